// Stand-in for the EJS runtime library's ControlFrame: a JFrame.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private final Container contents = frame.getContentPane();
  private boolean placed;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        control.invokeAction(getProperty("onExit"));
        if ("true".equals(getProperty("exit"))) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container getContainer() { return contents; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "visible": show(toBoolean(value)); break;
      default: super.set(property, value);
    }
  }

  private void show(boolean visible) {
    // A window whose contents an applet has taken stays hidden.
    if (visible && frame.getContentPane() != contents) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (visible && !placed && screen >= 0 && screen < screens.length) {
      frame.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    }
    placed |= visible;
    frame.setVisible(visible);
  }
}
