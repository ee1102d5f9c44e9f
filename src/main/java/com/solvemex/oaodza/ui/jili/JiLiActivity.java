/*
 * Hosts the incentive list screen, using this activity's layout and title string; the list itself
 * is a JiLiFragment in that layout, and getStartIntent builds the intent that opens the screen.
 */
package com.solvemex.oaodza.ui.jili;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class JiLiActivity extends BaseToolbarActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_ji_li;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_jili ;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment is taken from the layout's fragment_container rather than created here; the
        // hide-then-show transaction committed on it leaves it visible.
        JiLiFragment fragment = (JiLiFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        getSupportFragmentManager().beginTransaction()
                .hide(fragment).show(fragment).commit();
    }
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, JiLiActivity.class);
    }

}
