/*
 * Wraps a native plan node for creating a table. It carries database and table names, replica and
 * partition counts, a column description list and a distribution list. Each getter and setter
 * forwards straight to the native node, so a value set here is what later getters and Print on the
 * same node see. ExtractColumnsAndIndexs hands two caller-supplied string vectors to native code
 * and returns its boolean result.
 */
package com.dravetor.hybridse.node;

import com.dravetor.SWIGTYPE_p_NodePointVector;
import com.dravetor.SWIGTYPE_p_std__ostream;
import com.dravetor.SWIGTYPE_p_std__vectorT_std__string_t;
import com.dravetor.hybridse_interfaceJNI;

public class CreatePlanNode extends LeafPlanNode {
  private transient long swigCPtr;

  /**
   * LeafPlanNode receives the upcast pointer while swigCPtr keeps the original, so each level
   * passes its own pointer type to native code.
   */
  public CreatePlanNode(long cPtr, boolean cMemoryOwn) {
    super(hybridse_interfaceJNI.hybridse_node_CreatePlanNode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CreatePlanNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete so the node is freed at most once, even if
   * finalize runs after an explicit delete. The base wrapper is then released through
   * LeafPlanNode.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        hybridse_interfaceJNI.delete_hybridse_node_CreatePlanNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CreatePlanNode(String db_name, String table_name, int replica_num, int partition_num, SWIGTYPE_p_NodePointVector column_list, SWIGTYPE_p_NodePointVector distribution_list) {
    // The wrapper owns the new native node, so delete or finalization frees it.
    this(hybridse_interfaceJNI.new_hybridse_node_CreatePlanNode(db_name, table_name, replica_num, partition_num, SWIGTYPE_p_NodePointVector.getCPtr(column_list), SWIGTYPE_p_NodePointVector.getCPtr(distribution_list)), true);
  }

  public String GetDatabase() {
    return hybridse_interfaceJNI.hybridse_node_CreatePlanNode_GetDatabase(swigCPtr, this);
  }

  public void setDatabase(String database) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_setDatabase(swigCPtr, this, database);
  }

  public String GetTableName() {
    return hybridse_interfaceJNI.hybridse_node_CreatePlanNode_GetTableName(swigCPtr, this);
  }

  public void setTableName(String table_name) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_setTableName(swigCPtr, this, table_name);
  }

  /**
   * Only the native pointers of the two vectors are passed, so whatever native code writes into
   * them is visible through the caller's own wrappers afterwards.
   */
  public boolean ExtractColumnsAndIndexs(SWIGTYPE_p_std__vectorT_std__string_t columns, SWIGTYPE_p_std__vectorT_std__string_t indexs) {
    return hybridse_interfaceJNI.hybridse_node_CreatePlanNode_ExtractColumnsAndIndexs(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(columns), SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(indexs));
  }

  /**
   * The returned wrapper is non-owning, so deleting it never frees the node's column list.
   */
  public SWIGTYPE_p_NodePointVector GetColumnDescList() {
    return new SWIGTYPE_p_NodePointVector(hybridse_interfaceJNI.hybridse_node_CreatePlanNode_GetColumnDescList(swigCPtr, this), false);
  }

  public void SetColumnDescList(SWIGTYPE_p_NodePointVector column_desc_list) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_SetColumnDescList(swigCPtr, this, SWIGTYPE_p_NodePointVector.getCPtr(column_desc_list));
  }

  public int GetReplicaNum() {
    return hybridse_interfaceJNI.hybridse_node_CreatePlanNode_GetReplicaNum(swigCPtr, this);
  }

  public void setReplicaNum(int replica_num) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_setReplicaNum(swigCPtr, this, replica_num);
  }

  public int GetPartitionNum() {
    return hybridse_interfaceJNI.hybridse_node_CreatePlanNode_GetPartitionNum(swigCPtr, this);
  }

  public void setPartitionNum(int partition_num) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_setPartitionNum(swigCPtr, this, partition_num);
  }

  /**
   * As with the column list, the returned wrapper does not own the distribution list.
   */
  public SWIGTYPE_p_NodePointVector GetDistributionList() {
    return new SWIGTYPE_p_NodePointVector(hybridse_interfaceJNI.hybridse_node_CreatePlanNode_GetDistributionList(swigCPtr, this), false);
  }

  public void SetDistributionList(SWIGTYPE_p_NodePointVector distribution_list) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_SetDistributionList(swigCPtr, this, SWIGTYPE_p_NodePointVector.getCPtr(distribution_list));
  }

  public void Print(SWIGTYPE_p_std__ostream output, String org_tab) {
    hybridse_interfaceJNI.hybridse_node_CreatePlanNode_Print(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(output), org_tab);
  }

}
