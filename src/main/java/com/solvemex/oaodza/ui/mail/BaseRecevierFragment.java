/*
 * Shared base for the paged, multi-select receiver lists. It supplies the empty, error and loading
 * text, wraps each Receiver in a ReceiverItem and draws a line between rows, leaving loadData to
 * subclasses.
 */
package com.solvemex.oaodza.ui.mail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.item.msg.ReceiverItem;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.xwray.groupie.Item;

public abstract class BaseRecevierFragment extends PagedItemWithMultSelectFragment<Receiver, ReceiverItem> {

    private static final String ARG_TYPE = "type";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected ReceiverItem createMultSelectItem(Receiver item) {
        // Calls getActivity(), so items can only be built while the fragment is attached.
        return new ReceiverItem(getActivity(), item);
    }


    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {

        DividerItemDecoration divider = new DividerItemDecoration();
        divider.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {

            @Override
            public Divider getHorizontalDivider(int position) {
                // Builds a new divider for each position, line_size pixels thick in the line
                // colour, so every row gets the same separator.
                return new Divider.Builder()
                        .size(getResources().getDimensionPixelSize(R.dimen.line_size))
                        .color(getResources().getColor(R.color.line))
                        .build();
            }
        });
        recyclerView.addItemDecoration(divider);
        // The divider decoration is attached before the base class sets up the rest of the list.
        super.configureList(recyclerView);
    }

}
