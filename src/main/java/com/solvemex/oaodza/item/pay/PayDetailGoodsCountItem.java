/*
 * Shows a trading order's summary line: the total number of goods units and the paid amount, with
 * the discount appended when there is one. bind gets the count from getGoodsSize, which subclasses
 * override to count a different goods list, then builds the price text in a StringBuilder.
 * isRecyclable returns false, so each row keeps its own view.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.TradingOrderDetailEntity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.Utils;

public class PayDetailGoodsCountItem extends BaseDataItem<TradingOrderDetailEntity, PayDetailGoodsCountItem.ViewHolder> {
    private Context context;

    public PayDetailGoodsCountItem(TradingOrderDetailEntity dataItem, Context context) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_goods_count;
    }

    @NonNull
    @Override
    public PayDetailGoodsCountItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new PayDetailGoodsCountItem.ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull PayDetailGoodsCountItem.ViewHolder viewHolder, int position) {
        TradingOrderDetailEntity data = getData();


        int goodsSize = getGoodsSize(data);
        // Units are summed, not lines: two lines of 3 and 2 units show 5.
        viewHolder.tvCommodityNum.setText("共" + goodsSize + "件商品");

        StringBuilder sbPrice = new StringBuilder();
        sbPrice.append("实付:").append(Utils.formatMoney(data.getDealAmount()));
        // The discount in parentheses is added only when getDiscountAmount is non-empty; a null or
        // empty value leaves just the paid amount.
        if (!TextUtils.isEmpty(data.getDiscountAmount())) {
            sbPrice.append("(优惠:").append(Utils.formatMoney(data.getDiscountAmount())).append(")");
        }
        viewHolder.tvCommodityPrice.setText(sbPrice.toString());
    }

    /**
     * Adds getGoodsNums over every entry of getOrderGoodsList. A list that ArrayUtils.isEmpty
     * reports as empty returns 0 without looping, and a null quantity on any entry would throw.
     */
    public int getGoodsSize(TradingOrderDetailEntity data) {
        if (ArrayUtils.isEmpty(data.getOrderGoodsList())) {
            return 0;
        }
        int size = 0;
        for (OnlineOrderListGoodsEntity entity : data.getOrderGoodsList()) {
            size += entity.getGoodsNums().intValue();
        }
        return size;
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_commodity_num)
        TextView tvCommodityNum;
        @BindView(R.id.tv_commodity_price)
        TextView tvCommodityPrice;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
