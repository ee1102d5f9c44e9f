/*
 * A read-only member record: the outer class holds a card id, a balance string and five nested
 * records, each read through getters. Only PublicUserVoBean has setters, for isFreeze and remark,
 * so just those two values can change in place.
 */
package com.solvemex.oaodza.data.model;

/**
 * 会员详情: the member, the member card's balance and the counts of coupons, discounts and
 * orders.
 */
public class UserDetail {
    private String cardId;
    /**
     * This balance is a string, separate from the float balance in UserBalanceBean, and nothing
     * here keeps the two in step.
     */
    private String balance;
    /**
     * The nested records start null and the outer class has no setters, so each stays null unless
     * filled by other means. Check for null before reading one.
     */
    private PublicUserVoBean publicUserVo;
    private UserBalanceBean userBalance;
    private OrderStatisticsBean orderStatistics;
    private DiscountMapBean discountMap;
    private CouponMapBean couponMap;

    public String getCardId() {
        return cardId;
    }

    public String getBalance() {
        return balance;
    }

    public PublicUserVoBean getPublicUserVo() {
        return publicUserVo;
    }

    public UserBalanceBean getUserBalance() {
        return userBalance;
    }

    public OrderStatisticsBean getOrderStatistics() {
        return orderStatistics;
    }

    public DiscountMapBean getDiscountMap() {
        return discountMap;
    }

    public CouponMapBean getCouponMap() {
        return couponMap;
    }

    /**
     * The member. isFreeze is "YES"/"NO"; createTime is epoch millis.
     */
    public static class PublicUserVoBean {
        private String id;
        private String loginName;
        private String nickName;
        private String realName;
        private String headerPic;
        private String mobile;
        private String email;
        private String areaId;
        private String address;
        private String industryId;
        private String levelName;
        /**
         * Since it is epoch millis, it can go straight to new Date(createTime). For example,
         * 86400000 is the start of 2 January 1970 UTC.
         */
        private long createTime;
        /**
         * isFreeze is a string, not a boolean, so compare it with "YES" using equals, not ==.
         */
        private String isFreeze;
        private String remark;

        public String getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAddress() {
            return address;
        }

        public String getIndustryId() {
            return industryId;
        }

        public String getLevelName() {
            return levelName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(String isFreeze) {
            this.isFreeze = isFreeze;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Balance and points, and the frozen parts of each.
     */
    public static class UserBalanceBean {
        /**
         * notBalance and notScore are the frozen parts, held apart from balance and score. Nothing
         * here says whether they are included in them.
         */
        private float balance;
        private float notBalance;
        private int score;
        private int notScore;

        public float getBalance() {
            return balance;
        }

        public float getNotBalance() {
            return notBalance;
        }

        public int getScore() {
            return score;
        }

        public int getNotScore() {
            return notScore;
        }
    }

    /**
     * 交易 and 退款: counts, sums, and sums of the last three months.
     */
    public static class OrderStatisticsBean {
        /**
         * All six figures are strings, so they need parsing before any arithmetic. The jy fields
         * are trade figures and the tk fields are refunds.
         */
        private String jyCount;
        private String jySum;
        private String jyThreeSum;
        private String tkCount;
        private String tkSum;
        private String tkThreeSum;

        public String getJyCount() {
            return jyCount;
        }

        public String getJySum() {
            return jySum;
        }

        public String getJyThreeSum() {
            return jyThreeSum;
        }

        public String getTkCount() {
            return tkCount;
        }

        public String getTkSum() {
            return tkSum;
        }

        public String getTkThreeSum() {
            return tkThreeSum;
        }
    }

    /**
     * Discount coupons by state.
     */
    public static class DiscountMapBean {
        /**
         * UNUSE is a String here but an int in CouponMapBean, so code that reads both maps must
         * treat it differently.
         */
        private String UNUSE;
        private int USED;
        private int OVERDUE;

        public String getUNUSE() {
            return UNUSE;
        }

        public int getUSED() {
            return USED;
        }

        public int getOVERDUE() {
            return OVERDUE;
        }
    }

    /**
     * Coupons by state.
     */
    public static class CouponMapBean {
        /**
         * All three counts default to 0 when unset, so a 0 cannot tell an empty state from a
         * missing one.
         */
        private int UNUSE;
        private int USED;
        private int OVERDUE;

        public int getUNUSE() {
            return UNUSE;
        }

        public int getUSED() {
            return USED;
        }

        public int getOVERDUE() {
            return OVERDUE;
        }
    }
}
