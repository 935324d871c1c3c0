/*
 * Proxy for one plan-node slot, either owned or borrowed. delete frees the slot only when the
 * proxy owns it, and finalization calls delete for proxies that were never released.
 */
package com.dravetor.hybridse.node;

import com.dravetor.hybridse_interfaceJNI;

public class PlanNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PlanNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PlanNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the free and the pointer is zeroed after it, so any later
      // delete call does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_PlanNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
