/*
 * Base screen that shows a tab strip over a pager of subclass-supplied fragments, labeled from the
 * staff_ying_xiao_fen_xi_detail_tab string array. initData loads that array into tabArray.
 * initView then wires the tabs, the selection listener and the adapter, and all three read the
 * array, so it must be loaded before the views are set up. Selecting a tab copies its label into
 * tvValueType.
 */
package com.solvemex.oaodza.ui.staff;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;

import java.util.ArrayList;

public abstract class BaseYingXiaoFenXiDetailTabActivity extends BaseToolbarActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_value_type)
    TextView tvValueType;
    protected String[] tabArray;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tabArray = getResources().getStringArray(R.array.staff_ying_xiao_fen_xi_detail_tab);

    }

    @Override
    protected void initView() {
        super.initView();
        initTableLayout();
    }

    private void initTableLayout() {
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes tabArray, so the array needs at least as many entries
                // as configFragments adds pages.
                tvValueType.setText(tabArray[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initViewPage();
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    private void initViewPage() {

        final ArrayList<Fragment> fragments = new ArrayList<>();
        configFragments(fragments);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments
                , tabArray));
    }

    protected abstract void configFragments(ArrayList<Fragment> fragments);
}
