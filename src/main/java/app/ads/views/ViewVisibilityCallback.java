package app.ads.views;

/**
 * Shows the view with VISIBLE (0) on f() and hides it with GONE (8) on failure, so a failed ad
 * takes no space.
 */
public final class ViewVisibilityCallback extends e.d.b.a.a.c_2 {
  public final e.d.b.a.a.i view;
  
  public ViewVisibilityCallback(e.d.b.a.a.i view) {
    this.view = view;
  }
  
  @Override
  public void c(e.d.b.a.a.m error) {
    this.view.setVisibility(8);
  }
  
  @Override
  public void f() {
    this.view.setVisibility(0);
  }
}
