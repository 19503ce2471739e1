// Stand-in for the app builder's runtime module, which require.find loads: sets and calls the
// components of the form in force by the names they are bound under in its environment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  /** True only inside the live-testing companion, which loads no compiled screen. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Form $Stthis$Mnform$St;

  /** (open-another-screen name) */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] screenName) {
      $Stthis$Mnform$St.openAnotherScreen(screenName[0].toString());
      return Values.empty;
    }
  };

  /** The module body: the packaged app's runtime is never the companion's. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Object component(Object name) throws Throwable {
    return (name instanceof Symbol) ? formEnvironment().get(name) : name;
  }

  /** Sets a component's property to the value coerced to its type: text, number or boolean. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = value;
    if (type.toString().equals("text"))
      coerced = String.valueOf(value);
    else if (type.toString().equals("number"))
      coerced = ((Number) value).intValue();
    return ((Procedure) GetNamedPart.getNamedPart.apply2(component(component), property)).apply1(coerced);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes) throws Throwable {
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(component(component), method), args);
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object name) throws Throwable {
    return Scheme.apply.apply2(primitive, args);
  }

  /** The companion's: binds a name in the form in force. */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /** The companion's: creates a component at once, in its field and bound under its name, then sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }
}
