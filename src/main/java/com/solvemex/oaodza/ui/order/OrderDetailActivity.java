/*
 * Shows the detail of a single order whose issuing status isn't "YES" and whose delivery type
 * isn't "ZT", as routed by the base class's getStartIntent. queryOrderDetail fetches the order
 * with querySendOrderInfo and keeps the refund address, ship address and image path from that
 * response. The send button later hands the two addresses to GoodsSendActivity. The base class
 * calls initRecycler with the fetched list, and initRecycler calls createItems, which uses the
 * imagePath saved by the map step.
 */
package com.solvemex.oaodza.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.OrderDetailSubEntity;
import com.solvemex.oaodza.data.model.entity.ShipmentAddressEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.order.OrderDetailMainItem;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends OrderDetailBaseActivity {
    private static final String TAG = "OrderDetailActivity";
    /**
     * Set by the map step in queryOrderDetail and null until that response arrives; passed with
     * shipAddress to GoodsSendActivity.
     */
    private ShipmentAddressEntity refundAddress;
    Handler handler = new Handler();
    private ShipmentAddressEntity shipAddress;
    /**
     * Prefix for relative goods image paths in createItems; while it stays empty, no image path is
     * rewritten.
     */
    private String imagePath = "";

    public static Intent getStartIntent(Context context, OnlineOrderListEntity order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ARG_ORDER, order);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail_v2;
    }

    @Override
    protected Single<OrderDetailSubEntity> queryOrderDetail(String authKey, String orderId) {
        // The map step runs on the io scheduler set by the base class, so the three fields are
        // written before the result reaches initRecycler on the main thread.
        return RetrofitUtil.getInstance()
                .querySendOrderInfo(userInfo.getAuthorizationKey(), orderId)
                .map(re -> {
                    refundAddress = re.getRefundAddress();
                    shipAddress = re.getShipAddress();
                    imagePath = re.getImagePath();
                    // Sets canFaHuo on the raw order before OrderUtil.getOrder replaces it in the
                    // response.
                    this.checkOrderCanFaHuoInSigleOrder(re.getOrder());
                    re.setOrder(OrderUtil.getOrder(re.getOrder()));
                    List<OnlineOrderListEntity> orderList = new ArrayList<>();
                    orderList.add(re.getOrder());
                    // Wraps the single order in a one-element list so the base class's list-based
                    // initRecycler and createItems can handle it.
                    return new OrderDetailSubEntity(orderList, re.getOrder(), re.getOrder().getDeliveryDoc());
                });
    }

    @Override
    protected void onItemOrderClick(OnlineOrderListEntity itemOrder) {

    }

    @Override
    public void onBtnSendClick(OnlineOrderListEntity order) {
        startActivity(GoodsSendActivity.getStartIntent(this, order, refundAddress, shipAddress));
    }

    @Override
    protected void onMarkClick() {
        startActivity(OrderRemarkActivity.getStartIntent(this, R.string.activity_order_mark, order.getNote(),order.getId()));
    }


    @Override
    public void onItemGoodsClick(OnlineOrderListEntity order) {

    }

    @Override
    public void checkOrderCanFaHuoInSigleOrder(OnlineOrderListEntity entity) {
        // For example, status "DFH" with delivery type "ZT" gives false, and status "DFH" with any
        // other delivery type gives true.
        if (TextUtils.equals(entity.getOrderStatus(), "DFH") && !TextUtils.equals(entity.getDeliveryType(), "ZT")) {
            entity.setCanFaHuo(true);
        } else {
            entity.setCanFaHuo(false);
        }
    }

    @Override
    public void createItems(List<OnlineOrderListEntity> orderListEntities, List<Item> outItemList) {
        // Only the first entry is read, because queryOrderDetail here always builds a one-element
        // list, on both the first load and a resume re-query.
        OnlineOrderListEntity order = orderListEntities.get(0);
        for (OnlineOrderListGoodsEntity entity : order.getOrderGoodsList()) {
            // Prefixes relative paths in place, so imagePath "/img/" and goodsImg "a.jpg" become
            // "/img/a.jpg". Values starting with "http", empty values, or an empty imagePath are
            // left unchanged.
            if (!TextUtils.isEmpty(entity.getGoodsImg()) && !entity.getGoodsImg().startsWith("http") && !TextUtils.isEmpty(imagePath)) {
                entity.setGoodsImg(imagePath + entity.getGoodsImg());
            }
        }
        outItemList.add(new OrderDetailMainItem(order, this, this));
    }
}
