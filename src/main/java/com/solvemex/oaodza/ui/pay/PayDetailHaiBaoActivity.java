/*
 * Fills the payment detail screen for a poster payment. The deal amount is shown as received. The
 * info map lists the trade type, amount paid, completion time, order number, payment method and,
 * as the reason, the order's customize name.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 海报支付
 */
public class PayDetailHaiBaoActivity extends BasePayDetailV2Activity {

    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())), "收款金额", "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        outInfoMap.put("实付金额", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", data.getCompleteTime()));
        outInfoMap.put("交易单号", data.getOrderNumber());
        outInfoMap.put("支付方式", data.getPayTypeText());
        // The reason line takes the customize name rather than the remark or subject used by other
        // screens.
        outInfoMap.put("理由", data.getCustomizeName());
    }
}
