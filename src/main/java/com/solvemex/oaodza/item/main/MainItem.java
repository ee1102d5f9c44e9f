/*
 * Shows a MainCell's title as a non-clickable heading row in the item_main layout.
 * createViewHolder wraps the inflated row, and bind writes the title into it each time the row is
 * bound or rebound.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.MainCell;

/**
 * 工作台中一组功能的标题行，占满整行。
 */
public class MainItem extends BaseDataItem<MainCell, MainItem.ViewHolder> {

    public MainItem(MainCell data) {
        // The data's hashCode is passed as BaseDataItem's second argument, so data must not be
        // null, and two cells that hash alike get the same value.
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_main;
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
        viewHolder.tvTitle.setText(getData().getTitle());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
