/*
 * Holds one goods record decoded from JSON and carries it between Android components inside a
 * Parcel. Gson fills the fields by name, except for two renamed keys that swap the meaning of
 * "id". Other code can also build an instance through the constructors and setters. When an
 * instance is parceled, Android calls writeToParcel, and on the receiving side CREATOR rebuilds it
 * through the protected Parcel constructor. Writing and reading follow one fixed order of
 * thirty-four fields, so both sequences must change together whenever a field is added, removed or
 * reordered.
 */
package lanlatro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON key goodsinfo_id to id and the JSON key id to goodId, and matches every other
 * field by its own name. For input {"goodsinfo_id": 5, "id": "A12"}, getId() returns 5L and
 * getGoodId() returns "A12". Numeric-looking values such as price, the share rates and the stock
 * counts other than storeNum and sellCount are kept as strings, and nothing in this class parses
 * them.
 */
public class GoodsInfo  implements Parcelable{

    // 商品主键id
    @SerializedName("goodsinfo_id")
    private Long id;
    // 商品id
    @SerializedName(value = "id")
    private String goodId;
    //商品编号
    private String goodsNo;
    //创建时间
    private String createTime;
    // 商品主图
    private String showImage;
    // 商品名称
    private String goodsName;
    // 商品价格
    private String price;
    // 商品库存
    private Long storeNum;
    // 商品销量
    private Long sellCount;
    // 商品状态
    private String goodsStatus;
    // 商品标签
    private String discountName;
    // 优惠券名称
    private String couponName;
    // 分享活动id
    private String shareId;
    // 分享状态
    private String shareStatus;
    // 分享比例
    private String shareRate;
    // 二级分享比例
    private String shareRateSecond;
    // 卖家商品关联表id
    private String sellerGoodsId;
    // 二维码
    private String qrCode;
    /**
     * Kept as a plain string with no mapping of its own. In the parcel it sits between qrCode and
     * supplier, and like the other String fields it may be null.
     */
    private String isSearch;
    // 供应商ID
    private String supplier;
    //商品上架时间
    private String upTime;
    // 关键词
    private String keyWord;
    // 预购标记
    private String isRob;
    // 预购开始时间
    private String robStartTime;
    // 预购结束时间
    private String robEndTime;
    // 预购商品参团状态
    private String groupBuyStatus;
    // 预购商品参团人数
    private String robNumber;
    // 预购商品拼团时的价格
    private String groupBuyPrice;
    // 分享描述
    private String shareDes;
    // 预扣仓储数
    private String withHoldNum;
    // 总仓储数
    private String allStoreNum;
    // 实际仓储数
    private String realNum;
    // 代发货仓储数
    private String replaceSendNum;
    // tab类型
    private String tabType;

    /**
     * Leaves every field null. Gson can use this no-argument constructor to create an instance
     * before it fills the fields.
     */
    public GoodsInfo() {
    }

    /**
     * Sets only the primary key id. Every other field stays null until a setter assigns it.
     */
    public GoodsInfo(Long id) {
        this.id = id;
    }


    /**
     * Assigns all thirty-four fields in declaration order. Most parameters are adjacent Strings,
     * so two arguments swapped at a call site still compile but land in the wrong fields.
     */
    public GoodsInfo(Long id, String goodId, String goodsNo, String createTime, String showImage, String goodsName, String price, Long storeNum, Long sellCount, String goodsStatus, String discountName, String couponName, String shareId, String shareStatus, String shareRate, String shareRateSecond, String sellerGoodsId, String qrCode, String isSearch, String supplier, String upTime, String keyWord, String isRob, String robStartTime, String robEndTime, String groupBuyStatus, String robNumber, String groupBuyPrice, String shareDes, String withHoldNum, String allStoreNum, String realNum, String replaceSendNum, String tabType) {
        this.id = id;
        this.goodId = goodId;
        this.goodsNo = goodsNo;
        this.createTime = createTime;
        this.showImage = showImage;
        this.goodsName = goodsName;
        this.price = price;
        this.storeNum = storeNum;
        this.sellCount = sellCount;
        this.goodsStatus = goodsStatus;
        this.discountName = discountName;
        this.couponName = couponName;
        this.shareId = shareId;
        this.shareStatus = shareStatus;
        this.shareRate = shareRate;
        this.shareRateSecond = shareRateSecond;
        this.sellerGoodsId = sellerGoodsId;
        this.qrCode = qrCode;
        this.isSearch = isSearch;
        this.supplier = supplier;
        this.upTime = upTime;
        this.keyWord = keyWord;
        this.isRob = isRob;
        this.robStartTime = robStartTime;
        this.robEndTime = robEndTime;
        this.groupBuyStatus = groupBuyStatus;
        this.robNumber = robNumber;
        this.groupBuyPrice = groupBuyPrice;
        this.shareDes = shareDes;
        this.withHoldNum = withHoldNum;
        this.allStoreNum = allStoreNum;
        this.realNum = realNum;
        this.replaceSendNum = replaceSendNum;
        this.tabType = tabType;
    }

    /**
     * Returns the key read from goodsinfo_id. The value under the JSON id key goes to goodId and
     * is returned by getGoodId instead.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * storeNum and sellCount are boxed Longs and are null when the JSON lacks the key. Unboxing a
     * null into a primitive long throws NullPointerException, so callers must check first.
     */
    public Long getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(Long storeNum) {
        this.storeNum = storeNum;
    }

    public Long getSellCount() {
        return sellCount;
    }

