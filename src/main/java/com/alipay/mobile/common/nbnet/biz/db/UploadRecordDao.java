/*
 * Persists and looks up upload records in a local SQLite database through an ORMLite DAO, which it
 * gets from a helper factory using the stored Context. getInstance hands out a single process-wide
 * instance. saveInBackground passes work to save, either directly or on an IO executor; save
 * stamps the record's times and does a create-or-update by id. queryByKey matches one column
 * against an idempotent id and returns the first hit. Every save, whether it succeeds or fails,
 * ends in logResult, which writes one line with the create status, the changed-line count, any
 * exception and the record, while errors become return values instead of thrown exceptions.
 */
package com.alipay.mobile.common.nbnet.biz.db;

import android.content.Context;

import com.alibaba.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;

import java.util.List;

/**
 * Singleton data-access object; callers cannot construct it directly because the constructor is
 * private, so getInstance is the only way in.
 */
public class UploadRecordDao {

    /**
     * Context captured by the first getInstance call; it is read only by getHelper to reach the
     * database helper.
     */
    private Context context;

    private UploadRecordDao(Context context) {
        this.context = context;
    }

    /**
     * Volatile so that a thread seeing a non-null reference in the unsynchronized first check also
     * sees a fully constructed object.
     */
    private static volatile UploadRecordDao instance = null;

    /**
     * Double-checked locking: once the instance exists, the fast path returns without taking the
     * lock, and the second check inside the lock stops two racing threads from both constructing.
     * Only the first caller's Context is kept; later arguments are ignored even if they differ.
     */
    public static final UploadRecordDao getInstance(Context context) {
        if (instance != null) return instance;
        synchronized (UploadRecordDao.class) {
            if (instance != null) return instance;
            // Construction happens only while holding the class lock, so at most one instance is
            // created per class loader.
            instance = new UploadRecordDao(context);
            return instance;
        }
    }

    /**
     * Fire-and-forget save: the int that save returns is discarded here, so failures are visible
     * only in the log.
     */
    public final void saveInBackground(final UploadRecordDo record) {
        // In the sandbox environment the save runs synchronously on the calling thread, so the
        // record is written by the time this method returns; otherwise it is queued on the IO
        // executor and may complete later.
        if (NBNetEnvUtils.isSandboxEnv()) {
            save(record);
            return;
        }
        // The record is captured by reference, so changes the caller makes before the task runs
        // are what gets written, and save stamps its timestamps on that same object.
        NetworkAsyncTaskExecutor.executeIO(new Runnable() {
            @Override
            public void run() {
                save(record);
            }
        });
    }

