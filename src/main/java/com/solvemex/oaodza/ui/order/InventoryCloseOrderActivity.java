/*
 * Lets the user pay an inventory order's total either through a payment QR code screen or through
 * a WeChat page in a web view. initData takes the total, serial number, order number and order id
 * from the intent or the saved state. initView then lists the two payment choices, loads the
 * store's logo, name, address and phone, and fetches the current price. Each pay choice and each
 * pull-to-refresh reruns queryPrice, which overwrites totalPrice before its callback runs, so the
 * next screen gets the fresh amount. Tapping the phone leads to a dialog that places the call only
 * when CALL_PHONE is granted.
 */
package com.solvemex.oaodza.ui.order;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.TextWithImg;
import com.solvemex.oaodza.data.model.entity.FInfoEntity;
import com.solvemex.oaodza.data.model.entity.OrderPriceEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.TextWithImgItem;
import com.solvemex.oaodza.third.CircleImageView;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.web.WebActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.Subscribe;

public class InventoryCloseOrderActivity extends BaseToolbarActivity implements OnItemClickListener {

    private static final String TAG = "CloseOrderActivity";
    /**
     * Filled by String.format in onItemClick with three values: the auth key, then the serial
     * number for orderId, then the total. The %f prints six decimals, so 12.5 becomes 12.500000
     * where the locale uses a dot.
     */
    private static final String URL_INVENTORY_WECHAT = RetrofitUrlManager.getInstance().getGlobalDomain() + "app/pay/createJXCWxH5QrOrder?authKey=%s&orderId=%s&sum=%f";

    private static final String ARG_TOTAL_MONEY = "total";
    private static final String ARG_INVENTORY_SERIAL_NUMBER = "serial_number";
    private static final String ARG_INVENTORY_ORDER_NO = "order_no";
    private static final String ARG_INVENTORY_ORDER_ID = "order_id";

