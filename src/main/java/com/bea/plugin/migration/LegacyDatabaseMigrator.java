/*
 * Reads key/value rows from a legacy SQLite database and saves them as one APPDataOptionModel
 * through DefaultStorer4H5. The class holds the open database and its file between calls.
 * openDatabase must run before importRecords, and closeDatabase before deleteOldDatabase.
 * closeDatabase clears the database handle but keeps databaseFile, so the delete still knows which
 * file to remove. Table, column and marker names all come from NativeBridge lookups.
 */
package com.bea.plugin.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

class LegacyDatabaseMigrator {
    /**
     * When true, closeDatabase ends a transaction before closing.
     */
    boolean transactionStarted = false;

    // Opening the legacy database requires API level 11 or higher
    private static final boolean supportsOpenOrCreate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    /**
     * Set by openDatabase and never cleared, so it outlives closeDatabase and deleteOldDatabase
     * can still remove the file.
     */
    File databaseFile;
    SQLiteDatabase database;

    void openDatabase(File databaseFile) throws Exception {
        // Below API 11 this throws with the SDK level appended to the message, before any file is
        // touched. The migration then stops and nothing is deleted.
        if (!supportsOpenOrCreate) {
            String message = NativeBridge.getString(0x8546) + Build.VERSION.SDK_INT;
            throw new RuntimeException(message);
        }
        this.databaseFile = databaseFile;
        // Passing a null CursorFactory gives default cursors; the file is created if it does not
        // exist.
        this.database = SQLiteDatabase.openOrCreateDatabase(this.databaseFile, null);
    }

    void closeDatabase() {
        if (this.database != null) {
            // The flag is reset even when endTransaction throws, so a second close does not try to
            // end it again.
            if (this.transactionStarted) {
                try {
                    this.database.endTransaction();
                } catch (Exception ignored) {
                    String message = NativeBridge.getString(0x853C) + ignored.getMessage();
                }

                this.transactionStarted = false;
            }

            // Nulling the handle after close makes later calls to closeDatabase do nothing.
            this.database.close();
            this.database = null;
        }
    }

    public File getLegacyDatabaseFile(Context context) {
        return context.getDatabasePath(NativeBridge.getString(0x853D));
    }

    public boolean hasLegacyDatabase(Context context) {
        return context.getDatabasePath(NativeBridge.getString(0x853E))
                .exists();
    }

    /**
     * Reads every row of one table. Null, empty or marker-valued entries are skipped. Any
     * exception ends the import and goes to the caller, so the legacy database is not deleted.
     */
    public void importRecords() throws Exception {
        Cursor cursor = null;
        try {
            cursor = this.database.query(NativeBridge.getString(0x853F),
                    null, null, null, null, null, null);
            // A null cursor or an empty table returns without saving anything; the finally block
            // still closes the cursor.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            List<APPDataOptionModel.APPData> datas = new ArrayList<>();
            do {
                String key = cursor.getString(cursor.getColumnIndex(NativeBridge.getString(0x8540)));
                int keyIndex = cursor.getColumnIndex(NativeBridge.getString(0x8541));
                int keyType = cursor.getType(keyIndex);
                String value = null;
                String suffix = NativeBridge.getString(0x8542);
                // Numbers are turned into text by appending the suffix string. For example,
                // integer 42 becomes "42" followed by that suffix. Strings, and any type not
                // listed such as a blob, go through getString. A NULL cell leaves value null.
                switch (keyType) {
                    case Cursor.FIELD_TYPE_NULL:
                        value = null;
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(keyIndex) + suffix;
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        value = cursor.getDouble(keyIndex) + suffix;
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                    default:
                        value = cursor.getString(keyIndex);
                }

                // A null value also fails here, because TextUtils.isEmpty treats null as empty.
                if (!TextUtils.isEmpty(value) && !NativeBridge.getString(0x8543)
                        .equals(value)) {
                    APPDataOptionModel.APPData data = new APPDataOptionModel.APPData();
                    data.setKey(key);

                    // Only for this one key, every occurrence of one lookup string in the value is
                    // replaced by the suffix.
                    if (NativeBridge.getString(0x8544)
                            .equals(key)) {
                        value = value.replace(NativeBridge.getString(0x8545), suffix);
                    }
                    data.setValue(value);
                    datas.add(data);
                }
            } while (cursor.moveToNext());

            // All kept rows are saved together in one call. Nothing is saved if every row was
            // filtered out.
            if (datas.size() > 0) {
                APPDataOptionModel model = new APPDataOptionModel();
                model.setData(datas);
                // save to store
                DefaultStorer4H5.getInstance().save(model);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Does nothing if openDatabase never ran. SQLiteDatabase.deleteDatabase also removes the
     * database's journal and companion files.
     */
    public void deleteOldDatabase() {
        if (this.databaseFile != null && this.databaseFile.exists()) {
            SQLiteDatabase.deleteDatabase(this.databaseFile);
        }
    }
}
