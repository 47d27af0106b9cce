// Stand-in for the VPN SDK's available-countries answer (renamed a): a() the countries.
package e.a.d.c.i;

import e.a.d.c.f.d_2;

import java.util.List;

public final class a {
  private final List<d_2> countries;

  public a(List<d_2> countries) {
    this.countries = countries;
  }

  public List<d_2> a() {
    return countries;
  }
}
