// Stand-in for the VPN SDK's tracking task (renamed a): stores one tracked key -> value in the service's map.
package e.a.i;

public final class a implements Runnable {
  private final g_2 service;
  private final String value;
  private final String key;

  public a(g_2 service, String value, String key) {
    this.service = service;
    this.value = value;
    this.key = key;
  }

  @Override
  public void run() {
    synchronized (service.m) {
      service.m.put(key, value);
    }
  }
}
