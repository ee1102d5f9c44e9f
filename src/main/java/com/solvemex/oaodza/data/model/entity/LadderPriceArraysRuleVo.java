/*
 * Describes one tier of a ladder price rule: minimum and maximum quantity and a discount, all
 * stored as strings. Getters parse them into numbers, and the natural order sorts tiers by minimum
 * quantity, largest first.
 */
package com.solvemex.oaodza.data.model.entity;

import android.text.TextUtils;

import com.solvemex.oaodza.util.ObjectUtils;

public class LadderPriceArraysRuleVo implements Comparable<LadderPriceArraysRuleVo> {
    private String minNum;
    private String maxNum;
    private String discountEle;

    /**
     * Returns null for a null or empty string and otherwise parses it; a non-numeric value throws
     * NumberFormatException.
     */
    public Long getMinNum() {
        return TextUtils.isEmpty(minNum) ? null : Long.parseLong(minNum);
    }

    /**
     * minNum must not be null, since toString is called on it.
     */
    public void setMinNum(Long minNum) {
        this.minNum = minNum.toString();
    }

    public Long getMaxNum() {
        return TextUtils.isEmpty(maxNum) ? null : Long.parseLong(maxNum);
    }

    public void setMaxNum(Long maxNum) {
        this.maxNum = maxNum.toString();
    }

    public Double getDiscountEle() {
        return TextUtils.isEmpty(discountEle) ? null : Double.parseDouble(discountEle);
    }


    @Override
    public int compareTo(LadderPriceArraysRuleVo another) {

        // Sorts by minNum in descending order. With this at 5 and the other at 10, the result is
        // 10 - 5 = 5, so this sorts after the other. When only one side is found empty, that side
        // counts as -1: other 3 with this empty gives 3 + 1 = 4.
        if (ObjectUtils.isNotEmpty(another.getMinNum()) && ObjectUtils.isNotEmpty(minNum)) {
            return another.getMinNum().intValue() - getMinNum().intValue();
        } else if (ObjectUtils.isEmpty(another.getMinNum()) && ObjectUtils.isEmpty(minNum)) {
            return 0;
        } else if (ObjectUtils.isNotEmpty(another.getMinNum())) {
            return another.getMinNum().intValue() - (-1);
        } else {
            return -1 - getMinNum().intValue();
        }

    }
}
