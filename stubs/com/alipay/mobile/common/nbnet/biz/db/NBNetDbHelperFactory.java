/* Stand-in for nbnet's database helper (outside code): one ORMLite database with the download task and upload record tables. */
package com.alipay.mobile.common.nbnet.biz.db;

import android.content.Context;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.support.ConnectionSource;
import com.alibaba.j256.ormlite.table.TableUtils;
import com.alibaba.mpaasdb.MPSQLiteDatabase;

import java.sql.SQLException;

public class NBNetDbHelperFactory {
    private static OrmLiteSqliteOpenHelper helper;

    public static synchronized OrmLiteSqliteOpenHelper getDbHelper(Context context) {
        if (helper == null) {
            helper = new OrmLiteSqliteOpenHelper(context.getApplicationContext(), "nbnet.db", null, 1) {
                @Override
                public void onCreate(MPSQLiteDatabase database, ConnectionSource connectionSource) {
                    try {
                        TableUtils.createTableIfNotExists(connectionSource, DownloadTaskModel.class);
                        TableUtils.createTableIfNotExists(connectionSource, UploadRecordDo.class);
                    } catch (SQLException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onUpgrade(MPSQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                      int newVersion) {
                }
            };
        }
        return helper;
    }
}
