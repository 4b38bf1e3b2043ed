/*
 * Remembers a bounded set of ID strings in memory and mirrors it to a text file with one ID per
 * line. The constructor fills the cache from the file, or creates an empty file if none exists.
 * has() answers lookups, and put() adds an ID and then rewrites the whole file from a snapshot of
 * the cache. Capacity is 100 entries, so the least recently used IDs drop out and are gone from
 * the file after the next write. Read and write failures are only logged, so callers never see an
 * I/O exception.
 */
package com.alipay.pushsdk.v2.data;

import android.util.LruCache;

import com.alipay.pushsdk.util.log.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class RecordCache {
    private static final String TAG = "mpush.RecordCache";
    /**
     * LruCache's default sizeOf counts each entry as 1, so this is a limit of 100 IDs rather than
     * 100 bytes.
     */
    private static final int MAX_SIZE = 100;
    /**
     * Each ID is stored as both key and value. Only keys are persisted, and has() only checks for
     * a non-null value.
     */
    private final LruCache<String, String> mCache = new LruCache<>(MAX_SIZE);
    /**
     * The same path is read once at construction and fully overwritten by every writeBack.
     */
    private final String mFilePath;

    public RecordCache(String filePath) {
        mFilePath = filePath;
        
        // Loading in the constructor means has() reflects previously persisted IDs as soon as the
        // object exists.
        loadIntoCache();
    }

    /**
     * Reads the file line by line into the cache and logs timing and size. All exceptions are
     * swallowed, so the constructor always completes, possibly with a partially filled cache.
     */
    private void loadIntoCache() {
        // Log tag and messages are decoded at runtime from XOR-encoded characters.
        String processName = new String(buildCharArrayPrimary(1002775309 - -731619434 + 68));
        processName = processName.intern();
        
        BufferedReader reader = null;
        File cacheFile = new File(mFilePath);
        try {
            // createNewFile returns true only when the file did not exist and was just created. An
            // empty new file has nothing to load, so the method returns early, and the finally
            // block still runs with reader null. A missing parent directory makes createNewFile
            // throw an IOException, which the catch below logs.
            if (cacheFile.createNewFile()) {
                char[] createdChars = new char[26];
                createdChars[18] = (char) (0x1c2b ^ 0x1c48);
                createdChars[11] = (char) (createdChars[18] ^ 0xa);
                createdChars[14] = (char) (createdChars[11] ^ 0x49);
                createdChars[22] = (char) (createdChars[18] ^ 0x17);
                createdChars[24] = (char) (createdChars[22] ^ 0x10);
                createdChars[9] = (char) (createdChars[14] ^ 0);
                createdChars[15] = (char) (createdChars[22] ^ 0x1d);
                createdChars[7] = (char) (createdChars[15] ^ 0x1d);
                createdChars[17] = (char) (createdChars[24] ^ 0x44);
                createdChars[6] = (char) (createdChars[15] ^ 0x19);
                createdChars[19] = (char) (createdChars[17] ^ 0x52);
                createdChars[12] = (char) (createdChars[24] ^ 8);
                createdChars[4] = (char) (createdChars[12] ^ 9);
                createdChars[20] = (char) (createdChars[4] ^ 0);
                createdChars[25] = (char) (createdChars[11] ^ 0x47);
                createdChars[16] = (char) (createdChars[25] ^ 0x5d);
                createdChars[2] = (char) (createdChars[20] ^ 0x12);
                createdChars[3] = (char) (createdChars[25] ^ 0xe);
                createdChars[0] = (char) (createdChars[7] ^ 0x1a);
                createdChars[21] = (char) (createdChars[15] ^ 8);
                createdChars[10] = (char) (createdChars[12] ^ 0xa);
                createdChars[8] = (char) (createdChars[15] ^ 0x10);
                createdChars[1] = (char) (createdChars[21] ^ 4);
                createdChars[23] = (char) (createdChars[25] ^ 0x4b);
                createdChars[13] = (char) (createdChars[11] ^ 0xc);
                createdChars[5] = (char) (createdChars[23] ^ 8);
                LogUtil.d(processName, new String(createdChars).intern());
                return;
            }

            // Reached only when the file already existed.
            reader = new BufferedReader(new FileReader(cacheFile));
            
            // Start time for the load-duration log entry.
            long now = System.currentTimeMillis();
            
            String line;
            while ((line = reader.readLine()) != null) {
                mCache.put(line, line);
            }

            // Log text for the load duration, assembled slot by slot; each slot is derived from an
            // earlier one, so assignment order matters.
            char[] durationChars = new char[23];
            durationChars[11] = (char) (0x3492 ^ 0x34f3);
            durationChars[15] = (char) (durationChars[11] ^ 0x41);
            durationChars[8] = (char) (durationChars[15] ^ 0x4f);
            durationChars[14] = (char) (durationChars[8] ^ 0xa);
            durationChars[2] = (char) (durationChars[15] ^ 0x41);
            durationChars[12] = (char) (durationChars[11] ^ 2);
            durationChars[10] = (char) (durationChars[2] ^ 2);
            durationChars[18] = (char) (durationChars[8] ^ 0x1c);
            durationChars[0] = (char) (durationChars[10] ^ 0xf);
            durationChars[7] = (char) (durationChars[14] ^ 0x11);
            durationChars[16] = (char) (durationChars[12] ^ 0);
            durationChars[5] = (char) (durationChars[16] ^ 0xa);
            durationChars[17] = (char) (durationChars[8] ^ 0);
            durationChars[13] = (char) (durationChars[18] ^ 0x1b);
            durationChars[20] = (char) (durationChars[12] ^ 0x43);
            durationChars[9] = (char) (durationChars[0] ^ 0x4c);
            durationChars[4] = (char) (durationChars[5] ^ 0x49);
            durationChars[21] = (char) (durationChars[14] ^ 0x58);
            durationChars[6] = (char) (durationChars[14] ^ 0xb);
            durationChars[19] = (char) (durationChars[11] ^ 0x15);
            durationChars[3] = (char) (durationChars[7] ^ 0x10);
            durationChars[1] = (char) (durationChars[15] ^ 0x4f);
            durationChars[22] = (char) (durationChars[7] ^ 0x54);
            String durationText = new String(durationChars).intern();
            // Measured after the log text is assembled, so the elapsed time also covers that work,
            // not just the reading loop.
            long elapsed = System.currentTimeMillis() - now;
            char[] sizeChars = new char[9];
            sizeChars[3] = (char) (0x3250 ^ 0x3239);
            sizeChars[5] = (char) (sizeChars[3] ^ 0xc);
            sizeChars[0] = (char) (sizeChars[3] ^ 0x45);
            sizeChars[6] = (char) (sizeChars[3] ^ 0x49);
            sizeChars[1] = (char) (sizeChars[6] ^ 0);
            sizeChars[7] = (char) (sizeChars[0] ^ 0x11);
            sizeChars[2] = (char) (sizeChars[5] ^ 0x16);
            sizeChars[4] = (char) (sizeChars[2] ^ 9);
            sizeChars[8] = (char) (sizeChars[4] ^ 0x5a);
            // The logged size is at most 100, whatever the line count of the file.
            LogUtil.d(processName, durationText + elapsed + new String(sizeChars).intern() + mCache.size());
    
            // The finally block closes the reader a second time. Closing an already closed
            // BufferedReader has no effect.
            reader.close();
        } catch (Exception e) {
            // Error text built with the same chained scheme, followed by the exception's toString.
            char[] errorChars = new char[44];
            errorChars[16] = (char) (0x37fb ^ 0x3793);
            errorChars[29] = (char) (errorChars[16] ^ 6);
            errorChars[42] = (char) (errorChars[16] ^ 0x55);
            errorChars[26] = (char) (errorChars[42] ^ 0x5a);
            errorChars[10] = (char) (errorChars[16] ^ 0x1a);
            errorChars[6] = (char) (errorChars[26] ^ 8);
            errorChars[23] = (char) (errorChars[42] ^ 0x59);
            errorChars[14] = (char) (errorChars[26] ^ 0x47);
            errorChars[35] = (char) (errorChars[16] ^ 0xb);
            errorChars[31] = (char) (errorChars[26] ^ 8);
            errorChars[34] = (char) (errorChars[23] ^ 5);
            errorChars[19] = (char) (errorChars[16] ^ 0x48);
            errorChars[0] = (char) (errorChars[29] ^ 0xb);
            errorChars[5] = (char) (errorChars[35] ^ 0x43);
            errorChars[4] = (char) (errorChars[23] ^ 0x16);
            errorChars[24] = (char) (errorChars[19] ^ 0x49);
            errorChars[40] = (char) (errorChars[35] ^ 6);
            errorChars[1] = (char) (errorChars[42] ^ 0x4f);
            errorChars[20] = (char) (errorChars[23] ^ 8);
            errorChars[18] = (char) (errorChars[24] ^ 7);
            errorChars[37] = (char) (errorChars[42] ^ 0x58);
            errorChars[17] = (char) (errorChars[19] ^ 0x45);
            errorChars[33] = (char) (errorChars[35] ^ 0);
            errorChars[22] = (char) (errorChars[37] ^ 4);
            errorChars[9] = (char) (errorChars[23] ^ 0x11);
            errorChars[36] = (char) (errorChars[29] ^ 6);
            errorChars[2] = (char) (errorChars[24] ^ 0x1b);
            errorChars[39] = (char) (errorChars[10] ^ 0x52);
            errorChars[28] = (char) (errorChars[40] ^ 0xc);
            errorChars[25] = (char) (errorChars[26] ^ 9);
            errorChars[15] = (char) (errorChars[23] ^ 0x13);
            errorChars[3] = (char) (errorChars[17] ^ 0xa);
            errorChars[27] = (char) (errorChars[22] ^ 0x41);
            errorChars[12] = (char) (errorChars[1] ^ 0x17);
            errorChars[32] = (char) (errorChars[14] ^ 0);
            errorChars[43] = (char) (errorChars[35] ^ 0x43);
            errorChars[21] = (char) (errorChars[18] ^ 1);
            errorChars[38] = (char) (errorChars[20] ^ 0x42);
            errorChars[13] = (char) (errorChars[18] ^ 0xa);
            errorChars[11] = (char) (errorChars[25] ^ 0x1c);
            errorChars[30] = (char) (errorChars[23] ^ 0x10);
            errorChars[8] = (char) (errorChars[43] ^ 0x43);
            errorChars[7] = (char) (errorChars[16] ^ 0xb);
            errorChars[41] = (char) (errorChars[43] ^ 0);
            LogUtil.d(processName, new String(errorChars).intern() + e);
        } finally {
            // Covers the paths where an exception skipped the close inside the try.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Replaces the file contents with the current keys. LruCache.snapshot orders entries from
     * least to most recently accessed, and loadIntoCache inserts lines in file order, so a reload
     * restores the same recency order.
     */
    private void writeBack() {
        String processName = new String(buildCharArraySecondary(69 - 1689172201 ^ 0xc2d69372));
        processName = processName.intern();
        
        BufferedWriter writer = null;
        try {
            // FileWriter without the append flag truncates the file at once. A failure during the
            // loop therefore leaves a shorter file than the cache.
            writer = new BufferedWriter(new FileWriter(mFilePath));
            long now = System.currentTimeMillis();
            // The snapshot is a copy, so lookups that reorder the live cache during the loop do
            // not disturb iteration.
            Map<String, String> snapshot = mCache.snapshot();
            Set<String> keys = snapshot.keySet();
            for (String key : keys) {
                writer.write(key);
                writer.newLine();
            }
            writer.flush();
            // The writer is closed here and again in finally. The second close has no effect once
            // the stream is closed.
            writer.close();
            char[] sizeChars = new char[11];
            sizeChars[6] = (char) (0xffffb893 ^ 0xffffb8f1);
            sizeChars[5] = (char) (sizeChars[6] ^ 0x42);
            sizeChars[3] = (char) (sizeChars[6] ^ 0x16);
            sizeChars[10] = (char) (sizeChars[6] ^ 0x42);
            sizeChars[4] = (char) (sizeChars[10] ^ 0x45);
            sizeChars[0] = (char) (sizeChars[6] ^ 0x15);
            sizeChars[7] = (char) (sizeChars[5] ^ 0x41);
            sizeChars[2] = (char) (sizeChars[5] ^ 0x49);
            sizeChars[1] = (char) (sizeChars[5] ^ 0x52);
            sizeChars[8] = (char) (sizeChars[3] ^ 0x17);
            sizeChars[9] = (char) (sizeChars[2] ^ 2);
            String sizeText = new String(sizeChars).intern();
            // Read after writing; a concurrent has() does not change the size, only the order.
            int size = mCache.size();
            char[] durationChars = new char[16];
            durationChars[4] = (char) (0xffff907b ^ 0xffff9009);
            durationChars[5] = (char) (durationChars[4] ^ 0x1b);
            durationChars[6] = (char) (durationChars[5] ^ 0xc);
            durationChars[3] = (char) (durationChars[6] ^ 0x11);
            durationChars[10] = (char) (durationChars[6] ^ 0xa);
            durationChars[13] = (char) (durationChars[4] ^ 0x52);
            durationChars[1] = (char) (durationChars[4] ^ 0x17);
            durationChars[9] = (char) (durationChars[3] ^ 0x17);
            durationChars[2] = (char) (durationChars[10] ^ 1);
            durationChars[12] = (char) (durationChars[3] ^ 0);
            durationChars[7] = (char) (durationChars[13] ^ 0x53);
            durationChars[14] = (char) (durationChars[5] ^ 0x54);
            durationChars[0] = (char) (durationChars[10] ^ 0x4f);
            durationChars[11] = (char) (durationChars[2] ^ 0x1d);
            durationChars[8] = (char) (durationChars[10] ^ 0x4f);
            durationChars[15] = (char) (durationChars[1] ^ 0x45);
            LogUtil.d(processName, sizeText + size + new String(durationChars).intern() + (System.currentTimeMillis() - now));
        } catch (IOException e) {
            char[] errorChars = new char[19];
            errorChars[12] = (char) (0x487a ^ 0x481b);
            errorChars[5] = (char) (errorChars[12] ^ 0x41);
            errorChars[18] = (char) (errorChars[12] ^ 0x41);
            errorChars[7] = (char) (errorChars[5] ^ 0x41);
            errorChars[8] = (char) (errorChars[5] ^ 0x43);
            errorChars[13] = (char) (errorChars[8] ^ 0xa);
            errorChars[0] = (char) (errorChars[8] ^ 0x14);
            errorChars[15] = (char) (errorChars[12] ^ 0x14);
            errorChars[11] = (char) (errorChars[5] ^ 0x46);
            errorChars[14] = (char) (errorChars[18] ^ 0x4c);
            errorChars[3] = (char) (errorChars[18] ^ 0x54);
            errorChars[4] = (char) (errorChars[8] ^ 6);
            errorChars[6] = (char) (errorChars[15] ^ 0x17);
            errorChars[9] = (char) (errorChars[7] ^ 0xa);
            errorChars[10] = (char) (errorChars[6] ^ 0x42);
            errorChars[17] = (char) (errorChars[3] ^ 0x11);
            errorChars[2] = (char) (errorChars[13] ^ 0);
            errorChars[1] = (char) (errorChars[10] ^ 0x52);
            errorChars[16] = (char) (errorChars[10] ^ 0x52);
            LogUtil.w(processName, new String(errorChars).intern() + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * LruCache.get also marks a found entry as most recently used, so checking an ID shields it
     * from eviction. The new order reaches the file only at the next put. This method is not
     * synchronized and relies on LruCache's own locking.
     */
    public boolean has(String id) {
        return mCache.get(id) != null;
    }
    
    /**
     * Synchronized so two writeBack runs never write the file at the same time. Every call
     * rewrites all entries, up to 100 lines, even when idStr is already present; in that case it
     * only moves to most recently used.
     */
    public synchronized void put(String idStr) {
        mCache.put(idStr, idStr);
        writeBack();
    }
    /**
     * Builds 17 characters from seed: chars[10] is the low 16 bits of seed XOR a constant, and
     * every other slot is chained from a slot filled earlier.
     */
    private    char[] buildCharArrayPrimary(int seed) {
      char[] chars = new char[17];
      chars[10] = (char)(seed ^ 0xFFFFC3C9);
      chars[15] = (char)(chars[10] ^ 0x1A);
      chars[0] = (char)(chars[10] ^ 0x1F);
      chars[14] = (char)(chars[0] ^ 0xE);
      chars[2] = (char)(chars[14] ^ 0x16);
      chars[11] = (char)(chars[2] ^ 0x11);
      chars[12] = (char)(chars[11] ^ 0x27);
      chars[5] = (char)(chars[10] ^ 0x5C);
      chars[3] = (char)(chars[2] ^ 0x6);
      chars[1] = (char)(chars[10] ^ 0x2);
      chars[7] = (char)(chars[2] ^ 0x10);
      chars[8] = (char)(chars[0] ^ 0xE);
      chars[16] = (char)(chars[3] ^ 0x16);
      chars[4] = (char)(chars[10] ^ 0x1A);
      chars[13] = (char)(chars[0] ^ 0xC);
      chars[6] = (char)(chars[14] ^ 0x31);
      chars[9] = (char)(chars[5] ^ 0x41);
      return chars;
    }
    
    /**
     * Same pattern as buildCharArrayPrimary, but with chars[1] as the slot taken from seed and its
     * own set of XOR constants.
     */
    private    char[] buildCharArraySecondary(int seed) {
 char[] chars = new char[17];
chars[1] = (char)(seed ^ 0xFFFFD45E);
chars[13] = (char)(chars[1] ^ 0x11);
chars[12] = (char)(chars[13] ^ 0x22);
chars[16] = (char)(chars[1] ^ 0x15);
chars[3] = (char)(chars[16] ^ 0x16);
chars[7] = (char)(chars[16] ^ 0x0);
chars[9] = (char)(chars[16] ^ 0xA);
chars[2] = (char)(chars[16] ^ 0x10);
chars[11] = (char)(chars[13] ^ 0x5);
chars[0] = (char)(chars[3] ^ 0x1E);
chars[4] = (char)(chars[1] ^ 0x18);
chars[15] = (char)(chars[3] ^ 0x1B);
chars[5] = (char)(chars[4] ^ 0x46);
chars[14] = (char)(chars[9] ^ 0xC);
chars[8] = (char)(chars[13] ^ 0x2);
chars[10] = (char)(chars[12] ^ 0x31);
chars[6] = (char)(chars[4] ^ 0x3A);
return chars;
    }
}
