/*
 * Base screen that optionally applies a light status bar style, inflates a subclass layout, binds
 * views, and builds a toolbar with its own title text and back arrow; it also offers a
 * confirm-then-request flow to freeze or unfreeze members. onCreate fixes the order: theme, layout
 * from getLayout, view binding, initData, then initView, which draws the toolbar.
 * frozenMember(MemberEntity) opens a freeze or an unfreeze dialog. Confirming sends one request
 * whose Disposable lives in disposableFrozen. Its result or error ends the loading state and shows
 * a toast.
 */
package com.solvemex.oaodza.ui;

import android.arch.lifecycle.Lifecycle;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * UI 基础Activity：提供无数据的 基本UI， ；
 * 主要的提供 toolbar (图标，标题处理)；
 */

public abstract class BaseToolbarActivity extends BaseActivity {
    private static final String TAG = "BaseToolbarActivity";
    /**
     * Holds the binding made in onCreate; onDestroy releases it, so views must not be touched
     * after that.
     */
    Unbinder unbinder;
    @BindView(R.id.action_bar)
    Toolbar actionBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;


    /**
     * 获取TitleName；
     *
     * @return 返回0说明不用设置
     */
    protected abstract int getTitleName();

    /**
     * 获取 布局文件；
     *
     * @return
     */
    protected abstract int getLayout();

    /**
     * Default read through isUseWhiteStatusBarColor at the start of onCreate, so it only changes
     * the theme if set before onCreate runs.
     */
    protected boolean useStatusBarColor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and window flags go before super.onCreate and setContentView, because a theme set
        // after inflation would not restyle the views. The light-status-bar flag, which darkens
        // the icons, needs API 23; on 21–22 the bar is only made transparent and drawn behind.
        if (isUseWhiteStatusBarColor()) {
            setTheme(R.style.AppTheme_WhiteStatusBar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind looks up actionBar and toolbarTitle;
        // initData runs before initView so subclasses can read their input before the toolbar is
        // drawn.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initView();
    }

    public boolean isUseWhiteStatusBarColor() {
        return useStatusBarColor;
    }

    protected void initView() {
        initToolbar();
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    /**
     * A positive getTitleName is used as a string resource id; 0 or less falls back to
     * getTitleNameStr, which returns "" unless overridden.
     */
    protected void initToolbar() {
        if (getTitleName() > 0) {
            toolbarTitle.setText(getTitleName());
        } else {
            toolbarTitle.setText(getTitleNameStr());
        }
        setSupportActionBar(actionBar);
        if (isUseWhiteStatusBarColor()) {
            actionBar.setNavigationIcon(R.drawable.ic_back_blue);
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.action_bar_txt));
        } else {
            actionBar.setNavigationIcon(R.drawable.ic_back);
        }
        // The toolbar's built-in title is hidden so only toolbarTitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        actionBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Nullable
    public Toolbar getToolbar() {
        return actionBar;
    }

    /**
     * 获取 TitleName, 如果不想使用Id获取，和用这个函数；
     *
     * @return
     */
    protected String getTitleNameStr() {
        return "";
    }

    /**
     * 获取参数完成初始化；
     */
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The keyboard is hidden after the normal back handling, so leaving from a focused input also
     * dismisses the soft keyboard.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        RxKeyboardTool.hideSoftInput(this);
    }


    /**
     * The negative button only dismisses; the positive button sends the request for the same list.
     */
    public void showUnfrozenMemberDialog(List<MemberEntity> memberList) {
        DialogFactory.createSimpleOkErrorDialog(this, "确定解冻选择的账户吗？",
                (dialog, which) -> {
                    dialog.dismiss();
                    unfrozenMember(memberList);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    public void showFrozenMemberDialog(List<MemberEntity> memberList) {
        DialogFactory.createSimpleOkErrorDialog(this, "确定冻结选择的账户吗？",
                (dialog, which) -> {
                    dialog.dismiss();
                    frozenMember(memberList);
                }, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * null, "" or "NO" counts as not frozen and opens the freeze dialog; any other value, e.g.
     * "YES", opens the unfreeze dialog. The member is wrapped in a one-element list because the
     * request path takes lists.
     */
    public void frozenMember(MemberEntity member) {
        if (!TextUtils.isEmpty(member.getIsFreeze())
                && !member.getIsFreeze().equals("NO")) {
            List<MemberEntity> frozen = new ArrayList<>();
            frozen.add(member);
            showUnfrozenMemberDialog(frozen);
        } else {
            List<MemberEntity> frozen = new ArrayList<>();
            frozen.add(member);
            showFrozenMemberDialog(frozen);
        }
    }

    /**
     * Shared by freeze and unfreeze, so only the latest request of either kind is tracked; each
     * new request first hands the old one to RxUtil.unSubscribe.
     */
    Disposable disposableFrozen;

    /**
     * An empty list does nothing, and offline only shows a toast; neither case shows loading. Ids
     * are joined with a trailing comma, so ids 3 and 7 give "3,7,". The call runs on the io
     * scheduler, reports on the main thread and is tied to ON_DESTROY.
     */
    private void unfrozenMember(List<MemberEntity> memberList) {
        if (ArrayUtils.isEmpty(memberList)) {
            return;
        }
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (MemberEntity m : memberList) {
            sb.append(m.getId());
            sb.append(",");
        }
        RxUtil.unSubscribe(disposableFrozen);
        showLoading();
        disposableFrozen = RetrofitUtil.getInstance()
                .unfrozenMember(userInfo.getAuthorizationKey(), sb.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> onUnfrezenMemberSuccess(onSuccess, memberList), this::onUnFFrezenMemberError);

    }

    /**
     * Same steps as unfrozenMember, but it calls the freeze endpoint.
     */
    private void frozenMember(List<MemberEntity> memberList) {
        if (ArrayUtils.isEmpty(memberList)) {
            return;
        }
        if (!NetworkUtils.networkIsConnect()) {
            ToastUtils.show(this, R.string.networkIs_connect_hint);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (MemberEntity m : memberList) {
            sb.append(m.getId());
            sb.append(",");
        }
        RxUtil.unSubscribe(disposableFrozen);
        showLoading();
        disposableFrozen = RetrofitUtil.getInstance()
                .frozenMember(userInfo.getAuthorizationKey(), sb.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> onFrezenMemberSuccess(onSuccess, memberList), this::onFrezenMemberError);

    }

    /**
     * memberList is not read here; an overriding subclass receives the members that were sent.
     */
    public void onFrezenMemberSuccess(String result, List<MemberEntity> memberList) {
        dismissLoading();
        ToastUtils.show(this, result);
    }

    public void onUnfrezenMemberSuccess(String result, List<MemberEntity> memberList) {
        dismissLoading();
        ToastUtils.show(this, result);
    }

    /**
     * The message of a YiXinError is shown to the user; any other throwable is only logged, so the
     * loading indicator just disappears.
     */
    public void onFrezenMemberError(Throwable error) {
        dismissLoading();
        if (error instanceof YiXinError) {
            ToastUtils.show(this, error.getMessage());
        } else {
            Log.e(TAG, "onFrezenMemberError: ", error);
        }
    }

    public void onUnFFrezenMemberError(Throwable error) {
        dismissLoading();
        if (error instanceof YiXinError) {
            ToastUtils.show(this, error.getMessage());
        } else {
            Log.e(TAG, "onFrezenMemberError: ", error);
        }
    }


    /**
     * Views are unbound before super.onDestroy, then any pending freeze request is released.
     */
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
        RxUtil.unSubscribe(disposableFrozen);
    }
}
