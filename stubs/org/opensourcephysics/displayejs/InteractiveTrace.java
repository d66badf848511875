// Stand-in for the OSP library's InteractiveTrace: the last memory points, joined when added while connected.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public int memory;
  public boolean norepeat, connected;
  /** Each point is {x, y, 1 when joined to the one before}. */
  private final List<double[]> points = new ArrayList<>();

  public synchronized void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] { px, py, connected ? 1 : 0 });
    while (points.size() > memory) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (i > 0 && points.get(i)[2] == 1) g.drawLine(panel.xToPix(points.get(i - 1)[0]), panel.yToPix(points.get(i - 1)[1]), px, py);
      else g.fillOval(px - 2, py - 2, 4, 4);
    }
  }

  @Override
  public synchronized double[] getExtent() {
    if (points.isEmpty()) return null;
    double[] box = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (double[] point : points) {
      box[0] = Math.min(box[0], point[0]);
      box[1] = Math.max(box[1], point[0]);
      box[2] = Math.min(box[2], point[1]);
      box[3] = Math.max(box[3], point[1]);
    }
    return box;
  }
}
