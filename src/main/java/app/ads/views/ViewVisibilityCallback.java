package app.ads.views;

import android.view.View;

/**
 * Shows the view with VISIBLE on f() and hides it with GONE on failure, so a failed ad takes no
 * space.
 */
public final class ViewVisibilityCallback extends e.d.b.a.a.c_2 {
  public final e.d.b.a.a.i view;
  
  public ViewVisibilityCallback(e.d.b.a.a.i view) {
    this.view = view;
  }
  
  @Override
  public void c(e.d.b.a.a.m error) {
    this.view.setVisibility(View.GONE);
  }
  
  @Override
  public void f() {
    this.view.setVisibility(View.VISIBLE);
  }
}
