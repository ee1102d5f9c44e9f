/*
 * Supplies the per-type pieces of a payment detail screen on top of BasePayDetailV2Activity: a
 * headline amount built from the deal amount, labelled info rows, and an optional discount block.
 * Each override reads only the passed TradingOrderDetailEntity and writes into its return value,
 * the map or the list it is given.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.pay.PayDetailDiscountItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PayDetailHeXiaoActivity extends BasePayDetailV2Activity {

    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        // Building the BigDecimal from String.valueOf uses the amount's printed decimal text, so
        // if it is a double such as 12.3 the result is exactly 12.3 rather than its binary
        // expansion.
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())),
                                   "收款金额",
                                   "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        outInfoMap.put("应付金额", Utils.formatMoney(data.getPayAmount()));
        outInfoMap.put("实付金额 ", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间 ", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",
                                                            data.getCompleteTime()));
        outInfoMap.put("交易单号 ", data.getOrderNumber());
        outInfoMap.put("支付方式 ", data.getPayTypeText());
    }

    @Override
    protected void createDiscountItem(TradingOrderDetailEntity data, List<Item> items) {
        // With no discount details the method adds nothing, not even the trailing 8-unit spacer.
        if (data == null || data.getReduceDetailMap() == null || data.getReduceDetailMap().isEmpty()) {
            return;
        }
        items.add(new PayDetailDiscountItem(data.getReduceDetailMap(), this, true));
        items.add(new SpaceItem(this, 8));

    }
}
