/*
 * Shows one sub-order from another seller without any network request. queryOrderDetail wraps the
 * intent's order into a one-element result and forces canFaHuo to false, so the order can't be
 * shipped from this screen. The list holds the order's main item and a sub-order bottom item, and
 * that item's remark click does nothing.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.item.order.OrderDetailBottomSubItem;
import com.solvemex.oaodza.item.order.OrderDetailMainItem;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :合单其他店铺订单详情
 */

public class OrderDetailOtherSellerActivity extends OrderDetailBaseActivity {
    private static final String TAG = "OrderDetailZiTiActivity";

    public static Intent getStartIntent(Context context, OnlineOrderListEntity order) {
        Intent intent = new Intent(context, OrderDetailOtherSellerActivity.class);
        intent.putExtra(ARG_ORDER, order);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail_v2;
    }

    @Override
    protected Single<OrderDetailSubEntity> queryOrderDetail(String authKey, String orderId) {
        // The resume re-query also goes through this method, so a refresh just rebuilds the screen
        // from the in-memory order.
        return Single.just(order).map(entity -> {
            List<OnlineOrderListEntity> orderList = new ArrayList<>();
            // Forced to false whatever the order's status, so shipping stays off on this screen.
            entity.setCanFaHuo(false);
            orderList.add(order);
            return new OrderDetailSubEntity(orderList, entity, entity.getDeliveryDoc());
        });
    }

    @Override
    public void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList) {
        // Uses the only entry, since queryOrderDetail always returns a one-element list.
        outItemList.add(new OrderDetailMainItem(orderListEntities.get(0), this, this));
    }

    @Override
    protected void onMarkClick() {
    }

    @Override
    protected Item createBottomItem(OnlineOrderListEntity order) {
        return new OrderDetailBottomSubItem(order, this, view -> {
            onMarkClick();
        });
    }
}
