/*
 * Holds at most a single UserInfo row as the current profile. saveUserInfo clears the table before
 * inserting, and getUserInfo returns the first row or null. Access goes through a lazily created
 * singleton whose constructor sets the static DAO on the AppConstant.DB_NAME database.
 */
package com.solvemex.oaodza.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.util.AppConstant;

import lanlatro.DaoMaster;
import lanlatro.DaoSession;
import lanlatro.UserInfo;
import lanlatro.UserInfoDao;

import java.util.List;

public class UserInfoDBTools {
    private static UserInfoDao userInfoDao;

    private SQLiteDatabase database = new DaoMaster.DevOpenHelper(BaseApplication.appContext, AppConstant
            .DB_NAME, null).getWritableDatabase();

    private UserInfoDBTools() {
        DaoMaster mDaoMaster = new DaoMaster(database);
        DaoSession mDaoSession = mDaoMaster.newSession();
        userInfoDao = mDaoSession.getUserInfoDao();
    }

    private static UserInfoDBTools instance = null;

    public static synchronized UserInfoDBTools getInstance() {
        if (instance == null) {
            instance = new UserInfoDBTools();
        }
        return instance;
    }

    /**
     * db是否有线程在操作数据库；如果有的话，休息10ms长度，等有空闲的时间在操作数据库，可防止数据库异常；
     */
    public void dbIsLockThread() {
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {//判断db是否lock状态
            try {
                Thread.sleep(10);//如果database被其它线程占用，休眠10毫秒；
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveUserInfo(UserInfo userInfo) {
        // The table is emptied first, so after saving only the new row remains.
        deleteUserInfo();
        dbIsLockThread();
        userInfoDao.insert(userInfo);
    }

    public void deleteUserInfo() {
        dbIsLockThread();
        userInfoDao.deleteAll();
    }

    public void updateUserInfo(UserInfo userInfo) {
        dbIsLockThread();
        // Relies on the primary key carried by userInfo to find the row to change.
        userInfoDao.update(userInfo);
    }

    public UserInfo getUserInfo() {
        List<UserInfo> list = userInfoDao.loadAll();
        // Returns null when nothing has been saved or after deleteUserInfo has run.
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
