/*
 * Base screen for one loaded value shown under a pull-to-refresh layout, with a progress bar, an
 * empty text and image, and a content view chosen by the subclass. A refresh clears the stored
 * data, asks the subclass's loadData on an io thread, and hands the value or error to onDataLoaded
 * or onDataLoadError on the main thread; both stop the spinner and call showContent.
 * setContentShown then decides whether content, the empty views or the progress bar is visible,
 * based on contentShown and on whether data is null. isLoading keeps a second load from starting
 * while one is running, and the subscription is dropped when the fragment is destroyed.
 */
package com.solvemex.oaodza.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.interfaces.Searchable;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RefreshFragment<E, T extends ViewGroup> extends DialogFragment implements SwipeRefreshLayout
        .OnRefreshListener, Searchable {

    private static final String TAG = "ItemListFragment";
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_empty)
    TextView emptyView;
    @BindView(R.id.iv_empty)
    ImageView emptyImgView;
    @BindView(R.id.pb_loading)
    ProgressBar progressBar;

    /**
     * True if content is shown
     */
    protected boolean contentShown;
    /**
     * Looked up in onViewCreated with the id from getContentViewId, and cleared in onDestroyView.
     */
    T contentView;
    /**
     * The running load; it is disposed before a new one starts and in onDestroy.
     */
    Disposable subscription;
    /**
     * Set when a load starts and cleared by either result callback; while it is true, refresh
     * requests are ignored.
     */
    protected boolean isLoading;
    /**
     * The last loaded value. Null means nothing is loaded or a reload is pending, and
     * setContentShown then shows the empty views.
     */
    private E data;

    public T getContentView() {
        return contentView;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        // A value kept across view recreation is shown again without a reload; otherwise a fresh
        // load starts.
        if (data != null && contentView != null) {
            setContentShown(true, false);
        } else {
            refresh();
        }
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_swipe, container, false);
    }

    @Override
    public void onRefresh() {
        forceRefresh();
    }

    @Override
    public void onDestroyView() {
        // Reset so that the first setContentShown(true) on a recreated view takes the transition
        // branch rather than the unchanged-state branch.
        contentShown = false;
        emptyView = null;
        progressBar = null;
        contentView = null;
        swipeLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = (T) view.findViewById(getContentViewId());
        // Registers this fragment as the refresh listener, so a pull gesture calls onRefresh and
        // therefore a forced reload.
        configureSwipeLayout(swipeLayout);
    }

    protected void configureSwipeLayout(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setOnRefreshListener(this);
    }

    protected abstract int getContentViewId();

    protected abstract int getErrorMessage();

    protected abstract Single<E> loadData(boolean force);

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * Both public refresh methods drop the stored value first and differ only in the force flag
     * passed to loadData.
     */
    public void forceRefresh() {
        data = null;
        refresh(true);
    }

    public void refresh() {
        data = null;
        refresh(false);
    }

    protected void refresh(boolean force) {
        // Skipped when the fragment is not usable or a load is already running, so pulling during
        // a load starts no second request.
        if (isUsable() && !isLoading) {
            RxUtil.unSubscribe(subscription);
            isLoading = true;

            // Loading runs on the io scheduler and results arrive on the main thread. The chain is
            // disposed automatically when the lifecycle reaches ON_DESTROY.
            subscription =loadData(force)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.bindToLifecycle(RefreshFragment.this,
                    Lifecycle.Event.ON_DESTROY))        .subscribe(this::onDataLoaded, this::onDataLoadError);
        }
    }

    protected void onDataLoaded(E newItems) {
        // Results that arrive after the fragment stopped being usable are dropped.
        if (!isUsable()) return;
        this.data = newItems;
        isLoading = false;
        swipeLayout.setRefreshing(false);
        showContent();
    }

    public E getData() {
        return data;
    }

    protected void onDataLoadError(Throwable throwable) {
        if (!isUsable()) return;
        isLoading = false;
        swipeLayout.setRefreshing(false);
        // A YiXinError is not passed to showError, while any other error goes to showError, which
        // by default only logs it. Once refresh has cleared data, showContent ends on the empty
        // views.
        if (throwable != null) {
            if (!(throwable instanceof YiXinError)) {
                showError(throwable, getErrorMessage());
            }
            showContent();
        }
    }

    protected void showContent() {
        // Animates only while the fragment is resumed.
        setContentShown(true, isResumed());
    }

    protected void showError(Throwable e, int defaultMessage) {
        Log.e(TAG, "showError: ", e);
    }

    protected void refreshWithProgress() {
        // With no data, the swipe spinner marks the load; with data on screen, the view switches
        // to the progress bar instead.
        if (data == null) {
            swipeLayout.setRefreshing(true);
        } else {
            setContentShown(false);
        }
        data = null;
        refresh();
    }

    private RefreshFragment fadeIn(View view, boolean animate) {
        if (view != null) {
            // With animate false, any running animation is cleared so the view appears at once.
            if (animate) {
                Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
                view.startAnimation(fadeIn);
            } else {
                view.clearAnimation();
            }
        }
        return this;
    }

    /**
     * show and hide return this so that calls can be chained.
     */
    private RefreshFragment show(View view) {
        view.setVisibility(View.VISIBLE);
        return this;
    }

    private RefreshFragment hide(View view) {
        view.setVisibility(View.GONE);
        return this;
    }

    public RefreshFragment setContentShown(boolean shown) {
        return setContentShown(shown, true);
    }

    public RefreshFragment setContentShown(boolean shown, boolean animate) {
        if (!isUsable()) return this;

        // When the same state is requested, only a shown state is reconciled. Content and empty
        // views are swapped to match data, without animation and without touching the progress
        // bar.
        if (shown == contentShown) {
            if (shown) {
                if (data == null) {
                    hide(contentView).show(emptyView).show(emptyImgView);
                } else {
                    hide(emptyView).hide(emptyImgView).show(contentView);
                }
            }
            return this;
        }

        contentShown = shown;
        // Example: with data null, contentShown false and shown true, the progress bar and content
        // are hidden and the empty text and image fade in.
        if (shown) {
            if (data != null) {
                hide(progressBar)
                        .hide(emptyView)
                        .hide(emptyImgView)
                        .fadeIn(contentView, animate)
                        .show(contentView);
            } else {
                hide(progressBar)
                        .hide(contentView)
                        .fadeIn(emptyView, animate)
                        .show(emptyView)
                        .fadeIn(emptyImgView, animate)
                        .show(emptyImgView);
            }
        } else {
            hide(contentView)
                    .hide(emptyView)
                    .hide(emptyImgView)
                    .fadeIn(progressBar, animate)
                    .show(progressBar);
        }
        return this;
    }

    public RefreshFragment setEmptyImage(@DrawableRes int drawableRes) {
        // The null check lets these setters be called before the views are bound or after they are
        // cleared.
        if (emptyImgView != null) {
            emptyImgView.setImageResource(drawableRes);
        }
        return this;
    }

    protected RefreshFragment setEmptyText(String message) {
        if (emptyView != null) {
            emptyView.setText(message);
        }
        return this;
    }

    protected RefreshFragment setEmptyText(final int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
        return this;
    }

    @Override
    public void onDestroy() {
        // Disposes a load that may still be running.
        RxUtil.unSubscribe(subscription);
        super.onDestroy();
    }

    @Override
    public void search(String query) {
        // Marks content as shown and then reloads with force.
        setContentShown(true);
        forceRefresh();
    }
}
