// Stand-in for the EJS runtime library's ControlParticle: a centred rectangle turned by its angle.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable<InteractiveParticle> {
  public ControlParticle() { super(new InteractiveParticle()); }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("angle")) drawable.angle = toDouble(value);
    else super.set(property, value);
  }
}
