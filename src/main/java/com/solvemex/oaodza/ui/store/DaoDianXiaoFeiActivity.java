/*
 * Hosts the fragment for turning on-site consumption on or off for a store and carries out the
 * server calls that fragment asks for through IDaoDianXiaoFei. The store arrives as JSON in the
 * start intent and is kept as a Parcelable across recreation. onClose stops the feature, then asks
 * how many goods still use it and warns before finishing. onOpen may require the fragment to
 * report an address first. Each caller-supplied Action runs only after its server call succeeds.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import lanlatro.StoreInfo;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DaoDianXiaoFeiActivity extends BaseToolbarActivity implements IDaoDianXiaoFei {
    private static final String TAG = "DaoDianXiaoFeiActivity";
    /**
     * One key, two encodings: a JSON string in the start intent and a Parcelable in saved state.
     */
    private static final String ARG_STORE = "store";
    @BindView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    Disposable disposableClose;
    Fragment fragment;
    StoreInfo storeInfo;
    Disposable disposableOpen;

    public static final Intent getStartIntent(Context context, StoreInfo store) {
        Intent starter = new Intent(context, DaoDianXiaoFeiActivity.class);
        starter.putExtra(ARG_STORE, GsonUtil.toJson(store));
        return starter;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_dao_dian_xiao_fei;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_dao_dian_xiao_fei;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is preferred, so a recreated activity keeps the same store without
        // re-parsing the intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STORE)) {
            storeInfo = savedInstanceState.getParcelable(ARG_STORE);
        } else {
            storeInfo = GsonUtil.fromJson(getIntent().getStringExtra(ARG_STORE), StoreInfo.class);
        }
        Log.d(TAG, "initData: ");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_STORE, storeInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment is built from storeInfo, so initData must already have filled it in.
        fragment = DaoDianXiaoFeiUtils.newInstance(storeInfo, userInfo);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .hide(fragment)
                .show(fragment)
                .commit();
    }

    @Override
    public void onClose(Action cb) {
        // Loading is shown before subscribing, and doFinally dismisses it on success, error or
        // disposal.
        showLoading();
        RxUtil.unSubscribe(disposableClose);
        disposableClose = RetrofitUtil.getInstance()
                .fetchClose(userInfo.getAuthorizationKey())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return RetrofitUtil.getInstance().countFetchGoods(userInfo.getAuthorizationKey());
                    }
                }).doFinally(() -> {
                    dismissLoading();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    // A count of "0" finishes at once; any other count first shows a dialog naming
                    // it, and the callback runs when that dialog is confirmed.
                    if (TextUtils.equals("0", success)) {
                        cb.run();
                        ToastUtils.show(this, "到店消费已停用");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        DialogFactory.createSimpleOkErrorDialog(this, "当前有" + success + "个商品已设置为到店消费\n停用后将无法购买，请尽快修改商品",
                                (dialog, which) -> {
                                    try {
                                        // Exceptions from the callback are caught so that the
                                        // dialog still closes and the activity still finishes.
                                        cb.run();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    dialog.dismiss();
                                    setResult(RESULT_OK);
                                    finish();
                                }).show();
                    }
                }, error -> {
                    // YiXinError messages are shown to the user; other errors are only logged.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                        return;
                    }
                    Log.e(TAG, "onClose: ",error);
                });
    }

    @Override
    public void onOpen(Action cb) {
        if (RoleUtil.getInstance().isF(userInfo)) {
            // For this role the fragment is cast to DaoDianXiaoFeiFFragment, which throws
            // ClassCastException if newInstance built another type.
            if (((DaoDianXiaoFeiFFragment) fragment).hasAddressCount()) {
                fetchOpen(cb);
            } else {
                DialogFactory.createSimpleOkErrorDialog(this,"请先添加地点后才能开启到店消费",new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        } else {
            fetchOpen(cb);
        }

    }

    private void fetchOpen(Action cb) {
        showLoading();
        // Disposes a pending open request before starting a new one.
        RxUtil.unSubscribe(disposableOpen);
        disposableOpen = RetrofitUtil.getInstance()
                .fetchOpen(userInfo.getAuthorizationKey())
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    cb.run();
                }, error -> {
                    // Errors other than YiXinError are dropped with no message or log, and the
                    // callback does not run.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    }
                });
    }
}
