/*
 * Stand-in for mPaaS's encrypted SQLite database: a plain android SQLiteDatabase; no
 * encryption here. Transactions are the database's own.
 */
package com.alibaba.mpaasdb;

import android.database.sqlite.SQLiteDatabase;

public class MPSQLiteDatabase {
    private final SQLiteDatabase database;

    public MPSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /** The cursor factory the open helpers take; here one of android's cursor factories. */
    public interface MPCursorFactory extends SQLiteDatabase.CursorFactory {
    }
}
