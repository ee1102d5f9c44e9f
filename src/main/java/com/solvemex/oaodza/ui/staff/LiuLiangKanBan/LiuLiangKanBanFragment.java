/*
 * Supplies a staff fragment base class with its layout id, a fixed menu label and false for the
 * base class's date-radio hide query; everything else is left to the base class.
 */
package com.solvemex.oaodza.ui.staff.LiuLiangKanBan;

import android.support.v7.widget.LinearLayoutCompat;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.StaffLazyFragment;

/**
 * 流量看板：布局里的指标卡（StaffLiuLiangKanBanTop）和流量商品榜（StaffLiuLiangGoods）在出现在屏幕上时各自加载
 */
public class LiuLiangKanBanFragment extends StaffLazyFragment<LinearLayoutCompat> {

    /**
     * Takes no arguments; each instance is configured only by the fixed overrides below.
     */
    public static LiuLiangKanBanFragment newInstance() {
        return new LiuLiangKanBanFragment();
    }

    @Override
    protected boolean isHideDateRadioContainer() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_liu_liang_kan_ban;
    }

    @Override
    protected String getMenuText() {
        return "流量看板";
    }
}
