/*
 * Shows and saves the user's message settings: one switch is kept only in local preferences keyed
 * by user id, while five others mirror server flags sent and received as "YES" or "NO". initView
 * loads the server flags, sets those switches, and only then attaches their listeners, so filling
 * in the initial state does not trigger any save. Each save method follows one pattern: a
 * per-switch busy flag rejects repeated taps while its request runs, doFinally clears that flag
 * and the loading dialog, and a failure flips the switch back through restoreSwitch. Three
 * containers are visible only when isManager returns true.
 */
package com.solvemex.oaodza.ui.setting;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MsgSettingActivity extends BaseToolbarActivity {

    private static final String TAG = "MsgSettingActivity";
    @BindView(R.id.switch_notify)
    SwitchCompat           switchNotify;
    @BindView(R.id.switch_recive)
    SwitchCompat           switchRecive;
    @BindView(R.id.recive_notif_container)
    RelativeLayout         reciveNotifContainer;
    @BindView(R.id.recive_store_container)
    RelativeLayout         reciveStoreContainer;
    @BindView(R.id.switch_clerk_notific)
    SwitchCompat           switchClerkNotify;
    @BindView(R.id.recive_clerk_container)
    RelativeLayout         reciveClerkContainer;
    @BindView(R.id.switch_store_notific)
    SwitchCompat           switchStoreNotific;
    @BindView(R.id.qrcode_notific)
    SwitchCompat           qrcodeNotify;
    @BindView(R.id.shop_notific)
    SwitchCompat           shopNotify;

    /**
     * One Disposable per server-backed switch, so a new save for one switch cancels only that
     * switch's earlier request.
     */
    Disposable disposableSavePush;
    Disposable disposableSaveClerkVoide;
    Disposable disposableSaveStoreVoide;
    Disposable disposableQrcodeVoide;
    Disposable disposableShopVoide;
    Disposable disposableQueryPushRecive;

    /**
     * Busy flags, one per save method; each is set before its request starts and cleared in
     * doFinally, whether the call succeeded, failed or was disposed.
     */
    private boolean isSaveReciveing = false;
    private boolean isSaveClerkVoide = false;
    private boolean isSaveStoreVoide = false;
    private boolean isQrcodeVoide = false;
    private boolean isShopVoide = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MsgSettingActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_msg_setting;
    }

    @Override
    protected int getTitleName() {
        return R.string.setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // This switch is local only: its value is read from and written to preferences for the
        // current user id, with no server call.
        boolean isNotify = BaseApplication.inventoryApp.getPreferences().getNotifiVoide(userInfo.getUserId());
        switchNotify.setChecked(isNotify);
        switchNotify.setOnCheckedChangeListener((buttonView, isChecked) -> saveNotify(isChecked));
        boolean isManager = BaseApplication.inventoryApp.isManager(userInfo);
        reciveNotifContainer.setVisibility(isManager ? View.VISIBLE : View.GONE);
        reciveStoreContainer.setVisibility(isManager ? View.VISIBLE : View.GONE);
        reciveClerkContainer.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // Disposes an earlier settings query, if any, before starting a new one.
        RxUtil.unSubscribe(disposableQueryPushRecive);
        disposableQueryPushRecive = RetrofitUtil.getInstance()
            .getStoreLeagureIsPushReciveMoneyById(userInfo.getAuthorizationKey())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(entity -> {
                // A flag counts as on only when the server sends exactly "YES"; any other value,
                // including null, leaves the switch off.
                switchRecive.setChecked(TextUtils.equals(entity.getIsPushReciveMoney(), "YES"));
                switchStoreNotific.setChecked(TextUtils.equals(entity.getIsAllStoreVoice(), "YES"));
                switchClerkNotify.setChecked(TextUtils.equals(entity.getIsStoreWorkerVoice(), "YES"));
                qrcodeNotify.setChecked(TextUtils.equals(entity.getIsQrCodeVoice(), "YES"));
                shopNotify.setChecked(TextUtils.equals(entity.getIsShopVoice(), "YES"));
                // Listeners are attached only after every switch has its server value; attaching
                // them earlier would make these setChecked calls send save requests.
                setOnCheckedChangeListener();
            }, error -> {
                ToastUtils.show(this, "收款推送消息获取失败!");
                // On a failed load the switches keep their layout defaults but the listeners are
                // still attached, so the user can still change settings.
                setOnCheckedChangeListener();
            });
    }

    private void setOnCheckedChangeListener() {
        switchRecive.setOnCheckedChangeListener((buttonView, isChecked) -> saveRecive(isChecked));
        switchClerkNotify.setOnCheckedChangeListener((buttonView, isChecked) -> saveClerkVoide(isChecked));//导购通知语音
        switchStoreNotific.setOnCheckedChangeListener((buttonView, isChecked) -> saveStoreVoide(isChecked));//店铺通知语音
        qrcodeNotify.setOnCheckedChangeListener((buttonView, isChecked) -> saveQrcodeVoide(isChecked));//实时扫码通知
        shopNotify.setOnCheckedChangeListener((buttonView, isChecked) -> saveShopVoide(isChecked));//盟主订单通知
    }

    private void saveNotify(boolean isCheck) {
        BaseApplication.inventoryApp.getPreferences().saveNotifyVoide(userInfo.getUserId(), isCheck);
    }

    /**
     * Reverts a switch without triggering a save: its listener is removed, the state is set, and
     * then setOnCheckedChangeListener reattaches the listeners on all five server-backed switches.
     * Example: the user turns a switch on, the save fails, and this sets it back off with no save
     * call for false.
     */
    private void restoreSwitch(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(isChecked);
        setOnCheckedChangeListener();
    }

    private void saveShopVoide(boolean isCheck) {
        // While an earlier save for this switch is running, the new change is rejected with a
        // toast and no request is sent.
        if (isShopVoide) {
            ToastUtils.show(this, "操作太频繁");
            return;
        }
        isShopVoide = true;
        showLoading("正在保存...");
        RxUtil.unSubscribe(disposableShopVoide);
        disposableShopVoide = RetrofitUtil.getInstance()
            .setMessageGwdd(userInfo.getAuthorizationKey(), isCheck ? "YES" : "NO")
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                isShopVoide = false;
                dismissLoading();
            })
            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(result -> ToastUtils.show(this, "保存成功!"),
                error -> {
                    ToastUtils.show(this, "保存失败!");
                    // On failure the switch is set back to its state before the tap, which is the
                    // opposite of isCheck.
                    restoreSwitch(shopNotify, !isCheck);
                });
    }

    private void saveQrcodeVoide(boolean isCheck) {
        if (isQrcodeVoide) {
            ToastUtils.show(this, "操作太频繁");
            return;
        }
        isQrcodeVoide = true;
        showLoading("正在保存...");
        RxUtil.unSubscribe(disposableQrcodeVoide);
        disposableQrcodeVoide = RetrofitUtil.getInstance()
            .setMessageZnsk(userInfo.getAuthorizationKey(), isCheck ? "YES" : "NO")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                isQrcodeVoide = false;
                dismissLoading();
            })
            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(result -> ToastUtils.show(this, "保存成功!"),
                error -> {
                    ToastUtils.show(this, "保存失败!");
                    restoreSwitch(qrcodeNotify, !isCheck);
                });
    }

    private void saveClerkVoide(boolean isCheck) {
        if (isSaveClerkVoide) {
            ToastUtils.show(this, "操作太频繁");
            return;
        }
        isSaveClerkVoide = true;
        showLoading("正在保存...");
        RxUtil.unSubscribe(disposableSaveClerkVoide);
        // Sends the chosen state for this switch; the switch is left as the user set it on success
        // and reverted on error.
        disposableSaveClerkVoide = RetrofitUtil.getInstance()
            .setIsStoreWorkerVoice(userInfo.getAuthorizationKey(), isCheck ? "YES" : "NO")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                isSaveClerkVoide = false;
                dismissLoading();
            })
            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(result -> ToastUtils.show(this, "保存成功!"),
                error -> {
                    ToastUtils.show(this, "保存失败!");
                    restoreSwitch(switchClerkNotify, !isCheck);
                });
    }

    private void saveStoreVoide(boolean isCheck) {
        if (isSaveStoreVoide) {
            ToastUtils.show(this, "操作太频繁");
            return;
        }
        isSaveStoreVoide = true;
        showLoading("正在保存...");
        RxUtil.unSubscribe(disposableSaveStoreVoide);
        // On failure restoreSwitch reverts switchStoreNotific, so the revert does not call this
        // method again.
        disposableSaveStoreVoide = RetrofitUtil.getInstance()
            .setIsAllStoreVoice(userInfo.getAuthorizationKey(), isCheck ? "YES" : "NO")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                isSaveStoreVoide = false;
                dismissLoading();
            })
            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(result -> ToastUtils.show(this, "保存成功!"),
                error -> {
                    ToastUtils.show(this, "保存失败!");
                    restoreSwitch(switchStoreNotific, !isCheck);
                });
    }

    private void saveRecive(boolean isCheck) {
        if (isSaveReciveing) {
            ToastUtils.show(this, "操作太频繁");
            return;
        }
        isSaveReciveing = true;
        showLoading("正在保存...");
        RxUtil.unSubscribe(disposableSavePush);
        // Saves this switch's server flag; busy flag, loading, revert and disposal work as in the
        // other save methods.
        disposableSavePush = RetrofitUtil.getInstance()
            .setIsPushReciveMoney(userInfo.getAuthorizationKey(), isCheck ? "YES" : "NO")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                isSaveReciveing = false;
                dismissLoading();
            })
            .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
            .subscribe(result -> ToastUtils.show(this, "保存成功!"),
                error -> {
                    ToastUtils.show(this, "保存失败!");
                    restoreSwitch(switchRecive, !isCheck);
                });
    }

}
