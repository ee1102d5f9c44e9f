// Stand-in for the number keyboard library (not served by any registry reachable here); only the
// members the app calls.
package cn.baymax.android.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.widget.EditText;

public class BaseKeyboard extends Keyboard {
    private KeyStyle keyStyle;

    public BaseKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    public void setKeyStyle(KeyStyle keyStyle) {
        this.keyStyle = keyStyle;
    }

    public KeyStyle getKeyStyle() {
        return keyStyle;
    }

    /** Returns true when the key was handled here instead of being typed into the editor. */
    public boolean handleSpecialKey(EditText editText, int primaryCode) {
        return false;
    }

    /** Each method may return null to keep the default look. */
    public interface KeyStyle {
        Drawable getKeyBackound(Key key);

        Float getKeyTextSize(Key key);

        Integer getKeyTextColor(Key key);

        CharSequence getKeyLabel(Key key);
    }
}
