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

    /** Part R: closes the database. */
    public void close() throws java.sql.SQLException {
        try {
            database.close();
        } catch (android.database.SQLException e) {
            throw new java.sql.SQLException(e);
        }
    }
}
