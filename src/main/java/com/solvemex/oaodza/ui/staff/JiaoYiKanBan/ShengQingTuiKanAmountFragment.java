/*
 * Detail chart titled "申请退款金额" for the statistics type "applyRefundAmount"; its totals and its
 * channel, member and store figures are all passed through formatMonney.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

public class ShengQingTuiKanAmountFragment extends BaseKanBanFragment {
    @Override
    public String getTotalTitle() {
        return "申请退款金额";
    }

    @Override
    public String getStatisticsType() {
        return "applyRefundAmount";
    }

    @Override
    public String gennerOverviewTotal(String total) {
        return formatMonney(total);
    }

    @Override
    public String gennerLastTotal(String lastTotal) {
        return formatMonney(lastTotal);
    }

    @Override
    public String gennerYestdayTotal(String yestdayTotal) {
        return formatMonney(yestdayTotal);
    }

    /**
     * The breakdown figures share the money formatting of the totals, so a value reads the same in
     * either place on the chart.
     */
    @Override
    public String gennerChanelCountStr(String channelCount) {
        return formatMonney(channelCount);
    }

    @Override
    public String gennerMemberCountStr(String memberCount) {
        return formatMonney(memberCount);
    }

    @Override
    public String gennerStoreCountStr(String storeCount) {
        return formatMonney(storeCount);
    }
}
