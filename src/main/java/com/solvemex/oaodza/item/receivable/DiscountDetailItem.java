/*
 * Lists one discount entry as a non-clickable row, writing the entity's description and discount
 * text into item_discount_detail as given. A flag controls whether the label view is shown; it
 * defaults to true and should be set before the row is bound, since bind reads it each time.
 */
package com.solvemex.oaodza.item.receivable;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;

/**
 * 优惠明细的一行：规则说明和优惠额（如“-12.50”或“300积分”）。积分行不显示“优惠”标签。
 */
public class DiscountDetailItem extends BaseDataItem<DiscountDetailEntity, DiscountDetailItem.ViewHolder> {
    /**
     * This is true by default, so only callers that want the label hidden need to call
     * setShowDiscountTitle(false).
     */
    private boolean showDiscountTitle = true;

    public DiscountDetailItem(DiscountDetailEntity data, Context context) {
        super(data, data.hashCode());
    }

    public void setShowDiscountTitle(boolean showDiscountTitle) {
        this.showDiscountTitle = showDiscountTitle;
    }

    @Override
    public int getLayout() {
        return R.layout.item_discount_detail;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        DiscountDetailEntity entity = getData();
        // INVISIBLE rather than GONE keeps the label's space in the layout, so the other views do
        // not move into it.
        viewHolder.tvTitle.setVisibility(showDiscountTitle ? View.VISIBLE : View.INVISIBLE);
        viewHolder.tvDes.setText(entity.getDes());
        // The discount is already a string, and no money formatting happens here.
        viewHolder.tvDiscount.setText(entity.getDiscount());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
