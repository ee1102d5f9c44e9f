/*
 * Feeds a horizontal bar chart with the real-time keyword ranking. loadData fetches the list using
 * the signed-in user's authorization key, and onLoadDataSuccess sends an empty result to the empty
 * state. Each keyword becomes one bar whose length is its search count, and a custom formatter
 * turns bar positions back into keyword labels.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.RealTimeWords;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.widget.chart.MyHorizontalBarValueFormatter;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class StaffHBarKeyWordRealTime extends StaffHBarChart<List<RealTimeWords>> {
    private static final String TAG = "StaffHBarKeyWord";

    public StaffHBarKeyWordRealTime(Context context) {
        this(context,null);
    }

    public StaffHBarKeyWordRealTime(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public StaffHBarKeyWordRealTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public Single<List<RealTimeWords>> loadData(String type, String day, String time) {
        // The type, day and time arguments are ignored; the request carries only the authorization
        // key of the application's current user.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().realTimeWords(userInfo.getAuthorizationKey());
    }

    @Override
    public void onLoadDataSuccess(List<RealTimeWords> data) {
        // A null list would throw at size(); an empty one shows the empty state instead of an
        // empty chart.
        if (data.size() > 0){
            super.onLoadDataSuccess(data);
        }else {
            showEmpty();
        }
    }

    @Override
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(List<RealTimeWords> result) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        float val = 0;
        for (int i = 0; i < result.size(); i++) {
            // For a three-word result, i=0 with searchCount 12 gives a bar value of 12f. The x
            // position comes from gennerBarEntryX with the list size, the index and true, so the
            // label formatter inverts it with the same size and flag.
            val = (float) result.get(i).getSearchCount();
            BarEntry entry = new BarEntry(gennerBarEntryX(result.size(), i, true), val);
            yVals1.add(entry);
        }
        return yVals1;
    }

    @Override
    protected String gennerTitleFormNetResult(List<RealTimeWords> result) {
        // Two labels separated by a semicolon: keyword and visitor count.
        return "关键字;访客数";
    }

    @Override
    protected MyHorizontalBarValueFormatter getValueFormatter(List<RealTimeWords> result) {
        return new MyHorizontalBarValueFormatter<List<RealTimeWords>>(result){

            @Override
            public String getFormattedXValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // With no data, f is -1, so the fallback branch below prints "-1.0".
                float f = getData() == null ? -1 : getBarIndexFromValue(value, getData().size(), true);
                // An index at or past the list size also falls back to printing the raw number.
                if (getData() != null && (f < getData().size())) {
                    return getData().get((int) f).getKeyWords();
                } else {
                    return String.valueOf(f);
                }
            }

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Bar values use the formatter's nf number format.
                return nf.format(value);
            }
        };
    }
}
