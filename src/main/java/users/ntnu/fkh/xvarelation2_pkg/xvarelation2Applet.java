/*
 * Runs the model as an applet. init() registers resource paths, builds the model against the
 * applet's parent frame when one exists, and starts the simulation; reset, initialize and stop
 * forward to the model.
 */
package users.ntnu.fkh.xvarelation2_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class xvarelation2Applet extends LauncherApplet {
  
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+xvarelation2._getModelDirectory());
    ResourceLoader.addSearchPath(xvarelation2._getModelDirectory());
    // When a parent frame exists, the model's view is built in it as the window named Frame.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new xvarelation2("Frame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
    _model = new xvarelation2(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }

// Methods for reset and initialize that Applet uses

  public void _reset() {
      _model._reset();
  }

  public void _initialize() {
      _model._initialize();
  }

  public void stop() {
      _model._onExit();
  }
}
