/*
 * Drives the simulation's model and Swing view end to end. Each test builds a fresh model, works
 * its widgets on the event thread and checks the model's variables and the view's element values.
 * Tests that let the simulation run wait in real time, so their exact step counts vary and only
 * bounds or end states are checked. Teardown stops the run and disposes every window, so no frame
 * is left to be counted by a later test.
 */
package users.ntnu.fkh.xvarelation2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The simulation, used through its own window on the event thread. */
public class xvarelation2Test {
  private xvarelation2 model;
  private xvarelation2View view;

  @Before
  public void start() {
    // The -_noDescription argument keeps the Intro Page closed; the first test checks this and
    // then builds a model without it to see the page open.
    model = new xvarelation2(new String[] { "-_noDescription" });
    view = model._view;
  }

  @After
  public void exit() throws Exception {
    // Stops the run first so no timer tick steps a model whose windows are being disposed; the
    // loop then disposes any window still open, such as an Intro Page or the applet host.
    onEdt(model::_onExit);
    for (Window window : Window.getWindows()) window.dispose();
  }

  /**
   * invokeAndWait blocks until the action has run and rethrows anything it throws wrapped in
   * InvocationTargetException, so a failed assertion inside it still fails the test.
   */
  private static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /**
   * Counts only frames that are showing and whose title matches exactly, so disposed frames and
   * the emptied frame an applet leaves hidden are not counted.
   */
  private static List<Window> showing(String title) {
    return Arrays.stream(Window.getWindows())
      .filter(window -> window.isShowing() && window instanceof Frame && title.equals(((Frame) window).getTitle()))
      .collect(Collectors.toList());
  }

  /** Plays for a while, then pauses with the play button. */
  private void playBriefly() throws Exception {
    onEdt(view.play::doClick);
    Thread.sleep(500);
    onEdt(view.play::doClick);
  }

  @Test
  public void startShowsTheWindowAndTheIntroPage() throws Exception {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(600, frame.getWidth());
    assertEquals(-29.5, view.Particle.x, 1e-9);
    assertEquals(11.70, view.Particle.y, 0.005);
    assertEquals(-0.377, view.Particle.angle, 0.001);
    // The polygon's third corner follows the height yc: the default slider value 950 gives yc
    // 11.25 here, and 500 gives 0 in the slider test.
    assertEquals(11.25, view.Polygon.yPoints[2], 1e-9);
    assertEquals("play", view.play.getText());
    assertTrue(view.showV.isSelected() && view.showax.isSelected() && !view.showvx.isSelected());
    assertEquals("x-t(blue) : y-t(green)", view.PlottingPanel.title);
    assertTrue(showing("Intro Page").isEmpty());

    xvarelation2 withIntro = new xvarelation2(new String[0]);
    assertEquals(1, showing("Intro Page").size());
    onEdt(withIntro::_onExit);
  }

  @Test
  public void playSlidesDownAndPausesAtTheEnd() throws Exception {
    onEdt(view.play::doClick);
    assertEquals("pause", view.play.getText());
    assertTrue(model._simulation.isPlaying());
    // Polls for at most 300 × 50 ms = 15 s for the run to pause by itself; the loop ends as soon
    // as it does.
    for (int i = 0; i < 300 && model._simulation.isPlaying(); i++) Thread.sleep(50);
    onEdt(() -> {
      assertFalse(model._simulation.isPlaying());
      assertEquals("play", view.play.getText());
      // The block stops at x 30 after t 6.00, having slid from x -29.5.
      assertEquals(30, model.x, 1e-9);
      assertEquals(6.00, model.t, 1e-6);
      assertEquals(20.12, model.vx, 0.01);
      assertEquals(-12.19, model.y, 0.01);
      assertTrue(view.Tracex.getNumberOfPoints() > 1);
    });
  }

  @Test
  public void resetRestoresTheDefaults() throws Exception {
    onEdt(() -> {
      // Height, checkbox and a running loop are all changed, so reset has state to undo.
      view.Slideryc.setValue(500);
      view.showvx.doClick();
      view.play.doClick();
    });
    Thread.sleep(300);
    onEdt(() -> {
      // Reset also clears the traces; the update after it adds the current position, which leaves
      // one point.
      view.reset.doClick();
      assertFalse(model._simulation.isPlaying());
      assertEquals("play", view.play.getText());
      assertEquals(11.25, model.yc, 1e-9);
      assertEquals(950, view.Slideryc.getValue());
      assertFalse(model.showvx || view.showvx.isSelected());
      assertEquals(-29.5, model.x, 1e-9);
      assertEquals(1, view.Tracex.getNumberOfPoints());
    });
  }

