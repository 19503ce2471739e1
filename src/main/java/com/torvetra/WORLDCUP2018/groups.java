/*
 * Defines one screen of an App Inventor app as a Kawa module. run(CallContext) describes the
 * screen by queueing form property thunks, handler bindings, event registrations and component
 * descriptors, and $define later replays those queues to build it. Outside the REPL, $define
 * consumes the queues in a fixed order: it registers events, binds global variables, forces
 * deferred form properties, then creates the components, applies their properties and initializes
 * them. Inside the REPL, run applies everything directly through the runtime instead. Handlers are
 * ModuleMethods whose calls go through groups$frame by selector, and dispatchEvent finds them by
 * name in the form environment when a component event fires.
 */
package com.torvetra.WORLDCUP2018;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form as the screen and implements Runnable so that $define can execute the module body
 * through run(). The fields below are filled by run(CallContext) and the constructor, and read by
 * $define and event dispatch.
 */
public class groups extends Form implements Runnable {
  /**
   * Static pointer to the live screen. run(CallContext) clears it, and $define sets it to this
   * once run has finished.
   */
  public static groups groups;
  /**
   * Zero-argument thunks over groups$frame selectors, assigned in the constructor. The _REPL_
   * variants are handed to addComponentWithinRepl; the others are stored in component descriptors
   * or promises.
   */
  static ModuleMethod NULL_VALUE_THUNK = null;
  static ModuleMethod BUTTON1_THUNK = null;
  static ModuleMethod BUTTON1_REPL_THUNK = null;
  static ModuleMethod LABEL2_THUNK = null;
  static ModuleMethod LABEL2_REPL_THUNK = null;
  static ModuleMethod ADMOB_BANNER1_THUNK = null;
  static ModuleMethod ADMOB_BANNER1_REPL_THUNK = null;
  static ModuleMethod WEB_VIEWER1_THUNK = null;
  static ModuleMethod WEB_VIEWER1_REPL_THUNK = null;
  static ModuleMethod IMAGE1_THUNK = null;
  static ModuleMethod IMAGE1_REPL_THUNK = null;
  static ModuleMethod LABEL1_THUNK = null;
  static ModuleMethod LABEL1_REPL_THUNK = null;
  static ModuleMethod FORM_PROPERTIES_THUNK = null;
  /**
   * Symbol and literal constants, created once by the static initializer and shared by run, the
   * property setters and the constructor.
   */
  static final SimpleSymbol Lookup$Mnhandler;
  
  static final SimpleSymbol dispatchEvent$Symbol;
  
  static final SimpleSymbol Send$Mnerror;
  
  static final SimpleSymbol Add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  
  static final SimpleSymbol Add$Mnto$Mnglobal$Mnvars;
  
  static final SimpleSymbol Add$Mnto$Mncomponents;
  
  static final SimpleSymbol Add$Mnto$Mnevents;
  
  static final SimpleSymbol Add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  
  static final SimpleSymbol Is$Mnbound$Mnin$Mnform$Mnenvironment;
  
  static final SimpleSymbol Lookup$Mnin$Mnform$Mnenvironment;
  
  static final SimpleSymbol Add$Mnto$Mnform$Mnenvironment;
  
  static final SimpleSymbol Android$Mnlog$Mnform;
  
  static final SimpleSymbol Click;
  
  static final SimpleSymbol Button1$Click$Symbol;
  
  static final SimpleSymbol text;
  
  /**
   * One-element list carrying a source position. It is passed to callYailPrimitive as the location
   * of the open-another-screen call in Button1$Click.
   */
  static final PairWithPosition Open$Mnanother$Mnscreen$Loc;
  
  static final FString Button1$Type;
  
  static final SimpleSymbol Image;
  
  static final IntNum Percent30;
  
  static final IntNum Percent5;
  
  static final SimpleSymbol Button1$Symbol;
  
  static final FString Button1$Repl$Type;
  
  static final FString Label2$Type;
  
  static final IntNum Percent2;
  
  static final SimpleSymbol Label2$Symbol;
  
  static final FString Label2$Repl$Type;
  
  static final FString AdMob_Banner1$Type;
  
  static final SimpleSymbol TestMode;
  
  static final SimpleSymbol AdUnitID;
  
  static final FString AdMob_Banner1$Repl$Type;
  
  static final FString Web_Viewer1$Type;
  
  static final SimpleSymbol HomeUrl;
  
