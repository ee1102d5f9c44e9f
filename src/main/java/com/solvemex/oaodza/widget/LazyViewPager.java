package com.solvemex.oaodza.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.lang.reflect.Field;

/**
 * A ViewPager that accepts an off-screen page limit of 0: only the current page is created, and
 * its neighbours are built when they are shown.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        if (limit > 0) {
            super.setOffscreenPageLimit(limit);
            return;
        }
        // ViewPager raises any limit below 1 to 1, so the field is set directly.
        try {
            Field field = ViewPager.class.getDeclaredField("mOffscreenPageLimit");
            field.setAccessible(true);
            field.setInt(this, 0);
        } catch (Exception e) {
            super.setOffscreenPageLimit(1);
        }
    }
}
