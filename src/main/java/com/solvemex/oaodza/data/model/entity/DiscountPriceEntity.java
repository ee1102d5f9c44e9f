/*
 * Pairs a realPrice string with a DiscountStrategy record that holds marketing settings, and gives
 * both classes a toString that prints every field. DiscountStrategy is a non-static inner class,
 * so each strategy object carries a hidden reference to a DiscountPriceEntity. The outer toString
 * prints the inner one through string concatenation.
 */
package com.solvemex.oaodza.data.model.entity;

public class DiscountPriceEntity {

    /**
     * Kept as a String, so any arithmetic on it means parsing it first, and a malformed value only
     * fails at that point.
     */
    private String realPrice;
    private DiscountStrategy strategy;

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public DiscountStrategy getStrategy() {
        return strategy;
    }

    public void setStrategy(DiscountStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public String toString() {
        return "DiscountPriceEntity{" +
                "realPrice=" + realPrice +
                ", strategy=" + strategy +
                '}';
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing instance, as in
     * outer.new DiscountStrategy().
     */
    public class DiscountStrategy {

        /**
         * enableFlag and isOpen are Strings, not booleans, so any check on them has to compare
         * against the exact text that was stored.
         */
        private String enableFlag;
        private String id;
        private String productSerialNumber;
        private String ownerId;
        private String marketingName;
        private String description;
        /**
         * The random amount, random discount and red packet bounds are kept as String start/end
         * pairs. Nothing checks that either bound parses as a number or that start is not greater
         * than end.
         */
        private String randomAmountStart;
        private String randomAmountEnd;
        private String randomDiscountStart;
        private String randomDiscountEnd;
        /**
         * fullAmount, markDownAmount, firstBuyAmount and luckyFullAmount are ints, so they cannot
         * hold fractional amounts, unlike the String bounds and the double luckyValue.
         */
        private int fullAmount;
        private int markDownAmount;
        private String redPacketStart;
        private String redPacketEnd;
        private int firstBuyAmount;
        private int luckyFullAmount;
        /**
         * The only double field. toString prints it in Java's default double form, for example
         * 0.5, or 1.0E-4 for very small values.
         */
        private double luckyValue;
        /**
         * Defaults to 0 when not set, and nothing in this class sorts by it.
         */
        private int sortNo;
        private String marketingType;
        private String isOpen;

        public String getEnableFlag() {
            return enableFlag;
        }

        public void setEnableFlag(String enableFlag) {
            this.enableFlag = enableFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductSerialNumber() {
            return productSerialNumber;
        }

        public void setProductSerialNumber(String productSerialNumber) {
            this.productSerialNumber = productSerialNumber;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getMarketingName() {
            return marketingName;
        }

        public void setMarketingName(String marketingName) {
            this.marketingName = marketingName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRandomAmountStart() {
            return randomAmountStart;
        }

        public void setRandomAmountStart(String randomAmountStart) {
            this.randomAmountStart = randomAmountStart;
        }

        public String getRandomAmountEnd() {
            return randomAmountEnd;
        }

        public void setRandomAmountEnd(String randomAmountEnd) {
            this.randomAmountEnd = randomAmountEnd;
        }

        public String getRandomDiscountStart() {
            return randomDiscountStart;
        }

        public void setRandomDiscountStart(String randomDiscountStart) {
            this.randomDiscountStart = randomDiscountStart;
        }

        public String getRandomDiscountEnd() {
            return randomDiscountEnd;
        }

        public void setRandomDiscountEnd(String randomDiscountEnd) {
            this.randomDiscountEnd = randomDiscountEnd;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getMarkDownAmount() {
            return markDownAmount;
        }

        public void setMarkDownAmount(int markDownAmount) {
            this.markDownAmount = markDownAmount;
        }

        public String getRedPacketStart() {
            return redPacketStart;
        }

        public void setRedPacketStart(String redPacketStart) {
            this.redPacketStart = redPacketStart;
        }

        public String getRedPacketEnd() {
            return redPacketEnd;
        }

        public void setRedPacketEnd(String redPacketEnd) {
            this.redPacketEnd = redPacketEnd;
        }

        public int getFirstBuyAmount() {
            return firstBuyAmount;
        }

        public void setFirstBuyAmount(int firstBuyAmount) {
            this.firstBuyAmount = firstBuyAmount;
        }

        public int getLuckyFullAmount() {
            return luckyFullAmount;
        }

        public void setLuckyFullAmount(int luckyFullAmount) {
            this.luckyFullAmount = luckyFullAmount;
        }

        public double getLuckyValue() {
            return luckyValue;
        }

        public void setLuckyValue(double luckyValue) {
            this.luckyValue = luckyValue;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        @Override
        public String toString() {
            return "strategy{" +
                    "enableFlag='" + enableFlag + '\'' +
                    ", id='" + id + '\'' +
                    ", productSerialNumber='" + productSerialNumber + '\'' +
                    ", ownerId='" + ownerId + '\'' +
                    ", marketingName='" + marketingName + '\'' +
                    ", description='" + description + '\'' +
                    ", randomAmountStart='" + randomAmountStart + '\'' +
                    ", randomAmountEnd='" + randomAmountEnd + '\'' +
                    ", randomDiscountStart='" + randomDiscountStart + '\'' +
                    ", randomDiscountEnd='" + randomDiscountEnd + '\'' +
                    ", fullAmount=" + fullAmount +
                    ", markDownAmount=" + markDownAmount +
                    ", redPacketStart='" + redPacketStart + '\'' +
                    ", redPacketEnd='" + redPacketEnd + '\'' +
                    ", firstBuyAmount=" + firstBuyAmount +
                    ", luckyFullAmount=" + luckyFullAmount +
                    ", luckyValue=" + luckyValue +
                    ", sortNo=" + sortNo +
                    ", marketingType='" + marketingType + '\'' +
                    ", isOpen='" + isOpen + '\'' +
                    '}';
        }
    }

}
