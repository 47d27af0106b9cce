// Stand-in for the VPN SDK's network error (renamed i): the device has no connected network.
package e.a.j.o;

public class i extends n {
  public i(String message) {
    super(message);
  }
}
