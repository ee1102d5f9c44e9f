/*
 * Shows one statistics type as a selectable label. The choice state comes from the BaseChoiceItem
 * parent and is applied again on each bind.
 */
package com.solvemex.oaodza.item.staff;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.StaffStatisticsType;
import com.solvemex.oaodza.item.BaseChoiceItem;

/**
 * 统计类型标签，单选；选中的标签显示为选中状态
 */
public class LableItem extends BaseChoiceItem<StaffStatisticsType, LableItem.ViewHolder> {

    public LableItem(Context context, StaffStatisticsType entity) {
        // The arguments go to the parent in the opposite order: the entity first, then the
        // context.
        super(entity, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_lable;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The label text is whatever name() returns for the data object.
        viewHolder.tvLable.setText(getData().name());
        // select is the inherited choice flag; setting it on every bind stops a recycled label
        // from showing a stale selection.
        viewHolder.tvLable.setSelected(select);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_lable)
        TextView tvLable;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
