/*
 * Image view with two looks. When not selected, it draws a border strip in the bg colour over the
 * image. When selected, it draws a half-transparent white wash, a centred icon once that icon has
 * loaded, and a border in the primary colour. The icon bitmap arrives asynchronously through a
 * Glide target, which stores it and triggers a redraw, so early selected frames can lack the icon.
 * setSelect stores the state and invalidates, and onDraw reads that state on every frame.
 */
package com.hyphenate.chatuidemo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mikephil.charting.utils.Utils;
import com.solvemex.oaodza.R;

public class SelectImageView extends AppCompatImageView {
    public SelectImageView(Context context) {
        this(context, null);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Null until Glide delivers the selected-state icon; while it is null, onDraw skips the icon
     * but still draws the wash and border.
     */
    Bitmap bitmap;
    private boolean select = false;

    /**
     * Kept in a field so the view holds the load target; invalidating after storing the bitmap
     * lets a view already in the selected state show the icon.
     */
    SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            bitmap = resource;
            invalidate();
        }

    };


    /**
     * Default paint, used only to draw the icon bitmap.
     */
    private Paint paint = new Paint();
    private Paint paintSelectBorder = new Paint();
    private Paint paintNormalBorder = new Paint();

    public SelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paintSelectBorder.setColor(ContextCompat.getColor(context,R.color.colorPrimary));
        paintNormalBorder.setColor(ContextCompat.getColor(context,R.color.bg));

        // Icon drawn in the centre of the view when selected
        Glide.with(getContext()).asBitmap().load(R.drawable.ic_more_state_selected).into(simpleTarget);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 10dp converted to pixels on each frame; each border side is a filled strip this thick
        // inside the view bounds, so it covers the image edges.
        float borderWidth = Utils.convertDpToPixel(10);
        if (select) {

            // White at alpha 128 over the already drawn image, fading it by about half.
            canvas.drawARGB(128, 255, 255, 255);

            if (bitmap != null){
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Centres the icon at its own pixel size: a 200x200 view with a 48x48 icon gives
                // left=top=76 and right=bottom=124; an icon larger than the view gets negative
                // left/top and is clipped.
                int left = getWidth()/2 - width/2;
                int top = getHeight()/2 - height/2;
                int right = left+width;
                int bottom = top+height;
                Rect mDestRect = new Rect(left, top, right, bottom);
                // Bitmap本身的大小
                Rect mSrcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(bitmap,mSrcRect,mDestRect,paint);


            }
            // Top, right, bottom and left strips, drawn after the icon so the border overlaps it
            // near the edges.
            canvas.drawRect(0, 0, getWidth(), borderWidth, paintSelectBorder);
            canvas.drawRect(getWidth() - borderWidth, 0, getWidth(), getHeight(), paintSelectBorder);
            canvas.drawRect(0, getHeight() - borderWidth, getWidth(), getHeight(), paintSelectBorder);
            canvas.drawRect(0, 0, borderWidth, getHeight(), paintSelectBorder);





        } else {
            // The same four strips in the normal colour, with no wash or icon.
            canvas.drawRect(0, 0, getWidth(), borderWidth, paintNormalBorder);
            canvas.drawRect(getWidth() - borderWidth, 0, getWidth(), getHeight(), paintNormalBorder);
            canvas.drawRect(0, getHeight() - borderWidth, getWidth(), getHeight(), paintNormalBorder);
            canvas.drawRect(0, 0, borderWidth, getHeight(), paintNormalBorder);
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Requests a redraw so the new state shows right away.
     */
    public void setSelect(boolean select) {
        this.select = select;
        invalidate();
    }
}
