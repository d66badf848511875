// Stand-in for the OSP library's ToolForDataFull: a plain holder, the stand-in opens no data tool.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
