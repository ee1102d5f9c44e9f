/*
 * Supplies a list row for a String, using the item_key_word layout. The holder declares no view
 * fields, and bind sets nothing on the row.
 */
package com.solvemex.oaodza.item.staff;

import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

public class KeyWordItem extends BaseDataItem<String, KeyWordItem.ViewHolder> {

    public KeyWordItem(@NonNull String dataItem) {
        // The second argument is the string's hashCode, so two equal keyword strings give the same
        // value.
        super(dataItem, dataItem.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_key_word;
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
