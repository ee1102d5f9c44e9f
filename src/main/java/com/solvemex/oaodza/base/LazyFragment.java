/*
 * Overrides the load hook so that initData runs only when the view is prepared and the fragment is
 * visible, whether the call comes from onStart or onVisible; isLoaded resets with each new view.
 */
package com.solvemex.oaodza.base;

/**
 * 懒加载：视图就绪且对用户可见时才调用 initData，每次创建视图只加载一次；
 * setForceLoad(true) 让下次可见时再加载。
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean isLoaded;
    private boolean forceLoad;

    @Override
    protected void loadDataIfNeed() {
        if (isPrepared() && isFragmentVisible() && (!isLoaded || forceLoad)) {
            isLoaded = true;
            forceLoad = false;
            initData();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        loadDataIfNeed();
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    @Override
    public void onDestroyView() {
        isLoaded = false;
        super.onDestroyView();
    }
}
