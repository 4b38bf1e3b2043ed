/*
 * Resolves up to three candidate media cache directories: under the app's internal files dir,
 * under the parent of an app-specific external files subdirectory, and under a fixed child of the
 * external files dir. Each root gets a media group subfolder appended, and the resulting absolute
 * paths are cached in a SparseArray keyed by the PATH_* constants. The table is built once, the
 * first time getPaths is called, by the InnerPath static initialiser, which calls getPath for each
 * type. Any root that cannot be resolved is stored as null.
 */
package com.alipay.xmedia.alipayadapter.cache.storagedir;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;

import java.io.File;

class StoragePathUtils {
    /**
     * Keys for the path table; getPath also switches on these values.
     */
    public static final int PATH_PRIVATE_INTERNAL = 1;
    public static final int PATH_PRIVATE_SDCARD = 2;
    public static final int PATH_EXTERNAL_SDCARD = 3;
    private static final String TAG = "AutoStoragePathStrategy";

    private StoragePathUtils() {
    }

    /**
     * Returns the parent of the app's typed external files dir, but only when that dir's path ends
     * with a fixed runtime-built suffix; otherwise, or when the dir is unavailable, it returns
     * null.
     */
    private static File getAndroidDataPath() {
        File path = getESRootDirSafe(AppUtils.getApplicationContext());
        if (path != null) {
            String absolutePath = path.getAbsolutePath();
            char[] suffixChars = new char[6];
            suffixChars[2] = (char) (0x5f40 ^ 0x5f23);
            suffixChars[1] = (char) (suffixChars[2] ^ 7);
            suffixChars[5] = (char) (suffixChars[1] ^ 0);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x17);
            suffixChars[3] = (char) (suffixChars[5] ^ 5);
            suffixChars[4] = (char) (suffixChars[2] ^ 0x11);
            // The suffix check confirms the expected layout before stepping up one level, so an
            // unexpected layout yields null rather than some other parent directory.
            if (absolutePath.endsWith(new String(suffixChars).intern())) {
                return path.getParentFile();
            }
        }

