// Stand-in for the OSP library's InteractiveArrow: from (x, y) by (sizex, sizey), with a head.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 8;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x1 = panel.xToPix(x), y1 = panel.yToPix(y), x2 = panel.xToPix(x + sizex), y2 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.drawLine(x1, y1, x2, y2);
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length < 1) return;
    double head = Math.min(HEAD, length / 2), ux = (x2 - x1) / length * head, uy = (y2 - y1) / length * head;
    g.setColor(secondaryColor);
    g.fillPolygon(new int[] { x2, (int) Math.round(x2 - ux - uy / 2), (int) Math.round(x2 - ux + uy / 2) },
                  new int[] { y2, (int) Math.round(y2 - uy + ux / 2), (int) Math.round(y2 - uy - ux / 2) }, 3);
  }
}
