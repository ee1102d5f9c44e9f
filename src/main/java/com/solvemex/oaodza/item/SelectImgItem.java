/*
 * One cell in an image picker grid. A placeholder entry shows an add icon and hides the delete
 * button. A real image is loaded from its url with Glide and shows the delete button. Taps on the
 * delete button go to the ItemListener given at construction, together with this item and its
 * bound position.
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
import com.solvemex.oaodza.data.model.SelectImg;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;

public class SelectImgItem extends BaseDataItem<SelectImg, SelectImgItem.ViewHolder> {

    private Context context;
    ItemListener listener;
    public SelectImgItem(Context context, SelectImg data, ItemListener listener) {
        super(data, data.hashCode());
        this.context = context;

        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_img;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {

        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        SelectImg data = getData();
        if (data.isDefault()) {
            // Pending Glide work on this recycled view is cleared before the fixed icon is set, so
            // a finished load cannot replace the add icon later.
            Glide.with(context).clear(viewHolder.ivSelectImg);
            viewHolder.ivSelectImg.setImageResource(R.drawable.ic_add_img);
            viewHolder.ivDelectImg.setVisibility(View.GONE);
        } else {
            viewHolder.ivDelectImg.setVisibility(View.VISIBLE);

            // While the url loads, the launcher icon is shown as a placeholder.
            Glide.with(context).load(data.url()).apply(new RequestOptions()

                    .placeholder(R.mipmap.ic_launcher)

            ).into(viewHolder.ivSelectImg);

        }
        viewHolder.ivDelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed and makes the delete tap do nothing.
                if (listener != null) listener.onDelect(SelectImgItem.this, position);
            }
        });
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_select_img)
        RoundedImageView ivSelectImg;
        @BindView(R.id.iv_delect_img)
        ImageView ivDelectImg;


        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    public interface ItemListener {
        void onDelect(SelectImgItem selectImgItem, int position);
    }
}
