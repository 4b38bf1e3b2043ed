package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.persistence.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.table.TableInfo;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.uploaddb.UploadCacheModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultimediaDbTest {
    private Context context;
    private String dbName;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        dbName = MultimediaDb.getInstance().getDbName();
        context.deleteDatabase(dbName);
    }

    /** Leaves an empty database of the media database's name at the given version. */
    private void existingDatabaseAt(int version) {
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        old.getWritableDatabase();
        old.close();
    }

    private boolean openedHasUploadCacheTable() {
        OrmLiteSqliteOpenHelper helper = MultimediaDb.getInstance().open(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase().getDatabase();
            assertEquals(MultimediaDb.getInstance().getDbVersion(), db.getVersion());
            String table = TableInfo.config(UploadCacheModel.class).getTableName();
            try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table})) {
                return cursor.moveToFirst();
            }
        } finally {
            helper.close();
        }
    }

    @Test
    public void newDatabaseHasUploadCacheTable() {
        assertTrue(openedHasUploadCacheTable());
    }

    @Test
    public void upgradeAddsUploadCacheTableOnlyWhenCrossingVersion8() {
        existingDatabaseAt(7);
        assertTrue(openedHasUploadCacheTable());

        context.deleteDatabase(dbName);
        existingDatabaseAt(8);
        assertFalse(openedHasUploadCacheTable());
    }
}
