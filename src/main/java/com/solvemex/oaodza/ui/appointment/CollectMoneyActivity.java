/*
 * Collects a payment for a service order. It shows the amount due, takes an optional note of up to
 * 80 characters with a live counter, and on confirm opens PayQrcodeActivity with the amount, the
 * note and the order id. getStartIntent supplies the amount and the order id, and initData reads
 * them back, preferring saved state. onSaveInstanceState stores both so they survive recreation.
 */
package com.solvemex.oaodza.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.order.PayQrcodeActivity;

public class CollectMoneyActivity extends BaseToolbarActivity {

    private static final String ARG_MONEY = "money";
    private static final String ARG_SERVICEORDER_ID = "serviceorder_id";

    /**
     * The amount is passed as a double extra; if it is missing, initData falls back to the field's
     * initial 0.
     */
    public static final Intent getStartIntent(Context context, double monney, String serviceOrderId) {
        Intent intent = new Intent(context, CollectMoneyActivity.class);
        intent.putExtra(ARG_MONEY, monney);
        intent.putExtra(ARG_SERVICEORDER_ID, serviceOrderId);
        return intent;
    }

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.edt_money)
    TextView edtMoney;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_input_total)
    TextView tvInputTotal;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;

    private double money;
    private String serviceOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Whether saved state holds the money key decides the source of both values;
        // onSaveInstanceState always writes the two together.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MONEY)) {
            money = savedInstanceState.getDouble(ARG_MONEY, money);
        } else {
            money = getIntent().getDoubleExtra(ARG_MONEY, money);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MONEY)) {
            serviceOrderId = savedInstanceState.getString(ARG_SERVICEORDER_ID);
        } else {
            serviceOrderId = getIntent().getStringExtra(ARG_SERVICEORDER_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_SERVICEORDER_ID, serviceOrderId);
        outState.putDouble(ARG_MONEY, money);
    }

    @Override
    protected void initView() {
        super.initView();
        initEdtReason();
        // Shows the amount in Java's default double form, for example 120.5 or 120.0.
        edtMoney.setText("" + money);
    }

    private void initEdtReason() {
        // Limits the note to 80 characters; the total label is set to the same 80 by hand, so the
        // two must change together.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
        tvInputTotal.setText("80");
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for an Enter key event, marking it as handled; IME actions
                // that carry no key event return false and keep their default behavior.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the note's current length, for example 12 against the total of
                // 80.
                tvInputSize.setText("" + edit.getText().length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect_money;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_collect_money;
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // An empty note is sent as an empty string; the amount and order id are the values read in
        // initData.
        startActivity(PayQrcodeActivity.getStartIntentForService(this, money, TextUtils.isEmpty(edit.getText()) ? "" : edit.getText().toString(), serviceOrderId));
    }
}
