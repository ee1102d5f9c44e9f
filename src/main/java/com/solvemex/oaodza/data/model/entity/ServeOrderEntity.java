/*
 * Carries a service order's display image path, deposit, service name and total amount, filled
 * from JSON by Gson and passed between components as a Parcelable. Money values are BigDecimal and
 * cross the Parcel as Serializable objects, while the strings use writeString. The Parcel
 * constructor reads back in the same order writeToParcel writes.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ServeOrderEntity implements Parcelable {
    /**
     * 展示图
     */
    @SerializedName(value = "showImgFirst")
    private String imgPath;
    /**
     * 定金
     */
    private BigDecimal serveDeposit;
    /**
     * 服务名称
     */
    private String serveName;
    /**
     * 服务总金额
     */
    private BigDecimal serveTotalAmount;

    /**
     * Returns the value Gson read from the JSON key showImgFirst, because the field's annotation
     * maps that key onto imgPath.
     */
    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public BigDecimal getServeDeposit() {
        return serveDeposit;
    }

    public void setServeDeposit(BigDecimal serveDeposit) {
        this.serveDeposit = serveDeposit;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public BigDecimal getServeTotalAmount() {
        return serveTotalAmount;
    }

    public void setServeTotalAmount(BigDecimal serveTotalAmount) {
        this.serveTotalAmount = serveTotalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgPath);
        // Parcel has no BigDecimal primitive, so the deposit goes through Java serialization; null
        // is also accepted here.
        dest.writeSerializable(this.serveDeposit);
        dest.writeString(this.serveName);
        dest.writeSerializable(this.serveTotalAmount);
    }

    public ServeOrderEntity() {
    }

    protected ServeOrderEntity(Parcel in) {
        this.imgPath = in.readString();
        // readSerializable returns an Object, so the cast restores the BigDecimal. It works only
        // while the write at the same position is the deposit.
        this.serveDeposit = (BigDecimal) in.readSerializable();
        this.serveName = in.readString();
        this.serveTotalAmount = (BigDecimal) in.readSerializable();
    }

    public static final Creator<ServeOrderEntity> CREATOR = new Creator<ServeOrderEntity>() {
        @Override
        public ServeOrderEntity createFromParcel(Parcel source) {
            return new ServeOrderEntity(source);
        }

        @Override
        public ServeOrderEntity[] newArray(int size) {
            return new ServeOrderEntity[size];
        }
    };
}
