/*
 * Moves two database-related files into place when migrate() is called. The restore step renames a
 * source file onto the path the app context reports for one database name. The backup step renames
 * a suffixed file beside another database path to a second suffixed name. Every name, log tag, log
 * message and event code is assembled at runtime from char arrays filled by XOR chains, three of
 * them by key-seeded helper methods at the bottom. Both steps share one shape: build names, log
 * the source path, return quietly if the source is absent, delete any existing target, rename, and
 * on any Throwable log it and report it through LinkSyncManager2.send4001.
 */
package com.alipay.mobile.rome.syncservice.sync.b.migration;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

import java.io.File;

/**
 * 迁移数据库文件
 */
public final class DbFileMigrator {
    /**
     * Runs restore before backup. Each step catches every Throwable itself, so a failure in the
     * first still lets the second run and nothing reaches the caller.
     */
    public static void migrate() {
        restoreDatabase();
        backupDatabase();
    }

    /**
     * Moves the source file onto the exact path that getDatabasePath returns for the name from
     * restoreDbNameChars, replacing whatever file is already there.
     */
    private static void restoreDatabase() {
        // 取得数据库名称
        String dbName = new String(restoreDbNameChars(-43 - 1242873889 ^ 0xd5e15af9)).intern();
        // The tag starts from one seed in slot 14, and later slots are XORed from slots already
        // assigned above them, so these statements must keep their order or a slot would read the
        // default zero char.
        char[] tagChars = new char[20];
        // The upper bits of the two constants are equal and cancel under XOR, and the char cast
        // keeps only the low 16 bits of the result.
        tagChars[14] = (char) (0xffffc3a8 ^ 0xffffc3cb);
        tagChars[18] = (char) (tagChars[14] ^ 0x11);
        tagChars[15] = (char) (tagChars[18] ^ 0x1d);
        tagChars[0] = (char) (tagChars[14] ^ 0x27);
        tagChars[16] = (char) (tagChars[15] ^ 0x19);
        tagChars[1] = (char) (tagChars[14] ^ 2);
        tagChars[5] = (char) (tagChars[16] ^ 0x17);
        tagChars[12] = (char) (tagChars[1] ^ 0x33);
        tagChars[13] = (char) (tagChars[14] ^ 6);
        tagChars[8] = (char) (tagChars[15] ^ 0x21);
        tagChars[6] = (char) (tagChars[15] ^ 0x1c);
        tagChars[11] = (char) (tagChars[18] ^ 0x17);
        tagChars[4] = (char) (tagChars[0] ^ 0x26);
        tagChars[2] = (char) (tagChars[14] ^ 0x17);
        tagChars[10] = (char) (tagChars[14] ^ 0xe);
        tagChars[19] = (char) (tagChars[14] ^ 0x1a);
        tagChars[7] = (char) (tagChars[6] ^ 0x16);
        tagChars[9] = (char) (tagChars[11] ^ 4);
        tagChars[17] = (char) (tagChars[16] ^ 0x13);
        tagChars[3] = (char) (tagChars[8] ^ 0x2f);
        // intern returns the pooled instance, so repeated migrations reuse one String for the tag.
        String logTag = new String(tagChars).intern();

        try {
            // The source path is the absolute database path for dbName with dbName appended once
            // more by plain concatenation, which adds no separator.
            String oriDbUrl = AppContextHelper.getApplicationContext().getDatabasePath(dbName).getAbsolutePath() + dbName;
            File oriDbFile = new File(oriDbUrl);
            // This prefix is filled from a seed in slot 7 and is logged in front of the source
            // path, so debug output shows the exact location that was checked.
            char[] pathMsgChars = new char[22];
            pathMsgChars[7] = (char) (0xffff83f4 ^ 0xffff8391);
            pathMsgChars[19] = (char) (pathMsgChars[7] ^ 9);
            pathMsgChars[9] = (char) (pathMsgChars[7] ^ 4);
            pathMsgChars[13] = (char) (pathMsgChars[9] ^ 0x41);
            pathMsgChars[16] = (char) (pathMsgChars[19] ^ 8);
            pathMsgChars[3] = (char) (pathMsgChars[19] ^ 5);
            pathMsgChars[18] = (char) (pathMsgChars[9] ^ 8);
            pathMsgChars[11] = (char) (pathMsgChars[18] ^ 0xc);
            pathMsgChars[2] = (char) (pathMsgChars[16] ^ 0x22);
            pathMsgChars[12] = (char) (pathMsgChars[9] ^ 0x4d);
            pathMsgChars[10] = (char) (pathMsgChars[7] ^ 8);
            pathMsgChars[4] = (char) (pathMsgChars[10] ^ 1);
            pathMsgChars[20] = (char) (pathMsgChars[19] ^ 9);
            pathMsgChars[8] = (char) (pathMsgChars[18] ^ 7);
            pathMsgChars[5] = (char) (pathMsgChars[20] ^ 0);
            pathMsgChars[15] = (char) (pathMsgChars[9] ^ 0xd);
            pathMsgChars[1] = (char) (pathMsgChars[5] ^ 7);
            pathMsgChars[17] = (char) (pathMsgChars[8] ^ 0x28);
            pathMsgChars[21] = (char) (pathMsgChars[4] ^ 0x51);
            pathMsgChars[0] = (char) (pathMsgChars[18] ^ 0xd);
            pathMsgChars[6] = (char) (pathMsgChars[12] ^ 0x7e);
            pathMsgChars[14] = (char) (pathMsgChars[11] ^ 0xa);
            LogUtils.d(logTag, new StringBuilder(new String(pathMsgChars).intern()).append(oriDbFile.toString()).toString());

            // 如果不存在就要求结束移动
            if (!oriDbFile.exists()) {
                // A missing source is the no-op case. The method logs this message and returns
                // before the target is looked at, so an existing target is never deleted when
                // there is nothing to move in.
                char[] missingMsgChars = new char[29];
                missingMsgChars[11] = (char) (0x374c ^ 0x3729);
                missingMsgChars[20] = (char) (missingMsgChars[11] ^ 0xb);
                missingMsgChars[28] = (char) (missingMsgChars[20] ^ 0x1a);
                missingMsgChars[13] = (char) (missingMsgChars[20] ^ 0x54);
                missingMsgChars[26] = (char) (missingMsgChars[20] ^ 7);
                missingMsgChars[8] = (char) (missingMsgChars[26] ^ 7);
                missingMsgChars[22] = (char) (missingMsgChars[28] ^ 0);
                missingMsgChars[14] = (char) (missingMsgChars[28] ^ 0x54);
                missingMsgChars[9] = (char) (missingMsgChars[13] ^ 0x5b);
                missingMsgChars[6] = (char) (missingMsgChars[9] ^ 0x33);
                missingMsgChars[18] = (char) (missingMsgChars[8] ^ 0xb);
                missingMsgChars[4] = (char) (missingMsgChars[11] ^ 9);
                missingMsgChars[12] = (char) (missingMsgChars[9] ^ 0x41);
                missingMsgChars[17] = (char) (missingMsgChars[13] ^ 0x56);
                missingMsgChars[10] = (char) (missingMsgChars[17] ^ 1);
                missingMsgChars[27] = (char) (missingMsgChars[11] ^ 0x16);
                missingMsgChars[24] = (char) (missingMsgChars[6] ^ 0x37);
                missingMsgChars[23] = (char) (missingMsgChars[27] ^ 0x53);
                missingMsgChars[5] = (char) (missingMsgChars[20] ^ 0xb);
                missingMsgChars[0] = (char) (missingMsgChars[27] ^ 0x17);
                missingMsgChars[16] = (char) (missingMsgChars[23] ^ 0x49);
                missingMsgChars[21] = (char) (missingMsgChars[10] ^ 2);
                missingMsgChars[15] = (char) (missingMsgChars[27] ^ 0x15);
                missingMsgChars[2] = (char) (missingMsgChars[11] ^ 0x23);
                missingMsgChars[19] = (char) (missingMsgChars[2] ^ 0x66);
                missingMsgChars[1] = (char) (missingMsgChars[24] ^ 7);
                missingMsgChars[3] = (char) (missingMsgChars[12] ^ 0x49);
                missingMsgChars[25] = (char) (missingMsgChars[6] ^ 0x2a);
                missingMsgChars[7] = (char) (missingMsgChars[18] ^ 0);
                LogUtils.d(logTag, new String(missingMsgChars).intern());
                return;
            }

            // The target is the database path itself, with no suffix, unlike the source built
            // above.
            File desFile = AppContextHelper.getApplicationContext().getDatabasePath(dbName);
            // If no File comes back, the method returns with nothing deleted or renamed.
            if (desFile == null) {
                return;
            }
            // The existing target is removed first so the rename does not collide with it. The
            // boolean results of delete and renameTo are not read, so a rename returning false
            // ends the method without a log entry or report.
            if (desFile.exists()) {
                desFile.delete();
            }
            oriDbFile.renameTo(desFile);
        } catch (Throwable t) {
            // Any Throwable, errors included, is caught here. Its toString is appended to this
            // message for the debug log.
            char[] errorMsgChars = new char[21];
            errorMsgChars[12] = (char) (0xffffe43d ^ 0xffffe41d);
            errorMsgChars[10] = (char) (errorMsgChars[12] ^ 0x4d);
            errorMsgChars[20] = (char) (errorMsgChars[10] ^ 0x4d);
            errorMsgChars[1] = (char) (errorMsgChars[12] ^ 0x42);
            errorMsgChars[6] = (char) (errorMsgChars[12] ^ 0x72);
            errorMsgChars[16] = (char) (errorMsgChars[20] ^ 0x4f);
            errorMsgChars[5] = (char) (errorMsgChars[16] ^ 0xa);
            errorMsgChars[14] = (char) (errorMsgChars[16] ^ 0x1d);
            errorMsgChars[19] = (char) (errorMsgChars[5] ^ 0x58);
            errorMsgChars[3] = (char) (errorMsgChars[20] ^ 0x49);
            errorMsgChars[4] = (char) (errorMsgChars[3] ^ 5);
            errorMsgChars[11] = (char) (errorMsgChars[3] ^ 0xc);
            errorMsgChars[2] = (char) (errorMsgChars[1] ^ 0x24);
            errorMsgChars[9] = (char) (errorMsgChars[5] ^ 4);
            errorMsgChars[17] = (char) (errorMsgChars[16] ^ 0x1d);
            errorMsgChars[7] = (char) (errorMsgChars[10] ^ 8);
            errorMsgChars[0] = (char) (errorMsgChars[19] ^ 0x59);
            errorMsgChars[8] = (char) (errorMsgChars[17] ^ 0x1c);
            errorMsgChars[13] = (char) (errorMsgChars[2] ^ 0x23);
            errorMsgChars[15] = (char) (errorMsgChars[7] ^ 0x17);
            errorMsgChars[18] = (char) (errorMsgChars[12] ^ 0);
            LogUtils.d(logTag, new String(errorMsgChars).intern() + t);
            // A four-char code filled from the seed in slot 2, passed as the last argument of
            // send4001.
            char[] eventChars = new char[4];
            eventChars[2] = (char) (0xffff87e6 ^ 0xffff87d6);
            eventChars[3] = (char) (eventChars[2] ^ 8);
            eventChars[1] = (char) (eventChars[2] ^ 1);
            eventChars[0] = (char) (eventChars[3] ^ 0xb);
            // Reports the failure text through the sync manager singleton, with null for both
            // middle arguments.
            LinkSyncManager2.getInstance().send4001(String.valueOf(t), null, null, new String(eventChars).intern());
        }
    }

