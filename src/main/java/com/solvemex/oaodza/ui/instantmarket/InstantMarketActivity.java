/*
 * Screen for the instant-market list: it hands its layout and title to the base toolbar activity
 * and, in initView, works with the list fragment that layout declares.
 */
package com.solvemex.oaodza.ui.instantmarket;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class InstantMarketActivity extends BaseToolbarActivity {
    public static Intent getStartIntent(final Context context) {
        return new Intent(context, InstantMarketActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_instant_market;
    }

    @Override
    protected int getTitleName() {
        return R.string.instant_market;
    }

    @Override
    protected void initView() {
        super.initView();
        InstantMarketFragment instantMarketFragment =
                (InstantMarketFragment) getSupportFragmentManager().findFragmentById(R.id
                        .fragment_instant_market);
        // Hides and then shows that fragment in one committed transaction; the cast needs the
        // layout's fragment to be an InstantMarketFragment.
        getSupportFragmentManager().beginTransaction().hide(instantMarketFragment)
                .show(instantMarketFragment).commit();
    }
}
