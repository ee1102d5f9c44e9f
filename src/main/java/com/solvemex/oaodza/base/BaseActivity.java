/*
 * Base activity that screens extend to share login checks, push-message dialogs, loading dialogs,
 * permission-gated tasks, IM login and heXiao handling of scanned codes. On each resume it checks
 * in the background that a logged-user record and userInfo both exist, and sends the user to login
 * if either is missing. It also registers a push-message receiver for the foreground period.
 * userInfo is read once in onCreate and is shared by the IM login and heXiao requests, and each
 * kind of request disposes its previous subscription before starting again. Subclasses customise
 * behaviour by overriding empty hooks such as afterLongImSuccess, heXiaoSuccess,
 * needCheckUserLogged and the *AfterPermission methods. Registrations are paired: EventBus in
 * onCreate/onDestroy, the receiver in onResume/onPause.
 */
package com.solvemex.oaodza.base;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dadingsoft.uniaoocf.service.GeTuiIntentService;
import com.dadingsoft.uniaoocf.service.GeTuiPushService;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.local.db.UserInfoDBTools;
import com.solvemex.oaodza.data.model.entity.GeTuiEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoScanEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.dialog.LoadDialog;
import com.solvemex.oaodza.ui.hexiao.HeXiaoMemberCardActivity;
import com.solvemex.oaodza.ui.hexiao.HeXiaoYaoYiYaoActivity;
import com.solvemex.oaodza.ui.hexiao.HeXiaoZiTiStateActivity;
import com.solvemex.oaodza.ui.hexiao.ZaiXianBaoMingActivity;
import com.solvemex.oaodza.ui.login.LoginActivity;
import com.solvemex.oaodza.ui.order.OrderDetailZiTiActivity;
import com.solvemex.oaodza.ui.order.OrderUtil;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.igexin.sdk.PushManager;

