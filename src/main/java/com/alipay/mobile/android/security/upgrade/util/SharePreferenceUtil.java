package com.alipay.mobile.android.security.upgrade.util;

import android.app.Application;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;

public class SharePreferenceUtil {

    /**
     * Preference key names used by this utility. Changing a value makes previously stored entries
     * unreadable under the new name.
     */
    private static final String CUSTOMIZED_DOWNLOAD_DIR = "customized_download_dir";

    /**
     * An empty string.
     */
    public static final String EMPTY_STRING = "";

    /**
     * The install-type codes are distinct ints. Code that compares stored install types depends on
     * these exact values.
     */
    public static final int FORCE_INSTALL = 33;

    public static final String MPAAS_UPGRADE_SP = "mpaas_upgrade";

    public static final int NORMAL_INSTALL = 22;

    public static final int SILENT_INSTALL = 11;

    /**
     * The TAG for logging.
     */
    private static final String TAG = "SharePreferenceUtil";

    private static final String UPDATE_DOWNLOAD_FAILED = "update_download_failed";

    private static final String UPDATE_DOWNLOAD_MD5_FAILED = "update_download_md5_failed";

    private static final String UPGRADE_CONCRETE_VERSION = "upgrade_concrete_version";

    private static final String UPGRADE_INSTALL_CURRENT_VERSION = "upgrade_install_current_version";

    private static final String UPGRADE_INSTALL_TYPE = "upgrade_install_type";

    private static final String UPGRADE_TARGET_VERSION = "upgrade_target_version";

    private static final String USER_AUTO_LOGIN_KEY = "UserAutoLogin";

    private static final String USER_SILENT_DOWN_SWITCH_KEY = "UserSilentDownSwitch";

    private static final int WIFI_SILENT = 1;

    private static boolean isForceAbortLogin = false;

