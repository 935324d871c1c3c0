/*
 * Holds a pointer to a list of node pointers without owning it; getCPtr gives 0 for null.
 */
package com.dravetor;

public class SWIGTYPE_p_NodePointVector {
  private transient long swigCPtr;

  public SWIGTYPE_p_NodePointVector(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_NodePointVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
