/*
 * A section header row that writes its String label into the type text and shows or hides the
 * status text according to a flag fixed at construction.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

public class GoodsHeadItem extends BaseDataItem<String, GoodsHeadItem.ViewHolder> {
    /**
     * Chosen once in the constructor; true keeps the status text visible, false removes it from
     * the layout with GONE.
     */
    boolean isShowStatus;

    public GoodsHeadItem(String dataItem, boolean isShowStatus) {
        // The label must be non-null, as its hashCode goes to BaseDataItem with it.
        super(dataItem, dataItem.hashCode());
        this.isShowStatus = isShowStatus;
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_goods_header;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        String str = getData();
        viewHolder.tvGoodsType.setText(str);
        // Set on every bind, not only when hiding, because a reused holder may still carry the
        // visibility left by another header.
        viewHolder.tvGoodsStatus.setVisibility(isShowStatus ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.tv_goods_status)
        TextView tvGoodsStatus;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
