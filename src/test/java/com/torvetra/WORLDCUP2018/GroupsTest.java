/*
 * Tests the compiled groups screen under Robolectric, with the stubbed component library standing
 * in for the app builder's. Each test starts from its own fully set-up activity and checks it from
 * the outside. The tests cover the form's properties, the components and their order in the
 * layout, and the ad request, pictures and web page. They also check how a tap travels through
 * EventDispatcher and the form environment to a handler, and how a handler's exception becomes the
 * runtime-error alert. Finally they check the Kawa procedure fields the form exposes and the
 * symbol-joining helper.
 */
package com.torvetra.WORLDCUP2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
  /**
   * JUnit makes a new instance of the test class for each test method, so every test gets a screen
   * of its own. setup() drives it through create, start and resume, so $define and the Initialize
   * event have already run.
   */
  private final groups form = Robolectric.buildActivity(groups.class).setup().get();

  private static SimpleSymbol symbol(String name) {
    // string->symbol gives back the interned symbol for a name, so two calls with equal names give
    // the same object. The assertSame checks on symbols rely on that.
    return misc.string$To$Symbol(name);
  }

  private boolean sameImage(Drawable drawable, String asset) throws Exception {
    // Compares pixels with a fresh decode of the same asset. A drawable that is not a
    // BitmapDrawable fails the cast instead of giving false.
    return ((BitmapDrawable) drawable).getBitmap().sameAs(BitmapFactory.decodeStream(form.getAssets().open(asset)));
  }

  @Test
  public void startAppliesFormPropertiesAndCreatesComponentsInOrder() {
    assertEquals("groups", form.getTitle());
    assertFalse(form.getActionBar().isShowing());
    assertTrue((form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    // A ScrollView as the content's first child means the screen was made scrollable. The stub
    // Form wraps its vertical layout in one only when Scrollable(true) is called.
    ScrollView scroller = (ScrollView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    LinearLayout layout = (LinearLayout) scroller.getChildAt(0);
    // Opaque black: alpha FF, red, green and blue 00.
    assertEquals(0xFF000000, ((ColorDrawable) layout.getBackground()).getColor());
    Object[] components = { form.Label1, form.Image1, form.Web_Viewer1, form.AdMob_Banner1, form.Label2, form.Button1 };
    String[] names = { "Label1", "Image1", "Web_Viewer1", "AdMob_Banner1", "Label2", "Button1" };
    // Equal counts plus the same view at each index prove the creation order and that no extra
    // view was added.
    assertEquals(components.length, layout.getChildCount());
    for (int i = 0; i < components.length; i++) {
      assertSame(((AndroidViewComponent) components[i]).getView(), layout.getChildAt(i));
      // Each component must also be bound in the form environment under its own name, which event
      // dispatch depends on.
      assertSame(components[i], form.lookupInFormEnvironment(symbol(names[i])));
    }
    DisplayMetrics screen = form.getResources().getDisplayMetrics();
    // Percent sizes are computed as p * screen / 100, multiplying first. For a 470-pixel-high
    // screen, 5 percent gives 5*470/100 = 23, while 5*(470/100) would give 20, so the expected
    // values use the same order.
    assertEquals(screen.heightPixels / 100, form.Label1.getView().getLayoutParams().height);
    assertEquals(2 * screen.heightPixels / 100, form.Label2.getView().getLayoutParams().height);
    assertEquals(5 * screen.heightPixels / 100, form.Button1.getView().getLayoutParams().height);
    assertEquals(30 * screen.widthPixels / 100, form.Button1.getView().getLayoutParams().width);
    // Web_Viewer1 fills the parent's width, while Label1 keeps the automatic width it was added
    // with.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.Web_Viewer1.getView().getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, form.Label1.getView().getLayoutParams().width);
  }

  @Test
  public void initializeLoadsTheAd() {
    // LoadAd ran during the Initialize event, and the stub banner records the ad unit and test
    // mode it was asked for.
    assertEquals("YOUR_AD_UNIT_ID", form.AdMob_Banner1.loadedAdUnitId);
    assertFalse(form.AdMob_Banner1.loadedInTestMode);
  }

  @Test
  public void imageAndButtonShowTheirAssets() throws Exception {
    ImageView image = (ImageView) form.Image1.getView();
    assertTrue(sameImage(image.getDrawable(), "group.jpg"));
    // FIT_XY is what the stub Image sets when ScalePictureToFit is true.
    assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
    assertTrue(sameImage(form.Button1.getView().getBackground(), "back.jpg"));
  }

  @Test
  public void webViewerLoadsItsHomeUrl() {
    // The WebView shadow records the URL of the last loadUrl call, which HomeUrl makes.
    assertEquals("https://www.fifa.com/worldcup/groups/", shadowOf((WebView) form.Web_Viewer1.getView()).getLastLoadedUrl());
  }

  @Test
  public void tappingButton1OpensMain() {
    // The click runs the view's listener, which dispatches Button1's Click event to the screen's
    // handler.
    form.Button1.getView().performClick();
    // openAnotherScreen builds the class name from the package name plus "." plus the screen name,
    // here main.
    assertEquals("com.torvetra.WORLDCUP2018.main", shadowOf(form).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void eventIsHandledOnlyForTheComponentBoundUnderItsName() {
    // Label1 is offered under the name Button1, but it is not the component bound there, so
    // nothing handles it.
    assertFalse(form.dispatchEvent(form.Label1, "Button1", "Click", new Object[0]));
    form.addToFormEnvironment(symbol("Button1"), form.Label1);
    // The name is bound to a different component, so the real Button1's click is refused.
    assertFalse(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    form.addToFormEnvironment(symbol("Button1"), form.Button1);
    assertTrue(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    // With the binding removed, the component's name no longer resolves, and the click is again
    // unhandled.
    form.form$Mnenvironment.remove(symbol("Button1"));
    assertFalse(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    form.addToFormEnvironment(symbol("Button1"), form.Button1);
    // Binding the name again after the removal still leaves the click unhandled, as this assertion
    // requires.
    assertFalse(EventDispatcher.dispatchEvent(form.Button1, "Click"));
  }

  @Test
  public void errorInAHandlerEndsInTheRuntimeErrorAlert() {
    // Each pair is a message and the title the alert must show. A plain exception gets the generic
    // title, while a YailRuntimeError shows its own error type.
    String[][] errors = { { "boom", "Runtime Error" }, { "bad value", "Bad Argument" } };
    for (String[] error : errors) {
      // Binding a procedure under the full event name makes the tap run it in place of the
      // screen's handler, as the alert checks below depend on.
      form.addToFormEnvironment(symbol("Button1$Click"), new Procedure() {
        @Override
        public Object applyN(Object[] args) {
          throw error[1].equals("Runtime Error") ? new IllegalStateException(error[0]) : new YailRuntimeError(error[0], error[1]);
        }
      });
      form.Button1.getView().performClick();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(error[0], shadowOf(alert).getMessage());
      assertEquals(error[1], shadowOf(alert).getTitle());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
    }
    // The alerts alone leave the screen open; only the alert's button finishes it.
    assertFalse(form.isFinishing());
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog's button click is delivered through a message on the main looper, so the looper
    // must be idled before finish() has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void formProceduresReachTheFormThroughItsFrame() throws Throwable {
    // With one argument an unbound name gives #f; the two-argument form returns the given default
    // instead.
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("unbound")));
    assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("unbound"), "default"));
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("answer"), 42);
    assertEquals(42, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
    // The handler is found by component and event name and is the screen's own Button1$Click
    // procedure field.
    assertSame(form.Button1$Click, form.lookup$Mnhandler.apply2("Button1", "Click"));
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.Button1, "Button1", "Click", new Object[0]));
    form.send$Mnerror.apply1("oops");
    // The stub RetValManager logs each error under its own tag, so the first log entry is the
    // message.
    assertEquals("oops", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    // Built but not set up, so onCreate never ran and nothing is bound yet; the lookup falls back
    // to its default.
    groups unstarted = Robolectric.buildActivity(groups.class).get();
    assertEquals("default", unstarted.lookupInFormEnvironment(symbol("Button1"), "default"));
  }

  @Test
  public void symbolAppendJoinsSymbolsAndRejectsOthers() throws Throwable {
    // Joins the names foo and bar into the interned symbol foobar, so identity holds.
    assertSame(symbol("foobar"), groups.symbolAppend(new Object[] { symbol("foo"), symbol("bar") }));
    try {
      // A string is not a symbol, so converting it with symbol->string raises WrongType, and its
      // message names that procedure.
      groups.symbolAppend(new Object[] { symbol("foo"), "bar" });
      // Reached only when no exception was thrown.
      throw new AssertionError("no WrongType");
    } catch (WrongType e) {
      assertTrue(e.getMessage().contains("symbol->string"));
    }
  }
}
