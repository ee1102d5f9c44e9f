/*
 * Shows a single MemberUseDetail score record. initData takes the record from saved state when
 * there is one, otherwise from the launching intent, and onSaveInstanceState stores it again so it
 * survives recreation. initView then fills the labels from it. The record counts as income only
 * when its fund-flow value is "INFLUX".
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberUseDetail;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

public class JiFenDetailActivity extends BaseToolbarActivity {
  private static final String ARG_DETAIL = "Use_detail";
  @BindView(R.id.tv_title_use) TextView tvTitleUse;
  @BindView(R.id.tv_use) TextView tvUse;
  @BindView(R.id.tv_in_out) TextView tvInOut;
  @BindView(R.id.tv_type) TextView tvType;
  @BindView(R.id.tv_deal_date) TextView tvDealDate;
  @BindView(R.id.tv_marker) TextView tvMarker;
  @BindView(R.id.tv_order_num) TextView tvOrderNum;

  MemberUseDetail detail;

  /**
   * Puts the record under the same key that initData and the saved state use.
   */
  public static final Intent getStartIntent(Context context, MemberUseDetail detail) {
    Intent intent = new Intent(context, JiFenDetailActivity.class);
    intent.putExtra(ARG_DETAIL, detail);
    return intent;
  }

  /**
   * Requires detail to be set by initData and its fund flow to be non-null. An "INFLUX" record
   * shows "+" and the gained score in #fd7344; any other value shows "-" and the used score in
   * #959595. For example, a gained score of 20 is shown as "+20".
   */
  @Override protected void initView() {
    super.initView();
    tvDealDate.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", detail.getCreateTime()));
    StringBuffer sb = new StringBuffer();
    if (detail.getFundFlow().equals("INFLUX")) {
      sb.append("+");
      sb.append(detail.getGainScire());
    } else {
      sb.append("-");
      sb.append(detail.getUseScore());
    }
    tvUse.setText(sb.toString());
    tvUse.setTextColor(detail.getFundFlow().equals("INFLUX") ? Color.parseColor("#fd7344"):Color.parseColor("#959595"));
    tvInOut.setText(detail.getFundFlow().equals("INFLUX") ? "收入":"支出");
    tvType.setText(detail.getDealName());
    tvTitleUse.setText(detail.getFundFlow().equals("INFLUX") ? "入账":"出账");
    tvMarker.setText(Utils.formatTextIfNeed(detail.getRemark()));
    tvOrderNum.setText(Utils.formatTextIfNeed(detail.getOrderNumber()));
  }

  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // A saved record takes priority over the intent extra.
    if (savedInstanceState != null && savedInstanceState.containsKey(ARG_DETAIL)) {
      detail = savedInstanceState.getParcelable(ARG_DETAIL);
    } else {
      detail = getIntent().getParcelableExtra(ARG_DETAIL);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(ARG_DETAIL, detail);
  }

  @Override public boolean isUseWhiteStatusBarColor() {
    return true;
  }

  @Override protected int getLayout() {
    return R.layout.activity_detail;
  }

  @Override protected int getTitleName() {
    return R.string.activity_ji_fen_detail;
  }
}
