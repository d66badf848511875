// Stand-in for the EJS runtime library's LauncherApplet: an applet that shows a view's window inside itself.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the contents of the view's window of that name into the applet; the emptied window is never shown. */
  public void captureWindow(AbstractModel model, String name) {
    JFrame window = (JFrame) model.getView().getElement(name).getObject();
    window.setVisible(false);
    Container contents = window.getContentPane();
    window.setContentPane(new JPanel());
    setContentPane(contents);
  }
}
