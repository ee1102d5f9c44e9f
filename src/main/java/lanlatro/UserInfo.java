/*
 * Holds one user record as a plain greenDAO entity with no logic besides field access. UserInfoDao
 * builds it through the all-fields constructor when reading a row, and through the setters when
 * refreshing an existing instance; it reads every getter when writing a row. The order of the
 * constructor parameters matches the table's column order, which the DAO relies on. Any field can
 * be null, including id and isManager.
 */
package lanlatro;

/**
 * The signed-in user as the login call returns it, kept as the single row of USER_INFO.
 * id is the local key; authorizationKey is sent with every request. isManager above 0 marks a manager.
 */
public class UserInfo {

    /**
     * The local primary key; it stays null until the first insert, when
     * UserInfoDao.updateKeyAfterInsert sets it from the SQLite row id.
     */
    private Long id;
    private String authorizationKey;
    private String userId;
    private String loginName;
    private String nickName;
    private String headerPic;
    private String email;
    private String showName;
    private String shopLogoUrl;
    private String storeUrl;
    private String sellerType;
    private String isExperience;
    /**
     * A boxed Integer so the column can hold NULL; null and 0 stay separate values through a save
     * and a load.
     */
    private Integer isManager;
    private String superiorComeFrom;
    private String hxUserName;
    private String huanxinName;
    private String huanXinPsw;

    /**
     * Leaves every field null, including id, so an insert made from this instance gets a new row
     * id.
     */
    public UserInfo() {
    }

    /**
     * Sets only the key, for an instance that names a row by its id.
     */
    public UserInfo(Long id) {
        this.id = id;
    }

    /**
     * UserInfoDao.readEntity passes the columns to this constructor by position, from _id through
     * huanXinPsw, so reordering these parameters or the columns without the other would put values
     * in the wrong fields.
     */
    public UserInfo(Long id, String authorizationKey, String userId, String loginName, String nickName, String headerPic, String email, String showName, String shopLogoUrl, String storeUrl, String sellerType, String isExperience, Integer isManager, String superiorComeFrom, String hxUserName, String huanxinName, String huanXinPsw) {
        this.id = id;
        this.authorizationKey = authorizationKey;
        this.userId = userId;
        this.loginName = loginName;
        this.nickName = nickName;
        this.headerPic = headerPic;
        this.email = email;
        this.showName = showName;
        this.shopLogoUrl = shopLogoUrl;
        this.storeUrl = storeUrl;
        this.sellerType = sellerType;
        this.isExperience = isExperience;
        this.isManager = isManager;
        this.superiorComeFrom = superiorComeFrom;
        this.hxUserName = hxUserName;
        this.huanxinName = huanxinName;
        this.huanXinPsw = huanXinPsw;
    }

    /**
     * UserInfoDao.getKey reads this; null means the entity has no row yet.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuthorizationKey() {
        return authorizationKey;
    }

    public void setAuthorizationKey(String authorizationKey) {
        this.authorizationKey = authorizationKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShopLogoUrl() {
        return shopLogoUrl;
    }

    public void setShopLogoUrl(String shopLogoUrl) {
        this.shopLogoUrl = shopLogoUrl;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public String getIsExperience() {
        return isExperience;
    }

    public void setIsExperience(String isExperience) {
        this.isExperience = isExperience;
    }

    /**
     * Can return null, so unboxing the result straight into an int throws a NullPointerException
     * when the column was NULL.
     */
    public Integer getIsManager() {
        return isManager;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }

    public String getSuperiorComeFrom() {
        return superiorComeFrom;
    }

    public void setSuperiorComeFrom(String superiorComeFrom) {
        this.superiorComeFrom = superiorComeFrom;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public void setHxUserName(String hxUserName) {
        this.hxUserName = hxUserName;
    }

    public String getHuanxinName() {
        return huanxinName;
    }

    public void setHuanxinName(String huanxinName) {
        this.huanxinName = huanxinName;
    }

    public String getHuanXinPsw() {
        return huanXinPsw;
    }

    public void setHuanXinPsw(String huanXinPsw) {
        this.huanXinPsw = huanXinPsw;
    }
}
