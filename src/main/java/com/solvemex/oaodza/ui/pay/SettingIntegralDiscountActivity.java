/*
 * Edits the points-deduction setting, stored as JSON with the keys integralToMoneyPoint and
 * maxIntegralToMoney. initView fills both fields from the inherited json string. save requires
 * both fields and rebuilds the JSON from trimmed text. It sends the JSON through
 * updateSetting.updateValue under the inherited type. In the result callback it hides the keyboard
 * and returns the same JSON under DEFAULT_JSON with RESULT_OK, so the caller can refresh without
 * reloading.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.NumberValueFilter;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingIntegralDiscountActivity extends BaseSettingActivity  {
    private static final String TAG = "SettingIntegralDiscount";


    @BindView(R.id.et_point)
    EditText etPoint;
    @BindView(R.id.et_money_discount)
    EditText etMoneyDiscount;

    /**
     * Packs the current setting JSON and the setting type under DEFAULT_JSON and TYPE, the same
     * key this screen uses for its result.
     */
    public static final Intent getStartIntent(Context context,
                                              String defaultJson ,String type){
        Intent intent = new Intent(context, SettingIntegralDiscountActivity.class);
        intent.putExtra("DEFAULT_JSON", defaultJson);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_integral_discount;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_setting_integral_discount;
    }
    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The filter is installed before the prefill, and setText runs text through the filters.
        // The stored value is therefore checked against the 1 to 100 bounds, like typed input.
        etPoint.setFilters(new InputFilter[]{new NumberValueFilter().setMinMaxValue(1,100)});
        // An empty or null json leaves both fields blank. getString throws on a missing key, so a
        // JSON without integralToMoneyPoint leaves both fields blank. A JSON missing only
        // maxIntegralToMoney fills just the first field.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                etPoint.setText(jsonObject.getString("integralToMoneyPoint"));
                etMoneyDiscount.setText(jsonObject.getString("maxIntegralToMoney"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void save() {
        // Both values are required; a single empty field stops the save with a toast.
        if (TextUtils.isEmpty(etPoint.getText()) || TextUtils.isEmpty(etMoneyDiscount.getText())){
            ToastUtils.show(this,"请将抵扣设置输入完整");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Values are stored as trimmed strings, so " 10 " is saved as the JSON string "10",
            // not as a number.
            jsonObject.put("integralToMoneyPoint", etPoint.getText().toString().trim());
            jsonObject.put("maxIntegralToMoney", etMoneyDiscount.getText().toString().trim());
            Log.d(TAG, "save: " + jsonObject.toString());
            updateSetting.updateValue(0, type, jsonObject.toString(), result -> {
                ToastUtils.show(this, "设置成功");
                RxKeyboardTool.hideSoftInput(this);
                Intent intent = new Intent();
                // Returns exactly what was sent, so the caller's copy matches the saved setting.
                intent.putExtra("DEFAULT_JSON", jsonObject.toString());
                setResult(RESULT_OK, intent);
                finish();
            },true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
