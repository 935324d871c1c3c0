/*
 * Drives the node proxies against the bridge's table: argument and list copying, extraction,
 * printed text, delete-plan equality and the release of owned slots. Tests build values with put
 * and read them back with get. JUnit makes a fresh instance for each test, so out starts empty and
 * every print assertion sees only that test's text.
 */
package com.dravetor.hybridse.node;

import static com.dravetor.hybridse_interfaceJNI.get;
import static com.dravetor.hybridse_interfaceJNI.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravetor.SWIGTYPE_p_DeleteTarget;
import com.dravetor.SWIGTYPE_p_NodePointVector;
import com.dravetor.SWIGTYPE_p_std__ostream;
import com.dravetor.SWIGTYPE_p_std__vectorT_std__string_t;
import com.dravetor.hybridse_interfaceJNI.ColumnDef;
import com.dravetor.hybridse_interfaceJNI.IndexDef;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NodeTest {
  private final StringBuilder out = new StringBuilder();
  /**
   * Wraps out, so every Print in a test appends into it.
   */
  private final SWIGTYPE_p_std__ostream output = new SWIGTYPE_p_std__ostream(put(out), false);

  private static SWIGTYPE_p_std__vectorT_std__string_t strings() {
    return new SWIGTYPE_p_std__vectorT_std__string_t(put(new ArrayList<String>()), false);
  }

  /**
   * Each definition gets its own slot and the list holds those pointers, which is the shape
   * CreatePlanNode copies and extract reads.
   */
  private static SWIGTYPE_p_NodePointVector nodes(Object... defs) {
    List<Long> list = new ArrayList<>();
    for (Object def : defs) list.add(put(def));
    return new SWIGTYPE_p_NodePointVector(put(list), false);
  }

  /**
   * Reads the list behind a string-vector proxy.
   */
  private static Object at(SWIGTYPE_p_std__vectorT_std__string_t vector) {
    return get(SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(vector));
  }

  @Test
  public void commandStatementKeepsItsArgsAndPrints() {
    CmdNode cmd = new CmdNode(CmdType.kCmdDescTable);
    cmd.AddArg("db1");
    // args names the node's live slot, so the argument added next also shows up in it.
    SWIGTYPE_p_std__vectorT_std__string_t args = cmd.GetArgs();
    cmd.AddArg("t1");
    assertEquals(Arrays.asList("db1", "t1"), at(args));
    assertSame(CmdType.kCmdDescTable, cmd.GetCmdType());
    cmd.Print(output, "");
    assertEquals("CmdNode\n  cmd_type: kCmdDescTable\n  args: [db1, t1]\n", out.toString());
  }

  @Test
  public void commandPlanCopiesTheStatementsArgs() {
    CmdNode cmd = new CmdNode(CmdType.kCmdDropTable);
    cmd.AddArg("t1");
    CmdPlanNode plan = new CmdPlanNode(cmd.GetCmdType(), cmd.GetArgs());
    // The plan copied [t1] when it was built, so t2 reaches only the statement.
    cmd.AddArg("t2");
    assertSame(CmdType.kCmdDropTable, plan.GetCmdType());
    assertEquals(Arrays.asList("t1"), at(plan.GetArgs()));
  }

  @Test
  public void commandTypesComeBackFromTheirValues() {
    for (CmdType type : new CmdType[] {CmdType.kCmdCreateDatabase, CmdType.kCmdShowSessionVariables, CmdType.kCmdUnknown})
      assertSame(type, CmdType.swigToEnum(type.swigValue()));
    assertEquals(-1, CmdType.kCmdUnknown.swigValue());
    try {
      // The test requires swigToEnum to reject 21 with IllegalArgumentException.
      CmdType.swigToEnum(21);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void createPlanCopiesItsListsExtractsAndPrints() {
    SWIGTYPE_p_NodePointVector columns = nodes(new ColumnDef("id"), new IndexDef("idx1"), new ColumnDef("name"));
    CreatePlanNode plan = new CreatePlanNode("db1", "t1", 1, 8, columns, nodes());
    ((List<?>) get(SWIGTYPE_p_NodePointVector.getCPtr(columns))).clear();
    plan.setReplicaNum(3);
    assertEquals(8, plan.GetPartitionNum());
    SWIGTYPE_p_std__vectorT_std__string_t names = strings();
    SWIGTYPE_p_std__vectorT_std__string_t indexs = strings();
    // id and name go to names and idx1 to indexs, in list order.
    assertTrue(plan.ExtractColumnsAndIndexs(names, indexs));
    assertEquals(Arrays.asList("id", "name"), at(names));
    assertEquals(Arrays.asList("idx1"), at(indexs));
    // The tab prefix starts every line, and field lines add two spaces after it.
    plan.Print(output, "> ");
    assertEquals("> CreatePlanNode\n>   database: db1\n>   table_name: t1\n>   replica_num: 3\n>   partition_num: 8\n"
        + ">   columns: [id, name]\n>   indexs: [idx1]\n", out.toString());

    SWIGTYPE_p_NodePointVector live = plan.GetDistributionList();
    // SetDistributionList copies into the existing slot, so the pointer taken earlier now sees one
    // element.
    plan.SetDistributionList(nodes(new ColumnDef("id")));
    assertEquals(1, ((List<?>) get(SWIGTYPE_p_NodePointVector.getCPtr(live))).size());
  }

  @Test
  public void extractStopsAtAnElementThatIsNoDefinition() {
    CreatePlanNode plan = new CreatePlanNode("db1", "t1", 1, 1, nodes(new ColumnDef("a"), "b", new ColumnDef("c")), nodes());
    SWIGTYPE_p_std__vectorT_std__string_t names = strings();
    // Extraction stops at b: a was already added, and c never is.
    assertFalse(plan.ExtractColumnsAndIndexs(names, strings()));
    assertEquals(Arrays.asList("a"), at(names));
  }

  @Test
  public void deleteJobStatement() {
    DeleteNode node = new DeleteNode(DeleteTarget.JOB, "42");
    assertSame(DeleteTarget.JOB, node.GetTarget());
    assertEquals("JOB", node.GetTargetString());
    assertEquals("42", node.GetJobId());
    node.Print(output, "");
    assertEquals("DeleteNode\n  target: JOB\n  job_id: 42\n", out.toString());
  }

  @Test
  public void deleteJobPlanComparesTargetAndJobId() {
    DeletePlanNode plan = new DeletePlanNode(new SWIGTYPE_p_DeleteTarget(put(DeleteTarget.JOB.swigValue()), false), "42");
    // GetTarget returns a new slot holding the same value, so the comparison rests on values
    // rather than pointers.
    DeletePlanNode same = new DeletePlanNode(plan.GetTarget(), plan.GetJobId());
    assertTrue(plan.Equals(same));
    assertFalse(plan.Equals(new DeletePlanNode(plan.GetTarget(), "43")));
    // A CmdPlanNode's slot holds a Cmd, so the instanceof check fails.
    assertFalse(plan.Equals(new CmdPlanNode(CmdType.kCmdShowJob, strings())));
    assertFalse(plan.Equals(null));
    plan.Print(output, "");
    assertEquals("DeletePlanNode\n  target: JOB\n  job_id: 42\n", out.toString());
  }

  @Test
  public void deleteFreesAnOwnedNodeOnce() {
    CmdNode node = new CmdNode(CmdType.kCmdExit);
    long cPtr = CmdNode.getCPtr(node);
    long args = SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(node.GetArgs());
    // A non-owning proxy for the same pointer only zeroes its own copy, and the node stays in the
    // table.
    new CmdNode(cPtr, false).delete();
    assertNotNull(get(cPtr));
    // The free removes both the node and its args slot, pushing cPtr and then args onto the reuse
    // stack.
    node.delete();
    assertNull(get(cPtr));
    assertNull(get(args));
    // The new node's args slot pops args and the node then pops cPtr, so it gets the old pointer
    // back.
    CmdNode next = new CmdNode(CmdType.kCmdExit);
    assertEquals(cPtr, CmdNode.getCPtr(next));
    // The old proxy's pointer is already 0, so this second delete cannot free the slot that next
    // now owns.
    node.delete();
    assertSame(CmdType.kCmdExit, next.GetCmdType());
  }
}
