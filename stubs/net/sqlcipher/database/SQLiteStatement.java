/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library does not load on a
 * JVM host. It ENCRYPTS NOTHING: the password is ignored and the database is a plain SQLite file
 * of the platform (android.database.sqlite). Only what greenDAO 3.3.0 calls (SqlCipherEncryptedHelper,
 * EncryptedDatabase, EncryptedDatabaseStatement) is here.
 */
package net.sqlcipher.database;

/** A compiled statement; each call goes to the platform statement. */
public class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement delegate;

    SQLiteStatement(android.database.sqlite.SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public void clearBindings() {
        delegate.clearBindings();
    }

    public void execute() {
        delegate.execute();
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }

    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    public void close() {
        delegate.close();
    }
}
