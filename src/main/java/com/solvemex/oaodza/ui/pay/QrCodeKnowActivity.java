/*
 * Shows a static QR-code information screen from a fixed layout and title with a white status bar;
 * getStartIntent gives callers an explicit intent that carries no extras.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class QrCodeKnowActivity extends BaseToolbarActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_qr_code_know;
    }
    public static final Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, QrCodeKnowActivity.class);

        return intent;
    }
    @Override
    protected int getTitleName() {
        return R.string.activity_qrcode_know;
    }
    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

}
