// Stand-in for the Audience Network SDK's InterstitialAd: loads answer no fill, so nothing is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
  public InterstitialAd(Context context, String placementId) {
  }

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  /**
   * Always reports no fill, and isAdLoaded and show stay false; with the real SDK, a successful
   * load makes both true.
   */
  public void loadAd(InterstitialLoadAdConfig config) {
    if (config.listener != null) {
      config.listener.onError(this, AdError.NO_FILL);
    }
  }

  public boolean isAdLoaded() {
    return false;
  }

  public boolean show() {
    return false;
  }

  public static final class InterstitialAdLoadConfigBuilder {
    private InterstitialAdListener listener;

    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return new InterstitialLoadAdConfig(listener);
    }
  }

  public static final class InterstitialLoadAdConfig {
    private final InterstitialAdListener listener;

    private InterstitialLoadAdConfig(InterstitialAdListener listener) {
      this.listener = listener;
    }
  }
}
