// Stand-in for the EJS runtime library's ControlElement: an interface element whose properties may be bound to variables.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private boolean fromModel;

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    apply(property, value);
    return this;
  }

  public String getProperty(String property) { return properties.get(property); }

  private void apply(String property, String value) {
    fromModel = true;
    try { set(property, control.resolve(value)); } finally { fromModel = false; }
  }

  /** Re-reads every property bound to variables. */
  public void update() {
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      if (control.isBound(entry.getValue())) apply(entry.getKey(), entry.getValue());
    }
  }

  public void reset() { }

  public void initialize() { }

  /** Reports a change the user made, not one made while the element shows the model's values. */
  protected void changedByUser(Object value, String action) {
    if (!fromModel) control.userChange(this, getProperty("variable"), value, action);
  }

  /** Applies a property's value; the properties no element uses are accepted and ignored. */
  protected void set(String property, Object value) {
    switch (property) {
      case "parent": case "position":
        if (getProperty("parent") != null) control.getElement(getProperty("parent")).add(this, getProperty("position"));
        break;
      case "text": ((AbstractButton) getObject()).setText(value.toString()); break;
      case "layout": getContainer().setLayout(layout(value.toString())); break;
      case "background": getContainer().setBackground(toColor(value)); break;
      default:
    }
  }

  protected Container getContainer() { return (Container) getObject(); }

  protected void add(ControlElement child, String position) {
    Container container = getContainer();
    // Positions name BorderLayout's constraints: "center" stands for BorderLayout.CENTER ("Center").
    container.add((Component) child.getObject(), position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    container.validate();
  }

  /** "border", "vbox" or "grid:rows,columns,hgap,vgap". */
  private LayoutManager layout(String name) {
    if (name.equals("border")) return new BorderLayout();
    if (name.equals("vbox")) return new BoxLayout(getContainer(), BoxLayout.Y_AXIS);
    String[] grid = name.substring("grid:".length()).split(",");
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** A size given as "width,height". */
  protected static Dimension toDimension(Object value) {
    String[] size = value.toString().split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A colour named as one of java.awt.Color's fields, such as lightGray. */
  protected static Color toColor(Object value) {
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown colour " + value); }
  }
}
