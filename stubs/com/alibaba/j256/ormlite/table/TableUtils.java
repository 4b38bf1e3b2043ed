/* Stand-in for mPaaS's repackaged ORMLite table helper: hands on to the served ORMLite's. */
package com.alibaba.j256.ormlite.table;

import com.alibaba.j256.ormlite.support.ConnectionSource;

public class TableUtils {

    public static <T> int createTableIfNotExists(ConnectionSource source, Class<T> type) throws java.sql.SQLException {
        return com.j256.ormlite.table.TableUtils.createTableIfNotExists(source.getSource(), TableInfo.config(type));
    }

    public static <T> int createTable(ConnectionSource source, Class<T> type) throws java.sql.SQLException {
        return com.j256.ormlite.table.TableUtils.createTable(source.getSource(), TableInfo.config(type));
    }

    public static <T> int dropTable(ConnectionSource source, Class<T> type, boolean ignoreErrors) throws java.sql.SQLException {
        return com.j256.ormlite.table.TableUtils.dropTable(source.getSource(), TableInfo.config(type), ignoreErrors);
    }
}
