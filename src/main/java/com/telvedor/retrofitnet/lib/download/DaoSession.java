/*
 * The greenDAO session made by DaoMaster.newSession. Each one wraps the master's database through
 * the base session and registers no DAOs.
 */
package com.telvedor.retrofitnet.lib.download;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the greenDAO schema; it has no entity DAOs to register.
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Only the database is handed on to the base session.
        super(db);
    }
}
