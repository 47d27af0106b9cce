// Stand-in for the VPN SDK's error for a VPN permission request the user cancelled (renamed o).
package e.a.j.o;

public class o extends n {
  public o(String message) {
    super(message);
  }
}
