/*
 * Serves as the abstract base for the staff pages: a RefreshFragment with a FrameLayout content
 * area, where subclasses supply the layout and the loadData Single. When attached to a host that
 * implements IStaffListaner (such as StaffActivity), taps on the page's menu container are
 * forwarded to that host's onMenuClick. The current UserInfo is taken from the application at
 * creation unless it was already set.
 */
package com.solvemex.oaodza.ui.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.RefreshFragment;

import lanlatro.UserInfo;

import io.reactivex.Single;

public abstract class StaffFragment<T> extends RefreshFragment<T, FrameLayout> {
    private static final String TAG = "StaffFragment";
    /**
     * Stays null when the host context does not implement IStaffListaner; in that case onStaffMenu
     * does nothing.
     */
    IStaffListaner staffListaner;

    @BindView(R.id.tv_staff_menu)
    TextView tvStaffMenu;


    UserInfo userInfo;


    /**
     * Tells RefreshFragment which view id in the inflated layout is the content view.
     */
    @Override
    protected int getContentViewId() {
        return R.id.content_view;
    }

    @OnClick(R.id.staff_menu_container)
    public void onStaffMenu() {
        if (staffListaner != null) {
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is captured here, before any view exists, so clicks bound later always see it.
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept if already assigned; otherwise read from the application object on each creation.
        if (userInfo == null) {
            userInfo=BaseApplication.inventoryApp.getUserInfo();
        }
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected abstract Single<T> loadData(boolean pullToRefresh);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        // Drops the bound view reference before the base class tears down the view.
        tvStaffMenu = null;

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the subclass layout without attaching it; the container attaches it.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
