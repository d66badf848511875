/*
 * Builds and drives a Swing window in which a rectangle moves over a plane, with velocity and
 * acceleration arrows beside plots of position and velocity against time. The constructor
 * registers the simulation and the model as targets, resets the model, builds every element on the
 * Swing event thread, and then adds one listener per shared variable. Element properties name
 * shared variables such as "x" or "t": propagateValues copies each model field into the variable
 * of the same name, and read(String) copies one named variable back into its model field. reset
 * re-applies the constant properties that createControl set and then calls the superclass reset.
 */
package users.ntnu.fkh.xvarelation2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class is the view for a xvarelation2 simulation.
 *
 * @see xvarelation2
 */
class xvarelation2View extends EjsControl implements View {

// --------------------------------------------------------------------------------------------
// Instance Variables
// --------------------------------------------------------------------------------------------

/** A reference to the simulation that creates this view. */
  private xvarelation2Simulation _simulation = null;

/** A reference to the xvarelation2 model. */
  private xvarelation2 _model   = null;


// ---------------------------------------------
// Public objects	
// ---------------------------------------------

  public Component Frame;
  /**
   * Panel sits at the south edge of Frame and stacks Panel2 (check boxes) above Panel1 (buttons)
   * in a vertical box.
   */
  public JPanel Panel, Panel2; 
  /**
   * Each of the six check boxes writes one boolean model field, and each field is the "visible"
   * property of one arrow in DrawingPanel; for example, showvx shows ArrowVX and showA shows
   * ArrowA.
   */
  public JCheckBox showvx;
  public JCheckBox showvy;
  public JCheckBox showV;
  public JCheckBox showax;
  public JCheckBox showay;
  public JCheckBox showA;
  public JPanel Panel1; 
  /**
   * Each of the four buttons runs one _model action method and takes its text from a label
   * variable.
   */
  public JButton reset;
  public JButton initialize;
  public JButton play;
  public JButton clear;
  public JPanel Panel3; 
  /**
   * PlottingPanel shows x (blue) and y (green) against t, and both axes autoscale.
   */
  public PlottingPanel2D PlottingPanel;
  public InteractiveTrace Tracex;
  public InteractiveTrace Tracey;
  /**
   * Arrowy starts at (t, y) and spans (1, vy), so its slope is the vertical speed; with vy = 2 it
   * runs from (t, y) to (t + 1, y + 2), a tangent to the y trace. Arrowx does the same for x and
   * vx.
   */
  public InteractiveArrow Arrowy;
  public InteractiveArrow Arrowx;
  /**
   * PlottingPanelV shows vx (blue) and vy (green) against t, in the colours of the matching
   * position traces.
   */
  public PlottingPanel2D PlottingPanelV;
  public InteractiveTrace Tracevy;
  public InteractiveTrace Tracevx;
  public JPanel Panel5;
  /**
   * DrawingPanel has fixed limits taken from xmin, xmax, ymin and ymax rather than autoscaling.
   */
  public DrawingPanel2D DrawingPanel;
  /**
   * Particle is a rectangle of side size, centred on (x, y) and turned by cta.
   */
  public InteractiveParticle Particle;
  /**
   * Polygon draws a closed shape from the first three entries of XP and YP.
   */
  public InteractivePoligon Polygon;
  /**
   * ArrowV and ArrowA start at the rectangle's centre and span the full velocity (vx, vy) and
   * acceleration (ax, ay).
   */
  public InteractiveArrow ArrowV;
  public InteractiveArrow ArrowA;
  /**
   * Arrowax, Arroway, ArrowVX and ArrowVY are the single components: each sets one of its spans to
   * 0, so Arrowax with ax = 3 is a horizontal arrow of length 3.
   */
  public InteractiveArrow Arrowax;
  public InteractiveArrow Arroway;
  public InteractiveArrow ArrowVX;
  public InteractiveArrow ArrowVY;
  /**
   * Slideryc sits on the west side of the drawing and sets yc, over a range bound to ymin and
   * ymax.
   */
  public JSlider Slideryc;


// --------------------------------------------------------------------------------------------
// Constructor and initialization
// --------------------------------------------------------------------------------------------

