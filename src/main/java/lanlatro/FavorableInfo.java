/*
 * Holds one coupon's details as read-only values. It has getters for its eleven fields but no
 * setters and no constructor with arguments, so nothing in the class itself assigns them and each
 * field starts null. Amounts are BigDecimal and times are Long objects, so an unset amount or time
 * reads back as null rather than zero. Any code that fills these fields lives outside this class.
 */
package lanlatro;

import java.math.BigDecimal;

/**
 * 优惠券: a member’s coupon: couponAmount off when spending consume or more. createTime and
 * useTime are epoch millis, activityEndTime is epoch millis as text.
 */
public class FavorableInfo {
    private String subject;
    private String couponNumber;
    private BigDecimal couponAmount;
    private BigDecimal consume;
    private BigDecimal regularPrice;
    private String status;
    private String imgPath;
    private String qrCode;
    private Long createTime;
    private Long useTime;
    private String activityEndTime;

    public String getSubject() {
        return subject;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getConsume() {
        return consume;
    }

    public BigDecimal getRegularPrice() {
        return regularPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getQrCode() {
        return qrCode;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getUseTime() {
        return useTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }
}
