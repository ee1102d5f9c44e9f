/*
 * Base class for the staff screens: it refreshes each StaffView placed directly inside the content
 * container, and only once that view is on screen. onViewCreated wires the pull-to-refresh,
 * collects the StaffView children as StaffItem entries and builds the date toolbar. A scroll
 * listener, a short delayed pass in initData and each refresh run share one visibility check. The
 * check refreshes every visible child whose inited flag is false and then marks it. A pull gesture
 * or a date choice resets the flags and goes through refresh(boolean), which isLoading keeps to
 * one run at a time.
 */
package com.solvemex.oaodza.ui.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseFragment;
import com.solvemex.oaodza.ui.staff.view.StaffView;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the type of the content_view container; only its direct children that are StaffView take
 * part in lazy refreshing.
 */
public abstract class StaffLazyFragment<T extends ViewGroup> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, StaffToolbarHolder.StaffToolbarListener {

    private static final String TAG = "StaffFragment";
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.content_view)
    T contentView;

    /**
     * Disposable of the latest loadData run; refresh disposes it before starting another.
     */
    Disposable subscription;

    /**
     * One StaffItem per StaffView child, in layout order; the list index is the index passed to
     * onChildVisibleInScreen.
     */
    List<StaffItem> childView = new ArrayList<>();

    /**
     * Set by refresh before loadData and cleared by loadData, so a refresh requested meanwhile is
     * dropped.
     */
    protected boolean isLoading;

    UserInfo userInfo;

    /**
     * Set only when the host activity implements IStaffListaner; otherwise menu clicks do nothing.
     */
    IStaffListaner staffListaner;

    StaffToolbarHolder toolbarHolder;

    protected boolean isUsable() {
        // A detached fragment has no activity, so refresh is skipped until it is attached again.
        return getActivity() != null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a userInfo that was already set and only falls back to the application's current
        // user.
        if (userInfo == null) {
            userInfo = BaseApplication.inventoryApp.getUserInfo();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Gets error message.
     *
     * @return the error message
     */
    protected int getErrorMessage() {
        return R.string.error;
    }

    protected Disposable loadData(boolean forceRefresh) {
        // Single.just emits as soon as it is subscribed, so the whole pass below runs before this
        // method returns its Disposable.
        return Single.just(this)
                .subscribe(success -> {
                    for (int i = 0; i < childView.size(); i++) {
                        StaffItem staffItem = childView.get(i);
                        // The flag is cleared before the test, so visibility alone decides;
                        // off-screen children stay uninited and the scroll listener refreshes them
                        // once they appear.
                        staffItem.setInited(false);
                        if (Utils.checkIsVisible(getContext(), staffItem.getView()) && !staffItem.isInited()) {
                            onChildVisibleInScreen(i, staffItem.getView());
                            staffItem.setInited(true);
                        }
                    }
                    // Ends the loading gate and stops the swipe spinner that the pull gesture
                    // started.
                    isLoading = false;
                    swipeLayout.setRefreshing(false);
                });
    }

    @Override
    public void onDestroyView() {
        // After this, contentView and swipeLayout are null until views are created again, so later
        // code that touches them must allow for that.
        contentView = null;
        swipeLayout = null;
        super.onDestroyView();
    }


    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh gesture always forces the refresh.
        forceRefresh();
    }

    protected void forceRefresh() {
        refresh(true);
    }

    public void refresh() {
        refresh(false);
    }

    /* 强制刷新还是默认刷新 */
    protected void refresh(boolean forceRefresh) {
        // Returns early when detached or while a run is in progress; the previous subscription is
        // disposed first, so two runs never overlap.
        if (!isUsable() || isLoading) {
            return;
        }
        RxUtil.unSubscribe(subscription);
        isLoading = true;
        subscription = loadData(forceRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }


    private void initContetnView() {
        // Cleared first so that building the view again does not add the same children twice.
        childView.clear();
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = contentView.getChildAt(i);
            if (view instanceof StaffView) {
                childView.add(new StaffItem(false, view));
            }
        }
        contentView.requestLayout();
        contentView.invalidate();

        // On every scroll step, each child that has become visible and is not yet inited is
        // refreshed once.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                for (int i = 0; i < childView.size(); i++) {
                    if (Utils.checkIsVisible(getContext(), childView.get(i).getView()) && !childView.get(i).isInited()) {
                        onChildVisibleInScreen(i, childView.get(i).getView());
                        childView.get(i).setInited(true);
                    }
                }
            }
        });
    }

    public void onChildVisibleInScreen(int index, View view) {
        ((StaffView) view).forceRefresh();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs in this order: swipe listener, child collection, then the toolbar. The toolbar uses
        // the four-argument constructor, so it starts on the real-time date type.
        configureSwipeLayout(swipeLayout);
        initContetnView();
        toolbarHolder = new StaffToolbarHolder(view, isHideDateRadioContainer(), this, getMenuText());
    }

    protected void configureSwipeLayout(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Runs the first visibility pass 100 ms later on the content view's message queue instead
        // of immediately.
        contentView.postDelayed(() -> {
            for (int i = 0; i < childView.size(); i++) {
                if (Utils.checkIsVisible(getContext(), childView.get(i).getView()) && !childView.get(i).isInited()) {
                    onChildVisibleInScreen(i, childView.get(i).getView());
                    childView.get(i).setInited(true);
                }
            }

        }, 100);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * The layout must contain swipe_layout, scroll_view and content_view, plus the toolbar views
     * StaffToolbarHolder needs, since both bind from this root.
     */
    protected abstract int getLayoutId();

    protected abstract String getMenuText();

    /**
     * When true, the toolbar keeps its radio panel hidden and shows no arrow on the date label.
     */
    protected abstract boolean isHideDateRadioContainer();

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Both return the fragment so that calls can be chained.
     */
    public StaffLazyFragment hide(View view){
        view.setVisibility(View.GONE);
        return this;
    }

    public StaffLazyFragment show(View view){
        view.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onMenuClick() {
        if (staffListaner != null) {
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void onDateSelect(String selectType) {
        // Records the type, passes it to every StaffView and clears every inited flag so that each
        // child loads again for the new range. forceRefresh then refreshes the visible ones.
        mSelectDateType = selectType;
        for (int i = 0; i < childView.size(); i++) {
            StaffItem staffItem = childView.get(i);
            staffItem.setInited(false);
            View view = staffItem.getView();
            if(view instanceof StaffView){
                ((StaffView) view).setSelectDateType(selectType);
            }
        }
        forceRefresh();
    }

    public StaffToolbarHolder getToolbarHolder() {
        return toolbarHolder;
    }

    /**
     * Starts empty even though the toolbar initially shows the real-time type; it only changes
     * through onDateSelect.
     */
    protected String mSelectDateType = "";

}
