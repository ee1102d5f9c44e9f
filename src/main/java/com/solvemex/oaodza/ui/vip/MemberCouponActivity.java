/*
 * Shows a member's coupons as tabs, one per coupon status. memberId comes from saved state or the
 * launch intent. configFragment adds one MemberCouponFragment per STATE entry, each given that
 * status and memberId, while the tab labels come from the coupon_status string array.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseTabActivity;

import java.util.ArrayList;

public class MemberCouponActivity extends BaseTabActivity {
    private static final String ARG_MEMBERID = "memberId";
    private String memberId;

    public static Intent getStartIntent(Context context, String memberId) {
        Intent intent = new Intent(context, MemberCouponActivity.class);
        intent.putExtra(ARG_MEMBERID, memberId);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any saved state is taken to hold memberId; a missing key falls back to "".
        if (savedInstanceState != null) {
            memberId = savedInstanceState.getString(ARG_MEMBERID, "");
        } else {
            memberId = getIntent().getStringExtra(ARG_MEMBERID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_MEMBERID, memberId);
    }

    @Override
    public String[] getTabTextArray() {
        return getResources().getStringArray(R.array.coupon_status);
    }

    /**
     * Fragments are added in this order, so index i of the list is the page for STATE[i] and pairs
     * by position with the labels in coupon_status.
     */
    private final static String[] STATE = new String[]{"UNUSE", "USED", "OVERDUE"};

    @Override
    protected void configFragment(ArrayList<Fragment> fragmentList) {
        for (int i = 0; i < STATE.length; i++) {
            fragmentList.add(MemberCouponFragment.newInstance(STATE[i], memberId));
        }
    }

    @Override
    protected int getTitleName() {
        return R.string.yhq;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }
}
