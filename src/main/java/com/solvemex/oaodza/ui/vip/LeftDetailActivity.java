/*
 * Hosts one of three list fragments for a user: balance, JiFen or card. getStartIntent packs a
 * title resource, an int fragment type and a user id, initData restores them from saved state or
 * the intent, and initView picks a loader by comparing the type with FragmentType ordinals. Each
 * loader shows a loading dialog and requests a type list with the signed-in user's authorization
 * key on the io scheduler. Back on the main thread it either builds the matching fragment from the
 * result and the user id and places it in fragment_container, or shows a failure toast.
 */
package com.solvemex.oaodza.ui.vip;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LeftDetailActivity extends BaseToolbarActivity {
    private static final String ARG_TITLE = "title";
    private static final String ARG_FRAGMENT_TYPE = "FragmentType";
    private static final String ARG_USERID = "USERID";


    Fragment fragment;
    Disposable disposableType;
    /**
     * Returned as the toolbar title by getTitleName; -1 when the intent carries no title.
     */
    int titleRes;
    /**
     * Holds a FragmentType ordinal; -1 or any value outside 0..2 makes initView load nothing,
     * leaving the container empty.
     */
    int fragmentType;
    String userid = "";

    public static Intent getStartIntent(Context context, @StringRes int titleRes, int fragmentType, String userid) {
        Intent intent = new Intent(context, LeftDetailActivity.class);
        intent.putExtra(ARG_TITLE, titleRes);
        intent.putExtra(ARG_FRAGMENT_TYPE, fragmentType);
        intent.putExtra(ARG_USERID, userid);
        return intent;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ARG_TITLE serves as the marker that onSaveInstanceState ran, since it writes all three
        // keys together.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TITLE)) {
            titleRes = savedInstanceState.getInt(ARG_TITLE);
            fragmentType = savedInstanceState.getInt(ARG_FRAGMENT_TYPE);
            userid = savedInstanceState.getString(ARG_USERID, "");
        } else {
            titleRes = getIntent().getIntExtra(ARG_TITLE, -1);
            fragmentType = getIntent().getIntExtra(ARG_FRAGMENT_TYPE, -1);
            // Unlike the saved-state branch, this gives null rather than "" when the extra is
            // absent.
            userid = getIntent().getStringExtra(ARG_USERID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_TITLE, titleRes);
        outState.putInt(ARG_FRAGMENT_TYPE, fragmentType);
        outState.putString(ARG_USERID, userid);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_left_detail;
    }

    @Override
    protected int getTitleName() {
        return titleRes;
    }

    @Override
    protected void initView() {
        super.initView();
        // Ordinals are balance 0, JiFen 1 and card 2, so callers pass FragmentType.X.ordinal(),
        // and reordering the enum changes which screen an existing int opens.
        if (fragmentType == FragmentType.balance.ordinal()) {
            loadBalanceType();
        } else if (fragmentType == FragmentType.JiFen.ordinal()) {
            loadJiFenType();
        } else if (fragmentType == FragmentType.card.ordinal()) {
            loadCardType();
        }
    }

    /**
     * replace drops any fragment already in the container, and the hide and show in the same
     * transaction leave the new one visible. The field keeps a reference to it.
     */
    private void initFragment(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .hide(fragment)
                .show(fragment)
                .commit();
    }

    public void loadJiFenType() {
        showLoading("正在获取类型...");

        // The request is bound to ON_DESTROY, so its callbacks do not run after the activity is
        // destroyed. On error the loading dialog is closed, a message is shown and no fragment is shown.
        disposableType = RetrofitUtil.getInstance().getJiFenType(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                        success -> {
                            dismissLoading();
                            initFragment(JiFenListFragment.newInstance(success, userid));

                        }, error -> {
                            dismissLoading();
                            ToastUtils.show(this, "获取类型失败");

                        });
    }

    /**
     * Same flow as loadJiFenType against the balance endpoint, producing a BalanceListFragment.
     */
    public void loadBalanceType() {
        showLoading("正在获取类型...");

        disposableType = RetrofitUtil.getInstance().getBalanceType(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                        success -> {
                            dismissLoading();
                            initFragment(BalanceListFragment.newInstance(success, userid));

                        }, error -> {
                            dismissLoading();
                            ToastUtils.show(this, "获取类型失败");
                        });
    }

    /**
     * Same flow again for the card endpoint, producing a CardListFragment.
     */
    public void loadCardType() {
        showLoading("正在获取类型...");

        disposableType = RetrofitUtil.getInstance().getCardDetailType(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                        success -> {
                            dismissLoading();
                            initFragment(CardListFragment.newInstance(success, userid));

                        }, error -> {
                            dismissLoading();
                            ToastUtils.show(this, "获取类型失败");
                        });
    }

    /**
     * Only the ordinals of these constants travel through intents and saved state, so their order
     * is part of the contract.
     */
    public enum FragmentType {
        balance, JiFen, card
    }

}
