// Stand-in for the VPN SDK's traffic rule (renamed c_2): an action (e.g. "bypass") for a list of domains.
package e.a.g.w6.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
  private final String action;
  private final Map<String, Object> options;
  private final List<String> domains;

  public c_2(String action, Map<String, Object> options, List<String> domains) {
    this.action = action;
    this.options = Collections.unmodifiableMap(new HashMap<>(options));
    this.domains = Collections.unmodifiableList(new ArrayList<>(domains));
  }
}
