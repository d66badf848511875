// Stand-in for the OSP library's ToolForData: a plain holder, the stand-in opens no data tool.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
