/*
 * Holds one order's counts, codes and user details, filled from JSON by Gson and passed between
 * Android components as a Parcelable. @SerializedName maps JSON keys onto fields with different
 * Java names, such as customizeName onto actionName and allowNum onto maxNumber. writeToParcel and
 * the Parcel constructor walk the same ten-value sequence, which ends with a nested UserInfo that
 * has its own four-string sequence. The counts useNum, signUpNum, refundNum and maxNumber are
 * stored as given; nothing here compares them or derives one from another.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HeXiaoZaiXianBaoMingInfoEntity implements Parcelable {

    /**
     * customizeName
     */
    @SerializedName("customizeName")
    public String actionName;
    /**
     * allowNum
     */
    @SerializedName("allowNum")
    public int maxNumber;
    public String heXiaoCode;

    /**
     * orderId
     */
    @SerializedName("orderId")
    public String orderId;
    /**
     * useNum
     */
    @SerializedName("useNum")
    public int useNum;
    /**
     * signUpNum
     */
    @SerializedName("signUpNum")
    public int signUpNum;
    /**
     * refundNum
     */
    @SerializedName("refundNum")
    public int refundNum;

    /**
     * unit is a public field that also has accessors, so it can be read or changed either way, and
     * both paths see the same value.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * unit
     */
    @SerializedName("unit")
    public String unit;


    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * verifyCode and userInfo are private and unannotated; Gson still fills private fields, using
     * their Java names as keys.
     */
    private String verifyCode;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * May stay null when the JSON lacks it; writeParcelable and readParcelable carry a null
     * through a parcel round trip.
     */
    private UserInfo userInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public int getSignUpNum() {
        return signUpNum;
    }

    public void setSignUpNum(int signUpNum) {
        this.signUpNum = signUpNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }



    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }


    public String getHeXiaoCode() {
        return heXiaoCode;
    }

    public void setHeXiaoCode(String heXiaoCode) {
        this.heXiaoCode = heXiaoCode;
    }

    public HeXiaoZaiXianBaoMingInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actionName);
        dest.writeInt(this.maxNumber);
        dest.writeString(this.heXiaoCode);
        dest.writeString(this.orderId);
        dest.writeInt(this.useNum);
        dest.writeInt(this.signUpNum);
        dest.writeInt(this.refundNum);
        dest.writeString(this.unit);
        dest.writeString(this.verifyCode);
        dest.writeParcelable(this.userInfo, flags);
    }

    /**
     * Reads in writeToParcel order. UserInfo's class loader is passed so that readParcelable
     * resolves the nested type from the loader that holds it.
     */
    protected HeXiaoZaiXianBaoMingInfoEntity(Parcel in) {
        this.actionName = in.readString();
        this.maxNumber = in.readInt();
        this.heXiaoCode = in.readString();
        this.orderId = in.readString();
        this.useNum = in.readInt();
        this.signUpNum = in.readInt();
        this.refundNum = in.readInt();
        this.unit = in.readString();
        this.verifyCode = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HeXiaoZaiXianBaoMingInfoEntity> CREATOR = new Parcelable.Creator<HeXiaoZaiXianBaoMingInfoEntity>() {
        @Override
        public HeXiaoZaiXianBaoMingInfoEntity createFromParcel(Parcel source) {
            return new HeXiaoZaiXianBaoMingInfoEntity(source);
        }

        @Override
        public HeXiaoZaiXianBaoMingInfoEntity[] newArray(int size) {
            return new HeXiaoZaiXianBaoMingInfoEntity[size];
        }
    };

    /**
     * Nested Parcelable for the user attached to the order. Its four strings are written and read
     * in the same order: headerPic, levelName, nickName, realName.
     */
    public static class UserInfo implements Parcelable {
        private String headerPic;

        public String getHeaderPic() {
            return headerPic;
        }

        public void setHeaderPic(String headerPic) {
            this.headerPic = headerPic;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * These fields are declared below the accessors, but the parcel still starts with
         * headerPic, as fixed in writeToParcel.
         */
        private String levelName;
        private String nickName;
        private String realName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.headerPic);
            dest.writeString(this.levelName);
            dest.writeString(this.nickName);
            dest.writeString(this.realName);
        }

        /**
         * Leaves all four strings null until setters fill them.
         */
        public UserInfo() {
        }

        protected UserInfo(Parcel in) {
            this.headerPic = in.readString();
            this.levelName = in.readString();
            this.nickName = in.readString();
            this.realName = in.readString();
        }

        /**
         * readParcelable in the enclosing class finds this field to rebuild UserInfo; without it
         * that read fails at runtime.
         */
        public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }
}
