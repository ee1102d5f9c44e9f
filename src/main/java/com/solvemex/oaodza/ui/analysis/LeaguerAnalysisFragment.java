/*
 * Shows statistics for one member and period, using the same layout as the personal page and no
 * online order state. The factories store the period and id in the arguments, onSaveInstanceState
 * writes both again, and onCreate reads the id back from whichever bundle applies. loadData
 * queries the member's achievement data with the authorization key, the date, the period and that
 * id.
 */
package com.solvemex.oaodza.ui.analysis;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OperateStatisticsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class LeaguerAnalysisFragment extends AnalysisFragment {

    public static final String ARG_USER_ID = "USER_ID";

    public String userId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_analysis;
    }


    public static LeaguerAnalysisFragment newInstance(String type, String userId) {
        LeaguerAnalysisFragment fragment = new LeaguerAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_USER_ID,userId);
        // Also saves the period under "param1", the same key the factories use.
        outState.putString("param1",getType());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefers the saved state when the fragment is recreated and falls back to the arguments
        // on first creation; both carry the id under the same key.
        final Bundle args = savedInstanceState==null?getArguments():savedInstanceState;
        userId = args.getString(ARG_USER_ID);
    }

    public static LeaguerAnalysisFragment newInstanceDay(String userId) {
        return newInstance("day",userId);
    }

    public static LeaguerAnalysisFragment newInstanceMouth(String userId) {
        return newInstance("month",userId);
    }

    public static LeaguerAnalysisFragment newInstanceWeek(String userId) {
        return newInstance("week",userId);
    }

    @Override public Single<OperateStatisticsEntity> loadData(String date) {
        // User info must already be set, since a null value fails on getAuthorizationKey.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance()
                .queryMyAchievementMore(userInfo.getAuthorizationKey(),
                        date,getType(),userId);
    }

    @Override
    public boolean hasOnlineOrder() {
        return false;
    }
}
