/*
 * Stand-in for the media SDK's database create/upgrade callback, written from
 * MultimediaDb's use: BaseDb calls onCreate for a new database and onUpgrade for one at another
 * version, with the open database and its ORMLite connection source.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.persistence.db;

import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.mpaasdb.MPSQLiteDatabase;

public interface OnDbCreateUpgradeHandler {
    void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource);

    void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
