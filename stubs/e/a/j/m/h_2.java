// Stand-in for the VPN SDK's traffic listener (renamed h_2): H(bytes sent, bytes received).
package e.a.j.m;

public interface h_2 {
  void H(long tx, long rx);
}
