/*
 * Shows the detail of one card use or payment record, loaded from the network by type, order
 * number and id. A caller picks the concrete subclass with getDetailClass and builds the launch
 * intent with getStartIntent. initData restores the three keys from saved state or from the intent
 * and then starts the request. On success, onDataLoadSuccess stores the entity and fills the
 * shared header views, and subclasses can read the entity back through getData. The same three
 * keys are written back in onSaveInstanceState, so a recreated screen reloads the same record.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CardUseDetailEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SquareImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 消费详情界面 根据不同的类型展示不同样式详情
 */
public abstract class BaseCardUseDetailActivity extends BaseToolbarActivity {
    private static final String TAG = "BasePayDetailActivity";
    /**
     * These keys serve both as intent extras and as saved-state keys, so they must stay identical
     * in both places.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_ORDER_NUMBER = "orderNumber";
    public static final String ARG_ORDER_ID = "id";
    /**
     * 实付金额
     */
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    /**
     * 买家
     */
    @BindView(R.id.tv_pay_user_name)
    TextView tvPayUserName;
    /**
     * 状态
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * 支付时间
     */
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    /**
     * 兑换类型
     */
    @BindView(R.id.tv_exchange_type)
    TextView tvExchangeType;
    /**
     * 类型
     */
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    /**
     * 店铺头像
     */
    @BindView(R.id.iv_store_head)
    SquareImageView ivStoreHead;

    /**
     * 买家头像
     */
    @BindView(R.id.iv_pay_user_head)
    SquareImageView ivPayUserHead;
    /**
     * 订单号
     */
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    /**
     * These are the request parameters for getUseDetailByOrderType; they are set only in initData.
     */
    private String type;
    private String orderNumber;
    private String id;
    private CardUseDetailEntity data;
    /**
     * This holds the running load so that it can be cancelled before a new one starts, which keeps
     * at most one request active.
     */
    private Disposable disposableLoadData;