    /**
     * Follows the same flow as restoreDatabase, but the source is the database path plus a 24-char
     * suffix and the target is the same path plus an 8-char suffix. Because both suffixes are
     * non-empty, the file at the bare database path is never renamed here.
     */
    private static void backupDatabase() {

        // 取得数据库名称
        String dbName = new String(backupDbNameChars(-48 - 1460824550 ^ 0xf14c0157)).intern();
        // The tag is seeded in slot 9. Each later slot XORs a slot set above it, so the statement
        // order matters here as well.
        char[] tagChars = new char[20];
        tagChars[9] = (char) (0x5ec1 ^ 0x5ea0);
        tagChars[12] = (char) (tagChars[9] ^ 0x33);
        tagChars[10] = (char) (tagChars[12] ^ 0x3f);
        tagChars[14] = (char) (tagChars[12] ^ 0x31);
        tagChars[15] = (char) (tagChars[10] ^ 2);
        tagChars[18] = (char) (tagChars[14] ^ 0x11);
        tagChars[16] = (char) (tagChars[9] ^ 0x17);
        tagChars[6] = (char) (tagChars[9] ^ 0x12);
        tagChars[17] = (char) (tagChars[10] ^ 8);
        tagChars[4] = (char) (tagChars[12] ^ 0x30);
        tagChars[2] = (char) (tagChars[4] ^ 0x16);
        tagChars[0] = (char) (tagChars[18] ^ 0x36);
        tagChars[1] = (char) (tagChars[6] ^ 0x12);
        tagChars[5] = (char) (tagChars[12] ^ 0x33);
        tagChars[8] = (char) (tagChars[4] ^ 0x2c);
        tagChars[13] = (char) (tagChars[5] ^ 4);
        tagChars[7] = (char) (tagChars[9] ^ 4);
        tagChars[3] = (char) (tagChars[9] ^ 0);
        tagChars[11] = (char) (tagChars[0] ^ 0x21);
        tagChars[19] = (char) (tagChars[16] ^ 0xf);
        String logTag = new String(tagChars).intern();

        try {
            // The key is (0x5c3bad39 ^ 0x20bdcf0d) + 53: the parentheses force the XOR before the
            // addition. The helper's 24 chars are appended straight onto the absolute path.
            String oriDbUrl = AppContextHelper.getApplicationContext().getDatabasePath(dbName).getAbsolutePath()
                    + new String(backupSourceSuffixChars((0x5c3bad39 ^ 0x20bdcf0d) + 53)).intern();
            File oriDbFile = new File(oriDbUrl);
            // The log prefix for the source path is seeded in slot 22.
            char[] pathMsgChars = new char[27];
            pathMsgChars[22] = (char) (0xffff8415 ^ 0xffff8453);
            pathMsgChars[23] = (char) (pathMsgChars[22] ^ 0x2f);
            pathMsgChars[16] = (char) (pathMsgChars[22] ^ 0x23);
            pathMsgChars[8] = (char) (pathMsgChars[16] ^ 0xc);
            pathMsgChars[6] = (char) (pathMsgChars[16] ^ 9);
            pathMsgChars[24] = (char) (pathMsgChars[23] ^ 5);
            pathMsgChars[26] = (char) (pathMsgChars[24] ^ 0x51);
            pathMsgChars[9] = (char) (pathMsgChars[26] ^ 0x51);
            pathMsgChars[3] = (char) (pathMsgChars[6] ^ 0x1e);
            pathMsgChars[10] = (char) (pathMsgChars[23] ^ 0xc);
            pathMsgChars[2] = (char) (pathMsgChars[16] ^ 0x10);
            pathMsgChars[0] = (char) (pathMsgChars[23] ^ 3);
            pathMsgChars[18] = (char) (pathMsgChars[16] ^ 0x45);
            pathMsgChars[15] = (char) (pathMsgChars[23] ^ 4);
            pathMsgChars[5] = (char) (pathMsgChars[2] ^ 0x14);
            pathMsgChars[20] = (char) (pathMsgChars[22] ^ 0x2a);
            pathMsgChars[4] = (char) (pathMsgChars[18] ^ 0x4e);
            pathMsgChars[19] = (char) (pathMsgChars[18] ^ 0x4f);
            pathMsgChars[25] = (char) (pathMsgChars[2] ^ 0x10);
            pathMsgChars[12] = (char) (pathMsgChars[5] ^ 4);
            pathMsgChars[7] = (char) (pathMsgChars[24] ^ 0x2a);
            pathMsgChars[14] = (char) (pathMsgChars[5] ^ 0);
            pathMsgChars[13] = (char) (pathMsgChars[14] ^ 0xf);
            pathMsgChars[1] = (char) (pathMsgChars[9] ^ 3);
            pathMsgChars[17] = (char) (pathMsgChars[26] ^ 0x11);
            pathMsgChars[21] = (char) (pathMsgChars[22] ^ 0x22);
            pathMsgChars[11] = (char) (pathMsgChars[21] ^ 0x36);
            LogUtils.d(logTag, new StringBuilder(new String(pathMsgChars).intern()).append(oriDbFile.toString()).toString());

            // 如果不存在就要求结束移动
            if (!oriDbFile.exists()) {
                // The source is absent, so the method logs and returns. The target below is
                // neither built nor deleted in that case.
                char[] missingMsgChars = new char[34];
                missingMsgChars[14] = (char) (0x4c88 ^ 0x4ce9);
                missingMsgChars[7] = (char) (missingMsgChars[14] ^ 0x27);
                missingMsgChars[16] = (char) (missingMsgChars[7] ^ 0x23);
                missingMsgChars[26] = (char) (missingMsgChars[7] ^ 0x29);
                missingMsgChars[3] = (char) (missingMsgChars[16] ^ 0x17);
                missingMsgChars[12] = (char) (missingMsgChars[16] ^ 0);
                missingMsgChars[8] = (char) (missingMsgChars[26] ^ 6);
                missingMsgChars[23] = (char) (missingMsgChars[3] ^ 0x17);
                missingMsgChars[1] = (char) (missingMsgChars[16] ^ 0xa);
                missingMsgChars[5] = (char) (missingMsgChars[26] ^ 0xe);
                missingMsgChars[13] = (char) (missingMsgChars[3] ^ 0x1c);
                missingMsgChars[28] = (char) (missingMsgChars[16] ^ 0x45);
                missingMsgChars[9] = (char) (missingMsgChars[1] ^ 3);
                missingMsgChars[2] = (char) (missingMsgChars[16] ^ 0x10);
                missingMsgChars[17] = (char) (missingMsgChars[8] ^ 0x49);
                missingMsgChars[33] = (char) (missingMsgChars[17] ^ 0x54);
                missingMsgChars[22] = (char) (missingMsgChars[2] ^ 0x19);
                missingMsgChars[31] = (char) (missingMsgChars[12] ^ 0xc);
                missingMsgChars[0] = (char) (missingMsgChars[14] ^ 0xb);
                missingMsgChars[30] = (char) (missingMsgChars[8] ^ 0x11);
                missingMsgChars[20] = (char) (missingMsgChars[17] ^ 0x46);
                missingMsgChars[4] = (char) (missingMsgChars[8] ^ 7);
                missingMsgChars[25] = (char) (missingMsgChars[22] ^ 2);
                missingMsgChars[18] = (char) (missingMsgChars[31] ^ 0x53);
                missingMsgChars[29] = (char) (missingMsgChars[0] ^ 0xf);
                missingMsgChars[11] = (char) (missingMsgChars[0] ^ 0x38);
                missingMsgChars[32] = (char) (missingMsgChars[31] ^ 0x1a);
                missingMsgChars[27] = (char) (missingMsgChars[29] ^ 0x11);
                missingMsgChars[21] = (char) (missingMsgChars[30] ^ 0x11);
                missingMsgChars[19] = (char) (missingMsgChars[27] ^ 0x54);
                missingMsgChars[6] = (char) (missingMsgChars[5] ^ 0xd);
                missingMsgChars[15] = (char) (missingMsgChars[30] ^ 0x15);
                missingMsgChars[10] = (char) (missingMsgChars[28] ^ 0x45);
                missingMsgChars[24] = (char) (missingMsgChars[31] ^ 0x49);
                LogUtils.d(logTag, new String(missingMsgChars).intern());
                return;
            }
            // The 8-char target suffix is seeded in slot 4 and appended to the same absolute
            // database path as the source, so the two paths differ only in their suffixes.
            char[] targetSuffixChars = new char[8];
            targetSuffixChars[4] = (char) (0xffff9939 ^ 0xffff994b);
            targetSuffixChars[6] = (char) (targetSuffixChars[4] ^ 0x13);
            targetSuffixChars[7] = (char) (targetSuffixChars[4] ^ 0x1e);
            targetSuffixChars[1] = (char) (targetSuffixChars[4] ^ 0x18);
            targetSuffixChars[5] = (char) (targetSuffixChars[7] ^ 2);
            targetSuffixChars[2] = (char) (targetSuffixChars[7] ^ 3);
            targetSuffixChars[3] = (char) (targetSuffixChars[7] ^ 0x19);
            targetSuffixChars[0] = (char) (targetSuffixChars[1] ^ 0x47);
            // There is no null guard here as in restore. A null from getDatabasePath would throw
            // inside the try and end in the catch block below.
            File desFile = new File(AppContextHelper.getApplicationContext().getDatabasePath(dbName).getAbsolutePath()
                    + new String(targetSuffixChars).intern());
            // Clears any earlier target so the rename can use its name. Neither delete nor
            // renameTo has its result checked.
            if (desFile.exists()) {
                desFile.delete();
            }
            oriDbFile.renameTo(desFile);
        } catch (Throwable t) {
            // Catches every Throwable and logs this 26-char message followed by the Throwable's
            // string form.
            char[] errorMsgChars = new char[26];
            errorMsgChars[7] = (char) (0xffffb5d4 ^ 0xffffb592);
            errorMsgChars[21] = (char) (errorMsgChars[7] ^ 0x29);
            errorMsgChars[18] = (char) (errorMsgChars[7] ^ 0x23);
            errorMsgChars[12] = (char) (errorMsgChars[21] ^ 0xa);
            errorMsgChars[19] = (char) (errorMsgChars[7] ^ 0x34);
            errorMsgChars[17] = (char) (errorMsgChars[21] ^ 0x4f);
            errorMsgChars[9] = (char) (errorMsgChars[19] ^ 0x1e);
            errorMsgChars[1] = (char) (errorMsgChars[7] ^ 0x29);
            errorMsgChars[5] = (char) (errorMsgChars[21] ^ 0xe);
            errorMsgChars[22] = (char) (errorMsgChars[7] ^ 0x34);
            errorMsgChars[16] = (char) (errorMsgChars[19] ^ 0x17);
            errorMsgChars[2] = (char) (errorMsgChars[19] ^ 7);
            errorMsgChars[0] = (char) (errorMsgChars[2] ^ 0x1f);
            errorMsgChars[20] = (char) (errorMsgChars[7] ^ 0x34);
            errorMsgChars[23] = (char) (errorMsgChars[22] ^ 0x52);
            errorMsgChars[25] = (char) (errorMsgChars[19] ^ 0x52);
            errorMsgChars[8] = (char) (errorMsgChars[12] ^ 0xc);
            errorMsgChars[6] = (char) (errorMsgChars[22] ^ 0x1e);
            errorMsgChars[11] = (char) (errorMsgChars[17] ^ 0x72);
            errorMsgChars[15] = (char) (errorMsgChars[20] ^ 0x1f);
            errorMsgChars[24] = (char) (errorMsgChars[9] ^ 0x51);
            errorMsgChars[10] = (char) (errorMsgChars[23] ^ 0x45);
            errorMsgChars[13] = (char) (errorMsgChars[22] ^ 0x1c);
            errorMsgChars[3] = (char) (errorMsgChars[1] ^ 0x1d);
            errorMsgChars[4] = (char) (errorMsgChars[0] ^ 4);
            errorMsgChars[14] = (char) (errorMsgChars[12] ^ 4);
            LogUtils.d(logTag, new String(errorMsgChars).intern() + t);
            // The event code comes from a different seed (slot 1) than the one in restoreDatabase.
            char[] eventChars = new char[4];
            eventChars[1] = (char) (0xffff9bcb ^ 0xffff9bfa);
            eventChars[3] = (char) (eventChars[1] ^ 9);
            eventChars[0] = (char) (eventChars[3] ^ 0xb);
            eventChars[2] = (char) (eventChars[1] ^ 1);
            // Sends the same kind of failure report as restore, with the Throwable text and two
            // nulls.
            LinkSyncManager2.getInstance().send4001(String.valueOf(t), null, null, new String(eventChars).intern());
        }
    }

