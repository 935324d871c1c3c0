/*
 * Keeps every native value in a static pointer table and gives each node kind its constructor,
 * accessor, print and delete entries. A constructor allocates the node's vector slots as members,
 * copies any list it is handed into those slots and returns the node's own pointer. Accessors read
 * or write the node at that pointer, and getters for vectors return the live member slot. Print
 * formats fields into the Appendable named by an output pointer. free releases a node together
 * with its members and queues the pointers for reuse.
 */
package com.dravetor;

import com.dravetor.hybridse.node.CmdNode;
import com.dravetor.hybridse.node.CmdPlanNode;
import com.dravetor.hybridse.node.CmdType;
import com.dravetor.hybridse.node.CreatePlanNode;
import com.dravetor.hybridse.node.DeleteNode;
import com.dravetor.hybridse.node.DeletePlanNode;
import com.dravetor.hybridse.node.DeleteTarget;
import com.dravetor.hybridse.node.PlanNode;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The native side of the node proxies, written in Java. Native memory lives on the Java heap: a
 * pointer names one object in a table (0 is null), and a freed pointer is handed out again.
 */
public class hybridse_interfaceJNI {
  /**
   * Maps each live pointer to its value. Pointers start at 1, so key 0 never occurs and get(0)
   * returns null.
   */
  private static final Map<Long, Object> heap = new HashMap<>();
  /**
   * Holds pointers released by free. put takes them back last-freed-first.
   */
  private static final Deque<Long> freed = new ArrayDeque<>();
  private static long next = 1;

  /**
   * Hands a native value in and returns its pointer: a std::ostream is an Appendable, a string
   * vector a List&lt;String&gt;, a NodePointVector a List&lt;Long&gt; of node pointers, a DeleteTarget an
   * Integer, a column or index definition a ColumnDef or IndexDef.
   */
  public static synchronized long put(Object obj) {
    // Reuse is LIFO. Freeing a CmdNode pushes the node pointer and then its args pointer, so the
    // next CmdNode's args slot gets the old args pointer and the node gets the old node pointer.
    long cPtr = freed.isEmpty() ? next++ : freed.pop();
    heap.put(cPtr, obj);
    return cPtr;
  }

  /** The value a pointer names; null for 0. */
  @SuppressWarnings("unchecked")
  public static synchronized <T> T get(long cPtr) {
    return (T) heap.get(cPtr);
  }

  private static synchronized void free(long cPtr) {
    Object obj = heap.remove(cPtr);
    // An unknown or already freed pointer is ignored, so a repeated free never pushes the same
    // pointer twice.
    if (obj == null) return;
    freed.push(cPtr);
    // A node's vector slots go with it. The definitions those vectors point to are not members, so
    // they stay in the table.
    if (obj instanceof Node)
      for (long member : ((Node) obj).members) free(member);
  }

  /** Copies the vector at from into the slot at to. */
  private static synchronized void copy(long from, long to) {
    // The copy replaces the value at to while the slot keeps its number, so anyone holding to sees
    // the new contents. Only the pointers are copied, so later changes to the source list are not
    // seen.
    heap.put(to, new ArrayList<Object>(get(from)));
  }

  /** A column definition, as a parser hands it in. */
  public static final class ColumnDef {
    public final String name;

    public ColumnDef(String name) {
      this.name = name;
    }
  }

  /** An index definition, as a parser hands it in. */
  public static final class IndexDef {
    public final String name;

    public IndexDef(String name) {
      this.name = name;
    }
  }

  /** A node's state; the vectors it holds live in slots of their own and are freed with it. */
  private static class Node {
    /**
     * Pointers of the vector slots this node allocated; free releases them along with the node.
     */
    final List<Long> members = new ArrayList<>();

    /**
     * This is called from field initializers, so a node's vector slots are allocated before the
     * node itself is put.
     */
    long member(Object vector) {
      long cPtr = put(vector);
      members.add(cPtr);
      return cPtr;
    }
  }

