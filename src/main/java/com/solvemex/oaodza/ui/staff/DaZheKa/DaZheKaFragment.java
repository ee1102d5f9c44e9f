/*
 * Tab host for the DaZheKa activity type. It gives the menu label and adds two DaZheKaPageFragment
 * pages, "YES" at index 0 and "NO" at index 1.
 */
package com.solvemex.oaodza.ui.staff.DaZheKa;

import android.os.Bundle;

import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiFragment;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;

import java.util.ArrayList;

public class DaZheKaFragment extends BaseYingXiaoFenXiFragment {


    @Override
    public String getMenuText() {
        return "打折卡";
    }

    @Override
    public void configFragments(ArrayList<BaseYingXiaoFenXiPageFragment> fragments) {
        fragments.add(DaZheKaPageFragment.newInstance("YES"));
        fragments.add(DaZheKaPageFragment.newInstance("NO"));
    }

    /**
     * An empty arguments bundle is still set, so getArguments is non-null for this fragment.
     */
    public static DaZheKaFragment newInstance() {
        DaZheKaFragment fragment = new DaZheKaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
