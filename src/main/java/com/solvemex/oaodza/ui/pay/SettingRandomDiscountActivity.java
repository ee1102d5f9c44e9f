/*
 * Edits a random-discount range as two numbers and saves it as {"startPoint","endPoint"} JSON. The
 * start intent carries the current JSON and the setting type, and initView prefills both fields
 * from that JSON. save validates the range and sends it with UpdateSetting.updateValue. On success
 * it returns the JSON to the caller under "DEFAULT_JSON" and finishes.
 */
package com.solvemex.oaodza.ui.pay;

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

public class SettingRandomDiscountActivity extends BaseSettingActivity {
    @BindView(R.id.et_discount_left)
    EditText etDiscountLeft;
    @BindView(R.id.et_discount_right)
    EditText etDiscountRight;

    public static final Intent getStartIntent(Context context, String defaultJson, String type) {
        Intent intent = new Intent(context, SettingRandomDiscountActivity.class);
        intent.putExtra("DEFAULT_JSON", defaultJson);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_random_discount;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_setting_random_discount;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    public void save() {
        // Both fields must be filled before the numeric comparison, because parsing an empty
        // string would fail.
        if (TextUtils.isEmpty(etDiscountLeft.getText()) || TextUtils.isEmpty(etDiscountRight.getText())) {
            ToastUtils.show(this, "请输入完整的折扣信息");
            return;
        }
        // Equal values pass. For example, left 8.5 with right 9 is accepted, while left 9 with
        // right 8.5 is rejected.
        if (Float.parseFloat(etDiscountLeft.getText().toString()) > Float.parseFloat(etDiscountRight.getText().toString())) {
            ToastUtils.show(this, "第一个折扣的数值不能大于第二个");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("startPoint", etDiscountLeft.getText().toString().trim());
        jsonObject.addProperty("endPoint", etDiscountRight.getText().toString().trim());
        // Sends the JSON for the current type. The screen is closed only inside the success
        // callback, which also hands the same JSON back as the result.
        updateSetting.updateValue(0, type, jsonObject.toString(), result -> {
            ToastUtils.show(this, "设置成功");
            RxKeyboardTool.hideSoftInput(this);
            Intent intent = new Intent();
            intent.putExtra("DEFAULT_JSON", jsonObject.toString());
            setResult(RESULT_OK, intent);
            finish();
        }, true);

    }

    @Override
    protected void initView() {
        super.initView();
        // Both fields share one MoneyValueFilter instance, so they accept input by the same rule.
        MoneyValueFilter filter = new MoneyValueFilter().setDigits(1);
        etDiscountLeft.setFilters(new InputFilter[]{filter});
        etDiscountRight.setFilters(new InputFilter[]{filter});
        // With no prior JSON, both fields start empty. A malformed JSON or missing key is only
        // logged and stops prefilling at that field.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                etDiscountLeft.setText(jsonObject.getString("startPoint"));
                etDiscountRight.setText(jsonObject.getString("endPoint"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
