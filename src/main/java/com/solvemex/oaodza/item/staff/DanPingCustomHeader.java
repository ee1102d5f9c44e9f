/*
 * A header row that wraps a single String label and inflates item_dan_ping_custom_header; its
 * holder has no bound views, so the row displays the layout as inflated.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

public class DanPingCustomHeader extends BaseDataItem<String, DanPingCustomHeader.ViewHolder> {

    public DanPingCustomHeader(String dataItem) {
        // The label must be non-null, since its hashCode is taken here and handed to BaseDataItem
        // with the data; equal labels give equal hash values.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_dan_ping_custom_header;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        String label = getData();

    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
