// Stand-in for the VPN SDK's SessionConfig: what a VPN start asks for (country, transport, rules, reason).
package com.anchorfree.sdk;

import e.a.g.w6.a.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionConfig {
  private final String country;
  private final String transport;
  private final List<c_2> rules;
  private final String reason;
  private final List<String> transports;

  private SessionConfig(b builder) {
    this.country = builder.e_3;
    this.transport = builder.h;
    this.rules = Collections.unmodifiableList(new ArrayList<>(builder.b));
    this.reason = builder.d;
    this.transports = Collections.unmodifiableList(new ArrayList<>(builder.n));
  }

  public String getCountry() {
    return country;
  }

  public String getTransport() {
    return transport;
  }

  /** The SessionConfig builder: the app fills its fields and a() builds. */
  public static final class b {
    /** Rules (e.g. bypass domains). */
    public final List<c_2> b = new ArrayList<>();
    /** Reason (who starts the session). */
    public String d;
    /** Country code. */
    public String e_3;
    /** Transport to use. */
    public String h;
    /** Transports the session may use. */
    public final List<String> n = new ArrayList<>();

    public SessionConfig a() {
      return new SessionConfig(this);
    }
  }
}
