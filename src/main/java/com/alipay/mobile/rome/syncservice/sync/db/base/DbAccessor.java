/*
 * Wraps one SQLiteDatabase for a table named by the subclass and runs each operation while holding
 * the lock from SyncLocks.getLock(). Because of that lock, calls from different threads and the
 * static repair and reset helpers do not interleave. setDatabase swaps the handle in use.
 * rawQuery, delete, query and execSQL report a failure through MessageSender with the table name
 * and the exception text, then rethrow it. insert and update let exceptions pass without a report.
 */
package com.alipay.mobile.rome.syncservice.sync.db.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alipay.mobile.rome.syncservice.callback.MessageSender;
import com.alipay.mobile.rome.syncservice.callback.SyncLocks;
import com.alipay.mobile.rome.syncservice.sync.b.migration.SyncDatabaseHelper;
import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;

/**
 * <p/>
 * 数据库操作的封装(insert/delete/update/query/rawquery/execSQL)
 * <p/>
 *
 */
public abstract class DbAccessor {

    /**
     * This field is package-private and non-final, and it is read on every call without any
     * synchronization of its own. setDatabase replaces it.
     */
    SQLiteDatabase database;

    /**
     * Because the constructor is package-private, only subclasses in this package can create
     * accessors. Unlike setDatabase, it does not check the handle for null.
     */
    DbAccessor(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * 加锁执行，防止与其他数据库操作冲突
     */
    static void releaseDatabase() {
        // Calls repairDatabase on the app-wide SyncDatabaseHelper while holding the shared lock,
        // so no accessor operation runs in the middle of it.
        synchronized (SyncLocks.getLock()) {
            SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext()).repairDatabase();;
        }
    }

    /**
     * 加锁执行，防止与其他数据库操作冲突
     */
    static void closeDatabase() {
        synchronized (SyncLocks.getLock()) {
            // resetDatabase runs under the same lock. No accessor's database field is changed
            // here.
            SyncDatabaseHelper.getInstance(AppContextHelper.getApplicationContext()).resetDatabase();
        }
    }

    /**
     * 子类实现，返回表名
     * @return 表名
     */
    protected abstract String getTableName();

    /**
     * 切换使用的db实例，传入null时保持原实例
     * @param database 新的db实例
     */
    public final void setDatabase(SQLiteDatabase database) {
        // A null argument is ignored, so the previous handle stays in use.
        if (database != null) {
            this.database = database;
        }
    }

