/*
 * Shows one member group label as a selectable grid cell. bind writes the label's name and sets
 * the view's selected state from BaseChoiceItem's select flag.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.MemberGroupLabel;
import com.solvemex.oaodza.item.BaseChoiceItem;

/**
 * 会员群组属性标签网格中的一个标签，可多选。
 */
public class LableItem extends BaseChoiceItem<MemberGroupLabel, LableItem.ViewHolder> {

    public LableItem(Context context, MemberGroupLabel entity) {
        // BaseChoiceItem takes the entity first and the context second, the reverse of this
        // constructor's order.
        super(entity, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_textclickable;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Each label takes one column regardless of spanCount; a spanCount of 3 fits three labels
        // per row.
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The name and the selection are both reset on every bind, because holders are reused
        // between labels.
        viewHolder.tvText.setText(getData().getName());
        // The layout's selector draws the chosen state.
        viewHolder.tvText.setSelected(select);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
