/*
 * Hosts three ReceivableAnalysisFragment pages, for day, week and month, in a pager driven only by
 * the segment control. Swiping is turned off, so page changes come from segment selection alone.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.solvemex.oaodza.widget.SegmentControlView;

import java.util.ArrayList;

public class ReceivableAnalysisActivity extends BaseToolbarActivity {
    @BindView(R.id.viewpager)
    ScrollableViewPager viewpager;
    @BindView(R.id.segmentControl)
    SegmentControlView segmentControl;

    public static final Intent getStartIntent(Context context) {
        return new Intent(context, ReceivableAnalysisActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        initSegmentControl();
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ReceivableAnalysisFragment.newInstanceDay());
        fragments.add(ReceivableAnalysisFragment.newInstanceWeek());
        fragments.add(ReceivableAnalysisFragment.newInstanceMouth());
        // The tab titles come from the date string array and are passed with the fragment list in
        // day, week, month order.
        FragmentAdapter viewPageAdapter = new FragmentAdapter(getSupportFragmentManager()
                , fragments, getResources().getStringArray(R.array.date));
        viewpager.setCanScroll(false);
        viewpager.setAdapter(viewPageAdapter);

        // With the limit equal to the page count, all three fragments stay alive, so switching
        // segments does not recreate them or reload their data.
        viewpager.setOffscreenPageLimit(fragments.size());
    }

    private void initSegmentControl() {
        segmentControl.setViewPager(viewpager);
        segmentControl.setOnSegmentChangedListener((newSelectedIndex) -> {
            // Passing false switches pages without the scroll animation.
            viewpager.setCurrentItem(newSelectedIndex, false);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receivable_analysis;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_receivable_analysis;
    }
}
