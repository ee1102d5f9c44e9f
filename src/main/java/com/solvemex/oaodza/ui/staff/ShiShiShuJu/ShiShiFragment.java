/*
 * Staff page built on StaffLazyFragment that supplies only its layout, a fixed menu label, and a
 * flag hiding the date radio container; loading and display stay in the parent.
 */
package com.solvemex.oaodza.ui.staff.ShiShiShuJu;

import android.support.v7.widget.LinearLayoutCompat;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.StaffLazyFragment;

public class ShiShiFragment extends StaffLazyFragment<LinearLayoutCompat> {

    private static final String TAG = "ShiShiFragment";

    public ShiShiFragment() {
    }

    public static ShiShiFragment newInstance() {
        return new ShiShiFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shi_shi;
    }

    @Override
    protected String getMenuText() {
        return "实时数据";
    }

    /**
     * Returning true keeps the date selector hidden, so this page offers no date choice.
     */
    @Override
    protected boolean isHideDateRadioContainer() {
        return true;
    }
}
