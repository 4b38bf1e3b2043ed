/*
 * Keeps download task records in a SQLite table through an ORMLite DAO, with an in-memory LRU
 * cache of up to 20 models keyed by request id in front of it. saveTask puts the model in the
 * cache and then calls createOrUpdate. saveAsync caches the model at once and queues a runnable
 * that writes it only if that same instance is still the cached one, so a newer save or a delete
 * for the id cancels a queued write. getTask reads the cache first and queries the table by id on
 * a miss, and deleteTask evicts the id from the cache before deleting rows. SQL errors are logged
 * and swallowed, so callers get null or nothing back instead of an exception.
 */
package com.alipay.mobile.common.nbnet.biz.db;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alibaba.j256.ormlite.stmt.DeleteBuilder;
import com.alibaba.j256.ormlite.stmt.QueryBuilder;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Access download task table
 */
public class DownloadTaskDao {
    /**
     * Used only to look up the database helper; the helper itself is not stored in this object.
     */
    private final Context context;
    
    /**
     * Static so the inner runnable can reach it through getTag().
     */
    private static final String TAG = DownloadTaskDao.class.getSimpleName();
    
    /** Cache of up to 20 recent tasks */
    private LruCache<Integer, DownloadTaskModel> taskCache = new LruCache<Integer, DownloadTaskModel>(20);
    
    /**
     * Asks the factory for the helper on every call, so each DAO operation gets its DAO from
     * whatever helper the factory returns for this context at that moment.
     */
    private OrmLiteSqliteOpenHelper getDbHelper() {
        return NBNetDbHelperFactory.getDbHelper(context);
    }
    
    /**
     * Only stores the context; the database is not opened until the first DAO operation.
     */
    public DownloadTaskDao(Context context) {
        this.context = context;
    }
    
