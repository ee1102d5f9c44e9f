/*
 * Subclasses the platform time picker dialog only to fix its theme.
 */
package com.solvemex.oaodza.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 滚轮样式的时间选择对话框
 */
public class TimePickerDialog extends android.app.TimePickerDialog {

    public TimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // Always passes the Holo light theme. The other arguments go to the platform dialog
        // unchanged.
        super(context, AlertDialog.THEME_HOLO_LIGHT, listener, hourOfDay, minute, is24HourView);
    }
}
