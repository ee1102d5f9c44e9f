/*
 * Detail screen for one CouponDisCountEntity, built on BaseYingXiaoFenXiDetailTabActivity.
 * initData loads the tab titles and the record, then fills the header text views with its name,
 * status, date range and counts. configFragments builds three DaZheKaDetailFragment tabs that
 * share the record's coupon-discount id, each with a different metric key.
 */
package com.solvemex.oaodza.ui.staff.DaZheKa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CouponDisCountEntity;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiDetailTabActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.RoundBackgroundColorSpan;

import java.util.ArrayList;

public class DaZheKaDetailActivity extends BaseYingXiaoFenXiDetailTabActivity {
    /**
     * Key for both the launching intent extra and the saved-state bundle.
     */
    private static final String ARG_DA_XHE_KA = "da_zhe_ka";
    CouponDisCountEntity entity;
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
    @BindView(R.id.tv_fa_fang)
    TextView tvFaFang;
    @BindView(R.id.tv_shi_yong)
    TextView tvShiYong;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    public static final Intent getStartIntent(Context context, CouponDisCountEntity entity) {
        Intent intent = new Intent(context, DaZheKaDetailActivity.class);
        intent.putExtra(ARG_DA_XHE_KA, entity);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Tab titles come from a string array. Its order should match the three fragments added in
        // configFragments.
        tabArray = getResources().getStringArray(R.array.staff_you_hui_quan_detail_tab);
        // A saved-state copy wins when it has the key; otherwise the record comes from the intent.
        // Each line below assumes entity is non-null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_DA_XHE_KA)) {
            entity = savedInstanceState.getParcelable(ARG_DA_XHE_KA);
        } else {
            entity = getIntent().getParcelableExtra(ARG_DA_XHE_KA);
        }

        // The status label is chosen by an exact match: isPutaway equal to "YES" gives the first
        // label, and any other value gives the second.
        tvName.setText(generateNameString(this, entity.getSubject(), entity.getIsPutaway().equals("YES") ? "进行中" : "已结束"));
        tvDate.setText(String.format("%s～%s", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getActivityBeginTime()), DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getActivityEndTime())));
        tvFaFang.setText(String.valueOf(entity.getSendNum()));
        tvShiYong.setText(String.valueOf(entity.getUseNum()));
        tvZhiFuJinE.setText(String.valueOf(entity.getTotalPayAmount()));
        tvKeDanJia.setText(String.valueOf(entity.getGuestFolioPrice()));
        tvRule.setText(entity.getUseType());


        tvFangKeNum.setText(String.valueOf(entity.getBuyerNum()));
        // The order amount goes through the shared number format, while the pay amount and
        // per-guest price above are shown with plain String.valueOf.
        tvXiaDanJinE.setText(Utils.getNumberFormatInstance().format((entity.getTotalOrderAmount())));

    }



    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Joins name and state with one space and styles only the state part. For a three-letter name
     * and a two-character state, s has length 6, so the span runs from index 4 to 6 and covers
     * just the state text.
     */
    private SpannableString generateNameString(Context context, String name, String state) {
        //组装自定义属性
        String s = String.format("%s %s", name, state);
        SpannableString s2 = new SpannableString(s);
        s2.setSpan(new RoundBackgroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary), ContextCompat.getColor(context, R.color.white)), name.length() + 1, s.length(), 0);
        return s2;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_you_hui_quan_detail;
    }


    @Override
    protected int getTitleName() {
        return R.string.activity_action_detail;
    }

    /**
     * Each tab gets the same coupon-discount id and its own metric key. The fragment forwards that
     * key both to its request and to each ActiveItem.
     */
    @Override
    protected void configFragments(ArrayList<Fragment> fragments) {
        fragments.add(DaZheKaDetailFragment.newInstance("goods_buyer_num", entity.getCouponDiscountId()));
        fragments.add(DaZheKaDetailFragment.newInstance("goods_total_order_amount", entity.getCouponDiscountId()));
        fragments.add(DaZheKaDetailFragment.newInstance("goods_total_pay_amount", entity.getCouponDiscountId()));

    }
}
