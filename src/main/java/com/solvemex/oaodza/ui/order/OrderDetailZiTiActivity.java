/*
 * Shows detail for a self-pickup order. queryOrderDetail loads the pickup detail and copies the
 * pickup user's mobile onto the order. It stores the result in the inherited order field and marks
 * the order as not shippable. initToolbarBg later reads that field to show pickup state, operator
 * and pickup time. The mobile number is exposed through getMohile.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.OrderDetailMainItem;
import com.solvemex.oaodza.util.DateUtil;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailZiTiActivity extends OrderDetailBaseActivity {
    private static final String TAG = "OrderDetailZiTiActivity";

    /**
     * Builds an intent for this screen with the order stored under the "order" extra.
     */
    public static Intent getStartIntent(Context ctx, OnlineOrderListEntity order) {
        Intent intent = new Intent(ctx, OrderDetailZiTiActivity.class);
        intent.putExtra("order", order);
        return intent;
    }
    /**
     * These pickup views are bound through the companion view-binding class under the same field
     * names.
     */
    @BindView(R.id.zt_user)
    TextView tvZtUser;
    @BindView(R.id.zt_ti_huo_time)
    TextView tvZtTiHuoTime;
    @BindView(R.id.zt_user_container)
    RelativeLayout ztUserContainer;

    @Override
    protected Single<OrderDetailSubEntity> queryOrderDetail(String auth, String orderNo) {
        // The auth parameter is not used; the key is read from userInfo, with an empty string as
        // the second argument.
        return RetrofitUtil.getInstance().ordersDetailZt(userInfo.getAuthorizationKey(), "", orderNo)
                .map(detailZtEntity -> {
                    // Converts the raw order and attaches the pickup user's mobile, so getMohile
                    // can return it later.
                    OnlineOrderListEntity orderListEntity = OrderUtil.getOrder(detailZtEntity.getOrderVo());
                    orderListEntity.setZtMobile(detailZtEntity.getPublicUser().getMobile());
                    detailZtEntity.setOrderVo(orderListEntity);
                    return detailZtEntity;
                })
                .map(orderDetailZtEntity -> {
                    // Assigns the inherited order field as a side effect. initZt and onMarkClick
                    // read it, so both depend on this load having finished.
                    order = orderDetailZtEntity.getOrderVo();
                    List<OnlineOrderListEntity> orderList = new ArrayList<>();
                    //zi ti dan bu fa huo
                    order.setCanFaHuo(false);
                    orderList.add(order);
                    return new OrderDetailSubEntity(orderList, order, order.getDeliveryDoc());
                });
    }

    @Override
    protected void onMarkClick() {
        // Opens the remark editor prefilled with the order's current note and keyed by its id.
        startActivity(OrderRemarkActivity.getStartIntent(this, R.string.activity_order_mark,
                order.getNote(), order.getId()));
    }


    @Override
    public void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList) {
        // Reads only the first element. queryOrderDetail always supplies exactly one, and an empty
        // list would throw.
        outItemList.add(new OrderDetailMainItem(orderListEntities.get(0), this, this));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail_zi_ti;
    }

    @Override
    protected void initToolbarBg(OnlineOrderListEntity entity) {
        // The toolbar background is always the same drawable; only the state icon and pickup
        // details vary.
        int bgToolbar = R.drawable.bg_main_tool;
        // TextUtils.equals and "YES".equals are null-safe. A null delivery type or fetch flag
        // falls through without throwing: non-"ZT" skips the block, and a null flag shows the
        // awaiting-pickup icon.
        if (TextUtils.equals(entity.getDeliveryType(), "ZT")) {
            if ("YES".equals(entity.getIfFetch())) {
                ivOrderState.setImageResource(R.drawable.ic_order_zi_yi_ti_huo);
                // The operator and pickup-time container is shown only once the goods have been
                // fetched.
                ztUserContainer.setVisibility(View.VISIBLE);
            } else {
                ivOrderState.setImageResource(R.drawable.ic_order_zt_dai_ti_huo);
                ztUserContainer.setVisibility(View.GONE);
            }
            initZt();
        }
        toolbarContainer.setBackgroundResource(bgToolbar);
    }

    @Override
    public String getMohile() {
        // Returns the pickup user's mobile that was copied in during queryOrderDetail, not a
        // number read from the entity passed to the toolbar.
        return order.getZtMobile();
    }

    private void initZt() {
        // Each label is set only when its data exists. With no operator name or a fetchTime of 0,
        // the view keeps its layout text.
        if (!TextUtils.isEmpty(order.getAffirmName())) {
            tvZtUser.setText("操作员:" + order.getAffirmName());
        }
        if (order.getFetchTime() > 0) {
            // Formats the fetch timestamp as a date only. For example, a positive fetchTime
            // becomes "提货时间:" followed by its yyyy-MM-dd day.
            tvZtTiHuoTime.setText("提货时间:" + DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", order.getFetchTime()));
        }
    }
}
