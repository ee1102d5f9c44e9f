/*
 * Shows one already chosen recipient by name, with a delete icon whose visibility follows the
 * canDelete flag fixed at construction. A tap on the icon goes to the OnItemListener together with
 * this item and the position it was bound at, and removing the entry from the list is left to the
 * listener.
 */
package com.solvemex.oaodza.item.msg;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.Receiver;

/**
 * 写信页已选收件人中的一个，可删除时显示删除图标。
 */
public class SelectReceiverItem extends BaseDataItem<Receiver, SelectReceiverItem.ViewHolder> {
    private OnItemListener listener;
    private boolean canDelete;

    public SelectReceiverItem(Receiver data, OnItemListener listener, boolean canDelete) {
        // data.hashCode() is passed to BaseDataItem along with the data, so a null Receiver fails
        // here.
        super(data, data.hashCode());
        this.listener = listener;
        this.canDelete = canDelete;
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_receiver;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvName.setText(getData().name());
        viewHolder.ivDelect.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // The click listener is replaced on every bind, so the position reported is the one from
        // the latest bind of this holder.
        viewHolder.ivDelect.setOnClickListener(v -> {
            if (listener != null) listener.onDelect(this, position);
        });
    }

    public interface OnItemListener {
        void onDelect(SelectReceiverItem item, int postion);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_delect)
        ImageView ivDelect;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
