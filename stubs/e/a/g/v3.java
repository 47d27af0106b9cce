// Stand-in for the VPN SDK's VPN (renamed v3): a(config, done) starts a session, b(reason, done) stops it.
// No tunnel is built; the session lives in this process and its state changes go to the core's state
// listeners. A start needs a network, a login, a transport set up through e6.g and a country from the
// backend's countries list.
package e.a.g;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;

import e.a.d.c.f.d_2;
import e.a.d.c.i.c_2;
import e.a.j.m.e_2;
import e.a.j.o.n;
import e.a.j.u.k;
import e.a.j.x.t2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class v3 implements n6 {
  /** Transport error code of a start whose transport was not set up through e6.g. */
  static final int TRANSPORT_NOT_SET_UP = -1;

  private final l6 core;
  private t2 state = t2.IDLE;
  private SessionConfig session;
  private String serverCountry;

  v3(l6 core) {
    this.core = core;
  }

  public void a(SessionConfig config, e.a.j.m.b completion) {
    String server;
    try {
      Backend.requireNetwork();
      if (!core.b().isLoggedIn()) {
        throw new PartnerApiException("NOT_AUTHORIZED", "Log in before starting the VPN");
      }
      if (!e6.hasTransport(config.getTransport())) {
        throw new k(TRANSPORT_NOT_SET_UP, "Transport not set up: " + config.getTransport());
      }
      server = findCountry(Backend.countries(), config.getCountry());
      if (server == null) {
        throw new PartnerApiException("SERVER_UNAVAILABLE", "No servers for country: " + config.getCountry());
      }
    } catch (n error) {
      for (e_2 listener : listeners()) {
        listener.m0(error);
      }
      completion.a(error);
      return;
    }
    synchronized (this) {
      session = config;
      serverCountry = server;
    }
    moveTo(t2.CONNECTING_VPN);
    moveTo(t2.CONNECTED);
    completion.b();
  }

  public void b(String reason, e.a.j.m.b completion) {
    boolean running;
    synchronized (this) {
      running = session != null;
      session = null;
      serverCountry = null;
    }
    if (running) {
      moveTo(t2.IDLE);
    }
    completion.b();
  }

  synchronized t2 state() {
    return state;
  }

  synchronized y5 serverInfo() {
    if (session == null) {
      return new y5(null);
    }
    List<e.a.d.c.i.d_2> servers = Collections.singletonList(new e.a.d.c.i.d_2(serverCountry));
    return new y5(new c_2(session.getCountry(), servers));
  }

  private static String findCountry(List<d_2> countries, String country) {
    if (country == null) {
      return null;
    }
    for (d_2 entry : countries) {
      if (country.trim().equalsIgnoreCase(entry.a())) {
        return entry.a();
      }
    }
    return null;
  }

  private void moveTo(t2 next) {
    synchronized (this) {
      if (state == next) {
        return;
      }
      state = next;
    }
    for (e_2 listener : listeners()) {
      listener.l0(next);
    }
  }

  private List<e_2> listeners() {
    synchronized (core.d_4) {
      return new ArrayList<>(core.d_4);
    }
  }
}
