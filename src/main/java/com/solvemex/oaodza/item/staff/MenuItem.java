/*
 * Shows one statistics menu entry: its title as text and, when a drawable name is given, the
 * matching icon looked up at bind time.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.Setting;
import com.solvemex.oaodza.util.ResourcesUtil;

/**
 * 统计菜单的一项：title 是名称，value 是图标的 drawable 名（为空时不显示图标），id 是页面位置
 */
public class MenuItem extends BaseDataItem<Setting, MenuItem.ViewHolder> {

    public MenuItem(Setting dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_staff_menu;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        Setting setting = getData();
        viewHolder.tvMenuName.setText(setting.title());
        // Null and empty names both hide the icon.
        if (TextUtils.isEmpty(setting.value())) {
            viewHolder.icMenuIcon.setVisibility(View.GONE);
        } else {
            // Made visible again explicitly because a reused holder may have hidden it for an
            // earlier entry.
            viewHolder.icMenuIcon.setVisibility(View.VISIBLE);
            // ResourcesUtil.getDrawable turns the stored name into the resource id that
            // setImageResource needs.
            viewHolder.icMenuIcon.setImageResource(ResourcesUtil.getDrawable(setting.value()));
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ic_menu_icon)
        ImageView icMenuIcon;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
