/* Stand-in for mPaaS's repackaged ORMLite connection source (part C): one SQLite database. */
package com.alibaba.j256.ormlite.support;

import android.database.sqlite.SQLiteDatabase;

public class ConnectionSource {
    private final SQLiteDatabase database;

    public ConnectionSource(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
