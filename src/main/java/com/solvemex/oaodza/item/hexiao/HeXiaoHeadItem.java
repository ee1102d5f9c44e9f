/*
 * Renders the header for one day of records: the formatted date, the order count and the total
 * amount, all read from a HeXiaoEntity. Only a tap on the date text does anything. It passes the
 * bound entity to the listener given in the constructor, and the row as a whole is not clickable.
 */
package com.solvemex.oaodza.item.hexiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.HeXiaoEntity;

/**
 * 核销记录按天分组的头：日期（可点选日期）、笔数和合计金额。
 */
public class HeXiaoHeadItem extends BaseDataItem<HeXiaoEntity, HeXiaoHeadItem.ViewHolder> {
    /**
     * May be null; date taps then do nothing.
     */
    private HeXiaoHeaderListenner listenner;

    public HeXiaoHeadItem(HeXiaoEntity data, Context context, HeXiaoHeaderListenner listenner) {
        super(data, data.hashCode());
        this.listenner = listenner;
    }

    @Override
    public int getLayout() {
        return R.layout.item_he_xiao_head;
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
        HeXiaoEntity group = getData();
        viewHolder.tvDate.setText(group.getFormatOrderDate());
        // The values are joined to fixed labels with no number formatting, so the total appears
        // exactly as getAmount's string form, for example "合计: ¥" followed by that value.
        viewHolder.tvNum.setText("笔数:" + group.getOrderNum());
        viewHolder.tvTotal.setText("合计: ¥" + group.getAmount());
        // The listener is replaced on each bind, and the lambda captures this item's entity. A
        // recycled view therefore always reports the group it currently shows.
        viewHolder.tvDate.setOnClickListener(v -> {
            if (listenner != null) listenner.onDateClick(group);
        });
    }

    public interface HeXiaoHeaderListenner {
        void onDateClick(HeXiaoEntity entity);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_total)
        TextView tvTotal;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
