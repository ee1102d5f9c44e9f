/*
 * Shows a non-clickable title/value pair by copying a Setting's title() and value() into two
 * TextViews of item_pay_detail_info. The Setting must be non-null because the constructor reads
 * its hashCode.
 */
package com.solvemex.oaodza.item.pay;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.Setting;

/**
 * 交易详情中“标题：值”的一行信息，如订单号、时间。
 */
public class InfoItem extends BaseDataItem<Setting, InfoItem.ViewHolder> {

    public InfoItem(Setting data) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_pay_detail_info;
    }

    /**
     * Overrides BaseDataItem's clickability with false for this read-only row.
     */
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
        // The text comes straight from the Setting with no formatting, and a null value leaves the
        // TextView empty.
        Setting info = getData();
        viewHolder.tvTitle.setText(info.title());
        viewHolder.tvValue.setText(info.value());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
