/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library does not load on a
 * JVM host. It ENCRYPTS NOTHING: the password is ignored and the database is a plain SQLite file
 * of the platform (android.database.sqlite). Only what greenDAO 3.3.0 calls (SqlCipherEncryptedHelper,
 * EncryptedDatabase, EncryptedDatabaseStatement) is here.
 */
package net.sqlcipher.database;

import android.content.Context;

/**
 * Creates, upgrades and opens the database through a platform open helper, and hands the
 * subclass the database in this package's type.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper platformHelper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The cursor factory is dropped, and null goes to the platform helper; SQLCipher's helper
        // passes its factory on to the database it opens.
        platformHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
    }

    private SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.getDelegate() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    /** The password is ignored: nothing is encrypted. */
    public SQLiteDatabase getWritableDatabase(String password) {
        // SQLCipher opens the file keyed with this password and fails on a wrong one; here any
        // password opens the same plain file.
        return wrap(platformHelper.getWritableDatabase());
    }

    public SQLiteDatabase getWritableDatabase(char[] password) {
        return wrap(platformHelper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase(String password) {
        return wrap(platformHelper.getReadableDatabase());
    }

    public SQLiteDatabase getReadableDatabase(char[] password) {
        return wrap(platformHelper.getReadableDatabase());
    }
}
