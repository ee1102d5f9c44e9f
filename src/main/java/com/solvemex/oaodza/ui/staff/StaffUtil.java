/*
 * Static helpers for the staff statistics screens, covering two jobs. Chart helpers set up an
 * MPAndroidChart LineChart with a marker view and feed it two series, a previous-period line and a
 * current-period line. Text helpers format overview values, rate changes and time-axis labels into
 * TextViews or strings. initLineChart installs an empty LineData, so the first setLineChartData
 * call creates both data sets and later calls reuse them. Rate colours come from AppConstant's up,
 * down and default colours, chosen by the sign of the change.
 */
package com.solvemex.oaodza.ui.staff;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.solvemex.oaodza.data.model.entity.AxisVoEntity;
import com.solvemex.oaodza.data.model.entity.LineChartEntity;
import com.solvemex.oaodza.data.model.entity.OverviewValueEntity;
import com.solvemex.oaodza.data.model.entity.StaffOverviewEntity;
import com.solvemex.oaodza.util.AppConstant;
import com.solvemex.oaodza.widget.chart.IMakerViewValueFormat;
import com.solvemex.oaodza.widget.chart.XMarkerViewLine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class StaffUtil {
    private static final String TAG = "StaffUtil";

    /**
     * The given formatter labels only the x axis. The right axis is turned off, so both series use
     * the left axis.
     */
    public static final void initLineChart(LineChart lineChart, IAxisValueFormatter xYAxisValueFormatter) {
        lineChart.setDrawGridBackground(false);
        Description description = lineChart.getDescription();
        description.setText("DESCRIPTION");
        description.setTextColor(Color.BLACK);
        description.setTextAlign(Paint.Align.CENTER);

        description.setPosition(Utils.convertDpToPixel(12), Utils.convertDpToPixel(15));
        description.setTextSize(Utils.convertDpToPixel(5));
        // The description is styled and then disabled, so its text, position and size have no
        // visible effect unless it is enabled again.
        description.setEnabled(false);


        // enable touch gestures
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);

        lineChart.setPinchZoom(true);
        // The marker is attached here, so updateMakerViewNumberFormat finds an XMarkerViewLine on
        // charts set up through this method.
        setMakerViewRoLineChart(lineChart);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(xYAxisValueFormatter);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawGridLines(true);
        // With granularity enabled, left-axis label steps do not go below the axis granularity.
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        //Legend setup
        lineChart.animateY(2000);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        // An empty LineData has zero data sets, which sends the first setLineChartData call down
        // its create branch.
        LineData data = new LineData();
        lineChart.setData(data);


        lineChart.invalidate();
    }


    public static final void setMakerViewRoLineChart(LineChart lineChart) {
        XMarkerViewLine mv = new XMarkerViewLine(lineChart.getContext());
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    /**
     * Does nothing when there is no marker or the marker is of another type.
     */
    public static final void updateMakerViewNumberFormat(LineChart lineChart, IMakerViewValueFormat nf) {
        IMarker marker = lineChart.getMarker();
        if (marker == null) {
            return;
        }
        if (marker instanceof XMarkerViewLine) {

            ((XMarkerViewLine) marker).setNf(nf);
        }

    }

    /**
     * Removes the marker entirely. Calling setMakerViewRoLineChart again restores it.
     */
    public static final void clearLineChartMarkerView(LineChart lineChart) {
        lineChart.setMarker(null);
    }


    public static void setLineChartData(LineChart lineChart, LineChartEntity chartBean) {


        List<BigDecimal> before = chartBean.getBefore();

        List<BigDecimal> curr = chartBean.getCurr();

        setLineChartData(lineChart, before, curr);
    }

    public static void setLineChartData(LineChart lineChart, AxisVoEntity chartBean) {


        // Yesterday's pay amounts form the previous-period line and today's pay amounts form the
        // current line.
        List<BigDecimal> before = chartBean.getSeries().getYesterdayPayAmount();

        List<BigDecimal> curr = chartBean.getSeries().getPayAmount();

        setLineChartData(lineChart, before, curr);
    }

    /**
     * Each value becomes a point with its list index as x. For example, before = [1.5, 2] gives
     * (0, 1.5) and (1, 2). The two lists may differ in length. BigDecimal values go through
     * floatValue, so precision beyond float is lost.
     */
    public static void setLineChartData(LineChart lineChart, List<BigDecimal> before, List<BigDecimal> curr) {
        ArrayList<Entry> yVals1 = new ArrayList<>();


        for (int i = 0; i < before.size(); i++) {


            yVals1.add(new Entry(i, before.get(i).floatValue()));
        }

        ArrayList<Entry> yVals2 = new ArrayList<>();

        for (int i = 0; i < curr.size(); i++) {


            yVals2.add(new Entry(i, curr.get(i).floatValue()));
        }



        // reuse existing data sets, or create them
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            // LineData is built as (set2, set1), so index 0 holds the current series and index 1
            // the previous one. This reuse path expects both sets made by the create branch to be
            // present.
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            LineDataSet set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set2.setValues(yVals2);

            // Both the data and the chart are notified so that extents and axes are recomputed
            // before the redraw.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

            // Only the reuse path animates. The create path just invalidates.
            lineChart.animateY(2500);

        } else {
            // Previous-period line, drawn in holo blue with filled circle markers.
            LineDataSet set1 = new LineDataSet(yVals1, "上一时段");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setDrawCircleHole(true);
            set1.setDrawCircles(true);
            set1.setCircleColor(ColorTemplate.getHoloBlue());
            // The horizontal bezier mode smooths the line between points.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


            // Current-period line, drawn in red with the same styling as the previous one.
            LineDataSet set2 = new LineDataSet(yVals2, "当前时段");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setCircleColor(Color.RED);
            set2.setDrawCircles(true);
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


            // create a data object with the data sets
            LineData data = new LineData(set2, set1);
            // Value labels are turned off by setDrawValues(false), so this text colour and size
            // only matter if they are enabled.
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            lineChart.setData(data);


            lineChart.invalidate();

        }


    }

    /**
     * Does the same as setLineChartData(LineChart, LineChartEntity).
     */
    public static void gennerLineChartData(LineChart lineChart, LineChartEntity chartBean) {


        List<BigDecimal> before = chartBean.getBefore();

        List<BigDecimal> curr = chartBean.getCurr();
        setLineChartData(lineChart, before, curr);
    }

    /**
     * Appends a percent sign only for the listed ratio keys, and returns other values unchanged.
     * For example, ("payRatio", "12.5") gives "12.5%", while ("payAmount", "12.5") stays "12.5".
     * The "%%" in the format is a literal percent sign.
     */
    public static String formatRateIfNeed(String nameKey, String value) {
        //判断是不是比率
        if (TextUtils.equals(nameKey, "goodsCarRatio")
                || TextUtils.equals(nameKey, "goodsCollectionRatio")
                || TextUtils.equals(nameKey, "orderConvRate")
                || TextUtils.equals(nameKey, "payNewPayRatio")
                || TextUtils.equals(nameKey, "refundRatio")

                || TextUtils.equals(nameKey, "siteNewFkRatio")
                || TextUtils.equals(nameKey, "orderPayConvRate")
                || TextUtils.equals(nameKey, "payConvRate")
                || TextUtils.equals(nameKey, "addPayRatio")

                || TextUtils.equals(nameKey, "payRatio")
                || TextUtils.equals(nameKey, "addRatio")
        ) {
            value = String.format("%s%%", value);
        }

        return value;
    }

    /**
     * Fills the value TextView from the entry's current value and the state TextView from its
     * change. The number pattern depends on the key: for example, "orderCount" uses "##0" and
     * "payAmount" uses "##0.00". Any exception is logged and swallowed, such as a missing key or a
     * before value that cannot be parsed, and the TextViews keep whatever was set before the
     * failure.
     */
    public static void bindOverviewValueToTv(TextView tvValue, TextView tvState, String key, StaffOverviewEntity entity, NumberFormat nf) {
        try {
            OverviewValueEntity valueByKey = entity.getValueByKey(key);


            String value = valueByKey.getCurrent();


            // These two average keys also end in "Count", so they must be tested before the
            // endsWith check, or they would get the integer pattern.
            if (TextUtils.equals("goodsAvgLlCount", key) || TextUtils.equals("siteAvgLlCount", key)) {
                value = com.solvemex.oaodza.util.Utils.formatNumber(value, "##0.00");

            } else if (key.endsWith("Count")) {
                value = com.solvemex.oaodza.util.Utils.formatNumber(value, "##0");


            } else {
                value = com.solvemex.oaodza.util.Utils.formatNumber(value, "##0.00");

            }

            tvValue.setText(formatRateIfNeed(key, value));

            //环比相关

            String beforStr = nf.format(new BigDecimal(valueByKey.getBefore()));
            // A previous value that formats to zero leaves nothing to compare against, so a dash
            // is shown. Only the exact strings "0" and "0.00" count, so the nf pattern decides
            // which zeros are caught.
            if (beforStr.equals("0") || beforStr.equals("0.00")) {


                tvState.setText("-");
                tvState.setTextColor(AppConstant.colorRateDefault);

            } else {


                formatRate(tvState, valueByKey.getRate());

            }


        } catch (Exception e) {
            Log.e("StaffUtil", "onDataLoaded: ", e);
        }
    }

    /**
     * Colours the text by the sign of rate, prefixes "+" for positive values, and shows two
     * decimals followed by "%". For example, 12.345 gives "+12.35%", -3.1 gives "-3.10%" and 0
     * gives "0.00%". rate must not be null.
     */
    public static void formatRate(TextView tv, BigDecimal rate) {
        StringBuilder sb = new StringBuilder();

        if (rate.compareTo(BigDecimal.ZERO) > 0) {
            tv.setTextColor(AppConstant.colorRateUp);

            //大于0
            sb.append("+");

        } else if (rate.compareTo(BigDecimal.ZERO) < 0) {
            tv.setTextColor(AppConstant.colorRateDown);

            //小于0

        } else {
            tv.setTextColor(AppConstant.colorRateDefault);

            //等于0

        }

        String pattern = "##0.00";
        NumberFormat format = new DecimalFormat(pattern);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 0.125 shows as "0.13" rather than
        // "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);

        sb.append(format.format(rate));
        sb.append("%");
        tv.setText(sb.toString());
    }

    /**
     * Uses rawRate only for the sign and the zero test, and shows the already formatted text. A
     * negative value keeps its text as given, and a positive one gets "+" in front. When rawRate
     * is exactly 0, neither branch appends anything, so the text comes only from the zero check
     * below.
     */
    protected static void formatRate(TextView tv, float rawRate, String formatRate, NumberFormat nf) {
        StringBuffer sb = new StringBuffer();
        if (rawRate < 0) {
            tv.setTextColor(AppConstant.colorRateDown);

            sb.append(formatRate);
        } else if (rawRate > 0) {

            tv.setTextColor(AppConstant.colorRateUp);
            sb.append("+");
            sb.append(formatRate);

        }

        //数字==0


        if (nf.format(rawRate).equals("0")) {
            // Drops any "+" so that a value nf rounds to "0" is shown unsigned in the default
            // colour.
            sb.setLength(0);
            sb.append(formatRate);
            tv.setTextColor(AppConstant.colorRateDefault);
        }


        tv.setText(sb.toString());
    }

    /**
     * Same as the four-argument version, with no zero padding for month labels.
     */
    public static String gennerTimeLineString(List<String> timeLine, int index, @NonNull String mSelectDateType) {
        return gennerTimeLineString(timeLine, index, mSelectDateType, false);
    }

    /**
     * For "real" and "yestday" the label is the hour range for index, and timeLine is not used:
     * index 9 gives "09:00 ～ 09:59" and index 14 gives "14:00 ～ 14:59". For "month" the label is a
     * query-time prefix plus the timeLine entry. For any other type it is the timeLine entry
     * itself.
     */
    public static String gennerTimeLineString(List<String> timeLine, int index, @NonNull String mSelectDateType, boolean mouthAppend0) {

        if (TextUtils.equals(mSelectDateType, "real") || TextUtils.equals(mSelectDateType, "yestday")) {
            StringBuilder sb = new StringBuilder();
            if (index < 10) {
                sb.append(0);
            }
            sb.append(index);
            sb.append(":00").append(" ～ ");
            if (index < 10) {
                sb.append(0);
            }
            sb.append(index);
            sb.append(":59");

            return sb.toString();

        } else if (TextUtils.equals(mSelectDateType, "month")) {

            // The first eight characters of the query time become the prefix. The optional zero is
            // added based on index < 10, not on the length of the entry.
            String queryTime = StaffToolbarHolder.getQueryTimeForSelectType(mSelectDateType);

            // Query times shorter than ten characters fall through to the plain timeLine entry.
            if (queryTime.length() >= 10) {


                StringBuilder sb = new StringBuilder(queryTime.substring(0, 8));

                if (index < 10 && mouthAppend0) {
                    sb.append(0);
                }
                sb.append(timeLine.get(index));
                return sb.toString();

            }
        }
        // index must be within timeLine here, as in the month branch.
        return timeLine.get(index);

    }
}
