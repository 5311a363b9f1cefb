/*
 * Gives one session's greenDAO access to the five entity tables and is built by
 * DaoMaster.newSession. The constructor copies each registered DaoConfig, gives the copy a session
 * identity scope, builds the DAO on it and registers the DAO by entity class. clearCaches empties
 * those scopes. clearAll deletes every row and then empties the scopes. close shuts the shared
 * database, after which no DAO of this session can be used.
 */
package in.coral.met.models;

import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;

public class DaoSession extends AbstractDaoSession {
    /**
     * Each config is this session's own copy, so its identity scope is not shared with other
     * sessions.
     */
    private final DaoConfig applianceModelDaoConfig;

    private final DaoConfig applianceStatusModelDaoConfig;

    private final DaoConfig capturedInfoModelDaoConfig;

    private final DaoConfig meterReadingModelDaoConfig;

    private final DaoConfig meterSummaryModelDaoConfig;

    private final ApplianceModelDao applianceModelDao;

    private final ApplianceStatusModelDao applianceStatusModelDao;

    private final CapturedInfoModelDao capturedInfoModelDao;

    private final MeterReadingModelDao meterReadingModelDao;

    private final MeterSummaryModelDao meterSummaryModelDao;

    /**
     * daoConfigMap must hold a DaoConfig for each of the five DAO classes, keyed by class as
     * DaoMaster registers them. Every config is copied and scoped before any DAO is built, because
     * each DAO is created on its config.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, Map daoConfigMap) {
        super(db);
        applianceModelDaoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(ApplianceModelDao.class));
        // A session identity scope caches loaded entities by key, so repeated loads of one row
        // within this session return the same object.
        applianceModelDaoConfig.initIdentityScope(IdentityScopeType.Session);
        applianceStatusModelDaoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(ApplianceStatusModelDao.class));
        applianceStatusModelDaoConfig.initIdentityScope(IdentityScopeType.Session);
        capturedInfoModelDaoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(CapturedInfoModelDao.class));
        capturedInfoModelDaoConfig.initIdentityScope(IdentityScopeType.Session);
        meterReadingModelDaoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(MeterReadingModelDao.class));
        meterReadingModelDaoConfig.initIdentityScope(IdentityScopeType.Session);
        meterSummaryModelDaoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(MeterSummaryModelDao.class));
        meterSummaryModelDaoConfig.initIdentityScope(IdentityScopeType.Session);
        applianceModelDao = new ApplianceModelDao(applianceModelDaoConfig, this);
        applianceStatusModelDao = new ApplianceStatusModelDao(applianceStatusModelDaoConfig, this);
        capturedInfoModelDao = new CapturedInfoModelDao(capturedInfoModelDaoConfig, this);
        meterReadingModelDao = new MeterReadingModelDao(meterReadingModelDaoConfig, this);
        meterSummaryModelDao = new MeterSummaryModelDao(meterSummaryModelDaoConfig, this);
        // Registering by entity class lets the inherited session methods, such as insert or
        // delete, pick the right DAO from an entity's class.
        registerDao(ApplianceModel.class, applianceModelDao);
        registerDao(ApplianceStatusModel.class, applianceStatusModelDao);
        registerDao(CapturedInfoModel.class, capturedInfoModelDao);
        registerDao(MeterReadingModel.class, meterReadingModelDao);
        registerDao(MeterSummaryModel.class, meterSummaryModelDao);
    }

    /**
     * Clears each DAO's identity scope on its own. A null scope is skipped, so a config without one is left
     * untouched and the rest still clear.
     */
    public final void clearCaches() {
        // Clearing a scope only drops cached objects and leaves table rows in place, which is why
        // clearAll deletes the rows first.
        IdentityScope<?, ?> applianceModelScope = applianceModelDaoConfig.getIdentityScope();
        if (applianceModelScope != null) {
            applianceModelScope.clear();
        }
        IdentityScope<?, ?> applianceStatusModelScope = applianceStatusModelDaoConfig.getIdentityScope();
        if (applianceStatusModelScope != null) {
            applianceStatusModelScope.clear();
        }
        IdentityScope<?, ?> capturedInfoModelScope = capturedInfoModelDaoConfig.getIdentityScope();
        if (capturedInfoModelScope != null) {
            capturedInfoModelScope.clear();
        }
        IdentityScope<?, ?> meterReadingModelScope = meterReadingModelDaoConfig.getIdentityScope();
        if (meterReadingModelScope != null) {
            meterReadingModelScope.clear();
        }
        IdentityScope<?, ?> meterSummaryModelScope = meterSummaryModelDaoConfig.getIdentityScope();
        if (meterSummaryModelScope != null) {
            meterSummaryModelScope.clear();
        }
    }

    /**
     * This session taken as one store for all its tables, as logout uses it with clearAll.
     */
    public final DaoSession getDao() {
        return this;
    }

    /**
     * Deletes every row of every table, then drops the cached entities.
     */
    public final void clearAll() {
        // Rows are deleted before the caches are cleared, so no cached entity outlives its row. If
        // one deleteAll throws, the later tables and the caches are left as they were.
        applianceModelDao.deleteAll();
        applianceStatusModelDao.deleteAll();
        capturedInfoModelDao.deleteAll();
        meterReadingModelDao.deleteAll();
        meterSummaryModelDao.deleteAll();
        clearCaches();
    }

    /**
     * Closes the database; the session must not be used afterwards.
     */
    public final void close() {
        // The database is the one passed in by DaoMaster and shared with any other session built
        // from it, so closing it here affects those sessions too.
        getDatabase().close();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls give the same
     * instance.
     */
    public final ApplianceModelDao getApplianceModelDao() {
        return applianceModelDao;
    }

    public final ApplianceStatusModelDao getApplianceStatusModelDao() {
        return applianceStatusModelDao;
    }

    public final CapturedInfoModelDao getCapturedInfoModelDao() {
        return capturedInfoModelDao;
    }

    public final MeterReadingModelDao getMeterReadingModelDao() {
        return meterReadingModelDao;
    }

}
