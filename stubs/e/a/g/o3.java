// Stand-in for the VPN SDK's result holder (renamed o3) of the state query chain: a completes its task a.
package e.a.g;

import e.a.j.w.TaskSource;

public final class o3<T> {
  public final TaskSource<T> a = new TaskSource<>();
}
