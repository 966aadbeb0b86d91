/*
 * Wraps one database connection and exposes a single StepDataDao whose config is cloned from the
 * master's map, so each session keeps its own entity cache.
 */
package com.mg.bbz.dao;

import com.mg.bbz.entity.StepData;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    private final DaoConfig stepDataDaoConfig;

    private final StepDataDao stepDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the scopes of other sessions
        // built from the same map.
        stepDataDaoConfig = daoConfigMap.get(StepDataDao.class).clone();
        stepDataDaoConfig.initIdentityScope(type);

        stepDataDao = new StepDataDao(stepDataDaoConfig, this);

        registerDao(StepData.class, stepDataDao);
    }

    public void clearCache() {
        // After this, loads build fresh StepData objects instead of returning the cached ones.
        stepDataDaoConfig.clearIdentityScope();
    }

    public StepDataDao getStepDataDao() {
        return stepDataDao;
    }

}
