/*
 * Lists the action cards whose status is "1" and lets a manager take each one down, either by
 * swiping an item or through the item's down callback. Each item is built with this fragment as
 * its listener, so the item calls back into down(). Swiping is enabled and down() is allowed under
 * the same two conditions: isBEditF() on the activity is false and the user is a manager.
 */
package com.solvemex.oaodza.ui.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ActionCard;
import com.solvemex.oaodza.item.CardActionStandByItem;
import com.solvemex.oaodza.item.MultSelectItem;
import com.solvemex.oaodza.util.ToastUtils;

public class ActionListStandByFragment extends ActionListFragment<CardActionStandByItem> implements CardActionStandByItem.IActionStandByListener {
    @Override
    protected MultSelectItem createMultSelectItem(ActionCard card) {
        CardActionStandByItem item = new CardActionStandByItem(getActivity(), card, this);
        // The swipe is turned off under exactly the conditions that make down() refuse, so the
        // gesture and the callback agree.
        item.setSwipEnable(!activity.isBEditF() && isManager());
        return item;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Zero horizontal spacing and a medium vertical gap between the cards.
        return new SpacingItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.spacing_medium));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This list offers only the down action, so the up button stays hidden.
        btnDown.setVisibility(View.VISIBLE);
        btnUp.setVisibility(View.GONE);
    }

    @Override
    protected String getStatus() {
        return "1";
    }


    @Override
    public void down(CardActionStandByItem item) {
        // The checks run in a fixed order: the isBEditF() case shows the dialog first, then a
        // non-manager gets a toast, and only after both pass does sigleDown receive the card id
        // together with the item.
        if (activity.isBEditF()) {
            showNotVipDialog();
            return;
        }
        if (!isManager()) {
            ToastUtils.show(getActivity(), R.string.error_not_manager_action);
            return;
        }
        ActionCard card = item.getData();
        sigleDown(card.getId(), item);
    }
}
