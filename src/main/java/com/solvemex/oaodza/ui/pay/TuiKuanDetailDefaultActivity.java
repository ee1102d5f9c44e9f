/*
 * Shows a refund's type, amount, completion time and order number, and overrides only the info
 * map. The goods list is left to the base class.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.util.Map;

public class TuiKuanDetailDefaultActivity extends BaseTuiKuanDetailActivity {
    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity vo, Map<String, String> info) {
        info.put("交易类型",vo.getTradeTypeText());
        info.put("退款金额", Utils.formatMoney(vo.getDealAmount()));
        info.put("退款时间", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",vo.getCompleteTime()));
        info.put("交易单号",vo.getOrderNumber());

    }
}
