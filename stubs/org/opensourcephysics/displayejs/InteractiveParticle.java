// Stand-in for the OSP library's InteractiveParticle: a sizex x sizey rectangle centred on (x, y), turned by angle radians.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public double angle;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double cos = Math.cos(angle), sin = Math.sin(angle);
    Polygon shape = new Polygon();
    for (int[] corner : new int[][] { { -1, -1 }, { 1, -1 }, { 1, 1 }, { -1, 1 } }) {
      double dx = corner[0] * sizex / 2, dy = corner[1] * sizey / 2;
      shape.addPoint(panel.xToPix(x + dx * cos - dy * sin), panel.yToPix(y + dx * sin + dy * cos));
    }
    g.setColor(color);
    g.fillPolygon(shape);
    g.setColor(secondaryColor);
    g.drawPolygon(shape);
  }
}
