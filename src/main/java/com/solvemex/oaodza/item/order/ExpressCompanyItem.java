/*
 * Displays one courier company in a list by writing the entity's name into the tv_name view of
 * item_express_company. No listener is set in this class, so handling a tap happens wherever the
 * list is hosted.
 */
package com.solvemex.oaodza.item.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ExpressCompanyEntity;

/**
 * 快递公司列表的一行，点击即选中返回。
 */
public class ExpressCompanyItem extends BaseDataItem<ExpressCompanyEntity, ExpressCompanyItem.ViewHolder> {

    /**
     * The entity must be non-null, since its hashCode is passed to BaseDataItem.
     */
    public ExpressCompanyItem(ExpressCompanyEntity data, Context context) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_express_company;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvName.setText(getData().getName());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
