// Stand-in for the EJS runtime library's View, written from this program's calls only.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  void initialize();
  void reset();
  void update();
  void read();
  void read(String variable);
}
