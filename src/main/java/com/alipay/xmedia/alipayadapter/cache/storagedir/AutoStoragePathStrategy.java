/*
 * Deletes media cache files left in the app's alternative storage locations, every location except
 * the current disk cache path, and reports how many bytes were freed. doClean is the entry point:
 * it checks a cloud config switch, takes the fixed path table from StoragePathUtils, and calls
 * deleteAllFiles on each candidate root. deleteAllFiles walks the tree recursively. Only at the
 * top level of each root does it consult inFilter and otherApp, which keep named or
 * separator-containing entries. A single shared instance is created lazily through the InnerClass
 * holder and handed out by getIns.
 */
package com.alipay.xmedia.alipayadapter.cache.storagedir;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alipay.xmedia.alipayadapter.config.AlipayAdapterCloudConfig;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;
import com.alipay.xmedia.cache.api.clean.bean.APMAutoCleanParam;
import com.alipay.xmedia.cache.biz.clean.impl.auto.BaseAutoCleanStrategy;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.File;

/**
 * Clean media cache in the storage paths other than the disk cache path.
 */
public class AutoStoragePathStrategy extends BaseAutoCleanStrategy {
    private static final String TAG = "AutoStoragePathStrategy";

    /**
     * Instances are created only by InnerClass, so getIns always returns the same object.
     */
    private AutoStoragePathStrategy() {
    }

    /**
     * @param file
     * @return delete file total length
     */
    private static long deleteAllFiles(File file, boolean bCheckOhter, String... ignores) {
        // Returns the bytes of regular files actually deleted under file, summed recursively; a
        // null or missing file yields 0. Filtering applies only to the direct children of the
        // starting directory, because the recursive call passes false and no ignore names, which
        // makes inFilter return false at every deeper level.
        long length = 0;
        if (file != null) {
            if (file.isFile() && file.exists()) {
                long fileLength = file.length();
                // The size is read before deleting and counted only if delete() succeeds, so files
                // that cannot be removed add nothing.
                if (file.delete()) {
                    length = fileLength;
                }
            } else if (file.isDirectory() && file.exists()) {
                File[] files = file.listFiles();

                if (files != null && files.length > 0) {
                    for (File f : files) {
                        // Top-level children that match an ignore name or pass the otherApp test
                        // are skipped together with everything beneath them.
                        if (!inFilter(f.getName(), bCheckOhter, ignores)) {
                            length += deleteAllFiles(f, false);
                        }
                    }
                }

                // remove the directory once nothing is left in it
                files = file.listFiles();
                // The directory is listed again after the pass and removed only if it is now
                // empty. Skipped entries or failed deletions keep it, and its own removal never
                // adds to the returned length.
                if (files != null && files.length == 0) {
                    file.delete();
                }
            }
        }

        return length;
    }

    /**
     * Lazy holder idiom: the JVM initialises InnerClass, and so the instance, on the first call,
     * with class-initialisation thread safety.
     */
    public static AutoStoragePathStrategy getIns() {
        return InnerClass.ins;
    }

