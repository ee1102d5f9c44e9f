/*
 * Holds one discount coupon as read-only data: every field has a getter and none has a setter or
 * constructor argument.
 */
package lanlatro;

import java.math.BigDecimal;

/**
 * 折扣券: a member’s discount coupon. createTime is epoch millis as text; useTime and
 * limitUseTime are epoch millis.
 */
public class DiscountInfo {
    private String subject;
    private String discountNumber;
    /**
     * BigDecimal keeps the discount exact, without binary float rounding.
     */
    private BigDecimal discount;
    private String status;
    private String imgPath;
    private String qrCode;
    private String createTime;
    /**
     * Boxed Long: null when absent, and unboxing a null to long throws NullPointerException.
     */
    private Long useTime;
    private Long limitUseTime;

    public String getSubject() {
        return subject;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public BigDecimal getDiscount() {
        return discount;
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

    public String getCreateTime() {
        return createTime;
    }

    public Long getUseTime() {
        return useTime;
    }

    public Long getLimitUseTime() {
        return limitUseTime;
    }
}