        return null;
    }

    /**
     * Wraps getExternalFilesDir so any Throwable is logged as a warning and turned into null. The
     * platform method itself may also return null when shared storage is unavailable.
     */
    private static File getESRootDirSafe(Context context) {
        File dataPath;
        try {
            char[] typeChars = new char[6];
            typeChars[4] = (char) (0x3ec8 ^ 0x3eba);
            typeChars[3] = (char) (typeChars[4] ^ 0x13);
            typeChars[0] = (char) (typeChars[3] ^ 0x12);
            typeChars[5] = (char) (typeChars[3] ^ 5);
            typeChars[2] = (char) (typeChars[4] ^ 0x11);
            typeChars[1] = (char) (typeChars[5] ^ 0);
            dataPath = context.getExternalFilesDir(new String(typeChars).intern());
        } catch (Throwable e) {
            char[] warnChars = new char[23];
            warnChars[11] = (char) (0x69f3 ^ 0x69a3);
            warnChars[8] = (char) (warnChars[11] ^ 0x31);
            warnChars[14] = (char) (warnChars[8] ^ 9);
            warnChars[22] = (char) (warnChars[11] ^ 0x29);
            warnChars[3] = (char) (warnChars[11] ^ 0x3f);
            warnChars[19] = (char) (warnChars[8] ^ 0x15);
            warnChars[2] = (char) (warnChars[3] ^ 0x1b);
            warnChars[20] = (char) (warnChars[19] ^ 0x11);
            warnChars[16] = (char) (warnChars[11] ^ 0x24);
            warnChars[4] = (char) (warnChars[20] ^ 0x36);
            warnChars[18] = (char) (warnChars[11] ^ 0x31);
            warnChars[13] = (char) (warnChars[4] ^ 0x27);
            warnChars[10] = (char) (warnChars[16] ^ 0x11);
            warnChars[12] = (char) (warnChars[4] ^ 0x32);
            warnChars[15] = (char) (warnChars[4] ^ 0);
            warnChars[6] = (char) (warnChars[19] ^ 0x1b);
            warnChars[7] = (char) (warnChars[8] ^ 0x13);
            warnChars[9] = (char) (warnChars[20] ^ 2);
            warnChars[0] = (char) (warnChars[22] ^ 0x38);
            warnChars[1] = (char) (warnChars[18] ^ 0x14);
            warnChars[5] = (char) (warnChars[8] ^ 0x15);
            warnChars[21] = (char) (warnChars[22] ^ 0x1e);
            warnChars[17] = (char) (warnChars[16] ^ 6);
            LoggerFactory.getTraceLogger().warn(new String(warnChars).intern(), e);
            dataPath = null;
        }
        return dataPath;
    }

    /**
     * Not wrapped in a try block: a failure here propagates out of getPath and into the InnerPath
     * initialiser.
     */
    private static File getInternalPath() {
        return AppUtils.getApplicationContext().getFilesDir();
    }

    /**
     * Appends an MD5 of the device manufacturer, giving GROUP_ID + File.separator + md5; if
     * hashing yields an empty result, GROUP_ID alone is used.
     */
    private static String getMediaGroup() {
        String md5 = MD5Utils.getMD5String(Build.MANUFACTURER);
        if (TextUtils.isEmpty(md5)) {
            return CacheDirUtils.GROUP_ID;
        }
        return CacheDirUtils.GROUP_ID + File.separator + md5;
    }

    /**
     * Maps a PATH_* type to an absolute path of root/mediaGroup. An unknown type or an unresolved
     * root leaves result null, so null is returned.
     */
    private static String getPath(int type) {
        File root = null;
        switch (type) {
            case PATH_EXTERNAL_SDCARD:
                root = getSdCardPath();
                break;
            case PATH_PRIVATE_INTERNAL:
                root = getInternalPath();
                break;
            case PATH_PRIVATE_SDCARD:
                root = getAndroidDataPath();
                break;
        }
        // result starts as root so that a null root stays null instead of producing a path
        // relative to the working directory.
        File result = root;
        if (root != null) {
            String mGroup = getMediaGroup();
            result = new File(root, mGroup);
        }

        String resultPath = null;
        if (result != null) {
            resultPath = result.getAbsolutePath();
        }

        char[] prefixChars = new char[9];
        prefixChars[2] = (char) (0x714b ^ 0x713f);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x18);
        prefixChars[8] = (char) (prefixChars[2] ^ 0x4a);
        prefixChars[5] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x3c);
        prefixChars[1] = (char) (prefixChars[3] ^ 9);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x18);

        char[] separatorChars = new char[6];
        separatorChars[3] = (char) (0xffff8a2d ^ 0xffff8a59);
        separatorChars[5] = (char) (separatorChars[3] ^ 0x49);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x5c);
        separatorChars[4] = (char) (separatorChars[3] ^ 0x1c);
        separatorChars[0] = (char) (separatorChars[3] ^ 0x58);
        separatorChars[1] = (char) (separatorChars[0] ^ 0x5c);

        char[] tagChars = new char[23];
        tagChars[5] = (char) (0xffff8eac ^ 0xffff8ed8);
        tagChars[20] = (char) (tagChars[5] ^ 0x11);
        tagChars[14] = (char) (tagChars[20] ^ 0xd);
        tagChars[4] = (char) (tagChars[14] ^ 0x3b);
        tagChars[8] = (char) (tagChars[20] ^ 4);
        tagChars[11] = (char) (tagChars[20] ^ 0x35);
        tagChars[13] = (char) (tagChars[20] ^ 0x11);
        tagChars[15] = (char) (tagChars[20] ^ 0x36);
        tagChars[16] = (char) (tagChars[11] ^ 0x24);
        tagChars[7] = (char) (tagChars[16] ^ 6);
        tagChars[3] = (char) (tagChars[4] ^ 0x3c);
        tagChars[0] = (char) (tagChars[16] ^ 0x35);
        tagChars[1] = (char) (tagChars[15] ^ 0x26);
        tagChars[12] = (char) (tagChars[8] ^ 0);
        tagChars[9] = (char) (tagChars[8] ^ 6);
        tagChars[2] = (char) (tagChars[14] ^ 0x1c);
        tagChars[21] = (char) (tagChars[8] ^ 6);
        tagChars[6] = (char) (tagChars[5] ^ 0x1b);
        tagChars[10] = (char) (tagChars[21] ^ 2);
        tagChars[19] = (char) (tagChars[0] ^ 0x35);
        tagChars[22] = (char) (tagChars[13] ^ 0xd);
        tagChars[18] = (char) (tagChars[2] ^ 0x15);
        tagChars[17] = (char) (tagChars[10] ^ 0x17);

        // Every resolution, including a null result, is logged at debug level with its type.
        LoggerFactory.getTraceLogger().debug(new String(tagChars).intern(),
                new String(prefixChars).intern() + type + new String(separatorChars).intern() + resultPath);

        return resultPath;
    }

    /**
     * Returns the shared cached array itself, not a copy, so any change a caller makes is seen by
     * every later caller. The first call triggers the InnerPath initialiser.
     */
    public static SparseArray<String> getPaths() {
        return InnerPath.mPathArray;
    }

    /**
     * Returns a fixed, runtime-named child of the external files dir, or null if anything throws.
     */
    private static File getSdCardPath() {
        try {
            File legacy = AppUtils.getApplicationContext().getExternalFilesDir(new String(new char[0]).intern());
            char[] dirChars = new char[6];
            dirChars[1] = (char) (0x2475 ^ 0x2419);
            dirChars[2] = (char) (dirChars[1] ^ 5);
            dirChars[0] = (char) (dirChars[1] ^ 0xd);
            dirChars[4] = (char) (dirChars[0] ^ 0);
            dirChars[3] = (char) (dirChars[4] ^ 0x11);
            dirChars[5] = (char) (dirChars[3] ^ 9);
            // If legacy is null, java.io.File treats the parent as absent and yields a relative
            // path made of the child name alone.
            return new File(legacy, new String(dirChars).intern());
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean isTargetSdkVersion30() {
        // True only when both the app's target SDK and the running device are at API level R (30)
        // or higher.
        return (AppUtils.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /**
     * Holder class, so the path table is computed lazily and once, under the JVM's
     * class-initialisation lock.
     */
    private static class InnerPath {
        private static SparseArray<String> mPathArray;

        static {
            // The three getPath calls run in this order, each logging its result. An exception
            // escaping here fails class initialisation, and later getPaths calls then throw
            // NoClassDefFoundError, which doClean's catch absorbs.
            mPathArray = new SparseArray<String>(3);
            mPathArray.put(PATH_EXTERNAL_SDCARD, StoragePathUtils.getPath(PATH_EXTERNAL_SDCARD));
            mPathArray.put(PATH_PRIVATE_INTERNAL, StoragePathUtils.getPath(PATH_PRIVATE_INTERNAL));
            mPathArray.put(PATH_PRIVATE_SDCARD, StoragePathUtils.getPath(PATH_PRIVATE_SDCARD));
        }
    }
}