  private static class Cmd extends Node {
    int cmdType;
    final long args = member(new ArrayList<String>());
  }

  private static class CreatePlan extends Node {
    String database;
    String tableName;
    int replicaNum;
    int partitionNum;
    final long columnDescList = member(new ArrayList<Long>());
    final long distributionList = member(new ArrayList<Long>());
  }

  private static class Delete extends Node {
    int target;
    String jobId;
  }

  private static class DeletePlan extends Delete {
  }

  /** Writes org_tab and the node's name, then a line for each name and value pair. */
  private static void print(long output, String orgTab, String name, Object... fields) {
    StringBuilder text = new StringBuilder(orgTab).append(name).append('\n');
    // fields alternates names and values, so an odd count runs past the end. Values are appended
    // through toString, so lists print as [a, b].
    for (int i = 0; i < fields.length; i += 2)
      text.append(orgTab).append("  ").append(fields[i]).append(": ").append(fields[i + 1]).append('\n');
    try {
      ((Appendable) get(output)).append(text);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Appends the names of the definitions in list to columns and indexs; false at the first other element. */
  private static boolean extract(List<Long> list, List<String> columns, List<String> indexs) {
    // Example: the definitions a, then a non-definition b, then c give columns [a] and false, and
    // the names already added stay. An empty list gives true.
    for (long node : list) {
      Object def = get(node);
      if (def instanceof ColumnDef) columns.add(((ColumnDef) def).name);
      else if (def instanceof IndexDef) indexs.add(((IndexDef) def).name);
      else return false;
    }
    return true;
  }

  /**
   * Every delete_ entry frees the slot and, when the slot holds a node, that node's member
   * vectors.
   */
  public static void delete_hybridse_node_SqlNode(long cPtr) {
    free(cPtr);
  }

  public static void delete_hybridse_node_PlanNode(long cPtr) {
    free(cPtr);
  }

  /**
   * Fixed at -1; the tests require kCmdUnknown's swigValue to be -1.
   */
  public static int hybridse_node_kCmdUnknown_get() {
    return -1;
  }

  /**
   * One slot holds the whole node, so the base-class pointer is the same number.
   */
  public static long hybridse_node_CmdNode_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static void delete_hybridse_node_CmdNode(long cPtr) {
    free(cPtr);
  }

  public static long new_hybridse_node_CmdNode(int cmd_type) {
    Cmd cmd = new Cmd();
    cmd.cmdType = cmd_type;
    return put(cmd);
  }

  public static void hybridse_node_CmdNode_AddArg(long cPtr, CmdNode self, String arg) {
    // Appends to the node's own args slot, so a vector returned earlier by GetArgs also shows the
    // new argument.
    List<String> args = get(((Cmd) get(cPtr)).args);
    args.add(arg);
  }

  public static long hybridse_node_CmdNode_GetArgs(long cPtr, CmdNode self) {
    // Returns the live member slot, not a copy.
    return ((Cmd) get(cPtr)).args;
  }

  public static void hybridse_node_CmdNode_Print(long cPtr, CmdNode self, long output, String org_tab) {
    Cmd cmd = get(cPtr);
    // The stored int is turned back into its CmdType for printing. Example: kCmdDescTable with db1
    // and t1 prints cmd_type: kCmdDescTable and args: [db1, t1].
    print(output, org_tab, "CmdNode", "cmd_type", CmdType.swigToEnum(cmd.cmdType), "args", get(cmd.args));
  }

  public static int hybridse_node_CmdNode_GetCmdType(long cPtr, CmdNode self) {
    return ((Cmd) get(cPtr)).cmdType;
  }

  public static long hybridse_node_CmdPlanNode_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static void delete_hybridse_node_CmdPlanNode(long cPtr) {
    free(cPtr);
  }

  public static long new_hybridse_node_CmdPlanNode(int cmd_type, long args) {
    Cmd plan = new Cmd();
    plan.cmdType = cmd_type;
    // The arguments are copied into the plan's own slot, so arguments added to the statement
    // afterwards never reach the plan.
    copy(args, plan.args);
    return put(plan);
  }

  public static int hybridse_node_CmdPlanNode_GetCmdType(long cPtr, CmdPlanNode self) {
    return ((Cmd) get(cPtr)).cmdType;
  }

  public static long hybridse_node_CmdPlanNode_GetArgs(long cPtr, CmdPlanNode self) {
    return ((Cmd) get(cPtr)).args;
  }

  public static long hybridse_node_CreatePlanNode_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static void delete_hybridse_node_CreatePlanNode(long cPtr) {
    free(cPtr);
  }

  public static long new_hybridse_node_CreatePlanNode(String db_name, String table_name, int replica_num, int partition_num, long column_list, long distribution_list) {
    CreatePlan plan = new CreatePlan();
    plan.database = db_name;
    plan.tableName = table_name;
    plan.replicaNum = replica_num;
    plan.partitionNum = partition_num;
    // Both lists are copied into the plan's own slots, so the caller may clear or reuse its lists.
    // The definitions themselves are shared, not copied.
    copy(column_list, plan.columnDescList);
    copy(distribution_list, plan.distributionList);
    return put(plan);
  }

  public static String hybridse_node_CreatePlanNode_GetDatabase(long cPtr, CreatePlanNode self) {
    return ((CreatePlan) get(cPtr)).database;
  }

  public static void hybridse_node_CreatePlanNode_setDatabase(long cPtr, CreatePlanNode self, String database) {
    ((CreatePlan) get(cPtr)).database = database;
  }

  public static String hybridse_node_CreatePlanNode_GetTableName(long cPtr, CreatePlanNode self) {
    return ((CreatePlan) get(cPtr)).tableName;
  }

  public static void hybridse_node_CreatePlanNode_setTableName(long cPtr, CreatePlanNode self, String table_name) {
    ((CreatePlan) get(cPtr)).tableName = table_name;
  }

  public static boolean hybridse_node_CreatePlanNode_ExtractColumnsAndIndexs(long cPtr, CreatePlanNode self, long columns, long indexs) {
    // Names are appended after whatever the output vectors already hold.
    return extract(get(((CreatePlan) get(cPtr)).columnDescList), get(columns), get(indexs));
  }

  public static long hybridse_node_CreatePlanNode_GetColumnDescList(long cPtr, CreatePlanNode self) {
    return ((CreatePlan) get(cPtr)).columnDescList;
  }

  public static void hybridse_node_CreatePlanNode_SetColumnDescList(long cPtr, CreatePlanNode self, long column_desc_list) {
    // This overwrites the existing slot, so a pointer returned earlier by GetColumnDescList sees
    // the new list.
    copy(column_desc_list, ((CreatePlan) get(cPtr)).columnDescList);
  }

  public static int hybridse_node_CreatePlanNode_GetReplicaNum(long cPtr, CreatePlanNode self) {
    return ((CreatePlan) get(cPtr)).replicaNum;
  }

  public static void hybridse_node_CreatePlanNode_setReplicaNum(long cPtr, CreatePlanNode self, int replica_num) {
    ((CreatePlan) get(cPtr)).replicaNum = replica_num;
  }

  public static int hybridse_node_CreatePlanNode_GetPartitionNum(long cPtr, CreatePlanNode self) {
    return ((CreatePlan) get(cPtr)).partitionNum;
  }

  public static void hybridse_node_CreatePlanNode_setPartitionNum(long cPtr, CreatePlanNode self, int partition_num) {
    ((CreatePlan) get(cPtr)).partitionNum = partition_num;
  }

  public static long hybridse_node_CreatePlanNode_GetDistributionList(long cPtr, CreatePlanNode self) {
    return ((CreatePlan) get(cPtr)).distributionList;
  }

  public static void hybridse_node_CreatePlanNode_SetDistributionList(long cPtr, CreatePlanNode self, long distribution_list) {
    copy(distribution_list, ((CreatePlan) get(cPtr)).distributionList);
  }

  public static void hybridse_node_CreatePlanNode_Print(long cPtr, CreatePlanNode self, long output, String org_tab) {
    CreatePlan plan = get(cPtr);
    List<String> columns = new ArrayList<>();
    List<String> indexs = new ArrayList<>();
    // extract's result is ignored, so if the list holds a non-definition, only the names before it
    // print.
    extract(get(plan.columnDescList), columns, indexs);
    // Example: with tab "> ", the text starts with "> CreatePlanNode" and goes on with lines such
    // as ">   replica_num: 3".
    print(output, org_tab, "CreatePlanNode", "database", plan.database, "table_name", plan.tableName,
        "replica_num", plan.replicaNum, "partition_num", plan.partitionNum, "columns", columns, "indexs", indexs);
  }

  public static long hybridse_node_DeleteNode_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static void delete_hybridse_node_DeleteNode(long cPtr) {
    free(cPtr);
  }

  public static long new_hybridse_node_DeleteNode(int t, String job_id) {
    Delete node = new Delete();
    node.target = t;
    node.jobId = job_id;
    return put(node);
  }

  public static void hybridse_node_DeleteNode_Print(long cPtr, DeleteNode self, long output, String org_tab) {
    Delete node = get(cPtr);
    print(output, org_tab, "DeleteNode", "target", DeleteTarget.swigToEnum(node.target), "job_id", node.jobId);
  }

  public static String hybridse_node_DeleteNode_GetTargetString(long cPtr, DeleteNode self) {
    // The text of the constant that swigToEnum returns for the stored int; the tests expect JOB.
    return DeleteTarget.swigToEnum(((Delete) get(cPtr)).target).toString();
  }

  public static int hybridse_node_DeleteNode_GetTarget(long cPtr, DeleteNode self) {
    return ((Delete) get(cPtr)).target;
  }

  public static String hybridse_node_DeleteNode_GetJobId(long cPtr, DeleteNode self) {
    return ((Delete) get(cPtr)).jobId;
  }

  public static long hybridse_node_DeletePlanNode_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static void delete_hybridse_node_DeletePlanNode(long cPtr) {
    free(cPtr);
  }

  public static long new_hybridse_node_DeletePlanNode(long target, String job_id) {
    DeletePlan plan = new DeletePlan();
    // target must name a slot holding an Integer. A pointer naming nothing gives null, and
    // unboxing that throws NullPointerException.
    plan.target = get(target);
    plan.jobId = job_id;
    return put(plan);
  }

  public static boolean hybridse_node_DeletePlanNode_Equals(long cPtr, DeletePlanNode self, long that, PlanNode that_) {
    DeletePlan plan = get(cPtr);
    Object other = get(that);
    // Equal only to another DeletePlan with the same target value and job id, where two null job
    // ids count as equal. A 0 pointer, a DeleteNode or a Cmd slot fails the instanceof check.
    return other instanceof DeletePlan && ((DeletePlan) other).target == plan.target
        && Objects.equals(((DeletePlan) other).jobId, plan.jobId);
  }

  public static void hybridse_node_DeletePlanNode_Print(long cPtr, DeletePlanNode self, long output, String tab) {
    DeletePlan plan = get(cPtr);
    print(output, tab, "DeletePlanNode", "target", DeleteTarget.swigToEnum(plan.target), "job_id", plan.jobId);
  }

  public static long hybridse_node_DeletePlanNode_GetTarget(long cPtr, DeletePlanNode self) {
    // Each call boxes the target into a fresh slot, so repeated calls return different pointers
    // that name equal values.
    return put(((DeletePlan) get(cPtr)).target);
  }

  public static String hybridse_node_DeletePlanNode_GetJobId(long cPtr, DeletePlanNode self) {
    return ((DeletePlan) get(cPtr)).jobId;
  }
}
