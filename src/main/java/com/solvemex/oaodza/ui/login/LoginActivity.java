/*
 * Runs a two-step sign-in screen: the typed account is first sent to the data-center endpoint to
 * list the stores it may use, and then the chosen store's serial number, shop id and shop type go
 * with the credentials to the login call. A successful login starts a store-info request. After
 * it, the account is written to the local logged-users table, the user info is saved and set on
 * the application, and the main screen replaces this one. The chosen store is kept as the tag of
 * tvStore; the account watcher clears it and the login button requires it. Each network call is an
 * RxJava chain subscribed on the io scheduler, observed on the main thread and bound through
 * AutoDisposeUtils to the activity lifecycle. Launch intents may carry forced-logout flags, which
 * show a notice dialog or restart the screen.
 */
package com.solvemex.oaodza.ui.login;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.local.InventorySharedPreferences;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.local.db.UserInfoDBTools;
import com.solvemex.oaodza.data.model.entity.LoginStoreResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.web.WebActivity;
import com.solvemex.oaodza.util.Aes;
import com.solvemex.oaodza.util.AppConstant;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxAnimationTool;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.SignUtils;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.UpgradeUtil;
import com.solvemex.oaodza.util.Utils;
import com.hyphenate.util.EMLog;

import lanlatro.LoggedUsers;
import lanlatro.StoreInfo;
import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Login screen; it opts out of the base logged-in check and consumes the back key to ask for a
 * second press before leaving.
 */
public class LoginActivity extends BaseActivity {
    private static final String ARG_IS_HUANXIN_EXCEPTION = "isHuanXinException";
    private static final String TAG = "LoginActivity";

