/*
 * Stand-in for mPaaS's repackaged ORMLite DAO (part C): rows of one @DatabaseField class in
 * SQLite. createOrUpdate replaces the row with the item's id when it has one, else inserts it.
 */
package com.alibaba.j256.ormlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.j256.ormlite.stmt.DeleteBuilder;
import com.alibaba.j256.ormlite.stmt.PreparedQuery;
import com.alibaba.j256.ormlite.stmt.QueryBuilder;
import com.alibaba.j256.ormlite.table.TableInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Dao<T, ID> {
    private final SQLiteDatabase database;
    private final TableInfo<T> table;

    public Dao(SQLiteDatabase database, Class<T> type) {
        this.database = database;
        this.table = new TableInfo<>(type);
    }

    public QueryBuilder<T, ID> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    public List<T> queryForAll() throws SQLException {
        return query(null, null);
    }

    /** Rows matching the SQL condition (with ? arguments); all rows for a null condition. */
    public List<T> query(String where, String[] args) throws SQLException {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database.query("`" + table.tableName + "`", null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(table.fromCursor(cursor));
            }
        } catch (android.database.SQLException | ReflectiveOperationException e) {
            throw new SQLException(e);
        }
        return result;
    }

    public int createOrUpdate(T item) throws SQLException {
        try {
            Object id = table.idField == null ? null : table.idField.get(item);
            boolean hasId = id != null && !(id instanceof Number && ((Number) id).longValue() == 0);
            ContentValues values = table.toValues(item, hasId);
            long row = database.insertWithOnConflict("`" + table.tableName + "`", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (row == -1) {
                throw new SQLException("could not store " + item);
            }
            return 1;
        } catch (IllegalAccessException | android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    /** Part R: inserts the item as a new row (a generated id is set on it). */
    public int create(T item) throws SQLException {
        try {
            long row = database.insertOrThrow("`" + table.tableName + "`", null, table.toValues(item, false));
            if (table.idField != null && table.idField.getAnnotation(com.alibaba.j256.ormlite.field.DatabaseField.class).generatedId()) {
                Class<?> t = table.idField.getType();
                table.idField.set(item, t == long.class || t == Long.class ? (Object) row : (Object) (int) row);
            }
            return 1;
        } catch (IllegalAccessException | android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    /** Part R: writes the item over the row with its id; the number of rows changed. */
    public int update(T item) throws SQLException {
        if (table.idField == null) {
            throw new SQLException("no id field in " + table.type);
        }
        try {
            return database.update("`" + table.tableName + "`", table.toValues(item, true),
                    "`" + TableInfo.columnName(table.idField) + "` = ?", new String[]{String.valueOf(table.idField.get(item))});
        } catch (IllegalAccessException | android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    /** Part R: the number of rows the prepared query matches. */
    public long countOf(PreparedQuery<T> query) throws SQLException {
        try {
            return android.database.DatabaseUtils.queryNumEntries(database, "`" + table.tableName + "`", query.where, query.args);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    public DeleteBuilder<T, ID> deleteBuilder() {
        return new DeleteBuilder<>(this);
    }

    /** Part R: deletes the rows matching the SQL condition (with ? arguments); all rows for a null condition. */
    public int delete(String where, String[] args) throws SQLException {
        try {
            return database.delete("`" + table.tableName + "`", where, args);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }

    public int delete(Collection<T> items) throws SQLException {
        if (table.idField == null) {
            throw new SQLException("no id field in " + table.type);
        }
        int count = 0;
        try {
            for (T item : items) {
                count += database.delete("`" + table.tableName + "`", "`" + TableInfo.columnName(table.idField) + "` = ?",
                        new String[]{String.valueOf(table.idField.get(item))});
            }
        } catch (IllegalAccessException | android.database.SQLException e) {
            throw new SQLException(e);
        }
        return count;
    }
}
