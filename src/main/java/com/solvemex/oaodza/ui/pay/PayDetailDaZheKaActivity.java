/*
 * Fills the payment detail screen for a discount card purchase. It shows the deal amount as
 * received and lists the trade type, amount paid, time, order number, payment method and a
 * composed reason. It adds a seller row only when the order names a seller user, and it uses the
 * income detail title.
 */
package com.solvemex.oaodza.ui.pay;

import android.text.TextUtils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.pay.PayDetailSellerItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.util.Map;

public class PayDetailDaZheKaActivity extends BasePayDetailV2Activity {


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
        // The reason is a fixed prefix followed by the order subject. For subject "A", the line
        // reads "线下使用线上支付,A".
        StringBuffer sb = new StringBuffer("线下使用线上支付,");
        sb.append(data.getSubject());
        outInfoMap.put("理由 ", sb.toString());
    }

    @Override
    protected Item createSellerItem(TradingOrderDetailEntity data) {
        // An empty or null seller user id means there is no seller to show, so no seller row is
        // added.
        if (TextUtils.isEmpty(data.getScUserId())) {
            return null;
        } else {
            return new PayDetailSellerItem(data, this);
        }
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_shou_ru_xiang_qing;
    }
}
