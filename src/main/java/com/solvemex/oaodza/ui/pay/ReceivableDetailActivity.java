/*
 * Shows one receivable record passed in through the launching intent. The record is kept in a
 * single field that is restored from saved state when present, written back on save, and read when
 * filling the views and handling clicks. A buyer or clerk section is hidden when its user id is
 * "-1". Otherwise the section shows a name and an avatar and, when tapped, opens the member detail
 * page (buyer) or, for managers only, the member analysis page (clerk).
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ReceivableEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.analysis.LeaguerAnalysisActivity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.widget.SquareImageView;

public class ReceivableDetailActivity extends BaseToolbarActivity {

    /**
     * Serves as both the intent extra key and the saved-state key, so initData reads the record
     * the same way from either source.
     */
    public static final String ARG_RECEIVABLE = "receviable";
    @BindView(R.id.tv_receive_serial_number)
    TextView tvReceiveSerialNumber;
    @BindView(R.id.tv_receive_date)
    TextView tvReceiveDate;
    @BindView(R.id.receivable_money)
    TextView receivableMoney;
    @BindView(R.id.tv_receivable_type)
    TextView tvReceivableType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.iv_buyer_head)
    SquareImageView ivBuyerHead;
    @BindView(R.id.buyer_container)
    RelativeLayout buyerContainer;
    @BindView(R.id.tv_buyer_title)
    TextView tvBuyerTitle;
    @BindView(R.id.tv_clerk_name)
    TextView tvClerkName;
    @BindView(R.id.iv_clerk_head)
    SquareImageView ivClerkHead;
    @BindView(R.id.clerk_container)
    RelativeLayout clerkContainer;
    @BindView(R.id.tv_clerk_title)
    TextView tvClerkTitle;
    @BindView(R.id.iv_clerk_next)
    ImageView ivClerkNext;

    /**
     * Record shown on this screen. It is assigned in initData and read by initView and the click
     * handler.
     */
    ReceivableEntity.TradingRecordBean bean;
    /*
     * @param context  上下文
     * @param receivableEntity 收款单
     * @return Intent
     */
    public static final Intent getStartIntent(Context context,
                                              ReceivableEntity.TradingRecordBean receivableEntity) {
        Intent intent = new Intent(context, ReceivableDetailActivity.class);
        // The record is stored as a Parcelable extra, which is how initData reads it back with
        // getParcelableExtra.
        intent.putExtra(ARG_RECEIVABLE, receivableEntity);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receivable_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_receivable_detail;
    }

    @OnClick({R.id.buyer_container,R.id.clerk_container})
    public void onTraderContainerClick(View view) {
        // No record means there is no user id to open, so taps on either container are ignored.
        if (null == bean) {
            return;
        }
        switch (view.getId()) {
            case R.id.buyer_container:
                startActivity(MemberDetailActivity.getStartIntent(this, bean.getBuyerUserId()));
                break;
            case R.id.clerk_container:
                // The clerk drill-down is allowed only for managers. This is the same check that
                // sets the arrow visibility in initView.
                if (BaseApplication.inventoryApp.isManager(userInfo)) {
                    startActivity(LeaguerAnalysisActivity.getStartIntent(this,bean.getClerkUserId()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvReceiveDate.setText(bean.getTime());
        tvReceiveSerialNumber.setText(bean.getOrderNumber());
        // Appending an empty string turns the amount into its default string form for the
        // TextView.
        receivableMoney.setText(bean.getDealAmount() + "");
        tvReceivableType.setText(bean.getDealType());
        tvReason.setText(bean.getRemark());

        // A buyer id of "-1" hides both the section title and its container, so no empty header is
        // left behind.
        if (TextUtils.equals(bean.getBuyerUserId(), "-1")) {
            tvBuyerTitle.setVisibility(View.GONE);
            buyerContainer.setVisibility(View.GONE);
        } else {
            tvBuyerTitle.setVisibility(View.VISIBLE);
            buyerContainer.setVisibility(View.VISIBLE);
            tvBuyerName.setText(bean.getBuyerName());
            // The default friend image is shown as the placeholder while loading and also when the
            // load fails.
            Glide.with(this)
                    .load(bean.getBuyerHeaderPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_friend)
                            .error(R.drawable.ic_default_friend))
                    .into(ivBuyerHead);
        }

        if (TextUtils.equals(bean.getClerkUserId(), "-1")) {
            tvClerkTitle.setVisibility(View.GONE);
            clerkContainer.setVisibility(View.GONE);
        } else {
            // The arrow appears only when tapping the clerk container will do something, which is
            // the manager case.
            ivClerkNext.setVisibility(BaseApplication.inventoryApp.isManager(userInfo) ? View.VISIBLE : View.GONE);
            tvClerkTitle.setVisibility(View.VISIBLE);
            clerkContainer.setVisibility(View.VISIBLE);
            tvClerkName.setText(bean.getClerkRealName());
            Glide.with(this)
                    .load(bean.getClerkHeaderPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_friend)
                            .error(R.drawable.ic_default_friend))
                    .into(ivClerkHead);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is preferred over the intent, so a recreated activity shows the same record
        // it saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_RECEIVABLE)) {
            bean = savedInstanceState.getParcelable(ARG_RECEIVABLE);
        } else {
            bean = getIntent().getParcelableExtra(ARG_RECEIVABLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current record so initData can restore it after the activity is recreated.
        outState.putParcelable(ARG_RECEIVABLE, bean);
    }
}
