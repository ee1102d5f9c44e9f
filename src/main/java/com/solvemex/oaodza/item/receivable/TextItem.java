/*
 * Shows one line of text from a TextClickable in a row of the member discount card. bind copies
 * the object's text() into the single view, and isClickable is not overridden here.
 */
package com.solvemex.oaodza.item.receivable;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.TextClickable;

/**
 * 会员满减设置卡片中的一行文字，如“满100元减10元”或“去设置”提示。
 */
public class TextItem extends BaseDataItem<TextClickable, TextItem.ViewHolder> {

    public TextItem(TextClickable data) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_member_discount_rule;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The text is read from the data on every bind, so a recycled row always shows its current
        // item's line.
        viewHolder.tvText.setText(getData().text());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
