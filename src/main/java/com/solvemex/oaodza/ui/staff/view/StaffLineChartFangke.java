/*
 * Line chart of site visitor counts over time. loadData requests the time distribution and
 * pre-formats the peak-period caption, and onLoadDataSuccess stores the entity, fills the chart
 * and shows the caption. The x-axis formatter installed in init reads the stored entity to label
 * points from its time line. The caption resets to "-- (--人)" when the view is created or a load
 * starts, and a detail link opens KanBanDetailActivity unless hideNext hides it.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LineChartEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.JiaoYiKanBan.KanBanDetailActivity;
import com.solvemex.oaodza.ui.staff.StaffUtil;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public class StaffLineChartFangke extends StaffLineChart<LineChartEntity> {
    private static final String TAG = "StaffLineChart";

    public StaffLineChartFangke(Context context) {
        this(context,null);
    }

    public StaffLineChartFangke(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public StaffLineChartFangke(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        tvMaxTime = view.findViewById(R.id.tv_max_time);
        tvDetail = view.findViewById(R.id.tv_detail);
        // Shows the placeholder caption until the first load succeeds.
        tvMaxTime.setText(generateFangKeString(gennerMaxFormat("--","--")));
        tvDetail.setOnClickListener(v -> {
            // The detail screen is told which page to show by a string resource id.
            getContext().startActivity(KanBanDetailActivity.getStartIntent(getContext(),R.string.activity_site_fang_ke_detail));
        });
    }

    @Override
    protected void init() {
        super.init();
        StaffUtil.initLineChart(getContentView(), new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Before the first successful load, data is null and labels fall back to the raw
                // value.
                if (data != null){
                    try {
                        List<String> timeLine = data.getTimeLine();
                        // Truncates the axis value to an index, so 3.0 gives timeLine.get(3). An
                        // index outside the list or a missing time line throws, the exception is
                        // swallowed, and the label becomes "3.0".
                        return timeLine.get(((int) value));
                    } catch (Exception e) {
                    }
                }
                return String.valueOf(value);
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_line_chart_fang_ke;
    }

    @Override
    public Single<LineChartEntity> loadData(String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().timeDistribution(userInfo.getAuthorizationKey(),day,time,type,"siteFkCount").map(new Function<LineChartEntity, LineChartEntity>() {
            @Override
            public LineChartEntity apply(LineChartEntity lineChartEntity) throws Exception {
                // A peak time of "-" stays "-"; any other gets ":00" appended, so time "14" with
                // curr_max 37 yields "14:00 (37人)".
                lineChartEntity.setCurr_max_format(gennerMaxFormat(TextUtils.equals(lineChartEntity.getCurr_max_time(),"-") ? "-" : String.format("%s:00",lineChartEntity.getCurr_max_time()),String.valueOf(lineChartEntity.getCurr_max())));
                return lineChartEntity;
            }
        });
    }

    private TextView tvMaxTime;
    private TextView tvDetail;

    private SpannableString generateFangKeString(String maxFormat){
        SpannableString s = new SpannableString(String.format("访客最多时段: %s", maxFormat));
        // Index 7 is the space after the six-character label and colon, so the colour covers the
        // value through to the end.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.colorPrimary)),7,s.length(), 0);
        return s;
    }

    /**
     * For example, ("--","--") gives "-- (--人)".
     */
    private String gennerMaxFormat(String time,String num){
        return String.format("%s (%s人)",time,num);
    }


    @Override
    public void onLoadDataSuccess(LineChartEntity data) {
        super.onLoadDataSuccess(data);
        // Stored before the chart is filled, so axis labels produced from here on read the new
        // time line.
        this.data = data;
        StaffUtil.setLineChartData(getContentView(),data);
        // Relies on curr_max_format being set, as both loadData versions do.
        tvMaxTime.setText(generateFangKeString(data.getCurr_max_format()));
    }

    @Override
    protected StaffView showProgressBar() {
        // Needs tvMaxTime from initContentView; resetting the caption keeps an old peak from
        // showing while loading.
        tvMaxTime.setText(generateFangKeString(gennerMaxFormat("--","--")));
        return super.showProgressBar();
    }

    public void hideNext(){
        tvDetail.setVisibility(GONE);
    }

    /**
     * Shared with the axis formatter installed in init; package-private.
     */
    LineChartEntity data;

}