    /**
     * actcls is the detail screen to open, normally the class returned by getDetailClass for the
     * record's charge type.
     */
    public static final Intent getStartIntent(Context context, String type, String orderNumber, String id,Class<?> actcls) {
        Intent intent = new Intent(context, actcls);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_ORDER_ID, id);
        intent.putExtra(ARG_ORDER_NUMBER, orderNumber);
        return intent;
    }


    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_use_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each value is taken from saved state only when its key is present there; otherwise it
        // comes from the launch intent, so a recreated activity keeps the record it was showing.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TYPE)) {
            type = savedInstanceState.getString(ARG_TYPE);
        } else {
            type = getIntent().getStringExtra(ARG_TYPE);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ORDER_NUMBER)) {
            orderNumber = savedInstanceState.getString(ARG_ORDER_NUMBER);
        } else {
            orderNumber = getIntent().getStringExtra(ARG_ORDER_NUMBER);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ORDER_ID)) {
            id = savedInstanceState.getString(ARG_ORDER_ID);
        } else {
            id = getIntent().getStringExtra(ARG_ORDER_ID);
        }
        // The request needs all three values, so it is issued only after they are resolved.
        getDataFromNet();
    }


    private void getDataFromNet() {
        // doFinally dismisses this dialog after success, after an error or on disposal, so it
        // never stays on screen.
        Dialog pd = DialogFactory.createProgressDialog(this, "正在加载数据...");
        pd.show();
        RxUtil.unSubscribe(disposableLoadData);
        disposableLoadData = RetrofitUtil.getInstance()
                .getUseDetailByOrderType(userInfo.getAuthorizationKey(), type, orderNumber, id)
                .doFinally(() -> pd.dismiss())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(this::onDataLoadSuccess, this::onDataLoadFail);
    }

    /**
     * Joins the values of every spec whose type is exactly "words" and whose name is not empty.
     * Values inside one spec are concatenated without a separator, and a comma goes before a
     * spec's values only if text has already been written. For example, specs with values [Red]
     * and [L, XL] give "Red,LXL". The result is null for a null list and "" when nothing matches.
     */
    private String specBuilder(List<OnlineOrderListGoodsEntity.ProductsSpecvoEntity> psList) {
        if (psList == null) {
            return null;
        }
        StringBuilder specBuilder = new StringBuilder();
        final String textType = "words";
        for (OnlineOrderListGoodsEntity.ProductsSpecvoEntity psv : psList) {
            boolean isTextType = !TextUtils.isEmpty(psv.getType()) && psv.getType().equals(textType);
            if (isTextType && !TextUtils.isEmpty(psv.getName())) {
                if (specBuilder.length() > 0) {
                    specBuilder.append(",");
                }
                List<OnlineOrderListGoodsEntity.ValueList> vlList = psv.getValueList();
                for (OnlineOrderListGoodsEntity.ValueList vl : vlList) {
                    if (!TextUtils.isEmpty(vl.getValue())){
                        specBuilder.append(vl.getValue());
                    }
                }
            }
        }
        return specBuilder.toString();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_TYPE, type);
        outState.putString(ARG_ORDER_NUMBER, orderNumber);
        outState.putString(ARG_ORDER_ID, id);
    }


    @Override
    protected void initView() {
        super.initView();
    }


    /***
     * 点击买家头像跳到会员详情
     */
    @OnClick(R.id.buyer_container)
    public void onPayUserContainerClick() {
        // Clicks that arrive before the data has loaded are ignored.
        if (data != null) {
            startActivity(MemberDetailActivity.getStartIntent(this, data.getUserId()));
        }
    }

    /**
     * Maps a charge type code to its detail screen: "zf", "hx" and "tk" each have their own class,
     * and any other value falls through to CardUseDetailCongZhiActivity.
     */
    public static Class<?> getDetailClass(String chargeType){
        Class<?> cls;
        switch (chargeType){
            case "zf":
                cls = CardUseDetailZhiFuActivity.class;
                break;
            case "hx":
                cls = CardUseDetailHeXiaoActivity.class;
                break;
            case "tk":
                cls = CardUseDetailTuiKuanActivity.class;
                break;
            default:
                cls = CardUseDetailCongZhiActivity.class;
                break;
        }
        return cls;
    }


    public void onDataLoadSuccess(CardUseDetailEntity data) {
        // The entity is kept for the buyer click and for getData() in subclasses.
        this.data = data;
        Log.d(TAG, "onDataLoadSuccess: ");
        // A showStatus of "-1" gives a minus prefix and any other value a plus. The amount passes
        // through formatMoney with the pattern ##0.00.
        tvPayMoney.setText(TextUtils.equals(data.getShowStatus(), "-1") ? "-" + formatMoney(data.getAllAmount()) : "+" + formatMoney(data.getAllAmount()));
        // The nickname is shown when it is set; otherwise the login name is used.
        tvPayUserName.setText(TextUtils.isEmpty(data.getNickName()) ? data.getLoginName() : data.getNickName());
        tvStatus.setText(data.getStatusName());
        tvPayTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", data.getCreateTime()));
        tvOrderNumber.setText(data.getOrderNumber());
        tvExchangeType.setText(data.getOrderName());
        tvType.setText(data.getType());
        tvStoreName.setText(data.getShopName());
        // The buyer avatar and the shop image use separate placeholders, and each is also used as
        // the error image when loading fails.
        Glide.with(this)
                .load(data.getHeaderPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend))
                .into(ivPayUserHead);
        Glide.with(this)
                .load(data.getShopPic())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into(ivStoreHead);


    }

    /**
     * A failure only logs and shows a toast; data keeps its earlier value, which is null if
     * nothing has loaded yet.
     */
    public void onDataLoadFail(Throwable throwable) {
        Log.e(TAG, "onDataLoadFail: ", throwable);
        ToastUtils.show(this, "加载数据失败");
    }

    /**
     * 获取实收金额
     */
    protected String getPayRealAmount(CardUseDetailEntity data) {
        // Only the order type codes MemberCardAppPay and qrcodeMoney use payRealAmount; every
        // other code, including null, uses payAmount.
        if (TextUtils.equals(data.getOrderTypeCode(), "MemberCardAppPay") || TextUtils.equals(data.getOrderTypeCode(), "qrcodeMoney")) {
            return data.getPayRealAmount();
        }
        return data.getPayAmount();
    }

    public CardUseDetailEntity getData(){
        return data;
    }

    /**
     * Both overloads format with the same two-decimal pattern.
     */
    public String formatMoney(String money) {
        return Utils.formatMoney(money, "##0.00");
    }
    public String formatMoney(double money) {
        return Utils.formatMoney(money, "##0.00");
    }
}
