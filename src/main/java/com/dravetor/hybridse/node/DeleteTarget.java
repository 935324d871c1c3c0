/*
 * Type-safe enum for delete targets. Its single constant, JOB, takes code 0 from the swigNext
 * counter.
 */
package com.dravetor.hybridse.node;

public final class DeleteTarget {
  public final static DeleteTarget JOB = new DeleteTarget("JOB");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(0) passes the index check and returns JOB. Any other code misses both the fast path
   * and the scan and throws IllegalArgumentException.
   */
  public static DeleteTarget swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DeleteTarget.class + " with value " + swigValue);
  }

  private DeleteTarget(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DeleteTarget(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DeleteTarget(String swigName, DeleteTarget swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DeleteTarget[] swigValues = { JOB };
  /**
   * This initializer runs after JOB in textual order, so JOB has already taken 0 and moved the
   * counter to 1 before it is set back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
