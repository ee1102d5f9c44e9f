/*
 * Shows the dropship order manager. It reuses the parent's pager and search, hides the dropship
 * menu, and supplies three dropship tabs with matching titles.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.solvemex.oaodza.R;

import java.util.ArrayList;

public class OrderManagerYiJianDaiFaActivity extends OrderManagerActivity {

    private static final String TAG = "OrderManagerYiJianDaiFaActivity";

    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, OrderManagerYiJianDaiFaActivity.class);
    }

    @Override
    protected void initMenu() {
        tvMenu.setText("一件代发");
        // The menu is hidden and gets no click listener, so this screen cannot reopen itself.
        tvMenu.setVisibility(View.GONE);
    }

    @Override
    protected int getTitleName() {
        return R.string.order_yi_jian_dai_fa;
    }

    @Override
    public void initFragments(ArrayList<Fragment> fragments) {
        // Three tabs: ALL (index 4), DELIVER (index 1, "DFH") and REFUND (index 3, "DSH").
        fragments.add(OrderListYiJianDaiFaFragment.newInstance(OrderState.ALL.ordinal(), ""));
        fragments.add(OrderListYiJianDaiFaFragment.newInstance(OrderState.DELIVER.ordinal(), ""));
        fragments.add(OrderListYiJianDaiFaFragment.newInstance(OrderState.REFUND.ordinal(), ""));
    }


    @Override
    public String[] initTabArrayStr() {
        // Titles are paired by index with initFragments, so order_yi_fa_huo labels the REFUND
        // page.
        String[] str = {getResources().getString(R.string.order_all), getResources().getString(R.string.order_deliver), getResources().getString(R
                .string.order_yi_fa_huo)};
        return str;
    }
}
