/*
 * Shows an order with issuing status "YES" as a list of its sub-orders. queryOrderDetail fetches
 * orderDetailSub and, before the list reaches the base class, copies buyer, address, payment,
 * points and group-buy fields from the main order onto each sub-order. It also marks each one as a
 * sub-order and decides whether it can be shipped from here. createItems then adds one
 * OrderDetailSubItem per sub-order. Tapping a sub-order or its goods opens a screen chosen by
 * whether its seller matches the main order's seller.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.OrderDetailSubItem;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.List;

/**
 * desc   :订单详情合单详情
 */

public class OrderDetailMultipleActivity extends OrderDetailBaseActivity {
    private static final String TAG = "OrderDetailV2Activity";

    public static Intent getStartIntent(Context context, OnlineOrderListEntity order) {
        Intent intent = new Intent(context, OrderDetailMultipleActivity.class);
        intent.putExtra(ARG_ORDER, order);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail_v2;
    }

    @Override
    protected void onItemOrderClick(OnlineOrderListEntity itemOrder) {
        // A match with the main order's seller opens OrderDetailSameSellerActivity; anything else,
        // including a null seller id on only one side, opens OrderDetailOtherSellerActivity.
        if (TextUtils.equals(itemOrder.getSellerId(),order.getSellerId())){
            startActivity(OrderDetailSameSellerActivity.getStartIntent(this,itemOrder));
        }else {
            startActivity(OrderDetailOtherSellerActivity.getStartIntent(this,itemOrder));
        }
    }

    @Override
    public void onBtnSendClick(OnlineOrderListEntity order) {
        // Passes null refund and ship addresses, because this screen loads neither, unlike
        // OrderDetailActivity.
        startActivity(GoodsSendActivity.getStartIntent(this, order, null, null));
    }

    @Override
    protected Single<OrderDetailSubEntity> queryOrderDetail(String authKey, String orderId) {
        return RetrofitUtil.getInstance()
                .orderDetailSub(authKey, orderId)
                .map(orderListEntities -> {
                    // Puts the enriched list back into the same response object, which is what
                    // reaches initRecycler.
                    orderListEntities.setOrderSubList( mapOrderList(orderListEntities));
                    return  orderListEntities;
                });
    }

    @Override
    protected void onMarkClick() {
        startActivity(OrderRemarkActivity.getStartIntent(this, R.string.activity_order_mark, order.getNote(),order.getId()));
    }

    @Override
    public void onItemGoodsClick(OnlineOrderListEntity order) {
        onItemOrderClick(order);
    }


    @Override
    public void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList) {
        // Adds nothing unless the main order's issuing status is "YES", the same condition that
        // routes orders to this screen.
        if (TextUtils.equals(order.getIssuingStatus(), "YES")) {
            for (OnlineOrderListEntity subOrder : orderListEntities) {
                outItemList.add(new OrderDetailSubItem(subOrder, this, this));
            }
        }
    }

    private List<OnlineOrderListEntity> mapOrderList(OrderDetailSubEntity subEntity) {
        // Sub-orders are changed in place, and the list handed to OrderUtil.getOrderList is the
        // response's own list.
        List<OnlineOrderListEntity> orderList = subEntity.getOrderSubList();
        // This local shadows the order field: it is the response's main order, not the one from
        // the intent.
        OnlineOrderListEntity order = subEntity.getOrderVo();
        for (OnlineOrderListEntity entity : orderList) {
            entity.setAcceptName(order.getAcceptName());
            entity.setMobile(order.getMobile());
            entity.setAcceptTime(order.getAcceptTime());
            entity.setBuyerName(order.getBuyerName());
            entity.setBuyerId(order.getBuyerId());
            entity.setArea(order.getArea());
            entity.setCity(order.getCity());
            entity.setProvince(order.getProvince());
            entity.setReceivingAddress(order.getReceivingAddress());
            entity.setPostscript(order.getPostscript());
            entity.setZipcode(order.getZipcode());
            entity.setTelphone(order.getTelphone());

            entity.setUseIntegral(order.getUseIntegral());
            entity.setGetIntegral(order.getGetIntegral());
            entity.setIntegralCash(order.getIntegralCash());
            entity.setMemberDiscount(order.getMemberDiscount());
            entity.setPayType(order.getPayType());
            entity.setReplaceSend(order.getReplaceSend());

            entity.setIsFuOrder(order.getIsFuOrder());
            entity.setGroupBuyOrder(order.getGroupBuyOrder());
            entity.setIsBackGroupBuy(order.getIsBackGroupBuy());
            entity.setGroupBuyPersonsNum(order.getGroupBuyPersonsNum());
            entity.setFuGoodsLevel(order.getFuGoodsLevel());
            entity.setJoinShareUserId(order.getJoinShareUserId());

            entity.setSubOrder(true);
            entity.setNote(order.getNote());
            // Sub-orders from the main order's own seller get a fixed label in place of their
            // seller name.
            if (TextUtils.equals(entity.getSellerId(), order.getSellerId())) {
                entity.setSellerName("本店");
            }
            // Runs after the copying, so each sub-order is judged by its own status and delivery
            // type against the main order's seller.
            checkOrderCanFaHuoInMutilOrder(entity, order);
        }
        return OrderUtil.getOrderList(orderList);
    }

    public void checkOrderCanFaHuoInMutilOrder(OnlineOrderListEntity entity, OnlineOrderListEntity mainOrder) {
        // True only when the sub-order is "DFH", its delivery type isn't "ZT", and its seller
        // equals the main order's; for example, a "DFH" sub-order from another seller gets false.
        if (TextUtils.equals(entity.getOrderStatus(), "DFH") && !TextUtils.equals(entity.getDeliveryType(), "ZT") && TextUtils.equals(entity.getSellerId(), mainOrder.getSellerId())) {
            entity.setCanFaHuo(true);
        } else {
            entity.setCanFaHuo(false);
        }
    }
}