    /**
     * Synchronous write path, also reached from the async runnable. It updates the cache before
     * touching the database, so a failed database write still leaves the new model visible to
     * getTask. A null model prints as "null" in the entry log, then throws NullPointerException at
     * the requestId read; that exception is not caught but passes through the finally block, which
     * still logs the timing.
     */
    public final void saveTask(final DownloadTaskModel downloadTaskModel) {
        // Builds a format string at runtime from a chain of XOR steps; each entry is derived from
        // one set earlier, so the assignment order cannot be rearranged. It is used in the finally
        // block with the elapsed milliseconds as its single argument.
        char[] formatChars = new char[56];
        formatChars[15] = (char) (0x5644 ^ 0x5636);
        formatChars[29] = (char) (formatChars[15] ^ 0x1d);
        formatChars[49] = (char) (formatChars[29] ^ 6);
        formatChars[18] = (char) (formatChars[29] ^ 0x1b);
        formatChars[16] = (char) (formatChars[49] ^ 0xc);
        formatChars[53] = (char) (formatChars[15] ^ 0x52);
        formatChars[35] = (char) (formatChars[16] ^ 1);
        formatChars[46] = (char) (formatChars[35] ^ 0x10);
        formatChars[25] = (char) (formatChars[35] ^ 5);
        formatChars[40] = (char) (formatChars[18] ^ 0x5a);
        formatChars[54] = (char) (formatChars[35] ^ 0x41);
        formatChars[44] = (char) (formatChars[16] ^ 0xa);
        formatChars[10] = (char) (formatChars[44] ^ 0x1d);
        formatChars[47] = (char) (formatChars[29] ^ 0x30);
        formatChars[45] = (char) (formatChars[46] ^ 7);
        formatChars[42] = (char) (formatChars[10] ^ 0x52);
        formatChars[24] = (char) (formatChars[54] ^ 0x41);
        formatChars[55] = (char) (formatChars[25] ^ 5);
        formatChars[32] = (char) (formatChars[16] ^ 9);
        formatChars[41] = (char) (formatChars[16] ^ 0x45);
        formatChars[3] = (char) (formatChars[40] ^ 0x47);
        formatChars[31] = (char) (formatChars[16] ^ 0xb);
        formatChars[11] = (char) (formatChars[54] ^ 0x43);
        formatChars[23] = (char) (formatChars[31] ^ 0x1e);
        formatChars[2] = (char) (formatChars[31] ^ 0);
        formatChars[34] = (char) (formatChars[18] ^ 0x15);
        formatChars[26] = (char) (formatChars[24] ^ 0x10);
        formatChars[43] = (char) (formatChars[23] ^ 0x13);
        formatChars[27] = (char) (formatChars[23] ^ 0x15);
        formatChars[38] = (char) (formatChars[3] ^ 0x1a);
        formatChars[5] = (char) (formatChars[42] ^ 0x4f);
        formatChars[8] = (char) (formatChars[26] ^ 4);
        formatChars[17] = (char) (formatChars[26] ^ 0x15);
        formatChars[30] = (char) (formatChars[26] ^ 3);
        formatChars[37] = (char) (formatChars[43] ^ 2);
        formatChars[13] = (char) (formatChars[11] ^ 0x46);
        formatChars[21] = (char) (formatChars[5] ^ 0x1d);
        formatChars[36] = (char) (formatChars[3] ^ 0x3d);
        formatChars[6] = (char) (formatChars[55] ^ 0x16);
        formatChars[39] = (char) (formatChars[43] ^ 8);
        formatChars[22] = (char) (formatChars[38] ^ 0x26);
        formatChars[9] = (char) (formatChars[11] ^ 3);
        formatChars[14] = (char) (formatChars[36] ^ 0x37);
        formatChars[7] = (char) (formatChars[42] ^ 0x7f);
        formatChars[51] = (char) (formatChars[47] ^ 0x3a);
        formatChars[48] = (char) (formatChars[49] ^ 0x1d);
        formatChars[52] = (char) (formatChars[3] ^ 0x53);
        formatChars[50] = (char) (formatChars[18] ^ 0x19);
        formatChars[28] = (char) (formatChars[44] ^ 0x2b);
        formatChars[0] = (char) (formatChars[9] ^ 8);
        formatChars[4] = (char) (formatChars[16] ^ 0x11);
        formatChars[19] = (char) (formatChars[49] ^ 0xc);
        formatChars[33] = (char) (formatChars[31] ^ 1);
        formatChars[20] = (char) (formatChars[27] ^ 0x2a);
        formatChars[12] = (char) (formatChars[36] ^ 0x6e);
        formatChars[1] = (char) (formatChars[7] ^ 0x30);
        // intern() returns the pooled canonical instance of the rebuilt string, so repeated calls
        // share one String object.
        String logFormat = new String(formatChars).intern();
        // A second runtime-built string, logged as a prefix in front of the model's toString() on
        // entry.
        char[] prefixChars = new char[28];
        prefixChars[2] = (char) (0xffffacf4 ^ 0xffffac91);
        prefixChars[26] = (char) (prefixChars[2] ^ 0x5f);
        prefixChars[11] = (char) (prefixChars[26] ^ 0x5b);
        prefixChars[15] = (char) (prefixChars[2] ^ 0xa);
        prefixChars[22] = (char) (prefixChars[15] ^ 0x3b);
        prefixChars[13] = (char) (prefixChars[22] ^ 0x31);
        prefixChars[8] = (char) (prefixChars[22] ^ 1);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x21);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[6] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[14] ^ 0x36);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x36);
        prefixChars[27] = (char) (prefixChars[0] ^ 0x43);
        prefixChars[12] = (char) (prefixChars[22] ^ 0x20);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[11] ^ 0);
        prefixChars[20] = (char) (prefixChars[16] ^ 0x16);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x3d);
        prefixChars[19] = (char) (prefixChars[27] ^ 0x4f);
        prefixChars[10] = (char) (prefixChars[22] ^ 0x30);
        prefixChars[21] = (char) (prefixChars[20] ^ 5);
        prefixChars[24] = (char) (prefixChars[4] ^ 7);
        prefixChars[5] = (char) (prefixChars[20] ^ 4);
        prefixChars[25] = (char) (prefixChars[16] ^ 0x1c);
        prefixChars[17] = (char) (prefixChars[22] ^ 0x3a);
        prefixChars[3] = (char) (prefixChars[15] ^ 0xe);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[18] = (char) (prefixChars[27] ^ 0x4c);
        NBNetLogCat.info(TAG, new String(prefixChars).intern() + downloadTaskModel);
        // Start time for the duration logged in finally, which covers the cache and database work
        // below.
        long startTime = System.currentTimeMillis();
        
        try {
            // get() also marks an existing entry as most recently used in the LruCache.
            DownloadTaskModel cacheModel = taskCache.get(downloadTaskModel.requestId);
            // Both clauses reduce to a reference comparison: a put happens only when no entry or a
            // different object is cached. Example: id 7 holds object A; saving a new object B with
            // id 7 replaces A, while saving A again skips the put. This is why the async runnable,
            // which passes the very cached instance, does not re-cache it.
            if (cacheModel == null || cacheModel != downloadTaskModel) {
                taskCache.put(downloadTaskModel.requestId, downloadTaskModel);
            }
            
            // getDao can throw SQLException, which the catch below logs.
            Dao<DownloadTaskModel, Integer> dao = getDbHelper().getDao(DownloadTaskModel.class);
            // createOrUpdate chooses insert or update by the model's id, so callers need no
            // separate existence check.
            Dao.CreateOrUpdateStatus status = dao.createOrUpdate(downloadTaskModel);

            // The two status flags are tested independently; each true flag logs the model's
            // fileId followed by its own runtime-built suffix.
            if (status.isUpdated()) {
                char[] updatedChars = new char[16];
                updatedChars[9] = (char) (0xfffff428 ^ 0xfffff45d);
                updatedChars[1] = (char) (updatedChars[9] ^ 1);
                updatedChars[7] = (char) (updatedChars[1] ^ 7);
                updatedChars[11] = (char) (updatedChars[1] ^ 0x10);
                updatedChars[5] = (char) (updatedChars[1] ^ 0x54);
                updatedChars[10] = (char) (updatedChars[7] ^ 3);
                updatedChars[6] = (char) (updatedChars[7] ^ 0x1a);
                updatedChars[4] = (char) (updatedChars[10] ^ 0x1b);
                updatedChars[12] = (char) (updatedChars[1] ^ 0x15);
                updatedChars[8] = (char) (updatedChars[11] ^ 0x44);
                updatedChars[15] = (char) (updatedChars[4] ^ 0xf);
                updatedChars[13] = (char) (updatedChars[1] ^ 0);
                updatedChars[0] = (char) (updatedChars[7] ^ 0x53);
                updatedChars[14] = (char) (updatedChars[11] ^ 1);
                updatedChars[3] = (char) (updatedChars[13] ^ 7);
                updatedChars[2] = (char) (updatedChars[0] ^ 0x41);
                NBNetLogCat.info(TAG, downloadTaskModel.fileId + new String(updatedChars).intern());
            }
            if (status.isCreated()) {
                char[] createdChars = new char[16];
                createdChars[0] = (char) (0xffff864e ^ 0xffff866e);
                createdChars[2] = (char) (createdChars[0] ^ 0x41);
                createdChars[14] = (char) (createdChars[0] ^ 0x45);
                createdChars[12] = (char) (createdChars[0] ^ 0x41);
                createdChars[1] = (char) (createdChars[0] ^ 0x54);
                createdChars[15] = (char) (createdChars[14] ^ 1);
                createdChars[6] = (char) (createdChars[12] ^ 8);
                createdChars[11] = (char) (createdChars[12] ^ 4);
                createdChars[8] = (char) (createdChars[14] ^ 0x45);
                createdChars[4] = (char) (createdChars[8] ^ 0x4b);
                createdChars[9] = (char) (createdChars[15] ^ 7);
                createdChars[5] = (char) (createdChars[9] ^ 0x43);
                createdChars[7] = (char) (createdChars[15] ^ 0x17);
                createdChars[13] = (char) (createdChars[5] ^ 0x54);
                createdChars[3] = (char) (createdChars[8] ^ 0x53);
                createdChars[10] = (char) (createdChars[11] ^ 0x17);
                NBNetLogCat.info(TAG, downloadTaskModel.fileId + new String(createdChars).intern());
            }
        } catch (SQLException e) {
            // The exception is logged but not rethrown, so the caller cannot tell that the write
            // failed, while the cache already holds the model.
            NBNetLogCat.errorThrowable(TAG, e);
        } finally {
            // Runs on success, on SQLException and on unchecked exceptions, so every call produces
            // a timing line.
            NBNetLogCat.info(TAG, String.format(logFormat, System.currentTimeMillis() - startTime));
        }
    }
    
    /**
     * Returns the cached model when present; otherwise it queries the table and returns the first
     * matching row, or null when there is no row or the query fails. A row loaded from the
     * database is not put into the cache, so repeated misses for the same id query again.
     */
    public final DownloadTaskModel getTask(final int rid) {
        // Runtime-built format string used in finally with two arguments: the rid and the elapsed
        // milliseconds.
        char[] formatChars = new char[62];
        formatChars[4] = (char) (0xffffc4c2 ^ 0xffffc4b6);
        formatChars[32] = (char) (formatChars[4] ^ 0x54);
        formatChars[60] = (char) (formatChars[4] ^ 0x51);
        formatChars[9] = (char) (formatChars[4] ^ 0x11);
        formatChars[28] = (char) (formatChars[9] ^ 4);
        formatChars[6] = (char) (formatChars[28] ^ 0x13);
        formatChars[16] = (char) (formatChars[9] ^ 0);
        formatChars[11] = (char) (formatChars[4] ^ 0x12);
        formatChars[52] = (char) (formatChars[6] ^ 6);
        formatChars[25] = (char) (formatChars[11] ^ 7);
        formatChars[37] = (char) (formatChars[6] ^ 0x17);
        formatChars[55] = (char) (formatChars[16] ^ 0xc);
        formatChars[21] = (char) (formatChars[32] ^ 0x57);
        formatChars[17] = (char) (formatChars[11] ^ 0x14);
        formatChars[5] = (char) (formatChars[60] ^ 0x4a);
        formatChars[7] = (char) (formatChars[52] ^ 0x2b);
        formatChars[23] = (char) (formatChars[55] ^ 5);
        formatChars[8] = (char) (formatChars[17] ^ 2);
        formatChars[19] = (char) (formatChars[28] ^ 0x25);
        formatChars[34] = (char) (formatChars[17] ^ 0x17);
        formatChars[14] = (char) (formatChars[21] ^ 6);
        formatChars[13] = (char) (formatChars[14] ^ 0x51);
        formatChars[41] = (char) (formatChars[55] ^ 0xd);
        formatChars[35] = (char) (formatChars[21] ^ 6);
        formatChars[38] = (char) (formatChars[32] ^ 0x53);
        formatChars[29] = (char) (formatChars[41] ^ 0x17);
        formatChars[58] = (char) (formatChars[32] ^ 0x1a);
        formatChars[53] = (char) (formatChars[14] ^ 0x2e);
        formatChars[57] = (char) (formatChars[8] ^ 0x15);
        formatChars[10] = (char) (formatChars[38] ^ 1);
        formatChars[22] = (char) (formatChars[41] ^ 0xa);
        formatChars[30] = (char) (formatChars[7] ^ 0x34);
        formatChars[12] = (char) (formatChars[55] ^ 0x53);
        formatChars[36] = (char) (formatChars[21] ^ 2);
        formatChars[20] = (char) (formatChars[35] ^ 0x1e);
        formatChars[54] = (char) (formatChars[6] ^ 6);
        formatChars[3] = (char) (formatChars[17] ^ 0x1b);
        formatChars[27] = (char) (formatChars[22] ^ 0x3a);
        formatChars[47] = (char) (formatChars[60] ^ 9);
        formatChars[51] = (char) (formatChars[52] ^ 7);
        formatChars[42] = (char) (formatChars[13] ^ 0x1a);
        formatChars[48] = (char) (formatChars[3] ^ 0x49);
        formatChars[49] = (char) (formatChars[6] ^ 0x11);
        formatChars[59] = (char) (formatChars[55] ^ 0x49);
        formatChars[56] = (char) (formatChars[22] ^ 3);
        formatChars[0] = (char) (formatChars[23] ^ 1);
        formatChars[50] = (char) (formatChars[49] ^ 0xc);
        formatChars[15] = (char) (formatChars[50] ^ 0x1a);
        formatChars[39] = (char) (formatChars[5] ^ 0x1b);
        formatChars[43] = (char) (formatChars[0] ^ 0x4d);
        formatChars[1] = (char) (formatChars[34] ^ 0xa);
        formatChars[44] = (char) (formatChars[41] ^ 0x41);
        formatChars[40] = (char) (formatChars[48] ^ 0x69);
        formatChars[31] = (char) (formatChars[20] ^ 0x43);
        formatChars[26] = (char) (formatChars[14] ^ 0x15);
        formatChars[24] = (char) (formatChars[58] ^ 0x55);
        formatChars[18] = (char) (formatChars[5] ^ 0x16);
        formatChars[33] = (char) (formatChars[44] ^ 0x57);
        formatChars[45] = (char) (formatChars[33] ^ 0x16);
        formatChars[46] = (char) (formatChars[55] ^ 0x49);
        formatChars[2] = (char) (formatChars[58] ^ 0x54);
        formatChars[61] = (char) (formatChars[23] ^ 8);
        String logFormat = new String(formatChars).intern();
        long startTime = System.currentTimeMillis();
        // Stays null when the query throws or finds no rows, and that null is what the caller
        // receives.
        DownloadTaskModel model = null;
        
        try {
            // The int rid is autoboxed to Integer to match the cache key type.
            model = taskCache.get(rid);
            // Returning from inside try still runs the finally block, so cache hits also produce
            // the verbose timing log.
            if (model != null) return model;
            Dao<DownloadTaskModel, Integer> dao = getDbHelper().getDao(DownloadTaskModel.class);
            // The column name is built only on a cache miss, after the DAO has been obtained.
            char[] columnChars = new char[11];
            columnChars[6] = (char) (0xffffc782 ^ 0xffffc7f1);
            columnChars[5] = (char) (columnChars[6] ^ 0x16);
            columnChars[7] = (char) (columnChars[5] ^ 0x11);
            columnChars[3] = (char) (columnChars[5] ^ 0x14);
            columnChars[1] = (char) (columnChars[6] ^ 1);
            columnChars[9] = (char) (columnChars[6] ^ 0x1a);
            columnChars[4] = (char) (columnChars[9] ^ 0x1c);
            columnChars[2] = (char) (columnChars[5] ^ 0);
            columnChars[0] = (char) (columnChars[6] ^ 0x2c);
            columnChars[8] = (char) (columnChars[4] ^ 0x2a);
            columnChars[10] = (char) (columnChars[0] ^ 0x3b);
            // Equality query on the runtime-built column against rid; the result is never null
            // here, but may be empty.
            List<DownloadTaskModel> list = dao.queryBuilder().where().eq(new String(columnChars).intern(), rid).query();
        
            // More than one row for one id is only warned about with the count and the rid; the
            // first row is still returned below.
            if (list.size() > 1) {
                char[] duplicateChars = new char[26];
                duplicateChars[12] = (char) (0xffffa95e ^ 0xffffa930);
                duplicateChars[23] = (char) (duplicateChars[12] ^ 0);
                duplicateChars[7] = (char) (duplicateChars[23] ^ 6);
                duplicateChars[21] = (char) (duplicateChars[12] ^ 1);
                duplicateChars[9] = (char) (duplicateChars[7] ^ 6);
                duplicateChars[10] = (char) (duplicateChars[21] ^ 0x4f);
                duplicateChars[25] = (char) (duplicateChars[21] ^ 0x4f);
                duplicateChars[2] = (char) (duplicateChars[21] ^ 0);
                duplicateChars[16] = (char) (duplicateChars[12] ^ 0xf);
                duplicateChars[24] = (char) (duplicateChars[9] ^ 0xa);
                duplicateChars[15] = (char) (duplicateChars[9] ^ 0x1a);
                duplicateChars[17] = (char) (duplicateChars[12] ^ 0x1d);
                duplicateChars[8] = (char) (duplicateChars[23] ^ 0xf);
                duplicateChars[11] = (char) (duplicateChars[7] ^ 7);
                duplicateChars[20] = (char) (duplicateChars[17] ^ 0x15);
                duplicateChars[3] = (char) (duplicateChars[16] ^ 0x13);
                duplicateChars[22] = (char) (duplicateChars[3] ^ 7);
                duplicateChars[1] = (char) (duplicateChars[3] ^ 0x1f);
                duplicateChars[13] = (char) (duplicateChars[12] ^ 0xb);
                duplicateChars[6] = (char) (duplicateChars[13] ^ 0x11);
                duplicateChars[0] = (char) (duplicateChars[23] ^ 0x4e);
                duplicateChars[19] = (char) (duplicateChars[15] ^ 0x54);
                duplicateChars[14] = (char) (duplicateChars[25] ^ 0);
                duplicateChars[5] = (char) (duplicateChars[23] ^ 0x4e);
                duplicateChars[4] = (char) (duplicateChars[3] ^ 0x17);
                duplicateChars[18] = (char) (duplicateChars[8] ^ 0xa);
                NBNetLogCat.warn(TAG, list.size() + new String(duplicateChars).intern() + rid);
            }
            
            // Takes list.get(0) with no ordering set on the query, so with duplicates the row
            // picked is whatever the database returns first.
            if (list != null && !list.isEmpty()) {
                model = list.get(0);
            }
        } catch (SQLException e) {
            // Logged and swallowed; model keeps whatever value it had, which is null on this path
            // because the cache missed.
            NBNetLogCat.errorThrowable(TAG, e);
        } finally {
            // Verbose level, unlike the info level used by saveTask and deleteTask.
            NBNetLogCat.verbose(TAG, String.format(logFormat, rid, System.currentTimeMillis() - startTime));
        }
        
        return model;
    }
    
    /**
     * Returns rows whose timestamp-like column is at or before one day ago, read directly from the
     * table without the cache. Returns null, not an empty list, when a SQL error occurs.
     */
    public final List<DownloadTaskModel> findExpiredTasks() {
        // Example: at now = 1,000,000,000 ms the threshold is 1,000,000,000 − 86,400,000 =
        // 913,600,000, so rows with a value up to and including 913,600,000 match.
        long expiredThreshold = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        
        List<DownloadTaskModel> list = null;
        try {
            Dao<DownloadTaskModel, Integer> dao = getDbHelper().getDao(DownloadTaskModel.class);
            // Column name assembled by the same XOR chaining as the other runtime strings; entries
            // depend on ones set earlier.
            char[] columnChars = new char[14];
            columnChars[7] = (char) (0x795a ^ 0x7935);
            columnChars[6] = (char) (columnChars[7] ^ 2);
            columnChars[4] = (char) (columnChars[6] ^ 0x19);
            columnChars[5] = (char) (columnChars[4] ^ 0x2b);
            columnChars[13] = (char) (columnChars[6] ^ 9);
            columnChars[1] = (char) (columnChars[5] ^ 0x33);
            columnChars[10] = (char) (columnChars[13] ^ 2);
            columnChars[11] = (char) (columnChars[4] ^ 0x1d);
            columnChars[2] = (char) (columnChars[1] ^ 0xd);
            columnChars[0] = (char) (columnChars[5] ^ 0);
            columnChars[3] = (char) (columnChars[5] ^ 0x2c);
            columnChars[12] = (char) (columnChars[11] ^ 0xc);
            columnChars[9] = (char) (columnChars[11] ^ 0);
            columnChars[8] = (char) (columnChars[7] ^ 0xb);
            // le is inclusive, so a row exactly at the threshold counts as expired.
            list = dao.queryBuilder().where().le(new String(columnChars).intern(), expiredThreshold).query();
        } catch (SQLException e) {
            NBNetLogCat.errorThrowable(TAG, e);
        }
        
        return list;
    }
    
    /**
     * Returns every row sorted by a runtime-built column, bypassing the cache; returns null when
     * the DAO or query throws.
     */
    public final List<DownloadTaskModel> findAllTasks() {
        List<DownloadTaskModel> list = null;
        try {
            Dao<DownloadTaskModel, Integer> dao = getDbHelper().getDao(DownloadTaskModel.class);
            QueryBuilder<DownloadTaskModel, Integer> builder = dao.queryBuilder();
            char[] columnChars = new char[14];
            columnChars[3] = (char) (0x4be4 ^ 0x4b97);
            columnChars[5] = (char) (columnChars[3] ^ 0x2c);
            columnChars[6] = (char) (columnChars[3] ^ 0x1e);
            columnChars[0] = (char) (columnChars[5] ^ 0);
            columnChars[4] = (char) (columnChars[5] ^ 0x2b);
            columnChars[10] = (char) (columnChars[5] ^ 0x39);
            columnChars[12] = (char) (columnChars[4] ^ 0x11);
            columnChars[1] = (char) (columnChars[4] ^ 0x18);
            columnChars[13] = (char) (columnChars[10] ^ 2);
            columnChars[2] = (char) (columnChars[10] ^ 7);
            columnChars[11] = (char) (columnChars[1] ^ 5);
            columnChars[8] = (char) (columnChars[2] ^ 5);
            columnChars[9] = (char) (columnChars[10] ^ 0xf);
            columnChars[7] = (char) (columnChars[11] ^ 6);
            // The true flag sorts ascending.
            builder.orderBy(new String(columnChars).intern(), true);
            list = builder.query();
        } catch (SQLException e) {
            NBNetLogCat.errorThrowable(TAG, e);
        } 
        
        return list;
    }
    
    /**
     * Removes the id from the cache and then deletes every row whose column equals rid. Because
     * the cache entry is gone, any saveAsync runnable still queued for this id finds no cached
     * model and skips its write, so a delete is not undone by an earlier async save.
     */
    public final void deleteTask(final int rid) {
        // Runtime-built prefix for the timing line in finally, which appends the elapsed
        // milliseconds as a plain concatenated number.
        char[] prefixChars = new char[46];
        prefixChars[23] = (char) (0xffffeb77 ^ 0xffffeb19);
        prefixChars[42] = (char) (prefixChars[23] ^ 3);
        prefixChars[26] = (char) (prefixChars[23] ^ 0xf);
        prefixChars[39] = (char) (prefixChars[42] ^ 0x32);
        prefixChars[27] = (char) (prefixChars[26] ^ 5);
        prefixChars[0] = (char) (prefixChars[23] ^ 3);
        prefixChars[21] = (char) (prefixChars[0] ^ 2);
        prefixChars[17] = (char) (prefixChars[26] ^ 4);
        prefixChars[43] = (char) (prefixChars[0] ^ 8);
        prefixChars[44] = (char) (prefixChars[21] ^ 0x55);
        prefixChars[36] = (char) (prefixChars[27] ^ 0xb);
        prefixChars[40] = (char) (prefixChars[44] ^ 0x4e);
        prefixChars[8] = (char) (prefixChars[43] ^ 0x15);
        prefixChars[30] = (char) (prefixChars[39] ^ 0x2c);
        prefixChars[1] = (char) (prefixChars[39] ^ 0x30);
        prefixChars[12] = (char) (prefixChars[40] ^ 0x4e);
        prefixChars[22] = (char) (prefixChars[26] ^ 0x16);
        prefixChars[33] = (char) (prefixChars[21] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[26] ^ 0xe);
        prefixChars[34] = (char) (prefixChars[1] ^ 0x4f);
        prefixChars[41] = (char) (prefixChars[36] ^ 6);
        prefixChars[28] = (char) (prefixChars[33] ^ 0x74);
        prefixChars[11] = (char) (prefixChars[22] ^ 0x11);
        prefixChars[24] = (char) (prefixChars[1] ^ 3);
        prefixChars[20] = (char) (prefixChars[12] ^ 0x7e);
        prefixChars[32] = (char) (prefixChars[11] ^ 0x48);
        prefixChars[13] = (char) (prefixChars[8] ^ 0x50);
        prefixChars[18] = (char) (prefixChars[36] ^ 0x1b);
        prefixChars[2] = (char) (prefixChars[36] ^ 1);
        prefixChars[4] = (char) (prefixChars[44] ^ 0x4e);
        prefixChars[16] = (char) (prefixChars[20] ^ 0x28);
        prefixChars[3] = (char) (prefixChars[34] ^ 0x49);
        prefixChars[31] = (char) (prefixChars[26] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[37] = (char) (prefixChars[8] ^ 3);
        prefixChars[15] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[45] = (char) (prefixChars[40] ^ 0x54);
        prefixChars[6] = (char) (prefixChars[44] ^ 0x48);
        prefixChars[38] = (char) (prefixChars[16] ^ 0x18);
        prefixChars[14] = (char) (prefixChars[0] ^ 9);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x16);
        prefixChars[25] = (char) (prefixChars[27] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x30);
        prefixChars[35] = (char) (prefixChars[25] ^ 0xc);
        prefixChars[19] = (char) (prefixChars[35] ^ 6);
        prefixChars[29] = (char) (prefixChars[8] ^ 0x11);
        String logPrefix = new String(prefixChars).intern();
        final long startTime = System.currentTimeMillis();
        
        try {
            // The cache is evicted before the database step, so even if the delete fails, the next
            // getTask goes to the table instead of returning the stale model.
            taskCache.remove(rid);
            Dao<DownloadTaskModel, Integer> dao = getDbHelper().getDao(DownloadTaskModel.class);
            DeleteBuilder<DownloadTaskModel, Integer> builder = dao.deleteBuilder();
            char[] columnChars = new char[11];
            columnChars[10] = (char) (0x1838 ^ 0x185c);
            columnChars[6] = (char) (columnChars[10] ^ 0x17);
            columnChars[2] = (char) (columnChars[10] ^ 1);
            columnChars[1] = (char) (columnChars[10] ^ 0x16);
            columnChars[5] = (char) (columnChars[2] ^ 0);
            columnChars[8] = (char) (columnChars[10] ^ 0x3b);
            columnChars[7] = (char) (columnChars[5] ^ 0x11);
            columnChars[4] = (char) (columnChars[1] ^ 7);
            columnChars[9] = (char) (columnChars[6] ^ 0x1a);
            columnChars[0] = (char) (columnChars[10] ^ 0x3b);
            columnChars[3] = (char) (columnChars[10] ^ 0x15);
            // The where clause must be set on the builder before delete() runs it; all rows that
            // match are removed, duplicates included.
            builder.where().eq(new String(columnChars).intern(), rid);
            builder.delete();
        } catch (SQLException e) {
            // Swallowed like the other SQL errors; the cache eviction above is not rolled back.
            NBNetLogCat.errorThrowable(TAG, e);
        } finally {
            NBNetLogCat.info(TAG, logPrefix + (System.currentTimeMillis() - startTime));
        }
    }
    
    /**
     * Caches the model on the caller's thread right away, so getTask returns it before any
     * database write happens. Example: saveAsync(A) and then saveAsync(B) for the same id before
     * A's runnable runs means A's runnable sees B cached and skips, and only B is written.
     */
    public final void saveAsync(final DownloadTaskModel downloadTaskModel) {
        taskCache.put(downloadTaskModel.requestId, downloadTaskModel);
        // The write is handed to NetworkAsyncTaskExecutor.executeIO rather than done inline; its
        // result and any exception stay inside the runnable.
        NetworkAsyncTaskExecutor.executeIO(new DownloadTaskDao.AsyncCreateOrUpdateRunnable(this, downloadTaskModel));
    }
    
    /**
     * Non-static inner class: it reads taskCache of the enclosing instance directly, but writes
     * through the dao field. In saveAsync both refer to the same object because this is passed.
     */
    class AsyncCreateOrUpdateRunnable implements Runnable {
        
        /**
         * Target of the deferred saveTask call.
         */
        DownloadTaskDao dao;
         
        /**
         * The exact instance whose identity decides whether the write still applies.
         */
        DownloadTaskModel model;
        
        AsyncCreateOrUpdateRunnable(DownloadTaskDao dao, DownloadTaskModel model) {
            this.dao = dao;
            this.model = model;
        }

        @Override
        public void run() {
            // Persist only while this model is still the cached one
            DownloadTaskModel cacheModel = taskCache.get(model.requestId);
            // Reference comparison: it skips the write when the entry was removed (for example by
            // deleteTask) or replaced by another object for the same id.
            if (cacheModel == null || cacheModel != model) {
                // Builds the skip warning at runtime with the same XOR chaining; it is logged
                // once, and the model is not written.
                char[] messageChars = new char[64];
                messageChars[10] = (char) (0xffffe696 ^ 0xffffe6f3);
                messageChars[29] = (char) (messageChars[10] ^ 0);
                messageChars[37] = (char) (messageChars[29] ^ 4);
                messageChars[34] = (char) (messageChars[37] ^ 0x41);
                messageChars[26] = (char) (messageChars[10] ^ 4);
                messageChars[13] = (char) (messageChars[34] ^ 0x75);
                messageChars[33] = (char) (messageChars[10] ^ 0x16);
                messageChars[31] = (char) (messageChars[13] ^ 0x3d);
                messageChars[28] = (char) (messageChars[33] ^ 0x1b);
                messageChars[38] = (char) (messageChars[28] ^ 6);
                messageChars[54] = (char) (messageChars[34] ^ 0x45);
                messageChars[9] = (char) (messageChars[28] ^ 0x1c);
                messageChars[46] = (char) (messageChars[54] ^ 0x45);
                messageChars[49] = (char) (messageChars[54] ^ 0xb);
                messageChars[7] = (char) (messageChars[49] ^ 0xb);
                messageChars[42] = (char) (messageChars[46] ^ 0);
                messageChars[59] = (char) (messageChars[9] ^ 0x15);
                messageChars[1] = (char) (messageChars[7] ^ 0x16);
                messageChars[56] = (char) (messageChars[29] ^ 0x10);
                messageChars[15] = (char) (messageChars[54] ^ 1);
                messageChars[30] = (char) (messageChars[56] ^ 0x55);
                messageChars[39] = (char) (messageChars[10] ^ 2);
                messageChars[24] = (char) (messageChars[13] ^ 0x75);
                messageChars[63] = (char) (messageChars[28] ^ 0x46);
                messageChars[12] = (char) (messageChars[13] ^ 0x27);
                messageChars[57] = (char) (messageChars[63] ^ 0x5e);
                messageChars[44] = (char) (messageChars[46] ^ 0x4e);
                messageChars[22] = (char) (messageChars[29] ^ 0xd);
                messageChars[51] = (char) (messageChars[10] ^ 0x11);
                messageChars[18] = (char) (messageChars[46] ^ 0x45);
                messageChars[11] = (char) (messageChars[44] ^ 0x21);
                messageChars[35] = (char) (messageChars[12] ^ 0x11);
                messageChars[55] = (char) (messageChars[1] ^ 0x53);
                messageChars[27] = (char) (messageChars[33] ^ 0x10);
                messageChars[47] = (char) (messageChars[46] ^ 0x43);
                messageChars[5] = (char) (messageChars[12] ^ 0x31);
                messageChars[62] = (char) (messageChars[34] ^ 0x44);
                messageChars[6] = (char) (messageChars[18] ^ 0x17);
                messageChars[23] = (char) (messageChars[22] ^ 0xd);
                messageChars[60] = (char) (messageChars[37] ^ 0x15);
                messageChars[17] = (char) (messageChars[60] ^ 0);
                messageChars[61] = (char) (messageChars[1] ^ 0x16);
                messageChars[14] = (char) (messageChars[27] ^ 0x13);
                messageChars[20] = (char) (messageChars[15] ^ 0x44);
                messageChars[21] = (char) (messageChars[35] ^ 0x37);
                messageChars[2] = (char) (messageChars[37] ^ 0x18);
                messageChars[0] = (char) (messageChars[47] ^ 0x22);
                messageChars[45] = (char) (messageChars[21] ^ 0x30);
                messageChars[41] = (char) (messageChars[56] ^ 0x11);
                messageChars[40] = (char) (messageChars[27] ^ 6);
                messageChars[8] = (char) (messageChars[27] ^ 2);
                messageChars[36] = (char) (messageChars[6] ^ 0x1a);
                messageChars[3] = (char) (messageChars[61] ^ 0xb);
                messageChars[50] = (char) (messageChars[39] ^ 0x40);
                messageChars[32] = (char) (messageChars[62] ^ 5);
                messageChars[19] = (char) (messageChars[34] ^ 0xe);
                messageChars[48] = (char) (messageChars[32] ^ 0);
                messageChars[25] = (char) (messageChars[28] ^ 0xb);
                messageChars[43] = (char) (messageChars[14] ^ 0x11);
                messageChars[16] = (char) (messageChars[13] ^ 0x34);
                messageChars[58] = (char) (messageChars[34] ^ 0x44);
                messageChars[53] = (char) (messageChars[11] ^ 0x2d);
                messageChars[4] = (char) (messageChars[55] ^ 0x43);
                messageChars[52] = (char) (messageChars[56] ^ 0x55);
                // Goes through the static getTag() accessor for the outer class's tag.
                NBNetLogCat.warn(DownloadTaskDao.getTag(), new String(messageChars).intern());
                return;
            }
            
            // saveTask checks the cache again, finds this same instance and skips the put, then
            // performs the createOrUpdate and its logging.
            dao.saveTask(model);
        }
    }
    
    /**
     * Static package-level accessor so code outside the instance methods can log under the same
     * tag.
     */
    static String getTag() {
        return TAG;
    }
}
