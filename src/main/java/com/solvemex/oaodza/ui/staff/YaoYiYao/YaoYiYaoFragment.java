/*
 * Fills the tab section whose menu label is the literal below with two list pages, one built with
 * type YES and one with NO, added in that order.
 */
package com.solvemex.oaodza.ui.staff.YaoYiYao;

import android.os.Bundle;

import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiFragment;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;

import java.util.ArrayList;

public class YaoYiYaoFragment extends BaseYingXiaoFenXiFragment {
    @Override
    public String getMenuText() {
        return "摇一摇";
    }

    @Override
    public void configFragments(ArrayList<BaseYingXiaoFenXiPageFragment> fragments) {
        fragments.add(YaoYiYaoPageFragment.newInstance("YES"));
        fragments.add(YaoYiYaoPageFragment.newInstance("NO"));
    }
    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static YaoYiYaoFragment newInstance() {
        YaoYiYaoFragment fragment = new YaoYiYaoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
