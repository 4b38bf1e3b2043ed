/*
 * ORMLite open helper for the ad database, which holds one table mapped from SpaceInfoTable.
 * onCreate builds that table. onUpgrade from any version below 6 drops and rebuilds the table,
 * marks executor initialization incomplete and queues a background refetch through DataPoolManager
 * so the emptied table is filled again. getSpaceInfoDao caches one DAO until close clears it.
 */
package com.mpaas.cdp.biz.db;

import android.content.Context;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.cdp.biz.db.bean.SpaceInfoTable;
import com.mpaas.cdp.biz.logic.pool.DataPoolManager;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.util.AdLog;

import java.sql.SQLException;

import strings.NativeBridge;

public class AdDataBaseHelper extends OrmLiteSqliteOpenHelper {
    // database name
    private static final String  DATABASE_NAME    = NativeBridge.lookup(10790);
    // database version
    private static final int     DATABASE_VERSION = 6;

    private Dao<SpaceInfoTable, Integer> spaceInfoDao = null;

    public AdDataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onConfigure(MPSQLiteDatabase db) {
    }

    /**
     * create table
     */
    @Override
    public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            AdLog.i(NativeBridge.lookup(10792));
            // create the space info table
            TableUtils.createTable(connectionSource, SpaceInfoTable.class);
        } catch (SQLException e) {
            AdLog.w(e);
        }
    }

    @Override
    public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // DATABASE_VERSION is 6, so every upgrade to the current schema takes this path, and
        // stored rows are discarded rather than migrated.
        if (oldVersion < 6) {
            AdLog.i(NativeBridge.lookup(10793));
            AdExecutorService.setIsInitCompleted(false);
            try {
                // The true argument tells ORMLite to ignore errors such as the table not existing
                // yet.
                TableUtils.dropTable(connectionSource, SpaceInfoTable.class, true);
                onCreate(database, connectionSource);
            } catch (SQLException e) {
                AdLog.e(e);
            }
            //重新获取广告，放到后台线程处理
            AdExecutorService.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs even when dropping or recreating failed, because that SQLException is
                    // only logged; it passes null user info and a null callback.
                    DataPoolManager.API.initialSpaceInfo(null, null);
                    AdLog.i(NativeBridge.lookup(40916));
                }
            });
        }
    }

    @Override
    public void close() {
        super.close();
        // Cleared so the next getSpaceInfoDao call asks ORMLite for a new DAO instead of reusing
        // the one bound to the closed connection.
        spaceInfoDao = null;
        try {
            getConnectionSource().close();
        } catch (SQLException e) {
            LoggerFactory.getTraceLogger().error(NativeBridge.lookup(10791), e);
        }
    }

    public Dao<SpaceInfoTable, Integer> getSpaceInfoDao() {
        if (spaceInfoDao == null) {
            spaceInfoDao = getDao(SpaceInfoTable.class);
        }
        return spaceInfoDao;
    }
}
