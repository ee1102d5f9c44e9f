/*
 * Renders one overview metric card from an OverviewValueEntity, using values the entity has
 * already formatted. The card is marked selected according to a flag held on this item.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.OverviewValueEntity;

/**
 * 流量看板顶部的一张指标卡：名称、当前值、对比值和变化率；选中的卡片显示为选中状态
 */
public class LiuLIangKanBanTopItem extends BaseDataItem<OverviewValueEntity, LiuLIangKanBanTopItem.ViewHolder> {

    /**
     * Defaults to false; only bind reads it.
     */
    private boolean select;

    public LiuLIangKanBanTopItem(OverviewValueEntity dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    /**
     * Only stores the flag. The card changes on its next bind, so callers have to trigger a rebind
     * for the change to show.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getLayout() {
        return R.layout.item_liu_liang_kan_ban_top;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OverviewValueEntity entity = getData();
        viewHolder.tvName.setText(entity.getName());
        viewHolder.tvCurrent.setText(entity.getFormatCurrent());
        // Label and value are joined by plain concatenation: a label "Yesterday " and a value
        // "1,024" give "Yesterday 1,024", and a null part appears as the text "null".
        viewHolder.tvBefore.setText(entity.getBeforeTxt() + entity.getFormatBefore());
        viewHolder.tvRate.setText(entity.getRoteTxt() + entity.getFormatRate());
        // The selected state goes on the whole row, not on a single text view.
        viewHolder.itemView.setSelected(select);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_current)
        TextView tvCurrent;
        @BindView(R.id.tv_before)
        TextView tvBefore;
        @BindView(R.id.tv_rate)
        TextView tvRate;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
