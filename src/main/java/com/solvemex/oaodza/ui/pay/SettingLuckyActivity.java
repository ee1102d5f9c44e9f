/*
 * Edits the lucky-number setting, stored as JSON with the keys money and number. initView prefills
 * both fields from the inherited json. save requires both values, builds the JSON with Gson's
 * JsonObject and sends it through updateSetting.updateValue under the inherited type. On the
 * callback it returns the JSON under DEFAULT_JSON with RESULT_OK.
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

public class SettingLuckyActivity extends BaseSettingActivity {
    @BindView(R.id.et_lucky_money)
    EditText etLuckyMoney;
    @BindView(R.id.et_lucky_number)
    EditText etLuckyNumber;

    public static final Intent getStartIntent(Context context, String defaultJson, String type) {
        Intent intent = new Intent(context, SettingLuckyActivity.class);
        intent.putExtra("DEFAULT_JSON", defaultJson);
        intent.putExtra("TYPE", type);
        return intent;
    }


    @Override
    protected void initView() {
        super.initView();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing money key throws before number is read, leaving both fields blank. A
                // missing number key leaves only that field blank.
                etLuckyMoney.setText(jsonObject.getString("money"));
                etLuckyNumber.setText(jsonObject.getString("number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The money filter is set after the prefill, so it applies only to later edits, not to the
        // stored value.
        etLuckyMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    @Override
    public void save() {
        // The money check runs first, so when both fields are empty only the amount prompt
        // appears.
        if (TextUtils.isEmpty(etLuckyMoney.getText())) {
            ToastUtils.show(this, "输入金额");
            return;
        } else if (TextUtils.isEmpty(etLuckyNumber.getText())) {
            ToastUtils.show(this, "请设置幸运数字");
            return;
        }

        // Builds the JSON with string values. For example, amount "8.88" and number "7" give
        // {"money":"8.88","number":"7"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("money", etLuckyMoney.getText().toString().trim());
        jsonObject.addProperty("number", etLuckyNumber.getText().toString().trim());

        updateSetting.updateValue(0, type, jsonObject.toString(), result -> {
            ToastUtils.show(this, "设置成功");
            RxKeyboardTool.hideSoftInput(this);
            Intent intent = new Intent();
            // The lambda captures jsonObject, so the result carries exactly what was sent.
            intent.putExtra("DEFAULT_JSON", jsonObject.toString());
            setResult(RESULT_OK, intent);
            finish();
        },true);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_lucky;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_setting_lucky;
    }


}
