/*
 * Represents a card action that is waiting to go on sale. On top of the shared row it shows a
 * validity period and two swipe-menu buttons, down and delete. Each button shuts the menu and then
 * calls the listener passed in at construction, whose IActionStandByListener type carries the down
 * action.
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
 * 待上架的会员卡活动：侧滑菜单有下架与删除。
 */
public class CardActionStandByItem extends CardActionItem<CardActionStandByItem.ViewHolder> {

    public CardActionStandByItem(Context context, ActionCard data, IActionStandByListener listener) {
        super(context, data, listener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_card_action_stand_by;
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
        // Both ends of the period are formatted with yyyy-MM-dd and joined by a tilde, so only the
        // day is shown.
        viewHolder.tvTime.setText("有效期：" + DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", entity.getStartTime())
                + "~" + DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", entity.getEndTime()));
        // The cast holds because the constructor takes only an IActionStandByListener. With a null
        // listener the click just closes the menu.
        viewHolder.btnDown.setOnClickListener(v -> {
            viewHolder.sml.smoothCloseMenu();
            if (listener != null) {
                ((IActionStandByListener) listener).down(this);
            }
        });
        // Delete goes through the base IItemListener, so it needs no cast. Rebinding replaces this
        // handler, so it always reports the item currently shown.
        viewHolder.btnDelete.setOnClickListener(v -> {
            viewHolder.sml.smoothCloseMenu();
            if (listener != null) {
                listener.delete(this);
            }
        });
    }

    public interface IActionStandByListener extends CardActionItem.IItemListener {
        void down(CardActionStandByItem item);
    }

    public class ViewHolder extends CardActionItem.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_down)
        TextView btnDown;
        @BindView(R.id.btDelete)
        TextView btnDelete;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
