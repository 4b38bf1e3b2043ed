/*
 * Stand-in for the H5 container's database helpers: runs one migration statement,
 * logging a failed one so that the next step still runs; nothing here holds a migration back.
 */
package com.alipay.mobile.nebulaappcenter.dbhelp;

import android.database.SQLException;

import com.alibaba.mpaasdb.MPSQLiteDatabase;
import com.alipay.mobile.nebula.util.H5Log;

public class H5DBUtil {
    private static final String TAG = "H5DBUtil";

    public static void execSQL(MPSQLiteDatabase db, String sql) {
        try {
            db.getDatabase().execSQL(sql);
        } catch (SQLException e) {
            H5Log.e(TAG, e);
        }
    }

    public static boolean canMigrate() {
        return true;
    }
}
