/*
 * Shows a row with an icon and a text, both taken from the TextWithImg data. Construction keys the
 * item by data.id(), and bind sets the drawable and the text each time the row is shown.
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
import com.solvemex.oaodza.data.model.TextWithImg;

/**
 * 图标加文字的一行，如收款方式；文字与图标都是资源 id。
 */
public class TextWithImgItem extends BaseDataItem<TextWithImg, TextWithImgItem.ViewHolder> {

    public TextWithImgItem(TextWithImg data) {
        super(data, data.id());
    }

    @Override
    public int getLayout() {
        return R.layout.item_text_with_img;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        TextWithImg data = getData();
        // drawable() is passed to setImageResource, so it must be a drawable resource id.
        viewHolder.ivImg.setImageResource(data.drawable());
        viewHolder.tvText.setText(data.text());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
