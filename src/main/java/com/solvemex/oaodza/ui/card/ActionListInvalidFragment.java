/*
 * Lists actions with status "5" and offers only put-back: the bulk bar swaps the take-down button
 * for the up button, and each row's up() passes the same view-only and manager checks before the
 * single put-back flow.
 */
package com.solvemex.oaodza.ui.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.item.CardActionInvalidItem;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.util.ToastUtils;

public class ActionListInvalidFragment extends ActionListFragment<CardActionInvalidItem>
        implements CardActionInvalidItem.IActionInvalidListener {


    @Override
    protected String getStatus() {
        return "5";
    }

    @Override
    protected MultSelectItem createMultSelectItem(ActionCard item) {
        CardActionInvalidItem actionItem = new CardActionInvalidItem(getActivity(), item, this);
        // The swipe menu is enabled only for managers on editable cards, matching the guards in
        // up().
        actionItem.setSwipEnable(!activity.isBEditF() && isManager());
        return actionItem;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingItemDecoration(0,
                getResources().getDimensionPixelOffset(R.dimen.spacing_medium));
    }


    @Override
    protected void toggleMutl() {
        // Button visibility is set before super, so the bulk bar appears already showing only
        // put-back.
        btnDown.setVisibility(View.GONE);
        btnUp.setVisibility(View.VISIBLE);
        super.toggleMutl();
    }


    @Override
    public void up(CardActionInvalidItem item) {
        if (activity.isBEditF()) {
            showNotVipDialog();
            return;
        }
        if (!isManager()) {
            ToastUtils.show(getActivity(), R.string.error_not_manager_action);
            return;
        }
        sigleUp(item.getData().getId(), item);
    }
}
