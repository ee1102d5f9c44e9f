/*
 * Shows the details of one trading order as a RecyclerView list of Groupie rows. It takes the
 * type, order number and title resource id from saved state or the intent, then loads the detail
 * through the overridable loadApi. While loading, it precomputes spec strings for both goods lists
 * off the main thread. addItems then lays out the rows in a fixed order: amount, info rows from a
 * subclass-filled map, discounts, buyer, seller and goods. Subclasses must supply the amount and
 * info map and can override each section hook. Static helpers turn a type code into a label or a
 * detail activity class.
 */
package com.solvemex.oaodza.ui.pay;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.Setting;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.ReduceDetailEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.pay.InfoItem;
import com.solvemex.oaodza.item.pay.PayDetailAmountItem;
import com.solvemex.oaodza.item.pay.PayDetailBuyerItem;
import com.solvemex.oaodza.item.pay.PayDetailDiscountItem;
import com.solvemex.oaodza.item.pay.PayDetailGoodsItem;
import com.solvemex.oaodza.item.pay.PayDetailSellerItem;
import com.solvemex.oaodza.item.receivable.GoodsItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.order.OrderUtil;
import com.solvemex.oaodza.ui.web.BrowserActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public abstract class BasePayDetailV2Activity extends BaseToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static final String ARG_ORDER_NUMBER = "orderNumber";
    public static final String ARG_TYPE = "type";
    public static final String ARG_TITLE = "title";
    private Disposable disposableLoadData;
    private static final String TAG = "BasePayDetailActivity";

    private String type;
    private String orderNumber;
    /**
     * String resource id returned by getTitleName; it defaults to activity_shou_ru_xiang_qing when
     * the intent carries none.
     */
    private int titleId;
    private TradingOrderDetailEntity data;
    /**
     * Set on the RecyclerView in configRecyclerView and filled by onDataLoadSuccess.
     */
    private GroupAdapter adapter = new GroupAdapter();

    public static final Intent getStartIntent(Context context, String type, String orderNumber, Class<?> cls) {
        // Uses the default title resource, the same one initData falls back to.
        return getStartIntent(context, type, orderNumber, R.string.activity_shou_ru_xiang_qing, cls);
    }

    public static final Intent getStartIntent(Context context, String type, String orderNumber, @StringRes int title, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_ORDER_NUMBER, orderNumber);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    /**
     * Subclass builds the model for the amount row at the top of the list.
     */
    protected abstract PayDetailAmount initPayAmount(TradingOrderDetailEntity data);

    /**
     * Subclass puts label-to-value pairs into map; a LinkedHashMap is passed, so the rows appear
     * in insertion order.
     */
    protected abstract void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> map);


    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return titleId;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_detail_base_v2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TYPE)) {
            type = savedInstanceState.getString(ARG_TYPE);
        } else {
            type = getIntent().getStringExtra(ARG_TYPE);
        }

        // The title id is restored from an int in saved state, or else read from the intent with
        // the default resource.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TITLE)) {
            titleId = savedInstanceState.getInt(ARG_TITLE);
        } else {
            titleId = getIntent().getIntExtra(ARG_TITLE, R.string.activity_shou_ru_xiang_qing);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ORDER_NUMBER)) {
            orderNumber = savedInstanceState.getString(ARG_ORDER_NUMBER);
        } else {
            orderNumber = getIntent().getStringExtra(ARG_ORDER_NUMBER);
        }
        getDataFromNet();
    }

    private void getDataFromNet() {
        Dialog progressDialog = DialogFactory.createProgressDialog(this, "正在加载数据...");
        progressDialog.show();
        RxUtil.unSubscribe(disposableLoadData);
        // Goes through loadApi, so a subclass can change the endpoint while keeping the same
        // post-processing and callbacks.
        disposableLoadData = loadApi(userInfo.getAuthorizationKey(), type, orderNumber)
                .map(tradingOrderDetailEntity -> {
                    if (!ArrayUtils.isEmpty(tradingOrderDetailEntity.getOrderGoodsList())) {
                        for (OnlineOrderListGoodsEntity entity : tradingOrderDetailEntity.getOrderGoodsList()) {
                            entity.setSpecBuilder(OrderUtil.specBuilder(entity.getProductsSpecvoList()));
                        }
                    }
                    // The incoming goods list gets the same spec summary as the order goods list,
                    // built by OrderUtil.specBuilder.
                    if (!ArrayUtils.isEmpty(tradingOrderDetailEntity.getOrderGoodsInList())) {
                        for (OnlineOrderListGoodsEntity entity : tradingOrderDetailEntity.getOrderGoodsInList()) {
                            entity.setSpecBuilder(OrderUtil.specBuilder(entity.getProductsSpecvoList()));
                        }
                    }
                    return tradingOrderDetailEntity;
                })
                .doFinally(progressDialog::dismiss)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(this::onDataLoadSuccess, this::onDataLoadFail);
    }

    /**
     * Default source is tradingOrderDetail; overrides must return the same entity type for map and
     * onDataLoadSuccess.
     */
    protected Single<TradingOrderDetailEntity> loadApi(String key, String type, String orderNumber) {
        return RetrofitUtil.getInstance().tradingOrderDetail(key, type, orderNumber);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_TYPE, type);
        outState.putString(ARG_ORDER_NUMBER, orderNumber);
        // All three keys are saved, matching the three reads in initData.
        outState.putInt(ARG_TITLE, titleId);
    }

    @Override
    protected void initView() {
        super.initView();
        configRecyclerView(recyclerView);
    }

    private void configRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Only PayDetailGoodsItem rows respond. The row is read as a GoodsItem to get its goods
        // entity, and a browser page is opened whose URL is built from the global domain, the
        // user's authorization key and the sellerGoodsId.
        adapter.setOnItemClickListener((item, view) -> {
            if (item instanceof PayDetailGoodsItem) {
                OnlineOrderListGoodsEntity data = ((GoodsItem) item).getData();
                startActivity(BrowserActivity.getStartIntent(this, "商品详情", String.format("%1sapp/goods/openGoodsDetails?token=%2s&sellerGoodsId=%3s", RetrofitUrlManager.getInstance().getGlobalDomain(), BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), data.getSellerGoodsId()), false, true));
            }
        });
    }

    /**
     * Every row is built into a local list first and then appended to the adapter in one addAll
     * call.
     */
    public void onDataLoadSuccess(TradingOrderDetailEntity data) {
        this.data = data;
        List<Item> it = new ArrayList<>();
        addItems(it, data);
        adapter.addAll(it);
    }

    // 子类有需要自定义addItem可以重写
    protected void addItems(List<Item> items, TradingOrderDetailEntity data) {
        // 金额
        items.add(new PayDetailAmountItem(initPayAmount(data)));

        // Replaces the pay type text for member_card_pay before initPayDetailInfo runs, so
        // subclasses reading getPayTypeText see the replaced text.
        if (TextUtils.equals(data.getPayType(), "member_card_pay")) {
            data.setPayTypeText("总店会员卡支付");
        }
        // 交易详情
        Map<String, String> map = new LinkedHashMap<>();
        initPayDetailInfo(data, map);
        Setting info;
        for (String title : map.keySet()) {
            // Each map entry becomes a Setting with id 0 and no next arrow, its value passed
            // through Utils.formatTextIfNeed; for example, two entries produce two InfoItem rows
            // in insertion order.
            info = Setting.builder().hasNext(false).id(0).title(title).value(Utils.formatTextIfNeed(map.get(title))).build();
            items.add(new InfoItem(info));
        }
        // An 8-unit spacer closes the info block; each later section adds its own spacer.
        items.add(new SpaceItem(this, 8));
        // 优惠
        createDiscountItem(data, items);

        // 买方信息
        addBuyerItem(data, items);

        // 卖方信息
        Item sellerItem = createSellerItem(data);
        // The seller row and its spacer are added together, only when createSellerItem returns
        // non-null.
        if (sellerItem != null) {
            items.add(sellerItem);
            items.add(new SpaceItem(this, 8));
        }
        // 商品
        createGoodsItem(data, items);
        // Trailing spacer, added even when createGoodsItem adds nothing.
        items.add(new SpaceItem(this, 8));
    }

    /**
     * Hook for the buyer section; overriding it can change or drop the buyer row and its spacer.
     */
    protected void addBuyerItem(TradingOrderDetailEntity data, List<Item> items) {
        // 买方信息
        items.add(new PayDetailBuyerItem(data, this));
        items.add(new SpaceItem(this, 8));
    }

    protected void createDiscountItem(TradingOrderDetailEntity data, List<Item> items) {
        // 优惠
        Map<String, ReduceDetailEntity> map = data.getReduceDetailMap();
        // The discount section appears only when the reduce map is non-null and non-empty.
        if (map != null && !map.isEmpty()) {
            items.add(new PayDetailDiscountItem(map, this, true));
            items.add(new SpaceItem(this, 8));
        }
    }

    /**
     * Returns a seller row only when the order carries a non-empty seller user id; otherwise null,
     * which addItems skips.
     */
    protected Item createSellerItem(TradingOrderDetailEntity data) {
        // 卖方信息
        if (!TextUtils.isEmpty(data.getScUserId())) {
            return new PayDetailSellerItem(data, this);
        }
        return null;
    }

    /**
     * Adds nothing by default; subclasses that show goods override it to append their rows.
     */
    protected void createGoodsItem(TradingOrderDetailEntity data, List<Item> items) {
    }

    /**
     * Load errors are shown to the user in a toast: a YiXinError's own message, else a plain one.
     * doFinally still dismisses the dialog.
     */
    public void onDataLoadFail(Throwable error) {
        ToastUtils.show(this, error instanceof YiXinError ? error.getMessage() : "加载数据失败");
    }

    /**
     * Maps a deal type code to its display label; an unknown code gives "", and appCollectionMoney
     * and qrcodeMoney share one label.
     */
    public String getDealTypeTxt(String dealType) {
        String text = "";
        switch (dealType) {
            case "Stock":
                text = "进货订单";
                break;
            case "StoreStock":
                text = "门店进货订单";
                break;
            case "Shop":
                text = "购物订单";
                break;
            case "payZxbm":
                text = "在线报名";
                break;
            case "payHb":
                text = "海报";
                break;
            case "MemberCardAppPay":
                text = "核销";
                break;
            case "MemberCardRecharge":
                text = "会员卡充值";
                break;
            case "servicePayment":
                text = "服务定金";
                break;
            case "serviceFinalPayment":
                text = "服务尾款";
                break;
            case "Coupon":
                text = "优惠券";
                break;
            case "Discount":
                text = "打折卡";
                break;
            case "appCollectionMoney":
            case "qrcodeMoney":
                text = "智能收款";
                break;
            case "replaceSendFreight":
                text = "一件代发物流费";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Maps a type code to the concrete detail activity to pass as cls to getStartIntent; for
     * example, "qrcodeMoney" gives PayDetailQrcodeActivity. An unknown code returns null, and
     * several refund codes share TuiKuanDetailDefaultActivity.
     */
    public static final Class<?> getDetailClass(String type) {
        switch (type) {
            case "Stock":
            case "StoreStock":
                return PayDetailJinHuoActivity.class;
            case "LineApplyPay":
            case "payZxbm":
                return PayDetailZaiXianBaoMingActivity.class;
            case "MemberCardAppPay":
                return PayDetailHeXiaoActivity.class;
            case "payHb":
                return PayDetailHaiBaoActivity.class;
            case "servicePayment":
                return PayDetailFuWuDingJinActivity.class;
            case "serviceFinalPayment":
                return PayDetailFuWuWeiKuanActivity.class;
            case "MemberCardRecharge":
                return PayDetailChongZhiMemberCardActivity.class;
            case "appCollectionMoney":
            case "qrcodeMoney":
                return PayDetailQrcodeActivity.class;
            case "Discount":
                return PayDetailDaZheKaActivity.class;
            case "Coupon":
                return PayDetailYouHuiQuanActivity.class;
            case "replaceSendFreight":
                return PayDetailYiJianDaiFaWuLiuActivity.class;
            case "Shop":
                return PayDetailCommodityActivity.class;
            case "drawback":
                return TuiKuanDetailCommodityActivity.class;
            case "servedrawback":
                return TuiKuanDetailFuWuDingJinActivity.class;
            case "serviceBackPayment":
                return TuiKuanDetailDefaultActivity.class;
            case "hbBack":
                return TuiKuanDetailDefaultActivity.class;
            case "zxbmBack":
                return TuiKuanDetailDefaultActivity.class;
            case "groupLadderBack":
                return TuiKuanDetailDefaultActivity.class;
            case "groupJonitBack":
                return TuiKuanDetailDefaultActivity.class;
            default:
                return null;
        }
    }

    /**
     * Delegates to getDetailClass, so payment and refund codes use one mapping.
     */
    public static final Class<?> getTuiKuanDetailClass(String type) {
        return getDetailClass(type);
    }
}
