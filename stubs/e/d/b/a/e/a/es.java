// Stand-in for a Google Mobile Ads SDK internal (renamed es): the app open ad manager; a0 answers no fill.
package e.d.b.a.e.a;

import android.os.RemoteException;

import e.d.b.a.a.m;

public class es {
  private qk callback;

  public void L2(pq orientation) throws RemoteException {
  }

  public void M1(qk callback) throws RemoteException {
    this.callback = callback;
  }

  public void a0(ut request) throws RemoteException {
    if (callback != null) {
      callback.onAdFailedToLoad(new m(3, "No fill."));
    }
  }
}
