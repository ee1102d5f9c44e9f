/*
 * Shows an alert dialog holding two date pickers stacked vertically with their calendar views
 * hidden, the first for the start and the second for the end. Once the dialog is shown its
 * positive button is rewired. Pressing it compares both picks, passes them as strings built by
 * format to the listener, and dismisses the dialog.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

/**
 * 上架会员卡活动时选择新的开始日期和结束日期（yyyy-MM-dd），确定后交给监听器
 */
public class UpDatePickFragment extends DialogFragment {

    public interface OnDatePickListener {
        void onDatePick(String startDate, String endDate);
    }

    /**
     * The listener is held only in this field, so it must be set on each new instance; when it is
     * null, the positive button just closes the dialog.
     */
    private OnDatePickListener mListener;

    public void setmListener(OnDatePickListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker startPicker = new DatePicker(getContext());
        DatePicker endPicker = new DatePicker(getContext());
        startPicker.setCalendarViewShown(false);
        endPicker.setCalendarViewShown(false);
        content.addView(startPicker);
        content.addView(endPicker);
        // The positive listener passed to the builder is null and is replaced in the show
        // listener, because an AlertDialog's buttons exist only after it has been shown.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("请选择开始时间和结束时间")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // 确定时先检查结束日期不早于开始日期，不合格时对话框不关闭
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Both calendars keep the current time of day from getInstance, with start taken
            // first, so two equal picked dates never count as the end coming before the start.
            Calendar start = Calendar.getInstance();
            start.set(startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth());
            Calendar end = Calendar.getInstance();
            end.set(endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
            if (end.before(start)) {
                Toast.makeText(getContext(), "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mListener != null) {
                mListener.onDatePick(format(startPicker), format(endPicker));
            }
            dialog.dismiss();
        }));
        return dialog;
    }

    private static String format(DatePicker picker) {
        // DatePicker months are zero-based, hence the plus one: month index 0 and day 5 give the
        // suffix -01-05 after the zero-padded four-digit year.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
