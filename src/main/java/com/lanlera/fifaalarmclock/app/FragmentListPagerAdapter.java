/*
 * Serves pager pages from a fixed list of fragments. The page count is the list size, and a null
 * or empty list gives zero pages.
 */
package com.lanlera.fifaalarmclock.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        // With a non-empty list, position goes straight to get, so it must lie within the list.
        return this.fragments == null  || this.fragments.size() == 0 ?null : this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
