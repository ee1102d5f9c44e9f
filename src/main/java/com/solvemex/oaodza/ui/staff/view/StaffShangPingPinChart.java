/*
 * A goods conversion card that requests real-time goods data for the signed-in user. It shows the
 * collection, add-to-cart and payment conversion ratios on three ring progress views, each with a
 * caption, and six count labels. A separate text container holding the counts is shown only
 * together with content, and hidden in the error, progress and empty states. The show and hide
 * calls are chained onto the base class's state methods. The number formatter is created in
 * initContentView, so the content view must be bound before a successful load is handled.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.RealTimeGoods;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.ColorfulRingProgressView;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.text.NumberFormat;

public class StaffShangPingPinChart extends StaffView<RealTimeGoods,LinearLayout> {
    @BindView(R.id.crpv1)
    ColorfulRingProgressView crpv1;
    @BindView(R.id.tvPercent1)
    TextView tvPercent1;
    @BindView(R.id.crpv2)
    ColorfulRingProgressView crpv2;
    @BindView(R.id.tvPercent2)
    TextView tvPercent2;
    @BindView(R.id.crpv)
    ColorfulRingProgressView crpv;
    @BindView(R.id.tvPercent)
    TextView tvPercent;
    @BindView(R.id.tv_collection_user_count)
    TextView tvCollectionUserCount;
    @BindView(R.id.tv_collection_count)
    TextView tvCollectionCount;
    @BindView(R.id.tv_car_user_count)
    TextView tvCarUserCount;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.tv_pay_buyer_count)
    TextView tvPayBuyerCount;
    @BindView(R.id.tv_pay_count)
    TextView tvPayCount;

    /**
     * The container of count labels, looked up directly rather than through Butter Knife. It is
     * toggled alongside the base class's state views.
     */
    private LinearLayout staffTextContainer;

    public StaffShangPingPinChart(Context context) {
        this(context, null);
    }

    public StaffShangPingPinChart(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffShangPingPinChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentViewId() {
        // Gives the base class the ring container's id as its content view id.
        return R.id.progress_container;
    }

    @Override
    protected void initContentView(View view) {
        staffTextContainer = view.findViewById(R.id.staff_text_container);
        ButterKnife.bind(this,view);
        // nf is created here because init below is overridden empty.
        nf = Utils.getNumberFormatInstance();


    }
    NumberFormat nf;
    @Override
    protected int getContentLayout() {
        return R.layout.item_staff_ring_progress;
    }

    @Override
    protected void init() {

    }

    @Override
    public Single<RealTimeGoods> loadData(String type,String day,String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return  RetrofitUtil.getInstance().realTimeGoods(userInfo.getAuthorizationKey());

    }

    @Override
    public void onLoadDataSuccess(RealTimeGoods data) {
        // The content state, and with it the text container, is shown before the views are filled.
        showContentView();
        RealTimeGoods.TodaySlotBean bean = data.getTodaySlot();
        crpv1.startAnimToPercent(bean.getGoodsCollectionRatio());
        // The add-to-cart ring is set directly, while the other two rings animate to their values.
        crpv2.setPercent(bean.getGoodsCarRatio());
        crpv.startAnimToPercent(bean.getPayConvRate());
        // Ratios are formatted with nf, and generateCrpvText adds the percent sign.
        generateCrpvText(tvPercent1,"收藏转换率",nf.format(bean.getGoodsCollectionRatio()));
        generateCrpvText(tvPercent2,"加购转换率",nf.format(bean.getGoodsCarRatio()));
        generateCrpvText(tvPercent,"支付转换率",nf.format(bean.getPayConvRate()));

        tvCollectionCount.setText("收藏人数 "+ nf.format(bean.getGoodsCollectionUserCount()));
        tvCollectionUserCount.setText("收藏次数 "+   nf.format(bean.getGoodsCollectionCount()));
        tvCarCount.setText("加购件数 "+ nf.format(bean.getGoodsCarCount()));
        tvCarUserCount.setText("加购人数 " + nf.format(bean.getGoodsCarUserCount()));
        tvPayBuyerCount.setText("支付会员数 "+  nf.format(bean.getPayNewBuyerCount()));
        tvPayCount.setText("支付件数 "+ nf.format(bean.getPayCount()));

    }

    private void generateCrpvText(TextView tv, String title,String num) {
        // Builds the caption as title, newline, number and a percent sign. For example, a
        // five-character title with "12.5" gives the text "title\n12.5%". The span starts at index
        // 6, just past the newline, so the number and the percent sign are drawn at twice the
        // size.
        SpannableString s = new SpannableString(String.format("%s\n%s%%",title,num));
        s.setSpan(new RelativeSizeSpan(2), title.length()+1, s.length(), 0);
        tv.setText(s);

    }

    @Override
    protected StaffView showContentView() {
        // Content shows the text container; the other three states below hide it.
        return super.showContentView().show(staffTextContainer);
    }

    @Override
    protected StaffView showError() {
        return super.showError().hide(staffTextContainer);
    }

    @Override
    protected StaffView showProgressBar() {
        return super.showProgressBar().hide(staffTextContainer);
    }

    @Override
    protected StaffView showEmpty() {
        return super.showEmpty().hide(staffTextContainer);
    }
}
