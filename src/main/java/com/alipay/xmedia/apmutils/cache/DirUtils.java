/*
 * Resolves the directory used as the cache root. getRootDir first asks AppUtils.getCacheRootDir
 * for a root, tells CachePathReport whether that value was used, and otherwise falls back to
 * resolveCacheDir. resolveCacheDir picks a directory once, under double-checked locking on the
 * shared volatile cacheDir field: the external location when SDUtils.useExternalCacheDir says so,
 * else the app's internal files directory. A null from the external lookup falls through to the
 * internal directory, and both lookups try to create a missing directory and log through the
 * shared logger when that fails.
 */
package com.alipay.xmedia.apmutils.cache;

import android.content.Context;
import android.os.Environment;

import com.alipay.xmedia.apmutils.report.CachePathReport;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.SDUtils;

import java.io.File;

/**
 * Holds only static members; the one piece of mutable state is cacheDir, which resolveCacheDir
 * fills on first use and never clears.
 */
class DirUtils {
    /**
     * Volatile so the unlocked first read in resolveCacheDir sees a reference fully published by
     * the thread that assigned it inside the lock; null means not yet resolved, and the only
     * assignment happens under that null check, so it is set at most once per loaded class.
     */
    private static volatile File cacheDir;
    /**
     * Assigned once in the static initializer below and shared by getExternalSubDir and
     * getInternalSubDir for their debug and error messages.
     */
    private static final Logger logger;

