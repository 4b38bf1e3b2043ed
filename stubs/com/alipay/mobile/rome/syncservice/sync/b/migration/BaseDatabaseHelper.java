/*
 * Stand-in for the sync service's database helper base: opens (or creates) the named database in
 * the app's database folder (one handle, kept open) and brings its schema to the current version through the subclass's
 * onCreate, onUpgrade and onDowngrade. The current version is 3: SyncDatabaseHelper's upgrade
 * path creates the tables a version 1 or 2 file lacks. closeDatabase closes the last one opened.
 */
package com.alipay.mobile.rome.syncservice.sync.b.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDatabaseHelper {
    static final int VERSION = 3;

    private final Context context;
    private final String databaseName;
    private SQLiteDatabase database;

    protected BaseDatabaseHelper(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * The open database (one handle, as an open helper keeps it): opened and brought to VERSION on
     * first use and after closeDatabase.
     */
    protected final SQLiteDatabase openDatabase() {
        SQLiteDatabase open = database;
        if (open != null && open.isOpen()) {
            return open;
        }
        SQLiteDatabase db = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
        int version = db.getVersion();
        if (version != VERSION) {
            db.beginTransaction();
            try {
                if (version == 0) {
                    onCreate(db);
                } else if (version < VERSION) {
                    onUpgrade(db, version, VERSION);
                } else {
                    onDowngrade(version, VERSION);
                }
                db.setVersion(VERSION);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        database = db;
        return db;
    }

    /** Closes the database the last openDatabase opened. */
    protected final void closeDatabase() {
        SQLiteDatabase db = database;
        database = null;
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public abstract void onDowngrade(int oldVersion, int newVersion);
}
