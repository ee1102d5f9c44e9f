/*
 * Shows one certificate image cell. A cell whose data is the default shows a local add icon and no
 * delete button. Any other cell loads its URL through Glide and shows delete, which reports the
 * item and its bound position to the listener.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.StoreCredImg;

/**
 * 证照图片格子。isDefault 的格子是“添加图片”占位，不显示删除按钮。
 */
public class CredentialsItem extends BaseDataItem<StoreCredImg, CredentialsItem.ViewHolder> {
    private Context context;
    private ItemListener listener;

    public CredentialsItem(Context context, StoreCredImg data, ItemListener listener) {
        super(data, data.hashCode());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_credentials;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        StoreCredImg data = getData();
        if (data.isDefault()) {
            // Clearing first cancels any Glide request still aimed at this recycled view, so a
            // late image cannot replace the add icon.
            Glide.with(context).clear(viewHolder.ivImg);
            viewHolder.ivImg.setImageResource(R.drawable.ic_add_img);
            viewHolder.ivDelect.setVisibility(View.GONE);
        } else {
            viewHolder.ivDelect.setVisibility(View.VISIBLE);
            // The launcher icon is shown while the URL loads.
            Glide.with(context).load(data.url()).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)).into(viewHolder.ivImg);
        }
        // The click reports the position passed to this bind, not one looked up at click time. The
        // listener is set even when the button is hidden.
        viewHolder.ivDelect.setOnClickListener(v -> {
            if (listener != null) listener.onDelect(CredentialsItem.this, position);
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_delect_img)
        ImageView ivDelect;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    public interface ItemListener {
        void onDelect(CredentialsItem item, int postion);
    }
}
