/*
 * Stand-in for mPaaS's encrypted SQLite database (part C): a plain android SQLiteDatabase; no
 * encryption here.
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
}
