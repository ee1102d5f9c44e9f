/*
 * Drives the date toolbar of the staff screens: a label shows the selected range, and tapping it
 * opens or closes a panel of radio buttons, with an up or down arrow beside it. Checking a radio
 * stores its type constant, rewrites the label, closes the panel and passes the type to
 * StaffToolbarListener.onDateSelect; the menu text forwards clicks to onMenuClick. Static helpers
 * turn the same type constants into the query type, start date, day count and comparison label
 * used for requests.
 */
package com.solvemex.oaodza.ui.staff;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.compoundlayout.CompoundLayout;
import com.solvemex.oaodza.third.compoundlayout.RadioLayout;
import com.solvemex.oaodza.third.compoundlayout.RadioLayoutGroup;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.util.Calendar;

/**
 * Registers itself as the checked-change listener of all six radios, so onCheckedChanged handles
 * every date choice.
 */
public class StaffToolbarHolder implements CompoundLayout.OnCheckedChangeListener {

    @BindView(R.id.radio_real_time)
    RadioLayout radioRealTime;
    @BindView(R.id.radio_yestday)
    RadioLayout radioYestday;
    @BindView(R.id.radio_7_day)
    RadioLayout radio7Day;
    @BindView(R.id.radio_30_day)
    RadioLayout radio30Day;
    @Nullable
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @Nullable
    @BindView(R.id.staff_memu_container)
    LinearLayoutCompat staffMemuContainer;

    /**
     * Loaded on first use in updateSelectDateDrawable and kept for later calls.
     */
    private Drawable drawableUp;
    String menuText;
    boolean isHideDateRadioContainer;

    /**
     * These values are what the listener and the static helpers receive; the helper switches
     * compare against these exact strings.
     */
    public static final String DATE_TYPE_REAL = "real";
    /* 昨日 */
    public static final String DATE_TYPE_YESTDAY = "yestday";
    /* 7天 */
    public static final String DATE_TYPE_7_DAY = "7day";
    /* 30天 */
    public static final String DATE_TYPE_30_DAY = "30tday";
    /* 周 */
    public static final String DATE_TYPE_WEEK = "week";
    /* 月 */
    public static final String DATE_TYPE_MONTH = "month";

    /**
     * Type of the radio checked most recently; the constructor does not set it, so it stays empty
     * until a radio callback runs.
     */
    String selectType = "";

    @BindView(R.id.radio_container)
    RadioLayoutGroup radioContainer;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @Nullable
    @BindView(R.id.tv_staff_menu)
    TextView tvStaffMenu;

    private Context context;

    /**
     * Milliseconds captured each time the real-time label is built.
     */
    long selectTime;

    /**
     * Loaded only when the panel is allowed; it stays null when isHideDateRadioContainer is true,
     * and updateSelectDateDrawable never uses it in that case.
     */
    private Drawable drawableDown;

    StaffToolbarListener listener;
    @BindView(R.id.radio_mouth)
    RadioLayout radioMouth;
    @BindView(R.id.radio_week)
    RadioLayout radioWeek;

