/*
 * Deletes expired cached files from disk when the remote disk configuration turns this on, as one
 * automatic clean strategy. doClean reads the auto-clean settings from CacheCloudConfigManager on
 * every call, and hands the configured limit to deleteExpiredFiles only when the switch is 1. That
 * method asks the disk cache for expired records and deletes each record's file. It counts the
 * deletions and sums their recorded sizes, then removes the whole batch from the disk cache and
 * returns the sum. The static char helpers at the end build the texts that these steps write to
 * the logger.
 */
package com.alipay.xmedia.cache.biz.clean.impl.auto;

import com.alipay.xmedia.cache.api.clean.bean.APMAutoCleanParam;
import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.cache.biz.clean.impl.CleanUtils;
import com.alipay.xmedia.cache.biz.config.AutoCleanStrategy;
import com.alipay.xmedia.cache.biz.config.CacheCloudConfigManager;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.util.List;

/**
 * Automatic clean strategy whose whole effect is driven by the disk auto-clean config: it holds no
 * state of its own between calls, so each doClean starts from a fresh query.
 */
public class AutoCleanExpiredStrategy extends BaseAutoCleanStrategy{

    /**
     * 执行删除过期文件策略
     * @return 此次删除的文件总大小
     */
    private long deleteExpiredFiles(int expiredCleanLimit){
        // Built once before the loop because both the progress line and the final summary reuse it
        // between the file count and the byte total.
        String countSizeSeparator = new String(countSizeSeparatorChars(41 - 1357314499 ^ 0xfcb05ab0)).intern();
        // Start time for the elapsed-milliseconds figure in both the empty-result log and the
        // summary log.
        long beginTime = System.currentTimeMillis();
        long sumFileSize = 0L;
        int fileCount = 0;
        try {
            // The query is capped at expiredCleanLimit records, so one call deletes at most that
            // many files. The remaining expired records wait for a later clean.
            List<FileCacheModel> oldRecords =
                    CacheService.getIns().getDiskCache().queryExpiredRecords(expiredCleanLimit, true);
            // A null list and an empty list both take the else branch and return 0 without
            // touching the disk cache.
            if(oldRecords != null && oldRecords.size() > 0){
                for(FileCacheModel record : oldRecords){
                    try {
                        // The file is checked before it is deleted. If either call throws, the
                        // catch below skips the count and the size, but the record stays in
                        // oldRecords.
                        XFileUtils.checkFile(record.path);
                        XFileUtils.delete(record.path);
                        CleanUtils.logRemoveFile(logger,
                                new String(removedFileLogChars((0x67eabe83 ^ 0x6e4b7128) - 60)).intern() + record.path);
                        fileCount++;
                        // The total comes from the size stored in the record, not from measuring
                        // the file. A record that says 2048 bytes adds 2048 even if the file on
                        // disk differs.
                        sumFileSize += record.fileSize;
                    } catch (Exception e) {
                        logger.w(new String(deleteErrorLogChars(6816659 - -1343807607 + 21)).intern() + record
                                + new String(errorSeparatorChars((0x4c13d9fb ^ 0x1c8f1f9b) - 87)).intern() + e);
                    }
                    // This check runs after every record, including failed ones, because it sits
                    // outside the inner try. Example: deletions that succeed on records 1 to 10
                    // log once with fileCount 10. A failure on record 11 leaves fileCount at 10,
                    // so the same line is logged again. Failures before the first success log with
                    // fileCount 0.
                    if(fileCount % 10 == 0){
                        logger.d(new String(progressLogChars((0x14a4c18f ^ 0x64194f9e) + 49)).intern() + fileCount
                                + countSizeSeparator + sumFileSize);
                    }
                }
                // Runs only after the loop finishes and removes every queried record from the disk
                // cache, including records whose file deletion threw. Without it the same records
                // would come back from the next expired query.
                CacheService.getIns().getDiskCache().remove(oldRecords);
            }else{
                // Logs only the elapsed time. The summary below is never reached on this path.
                logger.d(new String(emptyResultLogChars(452698986 + 79955105 - 100)).intern()
                        + (System.currentTimeMillis()-beginTime));
                // Returning here is what makes the empty case report 0 freed bytes.
                return 0L;
            }
        } catch (Throwable e) {
            // Catching Throwable lets a failure in the query or in the batch remove still reach
            // the summary. The method then returns the partial sum. Example: three files of 100
            // bytes are deleted and remove then throws, so the result is 300.
            logger.w(new String(failureLogChars((0x586ae929 ^ 0x569464df) + 72)).intern() + e);
        }
        // Reached after a full pass or after the Throwable catch. It reports the files deleted,
        // the bytes summed and the elapsed milliseconds.
        logger.d(new String(summaryLogChars(-98 - 1845599776 ^ 0xe2f92d31)).intern() + fileCount + countSizeSeparator
                + sumFileSize + new String(durationLabelChars((0x6472664e ^ 0x7ea0f6a2) - 89)).intern()
                + (System.currentTimeMillis() - beginTime));
        return sumFileSize;
    }


