/*
 * Fills the payment detail screen for a service deposit. The info map gets an amount-due line only
 * when points were spent. createGoodsItem adds a service row framed by a title and a count row
 * when the service detail exists. createDiscountItem adds a points-deduction card and a
 * points-earned card when they apply, then a spacer if either was added.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.Item.PayDiscount;
import com.solvemex.oaodza.data.model.entity.ServeOrderEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.pay.PayDetailGoodsDiscountItem;
import com.solvemex.oaodza.item.pay.PayDetailServerCountItem;
import com.solvemex.oaodza.item.pay.PayDetailTitleItem;
import com.solvemex.oaodza.item.pay.ServeOrderItem;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PayDetailFuWuDingJinActivity extends BasePayDetailV2Activity {


    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())), "收款金额", "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        // Points are the only reduction considered for a deposit, so the amount due is shown only
        // when some were used.
        if (data.getUseIntegral() > 0) {
            outInfoMap.put("应付金额", Utils.formatMoney(data.getPayAmount()));
        }
        outInfoMap.put("实付金额 ", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间 ", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", data.getCompleteTime()));
        outInfoMap.put("交易单号 ", data.getOrderNumber());
        outInfoMap.put("支付方式 ", data.getPayTypeText());
    }

    @Override
    protected void createGoodsItem(TradingOrderDetailEntity data, List<Item> items) {
        ServeOrderEntity serveOrderDetailVo = data.getServeOrderDetailVo();
        // The title and count rows depend on the service detail being present, while the service
        // row itself is added in every case with whatever detail is present.
        if (serveOrderDetailVo != null) {
            items.add(new PayDetailTitleItem("服务详情", this));
        }
        items.add(new ServeOrderItem(this, serveOrderDetailVo));
        if (serveOrderDetailVo != null) {
            items.add(new PayDetailServerCountItem(data, this));
        }
    }

    @Override
    protected void createDiscountItem(TradingOrderDetailEntity data, List<Item> items) {
        // Both cards are built first so the spacer can be added only when at least one exists.
        Item youHui = createYouHuiItem(data);
        Item zhengSong = createZhengSongItem(data);
        if (youHui != null || zhengSong != null) {
            if (youHui != null) {
                items.add(youHui);
            }
            if (zhengSong != null) {
                items.add(zhengSong);
            }
            // The 8-unit spacer closes the discount section and is skipped when neither card was
            // built.
            items.add(new SpaceItem(this, 8));
        }
    }

    /**
     * 赠送项
     */
    private Item createZhengSongItem(TradingOrderDetailEntity data) {
        // The list holds at most one entry, for points earned; with zero points earned this
        // returns null.
        List<PayDiscount> youHui = new LinkedList<>();
        if (data.getGainIntegral() > 0) {
            youHui.add(PayDiscount.builder().showTitle(true).title("消费送积分").value(String.format("%d积分", data.getGainIntegral())).build());
        }
        if (!ArrayUtils.isEmpty(youHui)) {
            // This overload of the card constructor takes the gift section heading, while the
            // discount card below uses the other overload without a heading.
            return new PayDetailGoodsDiscountItem(youHui, "赠送信息", this);
        } else {
            return null;
        }
    }

    /**
     * 优惠项
     */
    private Item createYouHuiItem(TradingOrderDetailEntity data) {
        // Unlike goods orders, no per-item discounts are read here; only a points deduction can
        // appear, showing points paid and the cash they offset.
        List<PayDiscount> youHui = new LinkedList<>();
        if (data.getUseIntegral() > 0) {
            youHui.add(PayDiscount.builder().showTitle(true).title("积分抵扣")
                    .value(String.format("支付%d积分，抵扣%s", data.getUseIntegral(), Utils.formatMoney(data.getIntegralCash()))).build());
        }
        if (!ArrayUtils.isEmpty(youHui)) {
            // With no points used the list is empty and null tells the caller to skip this card.
            return new PayDetailGoodsDiscountItem(youHui, this);
        } else {
            return null;
        }
    }
}
