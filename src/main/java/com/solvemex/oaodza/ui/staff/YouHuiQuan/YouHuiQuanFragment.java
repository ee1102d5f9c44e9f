/*
 * Fills the tab section labelled by the literal below with two coupon list pages, one of type YES
 * and one of type NO, added in that order.
 */
package com.solvemex.oaodza.ui.staff.YouHuiQuan;

import android.os.Bundle;

import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiFragment;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;

import java.util.ArrayList;

public class YouHuiQuanFragment extends BaseYingXiaoFenXiFragment {
    @Override
    public String getMenuText() {
        return "优惠券";
    }

    @Override
    public void configFragments(ArrayList<BaseYingXiaoFenXiPageFragment> fragments) {
        fragments.add(YouHuiQuanPageFragment.newInstance("YES"));
        fragments.add(YouHuiQuanPageFragment.newInstance("NO"));
    }

    /**
     * No parameters are passed; the arguments bundle stays empty.
     */
    public static YouHuiQuanFragment newInstance() {
        YouHuiQuanFragment fragment = new YouHuiQuanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
