// Stand-in for the EJS runtime library's ControlButton: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> changedByUser(null, "action"));
  }

  @Override
  public Object getObject() { return button; }
}
