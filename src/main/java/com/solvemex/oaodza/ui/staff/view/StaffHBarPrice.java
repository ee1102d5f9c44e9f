/*
 * Bar chart view with tabs whose data is a plain String. loadData emits an empty string two
 * seconds after subscription, and the value formatter wraps whatever string it is given.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solvemex.oaodza.widget.chart.MyHorizontalBarValueFormatter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class StaffHBarPrice extends StaffHBarChartWithTab<String> {
    private static final String TAG = "StaffHBarChartWithTab";

    public StaffHBarPrice(Context context) {
        this(context,null);
    }

    public StaffHBarPrice(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public StaffHBarPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected MyHorizontalBarValueFormatter getValueFormatter(String data) {
        return new MyHorizontalBarValueFormatter<>(data);
    }

    @Override
    public Single<String> loadData(String type, String day, String time) {
        // Single.just(this) only carries the delay; the emitted view is discarded and mapped to
        // "". delay runs on RxJava's computation scheduler by default, so the value is emitted on
        // that scheduler.
        return Single.just(this).delay(2, TimeUnit.SECONDS).map(new Function<StaffHBarPrice, String>() {
            @Override
            public String apply(StaffHBarPrice staffAnaylsis) throws Exception {
                return "";
            }
        });
    }
}
