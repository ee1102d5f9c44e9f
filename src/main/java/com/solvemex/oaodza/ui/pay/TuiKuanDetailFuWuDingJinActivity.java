/*
 * Builds the refund detail for a service order. The info map gets four labelled entries, and the
 * item list shows the order's service entry between a title and TuiKuanServerCountItem.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.data.model.entity.ServeOrderEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.pay.PayDetailTitleItem;
import com.solvemex.oaodza.item.pay.ServeOrderItem;
import com.solvemex.oaodza.item.pay.TuiKuanServerCountItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.util.List;
import java.util.Map;

public class TuiKuanDetailFuWuDingJinActivity extends BaseTuiKuanDetailActivity {


    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity vo, Map<String, String> info) {
        info.put("交易类型", vo.getTradeTypeText());
        // These keys end with a space, so they are different strings from the unspaced labels the
        // other refund screens use.
        info.put("退款金额 ", Utils.formatMoney(vo.getDealAmount()));
        // A completion time of zero or less yields an empty string instead of a formatted date;
        // for example, 0 shows blank.
        info.put("退款时间 ", vo.getCompleteTime() > 0 ? DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", vo.getCompleteTime()) : "");
        info.put("交易单号 ", vo.getOrderNumber());
    }

    @Override
    protected void createGoodsItem(TradingOrderDetailEntity vo, List<Item> goodsItems) {
        // The service entity may be null, and that decides whether the title and count rows are
        // added.
        ServeOrderEntity e = vo.getServeOrderDetailVo();
        if (e != null) {
            goodsItems.add(new PayDetailTitleItem("服务详情", this));
        }
        // This row is added even when e is null, so ServeOrderItem receives null in that case.
        goodsItems.add(new ServeOrderItem(this, e));
        if (e!= null)
            goodsItems.add(new TuiKuanServerCountItem(vo,this));

    }
}
