/*
 * Sets up a dashboard fragment for the "orderPayConvRate" statistic, paired with its own title
 * string. Every formatting hook, for the overview, last, yesterday, channel, member and store
 * values, calls the inherited formatRate, so each figure on this board appears as a rate.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

/**
 * A simple {@link Fragment} subclass.
 */
public class XiaDanZhiFuZhuanHuaLvFragment extends BaseKanBanFragment {


    /**
     * Android needs this public no-argument constructor to re-create the fragment.
     */
    public XiaDanZhiFuZhuanHuaLvFragment() {
        // Required empty public constructor
    }

    @Override
    public String getTotalTitle() {
        return "下单支付转化率";
    }

    @Override
    public String getStatisticsType() {
        // This key selects the rate statistic that the base class fetches.
        return "orderPayConvRate";
    }

    @Override
    public String gennerOverviewTotal(String total) {

        return formatRate(total);
    }

    @Override
    public String gennerLastTotal(String total) {
        return formatRate(total);
    }

    @Override
    public String gennerYestdayTotal(String total) {
        return formatRate(total);
    }

    /**
     * The breakdowns are rates as well, so they reuse the same formatter as the headline totals.
     */
    @Override
    public String gennerChanelCountStr(String count) {

        return formatRate(count);
    }

    @Override
    public String gennerMemberCountStr(String count) {
        return formatRate(count);
    }

    @Override
    public String gennerStoreCountStr(String count) {
        return formatRate(count);
    }
}
