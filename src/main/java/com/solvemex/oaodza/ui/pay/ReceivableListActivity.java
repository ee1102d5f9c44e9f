/*
 * Hosts the receivable history list: a toolbar screen that places one ReceivableListFragment,
 * filtered to two deal types, into its container.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class ReceivableListActivity extends BaseToolbarActivity {

    private static final String TAG_RECEIVABLE_LIST = "ReceivableListActivity";

    /*
     * @param context  上下文
     * @return Intent
     */
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, ReceivableListActivity.class);
     }

    @Override
    protected int getLayout() {
        return R.layout.activity_receivable_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.receivable_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // The comma-separated deal types go to the fragment, which passes them unchanged to the
        // trading order list request.
        ReceivableListFragment fragment = ReceivableListFragment.newInstance("qrcodeMoney,appCollectionMoney");
        // Replacing under a fixed tag leaves a single fragment in the container. The hide and show
        // in the same transaction leave the fragment visible.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.receivable_list_container, fragment, TAG_RECEIVABLE_LIST)
                .hide(fragment)
                .show(fragment)
                .commit();
    }
}
