// Stand-in for the EJS runtime library's EjsControl: the view's variables, elements, bindings and actions.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.View;

public class EjsControl {
  /** An action: a method of a target (or of this control) with no argument or one string literal. */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static final Pattern TEXT_VARIABLE = Pattern.compile("%(\\w+)%");
  private static int defaultScreen = -1;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  public EjsControl(Object simulation, String name, Frame frame) { }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** The stand-in reads no user files, so the codebase is not needed. */
  public void setUserCodebase(URL codebase) { }

  /** The stand-in has no elements menu. */
  public void addElementsMenuEntries() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  /** Overridden by the view to push the model's values. */
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void apply(String variable) { ((View) this).read(variable); }

  public void updateAfterModelAction() { update(); }

  boolean isBound(String text) { return values.containsKey(text) || TEXT_VARIABLE.matcher(text).find(); }

  /** A variable's value, a text with each %variable% replaced by its value, or the constant text itself. */
  Object resolve(String text) {
    if (values.containsKey(text)) return values.get(text);
    Matcher matcher = TEXT_VARIABLE.matcher(text);
    StringBuilder result = new StringBuilder();
    while (matcher.find()) {
      Object value = values.containsKey(matcher.group(1)) ? values.get(matcher.group(1)) : matcher.group();
      matcher.appendReplacement(result, Matcher.quoteReplacement(String.valueOf(value)));
    }
    return matcher.appendTail(result).toString();
  }

  /** An element changed a variable from the interface: its listeners run, then the element's actions. */
  void userChange(ControlElement element, String variable, Object value, String action) {
    if (variable != null) values.put(variable, value);
    if (!updateSimulation) return;
    if (variable != null) for (String listener : listeners.getOrDefault(variable, List.of())) invokeAction(listener);
    invokeAction(element.getProperty(action));
    invokeAction(element.getProperty("_ejs_SecondAction_"));
  }

  public void invokeAction(String action) {
    if (action == null) return;
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    boolean hasArgument = matcher.group(3) != null;
    try {
      target.getClass().getMethod(matcher.group(2), hasArgument ? new Class<?>[] { String.class } : new Class<?>[0])
        .invoke(target, hasArgument ? new Object[] { matcher.group(3) } : new Object[0]);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot run " + action, exc);
    }
  }
}
