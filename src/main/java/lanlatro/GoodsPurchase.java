/*
 * Holds one purchase record that links a seller's product to the goods it sources, keeping the
 * seller's price and the buy-in price side by side. It is a plain data holder. Values go in
 * through the constructors or setters and come out through the getters, with no validation,
 * derived values or parcel support.
 */
package lanlatro;

public class GoodsPurchase {

    // 采购单主键id
    private Long id;
    // 平台互联ID
    private String distributorLinks;
    // 卖家商品关联表ID
    private String sellerGoodsId;
    // 卖家商品表ID
    private String sellerProductsId;
    // 卖家用户ID
    private String sellerId;
    // 卖家名称
    private String sellerName;
    // 平台货号
    private String productSerialNumber;
    // 商品ID
    private String goodsId;
    // 商家ID
    private String goodsOwnerId;
    // 商品名称
    private String goodsName;
    // 内部编号
    private Long goodsNo;
    // 主图
    private String showImg;
    // 商品二维码地址
    private String qrCode;
    // 库存数量
    private Long storeNum;
    // 销量
    private Long sellCount;
    // 卖家商品价格
    private String sellerPrice;
    // 商品的拿货价格
    private String price;
    // 采购单创建时间
    private Long createDate;

    /**
     * Leaves every field null.
     */
    public GoodsPurchase() {
    }

    /**
     * Sets only id, and every other field stays null until a setter assigns it.
     */
    public GoodsPurchase(Long id) {
        this.id = id;
    }

    /**
     * Assigns all eighteen fields in declaration order. sellerPrice and price are adjacent String
     * parameters, so swapping them at a call site still compiles but exchanges the seller's price
     * with the buy-in price.
     */
    public GoodsPurchase(Long id, String distributorLinks, String sellerGoodsId, String sellerProductsId, String sellerId, String sellerName, String productSerialNumber, String goodsId, String goodsOwnerId, String goodsName, Long goodsNo, String showImg, String qrCode, Long storeNum, Long sellCount, String sellerPrice, String price, Long createDate) {
        this.id = id;
        this.distributorLinks = distributorLinks;
        this.sellerGoodsId = sellerGoodsId;
        this.sellerProductsId = sellerProductsId;
        this.sellerId = sellerId;
        this.sellerName = sellerName;
        this.productSerialNumber = productSerialNumber;
        this.goodsId = goodsId;
        this.goodsOwnerId = goodsOwnerId;
        this.goodsName = goodsName;
        this.goodsNo = goodsNo;
        this.showImg = showImg;
        this.qrCode = qrCode;
        this.storeNum = storeNum;
        this.sellCount = sellCount;
        this.sellerPrice = sellerPrice;
        this.price = price;
        this.createDate = createDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDistributorLinks() {
        return distributorLinks;
    }

    public void setDistributorLinks(String distributorLinks) {
        this.distributorLinks = distributorLinks;
    }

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

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsOwnerId() {
        return goodsOwnerId;
    }

    public void setGoodsOwnerId(String goodsOwnerId) {
        this.goodsOwnerId = goodsOwnerId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * goodsNo is a Long here, while GoodsInfo keeps its goodsNo as a String. Copying between the
     * two needs a conversion, and a non-numeric value cannot be stored here.
     */
    public Long getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(Long goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Stock and sales are boxed Longs and may be null. Unboxing a null into a primitive long
     * throws NullPointerException.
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

    public String getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(String sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    /**
     * Both prices are strings, and nothing in this class parses, compares or rounds them.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * createDate is a Long, while GoodsInfo uses a String createTime. Nothing here converts
     * between the two forms.
     */
    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
}
