/*
 * Stand-in for mPaaS's repackaged ORMLite open helper: opens the database through an
 * android SQLiteOpenHelper and hands configure/onCreate/onUpgrade to the subclass with the
 * database (MPSQLiteDatabase, as the library's helper returns it) and its connection source, and
 * makes DAOs. The password of the encrypted database is kept but not used (plain SQLite here).
 * Connection sources and DAOs are the served ORMLite's (Android connection source over
 * this helper's database; DAOs from its DaoManager), wrapped in the repackaged types.
 */
package com.alibaba.j256.ormlite.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.j256.ormlite.dao.BaseDaoImpl;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.table.TableInfo;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPDatabaseErrorHandler;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.DaoManager;

public abstract class OrmLiteSqliteOpenHelper {
    private final SQLiteOpenHelper helper;
    private String password;
    private AndroidConnectionSource connectionSource;

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                   int databaseVersion) {
        helper = new SQLiteOpenHelper(context, databaseName, factory, databaseVersion) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                OrmLiteSqliteOpenHelper.this.onConfigure(new MPSQLiteDatabase(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                OrmLiteSqliteOpenHelper.this.onCreate(new MPSQLiteDatabase(db), new ConnectionSource(new AndroidConnectionSource(db)));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                OrmLiteSqliteOpenHelper.this.onUpgrade(new MPSQLiteDatabase(db), new ConnectionSource(new AndroidConnectionSource(db)), oldVersion,
                        newVersion);
            }
        };
    }

    /**
     * The library's constructors with its own cursor factory, a corruption handler or a
     * table config file. The served ORMLite reads each table's config from the annotations, so the
     * config file is not read; corruption keeps android's default handling.
     */
    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
                                   int databaseVersion) {
        this(context, databaseName, (SQLiteDatabase.CursorFactory) factory, databaseVersion);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
                                   int databaseVersion, MPDatabaseErrorHandler errorHandler) {
        this(context, databaseName, (SQLiteDatabase.CursorFactory) factory, databaseVersion);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
                                   int databaseVersion, int configFileId) {
        this(context, databaseName, (SQLiteDatabase.CursorFactory) factory, databaseVersion);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
                                   int databaseVersion, java.io.File configFile) {
        this(context, databaseName, (SQLiteDatabase.CursorFactory) factory, databaseVersion);
    }

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, MPSQLiteDatabase.MPCursorFactory factory,
                                   int databaseVersion, java.io.InputStream configStream) {
        this(context, databaseName, (SQLiteDatabase.CursorFactory) factory, databaseVersion);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void onConfigure(MPSQLiteDatabase database) {
    }

    public abstract void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                   int newVersion);

    public MPSQLiteDatabase getWritableDatabase() {
        return new MPSQLiteDatabase(helper.getWritableDatabase());
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public void close() {
        helper.close();
    }

    public synchronized ConnectionSource getConnectionSource() {
        if (connectionSource == null || !connectionSource.isOpen(null)) {
            connectionSource = new AndroidConnectionSource(helper);
        }
        return new ConnectionSource(connectionSource);
    }

    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        try {
            com.j256.ormlite.dao.Dao<T, Object> dao = DaoManager.createDao(getConnectionSource().getSource(),
                    TableInfo.config(clazz));
            return (D) new BaseDaoImpl<>(dao);
        } catch (java.sql.SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
