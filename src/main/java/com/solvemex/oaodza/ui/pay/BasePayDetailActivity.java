/*
 * Shows the details of one received payment. It takes the type and order number from saved state
 * or from the launching intent, and fetches the order detail over the network off the main thread.
 * While the detail loads, it builds a spec summary string for each goods entry. It then fills the
 * bound views on the main thread, with the heading text supplied by the subclass through
 * getPayTitle. A progress dialog covers the load, and the subscription is tied to ON_DESTROY.
 * Tapping the buyer area opens member details only after a load has succeeded.
 */
package com.solvemex.oaodza.ui.pay;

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
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.SquareImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class BasePayDetailActivity extends BaseToolbarActivity {
    public static final String ARG_ORDER_NUMBER = "orderNumber";
    public static final String ARG_TYPE = "type";
    /**
     * Handle of the current detail request; it is passed to RxUtil.unSubscribe before a new
     * request replaces it.
     */
    private Disposable disposableLoadData;
    private static final String TAG = "BasePayDetailActivity";

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_user_name)
    TextView tvPayUserName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.iv_pay_head)
    SquareImageView ivPayHead;
    @BindView(R.id.tv_receive_serial_number)
    TextView tvReceiveSerialNumber;

    /**
     * type and orderNumber are the request keys; onSaveInstanceState writes them back under the
     * same keys that initData reads.
     */
    private String type;
    private String orderNumber;
    /**
     * Stays null until the first successful load; onPayUserContainerClick uses this to ignore taps
     * made before then.
     */
    private TradingOrderDetailEntity data;


    /**
     * The extras are written under ARG_TYPE and ARG_ORDER_NUMBER, the keys initData reads when
     * there is no saved state.
     */
    public static final Intent getStartIntent(Context context, String type, String orderNumber, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_ORDER_NUMBER, orderNumber);
        return intent;
    }

    /**
     * Called from onDataLoadSuccess with the loaded detail; the returned text goes into
     * tvPayTitle.
     */
    public abstract String getPayTitle(TradingOrderDetailEntity data);

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity reloads the same order; on
        // first launch the key is absent and the intent extra is used.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TYPE)) {
            type = savedInstanceState.getString(ARG_TYPE);
        }else {
            type = getIntent().getStringExtra(ARG_TYPE);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ORDER_NUMBER)) {
            orderNumber = savedInstanceState.getString(ARG_ORDER_NUMBER);
        }else {
            orderNumber = getIntent().getStringExtra(ARG_ORDER_NUMBER);
        }
        // Loading starts as soon as both keys are known, using the authorization key from the
        // inherited userInfo.
        getDataFromNet();
    }

    private void getDataFromNet() {
        // The dialog is shown before subscribing, and doFinally dismisses it on both success and
        // error.
        Dialog progressDialog = DialogFactory.createProgressDialog(this, "正在加载数据...");
        progressDialog.show();
        RxUtil.unSubscribe(disposableLoadData);
        disposableLoadData = RetrofitUtil.getInstance().tradingOrderDetail(userInfo.getAuthorizationKey(), type, orderNumber)
                .map(tradingOrderDetailEntity -> {
                    if (!ArrayUtils.isEmpty(tradingOrderDetailEntity.getOrderGoodsList())) {
                        for (OnlineOrderListGoodsEntity entity : tradingOrderDetailEntity.getOrderGoodsList()) {
                            // Runs before observeOn, so the spec strings are computed off the main
                            // thread before any view is touched.
                            entity.setSpecBuilder(specBuilder(entity.getProductsSpecvoList()));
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
     * Joins values from every spec entry whose type is "words" and whose name is non-empty.
     * Entries are separated by a comma, and values within one entry are joined with no separator.
     * For example, entry A (values "Red", "L") followed by entry B (value "XL") gives "RedL,XL". A
     * null list returns null, and an empty list returns "".
     */
    private String specBuilder(List<OnlineOrderListGoodsEntity.ProductsSpecvoEntity> psList) {
        if (psList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String ss = "words";
        for (OnlineOrderListGoodsEntity.ProductsSpecvoEntity entity : psList) {
            // An entry with an empty or null type fails this test and is skipped entirely.
            boolean b = !TextUtils.isEmpty(entity.getType()) && entity.getType().equals(ss);
            if (b && !TextUtils.isEmpty(entity.getName())) {
                // The comma goes in only once something is already in the builder, so the first
                // kept entry gets no leading separator.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                for (OnlineOrderListGoodsEntity.ValueList v : entity.getValueList()) {
                    if (!TextUtils.isEmpty(v.getValue())) {
                        sb.append(v.getValue());
                    }
                }


            }
        }
        return sb.toString();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_TYPE, type);
        outState.putString(ARG_ORDER_NUMBER, orderNumber);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public void onDataLoadSuccess(TradingOrderDetailEntity data) {
        this.data = data;
        Log.d(TAG, "onDataLoadSuccess: ");
        // The amount is formatted through the unite_price string resource.
        tvPayMoney.setText(getString(R.string.unite_price, data.getDealAmount()));
        // The buyer's nickname is shown, falling back to the login name when the nickname is
        // empty.
        tvPayUserName.setText(TextUtils.isEmpty(data.getBuyNickName()) ? data.getBuyerLoginName() : data.getBuyNickName());
        tvPayTitle.setText(getPayTitle(data));
        // Fixed label, not taken from the loaded data.
        tvPayState.setText("已收款");
        tvPayTime.setText(data.getTradeTime());
        tvReceiveSerialNumber.setText(data.getOrderNumber());
        // The same default drawable serves as placeholder and error image, so a missing or failed
        // picture shows the default avatar.
        Glide.with(this).load(data.getBuyerHeaderPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_friend).error(R.drawable.ic_default_friend))
                .into(ivPayHead);
    }

    /**
     * Failures are logged and shown to the user; doFinally still dismisses the progress dialog.
     */
    public void onDataLoadFail(Throwable error) {
        Log.e(TAG, "onDataLoadFail: ", error);
        ToastUtils.show(this, "加载数据失败");
    }

    @OnClick(R.id.buyer_container)
    public void onPayUserContainerClick() {
        // data is null before the first success or after a failed load, so the tap does nothing
        // then.
        if (data != null) {
            startActivity(MemberDetailActivity.getStartIntent(this, data.getBuyerUserId()));
        }
    }
}
