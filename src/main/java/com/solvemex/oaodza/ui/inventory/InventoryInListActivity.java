/*
 * Hosts the inventory order list in a toolbar activity. It picks the reseller-channel fragment or
 * the plain one depending on the current user, and both start with the ALL order state.
 */
package com.solvemex.oaodza.ui.inventory;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.order.OrderState;

public class InventoryInListActivity extends BaseToolbarActivity {


    /**
     * The intent carries no extras; the fragment's state comes from initView.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, InventoryInListActivity.class);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reaching an existing instance finishes it and starts a fresh one, so
        // initView runs again from scratch.
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_inventory_list;
    }

    @Override
    protected void initView() {
        super.initView();
        InventoryInListFragment fragment;
        // userInfo comes from BaseToolbarActivity. When it comes from a reseller, the channel
        // subclass is used, which queries a different endpoint.
        if (BaseApplication.isSuperiorComeFromReseller(userInfo))
            fragment = InventoryInListChannelFragment.newInstance( OrderState.ALL.ordinal());
        else
            fragment = InventoryInListFragment.newInstance( OrderState.ALL.ordinal());
        // Replace, hide and show run in one transaction, and the final state leaves the fragment
        // visible.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_inventory_list, fragment)
                .hide(fragment).show(fragment).commit();
    }
}