    /**
     * True means keep the entry. An empty name, or a null or empty ignore list, always means
     * delete it.
     */
    private static boolean inFilter(String name, boolean bCheckOhter, String... ignores) {
        if (TextUtils.isEmpty(name) || ignores == null || ignores.length <= 0) {
            return false;
        } else {
            for (int i = 0; i < ignores.length; i++) {
                // Because otherApp is only evaluated inside the loop, it has effect only when at
                // least one ignore name is supplied.
                if (name.equals(ignores[i]) || otherApp(bCheckOhter, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports whether name looks like it belongs to another owner, judged by splitting it on a
     * separator pattern built at runtime from two chars.
     */
    private static boolean otherApp(boolean bCheckOhter, String name) {
        if (bCheckOhter && !TextUtils.isEmpty(name)) {
            char[] separatorChars = new char[2];
            separatorChars[0] = (char) (0x7841 ^ 0x781d);
            separatorChars[1] = (char) (separatorChars[0] ^ 0x72);
            // String.split treats the argument as a regular expression and drops trailing empty
            // parts, so a name that only ends with the separator yields a single part and returns
            // false.
            String[] base64 = name.split(new String(separatorChars).intern());
            // A name with text before and after the separator gives two or more parts with a
            // non-empty first one, so it returns true. A name that starts with the separator has
            // an empty first part, so it returns false.
            if (base64 != null && base64.length > 1 && !TextUtils.isEmpty(base64[0])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Fixed priority reported to the auto-clean framework; this class does not decide how the
     * value is used.
     */
    @Override public int priority() {
        return 100;
    }

    /**
     * Returns the total bytes freed across all alternative storage roots, or 0 when the config
     * switch is off.
     */
    @Override public long doClean(APMAutoCleanParam param) {
        // The log tag is rebuilt from XOR-derived chars on every call, even when the config switch
        // ends the method straight after.
        char[] tagChars = new char[23];
        tagChars[7] = (char) (0xffff9b1b ^ 0xffff9b69);
        tagChars[5] = (char) (tagChars[7] ^ 6);
        tagChars[16] = (char) (tagChars[7] ^ 6);
        tagChars[12] = (char) (tagChars[16] ^ 0x15);
        tagChars[20] = (char) (tagChars[5] ^ 0x11);
        tagChars[18] = (char) (tagChars[12] ^ 0);
        tagChars[21] = (char) (tagChars[12] ^ 6);
        tagChars[0] = (char) (tagChars[18] ^ 0x20);
        tagChars[6] = (char) (tagChars[5] ^ 0x1b);
        tagChars[14] = (char) (tagChars[6] ^ 7);
        tagChars[3] = (char) (tagChars[12] ^ 0xe);
        tagChars[22] = (char) (tagChars[5] ^ 0xd);
        tagChars[19] = (char) (tagChars[3] ^ 0x1b);
        tagChars[1] = (char) (tagChars[14] ^ 0x1d);
        tagChars[9] = (char) (tagChars[5] ^ 0x13);
        tagChars[13] = (char) (tagChars[22] ^ 0xd);
        tagChars[10] = (char) (tagChars[18] ^ 4);
        tagChars[11] = (char) (tagChars[20] ^ 0x35);
        tagChars[15] = (char) (tagChars[16] ^ 0x27);
        tagChars[17] = (char) (tagChars[22] ^ 0xb);
        tagChars[2] = (char) (tagChars[9] ^ 0x13);
        tagChars[8] = (char) (tagChars[10] ^ 4);
        tagChars[4] = (char) (tagChars[12] ^ 0x32);
        String logTag = new String(tagChars).intern();

        if (!AlipayAdapterCloudConfig.getConf().needCleanStorageDir()) {
            return 0;
        }

        long length = 0;

        try {
            // Each entry is compared as an exact string with the disk cache path. The same
            // directory written differently, for example with a trailing separator, would not
            // match and would be cleaned.
            String internalPath = CacheDirUtils.getDiskCachePath();
            SparseArray<String> pathSparseArray = StoragePathUtils.getPaths();
            // The array holds up to three entries keyed by the StoragePathUtils path types. Values
            // may be null when a root could not be resolved, which the empty check below skips.
            for (int i = 0; i < pathSparseArray.size(); i++) {
                String path = pathSparseArray.valueAt(i);
                // the disk cache path itself is left alone
                if (!TextUtils.isEmpty(path) && !path.equals(internalPath)) {
                    char[] ignoreChars = new char[10];
                    ignoreChars[2] = (char) (0xffffd959 ^ 0xffffd937);
                    ignoreChars[0] = (char) (ignoreChars[2] ^ 0);
                    ignoreChars[8] = (char) (ignoreChars[2] ^ 0xf);
                    ignoreChars[1] = (char) (ignoreChars[8] ^ 0xe);
                    ignoreChars[5] = (char) (ignoreChars[8] ^ 0xd);
                    ignoreChars[3] = (char) (ignoreChars[1] ^ 0x30);
                    ignoreChars[6] = (char) (ignoreChars[2] ^ 7);
                    ignoreChars[9] = (char) (ignoreChars[8] ^ 0x18);
                    ignoreChars[4] = (char) (ignoreChars[1] ^ 0xe);
                    ignoreChars[7] = (char) (ignoreChars[1] ^ 0x1f);
                    // Each root is cleaned with the other-owner check enabled and one ignore name,
                    // so matching top-level entries survive.
                    length += deleteAllFiles(new File(path), true, new String[]{new String(ignoreChars).intern()});

                    char[] prefixChars = new char[13];
                    prefixChars[1] = (char) (0x1e26 ^ 0x1e49);
                    prefixChars[0] = (char) (prefixChars[1] ^ 0xb);
                    prefixChars[6] = (char) (prefixChars[1] ^ 1);
                    prefixChars[7] = (char) (prefixChars[6] ^ 0x4e);
                    prefixChars[5] = (char) (prefixChars[7] ^ 0x41);
                    prefixChars[4] = (char) (prefixChars[7] ^ 0x45);
                    prefixChars[2] = (char) (prefixChars[5] ^ 0x22);
                    prefixChars[8] = (char) (prefixChars[0] ^ 0x14);
                    prefixChars[9] = (char) (prefixChars[8] ^ 0x11);
                    prefixChars[3] = (char) (prefixChars[7] ^ 0x4c);
                    prefixChars[12] = (char) (prefixChars[5] ^ 0x5c);
                    prefixChars[11] = (char) (prefixChars[1] ^ 7);
                    prefixChars[10] = (char) (prefixChars[7] ^ 0x54);

                    char[] middleChars = new char[11];
                    middleChars[6] = (char) (0x63b ^ 0x65a);
                    middleChars[2] = (char) (middleChars[6] ^ 0x12);
                    middleChars[8] = (char) (middleChars[2] ^ 0x1b);
                    middleChars[5] = (char) (middleChars[6] ^ 0x11);
                    middleChars[9] = (char) (middleChars[6] ^ 0x41);
                    middleChars[7] = (char) (middleChars[2] ^ 7);
                    middleChars[1] = (char) (middleChars[8] ^ 0x1d);
                    middleChars[0] = (char) (middleChars[7] ^ 0x58);
                    middleChars[4] = (char) (middleChars[2] ^ 0x53);
                    middleChars[10] = (char) (middleChars[9] ^ 0x1d);
                    middleChars[3] = (char) (middleChars[7] ^ 0x11);

                    char[] suffixChars = new char[12];
                    suffixChars[4] = (char) (0x5071 ^ 0x5014);
                    suffixChars[5] = (char) (suffixChars[4] ^ 0x11);
                    suffixChars[7] = (char) (suffixChars[5] ^ 0x27);
                    suffixChars[2] = (char) (suffixChars[5] ^ 0x11);
                    suffixChars[9] = (char) (suffixChars[5] ^ 0xe);
                    suffixChars[0] = (char) (suffixChars[9] ^ 0x56);
                    suffixChars[10] = (char) (suffixChars[4] ^ 0);
                    suffixChars[1] = (char) (suffixChars[4] ^ 1);
                    suffixChars[11] = (char) (suffixChars[1] ^ 0x59);
                    suffixChars[3] = (char) (suffixChars[4] ^ 9);
                    suffixChars[6] = (char) (suffixChars[5] ^ 0x11);
                    suffixChars[8] = (char) (suffixChars[7] ^ 0x3a);

                    // The logged length is the running total across all roots processed so far,
                    // not the amount freed for this path alone.
                    Logger.D(logTag, new StringBuilder(new String(prefixChars).intern())
                            .append(path)
                            .append(new String(middleChars).intern())
                            .append(internalPath)
                            .append(new String(suffixChars).intern())
                            .append(length)
                            .toString());
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including a failure to initialise the path table, is logged at error
            // level and not rethrown.
            char[] errorChars = new char[8];
            errorChars[6] = (char) (0xffffba88 ^ 0xffffbae6);
            errorChars[4] = (char) (errorChars[6] ^ 0xb);
            errorChars[5] = (char) (errorChars[4] ^ 4);
            errorChars[2] = (char) (errorChars[4] ^ 0x26);
            errorChars[3] = (char) (errorChars[6] ^ 2);
            errorChars[1] = (char) (errorChars[4] ^ 0xa);
            errorChars[7] = (char) (errorChars[3] ^ 0x52);
            errorChars[0] = (char) (errorChars[2] ^ 0x27);
            Logger.E(logTag, t, new String(errorChars).intern());
        }

        // length lives outside the try block, so bytes freed before a failure are still reported.
        return length;
    }

    private static class InnerClass {
        private static AutoStoragePathStrategy ins = new AutoStoragePathStrategy();
    }
}