    public void setSellCount(Long sellCount) {
        this.sellCount = sellCount;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getShareRate() {
        return shareRate;
    }

    public void setShareRate(String shareRate) {
        this.shareRate = shareRate;
    }

    public String getShareRateSecond() {
        return shareRateSecond;
    }

    public void setShareRateSecond(String shareRateSecond) {
        this.shareRateSecond = shareRateSecond;
    }

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(String sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(String isSearch) {
        this.isSearch = isSearch;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getIsRob() {
        return isRob;
    }

    public void setIsRob(String isRob) {
        this.isRob = isRob;
    }

    public String getRobStartTime() {
        return robStartTime;
    }

    public void setRobStartTime(String robStartTime) {
        this.robStartTime = robStartTime;
    }

    public String getRobEndTime() {
        return robEndTime;
    }

    public void setRobEndTime(String robEndTime) {
        this.robEndTime = robEndTime;
    }

    public String getGroupBuyStatus() {
        return groupBuyStatus;
    }

    public void setGroupBuyStatus(String groupBuyStatus) {
        this.groupBuyStatus = groupBuyStatus;
    }

    public String getRobNumber() {
        return robNumber;
    }

    public void setRobNumber(String robNumber) {
        this.robNumber = robNumber;
    }

    public String getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(String groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getWithHoldNum() {
        return withHoldNum;
    }

    public void setWithHoldNum(String withHoldNum) {
        this.withHoldNum = withHoldNum;
    }

    public String getAllStoreNum() {
        return allStoreNum;
    }

    public void setAllStoreNum(String allStoreNum) {
        this.allStoreNum = allStoreNum;
    }

    public String getRealNum() {
        return realNum;
    }

    public void setRealNum(String realNum) {
        this.realNum = realNum;
    }

    public String getReplaceSendNum() {
        return replaceSendNum;
    }

    public void setReplaceSendNum(String replaceSendNum) {
        this.replaceSendNum = replaceSendNum;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcel holds no file descriptors. That matches what
        // writeToParcel writes, which is only strings and boxed longs.
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. A Parcel stores no
     * field names, so any mismatch shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long fields because it writes a type tag first and accepts
        // null, which readValue turns back into null. For example, a null id is written as a null
        // tag and read back as null rather than 0. writeString also keeps a null String as null.
        dest.writeValue(this.id);
        dest.writeString(this.goodId);
        dest.writeString(this.goodsNo);
        dest.writeString(this.createTime);
        dest.writeString(this.showImage);
        dest.writeString(this.goodsName);
        dest.writeString(this.price);
        // Both counts go through writeValue, so a missing stock or sales figure stays null after
        // the round trip instead of becoming zero. They sit eighth and ninth, the same positions
        // the constructor reads them from.
        dest.writeValue(this.storeNum);
        dest.writeValue(this.sellCount);
        dest.writeString(this.goodsStatus);
        dest.writeString(this.discountName);
        dest.writeString(this.couponName);
        dest.writeString(this.shareId);
        dest.writeString(this.shareStatus);
        dest.writeString(this.shareRate);
        dest.writeString(this.shareRateSecond);
        dest.writeString(this.sellerGoodsId);
        dest.writeString(this.qrCode);
        dest.writeString(this.isSearch);
        dest.writeString(this.supplier);
        dest.writeString(this.upTime);
        dest.writeString(this.keyWord);
        dest.writeString(this.isRob);
        dest.writeString(this.robStartTime);
        dest.writeString(this.robEndTime);
        dest.writeString(this.groupBuyStatus);
        dest.writeString(this.robNumber);
        dest.writeString(this.groupBuyPrice);
        dest.writeString(this.shareDes);
        dest.writeString(this.withHoldNum);
        dest.writeString(this.allStoreNum);
        dest.writeString(this.realNum);
        dest.writeString(this.replaceSendNum);
        dest.writeString(this.tabType);
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them. Within
     * this class, only CREATOR calls it.
     */
    protected GoodsInfo(Parcel in) {
        // readValue with the Long class loader returns a boxed Long or null. The cast holds only
        // while the matching write used writeValue with a Long at this position.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.goodId = in.readString();
        this.goodsNo = in.readString();
        this.createTime = in.readString();
        this.showImage = in.readString();
        this.goodsName = in.readString();
        this.price = in.readString();
        this.storeNum = (Long) in.readValue(Long.class.getClassLoader());
        this.sellCount = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsStatus = in.readString();
        this.discountName = in.readString();
        this.couponName = in.readString();
        this.shareId = in.readString();
        this.shareStatus = in.readString();
        this.shareRate = in.readString();
        this.shareRateSecond = in.readString();
        this.sellerGoodsId = in.readString();
        this.qrCode = in.readString();
        this.isSearch = in.readString();
        this.supplier = in.readString();
        this.upTime = in.readString();
        this.keyWord = in.readString();
        this.isRob = in.readString();
        this.robStartTime = in.readString();
        this.robEndTime = in.readString();
        this.groupBuyStatus = in.readString();
        this.robNumber = in.readString();
        this.groupBuyPrice = in.readString();
        this.shareDes = in.readString();
        this.withHoldNum = in.readString();
        this.allStoreNum = in.readString();
        this.realNum = in.readString();
        this.replaceSendNum = in.readString();
        this.tabType = in.readString();
    }

    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR of this
     * type. createFromParcel simply delegates to the protected Parcel constructor.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            // Returns an array of the requested length whose elements are all null. The framework
            // uses it when it unparcels arrays of GoodsInfo.
            return new GoodsInfo[size];
        }
    };
}
