/*
 * Base activity for an analysis screen that shows a pager of fragments supplied by the subclass,
 * titled from R.array.date and switched through a segment control. initView runs the parent setup
 * first, then builds the pager, then links the segment control to it, so the pager already has its
 * adapter when the control attaches.
 */
package com.solvemex.oaodza.ui;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.SegmentControlView;

import java.util.ArrayList;

public abstract class BaseAnalysisActivity extends BaseToolbarActivity {

    @BindView(R.id.viewpager)
    ScrollableViewPager viewpager;
    @BindView(R.id.segmentControl)
    SegmentControlView segmentControl;


    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        initSegmentControl();
    }


    private void initViewPager() {


        ArrayList<Fragment> fragments = initFragment();

        FragmentAdapter viewPageAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.date));
        // Page changes come from the segment listener below, which calls setCurrentItem without
        // animation.
        viewpager.setCanScroll(false);
        viewpager.setAdapter(viewPageAdapter);
        // Pages within three of the current one are kept alive, so switching segments does not
        // recreate their fragments.
        viewpager.setOffscreenPageLimit(3);
    }

    public abstract ArrayList<Fragment> initFragment();

    private void initSegmentControl() {
        segmentControl.setViewPager(viewpager);
        segmentControl.setOnSegmentChangedListener(newSelectedIndex ->
                viewpager.setCurrentItem(newSelectedIndex, false));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_receivable_analysis;
    }
}
