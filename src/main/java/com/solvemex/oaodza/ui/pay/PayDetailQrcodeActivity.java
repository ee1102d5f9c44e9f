/*
 * Describes a QR-code collection payment: a headline amount from the deal amount, and info rows
 * with a fixed transaction type, amounts, time, order number, pay method and the collection
 * remark.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.ReduceDetailEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.math.BigDecimal;
import java.util.Map;

public class PayDetailQrcodeActivity extends BasePayDetailV2Activity {
    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())),
                                   "收款金额",
                                   "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        // The type text is fixed rather than taken from getDealTypeTxt.
        outInfoMap.put("交易类型", "智能收款");
        Map<String, ReduceDetailEntity> map = data.getReduceDetailMap();
        // The receivable row appears only when the order carries discount details; an empty or
        // null reduce-detail map leaves just the received amount.
        if (map != null && !map.isEmpty()) {
            outInfoMap.put("应收金额", Utils.formatMoney(data.getPayAmount()));
        }
        outInfoMap.put("实收金额", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("收款时间", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",
                                                            data.getCompleteTime()));
        outInfoMap.put("交易单号", data.getOrderNumber());
        outInfoMap.put("支付方式", data.getPayTypeText());
        outInfoMap.put("收款理由", data.getRemark());
    }
}