  /**
   * xvarelation2View constructor
   *
   * @param _simulation xvarelation2Simulation
   * @param _name String
   * @param _frame Frame
   */
  public xvarelation2View (final xvarelation2Simulation _simulation, final String _name, final Frame _frame) {
    // The superclass receives the simulation, name and frame before any target, element or
    // listener is added.
    super(_simulation,_name, _frame);
    this._simulation = _simulation;
    // The model comes from the simulation, and the cast assumes the simulation was built around an
    // xvarelation2 instance.
    _model = (xvarelation2) _simulation.getModel();
    // Register the simulation and the model as targets
    addTarget("_simulation",this._simulation);
    // These target names are the prefixes in action strings such as
    // "_model._method_for_reset_action()" in createControl, so both targets must be registered
    // before the elements exist.
    addTarget("_model",_model);

    // The model is reset first, so propagateValues has default values to send to the elements
    // before they are built.
    _model.reset(); // Read all initializable values from the default variables
    initialize();   // Use those values (if required)
    // While this is false, the update calls below only push model values to the view and do not
    // query the simulation.
    setUpdateSimulation(false); // Do not update the simulation yet 

    // Use the JNLP codebase, if any, as user codebase
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {};
    // This first update fills the shared variables, so elements that bind "xmin", "n" or "showV"
    // find values when createControl creates them.
    update();
    // Elements are Swing components, so they are built on the event dispatch thread; off that
    // thread, invokeAndWait blocks until createControl returns.
    if (SwingUtilities.isEventDispatchThread()) { createControl(); }
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
      catch (InvocationTargetException exc) {} 
      catch (java.lang.InterruptedException exc) {}
    }
    // The Elements menu entries can be added only once createControl has registered the elements.
    addElementsMenuEntries(); // Add Elements menu entries

    // A second update sends current values to the elements that now exist.
    update(); // Update with interface values
    // From here on, updates may query the simulation, for example through isPlaying and isPaused
    // in propagateValues.
    setUpdateSimulation(true); // Now the simulation can be interrogated


    // Listeners to modify the model when variables used by different elements are altered
    addListener("range","apply(\"range\")");
    // As with "range" above, each shared variable gets one listener whose action is apply with
    // that variable's name. A change made from the view to any of these names is then handed on to
    // the model.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("label","apply(\"label\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("l_clear","apply(\"l_clear\")");
    addListener("l_vx","apply(\"l_vx\")");
    addListener("l_vy","apply(\"l_vy\")");
    addListener("l_v","apply(\"l_v\")");
    addListener("l_ax","apply(\"l_ax\")");
    addListener("l_ay","apply(\"l_ay\")");
    addListener("l_a","apply(\"l_a\")");
    addListener("l_xy","apply(\"l_xy\")");
    addListener("l_vxy","apply(\"l_vxy\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("ax","apply(\"ax\")");
    addListener("ay","apply(\"ay\")");
    addListener("n","apply(\"n\")");
    addListener("XP","apply(\"XP\")");
    addListener("YP","apply(\"YP\")");
    addListener("yc","apply(\"yc\")");
    addListener("xc","apply(\"xc\")");
    addListener("cta","apply(\"cta\")");
    addListener("g","apply(\"g\")");
    addListener("showvx","apply(\"showvx\")");
    addListener("showvy","apply(\"showvy\")");
    addListener("showV","apply(\"showV\")");
    addListener("showax","apply(\"showax\")");
    addListener("showay","apply(\"showay\")");
    addListener("showA","apply(\"showA\")");

  }

// --------------------------------------------------------------------------------------------
// PostFileTarget methods
// --------------------------------------------------------------------------------------------

  /**
   * Processes all the initialization values, to update the variables with the proper values.
   */
  public void read () { /* Everything is already read in the variables so nothing is needed */ }

