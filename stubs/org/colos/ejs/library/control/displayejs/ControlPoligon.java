// Stand-in for the EJS runtime library's ControlPoligon: a filled polygon read from two arrays.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlDrawable<InteractivePoligon> {
  public ControlPoligon() { super(new InteractivePoligon()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": drawable.xPoints = (double[]) value; break;
      case "y": drawable.yPoints = (double[]) value; break;
      case "maxpoints": drawable.maxPoints = (int) toDouble(value); break;
      default: super.set(property, value);
    }
  }
}
