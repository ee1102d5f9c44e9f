/*
 * Screen that hosts a ViewPager with one page per string in a fixed list, which holds one entry.
 * Each page is a FissionFragment built from its string. The layout, the title and the call into
 * initViewPager come through BaseToolbarActivity's hooks.
 */
package com.solvemex.oaodza.ui.fission;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 裂变活动
 */
public class FissionActivity extends BaseToolbarActivity {

    public static final Intent getStartIntent(Context context) {
        return new Intent(context, FissionActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fission;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_fission;
    }


    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initView() {
        super.initView();

        initViewPager();

    }

    private void initViewPager() {
        List<String> data = new ArrayList<>();
        data.add("这个冬天不会冷");
        // Pages live in the activity's support FragmentManager, and the pager shows data.size()
        // pages, here one.
        viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), data));
    }


    class MyFragmentAdapter extends FragmentPagerAdapter {

        List<String> data = new ArrayList<>();

        public MyFragmentAdapter(FragmentManager fm, List<String> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet,
            // so the string is passed on first creation.
            return FissionFragment.newInstance(data.get(position));
        }

        @Override
        public int getCount() {
            return data.size();
        }
    }
}
