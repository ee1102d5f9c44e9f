package com.solvemex.oaodza.data.model.entity;

/**
 * 活动奖品: a prize of a campaign and how many times it was won.
 */
public class ActivePrizeEntity {
    private String prizeName;
    private int winPrizeNum;

    public String getPrizeName() {
        return prizeName;
    }

    public int getWinPrizeNum() {
        return winPrizeNum;
    }
}
