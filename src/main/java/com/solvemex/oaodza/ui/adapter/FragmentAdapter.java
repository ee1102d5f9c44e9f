/*
 * Gives a ViewPager its fragments from a list and its tab titles from an array. The list is
 * updated in place as the pager creates or restores pages, so it must allow set, and the caller's
 * list changes along with it.
 */
package com.solvemex.oaodza.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 的页面：一组 Fragment 及各自的标签标题
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager has no fragment for this page yet; otherwise the
        // stored fragment is reused and this list entry is not consulted.
        return fragments.get(position);
    }

    /**
     * 页面重建后 FragmentManager 交回恢复的 Fragment，列表随之指向显示的那一个
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        ((List<Fragment>) fragments).set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 标题比页面少时，多出的页面没有标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array means that no page has a title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
