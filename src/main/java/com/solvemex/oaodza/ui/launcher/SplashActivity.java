/*
 * Launch screen that either shows a five-page guide or routes straight on. onCreate binds views,
 * builds the guide pager, then initData reads the splash preference: once it is set the pager is
 * hidden and a delayed task opens the login or main screen, and otherwise the pager is shown and
 * navigation waits for a tap on the last guide page. MyIntentService's copy action is started on
 * every creation. mHandler carries the delayed navigation and is cleared when the activity is
 * destroyed.
 */
package com.solvemex.oaodza.ui.launcher;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.service.MyIntentService;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.ui.login.LoginActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.util.Utils;

import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the delayed navigation tasks posted by initData.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initHomePageModule();
        initViewPage();
        initData();
        MyIntentService.startActionCopy(this);

    }


    @Override
    protected void onDestroy() {
        // Drops pending navigation so a destroyed splash screen cannot start another activity or
        // call finish.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean needCheckUserLogged() {
        return false;
    }

    private void initViewPage() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Only the last page is clickable; tapping it records that the guide was seen and
        // navigates.
        fragments.add(SplashFragment.newInstance(R.drawable.splash_1, false));
        fragments.add(SplashFragment.newInstance(R.drawable.splash_2, false));
        fragments.add(SplashFragment.newInstance(R.drawable.splash_3, false));
        fragments.add(SplashFragment.newInstance(R.drawable.splash_4, false));
        fragments.add(SplashFragment.newInstance(R.drawable.splash_5, true));
        // Page titles are just the page numbers.
        String[] title = {"1", "2", "3", "4", "5"};
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, title));
    }


    public void initHomePageModule() {
    }

    private void initData() {
        boolean isNotice = getIntent().hasExtra("logout");
        // The flag becomes true when the last guide page is tapped, so the guide shows only until
        // then.
        boolean isSplash = BaseApplication.inventoryApp.getPreferences().getSplash();
        if (isSplash) {
            viewpager.setVisibility(View.GONE);
            // A logged-user record in the local database decides between a delayed check of the
            // session and a plain delayed trip to login.
            LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
            if (loggedUsers != null) {
                mHandler.postDelayed(() -> {
                    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
                    // A missing user or an empty authorization key sends the user to login even
                    // though a logged-user record exists.
                    if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
                        startActivity(LoginActivity.getStartIntent(this));
                        finish();
                   } else {
                        String domain = loggedUsers.getDomain();
                        // A non-empty saved domain is applied as the global domain before the main
                        // screen opens; an empty one leaves the current domain unchanged.
                        if (!TextUtils.isEmpty(domain)) {
                            if (Utils.isRealse())
                                Utils.setGlobalDomain(domain);
                            else Utils.setGlobalDomain(domain);
                        }

                        startActivity(MainActivity.getStartIntent(this));
                        finish();
                    }

                }, 1950);
            } else {
                // With no logged-user record, login opens after 2000 ms.
                mHandler.postDelayed(() -> {
                    startActivity(LoginActivity.getStartIntent(this));
                    finish();
                }, 2000);
            }
        } else {
            // First run: no timer is posted, so the screen stays until the last guide page is
            // tapped.
            viewpager.setVisibility(View.VISIBLE);

        }

    }
}