    /**
     * Returns 0 for a null record without touching the database or logging anything, the
     * changed-line count reported by create-or-update on success, or -1 when anything in the save
     * throws.
     */
    public final int save(UploadRecordDo urd) {
        int result = 0;
        if (urd == null) {
            return result;
        }
        Dao.CreateOrUpdateStatus createOrUpdateStatus = null;
        try {
            // The creation time is set only once: a record that already carries a positive
            // gmtCreated keeps it, while zero or negative values are replaced with the current
            // time. The modification time is refreshed on every call, and both changes are made on
            // the caller's object before the database is touched, so they remain even if the write
            // fails.
            if (urd.gmtCreated <= 0) {
                urd.gmtCreated = System.currentTimeMillis();
            }
            urd.gmtModifield = System.currentTimeMillis();
            // The DAO is looked up from the helper on every save instead of being cached in this
            // object.
            Dao<UploadRecordDo, String> uriDao = getHelper().getDao(UploadRecordDo.class);
            // 根据Id进行更新或插入数据
            createOrUpdateStatus = uriDao.createOrUpdate(urd);
            // The count kept in result is the same value that logResult reports below on the
            // success path.
            result = createOrUpdateStatus.getNumLinesChanged();
        } catch (Throwable e) {
            try {
                // The error tag is built character by character: each entry is either a constant
                // or an XOR of an entry assigned earlier. These assignments therefore depend on
                // their order, and moving one before its source would read a zero character.
                char[] tagChars = new char[15];
                tagChars[6] = (char) (0xffff87ff ^ 0xffff87ad);
                tagChars[4] = (char) (tagChars[6] ^ 0x33);
                tagChars[7] = (char) (tagChars[6] ^ 0x37);
                tagChars[14] = (char) (tagChars[4] ^ 0xe);
                tagChars[3] = (char) (tagChars[14] ^ 0);
                tagChars[13] = (char) (tagChars[3] ^ 0xe);
                tagChars[12] = (char) (tagChars[6] ^ 0x16);
                tagChars[8] = (char) (tagChars[12] ^ 0x27);
                tagChars[9] = (char) (tagChars[4] ^ 0xe);
                tagChars[10] = (char) (tagChars[3] ^ 0x1d);
                tagChars[5] = (char) (tagChars[12] ^ 0x20);
                tagChars[11] = (char) (tagChars[4] ^ 5);
                tagChars[2] = (char) (tagChars[4] ^ 0xd);
                tagChars[1] = (char) (tagChars[11] ^ 0x14);
                tagChars[0] = (char) (tagChars[6] ^ 7);
                NBNetLogCat.errorThrowable(new String(tagChars).intern(), e);
            } finally {
                // Placed in finally so the failed save is still logged, with result 0 and the
                // exception, even if writing the error log itself throws; status is still null
                // here when the failure happened before createOrUpdate returned.
                logResult(urd, 0, e, createOrUpdateStatus);
            }
            // The caller sees -1 while the log line shows 0; -1 is the value that separates a
            // failure from the 0 of a null record.
            result = -1;
            return result;
        }
        // Success path: logs the real changed-line count with no exception attached.
        logResult(urd, result, null, createOrUpdateStatus);
        return result;
    }