  @Test
  public void initializePutsTheBlockBackOnTheCurrentIncline() throws Exception {
    onEdt(() -> {
      view.Slideryc.setValue(500);
      view.showvx.doClick();
    });
    playBriefly();
    onEdt(() -> {
      assertTrue(model.t > 0);
      // Unlike reset, initialize keeps the new height 0 and the ticked checkbox, and puts the
      // block back at x -29.5 with t and vx at 0, at the height y 0.455 that the slider test finds
      // for yc 0.
      view.initialize.doClick();
      assertEquals(0, model.t, 0);
      assertEquals(0, model.vx, 0);
      assertEquals(-29.5, model.x, 1e-9);
      assertEquals(0.455, model.y, 0.001);
      assertEquals(0, model.yc, 1e-9);
      assertTrue(model.showvx && view.showvx.isSelected());
      assertEquals(1, view.Tracex.getNumberOfPoints());
    });
  }

  @Test
  public void clearTracesKeepsTheModelState() throws Exception {
    playBriefly();
    onEdt(() -> {
      double t = model.t, x = model.x;
      assertTrue(view.Tracevx.getNumberOfPoints() > 1);
      // Clearing empties the traces down to one point but leaves t and x as they were.
      view.clear.doClick();
      assertEquals(1, view.Tracevx.getNumberOfPoints());
      assertEquals(t, model.t, 0);
      assertEquals(x, model.x, 0);
    });
  }

  @Test
  public void sliderSetsTheHeight() throws Exception {
    // The assertions run after invokeAndWait returns, so the model already holds the values that
    // the slider change derived, without any play.
    onEdt(() -> view.Slideryc.setValue(500));
    assertEquals(0, model.yc, 1e-9);
    assertEquals(-0.205, model.cta, 0.001);
    assertEquals(1.957, model.ax, 0.001);
    assertEquals(-0.408, model.ay, 0.001);
    assertEquals(0.455, view.Particle.y, 0.001);
    assertEquals(0, view.Polygon.yPoints[2], 1e-9);
  }

  @Test
  public void checkBoxShowsItsArrow() throws Exception {
    assertFalse(view.ArrowVX.visible);
    onEdt(view.showvx::doClick);
    assertTrue(model.showvx);
    assertTrue(view.ArrowVX.visible);
  }

  @Test
  public void chineseLabelsAndTheirPlayButton() throws Exception {
    // Starts from English so the switch to Chinese is seen as a change whatever earlier tests
    // left.
    onEdt(() -> model.locale("en"));
    assertEquals("play", view.play.getText());
    onEdt(() -> model.locale("zh_tw"));
    assertEquals("播放", view.play.getText());
    assertEquals("顯示 vx", view.showvx.getText());
    assertEquals("x-t(藍): y-t(綠)", view.PlottingPanel.title);
    // playpause tells play from pause by the label's identity, which must survive the view.
    onEdt(view.play::doClick);
    assertEquals("暫停", view.play.getText());
    onEdt(view.play::doClick);
    assertEquals("播放", view.play.getText());
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  public void appletShowsTheSimulationInItsHost() throws Exception {
    // The viewer builds the applet, runs init and start, and shows it in a frame titled with the
    // applet's class name.
    appletviewer.AppletViewer.main(new String[] { xvarelation2Applet.class.getName() });
    JFrame host = (JFrame) showing(xvarelation2Applet.class.getName()).get(0);
    xvarelation2Applet applet = (xvarelation2Applet) host.getContentPane().getComponent(0);
    xvarelation2 appletModel = (xvarelation2) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(appletModel._view.play, applet));
    // The view's own frame stays hidden because the applet has taken its contents; initialize and
    // reset below must not show it again.
    assertFalse(((JFrame) appletModel._view.Frame).isShowing());
    onEdt(() -> {
      appletModel._view.Slideryc.setValue(500);
      applet._initialize();
      assertEquals(0.455, appletModel.y, 0.001);
      applet._reset();
      assertEquals(11.25, appletModel.yc, 1e-9);
      assertFalse(((JFrame) appletModel._view.Frame).isShowing());
      appletModel._view.play.doClick();
      applet.stop();
    });
    assertFalse(appletModel._simulation.isPlaying());
    assertNull(appletModel.XP);
  }

  @Test
  public void readCopiesIntoTheModelsOwnArray() {
    // read writes into the model's existing array: the same object stays in XP with the new
    // values, and a two-element YP leaves entry 2 at its previous 11.25.
    double[] triangle = model.XP;
    view.setValue("XP", new double[] { 1, 2, 3, 4, 5 });
    view.read("XP");
    assertSame(triangle, model.XP);
    assertEquals(3, model.XP[2], 0);
    view.setValue("YP", new double[] { 7, 8 });
    view.read("YP");
    assertEquals(11.25, model.YP[2], 1e-9);
  }
}
