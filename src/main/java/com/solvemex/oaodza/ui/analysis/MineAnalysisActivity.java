/*
 * Opens the personal performance screen with three MineAnalysisFragment pages for day, week and
 * month, in that order, under the personal performance title.
 */
package com.solvemex.oaodza.ui.analysis;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseAnalysisActivity;

import java.util.ArrayList;

/**
 * Describe:个人绩效
 */
public class MineAnalysisActivity extends BaseAnalysisActivity{

  public static Intent getStartIntent(Context context) {
    // Needs no extras, because the pages take only their period.
    return new Intent(context,MineAnalysisActivity.class);
  }
  @Override
  public ArrayList<Fragment> initFragment() {
    ArrayList<Fragment> fragments = new ArrayList<>();
    fragments.add(MineAnalysisFragment.newInstanceDay());
    fragments.add(MineAnalysisFragment.newInstanceWeek());
    fragments.add(MineAnalysisFragment.newInstanceMouth());
    return fragments;
  }

  @Override
  protected int getTitleName() {
    return R.string.activity_mine_analysis;
  }
}
