/*
 * Shows the phone number passed in by the caller and, on confirmation, hands it to
 * ConfirmPhoneActivity, then relays that screen's successful result back to its own caller.
 */
package com.solvemex.oaodza.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class SettingPhoneActivity extends BaseToolbarActivity {
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.edt_vaule)
    TextView edtVaule;
    protected static final String ARG_PHONE = "phone";

    private String phone = "";

    /**
     * The name parameter carries the phone number, stored under ARG_PHONE and read back in
     * initData.
     */
    public static final Intent getStartIntent(Context context, String name) {
        Intent intent = new Intent(context, SettingPhoneActivity.class);
        intent.putExtra(ARG_PHONE, name);
        return intent;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A value in saved state wins over the launch extra, so a recreated screen keeps the
        // number it had; otherwise the extra from getStartIntent is used.
        if (savedInstanceState!=null &&savedInstanceState.containsKey(ARG_PHONE)){
            phone=savedInstanceState.getString(ARG_PHONE, phone);
        }else {
            phone=getIntent().getStringExtra(ARG_PHONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        edtVaule.setText(phone);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_phone;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_phone;
    }



    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        Intent intent=ConfirmPhoneActivity.getStartIntent(this, phone);
        startActivityForResult(intent,1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply is forwarded, with ConfirmPhoneActivity's intent passed through
        // unchanged before this screen closes; a cancelled confirmation leaves the user here to
        // try again.
        if (resultCode==RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
