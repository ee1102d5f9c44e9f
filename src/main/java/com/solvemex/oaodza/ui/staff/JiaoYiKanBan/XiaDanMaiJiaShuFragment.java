/*
 * Sets up a dashboard fragment that sends "orderBuyerCount" as its statistics type. Each of the
 * six formatting hooks, from overview total through store figure, calls the inherited formatCount,
 * so totals and breakdowns are all shown as counts.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

/**
 * A simple {@link Fragment} subclass.
 */
public class XiaDanMaiJiaShuFragment extends BaseKanBanFragment {


    /**
     * Android re-creates fragments through this public no-argument constructor, so it must not
     * gain parameters.
     */
    public XiaDanMaiJiaShuFragment() {
        // Required empty public constructor
    }

    @Override
    public String getTotalTitle() {
        return "下单买家数";
    }

    @Override
    public String getStatisticsType() {
        // This key tells the base class which statistic to load.
        return "orderBuyerCount";
    }

    @Override
    public String gennerOverviewTotal(String total) {
        return formatCount(total);
    }

    @Override
    public String gennerLastTotal(String total) {
        return formatCount(total);
    }

    @Override
    public String gennerYestdayTotal(String total) {
        return formatCount(total);
    }

    /**
     * The channel, member and store breakdowns share the count formatter with the totals.
     */
    @Override
    public String gennerChanelCountStr(String count) {
        return formatCount(count);
    }

    @Override
    public String gennerMemberCountStr(String count) {
        return formatCount(count);
    }

    @Override
    public String gennerStoreCountStr(String count) {
        return formatCount(count);
    }
}
