// Stand-in for the VPN SDK's transport entry (renamed d6): a transport the SDK is set up with, by name.
package e.a.g;

public final class d6 {
  private final String name;

  public d6(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
