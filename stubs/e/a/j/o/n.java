// Stand-in for the VPN SDK's base error (renamed n).
package e.a.j.o;

public class n extends Exception {
  public n(String message) {
    super(message);
  }

  public n(String message, Throwable cause) {
    super(message, cause);
  }
}
