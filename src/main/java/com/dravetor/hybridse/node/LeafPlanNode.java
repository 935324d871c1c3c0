/*
 * Passes the pointer and ownership flag unchanged to PlanNode, which does all the freeing.
 */
package com.dravetor.hybridse.node;

public class LeafPlanNode extends PlanNode {
  public LeafPlanNode(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

}
