/*
 * Maps LoggedUsers objects to rows of the SQLite table LOGGED_USERS through greenDAO. createTable
 * and dropTable manage the table itself, and the AbstractDao base class calls the overrides:
 * bindValues to fill insert and update statements, readKey and both readEntity methods to turn
 * cursor rows into objects, and updateKeyAfterInsert to store the row id SQLite assigns. One
 * column order holds everywhere: Properties ordinal, CREATE TABLE column, cursor offset, and bind
 * index minus one. Adding, removing or reordering a column means changing all of these together.
 */
package lanlatro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LOGGED_USERS".
*/
public class LoggedUsersDao extends AbstractDao<LoggedUsers, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out as a literal instead of using the
     * constant, so a rename has to change those strings as well.
     */
    public static final String TABLENAME = "LOGGED_USERS";

    /**
     * Properties of entity LoggedUsers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, so Id is column 0. The true flag marks it as the
         * primary key, and the last argument is the real column name, "_id" rather than "id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginName = new Property(1, String.class, "loginName", false, "loginName");
        public final static Property Pwd = new Property(2, String.class, "pwd", false, "pwd");
        public final static Property UserId = new Property(3, String.class, "userId", false, "userId");
        public final static Property Hxaccount = new Property(4, String.class, "hxaccount", false, "hxaccount");
        public final static Property LastLoginTime = new Property(5, String.class, "lastLoginTime", false, "lastLoginTime");
        /**
         * The only primitive-typed property, which matches the NOT NULL column in createTable;
         * every other field is a nullable object.
         */
        public final static Property IsLogged = new Property(6, boolean.class, "isLogged", false, "isLogged");
        public final static Property ProductSerialNumber = new Property(7, String.class, "productSerialNumber", false, "productSerialNumber");
        public final static Property ShopName = new Property(8, String.class, "shopName", false, "shopName");
        public final static Property StoreId = new Property(9, String.class, "storeId", false, "storeId");
        public final static Property StoreName = new Property(10, String.class, "storeName", false, "storeName");
        public final static Property StoreLogo = new Property(11, String.class, "storeLogo", false, "storeLogo");
        public final static Property Domain = new Property(12, String.class, "domain", false, "domain");
    }


    /**
     * Needs only the config; the session constructor below also takes the DaoSession that created
     * this DAO.
     */
    public LoggedUsersDao(DaoConfig config) {
        super(config);
    }
    
    public LoggedUsersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "LOGGED_USERS" (...),
        // and an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id gets the next row id,
        // and SQLite never reuses the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGGED_USERS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"loginName\" TEXT," + // 1: loginName
                "\"pwd\" TEXT," + // 2: pwd
                "\"userId\" TEXT," + // 3: userId
                "\"hxaccount\" TEXT," + // 4: hxaccount
                "\"lastLoginTime\" TEXT," + // 5: lastLoginTime
                "\"isLogged\" INTEGER NOT NULL," + // 6: isLogged
                "\"productSerialNumber\" TEXT," + // 7: productSerialNumber
                "\"shopName\" TEXT," + // 8: shopName
                "\"storeId\" TEXT," + // 9: storeId
                "\"storeName\" TEXT," + // 10: storeName
                "\"storeLogo\" TEXT," + // 11: storeLogo
                "\"domain\" TEXT);"); // 12: domain
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGGED_USERS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LoggedUsers entity) {
        // The statement is reused across entities, so old values are cleared first; without this a
        // null field would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the column gets NULL and an insert lets SQLite pick the
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            // SQLite bind indexes start at 1, so each field binds at its ordinal plus one:
            // loginName, ordinal 1, binds at 2.
            stmt.bindString(2, loginName);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String hxaccount = entity.getHxaccount();
        if (hxaccount != null) {
            stmt.bindString(5, hxaccount);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(6, lastLoginTime);
        }
 
        // Always bound, because the column is NOT NULL and the getter returns a primitive; true is
        // stored as 1 and false as 0.
        stmt.bindLong(7, entity.getIsLogged() ? 1L: 0L);
 
        String productSerialNumber = entity.getProductSerialNumber();
        if (productSerialNumber != null) {
            stmt.bindString(8, productSerialNumber);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(9, shopName);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(10, storeId);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(11, storeName);
        }
 
        String storeLogo = entity.getStoreLogo();
        if (storeLogo != null) {
            stmt.bindString(12, storeLogo);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            // Index 13 is the last slot, ordinal 12, which matches the thirteen columns in
            // createTable.
            stmt.bindString(13, domain);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor, so the key is read at
        // offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoggedUsers readEntity(Cursor cursor, int offset) {
        // Builds a new entity from thirteen columns starting at offset. Each nullable column is
        // checked with isNull, because getLong and getString cannot return null for a missing
        // value.
        LoggedUsers entity = new LoggedUsers(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pwd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hxaccount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastLoginTime
            cursor.getShort(offset + 6) != 0, // isLogged
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // productSerialNumber
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shopName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // storeId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // storeName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // storeLogo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // domain
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoggedUsers entity, int offset) {
        // Overwrites every field of an existing instance from the row, so a field that is NULL in
        // the database becomes null here instead of keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPwd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHxaccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastLoginTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // isNull is not checked, because the column is NOT NULL; any nonzero stored value reads
        // back as true.
        entity.setIsLogged(cursor.getShort(offset + 6) != 0);
        entity.setProductSerialNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShopName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStoreId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStoreName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStoreLogo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDomain(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LoggedUsers entity, long rowId) {
        // Copies the SQLite row id into the entity after an insert. For example, saving an entity
        // whose id is null, with SQLite returning row 7, leaves getId() at 7, so later updates and
        // deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoggedUsers entity) {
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
        // Returning true tells the base class that loaded entities can be changed in place, so
        // calls that update or refresh an existing instance are allowed.
        return true;
    }
    
}
