/*
 * Sets up a dashboard fragment for the "orderAmount" statistic, with its own title string. All six
 * formatting hooks, for the overview, last, yesterday, channel, member and store values, go
 * through the inherited formatMonney, so every figure on this board uses the money format.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

/**
 * A simple {@link Fragment} subclass.
 */
public class XiaDanJinEFragment extends BaseKanBanFragment {


    /**
     * Kept public and argument-free so Android can re-create the fragment itself.
     */
    public XiaDanJinEFragment() {
        // Required empty public constructor
    }

    @Override
    public String getTotalTitle() {
        return "下单金额";
    }

    @Override
    public String getStatisticsType() {
        // This key chooses the statistic the base class loads for this board.
        return "orderAmount";
    }

    @Override
    public String gennerOverviewTotal(String total) {
        return formatMonney(total);
    }

    @Override
    public String gennerLastTotal(String total) {
        return formatMonney(total);
    }

    @Override
    public String gennerYestdayTotal(String total) {
        return formatMonney(total);
    }

    /**
     * The per-channel, per-member and per-store figures are money values too, so they use the same
     * formatter as the totals.
     */
    @Override
    public String gennerChanelCountStr(String count) {
        return formatMonney(count);
    }

    @Override
    public String gennerMemberCountStr(String count) {
        return formatMonney(count);
    }

    @Override
    public String gennerStoreCountStr(String count) {
        return formatMonney(count);
    }
}
