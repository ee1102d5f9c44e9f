/*
 * Shows a paged list in which some entries render as sticky headers, by overriding four hooks of
 * PagedItemFragment. Each loaded page passes through addStickyEntityIfNeed before it becomes
 * items. Each entity then becomes a header or a child item according to its isStickyEntity flag.
 * The list uses a StickyHeadersLinearLayoutManager together with a StickyAdapter.
 */
package com.solvemex.oaodza.base;

import android.support.v7.widget.RecyclerView;

import com.solvemex.oaodza.third.StickyLayoutManager.StickyAdapter;
import com.solvemex.oaodza.third.StickyLayoutManager.StickyEntity;
import com.solvemex.oaodza.third.StickyLayoutManager.StickyHeadersLinearLayoutManager;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 带吸顶头部的分页列表
 */
public abstract class StickyPagedItemFragment<T extends StickyEntity> extends PagedItemFragment<T> {

    @Override
    protected void setLayoutManager(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = new StickyHeadersLinearLayoutManager<>(getContext());
        recyclerView.setLayoutManager(lm);
    }

    @Override
    protected Single<List<T>> loadData(boolean forceRefresh) {
        // Runs only after the parent's load succeeds; an exception thrown by addStickyEntityIfNeed
        // becomes the Single's error.
        return super.loadData(forceRefresh).map(new Function<List<T>, List<T>>() {
            @Override
            public List<T> apply(List<T> list) throws Exception {
                return addStickyEntityIfNeed(list, forceRefresh);
            }
        });
    }

    /**
     * The list this returns, not the input list, is what loadData emits, and the same forceRefresh
     * flag is passed through.
     */
    protected abstract List<T> addStickyEntityIfNeed(List<T> list, boolean forceRefresh);

    @Override
    protected Item createItem(T t) {
        return t.isStickyEntity() ? createSticky(t) : createChild(t);
    }

    protected abstract Item createSticky(T t);

    protected abstract Item createChild(T t);

    @Override
    protected GroupAdapter initAdapter() {
        return new StickyAdapter();
    }
}
