/*
 * Adds a row of tabs above the horizontal bar chart and makes the panel its own tab listener.
 * Titles come from typed attribute 7. init runs the chart setup first, then builds the tabs. The
 * tab callbacks do nothing here, so subclasses override onTabSelected and use getTabLayout and
 * getTabArray to find out which tab is shown.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solvemex.oaodza.R;

public abstract class StaffHBarChartWithTab<T> extends StaffHBarChart<T>
        implements TabLayout.OnTabSelectedListener {
    private static final String TAG = "StaffHBarChartWithTab";

    public StaffHBarChartWithTab(Context context) {
        this(context, null);
    }

    public StaffHBarChartWithTab(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffHBarChartWithTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CharSequence[] tabArray;
    private TabLayout tabLayout;

    @Override
    protected void initTypedArray(TypedArray typedArray) {
        super.initTypedArray(typedArray);
        // Read here so the titles are available when init builds the tabs.
        tabArray = typedArray.getTextArray(7);
    }

    @Override
    protected int getContentViewId() {
        return R.id.bar_chart;
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        tabLayout = view.findViewById(R.id.tab_layout);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_h_bar_with_tab;
    }

    @Override
    protected void init() {
        super.init();
        initTabLayout();
    }

    /**
     * Fixed mode spreads the tabs across the width. Tabs are added only when none exist, so a
     * repeated init adds none. With no titles it logs an error and returns before registering the
     * listener, so tab selection is then not handled.
     */
    private void initTabLayout() {
        Log.d(TAG, "initTabLayout: " + tabArray);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        if (tabLayout.getTabCount() == 0) {
            if (tabArray == null || tabArray.length <= 0) {
                Log.e(TAG, "initTabLayout: 请设置tab array");
                return;
            }
            for (int i = 0; i < tabArray.length; i++) {
                tabLayout.addTab(tabLayout.newTab().setText(tabArray[i]));
            }
        }
        // Clearing first keeps this panel as the only listener after a repeated init.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Subclasses read the selected position from here to decide which data to chart.
     */
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public CharSequence[] getTabArray() {
        return tabArray;
    }
}
