// Stand-in for a Google Mobile Ads SDK internal (renamed y80): a loaded native ad holding its assets.
package e.d.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import e.d.b.a.a.c0.c_2;

/**
 * Returns the assets given to its constructor as is, whereas the real SDK fills a native ad from
 * an ad it loaded.
 */
public class y80 extends c_2 {
  public final Assets a_4;
  public final Image c;
  private final String body;
  private final String callToAction;
  private final Double starRating;
  private final String advertiser;

  public y80(String headline, String body, String callToAction, Drawable icon,
      Double starRating, String advertiser) {
    this.a_4 = new Assets(headline);
    this.c = icon == null ? null : new Image(icon);
    this.body = body;
    this.callToAction = callToAction;
    this.starRating = starRating;
    this.advertiser = advertiser;
  }

  @Override
  public String a() {
    return advertiser;
  }

  @Override
  public String b() {
    return body;
  }

  @Override
  public String c() {
    return callToAction;
  }

  @Override
  public Double d() {
    return starRating;
  }

  public static final class Assets {
    private final String headline;

    Assets(String headline) {
      this.headline = headline;
    }

    public String b() throws RemoteException {
      return headline;
    }
  }

  public static final class Image {
    public final Drawable b_3;

    Image(Drawable drawable) {
      this.b_3 = drawable;
    }
  }
}
