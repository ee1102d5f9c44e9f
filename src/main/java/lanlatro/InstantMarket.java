/*
 * Holds one marketing campaign setting: its identity, owner, name and type, plus the parameters of
 * several discount forms. These include random reductions, random discounts, full-amount
 * reductions, red packets, first-purchase reductions and a lucky-price free-shipping rule. Gson
 * fills it from JSON, where two renamed keys swap the meaning of "id", and Java serialization can
 * carry it as a whole. The class only stores values, and each amount or bound is kept as the
 * string it was given.
 */
package lanlatro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class
 * structure. Adding, removing or retyping a field therefore changes that number, and forms
 * serialized before the change no longer deserialize.
 */
public class InstantMarket implements Serializable {

    /**
     * The JSON key instantMarket_id fills id. For {"instantMarket_id": 7, "id": "M3"}, getId()
     * returns 7L and getInstantMarketId() returns "M3".
     */
    @SerializedName("instantMarket_id")
    private Long id;
    // 营销是否删除
    private String enableFlag;
    /**
     * This annotation applies to instantMarketId even though a comment sits between them. It maps
     * the JSON id key onto that String field, not onto id.
     */
    @SerializedName("id")
    // 营销id
    private String instantMarketId;
    // 平台货号
    private String productSerialNumber;
    // 所有者id
    private String ownerId;
    // 营销名称
    private String marketingName;
    // 营销描述
    private String description;
    // 随机立减开始随机数
    private String randomAmountStart;
    // 随机立减结束随机数
    private String randomAmountEnd;
    // 随机打折开始随机数
    private String randomDiscountStart;
    // 随机打折结束随机数
    private String randomDiscountEnd;
    // 满减金额
    private String fullAmount;
    // 打折金额
    private String markDownAmount;
    // 红包开始随机数
    private String redPacketStart;
    // 红包结束随机数
    private String redPacketEnd;
    // 首次购买立减金额
    private String firstBuyAmount;
    // 拼手气满金额免邮 金额
    private String luckyFullAmount;
    // 拼手气满金额免邮 手气价
    private String luckyValue;
    // 排序
    private Integer sortNo;
    // 营销类型
    private String marketingType;
    // 是否开放
    private String isOpen;

    /**
     * Leaves every field null. Gson can use this no-argument constructor to create an instance
     * before it fills the fields.
     */
    public InstantMarket() {
    }

    /**
     * Sets only id, and every other field stays null until a setter assigns it.
     */
    public InstantMarket(Long id) {
        this.id = id;
    }

    /**
     * Assigns all twenty-one fields in declaration order. Most parameters are adjacent Strings, so
     * arguments at a call site must follow the field order exactly, or values silently land in the
     * wrong fields.
     */
    public InstantMarket(Long id, String enableFlag, String instantMarketId, String productSerialNumber, String ownerId, String marketingName, String description, String randomAmountStart, String randomAmountEnd, String randomDiscountStart, String randomDiscountEnd, String fullAmount, String markDownAmount, String redPacketStart, String redPacketEnd, String firstBuyAmount, String luckyFullAmount, String luckyValue, Integer sortNo, String marketingType, String isOpen) {
        this.id = id;
        this.enableFlag = enableFlag;
        this.instantMarketId = instantMarketId;
        this.productSerialNumber = productSerialNumber;
        this.ownerId = ownerId;
        this.marketingName = marketingName;
        this.description = description;
        this.randomAmountStart = randomAmountStart;
        this.randomAmountEnd = randomAmountEnd;
        this.randomDiscountStart = randomDiscountStart;
        this.randomDiscountEnd = randomDiscountEnd;
        this.fullAmount = fullAmount;
        this.markDownAmount = markDownAmount;
        this.redPacketStart = redPacketStart;
        this.redPacketEnd = redPacketEnd;
        this.firstBuyAmount = firstBuyAmount;
        this.luckyFullAmount = luckyFullAmount;
        this.luckyValue = luckyValue;
        this.sortNo = sortNo;
        this.marketingType = marketingType;
        this.isOpen = isOpen;
    }

    /**
     * Returns the value from instantMarket_id, not the campaign id string, which
     * getInstantMarketId returns.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getInstantMarketId() {
        return instantMarketId;
    }

    public void setInstantMarketId(String instantMarketId) {
        this.instantMarketId = instantMarketId;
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

    /**
     * Each start and end pair is held as two independent strings and returned exactly as stored.
     * This class neither parses them nor relates a start to its end.
     */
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

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getMarkDownAmount() {
        return markDownAmount;
    }

    public void setMarkDownAmount(String markDownAmount) {
        this.markDownAmount = markDownAmount;
    }

    /**
     * The red packet bounds follow the same rule as the random amount and discount pairs: they are
     * two strings with no link between them here.
     */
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

    public String getFirstBuyAmount() {
        return firstBuyAmount;
    }

    public void setFirstBuyAmount(String firstBuyAmount) {
        this.firstBuyAmount = firstBuyAmount;
    }

    /**
     * luckyFullAmount and luckyValue together describe one free-shipping rule but are set and read
     * separately. Updating only one leaves the pair mixed.
     */
    public String getLuckyFullAmount() {
        return luckyFullAmount;
    }

    public void setLuckyFullAmount(String luckyFullAmount) {
        this.luckyFullAmount = luckyFullAmount;
    }

    public String getLuckyValue() {
        return luckyValue;
    }

    public void setLuckyValue(String luckyValue) {
        this.luckyValue = luckyValue;
    }

    /**
     * sortNo is a boxed Integer and is null when the JSON lacks it. Sorting by it needs a null
     * check, because unboxing null throws NullPointerException.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    /**
     * enableFlag and isOpen are strings rather than booleans, so callers compare text. Their
     * accepted values are not defined in this class.
     */
    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
