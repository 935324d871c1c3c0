/*
 * Wraps a native delete statement node made of a DeleteTarget and a job id. Its getters forward
 * through hybridse_interfaceJNI. GetTarget turns the native int back into a constant with
 * DeleteTarget.swigToEnum, while GetTargetString returns text produced by native code.
 */
package com.dravetor.hybridse.node;

import com.dravetor.SWIGTYPE_p_std__ostream;
import com.dravetor.hybridse_interfaceJNI;

public class DeleteNode extends SqlNode {
  private transient long swigCPtr;

  public DeleteNode(long cPtr, boolean cMemoryOwn) {
    super(hybridse_interfaceJNI.hybridse_node_DeleteNode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeleteNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native delete means an explicit delete followed by
   * finalize frees the node only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_DeleteNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DeleteNode(DeleteTarget t, String job_id) {
    // The target travels as its int code, 0 for JOB, and the wrapper owns the new native node.
    this(hybridse_interfaceJNI.new_hybridse_node_DeleteNode(t.swigValue(), job_id), true);
  }

  public void Print(SWIGTYPE_p_std__ostream output, String org_tab) {
    hybridse_interfaceJNI.hybridse_node_DeleteNode_Print(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(output), org_tab);
  }

  public String GetTargetString() {
    return hybridse_interfaceJNI.hybridse_node_DeleteNode_GetTargetString(swigCPtr, this);
  }

  public DeleteTarget GetTarget() {
    return DeleteTarget.swigToEnum(hybridse_interfaceJNI.hybridse_node_DeleteNode_GetTarget(swigCPtr, this));
  }

  public String GetJobId() {
    return hybridse_interfaceJNI.hybridse_node_DeleteNode_GetJobId(swigCPtr, this);
  }

}
