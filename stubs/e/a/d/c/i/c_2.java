// Stand-in for the VPN SDK's session connection info (renamed c_2): d() the country the session asked
// for, q() the servers it runs on.
package e.a.d.c.i;

import java.util.List;

public final class c_2 {
  private final String country;
  private final List<d_2> servers;

  public c_2(String country, List<d_2> servers) {
    this.country = country;
    this.servers = servers;
  }

  public String d() {
    return country;
  }

  public List<d_2> q() {
    return servers;
  }
}
