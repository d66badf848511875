/*
 * Models a particle sliding from rest down a straight incline whose top height is set by a slider.
 * It integrates x, y and their velocities under constant acceleration components derived from the
 * slope. reset() restores every field to its default and builds the solver, and initialize() draws
 * the incline, places the particle at the top and reloads the solver. step() advances one dt, and
 * update() stops the run once x leaves [xmin, xmax]. Each action method runs between disableLoop
 * and enableLoop so that the loop is halted while the action changes state.
 */
package users.ntnu.fkh.xvarelation2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EulerRichardson;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.tools.ResourceLoader;

public class xvarelation2 extends AbstractModel {

// Variables and methods for Simulation

  public xvarelation2Simulation _simulation = null;
  public xvarelation2View _view = null;
  public xvarelation2 _model = this;

  public static String _getEjsModel() {
    return "users/ntnu/fkh/xvarelation2.xml";
  }

  public static String _getModelDirectory() {
    return "users/ntnu/fkh/";
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  public static void main (String args[]) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    // Flags are scanned in order; -_lookAndFeel reads the following argument as its value and
    // skips it.
    if (args!=null) for (int i=0; i<args.length; i++) {
      if ( args[i].equals("-_lookAndFeel") ) {
        _lookAndFeel = args[++i];
      } else if ( args[i].equals("-_decorateWindows") ) {
        _decorateWindows = true;
      } else if ( args[i].equals("-_doNotDecorateWindows") ) {
        _decorateWindows = false;
      }
    }
    if (_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean underEjs = false;
    try {
      // A set osp_ejs system property selects the first branch, but both branches set the same
      // library path.
      underEjs = (System.getProperty("osp_ejs") != null);
      if (underEjs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/" + "config/");
    } catch (Exception exc) { underEjs = false; }
    // A missing or non-numeric screen property is ignored, leaving the default screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
    if (!underEjs) Simulation.setPathToLibrary("D:/EJS_4.1/bin/" + "config/");
    new xvarelation2(args);
  }

  public xvarelation2() {
    this(null, null, null, null, null, false);
  }

  public xvarelation2(String[] args) {
    this(null, null, null, null, args, true);
  }

  public xvarelation2(String _simulationXMLFilename, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _forceNonAppletFullScreen) {
    super();
    __theArguments = _arguments; __theApplet = _applet;
    // Sets '.' as the decimal separator on the obtained number format, whatever the default locale
    // uses.
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) {
      DecimalFormat _decimalFormat = (DecimalFormat)_numberFormat;
      DecimalFormatSymbols _symbols = _decimalFormat.getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      _decimalFormat.setDecimalFormatSymbols(_symbols);
    }
    // The simulation constructor assigns _simulation and _view on this model itself before it
    // returns.
    _simulation = new xvarelation2Simulation(this,_simulationXMLFilename,_frame,_codebase,_forceNonAppletFullScreen);
    _view = (xvarelation2View) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View getView() {
    return _view;
  }

  public Simulation getSimulation() {
    return _simulation;
  }

// Variables and methods for the solvers
 
  private _ODE_evolution1 _ODEi_evolution1; // Solver for evolution1

  /**
   * Rebuilds the solver from the current field values and clears the external initial conditions.
   */
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  public String _externalInitCommand(String _command) {
    return "";
  }

  public synchronized void _externalSetValues(boolean _alsoPlot, ExternalApp _externalApp) {
  }

  public synchronized void _externalGetValues(boolean _firstTransfer, ExternalApp _externalApp) {
  }

  public double range = 60;
  /**
   * With these defaults the incline spans [-30, 30] horizontally and [-12.5, 12.5] vertically, and
   * size is 1.
   */
  public double xmin = -range/2;
  public double xmax = range/2;
  public double ymax = 12.5;
  public double ymin = -ymax;
  public double t = 0;
  public double dt = 0.05;
  public double size = range/60;
  /**
   * label holds the play button's text: l_play while paused and l_pause while running.
   */
  public String label = "play";
  public String l_play = "play";
  public String l_pause = "pause";
  public String l_reset = "reset";
  public String l_init = "initialize";
  public String l_clear = "clear traces";
  public String l_vx = "show vx";
  public String l_vy = "show vy";
  public String l_v = "show v";
  public String l_ax = "show ax";
  public String l_ay = "show ay";
  public String l_a = "show a";
  public String l_xy = "x-t(blue) : y-t(green)";
  public String l_vxy = "vx-t(blue): vy-t(green)";
  public double x = 0;
  public double y = 0;
  public double vx = 0;
  public double vy = 0;
  public double ax = 0;
  public double ay = 0;
  public int n = 10;
  /**
   * Incline triangle vertices are bottom-left, bottom-right and the top (xc, yc); reset()
   * allocates them with length 3.
   */
  public double[] XP;
  public double[] YP;
  /**
   * The top of the incline is 11.25 by default, and xc places it above the left end.
   */
  public double yc = 0.9*ymax;
  public double xc = xmin;
  /**
   * Slope angle in radians, negative because the incline descends to the right.
   */
  public double cta;
  public double g = -9.8;
  public boolean showvx = false;
  public boolean showvy = false;
  public boolean showV = true;
  public boolean showax = true;
  public boolean showay = true;
  public boolean showA = false;
  /**
   * Acceleration along the incline, g*sin(cta), which is positive for a slide down to the right.
   */
  double accel;

// Method for initialization

  public void _initialization1() {
    // The polygon must be filled before changeH() overwrites YP[2] and computes the slope.
    XP[0] = xmin;
    YP[0] = ymin;
    XP[1] = xmax;
    YP[1] = ymin;
    XP[2] = xc;
    YP[2] = yc;
    changeH();
  }

// Methods for ODE solvers
 
  private class _ODE_evolution1 implements ODE {
    private EulerRichardson __solver = null;
    /**
     * Layout is x, vx, y, vy, t; resetSolver(), step() and getRate() all rely on this order.
     */
    private double[] __state = null;

    _ODE_evolution1() {
      initArrays();
      resetSolver();
    }

    private void initArrays() {
      __state = new double[5];
    }

    void resetSolver() {
      int i=0;
      __state[i++] = x;
      __state[i++] = vx;
      __state[i++] = y;
      __state[i++] = vy;
      __state[i++] = t;
      __solver = new EulerRichardson(this);
      __solver.initialize(dt);
    }

    void step() {
      // Keeps the solver's step size equal to dt if dt changed since the last step.
      if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);
      int i=0;
      // Fields are copied in before each step so that edits made between steps, for example by
      // changeH(), take effect.
      __state[i++] = x;
      __state[i++] = vx;
      __state[i++] = y;
      __state[i++] = vy;
      __state[i++] = t;
      __solver.step();
      i=0;
      x = __state[i++];
      vx = __state[i++];
      y = __state[i++];
      vy = __state[i++];
      t = __state[i++];
    }

    public double[] getState() { return __state; }

    public void getRate(double[] _state, double[] _rate) {
      int i=0;
      double x = _state[i++];
      double vx = _state[i++];
      double y = _state[i++];
      double vy = _state[i++];
      double t = _state[i++];

      i=0;
      // Accelerations come from the constant fields ax and ay, so the motion is uniformly
      // accelerated, and t advances at rate 1.
      _rate[i++] = vx;
      _rate[i++] = ax;
      _rate[i++] = vy;
      _rate[i++] = ay;
      _rate[i++] = 1;
    }
  }

// Method for Constraints

  public void _constraints1() {
    // Leaving the track clamps x to the end crossed and calls playpause(), which pauses a running
    // simulation; y keeps its computed value.
    if (x>xmax||x<xmin)
    {
      x = x>xmax?xmax:xmin;
      playpause();
    }
  }

  
  public void changeH() {
    YP[2] = yc;
    // With the defaults yc=11.25 and ymin=-12.5, the rise is 23.75 over 60. This gives cta ≈
    // -0.377 rad, accel ≈ 9.8·0.368 ≈ 3.61, ax ≈ 3.35 and ay ≈ -1.33.
    cta = -Math.atan2(yc-ymin,range);
    // The particle starts at rest, half its size inside the left end and slightly above yc.
    x = xmin+size/2.0;
    y = yc+size/2.2;
    accel= g*Math.sin(cta);
    ax = accel*Math.cos(cta);
    ay = accel*Math.sin(cta);
    vx = 0;
    vy = 0;
    t = 0;
  }
  
  public void playpause() {
    // Toggles between running and paused and leaves label on the text of the next action.
    if (label ==l_play) {
    label =l_pause;
   _play();  
    }
    else {
    label =l_play;
   _pause();
   }
  }
  
  public void zh_tw() {
    // Replaces the English labels; label is set to the new l_play and the model is reinitialized.
    l_play = "播放";
    l_reset = "重設";
    l_pause = "暫停";
    l_init = "初始化";
    l_clear = "清除軌跡";
    l_vx = "顯示 vx";
    l_vy = "顯示 vy";
    l_v = "顯示 v";
    l_ax = "顯示 ax";
    l_ay = "顯示 ay";
    l_a = "顯示 a";
    l_xy = "x-t(藍): y-t(綠)";
    l_vxy = "vx-t(藍): vy-t(綠)";
    label =l_play;
    _initialize();
  }
  
  public void locale(String localeName) {
    // Only zh_tw is recognised, so any other name leaves the labels unchanged; a null name throws.
    if (localeName.equals("zh_tw")) zh_tw();
  }
  
  public void _method_for_reset_action() {
    // The loop is disabled around each action so that no step runs while the action changes state.
    _simulation.disableLoop();
_reset();
    _simulation.enableLoop();
  }
  public void _method_for_initialize_action() {
    _simulation.disableLoop();
_initialize();
    _simulation.enableLoop();
  }
  public void _method_for_play_action() {
    _simulation.disableLoop();
playpause();
    _simulation.enableLoop();
  }
  public void _method_for_clear_action() {
    _simulation.disableLoop();
_resetView();
    _simulation.enableLoop();
  }
  public void _method_for_Slideryc_dragaction() {
    _simulation.disableLoop();
// Dragging the yc slider recomputes the slope and restarts the particle at the new top.
changeH();
    _simulation.enableLoop();
  }
  public synchronized void reset() {
    range = 60;
    xmin = -range/2;
    xmax = range/2;
    ymax = 12.5;
    ymin = -ymax;
    t = 0;
    dt = 0.05;
    size = range/60;
    label = "play";
    l_play = "play";
    l_pause = "pause";
    l_reset = "reset";
    l_init = "initialize";
    l_clear = "clear traces";
    l_vx = "show vx";
    l_vy = "show vy";
    l_v = "show v";
    l_ax = "show ax";
    l_ay = "show ay";
    l_a = "show a";
    l_xy = "x-t(blue) : y-t(green)";
    l_vxy = "vx-t(blue): vy-t(green)";
    x = 0;
    y = 0;
    vx = 0;
    vy = 0;
    ax = 0;
    ay = 0;
    n = 10;
    // Fresh three-vertex arrays for the incline polygon.
    XP = new double[3];
    YP = new double[3];
    yc = 0.9*ymax;
    xc = xmin;
    g = -9.8;
    showvx = false;
    showvy = false;
    showV = true;
    showax = true;
    showay = true;
    showA = false;
  
    // The solver is created last so that its initial state copies the restored x, vx, y, vy, t and
    // dt.
    _ODEi_evolution1 = new _ODE_evolution1(); // Create the solver
  }

  public synchronized void initialize() {
    // Geometry comes first and solvers second, so the solver starts from the position set by
    // changeH().
    _initialization1();
    _resetSolvers();
  }

  public synchronized void step() {
    _ODEi_evolution1.step();
  }

  /**
   * Applies the track-end check to the values left by step().
   */
  public synchronized void update() {
    _constraints1();
  }

  public void _freeMemory() {
    // After this call the arrays and solver are gone, so reset() must run before stepping again.
    XP = null;
    YP = null;
    _ODEi_evolution1 = null;
    System.gc();
  }
}
