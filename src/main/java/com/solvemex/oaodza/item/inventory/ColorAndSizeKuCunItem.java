/*
 * A single-choice row between two purchase types. The item's data is the chosen type value and
 * starts at TYPE_KU_CUN. Clicking an option stores the value with setData, rebinds the same holder
 * so the selected state moves, and then notifies the listener. getSelectTitle returns the current
 * value for the caller to read.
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
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.interfaces.ColorAndSizeItemListener;

/**
 * 规格弹窗最后一行“进货类型”：库存或一件代发，单选，默认库存。数据就是选中的类型值。
 */
public class ColorAndSizeKuCunItem extends BaseDataItem<Integer, ColorAndSizeKuCunItem.ViewHolder> {
    private ColorAndSizeItemListener listener;

    public ColorAndSizeKuCunItem(Context context, ColorAndSizeItemListener listener) {
        // Unlike the other items, the second super argument here is the layout resource id.
        super(KuCunTypeEntity.TYPE_KU_CUN, R.layout.item_color_and_size_ku_cun);
        this.listener = listener;
    }

    public int getSelectTitle() {
        // Unboxes the Integer data. That is safe while data only ever comes from the constructor
        // or select, both of which give a non-null int.
        return getData();
    }

    @Override
    public int getLayout() {
        return R.layout.item_color_and_size_ku_cun;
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
        // Exactly one option is selected while the data equals one of the two constants; any other
        // value leaves both unselected.
        viewHolder.tvKuCun.setSelected(getData() == KuCunTypeEntity.TYPE_KU_CUN);
        viewHolder.tvDaiFa.setSelected(getData() == KuCunTypeEntity.TYPE_YI_JIAN_DAI_FA);
        viewHolder.tvKuCun.setOnClickListener(v -> select(viewHolder, KuCunTypeEntity.TYPE_KU_CUN));
        viewHolder.tvDaiFa.setOnClickListener(v -> select(viewHolder, KuCunTypeEntity.TYPE_YI_JIAN_DAI_FA));
    }

    /**
     * setData must come before bind so bind reads the new type, and the listener runs last so it
     * sees the updated getSelectTitle. Clicking the option that is already selected still notifies
     * the listener.
     */
    private void select(ViewHolder viewHolder, int type) {
        setData(type);
        bind(viewHolder, viewHolder.getAdapterPosition());
        // The dialog re-reads stock, price and the quantity limit for the new type.
        if (listener != null) listener.onColorAndSizeSelect(this);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ku_cun)
        TextView tvKuCun;
        @BindView(R.id.tv_dai_fa)
        TextView tvDaiFa;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
