// Stand-in for the VPN SDK's VPN state (renamed t2).
package e.a.j.x;

public enum t2 {
  IDLE,
  CONNECTING_VPN,
  CONNECTED
}
