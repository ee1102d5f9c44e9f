/*
 * The paging layer over ItemListFragment. A forced load asks for page 1, and any other load asks
 * for pageNumber + 1; each result records the returned page number and hasNext. refresh sets
 * loadingFirstPage, which onDataLoaded reads to either replace the list or append to it. Scrolling
 * to the last row calls loadMore, and after each load the trailing loading row stays visible only
 * while another page exists.
 */
package com.solvemex.oaodza.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solvemex.oaodza.R;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：forceRefresh 从第 1 页重新加载，滑到底部且还有下一页时加载下一页并追加，
 * 加载下一页时列表底部显示 getLoadingMessage 的加载条目。
 */
public abstract class PagedItemFragment<E> extends ItemListFragment<E> {
    private static final int FIRST_PAGE = 1;

    /**
     * The last page loaded; it starts at 0, so a non-forced first request would ask for page 1.
     */
    private int pageNumber;
    private boolean hasNext;
    /**
     * 正在加载的是第一页（替换列表）还是下一页（追加）
     */
    private boolean loadingFirstPage;
    private ResourceLoadingIndicator loadingIndicator;

    protected abstract Single<BasePage<E>> loadData(int page);

    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<List<E>> loadData(boolean forceRefresh) {
        int page = forceRefresh ? FIRST_PAGE : pageNumber + 1;
        return loadData(page).map(basePage -> {
            // A positive page number from the result wins; otherwise the requested one is kept.
            // For example, a request for page 3 that comes back reporting 0 stores 3.
            pageNumber = basePage.getPageNumber() > 0 ? basePage.getPageNumber() : page;
            hasNext = basePage.isHasNext();
            List<E> list = basePage.getItems();
            // A null item list becomes an empty one, so the item mapping in refresh has a list to
            // loop over.
            return list == null ? new ArrayList<E>() : list;
        });
    }

    @Override
    protected void refresh(boolean forceRefresh) {
        // 还没有数据时总是从第一页加载
        boolean firstPage = forceRefresh || items.isEmpty();
        // 视图不在时交给 ItemListFragment 记下，视图重建后补上
        if (isUsable() && isLoading) {
            // A call during a running load is dropped before loadingFirstPage is overwritten, so
            // the running load keeps its replace or append mode.
            return;
        }
        // Set before the load starts, because onDataLoaded reads it when the result comes back.
        loadingFirstPage = firstPage;
        super.refresh(firstPage);
    }

    /**
     * 还有下一页且没有正在加载时加载下一页
     */
    protected void loadMore() {
        // With no items there is nothing to append to; the first page comes through refresh
        // instead.
        if (hasNext && !isLoading && !items.isEmpty()) {
            refresh(false);
        }
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager lm = view.getLayoutManager();
                if (lm instanceof LinearLayoutManager
                        && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
                    // This fires on every scroll event near the bottom, and loadMore's isLoading
                    // check keeps it to one request at a time.
                    loadMore();
                }
            }
        });
    }

    @Override
    protected void onDataLoaded(List<Item> newItems) {
        if (loadingFirstPage) {
            super.onDataLoaded(newItems);
        } else {
            // The new page is appended to a copy of the old items: for example, 20 old plus 20 new
            // gives 40, which super then stores as the whole list.
            List<Item> all = new ArrayList<>(items);
            all.addAll(newItems);
            super.onDataLoaded(all);
        }
        // The loading row is shown after each load only when hasNext is true.
        getLoadingIndicator().setVisible(hasNext);
    }

    public void hideLoadMoreVisible() {
        getLoadingIndicator().setVisible(false);
    }

    private ResourceLoadingIndicator getLoadingIndicator() {
        if (loadingIndicator == null) {
            // Created on first use and attached to mainSection.
            loadingIndicator = new ResourceLoadingIndicator(getLoadingMessage()).setSection(getMainSection());
        }
        return loadingIndicator;
    }
}
