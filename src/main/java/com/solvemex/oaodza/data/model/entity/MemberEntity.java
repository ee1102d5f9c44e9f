/*
 * Holds one member's profile, account and login fields as a mutable bean that Android can pass
 * between components as a Parcelable. Callers either build it with the no-argument constructor and
 * fill it through setters, or get it back from a Parcel through CREATOR, which calls the protected
 * Parcel constructor. writeToParcel and that constructor share one fixed field sequence, and the
 * two must stay in step because a Parcel carries no field names, only values in order. No method
 * checks or converts anything; every setter stores its argument as given, null included.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so an instance can be put into an Intent extra or a Bundle; the Parcel
 * form is the only serialization defined in this class.
 */
public class MemberEntity implements Parcelable{
    /**
     * Declared apart from the other fields, yet both are still part of the Parcel: rePlainPassword
     * is written first and levelName last in writeToParcel.
     */
    private String levelName;
    private String rePlainPassword;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getRePlainPassword() {
        return rePlainPassword;
    }

    public void setRePlainPassword(String rePlainPassword) {
        this.rePlainPassword = rePlainPassword;
    }

    /**
     * Numeric-looking values such as balance and score are kept as Strings, so no parsing or
     * rounding happens here; callers convert them when they need arithmetic.
     */
    private String areaId;
    /**
     * The three int fields default to 0 when never set, so 0 cannot be told apart from a value
     * that was never supplied.
     */
    private int numberNo;
    private int levelNo;
    private int dreamsAmount;
    private String balance;
    private String authenticate;
    private String email;
    /**
     * startTime and endTime are longs defaulting to 0; in the Parcel they are not adjacent,
     * because endTime is written after industryId.
     */
    private long startTime;
    private long endTime;
    private String referrerId;
    private String address;
    private String realName;
    private String seachName;
    private String headImgPath;
    private String createUserId;
    private String score;
    private String mobile;
    private String openId;
    private String isUpdateLogin;
    private String remark;
    private String attentionTime;
    private String cityId;
    private String password;
    private String referrerName;
    private String provinceId;
    private String plainPassword;
    private String subscribeType;
    private String industryId;
    private String productSerialNumber;
    private String isFreeze;
    private String headerPic;
    private String sex;
    private String nickName;
    private String id;
    private String loginName;
    /**
     * createTime is a long here, and it is written near the end of the Parcel, just before
     * levelName.
     */
    private long createTime;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getNumberNo() {
        return numberNo;
    }

    public void setNumberNo(int numberNo) {
        this.numberNo = numberNo;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public int getDreamsAmount() {
        return dreamsAmount;
    }

    public void setDreamsAmount(int dreamsAmount) {
        this.dreamsAmount = dreamsAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(String authenticate) {
        this.authenticate = authenticate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSeachName() {
        return seachName;
    }

    public void setSeachName(String seachName) {
        this.seachName = seachName;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getIsUpdateLogin() {
        return isUpdateLogin;
    }

    public void setIsUpdateLogin(String isUpdateLogin) {
        this.isUpdateLogin = isUpdateLogin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getPlainPassword() {
        return plainPassword;
    }

    public void setPlainPassword(String plainPassword) {
        this.plainPassword = plainPassword;
    }

    public String getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeType(String subscribeType) {
        this.subscribeType = subscribeType;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Leaves every String null and every number 0; the object gets its values only through the
     * setters afterwards.
     */
    public MemberEntity() {
    }

    /**
     * Returns 0 because no field holds a file descriptor; every field is a String or a primitive.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 38 fields in a fixed order that the Parcel constructor reads back one for one.
     * The order is not the declaration order: rePlainPassword comes first, endTime sits after
     * industryId, and levelName is last. A new field must be added at the same position here and
     * in the constructor; adding it in one place only shifts every later read, so that, for
     * example, a String would be read where an int is expected.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rePlainPassword);
        dest.writeString(this.areaId);
        // Ints and longs use their own write calls; the constructor must use readInt and readLong
        // at exactly these positions.
        dest.writeInt(this.numberNo);
        dest.writeInt(this.levelNo);
        dest.writeInt(this.dreamsAmount);
        dest.writeString(this.balance);
        dest.writeString(this.authenticate);
        dest.writeString(this.email);
        dest.writeLong(this.startTime);
        dest.writeString(this.referrerId);
        dest.writeString(this.address);
        dest.writeString(this.realName);
        dest.writeString(this.seachName);
        dest.writeString(this.headImgPath);
        dest.writeString(this.createUserId);
        dest.writeString(this.score);
        dest.writeString(this.mobile);
        dest.writeString(this.openId);
        dest.writeString(this.isUpdateLogin);
        dest.writeString(this.remark);
        dest.writeString(this.attentionTime);
        dest.writeString(this.cityId);
        dest.writeString(this.password);
        dest.writeString(this.referrerName);
        dest.writeString(this.provinceId);
        dest.writeString(this.plainPassword);
        dest.writeString(this.subscribeType);
        dest.writeString(this.industryId);
        dest.writeLong(this.endTime);
        dest.writeString(this.productSerialNumber);
        dest.writeString(this.isFreeze);
        dest.writeString(this.headerPic);
        dest.writeString(this.sex);
        dest.writeString(this.nickName);
        dest.writeString(this.id);
        dest.writeString(this.loginName);
        dest.writeLong(this.createTime);
        dest.writeString(this.levelName);
    }

    /**
     * Rebuilds an instance by reading values in the exact sequence writeToParcel wrote them; it is
     * protected so that outside code goes through CREATOR. A String written as null is read back
     * as null.
     */
    protected MemberEntity(Parcel in) {
        this.rePlainPassword = in.readString();
        this.areaId = in.readString();
        this.numberNo = in.readInt();
        this.levelNo = in.readInt();
        this.dreamsAmount = in.readInt();
        this.balance = in.readString();
        this.authenticate = in.readString();
        this.email = in.readString();
        this.startTime = in.readLong();
        this.referrerId = in.readString();
        this.address = in.readString();
        this.realName = in.readString();
        this.seachName = in.readString();
        this.headImgPath = in.readString();
        this.createUserId = in.readString();
        this.score = in.readString();
        this.mobile = in.readString();
        this.openId = in.readString();
        this.isUpdateLogin = in.readString();
        this.remark = in.readString();
        this.attentionTime = in.readString();
        this.cityId = in.readString();
        this.password = in.readString();
        this.referrerName = in.readString();
        this.provinceId = in.readString();
        this.plainPassword = in.readString();
        this.subscribeType = in.readString();
        this.industryId = in.readString();
        this.endTime = in.readLong();
        this.productSerialNumber = in.readString();
        this.isFreeze = in.readString();
        this.headerPic = in.readString();
        this.sex = in.readString();
        this.nickName = in.readString();
        this.id = in.readString();
        this.loginName = in.readString();
        this.createTime = in.readLong();
        this.levelName = in.readString();
    }

    /**
     * Android looks this public static field up by the name CREATOR when unparcelling, so its name
     * and type must stay as they are; createFromParcel simply delegates to the protected
     * constructor.
     */
    public static final Creator<MemberEntity> CREATOR = new Creator<MemberEntity>() {
        @Override
        public MemberEntity createFromParcel(Parcel source) {
            return new MemberEntity(source);
        }

        // Returns an array of the requested size with every slot null; the Parcel code fills it
        // when reading a typed array.
        @Override
        public MemberEntity[] newArray(int size) {
            return new MemberEntity[size];
        }
    };
}
