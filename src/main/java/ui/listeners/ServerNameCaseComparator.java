/*
 * Orders d_2 values by a() ignoring case, so "alpha" comes before "Beta". A case-sensitive order
 * would put "Beta" first because 'B' is below 'a'.
 */
package ui.listeners;

import com.dalsatro.free.proxy.unblock.vpn.master.activity.Servers_ListActivity;

import e.a.d.c.f.d_2;

import java.util.Comparator;

public class ServerNameCaseComparator implements Comparator<d_2> {

    @SuppressWarnings("unused")
    public ServerNameCaseComparator(Servers_ListActivity outer) {
    }

    @Override
    public int compare(d_2 one, d_2 other) {
        String s1 = one.a();
        String s2 = other.a();
        return (s1.compareToIgnoreCase(s2));
    }

}
