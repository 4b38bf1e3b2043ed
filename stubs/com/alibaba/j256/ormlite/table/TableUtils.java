/* Stand-in for mPaaS's repackaged ORMLite table helper (part C): creates and drops a class's table. */
package com.alibaba.j256.ormlite.table;

import android.database.SQLException;

import com.alibaba.j256.ormlite.support.ConnectionSource;

public class TableUtils {

    public static <T> int createTableIfNotExists(ConnectionSource source, Class<T> type) throws java.sql.SQLException {
        try {
            source.getDatabase().execSQL(new TableInfo<>(type).createSql(true));
            return 0;
        } catch (SQLException e) {
            throw new java.sql.SQLException(e);
        }
    }

    /** Part R: creates the table; an existing one is an error. */
    public static <T> int createTable(ConnectionSource source, Class<T> type) throws java.sql.SQLException {
        try {
            source.getDatabase().execSQL(new TableInfo<>(type).createSql(false));
            return 0;
        } catch (SQLException e) {
            throw new java.sql.SQLException(e);
        }
    }

    public static <T> int dropTable(ConnectionSource source, Class<T> type, boolean ignoreErrors) throws java.sql.SQLException {
        try {
            source.getDatabase().execSQL("DROP TABLE IF EXISTS `" + new TableInfo<>(type).tableName + "`");
        } catch (SQLException e) {
            if (!ignoreErrors) {
                throw new java.sql.SQLException(e);
            }
        }
        return 0;
    }
}
