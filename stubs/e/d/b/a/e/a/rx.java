// Stand-in for a Google Mobile Ads SDK internal (renamed rx): the native ad options.
package e.d.b.a.e.a;

public class rx {
  public rx(int version, boolean returnUrlsForImageAssets, int imageOrientation,
      boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
      boolean customMuteThisAd, int mediaAspectRatio) {
  }
}
