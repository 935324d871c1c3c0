/*
 * Maps command kinds to the integer codes used on the native side, each constant holding a name
 * and an int. Constants built without an explicit value take consecutive codes from swigNext, so
 * kCmdCreateDatabase is 0 and kCmdShowSessionVariables is 20. kCmdUnknown instead takes its code
 * from native code. Node getters turn native codes back into constants through swigToEnum.
 */
package com.dravetor.hybridse.node;

import com.dravetor.hybridse_interfaceJNI;

public final class CmdType {
  public final static CmdType kCmdCreateDatabase = new CmdType("kCmdCreateDatabase");
  public final static CmdType kCmdUseDatabase = new CmdType("kCmdUseDatabase");
  public final static CmdType kCmdShowDatabases = new CmdType("kCmdShowDatabases");
  public final static CmdType kCmdShowTables = new CmdType("kCmdShowTables");
  public final static CmdType kCmdDescTable = new CmdType("kCmdDescTable");
  public final static CmdType kCmdDropTable = new CmdType("kCmdDropTable");
  public final static CmdType kCmdCreateIndex = new CmdType("kCmdCreateIndex");
  public final static CmdType kCmdDropIndex = new CmdType("kCmdDropIndex");
  public final static CmdType kCmdShowCreateSp = new CmdType("kCmdShowCreateSp");
  public final static CmdType kCmdShowProcedures = new CmdType("kCmdShowProcedures");
  public final static CmdType kCmdDropSp = new CmdType("kCmdDropSp");
  public final static CmdType kCmdDropDatabase = new CmdType("kCmdDropDatabase");
  public final static CmdType kCmdExit = new CmdType("kCmdExit");
  public final static CmdType kCmdShowDeployment = new CmdType("kCmdShowDeployment");
  public final static CmdType kCmdShowDeployments = new CmdType("kCmdShowDeployments");
  public final static CmdType kCmdDropDeployment = new CmdType("kCmdDropDeployment");
  public final static CmdType kCmdShowJobs = new CmdType("kCmdShowJobs");
  public final static CmdType kCmdShowJob = new CmdType("kCmdShowJob");
  public final static CmdType kCmdStopJob = new CmdType("kCmdStopJob");
  public final static CmdType kCmdShowGlobalVariables = new CmdType("kCmdShowGlobalVariables");
  public final static CmdType kCmdShowSessionVariables = new CmdType("kCmdShowSessionVariables");
  /**
   * This code is read from native code when the class loads rather than counted, and the
   * two-argument constructor then moves swigNext past it.
   */
  public final static CmdType kCmdUnknown = new CmdType("kCmdUnknown", hybridse_interfaceJNI.hybridse_node_kCmdUnknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path relies on a constant's code matching its array index, as it does for the counted
   * ones: swigToEnum(4) checks swigValues[4], whose code is 4, and returns kCmdDescTable. Any
   * other code, kCmdUnknown's included if it is not 21, falls back to the linear scan. A code that
   * no constant holds throws IllegalArgumentException.
   */
  public static CmdType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CmdType.class + " with value " + swigValue);
  }

  private CmdType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CmdType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CmdType(String swigName, CmdType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The entries must stay in declaration order so that the index check in swigToEnum keeps finding
   * the counted constants directly.
   */
  private static CmdType[] swigValues = { kCmdCreateDatabase, kCmdUseDatabase, kCmdShowDatabases, kCmdShowTables, kCmdDescTable, kCmdDropTable, kCmdCreateIndex, kCmdDropIndex, kCmdShowCreateSp, kCmdShowProcedures, kCmdDropSp, kCmdDropDatabase, kCmdExit, kCmdShowDeployment, kCmdShowDeployments, kCmdDropDeployment, kCmdShowJobs, kCmdShowJob, kCmdStopJob, kCmdShowGlobalVariables, kCmdShowSessionVariables, kCmdUnknown };
  /**
   * Static fields initialize in textual order, so the constants above have already used and
   * advanced this counter before this initializer sets it back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
