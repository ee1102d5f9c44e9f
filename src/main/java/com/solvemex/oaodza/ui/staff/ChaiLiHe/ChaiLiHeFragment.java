/*
 * Tab host for the ChaiLiHe activity type. It supplies the label shown in the menu and two page
 * fragments, built with "YES" and "NO" as their type argument.
 */
package com.solvemex.oaodza.ui.staff.ChaiLiHe;

import android.os.Bundle;

import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiFragment;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;

import java.util.ArrayList;

public class ChaiLiHeFragment extends BaseYingXiaoFenXiFragment {


    @Override
    public String getMenuText() {
        return "拆礼盒";
    }

    @Override
    public void configFragments(ArrayList<BaseYingXiaoFenXiPageFragment> fragments) {
        // Pages are added in order, so the "YES" list takes index 0 and the "NO" list index 1.
        fragments.add(ChaiLiHePageFragment.newInstance("YES"));
        fragments.add(ChaiLiHePageFragment.newInstance("NO"));
    }

    /**
     * An empty arguments bundle is still set, so getArguments is non-null for this fragment.
     */
    public static ChaiLiHeFragment newInstance() {
        ChaiLiHeFragment fragment = new ChaiLiHeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
