// Stand-in for the EJS runtime library's ControlArrow.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable<InteractiveArrow> {
  public ControlArrow() { super(new InteractiveArrow()); }
}
