/*
 * Shows a self-pickup (自提) order found by its fetch code and lets staff confirm the pickup. The
 * screen covers the buyer's names and phone, order number, note, times, the goods list and whether
 * the order has already been fetched. The OrderDetailZtEntity and fetch code come from the intent
 * or from saved state, and initData writes them straight into the bound views. Confirming calls
 * confireOrderApp and then reloads the order details with the same fetch code and order id. It
 * opens OrderDetailZiTiActivity with the reloaded order and closes this screen. The OK button is
 * hidden once the order is fetched, and disabled when any goods item has refund status TKZ or
 * TKCG.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailZtEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.hexiao.HeXiaoGoodsItem;
import com.solvemex.oaodza.item.order.GoodsItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.order.OrderDetailZiTiActivity;
import com.solvemex.oaodza.ui.order.OrderUtil;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HeXiaoZiTiStateActivity extends BaseToolbarActivity {
    private static final String ARG_DETAIL_ZT_ENTITY = "detailZtEntity";
    private static final String ARG_FETCH_CODE = "fetchCode";
    private static final String TAG = "HeXiaoZiTiStateActivity";
    private static final String ARG_ORDER_ID = "orderId";
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_affirm_name)
    TextView tvAffirmName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_postscript)
    TextView tvPostscript;
    @BindView(R.id.order_no_container)
    LinearLayoutCompat orderNoContainer;
    @BindView(R.id.success_container)
    LinearLayout successContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_fetch_time)
    TextView tvFetchTime;

    /**
     * Sent and restored as a Serializable, with a cast on the way back out.
     */
    private OrderDetailZtEntity detailZtEntity;
    private Disposable disposableOrdersDetailZt;

    /**
     * The fetch code travels with the entity because the reload after confirmation queries by it
     * together with the order id.
     */
    public static final Intent getStartIntent(Context context,String fetchCode, OrderDetailZtEntity orderEntity) {
        Intent intent = new Intent(context, HeXiaoZiTiStateActivity.class);
        intent.putExtra(ARG_DETAIL_ZT_ENTITY,orderEntity);
        intent.putExtra(ARG_FETCH_CODE,fetchCode);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Restore is keyed on the entity, not the fetch code. The fetch code is read with its
        // current value as the default, which is the field's initial "". A missing or null saved
        // code therefore leaves it at "" rather than null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_DETAIL_ZT_ENTITY)) {
            fetchCode = savedInstanceState.getString(ARG_FETCH_CODE,fetchCode);
            detailZtEntity = (OrderDetailZtEntity) savedInstanceState.getSerializable(ARG_DETAIL_ZT_ENTITY);
        } else {
            fetchCode = getIntent().getStringExtra(ARG_FETCH_CODE);
            detailZtEntity = (OrderDetailZtEntity) getIntent().getSerializableExtra(ARG_DETAIL_ZT_ENTITY);
        }
        // With no entity the views keep their layout defaults and no goods list is built.
        if (detailZtEntity != null) {
            OrderDetailZtEntity.PublicUserBean userBean = detailZtEntity.getPublicUser();
            OnlineOrderListEntity orderEntity = detailZtEntity.getOrderVo();
            //用户名
            tvLoginName.setText(userBean.getLoginName());
            //角色名
            tvRealName.setText(userBean.getRealName());
            //昵称
            tvWechatName.setText(userBean.getNickName());
            //订单号
            tvOrderNo.setText(orderEntity.getOrderNo());
            //电话
            tvPhone.setText(userBean.getMobile());
            //留言
            tvPostscript.setText(orderEntity.getPostscript());
            //下单时间
            tvOrderCreateTime.setText(
                    DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",orderEntity.getCreateTime())
            );
            //提货时间
            tvFetchTime.setText(String.format("提货时间:%s",DateUtil.getCurrentTimeBySDF("yyyy-MM-dd",orderEntity.getFetchTime())));
            //操作店员
            tvAffirmName.setText(String.format("操作店员:%s",orderEntity.getAffirmName()));

            // The constant goes first, so a null getIfFetch counts as not fetched. Only the exact
            // string "YES" hides the button and shows the success section.
            if ("YES".equals(orderEntity.getIfFetch())) {
                orderNoContainer.setVisibility(View.GONE);
                successContainer.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.GONE);
            }else {
                successContainer.setVisibility(View.GONE);
                orderNoContainer.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.VISIBLE);
            }

            // Runs after the visibility switch above. It can disable the OK button but never
            // changes whether it is shown.
            bindRecyclerViewData(orderEntity);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_FETCH_CODE,fetchCode);
        outState.putSerializable(ARG_DETAIL_ZT_ENTITY, detailZtEntity);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_he_xiao_zi_ti_state;
    }

    @Override
    protected int getTitleName() {
        return R.string.order_detail_zi_ti_he_xiao;
    }

    /**
     * Held so a repeated click cancels the previous confirm-and-reload chain before starting a new
     * one.
     */
    private Disposable disposableConfireOrder;
    /**
     * Starts as "" and is overwritten in initData. The restore path falls back to this value.
     */
    private String fetchCode = "";
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Without an entity there is no order id to confirm, so the click does nothing.
        if (detailZtEntity == null) return;
        //确认自提订单
        RxUtil.unSubscribe(disposableConfireOrder);
        // Confirm first, then reload: the details request only starts after confireOrderApp emits.
        // An error from either call ends in the same error handler. The map's parameter shadows
        // the detailZtEntity field, so the field keeps the pre-confirmation data. The reloaded
        // entity goes only to the next screen.
        disposableConfireOrder = RetrofitUtil.getInstance().confireOrderApp(
                userInfo.getAuthorizationKey(), detailZtEntity.getOrderVo().getId())
                .flatMap(s -> RetrofitUtil.getInstance()
                                .ordersDetailZt(userInfo.getAuthorizationKey(), fetchCode, detailZtEntity.getOrderVo().getId())
                                .map(detailZtEntity -> {
                                    // The order is rebuilt through OrderUtil.getOrder and given
                                    // the buyer's mobile as its pickup phone before being put back
                                    // on the reloaded entity.
                                    OnlineOrderListEntity orderListEntity = OrderUtil.getOrder(detailZtEntity.getOrderVo());
                                    orderListEntity.setZtMobile(detailZtEntity.getPublicUser().getMobile());
                                    detailZtEntity.setOrderVo(orderListEntity);
                                    return detailZtEntity;
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs when the click subscribes, so the loading dialog appears before the
                    // confirm request is sent.
                    showLoading("正在提交...");
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(detailZtEntity -> {
                    dismissLoading();
                    ToastUtils.show(this, "确认自提成功");
                    // Opens the order detail screen with the reloaded order, then finishes this
                    // one so going back does not return to an already-confirmed pickup.
                    startActivity(OrderDetailZiTiActivity.getStartIntent(this, detailZtEntity.getOrderVo()));
                    finish();
                }, error -> {
                    Log.e(TAG, "onViewClicked: ", error);
                    // A YiXinError's own message is shown. Any other failure, from either request,
                    // gets a fixed retry message, and the screen stays open.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    } else {
                        ToastUtils.show(this, "确认失败，请稍后再试!");
                    }
                });
    }

    private void bindRecyclerViewData(OnlineOrderListEntity order) {
        // A null order or empty goods list only hides the list. The button's enabled state is left
        // as it was.
        if (order == null || ArrayUtils.isEmpty(order.getOrderGoodsList())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        GroupAdapter groupAdapter = new GroupAdapter();
        List<GoodsItem> goodsItemList = new ArrayList<>();
        // Starts true. Once a blocking refund status is seen, the loop skips the switch but keeps
        // adding rows, so every goods item is still listed. For goods with statuses none, TKZ,
        // TKCG, all three rows appear and the button ends up disabled.
        boolean enableOkBtn = true;
        for (OnlineOrderListGoodsEntity entity : order.getOrderGoodsList()) {
            goodsItemList.add(new HeXiaoGoodsItem(this, entity));
            if (!enableOkBtn) continue;

            // goods that are being refunded or already refunded block confirmation
            switch (entity.getRefundStatus()) {
                case "TKZ":
                case "TKCG":
                    enableOkBtn = false;
                    break;
            }
        }
        // Layout manager and adapter are set here on each bind. The divider decoration is added
        // only once, in initView.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter.addAll(goodsItemList);
        recyclerView.setAdapter(groupAdapter);
        btnOk.setEnabled(enableOkBtn);
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
    }

    /**
     * Adds a one-line divider using the line colour and line_size dimension. Nested scrolling is
     * turned off so the list does not scroll on its own inside a scrolling parent.
     */
    private void initRecyclerView() {
        LineItemDecoration lineItemDecoration = new LineItemDecoration(LinearLayoutManager.VERTICAL);
        lineItemDecoration.setColor(ContextCompat.getColor(this, R.color.line));
        lineItemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(lineItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }
}