    @Override
    public int priority() {
        // A fixed value that does not depend on the config or on the clean parameter.
        return 21;
    }

    @Override
    public long doClean(APMAutoCleanParam cleanParam) {
        // The config is read on every call, so a change to the switch or the limit applies from
        // the next clean.
        AutoCleanStrategy strategy = CacheCloudConfigManager.getIns().getDiskConf().autoCleanStrategy;
        // The switch must equal exactly 1; any other value returns 0 without querying or deleting.
        // Example: switch 1 and limit 50 run deleteExpiredFiles(50); switch 0 returns 0 at once.
        return strategy.expiredCacheAutoCleanSwitch == 1? deleteExpiredFiles(strategy.expiredCleanLimit) : 0;
    }

    // The helpers below rebuild encoded log texts from the given key.

    private static char[] emptyResultLogChars(int key) {
        // The array length is fixed. Every slot is filled exactly once, so the order of
        // assignments below matters: each right-hand index is set on an earlier line.
        char[] cs = new char[43];
        // Seed slot: the constant is XORed with the key, and the char cast keeps only the low 16
        // bits. Every other slot chains from this one, so a different key changes the whole text.
        cs[28] = (char) (0xffffa7d4 ^ key);
        // Each later slot is an earlier slot XORed with a small constant.
        cs[29] = (char) (cs[28] ^ 0x53);
        cs[10] = (char) (cs[28] ^ 0x16);
        cs[3] = (char) (cs[29] ^ 0x41);
        cs[18] = (char) (cs[3] ^ 2);
        cs[40] = (char) (cs[18] ^ 0xe);
        cs[8] = (char) (cs[10] ^ 0xc);
        cs[9] = (char) (cs[8] ^ 0x1b);
        cs[25] = (char) (cs[9] ^ 0x17);
        cs[39] = (char) (cs[28] ^ 0x1a);
        cs[32] = (char) (cs[18] ^ 0x4f);
        cs[11] = (char) (cs[39] ^ 0xd);
        cs[5] = (char) (cs[8] ^ 0x2c);
        cs[21] = (char) (cs[40] ^ 0x4d);
        cs[15] = (char) (cs[18] ^ 6);
        cs[36] = (char) (cs[21] ^ 0x53);
        cs[23] = (char) (cs[40] ^ 4);
        cs[14] = (char) (cs[8] ^ 4);
        cs[37] = (char) (cs[18] ^ 0x17);
        cs[35] = (char) (cs[37] ^ 0x15);
        cs[12] = (char) (cs[36] ^ 0x27);
        cs[6] = (char) (cs[5] ^ 0x3d);
        cs[1] = (char) (cs[21] ^ 0x4c);
        cs[34] = (char) (cs[10] ^ 0xa);
        cs[0] = (char) (cs[34] ^ 0xc);
        cs[4] = (char) (cs[11] ^ 0xa);
        cs[24] = (char) (cs[25] ^ 0x1f);
        cs[31] = (char) (cs[40] ^ 0x4d);
        cs[17] = (char) (cs[32] ^ 0x4d);
        cs[30] = (char) (cs[29] ^ 0x10);
        cs[16] = (char) (cs[34] ^ 0x2c);
        cs[41] = (char) (cs[29] ^ 0x45);
        // XOR with 0 copies slot 15 unchanged into slot 2.
        cs[2] = (char) (cs[15] ^ 0);
        cs[7] = (char) (cs[18] ^ 0x13);
        cs[22] = (char) (cs[3] ^ 0x12);
        cs[19] = (char) (cs[15] ^ 0xd);
        cs[42] = (char) (cs[17] ^ 0x5c);
        cs[27] = (char) (cs[39] ^ 0);
        cs[26] = (char) (cs[1] ^ 0x4c);
        cs[33] = (char) (cs[21] ^ 0x43);
        cs[13] = (char) (cs[12] ^ 0x3d);
        cs[20] = (char) (cs[8] ^ 0xc);
        cs[38] = (char) (cs[22] ^ 0x27);
        return cs;
    }

