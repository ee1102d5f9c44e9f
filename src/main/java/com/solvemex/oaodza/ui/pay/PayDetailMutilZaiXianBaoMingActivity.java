/*
 * Builds a verification detail screen by filling the item list in addItems instead of using the
 * amount and info-map hooks, which here return null and add nothing. The list runs as a count
 * header, a divider, info rows for completion time and activity name, a spacer, the buyer block
 * and a spacer. It ends with the seller block and its spacer when one exists.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.Setting;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.item.LineItem;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.pay.InfoItem;
import com.solvemex.oaodza.item.pay.PayDetailBuyerItem;
import com.solvemex.oaodza.item.pay.PayDetailMutilZxbmNumItem;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import java.util.List;
import java.util.Map;

public class PayDetailMutilZaiXianBaoMingActivity extends BasePayDetailV2Activity {

    @Override
    protected int getTitleName() {
        return R.string.activity_pay_detail_zai_xian_bao_ming;
    }

    @Override
    protected void addItems(List<Item> items, TradingOrderDetailEntity data) {
        // The count item gets a fixed text, not a figure read from data.
        items.add(new PayDetailMutilZxbmNumItem("我是核销个数", this));
        items.add(new LineItem());
        // Both info rows use id 0 and hasNext false. The time is formatted with a two-space gap
        // between date and time before formatTextIfNeed is applied.
        items.add(new InfoItem(Setting.builder()
                                      .hasNext(false)
                                      .id(0)
                                      .title("核销时间")
                                      .value(Utils.formatTextIfNeed(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss",
                                                                                                 data.getCompleteTime())))
                                      .build()));
        items.add(new InfoItem(Setting.builder()
                                      .hasNext(false)
                                      .id(0)
                                      .title("活动名称")
                                      .value(data.getCustomizeName())
                                      .build()));
        items.add(new SpaceItem(this, 8));
        items.add(new PayDetailBuyerItem(data, this));
        items.add(new SpaceItem(this, 8));

        // createSellerItem may return null. In that case neither the seller block nor its spacer
        // is added, so the list ends after the buyer spacer.
        Item sellerItem = createSellerItem(data);
        if (sellerItem != null) {
            items.add(sellerItem);
            items.add(new SpaceItem(this, 8));
        }

    }

    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        return null;
    }

    @Override
    protected void initPayDetailInfo(TradingOrderDetailEntity data, Map<String, String> outInfoMap) {

    }
}
