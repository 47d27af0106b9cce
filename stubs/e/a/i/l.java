// Stand-in for the VPN SDK's session result callback of the tracking service (renamed l): the result Bundle
// goes to c.a(bundle).
package e.a.i;

import aidl.ucr.RemoteCallback;

import android.os.Bundle;

public class l extends RemoteCallback.RemoteCallbackStub {
  /** Receives a session's result Bundle. */
  public interface Receiver {
    void a(Bundle result);
  }

  public final Receiver c;

  public l(Receiver c) {
    this.c = c;
  }

  @Override
  public void onResult(Bundle bundle) {
    c.a(bundle);
  }
}
