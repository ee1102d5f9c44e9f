/*
 * Shows the detail screen of one activity count record. Callers build the launch intent with
 * getStartIntent, which puts the record in as a parcelable extra. initData reads it back, from
 * saved state when present, and fills the header text views with its name, its formatted start and
 * end times and its counts. initView then sets up a view pager holding one prize detail page for
 * the record's active id.
 */
package com.solvemex.oaodza.ui.staff.YaoYiYao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActiveCountEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.util.DateUtil;

import java.util.ArrayList;

public class YaoYiYaoDetailActivity extends BaseToolbarActivity {
    /**
     * Key shared by the launch intent extra and the saved state bundle, so both lookups in
     * initData find the same record.
     */
    public static final String ARG_ACTIVITY = "active";

    public static final Intent getStartIntent(Context context, ActiveCountEntity entity) {
        Intent intent = new Intent(context, YaoYiYaoDetailActivity.class);
        intent.putExtra(ARG_ACTIVITY, entity);
        return intent;
    }

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_fang_ke_num)
    TextView tvFangKeNum;

    @BindView(R.id.tv_xia_dan_jin_e)
    TextView tvXiaDanJinE;

    @BindView(R.id.tv_zhi_fu_jin_e)
    TextView tvZhiFuJinE;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    ActiveCountEntity entity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent only when it actually holds the key; otherwise the
        // record from the launch intent is used.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ACTIVITY)) {
            entity = savedInstanceState.getParcelable(ARG_ACTIVITY);
        } else {
            entity = getIntent().getParcelableExtra(ARG_ACTIVITY);
        }

        tvName.setText(entity.getActiveName());
        // Start and end times are each formatted with the same pattern, two spaces between date
        // and time, and joined by the full-width tilde.
        tvDate.setText(String.format("%s～%s"
                , DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getStartTime())
                , DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getEndTime())));

        tvFangKeNum.setText(String.valueOf(entity.getJoinNum()));
        tvXiaDanJinE.setText(String.valueOf(entity.getJoinNum()));
        tvZhiFuJinE.setText(String.valueOf(entity.getWinPrizeNum()));
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPage();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yao_yi_yao;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_action_detail;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    private void initViewPage() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        configFragments(fragments);
        // One empty tab title for the single page added by configFragments.
        String[] tabs = new String[]{""};
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
    }

    /**
     * Reads entity, so it relies on initData having set it before initViewPage runs; subclasses
     * can override it to add more pages.
     */
    protected void configFragments(ArrayList<Fragment> fragments) {
        fragments.add(YaoYiYaoDetailFragment.newInstance(entity.getActiveId()));
    }
}
