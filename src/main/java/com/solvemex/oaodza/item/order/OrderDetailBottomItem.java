/*
 * Footer of the order detail list: buyer note, price breakdown and total, order number with a copy
 * action, creation and payment times, and a remark entry. A click on the remark entry goes to the
 * listener given to the constructor. bind reads all values from the order entity and computes the
 * total there from amount plus freight.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 订单item
 */
public class OrderDetailBottomItem extends BaseDataItem<OnlineOrderListEntity, OrderDetailBottomItem.ViewHolder> {
    private Context context;
    /**
     * Supplied by the caller and attached unchanged to the remark container.
     */
    private View.OnClickListener onClickListener;

    public OrderDetailBottomItem(OnlineOrderListEntity dataItem, Context context, View.OnClickListener onClickListener) {
        super(dataItem, dataItem.hashCode());
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_order_detail_bottom;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListEntity order = getData();
        // Total is amount plus freight, rounded half-up to two places, so 19.995 + 5 gives 25.00.
        BigDecimal total = order.getRealAmount().add(order.getRealFreight());
        total = total.setScale(2, RoundingMode.HALF_UP);
        StringBuilder sbPostscript = new StringBuilder("买家留言:");
        // An empty or null note falls back to fixed placeholder text after the same label.
        if (!TextUtils.isEmpty(order.getPostscript())) {
            sbPostscript.append(order.getPostscript());
        } else {
            sbPostscript.append("暂无信息");
        }
        viewHolder.tvLiuyan.setText(sbPostscript.toString());
        String str = "";
        // compareTo is used because equals also compares scale, so 0.00 would not equal 0. Any
        // zero freight gets the free-shipping text.
        if (order.getRealFreight().compareTo(new BigDecimal("0")) == 0) {
            str = "0.00(免运费)";
        } else {
            str = String.format("%.2f(运费)", order.getRealFreight().floatValue());
        }
        // pay_detail is filled with three values in this order: amount, freight text and total.
        // The amounts are converted to float before formatting.
        viewHolder.tvTotalDetail.setText(String.format(context.getString(R.string.pay_detail), order.getRealAmount().floatValue(), str, total.floatValue()));
        viewHolder.tvTotal.setText(context.getString(R.string.unite_price, total.floatValue()));
        viewHolder.tvOrderNumber.setText(order.getOrderNo());
        viewHolder.tvOrderCreateTime.setText(
                DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", order.getCreateTime()));
        // When the pay time is 0 or less, the text is left as the layout set it.
        if (order.getPayTime() > 0)
            viewHolder.tvOrderPayTime.setText(
                    DateUtil.getCurrentTimeBySDF("yyyy-MM-dd  HH:mm:ss", order.getPayTime()));
        viewHolder.tvCopy.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies whatever the order number view shows at click time, which bind
                        // set from getOrderNo.
                        Utils.copy(context, viewHolder.tvOrderNumber.getText().toString());
                    }
                });
        // Always the same fixed label; it does not show any existing remark.
        StringBuilder note = new StringBuilder("添加备注");
        viewHolder.tvBlack.setText(note);
        viewHolder.blackContainer.setOnClickListener(onClickListener);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_liuyan)
        TextView tvLiuyan;
        @BindView(R.id.tv_total_detail)
        TextView tvTotalDetail;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_order_create_time)
        TextView tvOrderCreateTime;
        @BindView(R.id.tv_order_pay_time)
        TextView tvOrderPayTime;
        @BindView(R.id.tv_black)
        TextView tvBlack;
        @BindView(R.id.black_container)
        RelativeLayout blackContainer;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