    /**
     * 实现sqlite原生的rawQuery接口封装
     */
    public final Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            synchronized (SyncLocks.getLock()) {
                // The lock covers only opening the Cursor. Rows fetched later through it are read
                // outside the lock, and the caller must close the cursor.
                return this.database.rawQuery(sql, selectionArgs);
            }
        } catch (Throwable e) {
            char[] suffix = new char[11];
            suffix[10] = (char) (0x7766 ^ 0x771f);
            suffix[5] = (char) (suffix[10] ^ 0xe);
            suffix[4] = (char) (suffix[5] ^ 0x16);
            suffix[3] = (char) (suffix[4] ^ 0x13);
            suffix[6] = (char) (suffix[3] ^ 0x23);
            suffix[9] = (char) (suffix[6] ^ 0x23);
            suffix[1] = (char) (suffix[9] ^ 0xe);
            suffix[7] = (char) (suffix[6] ^ 0x24);
            suffix[2] = (char) (suffix[3] ^ 0x52);
            suffix[8] = (char) (suffix[6] ^ 0x34);
            suffix[0] = (char) (suffix[9] ^ 0x52);
            // The report is sent first, and then the same Throwable propagates, so callers still
            // see the failure.
            MessageSender.sendWithoutExtras(getTableName(), String.valueOf(e) + new String(suffix).intern());
            throw e;
        }
    }

    /**
     * 实现sqlite insert操作，加锁执行
     */
    public final long insert(ContentValues contentValues) {
        synchronized (SyncLocks.getLock()) {
            // Returns the new row ID. insertOrThrow throws on failure instead of returning -1, and
            // since there is no catch here, insert errors reach the caller unreported.
            return this.database.insertOrThrow(getTableName(), null, contentValues);
        }
    }

    /**
     * 实现sqlite delete操作，加锁执行
     */
    public final int delete(String whereClause, String[] whereArgs) {
        try {
            synchronized (SyncLocks.getLock()) {
                // Returns the number of rows removed. A null whereClause deletes every row of the
                // table.
                return this.database.delete(getTableName(), whereClause, whereArgs);
            }
        } catch (Throwable e) {
            char[] suffix = new char[9];
            suffix[1] = (char) (0x6bb3 ^ 0x6bcf);
            suffix[6] = (char) (suffix[1] ^ 0x19);
            // XOR with 0 copies slot 6, so slots 6 and 8 hold the same character.
            suffix[8] = (char) (suffix[6] ^ 0);
            suffix[7] = (char) (suffix[1] ^ 8);
            suffix[0] = (char) (suffix[7] ^ 0x54);
            suffix[2] = (char) (suffix[0] ^ 0);
            suffix[4] = (char) (suffix[1] ^ 0x19);
            suffix[5] = (char) (suffix[8] ^ 9);
            suffix[3] = (char) (suffix[7] ^ 0x10);
            MessageSender.sendWithoutExtras(getTableName(), String.valueOf(e) + new String(suffix).intern());
            throw e;
        }
    }

    /**
     * 实现sqlite update操作，加锁执行
     */
    public final int update(ContentValues values, String whereClause, String[] whereArgs) {
        synchronized (SyncLocks.getLock()) {
            // Returns the number of rows changed. Failures are not reported before reaching the
            // caller.
            return this.database.update(getTableName(), values, whereClause, whereArgs);
        }
    }

    /**
     * 实现sqlite query操作
     */
    public final Cursor query(String[] columns, String selection, String[] selectionArgs) {
        try {
            synchronized (SyncLocks.getLock()) {
                // With groupBy, having and orderBy all null, rows come back in no set order. Null
                // columns selects every column.
                return this.database.query(getTableName(), columns, selection, selectionArgs, null, null, null);
            }
        } catch (Throwable t) {
            char[] suffix = new char[8];
            suffix[6] = (char) (0x187f ^ 0x180d);
            suffix[3] = (char) (suffix[6] ^ 3);
            suffix[2] = (char) (suffix[3] ^ 0x51);
            suffix[5] = (char) (suffix[2] ^ 0x45);
            suffix[4] = (char) (suffix[2] ^ 0x55);
            suffix[7] = (char) (suffix[2] ^ 0x59);
            suffix[1] = (char) (suffix[6] ^ 0xe);
            suffix[0] = (char) (suffix[6] ^ 0x52);
            MessageSender.sendWithoutExtras(getTableName(), String.valueOf(t) + new String(suffix).intern());
            throw t;
        }
    }

    /**
     * 实现sqlite 原生execSQL接口封装
     */
    public final void execSQL(String sql, Object[] bindArgs) {
        try {
            synchronized (SyncLocks.getLock()) {
                // execSQL returns nothing, so it suits statements that produce no rows.
                this.database.execSQL(sql, bindArgs);
            }
        } catch (Throwable t) {
            char[] suffix = new char[10];
            suffix[9] = (char) (0x5f74 ^ 0x5f38);
            suffix[2] = (char) (suffix[9] ^ 0x6c);
            suffix[7] = (char) (suffix[2] ^ 0x73);
            suffix[8] = (char) (suffix[2] ^ 0x71);
            suffix[0] = (char) (suffix[8] ^ 0x71);
            suffix[6] = (char) (suffix[9] ^ 0x2f);
            suffix[3] = (char) (suffix[8] ^ 0x34);
            suffix[1] = (char) (suffix[7] ^ 0x2f);
            suffix[4] = (char) (suffix[0] ^ 0x58);
            suffix[5] = (char) (suffix[4] ^ 0x1d);
            MessageSender.sendWithoutExtras(getTableName(), String.valueOf(t) + new String(suffix).intern());
            throw t;
        }
    }
}
