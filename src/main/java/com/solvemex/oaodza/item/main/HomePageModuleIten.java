/*
 * A workbench grid cell showing a module's name and icon. The icon is found at bind time:
 * getIdentifier looks up the drawable name stored in the module among the app package's drawables.
 * Each cell takes one column of the grid.
 */
package com.solvemex.oaodza.item.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

import lanlatro.HomePageModule;

/**
 * 工作台网格中的一个功能入口；图标按模块里存的 drawable 名字取资源。
 */
public class HomePageModuleIten extends BaseDataItem<HomePageModule, HomePageModuleIten.ViewHolder> {

    public HomePageModuleIten(HomePageModule data) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_home_page_module;
    }

    /**
     * One cell of the 4-column grid; the group title takes the whole row.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        HomePageModule module = getData();
        Context context = viewHolder.itemView.getContext();
        viewHolder.tvName.setText(module.getName());
        // getIdentifier returns 0 when no drawable with that name exists in the package.
        int resId = context.getResources().getIdentifier(module.getDrawable(), "drawable", context.getPackageName());
        if (resId != 0) {
            viewHolder.ivIcon.setImageResource(resId);
        } else {
            // Clearing the image on a miss stops a recycled cell from showing the previous
            // module's icon.
            viewHolder.ivIcon.setImageDrawable(null);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