    public StaffToolbarHolder(View view, boolean isHideDateRadioContainer, @NonNull StaffToolbarListener listener, String menuText, String selectDateType) {
        // ButterKnife fills the bound fields from view. The radios are required views, so
        // registering listeners on them right after binding is possible.
        ButterKnife.bind(this, view);
        this.context = view.getContext();
        radioRealTime.setOnCheckedChangeListener(this);
        radioYestday.setOnCheckedChangeListener(this);
        radio7Day.setOnCheckedChangeListener(this);
        radio30Day.setOnCheckedChangeListener(this);
        radioWeek.setOnCheckedChangeListener(this);
        radioMouth.setOnCheckedChangeListener(this);

        // An empty or null type falls back to real time.
        if(TextUtils.isEmpty(selectDateType)) selectDateType = DATE_TYPE_REAL;

        String dateText = "";
        // Only real, week, yesterday and month are handled; 7day, 30day or any other type leaves
        // the label empty and no radio is checked by this code.
        switch (selectDateType) {
            case DATE_TYPE_REAL:
                dateText = "实时 " + updateSelectDateStr();
                radioRealTime.setChecked(true);
                break;
            case DATE_TYPE_WEEK:
                dateText = "上一周";
                radioWeek.setChecked(true);
                break;
            case DATE_TYPE_YESTDAY:
                dateText = "昨日";
                radioYestday.setChecked(true);
                break;
            case DATE_TYPE_MONTH:
                dateText = "上一月";
                radioMouth.setChecked(true);
                break;
        }

        tvSelectDate.setText(dateText);
        // listener is assigned only after the radio is checked, so any checked-change callback
        // during construction sees null and does not call onDateSelect.
        this.listener = listener;
        this.menuText = menuText;

        if (tvStaffMenu != null) {
            tvStaffMenu.setText(menuText);
        }
        this.isHideDateRadioContainer = isHideDateRadioContainer;
        // With the panel hidden no arrow is shown; otherwise the down arrow is drawn at the
        // label's start with 8 dp of padding, which Utils.dip2px converts to pixels.
        if (isHideDateRadioContainer) {
            radioContainer.setVisibility(View.GONE);
        } else {
            drawableDown = context.getResources().getDrawable(R.drawable.ic_staff_select_date_down);
            tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(drawableDown, null, null, null);
            tvSelectDate.setCompoundDrawablePadding(Utils.dip2px(context, 8));
        }
        // The 7-day and 30-day radios are always hidden, so users can pick only real, yesterday,
        // week or month.
        radio7Day.setVisibility(View.GONE);
        radio30Day.setVisibility(View.GONE);
    }

    public StaffToolbarHolder(View view, boolean isHideDateRadioContainer, @NonNull StaffToolbarListener listener, String menuText) {
        this(view, isHideDateRadioContainer, listener, menuText, DATE_TYPE_REAL);
    }

    /**
     * The menu text may be missing from a layout, so this click binding is optional.
     */
    @Optional
    @OnClick(R.id.tv_staff_menu)
    public void onStaffMenu() {
        if (listener != null) {
            listener.onMenuClick();
        }
    }

