/*
 * Opens a screen that shows one ShangPingXiaoGuoFragment inside a ViewPager and passes it a
 * category id and a date-type string. getStartIntent packs both strings into the intent. initData
 * reads them back, from the saved state when that holds the category key and from the intent
 * otherwise. initView then builds the fragment from those two fields, so it relies on initData
 * having run first.
 */
package com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;

import java.util.ArrayList;

public class ShangPingXiaoGuoActivity extends BaseToolbarActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private static final String ARG_CATEGORY_FIRST_ID = "categoryFirstId";
    private static final String ARG_SELECT_DATE_TYPE = "selectDateType";

    private String categoryFirstId = "";
    private String selectDateType = "";

    /**
     * Both strings are stored under the same keys that initData reads back.
     */
    public static final Intent getStartIntent(Context context, String categoryFirstId, String selectDateType) {
        Intent intent = new Intent(context, ShangPingXiaoGuoActivity.class);
        intent.putExtra(ARG_CATEGORY_FIRST_ID, categoryFirstId);
        intent.putExtra(ARG_SELECT_DATE_TYPE, selectDateType);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shang_ping_xiao_guo;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_staff;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_FIRST_ID)) {
            categoryFirstId = savedInstanceState.getString(ARG_CATEGORY_FIRST_ID, "");
            selectDateType = savedInstanceState.getString(ARG_SELECT_DATE_TYPE, "");
        } else {
            // Without a saved category key the values come from the launching intent, where
            // getStringExtra gives null for a missing extra rather than the empty-string default
            // used in the branch above.
            categoryFirstId = getIntent().getStringExtra(ARG_CATEGORY_FIRST_ID);
            selectDateType = getIntent().getStringExtra(ARG_SELECT_DATE_TYPE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ShangPingXiaoGuoFragment.newInstance(categoryFirstId, selectDateType));
        // One fragment paired with one empty title, so the pager holds a single page.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, new String[]{""});
        viewPager.setAdapter(adapter);
    }
}
