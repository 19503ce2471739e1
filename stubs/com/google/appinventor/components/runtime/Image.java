// Stand-in for the app builder's component library: a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;
import java.io.IOException;

public class Image extends AndroidViewComponent {
  public Image(Form container) {
    super(container, new ImageView(container));
  }

  public void Picture(String path) throws IOException {
    ((ImageView) getView()).setImageDrawable(asset(path));
  }

  public void ScalePictureToFit(boolean scale) {
    ((ImageView) getView()).setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }
}
