// Stand-in for the VPN SDK's error for VPN permission revoked by the user (renamed q).
package e.a.j.o;

public class q extends n {
  public q(String message) {
    super(message);
  }
}
