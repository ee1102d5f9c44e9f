/*
 * Base fragment for one analysis period (day, week or month, read from the fragment arguments)
 * that loads an entity of type E and lets the user pick another date. Views are bound in
 * initViews, the first load runs from initData, and each date chosen in the dialog runs doNetwork
 * again with that date. doNetwork keeps one subscription in disposableAnalysis, stores the result
 * in analysisEntity and then calls the subclass hooks topContent and updateScoreTrend. The tvDate
 * label is derived from mType, and the last picked date is kept as a MyDate tag on that same view.
 */
package com.solvemex.oaodza.ui;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.LazyFragment;
import com.solvemex.oaodza.data.model.MyDate;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.ScoreTrend;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class BaseAnalysisFragment<E> extends LazyFragment implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.tv_receive_total)
    TextView tvReceiveTotal;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.tv_downpaymen)
    TextView tvDownpaymen;
    @BindView(R.id.tv_date)
    TextView tvDate;
    Unbinder unbinder;
    @BindView(R.id.scoreTrend)
    ScoreTrend scoreTrend;
    /**
     * 时间关键字
     */
    public static final String ARG_TYPE = "param1";
    /**
     * Values expected under ARG_TYPE; initDate and formatSelectDate match mType against them.
     */
    public static final String TYPE_DAY = "day";
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MOUTH = "month";
    private String mType;
    /**
     * Latest loaded result; null until the first successful load and replaced on each later
     * success.
     */
    public E analysisEntity;
    Disposable disposableAnalysis;

    public String getType() {
        return mType;
    }

    public static String getTAG() {
        return TAG;
    }

    private static final String TAG = "BaseAnalysisFragment";

    public TextView getTvReceiveTotal() {
        return tvReceiveTotal;
    }

    public TextView getTvReceive() {
        return tvReceive;
    }

    public TextView getTvVerification() {
        return tvVerification;
    }

    public TextView getTvDownpaymen() {
        return tvDownpaymen;
    }


    public ScoreTrend getScoreTrend() {
        return scoreTrend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }


    @Override
    protected View initViews(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout comes from the subclass, and binding must happen before initDate because
        // initDate writes to tvDate.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initDate();
        return view;
    }


    @Override
    protected void initData() {
        // Only this first load shows progress; when offline, a toast is shown and no request is
        // made.
        if (NetworkUtils.networkIsConnect()) {
            showProgressIndeterminate("正在获取数据...");
            // The first request passes an empty date, while later requests carry the picked date
            // as a year-month-day string.
            doNetwork("");
        } else ToastUtils.show(getActivity(), R.string.networkIs_connect_hint);
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    private void doNetwork(String date) {
        // The previous request is disposed first so that a slower earlier response cannot
        // overwrite the result for a newer date.
        RxUtil.unSubscribe(disposableAnalysis);
        // The work runs on the io scheduler and results arrive on the main thread because the
        // handlers touch views; the lifecycle binding also ends the subscription at ON_DESTROY.
        disposableAnalysis = loadData(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> {
                    dismissProgress();
                    // analysisEntity is set before the two hooks because they read it.
                    analysisEntity = entity;
                    topContent();
                    updateScoreTrend();
                }, error -> {
                    // On failure the progress is closed and the error is only logged, so
                    // analysisEntity keeps its previous value.
                    dismissProgress();
                    Log.e(TAG, "initData: ", error);
                });
    }

    /**
     * Subclasses build the request for the given date string; it is subscribed on the io
     * scheduler.
     */
    public abstract Single<E> loadData(String date);

    @LayoutRes
    protected abstract int getLayout();

    public abstract void topContent();

    public abstract void updateScoreTrend();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding stops a late result from reaching views that have already
        // been released.
        RxUtil.unSubscribe(disposableAnalysis);
        unbinder.unbind();
    }

    @OnClick(R.id.tv_date)
    public void onDateClicked() {

        int year;
        int month;
        int day;

        // The tag holds the last picked date, so the dialog reopens on it; otherwise it opens on
        // today. Both sources use zero-based months, which is what DatePickerDialog expects.
        Object tag = tvDate.getTag();
        if (tag != null) {
            MyDate date = (MyDate) tag;
            year = date.year();
            month = date.month();
            day = date.dayOfMonth();

        } else {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH);
            day = today.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // DatePicker.setFirstDayOfWeek exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setFirstDayOfWeek(Calendar.MONDAY);
        }
        datePickerDialog.show();

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // DatePicker months are zero-based, so one is added, and there is no zero padding: month
        // index 2 and day 5 give year-3-5.
        String date = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
        tvDate.setText(formatSelectDate(year, month, dayOfMonth));
        // Stored as the tvDate tag so that onDateClicked reopens the dialog on this date; the
        // month stays zero-based.
        MyDate myDate = MyDate.builder().year(year).month(month).dayOfMonth(dayOfMonth).build();
        tvDate.setTag(myDate);

        doNetwork(date);
    }

    private void initDate() {
        // Sets the initial label for the current period; an unmatched type leaves the text from
        // the layout.
        switch (mType) {
            case TYPE_DAY:
                tvDate.setText("今天");
                break;
            case TYPE_WEEK:
                tvDate.setText("本周");
                break;
            case TYPE_MOUTH:
                tvDate.setText("本月");
                break;
        }
    }

    /**
     * Builds the tvDate label: a current-period word when the picked date falls in today, this
     * month or this week, otherwise a formatted day, month or week range; an unmatched type yields
     * an empty string.
     */
    private String formatSelectDate(int year, int month, int dayOfMonth) {

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(year, month, dayOfMonth, 0, 0);
        long selectDateTime = calendar.getTimeInMillis();

        switch (mType) {
            case TYPE_DAY:
                if ((year == currentCalendar.get(Calendar.YEAR)) &&
                        (month == currentCalendar.get(Calendar.MONTH)) &&
                        (dayOfMonth == currentCalendar.get(Calendar.DAY_OF_MONTH))) {
                    return "今天";
                }
                return DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", selectDateTime);

            case TYPE_MOUTH:
                // Only the year and month need to match for the current-month label; the day is
                // ignored.
                if (year == currentCalendar.get(Calendar.YEAR)) {
                    if (month == currentCalendar.get(Calendar.MONTH)) {
                        return "本月";
                    }
                }

                return DateUtil.getCurrentTimeBySDF("yyyy-MM", selectDateTime);
            // With Monday as the first day of the week, day-of-week 1 (Sunday) moves the calendar
            // to the last day of the picked date's week and 2 (Monday) to its first day, so
            // picking a Wednesday gives the Monday before it and the Sunday after it.
            case TYPE_WEEK:

                //周日
                calendar.set(Calendar.DAY_OF_WEEK, 1);
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                // The week's end bound is Sunday at 23:59:59.
                long toDay = calendar.getTimeInMillis();

                String endCurrentDateStr = formatter.format(calendar.getTime());


                //周一
                calendar.set(Calendar.DAY_OF_WEEK, 2);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long startDateTime = calendar.getTimeInMillis();

                String startCurrentDateStr = formatter.format(calendar.getTime());


                // The current-week label applies when now lies between Monday 00:00:00 and Sunday
                // 23:59:59; otherwise the label is the Monday ~ Sunday range of the picked week.
                if ((currentCalendar.getTimeInMillis() >= startDateTime) && (currentCalendar.getTimeInMillis() < toDay)) {
                    return "本周";
                }

                return startCurrentDateStr + " ~ " + endCurrentDateStr;
        }
        return "";
    }
}
