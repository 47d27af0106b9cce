// Stand-in for the SDK helpers that the app calls: the VPN SDK's transport entries (k, s, t) and the
// ads SDK's initialisation (o, which reports done) and not-null check (f).
package e.a;

import android.content.Context;

import e.a.g.d6;
import e.d.b.a.a.y.b;
import e.d.b.a.a.y.c_2;

public class a {
    public static d6 k() {
        return new d6("hydra");
    }

    public static d6 s() {
        return new d6("openvpn_tcp");
    }

    public static d6 t() {
        return new d6("openvpn_udp");
    }

    public static void o(Context context, c_2 listener) {
        listener.a(new b());
    }

    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
