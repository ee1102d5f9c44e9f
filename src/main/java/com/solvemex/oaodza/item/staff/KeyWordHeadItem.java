/*
 * Supplies a list row for a String, using the item_key_word_header layout. The holder has no view
 * fields, and bind writes nothing into the row.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

public class KeyWordHeadItem extends BaseDataItem<String, KeyWordHeadItem.ViewHolder> {

    public KeyWordHeadItem(@NonNull String dataItem) {
        // The second argument is the string's hashCode, so equal strings give equal values.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_key_word_header;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        String data = getData();
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
