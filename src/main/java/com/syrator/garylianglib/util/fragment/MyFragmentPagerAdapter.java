/*
 * Serves a held list of fragments to a ViewPager by position; setFragments swaps the list and
 * tells the pager its count may have changed.
 */
package com.syrator.garylianglib.util.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fixed fragments. The fragments get setUserVisibleHint calls as pages change, which
 * BaseLazyFragment uses to tell when it is visible.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept rather than copied, so later changes by the caller show through; null
        // becomes an empty list, so getCount gives 0.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        // FragmentPagerAdapter asks getItem only for pages it has not yet made, so pages already
        // shown may keep their earlier fragments.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