    // strings below are assembled at runtime from XOR-masked characters
    static {
        // Each slot is computed from a constant or from a slot filled on an earlier line, so the
        // assignments must stay in this order; moving one line ahead of the slot it reads would
        // take a zero char and change the logger name.
        char[] chars = new char[8];
        chars[1] = (char) (0x27f0 ^ 0x2799);
        chars[3] = (char) (chars[1] ^ 0x3c);
        chars[4] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[4] ^ 0x18);
        chars[0] = (char) (chars[7] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x36);
        // The built name is interned and passed to Logger.getLogger during class initialization,
        // so the logger exists before any static method below can run.
        logger = Logger.getLogger(new String(chars).intern());
    }

    /**
     * Returns null when the storage state differs or the external directory cannot be created.
     * Callers must handle that null.
     */
    private static File getExternalSubDir(String sub) {
        // Three outcomes follow: when the state matches the string built in stateChars, the
        // external files directory or a hand-built fallback path is returned, existing or newly
        // created; when that directory is missing and cannot be created, an error is logged and
        // null returned; when the state does not match, an error is logged and null returned.
        String state = Environment.getExternalStorageState();
        char[] stateChars = new char[7];
        stateChars[3] = (char) (0x6245 ^ 0x622b);
        stateChars[5] = (char) (stateChars[3] ^ 0xb);
        stateChars[2] = (char) (stateChars[5] ^ 0x10);
        stateChars[0] = (char) (stateChars[3] ^ 3);
        stateChars[1] = (char) (stateChars[3] ^ 1);
        stateChars[4] = (char) (stateChars[5] ^ 0x11);
        stateChars[6] = (char) (stateChars[1] ^ 0xb);
        File sExternalDir;
        // equals is called on the built string rather than on state, so a null state from
        // Environment gives false and takes the error branch instead of throwing.
        if (new String(stateChars).intern().equals(state)) {
            // The Context call can return null, which the next check handles by building a path by
            // hand under the external storage root.
            sExternalDir = AppUtils.getApplicationContext().getExternalFilesDir(sub);
            if (sExternalDir == null) {
                // The fallback path is root plus prefix plus package name plus suffix plus sub;
                // with sub "" as resolveCacheDir passes it, the last segment is the suffix itself,
                // giving root/<prefix><package><suffix>.
                File sRootDir = Environment.getExternalStorageDirectory();
                char[] prefixChars = new char[13];
                prefixChars[3] = (char) (0x5052 ^ 0x5020);
                prefixChars[9] = (char) (prefixChars[3] ^ 0x13);
                prefixChars[2] = (char) (prefixChars[9] ^ 5);
                prefixChars[5] = (char) (prefixChars[9] ^ 8);
                prefixChars[4] = (char) (prefixChars[2] ^ 0xb);
                prefixChars[11] = (char) (prefixChars[4] ^ 0xe);
                prefixChars[10] = (char) (prefixChars[11] ^ 0x15);
                prefixChars[1] = (char) (prefixChars[10] ^ 0x1a);
                prefixChars[7] = (char) (prefixChars[9] ^ 0x4e);
                prefixChars[0] = (char) (prefixChars[11] ^ 0x20);
                prefixChars[6] = (char) (prefixChars[9] ^ 5);
                prefixChars[12] = (char) (prefixChars[2] ^ 0x4b);
                prefixChars[8] = (char) (prefixChars[9] ^ 5);
                // Like every built string here, prefixChars is filled in dependency order, so each
                // slot must be assigned after the slot it is derived from.
                String prefix = new String(prefixChars).intern();
                // Appending the package name from the application context makes the fallback path
                // distinct per installed application.
                StringBuilder builder = new StringBuilder(prefix).append(AppUtils.getApplicationContext().getPackageName());
                char[] suffixChars = new char[7];
                suffixChars[4] = (char) (0x4c36 ^ 0x4c53);
                suffixChars[1] = (char) (suffixChars[4] ^ 3);
                suffixChars[0] = (char) (suffixChars[4] ^ 0x4a);
                suffixChars[5] = (char) (suffixChars[4] ^ 0x16);
                suffixChars[2] = (char) (suffixChars[0] ^ 0x46);
                suffixChars[6] = (char) (suffixChars[0] ^ 0);
                suffixChars[3] = (char) (suffixChars[1] ^ 0xa);
                // The whole relative path is passed as one child string to the File constructor,
                // so any separators inside the prefix and suffix are kept as written.
                sExternalDir = new File(sRootDir, builder.append(new String(suffixChars).intern()).append(sub).toString());
            }
            if (sExternalDir == null) {
                char[] chars = new char[62];
                chars[18] = (char) (0xffffd03a ^ 0xffffd048);
                chars[53] = (char) (chars[18] ^ 0x11);
                chars[24] = (char) (chars[18] ^ 0x52);
                chars[29] = (char) (chars[18] ^ 0x52);
                chars[39] = (char) (chars[18] ^ 0x52);
                chars[38] = (char) (chars[53] ^ 0x10);
                chars[55] = (char) (chars[29] ^ 0x50);
                chars[52] = (char) (chars[55] ^ 8);
                chars[26] = (char) (chars[29] ^ 0x54);
                chars[42] = (char) (chars[53] ^ 0x43);
                chars[30] = (char) (chars[55] ^ 2);
                chars[11] = (char) (chars[52] ^ 0x3b);
                chars[16] = (char) (chars[52] ^ 0x3c);
                chars[49] = (char) (chars[16] ^ 0x2a);
                chars[7] = (char) (chars[29] ^ 0x52);
                chars[6] = (char) (chars[18] ^ 0x17);
                chars[57] = (char) (chars[30] ^ 0x1b);
                chars[14] = (char) (chars[38] ^ 0x1b);
                chars[19] = (char) (chars[14] ^ 0x48);
                chars[60] = (char) (chars[11] ^ 0x63);
                chars[28] = (char) (chars[55] ^ 0x15);
                chars[54] = (char) (chars[28] ^ 0);
                chars[20] = (char) (chars[18] ^ 0x14);
                chars[61] = (char) (chars[24] ^ 1);
                chars[43] = (char) (chars[29] ^ 0x55);
                chars[31] = (char) (chars[18] ^ 0x17);
                chars[4] = (char) (chars[20] ^ 0x1e);
                chars[13] = (char) (chars[38] ^ 0x10);
                chars[41] = (char) (chars[26] ^ 0x10);
                chars[34] = (char) (chars[14] ^ 7);
                chars[58] = (char) (chars[4] ^ 0x17);
                chars[35] = (char) (chars[29] ^ 0x4e);
                chars[50] = (char) (chars[26] ^ 0x54);
                chars[5] = (char) (chars[41] ^ 0x10);
                chars[23] = (char) (chars[42] ^ 0x4c);
                chars[56] = (char) (chars[34] ^ 0x1b);
                chars[25] = (char) (chars[13] ^ 0x4f);
                chars[45] = (char) (chars[43] ^ 0x1e);
                chars[1] = (char) (chars[58] ^ 0xa);
                chars[32] = (char) (chars[41] ^ 5);
                chars[17] = (char) (chars[24] ^ 0x49);
                chars[2] = (char) (chars[31] ^ 0x11);
                chars[3] = (char) (chars[20] ^ 0x23);
                chars[0] = (char) (chars[26] ^ 0x13);
                chars[22] = (char) (chars[38] ^ 0x1a);
                chars[51] = (char) (chars[25] ^ 0x49);
                chars[10] = (char) (chars[31] ^ 9);
                chars[21] = (char) (chars[6] ^ 4);
                chars[9] = (char) (chars[3] ^ 0x24);
                chars[15] = (char) (chars[0] ^ 2);
                chars[47] = (char) (chars[31] ^ 0xa);
                chars[27] = (char) (chars[21] ^ 9);
                chars[40] = (char) (chars[30] ^ 1);
                chars[46] = (char) (chars[49] ^ 0);
                chars[8] = (char) (chars[46] ^ 0);
                chars[59] = (char) (chars[1] ^ 0xb);
                chars[44] = (char) (chars[22] ^ 7);
                chars[36] = (char) (chars[61] ^ 1);
                chars[33] = (char) (chars[17] ^ 0x1a);
                chars[48] = (char) (chars[7] ^ 5);
                chars[37] = (char) (chars[13] ^ 0xa);
                chars[12] = (char) (chars[22] ^ 8);
                // Logged at debug level, and sExternalDir is still null here, so the method
                // returns null and the caller falls back to internal storage.
                logger.d(new String(chars).intern(), new Object[0]);
            } else if (!sExternalDir.exists() && !sExternalDir.mkdirs()) {
                char[] chars = new char[61];
                chars[49] = (char) (0x139 ^ 0x15a);
                chars[27] = (char) (chars[49] ^ 0xb);
                chars[19] = (char) (chars[27] ^ 0x48);
                chars[7] = (char) (chars[49] ^ 0x11);
                chars[31] = (char) (chars[49] ^ 6);
                chars[54] = (char) (chars[19] ^ 0);
                chars[29] = (char) (chars[19] ^ 0);
                chars[58] = (char) (chars[27] ^ 4);
                chars[44] = (char) (chars[7] ^ 0x52);
                chars[3] = (char) (chars[19] ^ 0x65);
                chars[59] = (char) (chars[58] ^ 0x4c);
                chars[33] = (char) (chars[58] ^ 0x1f);
                chars[4] = (char) (chars[27] ^ 0x10);
                chars[51] = (char) (chars[27] ^ 7);
                chars[42] = (char) (chars[33] ^ 0x18);
                chars[6] = (char) (chars[33] ^ 0x16);
                chars[0] = (char) (chars[27] ^ 0xf);
                chars[55] = (char) (chars[42] ^ 0xd);
                chars[20] = (char) (chars[3] ^ 0x23);
                chars[46] = (char) (chars[20] ^ 0xf);
                chars[15] = (char) (chars[4] ^ 0x1d);
                chars[14] = (char) (chars[54] ^ 0x48);
                chars[2] = (char) (chars[7] ^ 6);
                chars[1] = (char) (chars[7] ^ 0x17);
                chars[30] = (char) (chars[0] ^ 0x15);
                chars[41] = (char) (chars[54] ^ 0x41);
                chars[53] = (char) (chars[41] ^ 0x18);
                chars[36] = (char) (chars[30] ^ 0x52);
                chars[32] = (char) (chars[1] ^ 4);
                chars[40] = (char) (chars[46] ^ 4);
                chars[18] = (char) (chars[1] ^ 0x17);
                chars[37] = (char) (chars[33] ^ 0x1a);
                chars[22] = (char) (chars[49] ^ 0xa);
                chars[45] = (char) (chars[49] ^ 7);
                chars[57] = (char) (chars[55] ^ 0xf);
                chars[50] = (char) (chars[54] ^ 0x54);
                chars[25] = (char) (chars[32] ^ 0x4d);
                chars[11] = (char) (chars[33] ^ 0x30);
                chars[17] = (char) (chars[25] ^ 0x45);
                chars[8] = (char) (chars[58] ^ 2);
                chars[28] = (char) (chars[54] ^ 0x45);
                chars[24] = (char) (chars[28] ^ 0x45);
                chars[43] = (char) (chars[45] ^ 1);
                chars[10] = (char) (chars[4] ^ 0x14);
                chars[34] = (char) (chars[14] ^ 7);
                chars[12] = (char) (chars[43] ^ 4);
                chars[52] = (char) (chars[40] ^ 0x1f);
                chars[48] = (char) (chars[1] ^ 0);
                chars[23] = (char) (chars[45] ^ 8);
                chars[39] = (char) (chars[36] ^ 0);
                chars[38] = (char) (chars[54] ^ 0x53);
                chars[13] = (char) (chars[31] ^ 6);
                chars[9] = (char) (chars[11] ^ 0x22);
                chars[26] = (char) (chars[51] ^ 0x1b);
                chars[56] = (char) (chars[49] ^ 2);
                chars[16] = (char) (chars[32] ^ 0x25);
                chars[60] = (char) (chars[29] ^ 1);
                chars[35] = (char) (chars[17] ^ 7);
                chars[21] = (char) (chars[20] ^ 7);
                chars[5] = (char) (chars[4] ^ 0xc);
                chars[47] = (char) (chars[16] ^ 0x36);
                // Creation failure is logged at error level without the path; no exception is
                // thrown, the caller only sees the null returned below.
                logger.e(new String(chars).intern(), new Object[0]);
                // Clearing the reference turns a directory that could not be created into the null
                // the javadoc promises, so resolveCacheDir never caches a path it could not
                // create.
                sExternalDir = null;
            }
        } else {
            // Reached when the storage state does not match, including a null state; no external
            // path is tried at all.
            char[] chars = new char[71];
            chars[68] = (char) (0x6fbd ^ 0x6fd1);
            chars[31] = (char) (chars[68] ^ 9);
            chars[4] = (char) (chars[31] ^ 0x1d);
            chars[41] = (char) (chars[68] ^ 8);
            chars[17] = (char) (chars[4] ^ 0x11);
            chars[0] = (char) (chars[68] ^ 0xb);
            chars[35] = (char) (chars[4] ^ 0x16);
            chars[5] = (char) (chars[41] ^ 0x10);
            chars[64] = (char) (chars[17] ^ 0x49);
            chars[54] = (char) (chars[17] ^ 0xc);
            chars[29] = (char) (chars[17] ^ 0x49);
            chars[62] = (char) (chars[29] ^ 0x4e);
            chars[69] = (char) (chars[68] ^ 0x4c);
            chars[32] = (char) (chars[68] ^ 0xd);
            chars[15] = (char) (chars[68] ^ 9);
            chars[53] = (char) (chars[4] ^ 0x1b);
            chars[47] = (char) (chars[69] ^ 0x58);
            chars[24] = (char) (chars[4] ^ 0x58);
            chars[55] = (char) (chars[32] ^ 0x41);
            chars[33] = (char) (chars[15] ^ 0x16);
            chars[49] = (char) (chars[32] ^ 0x12);
            chars[9] = (char) (chars[47] ^ 0x19);
            chars[26] = (char) (chars[54] ^ 0x11);
            chars[27] = (char) (chars[24] ^ 0x48);
            chars[12] = (char) (chars[5] ^ 0x15);
            chars[14] = (char) (chars[31] ^ 0xd);
            chars[44] = (char) (chars[64] ^ 0x4f);
            chars[66] = (char) (chars[69] ^ 0x41);
            chars[59] = (char) (chars[0] ^ 0xa);
            chars[46] = (char) (chars[64] ^ 0x45);
            chars[25] = (char) (chars[44] ^ 0x43);
            chars[30] = (char) (chars[66] ^ 0x13);
            chars[34] = (char) (chars[4] ^ 0x17);
            chars[61] = (char) (chars[53] ^ 0x16);
            chars[8] = (char) (chars[53] ^ 0xd);
            chars[63] = (char) (chars[17] ^ 0x1d);
            chars[40] = (char) (chars[62] ^ 0x1d);
            chars[43] = (char) (chars[24] ^ 0x4e);
            chars[38] = (char) (chars[66] ^ 0x12);
            chars[20] = (char) (chars[12] ^ 7);
            chars[67] = (char) (chars[61] ^ 0x1c);
            chars[7] = (char) (chars[46] ^ 0x17);
            chars[50] = (char) (chars[35] ^ 0x1a);
            chars[6] = (char) (chars[61] ^ 0x10);
            chars[39] = (char) (chars[40] ^ 0x53);
            chars[42] = (char) (chars[7] ^ 0x52);
            chars[36] = (char) (chars[27] ^ 0x48);
            chars[58] = (char) (chars[29] ^ 0);
            chars[19] = (char) (chars[5] ^ 0x54);
            chars[1] = (char) (chars[40] ^ 0x16);
            chars[28] = (char) (chars[44] ^ 0xa);
            chars[37] = (char) (chars[5] ^ 0x1d);
            chars[56] = (char) (chars[37] ^ 6);
            chars[18] = (char) (chars[14] ^ 0x1a);
            chars[70] = (char) (chars[12] ^ 0x40);
            chars[57] = (char) (chars[66] ^ 0x13);
            chars[23] = (char) (chars[55] ^ 0x4c);
            chars[51] = (char) (chars[23] ^ 9);
            chars[10] = (char) (chars[7] ^ 0x1e);
            chars[52] = (char) (chars[29] ^ 0x4e);
            chars[3] = (char) (chars[52] ^ 0x2b);
            chars[48] = (char) (chars[67] ^ 0);
            chars[45] = (char) (chars[52] ^ 0);
            chars[13] = (char) (chars[28] ^ 6);
            chars[22] = (char) (chars[15] ^ 0xc);
            chars[60] = (char) (chars[9] ^ 0xe);
            chars[11] = (char) (chars[63] ^ 0x37);
            chars[21] = (char) (chars[66] ^ 0);
            chars[2] = (char) (chars[10] ^ 0x18);
            chars[16] = (char) (chars[11] ^ 7);
            chars[65] = (char) (chars[46] ^ 3);
            logger.e(new String(chars).intern(), new Object[0]);
            // Null here follows the same contract as the creation failure above, and
            // resolveCacheDir treats both cases alike.
            sExternalDir = null;
        }
        // The result is either a directory that existed or was just created, or null; callers
        // cannot tell from the value which failure happened, only the logged message differs.
        return sExternalDir;
    }

    /**
     * Unlike getExternalSubDir, this returns the File even when it is missing and mkdirs fails, so
     * the result is never null but may name a directory that does not exist; the failure is only
     * logged.
     */
    private static File getInternalSubDir(String sub) {
        Context context = AppUtils.getApplicationContext();
        // The directory is placed under Context.getFilesDir, the app's internal files area, so no
        // storage-state check is needed here.
        File dir = new File(context.getFilesDir(), sub);
        // Short-circuit evaluation means mkdirs is attempted only when the path is missing; an
        // existing entry is returned untouched.
        if (!dir.exists() && !dir.mkdirs()) {
            char[] chars = new char[61];
            chars[26] = (char) (0x7e08 ^ 0x7e7c);
            chars[47] = (char) (chars[26] ^ 6);
            chars[51] = (char) (chars[47] ^ 0x1d);
            chars[40] = (char) (chars[51] ^ 2);
            chars[6] = (char) (chars[51] ^ 0xa);
            chars[52] = (char) (chars[26] ^ 6);
            chars[15] = (char) (chars[47] ^ 0x17);
            chars[19] = (char) (chars[6] ^ 0x45);
            chars[53] = (char) (chars[51] ^ 0x16);
            chars[48] = (char) (chars[15] ^ 0);
            chars[4] = (char) (chars[53] ^ 0x17);
            chars[10] = (char) (chars[48] ^ 9);
            chars[28] = (char) (chars[4] ^ 0xb);
            chars[30] = (char) (chars[26] ^ 6);
            chars[38] = (char) (chars[52] ^ 1);
            chars[23] = (char) (chars[6] ^ 9);
            chars[20] = (char) (chars[19] ^ 0x46);
            chars[21] = (char) (chars[51] ^ 0xe);
            chars[8] = (char) (chars[10] ^ 2);
            chars[44] = (char) (chars[20] ^ 0x46);
            chars[42] = (char) (chars[20] ^ 0xd);
            chars[16] = (char) (chars[19] ^ 0x64);
            chars[17] = (char) (chars[51] ^ 6);
            chars[7] = (char) (chars[38] ^ 1);
            chars[25] = (char) (chars[42] ^ 0x47);
            chars[31] = (char) (chars[20] ^ 3);
            chars[41] = (char) (chars[40] ^ 0xc);
            chars[36] = (char) (chars[48] ^ 0x45);
            chars[32] = (char) (chars[17] ^ 8);
            chars[5] = (char) (chars[36] ^ 0x54);
            chars[43] = (char) (chars[10] ^ 9);
            chars[58] = (char) (chars[23] ^ 0);
            chars[9] = (char) (chars[4] ^ 0xf);
            chars[14] = (char) (chars[44] ^ 0x48);
            chars[54] = (char) (chars[41] ^ 0x41);
            chars[45] = (char) (chars[4] ^ 0xa);
            chars[24] = (char) (chars[14] ^ 0x48);
            chars[49] = (char) (chars[19] ^ 0x43);
            chars[11] = (char) (chars[58] ^ 0x2f);
            chars[37] = (char) (chars[25] ^ 0x45);
            chars[56] = (char) (chars[10] ^ 0xd);
            chars[29] = (char) (chars[45] ^ 0x44);
            chars[3] = (char) (chars[8] ^ 0x27);
            chars[34] = (char) (chars[25] ^ 0x43);
            chars[55] = (char) (chars[49] ^ 5);
            chars[33] = (char) (chars[4] ^ 0x1d);
            chars[13] = (char) (chars[42] ^ 8);
            chars[12] = (char) (chars[40] ^ 0xc);
            chars[35] = (char) (chars[16] ^ 0x2a);
            chars[0] = (char) (chars[58] ^ 0xb);
            chars[57] = (char) (chars[53] ^ 0x10);
            chars[2] = (char) (chars[40] ^ 0x19);
            chars[46] = (char) (chars[4] ^ 7);
            chars[39] = (char) (chars[10] ^ 0x4c);
            chars[18] = (char) (chars[33] ^ 1);
            chars[1] = (char) (chars[12] ^ 4);
            chars[50] = (char) (chars[29] ^ 0x54);
            chars[60] = (char) (chars[40] ^ 0x4c);
            chars[27] = (char) (chars[19] ^ 0x48);
            chars[22] = (char) (chars[17] ^ 0);
            chars[59] = (char) (chars[50] ^ 0x54);
            // Logged at error level with no path or cause attached, and execution continues to
            // return dir regardless of the failure.
            logger.e(new String(chars).intern(), new Object[0]);
        }
        return dir;
    }

    /**
     * Not cached itself: every call asks AppUtils.getCacheRootDir again and reports to
     * CachePathReport, while the fallback through resolveCacheDir is computed only once.
     */
    public static File getRootDir() {
        boolean fromFramework;
        // For example, a non-null framework root sets fromFramework to true and is returned
        // directly, so resolveCacheDir is not called and cacheDir stays null; a null root reports
        // false and returns the cached local directory.
        File frameworkCache = AppUtils.getCacheRootDir();
        if (frameworkCache != null) {
            fromFramework = true;
        } else {
            fromFramework = false;
        }
        // The report is sent on every call with either value, and before the return, so it
        // reflects each lookup rather than only the first one.
        CachePathReport.getIns().fromFramework(fromFramework);
        return fromFramework ? frameworkCache : resolveCacheDir();
    }

    /**
     * Double-checked locking: the outer check lets calls after the first skip the lock, and the
     * inner check stops a second thread that waited on the lock from resolving again and
     * overwriting the value.
     */
    private static File resolveCacheDir() {
        if (cacheDir == null) {
            synchronized (DirUtils.class) {
                if (cacheDir == null) {
                    // The choice between external and internal storage is made only on this first
                    // resolution; a later change in what SDUtils.useExternalCacheDir returns has
                    // no effect once cacheDir is set.
                    File dir = SDUtils.useExternalCacheDir() ? getExternalSubDir("") : getInternalSubDir("");
                    // A null from the external lookup means the storage state did not match or the
                    // directory could not be created, so the internal files directory is used
                    // instead. The cached value therefore
                    // comes from getInternalSubDir whenever the external path is unavailable, and
                    // that method never returns null.
                    if (dir == null) {
                        // Calling the internal lookup here keeps the cached value non-null,
                        // because getInternalSubDir returns a File even when it cannot create the
                        // directory.
                        dir = getInternalSubDir("");
                    }
                    // The field is written only after the fallback has run, so other threads
                    // reading the volatile field never see an intermediate null or an external
                    // result that is about to be replaced.
                    cacheDir = dir;
                }
            }
        }
        // Read outside the lock; on the fast path this is the only access, relying on the volatile
        // write made inside the synchronized block.
        return cacheDir;
    }
}
