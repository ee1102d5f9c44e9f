/*
 * Detail chart titled "成功退款笔数" for the statistics type "refundOrderCount"; every total and
 * breakdown value it returns is formatted with formatCount.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiKanBan;

public class TuiKanChengGongOrderCountFragment extends BaseKanBanFragment {
    @Override
    public String getTotalTitle() {
        return "成功退款笔数";
    }

    @Override
    public String getStatisticsType() {
        return "refundOrderCount";
    }

    @Override
    public String gennerOverviewTotal(String total) {
        return formatCount(total);
    }

    @Override
    public String gennerLastTotal(String lastTotal) {
        return formatCount(lastTotal);
    }

    @Override
    public String gennerYestdayTotal(String yestdayTotal) {
        return formatCount(yestdayTotal);
    }

    /**
     * The channel, member and store figures take the count formatting used for the totals, so all
     * six strings on the chart read the same way.
     */
    @Override
    public String gennerChanelCountStr(String channelCount) {
        return formatCount(channelCount);
    }

    @Override
    public String gennerMemberCountStr(String memberCount) {
        return formatCount(memberCount);
    }

    @Override
    public String gennerStoreCountStr(String storeCount) {
        return formatCount(storeCount);
    }
}
