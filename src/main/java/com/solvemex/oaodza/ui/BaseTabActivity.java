/*
 * Base screen pairing a TabLayout with a ViewPager. initView links the tabs to the pager, asks the
 * subclass to fill the fragment list, then sets the adapter with titles from getTabTextArray. With
 * one fragment or none the tab bar is hidden, and every page is kept in memory.
 */
package com.solvemex.oaodza.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;

import java.util.ArrayList;

public abstract class BaseTabActivity extends BaseToolbarActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The subclass fills this list in configFragment. The same list is then passed to the adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        super.initView();
        initTab();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        // The view references are dropped before the base class finishes destroying the activity.
        tabLayout = null;
        viewpager = null;
        super.onDestroy();
    }


    private void initTab() {
        tabLayout.setupWithViewPager(viewpager);
    }

    private void initViewPager() {
        configFragment(fragments);
        // For example, a single fragment shows its page with no tab bar.
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }
        // The limit equals the fragment count, e.g. 3 pages give a limit of 3, so no page is
        // destroyed when the user swipes away from it.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, getTabTextArray()));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public ViewPager getViewpager() {
        return viewpager;
    }

    public void setViewpager(ViewPager viewpager) {
        this.viewpager = viewpager;
    }

    /**
     * The subclass adds its pages to the given list; the order it adds them is the tab order.
     */
    protected abstract void configFragment(ArrayList<Fragment> fragments);

    public abstract String[] getTabTextArray();

}
