/*
 * Shows the figures for one ActiveCountEntity that arrives as a parcelable. initData picks the
 * record and fills the header text views from it. initView then builds a ViewPager with one page,
 * which lists detail rows for the record's active id. Launch it through getStartIntent so the
 * record is stored under ARG_ACTIVITY.
 */
package com.solvemex.oaodza.ui.staff.ChaiLiHe;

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

public class ChaiLiHeDetailActivity extends BaseToolbarActivity {
    /**
     * Key for both the launching intent extra and any saved-state bundle, so both lookups in
     * initData use the same name.
     */
    public static final String ARG_ACTIVITY = "active";
    ActiveCountEntity entity;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_fang_ke_num)
    TextView tvFangKeNum;
    @BindView(R.id.tv_xia_dan_jin_e)
    TextView tvXiaDanJinE;
    @BindView(R.id.tv_zhi_fu_jin_e)
    TextView tvZhiFuJinE;

    public static final Intent getStartIntent(Context context, ActiveCountEntity entity) {
        Intent intent = new Intent(context, ChaiLiHeDetailActivity.class);
        intent.putExtra(ARG_ACTIVITY, entity);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved-state copy wins when the bundle holds the key; otherwise the intent extra is
        // read. From here on entity must be non-null, because each line below dereferences it.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ACTIVITY)) {
            entity = savedInstanceState.getParcelable(ARG_ACTIVITY);
        } else {
            entity = getIntent().getParcelableExtra(ARG_ACTIVITY);
        }

        tvName.setText(entity.getActiveName());
        // Both ends are formatted with the same pattern and joined by a full-width tilde, giving
        // text shaped like "start～end", with two spaces between the date and the time on each
        // side.
        tvDate.setText(String.format("%s～%s", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getStartTime()), DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getEndTime())));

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
        return R.layout.activity_chai_li_he;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_action_detail;
    }


    private void initViewPage() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        configFragments(fragments);

        // One empty title is passed, matching the single page that configFragments adds.
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, new String[]{""}));
    }

    /**
     * Fills the pager list. It reads entity, so it must run only after initData has assigned it.
     * Any override that adds pages would also need more titles than the one given in initViewPage.
     */
    protected void configFragments(ArrayList<Fragment> fragments) {
        fragments.add(ChaiLiHeDetailFragment.newInstance(entity.getActiveId()));
    }
}
