package in.coral.met.models;

import hh.a_2;

import java.util.Map;

import org.greenrobot.greendao.c_2;

/**
 * Holds one DAO per entity, built from the configs registered in DaoMaster; newSession creates a
 * fresh session on each call.
 */
public class DaoSession extends c_2 {
    private final a_2 applianceModelDaoConfig;

    private final a_2 applianceStatusModelDaoConfig;

    private final a_2 capturedInfoModelDaoConfig;

    private final a_2 meterReadingModelDaoConfig;

    private final a_2 meterSummaryModelDaoConfig;

    private final ApplianceModelDao applianceModelDao;

    private final ApplianceStatusModelDao applianceStatusModelDao;

    private final CapturedInfoModelDao capturedInfoModelDao;

    private final MeterReadingModelDao meterReadingModelDao;

    private final MeterSummaryModelDao meterSummaryModelDao;

    public DaoSession(org.greenrobot.greendao.database.a_2 db, Map daoConfigMap) {
        super(db);
        // Each config is built from the DaoMaster entry for its DAO class. A DAO class missing
        // from that map yields null here.
        applianceModelDaoConfig = new a_2((a_2) daoConfigMap.get(ApplianceModelDao.class));
        applianceModelDaoConfig.a();
        applianceStatusModelDaoConfig = new a_2((a_2) daoConfigMap.get(ApplianceStatusModelDao.class));
        applianceStatusModelDaoConfig.a();
        capturedInfoModelDaoConfig = new a_2((a_2) daoConfigMap.get(CapturedInfoModelDao.class));
        capturedInfoModelDaoConfig.a();
        meterReadingModelDaoConfig = new a_2((a_2) daoConfigMap.get(MeterReadingModelDao.class));
        meterReadingModelDaoConfig.a();
        meterSummaryModelDaoConfig = new a_2((a_2) daoConfigMap.get(MeterSummaryModelDao.class));
        meterSummaryModelDaoConfig.a();
        // DAOs are constructed only after every config is ready, and each one receives this
        // session.
        applianceModelDao = new ApplianceModelDao(applianceModelDaoConfig, this);
        applianceStatusModelDao = new ApplianceStatusModelDao(applianceStatusModelDaoConfig, this);
        capturedInfoModelDao = new CapturedInfoModelDao(capturedInfoModelDaoConfig, this);
        meterReadingModelDao = new MeterReadingModelDao(meterReadingModelDaoConfig, this);
        meterSummaryModelDao = new MeterSummaryModelDao(meterSummaryModelDaoConfig, this);
        // Each entity class is paired with its DAO. Adding an entity needs a config, a DAO and a
        // pairing here, plus the DaoMaster changes.
        a(ApplianceModel.class, applianceModelDao);
        a(ApplianceStatusModel.class, applianceStatusModelDao);
        a(CapturedInfoModel.class, capturedInfoModelDao);
        a(MeterReadingModel.class, meterReadingModelDao);
        a(MeterSummaryModel.class, meterSummaryModelDao);
    }

    /**
     * Clears each DAO's o scope on its own. A null o is skipped, so a config without one is left
     * untouched and the rest still clear.
     */
    public final void clearCaches() {
        gh.a_2 applianceModelScope = applianceModelDaoConfig.o;
        if (applianceModelScope != null) {
            applianceModelScope.clear();
        }
        gh.a_2 applianceStatusModelScope = applianceStatusModelDaoConfig.o;
        if (applianceStatusModelScope != null) {
            applianceStatusModelScope.clear();
        }
        gh.a_2 capturedInfoModelScope = capturedInfoModelDaoConfig.o;
        if (capturedInfoModelScope != null) {
            capturedInfoModelScope.clear();
        }
        gh.a_2 meterReadingModelScope = meterReadingModelDaoConfig.o;
        if (meterReadingModelScope != null) {
            meterReadingModelScope.clear();
        }
        gh.a_2 meterSummaryModelScope = meterSummaryModelDaoConfig.o;
        if (meterSummaryModelScope != null) {
            meterSummaryModelScope.clear();
        }
    }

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
