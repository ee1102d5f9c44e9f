/*
 * Shows the detail screen for a same-seller order. It reuses the dropship detail flow and builds
 * one main item per order in the list.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.item.order.OrderDetailMainItem;
import com.xwray.groupie.Item;

import java.util.List;

public class OrderDetailSameSellerActivity extends OrderDetailYiJIanDaiFaActivity {

    /**
     * Builds an intent for this screen with the order stored under the "order" extra.
     */
    public static Intent getStartIntent(Context ctx, OnlineOrderListEntity order) {
        Intent intent = new Intent(ctx, OrderDetailSameSellerActivity.class);
        intent.putExtra("order", order);
        return intent;
    }

    @Override
    public void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList) {
        // Each order in the list gets its own main item. The activity is passed as both context
        // and listener.
        for (OnlineOrderListEntity subOrder : orderListEntities) {
            outItemList.add(new OrderDetailMainItem(subOrder, this, this));
        }
    }
}
