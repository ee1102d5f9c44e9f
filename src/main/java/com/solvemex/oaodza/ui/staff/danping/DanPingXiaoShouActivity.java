/*
 * Shows sales analysis for one product by hosting a XiaoShouFenXiFragment built from the product's
 * seller goods id. initData restores the product from saved state or the start intent, and
 * initView uses it to create and attach the fragment. Date choices from the toolbar holder are
 * forwarded to the fragment, and scrolling in the fragment closes the toolbar's date options.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;

public class DanPingXiaoShouActivity extends BaseToolbarActivity implements
        XiaoShouFenXiFragment.OnScrollListener,
        StaffToolbarHolder.StaffToolbarListener {
    private static final String ARG_STAFF_GOODS = "staffGoodsEntity";

    public static Intent getStartIntent(Context context, StaffGoodsEntity staffGoodsEntity) {
        Intent intent = new Intent(context, DanPingXiaoShouActivity.class);
        intent.putExtra(ARG_STAFF_GOODS, staffGoodsEntity);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dan_ping_xiao_shou;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_dang_ping_xiao_shou_fen_xi;
    }

    private StaffGoodsEntity goodsEntity;


    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    StaffToolbarHolder toolbarHolder;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    XiaoShouFenXiFragment fragment;

    @Override
    protected void initView() {
        super.initView();

        toolbarHolder = new StaffToolbarHolder(rootLayout, false, this, "");

        // Reads goodsEntity, so initData must have set it before initView runs.
        fragment = XiaoShouFenXiFragment.newInstance(goodsEntity.getSellerGoodsId());
        // replace removes any fragment already in fragment_container before adding this one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .hide(fragment)
                .show(fragment)
                .commit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Saved state wins over the intent, matching what onSaveInstanceState writes.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STAFF_GOODS)) {
            goodsEntity = savedInstanceState.getParcelable(ARG_STAFF_GOODS);
        } else {
            this.goodsEntity = getIntent().getParcelableExtra(ARG_STAFF_GOODS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_STAFF_GOODS, goodsEntity);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    public void onScroll(int dx, int dy) {
        // Any scroll reported by the fragment closes the date options, whatever its dx and dy.
        toolbarHolder.hideRadioContainer();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onDateSelect(String type) {
        // Passes the selected type to the fragment created in initView.
        fragment.onSelectDateChange(type);
    }
}
