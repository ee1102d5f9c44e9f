/*
 * Describes one shopping-cart line: shop and seller goods and product ids, spec, name, unit price,
 * quantity, image, status, discount and coupon data, stock, an enable flag and a list of spec
 * groups. It implements both Parcelable and Serializable. writeToParcel and the Parcel constructor
 * copy every field in one fixed order, and specList travels as a generic List whose elements go
 * through Java serialization. The inner SpecList and ValueList classes form a two-level tree in
 * which each spec group holds a list of values, each with a selected marker kept as text.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCartListEntity implements Parcelable, Serializable {

    /**
     * shopCartList  ShopCartList内的值
     */
    private String id;//成功: 购物车用户和商品关联id
    private String goodsId;//成功: 店铺商品id
    private String productsId;//成功: 商品规格对应的productsId
    private String sellerGoodsId;//成功: 卖家商品id
    private String sellerProductsId;//成功: 卖家商品规格对应的productsId
    private String productsSpec;//成功: 商品规格
    private String goodsName;//成功: 商品名称
    /**
     * Unlike the price strings in other entities, this is a double carried by writeDouble and
     * readDouble; no method here multiplies it by amount, so line totals are left to callers.
     */
    private double unitPrice;//成功: 单价
    private int amount;//成功: 购买数量
    private String goodsImg;//成功: 商品图片
    private String goodsStatus;//成功: 商品状态
    private String discountName;//成功: 折扣名称
    private String couponName;//成功: 代金券名称
    private String discountId;//成功: 折扣id
    private String couponId;//成功: 代金券id
    private String sharePersonId;
    /**
     * The only non-scalar field. It crosses the Parcel through writeList and readList rather than
     * a string or number write.
     */
    private List<SpecList> specList;
    private String specBuilder;//规格
    private String discountGet;
    private String couponGet;
    /**
     * Stock count, kept separate from amount, which is the quantity in the cart; no method here
     * checks one against the other.
     */
    private int storeNum;
    /**
     * Kept as a String rather than a boolean, so callers compare text to decide whether the line
     * is enabled.
     */
    private String enableFlag;

    public void setId(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public void setProductsId(String productsId) {
        this.productsId = productsId;
    }


    public String getProductsId() {
        return productsId;
    }

    public void setSellerGoodsId(String sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }


    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerProductsId(String sellerProductsId) {
        this.sellerProductsId = sellerProductsId;
    }


    public String getSellerProductsId() {
        return sellerProductsId;
    }

    public void setProductsSpec(String productsSpec) {
        this.productsSpec = productsSpec;
    }


    public String getProductsSpec() {
        return productsSpec;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public String getGoodsName() {
        return goodsName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }


    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }


    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }


    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }


    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }


    public String getDiscountName() {
        return discountName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }


    public String getCouponName() {
        return couponName;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }


    public String getDiscountId() {
        return discountId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }


    public String getCouponId() {
        return couponId;
    }

    public void setSharePersonId(String sharePersonId) {
        this.sharePersonId = sharePersonId;
    }


    public String getSharePersonId() {
        return sharePersonId;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * up here.
     */
    public void setSpecList(List<SpecList> specList) {
        this.specList = specList;
    }

    public List<SpecList> getSpecList() {
        return specList;
    }

    public String getSpecBuilder() {
        return specBuilder;
    }

    public void setSpecBuilder(String specBuilder) {
        this.specBuilder = specBuilder;
    }

    public void setDiscountGet(String discountGet){
        this.discountGet = discountGet;
    }

    public String getDiscountGet(){
        return discountGet;
    }

    public void setCouponGet(String couponGet){
        this.couponGet = couponGet;
    }

    public String getCouponGet(){
        return couponGet;
    }

    public void setStoreNum(int storeNum){
        this.storeNum = storeNum;
    }

    public int getStoreNum(){
        return storeNum;
    }

    public void setEnableFlag(String enableFlag){
        this.enableFlag = enableFlag;
    }

    public String getEnableFlag(){
        return enableFlag;
    }

    /**
     * Zero tells the platform that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout and must match the reads in the Parcel constructor
        // position by position; a change to one side alone shifts every later field.
        dest.writeString(this.id);
        dest.writeString(this.goodsId);
        dest.writeString(this.productsId);
        dest.writeString(this.sellerGoodsId);
        dest.writeString(this.sellerProductsId);
        dest.writeString(this.productsSpec);
        dest.writeString(this.goodsName);
        dest.writeDouble(this.unitPrice);
        dest.writeInt(this.amount);
        dest.writeString(this.goodsImg);
        dest.writeString(this.goodsStatus);
        dest.writeString(this.discountName);
        dest.writeString(this.couponName);
        dest.writeString(this.discountId);
        dest.writeString(this.couponId);
        dest.writeString(this.sharePersonId);
        // writeList writes each element as a value; SpecList implements Serializable, so each
        // group goes through Java serialization together with its nested ValueList entries.
        dest.writeList(this.specList);
        dest.writeString(this.specBuilder);
        dest.writeString(this.discountGet);
        dest.writeString(this.couponGet);
        dest.writeInt(this.storeNum);
        dest.writeString(this.enableFlag);
    }

    /**
     * Leaves numbers at zero and references null, including specList, until setters run.
     */
    public ShopCartListEntity() {
    }

    protected ShopCartListEntity(Parcel in) {
        this.id = in.readString();
        this.goodsId = in.readString();
        this.productsId = in.readString();
        this.sellerGoodsId = in.readString();
        this.sellerProductsId = in.readString();
        this.productsSpec = in.readString();
        this.goodsName = in.readString();
        this.unitPrice = in.readDouble();
        this.amount = in.readInt();
        this.goodsImg = in.readString();
        this.goodsStatus = in.readString();
        this.discountName = in.readString();
        this.couponName = in.readString();
        this.discountId = in.readString();
        this.couponId = in.readString();
        this.sharePersonId = in.readString();
        // readList appends into an existing list, so a new ArrayList is created first. A null
        // specList written by writeToParcel therefore comes back as an empty list, not null.
        this.specList = new ArrayList<ShopCartListEntity.SpecList>();
        // The class loader of SpecList is passed so the serialized element classes can be resolved
        // when read.
        in.readList(this.specList, SpecList.class.getClassLoader());
        this.specBuilder = in.readString();
        this.discountGet = in.readString();
        this.couponGet = in.readString();
        this.storeNum = in.readInt();
        this.enableFlag = in.readString();
    }

    /**
     * Used by the platform to rebuild cart lines: createFromParcel calls the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ShopCartListEntity> CREATOR = new Parcelable.Creator<ShopCartListEntity>() {
        @Override
        public ShopCartListEntity createFromParcel(Parcel source) {
            return new ShopCartListEntity(source);
        }

        @Override
        public ShopCartListEntity[] newArray(int size) {
            return new ShopCartListEntity[size];
        }
    };

    /**
     * One spec group with an id, a name, a type and its value options. As a non-static inner
     * class, each instance belongs to an enclosing ShopCartListEntity.
     */
    public class SpecList implements Serializable{
        /**
         * specList  SpecList内的值
         */
        private String id;
        private String name;
        private String type;
        /**
         * The options inside this group; there is no rule here limiting how many may be marked
         * selected.
         */
        private List<ValueList> valueList;

        public void setId(String id){
            this.id = id;
        }

        public String getId(){
            return id;
        }

        public void setName(String name){
            this.name = name;
        }

        public String getName(){
            return name;
        }

        public void setType(String type){
            this.type = type;
        }

        public String getType(){
            return type;
        }

        public void setValueList(List<ValueList> valueList){
            this.valueList = valueList;
        }

        public List<ValueList> getValueList(){
            return valueList;
        }
    }

    /**
     * One option inside a spec group. It is also a non-static inner class, so each instance
     * belongs to an enclosing ShopCartListEntity.
     */
    public class ValueList implements Serializable{
        /**
         * valueList  ValueList内的值
         */
        private String value;
        /**
         * A String rather than a boolean, so deciding whether the option is chosen means comparing
         * text.
         */
        private String selected;

        public void setValue(String value){
            this.value = value;
        }

        public String getValue(){
            return value;
        }

        public void setSelected(String selected){
            this.selected = selected;
        }

        public String getSelected(){
            return selected;
        }
    }


}
