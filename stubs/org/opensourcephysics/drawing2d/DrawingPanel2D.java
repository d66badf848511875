// Stand-in for the OSP library's DrawingPanel2D: draws its drawables in world coordinates, y upwards.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  /** The world bounds shown when autoscale is off. */
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY, square;
  /** Room left around the drawing, in pixels. */
  protected int left, right, top, bottom;
  /** The world bounds of the last drawing. */
  protected double xmin, xmax, ymin, ymax;
  private double scaleX, scaleY, originX, originY;
  private final List<InteractiveElement> drawables = new CopyOnWriteArrayList<>();

  public DrawingPanel2D() { setBackground(Color.white); }

  public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

  public int xToPix(double x) { return (int) Math.round(originX + x * scaleX); }

  public int yToPix(double y) { return (int) Math.round(originY - y * scaleY); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    xmin = minimumX;
    xmax = maximumX;
    ymin = minimumY;
    ymax = maximumY;
    if (autoscaleX || autoscaleY) fitDrawables();
    double width = getWidth() - left - right, height = getHeight() - top - bottom;
    scaleX = width / (xmax - xmin);
    scaleY = height / (ymax - ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = left + (width - scaleX * (xmax - xmin)) / 2 - xmin * scaleX;
    originY = top + (height + scaleY * (ymax - ymin)) / 2 + ymin * scaleY;
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) if (drawable.visible) drawable.draw(this, g2);
  }

  /** Fits the autoscaled bounds, with a small margin, to what the visible drawables cover. */
  private void fitDrawables() {
    double[] box = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (InteractiveElement drawable : drawables) {
      double[] extent = drawable.visible ? drawable.getExtent() : null;
      if (extent == null) continue;
      for (int i = 0; i < 4; i += 2) {
        box[i] = Math.min(box[i], extent[i]);
        box[i + 1] = Math.max(box[i + 1], extent[i + 1]);
      }
    }
    if (box[0] > box[1]) return;
    double marginX = box[1] > box[0] ? (box[1] - box[0]) / 20 : 1, marginY = box[3] > box[2] ? (box[3] - box[2]) / 20 : 1;
    if (autoscaleX) { xmin = box[0] - marginX; xmax = box[1] + marginX; }
    if (autoscaleY) { ymin = box[2] - marginY; ymax = box[3] + marginY; }
  }
}
