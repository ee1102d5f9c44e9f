/*
 * Bundles two parallel sets of member card data, one under B-suffixed fields and one under
 * F-suffixed fields, plus a list of StoreInfo entries, and lets the bundle cross component
 * boundaries as a Parcel. Each set pairs a PtMemberVipSet, a Shop and a UseDetail, all static
 * nested Parcelable classes, and PtMemberVipSet also embeds its own UseDetail. On writing, the
 * outer class hands each nested object to writeParcelable, which nests that object's own
 * writeToParcel output, and the list goes through writeTypedList. The protected Parcel constructor
 * reads them back in the same order through each class's loader or CREATOR.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lanlatro.StoreInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardV2Entity implements Parcelable {

    private UseDetail useDetailVoF;
    private UseDetail useDetailVoB;
    /**
     * Starts as an empty list, so a new entity returns an empty list rather than null until
     * setStoreList replaces it; a null list passed to the setter is parcelled as such and read
     * back as null by createTypedArrayList.
     */
    private ArrayList<StoreInfo> storeList = new ArrayList<>();

    /**
     * Returns the stored list itself, typed as List, so changes made through the result change
     * this entity's list.
     */
    public List<StoreInfo> getStoreList() {
        return storeList;
    }

    public void setStoreList(ArrayList<StoreInfo> storeList) {
        this.storeList = storeList;
    }


    public UseDetail getUseDetailVoB() {
        return useDetailVoB;
    }

    public void setUseDetailVoB(UseDetail useDetailVoB) {
        this.useDetailVoB = useDetailVoB;
    }

    public UseDetail getUseDetailVoF() {
        return useDetailVoF;
    }

    public void setUseDetailVoF(UseDetail useDetailVoF) {
        this.useDetailVoF = useDetailVoF;
    }

    public PtMemberVipSet getPtMemberVipSetB() {
        return ptMemberVipSetB;
    }

    public void setPtMemberVipSetB(PtMemberVipSet ptMemberVipSetB) {
        this.ptMemberVipSetB = ptMemberVipSetB;
    }

    public PtMemberVipSet getPtMemberVipSetF() {
        return ptMemberVipSetF;
    }

    public void setPtMemberVipSetF(PtMemberVipSet ptMemberVipSetF) {
        this.ptMemberVipSetF = ptMemberVipSetF;
    }

    /**
     * Each of the six nested-object fields is independent of the others and starts null; the
     * parcel code writes and reads a null in any of them.
     */
    private PtMemberVipSet ptMemberVipSetB;
    private PtMemberVipSet ptMemberVipSetF;
    private Shop shopObjB;
    private Shop shopObjF;

    public Shop getShopObjB() {
        return shopObjB;
    }

    public void setShopObjB(Shop shopObjB) {
        this.shopObjB = shopObjB;
    }

    public Shop getShopObjF() {
        return shopObjF;
    }

    public void setShopObjF(Shop shopObjF) {
        this.shopObjF = shopObjF;
    }

    /**
     * Empty constructor for setter-based building; the six nested-object fields start null and
     * storeList starts empty.
     */
    public MemberCardV2Entity() {
    }

    /**
     * Static nested so it can declare the static CREATOR and be built without an enclosing
     * MemberCardV2Entity; it parcels its four Strings in declaration order.
     */
    public static class Shop implements Parcelable{
        private String address;
        private String cardName;
        private String imgPath;
        private String shopMobile;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.cardName);
            dest.writeString(this.imgPath);
            dest.writeString(this.shopMobile);
        }

        public Shop() {
        }

        protected Shop(Parcel in) {
            this.address = in.readString();
            this.cardName = in.readString();
            this.imgPath = in.readString();
            this.shopMobile = in.readString();
        }


        /**
         * The outer constructor reaches this through readParcelable, which resolves the written
         * class name with Shop's class loader and then calls createFromParcel.
         */
        public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
            @Override
            public Shop createFromParcel(Parcel source) {
                return new Shop(source);
            }

            @Override
            public Shop[] newArray(int size) {
                return new Shop[size];
            }
        };
    }

    public static class PtMemberVipSet implements Parcelable{

        /**
         * Two String constants with the values B and F; setType stores any String, and nothing in
         * this class checks type against them.
         */
        public static final String TYPE_B = "B";
        public static final String TYPE_F = "F";

        private String cardExplain;
        private String cardStatus;
        private String isStore;
        private String openEndTime;
        private String openStartTime;
        private String shopMobile;
        private String id;
        private String ecode;
        /**
         * The only nested object in this class; it is parcelled with writeParcelable, so a null
         * here is written and comes back null.
         */
        private UseDetail useDetail;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEcode() {
            return ecode;
        }

        public void setEcode(String ecode) {
            this.ecode = ecode;
        }

        public UseDetail getUseDetail() {
            return useDetail;
        }

        public void setUseDetail(UseDetail useDetail) {
            this.useDetail = useDetail;
        }


        public String getCardExplain() {
            return cardExplain;
        }

        public void setCardExplain(String cardExplain) {
            this.cardExplain = cardExplain;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getIsStore() {
            return isStore;
        }

        public void setIsStore(String isStore) {
            this.isStore = isStore;
        }

        public String getOpenEndTime() {
            return openEndTime;
        }

        public void setOpenEndTime(String openEndTime) {
            this.openEndTime = openEndTime;
        }

        public String getOpenStartTime() {
            return openStartTime;
        }

        public void setOpenStartTime(String openStartTime) {
            this.openStartTime = openStartTime;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public PtMemberVipSet() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardExplain);
            dest.writeString(this.cardStatus);
            dest.writeString(this.isStore);
            dest.writeString(this.openEndTime);
            dest.writeString(this.openStartTime);
            dest.writeString(this.shopMobile);
            dest.writeString(this.id);
            dest.writeString(this.ecode);
            dest.writeParcelable(this.useDetail, flags);
            dest.writeString(this.type);
        }

        protected PtMemberVipSet(Parcel in) {
            this.cardExplain = in.readString();
            this.cardStatus = in.readString();
            this.isStore = in.readString();
            this.openEndTime = in.readString();
            this.openStartTime = in.readString();
            this.shopMobile = in.readString();
            this.id = in.readString();
            this.ecode = in.readString();
            // Passes UseDetail's class loader so readParcelable can resolve the class name written
            // by writeParcelable; a null written there yields null here.
            this.useDetail = in.readParcelable(UseDetail.class.getClassLoader());
            this.type = in.readString();
        }

        public static final Parcelable.Creator<PtMemberVipSet> CREATOR = new Parcelable.Creator<PtMemberVipSet>() {
            @Override
            public PtMemberVipSet createFromParcel(Parcel source) {
                return new PtMemberVipSet(source);
            }

            @Override
            public PtMemberVipSet[] newArray(int size) {
                return new PtMemberVipSet[size];
            }
        };
    }

    public static class UseDetail implements Parcelable{

        /**
         * These fields have package access, so code in this package can reach them without the
         * accessors; all four are Strings, so counts and amounts are not parsed here.
         */
        String balance;
        String useAmount;
        String useCount;
        String rechargeAmount;

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        public String getUseCount() {
            return useCount;
        }

        public void setUseCount(String useCount) {
            this.useCount = useCount;
        }

        public UseDetail() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.balance);
            dest.writeString(this.useAmount);
            dest.writeString(this.useCount);
            dest.writeString(this.rechargeAmount);
        }

        protected UseDetail(Parcel in) {
            this.balance = in.readString();
            this.useAmount = in.readString();
            this.useCount = in.readString();
            this.rechargeAmount = in.readString();
        }

        public static final Parcelable.Creator<UseDetail> CREATOR = new Parcelable.Creator<UseDetail>() {
            @Override
            public UseDetail createFromParcel(Parcel source) {
                return new UseDetail(source);
            }

            @Override
            public UseDetail[] newArray(int size) {
                return new UseDetail[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ptMemberVipSetB, flags);
        dest.writeParcelable(this.ptMemberVipSetF, flags);
        dest.writeParcelable(this.shopObjB, flags);
        dest.writeParcelable(this.shopObjF, flags);
        dest.writeParcelable(this.useDetailVoB, flags);
        dest.writeParcelable(this.useDetailVoF, flags);
        // writeTypedList writes the element count and then each StoreInfo without its class name,
        // so reading needs StoreInfo.CREATOR; a null list writes a count of -1.
        dest.writeTypedList(this.storeList);
    }

    /**
     * Reads in the write order. For example, a Parcel from an entity with only ptMemberVipSetF set
     * and an empty list yields ptMemberVipSetF rebuilt, the other five nested fields null, and
     * storeList empty.
     */
    protected MemberCardV2Entity(Parcel in) {
        this.ptMemberVipSetB = in.readParcelable(PtMemberVipSet.class.getClassLoader());
        this.ptMemberVipSetF = in.readParcelable(PtMemberVipSet.class.getClassLoader());
        this.shopObjB = in.readParcelable(Shop.class.getClassLoader());
        this.shopObjF = in.readParcelable(Shop.class.getClassLoader());
        this.useDetailVoB = in.readParcelable(UseDetail.class.getClassLoader());
        this.useDetailVoF = in.readParcelable(UseDetail.class.getClassLoader());
        this.storeList = in.createTypedArrayList(StoreInfo.CREATOR);
    }

    /**
     * Outer CREATOR; through the protected constructor it rebuilds the whole tree, nested objects
     * and store list included, from one Parcel.
     */
    public static final Creator<MemberCardV2Entity> CREATOR = new Creator<MemberCardV2Entity>() {
        @Override
        public MemberCardV2Entity createFromParcel(Parcel source) {
            return new MemberCardV2Entity(source);
        }

        @Override
        public MemberCardV2Entity[] newArray(int size) {
            return new MemberCardV2Entity[size];
        }
    };
}
