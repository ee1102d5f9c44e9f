/*
 * Provides the business-wide statistics page for one period. The static factories store the period
 * string in the arguments, and loadData requests operating statistics with the signed-in user's
 * authorization key, the date and getType(). It always offers the online order state.
 */
package com.solvemex.oaodza.ui.analysis;

import android.os.Bundle;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OperateStatisticsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class BusinessAnalysisFragment extends AnalysisFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_business_analysis;
    }
    public static BusinessAnalysisFragment newInstance(String type) {
        BusinessAnalysisFragment fragment = new BusinessAnalysisFragment();
        Bundle args = new Bundle();
        // The period goes under the key "param1"; the three factories pass "day", "week" or
        // "month".
        args.putString("param1", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static BusinessAnalysisFragment newInstanceDay() {
        return newInstance("day");
    }

    public static BusinessAnalysisFragment newInstanceMouth() {
        return newInstance("month");
    }

    public static BusinessAnalysisFragment newInstanceWeek() {
        return newInstance("week");
    }

    @Override public Single<OperateStatisticsEntity> loadData(String date) {
        // User info must already be set, since a null value fails on getAuthorizationKey.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance()
                .operateStatistics(userInfo.getAuthorizationKey(), date, getType());
    }

    @Override public boolean hasOnlineOrder() {
        return true;
    }
}
