/*
 * Shows one discount row, a description and an amount, with an optional checkbox. The checked
 * state lives on the item, not on the view, so each bind restores it onto whatever recycled view
 * it gets. Toggling the box first updates that stored state and then reports the item and its new
 * value to the listener set with setListenner. setDefaultCheck only changes the stored value, and
 * the box shows it on the next bind.
 */
package com.solvemex.oaodza.item.hexiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.DiscountDetailEntity;

/**
 * 会员卡核销页的一条优惠：规则和优惠额。积分抵扣那条带勾选框，勾选变化交给页面重新计算应付金额。
 */
public class HeXiaoDiscountDetailItem extends BaseDataItem<DiscountDetailEntity, HeXiaoDiscountDetailItem.ViewHolder> {
    /**
     * Fixed at construction. When false, the checkbox is GONE and the row cannot report any
     * change.
     */
    private boolean showCheck;
    /**
     * The source of truth for the box across rebinds. The change listener keeps it current.
     */
    private boolean check;
    private ItemListenner listenner;

    public HeXiaoDiscountDetailItem(DiscountDetailEntity data, Context context, boolean showCheck) {
        super(data, data.hashCode());
        this.showCheck = showCheck;
    }

    public void setDefaultCheck(boolean check) {
        this.check = check;
    }

    public void setListenner(ItemListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    public int getLayout() {
        return R.layout.item_he_xiao_discount_detail;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        DiscountDetailEntity entity = getData();
        viewHolder.tvDes.setText(entity.getDes());
        viewHolder.tvDiscount.setText(entity.getDiscount());
        viewHolder.checkBox.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // Detach first so setting the stored state does not report a change.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(check);
        // The new value is written to check before the listener runs, so a listener that rebinds
        // or reads the item already sees it.
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            check = isChecked;
            // With no listener set, a toggle only updates the stored state.
            if (listenner != null) listenner.onCheckChange(this, isChecked);
        });
    }

    public interface ItemListenner {
        void onCheckChange(HeXiaoDiscountDetailItem item, boolean isCheck);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.check_box)
        AppCompatCheckBox checkBox;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
