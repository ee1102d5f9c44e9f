/*
 * Renders one recipient row that can be picked among several: item_receiver is inflated and
 * wrapped in ViewHolder, and bind fills the name, address and avatar from the Receiver data.
 * MultSelectItem's own bind runs before these fields are filled, and the stored Context is used
 * only for Glide image loading.
 */
package com.solvemex.oaodza.item.msg;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.item.MultSelectItem;

/**
 * 选择站内信收件人时的一行：头像、名字和地址（手机 / 邮箱），可多选。
 */
public class ReceiverItem extends MultSelectItem<Receiver, ReceiverItem.ViewHolder> {
    private Context context;

    public ReceiverItem(Context context, Receiver data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_receiver;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        Receiver receiver = getData();
        viewHolder.tvName.setText(receiver.name());
        viewHolder.tvAddress.setText(receiver.address());
        // With no avatar URL (null or empty), the placeholder drawable is set directly and Glide
        // is skipped.
        if (TextUtils.isEmpty(receiver.head())) {
            viewHolder.ivHead.setImageResource(receiver.headPlaceholder());
        } else {
            // Glide shows the receiver's placeholder while loading and again if the load fails, so
            // a recycled view does not keep a previous row's avatar while the new one loads.
            Glide.with(context).load(receiver.head()).apply(new RequestOptions()
                    .placeholder(receiver.headPlaceholder()).error(receiver.headPlaceholder())).into(viewHolder.ivHead);
        }
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
