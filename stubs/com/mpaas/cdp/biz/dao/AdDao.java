/*
 * Stand-in for the ad-space (CDP) SDK's storage interface of spaces; the first commit's
 * com.mpaas.cdp.biz.dao.impl.AdDaoImpl keeps them in SQLite (table SpaceInfoTable).
 */
package com.mpaas.cdp.biz.dao;

import com.mpaas.cdp.biz.db.AdDataBaseHelper;
import com.mpaas.cdp.biz.db.bean.SpaceInfoTable;

import java.sql.SQLException;
import java.util.List;

public interface AdDao {
    void deleteAll(Class<?> clazz) throws SQLException;

    void deleteSpaceInfo(String spaceCode) throws SQLException;

    AdDataBaseHelper getDataHelper();

    long getSpaceInfoCount() throws SQLException;

    List<SpaceInfoTable> getSpaceInfoList();

    boolean insertOrUpdateSpaceInfo(SpaceInfoTable spaceInfo) throws SQLException;

    boolean insertSpaceInfo(SpaceInfoTable spaceInfo) throws SQLException;

    boolean updateSpaceInfo(SpaceInfoTable spaceInfo) throws SQLException;
}
