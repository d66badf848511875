/*
 * Binds the model to its view and its run settings. The constructor attaches translator and video
 * helpers, creates the view, fixes 20 frames per second with one step per display, leaves autoplay
 * off and resets the model. It also names the single window, Frame, and applies translated title
 * and size settings when the view locale is set.
 */
package users.ntnu.fkh.xvarelation2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class xvarelation2Simulation extends Simulation {

  static {
    // Installs the full data tool once, when the class loads, for all simulations.
    ToolForData.setTool(new ToolForDataFull());
  }

  public xvarelation2Simulation(xvarelation2 _model, String _simulationXMLFilename, Frame _frame, URL _codebase, boolean _forceNonAppletFullScreen) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // A missing osp_ejs property makes equals throw on null, which is caught and treated as not
    // running under EJS.
    try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // Set before the view is built, since the view is created with this simulation.
    _model._simulation = this;
    setView(_model._view = new xvarelation2View(this, _simulationXMLFilename, _frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Frame");
    setFPS(20);
    setStepsPerDisplay(1);
    // The branches differ only in whether autoplay is turned off before or after reset().
    if (_forceNonAppletFullScreen) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
  
  
    addDescriptionPage("Intro Page", "xvarelation2_Intro 1.html", 563, 324);
  }

  public ArrayList getWindowsList() {
    ArrayList<String> _windows = new ArrayList<String>();
    _windows.add("Frame");
    return _windows;
  }

  public String getMainWindow() {
    return "Frame";
  }

  protected void setViewLocale() {
    // Only Frame and DrawingPanel receive translated properties; the other lookups set nothing.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","600,559"));
    getView().getElement("Panel");
    getView().getElement("Panel2");
    getView().getElement("showvx");
    getView().getElement("showvy");
    getView().getElement("showV");
    getView().getElement("showax");
    getView().getElement("showay");
    getView().getElement("showA");
    getView().getElement("Panel1");
    getView().getElement("reset");
    getView().getElement("initialize");
    getView().getElement("play");
    getView().getElement("clear");
    getView().getElement("Panel3");
    getView().getElement("PlottingPanel");
    getView().getElement("Tracex");
    getView().getElement("Tracey");
    getView().getElement("Arrowy");
    getView().getElement("Arrowx");
    getView().getElement("PlottingPanelV");
    getView().getElement("Tracevy");
    getView().getElement("Tracevx");
    getView().getElement("Panel5");
    getView().getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","600,250"));
    getView().getElement("Particle");
    getView().getElement("Polygon");
    getView().getElement("ArrowV");
    getView().getElement("ArrowA");
    getView().getElement("Arrowax");
    getView().getElement("Arroway");
    getView().getElement("ArrowVX");
    getView().getElement("ArrowVY");
    getView().getElement("Slideryc");
    super.setViewLocale();
  }
}
