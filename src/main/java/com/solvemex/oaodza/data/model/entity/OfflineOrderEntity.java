/*
 * Holds one order or payment record as a mutable bean: deal identifiers, type, status and amount,
 * per-channel amounts, balance and score figures, trader and user ids, and time stamps. It
 * implements Serializable so the object can be written with Java serialization, for example into
 * an Intent extra, and overrides toString to print every field. No method validates or computes
 * anything; each setter stores its argument unchanged.
 */
package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding, removing or
 * retyping a field changes it, and bytes serialized under the earlier shape then fail to
 * deserialize with an InvalidClassException.
 */
public class OfflineOrderEntity implements Serializable{

    private String id;
    private String enableFlag;
    private String productSerialNumber;
    private String ownerId;
    private String serialNumber;
    private String dealNumber;
    private String orderNumber;
    private String dealType;
    private String dealName;
    /**
     * Amounts are doubles defaulting to 0.0, so binary floating-point rounding applies; for
     * example, 0.1 and 0.2 summed from these fields give 0.30000000000000004, not 0.3.
     */
    private double dealAmount;
    private String dealStatus;
    private String fundFlow;
    /**
     * bankAmount, balanceAmount, wechatAmount and alipayAmount are stored independently; nothing
     * in this class checks that they add up to dealAmount.
     */
    private double bankAmount;
    private double balanceAmount;
    private double wechatAmount;
    private double alipayAmount;
    /**
     * useScore and gainScire are Strings while scoreBalance below is a double, so score values
     * arrive in two forms and any arithmetic on the Strings needs parsing first.
     */
    private String useScore;
    private  String gainScire;
    private double balance;
    private double notBalance;
    private double scoreBalance;
    /**
     * isMergePay is a String flag, not a boolean, so its meaning depends entirely on the text
     * callers store.
     */
    private String isMergePay;
    private String recordType;
    private String recordPattern;
    private String userId;
    private String traderId;
    private String traderName;
    /**
     * createTime and completeTime are Strings here, unlike the long createTime in MemberEntity and
     * MemberUseDetail, so no date conversion happens in this class.
     */
    private String createTime;
    private String completeTime;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDealNumber() {
        return dealNumber;
    }

    public void setDealNumber(String dealNumber) {
        this.dealNumber = dealNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(String fundFlow) {
        this.fundFlow = fundFlow;
    }

    public double getBankAmount() {
        return bankAmount;
    }

    public void setBankAmount(double bankAmount) {
        this.bankAmount = bankAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public double getWechatAmount() {
        return wechatAmount;
    }

    public void setWechatAmount(double wechatAmount) {
        this.wechatAmount = wechatAmount;
    }

    public double getAlipayAmount() {
        return alipayAmount;
    }

    public void setAlipayAmount(double alipayAmount) {
        this.alipayAmount = alipayAmount;
    }

    public String getUseScore() {
        return useScore;
    }

    public void setUseScore(String useScore) {
        this.useScore = useScore;
    }

    public String getGainScire() {
        return gainScire;
    }

    public void setGainScire(String gainScire) {
        this.gainScire = gainScire;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getNotBalance() {
        return notBalance;
    }

    public void setNotBalance(double notBalance) {
        this.notBalance = notBalance;
    }

    public double getScoreBalance() {
        return scoreBalance;
    }

    public void setScoreBalance(double scoreBalance) {
        this.scoreBalance = scoreBalance;
    }

    public String getIsMergePay() {
        return isMergePay;
    }

    public void setIsMergePay(String isMergePay) {
        this.isMergePay = isMergePay;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordPattern() {
        return recordPattern;
    }

    public void setRecordPattern(String recordPattern) {
        this.recordPattern = recordPattern;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTraderId() {
        return traderId;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public String getTraderName() {
        return traderName;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Concatenates all 30 fields in declaration order: String fields are wrapped in single quotes
     * and doubles are printed bare through Java's default double formatting. With id "7",
     * dealAmount 12.5 and nothing else set, the output begins OfflineOrderEntity{id='7',
     * enableFlag='null' and later shows dealAmount=12.5 and bankAmount=0.0. Quote characters
     * inside values are printed as they are, without escaping.
     */
    @Override
    public String toString() {
        return "OfflineOrderEntity{" +
                "id='" + id + '\'' +
                ", enableFlag='" + enableFlag + '\'' +
                ", productSerialNumber='" + productSerialNumber + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", dealNumber='" + dealNumber + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", dealType='" + dealType + '\'' +
                ", dealName='" + dealName + '\'' +
                ", dealAmount=" + dealAmount +
                ", dealStatus='" + dealStatus + '\'' +
                ", fundFlow='" + fundFlow + '\'' +
                ", bankAmount=" + bankAmount +
                ", balanceAmount=" + balanceAmount +
                ", wechatAmount=" + wechatAmount +
                ", alipayAmount=" + alipayAmount +
                ", useScore='" + useScore + '\'' +
                ", gainScire='" + gainScire + '\'' +
                ", balance=" + balance +
                ", notBalance=" + notBalance +
                ", scoreBalance=" + scoreBalance +
                ", isMergePay='" + isMergePay + '\'' +
                ", recordType='" + recordType + '\'' +
                ", recordPattern='" + recordPattern + '\'' +
                ", userId='" + userId + '\'' +
                ", traderId='" + traderId + '\'' +
                ", traderName='" + traderName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", completeTime='" + completeTime + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

}
