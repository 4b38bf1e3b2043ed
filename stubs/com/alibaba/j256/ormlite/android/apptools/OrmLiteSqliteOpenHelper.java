/*
 * Stand-in for mPaaS's repackaged ORMLite open helper (part C): an android SQLiteOpenHelper that
 * hands onCreate/onUpgrade to the subclass with its connection source, and makes DAOs. The
 * password of the encrypted database is kept but not used (plain SQLite here).
 */
package com.alibaba.j256.ormlite.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPSQLiteDatabase;

import java.sql.SQLException;

public abstract class OrmLiteSqliteOpenHelper extends SQLiteOpenHelper {
    private String password;

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                   int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public abstract void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                   int newVersion);

    @Override
    public final void onCreate(SQLiteDatabase db) {
        onCreate(new MPSQLiteDatabase(db), new ConnectionSource(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(new MPSQLiteDatabase(db), new ConnectionSource(db), oldVersion, newVersion);
    }

    public ConnectionSource getConnectionSource() {
        return new ConnectionSource(getWritableDatabase());
    }

    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        try {
            return (D) new Dao<T, Object>(getWritableDatabase(), clazz);
        } catch (android.database.SQLException e) {
            throw new SQLException(e);
        }
    }
}
