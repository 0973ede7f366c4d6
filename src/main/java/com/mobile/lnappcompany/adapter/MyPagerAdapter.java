package com.mobile.lnappcompany.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over a fixed list of fragments. itemPosition is what getItemPosition answers for every
 * page: PagerAdapter.POSITION_UNCHANGED (-1) or POSITION_NONE (-2).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final int itemPosition;

    public MyPagerAdapter(FragmentManager fm, int itemPosition) {
        // setUserVisibleHint is still called on the pages, which several fragments rely on.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.itemPosition = itemPosition;
    }

    public void addFragments(List<Fragment> fragments) {
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return itemPosition;
    }
}
