/*
 * Shows one flash sale's summary and hosts three tabbed lists of its goods. initData takes the
 * entity from saved state when present and otherwise from the launching intent, then fills the
 * bound text views. onSaveInstanceState writes the entity back under the same key, so a re-created
 * activity shows the same sale. configFragments builds one detail list per type string, each keyed
 * by the entity's flash sale id, so it needs the entity already set.
 */
package com.solvemex.oaodza.ui.staff.XianShiQiangGou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ScareBuyingEntity;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiDetailTabActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;

public class XianShiQiangGouDetailActivity extends BaseYingXiaoFenXiDetailTabActivity {

    public static final String ARG_SCARE_BUYING_ENTITY = "ScareBuyingEntity";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fang_ke_num)
    TextView tvFangKeNum;
    @BindView(R.id.tv_xia_dan_jin_e)
    TextView tvXiaDanJinE;
    @BindView(R.id.tv_zhi_fu_jin_e)
    TextView tvZhiFuJinE;
    @BindView(R.id.tv_ke_dan_jia)
    TextView tvKeDanJia;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.date_container)
    LinearLayoutCompat dateContainer;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    /**
     * The entity travels as a Parcelable extra under ARG_SCARE_BUYING_ENTITY, the same key
     * initData reads it back with.
     */
    public static final Intent getStartIntent(Context context, ScareBuyingEntity entity) {
        Intent intent = new Intent(context, XianShiQiangGouDetailActivity.class);
        intent.putExtra(ARG_SCARE_BUYING_ENTITY, entity);
        return intent;
    }

    ScareBuyingEntity entity;
    String[] tabArray;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tabArray = getResources().getStringArray(R.array.staff_ying_xiao_fen_xi_detail_tab);
        // Saved state is checked first, so after re-creation the entity comes from
        // onSaveInstanceState rather than the intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SCARE_BUYING_ENTITY))
            entity = savedInstanceState.getParcelable(ARG_SCARE_BUYING_ENTITY);
        else {
            entity = getIntent().getParcelableExtra(ARG_SCARE_BUYING_ENTITY);
        }
        tvName.setText(entity.getSubject());
        // Both validity bounds use the same pattern and are joined by a full-width tilde into a
        // single "start～end" string.
        tvDate.setText(String.format("%s～%s", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getValidityStartTime()),
                DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getValidityEndTime())));
        tvFangKeNum.setText(String.valueOf(entity.getActivityCallerNum()));
        tvXiaDanJinE.setText(String.valueOf(entity.getActivityOrderPrice()));
        tvZhiFuJinE.setText(String.valueOf(entity.getActivityPayPrice()));
        tvRule.setText(entity.getRegulation());
        // The other amounts are shown with String.valueOf, but the getGuestFolioPrice value goes
        // through the shared NumberFormat.
        NumberFormat nf=Utils.getNumberFormatInstance();
        tvKeDanJia.setText(nf.format(entity.getGuestFolioPrice()));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_SCARE_BUYING_ENTITY, entity);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_xian_shi_qiang_gou_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_action_detail;
    }

    @Override
    protected void configFragments(ArrayList<Fragment> fragments) {
        // Tab order follows the add order: goodsCallerNum, goodsOrderPrice, then goodsPayPrice.
        // Each fragment passes its type string on to its request and its items.
        fragments.add(XianShiQiangGouDetailFragment.newInstance("goodsCallerNum", entity.getFlashSaleId()));
        fragments.add(XianShiQiangGouDetailFragment.newInstance("goodsOrderPrice", entity.getFlashSaleId()));
        fragments.add(XianShiQiangGouDetailFragment.newInstance("goodsPayPrice", entity.getFlashSaleId()));
    }
}
