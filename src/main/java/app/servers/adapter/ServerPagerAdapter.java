/*
 * Serves ViewPager pages from two lists that callers fill: fragments holds the pages and titles
 * holds the tab labels at matching indexes. Both lists must grow together, because getPageTitle
 * indexes titles with the same positions that count fragments.
 */
package app.servers.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServerPagerAdapter extends FragmentPagerAdapter {
    /**
     * Its size alone sets the page count.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public ServerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
