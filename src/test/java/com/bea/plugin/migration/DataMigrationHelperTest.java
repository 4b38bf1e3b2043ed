package com.bea.plugin.migration;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class DataMigrationHelperTest {
    private Application app;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        ReflectionHelpers.setStaticField(DefaultStorer4H5.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void keepsTheOldDatabaseWhenItsRowsAreNotSaved() throws Exception {
        File legacy = app.getDatabasePath(NativeBridge.getString(0x853D));
        legacy.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(legacy, null);
        String table = NativeBridge.getString(0x853F);
        String keyColumn = NativeBridge.getString(0x8540);
        String valueColumn = NativeBridge.getString(0x8541);
        db.execSQL("CREATE TABLE " + table + " (" + keyColumn + " TEXT, " + valueColumn + ")");
        ContentValues text = new ContentValues();
        text.put(keyColumn, "lang");
        text.put(valueColumn, "en");
        db.insert(table, null, text);
        db.close();
        // The helper looks for the legacy database under its own name before opening it.
        File marker = app.getDatabasePath(NativeBridge.getString(0x853E));
        SQLiteDatabase.openOrCreateDatabase(marker, null).close();

        DataMigrationHelper.runMigrationAsync(app);

        for (int i = 0; i < 40 && legacy.exists(); i++) {
            Thread.sleep(50);
        }
        // The row goes on to DefaultStorer4H5, whose key column has a hidden name that a
        // placeholder cannot stand for in its table, so it is not saved and must stay here.
        assertTrue(legacy.exists());
    }
}
