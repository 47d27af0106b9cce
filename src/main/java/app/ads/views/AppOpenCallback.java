/*
 * Keeps AppOpenManager's cached ad and its shared isAdShowing flag in step with ad events. c()
 * sets the flag, a() clears both and starts the next load, and b() does nothing.
 */
package app.ads.views;

import com.dalsatro.free.proxy.unblock.vpn.master.utility.AppOpenManager;

public class AppOpenCallback extends e.d.b.a.a.l {
  public final AppOpenManager appOpenManager;
  
  public AppOpenCallback(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }
  
  @Override
  public void a() {
    this.appOpenManager.appOpenAd = null;
    AppOpenManager.isAdShowing = false;
    this.appOpenManager.loadAd();
  }
  
  @Override
  public void b(e.d.b.a.a.a adError) {}
  
  @Override
  public void c() {
    AppOpenManager.isAdShowing = true;
  }
}
