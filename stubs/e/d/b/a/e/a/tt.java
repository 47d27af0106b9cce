// Stand-in for a Google Mobile Ads SDK internal (renamed tt): the ad request builder, d the test device ids.
package e.d.b.a.e.a;

import java.util.HashSet;

public class tt {
  public final HashSet<String> d = new HashSet<>();
}
