/*
 * Base class for the transaction-breakdown paged lists. It takes the host activity as its
 * JiaoYiGouChengListener, sets the empty-state image and text and the row dividers, and reloads
 * when the selected data type changes. mDataTypeSelect holds the type the current rows were loaded
 * for: subclasses set it in loadData, and onVisible compares it with the listener's current
 * choice.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.widget.LineItemDecoration;

/**
 * 交易构成列表
 *
 */

public abstract class JYGCListFragment<T> extends PagedItemFragment<T> {

    private static final String TAG = "JYGCListFragment";


    /**
     * Supplies the query parameters and the selected data type to subclass loads, and is assigned
     * in onAttach.
     */
    protected JiaoYiGouChengListener jiaoYiGouChengListener;
    /**
     * Stays false until the first onVisible, so the first time the page appears it does not
     * trigger an extra reload.
     */
    private boolean isInitData = false;

    protected String mDataTypeSelect = "real";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof JiaoYiGouChengListener) {
            jiaoYiGouChengListener = (JiaoYiGouChengListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setEmptyImage(R.drawable.ic_empty_staff);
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
    protected void onVisible() {
        super.onVisible();
        if (isInitData && jiaoYiGouChengListener != null) {
            // Reloads only when the host's selected type differs from mDataTypeSelect; when a
            // swipe layout exists, its spinner is shown before the forced refresh.
            if (!jiaoYiGouChengListener.getSelectDataType().equals(mDataTypeSelect)) {
                if (getSwipeLayout() != null) {
                    getSwipeLayout().setRefreshing(true);
                    forceRefresh();
                } else {
                    refresh(true);
                }
            }
        }
        isInitData = true;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Adds a divider between rows, sized from line_size and tinted with the line color.
        LineItemDecoration itemDecoration = new LineItemDecoration(1);
        itemDecoration.setSize(getContext().getResources().getDimensionPixelSize(R.dimen.line_size));
        itemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));

        recyclerView.addItemDecoration(itemDecoration);
    }

    protected void onSelectDataChange(String selectData){
        // Stored before refreshing, so a later onVisible sees a matching type and does not reload
        // a second time.
        mDataTypeSelect = selectData;
        if (getSwipeLayout() == null) {
            refresh(true);
        } else {
            getSwipeLayout().setRefreshing(true);
            forceRefresh();
        }
    }

}
