/*
 * Wraps a native leaf plan node for a command. It is built from a command type and an argument
 * vector, and both are read back through hybridse_interfaceJNI. Only an owning wrapper frees the
 * native object, and delete makes sure it does so only once.
 */
package com.dravetor.hybridse.node;

import com.dravetor.SWIGTYPE_p_std__vectorT_std__string_t;
import com.dravetor.hybridse_interfaceJNI;

public class CmdPlanNode extends LeafPlanNode {
  private transient long swigCPtr;

  public CmdPlanNode(long cPtr, boolean cMemoryOwn) {
    super(hybridse_interfaceJNI.hybridse_node_CmdPlanNode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CmdPlanNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete keeps a repeated delete or a later finalize from
   * freeing the node again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_CmdPlanNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CmdPlanNode(CmdType cmd_type, SWIGTYPE_p_std__vectorT_std__string_t args) {
    this(hybridse_interfaceJNI.new_hybridse_node_CmdPlanNode(cmd_type.swigValue(), SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(args)), true);
  }

  public CmdType GetCmdType() {
    return CmdType.swigToEnum(hybridse_interfaceJNI.hybridse_node_CmdPlanNode_GetCmdType(swigCPtr, this));
  }

  /**
   * The returned wrapper does not own its memory, so deleting it leaves this node's arguments in
   * place.
   */
  public SWIGTYPE_p_std__vectorT_std__string_t GetArgs() {
    return new SWIGTYPE_p_std__vectorT_std__string_t(hybridse_interfaceJNI.hybridse_node_CmdPlanNode_GetArgs(swigCPtr, this), false);
  }

}