    /**
     * Looks up a record by the given idempotent id and returns the first match. It returns null
     * when there is no match, when the query returns null, or when it throws, and no exception
     * escapes to the caller.
     */
    public final UploadRecordDo queryByKey(String idempotentId) {
        // The message built here is used only in the finally block, where the elapsed milliseconds
        // are appended to it.
        char[] prefixChars = new char[31];
        prefixChars[27] = (char) (0xffff8a9d ^ 0xffff8af3);
        prefixChars[10] = (char) (prefixChars[27] ^ 0xa);
        prefixChars[18] = (char) (prefixChars[10] ^ 0x1d);
        prefixChars[2] = (char) (prefixChars[18] ^ 0x1c);
        prefixChars[11] = (char) (prefixChars[18] ^ 0x2b);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x3d);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x1a);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x44);
        prefixChars[16] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[6] = (char) (prefixChars[22] ^ 0x50);
        prefixChars[4] = (char) (prefixChars[6] ^ 9);
        prefixChars[12] = (char) (prefixChars[1] ^ 0x10);
        prefixChars[9] = (char) (prefixChars[2] ^ 4);
        prefixChars[26] = (char) (prefixChars[18] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[8] ^ 0xc);
        prefixChars[28] = (char) (prefixChars[2] ^ 2);
        prefixChars[17] = (char) (prefixChars[10] ^ 0x26);
        prefixChars[3] = (char) (prefixChars[9] ^ 0x13);
        prefixChars[21] = (char) (prefixChars[18] ^ 0x4c);
        prefixChars[0] = (char) (prefixChars[27] ^ 0x1f);
        prefixChars[20] = (char) (prefixChars[0] ^ 0x35);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x25);
        prefixChars[30] = (char) (prefixChars[27] ^ 0x4e);
        prefixChars[24] = (char) (prefixChars[16] ^ 0xd);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x30);
        prefixChars[25] = (char) (prefixChars[12] ^ 8);
        prefixChars[23] = (char) (prefixChars[18] ^ 0xd);
        prefixChars[29] = (char) (prefixChars[4] ^ 0x43);
        prefixChars[14] = (char) (prefixChars[25] ^ 2);
        prefixChars[19] = (char) (prefixChars[22] ^ 0x6d);
        prefixChars[7] = (char) (prefixChars[30] ^ 0x4c);
        String message = new String(prefixChars).intern();
        // Log tag shared by every log call in this method; as with the other character tables, the
        // entries are assigned in dependency order.
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0x22ff ^ 0x2290);
        tagChars[12] = (char) (tagChars[9] ^ 0x2b);
        tagChars[5] = (char) (tagChars[9] ^ 0xb);
        tagChars[13] = (char) (tagChars[5] ^ 5);
        tagChars[3] = (char) (tagChars[12] ^ 0x2b);
        tagChars[1] = (char) (tagChars[9] ^ 0x1f);
        tagChars[2] = (char) (tagChars[12] ^ 0x28);
        tagChars[6] = (char) (tagChars[12] ^ 0x16);
        tagChars[7] = (char) (tagChars[9] ^ 0xa);
        tagChars[11] = (char) (tagChars[2] ^ 8);
        tagChars[4] = (char) (tagChars[2] ^ 0xd);
        tagChars[8] = (char) (tagChars[4] ^ 2);
        tagChars[0] = (char) (tagChars[3] ^ 0x3a);
        tagChars[14] = (char) (tagChars[8] ^ 0xc);
        tagChars[10] = (char) (tagChars[12] ^ 0x36);
        String logTag = new String(tagChars).intern();
        // Timestamp taken before the DAO lookup, so the elapsed time covers both getting the DAO
        // and running the query.
        long startTime = System.currentTimeMillis();
        try {
            Dao<UploadRecordDo, String> uriDao = getHelper().getDao(UploadRecordDo.class);
            // The column name for the equality match comes from this three-character table, built
            // the same dependent way.
            char[] keyChars = new char[3];
            keyChars[0] = (char) (0xffffef8d ^ 0xffffefe0);
            keyChars[2] = (char) (keyChars[0] ^ 0x58);
            keyChars[1] = (char) (keyChars[2] ^ 0x51);
            // 按给定的值匹配对应的记录
            List<UploadRecordDo> records = uriDao.queryBuilder().where()
                    .eq(new String(keyChars).intern(), idempotentId).query();
            // A null list is logged as its own case and ends the lookup with null; the finally
            // block still logs the timing.
            if (records == null) {
                char[] nullMessageChars = new char[41];
                nullMessageChars[21] = (char) (0x7e52 ^ 0x7e67);
                nullMessageChars[0] = (char) (nullMessageChars[21] ^ 0x44);
                nullMessageChars[6] = (char) (nullMessageChars[21] ^ 0x45);
                nullMessageChars[16] = (char) (nullMessageChars[21] ^ 0x51);
                nullMessageChars[39] = (char) (nullMessageChars[6] ^ 0x1c);
                nullMessageChars[35] = (char) (nullMessageChars[6] ^ 0x50);
                nullMessageChars[12] = (char) (nullMessageChars[6] ^ 0x15);
                nullMessageChars[27] = (char) (nullMessageChars[16] ^ 8);
                nullMessageChars[30] = (char) (nullMessageChars[21] ^ 0x50);
                nullMessageChars[19] = (char) (nullMessageChars[0] ^ 0x3c);
                nullMessageChars[20] = (char) (nullMessageChars[19] ^ 9);
                nullMessageChars[31] = (char) (nullMessageChars[39] ^ 0x18);
                nullMessageChars[32] = (char) (nullMessageChars[16] ^ 0x44);
                nullMessageChars[26] = (char) (nullMessageChars[0] ^ 4);
                nullMessageChars[23] = (char) (nullMessageChars[12] ^ 0x17);
                nullMessageChars[7] = (char) (nullMessageChars[20] ^ 0x28);
                nullMessageChars[11] = (char) (nullMessageChars[39] ^ 0x3e);
                nullMessageChars[38] = (char) (nullMessageChars[30] ^ 9);
                nullMessageChars[2] = (char) (nullMessageChars[32] ^ 0x45);
                nullMessageChars[36] = (char) (nullMessageChars[12] ^ 0xb);
                nullMessageChars[15] = (char) (nullMessageChars[2] ^ 0x17);
                nullMessageChars[3] = (char) (nullMessageChars[23] ^ 0);
                nullMessageChars[10] = (char) (nullMessageChars[35] ^ 0x44);
                nullMessageChars[33] = (char) (nullMessageChars[23] ^ 0x1b);
                nullMessageChars[17] = (char) (nullMessageChars[27] ^ 0x2e);
                nullMessageChars[14] = (char) (nullMessageChars[12] ^ 0xa);
                nullMessageChars[5] = (char) (nullMessageChars[26] ^ 0x20);
                nullMessageChars[13] = (char) (nullMessageChars[27] ^ 0xf);
                nullMessageChars[29] = (char) (nullMessageChars[13] ^ 0x10);
                nullMessageChars[9] = (char) (nullMessageChars[17] ^ 0x23);
                nullMessageChars[37] = (char) (nullMessageChars[27] ^ 0x19);
                nullMessageChars[22] = (char) (nullMessageChars[15] ^ 0x52);
                nullMessageChars[24] = (char) (nullMessageChars[12] ^ 0);
                nullMessageChars[40] = (char) (nullMessageChars[9] ^ 0x4f);
                nullMessageChars[28] = (char) (nullMessageChars[5] ^ 0x21);
                nullMessageChars[25] = (char) (nullMessageChars[12] ^ 0x16);
                nullMessageChars[1] = (char) (nullMessageChars[26] ^ 0);
                nullMessageChars[4] = (char) (nullMessageChars[3] ^ 0xb);
                nullMessageChars[34] = (char) (nullMessageChars[27] ^ 0x1f);
                nullMessageChars[8] = (char) (nullMessageChars[13] ^ 0xc);
                nullMessageChars[18] = (char) (nullMessageChars[40] ^ 0x57);
                NBNetLogCat.info(logTag, new String(nullMessageChars).intern());
                return null;
            }
            // More than one match only produces a warning with the count, a fixed text and the id;
            // execution continues and the first row is still returned. For example, three matches
            // log a line starting with 3 and then return records.get(0).
            if (records.size() > 1) {
                // 多条记录匹配同一个值，属于异常情况，需要定位。
                int size = records.size();
                char[] duplicateChars = new char[26];
                duplicateChars[24] = (char) (0x1045 ^ 0x1021);
                duplicateChars[2] = (char) (duplicateChars[24] ^ 0xb);
                duplicateChars[25] = (char) (duplicateChars[2] ^ 0x4f);
                duplicateChars[6] = (char) (duplicateChars[24] ^ 0x10);
                duplicateChars[3] = (char) (duplicateChars[24] ^ 0x16);
                duplicateChars[9] = (char) (duplicateChars[6] ^ 0x1a);
                duplicateChars[16] = (char) (duplicateChars[9] ^ 0xf);
                duplicateChars[1] = (char) (duplicateChars[24] ^ 9);
                duplicateChars[17] = (char) (duplicateChars[16] ^ 0x12);
                duplicateChars[7] = (char) (duplicateChars[16] ^ 9);
                duplicateChars[22] = (char) (duplicateChars[7] ^ 0x1d);
                duplicateChars[4] = (char) (duplicateChars[22] ^ 0x10);
                duplicateChars[11] = (char) (duplicateChars[4] ^ 0xa);
                duplicateChars[8] = (char) (duplicateChars[4] ^ 4);
                duplicateChars[13] = (char) (duplicateChars[7] ^ 0xd);
                duplicateChars[15] = (char) (duplicateChars[2] ^ 0x1b);
                duplicateChars[14] = (char) (duplicateChars[15] ^ 0x54);
                duplicateChars[0] = (char) (duplicateChars[9] ^ 0x4e);
                duplicateChars[19] = (char) (duplicateChars[8] ^ 0x41);
                duplicateChars[5] = (char) (duplicateChars[7] ^ 0x48);
                duplicateChars[10] = (char) (duplicateChars[8] ^ 0x41);
                duplicateChars[23] = (char) (duplicateChars[5] ^ 0x4e);
                duplicateChars[18] = (char) (duplicateChars[9] ^ 5);
                duplicateChars[21] = (char) (duplicateChars[13] ^ 0xa);
                duplicateChars[12] = (char) (duplicateChars[5] ^ 0x4e);
                duplicateChars[20] = (char) (duplicateChars[3] ^ 0x14);
                NBNetLogCat.warn(logTag, size + new String(duplicateChars).intern() + idempotentId);
            }
            // An empty list skips this block and falls through to return null without any
            // found-record log.
            if (records != null && !records.isEmpty()) {
                // Which row comes first depends on the order the query yields them, since no
                // ordering is requested.
                UploadRecordDo record = records.get(0);
                char[] foundChars = new char[24];
                foundChars[2] = (char) (0x640d ^ 0x6468);
                foundChars[13] = (char) (foundChars[2] ^ 6);
                foundChars[3] = (char) (foundChars[2] ^ 0x17);
                foundChars[8] = (char) (foundChars[13] ^ 0xc);
                foundChars[22] = (char) (foundChars[8] ^ 0x41);
                foundChars[1] = (char) (foundChars[8] ^ 0x1a);
                foundChars[9] = (char) (foundChars[2] ^ 4);
                foundChars[21] = (char) (foundChars[1] ^ 0x40);
                foundChars[14] = (char) (foundChars[8] ^ 0);
                foundChars[12] = (char) (foundChars[21] ^ 0x50);
                foundChars[20] = (char) (foundChars[12] ^ 0x21);
                foundChars[18] = (char) (foundChars[20] ^ 0x3d);
                foundChars[11] = (char) (foundChars[21] ^ 0x67);
                foundChars[7] = (char) (foundChars[11] ^ 0x3e);
                foundChars[15] = (char) (foundChars[12] ^ 0x17);
                foundChars[0] = (char) (foundChars[8] ^ 0x1e);
                foundChars[10] = (char) (foundChars[2] ^ 1);
                foundChars[23] = (char) (foundChars[14] ^ 0x4f);
                foundChars[16] = (char) (foundChars[9] ^ 5);
                foundChars[19] = (char) (foundChars[23] ^ 0x6d);
                foundChars[6] = (char) (foundChars[2] ^ 0x15);
                foundChars[17] = (char) (foundChars[13] ^ 0x21);
                foundChars[5] = (char) (foundChars[22] ^ 0x7b);
                foundChars[4] = (char) (foundChars[7] ^ 0x15);
                String foundPrefix = new String(foundChars).intern();
                // The found record is logged in full through its toString before it is returned.
                NBNetLogCat.info(logTag, foundPrefix + record.toString());
                return record;
            }
            return null;
        } catch (Throwable e) {
            NBNetLogCat.errorThrowable(logTag, e);
            return null;
        } finally {
            // Runs on every exit, including the early null returns and the exception path; for
            // example, a lookup started at 1000 ms and finished at 1012 ms appends 12 to the
            // message.
            NBNetLogCat.info(logTag, message + (System.currentTimeMillis() - startTime));
        }
    }

    /**
     * Fetched from the factory on each call, using the context kept from the first getInstance
     * call; this class holds no helper reference of its own.
     */
    private OrmLiteSqliteOpenHelper getHelper() {
        return NBNetDbHelperFactory.getDbHelper(context);
    }

    /**
     * 记录保存结果。
     */
    private static void logResult(UploadRecordDo urd, int result, Throwable exception,
                                  Dao.CreateOrUpdateStatus status) {
        // Builds one log line from the outcome of a save and has no effect other than logging;
        // every step of composing the line sits inside a catch, so nothing it does reaches save as
        // an exception.
        char[] tagChars = new char[15];
        tagChars[14] = (char) (0xffff9847 ^ 0xffff9828);
        tagChars[11] = (char) (tagChars[14] ^ 0xb);
        tagChars[10] = (char) (tagChars[14] ^ 0x1d);
        tagChars[2] = (char) (tagChars[10] ^ 0x1e);
        tagChars[9] = (char) (tagChars[2] ^ 3);
        tagChars[6] = (char) (tagChars[10] ^ 0x20);
        tagChars[7] = (char) (tagChars[2] ^ 9);
        tagChars[0] = (char) (tagChars[7] ^ 0x30);
        tagChars[5] = (char) (tagChars[10] ^ 0x16);
        tagChars[3] = (char) (tagChars[14] ^ 0);
        tagChars[1] = (char) (tagChars[14] ^ 0x1f);
        tagChars[13] = (char) (tagChars[5] ^ 5);
        tagChars[4] = (char) (tagChars[6] ^ 0x33);
        tagChars[12] = (char) (tagChars[10] ^ 0x36);
        tagChars[8] = (char) (tagChars[0] ^ 0x36);
        String logTag = new String(tagChars).intern();
        // Everything here that can fail, notably the toString calls on the exception and the
        // record, sits inside this try.
        try {
            char[] headerChars = new char[14];
            headerChars[0] = (char) (0xffffb2fc ^ 0xffffb295);
            headerChars[13] = (char) (headerChars[0] ^ 0xc);
            headerChars[5] = (char) (headerChars[13] ^ 0x11);
            headerChars[2] = (char) (headerChars[5] ^ 7);
            headerChars[3] = (char) (headerChars[2] ^ 0x16);
            headerChars[12] = (char) (headerChars[5] ^ 0);
            headerChars[7] = (char) (headerChars[5] ^ 6);
            headerChars[6] = (char) (headerChars[12] ^ 0x3b);
            headerChars[10] = (char) (headerChars[5] ^ 0x10);
            headerChars[11] = (char) (headerChars[2] ^ 0x12);
            headerChars[8] = (char) (headerChars[7] ^ 0x27);
            headerChars[1] = (char) (headerChars[2] ^ 0x1d);
            headerChars[4] = (char) (headerChars[6] ^ 0x3d);
            headerChars[9] = (char) (headerChars[11] ^ 0x11);
            StringBuilder builder = new StringBuilder(new String(headerChars).intern());
            // The status is null when create-or-update never returned, as on the failure path in
            // save; in that case a fixed no-status text is appended instead of the created flag.
            if (status != null) {
                char[] statusPrefixChars = new char[12];
                statusPrefixChars[3] = (char) (0x2f23 ^ 0x2f46);
                statusPrefixChars[7] = (char) (statusPrefixChars[3] ^ 0xc);
                statusPrefixChars[1] = (char) (statusPrefixChars[7] ^ 6);
                statusPrefixChars[0] = (char) (statusPrefixChars[3] ^ 0x49);
                statusPrefixChars[4] = (char) (statusPrefixChars[7] ^ 0x1b);
                statusPrefixChars[5] = (char) (statusPrefixChars[1] ^ 0xe);
                statusPrefixChars[6] = (char) (statusPrefixChars[0] ^ 0x58);
                statusPrefixChars[11] = (char) (statusPrefixChars[3] ^ 0x45);
                statusPrefixChars[9] = (char) (statusPrefixChars[11] ^ 0x4e);
                statusPrefixChars[8] = (char) (statusPrefixChars[6] ^ 0x1b);
                statusPrefixChars[10] = (char) (statusPrefixChars[3] ^ 0x5f);
                statusPrefixChars[2] = (char) (statusPrefixChars[9] ^ 0x1e);
                builder.append(new String(statusPrefixChars).intern());
                String createdText;
                // isCreated chooses between two fixed six-character texts, telling a newly
                // inserted row apart from an updated one.
                if (status.isCreated()) {
                    char[] createdChars = new char[6];
                    createdChars[0] = (char) (0x4f6 ^ 0x495);
                    createdChars[1] = (char) (createdChars[0] ^ 0x11);
                    createdChars[2] = (char) (createdChars[0] ^ 6);
                    createdChars[3] = (char) (createdChars[2] ^ 4);
                    createdChars[4] = (char) (createdChars[0] ^ 0x17);
                    createdChars[5] = (char) (createdChars[1] ^ 0x17);
                    createdText = new String(createdChars).intern();
                } else {
                    char[] notCreatedChars = new char[6];
                    notCreatedChars[5] = (char) (0x4b22 ^ 0x4b47);
                    notCreatedChars[3] = (char) (notCreatedChars[5] ^ 4);
                    notCreatedChars[2] = (char) (notCreatedChars[5] ^ 1);
                    notCreatedChars[1] = (char) (notCreatedChars[2] ^ 0x14);
                    notCreatedChars[4] = (char) (notCreatedChars[2] ^ 0x10);
                    notCreatedChars[0] = (char) (notCreatedChars[2] ^ 0x11);
                    createdText = new String(notCreatedChars).intern();
                }
                builder.append(createdText);
            } else {
                char[] noStatusChars = new char[16];
                noStatusChars[5] = (char) (0xffffbdb2 ^ 0xffffbdd3);
                noStatusChars[2] = (char) (noStatusChars[5] ^ 0x11);
                noStatusChars[1] = (char) (noStatusChars[2] ^ 0x1f);
                noStatusChars[10] = (char) (noStatusChars[2] ^ 0x4a);
                noStatusChars[9] = (char) (noStatusChars[5] ^ 0xf);
                noStatusChars[13] = (char) (noStatusChars[2] ^ 5);
                noStatusChars[0] = (char) (noStatusChars[10] ^ 0x16);
                noStatusChars[4] = (char) (noStatusChars[1] ^ 0x1d);
                noStatusChars[6] = (char) (noStatusChars[4] ^ 6);
                noStatusChars[7] = (char) (noStatusChars[1] ^ 6);
                noStatusChars[14] = (char) (noStatusChars[1] ^ 3);
                noStatusChars[12] = (char) (noStatusChars[1] ^ 1);
                noStatusChars[11] = (char) (noStatusChars[0] ^ 0xc);
                noStatusChars[3] = (char) (noStatusChars[10] ^ 0x5f);
                noStatusChars[8] = (char) (noStatusChars[2] ^ 0x1f);
                noStatusChars[15] = (char) (noStatusChars[5] ^ 0xd);
                builder.append(new String(noStatusChars).intern());
            }
            // The changed-line count follows its prefix; on the failure path save passes 0 here,
            // not the -1 it returns to its caller.
            char[] changedPrefixChars = new char[11];
            changedPrefixChars[9] = (char) (0x295d ^ 0x2967);
            changedPrefixChars[6] = (char) (changedPrefixChars[9] ^ 0x54);
            changedPrefixChars[0] = (char) (changedPrefixChars[6] ^ 0x42);
            changedPrefixChars[5] = (char) (changedPrefixChars[0] ^ 0x45);
            changedPrefixChars[7] = (char) (changedPrefixChars[9] ^ 0x5f);
            changedPrefixChars[10] = (char) (changedPrefixChars[5] ^ 0x49);
            changedPrefixChars[2] = (char) (changedPrefixChars[5] ^ 0x1c);
            changedPrefixChars[4] = (char) (changedPrefixChars[6] ^ 0x22);
            changedPrefixChars[1] = (char) (changedPrefixChars[2] ^ 0x1b);
            changedPrefixChars[3] = (char) (changedPrefixChars[10] ^ 0x4d);
            changedPrefixChars[8] = (char) (changedPrefixChars[9] ^ 0x49);
            builder.append(new String(changedPrefixChars).intern());
            builder.append(result);
            // The exception text is added only when save hit an error, so successful saves produce
            // a shorter line.
            if (exception != null) {
                char[] exceptionPrefixChars = new char[12];
                exceptionPrefixChars[5] = (char) (0xffffeb93 ^ 0xffffebe3);
                exceptionPrefixChars[0] = (char) (exceptionPrefixChars[5] ^ 0x5c);
                exceptionPrefixChars[3] = (char) (exceptionPrefixChars[0] ^ 0x4f);
                exceptionPrefixChars[6] = (char) (exceptionPrefixChars[3] ^ 0x17);
                exceptionPrefixChars[8] = (char) (exceptionPrefixChars[0] ^ 0x43);
                exceptionPrefixChars[10] = (char) (exceptionPrefixChars[6] ^ 0x4e);
                exceptionPrefixChars[9] = (char) (exceptionPrefixChars[10] ^ 0x54);
                exceptionPrefixChars[2] = (char) (exceptionPrefixChars[3] ^ 0x1b);
                exceptionPrefixChars[11] = (char) (exceptionPrefixChars[6] ^ 0x54);
                exceptionPrefixChars[4] = (char) (exceptionPrefixChars[11] ^ 0x45);
                exceptionPrefixChars[7] = (char) (exceptionPrefixChars[0] ^ 0x45);
                exceptionPrefixChars[1] = (char) (exceptionPrefixChars[8] ^ 0xa);
                builder.append(new String(exceptionPrefixChars).intern());
                builder.append(exception.toString());
            }
            // A single separator character sits between the outcome fields and the record's own
            // text.
            char[] separatorChars = {(char) (0x20c1 ^ 0x20ed)};
            // urd is never null here, because save returns before any logging when the record is
            // null.
            builder.append(new String(separatorChars).intern()).append(urd.toString());
            NBNetLogCat.info(logTag, builder.toString());
        } catch (Throwable throwable) {
            char[] failurePrefixChars = new char[34];
            failurePrefixChars[22] = (char) (0xfffff49e ^ 0xfffff4be);
            failurePrefixChars[26] = (char) (failurePrefixChars[22] ^ 0x45);
            failurePrefixChars[9] = (char) (failurePrefixChars[22] ^ 0x52);
            failurePrefixChars[12] = (char) (failurePrefixChars[22] ^ 0x52);
            failurePrefixChars[31] = (char) (failurePrefixChars[12] ^ 0x1c);
            failurePrefixChars[30] = (char) (failurePrefixChars[26] ^ 0xa);
            failurePrefixChars[13] = (char) (failurePrefixChars[22] ^ 0x75);
            failurePrefixChars[15] = (char) (failurePrefixChars[31] ^ 0xa);
            failurePrefixChars[25] = (char) (failurePrefixChars[9] ^ 0x11);
            failurePrefixChars[27] = (char) (failurePrefixChars[13] ^ 0x25);
            failurePrefixChars[32] = (char) (failurePrefixChars[9] ^ 0x48);
            failurePrefixChars[33] = (char) (failurePrefixChars[22] ^ 0);
            failurePrefixChars[21] = (char) (failurePrefixChars[33] ^ 0x47);
            failurePrefixChars[7] = (char) (failurePrefixChars[21] ^ 0x14);
            failurePrefixChars[24] = (char) (failurePrefixChars[25] ^ 0x1b);
            failurePrefixChars[19] = (char) (failurePrefixChars[27] ^ 0x3c);
            failurePrefixChars[4] = (char) (failurePrefixChars[31] ^ 0x1a);
            failurePrefixChars[11] = (char) (failurePrefixChars[30] ^ 0x20);
            failurePrefixChars[16] = (char) (failurePrefixChars[25] ^ 2);
            failurePrefixChars[5] = (char) (failurePrefixChars[33] ^ 0x69);
            failurePrefixChars[28] = (char) (failurePrefixChars[15] ^ 0x10);
            failurePrefixChars[18] = (char) (failurePrefixChars[15] ^ 1);
            failurePrefixChars[6] = (char) (failurePrefixChars[27] ^ 0x1e);
            failurePrefixChars[1] = (char) (failurePrefixChars[5] ^ 0x3b);
            failurePrefixChars[0] = (char) (failurePrefixChars[5] ^ 0x39);
            failurePrefixChars[10] = (char) (failurePrefixChars[18] ^ 0x11);
            failurePrefixChars[20] = (char) (failurePrefixChars[30] ^ 0);
            failurePrefixChars[14] = (char) (failurePrefixChars[11] ^ 0x3f);
            failurePrefixChars[8] = (char) (failurePrefixChars[7] ^ 0x16);
            failurePrefixChars[29] = (char) (failurePrefixChars[32] ^ 0x53);
            failurePrefixChars[23] = (char) (failurePrefixChars[32] ^ 0x5f);
            failurePrefixChars[2] = (char) (failurePrefixChars[4] ^ 0x1d);
            failurePrefixChars[17] = (char) (failurePrefixChars[4] ^ 0);
            failurePrefixChars[3] = (char) (failurePrefixChars[26] ^ 0xb);
            NBNetLogCat.warn(logTag, new String(failurePrefixChars).intern() + throwable.toString());
        }
    }

}
