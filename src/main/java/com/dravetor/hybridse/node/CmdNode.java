/*
 * Wraps a native command node: a command type plus an ordered list of string arguments, which
 * AddArg appends to and GetArgs reads back. Every method forwards swigCPtr through
 * hybridse_interfaceJNI, so once delete has set swigCPtr to 0, later calls pass 0 to native code.
 */
package com.dravetor.hybridse.node;

import com.dravetor.SWIGTYPE_p_std__ostream;
import com.dravetor.SWIGTYPE_p_std__vectorT_std__string_t;
import com.dravetor.hybridse_interfaceJNI;

public class CmdNode extends SqlNode {
  private transient long swigCPtr;

  public CmdNode(long cPtr, boolean cMemoryOwn) {
    // The base SqlNode gets the pointer converted by the upcast call, while swigCPtr keeps the
    // original, so each class level calls native code with its own pointer type.
    super(hybridse_interfaceJNI.hybridse_node_CmdNode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CmdNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete, so a second call, such as from
   * finalize, frees the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_CmdNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CmdNode(CmdType cmd_type) {
    // The wrapper owns the new native node (true), so delete or finalization frees it.
    this(hybridse_interfaceJNI.new_hybridse_node_CmdNode(cmd_type.swigValue()), true);
  }

  public void AddArg(String arg) {
    hybridse_interfaceJNI.hybridse_node_CmdNode_AddArg(swigCPtr, this, arg);
  }

  /**
   * The vector wrapper is built with ownership false, so deleting it never frees the node's
   * arguments.
   */
  public SWIGTYPE_p_std__vectorT_std__string_t GetArgs() {
    return new SWIGTYPE_p_std__vectorT_std__string_t(hybridse_interfaceJNI.hybridse_node_CmdNode_GetArgs(swigCPtr, this), false);
  }

  public void Print(SWIGTYPE_p_std__ostream output, String org_tab) {
    hybridse_interfaceJNI.hybridse_node_CmdNode_Print(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(output), org_tab);
  }

  public CmdType GetCmdType() {
    return CmdType.swigToEnum(hybridse_interfaceJNI.hybridse_node_CmdNode_GetCmdType(swigCPtr, this));
  }

}
