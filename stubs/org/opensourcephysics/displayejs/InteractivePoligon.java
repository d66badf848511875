// Stand-in for the OSP library's InteractivePoligon: the closed polygon of the first maxPoints points, filled.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  public double[] xPoints = {}, yPoints = {};
  public int maxPoints;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Polygon shape = new Polygon();
    for (int i = 0; i < maxPoints && i < xPoints.length && i < yPoints.length; i++) {
      shape.addPoint(panel.xToPix(xPoints[i]), panel.yToPix(yPoints[i]));
    }
    g.setColor(color);
    g.fillPolygon(shape);
  }
}
