/*
 * Gives a ViewPager the fragments of the list it was built with, so the page count and page order
 * follow that list.
 */
package com.elnovio.stepcounter.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager pages from a fixed list of fragments, in list order.
 */
public class TabsAccessorAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public TabsAccessorAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // With this behaviour only the page on screen reaches the resumed state; the other pages
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
