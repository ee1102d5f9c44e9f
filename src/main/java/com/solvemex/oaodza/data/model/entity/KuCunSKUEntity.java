/*
 * Holds the stock of one SKU in one store. Its spec data is kept both as a raw specArray string
 * and as a list of KuCunSpecListEntity items. Gson fills kuCunNum, id and storeName from the JSON
 * keys storeNum, storeId and storeName. The class is Parcelable, and the nested spec list travels
 * as a typed list, which needs KuCunSpecListEntity to be Parcelable itself.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvemex.oaodza.data.model.KuCunSpecListEntity;

import java.util.List;

public class KuCunSKUEntity implements Parcelable {
    private String sku;
    @SerializedName("storeNum")
    private int kuCunNum;
    @SerializedName("storeId")
    private String id;
    @SerializedName("storeName")
    private String storeName;
    /**
     * specArray and specList are independent fields. Setting one does not update the other, so
     * callers must keep them consistent.
     */
    private String specArray;
    private List<KuCunSpecListEntity> specList;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSpecArray() {
        return specArray;
    }

    public void setSpecArray(String specArray) {
        this.specArray = specArray;
    }

    public List<KuCunSpecListEntity> getSpecList() {
        return specList;
    }

    public void setSpecList(List<KuCunSpecListEntity> specList) {
        this.specList = specList;
    }

    public int getKuCunNum() {
        return kuCunNum;
    }

    public void setKuCunNum(int kuCunNum) {
        this.kuCunNum = kuCunNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public KuCunSKUEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku);
        dest.writeInt(this.kuCunNum);
        dest.writeString(this.id);
        dest.writeString(this.storeName);
        dest.writeString(this.specArray);
        // writeTypedList writes a length followed by each element. A null list is written as -1
        // and comes back as null from createTypedArrayList, while an empty list comes back empty.
        dest.writeTypedList(this.specList);
    }

    protected KuCunSKUEntity(Parcel in) {
        this.sku = in.readString();
        this.kuCunNum = in.readInt();
        this.id = in.readString();
        this.storeName = in.readString();
        this.specArray = in.readString();
        // KuCunSpecListEntity.CREATOR rebuilds each element. This must stay the last read because
        // specList is the last value written.
        this.specList = in.createTypedArrayList(KuCunSpecListEntity.CREATOR);
    }

    public static final Parcelable.Creator<KuCunSKUEntity> CREATOR = new Parcelable.Creator<KuCunSKUEntity>() {
        @Override
        public KuCunSKUEntity createFromParcel(Parcel source) {
            return new KuCunSKUEntity(source);
        }

        @Override
        public KuCunSKUEntity[] newArray(int size) {
            return new KuCunSKUEntity[size];
        }
    };
}
