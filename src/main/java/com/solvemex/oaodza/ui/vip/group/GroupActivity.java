/*
 * Hosts the member group screen as a toolbar activity whose layout holds a fragment in
 * fragment_container. A new intent delivered to a running instance finishes it and starts a fresh
 * copy, and initView hides and re-shows the hosted fragment.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class GroupActivity extends BaseToolbarActivity {
    public static final Intent getStartIntent(Context context) {
        return new Intent(context, GroupActivity.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Recreate the activity
        finish();
        // The incoming intent is never read; the new copy is built from a plain start intent.
        startActivity(GroupActivity.getStartIntent(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // Hide and show the fragment again to refresh its display
        Fragment selectFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The layout must already hold a fragment in fragment_container, because hide and show act
        // on the instance found there.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(selectFragment)
                .show(selectFragment)
                .commit();
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_group;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_group;
    }
}
