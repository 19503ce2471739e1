// Stand-in for the app builder's component library: a component shown by an Android view, which
// it adds to its screen's layout. Sizes: -1 automatic, -2 fill parent, -1000-p is p percent of the
// screen's width or height, anything else pixels.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent implements Component {
  private final View view;

  AndroidViewComponent(Form container, View view) {
    this.view = view;
    // Adds the view to the screen on construction; in App Inventor the container adds each
    // component through $add.
    container.layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height, screen().heightPixels);
    view.requestLayout();
  }

  public void Width(int width) {
    view.getLayoutParams().width = pixels(width, screen().widthPixels);
    view.requestLayout();
  }

  private DisplayMetrics screen() {
    return view.getResources().getDisplayMetrics();
  }

  private static int pixels(int size, int screenSize) {
    if (size == -1)
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    if (size == -2)
      return ViewGroup.LayoutParams.MATCH_PARENT;
    return (size <= -1000) ? (-1000 - size) * screenSize / 100 : size;
  }

  Drawable asset(String name) throws IOException {
    try (InputStream in = view.getContext().getAssets().open(name)) {
      return Drawable.createFromStream(in, name);
    }
  }
}
