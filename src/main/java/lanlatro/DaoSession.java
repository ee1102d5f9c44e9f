/*
 * Builds one DAO for each of the five tables, all sharing this session and its database. The
 * constructor needs a config map with entries for all five DAO classes, as DaoMaster's constructor
 * registers them. Each DAO is registered under its entity class so that the base session's generic
 * entity calls can find it.
 */
package lanlatro;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds one DAO per table, each on its own copy of the master's config, so that entities read in
 * this session are cached by key in that session's identity scope.
 *
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies; initIdentityScope attaches the cache to these, not to the master's
     * originals.
     */
    private final DaoConfig excitationDaoConfig;
    private final DaoConfig instantMarketDaoConfig;
    private final DaoConfig inventoryOrderDaoConfig;
    private final DaoConfig loggedUsersDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final ExcitationDao excitationDao;
    private final InstantMarketDao instantMarketDao;
    private final InventoryOrderDao inventoryOrderDao;
    private final LoggedUsersDao loggedUsersDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null if ExcitationDao was not registered, and clone then throws
        // NullPointerException.
        excitationDaoConfig = daoConfigMap.get(ExcitationDao.class).clone();
        excitationDaoConfig.initIdentityScope(type);

        instantMarketDaoConfig = daoConfigMap.get(InstantMarketDao.class).clone();
        instantMarketDaoConfig.initIdentityScope(type);

        inventoryOrderDaoConfig = daoConfigMap.get(InventoryOrderDao.class).clone();
        inventoryOrderDaoConfig.initIdentityScope(type);

        loggedUsersDaoConfig = daoConfigMap.get(LoggedUsersDao.class).clone();
        loggedUsersDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // All configs are prepared before any DAO is built; each DAO also receives this session.
        excitationDao = new ExcitationDao(excitationDaoConfig, this);
        instantMarketDao = new InstantMarketDao(instantMarketDaoConfig, this);
        inventoryOrderDao = new InventoryOrderDao(inventoryOrderDaoConfig, this);
        loggedUsersDao = new LoggedUsersDao(loggedUsersDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Maps the entity class to its DAO, so base-class calls such as insert(entity) pick the
        // DAO by the entity's class.
        registerDao(Excitation.class, excitationDao);
        registerDao(InstantMarket.class, instantMarketDao);
        registerDao(InventoryOrder.class, inventoryOrderDao);
        registerDao(LoggedUsers.class, loggedUsersDao);
        registerDao(UserInfo.class, userInfoDao);
    }

    /**
     * Returns the same DAO instance on every call, tied to this session's cache.
     */
    public ExcitationDao getExcitationDao() {
        return excitationDao;
    }

    public InstantMarketDao getInstantMarketDao() {
        return instantMarketDao;
    }

    public InventoryOrderDao getInventoryOrderDao() {
        return inventoryOrderDao;
    }

    public LoggedUsersDao getLoggedUsersDao() {
        return loggedUsersDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
