/*
 * Shows one page of trading statistics for the period type stored in the "param1" argument. It
 * overrides hooks of BaseAnalysisFragment: loadData requests statistics for a date with the user's
 * authorization key and getType(), topContent fills the summary counts, and updateScoreTrend feeds
 * the values to the trend chart.
 */
package com.solvemex.oaodza.ui.pay;

import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.TradingStatisticsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseAnalysisFragment;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class ReceivableAnalysisFragment extends BaseAnalysisFragment<TradingStatisticsEntity> {
    Unbinder unbinder;


    /**
     * The type goes into the arguments bundle, so it survives when the system recreates the
     * fragment; the factories below pass "day", "week" or "month".
     */
    public static ReceivableAnalysisFragment newInstance(String type) {
        ReceivableAnalysisFragment fragment = new ReceivableAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("param1", type);
        fragment.setArguments(args);
        return fragment;

    }

    public static ReceivableAnalysisFragment newInstanceDay() {
        return newInstance("day");
    }

    public static ReceivableAnalysisFragment newInstanceMouth() {
        return newInstance("month");
    }

    public static ReceivableAnalysisFragment newInstanceWeek() {
        return newInstance("week");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_receivable_analysis;
    }

    @Override
    public Single<TradingStatisticsEntity> loadData(String date) {
        // The authorization key comes from the application-wide user info, not from the hosting
        // activity.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().tradingStatistics(userInfo.getAuthorizationKey(), date, getType());
    }

    /**
     * Returns early if nothing has loaded yet. Bounds are seeded from the first point, so any
     * series gets its true range. For example, y values 5, 2, 9 give min 2 and max 9, and an empty
     * list gives 0 and 0 with empty arrays. Bounds are cast to float, but scores keep the double
     * values.
     */
    @Override
    public void updateScoreTrend() {
        if (analysisEntity == null)
            return;
        List<TradingStatisticsEntity.DataBean> dataBeanList = analysisEntity.getData();
        float maxScore = 0;
        float minScore = 0;
        double[] scores = new double[dataBeanList.size()];
        String[] dataTexts = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            TradingStatisticsEntity.DataBean data = dataBeanList.get(i);
            if (i == 0) {
                minScore = (float) data.getYData();
                maxScore = (float) data.getYData();
            }
            if (data.getYData() > maxScore)
                maxScore = (float) data.getYData();
            if (data.getYData() < minScore)
                minScore = (float) data.getYData();
            scores[i] = data.getYData();
            dataTexts[i] = data.getXData();
        }
        getScoreTrend().setData(scores, dataTexts, maxScore, minScore);
    }

    @Override
    public void topContent() {
        // Concatenating with an empty string turns the counts into text before setText.
        getTvReceive().setText("" + analysisEntity.getPayPeopleCount());
        getTvVerification().setText("" + analysisEntity.getDealCount());
        getTvDownpaymen().setText(analysisEntity.getSinglePrice());
        getTvReceiveTotal().setText(analysisEntity.getDealAmount());
    }

    /**
     * A date click is passed to the base class's onDateClicked.
     */
    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        onDateClicked();
    }

}