  /**
   * Reads a particular value (if initializable) and set the corresponding variable to that value.
   *
   * @param varName String
   */
  public void read (final String varName) {
    // Each name is checked with its own if, so a name that matches nothing changes no field. The
    // getter (getDouble, getString, getInt or getBoolean) matches the type of the model field it
    // fills.
    if ("range".equals(varName)) { _model.range = getDouble("range"); }
    if ("xmin".equals(varName)) { _model.xmin = getDouble("xmin"); }
    if ("xmax".equals(varName)) { _model.xmax = getDouble("xmax"); }
    if ("ymax".equals(varName)) { _model.ymax = getDouble("ymax"); }
    if ("ymin".equals(varName)) { _model.ymin = getDouble("ymin"); }
    if ("t".equals(varName)) { _model.t = getDouble("t"); }
    if ("dt".equals(varName)) { _model.dt = getDouble("dt"); }
    if ("size".equals(varName)) { _model.size = getDouble("size"); }
    // label is read like the l_* strings, but it supplies the play button's text (see
    // createControl).
    if ("label".equals(varName)) { _model.label = getString("label"); }
    if ("l_play".equals(varName)) { _model.l_play = getString("l_play"); }
    if ("l_pause".equals(varName)) { _model.l_pause = getString("l_pause"); }
    if ("l_reset".equals(varName)) { _model.l_reset = getString("l_reset"); }
    if ("l_init".equals(varName)) { _model.l_init = getString("l_init"); }
    if ("l_clear".equals(varName)) { _model.l_clear = getString("l_clear"); }
    if ("l_vx".equals(varName)) { _model.l_vx = getString("l_vx"); }
    if ("l_vy".equals(varName)) { _model.l_vy = getString("l_vy"); }
    if ("l_v".equals(varName)) { _model.l_v = getString("l_v"); }
    if ("l_ax".equals(varName)) { _model.l_ax = getString("l_ax"); }
    if ("l_ay".equals(varName)) { _model.l_ay = getString("l_ay"); }
    if ("l_a".equals(varName)) { _model.l_a = getString("l_a"); }
    if ("l_xy".equals(varName)) { _model.l_xy = getString("l_xy"); }
    if ("l_vxy".equals(varName)) { _model.l_vxy = getString("l_vxy"); }
    if ("x".equals(varName)) { _model.x = getDouble("x"); }
    if ("y".equals(varName)) { _model.y = getDouble("y"); }
    if ("vx".equals(varName)) { _model.vx = getDouble("vx"); }
    if ("vy".equals(varName)) { _model.vy = getDouble("vy"); }
    if ("ax".equals(varName)) { _model.ax = getDouble("ax"); }
    if ("ay".equals(varName)) { _model.ay = getDouble("ay"); }
    // n is read as an int because it is the "memory" property of all four traces.
    if ("n".equals(varName)) { _model.n = getInt("n"); }
    if ("XP".equals(varName)) { 
      // The array is copied element by element into the model's existing XP array, up to the
      // shorter length. With 4 incoming values and an XP of length 3, only 3 are copied. With 2
      // incoming values, XP[2] keeps its old value.
      double[] _data = (double []) getValue("XP").getObject();
      for (int i=0,n=_data.length; (i<n) && (i<_model.XP.length); i++) _model.XP[i] = _data[i];
    }
    if ("YP".equals(varName)) { 
      // YP follows the same rule as XP, so the two arrays can keep the lengths the model gave
      // them.
      double[] _data = (double []) getValue("YP").getObject();
      for (int i=0,n=_data.length; (i<n) && (i<_model.YP.length); i++) _model.YP[i] = _data[i];
    }
    if ("yc".equals(varName)) { _model.yc = getDouble("yc"); }
    if ("xc".equals(varName)) { _model.xc = getDouble("xc"); }
    if ("cta".equals(varName)) { _model.cta = getDouble("cta"); }
    if ("g".equals(varName)) { _model.g = getDouble("g"); }
    // The six show flags end up in the "visible" properties of the DrawingPanel arrows, so reading
    // one shows or hides its arrow on the next update.
    if ("showvx".equals(varName)) { _model.showvx = getBoolean("showvx"); }
    if ("showvy".equals(varName)) { _model.showvy = getBoolean("showvy"); }
    if ("showV".equals(varName)) { _model.showV = getBoolean("showV"); }
    if ("showax".equals(varName)) { _model.showax = getBoolean("showax"); }
    if ("showay".equals(varName)) { _model.showay = getBoolean("showay"); }
    if ("showA".equals(varName)) { _model.showA = getBoolean("showA"); }
  }

