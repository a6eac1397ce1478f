/*
 * Feeds a ViewPager from two parallel lists. getCount follows fragments alone, so titles needs at
 * least as many entries or getPageTitle throws.
 */
package com.eb.culture.controler.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, titled by index: titles.get(i) labels fragments.get(i). TabLayout's
 * setupWithViewPager takes its tab texts from getPageTitle.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied; edits to the caller's lists show after notifyDataSetChanged.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
