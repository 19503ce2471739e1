// Stand-in for an ad banner: no ad network is reached and nothing is shown. It only keeps the ad
// unit and test mode that LoadAd was last asked to load with, so that the request can be seen.
package com.google.appinventor.components.runtime;

import android.view.View;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  private String adUnitId;
  private boolean testMode;
  public String loadedAdUnitId;
  public boolean loadedInTestMode;

  public ThunkableAdMobBanner(Form container) {
    super(container, new View(container));
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void LoadAd() {
    loadedAdUnitId = adUnitId;
    loadedInTestMode = testMode;
  }
}
