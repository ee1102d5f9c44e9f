/*
 * Line-chart view that gets its data as a raw String response from RetrofitUtil.testJson, sent
 * with the current user's authorization key. Drawing is left to StaffLineChart.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.remote.RetrofitUtil;

import io.reactivex.Single;

public class StaffPayLine extends StaffLineChart<String> {

    /**
     * Log tag, set to the parent class name.
     */
    private static final String TAG="StaffLineChart";

    public StaffPayLine(Context context) {
        this(context, null);
    }

    public StaffPayLine(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffPayLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Single<String> loadData(String type, String day, String time) {
      // The type, day and time arguments are ignored, so the request is the same on every call.
      return   RetrofitUtil.getInstance().testJson("https://www.shop.example/app/sitemail/getUnreadCount", BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey());
    }
}
