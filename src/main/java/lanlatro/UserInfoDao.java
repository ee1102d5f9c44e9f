/*
 * Maps UserInfo objects to rows of the SQLite table USER_INFO through greenDAO. createTable and
 * dropTable manage the table, and the AbstractDao base class calls the overrides: bindValues when
 * writing, readKey and the two readEntity methods when loading, and updateKeyAfterInsert and
 * getKey to keep the entity's id in step with its row. Seventeen columns share one order, used by
 * the Properties ordinals, the CREATE TABLE list, the cursor offsets and the bind indexes, which
 * are always the ordinal plus one. Apart from _id, no column has a constraint, so every field can
 * be saved and read back as null.
 */
package lanlatro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * createTable and dropTable repeat this name as literal SQL, so a rename must change them as
     * well.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true primary-key flag; the column is named "_id", not "id", so queries
         * must use this Property or "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AuthorizationKey = new Property(1, String.class, "authorizationKey", false, "authorizationKey");
        public final static Property UserId = new Property(2, String.class, "userId", false, "userId");
        public final static Property LoginName = new Property(3, String.class, "loginName", false, "loginName");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "nickName");
        public final static Property HeaderPic = new Property(5, String.class, "headerPic", false, "headerPic");
        public final static Property Email = new Property(6, String.class, "email", false, "email");
        public final static Property ShowName = new Property(7, String.class, "showName", false, "showName");
        public final static Property ShopLogoUrl = new Property(8, String.class, "shopLogoUrl", false, "shopLogoUrl");
        public final static Property StoreUrl = new Property(9, String.class, "storeUrl", false, "storeUrl");
        public final static Property SellerType = new Property(10, String.class, "sellerType", false, "sellerType");
        public final static Property IsExperience = new Property(11, String.class, "isExperience", false, "isExperience");
        /**
         * Declared as Integer.class, not int, which matches the INTEGER column having no NOT NULL
         * and lets the field stay null.
         */
        public final static Property IsManager = new Property(12, Integer.class, "isManager", false, "isManager");
        public final static Property SuperiorComeFrom = new Property(13, String.class, "superiorComeFrom", false, "superiorComeFrom");
        public final static Property HxUserName = new Property(14, String.class, "hxUserName", false, "hxUserName");
        public final static Property HuanxinName = new Property(15, String.class, "huanxinName", false, "huanxinName");
        /**
         * The highest ordinal, 16, so the table has seventeen columns and bindValues uses indexes
         * 1 through 17.
         */
        public final static Property HuanXinPsw = new Property(16, String.class, "huanXinPsw", false, "huanXinPsw");
    }


    /**
     * The plain constructor, taking only the config.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also gives the base class the session this DAO belongs to.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing USER_INFO table is kept instead of making execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means new rows get ids larger than any id used before, so a deleted
        // row's id is not given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"authorizationKey\" TEXT," + // 1: authorizationKey
                "\"userId\" TEXT," + // 2: userId
                "\"loginName\" TEXT," + // 3: loginName
                "\"nickName\" TEXT," + // 4: nickName
                "\"headerPic\" TEXT," + // 5: headerPic
                "\"email\" TEXT," + // 6: email
                "\"showName\" TEXT," + // 7: showName
                "\"shopLogoUrl\" TEXT," + // 8: shopLogoUrl
                "\"storeUrl\" TEXT," + // 9: storeUrl
                "\"sellerType\" TEXT," + // 10: sellerType
                "\"isExperience\" TEXT," + // 11: isExperience
                "\"isManager\" INTEGER," + // 12: isManager
                "\"superiorComeFrom\" TEXT," + // 13: superiorComeFrom
                "\"hxUserName\" TEXT," + // 14: hxUserName
                "\"huanxinName\" TEXT," + // 15: huanxinName
                "\"huanXinPsw\" TEXT);"); // 16: huanXinPsw
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Clears what the previous entity bound to this reused statement; a null field below is
        // then skipped and binds as NULL, not as a leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // If id is null it stays unbound, so an insert stores NULL in _id and SQLite assigns the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authorizationKey = entity.getAuthorizationKey();
        // Each value binds at its ordinal plus one: authorizationKey has ordinal 1 and binds at
        // index 2.
        if (authorizationKey != null) {
            stmt.bindString(2, authorizationKey);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        String headerPic = entity.getHeaderPic();
        if (headerPic != null) {
            stmt.bindString(6, headerPic);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(8, showName);
        }
 
        String shopLogoUrl = entity.getShopLogoUrl();
        if (shopLogoUrl != null) {
            stmt.bindString(9, shopLogoUrl);
        }
 
        String storeUrl = entity.getStoreUrl();
        if (storeUrl != null) {
            stmt.bindString(10, storeUrl);
        }
 
        String sellerType = entity.getSellerType();
        if (sellerType != null) {
            stmt.bindString(11, sellerType);
        }
 
        String isExperience = entity.getIsExperience();
        if (isExperience != null) {
            stmt.bindString(12, isExperience);
        }
 
        Integer isManager = entity.getIsManager();
        // Same null-skip as the strings; a stored 0 and a stored NULL stay different.
        if (isManager != null) {
            // The Integer is unboxed and widened to long for bindLong; for example, 1 is stored as
            // the integer 1 in column 13, which is ordinal 12.
            stmt.bindLong(13, isManager);
        }
 
        String superiorComeFrom = entity.getSuperiorComeFrom();
        if (superiorComeFrom != null) {
            stmt.bindString(14, superiorComeFrom);
        }
 
        String hxUserName = entity.getHxUserName();
        if (hxUserName != null) {
            stmt.bindString(15, hxUserName);
        }
 
        String huanxinName = entity.getHuanxinName();
        if (huanxinName != null) {
            stmt.bindString(16, huanxinName);
        }
 
        String huanXinPsw = entity.getHuanXinPsw();
        if (huanXinPsw != null) {
            // Index 17 is the last bind slot, matching the seventeenth column in createTable.
            stmt.bindString(17, huanXinPsw);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; offset lets the entity start past
        // column 0 in a cursor that holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds the entity by passing values in the constructor's parameter order. Each value is
        // null-checked, because getInt and getString would not yield null for a NULL cell; for
        // example, a NULL isManager at offset + 12 gives null instead of 0.
        UserInfo entity = new UserInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // authorizationKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headerPic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // showName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shopLogoUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // storeUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sellerType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isExperience
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // isManager
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // superiorComeFrom
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hxUserName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // huanxinName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // huanXinPsw
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refills an existing instance from a row, writing all seventeen fields, so any stale
        // value is replaced, even with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthorizationKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeaderPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShowName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShopLogoUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStoreUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSellerType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsExperience(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // getInt runs only when the cell is not NULL, so null is kept rather than read as 0.
        entity.setIsManager(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setSuperiorComeFrom(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHxUserName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHuanxinName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHuanXinPsw(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Stores the row id SQLite returned in the entity's id. For example, after an insert with
        // a null id that SQLite gives row 1, getId() returns 1 and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets the base class change and refresh loaded entities in place instead of treating
        // them as read-only.
        return true;
    }
    
}
