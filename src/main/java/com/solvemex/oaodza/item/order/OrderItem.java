/*
 * Renders one online order. bind copies the header fields, a formatted creation time and the
 * optional note from OnlineOrderListEntity, shows the first goods line's name and image, and sums
 * the quantities of all goods lines into a count printed next to the paid amount. Two buttons at
 * the bottom hand the order to an OnItemListener, one for marking it and one for viewing its
 * details. The stored Context is used for Glide.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.util.List;

/**
 * 线上订单列表的一行：订单号、状态、买家、首件商品、件数与实付金额，底部有备注和详情按钮。
 */
public class OrderItem extends BaseDataItem<OnlineOrderListEntity, OrderItem.ViewHolder> {
    protected Context context;
    protected OnItemListener itemListener;

    public OrderItem(OnlineOrderListEntity data, Context context, OnItemListener itemListener) {
        super(data, data.hashCode());
        this.context = context;
        this.itemListener = itemListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_order;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListEntity order = getData();
        viewHolder.tvOrderNo.setText("订单号：" + order.getOrderNo());
        viewHolder.tvStatus.setText(order.getOrderStatusStr());
        viewHolder.tvBuyer.setText(order.getBuyerName());
        viewHolder.tvTime.setText(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd HH:mm:ss", order.getCreateTime()));
        // The note view is hidden when the note is null or empty, but its text is still set on the
        // next line either way.
        viewHolder.tvNote.setVisibility(TextUtils.isEmpty(order.getNote()) ? View.GONE : View.VISIBLE);
        viewHolder.tvNote.setText("备注：" + order.getNote());

        List<OnlineOrderListGoodsEntity> goodsList = order.getOrderGoodsList();
        // count totals the goods quantities across every line, not the number of lines, and it
        // stays 0 when the list is null or empty.
        int count = 0;
        if (goodsList != null && !goodsList.isEmpty()) {
            OnlineOrderListGoodsEntity first = goodsList.get(0);
            viewHolder.tvGoodsName.setText(first.getGoodsName());
            // Only the first goods line supplies the name and image, and a missing or failed image
            // shows ic_placeholder.
            Glide.with(context).load(first.getGoodsImg()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(viewHolder.ivGoods);
            for (OnlineOrderListGoodsEntity goods : goodsList) {
                // A null quantity counts as 0; for example, lines with 2, null and 3 give a count
                // of 5.
                count += goods.getGoodsNums() == null ? 0 : goods.getGoodsNums();
            }
        } else {
            // Both goods views are reset explicitly because the holder may be recycled from a row
            // that had goods.
            viewHolder.tvGoodsName.setText("");
            viewHolder.ivGoods.setImageResource(R.drawable.ic_placeholder);
        }
        // Paid amount includes the freight, as on the stock-in list.
        viewHolder.tvAmount.setText("共" + count + "件商品 实付："
                + Utils.formatMoney(order.getRealAmount().add(order.getRealFreight())));

        // The button bar is made visible on every bind, whatever the order's state.
        viewHolder.bottomBtnContainer.setVisibility(View.VISIBLE);
        // Both clicks pass the order object captured at bind time, and they do nothing if no
        // listener was supplied.
        viewHolder.btnMark.setOnClickListener(v -> {
            if (itemListener != null) itemListener.onMark(order);
        });
        viewHolder.btnDetail.setOnClickListener(v -> {
            if (itemListener != null) itemListener.onDetail(order);
        });
    }

    /**
     * Callbacks for the two bottom buttons; each receives the order entity of the tapped row.
     */
    public interface OnItemListener {
        void onMark(OnlineOrderListEntity entity);

        void onDetail(OnlineOrderListEntity entity);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer)
        TextView tvBuyer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.bottom_btn_container)
        LinearLayout bottomBtnContainer;
        @BindView(R.id.btn_mark)
        TextView btnMark;
        @BindView(R.id.btn_detail)
        TextView btnDetail;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
