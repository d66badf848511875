// Stand-in for the EJS runtime library's ControlTrace: adds the point (x, y) at every update.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable<InteractiveTrace> {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "memory": drawable.memory = (int) toDouble(value); break;
      case "norepeat": drawable.norepeat = toBoolean(value); break;
      case "connected": drawable.connected = toBoolean(value); break;
      default: super.set(property, value);
    }
  }

  @Override
  public void update() {
    super.update();
    drawable.addPoint(drawable.x, drawable.y);
  }

  @Override
  public void reset() { drawable.clear(); }

  @Override
  public void initialize() { drawable.clear(); }
}
