/*
 * Keeps the local table of Excitation rows in step with a list given by the caller, and also
 * updates the status of single rows and reads a limited number of rows. A lazily created singleton
 * opens a writable database through the generated DevOpenHelper, using the name from
 * Utils.getDBName. It builds the DAO session once and stores the DAO in a static field that the
 * constructor assigns, so getInstance must run before any method is used. Each write first calls
 * dbIsLockThread, which polls until the database reports no lock.
 */
package com.solvemex.oaodza.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.util.Utils;

import lanlatro.DaoMaster;
import lanlatro.DaoSession;
import lanlatro.Excitation;
import lanlatro.ExcitationDao;

import java.util.Iterator;
import java.util.List;

/**
 * 激励类型
 */

public class ExcitationDBTools {

    private static ExcitationDBTools instance = null;
    private static ExcitationDao excitationDao;

    /**
     * Field initialisers run before the constructor body, so the database is already open when
     * DaoMaster is built from it.
     */
    private SQLiteDatabase database = new DaoMaster.DevOpenHelper(BaseApplication.appContext, Utils.getDBName
            (BaseApplication.appContext), null).getWritableDatabase();

    private ExcitationDBTools() {
        DaoMaster mDaoMaster = new DaoMaster(database);
        DaoSession mDaoSession = mDaoMaster.newSession();
        excitationDao = mDaoSession.getExcitationDao();
    }

    public static synchronized ExcitationDBTools getInstance() {
        if (instance == null) {
            instance = new ExcitationDBTools();
        }
        return instance;
    }

    /**
     * db是否有线程在操作数据库；如果有的话，休息10ms长度，等有空闲的时间在操作数据库，可防止数据库异常；
     */
    public void dbIsLockThread() {
        // Only exits once neither the calling thread nor another thread holds the lock. A caller
        // that itself holds the lock on this thread must not call it, because the first check
        // would stay true.
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {//判断db是否lock状态
            try {
                Thread.sleep(10);//如果database被其它线程占用，休眠10毫秒；
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加激励类型
     *
     * @param netList
     */
    public void insertExcitation(List<Excitation> netList) {
        // An empty input returns here, so the table is left as it is rather than having every
        // local row deleted.
        if (netList.isEmpty()) {
            return;
        }
        List<Excitation> localList = excitationDao.loadAll();
        Iterator<Excitation> netRator = netList.iterator();
        Iterator<Excitation> localRator = localList.iterator();
        // For each incoming row, scan the local rows for the same excitationId. On a match, copy
        // the local primary key so the update hits the existing row, then remove the pair from
        // both lists. The caller's list is changed by this. Example: with local ids A and B and
        // input A and C, A is updated, B is deleted and C is inserted.
        while (netRator.hasNext()) {
            Excitation netMarket = netRator.next();
            // The inner iterator is recreated on each pass because the previous pass may have used
            // it up or removed from the list.
            localRator = localList.iterator();
            while (localRator.hasNext()) {
                Excitation localMarket = localRator.next();
                if (netMarket.getExcitationId().equals(localMarket.getExcitationId())) {
                    netMarket.setId(localMarket.getId());
                    dbIsLockThread();
                    excitationDao.update(netMarket);
                    netRator.remove();
                    localRator.remove();
                    break;
                }
            }
        }
        // What remains in localList are rows whose id is absent from the input.
        if (!localList.isEmpty()) {
            dbIsLockThread();
            excitationDao.deleteInTx(localList);
        }
        if (!netList.isEmpty()) {
            dbIsLockThread();
            excitationDao.insertInTx(netList);
        }
    }

    /**
     * 更改激励状态
     *
     * @param excitation
     */
    public void updateExcitationStaus(Excitation excitation) {
        // Matches on excitationId and changes only the first row found, copying just the stimulate
        // status and keeping all other stored fields. If nothing matches, nothing is written.
        List<Excitation> l = excitationDao.queryBuilder().where
                (ExcitationDao.Properties.ExcitationId.eq(excitation
                        .getExcitationId())).list();
        if (!l.isEmpty()) {
            Excitation ex = l.get(0);
            ex.setStimulateStatus(excitation.getStimulateStatus());
            dbIsLockThread();
            excitationDao.update(ex);
        }
    }

    /**
     * 查询激励类型
     *
     * @param Limit 最多查几条
     * @return
     */
    public List<Excitation> queryExcitationList(int Limit) {
        // Returns at most Limit rows, in whatever order the query yields, since no ordering is
        // set.
        return excitationDao.queryBuilder().limit(Limit).list();
    }
}
