/*
 * Shows one entry of the about page as a single title row. The item wraps an
 * AboutEntity.NewListBean and writes its state title into the holder's bound text view on each
 * bind.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.AboutEntity;

/**
 * 关于页中的一条协议/说明，点击后打开其网页。
 */
public class AboutItem extends BaseDataItem<AboutEntity.NewListBean, AboutItem.ViewHolder> {

    public AboutItem(AboutEntity.NewListBean data) {
        // data.hashCode() is evaluated as an argument to the superclass constructor, so a null
        // entry throws NullPointerException here.
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_about;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // Only the text is set, so nothing else on a recycled row can carry over from a previous
        // entry.
        viewHolder.tvTitle.setText(getData().getStateTitle());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
