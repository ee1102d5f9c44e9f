package com.solvemex.oaodza.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dadingsoft.uniaoocf.service.GeTuiIntentService;
import com.dadingsoft.uniaoocf.service.GeTuiPushService;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.AppUpdateInfo;
import com.solvemex.oaodza.data.model.entity.HeXiaoScanEntity;
import com.solvemex.oaodza.service.DataSyncJobService;
import com.solvemex.oaodza.ui.dialog.UpdateDialog;
import com.solvemex.oaodza.ui.scaner.ScanerActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.UpgradeUtil;
import com.solvemex.oaodza.widget.BottomNavigationViewEx;
import com.solvemex.oaodza.widget.ScrollableViewPager;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.HMSPushHelper;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;
import com.igexin.sdk.PushManager;
import com.sunfusheng.daemon.DaemonEnv;

import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Main screen with four bottom tabs backed by a view pager. Tab index 2 is the chat list, and
 * several places below depend on that.
 */
public class MainActivity extends BaseActivity {
    
    /**
     * One fixed id, so scheduling cancels any earlier sync job before adding a new one.
     */
    private final int JOB_ID = 1;
    private static final String TAG = "MainActivity";
    private static final int REQUEST_GETUI_PERMISSION = 0;
    private static final int RC_HEXIAO = 1000;
    private static final String ARG_FRAGMENT_INDEX = "FragmentIndex";
    private BroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager broadcastManager;
    private String hxType = "MemberCardPay";
    @BindView(R.id.bnve)
    BottomNavigationViewEx bottomMenu;

    @BindView(R.id.viewpager)
    ScrollableViewPager viewPager;
    Badge msgBadge;
    int unreadNum = 0;
    UpgradeUtil upgradeUtil;

    ArrayList<Fragment> fragments;

    Unbinder unbinder;
    Disposable disposableHuanXinLogin;
    Disposable disposablePayByMemberCard2;
    Disposable disposableUnreadMsg;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent getStartIntent(Context context, int defaultFragmentIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ARG_FRAGMENT_INDEX, defaultFragmentIndex);

        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int defaultIndex = intent.getIntExtra(ARG_FRAGMENT_INDEX, -1);
        // Only a positive index switches tabs. A missing extra (-1) or index 0 finishes this
        // instance and starts it again with the same intent.
        if (defaultIndex > 0) {
            bottomMenu.setCurrentItem(defaultIndex);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
        // Without a logged user the app is restarted. The return keeps the views, receivers and
        // push setup from starting with no user.
        if (loggedUsers == null) {
            BaseApplication.inventoryApp.restartApplication();
            finish();
            return;
        }

        initView();

        registerBroadcastReceiver();

        initGeTuiWithPermission();

        HMSPushHelper.getInstance().enableMsgAndConect(true, true, this);
        HMSPushHelper.getInstance().getPushState();

        //check is app upgrade.
        upgradeUtil = new UpgradeUtil(this);
        upgradeUtil.checkUpgrade();
    }

    @Override
    public void onBackPressed() {
            // Back sends the user to the home screen instead of finishing this activity, so it
            // stays alive.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
    }

