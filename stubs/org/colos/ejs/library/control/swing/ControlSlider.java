// Stand-in for the EJS runtime library's ControlSlider: a JSlider bound to a double variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  /** The slider moves in this many steps from the minimum to the maximum. */
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private double value, minimum, maximum = 1;

  public ControlSlider() {
    slider.addChangeListener(event -> changedByUser(minimum + slider.getValue() * (maximum - minimum) / STEPS, "dragaction"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object newValue) {
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(newValue) ? JSlider.VERTICAL : JSlider.HORIZONTAL); return;
      default: super.set(property, newValue); return;
    }
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }
}
