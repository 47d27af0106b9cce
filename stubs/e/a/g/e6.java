// Stand-in for the VPN SDK's entry point (renamed e6): set-up (client info, notification, log level,
// transports), b() the core, d(cb) the VPN state, a(listener) traffic listeners.
package e.a.g;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import e.a.j.m.h_2;
import e.a.j.x.t2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class e6 {
  private static volatile ClientInfo clientInfo;
  private static volatile NotificationConfig notificationConfig;
  private static volatile int logLevel;
  private static volatile List<d6> transports = new ArrayList<>();
  private static final Set<h_2> trafficListeners = new LinkedHashSet<>();

  private e6() {
  }

  public static l6 b() {
    return l6.c();
  }

  /** Keeps a traffic listener; no traffic passes here, so a running session reports 0, 0 once. */
  public static void a(h_2 listener) {
    synchronized (trafficListeners) {
      trafficListeners.add(listener);
    }
    if (l6.c().vpn().state() == t2.CONNECTED) {
      listener.H(0, 0);
    }
  }

  public static void c(ClientInfo info) {
    clientInfo = info;
  }

  public static void d(e.a.j.m.a<t2> callback) {
    callback.b(l6.c().vpn().state());
  }

  public static void e(int level) {
    logLevel = level;
  }

  public static void f(NotificationConfig config) {
    notificationConfig = config;
  }

  public static void g(List<d6> list, e.a.j.m.b completion) {
    transports = new ArrayList<>(list);
    completion.b();
  }

  static boolean hasTransport(String name) {
    for (d6 transport : transports) {
      if (transport != null && transport.getName() != null && transport.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }
}
