// Stand-in for the OSP library's interactive drawables: what they share. The stand-in does not drag them.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizex = 1, sizey = 1;
  public Color color = Color.blue, secondaryColor = Color.black;
  public boolean visible = true;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** The box {xmin, xmax, ymin, ymax} that the drawable covers, or null when it covers none. */
  public double[] getExtent() {
    return new double[] { Math.min(x, x + sizex), Math.max(x, x + sizex), Math.min(y, y + sizey), Math.max(y, y + sizey) };
  }
}
