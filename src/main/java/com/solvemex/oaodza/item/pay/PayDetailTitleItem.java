/*
 * Renders a non-clickable section heading of a payment detail by writing the given string into the
 * title view of item_pay_detail_title.
 */
package com.solvemex.oaodza.item.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

/**
 * 交易详情中一组明细前的小标题，如“商品详情”“服务详情”。
 */
public class PayDetailTitleItem extends BaseDataItem<String, PayDetailTitleItem.ViewHolder> {

    public PayDetailTitleItem(String title, Context context) {
        // Both the data and the second BaseDataItem argument come from the title, so two headings
        // with the same text get the same hashCode, and a null title throws.
        super(title, title.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_title;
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
        viewHolder.tvTitle.setText(getData());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
