// Stand-in for the EJS runtime library's Simulation: the run loop, reset and initialize, the description page.
package org.colos.ejs.library;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private boolean underEjs;
  private URL codebase;
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean loopEnabled = true;
  // The loop runs on the event thread, so the model and Swing never run at the same time.
  private final Timer timer = new Timer(100, event -> tick());
  private String pageTitle, pageFile;
  private int pageWidth, pageHeight;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public abstract List getWindowsList();

  public abstract String getMainWindow();

  /** Applies the view's translatable texts; no translation files ship, so nothing remains for this class to apply. */
  protected void setViewLocale() { }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  private void tick() {
    if (!loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void disableLoop() { loopEnabled = false; }

  public void enableLoop() { loopEnabled = true; }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.initialize();
    view.update();
  }

  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Brings the view captured by the applet up, updated. */
  public void initEmersion() {
    view.update();
    if (model._isApplet()) model._getApplet().validate();
  }

  public void addDescriptionPage(String title, String file, int width, int height) {
    pageTitle = title;
    pageFile = file;
    pageWidth = width;
    pageHeight = height;
  }

  /** Opens the description page beside the main window, unless the arguments hold -_noDescription. */
  public void processArguments(String[] args) {
    if (args != null && Arrays.asList(args).contains("-_noDescription")) return;
    URL page = ResourceLoader.getResource(pageFile);
    JEditorPane pane = null;
    try { if (page != null) pane = new JEditorPane(page); } catch (IOException exc) { }
    if (pane == null) {
      System.err.println("Description page not found: " + pageFile);
      return;
    }
    pane.setEditable(false);
    JFrame window = new JFrame(pageTitle);
    window.add(new JScrollPane(pane));
    window.setSize(pageWidth, pageHeight);
    Component main = (Component) view.getElement(getMainWindow()).getObject();
    window.setLocation(main.getX() + main.getWidth(), main.getY());
    window.setVisible(true);
  }
}
