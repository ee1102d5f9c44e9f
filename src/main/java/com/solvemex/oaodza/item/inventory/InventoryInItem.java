/*
 * Shows one purchase order as a row: seller, order number, status, creation time, total piece
 * count and amount payable. The piece count sums the quantity of each goods line. A null list or a
 * null quantity counts as zero. The amount is the real amount plus the real freight, passed
 * through Utils.formatMoney. The row keeps the default clickability.
 */
package com.solvemex.oaodza.item.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

/**
 * 进货单列表的一行：供货方、订单号、状态、下单时间、件数和应付金额（含运费）。
 */
public class InventoryInItem extends BaseDataItem<OnlineOrderListEntity, InventoryInItem.ViewHolder> {

    public InventoryInItem(OnlineOrderListEntity data, Context context) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_inventory_in;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListEntity order = getData();
        viewHolder.tvSeller.setText(order.getSellerName());
        viewHolder.tvOrderNo.setText("订单号：" + order.getOrderNo());
        viewHolder.tvStatus.setText(order.getOrderStatusStr());
        // Formats createTime with the pattern given here, through DateUtil.
        viewHolder.tvTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd HH:mm:ss", order.getCreateTime()));
        // Example: goods lines with quantities 2, null and 3 give count 5, shown as "共5件".
        int count = 0;
        if (order.getOrderGoodsList() != null) {
            for (OnlineOrderListGoodsEntity goods : order.getOrderGoodsList()) {
                count += goods.getGoodsNums() == null ? 0 : goods.getGoodsNums();
            }
        }
        // Both getRealAmount and getRealFreight must be non-null, since add is called on the first
        // with the second as argument. For example, 100 plus 8 freight is formatted as the sum
        // 108.
        viewHolder.tvAmount.setText("共" + count + "件 合计："
                + Utils.formatMoney(order.getRealAmount().add(order.getRealFreight())));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_seller)
        TextView tvSeller;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
