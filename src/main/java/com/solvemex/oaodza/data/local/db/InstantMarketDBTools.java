/*
 * Keeps the local InstantMarket table in step with a list given by the caller, and also changes
 * the open flag of single markets and reads a capped list. The singleton opens a writable database
 * named by Utils.getDBName and creates one DAO session. That DAO is held in a static field set
 * only by the private constructor, so getInstance must be called first. Writes are preceded by
 * dbIsLockThread, which waits in 10 ms steps while the database is locked.
 */
package com.solvemex.oaodza.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.util.Utils;

import lanlatro.DaoMaster;
import lanlatro.DaoSession;
import lanlatro.InstantMarket;
import lanlatro.InstantMarketDao;

import java.util.Iterator;
import java.util.List;

/**
 * 即时市场应用
 */

public class InstantMarketDBTools {

    private static InstantMarketDBTools instance = null;
    private static InstantMarketDao instantMarketDao;
    /**
     * Initialised before the constructor body runs, so DaoMaster receives an already open
     * database.
     */
    private SQLiteDatabase database = new DaoMaster.DevOpenHelper(BaseApplication.appContext, Utils.getDBName
            (BaseApplication.appContext), null).getWritableDatabase();

    private InstantMarketDBTools() {
        DaoMaster mDaoMaster = new DaoMaster(database);
        DaoSession mDaoSession = mDaoMaster.newSession();
        instantMarketDao = mDaoSession.getInstantMarketDao();
    }

    public static synchronized InstantMarketDBTools getInstance() {
        if (instance == null) {
            instance = new InstantMarketDBTools();
        }
        return instance;
    }

    /**
     * db是否有线程在操作数据库；如果有的话，休息10ms长度，等有空闲的时间在操作数据库，可防止数据库异常；
     */
    public void dbIsLockThread() {
        // Loops until both lock checks are false. If the current thread holds the lock, the loop
        // cannot end, so callers must not hold it.
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {//判断db是否lock状态
            try {
                Thread.sleep(10);//如果database被其它线程占用，休眠10毫秒；
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加即时市场
     *
     * @param netList
     */
    public void insertInstantMarket(List<InstantMarket> netList) {
        // Returns early so that an empty input never deletes the existing markets.
        if (netList.isEmpty()) {
            return;
        }
        List<InstantMarket> localList = instantMarketDao.loadAll();
        Iterator<InstantMarket> netRator = netList.iterator();
        Iterator<InstantMarket> localRator = localList.iterator();
        // Pairs rows by instantMarketId. A match takes over the stored primary key so update
        // changes that row, and both entries are then removed, which also shrinks the caller's
        // list. Example: with local ids 1 and 2 and input 2 and 3, 2 is updated, 1 is deleted and
        // 3 is inserted.
        while (netRator.hasNext()) {
            InstantMarket netMarket = netRator.next();
            // Restarted for each incoming row, because the previous inner pass may have finished
            // or removed entries.
            localRator = localList.iterator();
            while (localRator.hasNext()) {
                InstantMarket localMarket = localRator.next();
                if (netMarket.getInstantMarketId().equals(localMarket.getInstantMarketId())) {
                    netMarket.setId(localMarket.getId());
                    dbIsLockThread();
                    instantMarketDao.update(netMarket);
                    netRator.remove();
                    localRator.remove();
                    break;
                }
            }
        }
        // Local markets that matched nothing in the input are deleted in one transaction.
        if (!localList.isEmpty()) {
            dbIsLockThread();
            instantMarketDao.deleteInTx(localList);
        }
        // Input rows left unmatched are new and are inserted in one transaction.
        if (!netList.isEmpty()) {
            dbIsLockThread();
            instantMarketDao.insertInTx(netList);
        }
    }

    /**
     * 更改市场开启状态
     *
     * @param instantMarket
     */
    public void updateMarketStaus(InstantMarket instantMarket) {
        // Only the first row with the same instantMarketId is changed, and only its open flag;
        // other stored fields are kept. With no match, nothing is written.
        List<InstantMarket> l = instantMarketDao.queryBuilder().where
                (InstantMarketDao.Properties.InstantMarketId.eq(instantMarket
                        .getInstantMarketId())).list();
        if (!l.isEmpty()) {
            InstantMarket market = l.get(0);
            market.setIsOpen(instantMarket.getIsOpen());
            dbIsLockThread();
            instantMarketDao.update(market);
        }
    }

    /**
     * 查询市场列表
     *
     * @param number 最多查几条
     * @return
     */
    public List<InstantMarket> queryMarketList(int number) {
        // No ordering is applied, so which rows fall within the limit depends on the query result.
        return instantMarketDao.queryBuilder().limit(number).list();
    }
}
