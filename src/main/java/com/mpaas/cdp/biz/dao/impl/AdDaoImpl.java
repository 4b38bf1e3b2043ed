/*
 * Stores ad space records in SQLite through ORMLite and looks them up by a space-code column. Each
 * getInstance call builds a new object, but every object shares one static database helper,
 * created lazily under the class lock. Each object caches its own space-info Dao taken from that
 * helper. Upsert and update first query by space code and reuse the stored id, so they change an
 * existing row instead of adding one.
 */
package com.mpaas.cdp.biz.dao.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.stmt.DeleteBuilder;
import com.alibaba.j256.ormlite.stmt.PreparedQuery;
import com.alibaba.j256.ormlite.stmt.QueryBuilder;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.mpaas.cdp.biz.dao.AdDao;
import com.mpaas.cdp.biz.db.AdDataBaseHelper;
import com.mpaas.cdp.biz.db.bean.SpaceInfoTable;
import com.mpaas.cdp.util.AdLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/**
 * SQLite实现
 */
public final class AdDaoImpl implements AdDao {
    private static final String tag = null;

    /**
     * Filled lazily by getSpaceInfoDao and reused for every later query on this object.
     */
    private Dao<SpaceInfoTable, Integer> spaceInfoDao;

    private final Context context;

    static {
        NativeBridge.a(AdDaoImpl.class, 1162);
    }
    
    private AdDaoImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh object on every call, built with the application context, so only the static
     * helper is shared.
     */
    public static AdDaoImpl getInstance() {
        return new AdDaoImpl(LauncherApplicationAgent.getInstance().getApplicationContext());
    }

    // 关闭DB连接
    public final void close() {
        // Closing clears the helper for every instance, and the next getDataHelper call opens a
        // new one. If close throws, the error is logged and the reference is kept.
        if (dataHelper != null) {
            try {
                dataHelper.close();
                dataHelper = null;
            } catch (Exception e) {
                AdLog.w(e);
            }
        }
    }

    @Override
    public final void deleteAll(Class<?> clazz) throws SQLException {
        // Removes every row of the table mapped to clazz, with no filter.
        getDataHelper().getDao(clazz).deleteBuilder().delete();
    }

    @Override
    public final void deleteSpaceInfo(final String spaceCode) throws SQLException {
    	Dao<SpaceInfoTable, Integer> spaceInfoDao = getSpaceInfoDao();
    	DeleteBuilder<SpaceInfoTable, Integer> deleteBuilder = spaceInfoDao.deleteBuilder();
    	// Deletes all rows whose space-code column equals spaceCode; when nothing matches, no row
    	// is removed and no error is raised.
    	deleteBuilder.where().eq(NativeBridge.a(16512), spaceCode);
    	deleteBuilder.delete();
    }

    private static AdDataBaseHelper dataHelper;
    @Override
    @SuppressLint("NewApi")
	public final synchronized AdDataBaseHelper getDataHelper() {
        // The class lock guards the static field across objects, because the method's own lock
        // covers only this instance.
        synchronized (AdDaoImpl.class) {
            if (null == dataHelper) {
                dataHelper = new AdDataBaseHelper(context);
            }
            return dataHelper;
        }
    }
    
    @Override
    public final long getSpaceInfoCount() throws SQLException {
    	QueryBuilder<SpaceInfoTable, Integer> spaceInfoQueryBuilder = getSpaceInfoDao().queryBuilder();
    	
    	// setCountOf turns the prepared statement into a COUNT query, which countOf then runs.
    	spaceInfoQueryBuilder.setCountOf(true);
    	PreparedQuery<SpaceInfoTable> spaceInfoQuery = spaceInfoQueryBuilder.prepare();
    	
    	return getSpaceInfoDao().countOf(spaceInfoQuery);
    }
    
    public final Dao<SpaceInfoTable, Integer> getSpaceInfoDao() {
        if (null == spaceInfoDao) {
            spaceInfoDao = getDataHelper().getSpaceInfoDao();
        }
        return spaceInfoDao;
    }

    @Override
    public final List<SpaceInfoTable> getSpaceInfoList() {
    	// Any failure, including a database error, yields an empty list instead of throwing.
    	try {
    		return getSpaceInfoDao().queryBuilder().query();
    	} catch (Throwable e) {
    		return new ArrayList<SpaceInfoTable>();
    	}
    }

    @Override
    public final boolean insertOrUpdateSpaceInfo(final SpaceInfoTable spaceInfo) throws SQLException {
        List<SpaceInfoTable> exist =
                getSpaceInfoDao().queryBuilder().where().eq(NativeBridge.a(16513), spaceInfo.spaceCode).query();
        // When several rows share the code, the id of the first result is used.
        if (!exist.isEmpty()) {
            // Copying the id makes update target the stored row: if the stored row has id 5, a new
            // record with the same space code overwrites row 5.
            spaceInfo.id = exist.get(0).id;
            return getSpaceInfoDao().update(spaceInfo) > 0;
        } else {
            return getSpaceInfoDao().create(spaceInfo) > 0;
        }
    }
    
    @Override
    public final boolean insertSpaceInfo(final SpaceInfoTable spaceInfo) throws SQLException {
        // Creates a row without the space-code lookup done by insertOrUpdateSpaceInfo, and returns
        // true when at least one row was written.
        return getSpaceInfoDao().create(spaceInfo) > 0;
    }
    
    @Override
    public final boolean updateSpaceInfo(final SpaceInfoTable spaceInfo) throws SQLException {
        List<SpaceInfoTable> exist =
                getSpaceInfoDao().queryBuilder().where().eq(NativeBridge.a(16514), spaceInfo.spaceCode).query();
        if (!exist.isEmpty()) {
            spaceInfo.id = exist.get(0).id;
            return getSpaceInfoDao().update(spaceInfo) > 0;
        } else {
			// A space code with no stored row is reported as false instead of being inserted.
			return false;
        }
    }

}
