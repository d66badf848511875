// Stand-in for the OSP library's PlottingPanel2D: a drawing panel with a title and axes labelled with their ranges.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";

  public PlottingPanel2D() {
    left = 50;
    right = 10;
    top = 20;
    bottom = 20;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int x0 = xToPix(xmin), x1 = xToPix(xmax), y0 = yToPix(ymin), y1 = yToPix(ymax);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.drawRect(x0, y1, x1 - x0, y0 - y1);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, metrics.getAscent() + 2);
    g.drawString(label(xmin), x0, y0 + metrics.getAscent() + 2);
    g.drawString(label(xmax), x1 - metrics.stringWidth(label(xmax)), y0 + metrics.getAscent() + 2);
    g.drawString(label(ymin), x0 - metrics.stringWidth(label(ymin)) - 3, y0);
    g.drawString(label(ymax), x0 - metrics.stringWidth(label(ymax)) - 3, y1 + metrics.getAscent());
  }

  private static String label(double value) { return String.format("%.2f", value); }
}
