/*
 * Proxy for one statement-node slot, either owned or borrowed. delete frees the slot only when the
 * proxy owns it, and finalization calls delete for proxies never released.
 */
package com.dravetor.hybridse.node;

import com.dravetor.hybridse_interfaceJNI;

public class SqlNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SqlNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SqlNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared and the pointer zeroed, so a repeated delete cannot free a slot that
      // has since been reused.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_SqlNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
