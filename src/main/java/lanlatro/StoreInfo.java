/*
 * Holds the store details of the signed-in account as a plain value object with no logic besides
 * field access. The Parcelable methods write fourteen strings in one fixed order and read them
 * back in that order, so an instance survives being placed in an Intent or Bundle. Some fields can
 * only be read and one can only be set, so instances get their values from outside this class, not
 * through public setters.
 */
package lanlatro;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店信息: the store of the signed-in account as the store-info call returns it. Parcelable so
 * that card screens can carry the stores a card applies to.
 */
public class StoreInfo implements Parcelable {
    /**
     * storeId, storeName, productSerialNumber, fetchStatus, zoomLevel, industryName and
     * checkStatus have getters but no setters, so inside this class only the Parcel constructor
     * assigns them.
     */
    private String storeId;
    private String storeName;
    private String productSerialNumber;
    private String showAddressImg;
    /**
     * Has a setter but no getter; its value is still written to and read from the parcel.
     */
    private String showImgFirst;
    private String fetchStatus;
    private String address;
    private String area;
    private String longitude;
    private String latitude;
    private String zoomLevel;
    private String mobile;
    private String industryName;
    private String checkStatus;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public String getShowAddressImg() {
        return showAddressImg;
    }

    public void setShowAddressImg(String showAddressImg) {
        this.showAddressImg = showAddressImg;
    }

    public void setShowImgFirst(String showImgFirst) {
        this.showImgFirst = showImgFirst;
    }

    public String getFetchStatus() {
        return fetchStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getZoomLevel() {
        return zoomLevel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    /**
     * Leaves every field null; writeString accepts null and readString returns it, so such an
     * instance still parcels without error.
     */
    public StoreInfo() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written as a string in one fixed order; the Parcel constructor has to
        // read in the same order, or values would land in the wrong fields.
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.productSerialNumber);
        dest.writeString(this.showAddressImg);
        dest.writeString(this.showImgFirst);
        dest.writeString(this.fetchStatus);
        dest.writeString(this.address);
        dest.writeString(this.area);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.zoomLevel);
        dest.writeString(this.mobile);
        dest.writeString(this.industryName);
        dest.writeString(this.checkStatus);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected StoreInfo(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.productSerialNumber = in.readString();
        this.showAddressImg = in.readString();
        this.showImgFirst = in.readString();
        this.fetchStatus = in.readString();
        this.address = in.readString();
        this.area = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.zoomLevel = in.readString();
        this.mobile = in.readString();
        this.industryName = in.readString();
        this.checkStatus = in.readString();
    }

    /**
     * Parcelable needs this static field; the system calls createFromParcel to rebuild an instance
     * and newArray to make a typed array.
     */
    public static final Creator<StoreInfo> CREATOR = new Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel source) {
            return new StoreInfo(source);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            // Returns an array of nulls of the given size; the caller fills it.
            return new StoreInfo[size];
        }
    };
}
