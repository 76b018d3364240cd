/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library does not load on a
 * JVM host. It ENCRYPTS NOTHING: the password is ignored and the database is a plain SQLite file
 * of the platform (android.database.sqlite). Only what greenDAO 3.3.0 calls (SqlCipherEncryptedHelper,
 * EncryptedDatabase, EncryptedDatabaseStatement) is here.
 */
package net.sqlcipher;

/** A cursor over the rows of a query. */
public interface Cursor extends android.database.Cursor {
}
