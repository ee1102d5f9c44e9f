/*
 * Edits one member discount rule in a list: two text fields mirror the rule's price and reduce
 * values, and a delete button hands the item back to the page through ItemListener. Each bind
 * first detaches the watchers left on the recycled holder and fills the fields from the entity. It
 * then attaches fresh watchers that write every edit, trimmed, into that entity. Because the
 * watchers are kept on the holder, the next bind can find and remove exactly the ones that feed
 * the previous entity.
 */
package com.solvemex.oaodza.item.receivable;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.MemberDiscountEntity;

/**
 * 会员满减规则的一行：“满 [price] 元减 [reduce] 元”，两个输入框直接写回实体，保存时由页面读取。
 */
public class MemberDiscountItem extends BaseDataItem<MemberDiscountEntity, MemberDiscountItem.ViewHolder> {
    /**
     * May be null; the delete click then does nothing.
     */
    private ItemListener listener;

    public MemberDiscountItem(MemberDiscountEntity data, Context context, ItemListener listener) {
        super(data, data.hashCode());
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_setting_member_discount;
    }

    @Override
    public boolean isClickable() {
        // The row as a whole is not clickable; input goes through its two fields and the delete
        // button.
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        MemberDiscountEntity entity = getData();
        // Watchers from an earlier bind of this recycled view must not write into this entity.
        viewHolder.edtPrice.removeTextChangedListener(viewHolder.priceWatcher);
        viewHolder.edtReduce.removeTextChangedListener(viewHolder.reduceWatcher);
        // Text is set before the new watchers are attached, so filling the fields does not write
        // the same values straight back into the entity.
        viewHolder.edtPrice.setText(entity.getPrice());
        viewHolder.edtReduce.setText(entity.getReduce());
        viewHolder.priceWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing spaces are dropped, so typing " 100 " stores "100".
                entity.setPrice(s.toString().trim());
            }
        };
        viewHolder.reduceWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                entity.setReduce(s.toString().trim());
            }
        };
        viewHolder.edtPrice.addTextChangedListener(viewHolder.priceWatcher);
        viewHolder.edtReduce.addTextChangedListener(viewHolder.reduceWatcher);
        // onDelete receives this item and the position passed to this bind call.
        viewHolder.btnDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(this, position);
        });
    }

    public interface ItemListener {
        void onDelete(MemberDiscountItem item, int position);
    }

    /**
     * Leaves the two earlier callbacks empty so the watchers in bind only have to supply
     * afterTextChanged.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.edt_price)
        EditText edtPrice;
        @BindView(R.id.edt_reduce)
        EditText edtReduce;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        TextWatcher priceWatcher;
        TextWatcher reduceWatcher;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
