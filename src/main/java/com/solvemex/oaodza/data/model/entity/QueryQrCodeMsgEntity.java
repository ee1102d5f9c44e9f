/*
 * Carries four string values plus one nested record of string, int and long settings, and lets the
 * pair travel between Android components inside a Parcel. The outer entity and its nested
 * QrcodemsgBean both implement Parcelable. In each, writeToParcel flattens the fields in a fixed
 * sequence, and the protected Parcel constructor reads them back in that same sequence; each
 * class's CREATOR reaches that constructor. The outer writeToParcel hands the nested record to
 * writeParcelable, so writing one outer object writes both. Apart from the parcel path, every
 * field sits behind a getter and setter pair that does no checking or conversion.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The four String fields are kept as text exactly as set, so any numeric parsing is left to
 * callers. qrcodemsg may be null, and the parcel path keeps it null.
 */
public class QueryQrCodeMsgEntity implements Parcelable {

    /**
     * These fields are written and read in declaration order. A new field must go at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    private String shoppingSendPoint;
    private String shoppingSenCash;
    private String forNowPoint;
    private String forNowCash;
    private QrcodemsgBean qrcodemsg;

    public String getShoppingSendPoint() {
        return shoppingSendPoint;
    }

    public void setShoppingSendPoint(String shoppingSendPoint) {
        this.shoppingSendPoint = shoppingSendPoint;
    }

    public String getShoppingSenCash() {
        return shoppingSenCash;
    }

    public void setShoppingSenCash(String shoppingSenCash) {
        this.shoppingSenCash = shoppingSenCash;
    }

    public String getForNowPoint() {
        return forNowPoint;
    }

    public void setForNowPoint(String forNowPoint) {
        this.forNowPoint = forNowPoint;
    }

    public String getForNowCash() {
        return forNowCash;
    }

    public void setForNowCash(String forNowCash) {
        this.forNowCash = forNowCash;
    }

    public QrcodemsgBean getQrcodemsg() {
        return qrcodemsg;
    }

    public void setQrcodemsg(QrcodemsgBean qrcodemsg) {
        this.qrcodemsg = qrcodemsg;
    }

    /**
     * Static nested, so it can be created and rebuilt from a Parcel without an outer instance.
     * readParcelable on the outer side finds its CREATOR through the class name recorded when it
     * was written.
     */
    public static class QrcodemsgBean implements Parcelable {

        /**
         * String fields may be null and stay null after a round trip, because writeString marks a
         * null so that readString returns null again.
         */
        private String enableFlag;
        private String id;
        private String productSerialNumber;
        private String ownerUserId;
        /**
         * int fields are 0 until set, and a reader sees 0 after the round trip in that case.
         * Nothing here tells an unset value apart from a real 0.
         */
        private int newInstantMarketing;
        private int newFullSubtraction;
        private String newFsArray;
        private int newIntegralGift;
        private String newIntegralGiftRule;
        private int oldInstantMarketing;
        private int oldFullSubtraction;
        private String oldFsArray;
        private int oldMemberRankDiscount;
        private int oldIntegralGift;
        private String oldIntegralGiftRule;
        private int enablingActivities;
        private String createUserId;
        /**
         * createTime and updateTime are long and go through writeLong and readLong, so values
         * above the int range, such as 1000000000000, keep all 64 bits.
         */
        private long createTime;
        private String updateUserId;
        private long updateTime;
        private int newLuckyNumbers;
        private String newLuckyNumbersRule;
        private int newRandomDiscount;
        private String newRandomDiscountRule;
        private int oldRandomDiscount;
        private String oldRandomDiscountRule;
        private int newRandomFree;
        private String newRandomFreeRule;
        private int oldLuckyNumbers;
        private String oldLuckyNumbersRule;
        private int oldRandomFree;
        private String oldRandomFreeRule;
        private int integralToMoney;
        private String integralToMoneyRule;
        private int memberCardRecommended;
        private int heXiao;

        /**
         * Accessors are not in field order. Only writeToParcel and the Parcel constructor fix the
         * wire order, so moving accessors around is harmless while reordering those two methods is
         * not.
         */
        public int getOldRandomDiscount() {
            return oldRandomDiscount;
        }

