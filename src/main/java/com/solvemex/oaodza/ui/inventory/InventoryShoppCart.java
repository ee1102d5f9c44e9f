/*
 * Keeps one shopping cart of inventory orders in memory for the whole process and copies each
 * change to the local order database. The single instance is created on first use. At that point
 * it is filled with every order the database returns, each stored under the composite key built by
 * generKey. Each method that changes the cart works in the same order: it updates the map, then
 * writes or deletes the database row, then posts "INVENTORY_ORDER_CHANGE" on the default EventBus.
 * Orders for all users share one map, and getOrderList and clear filter them by user ID.
 */
package com.solvemex.oaodza.ui.inventory;

import android.text.TextUtils;
import com.solvemex.oaodza.data.local.db.InventoryOrderDBTools;
import com.solvemex.oaodza.util.ArrayUtils;

import lanlatro.InventoryOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InventoryShoppCart {

    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * built cart, as double-checked locking requires.
     */
    private volatile static InventoryShoppCart shoppCart = null;
    private HashMap<String,InventoryOrder> cartMap;

    private InventoryShoppCart(){
        cartMap = new HashMap<>();
    }

    public static InventoryShoppCart getInstance(){
        if(shoppCart == null){
            synchronized (InventoryShoppCart.class){
                if(shoppCart == null){
                    // The cart is filled in a local variable and assigned to shoppCart only
                    // afterwards, so the unlocked null check never returns a cart that is still
                    // loading.
                    InventoryShoppCart cart = new InventoryShoppCart();
                    List<InventoryOrder> orderList = InventoryOrderDBTools.getInstance().queryOrderList();
                    if(!ArrayUtils.isEmpty(orderList)){
                        for (InventoryOrder order : orderList) {
                            cart.cartMap.put(generKey(order.getUserID(),order.getGoodsId(), order.getProductId(), order.getSellerProductId(),order.getStoreType()), order);
                        }
                    }
                    shoppCart = cart;
                }
            }
        }
        return shoppCart;
    }

    /**
     * Leaves the database untouched; the next getInstance builds a new cart and reloads it from
     * the stored orders.
     */
    public static void realseInstance(){
        shoppCart = null;
    }

    /**
     * For a line already in the cart only the count rises by one, and the price, names and other
     * arguments are not applied. A new line goes through insterOrUpdate with a count of 1.
     */
    public void addNum(String userID,String goodsId, String productId, String sellerProductId,String sellerGoodsId, double sellPrice,String  goodsName,
                       String colorAndSizeName,String jxc_j_entity,String ladderPriceArrays,String storeType,int maxStoreNum) {
        String key = generKey(userID, goodsId,productId,sellerProductId,storeType);
        InventoryOrder localOrder = cartMap.get(key);
        if(localOrder != null){
            localOrder.setBuyNum(localOrder.getBuyNum()+1);
            cartMap.put(key, localOrder);
            InventoryOrderDBTools.getInstance().updateOrInster(localOrder);
            EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
        }else {
            insterOrUpdate(userID,goodsId, productId, sellerProductId, sellerGoodsId, 1, sellPrice,
                    goodsName,colorAndSizeName, jxc_j_entity,ladderPriceArrays,storeType,maxStoreNum);
        }

    }

    /**
     * When the count falls to zero or below, the line leaves both the map and the database. A key
     * not in the cart does nothing and posts no event.
     */
    public void  minusNum(String userId,String goodsId, String productId, String sellerProductId,String storeType){
        String key = generKey(userId, goodsId,productId,sellerProductId,storeType);
        InventoryOrder localOrder = cartMap.get(key);
        if(localOrder != null){
            localOrder.setBuyNum(localOrder.getBuyNum()-1);
            if(localOrder.getBuyNum() > 0){
                cartMap.put(key,localOrder);
                InventoryOrderDBTools.getInstance().updateOrInster(localOrder);
            }else {
                cartMap.remove(key);
                InventoryOrderDBTools.getInstance().deleteOrder(localOrder.getUserID(),localOrder.getGoodsId(), localOrder.getProductId(), localOrder.getSellerProductId(),storeType);
            }
            EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
        }
    }

    /**
     * Builds a fresh order from every argument and replaces whatever is stored under the key, so
     * this sets the count rather than adding to it. A count of zero or less deletes the line
     * instead.
     */
    public void insterOrUpdate(String userID,String goodsId, String productId, String sellerProductId,String sellerGoodsId, Integer buyNum, double sellPrice, String  goodsName,
                               String colorAndSizeName,String jxc_j_entity,String ladderPriceArrays,String storeType,int maxStoreNum){

        String key = generKey(userID, goodsId,productId,sellerProductId,storeType);
        if(buyNum>0) {
            InventoryOrder order = new InventoryOrder(key, userID, goodsName, goodsId, sellerProductId, productId, sellerGoodsId, buyNum, sellPrice,colorAndSizeName,jxc_j_entity,ladderPriceArrays,storeType,maxStoreNum);
            cartMap.put(key, order);
            InventoryOrderDBTools.getInstance().updateOrInster(order);
        }else {
            cartMap.remove(key);
            InventoryOrderDBTools.getInstance().deleteOrder(userID,goodsId, productId, sellerProductId,storeType);
        }
        EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
    }

    /**
     * Sets the count as given, with no range check; a key not in the cart is ignored and posts no
     * event.
     */
    public void updateNum(String userId,String goodsId, String productId, String sellerProductId, Integer buyNum,String storeType){
        String key = generKey(userId, goodsId,productId,sellerProductId,storeType);
        InventoryOrder order = cartMap.get(key);
        if(order != null){
            order.setBuyNum(buyNum);
            cartMap.put(key,order);
            InventoryOrderDBTools.getInstance().updateOrInster(order);
            EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
        }
    }


    public  void delete(String userId,String goodsId, String productId, String sellerProductId,String storeType){
        String key = generKey(userId, goodsId,productId,sellerProductId,storeType);
        cartMap.remove(key);
        InventoryOrderDBTools.getInstance().deleteOrder(userId,goodsId, productId, sellerProductId,storeType);
        EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
    }

    /**
     * The key and the database delete use the userId argument, not the order's own user ID.
     */
    public void delete(String userId,InventoryOrder order){
        String key = generKey(userId, order.getGoodsId(),order.getProductId(),order.getSellerProductId(),order.getStoreType());
        cartMap.remove(key);
        InventoryOrderDBTools.getInstance().deleteOrder(userId,order.getGoodsId(), order.getProductId(), order.getSellerProductId(),order.getStoreType());
        EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
    }

    public InventoryOrder getOrder(String userId,String goodsId, String productId, String sellerProductId,String storeType){
        String key = generKey(userId, goodsId,productId,sellerProductId,storeType);
        return cartMap.get(key);
    }

    /**
     * Empties the cart of this user only.
     */
    public void clear(String userId){
        // removeIf on the values view removes the matching entries from cartMap itself;
        // TextUtils.equals also matches when both IDs are null.
        cartMap.values().removeIf(order -> TextUtils.equals(order.getUserID(), userId));
        InventoryOrderDBTools.getInstance().clearOrder(userId);
        EventBus.getDefault().post("INVENTORY_ORDER_CHANGE");
    }

    /**
     * Returns a new list, so callers can change it without affecting the map, but it holds the
     * same order objects as the cart.
     */
    public Collection<InventoryOrder> getOrderList(String userid){
        Collection<InventoryOrder> orderList = cartMap.values();
        List<InventoryOrder> userOrder = new ArrayList<>();
        for (InventoryOrder order:orderList){
            if(order.getUserID().equals(userid)){
                userOrder.add(order);
            }
        }
        return userOrder;
    }

    /**
     * The key order differs from the parameter order: user "u1", goods "g1", product "p1", seller
     * product "s1" and store type "2" give "g1_p1_s1_u1_2".
     */
    public static String generKey(String userId,String goodsId, String productId, String sellerProductId,String storeType){
        StringBuilder sb = new StringBuilder(goodsId);
        sb.append("_");
        sb.append(productId);
        sb.append("_");
        sb.append(sellerProductId);
        sb.append("_");
        sb.append(userId);
        sb.append("_");
        sb.append(storeType);
        return sb.toString();
    }
}
