// Stand-in for the number keyboard library (not served by any registry reachable here); only the
// members the app calls.
// Shows a keyboard view at the bottom of the activity's content and types its keys into the bound
// editor instead of the system input method.
package cn.baymax.android.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class KeyboardManager {
    private final Activity activity;
    private final StyledKeyboardView keyboardView;
    private EditText editText;
    private BaseKeyboard keyboard;

    public KeyboardManager(Activity activity) {
        this.activity = activity;
        keyboardView = new StyledKeyboardView(activity);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.GONE);
        keyboardView.setOnKeyboardActionListener(new ActionListener());
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void bindToEditor(EditText editText, BaseKeyboard keyboard) {
        this.editText = editText;
        this.keyboard = keyboard;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                show();
            }
        });
        editText.setOnClickListener(v -> show());
        show();
    }

    private void show() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setKeyboard(keyboard);
        keyboardView.setVisibility(View.VISIBLE);
    }

    private class ActionListener implements KeyboardView.OnKeyboardActionListener {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (editText == null || keyboard.handleSpecialKey(editText, primaryCode)) {
                return;
            }
            Editable text = editText.getText();
            int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
            int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start != end) {
                    text.delete(start, end);
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
            } else {
                text.replace(start, end, String.valueOf((char) primaryCode));
            }
        }

        @Override
        public void onText(CharSequence text) {
            if (editText != null) {
                editText.getText().replace(Math.max(0, editText.getSelectionStart()),
                        Math.max(0, editText.getSelectionEnd()), text);
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    }

    /** Draws each key with the keyboard's KeyStyle when it has one. */
    private static class StyledKeyboardView extends KeyboardView {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        StyledKeyboardView(Context context) {
            super(context, null);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onDraw(Canvas canvas) {
            Keyboard current = getKeyboard();
            BaseKeyboard.KeyStyle style = current instanceof BaseKeyboard ? ((BaseKeyboard) current).getKeyStyle() : null;
            if (style == null) {
                super.onDraw(canvas);
                return;
            }
            float defaultSize = 24 * getResources().getDisplayMetrics().scaledDensity;
            for (Keyboard.Key key : current.getKeys()) {
                int left = getPaddingLeft() + key.x;
                int top = getPaddingTop() + key.y;
                Drawable background = style.getKeyBackound(key);
                if (background != null) {
                    background.setState(key.getCurrentDrawableState());
                    background.setBounds(left, top, left + key.width, top + key.height);
                    background.draw(canvas);
                }
                CharSequence label = style.getKeyLabel(key);
                if (label == null) {
                    label = key.label;
                }
                if (label != null) {
                    Float size = style.getKeyTextSize(key);
                    Integer color = style.getKeyTextColor(key);
                    paint.setTextSize(size != null ? size : defaultSize);
                    paint.setColor(color != null ? color : Color.BLACK);
                    float y = top + (key.height - paint.descent() - paint.ascent()) / 2;
                    canvas.drawText(label.toString(), left + key.width / 2f, y, paint);
                } else if (key.icon != null) {
                    int w = key.icon.getIntrinsicWidth();
                    int h = key.icon.getIntrinsicHeight();
                    int l = left + (key.width - w) / 2;
                    int t = top + (key.height - h) / 2;
                    key.icon.setBounds(l, t, l + w, t + h);
                    key.icon.draw(canvas);
                }
            }
        }
    }
}
