// Stand-in for the Google Mobile Ads SDK's AdError (renamed a): an error code and message.
package e.d.b.a.a;

public class a {
  private final int code;
  private final String message;

  public a(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return code + ": " + message;
  }
}
