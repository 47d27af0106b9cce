/*
 * Turns a y5 response into a string for request.callback. Every path makes one call to it, passing
 * "" on error or when nothing is found.
 */
package ui.listeners;

import android.text.TextUtils;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen.ServerRequest;

import e.a.d.c.i.c_2;
import e.a.g.y5;
import e.a.j.m.a;
import e.a.j.o.n;

public class ServerResultCallback implements a<y5> {

    public final ServerRequest request;

    @Override
    public void b(y5 response) {
        String country = "";
        c_2 server = response.d;
        if (server != null) {
            // For example, if d() is empty and q() holds two items, the first item's d() is used.
            // A null from either source, and a null d field, both end up as the empty string.
            if (TextUtils.isEmpty(server.d())) {
                // Fall back to the first entry of the list when no direct value is set
                if (server.q() != null && server.q().size() > 0) {
                    country = server.q().get(0).d();
                    if (country == null) {
                        country = "";
                    }
                }
            } else {
                country = server.d();
                if (country == null) {
                    country = "";
                }
            }

        }
        request.callback.b(country);
    }

    @Override
    public void a(n error) {
        request.callback.b("");
    }

    public ServerResultCallback(ServerRequest request) {
        this.request = request;
    }
}