  static final IntNum FillParent;
  
  static final SimpleSymbol Width;
  
  static final SimpleSymbol Web_Viewer1$Symbol;
  
  static final FString Web_Viewer1$Repl$Type;
  
  static final FString Image1$Type;
  
  static final SimpleSymbol ScalePictureToFit;
  
  static final SimpleSymbol Picture;
  
  static final SimpleSymbol Image1$Symbol;
  
  static final FString Image1$Repl$Type;
  
  static final FString Label1$Type;
  
  static final IntNum Percent1;
  
  static final SimpleSymbol Height;
  
  static final SimpleSymbol Label1$Symbol;
  
  static final FString Label1$Repl$Type;
  
  static final SimpleSymbol Initialize;
  
  static final SimpleSymbol groups$Initialize$Symbol;
  
  static final SimpleSymbol LoadAd;
  
  static final SimpleSymbol AdMob_Banner1$Symbol;
  
  static final SimpleSymbol TitleVisible;
  
  static final SimpleSymbol Title;
  
  static final SimpleSymbol Sizing;
  
  static final SimpleSymbol ShowStatusBar;
  
  static final SimpleSymbol boolean$Symbol;
  
  static final SimpleSymbol Scrollable;
  
  static final SimpleSymbol number;
  
  static final IntNum Background$Color$Value;
  
  static final SimpleSymbol BackgroundColor;
  
  static final SimpleSymbol AppName;
  
  static final SimpleSymbol Null$Mnvalue;
  
  static final SimpleSymbol getMessage;
  
  static final SimpleSymbol FORM_NAME;
  
  public Boolean $Stdebug$Mnform$St;
  
  public ThunkableAdMobBanner AdMob_Banner1;
  
  public Button Button1;
  
  public Image Image1;
  
  public Label Label1;
  
  public Label Label2;
  
  public WebViewer Web_Viewer1;
  
  /**
   * Descriptor queues built by run(CallContext) and drained by $define. The add methods prepend
   * with cons, so each list holds its newest entry first until $define reverses it; the event list
   * is walked without reversal.
   */
  public LList components$Mnto$Mncreate;
  
  public LList events$Mnto$Mnregister;
  
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * Named environment that holds the form itself, its components by name and its event handlers.
   * run(CallContext) creates it, so before that it is null, and only the two-argument lookup
   * guards against this.
   */
  public Environment form$Mnenvironment;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Companion environment for global variables, named after the form with a -global-vars suffix.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * Procedure objects for the form's runtime functions. Each is a ModuleMethod on groups$frame,
   * and its selector number decides which case of the frame runs it.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  
  public final ModuleMethod add$Mnto$Mnevents;
  
  public final ModuleMethod add$Mnto$Mncomponents;
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  
  public final ModuleMethod send$Mnerror;
  
  public final ModuleMethod process$Mnexception;
  
  public final ModuleMethod dispatchEvent;
  
  public final ModuleMethod lookup$Mnhandler;
  
  public final ModuleMethod $define;
  
  public final ModuleMethod groups$Initialize;
  
  public final ModuleMethod Button1$Click;
  
