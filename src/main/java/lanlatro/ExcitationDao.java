/*
 * Maps Excitation objects to rows of the EXCITATION SQLite table through greenDAO's AbstractDao.
 * createTable defines 19 columns in the same order as the Property ordinals in Properties.
 * bindValues writes an entity into a prepared statement at 1-based positions, while readKey and
 * both readEntity methods read cursor columns at offset plus the 0-based ordinal. The _id column
 * is the key, and updateKeyAfterInsert copies the new row id back onto the entity after an insert.
 * Column order must match across the table definition, Properties, bindValues and both readEntity
 * methods, or values land in the wrong fields without any error.
 */
package lanlatro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "EXCITATION".
*/
public class ExcitationDao extends AbstractDao<Excitation, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, since those build their
     * SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "EXCITATION";

    /**
     * Properties of entity Excitation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, used as a 0-based cursor offset in readEntity
         * and equal to the bindValues position minus one. The fourth argument marks the primary
         * key, and only Id sets it. The last argument is the SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EnableFlag = new Property(1, String.class, "enableFlag", false, "enableFlag");
        public final static Property ExcitationId = new Property(2, String.class, "excitationId", false, "excitationId");
        public final static Property ProductSerialNumber = new Property(3, String.class, "productSerialNumber", false, "productSerialNumber");
        public final static Property StoreId = new Property(4, String.class, "storeId", false, "storeId");
        public final static Property OwnerId = new Property(5, String.class, "ownerId", false, "ownerId");
        /**
         * The Long properties from SingleDay through CreateTime map to INTEGER columns, and the
         * String properties map to TEXT. Changing a type here also requires changing the cursor
         * getter and the bind call for that column.
         */
        public final static Property SingleDay = new Property(6, Long.class, "singleDay", false, "singleDay");
        public final static Property SingleMoney = new Property(7, Long.class, "singleMoney", false, "singleMoney");
        public final static Property SingleAwardMoney = new Property(8, Long.class, "singleAwardMoney", false, "singleAwardMoney");
        public final static Property RankingRank = new Property(9, Long.class, "rankingRank", false, "rankingRank");
        public final static Property RankingMoney = new Property(10, Long.class, "rankingMoney", false, "rankingMoney");
        public final static Property GroupMoney = new Property(11, Long.class, "groupMoney", false, "groupMoney");
        public final static Property GroupAwardMoney = new Property(12, Long.class, "groupAwardMoney", false, "groupAwardMoney");
        public final static Property CreateTime = new Property(13, Long.class, "createTime", false, "createTime");
        public final static Property StimulateType = new Property(14, String.class, "stimulateType", false, "stimulateType");
        public final static Property StimulateStatus = new Property(15, String.class, "stimulateStatus", false, "stimulateStatus");
        public final static Property SingleRemark = new Property(16, String.class, "singleRemark", false, "singleRemark");
        public final static Property RankingRemark = new Property(17, String.class, "rankingRemark", false, "rankingRemark");
        public final static Property GroupRemark = new Property(18, String.class, "groupRemark", false, "groupRemark");
    }


    /**
     * Builds the DAO without a session, so the base class is given only the table configuration.
     */
    public ExcitationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao together with the configuration.
     */
    public ExcitationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid. With false, SQLite raises an error
        // if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, AUTOINCREMENT on an INTEGER PRIMARY KEY means row ids of deleted rows are not
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCITATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"enableFlag\" TEXT," + // 1: enableFlag
                "\"excitationId\" TEXT," + // 2: excitationId
                "\"productSerialNumber\" TEXT," + // 3: productSerialNumber
                "\"storeId\" TEXT," + // 4: storeId
                "\"ownerId\" TEXT," + // 5: ownerId
                "\"singleDay\" INTEGER," + // 6: singleDay
                "\"singleMoney\" INTEGER," + // 7: singleMoney
                "\"singleAwardMoney\" INTEGER," + // 8: singleAwardMoney
                "\"rankingRank\" INTEGER," + // 9: rankingRank
                "\"rankingMoney\" INTEGER," + // 10: rankingMoney
                "\"groupMoney\" INTEGER," + // 11: groupMoney
                "\"groupAwardMoney\" INTEGER," + // 12: groupAwardMoney
                "\"createTime\" INTEGER," + // 13: createTime
                "\"stimulateType\" TEXT," + // 14: stimulateType
                "\"stimulateStatus\" TEXT," + // 15: stimulateStatus
                "\"singleRemark\" TEXT," + // 16: singleRemark
                "\"rankingRemark\" TEXT," + // 17: rankingRemark
                "\"groupRemark\" TEXT);"); // 18: groupRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCITATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Excitation entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing first, a null field would keep the previous entity's value; cleared
        // parameters bind as SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the row id for the
        // INTEGER PRIMARY KEY column on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each bind position is the property ordinal plus one. For example, enableFlag has ordinal
        // 1 and is bound at position 2.
        String enableFlag = entity.getEnableFlag();
        if (enableFlag != null) {
            stmt.bindString(2, enableFlag);
        }
 
        String excitationId = entity.getExcitationId();
        if (excitationId != null) {
            stmt.bindString(3, excitationId);
        }
 
        String productSerialNumber = entity.getProductSerialNumber();
        if (productSerialNumber != null) {
            stmt.bindString(4, productSerialNumber);
        }
 
        String storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindString(5, storeId);
        }
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
 
        // Numeric fields are unboxed by bindLong only after the null check, so a null Long never
        // reaches unboxing.
        Long singleDay = entity.getSingleDay();
        if (singleDay != null) {
            stmt.bindLong(7, singleDay);
        }
 
        Long singleMoney = entity.getSingleMoney();
        if (singleMoney != null) {
            stmt.bindLong(8, singleMoney);
        }
 
        Long singleAwardMoney = entity.getSingleAwardMoney();
        if (singleAwardMoney != null) {
            stmt.bindLong(9, singleAwardMoney);
        }
 
        Long rankingRank = entity.getRankingRank();
        if (rankingRank != null) {
            stmt.bindLong(10, rankingRank);
        }
 
        Long rankingMoney = entity.getRankingMoney();
        if (rankingMoney != null) {
            stmt.bindLong(11, rankingMoney);
        }
 
        Long groupMoney = entity.getGroupMoney();
        if (groupMoney != null) {
            stmt.bindLong(12, groupMoney);
        }
 
        Long groupAwardMoney = entity.getGroupAwardMoney();
        if (groupAwardMoney != null) {
            stmt.bindLong(13, groupAwardMoney);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(14, createTime);
        }
 
        String stimulateType = entity.getStimulateType();
        if (stimulateType != null) {
            stmt.bindString(15, stimulateType);
        }
 
        String stimulateStatus = entity.getStimulateStatus();
        if (stimulateStatus != null) {
            stmt.bindString(16, stimulateStatus);
        }
 
        String singleRemark = entity.getSingleRemark();
        if (singleRemark != null) {
            stmt.bindString(17, singleRemark);
        }
 
        String rankingRemark = entity.getRankingRemark();
        if (rankingRemark != null) {
            stmt.bindString(18, rankingRemark);
        }
 
        // groupRemark has ordinal 18, so it is bound at position 19, the last parameter; the
        // statement must have exactly 19 placeholders.
        String groupRemark = entity.getGroupRemark();
        if (groupRemark != null) {
            stmt.bindString(19, groupRemark);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor row. For example,
        // with offset 3 the key is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Excitation readEntity(Cursor cursor, int offset) {
        // The values are passed positionally in ordinal order, so the argument order must follow
        // Excitation's constructor parameter order. Each isNull check turns SQL NULL into Java
        // null instead of relying on what getLong or getString return for a null column.
        Excitation entity = new Excitation(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enableFlag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // excitationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productSerialNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // storeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ownerId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // singleDay
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // singleMoney
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // singleAwardMoney
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // rankingRank
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // rankingMoney
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // groupMoney
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // groupAwardMoney
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // createTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // stimulateType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // stimulateStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // singleRemark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rankingRemark
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // groupRemark
        );
        // The entity is fully populated from the row at this point, with its id set to the stored
        // key.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Excitation entity, int offset) {
        // Refills an existing instance in place with the same column mapping. Every field is
        // overwritten, so a NULL column clears a value the entity already held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnableFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExcitationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductSerialNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStoreId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // As in the constructor path, numeric columns go through getLong only when not NULL, so a
        // missing value stays null rather than becoming 0.
        entity.setSingleDay(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSingleMoney(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSingleAwardMoney(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setRankingRank(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setRankingMoney(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setGroupMoney(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setGroupAwardMoney(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setCreateTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setStimulateType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStimulateStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSingleRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRankingRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGroupRemark(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Excitation entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Setting it on the entity lets later getKey
        // calls, and any update or delete keyed on it, target the new row. The same value is
        // returned boxed as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Excitation entity) {
        // A null entity yields null instead of throwing. An entity that has not been inserted yet
        // also yields null, because its id field is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that Excitation instances may be modified after
        // loading; what depends on this is decided in the base class.
        return true;
    }
    
}
