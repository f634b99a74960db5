/*
 * Supplies a ViewPager with the fragments from the list and the titles shown by a TabLayout.
 * Fragments and titles are matched by index.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the given fragments; page i is titled titles[i], which a TabLayout shows.
 */
public class ViewpagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * titles must have at least as many entries as fragments, otherwise getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    public ViewpagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager does not already hold the
        // page, so the same list instance is handed back.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
