/*
 * Base for refund detail screens. It loads the detail from the user refund endpoint and shows the
 * deal amount under refund labels. It adds a buyer row followed by a spacer and returns no seller
 * row. Subclasses inherit these overrides of BasePayDetailV2Activity unchanged.
 */
package com.solvemex.oaodza.ui.pay;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.Item.PayDetailAmount;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.SpaceItem;
import com.solvemex.oaodza.item.pay.TuiKuanBuyerItem;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

public abstract class BaseTuiKuanDetailActivity extends BasePayDetailV2Activity {

    @Override
    protected PayDetailAmount initPayAmount(TradingOrderDetailEntity data) {
        // If the deal amount is a floating-point value, building the BigDecimal from its string
        // form keeps a value such as 0.1 exact instead of taking its binary expansion.
        return new PayDetailAmount(new BigDecimal(String.valueOf(data.getDealAmount())), "退款金额", "已退款");
    }

    @Override
    protected Single<TradingOrderDetailEntity> loadApi(String authKey, String type, String orderNumber) {
        // The remote call takes the order number before the type, so the two arguments swap places
        // here.
        return RetrofitUtil.getInstance().getUserRefundDetail(authKey, orderNumber, type);
    }

    @Override
    protected Item createSellerItem(TradingOrderDetailEntity data) {
        return null;
    }

    @Override
    protected void addBuyerItem(TradingOrderDetailEntity data, List<Item> items) {
        items.add(new TuiKuanBuyerItem(data, this));

        // The 8-unit spacer separates the buyer row from whatever the base screen adds next.
        items.add(new SpaceItem(this, 8));
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_tui_kuan;
    }


}
