// Stand-in for the number keyboard library (not served by any registry reachable here); only the
// members the app calls.
// The default layout is res/xml/keyboard_number.xml; its done key uses the code @integer/action_done.
package cn.baymax.android.keyboard;

import android.content.Context;
import android.widget.EditText;

public class NumberKeyboard extends BaseKeyboard {
    /** Stands for res/xml/keyboard_number.xml, looked up by name. */
    public static final int DEFAULT_NUMBER_XML_LAYOUT = 0;

    private final int actionDoneCode;
    private ActionDoneClickListener actionDoneClickListener;

    public NumberKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId == DEFAULT_NUMBER_XML_LAYOUT
                ? context.getResources().getIdentifier("keyboard_number", "xml", context.getPackageName())
                : xmlLayoutResId);
        int done = context.getResources().getIdentifier("action_done", "integer", context.getPackageName());
        actionDoneCode = done != 0 ? context.getResources().getInteger(done) : KEYCODE_DONE;
    }

    public void setActionDoneClickListener(ActionDoneClickListener listener) {
        actionDoneClickListener = listener;
    }

    @Override
    public boolean handleSpecialKey(EditText editText, int primaryCode) {
        if (primaryCode != actionDoneCode) {
            return false;
        }
        if (actionDoneClickListener != null) {
            actionDoneClickListener.onActionDone(editText.getText());
        }
        return true;
    }

    public interface ActionDoneClickListener {
        void onActionDone(CharSequence charSequence);
    }
}
