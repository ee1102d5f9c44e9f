/*
 * Detail screen for one HeXiaoListBean record, received as a Parcelable Intent extra or restored
 * from saved state. initView maps the record's hxStatusCode to a type number. For each type it
 * fills the type title and label, the amount or quantity with its title, and whether noContainer
 * shows, then fills in the member's name and avatar. Tapping the member row opens
 * MemberDetailActivity for the record's user id.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.HeXiaoListBean;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

public class HeXiaoDetailActivity extends BaseToolbarActivity {


    private static final String ARG_HE_XIAO = "he_xiao";

    public static final Intent getStartIntent(Context context, HeXiaoListBean heXiaoListBean) {
        Intent intent = new Intent(context, HeXiaoDetailActivity.class);
        intent.putExtra(ARG_HE_XIAO, heXiaoListBean);
        return intent;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_he_xiao_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_he_xiao_detail;
    }

    @BindView(R.id.tv_he_xiao_type)
    TextView tvHeXiaoType;
    @BindView(R.id.he_xiao_money)
    TextView heXiaoMoney;
    @BindView(R.id.tv_he_xiao_date)
    TextView tvHeXiaoDate;
    @BindView(R.id.tv_he_xiao_code)
    TextView tvHeXiaoCode;
    @BindView(R.id.tv_trader_name)
    TextView tvTraderName;
    @BindView(R.id.tv_he_xiao_type_title)
    TextView tvHxTypeTitle;
    @BindView(R.id.iv_head)
    SquareImageView ivHead;
    HeXiaoListBean heXiaoBean;
    @BindView(R.id.trader_container)
    RelativeLayout traderContainer;
    @BindView(R.id.no_container)
    RelativeLayout noContainer;
    @BindView(R.id.tv_trader_title)
    TextView tvTraderTitle;
    @BindView(R.id.tv_hx_title)
    TextView tvHxTitle;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The saved Bundle takes priority when it holds the key. Otherwise the launching Intent's
        // extra is used, which is null if the activity was started without that extra.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_HE_XIAO)) {
            heXiaoBean = savedInstanceState.getParcelable(ARG_HE_XIAO);
        } else {
            heXiaoBean = getIntent().getParcelableExtra(ARG_HE_XIAO);
        }
    }

    @OnClick(R.id.trader_container)
    public void onTraderContainerClick() {
        // Guards against a record that never arrived.
        if (heXiaoBean == null) return;
        startActivity(MemberDetailActivity.getStartIntent(this, heXiaoBean.getUserId()));
    }


    @Override
    protected void initView() {
        super.initView();

        tvHeXiaoCode.setText(heXiaoBean.getOrderNumber());
        tvHeXiaoDate.setText(heXiaoBean.getUseTime());
        // A null code throws NullPointerException at the string switch below. An unknown code
        // leaves type at -1, matches no case, and the type and amount views keep their layout
        // text.
        String hxStatusCode = heXiaoBean.getHxStatusCode();
        // orderType is used only by types 0 and 3, which show a fixed label instead of the order
        // name.
        String orderType = "";
        int type = -1;
        // Example: "ZTORDER" gives type 3, so the type label is the fixed in-store order text and
        // the amount is shown unformatted through String.valueOf.
        switch (hxStatusCode) {
            case "CUSTOMIZE_ZXBM"://众享活动
                type = 2;
                break;
            case "CUSTOMIZE_HB"://自定义红包
                type = 1;
                break;
            case "ZTORDER"://到店消费订单
                type = 3;
                break;
            case "MemberCardAppPay"://会员卡核销订单
                type = 0;
                break;
            case "ACTIVEZTORDER"://摇一摇活动
                type = 4;
                break;

        }
        switch (type) {
            // Only type 0 shows noContainer and titles the value as an amount. Types 1 to 4 hide
            // noContainer and title the value as a quantity.
            case 0:
                orderType = "会员卡核销订单";
                tvHxTypeTitle.setText("核销方式");
                tvHeXiaoType.setText(orderType);
                heXiaoMoney.setText(String.valueOf(heXiaoBean.getPayRealAmount()));
                //会员卡核销订单
                noContainer.setVisibility(View.VISIBLE);
                tvHxTitle.setText("核销金额");
                break;
            case 1:
                //自定义红包类型
                tvHxTypeTitle.setText("活动名称");
                tvHeXiaoType.setText(heXiaoBean.getOrderName());
                // Types 1 and 2 fill the views identically. The amount is turned into a string and
                // passed through Utils.formatNumber with the pattern "x##0".
                heXiaoMoney.setText(Utils.formatNumber("" + heXiaoBean.getPayRealAmount(), "x##0"));
                noContainer.setVisibility(View.GONE);
                tvHxTitle.setText("核销数量");
                break;
            case 2:
                //众享类型
                tvHxTypeTitle.setText("活动名称");
                tvHeXiaoType.setText(heXiaoBean.getOrderName());
                heXiaoMoney.setText(Utils.formatNumber("" + heXiaoBean.getPayRealAmount(), "x##0"));
                noContainer.setVisibility(View.GONE);
                tvHxTitle.setText("核销数量");
                break;
            case 3:
                orderType = "到店消费订单";
                tvHxTypeTitle.setText("活动名称");
                tvHeXiaoType.setText(orderType);
                heXiaoMoney.setText(String.valueOf(heXiaoBean.getPayRealAmount()));
                noContainer.setVisibility(View.GONE);
                tvHxTitle.setText("核销数量");
                break;
            case 4:
                tvHxTypeTitle.setText("活动名称");
                tvHeXiaoType.setText("【摇一摇】" + heXiaoBean.getOrderName());
                // The shake type always shows a quantity of 1, formatted with the same pattern,
                // and prefixes the order name with a bracketed tag.
                heXiaoMoney.setText(Utils.formatNumber("1", "x##0"));
                noContainer.setVisibility(View.GONE);
                tvHxTitle.setText("核销数量");
                break;
        }
        // These lines run for every type, including unknown codes.
        tvTraderTitle.setText("会员信息");
        tvTraderName.setText(heXiaoBean.getUserName());//客户名称
        Glide.with(this).load(heXiaoBean.getHeaderPic()).apply(new RequestOptions().placeholder(R.drawable.ic_default_friend)
                .error(R.drawable.ic_default_friend)).into(ivHead);
    }
}
