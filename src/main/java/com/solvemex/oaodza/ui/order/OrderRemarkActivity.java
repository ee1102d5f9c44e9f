/*
 * Edits an order's note using the shared remark screen. It saves through the order remark endpoint
 * and then broadcasts an EventMemberRemark so the manager can update its list rows.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;

import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.RemarkActivity;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

public class OrderRemarkActivity extends RemarkActivity {
    private static final String TAG = "OrderRemarkActivity";

    /**
     * Passes the title resource, the current note and the order id under the "title", "value" and
     * "other_id" extras.
     */
    public static Intent getStartIntent(Context ctx, @StringRes int title, String defaultValue, String orderId) {
        Intent intent = new Intent(ctx, OrderRemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("value", defaultValue);
        intent.putExtra("other_id", orderId);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        btnOk.setText("保存");
    }

    @Override
    public Single<String> modifyRemark(String auth, String modifyId, String remark) {
        // The id passed here is the order id supplied as "other_id" when the screen was started.
        return RetrofitUtil.getInstance().addOrderRemark(auth, modifyId, remark);
    }

    @Override
    public void onModifyRemarkSuccess(String str, String remark) {
        super.onModifyRemarkSuccess(str, remark);
        // The event is posted before finish, and OrderManagerActivity's subscriber relays it to
        // each added list page.
        EventBus.getDefault().post(new EventMemberRemark(getModifyId(), remark));
        finish();
    }
}
