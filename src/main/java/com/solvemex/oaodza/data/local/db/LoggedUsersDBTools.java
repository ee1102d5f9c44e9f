/*
 * Keeps a table of the accounts that have logged in on this device, reached through a lazily built
 * singleton that opens the AppConstant.DB_NAME database. The private constructor sets the static
 * DAO, so every method depends on getInstance having run. The current session is the row whose
 * isLogged flag is true: queryLoggedUser reads it, and updateUserOnlineState clears the flag on
 * every row. Lookups by login name or user id return the first match or null. Most writes wait in
 * dbIsLockThread before touching the database.
 */
package com.solvemex.oaodza.data.local.db;

import android.database.sqlite.SQLiteDatabase;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.util.AppConstant;

import lanlatro.DaoMaster;
import lanlatro.DaoSession;
import lanlatro.LoggedUsers;
import lanlatro.LoggedUsersDao;

import java.util.List;

/**
 * 登录用户表的操作
 */
public class LoggedUsersDBTools {

    private static LoggedUsersDBTools instance = null;
    private static LoggedUsersDao loggedUsersDao;
    /**
     * Initialised before the constructor body, so DaoMaster is built on an open database.
     */
    private SQLiteDatabase database = new DaoMaster.DevOpenHelper(BaseApplication.appContext, AppConstant
            .DB_NAME, null).getWritableDatabase();

    public static synchronized LoggedUsersDBTools getInstance() {
        if (instance == null) {
            instance = new LoggedUsersDBTools();
        }
        return instance;
    }

    private LoggedUsersDBTools() {
        DaoMaster daoMaster = new DaoMaster(database);
        DaoSession newSession = daoMaster.newSession();
        loggedUsersDao = newSession.getLoggedUsersDao();
    }

    /**
     * 插入已登录用户到数据库
     *
     * @param loggedUsers
     */
    public void saveLoggedUser(LoggedUsers loggedUsers) {
        dbIsLockThread();
        // Inserts a new row each call. No check for an existing row with the same login name is
        // made here.
        loggedUsersDao.insertInTx(loggedUsers);
    }

    /**
     * 更新用户登录信息
     *
     * @param loggedUsers
     */
    public void updateLoggedUser(LoggedUsers loggedUsers) {
        // Writes straight away, without the dbIsLockThread wait used by the other writes.
        loggedUsersDao.update(loggedUsers);
    }

    /**
     * 删除登录用户，即清除登录数据
     *
     * @param loggedUsers
     */
    public void deleteLoggedUser(LoggedUsers loggedUsers) {
        dbIsLockThread();
        loggedUsersDao.delete(loggedUsers);
    }

    /**
     * 根据登录名删除用户登录数据
     *
     * @param loginName
     */
    public void deleteLoggedUser(String loginName) {
        // Reuses selectLoggedUser, so only the first row with this login name is deleted, and an
        // unknown name does nothing.
        LoggedUsers loggedUser = selectLoggedUser(loginName);
        if (loggedUser != null) {
            dbIsLockThread();
            loggedUsersDao.delete(loggedUser);
        }
    }

    /**
     * 根据登录名查询已登录用户信息
     *
     * @param loginName
     * @return
     */
    public LoggedUsers selectLoggedUser(String loginName) {
        List<LoggedUsers> list = loggedUsersDao.queryBuilder().where(LoggedUsersDao.Properties.LoginName.eq
                (loginName)).list();
        // Returns null for no match, so callers must check for null.
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }


    /**
     * 得到当前登陆的用户
     *
     * @return
     */
    public LoggedUsers queryLoggedUser() {
        // If more than one row has isLogged true, only the first one returned by the query is
        // used.
        List<LoggedUsers> list = loggedUsersDao.queryBuilder().where(LoggedUsersDao.Properties.IsLogged.eq(true))
                .list();
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 查询所有登陆过的用户
     *
     * @return
     */
    public List<LoggedUsers> queryAllLoggedUser() {
        // Sorted by last login time, newest first.
        List<LoggedUsers> list = loggedUsersDao.queryBuilder().orderDesc(LoggedUsersDao.Properties.LastLoginTime)
                .list();
        return list;
    }

    /**
     * 根据userId查找用户
     *
     * @param userId
     * @return
     */
    public LoggedUsers queryLoggedUserByUserId(String userId) {
        List<LoggedUsers> list = loggedUsersDao.queryBuilder().where(LoggedUsersDao.Properties.UserId.eq(userId))
                .list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 清除本地所有登陆状态
     */
    public void updateUserOnlineState() {
        // Loads every row, clears the flag in memory, then writes them all back in one
        // transaction. With an empty table, an empty list is written.
        List<LoggedUsers> UserList = loggedUsersDao.loadAll();
        for (LoggedUsers tempUser : UserList) {
            tempUser.setIsLogged(false);
        }
        dbIsLockThread();
        loggedUsersDao.updateInTx(UserList);
    }

    /**
     * 查询登录用户名包含搜索内容的数据
     * @param value
     * @return
     */
    public List<LoggedUsers> queryLike(String value){
        // The value is wrapped in % on both sides, so it matches anywhere in the login name; for
        // example "ab" finds "xaby". Any % or _ inside the value also act as SQL LIKE wildcards.
        List<LoggedUsers> list = loggedUsersDao.queryBuilder().where(LoggedUsersDao.Properties.LoginName.like("%" +
                value + "%")).list();
        return list;
    }

    /**
     * db是否有线程在操作数据库；如果有的话，休息10ms长度，等有空闲的时间在操作数据库，可防止数据库异常；
     */
    public void dbIsLockThread() {
        // Spins until neither this thread nor another holds the lock, so it must not be called
        // while this thread holds it.
        while (database.isDbLockedByCurrentThread() || database.isDbLockedByOtherThreads()) {//判断db是否lock状态
            try {
                Thread.sleep(10);//如果database被其它线程占用，休眠10毫秒；
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
