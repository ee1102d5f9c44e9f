/*
 * Runs a checkout screen that lists a parcelable goods list, shows the order total and the store's
 * name and logo, and offers payment options. initData takes the goods list from the saved bundle
 * or the intent, then requests store info to refresh the logo and name. initView shows the total
 * and the locally stored store name, then builds the rows on an io thread through the subclass's
 * createItem. The cash button leads through a confirmation dialog to payOffline, which sends
 * billIds and totalPrice and finishes the screen on success. A matching string event also finishes
 * it.
 */
package com.solvemex.oaodza.ui.order;

import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.third.CircleImageView;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import lanlatro.LoggedUsers;
import lanlatro.StoreInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * E is the parcelable goods type read from the intent list; subclasses turn each E into a row and
 * must fill totalPrice and billIds, which the payment steps read.
 */
public abstract class CloseOrderActivity<E extends Parcelable> extends BaseToolbarActivity implements OnItemClickListener {

    /**
     * Keys shared with subclasses, used both as intent extra names and as saved-state keys.
     */
    protected static final String ARG_TOTAL_MONEY = "total";
    protected static final String ARG_INVENTORY_ORDER_ID = "inventory_order_id";
    protected static final String ARG_GOODS_LIST = "goods_list";
    protected static final String ARG_BILLIDS = "billIds";

    private static final String TAG = "CloseOrderActivity";