    private static char[] durationLabelChars(int key) {
        char[] cs = new char[13];
        // Same scheme as the other helpers: one seed from the key, then 12 slots derived by XOR
        // from slots already set.
        cs[10] = (char) (0xffff90f6 ^ key);
        cs[12] = (char) (cs[10] ^ 0x45);
        cs[0] = (char) (cs[10] ^ 0x49);
        cs[8] = (char) (cs[10] ^ 0xc);
        cs[7] = (char) (cs[0] ^ 0x78);
        cs[11] = (char) (cs[12] ^ 0x1a);
        cs[4] = (char) (cs[7] ^ 0x35);
        cs[9] = (char) (cs[4] ^ 0xc);
        cs[2] = (char) (cs[11] ^ 0x59);
        cs[6] = (char) (cs[4] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[5] = (char) (cs[7] ^ 0x27);
        cs[3] = (char) (cs[12] ^ 0x4f);
        return cs;
    }

    private static char[] removedFileLogChars(int key) {
        char[] cs = new char[22];
        // The seed for this 22-char text sits at index 9. Every other index traces back to it
        // through the XOR chain.
        cs[9] = (char) (0xffffcf1d ^ key);
        cs[16] = (char) (cs[9] ^ 0x31);
        cs[4] = (char) (cs[9] ^ 0x1c);
        cs[1] = (char) (cs[4] ^ 2);
        cs[8] = (char) (cs[4] ^ 7);
        cs[18] = (char) (cs[9] ^ 0x11);
        cs[17] = (char) (cs[8] ^ 8);
        cs[15] = (char) (cs[18] ^ 6);
        cs[7] = (char) (cs[15] ^ 0x15);
        cs[13] = (char) (cs[15] ^ 0xc);
        cs[19] = (char) (cs[1] ^ 4);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[3] = (char) (cs[0] ^ 2);
        cs[12] = (char) (cs[7] ^ 0x24);
        cs[21] = (char) (cs[19] ^ 0x48);
        cs[2] = (char) (cs[7] ^ 0x15);
        cs[11] = (char) (cs[17] ^ 5);
        cs[6] = (char) (cs[15] ^ 0x1d);
        cs[10] = (char) (cs[19] ^ 0xd);
        cs[14] = (char) (cs[11] ^ 9);
        cs[20] = (char) (cs[3] ^ 4);
        cs[5] = (char) (cs[14] ^ 0x28);
        return cs;
    }

    private static char[] errorSeparatorChars(int key) {
        char[] cs = new char[9];
        // Nine chars are rebuilt here. Slots 1 and 8 both come from slot 5 XOR 0x4f, so they
        // always hold the same char.
        cs[5] = (char) (0xffffc666 ^ key);
        cs[8] = (char) (cs[5] ^ 0x4f);
        cs[2] = (char) (cs[8] ^ 0x45);
        cs[1] = (char) (cs[5] ^ 0x4f);
        cs[0] = (char) (cs[8] ^ 0xc);
        cs[4] = (char) (cs[8] ^ 0x52);
        cs[3] = (char) (cs[0] ^ 0x5e);
        cs[7] = (char) (cs[2] ^ 0x5f);
        cs[6] = (char) (cs[5] ^ 0x1d);
        return cs;
    }

    private static char[] countSizeSeparatorChars(int key) {
        char[] cs = new char[18];
        // The seed constant has no high bits set, unlike the other helpers, but the char cast
        // makes the upper 16 bits irrelevant either way.
        cs[10] = (char) (0x5cba ^ key);
        cs[0] = (char) (cs[10] ^ 0x40);
        cs[7] = (char) (cs[0] ^ 0x49);
        cs[14] = (char) (cs[7] ^ 0x1f);
        cs[15] = (char) (cs[0] ^ 0x49);
        cs[12] = (char) (cs[0] ^ 0x7f);
        cs[6] = (char) (cs[15] ^ 0x11);
        cs[9] = (char) (cs[7] ^ 0xc);
        cs[17] = (char) (cs[6] ^ 0x54);
        cs[8] = (char) (cs[7] ^ 0x23);
        // XOR with 0 makes slot 13 a copy of slot 9.
        cs[13] = (char) (cs[9] ^ 0);
        cs[11] = (char) (cs[13] ^ 0xc);
        cs[4] = (char) (cs[15] ^ 9);
        cs[1] = (char) (cs[17] ^ 0);
        cs[16] = (char) (cs[0] ^ 0x16);
        cs[3] = (char) (cs[14] ^ 0x1f);
        cs[2] = (char) (cs[7] ^ 1);
        cs[5] = (char) (cs[12] ^ 0x36);
        return cs;
    }

    private static char[] failureLogChars(int key) {
        char[] cs = new char[29];
        // The seed is at index 24, and 28 slots follow from it by XOR. Slot 18 copies slot 0
        // through XOR 0.
        cs[24] = (char) (0xffff8e4c ^ key);
        cs[27] = (char) (cs[24] ^ 0x48);
        cs[5] = (char) (cs[24] ^ 0x37);
        cs[20] = (char) (cs[27] ^ 0x5f);
        cs[2] = (char) (cs[24] ^ 0x17);
        cs[1] = (char) (cs[5] ^ 0x29);
        cs[21] = (char) (cs[24] ^ 0x52);
        cs[19] = (char) (cs[1] ^ 4);
        cs[14] = (char) (cs[27] ^ 0x57);
        cs[23] = (char) (cs[21] ^ 0x52);
        cs[3] = (char) (cs[14] ^ 0xc);
        cs[26] = (char) (cs[2] ^ 0x17);
        cs[0] = (char) (cs[24] ^ 0x11);
        cs[18] = (char) (cs[0] ^ 0);
        cs[10] = (char) (cs[24] ^ 0x17);
        cs[22] = (char) (cs[14] ^ 8);
        cs[4] = (char) (cs[22] ^ 0xb);
        cs[9] = (char) (cs[21] ^ 0x52);
        cs[6] = (char) (cs[24] ^ 0xa);
        cs[7] = (char) (cs[1] ^ 0x1c);
        cs[25] = (char) (cs[20] ^ 0xa);
        cs[8] = (char) (cs[19] ^ 1);
        cs[16] = (char) (cs[14] ^ 0x2e);
        cs[12] = (char) (cs[5] ^ 0x11);
        cs[15] = (char) (cs[9] ^ 0x17);
        cs[28] = (char) (cs[0] ^ 0x43);
        cs[13] = (char) (cs[6] ^ 0x11);
        cs[17] = (char) (cs[18] ^ 2);
        cs[11] = (char) (cs[16] ^ 0x27);
        return cs;
    }

    private static char[] deleteErrorLogChars(int key) {
        char[] cs = new char[28];
        // The seed is at index 16 of 28 chars. Each assignment reads only indices filled above it,
        // so reordering these lines would read zero chars.
        cs[16] = (char) (0xffffe45c ^ key);
        cs[22] = (char) (cs[16] ^ 0x2a);
        cs[17] = (char) (cs[22] ^ 8);
        cs[20] = (char) (cs[22] ^ 0xc);
        cs[11] = (char) (cs[17] ^ 5);
        cs[18] = (char) (cs[22] ^ 0xa);
        cs[23] = (char) (cs[17] ^ 0xf);
        cs[5] = (char) (cs[18] ^ 0x26);
        cs[12] = (char) (cs[23] ^ 0x3a);
        cs[24] = (char) (cs[22] ^ 0xf);
        cs[15] = (char) (cs[24] ^ 3);
        cs[6] = (char) (cs[18] ^ 0x1b);
        cs[3] = (char) (cs[12] ^ 0x35);
        cs[27] = (char) (cs[24] ^ 0x46);
        cs[4] = (char) (cs[17] ^ 0xf);
        cs[13] = (char) (cs[23] ^ 7);
        cs[19] = (char) (cs[22] ^ 1);
        cs[26] = (char) (cs[17] ^ 0x5b);
        cs[25] = (char) (cs[12] ^ 0x3b);
        cs[10] = (char) (cs[26] ^ 0x5f);
        cs[7] = (char) (cs[13] ^ 0x19);
        cs[14] = (char) (cs[5] ^ 0x28);
        cs[0] = (char) (cs[5] ^ 0x26);
        cs[8] = (char) (cs[27] ^ 0x49);
        cs[2] = (char) (cs[12] ^ 0x31);
        cs[1] = (char) (cs[26] ^ 0x56);
        cs[21] = (char) (cs[6] ^ 0x58);
        cs[9] = (char) (cs[2] ^ 0x17);
        return cs;
    }

    private static char[] progressLogChars(int key) {
        char[] cs = new char[50];
        // This is the longest text, at 50 chars, all chained from the seed at index 41. Slot 28 is
        // a plain copy of slot 9.
        cs[41] = (char) (0xffff8e2e ^ key);
        cs[10] = (char) (cs[41] ^ 9);
        cs[4] = (char) (cs[41] ^ 2);
        cs[35] = (char) (cs[4] ^ 2);
        cs[6] = (char) (cs[10] ^ 0x1d);
        cs[11] = (char) (cs[35] ^ 8);
        cs[26] = (char) (cs[6] ^ 0x17);
        cs[13] = (char) (cs[6] ^ 0x11);
        cs[37] = (char) (cs[11] ^ 0x10);
        cs[0] = (char) (cs[13] ^ 0xa);
        cs[17] = (char) (cs[37] ^ 0x15);
        cs[43] = (char) (cs[10] ^ 0x26);
        cs[39] = (char) (cs[10] ^ 0x23);
        cs[42] = (char) (cs[26] ^ 0xa);
        cs[29] = (char) (cs[11] ^ 1);
        cs[16] = (char) (cs[42] ^ 0x26);
        cs[15] = (char) (cs[37] ^ 0x11);
        cs[5] = (char) (cs[35] ^ 0x29);
        cs[45] = (char) (cs[29] ^ 0x10);
        cs[9] = (char) (cs[6] ^ 0xa);
        cs[28] = (char) (cs[9] ^ 0);
        cs[21] = (char) (cs[37] ^ 0x54);
        cs[1] = (char) (cs[6] ^ 0x14);
        cs[44] = (char) (cs[1] ^ 3);
        cs[20] = (char) (cs[43] ^ 0x26);
        cs[25] = (char) (cs[45] ^ 7);
        cs[7] = (char) (cs[20] ^ 0x15);
        cs[19] = (char) (cs[20] ^ 0xd);
        cs[33] = (char) (cs[16] ^ 0x27);
        cs[48] = (char) (cs[11] ^ 0x5e);
        cs[3] = (char) (cs[43] ^ 0x22);
        cs[40] = (char) (cs[11] ^ 0xd);
        cs[49] = (char) (cs[25] ^ 0x52);
        cs[31] = (char) (cs[41] ^ 0x1f);
        cs[38] = (char) (cs[3] ^ 4);
        cs[32] = (char) (cs[40] ^ 0x49);
        cs[24] = (char) (cs[1] ^ 0x3c);
        cs[34] = (char) (cs[3] ^ 4);
        cs[30] = (char) (cs[1] ^ 0x1f);
        cs[23] = (char) (cs[40] ^ 7);
        cs[8] = (char) (cs[45] ^ 0x1c);
        cs[36] = (char) (cs[16] ^ 0x26);
        cs[27] = (char) (cs[21] ^ 0x47);
        cs[46] = (char) (cs[15] ^ 0xb);
        cs[22] = (char) (cs[8] ^ 6);
        cs[18] = (char) (cs[6] ^ 0x1b);
        cs[47] = (char) (cs[16] ^ 0x37);
        cs[14] = (char) (cs[9] ^ 0x1f);
        cs[12] = (char) (cs[49] ^ 0x74);
        cs[2] = (char) (cs[44] ^ 0xa);
        return cs;
    }

    private static char[] summaryLogChars(int key) {
        char[] cs = new char[47];
        // The seed is at index 39 of 47 chars. Slots 2, 33 and 35 are copies of slot 31, because
        // each is XORed with 0.
        cs[39] = (char) (0x4c2a ^ key);
        cs[17] = (char) (cs[39] ^ 4);
        cs[24] = (char) (cs[17] ^ 0xf);
        cs[28] = (char) (cs[39] ^ 0x49);
        cs[38] = (char) (cs[28] ^ 0x40);
        cs[1] = (char) (cs[24] ^ 2);
        cs[18] = (char) (cs[17] ^ 2);
        cs[29] = (char) (cs[24] ^ 0x4e);
        cs[9] = (char) (cs[39] ^ 0x17);
        cs[13] = (char) (cs[17] ^ 8);
        cs[15] = (char) (cs[9] ^ 0x17);
        cs[22] = (char) (cs[29] ^ 0x46);
        cs[16] = (char) (cs[18] ^ 0x20);
        cs[5] = (char) (cs[22] ^ 0x23);
        cs[12] = (char) (cs[5] ^ 0x11);
        cs[44] = (char) (cs[15] ^ 0x11);
        cs[31] = (char) (cs[1] ^ 9);
        cs[46] = (char) (cs[24] ^ 0x4e);
        cs[30] = (char) (cs[29] ^ 0x44);
        cs[25] = (char) (cs[17] ^ 8);
        cs[10] = (char) (cs[38] ^ 9);
        cs[21] = (char) (cs[31] ^ 0x45);
        cs[41] = (char) (cs[31] ^ 0xa);
        cs[20] = (char) (cs[44] ^ 0x11);
        cs[4] = (char) (cs[13] ^ 7);
        cs[27] = (char) (cs[21] ^ 0x48);
        cs[35] = (char) (cs[31] ^ 0);
        cs[7] = (char) (cs[28] ^ 0x5c);
        cs[14] = (char) (cs[7] ^ 0x1d);
        cs[43] = (char) (cs[44] ^ 0x1a);
        cs[33] = (char) (cs[31] ^ 0);
        cs[32] = (char) (cs[12] ^ 0x38);
        cs[3] = (char) (cs[20] ^ 4);
        cs[37] = (char) (cs[38] ^ 5);
        cs[2] = (char) (cs[31] ^ 0);
        cs[45] = (char) (cs[46] ^ 0x1a);
        cs[23] = (char) (cs[38] ^ 5);
        cs[36] = (char) (cs[13] ^ 0x2f);
        cs[19] = (char) (cs[28] ^ 0x44);
        cs[11] = (char) (cs[5] ^ 0x21);
        cs[8] = (char) (cs[3] ^ 8);
        cs[26] = (char) (cs[27] ^ 0x1b);
        // Slot 0 is filled near the end because it depends on slot 37, which is only set a few
        // lines earlier.
        cs[0] = (char) (cs[37] ^ 0xa);
        cs[42] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[2] ^ 0x1d);
        cs[40] = (char) (cs[14] ^ 0x2e);
        cs[34] = (char) (cs[11] ^ 0x10);
        return cs;
    }
}
