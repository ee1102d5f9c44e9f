/*
 * Maps InstantMarket entities to rows of a SQLite table through greenDAO's AbstractDao, keyed by a
 * Long id that the database generates. createTable and dropTable manage the table. bindValues
 * writes an entity's fields into an insert or update statement, and the two readEntity methods
 * read a cursor row back, either into a new object or into an existing one. Properties,
 * createTable, bindValues and both readEntity methods all rely on the same column order 0 to 20,
 * so a new column must go into each at the same position. After an insert the base class passes
 * the new rowid to updateKeyAfterInsert, which stores it as the entity's id.
 */
package lanlatro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "INSTANT_MARKET".
*/
public class InstantMarketDao extends AbstractDao<InstantMarket, Long> {

    /**
     * Table name the base class uses when it builds its SQL. createTable and dropTable write the
     * same name literally, so a rename must change all three.
     */
    public static final String TABLENAME = "INSTANT_MARKET";

    /**
     * Properties of entity InstantMarket.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the fourth argument is true) and is stored in column _id,
         * while every other property uses its own name as its column name. The ordinal plus one is
         * the parameter index bindValues uses: Id binds at 1 and IsOpen, ordinal 20, binds at 21.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EnableFlag = new Property(1, String.class, "enableFlag", false, "enableFlag");
        public final static Property InstantMarketId = new Property(2, String.class, "instantMarketId", false, "instantMarketId");
        public final static Property ProductSerialNumber = new Property(3, String.class, "productSerialNumber", false, "productSerialNumber");
        public final static Property OwnerId = new Property(4, String.class, "ownerId", false, "ownerId");
        public final static Property MarketingName = new Property(5, String.class, "marketingName", false, "marketingName");
        public final static Property Description = new Property(6, String.class, "description", false, "description");
        public final static Property RandomAmountStart = new Property(7, String.class, "randomAmountStart", false, "randomAmountStart");
        public final static Property RandomAmountEnd = new Property(8, String.class, "randomAmountEnd", false, "randomAmountEnd");
        public final static Property RandomDiscountStart = new Property(9, String.class, "randomDiscountStart", false, "randomDiscountStart");
        public final static Property RandomDiscountEnd = new Property(10, String.class, "randomDiscountEnd", false, "randomDiscountEnd");
        public final static Property FullAmount = new Property(11, String.class, "fullAmount", false, "fullAmount");
        public final static Property MarkDownAmount = new Property(12, String.class, "markDownAmount", false, "markDownAmount");
        public final static Property RedPacketStart = new Property(13, String.class, "redPacketStart", false, "redPacketStart");
        public final static Property RedPacketEnd = new Property(14, String.class, "redPacketEnd", false, "redPacketEnd");
        public final static Property FirstBuyAmount = new Property(15, String.class, "firstBuyAmount", false, "firstBuyAmount");
        public final static Property LuckyFullAmount = new Property(16, String.class, "luckyFullAmount", false, "luckyFullAmount");
        public final static Property LuckyValue = new Property(17, String.class, "luckyValue", false, "luckyValue");
        /**
         * SortNo is the only non-key Integer property; every other property, amounts and discounts
         * included, is text. SQL ordering on those text columns is therefore by string, which
         * places "10" before "9".
         */
        public final static Property SortNo = new Property(18, Integer.class, "sortNo", false, "sortNo");
        public final static Property MarketingType = new Property(19, String.class, "marketingType", false, "marketingType");
        public final static Property IsOpen = new Property(20, String.class, "isOpen", false, "isOpen");
    }


    public InstantMarketDao(DaoConfig config) {
        super(config);
    }
    
    public InstantMarketDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "INSTANT_MARKET",
        // so repeated calls leave an existing table and its rows alone. With false, a second call
        // fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, and AUTOINCREMENT
        // stops ids from being reused after deletes. An insert with no id bound receives the next
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTANT_MARKET\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"enableFlag\" TEXT," + // 1: enableFlag
                "\"instantMarketId\" TEXT," + // 2: instantMarketId
                "\"productSerialNumber\" TEXT," + // 3: productSerialNumber
                "\"ownerId\" TEXT," + // 4: ownerId
                "\"marketingName\" TEXT," + // 5: marketingName
                "\"description\" TEXT," + // 6: description
                "\"randomAmountStart\" TEXT," + // 7: randomAmountStart
                "\"randomAmountEnd\" TEXT," + // 8: randomAmountEnd
                "\"randomDiscountStart\" TEXT," + // 9: randomDiscountStart
                "\"randomDiscountEnd\" TEXT," + // 10: randomDiscountEnd
                "\"fullAmount\" TEXT," + // 11: fullAmount
                "\"markDownAmount\" TEXT," + // 12: markDownAmount
                "\"redPacketStart\" TEXT," + // 13: redPacketStart
                "\"redPacketEnd\" TEXT," + // 14: redPacketEnd
                "\"firstBuyAmount\" TEXT," + // 15: firstBuyAmount
                "\"luckyFullAmount\" TEXT," + // 16: luckyFullAmount
                "\"luckyValue\" TEXT," + // 17: luckyValue
                "\"sortNo\" INTEGER," + // 18: sortNo
                "\"marketingType\" TEXT," + // 19: marketingType
                "\"isOpen\" TEXT);"); // 20: isOpen
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; true turns that case
        // into a no-op. Dropping the table removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTANT_MARKET\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InstantMarket entity) {
        // clearBindings sets every parameter back to NULL. A field skipped below because it is
        // null is therefore written as NULL, not as a value left over from an earlier bind on the
        // same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String enableFlag = entity.getEnableFlag();
        if (enableFlag != null) {
            stmt.bindString(2, enableFlag);
        }
 
        String instantMarketId = entity.getInstantMarketId();
        if (instantMarketId != null) {
            stmt.bindString(3, instantMarketId);
        }
 
        String productSerialNumber = entity.getProductSerialNumber();
        if (productSerialNumber != null) {
            stmt.bindString(4, productSerialNumber);
        }
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(5, ownerId);
        }
 
        String marketingName = entity.getMarketingName();
        if (marketingName != null) {
            stmt.bindString(6, marketingName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        String randomAmountStart = entity.getRandomAmountStart();
        if (randomAmountStart != null) {
            stmt.bindString(8, randomAmountStart);
        }
 
        String randomAmountEnd = entity.getRandomAmountEnd();
        if (randomAmountEnd != null) {
            stmt.bindString(9, randomAmountEnd);
        }
 
        String randomDiscountStart = entity.getRandomDiscountStart();
        if (randomDiscountStart != null) {
            stmt.bindString(10, randomDiscountStart);
        }
 
        String randomDiscountEnd = entity.getRandomDiscountEnd();
        if (randomDiscountEnd != null) {
            stmt.bindString(11, randomDiscountEnd);
        }
 
        String fullAmount = entity.getFullAmount();
        if (fullAmount != null) {
            stmt.bindString(12, fullAmount);
        }
 
        String markDownAmount = entity.getMarkDownAmount();
        if (markDownAmount != null) {
            stmt.bindString(13, markDownAmount);
        }
 
        String redPacketStart = entity.getRedPacketStart();
        if (redPacketStart != null) {
            stmt.bindString(14, redPacketStart);
        }
 
        String redPacketEnd = entity.getRedPacketEnd();
        if (redPacketEnd != null) {
            stmt.bindString(15, redPacketEnd);
        }
 
        String firstBuyAmount = entity.getFirstBuyAmount();
        if (firstBuyAmount != null) {
            stmt.bindString(16, firstBuyAmount);
        }
 
        String luckyFullAmount = entity.getLuckyFullAmount();
        if (luckyFullAmount != null) {
            stmt.bindString(17, luckyFullAmount);
        }
 
        String luckyValue = entity.getLuckyValue();
        if (luckyValue != null) {
            stmt.bindString(18, luckyValue);
        }
 
        // sortNo is widened to long for bindLong and read back with getInt, so stored values are
        // expected to stay within int range.
        Integer sortNo = entity.getSortNo();
        if (sortNo != null) {
            stmt.bindLong(19, sortNo);
        }
 
        String marketingType = entity.getMarketingType();
        if (marketingType != null) {
            stmt.bindString(20, marketingType);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(21, isOpen);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is read at offset +
        // 0. A NULL _id gives null, whereas getLong alone would return 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InstantMarket readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 21 columns offset to offset + 20, passing the constructor
        // arguments in column order. Each column is checked with isNull first because getLong and
        // getInt return 0 for NULL, which would turn a missing value into a real number.
        InstantMarket entity = new InstantMarket(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enableFlag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // instantMarketId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productSerialNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ownerId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // marketingName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // randomAmountStart
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // randomAmountEnd
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // randomDiscountStart
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // randomDiscountEnd
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fullAmount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // markDownAmount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // redPacketStart
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // redPacketEnd
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // firstBuyAmount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // luckyFullAmount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // luckyValue
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // sortNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // marketingType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // isOpen
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InstantMarket entity, int offset) {
        // Overwrites every field of an existing entity from the row, with NULL columns setting
        // their fields to null. After the call the entity matches the row, with nothing kept from
        // its earlier state.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnableFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstantMarketId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductSerialNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwnerId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMarketingName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRandomAmountStart(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRandomAmountEnd(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRandomDiscountStart(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRandomDiscountEnd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFullAmount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMarkDownAmount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRedPacketStart(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRedPacketEnd(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFirstBuyAmount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLuckyFullAmount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLuckyValue(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSortNo(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setMarketingType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsOpen(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(InstantMarket entity, long rowId) {
        // rowId is the value SQLite assigned. Because _id aliases the rowid, rowId equals the
        // stored id, and writing it into the entity lets later updates and deletes find the row by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InstantMarket entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true marks InstantMarket as an entity whose fields the DAO may write, as
        // updateKeyAfterInsert and the filling readEntity both do.
        return true;
    }
    
}
