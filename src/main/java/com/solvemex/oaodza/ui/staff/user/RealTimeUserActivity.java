/*
 * Hosts one RealTimeUserFragment under a toolbar whose title is a string resource passed in the
 * start intent. getStartIntent stores that resource id as an extra, and initData recovers it,
 * checking saved state first and then the intent. initView turns the id into the fragment's list
 * type: the auth title gives "YES" and any other id gives "NO". The same id is saved across
 * recreation and returned by getTitleName, so the toolbar title and the list type stay in step.
 */
package com.solvemex.oaodza.ui.staff.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class RealTimeUserActivity extends BaseToolbarActivity {
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    RealTimeUserFragment fragment;
    @StringRes
    private int fragmentTitleId;

    /**
     * Launching through this method guarantees the title id extra is present; without it initData
     * falls back to 0.
     */
    public static final Intent getStartIntent(Context context, @StringRes int fragmentTitleId) {
        Intent intent = new Intent(context, RealTimeUserActivity.class);
        intent.putExtra(ARG_FRAGMENT_TITLE_ID, fragmentTitleId);
        return intent;
    }

    private static final String ARG_FRAGMENT_TITLE_ID = "fragmentTitleId";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority over the intent so a recreated activity keeps the id it was
        // showing; 0 is the default when neither bundle has it.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_FRAGMENT_TITLE_ID)) {
            fragmentTitleId = savedInstanceState.getInt(ARG_FRAGMENT_TITLE_ID);
        } else {
            fragmentTitleId = getIntent().getIntExtra(ARG_FRAGMENT_TITLE_ID, 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the exact resource id fragment_real_time_user_auth maps to "YES"; any other id,
        // including 0, yields "NO".
        fragment = RealTimeUserFragment
                .newInstance(fragmentTitleId == R.string.fragment_real_time_user_auth ? "YES" : "NO");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).hide(fragment).show(fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_FRAGMENT_TITLE_ID, fragmentTitleId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_real_time_user;
    }

    @Override
    protected int getTitleName() {
        return fragmentTitleId;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }
}
