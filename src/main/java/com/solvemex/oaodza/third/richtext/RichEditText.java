/*
 * Edits HTML that contains pictures in two stages. First, fromHtml or image puts in a grey
 * placeholder ImageSpan sized width by width/2. Then loadImage asks Glide for the bitmap and, when
 * it arrives, replaces the span over the same range with one that draws the bitmap. toHtml writes
 * the spans back out, each picture as an img tag whose src is the span's source.
 */
package com.solvemex.oaodza.third.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本编辑: edits HTML text with pictures. Pictures are image spans whose source is their address;
 * each shows a grey box until Glide has loaded it, scaled down to the given width.
 */
public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String html) {
        // Before the first layout getWidth is 0, so maxWidth is not positive and the screen width
        // is used instead.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (maxWidth <= 0) {
            maxWidth = getResources().getDisplayMetrics().widthPixels;
        }
        final int width = maxWidth;
        // A null html becomes empty text; the image getter returns a placeholder for every img, so
        // each one becomes an ImageSpan whose source is its src.
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, source -> placeholder(width), null));
        Editable text = getText();
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            loadImage(span, width);
        }
    }

    /**
     * Inserts the picture at the cursor.
     */
    public void image(Uri uri, int maxWidth) {
        Editable text = getText();
        // getSelectionStart is -1 when there is no selection; clamping to 0 inserts the picture at
        // the start.
        int start = Math.max(0, getSelectionStart());
        // The object replacement character gives the span one character of text to cover.
        SpannableString ss = new SpannableString("\uFFFC");
        ImageSpan span = new ImageSpan(placeholder(maxWidth), uri.toString());
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(start, ss);
        loadImage(span, maxWidth);
    }

    public String toHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    private Drawable placeholder(int width) {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        drawable.setBounds(0, 0, width, width / 2);
        return drawable;
    }

    private void loadImage(final ImageSpan span, final int maxWidth) {
        Glide.with(getContext()).asBitmap().load(span.getSource()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                Editable text = getText();
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                // A negative start means the span is no longer in the text, for example because
                // the picture was deleted or fromHtml replaced the text, so the bitmap is dropped.
                if (start < 0) {
                    return;
                }
                // Scales only down: a 2000×1000 bitmap with maxWidth 800 becomes 800×400, while a
                // 400×300 one stays 400×300; a zero-width bitmap gets height 0 instead of dividing
                // by zero.
                int width = Math.min(maxWidth, bitmap.getWidth());
                int height = bitmap.getWidth() == 0 ? 0 : bitmap.getHeight() * width / bitmap.getWidth();
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                drawable.setBounds(0, 0, width, height);
                // ImageSpan takes its drawable when it is constructed, so a new span with the same
                // source takes over the old span's start and end.
                text.removeSpan(span);
                text.setSpan(new ImageSpan(drawable, span.getSource()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }
}