    @BindView(R.id.et_mobile)
    AppCompatAutoCompleteTextView mEtMobile;
    @BindView(R.id.iv_clean_phone)
    ImageView mIvCleanPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_show_pwd)
    ImageView mIvShowPwd;
    @BindView(R.id.clean_password)
    ImageView mCleanPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.logo)
    ImageView mLogo;

    @BindView(R.id.root)
    RelativeLayout mRoot;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.service)
    LinearLayout mService;
    StoreAdapter storeAdapter;
    ListPopupWindow mPopup;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_store_more)
    ImageView ivStoreMore;
    @BindView(R.id.cb_login_rememberpwd)
    CheckBox cbLoginRememberpwd;

    @BindView(R.id.cb_law)
    CheckBox cbLow;

    private AlertDialog.Builder exceptionHuanXinBuilder;

    /**
     * Taken from the display height in initView; keyHeight is a third of it and is the threshold
     * the layout listener uses to tell that the soft keyboard opened or closed.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    /**
     * Factor passed to RxAnimationTool when the logo is zoomed while the keyboard is up.
     */
    private float scale = 0.6f;
    private int height = 0;

    /**
     * Each Disposable holds the latest request of its kind, so it can be unsubscribed before a new
     * request or when the loading dialog is cancelled.
     */
    Disposable loginSubscriber;
    Disposable loginStoreResultSubscriber;
    AccountAdapter adapter;
    InventorySharedPreferences sharedPreferences;
    Disposable disposableLogout;
    Disposable storeSubscriber;
    UpgradeUtil upgradeUtil;
    @BindView(R.id.store_container)
    LinearLayout storeContainer;
    Disposable storeAdapterSubscriber;
    /**
     * Store and trimmed account recorded when login starts; later steps read these fields, so they
     * must not depend on what the user types while the request runs.
     */
    private LoginStoreResultEntity loginStore;
    private String loginAccount;
    /**
     * True while a forced-logout dialog is open; showExceptionDialogFromIntent checks it so a
     * second flagged intent does not stack another dialog. Only the dialog's OK button resets it.
     */
    private boolean isExceptionHuanXinDialogShow = false;
    /**
     * Set only after a forced-logout dialog was actually shown.
     */
    public boolean isConflict = false;
    private boolean isCurrentAccountRemoved = false;

    /**
     * Plain launch intent with no forced-logout extra; onNewIntent treats it as a request to
     * restart the screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * The boolean extra makes onNewIntent show the forced-logout dialog in the running screen
     * instead of restarting it.
     */
    public static Intent getStartIntent(Context context, boolean isHuanXinDialog) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(ARG_IS_HUANXIN_EXCEPTION, isHuanXinDialog);
        return intent;
    }

    /**
     * Without the extra, the running screen finishes and relaunches with the new intent, so it
     * starts from a fresh onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isHuanXinException = intent.getBooleanExtra(ARG_IS_HUANXIN_EXCEPTION, false);
        if (isHuanXinException) {
            showExceptionDialogFromIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    /**
     * Views must be bound before initView and initEvent touch them. mPopup is created before any
     * user edit can reach the account watcher, which dismisses it. The launch intent is checked
     * for logout flags before the upgrade check runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        upgradeUtil =  new UpgradeUtil(this);
        ButterKnife.bind(this);
        sharedPreferences = BaseApplication.inventoryApp.getPreferences();
        initView();
        initEvent();
        initPopWindows();
        showExceptionDialogFromIntent(getIntent());
        upgradeUtil =  new UpgradeUtil(this);
        upgradeUtil.checkUpgrade();
    }



    /**
     * The upgrade helper is disposed before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if(upgradeUtil != null){
            upgradeUtil.dispose();
            upgradeUtil = null;
        }
        super.onDestroy();
    }

    /**
     * Maps a logout reason to its message; a reason that matches none of the three falls back to
     * the network-error string. The argument must not be null, since equals is called on it.
     */
    private int getExceptionMessageId(String exceptionType) {
        if (exceptionType.equals("conflict")) {
            return R.string.login_other_device;
        } else if (exceptionType.equals("account_removed")) {
            return R.string.em_user_remove;
        } else if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    private void logout() {
        RxUtil.unSubscribe(disposableLogout);
        disposableLogout = RetrofitUtil.getInstance()
                .userLoginOut(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe();
    }

    /**
     * Logs the application out before building the dialog, so local login state is gone even if
     * the activity is finishing and no dialog appears. The builder is reused while a dialog is
     * open. The dialog cannot be cancelled, so it ends only through OK, which clears the builder
     * and the open flag. Any exception while building or showing is logged and swallowed.
     */
    private void showExceptionDialog(String exceptionType) {
        BaseApplication.inventoryApp.getUserInfo();
        isExceptionHuanXinDialogShow = true;
        BaseApplication.inventoryApp.logout();
        String st = getResources().getString(R.string.Logoff_notification);
        Calendar calendar = Calendar.getInstance();
        Log.e(TAG, "clear login cache :    time: " + calendar.getTimeInMillis());
        if (!this.isFinishing()) {
            try {
                if (exceptionHuanXinBuilder == null) {
                    exceptionHuanXinBuilder = new AlertDialog.Builder(this);
                }
                exceptionHuanXinBuilder.setTitle(st);
                exceptionHuanXinBuilder.setMessage(getExceptionMessageId(exceptionType));
                exceptionHuanXinBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    exceptionHuanXinBuilder = null;
                    isExceptionHuanXinDialogShow = false;
                });
                exceptionHuanXinBuilder.setCancelable(false);
                exceptionHuanXinBuilder.create().show();
                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }
        }
    }

    /**
     * Flags are checked in a fixed order, conflict, then account_removed, then user_forbidden, and
     * only the first one set is shown. Those three are skipped while a dialog is open. The two
     * kicked flags do not depend on that state and relaunch the screen with a plain intent.
     */
    private void showExceptionDialogFromIntent(Intent intent) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        if (!isExceptionHuanXinDialogShow && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!isExceptionHuanXinDialogShow && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        } else if (!isExceptionHuanXinDialogShow && intent.getBooleanExtra("user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if (intent.getBooleanExtra("kicked_by_change_password", false) ||
                intent.getBooleanExtra("kicked_by_another_device", false)) {
            finish();
            startActivity(LoginActivity.getStartIntent(this));
        }
    }

    /**
     * Example: a 1920-pixel-high display gives keyHeight 640.
     */
    private void initView() {
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        keyHeight = screenHeight / 3;
        initEdMobile();
    }

    /**
     * Suggestion list starts empty. Picking an entry writes its login name into the field, which
     * fires the account watcher and so also clears any chosen store.
     */
    private void initEdMobile() {
        List<LoggedUsers> allUser = new ArrayList<>();
        adapter = new AccountAdapter(this, allUser);
        mEtMobile.setAdapter(adapter);
        mEtMobile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LoggedUsers users = adapter.getItem(position);
                mEtMobile.setText(users.getLoginName());
            }
        });
    }

    private void initEvent() {

        // Keeps the store choice and the clear and query icons in step with the account text.
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the account drops the selected store and the store list. A store
                // found for one account can then never be sent with another, since login requires
                // the tag.
                clearStore();
                // Dropping the adapter makes the next tap on the arrow run a new store query for
                // the new account, instead of reopening the old list.
                storeAdapter = null;
                mPopup.dismiss();
                // The icons are shown only on the switch from empty, while the clear icon is still
                // INVISIBLE, and hidden again when the field empties.
                if (!TextUtils.isEmpty(s) && mIvCleanPhone.getVisibility() == View.INVISIBLE) {
                    mIvCleanPhone.setVisibility(View.VISIBLE);
                    tvQuery.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    mIvCleanPhone.setVisibility(View.INVISIBLE);
                    tvQuery.setVisibility(View.GONE);
                }
            }
        });

        // Shows the password clear icon only while the field has text.
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && mCleanPassword.getVisibility() == View.GONE) {
                    mCleanPassword.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    mCleanPassword.setVisibility(View.GONE);
                }
                if (s.toString().isEmpty()) {
                    return;
                }
            }
        });

        // Returning true consumes every touch, so the user cannot drag the scroll view; it only
        // moves through the keyboard animation below.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Both bottoms must be non-zero, which skips the first layout pass, and the change must
        // exceed keyHeight to count as the keyboard opening or closing.
        mScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
                //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
                if ((oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight))) {
                    Log.e("devuser", "up------>" + (oldBottom - bottom));
                    // Example: oldBottom 1920, bottom 1100 and keyHeight 640 give a shrink of 820,
                    // so the keyboard counts as up. A content bottom of 1300 then gives dist 200,
                    // and the content slides up 200 pixels over 300 ms while the logo zooms. If
                    // dist is 0 or less the content already fits and does not move.
                    int dist = mContent.getBottom() - bottom;
                    if (dist > 0) {
                        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(mContent, "translationY", 0.0f, -dist);
                        mAnimatorTranslateY.setDuration(300);
                        mAnimatorTranslateY.setInterpolator(new LinearInterpolator());
                        mAnimatorTranslateY.start();
                        RxAnimationTool.zoomIn(mLogo, scale, dist);
                    }

                    // The service row is hidden while the keyboard is up and shown again when it
                    // closes.
                    mService.setVisibility(View.INVISIBLE);
                }
                //软件盘被隐藏
                else if ((oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight))) {
                    Log.e("devuser", "down------>" + (bottom - oldBottom));
                    // On closing, the previous, shorter bottom is used, so dist is positive only
                    // if the content had been pushed up. It then animates from its current offset
                    // back to 0.
                    int dist = mContent.getBottom() - oldBottom;
                    if (dist > 0) {
                        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(mContent, "translationY", mContent.getTranslationY(), 0);
                        mAnimatorTranslateY.setDuration(300);
                        mAnimatorTranslateY.setInterpolator(new LinearInterpolator());
                        mAnimatorTranslateY.start();
                        RxAnimationTool.zoomOut(mLogo, scale);
                    }
                    mService.setVisibility(View.VISIBLE);
                }
            }
        });

        // Checks run in order and stop at the first failure: account, password, chosen store, then
        // the agreement checkbox. Only then does login start.
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the keyboard first also fires the layout listener, which restores the
                // content position.
                RxKeyboardTool.hideSoftInput(LoginActivity.this);

                if (TextUtils.isEmpty(mEtMobile.getText())) {
                    ToastUtils.show(LoginActivity.this, "请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(mEtPassword.getText())) {
                    ToastUtils.show(LoginActivity.this, "请输入密码");
                    return;
                }
                // The tag is set only by setStore, so a store must come from the current account's
                // query.
                if (tvStore.getTag() == null) {
                    ToastUtils.show(LoginActivity.this, "请选择" + RoleUtil.getInstance().getStoreString(userInfo));
                    return;
                }
                if (!cbLow.isChecked()) {
                    ToastUtils.show(LoginActivity.this, R.string.read_law);
                    return;
                }
                // Account and password are trimmed, so leading or trailing spaces are never sent.
                login(mEtMobile.getText().toString().trim(), mEtPassword.getText().toString().trim(),(LoginStoreResultEntity)tvStore.getTag());

            }
        });


    }

    /**
     * One handler for the clickable views bound above; an id with no case falls to default and
     * does nothing.
     */
    @OnClick({2131296797, 2131296490, 2131296862, 2131297907, 2131297826, 2131296875, 2131297723})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_phone:
                mEtMobile.setText("");
                break;
            case R.id.clean_password:
                mEtPassword.setText("");
                break;
            case R.id.iv_show_pwd:
                // Toggles between visible text and masked password. The icon matches the new
                // state, and the cursor is moved to the end, because changing the input type would
                // otherwise leave it elsewhere.
                if (mEtPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mIvShowPwd.setImageResource(R.drawable.pass_visuable);
                } else {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mIvShowPwd.setImageResource(R.drawable.pass_gone);
                }
                String pwd = mEtPassword.getText().toString();
                if (!TextUtils.isEmpty(pwd)) {
                    mEtPassword.setSelection(pwd.length());
                }
                break;
            // Reuses the list from the last multi-store query if there is one; otherwise it runs
            // the query.
            case R.id.iv_store_more:
                if (storeAdapter != null) {
                    if (!mPopup.isShowing()) {
                        showDropDown();
                    }
                } else {
                    getStore();
                }
                break;
            case R.id.tv_law:

                startActivity(WebActivity.getStartIntent(this, getString(R.string.law),
                        "http://m.vendor.example/app/web/newDetail/AGREEMENT.html",
                        false, true));
                break;
            case R.id.tv_query:
                getStore();
                break;
            default:
                break;
        }
    }

    /**
     * Drop-down for the store list, anchored under the store row. A tap closes it and makes that
     * item the chosen store.
     */
    private void initPopWindows() {
        mPopup = new ListPopupWindow(this);
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        mPopup.setAnchorView(storeContainer);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopup.dismiss();
                setStore(storeAdapter.getItem(position));
            }
        });
    }

    /**
     * True when the popup is set to show without the soft keyboard.
     */
    public boolean isInputMethodNotNeeded() {
        return mPopup.getInputMethodMode() == ListPopupWindow.INPUT_METHOD_NOT_NEEDED;
    }


    /**
     * Input mode is switched only while the popup is hidden. Calling show on an open popup updates
     * it in place.
     */
    public void showDropDown() {
        if (!mPopup.isShowing()) {
            mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);

        }
        mPopup.show();
        mPopup.getListView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    /**
     * 获取门店列表
     */
    private void getStore() {
        // Stops early, with a toast, when there is no network or the account field is empty;
        // nothing is cleared in those cases.
        if (!NetworkUtils.networkIsConnect()) {
            showToast(getString(R.string.networkIs_connect_hint));
            return;
        }
        String phone = mEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, R.string.logiaccount_hint);
            return;
        }
        // Cancelling the loading dialog disposes the query, so a late response does not change the
        // store field.
        showLoading("查询中...", () -> {
            RxUtil.unSubscribe(loginStoreResultSubscriber);
            dismissLoading();
        });

        // Clears the per-domain URL mappings before the query, so a domain set by an earlier login
        // does not affect the request.
        RetrofitUrlManager.getInstance().clearAllDomain();

        // Only the newest query's result is handled. A previous one still running is dropped, and
        // the result arrives at least 300 ms after the response.
        RxUtil.unSubscribe(loginStoreResultSubscriber);
        loginStoreResultSubscriber = queryShop(phone)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(httpResult -> getStoreSuccess(httpResult),
                        e -> getStoreFailed(e));
    }

    /**
     * Builds the signed parameter map, adds the account and posts it to the account-list endpoint.
     * Any isSuccess other than 0 becomes a YiXinError with the server message. getStoreFailed then
     * shows only a generic server error.
     */
    private Single<List<LoginStoreResultEntity>> queryShop(String loginName) {
        Utils.isDebug();
        Map<String, String> sign = SignUtils.getSign();
        sign.put("account", loginName);
        return RetrofitUtil.getInstance().queryShopLists(AppConstant.URL_DATA_CENTER + "interface/platformuserinfo/queryAccountList", sign)
                .map(httpResult -> {
                    if (httpResult.getIsSuccess() != 0) {
                        throw new YiXinError(httpResult.getErrorMsg());
                    }
                    return httpResult.getContent();
                });

    }

    private static List setStoreDomains(List<LoginStoreResultEntity> loginStoreResultEntities) throws Exception {
        for (LoginStoreResultEntity loginStoreResultEntity : loginStoreResultEntities) {
            loginStoreResultEntity.setDomain("https://www.software-vendor.example/");
        }
        return loginStoreResultEntities;
    }


    /**
     * An empty or missing list gives a toast and leaves the field as it is. One store is chosen at
     * once and the arrow hidden. Several stores show the arrow, fill the adapter (a new one if the
     * account was edited) and open the list.
     */
    private void getStoreSuccess(List<LoginStoreResultEntity> result) {
        dismissLoading();
        if (ArrayUtils.isEmpty(result)) {
            ToastUtils.show(this, "没有找到门店信息！");
            return;
        }

        if (ArrayUtils.isEmpty(result)) {
            ToastUtils.show(this, "没有找到门店信息");
            clearStore();
            ivStoreMore.setVisibility(View.INVISIBLE);
        } else if (result.size() == 1) {

            LoginStoreResultEntity store = result.get(0);
            setStore(store);
            ivStoreMore.setVisibility(View.INVISIBLE);
        } else {
            ivStoreMore.setVisibility(View.VISIBLE);
            if (storeAdapter == null) {
                storeAdapter = new StoreAdapter(this, result);
                mPopup.setAdapter(storeAdapter);
            } else {
                storeAdapter.setArrayList(result);
            }
            showDropDown();
        }
    }

    /**
     * Removing the tag is what blocks the login button until a store is chosen again.
     */
    private void clearStore() {
        tvStore.setTag(null);
        tvStore.setText("");
    }

    /**
     * The entity itself is the tag, so login later reads its domain, serial number, shop id and
     * shop type from it.
     */
    private void setStore(LoginStoreResultEntity store) {
        tvStore.setText(store.getShopName());
        tvStore.setTag(store);

    }

    /**
     * Every failure, including a server-reported one, gets the same access-error message.
     */
    private void getStoreFailed(Throwable e) {
        dismissLoading();
        ToastUtils.show(this, R.string.access_server_error);
    }


    /**
     * 登录
     *
     * @param account
     * @param password
     * @param entity
     */
    private void login(String account, String password, LoginStoreResultEntity entity) {
        // Cancelling the loading dialog disposes both the login and the later store-info request.
        showLoading("登录中...", () -> {
            RxUtil.unSubscribe(loginSubscriber);
            RxUtil.unSubscribe(storeSubscriber);

        });
        loginStore = entity;
        loginAccount = account;
        // Example: an entity domain of "d" sets the global domain "d/" before the login request is
        // built.
        String domain = entity.getDomain() + "/";
        Utils.isRealse();
        Utils.setGlobalDomain(domain);

        loginSubscriber = RetrofitUtil.getInstance().getLogin(
                account,
                password,
                entity.getProductSerialNumber(),
                entity.getShopId(),
                entity.getShopType()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(result -> loginSuccess(result),
                        e -> loginFailed(e));
    }

    /**
     * A non-null user is saved by id and then used for the store-info call; loading is dismissed
     * before that call starts.
     */
    private void loginSuccess(UserInfo result) {
        dismissLoading();
        if (result != null) {
            // save current userId
            saveUserUniqueIntoSharedPreferences(result);
            // get store info
            getStoreInfo(result);
        } else {
            showToast("登录失败，请重新登录");
        }
    }

    /**
     * Only server errors carried as YiXinError are shown to the user; other failures, such as
     * network errors, are only logged.
     */
    private void loginFailed(Throwable e) {
        dismissLoading();
        if (e instanceof YiXinError) {
            ToastUtils.show(this, e.getMessage());
        }
        Log.e(TAG, "loginFailed: ", e);
    }

    /**
     * Stores only the user id, through InventorySharedPreferences.
     */
    public void saveUserUniqueIntoSharedPreferences(UserInfo userInfo) {
        sharedPreferences.saveUserUnique(userInfo.getUserId());
    }


    /**
     * 获取门店信息
     */

    public void getStoreInfo(UserInfo result) {
        Log.d(TAG, "getStoreInfo: " + result.toString());
        // Drops any store-info request still running and copies the store to a local, so the
        // callback does not read loginStore after it changes.
        RxUtil.unSubscribe(storeSubscriber);
        LoginStoreResultEntity entity = loginStore;
        // Bound until ON_DESTROY and not the default lifecycle event.
        storeSubscriber = RetrofitUtil.getInstance().getStoreInfo(result.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(onNext -> {
                            // The store used is the one selected when login started.
                            getFriendsSuccess(result,onNext,entity);
                        },
                        onError -> {
                            // On failure the user stays on this screen with nothing saved to the
                            // logged-users table.
                            Log.e(TAG, "getStoreInfo: ", onError);
                            dismissLoading();

                        });
    }


    /**
     * Online states are updated first. The record for this user id is then updated, or a new one
     * is inserted, with the store details, which the main screen needs; the AES-encrypted password
     * only with "remember" checked (an empty one otherwise). If encryption fails the password is
     * left unset, but the record is still saved.
     */
    private void getFriendsSuccess(UserInfo result,StoreInfo storeInfo,LoginStoreResultEntity entity) {
        // Uses the trimmed account recorded when login began; the password, however, is read from
        // the field now.
        String loginName = loginAccount;
        LoggedUsers loggedUsers;
        {
            String passWord = cbLoginRememberpwd.isChecked() ? mEtPassword.getText().toString().trim() : "";
            // Online states are reset before this user's record is marked as logged in.
            LoggedUsersDBTools.getInstance().updateUserOnlineState();
            // Matched by user id, not login name, so signing in to the same user under another
            // account name updates the same record.
            loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUserByUserId(result.getUserId());
            if (loggedUsers != null) {
                loggedUsers.setLoginName(loginName);
                try {
                    loggedUsers.setPwd(Aes.Encrypt64(passWord));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loggedUsers.setUserId(result.getUserId());
                loggedUsers.setHxaccount(result.getHxUserName());
                loggedUsers.setLastLoginTime(DateUtil.getCurrentMillis());
                loggedUsers.setIsLogged(true);
                loggedUsers.setProductSerialNumber(storeInfo.getProductSerialNumber());
                loggedUsers.setShopName(entity.getShopName());
                loggedUsers.setStoreId(storeInfo.getStoreId());
                loggedUsers.setStoreName(storeInfo.getStoreName());
                loggedUsers.setStoreLogo(storeInfo.getShowAddressImg());
                loggedUsers.setDomain(entity.getDomain());
                LoggedUsersDBTools.getInstance().updateLoggedUser(loggedUsers);
            } else {
                loggedUsers = new LoggedUsers();
                loggedUsers.setLoginName(loginName);
                try {
                    loggedUsers.setPwd(Aes.Encrypt64(passWord));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                loggedUsers.setUserId(result.getUserId());
                loggedUsers.setHxaccount(result.getHxUserName());
                loggedUsers.setLastLoginTime(DateUtil.getCurrentMillis());
                loggedUsers.setIsLogged(true);
                loggedUsers.setProductSerialNumber(storeInfo.getProductSerialNumber());
                loggedUsers.setShopName(entity.getShopName());
                loggedUsers.setStoreId(storeInfo.getStoreId());
                loggedUsers.setStoreName(storeInfo.getStoreName());
                loggedUsers.setStoreLogo(storeInfo.getShowAddressImg());
                loggedUsers.setDomain(entity.getDomain());
                LoggedUsersDBTools.getInstance().saveLoggedUser(loggedUsers);
            }
        }
        dismissLoading();
        // User info is saved and set on the application before the main screen starts; finish
        // removes this screen from the back stack.
        UserInfoDBTools.getInstance().saveUserInfo(result);
        BaseApplication.inventoryApp.setUserInfo(result);
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }

    /**
     * False because this is the screen that performs the login.
     */
    @Override
    public boolean needCheckUserLogged() {
        return false;
    }

    /**
     * Back is always consumed: the first press shows a toast, and a second within 3 seconds calls
     * back().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean close = close();
            if (close) {
                back();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Time of the last counted back press; 0 means none yet.
     */
    private long lastBackPressTime = 0;

    // Requires a second back press within 3 seconds to leave
    private boolean close() {
        long currentTime = System.currentTimeMillis();
        // On the first press the stored time equals the current one, so the check below fails and
        // the toast is shown.
        if (lastBackPressTime == 0) {
            lastBackPressTime = currentTime;
        }
        // Example: a press at 10000 ms shows the toast; a press at 12500 ms is 2500 ms later and
        // leaves. A press at 14500 ms is 4500 ms later, so the toast shows again and the timer
        // restarts.
        if (lastBackPressTime != currentTime && (currentTime - lastBackPressTime) <= 3000) {
            return true;
        } else {
            lastBackPressTime = currentTime;
            showToast(getString(R.string.closeApp));
            return false;
        }
    }
}
