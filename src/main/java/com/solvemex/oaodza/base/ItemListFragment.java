/*
 * A Groupie list fragment where loadData returns a Single of all entities; each entity becomes an
 * Item through createItem and goes into mainSection. refresh is the single entry point for
 * loading. It defers the load while the view is gone (refreshPending, replayed by initData) and
 * ignores calls while one is running. It shows the full progress bar only when nothing is on
 * screen, and it subscribes on the io scheduler with results on the main thread. setListShown
 * switches among the progress bar, the empty views and the list, and fades a view in only when it
 * first appears.
 */
package com.solvemex.oaodza.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.interfaces.Searchable;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Fragment：loadData 取回全部数据，createItem 逐条转成条目放进 mainSection；
 * 在进度条、空视图和列表之间切换，下拉强制刷新。
 * 视图 id：android.R.id.list（可选，或由 resetRecyclerView 提供）、tv_empty、iv_empty、pb_loading、swipe_layout（可选）。
 */
public abstract class ItemListFragment<E> extends DialogFragment implements OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, Searchable {

    /**
     * These views are optional in the layout, so every use checks them for null.
     */
    RecyclerView recyclerView;
    TextView emptyView;
    ImageView emptyImgView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeLayout;

    /**
     * The current content, replaced as a whole in onDataLoaded; an empty list means nothing is
     * loaded yet, which both initData and refresh test.
     */
    protected List<Item> items = new ArrayList<>();
    private GroupAdapter listAdapter;
    /**
     * Added to the adapter exactly once, in getListAdapter; new data reaches the screen through
     * mainSection.update.
     */
    private final Section mainSection = new Section();
    /**
     * Records whether the list or empty view is already up, so the fade-in plays only on the
     * change from progress to content.
     */
    private boolean listShown;
    /**
     * Blocks a second concurrent load; it is cleared on success, on error and by forceRefresh.
     */
    protected boolean isLoading;
    /**
     * 视图不在时要过的刷新，视图重建后 initData 补上
     */
    private boolean refreshPending;
    private Disposable subscription;

    protected abstract int getErrorMessage();

    protected abstract Single<List<E>> loadData(boolean forceRefresh);

