/*
 * Fills the payment detail screen for a service balance payment. The deal amount is shown as
 * received. The info map lists the trade type, amount paid, completion time, order number and
 * payment method. createGoodsItem adds the service row, framed by a title and a count row when the
 * service detail exists. No discount section is built here.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.ServeOrderEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.pay.PayDetailServerCountItem;
import com.solvemex.oaodza.item.pay.PayDetailTitleItem;
import com.solvemex.oaodza.item.pay.ServeOrderItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 服务付款 - 画面
 */
public class PayDetailFuWuWeiKuanActivity extends BasePayDetailV2Activity {

    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())), "收款金额", "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        outInfoMap.put("实付金额 ", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间 ", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", data.getCompleteTime()));
        outInfoMap.put("交易单号 ", data.getOrderNumber());
        outInfoMap.put("支付方式 ", data.getPayTypeText());
    }

    @Override
    protected void createGoodsItem(TradingOrderDetailEntity data, List<Item> items) {
        ServeOrderEntity serveOrderDetailVo = data.getServeOrderDetailVo();
        // The title and count rows appear only with a service detail, keeping the section unframed
        // when the order has none.
        if (serveOrderDetailVo != null) {
            items.add(new PayDetailTitleItem("服务详情", this));
        }
        // The service row is added whether or not the detail is present.
        items.add(new ServeOrderItem(this, serveOrderDetailVo));
        if (serveOrderDetailVo != null) {
            items.add(new PayDetailServerCountItem(data, this));
        }
    }
}
