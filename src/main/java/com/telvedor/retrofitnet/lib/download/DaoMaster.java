/*
 * The greenDAO entry point. Built on an open Database, it passes SCHEMA_VERSION to the base master
 * and makes sessions that share that database. The OpenHelper classes open the file with the same
 * version number.
 */
package com.telvedor.retrofitnet.lib.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the greenDAO schema (version 1). The schema has no entities.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given both to the master and to the open helper, so the database file and the code agree on
     * one version.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
    }

    @Override
    public DaoSession newSession() {
        // Without an argument, sessions use the per-session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Each call gives a new session on the same database.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database of the schema.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The version reaches the platform's open helper, which compares it with the version
            // stored in the file.
            super(context, name, factory, SCHEMA_VERSION);
        }
    }

    /**
     * The helper used in development; the schema has no tables to create or upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }
}
