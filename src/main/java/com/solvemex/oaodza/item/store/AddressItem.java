/*
 * Shows one pickup address from a StoreAddressEntity with edit and delete buttons, and declares
 * its own ItemListener through which those buttons report the clicked row. The listener is fixed
 * at construction; each bind copies name, address and phone into the holder and rewires both
 * buttons to this item.
 */
package com.solvemex.oaodza.item.store;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.StoreAddressEntity;
import com.xwray.groupie.Item;

/**
 * 到店消费自提点的一行：名称、地址、电话，以及编辑和删除按钮。
 */
public class AddressItem extends BaseDataItem<StoreAddressEntity, AddressItem.ViewHolder> {
    /**
     * This is the nested AddressItem.ItemListener, not the ItemListener from the store UI package
     * that the other store rows use.
     */
    private ItemListener listener;

    public AddressItem(StoreAddressEntity data, ItemListener listener) {
        super(data, data.hashCode());
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_address;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        StoreAddressEntity address = getData();
        viewHolder.tvName.setText(address.getAddressName());
        viewHolder.tvAddress.setText(address.getAddress());
        viewHolder.tvPhone.setText(address.getStFetchPhone());
        // Setting the listeners on every bind replaces those of the row the holder showed before;
        // with a null listener the buttons do nothing.
        viewHolder.btnEdit.setOnClickListener(v -> {
            if (listener != null) listener.onEdit(this);
        });
        viewHolder.btnDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(this);
        });
    }

    /**
     * Callbacks get the clicked row as a Groupie Item rather than its address entity.
     */
    public interface ItemListener {
        void onEdit(Item item);

        void onDelete(Item item);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.btn_edit)
        TextView btnEdit;
        @BindView(R.id.btn_delete)
        TextView btnDelete;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
