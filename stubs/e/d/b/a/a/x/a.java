// Stand-in for the Google Mobile Ads SDK's logger (renamed x.a): writes to the Android log.
package e.d.b.a.a.x;

import android.util.Log;

public final class a {
  private static final String TAG = "Ads";

  private a() {
  }

  public static void l3(String message, Throwable error) {
    Log.e(TAG, message, error);
  }

  public static void e3(String message, Throwable error) {
    Log.e(TAG, message, error);
  }

  public static void Q2(String message, Throwable error) {
    Log.w(TAG, message, error);
  }
}
