/*
 * Supplies a staff screen by handing a layout, a menu title and a false answer to the date-radio
 * hide query up to the StaffLazyFragment base; the class adds no loading or event handling of its
 * own.
 */
package com.solvemex.oaodza.ui.staff.FangKeFenXi;

import android.support.v7.widget.LinearLayoutCompat;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.StaffLazyFragment;

public class FangkeFenXiFragment extends StaffLazyFragment<LinearLayoutCompat> {
    private static final String TAG = "ShiShiFragment";

    public static FangkeFenXiFragment newInstance() {
        return new FangkeFenXiFragment();
    }

    @Override
    protected boolean isHideDateRadioContainer() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fang_ke_fen_xi;
    }

    @Override
    protected String getMenuText() {
        return "访客分析";
    }
    
}
