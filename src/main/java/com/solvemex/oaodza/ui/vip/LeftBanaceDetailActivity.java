/*
 * Shows one member account transaction handed in as a Parcelable MemberUseDetail. initData takes
 * it from the saved state when present, otherwise from the launch intent, and onSaveInstanceState
 * writes it back under the same key. initView fills the TextViews from it, choosing sign, color
 * and labels by whether its fund flow is "INFLUX".
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberUseDetail;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

public class LeftBanaceDetailActivity extends BaseToolbarActivity {

    private static final String ARG_DETAIL = "Use_detail";

    /**
     * Builds the launch intent; the detail goes under ARG_DETAIL, the key initData reads back.
     */
    public static final Intent getStartIntent(Context context, MemberUseDetail useDetail) {
        Intent intent = new Intent(context, LeftBanaceDetailActivity.class);
        intent.putExtra(ARG_DETAIL, useDetail);
        return intent;
    }

    MemberUseDetail detail;

    @BindView(R.id.tv_deal_date)
    TextView tvDealDate;

    @BindView(R.id.tv_use)
    TextView tvUse;

    @BindView(R.id.tv_in_out)
    TextView tvInOut;

    @BindView(R.id.tv_title_use)
    TextView tvTitleUse;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_marker)
    TextView tvMarker;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.detail;
    }

    /**
     * Reads detail with no null check, so it depends on detail being set before this runs.
     */
    @Override
    protected void initView() {
        super.initView();
        tvDealDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", detail.getCreateTime()));
        // Only the exact string "INFLUX" counts as incoming and any other value is shown as
        // outgoing, so an amount of 12.5 becomes "+12.5" for INFLUX and "-12.5" otherwise; the
        // lines below repeat the same test for color and labels.
        tvUse.setText((detail.getFundFlow().equals("INFLUX") ? "+" : "-") + detail.getDealAmount());
        tvUse.setTextColor(detail.getFundFlow().equals("INFLUX") ? Color.parseColor("#fd7344") : Color.parseColor("#959595"));
        tvInOut.setText(detail.getFundFlow().equals("INFLUX") ? "收入" : "支出");
        tvType.setText(detail.getDealName());
        tvTitleUse.setText(detail.getFundFlow().equals("INFLUX") ? "入账" : "出账");
        tvMarker.setText(Utils.formatTextIfNeed(detail.getRemark()));
        tvOrderNum.setText(Utils.formatTextIfNeed(detail.getOrderNumber()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins only if it holds the key; otherwise the Parcelable extra from
        // getStartIntent is used.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_DETAIL)) {
            detail = savedInstanceState.getParcelable(ARG_DETAIL);
        } else {
            detail = getIntent().getParcelableExtra(ARG_DETAIL);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_DETAIL, detail);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }
}
