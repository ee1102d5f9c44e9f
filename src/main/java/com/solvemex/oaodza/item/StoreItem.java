/*
 * List row that shows one store's shop name. bind reads the name from the item's
 * LoginStoreResultEntity each time the row is shown.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.LoginStoreResultEntity;

public class StoreItem extends BaseDataItem<LoginStoreResultEntity, StoreItem.ViewHolder> {


    public StoreItem(LoginStoreResultEntity data) {
        // data must be non-null because its hashCode is taken for the base constructor.
        super(data,data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_store;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.name.setText(getData().getShopName());
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView name;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
