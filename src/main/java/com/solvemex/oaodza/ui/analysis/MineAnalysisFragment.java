/*
 * Provides the current user's own performance statistics for one period, with no online order
 * state. The factories store the period string under "param1" in the arguments, and loadData
 * queries the user's achievement data with the signed-in authorization key, the date and
 * getType().
 */
package com.solvemex.oaodza.ui.analysis;

import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OperateStatisticsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class MineAnalysisFragment extends AnalysisFragment {

    @Override
    protected int getLayout() {
        // Shares its layout with the member analysis page.
        return R.layout.fragment_mine_analysis;
    }


    public static MineAnalysisFragment newInstance(String type) {
        MineAnalysisFragment fragment = new MineAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static MineAnalysisFragment newInstanceDay() {
        return newInstance("day");
    }

    public static MineAnalysisFragment newInstanceMouth() {
        return newInstance("month");
    }

    public static MineAnalysisFragment newInstanceWeek() {
        return newInstance("week");
    }

    @Override public Single<OperateStatisticsEntity> loadData(String date) {
        // User info must already be set, since a null value fails on getAuthorizationKey.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance()
                .queryMyAchievement(userInfo.getAuthorizationKey(), date, getType());
    }

    @Override
    public boolean hasOnlineOrder() {
        return false;
    }
}
