/*
 * Edits a random free-order amount range. initView fills two money-filtered fields from the stored
 * JSON. save checks that both amounts are present and in order, then sends them as startMoney and
 * endMoney through the inherited updateSetting. On completion it returns that JSON to the caller
 * and closes the screen.
 */
package com.solvemex.oaodza.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.MoneyValueFilter;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随机免单
 */

public class SettingRandomFreeActivity extends BaseSettingActivity {


    @BindView(R.id.et_discount_left)
    EditText etDiscountLeft;
    @BindView(R.id.et_discount_right)
    EditText etDiscountRight;


    /**
     * Puts the current setting JSON under DEFAULT_JSON, the same extra name that save uses for its
     * result, and the type under TYPE.
     */
    public static final Intent getStartIntent(Context context, String jsonStr, String type) {
        Intent intent = new Intent(context, SettingRandomFreeActivity.class);
        intent.putExtra("DEFAULT_JSON", jsonStr);
        intent.putExtra("TYPE", type);
        return intent;
    }


    @Override
    protected void initView() {
        super.initView();
        // Both fields share one filter array, so they accept the same money input format.
        InputFilter[] filters = {new MoneyValueFilter()};
        etDiscountRight.setFilters(filters);
        etDiscountLeft.setFilters(filters);
        // With no stored JSON both fields stay blank. If either key is missing, the JSONException
        // is only printed, and the left field may already hold its value.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonStr = new JSONObject(json);
                etDiscountLeft.setText(jsonStr.getString("startMoney"));
                etDiscountRight.setText(jsonStr.getString("endMoney"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_random_free;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_setting_random_free;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    public void save() {
        if (TextUtils.isEmpty(etDiscountLeft.getText()) ||
                TextUtils.isEmpty(etDiscountRight.getText())) {
            ToastUtils.show(this, "请输入完整的免单金额");
            return;
        }

        // Equal amounts pass. For example, 5 then 3 is rejected, while 3 then 5, or 5 then 5, is
        // saved.
        if (Float.parseFloat(etDiscountLeft.getText().toString()) > Float.parseFloat(etDiscountRight.getText().toString())) {
            ToastUtils.show(this, "第一个免单金额不能大于第二个");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("startMoney", etDiscountLeft.getText().toString().trim());
        jsonObject.addProperty("endMoney", etDiscountRight.getText().toString().trim());
        // The string sent here is the same one returned below, so a later initView given it reads
        // the trimmed values back under the same keys.
        updateSetting.updateValue(0, type, jsonObject.toString(), result -> {
            ToastUtils.show(this, "设置成功");
            RxKeyboardTool.hideSoftInput(this);
            Intent intent = new Intent();
            intent.putExtra("DEFAULT_JSON", jsonObject.toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }, true);
    }
}
