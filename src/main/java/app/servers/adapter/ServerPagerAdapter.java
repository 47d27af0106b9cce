package app.servers.adapter;

import androidx.fragment.app.Fragment;

import d.n.b.c0;
import d.n.b.j0;

import java.util.ArrayList;
import java.util.List;

/**
 * Page count comes from fragments alone.
 */
public class ServerPagerAdapter extends j0 {
    /**
     * Fragments and titles are separate lists added to by index.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ServerPagerAdapter(c0 fan) {
        super(fan);
    }


    @Override
    public int c() {
        return fragments.size();
    }


}
