/*
 * Routes calls on the form's ModuleMethod objects to the groups instance that owns them. Each
 * ModuleMethod built in the groups constructor carries a selector number, and the applyN methods
 * switch on that number to call the matching form method with N arguments. The matchN methods are
 * the checking half of the same protocol: they test the argument types for a selector, store the
 * arguments, the procedure and the argument count in the CallContext, and return 0 on success. Any
 * other selector is passed to the ModuleBody implementation.
 */
package com.torvetra.WORLDCUP2018;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class groups$frame extends ModuleBody {
  /**
   * Back-reference to the form whose methods the cases call. The groups constructor sets it right
   * after creating this frame and before it builds any ModuleMethod on the frame.
   */
  groups form;
  
  /**
   * Runs the one-argument selectors. Void form methods yield Values.empty as their result. The
   * selector numbers match those given to the ModuleMethod constructors in groups; for example, 5
   * reaches isBoundInFormEnvironment.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    Object result;
    switch (method.selector) {
      case 1:
        this.form.androidLogForm(arg);
        result = Values.empty;
        break;
      case 3:
        {
          Symbol symbol;
          try {
            // A non-Symbol argument surfaces as a WrongType that names the procedure and argument
            // position 1, rather than as a raw ClassCastException.
            symbol = (Symbol)arg;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
          } 
          // The one-argument lookup falls back to Boolean.FALSE when the symbol is unbound.
          result = this.form.lookupInFormEnvironment(symbol);
          break;
        }
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
          } 
          // The Java boolean is boxed to the shared Boolean constants for the caller.
          result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 10:
        this.form.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 11:
        this.form.sendError(arg);
        result = Values.empty;
        break;
      case 12:
        this.form.processException(arg);
        result = Values.empty;
        break;
      default:
        result = super.apply1(method, arg);
        break;
    } 
    return result;
  }
  
  /**
   * Checks whether one argument suits a selector before apply1 runs it. On success it stores the
   * argument, the procedure and an argument count of 1 in the context, and returns 0. A failed
   * type check leaves the initial nonzero code in place.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    int i = -786431;
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 3:
        // Selectors 3 and 5 accept only a Symbol, the same type apply1 casts to. Other values are
        // rejected here without touching the context.
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          i = 0;
        } 
        break;
      case 5:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          i = 0;
        } 
        break;
      case 10:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
        break;
      case 12:
        // Selector 12 accepts only an instance of groups.
        if (value1 instanceof groups) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          i = 0;
        } 
        break;
      default:
        i = super.match1(proc, value1, context);
        break;
    } 
    return i;
  }
  
  /**
   * Runs the two-argument selectors. The first argument is cast to Symbol for the environment
   * operations (2, 3 and 6), while the event, global-variable and handler selectors pass both
   * arguments on unchanged.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    Object result;
    switch (method.selector) {
      case 2:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
          } 
          this.form.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
          } 
          // With two arguments the caller supplies the fallback for an unbound symbol, so looking
          // up an unbound x with 0 as the second argument yields 0.
          result = this.form.lookupInFormEnvironment(symbol, arg2);
          break;
        }
      case 6:
        {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
          } 
          this.form.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 7:
        this.form.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      case 14:
        // Returns the handler bound under the combined component and event name, or Boolean.FALSE
        // when none is bound.
        result = this.form.lookupHandler(arg1, arg2);
        break;
      default:
        result = super.apply2(method, arg1, arg2);
        break;
    } 
    return result;
  }
  
  /**
   * Unlike match1, the result starts at 0 (match). It is switched to the mismatch code only when a
   * Symbol-typed selector gets a non-Symbol first argument; the second argument is never
   * type-checked.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    int i = 0;
    switch (proc.selector) {
      case 2:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        } 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 3:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        } 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 6:
        if (!(value1 instanceof Symbol)) {
          i = -786431;
          break;
        } 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 7:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 14:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      default:
        i = super.match2(proc, value1, value2, context);
        break;
    } 
    return i;
  }
  
  /**
   * Runs the four-argument selectors. Selector 8 forwards the four values untouched to
   * addToComponents. Selector 13 casts each argument in turn, and the first failing cast reports
   * its own position, 1 to 4, in the WrongType.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    Object result;
    switch (method.selector) {
      case 8:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      case 13:
        {
          Component component;
          try {
            component = (Component)arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
          } 
          String componentName;
          try {
            componentName = (String)arg2;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
          } 
          String eventName;
          try {
            eventName = (String)arg3;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
          } 
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
          } 
          // The boolean from dispatchEvent is true only when a handler ran without throwing; it is
          // boxed here for the caller.
          result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      default:
        result = super.apply4(method, arg1, arg2, arg3, arg4);
        break;
    } 
    return result;
  }
  
  /**
   * For selector 13 the checks run in argument order and stop at the first failure, with a
   * different code for each position. Values that were already checked stay stored in the context
   * even when a later one fails.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    int i = 0;
    switch (proc.selector) {
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        break;
      case 13:
        if (!(value1 instanceof groups)) {
          i = -786431;
          break;
        } 
        context.value1 = value1;
        if (!(value2 instanceof Component)) {
          i = -786430;
          break;
        } 
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          i = -786429;
          break;
        } 
        context.value3 = value3;
        if (!(value4 instanceof String)) {
          i = -786428;
          break;
        } 
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        break;
      default:
        i = super.match4(proc, value1, value2, value3, value4, context);
        break;
    } 
    return i;
  }
  
  /**
   * Runs the zero-argument selectors. Selectors 15, 17 and 19 to 30 call static methods: the
   * null-value thunk, the form property setter and the per-component property setters. The setters
   * come in pairs with identical bodies; for example, 19 and 20 both set Label1's height.
   * Selectors 16, 18 and 31 call instance methods on form: setup, the Initialize handler and the
   * Button1 click handler.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 15:
        result = groups.nullValue();
        break;
      case 16:
        this.form.$define();
        result = Values.empty;
        break;
      case 17:
        result = groups.setFormProperties();
        break;
      case 18:
        result = this.form.groups$Initialize();
        break;
      case 19:
        result = groups.setLabel1HeightRepl();
        break;
      case 20:
        result = groups.setLabel1Height();
        break;
      case 21:
        result = groups.setImage1PropertiesRepl();
        break;
      case 22:
        result = groups.setImage1Properties();
        break;
      case 23:
        result = groups.setWebViewer1PropertiesRepl();
        break;
      case 24:
        result = groups.setWebViewer1Properties();
        break;
      case 25:
        result = groups.setAdMobBanner1PropertiesRepl();
        break;
      case 26:
        result = groups.setAdMobBanner1Properties();
        break;
      case 27:
        result = groups.setLabel2HeightRepl();
        break;
      case 28:
        result = groups.setLabel2Height();
        break;
      case 29:
        result = groups.setButton1PropertiesRepl();
        break;
      case 30:
        result = groups.setButton1Properties();
        break;
      case 31:
        result = this.form.Button1$Click();
        break;
      default:
        result = super.apply0(method);
        break;
    } 
    return result;
  }
  
  /**
   * Every zero-argument selector this frame knows is accepted without checks, since there are no
   * arguments to test. Only the procedure and an argument count of 0 are stored.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    int i = 0;
    switch (proc.selector) {
      case 15:
        context.proc = proc;
        context.pc = 0;
        break;
      case 16:
        context.proc = proc;
        context.pc = 0;
        break;
      case 17:
        context.proc = proc;
        context.pc = 0;
        break;
      case 18:
        context.proc = proc;
        context.pc = 0;
        break;
      case 19:
        context.proc = proc;
        context.pc = 0;
        break;
      case 20:
        context.proc = proc;
        context.pc = 0;
        break;
      case 21:
        context.proc = proc;
        context.pc = 0;
        break;
      case 22:
        context.proc = proc;
        context.pc = 0;
        break;
      case 23:
        context.proc = proc;
        context.pc = 0;
        break;
      case 24:
        context.proc = proc;
        context.pc = 0;
        break;
      case 25:
        context.proc = proc;
        context.pc = 0;
        break;
      case 26:
        context.proc = proc;
        context.pc = 0;
        break;
      case 27:
        context.proc = proc;
        context.pc = 0;
        break;
      case 28:
        context.proc = proc;
        context.pc = 0;
        break;
      case 29:
        context.proc = proc;
        context.pc = 0;
        break;
      case 30:
        context.proc = proc;
        context.pc = 0;
        break;
      case 31:
        context.proc = proc;
        context.pc = 0;
        break;
      default:
        i = super.match0(proc, context);
        break;
    } 
    return i;
  }
}
