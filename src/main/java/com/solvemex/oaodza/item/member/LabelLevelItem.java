/*
 * Shows one member level as a selectable text cell in a grid. On each bind it fills in the level
 * name from the LevelEntity and the selected state from the select flag kept by BaseChoiceItem.
 */
package com.solvemex.oaodza.item.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.item.BaseChoiceItem;

/**
 * 会员等级条件中的一个等级，可多选。
 */
public class LabelLevelItem extends BaseChoiceItem<LevelEntity, LabelLevelItem.ViewHolder> {

    public LabelLevelItem(Context context, LevelEntity entity) {
        super(entity, context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_textclickable;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Takes one span per cell whatever spanCount is; with a span count of 4, four levels share
        // a row.
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // Both the text and the selected state are set on every bind, because a recycled holder
        // keeps the previous cell's state.
        viewHolder.tvText.setText(getData().getLevelName());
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