import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = BaseActivity.class.getSimpleName();
    private final int RC_CAMERA_PERM = 100;
    private final int RC_LOCATION = 101;
    private final int RC_CALL = 102;
    private final int RC_GETUI = 103;
    private final int RC_EXTERNAL_STORAGE = 104;
    private final int RC_IM = 105;
    /**
     * At most one loading dialog is held; showLoading dismisses the previous one before creating
     * the next.
     */
    private ProgressDialog loadDialog;

    /**
     * Taken from the application in onCreate and possibly null, which checkUserLogged treats as
     * logged out; loginEaseIm fills its IM fields in place and persists it.
     */
    public UserInfo userInfo;
    /**
     * Shared by every heXiao type, so starting any heXiao disposes whichever heXiao request is
     * still running.
     */
    private Disposable disposablePayByMemberCard2;
    Disposable disposableHuanXinLogin;
    private Disposable disposableCheckUserLogged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration happens before userInfo is read, so subscribers exist from the
        // very start of the activity.
        initParam();
        userInfo = BaseApplication.inventoryApp.getUserInfo();
    }

    @Override
    protected void onResume() {
        // The check runs asynchronously, so calling it before super.onResume only starts the query
        // earlier and does not block resuming.
        checkUserLogged();
        super.onResume();
        // Paired with unregisterReceiver in onPause; each resume registers a fresh receiver
        // instance.
        registerGeTuiMsg();
    }

    /**
     * Queries the database on the io thread and delivers one boolean on the main thread to
     * checkUserLoggedSuccess; the prior subscription is disposed first so repeated resumes do not
     * stack queries.
     */
    private void checkUserLogged() {
        if (!needCheckUserLogged()) return;

        RxUtil.unSubscribe(disposableCheckUserLogged);

        disposableCheckUserLogged = Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                LoggedUsers loggedUser = LoggedUsersDBTools.getInstance().queryLoggedUser();
                // True only when both a logged-user row and userInfo are non-null; the emitter
                // never completes, so the subscription ends by disposal.
                e.onNext(loggedUser != null && userInfo != null);
            }
        }, BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(this::checkUserLoggedSuccess, error -> {
                    // A failed query is only logged and the activity stays open.
                    Log.e("TAG", "checkUserLogged: ", error);
                });
    }

    /**
     * On false, opens login with flags that clear the current task so Back cannot return here,
     * marks it with the "conflict" extra, and finishes this activity; true does nothing.
     */
    public void checkUserLoggedSuccess(boolean userIsLogged) {
        if (!userIsLogged) {
            Intent intentLogin = LoginActivity.getStartIntent(this, true);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intentLogin.putExtra("conflict", true);
            startActivity(intentLogin);
            this.finish();
        }
    }

    /**
     * After an RC_IM grant EasyPermissions calls this no-argument version again, which then logs
     * in without a callback.
     */
    @AfterPermissionGranted(RC_IM)
    public void loginEaseIm() {
        if (hasLocationPermission()) {
            loginEaseIm(null);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location_im),
                    RC_IM, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        }
    }

    /**
     * If userInfo has no IM name yet, fetches the IM account with the authorization key, copies
     * name, password and nickname into userInfo and saves it before logging in; otherwise logs in
     * directly. Without location permission it only requests RC_IM, and callBack is not invoked in
     * that case.
     */
    public void loginEaseIm(EMCallBack callBack) {
        if (hasLocationPermission()) {
            if (TextUtils.isEmpty(userInfo.getHuanxinName())) {
                RxUtil.unSubscribe(disposableHuanXinLogin);
                disposableHuanXinLogin = RetrofitUtil.getInstance()
                        .getCurrentHuanXinUser(userInfo.getAuthorizationKey())
                        .map(huanXinUserEntity -> {
                            // This map runs on the io thread because of subscribeOn, so the
                            // database save stays off the main thread.
                            userInfo.setHuanxinName(huanXinUserEntity.getUsername());
                            userInfo.setHuanXinPsw(huanXinUserEntity.getPassword());
                            userInfo.setNickName(huanXinUserEntity.getNickname());
                            UserInfoDBTools.getInstance().saveUserInfo(userInfo);
                            return huanXinUserEntity;
                        })
                        .doOnSubscribe(disposable -> {

                        }).doFinally(() -> {

                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(huanXinUserEntity -> {
                            loginImIfNeed(callBack);
                        }, error -> {
                            if (callBack != null) {
                                // A failed account fetch reaches the caller as code -1 with the
                                // error's message.
                                callBack.onError(-1, error.getMessage());
                            }
                            Log.e("IMLOGIN", "获取环信账号错误 ", error);
                        });
            } else {
                loginImIfNeed(callBack);
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location_im),
                    RC_IM, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        }
    }

    /**
     * In both branches login only proceeds when the stored IM-online flag for this user id is
     * true; comparing the current IM user with userInfo only selects which log line is written.
     */
    private void loginImIfNeed(EMCallBack callBack) {
        //只有本地记录为在线时才登录环信
        String huanxinName = DemoHelper.getInstance().getCurrentUsernName();
        if (!TextUtils.isEmpty(huanxinName) && TextUtils.equals(huanxinName, userInfo.getHuanxinName())) {
            if (!BaseApplication.inventoryApp.getPreferences().getImOnLine(userInfo.getUserId())) {
                Log.d(TAG, "loginImIfNeed:不登录环信2");
            } else {
                loginIm(callBack);
            }
        } else {
            if (!BaseApplication.inventoryApp.getPreferences().getImOnLine(userInfo.getUserId())) {
                Log.d(TAG, "loginImIfNeed:不登录环信1");
            } else {
                loginIm(callBack);
            }
        }
    }

    /**
     * Logs in with the IM credentials stored in userInfo and relays success, error and progress to
     * callBack when one is given.
     */
    private void loginIm(EMCallBack callBack) {
        BaseApplication.inventoryApp.loginEaseChat(userInfo.getHuanxinName(),
                userInfo.getHuanXinPsw(),
                userInfo.getNickName(),
                userInfo.getHeaderPic(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The SDK callback thread is not assumed to be the main thread, so
                        // afterLongImSuccess is posted to the main looper, while
                        // callBack.onSuccess runs on the callback thread itself.
                        Handler handler = new Handler(BaseActivity.this.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                afterLongImSuccess(userInfo);
                            }
                        });

                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                        // Auto-login is enabled only after a successful login, so a failed attempt
                        // leaves the option unchanged.
                        EMClient.getInstance().getOptions().setAutoLogin(true);

                    }

                    @Override
                    public void onError(int code, String error) {
                        if (callBack != null) {
                            callBack.onError(code, error);
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        if (callBack != null) {
                            callBack.onProgress(progress, status);
                        }
                    }
                });
    }

    /**
     * Empty hook; subclasses react here to a successful IM login, and it is always called on the
     * main thread.
     */
    public void afterLongImSuccess(UserInfo userInfo) {

    }

    /**
     * Subclasses return false to skip the resume-time login check, for example on screens shown
     * before login.
     */
    public boolean needCheckUserLogged() {
        return true;
    }

    /**
     * Replaced on every resume; onPause unregisters the instance registered by the latest resume.
     */
    private GeTuiReceiver geTuiReceiver;

    private void registerGeTuiMsg() {
        // The action string must match the one the push sender broadcasts, or nothing is received.
        IntentFilter intentFilter = new IntentFilter("com.solvemex.oaodza.ACTION_GETUI");
        geTuiReceiver = new GeTuiReceiver();
        registerReceiver(geTuiReceiver, intentFilter);
    }

    /**
     * Inner, non-static class so it can reach dialogGeTui and use this activity as the dialog's
     * context.
     */
    class GeTuiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.solvemex.oaodza.ACTION_GETUI")) {
                GeTuiEntity geTuiEntity = intent.getParcelableExtra("ARG_GETUI");
                // While a push dialog is showing, further messages are ignored rather than queued.
                if (dialogGeTui == null || !dialogGeTui.isShowing()) {
                    dialogGeTui = DialogFactory.createSimpleOkDialog(BaseActivity.this, geTuiEntity.getMsg());
                    dialogGeTui.show();
                }
            }
        }
    }

    /**
     * show and hide return this so calls can be chained; hide uses GONE, so the view also gives up
     * its layout space.
     */
    public BaseActivity show(View view) {
        view.setVisibility(View.VISIBLE);
        return this;
    }

    public BaseActivity hide(View view) {
        view.setVisibility(View.GONE);
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the receiver from onResume, so push dialogs appear only while this activity
        // is in the foreground.
        unregisterReceiver(geTuiReceiver);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only the layout-id overload runs the hook, and only after the layout has been set.
        super.setContentView(layoutResID);
        setStatusTranslucent();
    }

    /**
     * Empty hook that subclasses override to style the status bar after setContentView.
     */
    public void setStatusTranslucent() {
        //子类可以修改
    }

    private void initParam() {
        // EventBus throws when a class has no @Subscribe methods, so the exception is caught to
        // let subclasses without handlers still start.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏键盘（获取焦点不弹出，不获取焦点隐藏）
     */
    public void hideKeyBoard() {
        // Changes only the window's soft-input mode; it does not dismiss a keyboard through the
        // input method manager.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void back() {
        finish();
    }

    /* *
     * 显示提示信息
     */
    public void showToast(String msg) {
        // Uses the application context so the toast is not tied to this activity's window.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once and consumes the key, so the default back handling in
        // super.onKeyDown does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here so none outlives the destroyed activity's window.
        dismissLoading();
        dimssDialogGeTui();
        try {
            // Mirrors the guarded register in initParam.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shorter overloads default to a cancelable dialog and a null listener; showLoading() also
     * passes null text.
     */
    public void showLoading(String text, LoadDialog.OnDialongKeyDownListener listener) {
        showLoading(text, true, listener);
    }

    public void showLoading(String text, boolean isReturnKeyCancel) {
        showLoading(text, isReturnKeyCancel, null);
    }

    public void showLoading(String text) {
        showLoading(text, true, null);
    }

    public void showLoading() {
        showLoading(null, true, null);
    }

    /**
     * Replaces any current loading dialog. When cancelable, Back cancels it and the listener runs;
     * dismissLoading calls dismiss, which does not fire the cancel listener.
     */
    public void showLoading(String text, boolean isReturnKeyCancel, LoadDialog.OnDialongKeyDownListener listener) {
        dismissLoading();
        loadDialog = DialogFactory.createProgressDialog(this, text);
        loadDialog.setCancelable(isReturnKeyCancel);
        loadDialog.setOnCancelListener((dialog) -> {
            if (listener != null) {
                listener.onDialongKeyDown();
            }

        });
        loadDialog.show();
    }

    /**
     * Safe to call repeatedly; the field is nulled so a second call does nothing.
     */
    public void dismissLoading() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    protected boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    protected boolean hasexternalStoragePermission() {
        return EasyPermissions.hasPermissions(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }

    public boolean hasLocationPermission() {
        // All three location permissions must be granted for this to return true.
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    /**
     * Runs the hook at once if storage access is granted; otherwise it requests access, and after
     * a grant EasyPermissions re-invokes this method, which then runs the hook. cameraTask,
     * callTask, locationTask and geTuiTask follow the same pattern.
     */
    @AfterPermissionGranted(RC_EXTERNAL_STORAGE)
    public void externalStorage() {
        if (hasexternalStoragePermission()) {
            takeExternalStorageAfterPermission();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_external_storage),
                    RC_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        if (hasCameraPermission()) {
            // Have permission, do the thing!
            openCameraAfterPermission();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera),
                    RC_CAMERA_PERM, Manifest.permission.CAMERA);

        }
    }
    @AfterPermissionGranted(RC_CALL)
    public void callTask() {
        if (hasCallPermission()) {
            takeCallAfterPermission();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_call),
                    RC_CALL, Manifest.permission.CALL_PHONE);
        }
    }

    @AfterPermissionGranted(RC_LOCATION)
    public void locationTask() {
        if (hasLocationPermission()) {
            startLocation();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_location),
                    RC_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        }
    }

    @AfterPermissionGranted(RC_GETUI)
    public void geTuiTask() {
        // Push setup needs both storage write and phone-state access before
        // takeGeTuiAfterPermission runs.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)) {
            takeGeTuiAfterPermission();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_getui),
                    RC_GETUI, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * The four empty hooks below are what subclasses override to act once the matching permission
     * is held.
     */
    public void openCameraAfterPermission() {

    }

    public void startLocation() {

    }

    public void takeCallAfterPermission() {

    }

    public void takeExternalStorageAfterPermission() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // re-run the annotated task methods.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("请求权限")
                    .setRationale(R.string.rationale_ask_again)
                    .build()
                    .show();
        }
    }

    /**
     * Checks no permission itself; it initializes push with the service and also registers the
     * intent service, unlike takeGeTuiAfterPermission.
     */
    public void initGeTuiIfHasPermission() {
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
    }

    /**
     * Picks the code sent for a scanned entity: for ACTIVEZTORDER and ZTORDER the fetch code, for
     * every other type the verify code. For example, type "CUSTOMIZE_HB" with verify code "V1"
     * calls heXiao("V1", "CUSTOMIZE_HB").
     */
    protected void heXiao(HeXiaoScanEntity heXiaoScanEntity) {

        if (TextUtils.equals(heXiaoScanEntity.getHxType(), "ACTIVEZTORDER")) {
            heXiao(heXiaoScanEntity.getFetchCode(), heXiaoScanEntity.getHxType());
        } else {
            String code = heXiaoScanEntity.getHxType().equals("ZTORDER") ? heXiaoScanEntity.getFetchCode() : heXiaoScanEntity.getVerifyCode();
            String heXiaoType = heXiaoScanEntity.getHxType();
            heXiao(code, heXiaoType);
        }


    }

    /**
     * Acts only when the network is connected; otherwise it returns silently. It dispatches on
     * type: ZTORDER chains two requests, MemberCardAppPay makes no request here, the three
     * CUSTOMIZE_HB, CUSTOMIZE_ZXBM and ACTIVEZTORDER types make one each, and any other type does
     * nothing beyond disposing the previous request.
     */
    protected void heXiao(String heXiaoCode, String heXiaoType) {
        if (NetworkUtils.networkIsConnect()) {
            RxUtil.unSubscribe(disposablePayByMemberCard2);
            if (heXiaoType.equals("ZTORDER")) {
                //自提
                showLoading("正在核销...");
                // The verify call's result is passed together with the code to the pickup
                // order-detail request, so the detail is loaded only after verification succeeds.
                disposablePayByMemberCard2 = RetrofitUtil.getInstance()
                        .verifyFetchCode(userInfo.getAuthorizationKey(), heXiaoCode)
                        .flatMap(s -> {
                            return RetrofitUtil.getInstance()
                                    .ordersDetailZt(userInfo.getAuthorizationKey(), heXiaoCode, s)
                                    .map(orderDetailZtEntity -> {

                                        //核销成功
                                        OnlineOrderListEntity orderVo = OrderUtil.getOrder(orderDetailZtEntity.getOrderVo());
                                        orderVo.setZtMobile(orderDetailZtEntity.getPublicUser().getMobile());
                                        orderDetailZtEntity.setOrderVo(orderVo);
                                        return orderDetailZtEntity;
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(orderDetailZtEntity -> {
                            dismissLoading();
                            // heXiaoSuccess runs before navigation; an order with ifFetch "YES"
                            // opens its detail screen, and any other value opens the pickup-state
                            // screen with the code and full entity.
                            heXiaoSuccess();//核销成功
                            OnlineOrderListEntity orderEntity = orderDetailZtEntity.getOrderVo();
                            if ("YES".equals(orderEntity.getIfFetch())) {
                                Intent toOrderDetail = OrderDetailZiTiActivity.getStartIntent(this, orderEntity);
                                startActivity(toOrderDetail);
                            } else {
                                Intent toHeXiaoZiTi = HeXiaoZiTiStateActivity.getStartIntent(this, heXiaoCode, orderDetailZtEntity);
                                startActivity(toHeXiaoZiTi);
                            }

                        }, error -> {
                            dismissLoading();
                            // Only YiXinError messages are shown; any other failure just closes
                            // the loading dialog.
                            if (error instanceof YiXinError) {
                                ToastUtils.show(this, error.getMessage());

                            }

                        });
            } else if (TextUtils.equals(heXiaoType, "MemberCardAppPay")) {
                //支付核销
                heXiaoSuccess();
                // The member-card payment type has no server call here; the next screen receives
                // only the code.
                Intent toHeXiaoMemberCard = HeXiaoMemberCardActivity.getStartIntent(this, heXiaoCode);
                startActivity(toHeXiaoMemberCard);

            } else if (TextUtils.equals(heXiaoType, "CUSTOMIZE_HB")) {
                showLoading("正在核销...");
                // Sends an empty string as the third argument; the server message is shown in a
                // dialog, and heXiaoSuccess runs only when that dialog's OK button is pressed.
                disposablePayByMemberCard2 = RetrofitUtil.getInstance()
                        .heXiaoHb(userInfo.getAuthorizationKey(), heXiaoType, "", heXiaoCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(s -> {
                            dismissLoading();
                            DialogFactory.createSimpleOkErrorDialog(this, s, (dialog, which) -> {
                                heXiaoSuccess();
                            }).show();
                        }, error -> {
                            dismissLoading();
                            if (error instanceof YiXinError) {
                                ToastUtils.show(this, error.getMessage());

                            }

                        });
            } else if (TextUtils.equals(heXiaoType, "CUSTOMIZE_ZXBM")) {
                //线上报名
                showLoading("正在核销...");
                disposablePayByMemberCard2 = RetrofitUtil.getInstance()
                        .heXiaoZxbm(userInfo.getAuthorizationKey(), heXiaoType, heXiaoCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(s -> {
                            dismissLoading();
                            // The result does not carry the scanned code, so it is copied in
                            // before the screen opens.
                            s.setVerifyCode(heXiaoCode);
                            startActivity(ZaiXianBaoMingActivity.getStartIntent(this, s));
                            heXiaoSuccess();
                        }, error -> {
                            dismissLoading();
                            if (error instanceof YiXinError) {
                                ToastUtils.show(this, error.getMessage());

                            }

                        });
            } else if (TextUtils.equals(heXiaoType, "ACTIVEZTORDER")) {
                //摇一摇
                showLoading("正在核销...");
                disposablePayByMemberCard2 = RetrofitUtil.getInstance()
                        .heXiaoYaoYiYao(userInfo.getAuthorizationKey(), heXiaoCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(s -> {
                            dismissLoading();
                            // Likewise, the fetch code is copied into the result before the next
                            // screen opens.
                            s.setFetchCode(heXiaoCode);
                            startActivity(HeXiaoYaoYiYaoActivity.getStartIntent(this, s));
                            heXiaoSuccess();
                        }, error -> {
                            dismissLoading();
                            if (error instanceof YiXinError) {
                                ToastUtils.show(this, error.getMessage());

                            }

                        });
            }
        }

    }

    protected String getHeXiaoTypeFormCode(String heXiaoCode) {
        // Delegates entirely to Utils so subclasses can derive the type from a raw scanned code.
        return Utils.getHeXiaoTypeFormCode(heXiaoCode);
    }

    /**
     * Empty hook run after a heXiao succeeds; subclasses refresh or reset scanning here.
     */
    public void heXiaoSuccess() {
        //核销成功 在子类处理
    }

    /**
     * Returns a prepared player for a raw resource, or null if loading fails with an IOException.
     * Volume keys then control the music stream, and after each completion the player rewinds so
     * start can play the sound again.
     */
    public MediaPlayer initMediaPlayer(int raw) {
        //指定声音
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the beep has finished playing, rewind to queue up another one.
                mediaPlayer.seekTo(0);
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // release the player on error
                mediaPlayer.release();
                return true;
            }
        });

        AssetFileDescriptor file = getResources().openRawResourceFd(raw);

        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(),
                    file.getStartOffset(), file.getLength());
            // MediaPlayer allows the descriptor to be closed once setDataSource returns, so the
            // file is closed right away.
            file.close();
            final float BEEP_VOLUME = 1.00f;
            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
            // Synchronous prepare, so the returned player can start immediately.
            mediaPlayer.prepare();

            return mediaPlayer;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("initSpecifiedSound", "what happened to init sound? you need to deal it .");
        }
        return null;
    }

    /**
     * Only initializes push with the service; it does not register the intent service as
     * initGeTuiIfHasPermission does.
     */
    public void takeGeTuiAfterPermission() {
        //个推推送
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
    }

    /**
     * Holds the push message dialog so the receiver can avoid stacking dialogs and onDestroy can
     * dismiss it.
     */
    private Dialog dialogGeTui;

    private void dimssDialogGeTui() {
        if (dialogGeTui != null) {
            dialogGeTui.dismiss();
            dialogGeTui = null;
        }
    }


    /**
     * Shows the server message for a YiXinError and the given default text for any other
     * throwable.
     */
    public void showError(Throwable throwable, String defaultErrorMsg) {
        String errorMsg = defaultErrorMsg;
        if (throwable instanceof YiXinError) {
            errorMsg = throwable.getMessage();
        }
        ToastUtils.show(this, errorMsg);
    }
}