  /**
   * Propagate all values to defined views or displays
   */
  @Override
  public void propagateValues () {
    // _isPlaying and _isPaused are not model fields; they come from the simulation's run state.
    // _isPlaying is the "connected" property of every trace.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // From here on, the names and their order mirror read(String), so each variable sent to the
    // view can also be read back into the same field.
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymax",_model.ymax);
    setValue("ymin",_model.ymin);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("label",_model.label);
    setValue("l_play",_model.l_play);
    setValue("l_pause",_model.l_pause);
    setValue("l_reset",_model.l_reset);
    setValue("l_init",_model.l_init);
    setValue("l_clear",_model.l_clear);
    setValue("l_vx",_model.l_vx);
    setValue("l_vy",_model.l_vy);
    setValue("l_v",_model.l_v);
    setValue("l_ax",_model.l_ax);
    setValue("l_ay",_model.l_ay);
    setValue("l_a",_model.l_a);
    setValue("l_xy",_model.l_xy);
    setValue("l_vxy",_model.l_vxy);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue("ax",_model.ax);
    setValue("ay",_model.ay);
    setValue("n",_model.n);
    // The arrays are handed over whole, while reading them back copies element by element into the
    // model's arrays.
    setValue("XP",_model.XP);
    setValue("YP",_model.YP);
    setValue("yc",_model.yc);
    setValue("xc",_model.xc);
    setValue("cta",_model.cta);
    setValue("g",_model.g);
    // These flags set the "visible" property of the arrows in DrawingPanel on each propagation.
    setValue("showvx",_model.showvx);
    setValue("showvy",_model.showvy);
    setValue("showV",_model.showV);
    setValue("showax",_model.showax);
    setValue("showay",_model.showay);
    setValue("showA",_model.showA);
  }

// --------------------------------------------------------------------------------------------
// Creation of the interface elements
// --------------------------------------------------------------------------------------------

