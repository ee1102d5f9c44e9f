/*
 * Stores inventory orders per user in the database named by AppConstant.DB_NAME, through a lazily
 * created singleton whose constructor assigns the static DAO, so getInstance must run first. A row
 * is identified by five values together: goods id, user id, product id, seller product id and
 * store type. updateOrInster and deleteOrder look rows up by that combination. The clear and query
 * methods work on one user or on every user. Writes wait in dbIsLockThread until the database
 * reports no lock.
 */
package com.solvemex.oaodza.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.util.AppConstant;

import lanlatro.DaoMaster;
import lanlatro.DaoSession;
import lanlatro.InventoryOrder;
import lanlatro.InventoryOrderDao;

import java.util.List;

public class InventoryOrderDBTools {

    private static InventoryOrderDBTools instance = null;
    private static InventoryOrderDao inventoryOrderDao;

    /**
     * Opened during field initialisation, before the constructor builds DaoMaster from it.
     */
    private SQLiteDatabase database = new DaoMaster.DevOpenHelper(BaseApplication.appContext, AppConstant
            .DB_NAME, null).getWritableDatabase();

    private InventoryOrderDBTools() {
        DaoMaster mDaoMaster = new DaoMaster(database);
        DaoSession mDaoSession = mDaoMaster.newSession();
        inventoryOrderDao = mDaoSession.getInventoryOrderDao();
    }

    public static synchronized InventoryOrderDBTools getInstance() {
        if (instance == null) {
            instance = new InventoryOrderDBTools();
        }
        return instance;
    }

    /**
     * db是否有线程在操作数据库；如果有的话，休息10ms长度，等有空闲的时间在操作数据库，可防止数据库异常；
     */
    public void dbIsLockThread() {
        // Returns only once no thread holds the lock, so a caller must not call it while its own
        // thread holds the lock.
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {//判断db是否lock状态
            try {
                Thread.sleep(10);//如果database被其它线程占用，休眠10毫秒；
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新或插入库存商品
     *
     * @param order
     */
    public void updateOrInster(InventoryOrder order) {
        // All five fields must match. On a match, update uses the primary key already carried by
        // order, because the matched row's id is not copied into it. With no match,
        // insertOrReplace inserts the row, or replaces a row that has the same primary key.
        List<InventoryOrder> l = inventoryOrderDao.queryBuilder().where
                (InventoryOrderDao.Properties.GoodsId.eq(order.getGoodsId()),
                        InventoryOrderDao.Properties.UserID.eq(order.getUserID()), InventoryOrderDao.Properties
                                .ProductId.eq(order.getProductId()), InventoryOrderDao.Properties.SellerProductId.eq
                                (order.getSellerProductId()), InventoryOrderDao.Properties.StoreType.eq(order
                                .getStoreType())).list();
        if (!l.isEmpty()) {
            dbIsLockThread();
            inventoryOrderDao.update(order);
        } else {
            dbIsLockThread();
            inventoryOrderDao.insertOrReplace(order);
        }
    }

    /**
     * 删除订单
     *
     * @param goodsId
     */
    public void deleteOrder(String userid, String goodsId, String ProductId, String sellerProductId, String storeType) {
        // Uses the same five-field match as updateOrInster, but deletes only the first row found.
        // If no row matches, nothing happens.
        List<InventoryOrder> l = inventoryOrderDao.queryBuilder().where(InventoryOrderDao.Properties.GoodsId.eq
                (goodsId), InventoryOrderDao.Properties.UserID.eq(userid), InventoryOrderDao.Properties.ProductId.eq
                (ProductId), InventoryOrderDao.Properties.SellerProductId.eq(sellerProductId), InventoryOrderDao
                .Properties.StoreType.eq(storeType)).list();
        if (!l.isEmpty()) {
            dbIsLockThread();
            inventoryOrderDao.deleteInTx(l.get(0));
        }
    }

    /**
     * 查询记录
     *
     * @return
     */
    public List<InventoryOrder> queryOrderList() {
        // Returns the orders of every user, not just one.
        return inventoryOrderDao.queryBuilder().list();
    }

    /**
     * 查询指定用户的未提交订单
     *
     * @param userid
     * @return
     */
    public List<InventoryOrder> queryOrderList(String userid) {
        // Returns an empty list when the user has no stored orders.
        return inventoryOrderDao.queryBuilder().where(InventoryOrderDao.Properties.UserID.eq(userid)).list();
    }

    /**
     * 清空记录
     *
     */
    public void clearOrder() {
        dbIsLockThread();
        // Deletes the orders of every user.
        inventoryOrderDao.deleteAll();
    }

    /**
     * 清空指定用户的未提交订单
     *
     */
    public void clearOrder(String userId) {
        // Only this user's rows are loaded and deleted, in one transaction; an empty result skips
        // the delete.
        List<InventoryOrder> localList = inventoryOrderDao.queryBuilder().where(InventoryOrderDao.Properties.UserID.eq
                (userId)).list();
        if (!localList.isEmpty()) {
            dbIsLockThread();
            inventoryOrderDao.deleteInTx(localList);
        }
    }
}
