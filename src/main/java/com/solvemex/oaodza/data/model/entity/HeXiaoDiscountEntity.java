/*
 * Holds a discount result made of pay amounts and an identifier as strings, plus a Detail whose
 * map groups Discount entries by string key. Each Discount carries a rule, before, after and
 * reduced prices, an integral count with remark, and a used marker. Nothing here computes or
 * checks prices; values are stored exactly as set, and neither class is Parcelable.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.HashMap;
import java.util.Map;

public class  HeXiaoDiscountEntity {

    /**
     * detail starts null; the entity itself never creates a Detail.
     */
    private Detail detail;
    private String actualPayMoney;
    private String payMoney;
    private String uuid;

    /**
     * Because Detail is a non-static inner class, it can only be created through an enclosing
     * HeXiaoDiscountEntity instance. Its map starts empty, not null, on every new Detail.
     */
    class Detail{
       Map<String ,Discount> map = new HashMap<>();
    }

   class Discount{
        private String rule;

        /**
         * The three prices are independent floats. afterPrice is not derived here from beforPrice
         * minus reducePrice, so whoever sets them must keep them consistent.
         */
        private float beforPrice;
        private float afterPrice;
        private float reducePrice;
        private int integralNum;
        private String integralRemark;
        private String isUsed;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public float getBeforPrice() {
            return beforPrice;
        }

        public void setBeforPrice(float beforPrice) {
            this.beforPrice = beforPrice;
        }

        public float getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(float afterPrice) {
            this.afterPrice = afterPrice;
        }

        public float getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(float reducePrice) {
            this.reducePrice = reducePrice;
        }

        public int getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(int integralNum) {
            this.integralNum = integralNum;
        }

        public String getIntegralRemark() {
            return integralRemark;
        }

        public void setIntegralRemark(String integralRemark) {
            this.integralRemark = integralRemark;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public String getActualPayMoney() {
        return actualPayMoney;
    }

    public void setActualPayMoney(String actualPayMoney) {
        this.actualPayMoney = actualPayMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
