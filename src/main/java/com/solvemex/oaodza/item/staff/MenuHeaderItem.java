/*
 * Shows a menu header row with an icon and a title, and works as the toggle of a Groupie
 * ExpandableGroup. bind sets the title and icon and draws the arrow from the group's current
 * state. It also installs a click listener. A click flips the group open or closed and then
 * redraws the arrow. Without a group, the arrow is hidden and clicks change nothing.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

public class MenuHeaderItem extends BaseDataItem<String, MenuHeaderItem.ViewHolder> implements ExpandableItem {
    String title;
    @DrawableRes
    int drawable;
    /**
     * Stays null until setExpandableGroup runs. While it is null, binIcon hides the arrow and the
     * click listener does nothing.
     */
    private ExpandableGroup expandableGroup;

    public MenuHeaderItem(@NonNull String dataItem, @DrawableRes int res) {
        super(dataItem, dataItem.hashCode());
        this.title = dataItem;
        this.drawable = res;
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_menu_head;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvMenuName.setText(title);
        binIcon(viewHolder);
        // The listener reads expandableGroup when the click happens. So a group set after bind
        // still toggles on the next click, and that click also makes the arrow visible.
        viewHolder.itemView.setOnClickListener(v -> {
            if (expandableGroup != null) {
                expandableGroup.onToggleExpanded();
                // Redraws the arrow right after toggling. An expanded group shows
                // ic_staff_collapse and a collapsed one shows ic_staff_expand.
                binIcon(viewHolder);
            }
        });
        viewHolder.icMenuIcon.setImageResource(drawable);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a header without a group does not keep room for the
     * arrow.
     */
    private void binIcon(ViewHolder viewHolder) {
        if (expandableGroup != null) {
            viewHolder.icRightArrow.setVisibility(View.VISIBLE);
            viewHolder.icRightArrow.setImageResource(expandableGroup.isExpanded() ? R.drawable.ic_staff_collapse : R.drawable.ic_staff_expand);
        } else {
            viewHolder.icRightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        this.expandableGroup = onToggleListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ic_menu_icon)
        ImageView icMenuIcon;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;
        @BindView(R.id.ic_right_arrow)
        ImageView icRightArrow;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
