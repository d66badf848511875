// Stand-in for the EJS runtime library's ControlPlottingPanel: a PlottingPanel2D with a title and axes.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("title")) ((PlottingPanel2D) panel).title = value.toString();
    else super.set(property, value);
  }
}
