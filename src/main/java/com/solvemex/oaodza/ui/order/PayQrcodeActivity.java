/*
 * Shows a payment QR code and, for inventory orders, waits for payment. The extras select one of
 * three modes: a service order, an inventory order, or a plain amount with a remark. initData
 * fills the fields from the extras or saved state, and initView reads them and requests the QR
 * content from the server. The returned string is rendered to a bitmap off the main thread and
 * shown with the amount and store name. While the screen is resumed, an inventory order is polled
 * every two seconds until the server reports "HAVEPAY", which opens the inventory-in list, posts a
 * close event and finishes.
 */
package com.solvemex.oaodza.ui.order;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.inventory.InventoryInListActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;

import lanlatro.LoggedUsers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

/**
 * 支付二维码
 */
public class PayQrcodeActivity extends BaseToolbarActivity {

    /**
     * Keys shared by the launch intent extras and the saved instance state bundle.
     */
    private static final String ARG_MONEY = "money";
    private static final String ARG_REMARK = "remark";
    private static final String ARG_SERVICEORDER_ID = "serviceorder_id";
    private static final String ARG_INVENTORY_SERIAL_NUMBER = "inventory_serial_number";
    private static final String ARG_INVENTORY_ORDER_NO = "inventory_order_no";
    private static final String ARG_INVENTORY_ORDER_ID = "inventory_order_id";
    private static final String ARG_INVENTORY_STORE_NAME = "store_name";

    @BindView(R.id.iv_qrcode)
    AppCompatImageView ivQrcode;
    @BindView(R.id.tv_store_name)
    TextView tvStorName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Stays 0.0 when no amount extra is given, since the current value is the default passed to
     * getDoubleExtra.
     */
    private double money;
    private String remark = "";
    private String serviceOrderId = "";
    private String inventorySerialNumber = "";
    private String inventoryOrderNo = "";
    private String inventoryOrderId = "";
    private String storeName = "";

    /**
     * Carries no order id or serial number, so initQRcode takes its last branch and sends only the
     * amount and remark.
     */
    public static final Intent getStartIntentForGoods(Context context, double money, String remark) {
        Intent intent = new Intent(context, PayQrcodeActivity.class);
        intent.putExtra(ARG_MONEY, money);
        intent.putExtra(ARG_REMARK, remark);
        return intent;
    }

    /**
     * A non-empty service order id takes precedence over every other mode in initQRcode.
     */
    public static final Intent getStartIntentForService(Context context, double money, String remark, String serviceOrderId) {
        Intent intent = new Intent(context, PayQrcodeActivity.class);
        intent.putExtra(ARG_MONEY, money);
        intent.putExtra(ARG_REMARK, remark);
        intent.putExtra(ARG_SERVICEORDER_ID, serviceOrderId);
        return intent;
    }

    /**
     * Sends no remark. The order id enables pay status polling, and a non-empty store name
     * replaces the logged-in user's store name.
     */
    public static final Intent getStartIntentForInventory(Context context, double money, String inventorySerialNumber, String inventoryOrderNo, String inventoryOrderId, String storeName) {
        Intent intent = new Intent(context, PayQrcodeActivity.class);
        intent.putExtra(ARG_MONEY, money);
        intent.putExtra(ARG_INVENTORY_SERIAL_NUMBER, inventorySerialNumber);
        intent.putExtra(ARG_INVENTORY_ORDER_NO, inventoryOrderNo);
        intent.putExtra(ARG_INVENTORY_ORDER_ID, inventoryOrderId);
        intent.putExtra(ARG_INVENTORY_STORE_NAME, storeName);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();

        // A negative amount hides the amount label; zero and above are shown, so 0.0 is still
        // displayed.
        if (money >= 0.0) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText("收款金额:" + getString(R.string.unite_price, money));
        } else {
            tvMoney.setVisibility(View.GONE);
        }

