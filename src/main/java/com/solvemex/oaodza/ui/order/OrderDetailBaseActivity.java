/*
 * Base screen for order details. It restores the order from saved state or the launching intent,
 * asks the subclass's queryOrderDetail for data on the io scheduler, and rebuilds the list on the
 * main thread. initRecycler always assembles items in a fixed order: an optional refund tip at the
 * top, then the buyer-info item, then whatever createItems adds, and last the item from
 * createBottomItem. It then replaces the adapter contents with these items. An EventOrderChanged
 * only sets a flag; the next onResume re-queries through queryOrderDetailResume, swaps in the
 * returned main order, and rebuilds the list and toolbar. The static getStartIntent picks which
 * subclass opens for a given order.
 */
package com.solvemex.oaodza.ui.order;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.event.EventOrderChanged;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.order.OrderDetailBottomItem;
import com.solvemex.oaodza.item.order.OrderDetailBuyerInfoItem;
import com.solvemex.oaodza.item.order.OrderDetailMainItem;
import com.solvemex.oaodza.item.order.OrderDetailRefoundTips;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc   :订单详情抽象基类
 */

public abstract class OrderDetailBaseActivity extends BaseToolbarActivity implements OrderDetailBuyerInfoItem.BuyerInfoListener, OrderDetailMainItem.OrderDetailListenser {
    private static final String TAG = "OrderDetailBaseActivity";