    /**
     * Checks the upgrade result.
     *
     * @return true if the upgrade is a success; false otherwise.
     */
    public static boolean checkIsUpgradeSuccess() {
        // The stored target version comes first. An empty target means no upgrade was recorded,
        // and the result is false.
        String targetVersion = getTargetVersion();
        String currentVersion = AppInfo.getInstance().getmProductVersion();

        boolean isSuccess = false;
        if (TextUtils.isEmpty(targetVersion)) {
            return isSuccess;
        }

        // An empty current version cannot be compared, so the upgrade counts as not successful.
        if (TextUtils.isEmpty(currentVersion)) {
            return isSuccess;
        }

        // The length-ignoring comparison is used because the two versions may differ in segment
        // count, which compareVersion alone would reject. For example, current (10, 2) against
        // target (10, 1, 5) differs at the second segment, giving 1, so the upgrade counts as a
        // success.
        int result = compareVersionIgnoreLength(currentVersion, targetVersion);
        // Any current version at or above the target counts as success, including a newer one.
        if (result >= 0) {
            // The current version has reached the target version.
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * Compares two versions segment by segment.
     *
     * @param oriVersion    the first version to compare.
     * @param desVersion    the second version to compare.
     * @return a positive value if oriVersion > desVersion,
     *         0 if oriVersion = desVersion,
     *         a negative value if oriVersion < desVersion
     */
    public static int compareVersion(String oriVersion, String desVersion) {
        int result = 0;

        String slices1[] = spitString(oriVersion);
        String slices2[] = spitString(desVersion);

        // A null from spitString for either input rejects the call with IllegalArgumentException.
        // The message is assembled from char codes before throwing.
        if ((null == slices1) || (null == slices2)) {
            char[] chars = new char[27];
            chars[24] = (char) (0xffffee21 ^ 0xffffee54);
            chars[26] = (char) (chars[24] ^ 0x19);
            chars[19] = (char) (chars[24] ^ 0x55);
            chars[10] = (char) (chars[26] ^ 0x4);
            chars[21] = (char) (chars[24] ^ 0x10);
            chars[0] = (char) (chars[24] ^ 0x3);
            chars[15] = (char) (chars[24] ^ 0x55);
            chars[16] = (char) (chars[21] ^ 0xb);
            chars[8] = (char) (chars[16] ^ 0x4e);
            chars[1] = (char) (chars[10] ^ 0x59);
            chars[25] = (char) (chars[24] ^ 0x19);
            chars[11] = (char) (chars[10] ^ 0x7);
            chars[13] = (char) (chars[11] ^ 0x3);
            chars[9] = (char) (chars[15] ^ 0x53);
            chars[17] = (char) (chars[11] ^ 0x0);
            chars[14] = (char) (chars[21] ^ 0x1);
            chars[2] = (char) (chars[0] ^ 0x56);
            chars[7] = (char) (chars[0] ^ 0x44);
            chars[3] = (char) (chars[16] ^ 0x1);
            chars[23] = (char) (chars[15] ^ 0x4e);
            chars[20] = (char) (chars[0] ^ 0x14);
            chars[5] = (char) (chars[15] ^ 0x0);
            chars[4] = (char) (chars[13] ^ 0x1e);
            chars[22] = (char) (chars[19] ^ 0x0);
            chars[18] = (char) (chars[2] ^ 0x54);
            chars[12] = (char) (chars[17] ^ 0x1a);
            chars[6] = (char) (chars[12] ^ 0x3);

            String message = new String(chars);
            message = message.intern();
            throw new IllegalArgumentException(message);
        }

        // Only a first version with at least as many segments as the second is accepted. A shorter
        // first version always throws IllegalArgumentException, so callers with mixed lengths
        // should go through compareVersionIgnoreLength.
        if (slices1.length >= slices2.length) {
            for (int i = 0; i < slices1.length; i++) {
                // Integer.parseInt throws NumberFormatException for a segment that is not a
                // decimal integer. That exception reaches the caller.
                int a1 = Integer.parseInt(slices1[i]);
                int a2 = Integer.parseInt(slices2[i]);
                if (a1 != a2) {
                    // The result is the difference of the first unequal segment pair, not just its
                    // sign. For example, segments (2, 10) against (2, 3) give 7.
                    result = a1 - a2;
                    break;
                }
            }
        } else {
            // Reached only when the first version has fewer segments than the second.
            char[] chars = new char[38];
            chars[14] = (char) (0x7132 ^ 0x7156);
            chars[4] = (char) (chars[14] ^ 0x16);
            chars[11] = (char) (chars[4] ^ 0x1d);
            chars[30] = (char) (chars[14] ^ 0x1);
            chars[35] = (char) (chars[11] ^ 0x8);
            chars[34] = (char) (chars[14] ^ 0xa);
            chars[21] = (char) (chars[14] ^ 0x1);
            chars[37] = (char) (chars[11] ^ 0x7);
            chars[15] = (char) (chars[21] ^ 0x45);
            chars[32] = (char) (chars[35] ^ 0xb);
            chars[1] = (char) (chars[11] ^ 0x5e);
            chars[29] = (char) (chars[35] ^ 0xa);
            chars[10] = (char) (chars[37] ^ 0x0);
            chars[33] = (char) (chars[10] ^ 0xd);
            chars[0] = (char) (chars[33] ^ 0x13);
            chars[9] = (char) (chars[11] ^ 0x1c);
            chars[27] = (char) (chars[11] ^ 0x1c);
            chars[31] = (char) (chars[9] ^ 0x53);
            chars[7] = (char) (chars[21] ^ 0x57);
            chars[2] = (char) (chars[0] ^ 0x56);
            chars[12] = (char) (chars[4] ^ 0x7);
            chars[6] = (char) (chars[30] ^ 0x13);
            chars[23] = (char) (chars[7] ^ 0x46);
            chars[28] = (char) (chars[30] ^ 0x4);
            chars[19] = (char) (chars[11] ^ 0x4f);
            chars[13] = (char) (chars[7] ^ 0x5e);
            chars[5] = (char) (chars[0] ^ 0x56);
            chars[24] = (char) (chars[14] ^ 0xc);
            chars[17] = (char) (chars[5] ^ 0x4f);
            chars[18] = (char) (chars[0] ^ 0x2);
            chars[8] = (char) (chars[19] ^ 0x0);
            chars[25] = (char) (chars[14] ^ 0x1);
            chars[22] = (char) (chars[15] ^ 0x0);
            chars[20] = (char) (chars[18] ^ 0x16);
            chars[3] = (char) (chars[0] ^ 0x19);
            chars[26] = (char) (chars[28] ^ 0x41);
            chars[36] = (char) (chars[35] ^ 0x13);
            chars[16] = (char) (chars[33] ^ 0xb);

            String message = new String(chars);
            message = message.intern();
            throw new IllegalArgumentException(message);
        }

        return result;
    }

    /**
     * Compares two versions after padding the one with fewer segments to the
     * segment count of the other.
     *
     * @param versionA the first version to compare.
     * @param versionB the second version to compare.
     * @return a positive value if versionA > versionB,
     *         0 if versionA = versionB,
     *         a negative value if versionA < versionB
     */
    public static int compareVersionIgnoreLength(String versionA, String versionB) {
        String slices1[] = spitString(versionA);
        String slices2[] = spitString(versionB);

        // Padding happens only when both inputs split and their segment counts differ. A null
        // split skips padding and lets compareVersion throw.
        if ((null != slices1) && (null != slices2) && (slices1.length != slices2.length)) {
            boolean aLongerThanB = false;
            if (slices1.length > slices2.length) {
                aLongerThanB = true;
            }

            // These start on the assumption that versionA is the shorter one and are swapped below
            // when it is the longer.
            int lengthShort = slices1.length;
            int lengthLong = slices2.length;
            String versionShort = versionA;
            if (aLongerThanB) {
                lengthShort = slices2.length;
                lengthLong = slices1.length;
                versionShort = versionB;
            }

            // The builder starts from the shorter version's string, so only that side is
            // rewritten. The longer version is passed on unchanged.
            StringBuilder newVersionB = new StringBuilder(versionShort);
            int n = lengthLong - lengthShort;
            n = Math.abs(n);

            // One two-character piece is appended per missing segment. For example, 3 segments
            // against 5 appends 2 pieces, so both sides split to the same count before
            // compareVersion.
            for (int m = 0; m < n; m++) {
                char[] chars = new char[2];
                chars[0] = (char) (0xffffc3d7 ^ 0xffffc3f9);
                chars[1] = (char) (chars[0] ^ 0x1e);

                String tempString = new String(chars);
                tempString = tempString.intern();
                newVersionB.append(tempString);
            }

            // Writes the padded string back to whichever parameter held the shorter version,
            // keeping argument order for compareVersion.
            if (aLongerThanB) {
                versionB = newVersionB.toString();
            } else {
                versionA = newVersionB.toString();
            }
        }

        return compareVersion(versionA, versionB);
    }

    /**
     * Reads the stored last version of a click install from the shared preferences.
     * @return the stored version, or null if the shared preferences could not be read.
     */
    public static String getClickInstallLastVersion() {
        // The log tag is built at runtime. It is shared by the debug line on success and the error
        // line on failure.
        char[] tagChars = new char[19];
        tagChars[3] = (char) (0x7bfa ^ 0x7b88);
        tagChars[10] = (char) (tagChars[3] ^ 0x0);
        tagChars[12] = (char) (tagChars[10] ^ 0x1c);
        tagChars[0] = (char) (tagChars[3] ^ 0x21);
        tagChars[18] = (char) (tagChars[3] ^ 0x1e);
        tagChars[8] = (char) (tagChars[18] ^ 0xa);
        tagChars[16] = (char) (tagChars[8] ^ 0x12);
        tagChars[11] = (char) (tagChars[0] ^ 0x36);
        tagChars[2] = (char) (tagChars[11] ^ 0x4);
        tagChars[14] = (char) (tagChars[18] ^ 0x9);
        tagChars[6] = (char) (tagChars[16] ^ 0x6);
        tagChars[17] = (char) (tagChars[10] ^ 0x1b);
        tagChars[5] = (char) (tagChars[10] ^ 0x22);
        tagChars[15] = (char) (tagChars[3] ^ 0x27);
        tagChars[4] = (char) (tagChars[0] ^ 0x36);
        tagChars[1] = (char) (tagChars[17] ^ 0x1);
        tagChars[13] = (char) (tagChars[8] ^ 0x5);
        tagChars[9] = (char) (tagChars[5] ^ 0x35);
        tagChars[7] = (char) (tagChars[14] ^ 0x0);

        String tag = new String(tagChars);
        tag = tag.intern();

        // Stays null when preferences cannot be obtained or an exception is thrown before the
        // read.
        String result = null;

        try {
            // The application context and the preferences lookup sit inside the try, so a failure
            // in either ends in the catch block rather than propagating.
            Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
            // The preferences file name is built from char codes here and passed to
            // SharedPreferencesManager.
            char[] chars = new char[13];
            chars[7] = (char) (0xfffff45b ^ 0xfffff42b);
            chars[4] = (char) (chars[7] ^ 0x3);
            chars[3] = (char) (chars[7] ^ 0x11);
            chars[10] = (char) (chars[7] ^ 0x11);
            chars[9] = (char) (chars[3] ^ 0x13);
            chars[11] = (char) (chars[3] ^ 0x5);
            chars[6] = (char) (chars[3] ^ 0x14);
            chars[12] = (char) (chars[11] ^ 0x1);
            chars[5] = (char) (chars[12] ^ 0x3a);
            chars[2] = (char) (chars[3] ^ 0x0);
            chars[8] = (char) (chars[2] ^ 0x6);
            chars[0] = (char) (chars[7] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 0x2);

            String preferencesName = new String(chars);
            preferencesName = preferencesName.intern();

            // Gets the current shared preferences.
            APSharedPreferences preferences =
                    SharedPreferencesManager.getInstance(application, preferencesName);

            // A null preferences object skips the read and logging, and the method returns null.
            if (preferences != null) {
                // The preference key is assembled here. It must match the key used wherever this
                // value is written.
                chars = new char[31];
                chars[22] = (char) (0x4d28 ^ 0x4d5c);
                chars[12] = (char) (chars[22] ^ 0x15);
                chars[6] = (char) (chars[22] ^ 0x11);
                chars[4] = (char) (chars[22] ^ 0x15);
                chars[1] = (char) (chars[12] ^ 0x11);
                chars[29] = (char) (chars[1] ^ 0x1f);
                chars[20] = (char) (chars[22] ^ 0x11);
                chars[14] = (char) (chars[4] ^ 0xd);
                chars[21] = (char) (chars[29] ^ 0x1);
                chars[3] = (char) (chars[12] ^ 0x13);
                chars[5] = (char) (chars[22] ^ 0x10);
                chars[23] = (char) (chars[22] ^ 0x2b);
                chars[24] = (char) (chars[6] ^ 0x13);
                chars[15] = (char) (chars[1] ^ 0x2f);
                chars[19] = (char) (chars[3] ^ 0x0);
                chars[7] = (char) (chars[22] ^ 0x2b);
                chars[10] = (char) (chars[23] ^ 0x2c);
                chars[9] = (char) (chars[21] ^ 0x0);
                chars[17] = (char) (chars[29] ^ 0x1a);
                chars[0] = (char) (chars[9] ^ 0x1b);
                chars[18] = (char) (chars[7] ^ 0x2d);
                chars[25] = (char) (chars[19] ^ 0x17);
                chars[16] = (char) (chars[6] ^ 0x6);
                chars[26] = (char) (chars[10] ^ 0x1);
                chars[13] = (char) (chars[21] ^ 0x2);
                chars[30] = (char) (chars[14] ^ 0x2);
                chars[2] = (char) (chars[24] ^ 0x11);
                chars[11] = (char) (chars[7] ^ 0x2b);
                chars[28] = (char) (chars[5] ^ 0xd);
                chars[8] = (char) (chars[9] ^ 0x7);
                chars[27] = (char) (chars[5] ^ 0x17);

                String key = new String(chars);
                key = key.intern();
                // A zero-length char array gives the default returned by getString when the key is
                // absent. The result therefore differs from the null returned on failure.
                chars = new char[0];
                String value = new String(chars);
                value = value.intern();

                // Assigned before logging, so an exception thrown while logging still returns the
                // value already read.
                result = preferences.getString(key, value);
                TraceLogger logger = LoggerFactory.getTraceLogger();
                chars = new char[29];
                chars[26] = (char) (0x23e3 ^ 0x23c3);
                chars[15] = (char) (chars[26] ^ 0x6c);
                chars[12] = (char) (chars[15] ^ 0x2d);
                chars[3] = (char) (chars[26] ^ 0x63);
                chars[13] = (char) (chars[26] ^ 0x4c);
                chars[2] = (char) (chars[13] ^ 0x18);
                chars[20] = (char) (chars[2] ^ 0x11);
                chars[24] = (char) (chars[20] ^ 0xa);
                chars[23] = (char) (chars[12] ^ 0x8);
                chars[7] = (char) (chars[23] ^ 0x2);
                chars[11] = (char) (chars[3] ^ 0x37);
                chars[6] = (char) (chars[12] ^ 0x2);
                chars[25] = (char) (chars[7] ^ 0x5);
                chars[1] = (char) (chars[15] ^ 0x29);
                chars[8] = (char) (chars[6] ^ 0x2a);
                chars[10] = (char) (chars[8] ^ 0x3a);
                chars[5] = (char) (chars[3] ^ 0x2a);
                chars[19] = (char) (chars[13] ^ 0x3a);
                chars[9] = (char) (chars[5] ^ 0x7);
                chars[16] = (char) (chars[3] ^ 0x22);
                chars[18] = (char) (chars[16] ^ 0x15);
                chars[14] = (char) (chars[1] ^ 0x9);
                chars[22] = (char) (chars[7] ^ 0x18);
                chars[27] = (char) (chars[2] ^ 0x49);
                chars[17] = (char) (chars[24] ^ 0x1c);
                chars[28] = (char) (chars[15] ^ 0x6c);
                chars[0] = (char) (chars[20] ^ 0x2);
                chars[4] = (char) (chars[10] ^ 0x1f);
                chars[21] = (char) (chars[10] ^ 0x1);

                String message = new String(chars);
                message = message.intern();
                // String.valueOf keeps the concatenation from failing if getString yields null.
                logger.debug(tag, message.concat(String.valueOf(result)));
            }
        } catch (Exception e) {
            // Catches all the exceptions in the process for safety.
            TraceLogger logger = LoggerFactory.getTraceLogger();
            // Any exception is logged with its stack trace and swallowed. The caller only sees the
            // return value, which is null unless the read had already completed.
            char[] chars = new char[26];
            chars[16] = (char) (0xffff888a ^ 0xffff88eb);
            chars[12] = (char) (chars[16] ^ 0x0);
            chars[13] = (char) (chars[16] ^ 0xd);
            chars[5] = (char) (chars[16] ^ 0x8);
            chars[15] = (char) (chars[12] ^ 0x2d);
            chars[11] = (char) (chars[5] ^ 0x1d);
            chars[6] = (char) (chars[11] ^ 0x17);
            chars[2] = (char) (chars[12] ^ 0x15);
            chars[1] = (char) (chars[12] ^ 0x4);
            chars[7] = (char) (chars[15] ^ 0x27);
            chars[8] = (char) (chars[15] ^ 0x5);
            chars[23] = (char) (chars[8] ^ 0x20);
            chars[0] = (char) (chars[8] ^ 0x2e);
            chars[17] = (char) (chars[6] ^ 0x10);
            chars[14] = (char) (chars[8] ^ 0x25);
            chars[22] = (char) (chars[16] ^ 0x12);
            chars[21] = (char) (chars[6] ^ 0x11);
            chars[20] = (char) (chars[21] ^ 0x17);
            chars[9] = (char) (chars[20] ^ 0xb);
            chars[3] = (char) (chars[13] ^ 0x2f);
            chars[4] = (char) (chars[16] ^ 0xd);
            chars[25] = (char) (chars[7] ^ 0x5);
            chars[24] = (char) (chars[7] ^ 0x4);
            chars[18] = (char) (chars[1] ^ 0x11);
            chars[19] = (char) (chars[22] ^ 0x25);
            chars[10] = (char) (chars[23] ^ 0x1a);

            String message = new String(chars);
            message = message.intern();
            logger.error(tag, message, e);
        }

        return result;
    }

}
