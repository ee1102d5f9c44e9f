/*
 * Reuses the order management screen to show the orders of another user, identified by an id in
 * the start intent. For the DEAL state it builds five tabs of UserOrderListFragment; for any other
 * state it shows one list filtered by that state. The id, state and title resource survive
 * recreation through saved state, and the inherited menu button is hidden.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.solvemex.oaodza.ui.order.OrderManagerActivity;
import com.solvemex.oaodza.ui.order.OrderState;

import java.util.ArrayList;

public class UserOrderActivity extends OrderManagerActivity {

    private static final String ARG_USER_ID = "user_id";
    private static final String ARG_ORDER_STATE = "order_state";
    private static final String ARG_TITLE = "title";

    /**
     * Ordinal of an OrderState value, compared against OrderState ordinals in initFragments.
     */
    private int orderState;
    /**
     * String resource id; it is 0 when the intent carries no title.
     */
    private int title;
    private String otherUserId;

    public static final Intent getStartIntent(Context context, String id, int orderState, @StringRes int title) {
        Intent intent = new Intent(context, UserOrderActivity.class);
        intent.putExtra(ARG_USER_ID, id);
        intent.putExtra(ARG_ORDER_STATE, orderState);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Base initialization runs before these fields are read from the intent or saved state.
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            otherUserId = savedInstanceState.getString(ARG_USER_ID);
            orderState = savedInstanceState.getInt(ARG_ORDER_STATE);
            title = savedInstanceState.getInt(ARG_TITLE);
        } else {
            otherUserId = getIntent().getStringExtra(ARG_USER_ID);
            orderState = getIntent().getIntExtra(ARG_ORDER_STATE,0);
            title = getIntent().getIntExtra(ARG_TITLE,0);
        }
    }

    @Override
    protected int getTitleName() {
        return title;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_USER_ID, otherUserId);
        outState.putInt(ARG_ORDER_STATE, orderState);
        outState.putInt(ARG_TITLE, title);
    }

    @Override
    protected void initMenu() {
        tvMenu.setVisibility(View.GONE);
    }

    @Override
    public void initFragments(ArrayList<Fragment> fragments) {
        // Each fragment receives an empty second argument and the other user's id.
        if (orderState == OrderState.DEAL.ordinal()) {
            fragments.add(UserOrderListFragment.newInstance(OrderState.ALL.ordinal(), "",otherUserId));
            fragments.add(UserOrderListFragment.newInstance(OrderState.PAYING.ordinal(), "",otherUserId));
            fragments.add(UserOrderListFragment.newInstance(OrderState.DELIVER.ordinal(), "",otherUserId));
            // in the order of the inherited tab titles: ..., to receive (REFUND gives "DSH"), to review
            fragments.add(UserOrderListFragment.newInstance(OrderState.REFUND.ordinal(), "",otherUserId));
            fragments.add(UserOrderListFragment.newInstance(OrderState.EVALUATE.ordinal(), "",otherUserId));
        } else {
            // Any other state yields a single list for that state.
            fragments.add(UserOrderListFragment.newInstance(orderState, "",otherUserId));
        }
    }

}
