/*
 * Combines a minus button, a number field and a plus button in one horizontal row, with num as the
 * single current value they all read and write. Button clicks step num by one through setText and
 * then notify the listener with the new value. Text typed into the field goes through the text
 * watcher, which parses it into num and reports onValueChange. The settingText flag is raised only
 * while setText writes the field, so the watcher can tell code-made text from user input and each
 * change reaches the listener once.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择: "-", an editable number and "+". The buttons stay within the minimum (0) and the maximum
 * set with setMaxNum; typed numbers above the maximum are cut to it. Numbers set by code are shown
 * as given and are not reported to the listener.
 */
public class ShoppingView extends LinearLayout {

    /**
     * Callbacks receive the value num already holds.
     */
    public interface ShoppingClickListener {
        void onAddClick(int num);

        void onMinusClick(int num);

        void onValueChange(int num);
    }

    private final EditText edtNum;
    private int num;
    /**
     * Upper bound for the plus button and for typed input; it stays Integer.MAX_VALUE until
     * setMaxNum lowers it.
     */
    private int maxNum = Integer.MAX_VALUE;
    /**
     * Lower bound checked only by the minus button; typed or code-set values are not held to it.
     */
    protected int minNum = 0;
    private boolean settingText;
    private ShoppingClickListener listener;

    public ShoppingView(Context context) {
        this(context, null);
    }

    public ShoppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 32dp in pixels: at density 2.0 this is 64px, used for the buttons and the row height,
        // and the number field gets at least 96px (size * 3 / 2).
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        TextView tvMinus = createButton("-", size);
        edtNum = new EditText(context);
        edtNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtNum.setGravity(Gravity.CENTER);
        edtNum.setMinWidth(size * 3 / 2);
        edtNum.setSingleLine();
        edtNum.setBackground(border());
        edtNum.setPadding(0, 0, 0, 0);
        TextView tvAdd = createButton("+", size);
        addView(tvMinus, new LayoutParams(size, size));
        addView(edtNum, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(tvAdd, new LayoutParams(size, size));
        // Shows the starting 0 through setText, so the watcher sees a code write and stays silent.
        setText(num);
        tvMinus.setOnClickListener(v -> {
            // Steps only while above minNum: at num 1 a click shows 0 and reports onMinusClick(0);
            // at 0 nothing happens.
            if (num > minNum) {
                setText(num - 1);
                if (listener != null) listener.onMinusClick(num);
            }
        });
        tvAdd.setOnClickListener(v -> {
            // Same guard at the top: with maxNum 5, a click at 5 does nothing.
            if (num < maxNum) {
                setText(num + 1);
                if (listener != null) listener.onAddClick(num);
            }
        });
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes from setText, including the clamp below, return here, so they neither
                // recurse nor notify twice.
                if (settingText) {
                    return;
                }
                int value;
                try {
                    // An empty field counts as 0.
                    value = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Digits beyond the int range, such as 99999999999, fail to parse and are
                    // taken as the maximum.
                    value = maxNum;
                }
                // E.g. maxNum 10 and typed 25: the field is rewritten to 10 and num becomes 10
                // before onValueChange(10).
                if (value > maxNum) {
                    setText(maxNum);
                } else {
                    num = value;
                }
                if (listener != null) listener.onValueChange(num);
            }
        });
    }

    private GradientDrawable border() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(1, Color.LTGRAY);
        return drawable;
    }

    private TextView createButton(String text, int size) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setBackground(border());
        return tv;
    }

    private void setText(int value) {
        num = value;
        settingText = true;
        edtNum.setText(String.valueOf(value));
        // Keeps the cursor after the last digit so further typing appends.
        edtNum.setSelection(edtNum.length());
        // Lowered only after the write because the watcher runs synchronously inside
        // EditText.setText.
        settingText = false;
    }

    public void setTextNum(int num) {
        setText(num);
    }

    public int getNum() {
        return num;
    }

    /**
     * Affects only later clicks and typing; a num already above the new maximum stays until the
     * next edit.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setOnShoppingClickListener(ShoppingClickListener listener) {
        this.listener = listener;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtNum.getWindowToken(), 0);
        }
    }
}
