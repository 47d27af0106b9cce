// Stand-in for a Google Mobile Ads SDK internal (renamed as): the native loader builder; b() gives the loader hu.
package e.d.b.a.e.a;

import android.os.RemoteException;

public class as extends iu {
  public void X0(a90 listener) throws RemoteException {
  }

  public void i1(aq listener) throws RemoteException {
    this.listener = listener;
  }

  public void g2(rx options) throws RemoteException {
  }

  public hu b() throws RemoteException {
    return new hu(this);
  }
}
