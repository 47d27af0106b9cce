// Stand-in for the VPN SDK class (renamed g6) whose static map a_4 the app reads before using the core;
// nothing is registered in it here.
package e.a.g;

import java.util.Collections;
import java.util.Map;

public final class g6 {
  public static final Map<String, g6> a_4 = Collections.emptyMap();

  private g6() {
  }
}
