// Stand-in for the Google Mobile Ads SDK's NativeAd (renamed c0.c_2) and its OnNativeAdLoadedListener c_3.
package e.d.b.a.a.c0;

public abstract class c_2 {
  public abstract String a();

  public abstract String b();

  public abstract String c();

  public abstract Double d();

  public interface c_3 {
    void a(c_2 nativeAd);
  }
}
