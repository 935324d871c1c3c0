/*
 * Wraps a bridge pointer without owning it; getCPtr returns the pointer, or 0 for a null proxy.
 */
package com.dravetor;

public class SWIGTYPE_p_DeleteTarget {
  private transient long swigCPtr;

  public SWIGTYPE_p_DeleteTarget(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_DeleteTarget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
