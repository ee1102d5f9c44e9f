/*
 * Shows the detail screen of one coupon discount record with three tabbed list pages.
 * getStartIntent packs the record as a parcelable extra. initData loads the tab titles, reads the
 * record back (from saved state when present) and fills the header with the subject plus a
 * highlighted state label, the activity period and the send, use, buyer, amount and price figures.
 * configFragments adds one page per metric key, all for the same coupon discount id.
 */
package com.solvemex.oaodza.ui.staff.YouHuiQuan;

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

public class YouHuiYuanDetailActivity extends BaseYingXiaoFenXiDetailTabActivity{

    /**
     * Uses ARG_DA_XHE_KA, declared below; as a static constant it is set before any call.
     */
    public static final Intent getStartIntent(Context context, CouponDisCountEntity entity) {
        Intent intent = new Intent(context, YouHuiYuanDetailActivity.class);
        intent.putExtra(ARG_DA_XHE_KA, entity);
        return intent;
    }

    private static final String ARG_DA_XHE_KA = "da_zhe_ka";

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

    @BindView(R.id.tv_rule)
    TextView tvRule;

    @BindView(R.id.tv_fa_fang)
    TextView tvFaFang;

    @BindView(R.id.tv_shi_yong)
    TextView tvShiYong;

    CouponDisCountEntity entity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fills the inherited tabArray with the tab titles from the string array resource.
        tabArray = getResources().getStringArray(R.array.staff_you_hui_quan_detail_tab);

        // Saved state is used only if it holds the key; otherwise the record comes from the launch
        // intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_DA_XHE_KA)) {
            entity = savedInstanceState.getParcelable(ARG_DA_XHE_KA);
        } else {
            entity = getIntent().getParcelableExtra(ARG_DA_XHE_KA);
        }

        // An isPutaway value of exactly YES selects the first state label, and any other value
        // selects the second.
        tvName.setText(generateNameString(this, entity.getSubject(),entity.getIsPutaway().equals("YES")?"进行中":"已结束"));
        tvDate.setText(String.format("%s～%s"
                , DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getActivityBeginTime())
                , DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", entity.getActivityEndTime())));

        tvFaFang.setText(String.valueOf(entity.getSendNum()));
        tvShiYong.setText(String.valueOf(entity.getUseNum()));
        tvZhiFuJinE.setText(String.valueOf(entity.getTotalPayAmount()));
        tvKeDanJia.setText(String.valueOf(entity.getGuestFolioPrice()));

        tvRule.setText(entity.getUseType());
        tvFangKeNum.setText(String.valueOf(entity.getBuyerNum()));
        // The order amount goes through the shared number format, while the other figures are
        // shown as they are with String.valueOf.
        tvXiaDanJinE.setText(Utils.getNumberFormatInstance().format(entity.getTotalOrderAmount()));
    }

    // Appends the state after the name and draws it on a rounded background
    private SpannableString generateNameString(Context context, String name, String state) {
        // With name "Tea", the text is "Tea " plus the state; the span runs from index 4, just
        // past the space, to the end, so only the state gets the rounded background.
        String text = String.format("%s %s", name, state);
        SpannableString s = new SpannableString(text);
        // The primary colour fills the background, and white is passed as the span's second
        // colour.
        int backgroudColor = ContextCompat.getColor(context, R.color.colorPrimary);
        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(backgroudColor, ContextCompat.getColor(context, R.color.white));
        s.setSpan(span, name.length() + 1, text.length(), 0);
        return s;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_you_hui_quan_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_action_detail;
    }

    @Override
    protected void configFragments(ArrayList<Fragment> fragments) {
        // Three pages for the same coupon discount id, differing only in the metric key: buyer
        // count, order amount, then pay amount.
        fragments.add(YouHuiYuanDetailFragment.newInstance("goods_buyer_num", entity.getCouponDiscountId()));
        fragments.add(YouHuiYuanDetailFragment.newInstance("goods_total_order_amount", entity.getCouponDiscountId()));
        fragments.add(YouHuiYuanDetailFragment.newInstance("goods_total_pay_amount", entity.getCouponDiscountId()));
    }
}
