/*
 * Opens a tabbed screen of one member's discounts. The member id arrives in the launch intent and
 * is kept across recreation through the saved state. configFragment then builds one
 * MemberDiscountFragment per STATE entry, each bound to that member and one status.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseTabActivity;

import java.util.ArrayList;

/**
 * 会员中心-会员折扣
 */

public class MemberDiscountActivity extends BaseTabActivity {
    /**
     * Status codes sent to the server, one per tab. Entry i pairs by position with entry i of the
     * coupon_status title array, so both need the same order and length.
     */
    private static final String[] STATE = new String[]{"UNUSE", "USED", "OVERDUE"};
    private static final String ARG_MEMBERID = "memberId";
    private String memberId;
    public static Intent getStartIntent(Context context, String memberId) {
        Intent intent = new Intent(context, MemberDiscountActivity.class);
        intent.putExtra(ARG_MEMBERID, memberId);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring uses "" as the default, while the intent path below yields null when the
            // extra is absent.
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

    @Override
    protected void configFragment(ArrayList<Fragment> fragments) {
        for (int i = 0; i < STATE.length; i++) {
            // Reads memberId, so initData must already have run or every fragment gets a null
            // member.
            fragments.add(MemberDiscountFragment.newInstance(STATE[i], memberId));
        }
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return R.string.dzk;
    }
}
