/*
 * Shows the message list as its own screen: getStartIntent builds the Intent that opens this
 * activity, and initView hides the inherited toolbar and puts a new MessageFragment into the
 * layout's fragment container.
 */
package com.solvemex.oaodza.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class ConversationActivity extends BaseToolbarActivity {
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ConversationActivity.class);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    Fragment fragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_left_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.menu_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment has its own action bar, with a title and a back button that finishes this
        // activity, so the inherited toolbar would show a second title bar.
        getToolbar().setVisibility(View.GONE);
        fragment = MessageFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).hide(fragment).show(fragment).commit();
    }
}