    /**
     * totalPrice is only a start value, because queryPrice replaces it from the server before
     * either payment screen opens.
     */
    public static final Intent getStartIntentForInventory(Context context, double totalPrice, String inventorySerialNumber, String orderNo, String orderId) {
        Intent intent = new Intent(context, InventoryCloseOrderActivity.class);
        intent.putExtra(ARG_TOTAL_MONEY, totalPrice);
        intent.putExtra(ARG_INVENTORY_SERIAL_NUMBER, inventorySerialNumber);
        intent.putExtra(ARG_INVENTORY_ORDER_NO, orderNo);
        intent.putExtra(ARG_INVENTORY_ORDER_ID, orderId);
        return intent;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_store_logo)
    CircleImageView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Set from the intent or the saved state, and totalPrice is also overwritten by each
     * successful price query.
     */
    double totalPrice;
    String inventorySerialNumber = "";
    String inventoryOrderNo = "";
    String inventoryOrderId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_close_order_inventory;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_close_order_inventory;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        tvOrderId.setText("订单号:" + inventoryOrderNo);
        queryFStoreInfo();
        initSwipeLayout();
        // The first price query shows the loading overlay.
        queryPrice(true, success -> {
        });

    }

    private void initSwipeLayout() {
        // Pull-to-refresh queries skip the loading overlay and pass a callback that does nothing,
        // so only the shown total is updated.
        swipeLayout.setOnRefreshListener(() -> queryPrice(false, success -> {
        }));
    }

    /**
     * Any query in flight is disposed first, so only the latest one updates the total and runs its
     * callback.
     */
    private void queryPrice(boolean showLoading, Consumer<OrderPriceEntity> onSuccess) {
        RxUtil.unSubscribe(disposableQueryPrice);
        disposableQueryPrice = RetrofitUtil.getInstance()
                .queryOrderPrice(userInfo.getAuthorizationKey(), inventoryOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (showLoading)
                        showLoading();
                })
                .doFinally(() -> {
                    // Runs on success, on error or on dispose, so both the overlay and the swipe
                    // spinner are always stopped.
                    dismissLoading();
                    swipeLayout.setRefreshing(false);
                })
                .as(AutoDisposeUtils.<OrderPriceEntity>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> {
                    tvTotalMoney.setText(Utils.formatMoney(entity.getPrice()));
                    // The price string is parsed after it is shown, and totalPrice is set before
                    // onSuccess so that callbacks read the new value.
                    totalPrice = Double.parseDouble(entity.getPrice());
                    onSuccess.accept(entity);
                }, error -> {
                    // On failure only a log entry is written and onSuccess is not called, so a
                    // tapped pay option opens nothing.
                    Log.e(TAG, "queryFStoreInfo: ", error);
                });
    }

    /**
     * One disposable per query kind, so a store-info reload and a price reload do not cancel each
     * other.
     */
    Disposable disposableFInfo, disposableQueryPrice;

    private void queryFStoreInfo() {
        RxUtil.unSubscribe(disposableFInfo);
        disposableFInfo = RetrofitUtil.getInstance()
                .queryFInfo(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.<FInfoEntity>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> {
                    Glide.with(this)
                            .load(entity.getImg())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_placeholder)
                                    .error(R.drawable.ic_placeholder)
                            )
                            .into(ivStoreLogo);
                    tvStoreName.setText(entity.getShopName());
                    // The address and phone rows are hidden when empty. The phone click is also
                    // guarded, so an empty number never starts the call flow.
                    tvAddress.setVisibility(TextUtils.isEmpty(entity.getAddress()) ? View.GONE : View.VISIBLE);
                    tvAddress.setText(entity.getAddress());
                    tvPhone.setVisibility(TextUtils.isEmpty(entity.getMobile()) ? View.GONE : View.VISIBLE);
                    tvPhone.setText(entity.getMobile());
                    tvPhone.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(entity.getMobile())) {
                            callTask();
                        }
                    });
                }, error -> {
                    Log.e(TAG, "queryFStoreInfo: ", error);
                });
    }


    @Override
    public void takeCallAfterPermission() {
        super.takeCallAfterPermission();
        // The number is read back from tvPhone, which holds the mobile that queryFStoreInfo last
        // set.
        call(tvPhone.getText().toString());
    }

    private void call(String phone) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(phone)
                .setNegativeButton("拨打", (dialog1, which) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // Without CALL_PHONE granted the tap does nothing, and errors from
                        // starting the call are caught and only logged.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e(TAG, "call: ", e);
                    }
                })
                .setPositiveButton("取消", (dialog1, which) -> {
                            dialog1.dismiss();
                        }
                )
                .show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is used only when it holds the total, and each getter falls back to the
        // field's current value.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TOTAL_MONEY)) {
            totalPrice = savedInstanceState.getDouble(ARG_TOTAL_MONEY, totalPrice);
            inventorySerialNumber = savedInstanceState.getString(ARG_INVENTORY_SERIAL_NUMBER, inventorySerialNumber);
            inventoryOrderNo = savedInstanceState.getString(ARG_INVENTORY_ORDER_NO, inventoryOrderNo);
            inventoryOrderId = savedInstanceState.getString(ARG_INVENTORY_ORDER_ID, inventoryOrderId);
        } else {
            totalPrice = getIntent().getDoubleExtra(ARG_TOTAL_MONEY, totalPrice);
            // getStringExtra returns null for a missing extra, which replaces the empty-string
            // default.
            inventorySerialNumber = getIntent().getStringExtra(ARG_INVENTORY_SERIAL_NUMBER);
            inventoryOrderNo = getIntent().getStringExtra(ARG_INVENTORY_ORDER_NO);
            inventoryOrderId = getIntent().getStringExtra(ARG_INVENTORY_ORDER_ID);
        }


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All four values are saved under the same keys that initData reads back.
        outState.putDouble(ARG_TOTAL_MONEY, totalPrice);
        outState.putString(ARG_INVENTORY_SERIAL_NUMBER, inventorySerialNumber);
        outState.putString(ARG_INVENTORY_ORDER_NO, inventoryOrderNo);
        outState.putString(ARG_INVENTORY_ORDER_ID, inventoryOrderId);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration();
        // Every row gets the same horizontal divider, in the line color with size 1.
        decoration.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Override
            public Divider getHorizontalDivider(int position) {
                return new Divider.Builder().color(getResources().getColor(R.color.line)).size(1).build();
            }
        });
        recyclerView.addItemDecoration(decoration);
        GroupAdapter adapter = new GroupAdapter();
        recyclerView.setAdapter(adapter);
        List<Item> items = new ArrayList<>();
        // Each item's id is the same string resource as its text, and onItemClick switches on that
        // id.
        items.add(new TextWithImgItem(TextWithImg.builder()
                .id(R.string.close_order_scan_qrcode)
                .text(R.string.close_order_scan_qrcode)
                .drawable(R.drawable.ic_pay_qrcode)
                .build()));
        items.add(new TextWithImgItem(TextWithImg.builder()
                .id(R.string.close_order_wechat)
                .text(R.string.close_order_wechat)
                .drawable(R.drawable.ic_pay_wechat)
                .build()));

        adapter.addAll(items);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // The cast holds because initRecyclerView adds only TextWithImgItem rows.
        TextWithImgItem tiItem = (TextWithImgItem) item;
        TextWithImg ti = tiItem.getData();
        switch (ti.id()) {
            case R.string.close_order_scan_qrcode:
                // Both choices re-query the price with the overlay and open the next screen only
                // from the success callback, so that screen gets the latest totalPrice.
                queryPrice(true, success -> {
                    startActivity(PayQrcodeActivity.getStartIntentForInventory(this, totalPrice, inventorySerialNumber, inventoryOrderNo, inventoryOrderId, tvStoreName.getText().toString()));
                });
                break;
            case R.string.close_order_wechat:
                queryPrice(true, success -> {
                    String url = String.format(URL_INVENTORY_WECHAT, userInfo.getAuthorizationKey(), inventorySerialNumber, totalPrice);
                    // the url carries the auth key, so it is not logged
                    Log.d(TAG, "onItemClick: wechat pay " + inventorySerialNumber);
                    startActivity(WebActivity.getStartIntent(this, getString(R.string.close_order_wechat), url, false, true));
                });

                break;
        }
    }

    /**
     * Finishes the screen when the string event_destory_close_order is posted through EventBus;
     * any other string is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onDestoryEvent(String event) {
        if (event.equals("event_destory_close_order")) {
            finish();
        }
    }
}
