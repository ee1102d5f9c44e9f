/*
 * Prepares online order entities for display by changing them in place. For each order with a
 * goods list, it sums the goods quantities into the shop count and sets each goods item's spec
 * text from specBuilder. It also fills the status text from getOrderStatusStr when the entity has
 * none. getOrderList does this for a list and returns a new list of the same objects. getOrder
 * does it for one order and fills the status only when the goods list is present.
 */
package com.solvemex.oaodza.ui.order;

import android.text.TextUtils;

import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUtil {

    /**
     * Returns an empty new list when ArrayUtils.isEmpty reports the input empty. Otherwise every
     * entity is processed and added in input order, so the result holds the same objects as the
     * input.
     */
    public static List<OnlineOrderListEntity> getOrderList(List<OnlineOrderListEntity> list) {
        List<OnlineOrderListEntity> mList = new ArrayList<>();
        if (ArrayUtils.isEmpty(list)) {
            return mList;
        }
        for (OnlineOrderListEntity entity : list) {
            if (entity.getOrderGoodsList() != null) {
                // Example: goods with quantities 2 and 3 give a shop count of 5.
                Integer nums = 0;
                List<OnlineOrderListGoodsEntity> olList = new ArrayList<>();
                for (OnlineOrderListGoodsEntity mEntity : entity.getOrderGoodsList()) {
                    nums += mEntity.getGoodsNums();
                    String specBuilder = specBuilder(mEntity.getProductsSpecvoList());
                    mEntity.setSpecBuilder(specBuilder);
                    olList.add(mEntity);
                }
                entity.setOrderGoodsList(olList);
                entity.setShopNums(nums);
            }
            // A status text already on the entity is kept; only an empty one is derived from the
            // status code.
            if (TextUtils.isEmpty(entity.getOrderStatusStr())) {
                entity.setOrderStatusStr(getOrderStatusStr(entity));
            }
            mList.add(entity);
        }

        return mList;
    }

    public static OnlineOrderListEntity getOrder(OnlineOrderListEntity entity) {
        if (entity.getOrderGoodsList() != null) {
            Integer nums = 0;
            List<OnlineOrderListGoodsEntity> olList = new ArrayList<>();
            for (OnlineOrderListGoodsEntity mEntity : entity.getOrderGoodsList()) {
                nums += mEntity.getGoodsNums();
                String specBuilder = specBuilder(mEntity.getProductsSpecvoList());
                mEntity.setSpecBuilder(specBuilder);
                olList.add(mEntity);
            }
            entity.setOrderGoodsList(olList);
            entity.setShopNums(nums);
            if (TextUtils.isEmpty(entity.getOrderStatusStr())) {
                entity.setOrderStatusStr(getOrderStatusStr(entity));
            }
        }

        return entity;
    }

    /**
     * Maps the order status code to its display label, and an unlisted code returns the entity's
     * current status text unchanged. The code must not be null, since switching on a null String
     * throws NullPointerException.
     */
    public static String getOrderStatusStr(OnlineOrderListEntity entity) {
        String strOrderStatus = entity.getOrderStatusStr();
        switch (entity.getOrderStatus()) {
            case "DFH":
                strOrderStatus = "待发货";
                break;
            case "DSH":
                strOrderStatus = "待收货";
                break;
            case "YWC":
                strOrderStatus = "交易成功";
                break;
            case "YGB":
                strOrderStatus = "已关闭";
                break;
            case "DFK":
                strOrderStatus = "待付款";
                break;
            case "BFFH":
                strOrderStatus = "部分发货";
                break;
        }
        return strOrderStatus;
    }

    /**
     * Returns null for a null list. Only entries whose type is exactly "words", whose value list
     * is non-null and whose name is non-empty contribute. Their non-empty values are appended with
     * no separator inside an entry and a comma between entries, and the name itself is not
     * written. Example: entries with values ["Red"] and ["L", "XL"] give "Red,LXL".
     */
    public static String specBuilder(List<OnlineOrderListGoodsEntity.ProductsSpecvoEntity> psList) {
        if (psList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        String textType = "words";
        for (OnlineOrderListGoodsEntity.ProductsSpecvoEntity entity : psList) {
            boolean isBuilder = false;
            if (!TextUtils.isEmpty(entity.getType()) && entity.getType().equals(textType) && entity.getValueList() != null) {
                isBuilder = true;
            }
            if (isBuilder && !TextUtils.isEmpty(entity.getName())) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                for (OnlineOrderListGoodsEntity.ValueList value : entity.getValueList()) {
                    if (!TextUtils.isEmpty(value.getValue())) {
                        builder.append(value.getValue());
                    }
                }

            }
        }
        return builder.toString();
    }
}
