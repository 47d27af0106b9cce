// Stand-in for the Audience Network SDK's AdView: a plain view; loads answer no fill.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdView(Context context, String placementId, AdSize adSize) {
    super(context);
  }

  public AdViewLoadConfigBuilder buildLoadAdConfig() {
    return new AdViewLoadConfigBuilder();
  }

  /**
   * Answers every load at once with no fill; the Audience Network AdView fetches an ad and may
   * report it loaded, asynchronously.
   */
  public void loadAd(AdViewLoadConfig config) {
    if (config.listener != null) {
      config.listener.onError(this, AdError.NO_FILL);
    }
  }

  public static final class AdViewLoadConfigBuilder {
    private AdListener listener;

    public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdViewLoadConfig build() {
      return new AdViewLoadConfig(listener);
    }
  }

  public static final class AdViewLoadConfig {
    private final AdListener listener;

    private AdViewLoadConfig(AdListener listener) {
      this.listener = listener;
    }
  }
}
