/*
 * Writes a list of SpaceInfo entries to the local database inside one transaction. Each entry is
 * converted through AdMisc and stored with AdDaoImpl's insert-or-update. The DAO lookup only
 * decides whether anything is written, while the transaction is opened on the writable database of
 * the same data helper that the inserts use.
 */
package com.mpaas.cdp.biz.db;

import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.mpaas.cdp.biz.dao.impl.AdDaoImpl;
import com.mpaas.cdp.biz.db.bean.SpaceInfoTable;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.Iterator;
import java.util.List;

/**
 * helper for writing SpaceInfo lists to the database
 */
public class AdDBHandlerUtil {

    /**
     * insert all object in list within one transaction
     */
    public static boolean insertSpaceInfoList(List<SpaceInfo> list) {
        boolean success = false;
        if (list == null) {
            return false;
        }
        MPSQLiteDatabase dbInstance = null;
        try {
            Dao<SpaceInfoTable, Integer> dao = AdDaoImpl.getInstance().getDataHelper().getSpaceInfoDao();
            if (dao == null) {
                return true;
            }
            // begin transaction
            dbInstance = AdDaoImpl.getInstance().getDataHelper().getWritableDatabase();
            // Started before the loop so all inserts share one transaction; an exception from any
            // insert skips setTransactionSuccessful and leaves success false.
            dbInstance.beginTransaction();
            for (Iterator<SpaceInfo> iterator = list.iterator(); iterator.hasNext();) {
                SpaceInfo entry = iterator.next();
                AdDaoImpl.getInstance().insertOrUpdateSpaceInfo(AdMisc.convert(entry));
            }
            dbInstance.setTransactionSuccessful();
            success = true;
        } catch (Exception e) {
            AdLog.w(e);
        } catch (Throwable t) {
            AdLog.w(t);
        } finally {
            // Null when the failure came before the writable database was obtained, in which case
            // there is no transaction to end.
            if (dbInstance != null) {
                dbInstance.endTransaction();
            }
        }
        return success;
    }
}
