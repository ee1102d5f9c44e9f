/*
 * Hosts the level list fragment declared in the layout and turns the toolbar's menu text into an
 * add button. The add screen is started through that fragment, so its result reaches the
 * fragment's onActivityResult, which reloads the list.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class LevelActivity extends BaseToolbarActivity {

    private static final int RC_NEW_LEVEL = 1000;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    Fragment fragment;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LevelActivity.class);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_level;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_level;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment comes from the layout and must exist before onViewClicked passes it as the
        // receiver of the add screen's result.
        fragment=getSupportFragmentManager().findFragmentById(R.id.fragment_level);
        getSupportFragmentManager().beginTransaction().hide(fragment).show(fragment).commit();
        tvMenu.setText("新增");
        tvMenu.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick(R.id.tv_menu)
    public void onViewClicked() {
        startActivityFromFragment(fragment,LevelNewActivity.getStartIntent(this), RC_NEW_LEVEL);
    }
}
