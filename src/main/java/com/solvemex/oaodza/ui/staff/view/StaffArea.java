/*
 * Draws a per-area horizontal bar chart with tabs for visitors, ordering buyers and paying buyers,
 * plus three summary lines that name the top area for each. loadData requests the map analysis,
 * and its map step turns each metric's top entry into an "area(N人)" string stored on the entity.
 * onLoadDataSuccess caches that entity in result and fills the summary lines. Bar data, axis
 * labels and tab switches all read the cached result by the selected tab index, so switching tabs
 * redraws without a new request.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.AnalysisEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisMapEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.chart.MyHorizontalBarValueFormatter;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/*用户地区分布*/
public class StaffArea extends StaffHBarChartWithTab<FkAnalysisMapEntity> {

    @BindView(R.id.tv_fang_ke)
    TextView tvFangKe;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Set only after a successful load and null before that, which onTabSelected checks for.
     */
    FkAnalysisMapEntity result;//保留上次的结果

    public StaffArea(Context context) {
        this(context, null);
    }

    public StaffArea(Context context, AttributeSet attrs) {
        this(context, attrs, -1);

    }

    public StaffArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        // Views are bound here so the placeholder lines can be written right away; each line
        // starts as its prefix followed by "--(0人);".
        ButterKnife.bind(this, view);
        tvFangKe.setText(generateFangKeString(gennerCountString("--", "0")));
        tvOrder.setText(generateOrderString(gennerCountString("--", "0")));
        tvPay.setText(generatePayString(gennerCountString("--", "0")));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_area;
    }

    @Override
    public void onLoadDataSuccess(FkAnalysisMapEntity fkAnalysisMapEntity) {
        // result is cached before the call to super because the chart-data and label methods below
        // read the field, not the entity passed to them.
        result = fkAnalysisMapEntity;
        super.onLoadDataSuccess(fkAnalysisMapEntity);
        bindTopData(fkAnalysisMapEntity);
    }

    protected void bindTopData(FkAnalysisMapEntity data) {
        // Each format string is used as stored on the entity: StaffArea's loadData builds it, and
        // StaffAreaDanPing copies it from the response.
        tvFangKe.setText(generateFangKeString(data.getAreaMaxVisitorFormat()));
        tvOrder.setText(generateOrderString(data.getAreaMaxAddFormat()));
        tvPay.setText(generatePayString(data.getAreaMaxPayFormat()));
    }

    private SpannableString generateFangKeString(String count) {
        SpannableString s = new SpannableString(String.format("1.访客集中来自:%s;", count));
        // The coloured span starts right after the nine-character prefix "1.访客集中来自:" and stops
        // before the trailing ";". For "--(0人)" the text is 16 characters long and the span covers
        // indices 9 to 15.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 9, s.length() - 1, 0);
        return s;
    }

    private SpannableString generateOrderString(String count) {
        SpannableString s = new SpannableString(String.format("2.下单买家集中来自:%s;", count));
        // This prefix is eleven characters long, so the span starts at index 11 and again leaves
        // the closing semicolon uncoloured.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 11, s.length() - 1, 0);
        return s;
    }

    private SpannableString generatePayString(String count) {
        SpannableString s = new SpannableString(String.format("3.支付买家集中来自:%s;", count));
        // Uses the same eleven-character prefix and span rule as the order line.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 11, s.length() - 1, 0);
        return s;
    }

    @Override
    protected StaffView showProgressBar() {
        // The summaries go back to the placeholder while a load runs, so area names from the
        // previous result are not shown next to the progress indicator.
        tvFangKe.setText(generateFangKeString(gennerCountString("--", "0")));
        tvOrder.setText(generateOrderString(gennerCountString("--", "0")));
        tvPay.setText(generatePayString(gennerCountString("--", "0")));
        return super.showProgressBar();
    }

    private String gennerCountString(String area, String num) {
        // For example, area "--" and num "0" give "--(0人)".
        return String.format("%s(%s人)", area, num);
    }

    @Override
    public Single<FkAnalysisMapEntity> loadData(String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The request names all three metric fields, and its single response feeds every tab.
        return RetrofitUtil
                .getInstance()
                .getFkAnalysisMap(userInfo.getAuthorizationKey(), day, time, type, "visitorNum,addUserNum,payUserNum", 5)
                .map(new Function<FkAnalysisMapEntity, FkAnalysisMapEntity>() {
                    @Override
                    public FkAnalysisMapEntity apply(FkAnalysisMapEntity fkAnalysisMapEntity) throws Exception {
                        //计算地区
                        FkAnalysisMapEntity.MapMaxBean maxBean = fkAnalysisMapEntity.getMapMax();
                        AnalysisEntity tmp = null;
                        // Each metric is formatted on its own. A missing top entry gives the
                        // "--(0人)" placeholder instead of null; a top entry with a count of 42
                        // gives its formatted groups text followed by "(42人)".
                        tmp = maxBean.getVisitorNum();
                        if (tmp != null) {
                            fkAnalysisMapEntity.setAreaMaxVisitorFormat(gennerCountString(Utils.formatTextIfNeed(tmp.getGroups()), String.valueOf(tmp.getVisitorNum())));
                        } else {
                            fkAnalysisMapEntity.setAreaMaxVisitorFormat(gennerCountString("--", "0"));
                        }
                        tmp = maxBean.getAddUserNum();
                        if (tmp != null) {
                            fkAnalysisMapEntity.setAreaMaxAddFormat(gennerCountString(Utils.formatTextIfNeed(tmp.getGroups()), String.valueOf(tmp.getAddUserNum())));
                        } else {
                            fkAnalysisMapEntity.setAreaMaxAddFormat(gennerCountString("--", "0"));
                        }
                        tmp = maxBean.getPayUserNum();
                        if (tmp != null) {
                            fkAnalysisMapEntity.setAreaMaxPayFormat(gennerCountString(Utils.formatTextIfNeed(tmp.getGroups()), String.valueOf(tmp.getPayUserNum())));
                        } else {
                            fkAnalysisMapEntity.setAreaMaxPayFormat(gennerCountString("--", "0"));
                        }
                        return fkAnalysisMapEntity;
                    }
                });
    }

    @Override
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(FkAnalysisMapEntity fkAnalysisMapEntity) {
        // The entity argument is not used; the bars come from the cached result and the selected
        // tab.
        return gennerBarChartDataFromNetResult(getTabLayout().getSelectedTabPosition());
    }

    @Override
    protected String gennerTitleFormNetResult(FkAnalysisMapEntity fkAnalysisMapEntity) {
        // The title is "地区;" followed by the selected tab's entry from getTabArray; tab 2, for
        // example, gives "地区;" plus the third tab name.
        int selectPostion = getTabLayout().getSelectedTabPosition();
        StringBuilder sb = new StringBuilder();
        sb.append("地区;");
        sb.append(getTabArray()[selectPostion]);
        return sb.toString();
    }

    @Override
    protected MyHorizontalBarValueFormatter getValueFormatter(final FkAnalysisMapEntity data) {
        return new MyHorizontalBarValueFormatter<FkAnalysisMapEntity>(data) {

            @Override
            public String getFormattedXValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                int tabIndex = StaffArea.this.getTabLayout().getSelectedTabPosition();
                List<AnalysisEntity> dataList = null;
                if (tabIndex == 0 && getData().getVisitorNum() != null) {
                    dataList = getData().getVisitorNum().getDataList();
                } else if (tabIndex == 1 && data.getAddUserNum() != null) {
                    dataList = getData().getAddUserNum().getDataList();
                } else {
                    if (getData().getPayUserNum() != null)
                        dataList = getData().getPayUserNum().getDataList();
                }

                // The axis value is turned back into a bar index using the same true flag passed
                // to gennerBarEntryX. With no list, the index is -1 and the label is that number
                // as text.
                float f = (dataList == null) ? -1 : StaffArea.this.getBarIndexFromValue(value, dataList.size(), true);
                // An index at or beyond the list size also falls back to printing the numeric
                // index instead of an area name.
                if (dataList != null && f < dataList.size()) {
                    return Utils.formatTextIfNeed(dataList.get((int) f).getGroups());
                }
                return String.valueOf(f);
            }

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Bar value text uses the enclosing view's nf formatter.
                return StaffArea.this.nf.format(value);
            }
        };
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Before the first successful load there is nothing to redraw.
        if (result == null) return;
        setBarData(getContentView(), result);
    }

    /**
     * Tab 0 reads visitor counts, tab 1 reads new-user counts and any other index reads pay
     * counts. Returns null when the selected metric has no list.
     */
    protected ArrayList<BarEntry> gennerBarChartDataFromNetResult(int tabIndex) {
        //平台访客,平台新增用户,平台支付用户
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<AnalysisEntity> dataList = null;
        if (tabIndex == 0 && result.getVisitorNum() != null) {
            dataList = result.getVisitorNum().getDataList();
        } else if (tabIndex == 1 && result.getAddUserNum() != null) {
            dataList = result.getAddUserNum().getDataList();
        } else if (tabIndex != 0 && tabIndex != 1) {
            if (result.getPayUserNum() != null)
                dataList = result.getPayUserNum().getDataList();
        }
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                float val;
                if (tabIndex == 0) {
                    val = dataList.get(i).getVisitorNum();
                } else if (tabIndex == 1) {
                    val = dataList.get(i).getAddUserNum();
                } else {
                    val = dataList.get(i).getPayUserNum();
                }
                // X positions come from gennerBarEntryX with the list size and index. For example,
                // three areas on tab 1 give three entries whose y values are their addUserNum
                // counts.
                BarEntry entry = new BarEntry(gennerBarEntryX(dataList.size(), i, true), val);
                yVals1.add(entry);
            }
            return yVals1;
        }
        return null;
    }
}
