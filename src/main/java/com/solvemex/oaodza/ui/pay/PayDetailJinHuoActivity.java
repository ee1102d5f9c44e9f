/*
 * Fills a purchase-order payment detail screen with the same headline amount and info rows as the
 * other BasePayDetailV2Activity subclasses, plus a goods section and a custom title. The goods
 * section is built from the order's goods list: a title, one row per goods entry, then a summary
 * item that receives the whole order.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.pay.PayDetailGoodsCountJinHuoItem;
import com.solvemex.oaodza.item.pay.PayDetailGoodsItem;
import com.solvemex.oaodza.item.pay.PayDetailTitleItem;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PayDetailJinHuoActivity extends BasePayDetailV2Activity {

    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())),
                                   "收款金额",
                                   "已收款");
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {
        outInfoMap.put("交易类型", getDealTypeTxt(data.getDealType()));
        // Map keys must match exactly, trailing space included, so this payable row is a different
        // key from an unspaced one used elsewhere.
        outInfoMap.put("应付金额 ",Utils.formatMoney(data.getPayAmount()));

        outInfoMap.put("实付金额 ", Utils.formatMoney(data.getDealAmount()));
        outInfoMap.put("支付时间 ", DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",
                                                            data.getCompleteTime()));
        outInfoMap.put("交易单号 ", data.getOrderNumber());
        outInfoMap.put("支付方式 ", data.getPayTypeText());
    }

    @Override
    protected void createGoodsItem(TradingOrderDetailEntity data, List<Item> items) {
        // data is dereferenced without a null check, so callers must pass a loaded order.
        List<OnlineOrderListGoodsEntity> goodsList = data.getOrderGoodsInList();
        if (!ArrayUtils.isEmpty(goodsList)) {
            items.add(new PayDetailTitleItem("商品详情", this));
        }

        // A separate null check guards the loop. An empty list passes it but adds no rows, and the
        // title and summary are skipped too, so an empty or missing list adds nothing at all.
        if (goodsList != null) {
            for (OnlineOrderListGoodsEntity goods : goodsList) {
                items.add(new PayDetailGoodsItem(goods, this));
            }
        }
        if (!ArrayUtils.isEmpty(goodsList)) {
            items.add(new PayDetailGoodsCountJinHuoItem(data, this));
        }
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_shou_ru_xiang_qing;
    }
}
