/*
 * Represents a card action that is no longer on sale. It reuses the base row from CardActionItem
 * and adds a validity period plus two swipe-menu buttons. Both buttons close the menu and then
 * report to the listener given at construction, which must implement IActionInvalidListener so
 * that the up action can be sent.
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
 * 已失效（下架）的会员卡活动：侧滑菜单有上架与删除。
 */
public class CardActionInvalidItem extends CardActionItem<CardActionInvalidItem.ViewHolder> {

    public CardActionInvalidItem(Context context, ActionCard data, IActionInvalidListener listener) {
        super(context, data, listener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_card_action_invalid;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        ActionCard entity = getData();
        // Start and end times use the same yyyy-MM-dd pattern and are joined by a tilde after the
        // validity label, so the row shows the day only, never the time.
        viewHolder.tvTime.setText("有效期：" + DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", entity.getStartTime())
                + "~" + DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", entity.getEndTime()));
        // Listeners are replaced on every bind, so a recycled holder always reports the item it
        // currently shows, not the one it showed before.
        viewHolder.btnUp.setOnClickListener(v -> {
            viewHolder.sml.smoothCloseMenu();
            // The cast succeeds because the constructor only accepts an IActionInvalidListener. A
            // null listener turns the click into a menu close only.
            if (listener != null) {
                ((IActionInvalidListener) listener).up(this);
            }
        });
        viewHolder.btnDelete.setOnClickListener(v -> {
            viewHolder.sml.smoothCloseMenu();
            if (listener != null) {
                listener.delete(this);
            }
        });
    }

    public interface IActionInvalidListener extends CardActionItem.IItemListener {
        void up(CardActionInvalidItem item);
    }

    public class ViewHolder extends CardActionItem.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_up)
        TextView btnUp;
        @BindView(R.id.btDelete)
        TextView btnDelete;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
