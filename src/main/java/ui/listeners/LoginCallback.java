/*
 * Handles a Boolean result. True builds a SessionConfig and starts it through the n6 returned by
 * e6.b().a(). False shows a message. An error from either stage goes to showVpnError.
 */
package ui.listeners;

import com.anchorfree.sdk.SessionConfig;
import com.dalsatro.free.proxy.unblock.vpn.master.activity.VpnMainScreen;

import e.a.g.e6;
import e.a.g.n6;
import e.a.g.v3;
import e.a.g.w6.a.c_2;
import e.a.j.m.a;
import e.a.j.m.b;
import e.a.j.o.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

public class LoginCallback implements a<Boolean> {
    public final VpnMainScreen screen;

    @Override
    public void b(Boolean result) {
        if (result) {
            ArrayList<String> appsList = new ArrayList<>();
            appsList.add("hydra");
            appsList.add("openvpn_tcp");
            appsList.add("openvpn_udp");

            // Domains.
            LinkedList<String> domains = new LinkedList<>();
            domains.add("*domain1.com");
            domains.add("*domain2.com");

            n6 vpnSdk = e6.b().a();
            SessionConfig.b configBuilder = new SessionConfig.b();
            configBuilder.d = "m_ui";
            // n is cleared before the three names are added, so it holds exactly those three in
            // list order, whatever the builder started with.
            configBuilder.n.clear();
            configBuilder.n.addAll(appsList);
            configBuilder.h = "hydra";
            // screen.country is read once here, so a later change to it does not affect this
            // config.
            configBuilder.e_3 = screen.country;
            Map<String, Object> headers = Collections.emptyMap();
            // The rule is built from "bypass", an empty map and the two domain patterns, and is
            // appended to list b.
            c_2 bypassRule = new c_2("bypass", headers, domains);
            configBuilder.b.add(bypassRule);
            SessionConfig config = configBuilder.a();

            b listener = new b() {
                @Override
                public void a(n error) {
                    VpnMainScreen.dismissConnectingDialog(screen);
                    screen.showVpnError(error);
                }

                @Override
                public void b() {
                    VpnMainScreen.updateConnectingDialog(screen, true);
                }
            };
            ((v3) vpnSdk).a(config, listener);
        } else {
            screen.showMessage("Login please");
        }
    }

    @Override
    public void a(n error) {
        screen.showVpnError(error);
    }

    public LoginCallback(VpnMainScreen outer) {
        this.screen = outer;
    }
}
