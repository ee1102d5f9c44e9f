/*
 * Draws a row of equal-width text segments in a rounded frame and tracks the selected one. Texts
 * come from android:entries, from setTexts, or from a ViewPager's page titles while none are set;
 * setViewPager also keeps selectedIndex in step with the pager. On ACTION_UP a tap's x picks a
 * segment. A new index goes through setSelectedIndex, which moves the pager without animation,
 * before the listener is told. onMeasure sizes every segment to the widest text plus two text
 * sizes, and onDraw fills the selected segment and draws dividers elsewhere.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solvemex.oaodza.R;

/**
 * 分段选择控件: equal segments side by side in a rounded frame; the selected one is filled. The texts
 * come from setTexts, android:entries or the page titles of the ViewPager given to setViewPager.
 * A tap selects a segment, reports it to the listener and shows its page; setClickable(false)
 * ignores taps.
 */
public class SegmentControlView extends View {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int color;
    private CharSequence[] texts = new CharSequence[0];
    private int selectedIndex;
    private OnSegmentChangedListener listener;
    private ViewPager viewPager;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Frame, fill and unselected text all use the app's primary colour.
        color = ContextCompat.getColor(context, R.color.colorPrimary);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            texts = entries;
        }
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Clickable by default so taps are handled; after setClickable(false) onTouchEvent returns
        // false.
        setClickable(true);
    }

    public void setTexts(String[] texts) {
        // Null becomes an empty list, which draws nothing and refuses taps.
        this.texts = texts == null ? new CharSequence[0] : texts;
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects without calling the listener.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Skipped when the pager is already on that page; if the pager does move, its
        // onPageSelected sets the same index again.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        invalidate();
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the page titles as texts when none were set (also from an adapter set later), and
     * follows the pager's page.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        takePageTitles(viewPager.getAdapter());
        // Titles can still arrive when an adapter is set later, but takePageTitles ignores them
        // once texts exist.
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> takePageTitles(newAdapter));
        selectedIndex = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                invalidate();
            }
        });
        invalidate();
    }

    private void takePageTitles(PagerAdapter adapter) {
        // Texts from setTexts or entries take precedence; titles fill only an empty list.
        if (texts.length > 0 || adapter == null) {
            return;
        }
        // Copied once here, so the texts are a snapshot of the adapter's titles at this moment.
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = adapter.getPageTitle(i);
        }
        texts = titles;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Twice the line height plus padding; the cast applies before doubling, e.g. a line of
        // 18.6 px gives 36.
        int height = (int) (fm.descent - fm.ascent) * 2 + getPaddingTop() + getPaddingBottom();
        float width = 0;
        for (CharSequence text : texts) {
            width = Math.max(width, paint.measureText(String.valueOf(text)));
        }
        // Each segment gets the widest text plus one text size on each side: three segments,
        // widest 60 px and 14 px text give (60 + 28) * 3 = 264, plus padding.
        int desiredWidth = (int) ((width + paint.getTextSize() * 2) * texts.length) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled() || texts.length == 0) {
            return false;
        }
        // Only the finger lift selects; returning true for every event keeps the rest of the
        // gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float segment = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) texts.length;
            // Width 300 with three texts gives 100 per segment, so x = 250 picks index 2; the
            // clamp covers taps on the padding.
            int index = (int) ((event.getX() - getPaddingLeft()) / segment);
            index = Math.max(0, Math.min(texts.length - 1, index));
            if (index != selectedIndex) {
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onSegmentChanged(index);
                }
            }
            // Runs on every lift, even on the already selected segment, so click listeners and
            // accessibility see each tap.
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = texts.length;
        if (count == 0) {
            return;
        }
        float stroke = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float right = getWidth() - getPaddingRight() - stroke / 2;
        float bottom = getHeight() - getPaddingBottom() - stroke / 2;
        // Corner radius is a quarter of the inner height.
        float radius = (bottom - top) / 4;
        float segment = (right - left) / count;
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float l = left + segment * i;
            // The selected segment is filled; each unselected segment after the first gets a
            // divider on its left edge.
            if (i == selectedIndex) {
                rect.set(l, top, l + segment, bottom);
                canvas.drawRect(rect, paint);
            } else if (i > 0) {
                canvas.drawLine(l, top, l, bottom, paint);
            }
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Places the baseline so the ascent-to-descent box is centred between top and bottom.
        float baseline = (top + bottom - fm.ascent - fm.descent) / 2;
        for (int i = 0; i < count; i++) {
            // White on the filled segment, primary colour elsewhere.
            paint.setColor(i == selectedIndex ? Color.WHITE : color);
            canvas.drawText(String.valueOf(texts[i]), left + segment * (i + 0.5f), baseline, paint);
        }
    }
}
