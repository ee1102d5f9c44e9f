/*
 * A grid row that shows one FenLeiFenXiCategory: the holder's views, wired by its binding class,
 * receive the visitor count, the goods count and the category last name, and the action text gets
 * the click listener supplied by the caller. The same listener object is attached on every bind,
 * so the caller decides how a click behaves for every row it is handed to.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.FenLeiFenXiCategory;

public class FenLeiFenXiItem extends BaseDataItem<FenLeiFenXiCategory, FenLeiFenXiItem.ViewHolder> {

    /**
     * Kept from the constructor; if it is null, the action text ends up with no click handler
     * after bind.
     */
    View.OnClickListener listener;
    public FenLeiFenXiItem(FenLeiFenXiCategory dataItem, View.OnClickListener listener) {
        // The category must be non-null, since its hashCode is computed here.
        super(dataItem, dataItem.hashCode());
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fen_lei_fen_xi;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        FenLeiFenXiCategory fenLeiFenXiCategory = getData();
        viewHolder.tvFkNum.setText(String.valueOf(fenLeiFenXiCategory.getVisitorCount()));
        viewHolder.tvSpNum.setText(String.valueOf(fenLeiFenXiCategory.getGoodsCount()));
        // String.valueOf turns a null name into the text null rather than throwing.
        viewHolder.tvGroup.setText(String.valueOf(fenLeiFenXiCategory.getCategoryLastName()));
        viewHolder.tvCz.setOnClickListener(listener);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.tv_sp_num)
        TextView tvSpNum;
        @BindView(R.id.tv_fk_num)
        TextView tvFkNum;
        @BindView(R.id.tv_cz)
        TextView tvCz;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
