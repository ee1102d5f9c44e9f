/*
 * Draws a horizontal bar chart of visitor counts per keyword from an analysis request limited to
 * the keyword module. A response without a keyword section, or with an empty list, shows the empty
 * state and never reaches the chart. At most seven entries become bars, in reverse order. The
 * value formatter maps each bar position back to its entry's group text using the same full list
 * size.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.AnalysisEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.widget.chart.MyHorizontalBarValueFormatter;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class StaffHBarKeyWord extends StaffHBarChart<FkAnalysisEntity> {
    private static final String TAG = "StaffHBarKeyWord";

    public StaffHBarKeyWord(Context context) {
        this(context, null);
    }

    public StaffHBarKeyWord(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffHBarKeyWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public Single<FkAnalysisEntity> loadData(String type, String day, String time) {
        final UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Only the keyword module is requested, sorted by visitorNum with size 5.
        return RetrofitUtil.getInstance().getFkAnalysis(
                userInfo.getAuthorizationKey(),
                day, time, type, "visitorNum",
                5, "关键字分布", false);
    }

    @Override
    public void onLoadDataSuccess(FkAnalysisEntity data) {
        // Guarding here keeps the chart builder from reading a missing keyword section.
        if (data.getKeyword() == null ||
                data.getKeyword().getDataList().size() <= 0) {
            showEmpty();
        } else {
            super.onLoadDataSuccess(data);
        }
    }

    @Override
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(FkAnalysisEntity result) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<AnalysisEntity> dataList = result.getKeyword().getDataList();
        // at most 7 bars are shown
        for (int i = 0; i < dataList.size() && i < 7; i++) {
            float val = (float) dataList.get(i).getVisitorNum();
            // Positions use the full list size even when the loop stops at seven: with nine
            // entries, index 0 sits at x = 90 and index 6 at x = 30, leaving 20 and 10 empty.
            BarEntry entry = new BarEntry(gennerBarEntryX(dataList.size(), i, true), val);
            yVals1.add(entry);
        }
        return yVals1;
    }

    @Override
    protected String gennerTitleFormNetResult(FkAnalysisEntity result) {
        // A fixed label split by a semicolon, the same shape as the tabbed variant's label.
        return "关键字;访客数";
    }

    /**
     * Reads the keyword list from the formatter's data, which setBarData refreshes on each reload.
     */
    @Override
    protected MyHorizontalBarValueFormatter getValueFormatter(FkAnalysisEntity result) {
        return new MyHorizontalBarValueFormatter<FkAnalysisEntity>(result) {
            // Uses the full list size, as bar placement does, so with nine entries x = 90 maps
            // back to index 9 - 9 = 0. An index past the end is returned as text instead of a
            // group.
            @Override
            public String getFormattedXValue(float value, Entry entry,
                                             int dataSetIndex, ViewPortHandler viewPortHandler) {
                int count = -1;
                List<AnalysisEntity> dataList = getData().getKeyword().getDataList();
                count = dataList.size();
                float f = getBarIndexFromValue(value, count, true);
                if (dataList != null && f < dataList.size()) {
                    return dataList.get((int) f).getGroups();
                }
                return String.valueOf(f);
            }

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return nf.format(value);
            }
        };
    }
}
