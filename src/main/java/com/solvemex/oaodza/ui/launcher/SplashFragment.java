/*
 * One full-screen image page of the launch guide. newInstance stores the image resource and a
 * clickable flag in the fragment's arguments, and onCreate reads them back before the view is
 * built. A clickable page, on tap, saves the splash preference and then routes to the login or
 * main screen with the same checks SplashActivity makes after its delay, but at once, finishing
 * the host activity.
 */
package com.solvemex.oaodza.ui.launcher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.ui.login.LoginActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.util.Utils;

import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

public class SplashFragment extends Fragment {
    private static final String ARG_IMG_RES = "param1";
    private static final String ARG_CLICKABLE = "param2";
    private int imgRes;
    private boolean clickable;

    /**
     * Android recreates fragments through this no-argument constructor, which is why the values
     * travel in the arguments bundle.
     */
    public SplashFragment() {
        // Required empty public constructor
    }

    public static SplashFragment newInstance(int imgRes, boolean clickAble) {
        SplashFragment fragment = new SplashFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMG_RES, imgRes);
        args.putBoolean(ARG_CLICKABLE, clickAble);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments imgRes stays 0 and clickable false, so the page shows no image and
        // ignores taps.
        if (getArguments() != null) {
            imgRes = getArguments().getInt(ARG_IMG_RES);
            clickable = getArguments().getBoolean(ARG_CLICKABLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ImageView iv = new ImageView(getActivity());
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        iv.setLayoutParams(layoutParams);
        // CENTER_CROP scales the image to cover the page, cropping what overflows.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(imgRes);
        if (clickable) {
            iv.setOnClickListener(v -> {

                // Saved before navigating so the next launch skips the guide even if the user then
                // lands on login.
                BaseApplication.inventoryApp.getPreferences().saveSplash(true);
                LoggedUsers loggedUsers = LoggedUsersDBTools.getInstance().queryLoggedUser();
                if (loggedUsers != null) {
                    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
                    // An empty authorization key is treated like no user and leads to login.
                    if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthorizationKey())) {
                        startActivity(LoginActivity.getStartIntent(getActivity()));
                        getActivity().finish();
                    } else {
                        String domain = loggedUsers.getDomain();
                        // As in SplashActivity, only a non-empty saved domain replaces the global
                        // domain.
                        if (!TextUtils.isEmpty(domain)) {
                            if (Utils.isRealse())
                                Utils.setGlobalDomain(domain);
                            else Utils.setGlobalDomain(domain);
                        }
                        startActivity(MainActivity.getStartIntent(getActivity()));
                        getActivity().finish();
                    }
                } else {
                    // With no logged-user record the tap always leads to login.
                    startActivity(LoginActivity.getStartIntent(getActivity()));
                    getActivity().finish();
                }

            });
        }

        // The ImageView is the whole page, with no inflated layout.
        return iv;
    }

}
