/*
 * Wraps the default StorageManager behind static calls that never throw. Each call asks the
 * StorageManagerFactory singleton for its default bean and forwards the arguments unchanged. Any
 * Throwable from the lookup or the delegated call is caught. It is then logged at WARNING with a
 * fixed prefix plus the exception's toString() and the exception itself, and turned into null or
 * false.
 */
package com.alipay.mobile.common.netsdkextdependapi.storager;

import com.alipay.mobile.common.netsdkextdependapi.InnerMiscUtil;

import java.io.Serializable;
import java.util.logging.Level;

public class StorageUtil {
    /**
     * Nothing is cached: the factory instance and its default bean are fetched afresh on every
     * public call. Any failure here happens inside the callers' try blocks.
     */
    private static final StorageManager getDefaultStorageManager() {
        StorageManagerFactory factory = StorageManagerFactory.getInstance();
        return factory.getDefaultBean();
    }

    /**
     * Returns null on any failure. A manager that itself returns null cannot be told apart from a
     * failed lookup or read.
     */
    public static final Serializable getSerializable(String fullPathFilename) {
        try {
            StorageManager storageManager = getDefaultStorageManager();
            // If getDefaultBean returns null, this call throws NullPointerException. The catch
            // below absorbs it, so the method reports null instead of propagating.
            return storageManager.getSerializable(fullPathFilename);
        } catch (Throwable e) {
            // Builds an obfuscated log message prefix character by character
            char[] cArr = new char[41];
            // The 41-char prefix is built by chained XOR: one seed from two literals, then each
            // slot from one set earlier. The order of the assignments must not change, or a slot
            // would be derived from an unset zero char.
            cArr[17] = (char) (25480 ^ 25581);
            cArr[26] = (char) (cArr[17] ^ 9);
            cArr[15] = (char) (cArr[26] ^ 24);
            cArr[21] = (char) (cArr[26] ^ 0);
            cArr[29] = (char) (cArr[26] ^ 76);
            cArr[38] = (char) (cArr[15] ^ 26);
            cArr[20] = (char) (cArr[15] ^ 21);
            cArr[0] = (char) (cArr[20] ^ 58);
            cArr[19] = (char) (cArr[0] ^ 50);
            cArr[9] = (char) (cArr[38] ^ 26);
            cArr[34] = (char) (cArr[17] ^ 21);
            cArr[24] = (char) (cArr[34] ^ 17);
            cArr[10] = (char) (cArr[26] ^ 5);
            cArr[3] = (char) (cArr[17] ^ 10);
            cArr[31] = (char) (cArr[10] ^ 17);
            cArr[35] = (char) (cArr[3] ^ 27);
            cArr[36] = (char) (cArr[19] ^ 0);
            cArr[7] = (char) (cArr[15] ^ 17);
            cArr[13] = (char) (cArr[0] ^ 60);
            cArr[30] = (char) (cArr[10] ^ 44);
            cArr[18] = (char) (cArr[38] ^ 28);
            cArr[6] = (char) (cArr[10] ^ 14);
            cArr[25] = (char) (cArr[20] ^ 3);
            cArr[4] = (char) (cArr[25] ^ 16);
            cArr[23] = (char) (cArr[21] ^ 22);
            cArr[40] = (char) (cArr[38] ^ 78);
            cArr[1] = (char) (cArr[0] ^ 8);
            cArr[11] = (char) (cArr[36] ^ 5);
            cArr[22] = (char) (cArr[23] ^ 19);
            cArr[8] = (char) (cArr[13] ^ 50);
            cArr[12] = (char) (cArr[24] ^ 66);
            cArr[32] = (char) (cArr[12] ^ 64);
            cArr[33] = (char) (cArr[35] ^ 17);
            cArr[2] = (char) (cArr[17] ^ 17);
            cArr[27] = (char) (cArr[15] ^ 17);
            cArr[14] = (char) (cArr[26] ^ 9);
            cArr[37] = (char) (cArr[22] ^ 6);
            cArr[39] = (char) (cArr[3] ^ 85);
            cArr[28] = (char) (cArr[31] ^ 37);
            cArr[5] = (char) (cArr[19] ^ 8);
            cArr[16] = (char) (cArr[1] ^ 0);
            // The prefix is joined with e.toString(), so the class and message of the exception
            // appear inline. e is also passed separately to the logger.
            String errMsg = new StringBuilder(new String(cArr).intern()).append(e.toString()).toString();
            InnerMiscUtil.log(Level.WARNING, errMsg, e);
            // Swallowing the Throwable, Errors included, means a caller only sees null and must
            // check for it.
            return null;
        }
    }