        public void setOldRandomDiscount(int oldRandomDiscount) {
            this.oldRandomDiscount = oldRandomDiscount;
        }

        public String getOldRandomDiscountRule() {
            return oldRandomDiscountRule;
        }

        public void setOldRandomDiscountRule(String oldRandomDiscountRule) {
            this.oldRandomDiscountRule = oldRandomDiscountRule;
        }

        public String getEnableFlag() {
            return enableFlag;
        }

        public void setEnableFlag(String enableFlag) {
            this.enableFlag = enableFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductSerialNumber() {
            return productSerialNumber;
        }

        public void setProductSerialNumber(String productSerialNumber) {
            this.productSerialNumber = productSerialNumber;
        }

        public String getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public int getNewInstantMarketing() {
            return newInstantMarketing;
        }

        public void setNewInstantMarketing(int newInstantMarketing) {
            this.newInstantMarketing = newInstantMarketing;
        }

        public int getNewFullSubtraction() {
            return newFullSubtraction;
        }

        public void setNewFullSubtraction(int newFullSubtraction) {
            this.newFullSubtraction = newFullSubtraction;
        }

        public String getNewFsArray() {
            return newFsArray;
        }

        public void setNewFsArray(String newFsArray) {
            this.newFsArray = newFsArray;
        }

        public int getNewIntegralGift() {
            return newIntegralGift;
        }

        public void setNewIntegralGift(int newIntegralGift) {
            this.newIntegralGift = newIntegralGift;
        }

        public String getNewIntegralGiftRule() {
            return newIntegralGiftRule;
        }

        public void setNewIntegralGiftRule(String newIntegralGiftRule) {
            this.newIntegralGiftRule = newIntegralGiftRule;
        }

        public int getOldInstantMarketing() {
            return oldInstantMarketing;
        }

        public void setOldInstantMarketing(int oldInstantMarketing) {
            this.oldInstantMarketing = oldInstantMarketing;
        }

        public int getOldFullSubtraction() {
            return oldFullSubtraction;
        }

        public void setOldFullSubtraction(int oldFullSubtraction) {
            this.oldFullSubtraction = oldFullSubtraction;
        }

        public String getOldFsArray() {
            return oldFsArray;
        }

        public void setOldFsArray(String oldFsArray) {
            this.oldFsArray = oldFsArray;
        }

        public int getOldMemberRankDiscount() {
            return oldMemberRankDiscount;
        }

        public void setOldMemberRankDiscount(int oldMemberRankDiscount) {
            this.oldMemberRankDiscount = oldMemberRankDiscount;
        }

        public int getOldIntegralGift() {
            return oldIntegralGift;
        }

        public void setOldIntegralGift(int oldIntegralGift) {
            this.oldIntegralGift = oldIntegralGift;
        }

        public String getOldIntegralGiftRule() {
            return oldIntegralGiftRule;
        }

        public void setOldIntegralGiftRule(String oldIntegralGiftRule) {
            this.oldIntegralGiftRule = oldIntegralGiftRule;
        }

        public int getEnablingActivities() {
            return enablingActivities;
        }

        public void setEnablingActivities(int enablingActivities) {
            this.enablingActivities = enablingActivities;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getNewLuckyNumbers() {
            return newLuckyNumbers;
        }

        public void setNewLuckyNumbers(int newLuckyNumbers) {
            this.newLuckyNumbers = newLuckyNumbers;
        }

        public String getNewLuckyNumbersRule() {
            return newLuckyNumbersRule;
        }

        public void setNewLuckyNumbersRule(String newLuckyNumbersRule) {
            this.newLuckyNumbersRule = newLuckyNumbersRule;
        }

        public int getNewRandomDiscount() {
            return newRandomDiscount;
        }

        public void setNewRandomDiscount(int newRandomDiscount) {
            this.newRandomDiscount = newRandomDiscount;
        }

        public String getNewRandomDiscountRule() {
            return newRandomDiscountRule;
        }

        public void setNewRandomDiscountRule(String newRandomDiscountRule) {
            this.newRandomDiscountRule = newRandomDiscountRule;
        }

        public int getNewRandomFree() {
            return newRandomFree;
        }

        public void setNewRandomFree(int newRandomFree) {
            this.newRandomFree = newRandomFree;
        }

        public String getNewRandomFreeRule() {
            return newRandomFreeRule;
        }

        public void setNewRandomFreeRule(String newRandomFreeRule) {
            this.newRandomFreeRule = newRandomFreeRule;
        }

        public int getOldLuckyNumbers() {
            return oldLuckyNumbers;
        }

        public void setOldLuckyNumbers(int oldLuckyNumbers) {
            this.oldLuckyNumbers = oldLuckyNumbers;
        }

        public String getOldLuckyNumbersRule() {
            return oldLuckyNumbersRule;
        }

        public void setOldLuckyNumbersRule(String oldLuckyNumbersRule) {
            this.oldLuckyNumbersRule = oldLuckyNumbersRule;
        }

        public int getOldRandomFree() {
            return oldRandomFree;
        }

        public void setOldRandomFree(int oldRandomFree) {
            this.oldRandomFree = oldRandomFree;
        }

        public String getOldRandomFreeRule() {
            return oldRandomFreeRule;
        }

        public void setOldRandomFreeRule(String oldRandomFreeRule) {
            this.oldRandomFreeRule = oldRandomFreeRule;
        }

        public int getIntegralToMoney() {
            return integralToMoney;
        }

        public void setIntegralToMoney(int integralToMoney) {
            this.integralToMoney = integralToMoney;
        }

        public String getIntegralToMoneyRule() {
            return integralToMoneyRule;
        }

        public void setIntegralToMoneyRule(String integralToMoneyRule) {
            this.integralToMoneyRule = integralToMoneyRule;
        }

        public int getMemberCardRecommended() {
            return memberCardRecommended;
        }

        public void setMemberCardRecommended(int memberCardRecommended) {
            this.memberCardRecommended = memberCardRecommended;
        }

        public int getHeXiao() {
            return heXiao;
        }

        public void setHeXiao(int heXiao) {
            this.heXiao = heXiao;
        }

        /**
         * Leaves every String null and every number 0 until setters run.
         */
        public QrcodemsgBean() {
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no file descriptors are among the contents; every field
            // written here is a String, int or long.
            return 0;
        }

        /**
         * Writes all 36 fields in declaration order. The Parcel constructor reads the same 36 in
         * the same order with matching types, so any change to one method must be made identically
         * in the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example of that coupling: if writeString(newFsArray) were dropped here but its
            // readString kept below, the constructor would read newIntegralGift's slot as
            // newFsArray, and every later field would shift by one slot.
            dest.writeString(this.enableFlag);
            dest.writeString(this.id);
            dest.writeString(this.productSerialNumber);
            dest.writeString(this.ownerUserId);
            dest.writeInt(this.newInstantMarketing);
            dest.writeInt(this.newFullSubtraction);
            dest.writeString(this.newFsArray);
            dest.writeInt(this.newIntegralGift);
            dest.writeString(this.newIntegralGiftRule);
            dest.writeInt(this.oldInstantMarketing);
            dest.writeInt(this.oldFullSubtraction);
            dest.writeString(this.oldFsArray);
            dest.writeInt(this.oldMemberRankDiscount);
            dest.writeInt(this.oldIntegralGift);
            dest.writeString(this.oldIntegralGiftRule);
            dest.writeInt(this.enablingActivities);
            dest.writeString(this.createUserId);
            // This writeLong pairs with the readLong at the same position below. A writeInt on one
            // side and readLong on the other would misalign all the remaining fields.
            dest.writeLong(this.createTime);
            dest.writeString(this.updateUserId);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.newLuckyNumbers);
            dest.writeString(this.newLuckyNumbersRule);
            dest.writeInt(this.newRandomDiscount);
            dest.writeString(this.newRandomDiscountRule);
            dest.writeInt(this.oldRandomDiscount);
            dest.writeString(this.oldRandomDiscountRule);
            dest.writeInt(this.newRandomFree);
            dest.writeString(this.newRandomFreeRule);
            dest.writeInt(this.oldLuckyNumbers);
            dest.writeString(this.oldLuckyNumbersRule);
            dest.writeInt(this.oldRandomFree);
            dest.writeString(this.oldRandomFreeRule);
            dest.writeInt(this.integralToMoney);
            dest.writeString(this.integralToMoneyRule);
            dest.writeInt(this.memberCardRecommended);
            // heXiao is the last slot. Fields added after it must also be read after heXiao in the
            // constructor.
            dest.writeInt(this.heXiao);
        }

        /**
         * Protected, so outside code goes through CREATOR. Each value is read with the read method
         * that matches the type written at that position.
         */
        protected QrcodemsgBean(Parcel in) {
            this.enableFlag = in.readString();
            this.id = in.readString();
            this.productSerialNumber = in.readString();
            this.ownerUserId = in.readString();
            this.newInstantMarketing = in.readInt();
            this.newFullSubtraction = in.readInt();
            this.newFsArray = in.readString();
            this.newIntegralGift = in.readInt();
            this.newIntegralGiftRule = in.readString();
            this.oldInstantMarketing = in.readInt();
            this.oldFullSubtraction = in.readInt();
            this.oldFsArray = in.readString();
            this.oldMemberRankDiscount = in.readInt();
            this.oldIntegralGift = in.readInt();
            this.oldIntegralGiftRule = in.readString();
            this.enablingActivities = in.readInt();
            this.createUserId = in.readString();
            this.createTime = in.readLong();
            this.updateUserId = in.readString();
            this.updateTime = in.readLong();
            this.newLuckyNumbers = in.readInt();
            this.newLuckyNumbersRule = in.readString();
            this.newRandomDiscount = in.readInt();
            this.newRandomDiscountRule = in.readString();
            this.oldRandomDiscount = in.readInt();
            this.oldRandomDiscountRule = in.readString();
            this.newRandomFree = in.readInt();
            this.newRandomFreeRule = in.readString();
            this.oldLuckyNumbers = in.readInt();
            this.oldLuckyNumbersRule = in.readString();
            this.oldRandomFree = in.readInt();
            this.oldRandomFreeRule = in.readString();
            this.integralToMoney = in.readInt();
            this.integralToMoneyRule = in.readString();
            this.memberCardRecommended = in.readInt();
            this.heXiao = in.readInt();
        }

        /**
         * Parcelable needs a public static field named CREATOR, which the framework finds by
         * reflection, so its name and modifiers must not change.
         */
        public static final Creator<QrcodemsgBean> CREATOR = new Creator<QrcodemsgBean>() {
            @Override
            public QrcodemsgBean createFromParcel(Parcel source) {
                // Hands the Parcel, positioned at this object's first field, to the protected
                // constructor.
                return new QrcodemsgBean(source);
            }

            @Override
            public QrcodemsgBean[] newArray(int size) {
                // Only allocates the array; every entry starts as null.
                return new QrcodemsgBean[size];
            }
        };
    }

    /**
     * Leaves all four strings and qrcodemsg null until setters run.
     */
    public QueryQrCodeMsgEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings go first, then the nested record; the Parcel constructor reads them in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shoppingSendPoint);
        dest.writeString(this.shoppingSenCash);
        dest.writeString(this.forNowPoint);
        dest.writeString(this.forNowCash);
        // writeParcelable records the nested class name before its fields, or a null marker when
        // qrcodemsg is null. It also passes flags on to the nested writeToParcel.
        dest.writeParcelable(this.qrcodemsg, flags);
    }

    protected QueryQrCodeMsgEntity(Parcel in) {
        this.shoppingSendPoint = in.readString();
        this.shoppingSenCash = in.readString();
        this.forNowPoint = in.readString();
        this.forNowCash = in.readString();
        // readParcelable needs a class loader to resolve the recorded name to QrcodemsgBean, and
        // that class's own loader can find it. If null was written, this returns null.
        this.qrcodemsg = in.readParcelable(QrcodemsgBean.class.getClassLoader());
    }

    /**
     * Outer CREATOR, used by Parcel and Bundle readers to rebuild this entity together with its
     * nested record.
     */
    public static final Creator<QueryQrCodeMsgEntity> CREATOR = new Creator<QueryQrCodeMsgEntity>() {
        @Override
        public QueryQrCodeMsgEntity createFromParcel(Parcel source) {
            return new QueryQrCodeMsgEntity(source);
        }

        @Override
        public QueryQrCodeMsgEntity[] newArray(int size) {
            // Allocates an array of nulls; no entities are created.
            return new QueryQrCodeMsgEntity[size];
        }
    };
}
