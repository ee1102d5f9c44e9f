/*
 * Holds one account's login name, password, ids, last login time and store details as a plain bean
 * with a getter and a setter for each field. The no-argument constructor leaves every reference
 * field null and isLogged false. The one-argument form sets only id, and the full constructor
 * takes all thirteen fields in declaration order.
 */
package lanlatro;

/**
 * An account that has logged in on this device, one row of LOGGED_USERS. pwd holds the
 * AES-encrypted password; isLogged marks the account now signed in; domain is its store server.
 */
public class LoggedUsers {

    /**
     * id is a Long object, so unlike isLogged it can be null.
     */
    private Long id;
    private String loginName;
    private String pwd;
    private String userId;
    private String hxaccount;
    /**
     * lastLoginTime is text, so comparing two values orders them as strings, not as times.
     */
    private String lastLoginTime;
    /**
     * isLogged is a primitive boolean: it defaults to false, can never be null, and its getter is
     * named getIsLogged.
     */
    private boolean isLogged;
    private String productSerialNumber;
    private String shopName;
    private String storeId;
    private String storeName;
    private String storeLogo;
    private String domain;

    public LoggedUsers() {
    }

    public LoggedUsers(Long id) {
        this.id = id;
    }

    /**
     * The arguments follow field order, and most of them are Strings. Swapping two of them still
     * compiles, so callers must keep the order exactly.
     */
    public LoggedUsers(Long id, String loginName, String pwd, String userId, String hxaccount, String lastLoginTime, boolean isLogged, String productSerialNumber, String shopName, String storeId, String storeName, String storeLogo, String domain) {
        this.id = id;
        this.loginName = loginName;
        this.pwd = pwd;
        this.userId = userId;
        this.hxaccount = hxaccount;
        this.lastLoginTime = lastLoginTime;
        this.isLogged = isLogged;
        this.productSerialNumber = productSerialNumber;
        this.shopName = shopName;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeLogo = storeLogo;
        this.domain = domain;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHxaccount() {
        return hxaccount;
    }

    public void setHxaccount(String hxaccount) {
        this.hxaccount = hxaccount;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public boolean getIsLogged() {
        return isLogged;
    }

    public void setIsLogged(boolean isLogged) {
        this.isLogged = isLogged;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
