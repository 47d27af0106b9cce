// Stand-in for the VPN SDK's tracking service (renamed g_2): track(key, value) queues an e.a.i.a that stores
// the value in m (executor g runs it on the calling thread here); startSession answers the callback with a
// Bundle of its arguments. The binder stub itself handles transaction 2 (remove a key from m).
package e.a.i;

import aidl.ucr.RemoteCallback;
import aidl.ucr.UcrService;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class g_2 extends UcrService.UcrServiceStub {
  /** Tracked values by key; guard with synchronized (m). */
  public final Map<String, String> m = new HashMap<>();
  public final Executor g = Runnable::run;

  @Override
  public void track(String key, String value) {
    g.execute(new a(this, value, key));
  }

  @Override
  public void startSession(String camp, Bundle data, String country, String catId, int threads,
      RemoteCallback callback) {
    if (callback == null) {
      return;
    }
    Bundle result = new Bundle();
    result.putString("camp", camp);
    result.putBundle("data", data);
    result.putString("country", country);
    result.putString("catId", catId);
    result.putInt("threads", threads);
    try {
      callback.onResult(result);
    } catch (RemoteException e) {
      throw new IllegalStateException("session callback failed", e);
    }
  }
}
