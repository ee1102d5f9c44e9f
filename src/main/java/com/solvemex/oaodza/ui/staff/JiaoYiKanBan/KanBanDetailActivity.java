/*
 * Hosts one BaseKanBanFragment detail chart under a toolbar with a date selector. getStartIntent
 * packs the metric title resource, the channel code and the date type; initData reads them back,
 * and initView builds the toolbar and the fragment from them, so initData has to run first. Dates
 * picked in the toolbar go to the fragment, and scroll callbacks through KanBanListener collapse
 * the toolbar's radio container.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;

public class KanBanDetailActivity extends BaseToolbarActivity implements KanBanListener {


    private static final String ARG_FRAGMENT_ID = "fragment_id";
    private static final String ARG_SYS_COMMON = "sysCommon";
    private static final String ARG_SELECT_DATE_TYPE = "selectDateType";
    StaffToolbarHolder toolbarHolder;
    int fragmentId;
    /**
     * These defaults, and the one for mSelectDateType, hold only until initData, which replaces
     * them with the intent extra, or with null when the extra is absent.
     */
    String sysCommon = "1";
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    BaseKanBanFragment fragment;


    protected String mSelectDateType = "real";


    /**
     * Shorter overloads fill in channel "1" and date type "real".
     */
    public static Intent getStartIntent(Context context, int fragmentId) {
        return getStartIntent(context, fragmentId, "1", "real");
    }

    public static Intent getStartIntent(Context context, int fragmentId, String sysCommon) {
        return getStartIntent(context, fragmentId, sysCommon, "real");
    }

    public static Intent getStartIntent(Context context, int fragmentId, String sysCommon, String daySelectType) {
        Intent intent = new Intent(context, KanBanDetailActivity.class);
        intent.putExtra(ARG_FRAGMENT_ID, fragmentId);
        intent.putExtra(ARG_SYS_COMMON, sysCommon);
        intent.putExtra(ARG_SELECT_DATE_TYPE, daySelectType);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_staff_fang_ke_detail;
    }

    @Override
    protected int getTitleName() {
        return 0;
    }

    @Override
    protected String getTitleNameStr() {
        // Puts a prefix chosen by channel code before the metric title: sysCommon "2" with a
        // fragmentId string "X" gives "门店X"; a null or unknown code gives the bare title.
        if (TextUtils.equals(sysCommon, "1")) {
            return "会员".concat(getString(fragmentId));
        } else if (TextUtils.equals(sysCommon, "3")) {
            return "渠道商".concat(getString(fragmentId));
        } else if (TextUtils.equals(sysCommon, "2")) {
            return "门店".concat(getString(fragmentId));
        } else {
            return getString(fragmentId);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes precedence over the intent; only fragmentId is ever saved, so after
        // recreation sysCommon and the date type are read from the intent again.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_FRAGMENT_ID)) {
            fragmentId = savedInstanceState.getInt(ARG_FRAGMENT_ID, 0);
        } else {
            fragmentId = getIntent().getIntExtra(ARG_FRAGMENT_ID, 0);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SYS_COMMON)) {
            sysCommon = savedInstanceState.getString(ARG_SYS_COMMON, sysCommon);
        } else {
            sysCommon = getIntent().getStringExtra(ARG_SYS_COMMON);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECT_DATE_TYPE)) {
            mSelectDateType = savedInstanceState.getString(ARG_SELECT_DATE_TYPE, mSelectDateType);
        } else {
            mSelectDateType = getIntent().getStringExtra(ARG_SELECT_DATE_TYPE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_FRAGMENT_ID, fragmentId);
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener dereferences fragment only when a date is picked, by which time fragment
        // has been assigned below.
        toolbarHolder = new StaffToolbarHolder(rootLayout, false, new StaffToolbarHolder.StaffToolbarListener() {
            @Override
            public void onMenuClick() {

            }

            @Override
            public void onDateSelect(String selectType) {
                fragment.onSelectDateChange(selectType);
            }
        },"",mSelectDateType);
        fragment = initFragment();
        // The hide and show in the same commit cancel out, so the new fragment ends up visible in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .hide(fragment).show(fragment).commit();
    }

    private BaseKanBanFragment initFragment() {
        return BaseKanBanFragment.createFragment(fragmentId, sysCommon,mSelectDateType);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }


    @Override
    public void onScroll(int dx, int dy) {
        // Any scroll, in either direction, collapses the radio container.
        toolbarHolder.hideRadioContainer();
    }
}
