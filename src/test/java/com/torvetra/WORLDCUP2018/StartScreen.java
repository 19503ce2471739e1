// The start: launches the screen as Android does, with its launcher intent under Robolectric, prints
// what it shows, taps Button1 and prints the screen that the tap asks to open. Run alone (README).
package com.torvetra.WORLDCUP2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreen {
  @Test
  public void start() throws Exception {
    // The launcher intent names the activity the manifest marks as the launcher, so the screen
    // started here follows the manifest rather than a fixed class.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torvetra.WORLDCUP2018");
    // Passing the intent makes getIntent() in the screen return it; setup() runs create, start and
    // resume.
    Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // The content's first child is the scroll view, and its first child is the form's vertical
    // layout.
    ViewGroup layout = (ViewGroup) ((ViewGroup) content).getChildAt(0);
    // %08x prints the ARGB colour as eight hex digits, so opaque black shows as ff000000.
    System.out.printf("Screen \"%s\" (%s): title bar %s, status bar %s, background #%08x, %s%n", screen.getTitle(), screen.getClass().getName(),
        screen.getActionBar().isShowing() ? "shown" : "hidden",
        (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0 ? "hidden" : "shown",
        ((ColorDrawable) layout.getBackground()).getColor(), content.getClass().getSimpleName());
    // Children are printed in layout order, each named by the public field whose component owns
    // that view. A child held by no public field is skipped silently.
    for (int i = 0; i < layout.getChildCount(); i++)
      for (Field field : screen.getClass().getFields())
        if (field.get(screen) instanceof AndroidViewComponent && ((AndroidViewComponent) field.get(screen)).getView() == layout.getChildAt(i)) {
          View view = layout.getChildAt(i);
          System.out.println("  " + field.getName() + ": " + view.getClass().getSimpleName() + ", " + size(view.getLayoutParams().width) + " wide, "
              + size(view.getLayoutParams().height) + " high, " + content(field.get(screen), view));
        }
    ((groups) screen).Button1.getView().performClick();
    // getNextStartedActivity gives the intent the tap started, or null if it started none.
    System.out.println("Tapped Button1, which starts: " + shadowOf(screen).getNextStartedActivity());
  }

  private static String size(int pixels) {
    // Maps the two special layout values to words; any other value is a pixel count.
    return (pixels == ViewGroup.LayoutParams.MATCH_PARENT) ? "filling" : (pixels == ViewGroup.LayoutParams.WRAP_CONTENT) ? "automatic" : pixels + "px";
  }

  private static String content(Object component, View view) {
    // The banner is tested first because its view is a plain View, which would fail the TextView
    // cast at the end.
    if (component instanceof ThunkableAdMobBanner)
      return "no ad shown; LoadAd asked for unit " + ((ThunkableAdMobBanner) component).loadedAdUnitId + ", test mode " + ((ThunkableAdMobBanner) component).loadedInTestMode;
    if (view instanceof WebView)
      return "loading " + shadowOf((WebView) view).getLastLoadedUrl();
    if (view instanceof ImageView)
      return "picture " + picture(((ImageView) view).getDrawable()) + " " + ((ImageView) view).getScaleType();
    // Anything left is taken as a TextView, which covers labels and buttons, since an Android
    // Button is a TextView. A background is reported only when one is set, as for Button1's image.
    return "text \"" + ((TextView) view).getText() + "\"" + ((view.getBackground() == null) ? "" : ", image " + picture(view.getBackground()));
  }

  private static String picture(Drawable drawable) {
    // A drawable with no intrinsic size, such as a ColorDrawable, reports -1x-1.
    return drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
  }
}
