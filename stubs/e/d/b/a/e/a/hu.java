// Stand-in for a Google Mobile Ads SDK internal (renamed hu): the native loader; a0 answers no fill to the builder's listener.
package e.d.b.a.e.a;

import android.os.RemoteException;

import e.d.b.a.a.m;

public class hu {
  private final iu builder;

  public hu(iu builder) {
    this.builder = builder;
  }

  public void a0(ut request) throws RemoteException {
    if (builder.listener != null) {
      builder.listener.onAdFailedToLoad(new m(3, "No fill."));
    }
  }
}