    private static final String URL_INVENTORY_WECHAT = RetrofitUrlManager.getInstance().getGlobalDomain() + "app/pay/createJXCWxH5QrOrder?authKey=%s&orderId=%s&sum=%f";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_pay_wechat)
    RelativeLayout btnPayWechat;
    @BindView(R.id.btn_pay_scan)
    RelativeLayout btnPayScan;
    @BindView(R.id.btn_pay_crash)
    RelativeLayout btnPayCrash;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.iv_store_logo)
    CircleImageView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    /**
     * Total for the order, shown in tvTotalMoney and passed to both the offline payment request
     * and the QR payment screen; it stays 0.0 until a subclass assigns it.
     */
    double totalPrice;
    String inventoryOrderId;
    Disposable disposableGennerItems;
    Disposable disposableOffline;
    Disposable disposableStoreInfo;
    List<E> goodsList;
    /**
     * Bills to settle offline; payOffline sends no request when this is null or empty.
     */
    String billIds;

    /**
     * Called inside the map step, which runs on the io scheduler, so implementations must build
     * the item without touching views.
     */
    public abstract Item createItem(E goods);

    @Override
    protected int getLayout() {
        return R.layout.activity_close_order;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        // Formats the total through the unite_price string resource; it shows the value held when
        // initView runs, not later changes.
        tvTotalMoney.setText(String.format(getResources().getString(R.string.unite_price), totalPrice));
        // The locally stored user's store name is shown first, and the getStoreInfo response later
        // overwrites it; with no stored user the name view keeps its layout text.
        LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
        if (loggedUsers == null) {
            return;
        }
        tvStoreName.setText(loggedUsers.getStoreName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved bundle holding the list key wins over the intent extra.
        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_GOODS_LIST)) {
            goodsList = savedInstanceState.getParcelableArrayList(ARG_GOODS_LIST);
        } else {
            goodsList = getIntent().getParcelableArrayListExtra(ARG_GOODS_LIST);
        }

        // The previous request is disposed before the field is reassigned, so only the newest
        // response updates the views.
        RxUtil.unSubscribe(disposableStoreInfo);
        disposableStoreInfo = RetrofitUtil.getInstance().getStoreInfo(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<StoreInfo>() {
                    @Override
                    public void accept(StoreInfo storeInfo) throws Exception {

                        // The placeholder shows while loading and again if the logo URL fails to
                        // load.
                        Glide
                                .with(CloseOrderActivity.this)
                                .load(storeInfo.getShowAddressImg())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_placeholder)
                                        .error(R.drawable.ic_placeholder))
                                .into(ivStoreLogo);
                        tvStoreName.setText(storeInfo.getStoreName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // On failure only the loading indicator is dismissed, leaving the locally
                        // stored store name in place.
                        dismissLoading();
                    }
                });
    }

    private void initRecyclerView() {
        RxUtil.unSubscribe(disposableGennerItems);
        // With a null or empty list the method returns before any layout manager or adapter is
        // set, so the list stays blank.
        if (ArrayUtils.isEmpty(goodsList)) {
            return;
        }
        Flowable.just(this);
        // Every goods entry is mapped to an item and collected into one list, so the adapter
        // receives all rows at once on the main thread.
        disposableGennerItems = Flowable.fromIterable(goodsList)
                .map(new Function<E, Item>() {
                    @Override
                    public Item apply(E goods) throws Exception {
                        return createItem(goods);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<List<Item>>() {
                    @Override
                    public void accept(List<Item> items) throws Exception {
                        recyclerView.setLayoutManager(new LinearLayoutManager(CloseOrderActivity.this));

                        DividerItemDecoration itemDecoration = new DividerItemDecoration();
                        // Every position gets the same horizontal divider, one unit thick in the
                        // line color.
                        itemDecoration.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
                            @Override
                            public Divider getHorizontalDivider(int position) {
                                return new Divider.Builder()
                                        .color(getResources().getColor(R.color.line))
                                        .size(1)
                                        .build();
                            }
                        });
                        recyclerView.addItemDecoration(itemDecoration);

                        GroupAdapter adapter = new GroupAdapter();
                        recyclerView.setAdapter(adapter);
                        adapter.addAll(items);
                        // Row clicks are routed to this activity's onItemClick.
                        adapter.setOnItemClickListener(CloseOrderActivity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, "initRecyclerView: ", e);
                    }
                });
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {

    }

    private void showCompilteDialog() {
        // Asks the user to confirm that the payment was received; the listener given to
        // DialogFactory dismisses the dialog and then sends the offline payment.
        DialogFactory.createSimpleOkErrorDialog(this, "确认收款成功", "成功", "未成功", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                payOffline();
            }
        }).
                create().show();
    }

    private void payOffline() {
        // Without a network connection only a toast is shown and no request is made.
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
            return;
        }
        // Checked before showLoading, so an empty billIds never leaves a loading indicator
        // showing.
        if (TextUtils.isEmpty(billIds)) return;
        showLoading("正在请求网络...");

        // Disposing the earlier request means a repeated confirmation handles only the latest
        // response.
        RxUtil.unSubscribe(disposableOffline);
        disposableOffline = RetrofitUtil.getInstance()
                .payOfflineBills(userInfo.getAuthorizationKey(), billIds, totalPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void
                            accept(String s) throws Exception {
                                dismissLoading();
                                Log.d(TAG, "payOffline: " + s);
                                ToastUtils.show(CloseOrderActivity.this, "收款成功");

                                // The screen closes only after a successful response; on failure
                                // it stays open so the user can try again.
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoading();
                                Log.e(TAG, "payOffline: ", throwable);
                                ToastUtils.show(CloseOrderActivity.this, "收款失败");
                            }
                        }
                );

    }

    @Subscribe
    public void onDestoryEvent(String event) {
        // Only this exact event string closes the screen; any other string posted on the bus is
        // ignored.
        if (event.equals("event_destory_close_order")) {
            finish();
        }
    }

    @OnClick({R.id.btn_pay_wechat, R.id.btn_pay_scan, R.id.btn_pay_crash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_wechat:
                break;
            case R.id.btn_pay_scan:
                // Opens the QR payment screen for the same total.
                startActivity(PayQrcodeActivity.getStartIntentForGoods(this, totalPrice, ""));
                break;
            case R.id.btn_pay_crash:
                // Cash payment always passes through the confirmation dialog before any request.
                showCompilteDialog();
                break;
        }
    }
}
