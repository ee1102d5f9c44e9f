/*
 * A base fragment whose subclass builds the view in initViews, after which the view is bound with
 * ButterKnife. Data loading waits until the first onStart after onActivityCreated and goes through
 * loadDataIfNeed, which LazyFragment overrides to also require visibility. setUserVisibleHint
 * forwards to the onVisible and onInvisible hooks. The fragment also keeps at most one progress
 * dialog, which is dismissed when the view is destroyed.
 */
package com.solvemex.oaodza.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.util.DialogFactory;

/**
 * Fragment 基类：initViews 创建视图并绑定 ButterKnife，视图就绪后 initData 加载数据；
 * 在 ViewPager 中切换可见时回调 onVisible / onInvisible。
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * True from onActivityCreated until onDestroyView, meaning the bound view is usable.
     */
    private boolean isPrepared;
    /**
     * onStart runs on every restart, but this flag lets only the first onStart after a view
     * creation trigger the load.
     */
    private boolean initPending;
    private ProgressDialog progressDialog;

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void setDefaultFragmentTitle(String title);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        if (view != null) {
            // A null view skips binding and leaves unbinder null, which onDestroyView checks.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        // Set here and consumed in onStart, so a recreated view loads again on its next start.
        initPending = true;
    }

    /**
     * 视图创建后的第一次 onStart 才加载，这时子类 onActivityCreated 里读取的参数都已就绪
     */
    @Override
    public void onStart() {
        super.onStart();
        if (initPending) {
            initPending = false;
            loadDataIfNeed();
        }
    }

    /**
     * 视图就绪或变为可见时调用；这里直接加载，LazyFragment 改为可见时才加载
     */
    protected void loadDataIfNeed() {
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; LazyFragment's loadDataIfNeed checks
        // isPrepared for that case.
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    /**
     * 视图已创建并绑定
     */
    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isFragmentVisible() {
        // The default hint is true, so a fragment outside a ViewPager counts as visible.
        return getUserVisibleHint();
    }

    /**
     * 异步结果回来时界面是否还能更新
     */
    protected boolean isUsable() {
        return getActivity() != null && getView() != null;
    }

    public void showProgressIndeterminate(String message) {
        if (getActivity() == null) return;
        // Any earlier dialog is dismissed first, so only one is open at a time.
        dismissProgress();
        progressDialog = DialogFactory.createProgressDialog(getActivity(), message);
        progressDialog.show();
    }

    public void showProgressIndeterminate(@StringRes int message) {
        // getString needs an attached fragment, hence the check before resolving the resource.
        if (getActivity() == null) return;
        showProgressIndeterminate(getString(message));
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgress();
        isPrepared = false;
        // Unbinding here and nulling unbinder keeps a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