        initQRcode();
        LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
        // Without a logged-in user the store name label is left untouched.
        if (loggedUsers == null) return;
        tvStorName.setText(TextUtils.isEmpty(storeName) ? loggedUsers.getStoreName() : storeName);
    }

    @Override
    protected void onResume() {
        // Polling is bound to ON_PAUSE, so starting it here resumes it each time the screen
        // returns to the foreground.
        super.onResume();
        queryPayStatus();
    }

    Disposable disposablePayStatus;

    /**
     * Polls only when an inventory order id is present, and any earlier poll is disposed first so
     * two loops never run at once. The single request becomes a Flowable that completes after its
     * one value. repeatWhen resubscribes after each completion, giving one request every
     * INVENT_SECONDS.
     */
    final void queryPayStatus() {
        if (!TextUtils.isEmpty(inventoryOrderId)) {
            RxUtil.unSubscribe(disposablePayStatus);
            disposablePayStatus = RetrofitUtil.getInstance()
                    .queryPayStatus(userInfo.getAuthorizationKey(), inventoryOrderId)
                    .toFlowable()
                    .onBackpressureLatest()
                    .repeatWhen(new RepeatFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_PAUSE))
                    .subscribe(success -> {
                                Log.d(TAG, "queryPayStatus: " + success);
                                // Any other status keeps the loop going.
                                if (TextUtils.equals(success, "HAVEPAY")) {
                                    startActivity(InventoryInListActivity.getStartIntent(PayQrcodeActivity.this));
                                    EventBus.getDefault().post("event_destory_close_order");//关闭单据界面
                                    finish();
                                }
                            },
                            error -> {
                                // An error ends the chain, so a new poll is scheduled by hand.
                                // postDelayed takes milliseconds, so 2 * 2 means 4 ms.
                                Log.e(TAG, "queryPayStatus: ", error);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryPayStatus();
                                    }
                                }, 2 * 2);
                            });
        }
    }


    private static final String TAG = "PayQrcodeActivity";

    /**
     * Turns each completion of the status request into a timer of INVENT_SECONDS seconds. The
     * timer's emission is what makes repeatWhen subscribe to the request again, and
     * onBackpressureLatest keeps only the newest signal if they pile up.
     */
    public class RepeatFunction implements Function<Flowable<Object>, Publisher<?>> {
        @Override
        public Publisher<?> apply(Flowable<Object> objectFlowable) throws Exception {

            return objectFlowable
                    .flatMap(new Function<Object, Publisher<?>>() {
                        @Override
                        public Publisher<?> apply(Object o) throws Exception {
                            return Flowable.timer(INVENT_SECONDS, TimeUnit.SECONDS).onBackpressureLatest();
                        }
                    })
                    .onBackpressureLatest();
        }
    }

    /**
     * Delay in seconds between pay status requests.
     */
    private static final int INVENT_SECONDS = 2;

    /**
     * On first start the fields come from the intent, and after recreation from the bundle written
     * by onSaveInstanceState. A missing string extra reads as null and replaces the "" default.
     * TextUtils.isEmpty treats both alike, so mode selection is unaffected.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState == null) {
            money = getIntent().getDoubleExtra(ARG_MONEY, money);
            remark = getIntent().getStringExtra(ARG_REMARK);
            serviceOrderId = getIntent().getStringExtra(ARG_SERVICEORDER_ID);
            inventorySerialNumber = getIntent().getStringExtra(ARG_INVENTORY_SERIAL_NUMBER);
            inventoryOrderNo = getIntent().getStringExtra(ARG_INVENTORY_ORDER_NO);
            inventoryOrderId = getIntent().getStringExtra(ARG_INVENTORY_ORDER_ID);
            storeName = getIntent().getStringExtra(ARG_INVENTORY_STORE_NAME);
        } else {
            money = savedInstanceState.getDouble(ARG_MONEY, money);
            remark = savedInstanceState.getString(ARG_REMARK);
            serviceOrderId = savedInstanceState.getString(ARG_SERVICEORDER_ID);
            inventorySerialNumber = savedInstanceState.getString(ARG_INVENTORY_SERIAL_NUMBER);
            inventoryOrderNo = savedInstanceState.getString(ARG_INVENTORY_ORDER_NO);
            inventoryOrderId = savedInstanceState.getString(ARG_INVENTORY_ORDER_ID);
            storeName = savedInstanceState.getString(ARG_INVENTORY_STORE_NAME);
        }
    }

    /**
     * Saves every field initData reads, so a recreated screen keeps its mode and polling target.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble(ARG_MONEY, money);
        outState.putString(ARG_REMARK, remark);
        outState.putString(ARG_SERVICEORDER_ID, serviceOrderId);
        outState.putString(ARG_INVENTORY_ORDER_NO, inventoryOrderNo);
        outState.putString(ARG_INVENTORY_SERIAL_NUMBER, inventorySerialNumber);
        outState.putString(ARG_INVENTORY_ORDER_ID, inventoryOrderId);
        outState.putString(ARG_INVENTORY_STORE_NAME, storeName);
    }

    Disposable disposable;

    /**
     * Disposes any earlier request, then picks the endpoint by priority: service order id, then
     * inventory serial number, then the plain amount. Each request stays alive until ON_DESTROY,
     * and all three report through onGetQrCodeSuccess or onGetQrCodeError.
     */
    private void initQRcode() {
        RxUtil.unSubscribe(disposable);
        if (!TextUtils.isEmpty(serviceOrderId)) {
            showLoading();
            PayQrcodeActivity activity = this;
            disposable = RetrofitUtil.getInstance()
                    .getPayWxQrCode(userInfo.getAuthorizationKey(), money, remark, serviceOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(s -> activity.onGetQrCodeSuccess(s),
                            e -> activity.onGetQrCodeError(e));
        } else if (!TextUtils.isEmpty(inventorySerialNumber)) {
            showLoading();
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.HALF_UP); //设置舍入模式

            PayQrcodeActivity activity = this;
            // The amount is sent as Double.toString text, so 12.5 becomes "12.5" and 10 becomes
            // "10.0".
            disposable = RetrofitUtil.getInstance()
                    .createJXCWxQrOrder(userInfo.getAuthorizationKey(), inventorySerialNumber, money + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(s -> activity.onGetQrCodeSuccess(s),
                            e -> activity.onGetQrCodeError(e));
        } else {
            showLoading();
            PayQrcodeActivity activity = this;
            disposable = RetrofitUtil.getInstance()
                    .getPayWxQrCode(userInfo.getAuthorizationKey(), money + "", remark)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(s -> activity.onGetQrCodeSuccess(s),
                            e -> activity.onGetQrCodeError(e));
        }
    }

    /**
     * The server's string is the QR content, which updataQrCode renders.
     */
    private void onGetQrCodeSuccess(String s) {
        dismissLoading();
        updataQrCode(s);
    }

    /**
     * Only closes the loading indicator, shows a toast and logs; nothing is requested again.
     */
    private void onGetQrCodeError(Throwable e) {
        dismissLoading();
        ToastUtils.show(this, "获取支付二维码失败");
        Log.e(TAG, "onGetQrCodeError: ", e);
    }

    Disposable disposableQrcode;
    Bitmap qrcodeBitmap;

    /**
     * Disposes any render still in progress, then builds the bitmap on a new thread and delivers
     * it on the main thread, so only the latest content reaches the image view.
     */
    private void updataQrCode(String s) {
        RxUtil.unSubscribe(disposableQrcode);
        disposableQrcode = Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(Utils.createQRCodeWithWhite(s));
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(bitmap -> {
                    // The previous bitmap is recycled only once its replacement is ready, and then
                    // the field takes ownership of the new one.
                    if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
                        qrcodeBitmap.recycle();
                        qrcodeBitmap = null;
                    }
                    qrcodeBitmap = bitmap;
                    ivQrcode.setImageBitmap(qrcodeBitmap);
                });
    }

    @Override
    protected void onDestroy() {
        // Frees the last bitmap's pixel memory before the base class tears down the screen.
        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
            qrcodeBitmap.recycle();
            qrcodeBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        // The layout must contain iv_qrcode, tv_store_name and tv_money, which the view binding
        // looks up as required views.
        return R.layout.activity_pay_qrcode;
    }

    @Override
    protected int getTitleName() {
        return R.string.close_order_scan_qrcode;
    }
}