    /**
     * On failure this returns false, so a true result means the manager reported a successful
     * removal.
     */
    public static final boolean remove(String fullPathFilename) {
        try {
            StorageManager storageManager = getDefaultStorageManager();
            return storageManager.remove(fullPathFilename);
        } catch (Throwable e) {
            // Builds an obfuscated log message prefix character by character
            char[] cArr = new char[41];
            // Same chained XOR construction as above, seeded here from two negative literals. The
            // resulting prefix is distinct from the read and save prefixes.
            cArr[37] = (char) (-6525 ^ -6420);
            cArr[5] = (char) (cArr[37] ^ 14);
            cArr[2] = (char) (cArr[37] ^ 27);
            cArr[32] = (char) (cArr[37] ^ 12);
            cArr[14] = (char) (cArr[37] ^ 10);
            cArr[23] = (char) (cArr[2] ^ 14);
            cArr[18] = (char) (cArr[5] ^ 19);
            cArr[13] = (char) (cArr[18] ^ 21);
            cArr[11] = (char) (cArr[32] ^ 15);
            cArr[17] = (char) (cArr[5] ^ 4);
            cArr[12] = (char) (cArr[13] ^ 68);
            cArr[30] = (char) (cArr[2] ^ 49);
            cArr[29] = (char) (cArr[13] ^ 71);
            cArr[4] = (char) (cArr[12] ^ 81);
            cArr[15] = (char) (cArr[29] ^ 84);
            cArr[36] = (char) (cArr[37] ^ 6);
            cArr[27] = (char) (cArr[29] ^ 69);
            cArr[38] = (char) (cArr[11] ^ 2);
            cArr[7] = (char) (cArr[27] ^ 0);
            cArr[31] = (char) (cArr[18] ^ 10);
            cArr[33] = (char) (cArr[14] ^ 0);
            cArr[22] = (char) (cArr[5] ^ 8);
            cArr[25] = (char) (cArr[27] ^ 7);
            cArr[39] = (char) (cArr[4] ^ 72);
            cArr[6] = (char) (cArr[32] ^ 4);
            cArr[21] = (char) (cArr[18] ^ 30);
            cArr[16] = (char) (cArr[31] ^ 43);
            cArr[20] = (char) (cArr[21] ^ 13);
            cArr[24] = (char) (cArr[22] ^ 8);
            cArr[8] = (char) (cArr[37] ^ 58);
            cArr[3] = (char) (cArr[21] ^ 3);
            cArr[1] = (char) (cArr[2] ^ 39);
            cArr[10] = (char) (cArr[32] ^ 10);
            cArr[35] = (char) (cArr[18] ^ 6);
            cArr[40] = (char) (cArr[35] ^ 84);
            cArr[9] = (char) (cArr[7] ^ 17);
            cArr[34] = (char) (cArr[18] ^ 2);
            cArr[0] = (char) (cArr[12] ^ 120);
            cArr[19] = (char) (cArr[6] ^ 14);
            cArr[28] = (char) (cArr[22] ^ 52);
            cArr[26] = (char) (cArr[17] ^ 9);
            // The prefix is followed by the exception text, and the full exception is passed to
            // the WARNING log.
            String errMsg = new StringBuilder(new String(cArr).intern()).append(e.toString()).toString();
            InnerMiscUtil.log(Level.WARNING, errMsg, e);
            // False here means the removal could not be confirmed.
            return false;
        }
    }

