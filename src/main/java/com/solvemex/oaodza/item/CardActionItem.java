/*
 * Holds the binding shared by all card-action rows. It draws the recharge title, shuts the swipe
 * menu and decides from swipEnable and the inherited select state whether swiping is allowed.
 * Subclasses call super.bind first and then wire their own buttons to the protected listener.
 */
package com.solvemex.oaodza.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

/**
 * 会员卡活动（充值赠送）列表的基类：标题、侧滑菜单与多选框在这里绑定，各状态的子类只加自己的按钮。
 */
public abstract class CardActionItem<VH extends CardActionItem.ViewHolder> extends MultSelectItem<ActionCard, VH> {
    protected Context context;
    /**
     * Subclasses cast this to their own listener subtype before calling their extra action, and
     * their constructors accept only that subtype.
     */
    protected IItemListener listener;
    /**
     * The list turns swiping off for non-managers; the menu also stays shut while selecting.
     */
    protected boolean swipEnable = true;

    public CardActionItem(Context context, ActionCard data, IItemListener listener) {
        super(data);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Declared here so that callers holding a raw CardActionItem still get an ActionCard.
     */
    @Override
    public ActionCard getData() {
        return super.getData();
    }

    public void setSwipEnable(boolean swipEnable) {
        // The flag is read only in bind, so a change shows on a row the next time that row is
        // bound.
        this.swipEnable = swipEnable;
    }

    @Override
    public void bind(@NonNull VH viewHolder, int position) {
        super.bind(viewHolder, position);
        ActionCard card = getData();
        // For a recharge amount of 100 and a present amount of 20, the title reads 充100元送20元.
        viewHolder.tvTitle.setText("充" + card.getRechargeAmount() + "元送" + card.getPresentAmount() + "元");
        // Closing the menu on each bind keeps a recycled holder from showing another row's open
        // menu.
        viewHolder.sml.smoothCloseMenu();
        // Swiping stays on only when it is allowed and no selection is in progress: swipEnable
        // true with isInSelectState true gives false.
        viewHolder.sml.setSwipeEnable(swipEnable && !isInSelectState);
    }

    public interface IItemListener {
        void delete(CardActionItem item);

        void edit(CardActionItem item);
    }

    public class ViewHolder extends MultSelectItem.ViewHolder {
        @BindView(R.id.sml)
        SwipeHorizontalMenuLayout sml;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