    public void hideMenu() {
        if (ivMenu != null) {
            ivMenu.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_select_date)
    public void onStaffSelectDate() {
        // Opens the panel only when it is closed and not forced hidden; in every other case it
        // closes it. With isHideDateRadioContainer true it always stays closed.
        radioContainer.setVisibility(radioContainer.getVisibility() == View.GONE && !isHideDateRadioContainer ? View.VISIBLE : View.GONE);
        updateSelectDateDrawable();
    }


    /**
     * Shows the down arrow when the panel is closed and the up arrow when it is open; it does
     * nothing when the panel is forced hidden.
     */
    private void updateSelectDateDrawable() {
        if (!isHideDateRadioContainer) {
            if(drawableUp == null){
                drawableUp = context.getResources().getDrawable(R.drawable.ic_staff_select_date_up);
            }
            tvSelectDate.setCompoundDrawablesWithIntrinsicBounds(radioContainer.getVisibility() == View.GONE ? drawableDown : drawableUp, null, null, null);
        }
    }

    @Override
    public void onCheckedChanged(CompoundLayout view, boolean isChecked) {
        // Unchecking the previous radio also calls this method; ignoring it means each choice
        // notifies the listener only once.
        if (!isChecked) return;
        String dateText = "";
        // An unknown id leaves the label empty and selectType unchanged, but the listener is still
        // notified.
        switch (view.getId()) {
            case R.id.radio_real_time:
                dateText = "实时 " + updateSelectDateStr();
                selectType = DATE_TYPE_REAL;
                break;
            case R.id.radio_yestday:
                dateText = "昨日";
                selectType = DATE_TYPE_YESTDAY;
                break;
            case R.id.radio_7_day:
                dateText = "最近7天";
                selectType = DATE_TYPE_7_DAY;
                break;
            case R.id.radio_30_day:
                dateText = "最近30天";
                selectType = DATE_TYPE_30_DAY;
                break;
            case R.id.radio_week:
                dateText = "上一周";
                selectType = DATE_TYPE_WEEK;
                break;
            case R.id.radio_mouth:
                dateText = "上一月";
                selectType = DATE_TYPE_MONTH;
                break;
        }
        // The panel closes after every choice, and the arrow is updated to match.
        radioContainer.setVisibility(View.GONE);
        tvSelectDate.setText(dateText);
        updateSelectDateDrawable();
        if (listener != null) {
            listener.onDateSelect(selectType);
        }
    }


    /**
     * Yesterday, 7-day and 30-day all query by day. Real time, empty and unknown types give an
     * empty string.
     */
    public static String getQueryTypeForSelectType(String selectType) {
        if (TextUtils.isEmpty(selectType)) return "";
        switch (selectType) {
            case DATE_TYPE_REAL:
                return "";
            case DATE_TYPE_YESTDAY:
            case DATE_TYPE_7_DAY:
            case DATE_TYPE_30_DAY:
                return "day";
            case DATE_TYPE_WEEK:
                return "week";
            case DATE_TYPE_MONTH:
                return "month";
        }
        return "";
    }


    /**
     * Returns the start date as yyyy-MM-dd, or an empty string for real time or unknown types.
     * Yesterday subtracts 86400 * 1000 = 86,400,000 ms, one day; week goes back 7 days like 7-day;
     * month goes back one calendar month, and Calendar moves a day past the shorter month's end to
     * its last day.
     */
    public static String getQueryTimeForSelectType(String selectType) {
        if (TextUtils.isEmpty(selectType)) return "";
        Calendar calendar = Calendar.getInstance();
        switch (selectType) {
            case DATE_TYPE_REAL:
                break;
            case DATE_TYPE_YESTDAY:
                return DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", calendar.getTimeInMillis() - 86400 * 1000);
            case DATE_TYPE_30_DAY:
                calendar.add(Calendar.DAY_OF_MONTH, -30);
                return DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", calendar.getTimeInMillis());
            case DATE_TYPE_7_DAY:
            case DATE_TYPE_WEEK:
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                return DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", calendar.getTimeInMillis());

            case DATE_TYPE_MONTH:
                calendar.add(Calendar.MONTH, -1);
                return DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", calendar.getTimeInMillis());
        }
        return "";
    }



    /**
     * Day count sent with the day query type: 1, 7 or 30; every other type gives an empty string.
     */
    public static String getQueryDayForSelectType(String selectType) {
        if (TextUtils.isEmpty(selectType)) return "";
        switch (selectType) {
            case DATE_TYPE_REAL:
                return "";
            case DATE_TYPE_YESTDAY:
                return "1";
            case DATE_TYPE_7_DAY:
                return "7";
            case DATE_TYPE_30_DAY:
                return "30";
            case DATE_TYPE_WEEK:
                return "";
            case DATE_TYPE_MONTH:
                return "";
        }
        return "";
    }

    /**
     * There is no empty check here: a null type makes the String switch throw
     * NullPointerException. An empty or unknown type gets the same text as real time.
     */
    public static String getCompareFromSelectType(String selectType) {
        switch (selectType) {
            case DATE_TYPE_REAL:
                return "今日";
            case DATE_TYPE_YESTDAY:
            case DATE_TYPE_7_DAY:
            case DATE_TYPE_30_DAY:
            case DATE_TYPE_WEEK:
            case  DATE_TYPE_MONTH:
                return "较前一时段";
        }
        return "今日";
    }


    /**
     * Cuts the current time down to the hour: a time of 14:37 gives the date followed by 14:00:00.
     */
    private String updateSelectDateStr() {
        Calendar calendar = Calendar.getInstance();
        selectTime = calendar.getTimeInMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd HH", selectTime));
        stringBuilder.append(":00:00");
        return stringBuilder.toString();
    }


    /**
     * Implemented by StaffLazyFragment, which refreshes its children in onDateSelect.
     */
    public interface StaffToolbarListener {
        void onMenuClick();

        void onDateSelect(String selectType);
    }

    public void hideRadioContainer() {
        // Closes the panel if it is open and always brings the arrow in line with it.
        if (radioContainer.getVisibility() != View.GONE) {
            radioContainer.setVisibility(View.GONE);
        }
        updateSelectDateDrawable();
    }

    public void showRadioContainer() {
        // Opens the panel even when isHideDateRadioContainer is true; in that case the arrow is
        // not changed.
        radioContainer.setVisibility(View.VISIBLE);
        updateSelectDateDrawable();
    }


    public void setDate(String date){
        // Replaces only the label text; selectType and the checked radio stay as they are.
        tvSelectDate.setText(Utils.formatTextIfNeed(date));
    }
}
