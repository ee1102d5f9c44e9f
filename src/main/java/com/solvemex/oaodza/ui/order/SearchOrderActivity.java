/*
 * Order search screen. The first query creates an OrderListFragment over all order states and
 * places it in the fragment container, and later queries are passed to that same fragment. The
 * soft keyboard is hidden after each query.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.util.RxKeyboardTool;

public class SearchOrderActivity extends BaseSearchActivity {
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, SearchOrderActivity.class);
    }

    OrderListFragment fragment;

    @Override
    public String getSearchHint() {
        return "";
    }

    @Override
    public void onClearSearch() {
        // Clearing runs an empty query, which also creates the fragment if none exists yet.
        search("");
    }

    @Override
    public void search(String str) {
        if (fragment == null) {
            fragment = OrderListFragment.newInstance(OrderState.ALL.ordinal(), str);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else {
            fragment.search(str);
        }
        RxKeyboardTool.hideSoftInput(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_order;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_order_search;
    }
}