    public void onCheckUpdateCallback(final AppUpdateInfo info) {
        if(info != null) {
            // Only forceUpdate values of 1 or above show the dialog. With value 2, "update now"
            // also leaves the dialog open (see below).
            if (info.getForceUpdate() < 1) return;
            String skipVersion = BaseApplication.inventoryApp.getPreferences().getSkipVersion();
            String version = info.getAppVersionName();
            long skipTime = BaseApplication.inventoryApp.getPreferences().getSkipVersionTime();
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // A skipped version stays silent for 24 * 60 * 60 * 1000 = 86,400,000 ms, and only
            // while the offered version name equals the skipped one.
            if (TextUtils.equals(skipVersion, version) && (currentTime - skipTime) < 24 * 60 * 60 * 1000) {
                //skip
                return;
            }

            UpdateDialog dialog = new UpdateDialog(MainActivity.this, info, new UpdateDialog.IUpdateListener() {
                @Override
                public void onClickUpdateNext(Dialog dialog) {
                    dialog.dismiss();
                    BaseApplication.inventoryApp.getPreferences().saveSkipVersion(info.getAppVersionName());
                }

                @Override
                public void onClickUpdateNow(Dialog dialog) {
                    Uri uri = Uri.parse(info.getAppUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    if (info.getForceUpdate() != 2) {
                        dialog.dismiss();
                    }
                }
            });

            dialog.show();
        }
    }

    private String byteToMb(long fileSize) {
        // For example, 5,242,880 bytes gives "5.00MB". String.format uses the default locale, so
        // the decimal separator can differ.
        float size = fileSize / (1024 * 1024.0f);
        return String.format("%.2fMB", size);
    }

    @Subscribe
    public void onEaseChatLoginSuccess(String event) {
        if (event.equals("EASE_CHAT_LOGIN")) {
            refreshUIWithMessage();
        }
    }

    private void refreshUIWithMessage() {
        // Called from IM listener threads, so all UI work is moved to the main thread.
        runOnUiThread(new Runnable() {
            public void run() {
                // refresh unread count
                asynGetUnreadMsgCountTotal();
                // refresh conversation list
                if (viewPager != null && ViewCompat.isAttachedToWindow(viewPager) && ViewCompat.isLaidOut(viewPager)) {
                    if (viewPager.getCurrentItem() == 2 && fragments.get(2) != null) {
                        ((ConversationListFragment)fragments.get(2)).refresh();
                    }
                }
            }
        });
    }

    public void asynGetUnreadMsgCountTotal() {
        String currentName = DemoHelper.getInstance().getCurrentUsernName();
        // No IM user name means there is no session to count from.
        if(TextUtils.isEmpty(currentName)) {
            return;
        }
        // Disposes any earlier query, so only the latest count reaches the badge.
        RxUtil.unSubscribe(disposableUnreadMsg);
        // The count is read on an io thread and applied on the main thread. The subscription is
        // dropped when the activity pauses.
        disposableUnreadMsg = Flowable.create(new FlowableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(FlowableEmitter<Integer> e) throws Exception {
                        e.onNext(getUnreadMsgCountTotal());
                    }
                }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(num -> {
                    unreadNum = num;
                    updateBadge();
                }, error -> Log.e(TAG, "asynGetUnreadMsgCountTotal: ", error));
    }

    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    @Override
    public void afterLongImSuccess(UserInfo imUser) {
        // Registers the listener on each IM login. onStop removes it. The label update reads the
        // inherited userInfo field, not imUser.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        loginHxOrUpdataLabel(userInfo.getHuanxinName(), userInfo.getHuanXinPsw(), userInfo.getNickName(), userInfo.getHeaderPic());
    }

    /**
     * Only refreshes the unread count. The arguments are not read.
     */
    private void loginHxOrUpdataLabel(final String userName, String password, final String nickname, String avatar) {
        asynGetUnreadMsgCountTotal();
    }

    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //notify new message
            for (EMMessage message : messages) {
                // Each incoming message goes to the notifier before the badge and list refresh.
                DemoHelper.getInstance().getNotifier().onNewMsg(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };


    public void initGeTuiWithPermission() {
        // On API 23 and above, push initialization waits for phone-state and storage permissions.
        // The result is handled in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 如果SDK版本>=23，即Android 6.0以上，需要在初始化个推之前检查并请求手机权限

            // 检查手机是否允许相应权限
            if (!EasyPermissions.hasPermissions(this,Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermission();// 请求手机权限
            } else {
                PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
                DaemonEnv.startServiceMayBind(GeTuiPushService.class);
            }

        } else {
            PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
            DaemonEnv.startServiceMayBind(GeTuiPushService.class);

        }

        // The intent service is registered on every path, including while the permission request
        // is still pending.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);

    }

    @Override
    public void openCameraAfterPermission() {
        super.openCameraAfterPermission();

        // The scan result comes back in onActivityResult under RC_HEXIAO.
        startActivityForResult(ScanerActivity.getStartIntent(this), RC_HEXIAO);
    }


    private void initView() {

        initMenu();
        initViewPager();
    }

    private Badge addBadgeAt(int position, int number) {
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setGravityOffset(30, 8, true)
                .bindTarget(bottomMenu.getBottomNavigationItemView(position));
    }

    private void initMenu() {

        bottomMenu.inflateMenu(RoleUtil.getInstance().getMainMenuResId(userInfo));
        bottomMenu.enableShiftingMode(false);
        bottomMenu.enableItemShiftingMode(false);
        bottomMenu.setupWithViewPager(viewPager, false);
    }

    public void changeFragment(int position, List<Fragment> fragments, @IdRes int mContainerResid) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> addedFragments = fragmentManager.getFragments();

        Fragment fragment = fragments.get(position);
        if (addedFragments == null || !addedFragments.contains(fragment)) {
            if (mContainerResid != 0) {
                ft.add(mContainerResid, fragment);
                ft.hide(fragment);
                ft.show(fragment);

            }
        }
        for (Fragment f : addedFragments) {
            if (fragment != f) {
                ft.hide(f);
            } else {
                ft.show(f);
            }
        }

        ft.commit();
        fragmentManager.executePendingTransactions();
    }

    private void initViewPager() {
        // The list order sets the tab indices. Index 2 must stay a ConversationListFragment
        // because it is cast as one when refreshing.
        fragments = new ArrayList<>();
        fragments.add(WorkplaceFragment.newInstance());
        fragments.add(ShopListFragment.newInstance());
        fragments.add(EaseChatFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        // A limit of 4 keeps every page alive, so the fragments in this list are the live
        // instances that refresh() acts on.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void checkUserLoggedSuccess(boolean isLogged) {
        super.checkUserLoggedSuccess(isLogged);
        if (isLogged) {
            // The IM login starts only after the user check succeeds.
            loginEaseIm();
        }
    }


    @Override
    protected void onStop() {
        // After this the activity gets no message callbacks until the next IM login adds the
        // listener again.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onStop();
    }

    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        intentFilter.addAction("com.dadingsoft.uniaoocf.ACTION_UPDATE_PROGRESS");
        intentFilter.addAction("com.dadingsoft.uniaoocf.ACTION_UPDATE_END");

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (TextUtils.equals("action_contact_changed", action) ||
                        TextUtils.equals(action, "action_group_changed")) {
                    asynGetUnreadMsgCountTotal();
                    if (viewPager.getCurrentItem() == 2 && fragments.get(2) != null) {
                        ((ConversationListFragment)fragments.get(2)).refresh();
                    }
                } else if (TextUtils.equals("com.dadingsoft.uniaoocf.ACTION_UPDATE_PROGRESS", action)) {
                    long currentOffset = intent.getLongExtra("CURRENT_OFFSET", 0);
                    // Fall back to 0 and 100 when the extras are absent. The values are only
                    // logged.
                    long totalLength = intent.getLongExtra("TOTAL_LENGTH", 100);

                    Log.d(TAG, "onReceive: ----> currentOffset = " + currentOffset + " totalLength = " + totalLength);
                } else if (TextUtils.equals("com.dadingsoft.uniaoocf.ACTION_UPDATE_END", action)) {
                    Log.d(TAG, "onReceive: ----> ACTION_UPDATE_END ");
                }
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result or unparseable JSON throws inside the try. The exception is ignored, so
        // no verification happens.
        if (resultCode == RESULT_OK && requestCode == RC_HEXIAO) {
            try {
                String scanResult = data.getStringExtra("result_qrcode");
                HeXiaoScanEntity entity = GsonUtil.fromJson(scanResult, HeXiaoScanEntity.class);
                heXiao(entity);
            } catch (Exception e) {
            }
        }
    }

    public void onReadMsg() {
        // The count can go below zero. Any value of 0 or less hides the badge.
        unreadNum--;
        updateBadge();
    }

    private void updateBadge() {
        if (unreadNum > 0) {
            if (msgBadge == null) {
                // The badge is bound to the chat tab at index 2. A number of -1 draws a plain dot
                // instead of a count.
                msgBadge = addBadgeAt(2, -1);
            } else {
                msgBadge.setBadgeNumber(-1);
            }
        } else {
            if (msgBadge != null) {
                // The badge object is kept, so a later unread count reuses it instead of binding a
                // new one.
                msgBadge.hide(false);
            }
        }
    }

    // 请求手机权限,如拒绝权限则会导致SDK无法正常工作！
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_GETUI_PERMISSION);
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_GETUI_PERMISSION) {

            // Both permissions granted also starts the daemon push service. Otherwise only the
            // push SDK is initialized.
            if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
                DaemonEnv.startServiceMayBind(GeTuiPushService.class);
            } else {
                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some " + "functions will not work");
                PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
            }
        } else {
            // Other request codes, such as camera permission, are handled by BaseActivity.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        if (upgradeUtil != null) {
            upgradeUtil.dispose();
            upgradeUtil = null;
        }

        // broadcastManager is null when onCreate returned early without a logged user, so
        // unregistering is guarded.
        unregisterBroadcastReceiver();
        unbinder.unbind();

        super.onDestroy();
    }

    /**
     * unregister broadcast receiver
     */
    private void unregisterBroadcastReceiver() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupJobScheduler() {
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancel and reset the counter first, so one job with a fresh filesCompleted of 0 is
        // pending.
        scheduler.cancel(JOB_ID);

        SharedPreferences sharedPreferences = getSharedPreferences("default", MODE_PRIVATE);
        sharedPreferences.edit().putInt("filesCompleted", 0).apply();

        JobInfo.Builder jobBuilder = new JobInfo.Builder(JOB_ID, new ComponentName(this, DataSyncJobService.class));
        // The job waits at least 5000 ms (5 s) and runs on any network type.
        jobBuilder.setMinimumLatency(5000);
        jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        scheduler.schedule(jobBuilder.build());
    }

}
