/*
 * Supplies a fixed menu label and two XSQGPageFragment pages, added in order: the first with type
 * "2" and the second with an empty type string.
 */
package com.solvemex.oaodza.ui.staff.XianShiQiangGou;

import android.os.Bundle;

import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiFragment;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;

import java.util.ArrayList;

public class XianShiQiangGouFragment extends BaseYingXiaoFenXiFragment {

    public static XianShiQiangGouFragment newInstance() {
        XianShiQiangGouFragment fragment = new XianShiQiangGouFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public XianShiQiangGouFragment() {
    }

    @Override
    public String getMenuText() {
        return "限时抢购";
    }


    @Override
    public void configFragments(ArrayList<BaseYingXiaoFenXiPageFragment> fragments) {
        // Each page is its own instance, so the two type arguments and their list states stay
        // separate.
        XSQGPageFragment ing = XSQGPageFragment.newInstance("2");
        XSQGPageFragment all = XSQGPageFragment.newInstance("");
        fragments.add(ing);
        fragments.add(all);
    }
}