    /**
     * obj and maxAgeInSeconds are forwarded as given. This method does not check for a null object
     * or for zero or negative ages, so how those behave depends on the manager.
     */
    public static final boolean saveSerializable(String fullPathFilename, Serializable obj, long maxAgeInSeconds) {
        try {
            StorageManager storageManager = getDefaultStorageManager();
            // True or false here is whatever the manager reports. False also results from any
            // Throwable below, so false alone does not show why the save did not happen.
            return storageManager.saveSerializable(fullPathFilename, obj, maxAgeInSeconds);
        } catch (Throwable e) {
            // Builds an obfuscated log message prefix character by character
            char[] cArr = new char[42];
            // The 42-char prefix follows the same order-dependent XOR chain, with every slot
            // derived from the seed or from a slot already filled.
            cArr[18] = (char) (31291 ^ 31326);
            cArr[13] = (char) (cArr[18] ^ 22);
            cArr[8] = (char) (cArr[13] ^ 38);
            cArr[4] = (char) (cArr[8] ^ 39);
            cArr[20] = (char) (cArr[4] ^ 27);
            cArr[12] = (char) (cArr[13] ^ 80);
            cArr[2] = (char) (cArr[12] ^ 87);
            cArr[35] = (char) (cArr[2] ^ 4);
            cArr[0] = (char) (cArr[20] ^ 50);
            cArr[39] = (char) (cArr[18] ^ 11);
            cArr[16] = (char) (cArr[4] ^ 23);
            cArr[40] = (char) (cArr[2] ^ 78);
            cArr[41] = (char) (cArr[16] ^ 69);
            cArr[6] = (char) (cArr[8] ^ 50);
            cArr[38] = (char) (cArr[39] ^ 1);
            cArr[9] = (char) (cArr[2] ^ 0);
            cArr[30] = (char) (cArr[0] ^ 123);
            cArr[26] = (char) (cArr[9] ^ 22);
            cArr[10] = (char) (cArr[30] ^ 73);
            cArr[36] = (char) (cArr[30] ^ 84);
            cArr[11] = (char) (cArr[30] ^ 76);
            cArr[33] = (char) (cArr[35] ^ 19);
            cArr[14] = (char) (cArr[18] ^ 4);
            cArr[37] = (char) (cArr[26] ^ 11);
            cArr[15] = (char) (cArr[14] ^ 23);
            cArr[24] = (char) (cArr[15] ^ 12);
            cArr[28] = (char) (cArr[14] ^ 4);
            cArr[17] = (char) (cArr[14] ^ 50);
            cArr[34] = (char) (cArr[26] ^ 7);
            cArr[31] = (char) (cArr[26] ^ 39);
            cArr[21] = (char) (cArr[18] ^ 4);
            cArr[22] = (char) (cArr[40] ^ 86);
            cArr[27] = (char) (cArr[11] ^ 0);
            cArr[23] = (char) (cArr[0] ^ 50);
            cArr[25] = (char) (cArr[41] ^ 65);
            cArr[1] = (char) (cArr[2] ^ 39);
            cArr[3] = (char) (cArr[15] ^ 25);
            cArr[7] = (char) (cArr[12] ^ 70);
            cArr[19] = (char) (cArr[12] ^ 81);
            cArr[32] = (char) (cArr[26] ^ 26);
            cArr[5] = (char) (cArr[10] ^ 8);
            cArr[29] = (char) (cArr[36] ^ 41);
            String errMsg = new StringBuilder(new String(cArr).intern()).append(e.toString()).toString();
            // Logged at WARNING with the exception attached, the same as the read and remove
            // failures.
            InnerMiscUtil.log(Level.WARNING, errMsg, e);
            // As in remove, a caught failure becomes false, and the exception is not rethrown.
            return false;
        }
    }
}
