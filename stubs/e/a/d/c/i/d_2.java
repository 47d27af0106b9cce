// Stand-in for the VPN SDK's server entry of a session (renamed d_2): d() the server's country.
package e.a.d.c.i;

public final class d_2 {
  private final String country;

  public d_2(String country) {
    this.country = country;
  }

  public String d() {
    return country;
  }
}
