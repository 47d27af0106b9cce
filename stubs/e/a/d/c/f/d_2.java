// Stand-in for the VPN SDK's country entry (renamed d_2): a() country code, b() its weight (servers count).
package e.a.d.c.f;

public final class d_2 {
  private final String country;
  private final int weight;

  public d_2(String country, int weight) {
    this.country = country;
    this.weight = weight;
  }

  public String a() {
    return country;
  }

  public int b() {
    return weight;
  }
}
