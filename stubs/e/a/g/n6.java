// Stand-in for the VPN SDK's VPN interface (renamed n6); the app casts it to v3.
package e.a.g;

public interface n6 {
}
