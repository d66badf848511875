// Stand-in for the EJS runtime library's ControlCheckBox: a JCheckBox bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addItemListener(event -> changedByUser(checkBox.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected(toBoolean(value));
    else super.set(property, value);
  }
}
