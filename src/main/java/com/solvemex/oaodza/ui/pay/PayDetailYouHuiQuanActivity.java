/*
 * Supplies a coupon payment detail screen under the shared income-detail title. It shows the deal
 * amount as headline, the usual type, amount, time, order and method rows, and a reason row that
 * joins a fixed prefix to the order subject.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 优惠券详情
 */
public class PayDetailYouHuiQuanActivity extends BasePayDetailV2Activity {
    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())),
                                   "收款金额",
                                   "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        outInfoMap.put("实付金额 ", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间 ", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",
                                                            data.getCompleteTime()));
        outInfoMap.put("交易单号 ", data.getOrderNumber());
        outInfoMap.put("支付方式 ", data.getPayTypeText());
        StringBuffer sb = new StringBuffer("线下使用线上支付,");
        // StringBuffer.append renders a null subject as the text null, so the row then reads the
        // prefix followed by null.
        sb.append(data.getSubject());
        outInfoMap.put("理由 ", sb.toString());
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_shou_ru_xiang_qing;
    }
}