    protected abstract Item createItem(E item);

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_item_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A list returned by the subclass takes the place of the default one before anything is
        // configured.
        RecyclerView reset = resetRecyclerView();
        if (reset != null) {
            recyclerView = reset;
        }
        swipeLayout = view.findViewById(R.id.swipe_layout);
        if (swipeLayout != null) {
            // 列表还能向上滚动时不触发下拉刷新
            swipeLayout.setOnChildScrollUpCallback((parent, child) ->
                    recyclerView != null && recyclerView.canScrollVertically(-1));
            configureSwipeLayout(swipeLayout);
        }
        // Without a list the data still loads, but nothing is attached to show it.
        if (recyclerView != null) {
            configureList(recyclerView);
        }
    }

    /**
     * 布局里的列表不是 android.R.id.list 时由子类返回
     */
    public RecyclerView resetRecyclerView() {
        return null;
    }

    protected void configureSwipeLayout(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setOnRefreshListener(this);
    }

    protected void configureList(RecyclerView recyclerView) {
        setLayoutManager(recyclerView);
        recyclerView.setAdapter(getListAdapter());
    }

    protected void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected GroupAdapter initAdapter() {
        return new GroupAdapter();
    }

    public GroupAdapter getListAdapter() {
        if (listAdapter == null) {
            // Created once per fragment and kept across view recreations, so the items survive
            // when the view is rebuilt; onDestroyView detaches it from the old RecyclerView.
            listAdapter = initAdapter();
            listAdapter.add(mainSection);
            listAdapter.setOnItemClickListener(this);
        }
        return listAdapter;
    }

    public Section getMainSection() {
        return mainSection;
    }

    public List<Item> getItems() {
        return items;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    protected void initData() {
        // 已有数据（视图重建）且没有要补的刷新时直接显示，否则加载
        if (!items.isEmpty() && !refreshPending) {
            setListShown(true, false);
        } else {
            // A deferred refresh is replayed as a forced one; a first load with no pending refresh
            // calls refresh(false).
            refresh(refreshPending);
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }

    @Override
    public void onRefresh() {
        forceRefresh();
    }

    /**
     * 取消正在进行的加载，重新加载
     */
    public void forceRefresh() {
        // The running load is disposed and isLoading is cleared, so the refresh below is not
        // dropped by the isLoading guard.
        RxUtil.unSubscribe(subscription);
        isLoading = false;
        refresh(true);
    }

    protected void refresh(boolean forceRefresh) {
        // With no view, the request is only remembered; isLoading is left unchanged, and initData
        // replays the load after the view is rebuilt.
        if (!isUsable()) {
            refreshPending = true;
            return;
        }
        // A non-forced call during a load is dropped, not queued.
        if (isLoading) {
            return;
        }
        refreshPending = false;
        RxUtil.unSubscribe(subscription);
        isLoading = true;
        // The full progress bar appears only when there is nothing to show and no pull-to-refresh
        // spinner is already running.
        if (items.isEmpty() && (swipeLayout == null || !swipeLayout.isRefreshing())) {
            setListShown(false, false);
        }
        // map comes after observeOn, so createItem runs on the main thread. AutoDispose ends the
        // subscription only at ON_DESTROY, so a result that arrives after onDestroyView still
        // reaches onDataLoaded, whose setListShown then does nothing because the view is gone.
        subscription = loadData(forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    List<Item> newItems = new ArrayList<>();
                    for (E e : list) {
                        newItems.add(createItem(e));
                    }
                    return newItems;
                })
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(this::onDataLoaded, this::onDataLoadError);
    }

    protected void onDataLoaded(List<Item> items) {
        isLoading = false;
        // The list is replaced, not merged; PagedItemFragment passes in the already merged list
        // when it appends.
        this.items = items;
        // Section.update diffs against the section's current items and sends only the changes to
        // the adapter.
        mainSection.update(items);
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showList();
    }

    protected void onDataLoadError(Throwable throwable) {
        isLoading = false;
        if (!isUsable()) return;
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // A YiXinError's own message is shown as it is; any other error shows the subclass's
        // generic message.
        String message = throwable instanceof YiXinError ? throwable.getMessage() : getString(getErrorMessage());
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // After an error the old items stay, or the empty view appears if there are none.
        showList();
    }

    protected void showList() {
        // Animates only while resumed, so a load that finishes off screen appears without a fade.
        setListShown(true, isResumed());
    }

    public void notifyDataSetChanged() {
        getListAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
    }

    @Override
    public void search(String text) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
        // The text is not used here. The spinner is turned on first, so the forced reload keeps
        // the list in place instead of switching to the full progress bar.
        forceRefresh();
    }

    /**
     * 不带动画显示加载中
     */
    public void showProgressBar(boolean animate) {
        setListShown(false, animate);
    }

    public void showLoadView(boolean animate) {
        showProgressBar(animate);
    }

    public ItemListFragment setListShown(boolean shown) {
        return setListShown(shown, true);
    }

    /**
     * shown 为 true 时按有无条目显示列表或空视图，false 时只显示进度条
     */
    public ItemListFragment setListShown(boolean shown, boolean animate) {
        // Without a view this does nothing and leaves listShown unchanged.
        if (!isUsable()) return this;
        if (shown) {
            boolean empty = items.isEmpty();
            hide(progressBar);
            if (empty) {
                hide(recyclerView);
                // Going from progress to empty fades in once; showing empty again while already
                // shown does not fade again.
                show(emptyView, animate && !listShown);
                show(emptyImgView, animate && !listShown);
            } else {
                hide(emptyView);
                hide(emptyImgView);
                show(recyclerView, animate && !listShown);
            }
        } else {
            hide(recyclerView);
            hide(emptyView);
            hide(emptyImgView);
            show(progressBar, animate);
        }
        listShown = shown;
        return this;
    }

    private void show(View view, boolean animate) {
        if (view == null) return;
        if (animate) {
            // Uses the platform fade_in animation.
            view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        } else {
            // Any leftover fade is cleared so the view appears at once.
            view.clearAnimation();
        }
        view.setVisibility(View.VISIBLE);
    }

    private void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public ItemListFragment setEmptyText(@StringRes int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
        return this;
    }

    public ItemListFragment setEmptyText(String text) {
        if (emptyView != null) {
            emptyView.setText(text);
        }
        return this;
    }

    public ItemListFragment setEmptyImage(@DrawableRes int resId) {
        if (emptyImgView != null) {
            emptyImgView.setImageResource(resId);
        }
        return this;
    }

    @Override
    public void onDestroyView() {
        listShown = false;
        // Nulled so that refresh's spinner check and later calls do not touch the destroyed
        // layout.
        swipeLayout = null;
        if (recyclerView != null) {
            // The adapter outlives the view, so it is detached here to let the old RecyclerView
            // go.
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
        recyclerView = null;
    }

    @Override
    public void onDestroy() {
        // Ends any load still running; AutoDispose does the same at ON_DESTROY.
        RxUtil.unSubscribe(subscription);
        super.onDestroy();
    }
}
