/*
 * Stand-in for the sync service's page table: the latest page of each business (its data in
 * group, its version in message) per account and app (payload), as the downstream handlers
 * store it and the dispatcher reads it back for the business. A page is kept once per account,
 * business and app; storing it again replaces it. Values go in as parameters.
 */
package com.alipay.mobile.rome.syncservice.sync.db.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.alipay.mobile.rome.syncservice.model.ResultCodeEnum;
import com.alipay.mobile.rome.syncservice.model.SyncResult;
import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;

public final class SyncDbStore extends DbAccessor {
    static final String TABLE = "sync_page";
    private static final String[] COLUMNS = {"_id", "account", "content", "payload", "message", "extra", "tag",
            "grp", "data_key", "operation", "count", "version", "ts"};

    public SyncDbStore(SQLiteDatabase database) {
        super(database);
    }

    public static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT NOT NULL,"
                + " content TEXT NOT NULL, payload TEXT NOT NULL, message TEXT, extra TEXT, tag TEXT, grp TEXT, data_key TEXT,"
                + " operation INTEGER, count INTEGER, version INTEGER, ts INTEGER, UNIQUE (account, content, payload))");
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    /** Stores a page (replacing the business's earlier one); its row id becomes the page's count. */
    public SyncResult saveItem(SyncRecord record) {
        ContentValues values = new ContentValues();
        values.put("account", nonNull(record.account));
        values.put("content", nonNull(record.content));
        values.put("payload", nonNull(record.payload));
        values.put("message", record.message);
        values.put("extra", record.extra);
        values.put("tag", record.tag);
        values.put("grp", record.group);
        values.put("data_key", record.dataKey);
        values.put("operation", record.operation);
        values.put("version", record.version);
        values.put("ts", record.timestamp);
        try {
            delete("account=? AND content=? AND payload=?",
                    new String[] {nonNull(record.account), nonNull(record.content), nonNull(record.payload)});
            long id = insert(values);
            record.count = (int) id;
            return new SyncResult(ResultCodeEnum.SUCCESS);
        } catch (SQLiteConstraintException e) {
            return new SyncResult(ResultCodeEnum.REPEATED_ITEM, String.valueOf(e));
        }
    }

    public SyncRecord queryPage(String account, String content, String payload) {
        Cursor cursor = query(COLUMNS, "account=? AND content=? AND payload=?",
                new String[] {nonNull(account), nonNull(content), nonNull(payload)});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            SyncRecord record = new SyncRecord();
            record.count = cursor.getInt(0);
            record.account = cursor.getString(1);
            record.content = cursor.getString(2);
            record.payload = cursor.getString(3);
            record.message = cursor.getString(4);
            record.extra = cursor.getString(5);
            record.tag = cursor.getString(6);
            record.group = cursor.getString(7);
            record.dataKey = cursor.getString(8);
            record.operation = cursor.getInt(9);
            record.version = cursor.getInt(11);
            record.timestamp = cursor.getLong(12);
            return record;
        } finally {
            cursor.close();
        }
    }

    /** Sets the version (delivery state) of a business's page. */
    public int updateState(String account, String content, int version, String payload) {
        ContentValues values = new ContentValues();
        values.put("version", version);
        return update(values, "account=? AND content=? AND payload=?",
                new String[] {nonNull(account), nonNull(content), nonNull(payload)});
    }

    /** Removes the page with the given count (row id). */
    public void deleteItem(int count) {
        delete("_id=?", new String[] {String.valueOf(count)});
    }

    public long countEntries() {
        Cursor cursor = rawQuery("SELECT COUNT(*) FROM " + TABLE, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
