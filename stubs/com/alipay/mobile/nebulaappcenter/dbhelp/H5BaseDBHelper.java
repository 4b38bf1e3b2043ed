/*
 * Stand-in for the H5 container's app-centre database helper base: opens its database
 * through the repackaged ORMLite helper at the schema version after the last one H5DbMigration
 * knows (15), creates the URL-to-app table on a new database and, on an older one, runs
 * H5DbMigration.
 */
package com.alipay.mobile.nebulaappcenter.dbhelp;

import android.content.Context;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappcenter.dbbean.H5UrlAppMapBean;

import java.sql.SQLException;

public abstract class H5BaseDBHelper extends OrmLiteSqliteOpenHelper {
    static final int DB_VERSION = 16;

    public H5BaseDBHelper(Context context, String databaseName) {
        super(context, databaseName, (android.database.sqlite.SQLiteDatabase.CursorFactory) null, DB_VERSION);
    }

    public abstract String getHelperName();

    public abstract String getHelperTag();

    @Override
    public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, H5UrlAppMapBean.class);
        } catch (SQLException e) {
            H5Log.e(getHelperTag(), e);
        }
    }

    @Override
    public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        H5DbMigration.migrate(database, connectionSource, oldVersion, newVersion);
    }
}
