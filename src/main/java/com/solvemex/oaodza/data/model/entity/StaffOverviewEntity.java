/*
 * Holds a staff member's performance summary as a map from metric key strings to
 * OverviewValueEntity values, with the public KEY_ constants naming the keys callers look up.
 * Because the class extends LinkedHashMap, iterating it follows the order in which entries were
 * put, not the order of the constants below. Reading goes through getValueByKey or the inherited
 * Map methods; the class adds no state of its own, so entries exist only for keys that were
 * actually put into the map.
 */
package com.solvemex.oaodza.data.model.entity;

import android.text.TextUtils;

import java.util.LinkedHashMap;

/**
 * 员工业绩汇总实体
 */
public class StaffOverviewEntity extends LinkedHashMap<String, OverviewValueEntity> {

    // 拜访量
    public static final String KEY_VISITOR_COUNT = "visitorCount";
    // 下单金额
    public static final String KEY_ORDER_AMOUNT = "orderAmount";
    // 下单订单数
    public static final String KEY_ORDER_COUNT = "orderCount";
    // 下单人数
    public static final String KEY_ORDER_BUYER_COUNT = "orderBuyerCount";
    // 下单转化率
    public static final String KEY_ORDER_CONV_RATE = "orderConvRate";
    // 付款金额
    public static final String KEY_PAY_AMOUNT = "payAmount";
    // 付款订单数
    public static final String KEY_PAY_COUNT = "payCount";
    // 付款人数
    public static final String KEY_PAY_BUYER_COUNT = "payBuyerCount";
    // 付款客单价
    public static final String KEY_PAY_USER_ONLY_PRICE = "payUserOnlyPrice";
    // 付款转化率
    public static final String KEY_PAY_CONV_RATE = "payConvRate";
    // 老用户付款人数
    public static final String KEY_PAY_OLD_BUYER_COUNT = "payOldBuyerCount";
    // 新用户付款人数
    public static final String KEY_PAY_NEW_BUYER_COUNT = "payNewBuyerCount";
    // 下单付款转化率
    public static final String KEY_ORDER_PAY_CONV_RATE = "orderPayConvRate";
    // 新客付款率
    public static final String KEY_PAY_NEW_PAY_RATIO = "payNewPayRatio";
    // 新增件数
    public static final String KEY_ADD_PIECE_COUNT = "addPieceCount";
    // 新增占比
    public static final String KEY_ADD_RATIO = "addRatio";
    // 付款件数
    public static final String KEY_PAY_PIECE_COUNT = "payPieceCount";
    // 付款占比
    public static final String KEY_PAY_RATIO = "payRatio";
    // 新客付款占比
    public static final String KEY_ADD_PAY_RATIO = "addPayRatio";
    // 申请退款金额
    public static final String KEY_APPLY_REFUND_AMOUNT = "applyRefundAmount";
    // 申请退款买家数
    public static final String KEY_APPLY_REFUND_BUYER_COUNT = "applyRefundBuyerCount";
    // 申请退款订单数
    public static final String KEY_APPLY_REFUND_ORDER_COUNT = "applyRefundOrderCount";
    // 退款金额
    public static final String KEY_REFUND_AMOUNT = "refundAmount";
    // 退款买家数
    public static final String KEY_REFUND_BUYER_COUNT = "refundBuyerCount";
    //退款订单数
    public static final String KEY_REFUND_ORDER_COUNT = "refundOrderCount";
    // 退款率
    public static final String KEY_REFUND_RATIO = "refundRatio";

    /**
     * These three keys have no label, but getValueByKey looks them up the same way as the labelled
     * ones.
     */
    public static final String KEY_BROWSE_COUNT = "browseCount";
    public static final String KEY_CAR_COUNT = "carCount";
    public static final String KEY_COLLECT_COUNT = "collectCount";

    /*** 商品信息 **/

    // 商品访客数
    public static final String KEY_GOODS_FK_COUNT = "goodsFkCount";
    // 商品流量
    public static final String KEY_GOODS_LL_COUNT = "goodsLlCount";
    // 商品平均访问时长
    public static final String KEY_GOODS_AVG_LL_COUNT = "goodsAvgLlCount";
    // 商品加车人数
    public static final String KEY_GOODS_CAR_USER_COUNT = "goodsCarUserCount";
    // 商品加车数量
    public static final String KEY_GOODS_CAR_COUNT = "goodsCarCount";
    // 商品加车率
    public static final String KEY_GOODS_CAR_RATIO = "goodsCarRatio";
    // 商品收藏人数
    public static final String KEY_GOODS_COLLECTION_USER_COUNT = "goodsCollectionUserCount";
    // 商品收藏数量
    public static final String KEY_GOODS_COLLECTION_COUNT = "goodsCollectionCount";
    // 商品收藏率
    public static final String KEY_GOODS_COLLECTION_RATIO = "goodsCollectionRatio";
    // 商品BFW值
    public static final String KEY_GOODS_BFW_COUNT = "goodsBfwCount";

    /*** 店铺信息 **/

    // 店铺访客数
    public static final String KEY_SITE_FK_COUNT = "siteFkCount";
    // 店铺流量
    public static final String KEY_SITE_LL_COUNT = "siteLlCount";
    // 店铺平均访问时长
    public static final String KEY_SITE_AVG_LL_COUNT = "siteAvgLlCount";
    // 店铺新访客数
    public static final String KEY_SITE_NEW_FK_COUNT = "siteNewFkCount";
    // 店铺老访客数
    public static final String KEY_SITE_OLD_FK_COUNT = "siteOldFkCount";
    // 店铺新客率
    public static final String KEY_SITE_NEW_FK_RATIO = "siteNewFkRatio";

    /*** 会员信息 **/

    // 注册会员数
    public static final String KEY_BIND_TEL_USER_COUNT = "bindTelUserCount";
    // 认证会员数
    public static final String KEY_AUTH_USER_COUNT = "authUserCount";

    /**
     * 获取value实体
     */
    public OverviewValueEntity getValueByKey(String key) {
        // TextUtils.isEmpty is true for both null and "", so a null key never reaches get even
        // though a LinkedHashMap may hold a null key. The result is null in three cases: an empty
        // or null key, a key that is not in the map, or a key that is present but mapped to null.
        // For example, getValueByKey("") returns null even if an entry was stored under "".
        if (TextUtils.isEmpty(key) || !containsKey(key)) return null;
        // The containsKey check above has already passed, so a null returned here means the key
        // was stored with a null value.
        return get(key);
    }
}
