/*
 * Holds one set of totals for a statistics period: order and pay amounts, user, order and payment
 * counts, discount, received and freight money, and deposit figures. The getters return stored
 * values and compute nothing. Being Parcelable, an instance can be passed between Android
 * components. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class JYGCTotalDataEntity implements Parcelable {
    /**
     * Amounts use a mix of types. This field, payAmount, realDeposit and freightOrderAmount are
     * Strings; the money fields below are float; freightAmount is BigDecimal. Callers must parse
     * or format each one by its own type.
     */
    private String orderAmount;
    private String payAmount;
    private int userCount;
    private float yhMoney;
    private float payMoney;
    private float actualPayMoney;//实收款
    private String statisticsTime;
    private float sucessAmount;//成功付款金额
    /**
     * Stored as float although it is a count, so a value such as 3 reads back as 3.0f and needs a
     * cast for integer display.
     */
    private float sucessCount;//成功付款笔数
    private int payCount;
    private int orderCount;
    /**
     * Nothing initialises this field, so it stays null until set. writeSerializable and
     * readSerializable carry a null across a parcel unchanged.
     */
    private BigDecimal freightAmount;//运费收入
    private int depositCount;//定金付款人数
    private String realDeposit;//定金付款金额
    private String freightOrderAmount;

    public String getFreightOrderAmount() {
        return freightOrderAmount;
    }

    public void setFreightOrderAmount(String freightOrderAmount) {
        this.freightOrderAmount = freightOrderAmount;
    }

    public int getDepositCount() {
        return depositCount;
    }

    public void setDepositCount(int depositCount) {
        this.depositCount = depositCount;
    }

    public String getRealDeposit() {
        return realDeposit;
    }

    public void setRealDeposit(String realDeposit) {
        this.realDeposit = realDeposit;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

   public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public float getYhMoney() {
        return yhMoney;
    }

    public void setYhMoney(float yhMoney) {
        this.yhMoney = yhMoney;
    }

    public float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(float payMoney) {
        this.payMoney = payMoney;
    }

    public float getActualPayMoney() {
        return actualPayMoney;
    }

    public void setActualPayMoney(float actualPayMoney) {
        this.actualPayMoney = actualPayMoney;
    }
    public float getSucessAmount() {
        return sucessAmount;
    }

    public void setSucessAmount(float sucessAmount) {
        this.sucessAmount = sucessAmount;
    }
    public float getSucessCount() {
        return sucessCount;
    }

    public void setSucessCount(float sucessCount) {
        this.sucessCount = sucessCount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same fifteen
        // fields in the same sequence, so adding, removing or reordering a field must be done in
        // both places. Otherwise every later read picks up the wrong bytes.
        dest.writeString(this.orderAmount);
        dest.writeString(this.payAmount);
        dest.writeInt(this.userCount);
        dest.writeFloat(this.yhMoney);
        dest.writeFloat(this.payMoney);
        dest.writeFloat(this.actualPayMoney);
        dest.writeString(this.statisticsTime);
        dest.writeFloat(this.sucessAmount);
        dest.writeFloat(this.sucessCount);
        dest.writeInt(this.payCount);
        dest.writeInt(this.orderCount);
        // BigDecimal is not Parcelable, so it goes through Java serialization and must be matched
        // by readSerializable with a cast on the read side.
        dest.writeSerializable(this.freightAmount);
        dest.writeInt(this.depositCount);
        dest.writeString(this.realDeposit);
        dest.writeString(this.freightOrderAmount);
    }

    /**
     * Leaves every number at zero and every reference at null until the setters are called.
     */
    public JYGCTotalDataEntity() {
    }

    /**
     * CREATOR uses this constructor to rebuild an instance. It must consume values in exactly the
     * order writeToParcel produced them.
     */
    protected JYGCTotalDataEntity(Parcel in) {
        this.orderAmount = in.readString();
        this.payAmount = in.readString();
        this.userCount = in.readInt();
        this.yhMoney = in.readFloat();
        this.payMoney = in.readFloat();
        this.actualPayMoney = in.readFloat();
        this.statisticsTime = in.readString();
        this.sucessAmount = in.readFloat();
        this.sucessCount = in.readFloat();
        this.payCount = in.readInt();
        this.orderCount = in.readInt();
        // The cast holds only while the write side still uses writeSerializable on freightAmount,
        // producing either a BigDecimal or null.
        this.freightAmount = (BigDecimal) in.readSerializable();
        this.depositCount = in.readInt();
        this.realDeposit = in.readString();
        this.freightOrderAmount = in.readString();
    }

    /**
     * Android finds this field under the exact name CREATOR when it unparcels a
     * JYGCTotalDataEntity, so it must stay public, static and final with this name.
     */
    public static final Creator<JYGCTotalDataEntity> CREATOR = new Creator<JYGCTotalDataEntity>() {
        @Override
        public JYGCTotalDataEntity createFromParcel(Parcel source) {
            return new JYGCTotalDataEntity(source);
        }

        @Override
        public JYGCTotalDataEntity[] newArray(int size) {
            // Used when a parcel holds an array of these entities; the slots start as null and are
            // filled one by one.
            return new JYGCTotalDataEntity[size];
        }
    };
}
