/*
 * Shows dropship order detail. queryOrderDetail fetches a single order, checks whether it can be
 * shipped, and wraps it as a one-element list. createItems then turns each order into a main item,
 * and createBottomItem adds the footer. The footer's mark click and the send button route back
 * into this activity.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.OrderDetailBottomSubItem;
import com.solvemex.oaodza.item.order.OrderDetailMainItem;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailYiJIanDaiFaActivity extends OrderDetailBaseActivity {

    /**
     * Builds an intent for this screen with the order stored under the "order" extra.
     */
    public static Intent getStartIntent(Context ctx, OnlineOrderListEntity order) {
        Intent intent = new Intent(ctx, OrderDetailYiJIanDaiFaActivity.class);
        intent.putExtra("order", order);
        return intent;
    }

    @Override
    protected Single<OrderDetailSubEntity> queryOrderDetail(String auth, String orderNo) {
        // Uses the dropship-specific detail endpoint. The auth value passed in is forwarded
        // unchanged.
        return RetrofitUtil.getInstance().queryOrderDetailByOrderNoYiJIanDaiFa(auth, orderNo)
                .map(detailEntity -> {
                    // This inherited check runs on the raw detail before conversion, so its result
                    // is already applied when the order is built.
                    checkOrderCanFaHuoInSigleOrder(detailEntity);
                    OnlineOrderListEntity order = OrderUtil.getOrder(detailEntity);
                    List<OnlineOrderListEntity> orderList = new ArrayList<>();
                    orderList.add(order);
                    // The single converted order serves as the list, the main order and the source
                    // of the delivery document.
                    return new OrderDetailSubEntity(orderList, order, order.getDeliveryDoc());
                });
    }


    @Override
    public void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList) {
        for (OnlineOrderListEntity subOrder : orderListEntities) {
            outItemList.add(new OrderDetailMainItem(subOrder, this, this));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail_v2;
    }


    /**
     * Takes no action here, so tapping mark on the bottom item does nothing unless a subclass
     * overrides this.
     */
    @Override
    protected void onMarkClick() {
    }


    @Override
    public void onBtnSendClick(OnlineOrderListEntity order) {
        // The send button opens the dropship shipping screen for the tapped order.
        Intent intent = GoodsSendYiJianDaiFaActivity.getStartIntent(this, order);
        startActivity(intent);
    }

    @Override
    protected Item createBottomItem(OnlineOrderListEntity order) {
        // The footer's click listener delegates to onMarkClick, so overriding that method changes
        // this button's behaviour.
        return new OrderDetailBottomSubItem(order, this, view -> onMarkClick());
    }

}
