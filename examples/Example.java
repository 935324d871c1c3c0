/*
 * Builds one statement and one plan of each node kind through the bridge and prints what they hold
 * to standard output. Anything a node takes by pointer is first put into the bridge's table and
 * wrapped in a proxy made with false: the output stream, the column and distribution lists, the
 * string vectors and the delete target. Each node proxy is built, printed and then released with
 * delete at the very end.
 */
import com.dravetor.SWIGTYPE_p_DeleteTarget;
import com.dravetor.SWIGTYPE_p_NodePointVector;
import com.dravetor.SWIGTYPE_p_std__ostream;
import com.dravetor.SWIGTYPE_p_std__vectorT_std__string_t;
import com.dravetor.hybridse.node.CmdNode;
import com.dravetor.hybridse.node.CmdPlanNode;
import com.dravetor.hybridse.node.CmdType;
import com.dravetor.hybridse.node.CreatePlanNode;
import com.dravetor.hybridse.node.DeleteNode;
import com.dravetor.hybridse.node.DeletePlanNode;
import com.dravetor.hybridse.node.DeleteTarget;
import com.dravetor.hybridse_interfaceJNI;
import com.dravetor.hybridse_interfaceJNI.ColumnDef;
import com.dravetor.hybridse_interfaceJNI.IndexDef;
import java.util.ArrayList;
import java.util.Arrays;

/** A caller of the nodes: builds each one, prints it with its own Print and releases it. */
public class Example {
  public static void main(String[] args) {
    // System.out is a PrintStream and so an Appendable, which is the kind of value the bridge's
    // Print appends its text to.
    SWIGTYPE_p_std__ostream out = new SWIGTYPE_p_std__ostream(hybridse_interfaceJNI.put(System.out), false);

    CmdNode cmd = new CmdNode(CmdType.kCmdDescTable);
    cmd.AddArg("db1");
    cmd.AddArg("t1");
    cmd.Print(out, "");
    CmdPlanNode cmdPlan = new CmdPlanNode(cmd.GetCmdType(), cmd.GetArgs());
    System.out.println("CmdPlanNode type: " + cmdPlan.GetCmdType());

    // The list holds pointers, not definitions. Each definition gets a slot of its own first, and
    // then the list of those three pointers gets one more slot.
    long columnList = hybridse_interfaceJNI.put(new ArrayList<>(Arrays.asList(
        hybridse_interfaceJNI.put(new ColumnDef("id")),
        hybridse_interfaceJNI.put(new ColumnDef("name")),
        hybridse_interfaceJNI.put(new IndexDef("index_id")))));
    long distributionList = hybridse_interfaceJNI.put(new ArrayList<Long>());
    CreatePlanNode create = new CreatePlanNode("db1", "t1", 1, 4,
        new SWIGTYPE_p_NodePointVector(columnList, false), new SWIGTYPE_p_NodePointVector(distributionList, false));
    create.Print(out, "");
    long columns = hybridse_interfaceJNI.put(new ArrayList<String>());
    long indexs = hybridse_interfaceJNI.put(new ArrayList<String>());
    // The plan copied the list when it was built, so extraction walks its own copy and prints
    // extracted true: columns [id, name], indexs [index_id].
    boolean extracted = create.ExtractColumnsAndIndexs(new SWIGTYPE_p_std__vectorT_std__string_t(columns, false),
        new SWIGTYPE_p_std__vectorT_std__string_t(indexs, false));
    System.out.println("extracted " + extracted + ": columns " + hybridse_interfaceJNI.get(columns)
        + ", indexs " + hybridse_interfaceJNI.get(indexs));

    DeleteNode delete = new DeleteNode(DeleteTarget.JOB, "42");
    delete.Print(out, "");
    // The plan's target pointer must name a slot that holds an Integer, so the target's value is
    // put into the table before it is wrapped.
    DeletePlanNode deletePlan = new DeletePlanNode(
        new SWIGTYPE_p_DeleteTarget(hybridse_interfaceJNI.put(delete.GetTarget().swigValue()), false),
        delete.GetJobId());
    deletePlan.Print(out, "");
    DeletePlanNode samePlan = new DeletePlanNode(deletePlan.GetTarget(), deletePlan.GetJobId());
    System.out.println("plans of the same job equal: " + deletePlan.Equals(samePlan));

    // cmd can be released first, because the plan holds its own copy of the arguments and not the
    // statement's list.
    cmd.delete();
    cmdPlan.delete();
    create.delete();
    delete.delete();
    deletePlan.delete();
    samePlan.delete();
  }
}