  /**
   * Creates all the interface elements
   */
  private void createControl() {
// TOP SECRET ELEMENT
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Frame uses a border layout, with Panel5 at the north, Panel3 in the centre and Panel at the
    // south. Closing it calls _model._onExit(), and its title and size come from translateString
    // with "Frame" and "600,559" as defaults. Every element here has updateAfterModelAction() as
    // its second action.
    Frame = (Component) addElement (new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.Frame.size","600,559"))
      .getObject();
    // The vertical box stacks its children in the order they are added: Panel2 first, then Panel1.
    Panel = (JPanel) addElement (new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","vbox")
      .getObject();
    // The "grid:1,0,0,0" layout puts all six check boxes side by side in one row.
    Panel2 = (JPanel) addElement (new ControlPanel(),"Panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("layout","grid:1,0,0,0")
      .getObject();
    // Text written as "%l_vx%" takes its value from the l_vx string variable, and translateString
    // can replace it by key. Each check box writes the model flag with its own name through its
    // "variable" property.
    showvx = (JCheckBox) addElement (new ControlCheckBox(),"showvx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel2")
      .setProperty("variable","showvx")
      .setProperty("text",_simulation.translateString("View.showvx.text","%l_vx%"))
      .getObject();
    showvy = (JCheckBox) addElement (new ControlCheckBox(),"showvy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","showvy")
      .setProperty("text",_simulation.translateString("View.showvy.text","%l_vy%"))
      .getObject();
    showV = (JCheckBox) addElement (new ControlCheckBox(),"showV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","showV")
      .setProperty("text",_simulation.translateString("View.showV.text","%l_v%"))
      .getObject();
    showax = (JCheckBox) addElement (new ControlCheckBox(),"showax")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","showax")
      .setProperty("text",_simulation.translateString("View.showax.text","%l_ax%"))
      .getObject();
    showay = (JCheckBox) addElement (new ControlCheckBox(),"showay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","showay")
      .setProperty("text",_simulation.translateString("View.showay.text","%l_ay%"))
      .getObject();
    showA = (JCheckBox) addElement (new ControlCheckBox(),"showA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel2")
      .setProperty("variable","showA")
      .setProperty("text",_simulation.translateString("View.showA.text","%l_a%"))
      .getObject();
    Panel1 = (JPanel) addElement (new ControlPanel(),"Panel1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Panel")
      .setProperty("layout","grid:1,0,0,0")
      .getObject();
    // Each button's action calls a _model method by name, so renaming that method means changing
    // this string too.
    reset = (JButton) addElement (new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel1")
      .setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();
    initialize = (JButton) addElement (new ControlButton(),"initialize")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel1")
      .setProperty("text",_simulation.translateString("View.initialize.text","%l_init%"))
      .setProperty("action","_model._method_for_initialize_action()")
      .getObject();
    // The play button's text comes from label, not from l_play or l_pause, so it shows whatever
    // the model puts in label.
    play = (JButton) addElement (new ControlButton(),"play")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel1")
      .setProperty("text",_simulation.translateString("View.play.text","%label%"))
      .setProperty("action","_model._method_for_play_action()")
      .getObject();
    clear = (JButton) addElement (new ControlButton(),"clear")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel1")
      .setProperty("text",_simulation.translateString("View.clear.text","%l_clear%"))
      .setProperty("action","_model._method_for_clear_action()")
      .getObject();
    // Panel3 fills the centre of Frame and shows the two plotting panels side by side in one grid
    // row.
    Panel3 = (JPanel) addElement (new ControlPanel(),"Panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("layout","grid:1,0,0,0")
      .getObject();
    // The title text comes from l_xy through translateString.
    PlottingPanel = (PlottingPanel2D) addElement (new ControlPlottingPanel(),"PlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.PlottingPanel.title","%l_xy%"))
      .getObject();
    // Tracex plots (t, x) in PlottingPanel. It keeps up to n points, is driven by n, and joins
    // them only while _isPlaying is true.
    Tracex = (InteractiveTrace) addElement (new ControlTrace(),"Tracex")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","t")
      .setProperty("y","x")
      .setProperty("norepeat","true")
      .setProperty("connected","_isPlaying")
      .setProperty("color","blue")
      .setProperty("memory","n")
      .setProperty("drivenby","n")
      .getObject();
    // Tracey plots (t, y) in green with the same memory, drive and connection settings as Tracex.
    Tracey = (InteractiveTrace) addElement (new ControlTrace(),"Tracey")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","t")
      .setProperty("y","y")
      .setProperty("norepeat","true")
      .setProperty("connected","_isPlaying")
      .setProperty("color","green")
      .setProperty("memory","n")
      .setProperty("drivenby","n")
      .getObject();
    // The fixed span of 1 along t makes the arrow's rise equal vy, so it shows the slope of y at
    // the current time.
    Arrowy = (InteractiveArrow) addElement (new ControlArrow(),"Arrowy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","t")
      .setProperty("y","y")
      .setProperty("sizex","1")
      .setProperty("sizey","vy")
      .setProperty("enabled","true")
      .setProperty("color","magenta")
      .setProperty("secondaryColor","magenta")
      .getObject();
    // Arrowx starts at (t, x) and rises by vx over a span of 1, which is the slope of the x trace.
    Arrowx = (InteractiveArrow) addElement (new ControlArrow(),"Arrowx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","t")
      .setProperty("y","x")
      .setProperty("sizex","1")
      .setProperty("sizey","vx")
      .setProperty("enabled","true")
      .setProperty("color","magenta")
      .setProperty("secondaryColor","magenta")
      .getObject();
    // PlottingPanelV's title comes from l_vxy.
    PlottingPanelV = (PlottingPanel2D) addElement (new ControlPlottingPanel(),"PlottingPanelV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel3")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.PlottingPanelV.title","%l_vxy%"))
      .getObject();
    // Tracevy plots (t, vy) in PlottingPanelV, and Tracevx below plots (t, vx), with the same
    // settings as the position traces.
    Tracevy = (InteractiveTrace) addElement (new ControlTrace(),"Tracevy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanelV")
      .setProperty("x","t")
      .setProperty("y","vy")
      .setProperty("norepeat","true")
      .setProperty("connected","_isPlaying")
      .setProperty("color","green")
      .setProperty("memory","n")
      .setProperty("drivenby","n")
      .getObject();
    Tracevx = (InteractiveTrace) addElement (new ControlTrace(),"Tracevx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanelV")
      .setProperty("x","t")
      .setProperty("y","vx")
      .setProperty("norepeat","true")
      .setProperty("connected","_isPlaying")
      .setProperty("color","blue")
      .setProperty("memory","n")
      .setProperty("drivenby","n")
      .getObject();
    // Panel5 sits at the north of Frame and holds DrawingPanel in its centre and the yc slider on
    // its west side.
    Panel5 = (JPanel) addElement (new ControlPanel(),"Panel5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Frame")
      .setProperty("layout","border")
      .getObject();
    // The axis limits are the names xmin, xmax, ymin and ymax rather than numbers, so changing
    // those variables rescales the drawing. "square" is set to true, and the size defaults to 600
    // by 250.
    DrawingPanel = (DrawingPanel2D) addElement (new ControlDrawingPanel(),"DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel5")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("size",_simulation.translateString("View.DrawingPanel.size","600,250"))
      .getObject();
    // Particle sets "enabled" to false, while Arrowx and Arrowy in the plot set it to true.
    Particle = (InteractiveParticle) addElement (new ControlParticle(),"Particle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","size")
      .setProperty("sizey","size")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","CENTERED")
      .setProperty("angle","cta")
      .getObject();
    // With maxpoints 3 and closed true, the polygon is the triangle through (XP[0], YP[0]),
    // (XP[1], YP[1]) and (XP[2], YP[2]).
    Polygon = (InteractivePoligon) addElement (new ControlPoligon(),"Polygon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","3")
      .setProperty("x","XP")
      .setProperty("y","YP")
      .setProperty("closed","true")
      .setProperty("color","lightGray")
      .getObject();
    // ArrowV runs from (x, y) to (x + vx, y + vy); with vx = 1 and vy = -2 it points right and
    // down, in the drawing's own units.
    ArrowV = (InteractiveArrow) addElement (new ControlArrow(),"ArrowV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","vx")
      .setProperty("sizey","vy")
      .setProperty("visible","showV")
      .setProperty("enabled","false")
      .setProperty("color","yellow")
      .setProperty("secondaryColor","yellow")
      .getObject();
    // ArrowA starts at the same point and spans (ax, ay) in red, shown only while showA is true.
    ArrowA = (InteractiveArrow) addElement (new ControlArrow(),"ArrowA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","ax")
      .setProperty("sizey","ay")
      .setProperty("visible","showA")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .getObject();
    // Arrowax is the horizontal part of ArrowA, with sizey fixed at 0, shown while showax is true.
    Arrowax = (InteractiveArrow) addElement (new ControlArrow(),"Arrowax")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","ax")
      .setProperty("sizey","0")
      .setProperty("visible","showax")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .getObject();
    // Arroway is the vertical part of ArrowA, with sizex fixed at 0, shown while showay is true.
    Arroway = (InteractiveArrow) addElement (new ControlArrow(),"Arroway")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","0")
      .setProperty("sizey","ay")
      .setProperty("visible","showay")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red")
      .getObject();
    // ArrowVX is the horizontal part of ArrowV, in yellow, shown while showvx is true.
    ArrowVX = (InteractiveArrow) addElement (new ControlArrow(),"ArrowVX")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","vx")
      .setProperty("sizey","0")
      .setProperty("visible","showvx")
      .setProperty("enabled","false")
      .setProperty("color","yellow")
      .setProperty("secondaryColor","yellow")
      .getObject();
    // ArrowVY is the vertical part of ArrowV, in yellow, shown while showvy is true.
    ArrowVY = (InteractiveArrow) addElement (new ControlArrow(),"ArrowVY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","0")
      .setProperty("sizey","vy")
      .setProperty("visible","showvy")
      .setProperty("enabled","false")
      .setProperty("color","yellow")
      .setProperty("secondaryColor","yellow")
      .getObject();
    // Because the range is bound to ymin and ymax, it changes along with the drawing's vertical
    // limits. Dragging calls _model._method_for_Slideryc_dragaction().
    Slideryc = (JSlider) addElement (new ControlSlider(),"Slideryc")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Panel5")
      .setProperty("variable","yc")
      .setProperty("minimum","ymin")
      .setProperty("maximum","ymax")
      .setProperty("orientation","VERTICAL")
      .setProperty("dragaction","_model._method_for_Slideryc_dragaction()")
      .getObject();
  }

  /**
   * Restores the constant properties of the elements
   */
  @Override
  public void reset () {
    // Only the properties with fixed values are re-applied here; properties bound to variables,
    // such as the arrow spans, are left to the next propagation.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("visible","true");
    // Elements with no constant property to restore are only looked up and are not changed.
    getElement("Panel");
    getElement("Panel2");
    getElement("showvx");
    getElement("showvy");
    getElement("showV");
    getElement("showax");
    getElement("showay");
    getElement("showA");
    getElement("Panel1");
    getElement("reset");
    getElement("initialize");
    getElement("play");
    getElement("clear");
    getElement("Panel3");
    // Both plotting panels get autoscaling on both axes again.
    getElement("PlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true");
    getElement("Tracex")
      .setProperty("norepeat","true")
      .setProperty("color","blue");
    getElement("Tracey")
      .setProperty("norepeat","true")
      .setProperty("color","green");
    // Arrowy gets its fixed t span of 1 again, while its vy span stays bound to the variable.
    getElement("Arrowy")
      .setProperty("sizex","1")
      .setProperty("enabled","true")
      .setProperty("color","magenta")
      .setProperty("secondaryColor","magenta");
    getElement("Arrowx")
      .setProperty("sizex","1")
      .setProperty("enabled","true")
      .setProperty("color","magenta")
      .setProperty("secondaryColor","magenta");
    getElement("PlottingPanelV")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true");
    getElement("Tracevy")
      .setProperty("norepeat","true")
      .setProperty("color","green");
    getElement("Tracevx")
      .setProperty("norepeat","true")
      .setProperty("color","blue");
    getElement("Panel5");
    // The drawing's size is translated again through the same key and default as in createControl.
    getElement("DrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("size",_simulation.translateString("View.DrawingPanel.size","600,250"));
    getElement("Particle")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","CENTERED");
    // Polygon's three-point limit and closed outline are restored, so it keeps drawing the
    // triangle.
    getElement("Polygon")
      .setProperty("maxpoints","3")
      .setProperty("closed","true")
      .setProperty("color","lightGray");
    getElement("ArrowV")
      .setProperty("enabled","false")
      .setProperty("color","yellow")
      .setProperty("secondaryColor","yellow");
    getElement("ArrowA")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red");
    // The zero spans of the component arrows are constants, so they are restored here; the other
    // spans stay bound to ax, ay, vx or vy.
    getElement("Arrowax")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red");
    getElement("Arroway")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("color","red")
      .setProperty("secondaryColor","red");
    getElement("ArrowVX")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("color","yellow")
      .setProperty("secondaryColor","yellow");
    getElement("ArrowVY")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("color","yellow")
      .setProperty("secondaryColor","yellow");
    // Slideryc keeps only its orientation here, since its minimum, maximum and value are bound to
    // variables.
    getElement("Slideryc")
      .setProperty("orientation","VERTICAL");
    // The superclass reset runs after the element properties have been restored.
    super.reset();
    
  }

}
