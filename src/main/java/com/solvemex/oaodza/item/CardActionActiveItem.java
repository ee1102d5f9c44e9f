/*
 * List row for an activated action-type card. Binding first runs CardActionItem's bind, then shows
 * the validity range and wires four buttons, QR code, share, delete and down, to the listener
 * given in the constructor. Each click passes this item back so the host can reach its card data,
 * and clicks do nothing when the listener is null.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.util.DateUtil;

/**
 * 已经激活的店铺会员卡：活动类型
 */

public class CardActionActiveItem extends CardActionItem<CardActionActiveItem.ViewHolder> {
    public CardActionActiveItem(Context context, ActionCard dataItem, IActionActiveListener listaner) {
        super(context, dataItem, listaner);
    }

    @Override
    public int getLayout() {
        return R.layout.item_card_action_active;
    }

    @Override
    @NonNull
    public CardActionActiveItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new CardActionActiveItem.ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull CardActionActiveItem.ViewHolder viewHolder, int position) {
        // The parent bind runs first so the shared card fields are filled before the extra ones
        // below.
        super.bind(viewHolder, position);
        ActionCard entity = this.getData();

        // Both ends use yyyy-MM-dd, and the label reads 有效期： followed by start and end joined by a
        // tilde.
        String startTime = DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", entity.getStartTime());
        String endTime = DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", entity.getEndTime());
        viewHolder.tvTime.setText("有效期：" + startTime + "~" + endTime);

        viewHolder.btnQrcode.setOnClickListener(v -> {
            // The listener is checked at click time, not at bind time.
            if(this.listener != null) {
                ((IActionActiveListener)this.listener).qrcodeDialog(this);
            }
        });

        viewHolder.btnShare.setOnClickListener(v -> {
            if(this.listener != null) {
                ((IActionActiveListener)this.listener).share(this);
            }
        });

        // delete is not declared in IActionActiveListener, so it comes from the inherited
        // CardActionItem.IItemListener.
        viewHolder.btnDelete.setOnClickListener(v -> {
            if(this.listener != null) {
                ((IActionActiveListener)this.listener).delete(this);
            }
        });

        viewHolder.btnDown.setOnClickListener(v -> {
            if(this.listener != null) {
                ((IActionActiveListener)this.listener).down(this);
            }
        });
    }


    /**
     * Extends the base item listener with QR code, share and down callbacks; down takes the
     * concrete active item while the other two accept any CardActionItem.
     */
    public interface IActionActiveListener extends CardActionItem.IItemListener {
        void qrcodeDialog(CardActionItem item);
        void share(CardActionItem item);
        void down(CardActionActiveItem item);
    }

    /**
     * Adds five views to the parent holder; the generated binding fills them after the parent's
     * own views.
     */
    public class ViewHolder extends CardActionItem.ViewHolder {
        @BindView(R.id.btn_share)
        TextView btnShare;
        @BindView(R.id.btn_qrcode)
        TextView btnQrcode;
        @BindView(R.id.btDelete)
        TextView btnDelete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_down)
        TextView btnDown;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
