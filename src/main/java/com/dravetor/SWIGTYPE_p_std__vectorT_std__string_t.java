/*
 * Wraps a pointer to a string list without owning it; getCPtr returns the pointer, or 0 when the
 * proxy is null.
 */
package com.dravetor;

public class SWIGTYPE_p_std__vectorT_std__string_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