  static {
    // Creates every symbol and constant before any instance exists. A failure is rethrown
    // unchecked through rethrow, since a static initializer cannot throw checked exceptions.
    try {
      Lookup$Mnhandler = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEvent$Symbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      Send$Mnerror = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      Add$Mnto$Mnform$Mndo$Mnafter$Mncreation = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      Add$Mnto$Mnglobal$Mnvars = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      Add$Mnto$Mncomponents = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      Add$Mnto$Mnevents = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      Add$Mnto$Mnglobal$Mnvar$Mnenvironment = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      Is$Mnbound$Mnin$Mnform$Mnenvironment = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      Lookup$Mnin$Mnform$Mnenvironment = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      Add$Mnto$Mnform$Mnenvironment = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      Android$Mnlog$Mnform = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      Click = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      Button1$Click$Symbol = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
      text = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      Open$Mnanother$Mnscreen$Loc = PairWithPosition.make(text, LList.Empty, "/tmp/1525196730937_0.07026021233967195-0/youngandroidproject/../src/com/exampledev/WORLDCUP2018/groups.yail", 303179);
      Button1$Type = new FString("com.google.appinventor.components.runtime.Button");
      Image = (SimpleSymbol)(new SimpleSymbol("Image")).readResolve();
      Percent30 = IntNum.make(-1030);
      Percent5 = IntNum.make(-1005);
      Button1$Symbol = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
      Button1$Repl$Type = new FString("com.google.appinventor.components.runtime.Button");
      Label2$Type = new FString("com.google.appinventor.components.runtime.Label");
      Percent2 = IntNum.make(-1002);
      Label2$Symbol = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
      Label2$Repl$Type = new FString("com.google.appinventor.components.runtime.Label");
      AdMob_Banner1$Type = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      TestMode = (SimpleSymbol)(new SimpleSymbol("TestMode")).readResolve();
      AdUnitID = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
      AdMob_Banner1$Repl$Type = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      Web_Viewer1$Type = new FString("com.google.appinventor.components.runtime.WebViewer");
      HomeUrl = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      FillParent = IntNum.make(-2);
      Width = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      Web_Viewer1$Symbol = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      Web_Viewer1$Repl$Type = new FString("com.google.appinventor.components.runtime.WebViewer");
      Image1$Type = new FString("com.google.appinventor.components.runtime.Image");
      ScalePictureToFit = (SimpleSymbol)(new SimpleSymbol("ScalePictureToFit")).readResolve();
      Picture = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
      Image1$Symbol = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
      Image1$Repl$Type = new FString("com.google.appinventor.components.runtime.Image");
      Label1$Type = new FString("com.google.appinventor.components.runtime.Label");
      Percent1 = IntNum.make(-1001);
      Height = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      Label1$Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      Label1$Repl$Type = new FString("com.google.appinventor.components.runtime.Label");
      Initialize = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      groups$Initialize$Symbol = (SimpleSymbol)(new SimpleSymbol("groups$Initialize")).readResolve();
      LoadAd = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
      AdMob_Banner1$Symbol = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve();
      TitleVisible = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      Title = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      Sizing = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      ShowStatusBar = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
      boolean$Symbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      Scrollable = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
      number = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      Background$Color$Value = IntNum.make(new int[] { -16777216, 0 });
      BackgroundColor = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
      AppName = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      Null$Mnvalue = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessage = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      FORM_NAME = (SimpleSymbol)(new SimpleSymbol("groups")).readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    } 
  }
  
