/*
 * Describes the stock of one store for a product: store name, id and quantity, plus seller product
 * and goods ids. Gson maps the JSON keys storeName, storeNum and storeId onto the fields. The
 * class is Parcelable, so it can travel between Android components, and writeToParcel and the
 * Parcel constructor share one field order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KuCunEntity implements Parcelable {
    @SerializedName("storeName")
    private String storeName;
    /**
     * The JSON key storeNum fills kuCunNum. A missing key leaves it at 0, so 0 can mean either no
     * stock or no value sent.
     */
    @SerializedName("storeNum")
    private int kuCunNum;
    /**
     * The JSON key storeId fills id, so serializing with Gson writes storeId, not id.
     */
    @SerializedName("storeId")
    private String id;
    private String sellerProductsId;
    private String sellerGoodsId;

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(String sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public String getSellerProductsId() {
        return sellerProductsId;
    }

    public void setSellerProductsId(String sellerProductsId) {
        this.sellerProductsId = sellerProductsId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public KuCunEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly: store name, quantity, id, seller
        // product id, seller goods id.
        dest.writeString(this.storeName);
        dest.writeInt(this.kuCunNum);
        dest.writeString(this.id);
        dest.writeString(this.sellerProductsId);
        dest.writeString(this.sellerGoodsId);
    }

    /**
     * Reads back in the order writeToParcel used; changing either method alone shifts every later
     * field.
     */
    protected KuCunEntity(Parcel in) {
        this.storeName = in.readString();
        this.kuCunNum = in.readInt();
        this.id = in.readString();
        this.sellerProductsId = in.readString();
        this.sellerGoodsId = in.readString();
    }

    public static final Parcelable.Creator<KuCunEntity> CREATOR = new Parcelable.Creator<KuCunEntity>() {
        @Override
        public KuCunEntity createFromParcel(Parcel source) {
            return new KuCunEntity(source);
        }

        @Override
        public KuCunEntity[] newArray(int size) {
            return new KuCunEntity[size];
        }
    };
}
