/*
 * Fills the payment detail screen for a goods order. initPayDetailInfo adds an amount-due line
 * only when points were used or some item carries a discount card, coupon or member discount.
 * createGoodsItem adds a title, one row per item and a count row. createDiscountItem gathers
 * discount and gift entries into cards and adds a spacer only if one of them exists.
 */
package com.solvemex.oaodza.ui.pay;

import android.text.TextUtils;

import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.Item.PayDiscount;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.pay.PayDetailGoodsCountItem;
import com.solvemex.oaodza.item.pay.PayDetailGoodsDiscountItem;
import com.solvemex.oaodza.item.pay.PayDetailGoodsItem;
import com.solvemex.oaodza.item.pay.PayDetailTitleItem;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PayDetailCommodityActivity extends BasePayDetailV2Activity {
    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())), "收款金额", "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        // Decides whether the amount due differs from the amount paid, so the amount-due line
        // appears only when something reduced the price.
        boolean hasYf = false;
        // Points used already settle it, so the per-item scan is skipped.
        if (data.getUseIntegral() > 0) {
            hasYf = true;
        } else {
            // Stops at the first item with any of the three discount fields set; one such item is
            // enough to show the amount due.
            for (OnlineOrderListGoodsEntity goodsEntity : data.getOrderGoodsList()) {
                if (!TextUtils.isEmpty(goodsEntity.getDiscountMemberId()) ||
                        !TextUtils.isEmpty(goodsEntity.getCouponMemberId()) ||
                        !TextUtils.isEmpty(goodsEntity.getMemberDiscount())) {
                    hasYf = true;
                    break;
                }
            }
        }
        if (hasYf) {
            outInfoMap.put("应付金额", Utils.formatMoney(data.getPayAmount()));
        }
        outInfoMap.put("实付金额", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", data.getCompleteTime()));
        outInfoMap.put("交易单号", data.getOrderNumber());
        outInfoMap.put("支付方式", data.getPayTypeText());
    }

    @Override
    protected void createGoodsItem(TradingOrderDetailEntity data, List<Item> items) {
        List<OnlineOrderListGoodsEntity> goodsList = data.getOrderGoodsList();
        // The title and count rows frame the item rows and are left out when the list is empty, so
        // an empty order adds nothing.
        if (!ArrayUtils.isEmpty(goodsList)) {
            items.add(new PayDetailTitleItem("商品详情", this));
        }
        for (OnlineOrderListGoodsEntity goods : goodsList) {
            items.add(new PayDetailGoodsItem(goods, this));
        }
        if (!ArrayUtils.isEmpty(goodsList)) {
            items.add(new PayDetailGoodsCountItem(data, this));
        }
    }

    @Override
    protected void createDiscountItem(TradingOrderDetailEntity data, List<Item> items) {
        // Both cards are built first so the spacer below can depend on whether either exists.
        Item youHui = createYouHuiItem(data);
        Item zhengSong = createZhengSongItem(data);
        if (youHui != null || zhengSong != null) {
            if (youHui != null) {
                items.add(youHui);
            }
            if (zhengSong != null) {
                items.add(zhengSong);
            }
            // The spacer follows the discount cards and is added only when at least one card was
            // added, so no gap appears without them.
            items.add(new SpaceItem(this, 8));
        }
    }

    private Item createZhengSongItem(TradingOrderDetailEntity data) {
        List<PayDiscount> youHui = new LinkedList<>();
        // Only points earned count as a gift here. With zero or negative points the list stays
        // empty and null is returned.
        if (data.getGainIntegral() > 0) {
            youHui.add(PayDiscount.builder().showTitle(true).title("消费送积分").value(String.format("%d积分", data.getGainIntegral())).build());
        }
        if (!ArrayUtils.isEmpty(youHui)) {
            return new PayDetailGoodsDiscountItem(youHui, "赠送信息", this);
        } else {
            return null;
        }
    }

    private Item createYouHuiItem(TradingOrderDetailEntity data) {
        List<PayDiscount> youHui = new LinkedList<>();
        // Each item can contribute up to three entries, in order: discount card, coupon, member
        // discount. Two items with coupons therefore give two coupon entries.
        for (OnlineOrderListGoodsEntity goodsEntity : data.getOrderGoodsList()) {
            if (!TextUtils.isEmpty(goodsEntity.getDiscountMemberId())) {
                youHui.add(PayDiscount.builder().title(goodsEntity.getDiscountSubject())
                        .value(String.format("%s折", goodsEntity.getDiscountCardNum())).showTitle(true).build());
            }
            if (!TextUtils.isEmpty(goodsEntity.getCouponMemberId())) {
                youHui.add(PayDiscount.builder().title(goodsEntity.getCouponSubject())
                        .value(Utils.formatMoney(goodsEntity.getCouponAmount())).showTitle(true).build());
            }
            if (!TextUtils.isEmpty(goodsEntity.getMemberDiscount())) {
                // The member discount string is divided by 10 to get the display value. For
                // example, "85" becomes 8.5, which is then formatted and shown with the 折 suffix.
                BigDecimal discountRaw = new BigDecimal(goodsEntity.getMemberDiscount());
                BigDecimal discount = discountRaw.divide(new BigDecimal(10));
                youHui.add(PayDiscount.builder().title("会员折扣")
                        .value(String.format("%s折", Utils.getNumberFormatInstance().format(discount.floatValue())))
                        .showTitle(true).build());
            }
        }
        // The points deduction is added once for the whole order, after all item entries, and
        // shows points paid and the cash they offset.
        if (data.getUseIntegral() > 0) {
            youHui.add(PayDiscount.builder().showTitle(true).title("积分抵扣")
                    .value(String.format("支付%d积分，抵扣%s", data.getUseIntegral(), Utils.formatMoney(data.getIntegralCash()))).build());
        }
        // Returns null rather than an empty card, so the caller can tell that there is nothing to
        // show.
        if (!ArrayUtils.isEmpty(youHui)) {
            return new PayDetailGoodsDiscountItem(youHui, this);
        } else {
            return null;
        }
    }
}
