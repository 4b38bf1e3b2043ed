/*
 * Stand-in for the media SDK's database base class, written from MultimediaDb's use: a
 * subclass names the database, its version and its create/upgrade handler; open() opens that
 * database through the repackaged ORMLite open helper, which hands a new database to the
 * handler's onCreate and one at an older version to its onUpgrade. A failed table create
 * or SQL statement is logged and does not stop the step that ran it.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.persistence.db;

import android.content.Context;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.xmedia.common.biz.log.Logger;

public abstract class BaseDb {
    private static final String TAG = "BaseDb";

    public abstract String getDbName();

    public abstract int getDbVersion();

    public abstract OnDbCreateUpgradeHandler getOnDbCreateUpgradeHandler();

    /** Opens the database (creating or upgrading it first); the caller closes the helper. */
    public OrmLiteSqliteOpenHelper open(Context context) {
        final OnDbCreateUpgradeHandler handler = getOnDbCreateUpgradeHandler();
        OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(context, getDbName(), null, getDbVersion()) {
            @Override
            public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
                handler.onCreate(database, connectionSource);
            }

            @Override
            public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                  int newVersion) {
                handler.onUpgrade(database, connectionSource, oldVersion, newVersion);
            }
        };
        helper.getWritableDatabase();
        return helper;
    }

    public void createTableIfNotExists(ConnectionSource connectionSource, Class<?> tableClass) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, tableClass);
        } catch (java.sql.SQLException e) {
            Logger.E(TAG, e, "createTableIfNotExists failed: " + tableClass.getName());
        }
    }

    public void execSQL(MPSQLiteDatabase database, String sql) {
        try {
            database.getDatabase().execSQL(sql);
        } catch (android.database.SQLException e) {
            Logger.E(TAG, e, "execSQL failed");
        }
    }
}
