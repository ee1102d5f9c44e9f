package com.solvemex.oaodza.data.model.entity;

/**
 * 会员数: members in normal state and frozen.
 */
public class MemberCountEntity {
    private int normalNum;
    private int freezeNum;

    public int getNormalNum() {
        return normalNum;
    }

    public int getFreezeNum() {
        return freezeNum;
    }
}
