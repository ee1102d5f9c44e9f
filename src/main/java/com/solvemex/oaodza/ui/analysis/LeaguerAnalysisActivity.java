/*
 * Opens the member analysis screen for one user, whose id travels in the intent and is kept across
 * recreation through the saved state. initData resolves the id, and initFragment passes it to
 * three LeaguerAnalysisFragment pages for day, week and month.
 */
package com.solvemex.oaodza.ui.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseAnalysisActivity;

import java.util.ArrayList;

/**
 * Describe:会员数据分析
 */
public class LeaguerAnalysisActivity extends BaseAnalysisActivity{

 /**
  * Key shared by the intent extra and the saved state bundle.
  */
 public static final String ARG_USER_ID = "USER_ID";

    public String userId;

    public static Intent getStartIntent(Context context,String userId) {
        Intent intent = new Intent(context,LeaguerAnalysisActivity.class);
        intent.putExtra(ARG_USER_ID,userId);
        return intent;
    }

    @Override
    public ArrayList<Fragment> initFragment() {
        // userId must already be resolved by initData at this point; otherwise each page is
        // created with a null id.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(LeaguerAnalysisFragment.newInstanceDay(userId));
        fragments.add(LeaguerAnalysisFragment.newInstanceWeek(userId));
        fragments.add(LeaguerAnalysisFragment.newInstanceMouth(userId));
        return fragments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A restored bundle takes priority over the intent, and if neither holds the id, userId
        // ends up null.
        if (savedInstanceState!=null && savedInstanceState.containsKey(ARG_USER_ID)){
            userId = savedInstanceState.getString(ARG_USER_ID);
        }else {
            userId = getIntent().getStringExtra(ARG_USER_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id lets the branch in initData recover it after recreation.
        outState.putString(ARG_USER_ID,userId);
    }

    @Override
    protected int getTitleName() {
        return R.string.leaguer_analysis;
    }
}
