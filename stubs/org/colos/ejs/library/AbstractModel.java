// Stand-in for the EJS runtime library's AbstractModel, written from this program's calls only.
package org.colos.ejs.library;

import java.awt.Window;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  // This program connects no external application, so there are no initial conditions to reset.
  protected final ExternalLink _external = new ExternalLink();

  protected static class ExternalLink {
    public void resetIC() { }
  }

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();

  public void _freeMemory() { }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public void _resetView() {
    getView().reset();
    getView().update();
  }

  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
    for (Object name : getSimulation().getWindowsList()) {
      Object window = getView().getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
