/*
 * Opens the business analysis screen, giving the base activity three BusinessAnalysisFragment
 * pages for day, week and month, in that order, together with the business analysis title.
 */
package com.solvemex.oaodza.ui.analysis;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseAnalysisActivity;

import java.util.ArrayList;

/**
 * Describe:业务分析
 */

public class BusinessAnalysisActivity extends BaseAnalysisActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BusinessAnalysisActivity.class);
    }

    @Override
    public ArrayList<Fragment> initFragment() {
        // The pages differ only in their period string, "day", "week" or "month".
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(BusinessAnalysisFragment.newInstanceDay());
        fragments.add(BusinessAnalysisFragment.newInstanceWeek());
        fragments.add(BusinessAnalysisFragment.newInstanceMouth());
        return fragments;
    }

    @Override
    protected int getTitleName() {
        return R.string.title_business_analysis;
    }

}
