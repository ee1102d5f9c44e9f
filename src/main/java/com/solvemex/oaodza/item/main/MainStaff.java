/*
 * Shows a row with two tappable areas, staff and exchange, each of which opens StaffActivity. bind
 * never reads the string data, which serves only as the source of the row's ID.
 */
package com.solvemex.oaodza.item.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.ui.staff.StaffActivity;

public class MainStaff extends BaseDataItem<String, MainStaff.ViewHolder> {

    public MainStaff(@NonNull String dataItem) {
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_main_staff;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returns 4 whatever spanCount is. In a four-column grid the row fills the full width, and
        // in a wider grid it fills only part of it.
        return 4;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // The context comes from the bound view, so the item keeps no context field of its own.
        final Context context = viewHolder.itemView.getContext();
        // The exchange area passes a fixed key to StaffActivity and the staff area passes an empty
        // string. Both listeners are replaced on each bind.
        viewHolder.exchangeContainer.setOnClickListener(view -> context.startActivity(StaffActivity.getStartIntent(context, "staff_jiao_yi_kan_ban")));
        viewHolder.staffContainer.setOnClickListener(view -> context.startActivity(StaffActivity.getStartIntent(context, "")));
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.staff_container)
        RelativeLayout staffContainer;
        @BindView(R.id.exchange_container)
        RelativeLayout exchangeContainer;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