    /**
     * The same key serves the launching intent extra and the saved instance state, so initData can
     * read the order from either.
     */
    protected static final String ARG_ORDER = "order";
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.action_bar_container)
    FrameLayout actionBarContainer;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.toolbar_container)
    FrameLayout toolbarContainer;
    /**
     * The order shown by the buyer-info and bottom items and the toolbar; resetOrder replaces the
     * whole object after a re-query.
     */
    protected OnlineOrderListEntity order;
    /**
     * Set by eventOrderChange and cleared in onResume, so several events before one resume cause
     * only one re-query.
     */
    private boolean isOrderChanged = false;
    private GroupAdapter groupAdapter = new GroupAdapter();
    private Disposable disposableOrderDetailSub;

    /**
     * Issuing status is checked first, so an order with issuing status "YES" and delivery type
     * "ZT" opens the multiple-order screen, not the ZT screen.
     */
    public static Intent getStartIntent(Context context, OnlineOrderListEntity entity) {
        if (TextUtils.equals(entity.getIssuingStatus(), "YES")) {
            return OrderDetailMultipleActivity.getStartIntent(context, entity);
        } else if (TextUtils.equals(entity.getDeliveryType(), "ZT")) {
            return OrderDetailZiTiActivity.getStartIntent(context, entity);
        } else {
            return OrderDetailActivity.getStartIntent(context, entity);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current order, including a changed note or a re-queried replacement; initData
        // reads it back in preference to the intent extra.
        outState.putSerializable(ARG_ORDER, order);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated screen shows the order as it was last
        // held, not as it was first launched.
        if (null != savedInstanceState && savedInstanceState.containsKey(ARG_ORDER)) {
            order = (OnlineOrderListEntity) savedInstanceState.getSerializable(ARG_ORDER);
        } else {
            order = (OnlineOrderListEntity) getIntent().getSerializableExtra(ARG_ORDER);
        }
        // For delivery type "ZT", the number that getMohile returns comes from ztMobile;
        // resetOrder repeats this after a re-query.
        if (TextUtils.equals(order.getDeliveryType(), "ZT")) {
            order.setMobile(order.getZtMobile());
        }
        // Drops any earlier load before starting a new one, so two responses can't both rebuild
        // the list.
        RxUtil.unSubscribe(disposableOrderDetailSub);
        // The loading dialog opens on subscribe and closes in doFinally on both success and error,
        // and the subscription is disposed at ON_DESTROY.
        disposableOrderDetailSub = queryOrderDetail(userInfo.getAuthorizationKey(), order.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading("正在加载数据..."))
                .doFinally(() -> dismissLoading())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(orders -> {
                    Log.d(TAG, "initData: ----->");
                    initRecycler(rvOrder, groupAdapter, orders.getOrderSubList(), orders.getDeliveryDoc());
                    initToolbarBg(order);
                }, onError -> {
                    Log.e(TAG, "initData: ", onError);
                    // A YiXinError shows its own message and any other failure shows the generic
                    // network string. The dialog can't be cancelled and closes the screen on OK,
                    // so the screen never stays open without data.
                    String msg = getString(R.string.error_network);
                    if (onError instanceof YiXinError) {
                        msg = onError.getMessage();
                    }
                    DialogFactory.createSimpleOkErrorDialog(this, msg,
                            (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            }).setCancelable(false).show();

                });
    }

    @Override
    protected void initView() {
        super.initView();
        configRecyclerView(rvOrder);
        toolbarTitle.setText("订单详情");
        initToolbarBg(order);
        // Posted so it runs after layout, when actionBarContainer's left edge is known; it shifts
        // the title left by half that value, so a left of 120 px moves it 60 px.
        toolbarTitle.post(() -> toolbarTitle.offsetLeftAndRight(-actionBarContainer.getLeft() / 2));
    }

    public void configRecyclerView(RecyclerView rvOrder) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rvOrder.setLayoutManager(mLayoutManager);
        rvOrder.setHasFixedSize(true);
        rvOrder.setAdapter(groupAdapter);
        // Only clicks on OrderDetailMainItem reach onItemOrderClick; clicks on other item types
        // are ignored here.
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                if (item instanceof OrderDetailMainItem) {
                    onItemOrderClick(((OrderDetailMainItem) item).getData());
                }
            }
        });
    }

    /**
     * Maps the status to an index, then the index to drawables. Only "DFK", "YGB" and "YWC" change
     * the toolbar background, while "BFFH", "DFH" and "DSH" change only the icon. Any other status
     * keeps the default background and leaves the icon as it was.
     */
    protected void initToolbarBg(OnlineOrderListEntity entity) {
        int bgToolbar = R.drawable.bg_main_tool;
        int bgIndex = -1;
        switch (entity.getOrderStatus()) {
            case "BFFH":
                bgIndex = 0;
                break;
            case "DFH":
                bgIndex = 1;
                break;
            case "DFK":
                bgIndex = 2;
                break;
            case "DSH":
                bgIndex = 3;
                break;
            case "YGB":
                bgIndex = 4;
                break;
            case "YWC":
                bgIndex = 5;
                break;
            default:
                bgIndex = -1;
                break;
        }

        switch (bgIndex) {
            case 0:
                ivOrderState.setImageResource(R.drawable.ic_order_status_bffh);
                break;
            case 1:
                ivOrderState.setImageResource(R.drawable.ic_roder_dai_fa_huo);
                break;
            case 2:
                bgToolbar = R.drawable.order_dai_fu_kuan;
                ivOrderState.setImageResource(R.drawable.ic_order_dai_fu_kuan);
                break;
            case 3:
                ivOrderState.setImageResource(R.drawable.ic_order_dai_shou_huo);
                break;
            case 4:
                bgToolbar = R.drawable.order_close;
                ivOrderState.setImageResource(R.drawable.ic_order_close);
                break;
            case 5:
                bgToolbar = R.drawable.order_finish;
                ivOrderState.setImageResource(R.drawable.ic_order_finish);
                break;
        }
        toolbarContainer.setBackgroundResource(bgToolbar);
    }

    @Override
    protected int getTitleName() {
        return -1;
    }

    /**
     * Used only by the on-resume re-query. By default it repeats the first-load request, and a
     * subclass can override it to refresh differently.
     */
    protected Single<OrderDetailSubEntity> queryOrderDetailResume(String authKey, String orderId) {
        return queryOrderDetail(authKey, orderId);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared right after the re-query starts, so later resumes don't repeat it unless another
        // event arrives.
        if (isOrderChanged) {
            queryOrderDetailAfterFaHuo(true);
            isOrderChanged = false;
        }
    }

    public void initRecycler(RecyclerView rvOrder, GroupAdapter groupAdapter, List<OnlineOrderListEntity> orderListEntities, OnlineOrderListEntity.DeliveryDocEntity deliveryDocEntity) {
        List<Item> goodsItemList = new ArrayList<>();
        // Scans sub-orders in order and stops at the first goods entry whose refund status is
        // "TKZ", so at most one refund tip is added, always at index 0.
        for (OnlineOrderListEntity orderList : orderListEntities) {
            boolean isAddTips = false;
            for (OnlineOrderListGoodsEntity entity : orderList.getOrderGoodsList()) {
                if (TextUtils.equals(entity.getRefundStatus(), "TKZ")) {
                    goodsItemList.add(0, new OrderDetailRefoundTips("", OrderDetailBaseActivity.this));
                    isAddTips = true;
                    break;
                }
            }
            if (isAddTips) {
                break;
            }
        }
        // A null delivery doc leaves the order's existing one in place.
        if (null != deliveryDocEntity) {
            order.setDeliveryDoc(deliveryDocEntity);
        }
        // Built from the order field rather than from the list, so on sub-order screens it shows
        // the main order's buyer.
        goodsItemList.add(new OrderDetailBuyerInfoItem(order, this, this));
        createItems(orderListEntities, goodsItemList);
        goodsItemList.add(createBottomItem(order));
        // Clears before adding, so a re-query replaces the items instead of appending a second
        // set.
        groupAdapter.clear();
        groupAdapter.addAll(goodsItemList);
    }

    protected Item createBottomItem(OnlineOrderListEntity order) {
        return new OrderDetailBottomItem(order, OrderDetailBaseActivity.this, view -> {
            onMarkClick();
        });
    }

    /**
     * 创建主要的列表
     *
     * @param orderListEntities
     * @param outItemList
     */
    public abstract void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList);


    /**
     * Runs on the io scheduler for the first load and, unless queryOrderDetailResume is
     * overridden, for the resume re-query; its result feeds initRecycler.
     */
    protected abstract Single<OrderDetailSubEntity> queryOrderDetail(String authKey, String orderId);

    protected void onItemOrderClick(OnlineOrderListEntity itemOrder) {

    }

    @Override
    public void onTakeCallClick(OnlineOrderListEntity order) {
        callTask();
    }

    @Override
    public void takeCallAfterPermission() {
        // Dials the order's mobile, which for "ZT" orders was replaced by ztMobile; an empty
        // number shows an error dialog instead.
        if (!TextUtils.isEmpty(getMohile())) {
            Utils.dialMobile(OrderDetailBaseActivity.this, getMohile());
        } else {
            DialogFactory.createSimpleOkErrorDialog(OrderDetailBaseActivity.this, "未找到联系人电话", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    public String getMohile() {
        return order.getMobile();
    }

    protected abstract void onMarkClick();


    @Override
    public void onBuyerInfoClick(OnlineOrderListEntity order) {
        startActivity(MemberDetailActivity.getStartIntent(this, order.getBuyerId()));
    }

    @Subscribe
    public void onModifyRemarkSuccess(EventMemberRemark event) {
        // The remark is applied only when the event's id matches this order, so edits to other
        // orders are ignored; the list isn't rebuilt here.
        if (event.getId().equals(order.getId())) {
            order.setNote(event.getRemark());
        }
    }

    @Subscribe
    public void eventOrderChange(EventOrderChanged event) {
        // No request is made here; the refresh waits for the next onResume.
        isOrderChanged = true;
    }

    /**
     * True only for status "DFH" together with any delivery type other than "ZT"; subclasses may
     * replace it.
     */
    public void checkOrderCanFaHuoInSigleOrder(OnlineOrderListEntity entity) {
        if (TextUtils.equals(entity.getOrderStatus(), "DFH") && !TextUtils.equals(entity.getDeliveryType(), "ZT")) {
            entity.setCanFaHuo(true);
        } else {
            entity.setCanFaHuo(false);
        }
    }

    private Disposable disposableQueryOrderDetail;

    private void queryOrderDetailAfterFaHuo(boolean needUpdataUI) {
        // Cancels a re-query still in flight, so only the latest response rebuilds the list.
        RxUtil.unSubscribe(disposableQueryOrderDetail);
        // Unlike the first load, loading is shown here directly and is dismissed by the success or
        // failure handler, not by doFinally.
        showLoading();
        disposableQueryOrderDetail = queryOrderDetailResume(userInfo.getAuthorizationKey(), order.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(entity -> onQueryDaiFaHuoOrderSuccess(entity, needUpdataUI),
                        e -> OrderDetailBaseActivity.this.onQueryOrderFailed(e));
    }

    /**
     * The current list stays on screen and only a toast appears: the YiXinError message, or the
     * generic network string after logging.
     */
    private void onQueryOrderFailed(Throwable error) {
        dismissLoading();
        if (error instanceof YiXinError) {
            ToastUtils.show(this, error.getMessage());
        } else {
            Log.e(TAG, "onQueryOrderFailed: ", error);
            ToastUtils.show(this, R.string.error_network);
        }
    }

    private void onQueryDaiFaHuoOrderSuccess(OrderDetailSubEntity entity, boolean needUpdataUI) {
        dismissLoading();
        // resetOrder runs before initRecycler, so the buyer-info and bottom items and the toolbar
        // are all built from the refreshed order object.
        resetOrder(entity.getOrderVo());
        initRecycler(rvOrder, groupAdapter, entity.getOrderSubList(), entity.getDeliveryDoc());
        initToolbarBg(order);
    }

    /**
     * Replaces the order object rather than copying fields, so getMohile, the remark handler and
     * saved state all see the re-queried data.
     */
    public void resetOrder(OnlineOrderListEntity entity) {
        order = entity;
        if (TextUtils.equals(order.getDeliveryType(), "ZT")) {
            order.setMobile(order.getZtMobile());
        }
    }

    /**
     * Empty default; subclasses that allow sending override it.
     */
    @Override
    public void onBtnSendClick(OnlineOrderListEntity order) {
    }

    @Override
    public void onItemGoodsClick(OnlineOrderListEntity order) {
    }
}