    /**
     * Builds the 24-char source suffix. chars[7] is the only slot that uses key, and every other
     * slot is that seed XOR fixed constants. XOR-ing key with some mask therefore XORs every
     * returned char with the same mask, after the char cast trims it to 16 bits.
     */
    private static char[] backupSourceSuffixChars(int key) {
        char[] chars = new char[24];
        // The seed slot. Every XOR chain below starts here, so the caller's key fixes the whole
        // result.
        chars[7] = (char) (0x621a ^ key);
        chars[22] = (char) (chars[7] ^ 0x12);
        chars[11] = (char) (chars[22] ^ 2);
        chars[14] = (char) (chars[22] ^ 5);
        chars[0] = (char) (chars[11] ^ 0x10);
        chars[5] = (char) (chars[11] ^ 7);
        chars[20] = (char) (chars[7] ^ 1);
        chars[19] = (char) (chars[5] ^ 0x11);
        chars[12] = (char) (chars[20] ^ 0x1a);
        chars[18] = (char) (chars[5] ^ 0xb);
        chars[1] = (char) (chars[12] ^ 0x11);
        chars[15] = (char) (chars[0] ^ 0x11);
        chars[21] = (char) (chars[5] ^ 0xa);
        chars[2] = (char) (chars[20] ^ 0x1c);
        chars[16] = (char) (chars[15] ^ 0x4f);
        chars[3] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[11] ^ 0xa);
        chars[8] = (char) (chars[18] ^ 0x1f);
        chars[4] = (char) (chars[5] ^ 0x3b);
        chars[23] = (char) (chars[8] ^ 0x1c);
        chars[10] = (char) (chars[12] ^ 0x1c);
        chars[13] = (char) (chars[3] ^ 0x4d);
        chars[9] = (char) (chars[16] ^ 0x4c);
        chars[17] = (char) (chars[10] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the 16-char database name used by restoreDatabase. Only the seed in slot 6 depends on
     * key, and each other slot is derived from slots set before it.
     */
    private static char[] restoreDbNameChars(int key) {
        char[] chars = new char[16];
        chars[6] = (char) (0x6524 ^ key);
        chars[7] = (char) (chars[6] ^ 0x1a);
        chars[15] = (char) (chars[6] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 0x4c);
        chars[1] = (char) (chars[13] ^ 0x57);
        chars[5] = (char) (chars[7] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0x14);
        chars[14] = (char) (chars[7] ^ 0x17);
        chars[9] = (char) (chars[5] ^ 5);
        chars[2] = (char) (chars[13] ^ 0x40);
        chars[10] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[14] ^ 7);
        chars[11] = (char) (chars[9] ^ 2);
        chars[0] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[7] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0x26);
        return chars;
    }

    /**
     * Builds the 16-char database name for backupDatabase from a seed in slot 2.
     */
    private static char[] backupDbNameChars(int key) {
        char[] chars = new char[16];
        // The char cast keeps the low 16 bits, so the upper bits of both the constant and the key
        // drop out of the seed.
        chars[2] = (char) (0xffff94d3 ^ key);
        chars[15] = (char) (chars[2] ^ 0xc);
        chars[14] = (char) (chars[15] ^ 6);
        chars[8] = (char) (chars[15] ^ 0x12);
        chars[11] = (char) (chars[8] ^ 0x13);
        chars[4] = (char) (chars[8] ^ 0x2f);
        chars[7] = (char) (chars[8] ^ 3);
        chars[3] = (char) (chars[7] ^ 0x10);
        chars[5] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[5] ^ 0xc);
        chars[1] = (char) (chars[12] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0xa);
        chars[10] = (char) (chars[14] ^ 0x10);
        chars[9] = (char) (chars[4] ^ 0x3e);
        chars[13] = (char) (chars[1] ^ 0x57);
        chars[6] = (char) (chars[0] ^ 0x1a);
        return chars;
    }
}
