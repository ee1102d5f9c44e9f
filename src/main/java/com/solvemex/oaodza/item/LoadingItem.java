/*
 * A footer row for paged lists that shows a message from a string resource and holds no data. It
 * extends Groupie's Item directly instead of BaseDataItem.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.xwray.groupie.Item;

/**
 * 分页列表底部的“加载中”行，文字由资源 id 给出。
 */
public class LoadingItem extends Item<LoadingItem.ViewHolder> {
    /**
     * This must be a string resource id. It is passed to setText as a resource, not shown as a
     * number.
     */
    private final int loadingResId;

    public LoadingItem(@StringRes int loadingResId) {
        this.loadingResId = loadingResId;
    }

    @Override
    public int getLayout() {
        return R.layout.item_loading;
    }

    @Override
    public boolean isClickable() {
        // Returning false makes Groupie skip attaching its item click handling to this row.
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvLoading.setText(loadingResId);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_loading)
        TextView tvLoading;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
