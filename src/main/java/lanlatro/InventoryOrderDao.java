/*
 * Maps InventoryOrder entities to rows of a SQLite table through greenDAO's AbstractDao, with a
 * text key supplied by the entity rather than generated by the database. Properties, bindValues
 * and both readEntity methods follow column order 0 to 13, and createTable declares the columns in
 * the same order. Because the key comes from the entity, updateKeyAfterInsert only returns it and
 * leaves the entity unchanged. Quantities are stored as INTEGER and the price as REAL; all the
 * remaining fields are text.
 */
package lanlatro;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "INVENTORY_ORDER".
 * The key is the text orderKey, so insertOrReplace replaces the row with the same key.
*/
public class InventoryOrderDao extends AbstractDao<InventoryOrder, String> {

    /**
     * Table name the base class uses for its generated SQL. createTable and dropTable repeat it
     * literally, so a rename must change all three.
     */
    public static final String TABLENAME = "INVENTORY_ORDER";

    /**
     * Properties of entity InventoryOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * OrderKey is the primary key and uses its own name as its column name rather than _id.
         * Each ordinal plus one is the bind index in bindValues: SellPrice, ordinal 8, binds at 9.
         */
        public final static Property OrderKey = new Property(0, String.class, "orderKey", true, "orderKey");
        public final static Property UserID = new Property(1, String.class, "userID", false, "userID");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "goodsName");
        public final static Property GoodsId = new Property(3, String.class, "goodsId", false, "goodsId");
        public final static Property SellerProductId = new Property(4, String.class, "sellerProductId", false, "sellerProductId");
        public final static Property ProductId = new Property(5, String.class, "productId", false, "productId");
        public final static Property SellerGoodsId = new Property(6, String.class, "sellerGoodsId", false, "sellerGoodsId");
        public final static Property BuyNum = new Property(7, Integer.class, "buyNum", false, "buyNum");
        /**
         * A Double maps to a REAL column, bound with bindDouble and read with getDouble. The price
         * is therefore stored as a binary double, so 0.1 is kept as the nearest double, not as an
         * exact decimal.
         */
        public final static Property SellPrice = new Property(8, Double.class, "sellPrice", false, "sellPrice");
        public final static Property SelectColorAndSizeName = new Property(9, String.class, "selectColorAndSizeName", false, "selectColorAndSizeName");
        public final static Property Jxc_j_entity = new Property(10, String.class, "jxc_j_entity", false, "jxc_j_entity");
        public final static Property LadderPriceArrays = new Property(11, String.class, "ladderPriceArrays", false, "ladderPriceArrays");
        public final static Property StoreType = new Property(12, String.class, "storeType", false, "storeType");
        public final static Property MaxStoreNum = new Property(13, Integer.class, "maxStoreNum", false, "maxStoreNum");
    }


    public InventoryOrderDao(DaoConfig config) {
        super(config);
    }
    
    public InventoryOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, the table is created only if absent, so repeated calls keep existing rows.
        // With false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // orderKey is TEXT PRIMARY KEY NOT NULL. Each order therefore needs a non-null key that no
        // other row shares, and SQLite does not generate one.
        db.execSQL("CREATE TABLE " + constraint + "\"INVENTORY_ORDER\" (" +
                "\"orderKey\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderKey
                "\"userID\" TEXT," + // 1: userID
                "\"goodsName\" TEXT," + // 2: goodsName
                "\"goodsId\" TEXT," + // 3: goodsId
                "\"sellerProductId\" TEXT," + // 4: sellerProductId
                "\"productId\" TEXT," + // 5: productId
                "\"sellerGoodsId\" TEXT," + // 6: sellerGoodsId
                "\"buyNum\" INTEGER," + // 7: buyNum
                "\"sellPrice\" REAL," + // 8: sellPrice
                "\"selectColorAndSizeName\" TEXT," + // 9: selectColorAndSizeName
                "\"jxc_j_entity\" TEXT," + // 10: jxc_j_entity
                "\"ladderPriceArrays\" TEXT," + // 11: ladderPriceArrays
                "\"storeType\" TEXT," + // 12: storeType
                "\"maxStoreNum\" INTEGER);"); // 13: maxStoreNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw. Dropping the table
        // removes every saved order.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVENTORY_ORDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InventoryOrder entity) {
        // Resets all parameters to NULL, so each null field skipped below is stored as NULL
        // instead of a value from an earlier bind on this statement.
        stmt.clearBindings();
 
        // orderKey must be set before insert. If it is left null, parameter 1 stays NULL and the
        // NOT NULL key rejects the row with a constraint error.
        String orderKey = entity.getOrderKey();
        if (orderKey != null) {
            stmt.bindString(1, orderKey);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(4, goodsId);
        }
 
        String sellerProductId = entity.getSellerProductId();
        if (sellerProductId != null) {
            stmt.bindString(5, sellerProductId);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(6, productId);
        }
 
        String sellerGoodsId = entity.getSellerGoodsId();
        if (sellerGoodsId != null) {
            stmt.bindString(7, sellerGoodsId);
        }
 
        // buyNum and maxStoreNum are widened to long for bindLong; reading them back with getInt
        // expects values that fit in an int.
        Integer buyNum = entity.getBuyNum();
        if (buyNum != null) {
            stmt.bindLong(8, buyNum);
        }
 
        // A null price stays NULL in the table rather than becoming 0.0.
        Double sellPrice = entity.getSellPrice();
        if (sellPrice != null) {
            stmt.bindDouble(9, sellPrice);
        }
 
        String selectColorAndSizeName = entity.getSelectColorAndSizeName();
        if (selectColorAndSizeName != null) {
            stmt.bindString(10, selectColorAndSizeName);
        }
 
        String jxc_j_entity = entity.getJxc_j_entity();
        if (jxc_j_entity != null) {
            stmt.bindString(11, jxc_j_entity);
        }
 
        String ladderPriceArrays = entity.getLadderPriceArrays();
        if (ladderPriceArrays != null) {
            stmt.bindString(12, ladderPriceArrays);
        }
 
        String storeType = entity.getStoreType();
        if (storeType != null) {
            stmt.bindString(13, storeType);
        }
 
        Integer maxStoreNum = entity.getMaxStoreNum();
        if (maxStoreNum != null) {
            stmt.bindLong(14, maxStoreNum);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads orderKey as text from the column at offset, the cursor index where this entity's
        // columns begin.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InventoryOrder readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 14 columns offset to offset + 13, passing the constructor
        // arguments in column order. NULL is checked first because getInt and getDouble return 0
        // for NULL.
        InventoryOrder entity = new InventoryOrder(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sellerProductId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sellerGoodsId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // buyNum
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // sellPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // selectColorAndSizeName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jxc_j_entity
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ladderPriceArrays
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // storeType
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // maxStoreNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InventoryOrder entity, int offset) {
        // Refills an existing entity from the row, replacing every field, including the key, and
        // setting fields to null where columns are NULL.
        entity.setOrderKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSellerProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSellerGoodsId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBuyNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSellPrice(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setSelectColorAndSizeName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJxc_j_entity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLadderPriceArrays(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStoreType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMaxStoreNum(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(InventoryOrder entity, long rowId) {
        // The key is the entity's own text key, not the SQLite rowid.
        return entity.getOrderKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(InventoryOrder entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getOrderKey();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the DAO write fields into InventoryOrder entities, as the filling
        // readEntity does.
        return true;
    }
    
}
