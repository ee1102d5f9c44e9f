/*
 * Draws a tabbed horizontal bar chart of visitor counts from one analysis request that returns two
 * distribution sections. The last response is kept in result. Tab 0 charts the vision section's
 * list and tab 1 the keyword section's, and each bar's height is an entry's visitor count.
 * Switching tabs redraws from the stored response without a new request. The value formatter reads
 * the selected tab to turn a bar position back into that entry's group text.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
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

public class StaffHBarAction extends StaffHBarChartWithTab<FkAnalysisEntity> {
    private static final String TAG = "StaffHBarChartWithTab";

    public StaffHBarAction(Context context) {
        this(context, null);
    }

    public StaffHBarAction(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffHBarAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Single<FkAnalysisEntity> loadData(String type, String day, String time) {
        final UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().getFkAnalysis(
                userInfo.getAuthorizationKey(),
                day, time, type, "visitorNum",
                5, "关键字分布,浏览量分布", false);
    }

    FkAnalysisEntity result;

    @Override
    public void onLoadDataSuccess(FkAnalysisEntity data) {
        // Set before calling super, because super draws the chart and the chart-building override
        // reads this field rather than its argument.
        result = data;
        super.onLoadDataSuccess(data);
    }

    /**
     * Ignores the argument and builds the bars from the stored result and the selected tab.
     */
    @Override
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(FkAnalysisEntity result) {
        return gennerBarChartDataFromNetResult(getTabLayout().getSelectedTabPosition());
    }

    @Override
    protected String gennerTitleFormNetResult(FkAnalysisEntity result) {
        int selectPostion = getTabLayout().getSelectedTabPosition();
        // The label is the selected tab's title, a semicolon, then a fixed suffix.
        return getTabArray()[selectPostion] + ";访客数";
    }

    @Override
    protected MyHorizontalBarValueFormatter getValueFormatter(FkAnalysisEntity data) {
        return new MyHorizontalBarValueFormatter<FkAnalysisEntity>(data) {
            // Converts an x position back to a list index using the same reversed spacing that
            // placed the bars. With three entries, index 0 sits at x = 30, and 3 - 30 / 10 gives 0
            // again. When the tab has no list, or the index is past the end, the index itself is
            // returned as text, for example "-1.0".
            @Override
            public String getFormattedXValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                int count = -1;
                int tabIndex = getTabLayout().getSelectedTabPosition();
                List<AnalysisEntity> dataList = null;
                if (tabIndex == 0 && getData().getVision() != null) {
                    dataList = getData().getVision().getDataList();
                } else if (tabIndex == 1 && getData().getKeyword() != null) {
                    dataList = getData().getKeyword().getDataList();
                }
                count = dataList == null ? -1 : dataList.size();
                float f = dataList == null ? -1 : getBarIndexFromValue(value, count, true);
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

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Tabs tapped before the first successful load have nothing to draw.
        if (result == null) {
            return;
        }
        setBarData(getContentView(), result);
    }

    /**
     * Needs result to be set. Returns null when the tab is neither 0 nor 1 or its section is
     * missing. Otherwise it makes one bar per entry, placed in reverse so the first entry gets the
     * largest x.
     */
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(int tabIndex) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<AnalysisEntity> dataList = null;
        if (tabIndex == 0 && result.getVision() != null) {
            dataList = result.getVision().getDataList();
        } else if (tabIndex == 1 && result.getKeyword() != null) {
            dataList = result.getKeyword().getDataList();
        }
        if (dataList == null) return null;
        for (int i = 0; i < dataList.size(); i++) {
            float val = -1;
            if (tabIndex == 0) {
                val = dataList.get(i).getVisitorNum();
            } else {
                val = dataList.get(i).getVisitorNum();
            }
            BarEntry entry = new BarEntry(gennerBarEntryX(dataList.size(), i, true), val);
            yVals1.add(entry);
        }
        return yVals1;
    }
}
