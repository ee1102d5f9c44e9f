/*
 * Holds one verified order or code, with the buyer and the amount paid, and is Parcelable so it
 * can be passed between components. It extends GroupModel; writeToParcel writes the nine fields
 * declared in this class, eight strings followed by the amount, and the Parcel constructor reads
 * them back in that order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.solvemex.oaodza.data.model.GroupModel;
import java.math.BigDecimal;

/**
 * 核销记录: one verified code under a day's group. hxStatusCode is the kind of order
 * (ZTORDER, ACTIVEZTORDER, CUSTOMIZE_HB...); useTime is already formatted.
 */
public class HeXiaoListBean extends GroupModel implements Parcelable {
    private String orderId;
    private String orderNumber;
    private String orderName;
    private String hxStatusCode;
    private String useTime;
    private String userId;
    private String userName;
    private String headerPic;
    /**
     * payRealAmount is a BigDecimal, so it keeps exact decimal digits; it is the one field not
     * written with writeString.
     */
    private BigDecimal payRealAmount;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getHxStatusCode() {
        return hxStatusCode;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public BigDecimal getPayRealAmount() {
        return payRealAmount;
    }

    /**
     * The no-argument constructor leaves every field null, and the getters then return null.
     */
    public HeXiaoListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderNumber);
        dest.writeString(this.orderName);
        dest.writeString(this.hxStatusCode);
        dest.writeString(this.useTime);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headerPic);
        // Parcel has no BigDecimal writer, so writeValue is used: BigDecimal is Serializable, so
        // it is written through Java serialization behind a type tag, and a null amount is written
        // as a null tag.
        dest.writeValue(this.payRealAmount);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected HeXiaoListBean(Parcel in) {
        this.orderId = in.readString();
        this.orderNumber = in.readString();
        this.orderName = in.readString();
        this.hxStatusCode = in.readString();
        this.useTime = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.headerPic = in.readString();
        // readValue returns Object, hence the cast; the class loader passed lets the serialized
        // BigDecimal be resolved, and a null written above comes back as null.
        this.payRealAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild objects and arrays of
     * this class from a Parcel.
     */
    public static final Creator<HeXiaoListBean> CREATOR = new Creator<HeXiaoListBean>() {
        @Override
        public HeXiaoListBean createFromParcel(Parcel source) {
            return new HeXiaoListBean(source);
        }

        @Override
        public HeXiaoListBean[] newArray(int size) {
            return new HeXiaoListBean[size];
        }
    };
}
