/*
 * Displays one entry of a promotion grid from a Share value, setting the cell's image and label
 * from what the Share returns.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.Share;

/**
 * 推广弹窗中的一个入口：图标和名称都是资源 id。
 */
public class ExtendItem extends BaseDataItem<Share, ExtendItem.ViewHolder> {

    public ExtendItem(Share data) {
        // The second superclass argument here is Share.id(), where the other data items pass a
        // hash of their data.
        super(data, data.id());
    }

    @Override
    public int getLayout() {
        return R.layout.item_extend;
    }

    /**
     * One cell of the dialog's grid.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returns one column whatever spanCount is given.
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        Share share = getData();
        // Both setters run on every bind, so a recycled cell never keeps the previous entry's icon
        // or text.
        viewHolder.ivShare.setImageResource(share.shareImg());
        viewHolder.tvShare.setText(share.shareName());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_share)
        TextView tvShare;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
