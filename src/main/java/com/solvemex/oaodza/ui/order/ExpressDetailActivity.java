/*
 * Shows the delivery details of one online order. initData reads the order passed in the start
 * intent. initView needs that order already set: it fills in the company and tracking number and
 * adds one padded TextView per logistics record to the container. getStartIntent builds that
 * intent by putting the order under the key that initData reads back.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.Utils;

/**
 * 物流详情：物流公司、物流单号和每条物流记录（时间与内容）
 */
public class ExpressDetailActivity extends BaseToolbarActivity {
    /**
     * Intent extra key shared by getStartIntent and initData; both must use the same value for
     * initData to find the order.
     */
    private static final String ARG_ORDER = "order";

    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_code)
    TextView tvExpressCode;
    @BindView(R.id.ll_logistic)
    LinearLayout llLogistic;

    OnlineOrderListEntity order;

    public static Intent getStartIntent(Context context, OnlineOrderListEntity order) {
        Intent intent = new Intent(context, ExpressDetailActivity.class);
        intent.putExtra(ARG_ORDER, order);
        return intent;
    }

    @Override
    protected int getTitleName() {
        return 0;
    }

    @Override
    protected String getTitleNameStr() {
        return "物流详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_express_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The intent must carry the order put there by getStartIntent, because initView
        // dereferences order without a check.
        order = (OnlineOrderListEntity) getIntent().getSerializableExtra(ARG_ORDER);
    }

    @Override
    protected void initView() {
        super.initView();
        OnlineOrderListEntity.DeliveryDocEntity express = order.getDeliveryDoc();
        // Without a delivery document, only the company line gets placeholder text; the
        // tracking-number view and the logistics container stay as laid out.
        if (express == null) {
            tvExpressCompany.setText("暂无物流信息");
            return;
        }
        tvExpressCompany.setText(express.getDeliveryCompanyName());
        tvExpressCode.setText("物流单号:" + express.getDeliveryCode());
        // When ArrayUtils reports the record list empty, a single plain placeholder TextView goes
        // into the container instead of any rows.
        if (ArrayUtils.isEmpty(express.getLogisticInfoList())) {
            TextView empty = new TextView(this);
            empty.setText("暂无物流详情");
            llLogistic.addView(empty);
            return;
        }
        // Converts 8 dp to pixels once and reuses that value as padding on all four sides of every
        // record row.
        int padding = Utils.dip2px(this, 8);
        for (OnlineOrderListEntity.LogisticInfo info : express.getLogisticInfoList()) {
            TextView tv = new TextView(this);
            tv.setPadding(padding, padding, padding, padding);
            // Each row shows the record's time on its first line and the record's text on the
            // second, in list order.
            tv.setText(info.getTime() + "\n" + info.getContext());
            llLogistic.addView(tv);
        }
    }
}