  /**
   * Describes the screen. It runs the runtime module, resets the form state, then for each piece
   * of the screen either applies it at once (REPL) or queues it for $define. The order of the
   * queued calls here fixes the order $define later follows.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    // The module found by require.find must be a Runnable; anything else is reported as a
    // WrongType for java.lang.Runnable.run().
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable)runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    runnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from FORM_NAME, the symbol groups: the form environment is made
    // with the name "groups" and the global one with "groups-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // Clearing the static pointer and the four queues means a repeated run starts from empty lists
    // rather than adding duplicate entries.
    groups = null;
    form$Mnname$Mnsymbol = FORM_NAME;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;
    try {
      runnable1 = (Runnable)runtimeModule1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    } 
    runnable1.run();
    // Any value other than Boolean.FALSE counts as REPL mode; the same test gates every step
    // below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, AppName, "WORLDCUP2018", text);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BackgroundColor, Background$Color$Value, number);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, Scrollable, Boolean.TRUE, boolean$Symbol);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ShowStatusBar, Boolean.FALSE, boolean$Symbol);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, Sizing, "Responsive", text);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, Title, "groups", text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TitleVisible, Boolean.FALSE, boolean$Symbol), result);
    } else {
      // Outside the REPL the form properties are deferred. The Promise wraps the selector-17 thunk
      // (setFormProperties), and $define forces it before any component exists.
      addToFormDoAfterCreation(new Promise(FORM_PROPERTIES_THUNK));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler's ModuleMethod under groups$Initialize in the environment
      // that event dispatch searches.
      runtime.addToCurrentFormEnvironment(groups$Initialize$Symbol, groups$Initialize);
    } else {
      addToFormEnvironment(groups$Initialize$Symbol, groups$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "groups", "Initialize");
    } else {
      // Queues the (groups . Initialize) pair; $define registers it with EventDispatcher once the
      // form exists.
      addToEvents(FORM_NAME, Initialize);
    } 
    // Each component field is cleared, then the component is either added to the live REPL form
    // with its _REPL_ thunk or queued as (container type name thunk) with the form as its
    // container. $define creates the components in this order: Label1, Image1, Web_Viewer1,
    // AdMob_Banner1, Label2, Button1.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, Label1$Repl$Type, Label1$Symbol, LABEL1_REPL_THUNK), result);
    } else {
      addToComponents(FORM_NAME, Label1$Type, Label1$Symbol, LABEL1_THUNK);
    } 
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, Image1$Repl$Type, Image1$Symbol, IMAGE1_REPL_THUNK), result);
    } else {
      addToComponents(FORM_NAME, Image1$Type, Image1$Symbol, IMAGE1_THUNK);
    } 
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, Web_Viewer1$Repl$Type, Web_Viewer1$Symbol, WEB_VIEWER1_REPL_THUNK), result);
    } else {
      addToComponents(FORM_NAME, Web_Viewer1$Type, Web_Viewer1$Symbol, WEB_VIEWER1_THUNK);
    } 
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AdMob_Banner1$Repl$Type, AdMob_Banner1$Symbol, ADMOB_BANNER1_REPL_THUNK), result);
    } else {
      addToComponents(FORM_NAME, AdMob_Banner1$Type, AdMob_Banner1$Symbol, ADMOB_BANNER1_THUNK);
    } 
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, Label2$Repl$Type, Label2$Symbol, LABEL2_REPL_THUNK), result);
    } else {
      addToComponents(FORM_NAME, Label2$Type, Label2$Symbol, LABEL2_THUNK);
    } 
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, Button1$Repl$Type, Button1$Symbol, BUTTON1_REPL_THUNK), result);
    } else {
      addToComponents(FORM_NAME, Button1$Type, Button1$Symbol, BUTTON1_THUNK);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Button1$Click$Symbol, Button1$Click);
    } else {
      // The click handler binding and its (Button1 . Click) event pair follow the same REPL split
      // as Initialize.
      addToFormEnvironment(Button1$Click$Symbol, Button1$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(Button1$Symbol, Click);
    } 
    // Runs in both modes, after all queueing or direct application above is done.
    runtime.initRuntime();
  }
  
  /**
   * Makes the same seven property assignments as the REPL branch of run and returns only the last
   * call's result. It is reached through the Promise queued in run and forced in $define.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, AppName, "WORLDCUP2018", text);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, BackgroundColor, Background$Color$Value, number);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, Scrollable, Boolean.TRUE, boolean$Symbol);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ShowStatusBar, Boolean.FALSE, boolean$Symbol);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, Sizing, "Responsive", text);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, Title, "groups", text);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TitleVisible, Boolean.FALSE, boolean$Symbol);
  }
  
  /**
   * Handler for the form's Initialize event. It makes this form the runtime's current form, then
   * calls LoadAd on the component named AdMob_Banner1 with an empty argument list and an empty
   * type list.
   */
  public Object groups$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(AdMob_Banner1$Symbol, LoadAd, LList.Empty, LList.Empty);
  }
  
  /**
   * Component property thunks. Each REPL and non-REPL pair has the same body and sets properties
   * by component symbol through the runtime, returning the result of the last assignment. $define
   * calls the non-REPL one only after every queued component has been created and bound.
   */
  static Object setLabel1HeightRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Label1$Symbol, Height, Percent1, number);
  }
  
  static Object setLabel1Height() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Label1$Symbol, Height, Percent1, number);
  }
  
  static Object setImage1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Image1$Symbol, Picture, "group.jpg", text);
    return runtime.setAndCoerceProperty$Ex(Image1$Symbol, ScalePictureToFit, Boolean.TRUE, boolean$Symbol);
  }
  
  static Object setImage1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Image1$Symbol, Picture, "group.jpg", text);
    return runtime.setAndCoerceProperty$Ex(Image1$Symbol, ScalePictureToFit, Boolean.TRUE, boolean$Symbol);
  }
  
  static Object setWebViewer1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$Symbol, Width, FillParent, number);
    return runtime.setAndCoerceProperty$Ex(Web_Viewer1$Symbol, HomeUrl, "https://www.fifa.com/worldcup/groups/", text);
  }
  
  static Object setWebViewer1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Web_Viewer1$Symbol, Width, FillParent, number);
    return runtime.setAndCoerceProperty$Ex(Web_Viewer1$Symbol, HomeUrl, "https://www.fifa.com/worldcup/groups/", text);
  }
  
  static Object setAdMobBanner1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Symbol, AdUnitID, "YOUR_AD_UNIT_ID", text);
    return runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Symbol, TestMode, Boolean.FALSE, boolean$Symbol);
  }
  
  static Object setAdMobBanner1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Symbol, AdUnitID, "YOUR_AD_UNIT_ID", text);
    return runtime.setAndCoerceProperty$Ex(AdMob_Banner1$Symbol, TestMode, Boolean.FALSE, boolean$Symbol);
  }
  
  static Object setLabel2HeightRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Label2$Symbol, Height, Percent2, number);
  }
  
  static Object setLabel2Height() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Label2$Symbol, Height, Percent2, number);
  }
  
  /**
   * Button1 gets three assignments: Height, Width and Image, in that order.
   */
  static Object setButton1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Button1$Symbol, Height, Percent5, number);
    runtime.setAndCoerceProperty$Ex(Button1$Symbol, Width, Percent30, number);
    return runtime.setAndCoerceProperty$Ex(Button1$Symbol, Image, "back.jpg", text);
  }
  
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Button1$Symbol, Height, Percent5, number);
    runtime.setAndCoerceProperty$Ex(Button1$Symbol, Width, Percent30, number);
    return runtime.setAndCoerceProperty$Ex(Button1$Symbol, Image, "back.jpg", text);
  }
  
  /**
   * Click handler. It sets this form as the current form, then calls the open-another-screen
   * primitive with the single argument "main", passing the position constant as the call's
   * location along with a description string.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("main"), Open$Mnanother$Mnscreen$Loc, "open another screen");
  }
  
  public void androidLogForm(Object message) {}
  
  /**
   * Logs the binding through androidLogForm, then stores it. Format.formatToString fills each ~A
   * with the display form of the name, the environment and the value, in that order.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns the bound value, or defaultValue when the symbol is unbound. Callers of the
   * one-argument overload get Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // The environment is only consulted once it has been created.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name))
      return this.form$Mnenvironment.get(name); 
    return defaultValue;
  }
  
  /**
   * Requires run(CallContext) to have created form$Mnenvironment first; there is no null check
   * here.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Prepends a (component . event) pair. After run queues (groups . Initialize) and then (Button1
   * . Click), the list reads ((Button1 . Click) (groups . Initialize)), and $define registers the
   * events in that order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Prepends a four-element descriptor (container type name thunk); $define reads the elements
   * back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Prepends a (var thunk) pair; $define calls the thunk and binds var to the result in the
   * global-variable environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Prepends a thunk or Promise to be run before components are created; $define reverses the list
   * and forces each entry.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the error's text to RetValManager.sendError; a null error sends null.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Reads the exception's message by applying its getMessage part through Kawa. It then raises a
   * runtime error alert on this form, using the YailRuntimeError's own error type or else "Runtime
   * Error", with "End Application" as the last argument. Any Throwable raised while doing this
   * leaves unchecked through rethrow.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessage));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    } 
  }
  
  /**
   * Runs the handler for a delegated event only if registeredComponentName is bound to this very
   * componentObject (reference equality). For example, a click on Button1 finds the Button that
   * $define bound under Button1, looks up the handler bound in run as Button1$Click, and applies
   * it to an empty list, which reaches selector 31. An unbound name unregisters the delegation; a
   * name bound to a different object returns false and stays registered.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a list, so the handler receives the values as separate
          // parameters. A throwing handler is logged, its stack trace printed and it is reported
          // via processException, after which the method returns false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        } 
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } 
    return handled;
  }
  
  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, converts it to a symbol and
   * looks it up in the form environment. Boolean.FALSE comes back when no handler is bound, and
   * null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }
  
  // Creates the form's global variables and components and registers its events.
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run() executes the module body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception escaping run() is logged and reported, and setup still continues with
        // whatever the queues hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      // The form must be bound under its own name before the components are created, because each
      // descriptor's container name is FORM_NAME and is looked up in the loop below.
      groups = this;
      addToFormEnvironment(FORM_NAME, this);
      // The event list is not reversed, so pairs are registered newest first. A link that is not a
      // Pair in any of these lists raises WrongType.
      LList events = events$Mnto$Mnregister;
      Pair eventPair;
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        } 
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // The *the-null-value* entry is queued last, so after the reversal it is bound after any
        // other global, to the null that the selector-15 thunk returns.
        addToGlobalVars(Null$Mnvalue, NULL_VALUE_THUNK);
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          } 
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
        } 
        Pair thunkPair;
        // Deferred form-level work, here the setFormProperties Promise, is forced in queue order
        // before any component exists.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          misc.force(thunkPair.getCar());
        } 
        // Reversal restores registration order. The same reversed list drives three separate
        // passes, so every component exists before any property thunk runs, and every thunk has
        // run before any component's Initialize call.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          } 
          // The container is found by name in the form environment; FORM_NAME yields this form,
          // which was bound just before the loops.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs an instance of the type named in the descriptor, passing the container to
          // its constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in this class's field of the same name (for example Button1),
          // then binds it by name in the form environment so that event dispatch and the property
          // setters can find it.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A descriptor whose thunk is Boolean.FALSE is skipped; otherwise the thunk, such as
          // selector 30 for Button1, applies that component's properties.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its named field and passes it to callInitialize, in
          // creation order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError from any of these passes is reported through processException and
        // stops the remaining steps.
        processException(exception);
      } 
    } catch (Throwable undeclared) {
      // Any other Throwable leaves unchecked through rethrow.
      throw rethrow(undeclared);
    } 
  }
  
  /**
   * Joins the names of the given symbols into one symbol; for example, Button1 and Click give
   * Button1Click. Names are collected by prepending, put back in order with reverseInPlace and
   * then string-appended. A non-Symbol argument raises a WrongType for symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      } 
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      } 
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Body of the selector-15 thunk whose result $define binds to *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Registers the module, creates the frame that executes its ModuleMethods, and links the frame
   * back to this form before any ModuleMethod is built. Each ModuleMethod's selector must equal
   * the case label in groups$frame that handles it; for example, 12 reaches processException and
   * 31 reaches Button1$Click.
   */
  public groups() {
    ModuleInfo.register(this);
    groups$frame frame = new groups$frame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Android$Mnlog$Mnform, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Add$Mnto$Mnform$Mnenvironment, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lookup$Mnin$Mnform$Mnenvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Add$Mnto$Mnevents, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Add$Mnto$Mncomponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Add$Mnto$Mnglobal$Mnvars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, Send$Mnerror, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEvent$Symbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lookup$Mnhandler, 8194);
    // Unnamed thunk for selector 15, marked with a source-location property and kept in
    // NULL_VALUE_THUNK for $define.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime5683521091605448375.scm:552");
    NULL_VALUE_THUNK = nullValueMethod;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // The static thunk fields are set here, so each new instance replaces the ones an earlier
    // instance created.
    FORM_PROPERTIES_THUNK = new ModuleMethod(frame, 17, null, 0);
    this.groups$Initialize = new ModuleMethod(frame, 18, groups$Initialize$Symbol, 0);
    LABEL1_REPL_THUNK = new ModuleMethod(frame, 19, null, 0);
    LABEL1_THUNK = new ModuleMethod(frame, 20, null, 0);
    IMAGE1_REPL_THUNK = new ModuleMethod(frame, 21, null, 0);
    IMAGE1_THUNK = new ModuleMethod(frame, 22, null, 0);
    WEB_VIEWER1_REPL_THUNK = new ModuleMethod(frame, 23, null, 0);
    WEB_VIEWER1_THUNK = new ModuleMethod(frame, 24, null, 0);
    ADMOB_BANNER1_REPL_THUNK = new ModuleMethod(frame, 25, null, 0);
    ADMOB_BANNER1_THUNK = new ModuleMethod(frame, 26, null, 0);
    LABEL2_REPL_THUNK = new ModuleMethod(frame, 27, null, 0);
    LABEL2_THUNK = new ModuleMethod(frame, 28, null, 0);
    BUTTON1_REPL_THUNK = new ModuleMethod(frame, 29, null, 0);
    BUTTON1_THUNK = new ModuleMethod(frame, 30, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 31, Button1$Click$Symbol, 0);
  }
  
  /**
   * Uses Boolean.FALSE as the fallback, so callers must compare with FALSE, not null, to detect an
   * unbound name.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Runs the module body with its output discarded. The context's consumer is swapped for
   * VoidConsumer, and any Throwable is captured and handed, with the saved consumer, to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(callContext);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    } 
    ModuleBody.runCleanup(callContext, error, consumer);
  }
  
  /**
   * Throws any Throwable without declaring it: the cast to T is unchecked under erasure, so
   * checked exceptions pass through. The RuntimeException return type lets callers write throw
   * rethrow(x), so the compiler treats the call as ending the path.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
