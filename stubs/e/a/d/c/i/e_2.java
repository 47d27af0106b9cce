// Stand-in for the VPN SDK's logged-in user (renamed e_2), the answer to a login.
package e.a.d.c.i;

public final class e_2 {
  private final String authMethod;

  public e_2(String authMethod) {
    this.authMethod = authMethod;
  }
}
