/*
 * Wraps a native plan node for a delete, holding a target and a job id, and compares plan nodes
 * through native Equals. Unlike DeleteNode, the target here is passed and returned as a
 * SWIGTYPE_p_DeleteTarget pointer wrapper, not as the int-coded DeleteTarget. Ownership follows
 * the same rule: only an owning wrapper frees, and only once.
 */
package com.dravetor.hybridse.node;

import com.dravetor.SWIGTYPE_p_DeleteTarget;
import com.dravetor.SWIGTYPE_p_std__ostream;
import com.dravetor.hybridse_interfaceJNI;

public class DeletePlanNode extends LeafPlanNode {
  private transient long swigCPtr;

  public DeletePlanNode(long cPtr, boolean cMemoryOwn) {
    super(hybridse_interfaceJNI.hybridse_node_DeletePlanNode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeletePlanNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_DeletePlanNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DeletePlanNode(SWIGTYPE_p_DeleteTarget target, String job_id) {
    // Only the target wrapper's native pointer goes to the constructor, not a DeleteTarget code.
    this(hybridse_interfaceJNI.new_hybridse_node_DeletePlanNode(SWIGTYPE_p_DeleteTarget.getCPtr(target), job_id), true);
  }

  public boolean Equals(PlanNode that) {
    // The result comes from native code comparing this node with the other node, which is passed
    // both as a pointer and as a Java object.
    return hybridse_interfaceJNI.hybridse_node_DeletePlanNode_Equals(swigCPtr, this, PlanNode.getCPtr(that), that);
  }

  public void Print(SWIGTYPE_p_std__ostream output, String tab) {
    hybridse_interfaceJNI.hybridse_node_DeletePlanNode_Print(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(output), tab);
  }

  /**
   * This wrapper is created with ownership true, unlike the vector getters, so deleting or
   * finalizing it frees the native target it points to.
   */
  public SWIGTYPE_p_DeleteTarget GetTarget() {
    return new SWIGTYPE_p_DeleteTarget(hybridse_interfaceJNI.hybridse_node_DeletePlanNode_GetTarget(swigCPtr, this), true);
  }

  public String GetJobId() {
    return hybridse_interfaceJNI.hybridse_node_DeletePlanNode_GetJobId(swigCPtr, this);
  }

}
