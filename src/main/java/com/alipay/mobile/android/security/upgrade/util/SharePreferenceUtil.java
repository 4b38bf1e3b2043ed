/*
 * Stores and reads upgrade records in preference stores: a target version and an upgrade version,
 * counts of failed downloads and of MD5 failures, a customized download directory, a per-user
 * auto-login state and the version recorded when install is clicked. It also compares dotted
 * version strings. Each accessor opens its store through LauncherApplicationAgent's application
 * context, either as an APSharedPreferences from SharedPreferencesManager or as a plain Android
 * SharedPreferences. The getters and setters in the upper part build their store names, keys and
 * log texts from character codes at run time, catch every Exception, log it and fall back to null,
 * -1 or 0. The helpers at the end use the named constants and let exceptions reach the caller.
 * checkIsUpgradeSuccess links the two parts by comparing the stored target version with AppInfo's
 * product version through compareVersionIgnoreLength and compareVersion.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.app.Application;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import android.content.SharedPreferences;
import com.alipay.mobile.common.utils.MD5Util;
import android.content.Context;

/**
 * Every field and method is static, and the class caches nothing from the stores: each getter
 * reopens its store on every call. A value written by one method is therefore seen by the next
 * read of the same store and key, not through a field here. The only state held in memory is
 * isForceAbortLogin.
 */
public class SharePreferenceUtil {

    private static final String CUSTOMIZED_DOWNLOAD_DIR = "customized_download_dir";

    /**
     * An empty string.
     */
    public static final String EMPTY_STRING = "";

    /**
     * Install-type codes that callers pass to setClickUpgradeTargetVersion, which stores them
     * under UPGRADE_INSTALL_TYPE. That method does not check its argument against these three
     * values, so any int is stored as given.
     */
    public static final int FORCE_INSTALL = 33;

    /**
     * Name of the APSharedPreferences store that upgradeStore, getUpgradeVersion,
     * setUpgradeVersion and the counter and click-install setters at the end of the class open.
     * The older getters pass a name built from character codes instead of this constant.
     */
    public static final String MPAAS_UPGRADE_SP = "mpaas_upgrade";

    /**
     * Install-type code for a normal install, one of the three values accepted by convention in
     * setClickUpgradeTargetVersion.
     */
    public static final int NORMAL_INSTALL = 22;

    /**
     * Install-type code for a silent install; like the other two codes, it is stored as a plain
     * int and compared nowhere in this class.
     */
    public static final int SILENT_INSTALL = 11;

    /**
     * The TAG for logging.
     */
    private static final String TAG = "SharePreferenceUtil";

    /**
     * Key in MPAAS_UPGRADE_SP under which recordDownloadFailed and reInitDownloadFailedCount write
     * the failed-download count through putInt.
     */
    private static final String UPDATE_DOWNLOAD_FAILED = "update_download_failed";

    /**
     * Key in MPAAS_UPGRADE_SP under which recordDownloadMd5Failed and reInitDownloadMd5Failed
     * write the MD5-failure count.
     */
    private static final String UPDATE_DOWNLOAD_MD5_FAILED = "update_download_md5_failed";

    /**
     * Key in MPAAS_UPGRADE_SP read by getUpgradeVersion and written by setUpgradeVersion.
     */
    private static final String UPGRADE_CONCRETE_VERSION = "upgrade_concrete_version";

    /**
     * Key in MPAAS_UPGRADE_SP written by setClickInstallCurrentVersion.
     */
    private static final String UPGRADE_INSTALL_CURRENT_VERSION = "upgrade_install_current_version";

    /**
     * Key in MPAAS_UPGRADE_SP holding the install-type code that setClickUpgradeTargetVersion
     * stores next to the target version.
     */
    private static final String UPGRADE_INSTALL_TYPE = "upgrade_install_type";

    /**
     * Key in MPAAS_UPGRADE_SP for the target version that setClickUpgradeTargetVersion writes.
     */
    private static final String UPGRADE_TARGET_VERSION = "upgrade_target_version";

    private static final String USER_AUTO_LOGIN_KEY = "UserAutoLogin";

    private static final String USER_SILENT_DOWN_SWITCH_KEY = "UserSilentDownSwitch";

    private static final int WIFI_SILENT = 1;

    /**
     * Held only in memory: it starts false each time the class is loaded and is never written to a
     * preference store, so it does not outlive the process.
     */
    private static boolean isForceAbortLogin = false;

    /**
     * Checks the upgrade result.
     *
     * @return true if the upgrade is a success; false otherwise.
     */
    public static boolean checkIsUpgradeSuccess() {
        // getTargetVersion returns null when its store cannot be opened or an exception occurs,
        // and its empty-string default when nothing is stored; the TextUtils.isEmpty checks below
        // treat the two cases the same.
        String targetVersion = getTargetVersion();
        String currentVersion = AppInfo.getInstance().getmProductVersion();

        boolean isSuccess = false;
        // An empty version on either side means there is nothing to compare, so the upgrade counts
        // as not done. These guards also keep compareVersion from throwing
        // IllegalArgumentException for a missing version.
        if (TextUtils.isEmpty(targetVersion)) {
            return isSuccess;
        }

        if (TextUtils.isEmpty(currentVersion)) {
            return isSuccess;
        }

        // Equal or higher counts as success. Example: current 10.3.0 against target 10.2.5 has
        // equal first segments, then 3 minus 2 gives 1, which is at least 0, so the result is
        // true. A non-numeric segment makes Integer.parseInt throw NumberFormatException, and this
        // method does not catch it.
        int result = compareVersionIgnoreLength(currentVersion, targetVersion);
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
        // Stays 0 when every compared segment matches, which includes a first version whose extra
        // trailing segments are all 0, such as 1.2.0 against 1.2.
        int result = 0;

        // spitString returns null for a null or empty version and otherwise the pieces between the
        // dots, so null slices below stand for a missing version.
        String slices1[] = spitString(oriVersion);
        String slices2[] = spitString(desVersion);

        // A null or empty version is rejected by throwing IllegalArgumentException, not by
        // returning a value; the message is assembled just below.
        if ((null == slices1) || (null == slices2)) {
            // Each char is set by XOR from a constant or from an index already filled above, so
            // these assignments must keep their order: reading an index that is not yet set gives
            // the zero char and alters the message.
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

            // intern returns the pooled String with the same text, and the thrown exception
            // carries that instance.
            String message = new String(chars);
            message = message.intern();
            throw new IllegalArgumentException(message);
        }

        // Only a first version with at least as many segments as the second is compared; segments
        // the second version lacks count as 0. Example: 10.2.3 against 10.2 gives 10=10, then 2=2,
        // then 3 against 0, so the result is 3. The reverse call, 10.2 against 10.2.3, takes the
        // else branch and throws.
        if (slices1.length >= slices2.length) {
            for (int i = 0; i < slices1.length; i++) {
                // Integer.parseInt throws NumberFormatException for an empty or non-numeric
                // segment, such as the middle piece of 1..2, and for a number outside the int
                // range; nothing in this method catches it.
                int a1 = Integer.parseInt(slices1[i]);
                int a2 = i < slices2.length ? Integer.parseInt(slices2[i]) : 0;
                if (a1 != a2) {
                    // The first segment that differs decides the result, which is the difference
                    // of the two numbers and not just its sign: 2.9 against 2.1 returns 8. Callers
                    // should only test the sign.
                    result = a1 - a2;
                    break;
                }
            }
        } else {
            // Reached when the first version has fewer segments than the second. The message is
            // built by the same chained XOR, with the same rule on ordering, and
            // IllegalArgumentException is thrown instead of returning a result.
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
        // Either array is null for a null or empty version. In that case no padding happens, and
        // compareVersion below throws IllegalArgumentException.
        String slices1[] = spitString(versionA);
        String slices2[] = spitString(versionB);

        // Padding runs only when both versions exist and their segment counts differ; versions
        // with equal counts go straight to compareVersion.
        if ((null != slices1) && (null != slices2) && (slices1.length != slices2.length)) {
            boolean aLongerThanB = false;
            if (slices1.length > slices2.length) {
                aLongerThanB = true;
            }

            // The short and long lengths and versionShort start from versionA and are swapped when
            // A is longer, so versionShort always names the argument with fewer segments.
            int lengthShort = slices1.length;
            int lengthLong = slices2.length;
            String versionShort = versionA;
            if (aLongerThanB) {
                lengthShort = slices2.length;
                lengthLong = slices1.length;
                versionShort = versionB;
            }

            // The builder named newVersionB starts from the shorter version, whichever argument
            // that is; the padded text later replaces only that argument.
            StringBuilder newVersionB = new StringBuilder(versionShort);
            int n = lengthLong - lengthShort;
            n = Math.abs(n);

            // Each pass appends the same fixed two-character piece, built from character codes
            // with its second char derived from the first, once per missing segment.
            for (int m = 0; m < n; m++) {
                char[] chars = new char[2];
                chars[0] = (char) (0xffffc3d7 ^ 0xffffc3f9);
                chars[1] = (char) (chars[0] ^ 0x1e);

                String tempString = new String(chars);
                tempString = tempString.intern();
                newVersionB.append(tempString);
            }

            // Only the shorter argument is replaced, and the longer one reaches compareVersion
            // unchanged, so the sign of the result still reflects A relative to B.
            if (aLongerThanB) {
                versionB = newVersionB.toString();
            } else {
                versionA = newVersionB.toString();
            }
        }

        // compareVersion may still throw IllegalArgumentException for a missing version, or
        // NumberFormatException for a non-numeric segment; neither is caught here, so callers see
        // them directly.
        return compareVersion(versionA, versionB);
    }

    /**
     * Reads the stored last version of a click install from the shared preferences.
     * @return the stored version, or null if the shared preferences could not be read.
     */
    public static String getClickInstallLastVersion() {
        // The log tag is assembled from character codes, each index XORed from a constant or from
        // one filled earlier, so the statement order must be kept.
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

        // Stays null when the store is unavailable or any exception is thrown; otherwise it holds
        // what getString returned for the key.
        String result = null;

        try {
            // Any exception while getting the application context or the store is handled by the
            // catch at the end of this method and does not reach the caller.
            Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
            // The store name is built the same chained way as the tag and passed to
            // SharedPreferencesManager.getInstance, so changing any of these codes points the read
            // at a different store.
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

            // A null store leaves result null and skips both the read and the debug log.
            if (preferences != null) {
                // The preference key, built like the store name. A value stored by another method
                // is found here only if that method writes under exactly this text in the same
                // store.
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
                // A zero-length char array gives the default value that getString returns when the
                // key is absent.
                chars = new char[0];
                String value = new String(chars);
                value = value.intern();

                // result is assigned before the log line is built, so a failure while logging is
                // caught below, but the value already read is still returned.
                result = preferences.getString(key, value);
                TraceLogger logger = LoggerFactory.getTraceLogger();
                // The debug text is built from character codes, and the result is appended through
                // String.valueOf, which writes the word null for a null result instead of
                // throwing.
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
                logger.debug(tag, message.concat(String.valueOf(result)));
            }
        } catch (Exception e) {
            // Catches all the exceptions in the process for safety.
            TraceLogger logger = LoggerFactory.getTraceLogger();
            // The error text is assembled the same way and logged with the exception attached. The
            // method then returns result, which is still null unless getString had already
            // completed.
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


    /**
     * get the userID's auto login state
     * 
     * @return the stored state, or -1 if none is stored
     */
    public static int getCurrentAutoLoginState(String userID) {
        // Log tag built from character codes; later indices read earlier ones, so the order of
        // assignments matters.
        char[] tagChars = new char[19];
        tagChars[10] = (char) (0x1992 ^ 0x19e0);
        tagChars[18] = (char) (tagChars[10] ^ 0x1e);
        tagChars[13] = (char) (tagChars[10] ^ 0x11);
        tagChars[9] = (char) (tagChars[18] ^ 9);
        tagChars[17] = (char) (tagChars[18] ^ 5);
        tagChars[8] = (char) (tagChars[13] ^ 5);
        tagChars[4] = (char) (tagChars[18] ^ 9);
        tagChars[5] = (char) (tagChars[18] ^ 0x3c);
        tagChars[1] = (char) (tagChars[17] ^ 1);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[15] = (char) (tagChars[9] ^ 0x30);
        tagChars[16] = (char) (tagChars[9] ^ 0x11);
        tagChars[12] = (char) (tagChars[15] ^ 0x3b);
        tagChars[2] = (char) (tagChars[10] ^ 0x13);
        tagChars[6] = (char) (tagChars[15] ^ 0x27);
        tagChars[0] = (char) (tagChars[8] ^ 0x35);
        tagChars[3] = (char) (tagChars[1] ^ 0x1a);
        tagChars[11] = (char) (tagChars[18] ^ 9);
        tagChars[7] = (char) (tagChars[14] ^ 0);
        String tag = new String(tagChars).intern();

        // -1 is returned whenever no state was read: an empty userID, a null store, an empty hash,
        // an absent key or an exception before the read.
        String curLoginUserInfo = null;
        int curLoginState = -1;
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] spNameChars = new char[13];
            spNameChars[12] = (char) (0xfffff1b0 ^ 0xfffff1d5);
            spNameChars[2] = (char) (spNameChars[12] ^ 4);
            spNameChars[3] = (char) (spNameChars[12] ^ 4);
            spNameChars[6] = (char) (spNameChars[3] ^ 0x14);
            spNameChars[9] = (char) (spNameChars[12] ^ 0x17);
            spNameChars[0] = (char) (spNameChars[2] ^ 0xc);
            spNameChars[1] = (char) (spNameChars[9] ^ 2);
            spNameChars[4] = (char) (spNameChars[0] ^ 0x1e);
            spNameChars[5] = (char) (spNameChars[9] ^ 0x2d);
            spNameChars[8] = (char) (spNameChars[4] ^ 0x14);
            spNameChars[7] = (char) (spNameChars[4] ^ 3);
            spNameChars[11] = (char) (spNameChars[2] ^ 5);
            spNameChars[10] = (char) (spNameChars[6] ^ 0x14);
            // Unlike the APSharedPreferences getters, this opens a plain Android SharedPreferences
            // through Context.getSharedPreferences; mode 0 is the value of Context.MODE_PRIVATE.
            SharedPreferences autoLoginDBSP = applicationContext
                    .getSharedPreferences(new String(spNameChars).intern(), 0);
            // A null or empty userID skips the lookup entirely, so no hash is computed and the
            // method returns -1.
            if (autoLoginDBSP != null && !TextUtils.isEmpty(userID)) {
                // A fixed suffix built from character codes is appended to the user id and hashed
                // with MD5Util.encrypt. The hash, not the raw id, is the preference key, so the
                // writer must use the same store, suffix and hashing for a stored state to be
                // found.
                char[] keySuffixChars = new char[13];
                keySuffixChars[0] = (char) (0xffffc154 ^ 0xffffc101);
                keySuffixChars[4] = (char) (keySuffixChars[0] ^ 0x14);
                keySuffixChars[9] = (char) (keySuffixChars[0] ^ 0x3a);
                keySuffixChars[2] = (char) (keySuffixChars[4] ^ 0x24);
                keySuffixChars[7] = (char) (keySuffixChars[0] ^ 0x3a);
                keySuffixChars[12] = (char) (keySuffixChars[0] ^ 0x3b);
                keySuffixChars[10] = (char) (keySuffixChars[12] ^ 9);
                keySuffixChars[3] = (char) (keySuffixChars[10] ^ 0x15);
                keySuffixChars[1] = (char) (keySuffixChars[12] ^ 0x1d);
                keySuffixChars[8] = (char) (keySuffixChars[9] ^ 0x23);
                keySuffixChars[6] = (char) (keySuffixChars[0] ^ 0x21);
                keySuffixChars[11] = (char) (keySuffixChars[1] ^ 0x1a);
                keySuffixChars[5] = (char) (keySuffixChars[8] ^ 0x39);
                curLoginUserInfo = MD5Util.encrypt(userID + new String(keySuffixChars).intern());
                // An empty hash is treated as having no key: the state stays -1 and nothing is
                // logged.
                if (!TextUtils.isEmpty(curLoginUserInfo)) {
                    // contains is checked first so an absent entry keeps -1 without calling
                    // getInt. getInt throws ClassCastException if the entry holds a non-int value;
                    // the catch below logs it, and -1 is returned.
                    if (autoLoginDBSP.contains(curLoginUserInfo)) {
                        curLoginState = autoLoginDBSP.getInt(curLoginUserInfo, -1);
                    }
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // The format text is built from character codes and filled by String.format
                    // with the state boxed as an Integer. The state is already assigned, so a
                    // formatting failure loses only the log line, not the value.
                    char[] formatChars = new char[29];
                    formatChars[1] = (char) (0xaf9 ^ 0xa9c);
                    formatChars[23] = (char) (formatChars[1] ^ 0);
                    formatChars[3] = (char) (formatChars[1] ^ 0x26);
                    formatChars[27] = (char) (formatChars[3] ^ 0x66);
                    formatChars[22] = (char) (formatChars[27] ^ 0x51);
                    formatChars[4] = (char) (formatChars[27] ^ 0x50);
                    formatChars[12] = (char) (formatChars[27] ^ 0x51);
                    formatChars[21] = (char) (formatChars[22] ^ 0x15);
                    formatChars[7] = (char) (formatChars[21] ^ 4);
                    formatChars[26] = (char) (formatChars[4] ^ 0x55);
                    formatChars[5] = (char) (formatChars[7] ^ 0x17);
                    formatChars[14] = (char) (formatChars[3] ^ 0xf);
                    formatChars[2] = (char) (formatChars[12] ^ 0);
                    formatChars[24] = (char) (formatChars[14] ^ 0x6c);
                    formatChars[20] = (char) (formatChars[26] ^ 0x54);
                    formatChars[28] = (char) (formatChars[5] ^ 1);
                    formatChars[15] = (char) (formatChars[24] ^ 0x4f);
                    formatChars[0] = (char) (formatChars[27] ^ 0x42);
                    formatChars[6] = (char) (formatChars[12] ^ 6);
                    formatChars[18] = (char) (formatChars[2] ^ 0x1a);
                    formatChars[19] = (char) (formatChars[22] ^ 0x27);
                    formatChars[25] = (char) (formatChars[20] ^ 0x49);
                    formatChars[9] = (char) (formatChars[6] ^ 6);
                    formatChars[11] = (char) (formatChars[21] ^ 0x14);
                    formatChars[13] = (char) (formatChars[11] ^ 0x1a);
                    formatChars[16] = (char) (formatChars[0] ^ 0);
                    formatChars[10] = (char) (formatChars[4] ^ 0x34);
                    formatChars[17] = (char) (formatChars[23] ^ 0xc);
                    formatChars[8] = (char) (formatChars[12] ^ 0x1a);
                    traceLogger.debug(tag,
                            String.format(new String(formatChars).intern(), Integer.valueOf(curLoginState)));
                }
            }
        } catch (Exception e) {
            // Logs the error with its exception. curLoginState keeps -1 unless getInt had already
            // returned before the failure.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[24];
            errorChars[10] = (char) (0xffffca30 ^ 0xffffca71);
            errorChars[5] = (char) (errorChars[10] ^ 0x33);
            errorChars[20] = (char) (errorChars[5] ^ 6);
            errorChars[2] = (char) (errorChars[5] ^ 6);
            errorChars[18] = (char) (errorChars[20] ^ 0x1a);
            errorChars[8] = (char) (errorChars[2] ^ 0x1a);
            errorChars[17] = (char) (errorChars[5] ^ 0x1b);
            errorChars[9] = (char) (errorChars[20] ^ 0);
            errorChars[11] = (char) (errorChars[5] ^ 7);
            errorChars[7] = (char) (errorChars[8] ^ 0xb);
            errorChars[12] = (char) (errorChars[18] ^ 0x1a);
            errorChars[19] = (char) (errorChars[17] ^ 0x3a);
            errorChars[23] = (char) (errorChars[10] ^ 0x24);
            errorChars[3] = (char) (errorChars[19] ^ 0x10);
            errorChars[13] = (char) (errorChars[3] ^ 0x2c);
            errorChars[0] = (char) (errorChars[5] ^ 0x15);
            errorChars[16] = (char) (errorChars[5] ^ 0x15);
            errorChars[15] = (char) (errorChars[20] ^ 0x1b);
            errorChars[1] = (char) (errorChars[2] ^ 0x11);
            errorChars[14] = (char) (errorChars[3] ^ 0xf);
            errorChars[21] = (char) (errorChars[16] ^ 6);
            errorChars[22] = (char) (errorChars[1] ^ 0x11);
            errorChars[4] = (char) (errorChars[17] ^ 0x1c);
            errorChars[6] = (char) (errorChars[9] ^ 6);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }

        return curLoginState;
    }

    /**
     * get customized download path
     * 
     * @return download path for customizedDir
     */
    public static String getCustomizedDownloadDir() {
        // Tag assembled from chained character codes; keep the assignment order, since each index
        // depends on one set before it.
        char[] tagChars = new char[19];
        tagChars[14] = (char) (0x7764 ^ 0x7701);
        tagChars[15] = (char) (tagChars[14] ^ 0x30);
        tagChars[4] = (char) (tagChars[15] ^ 0x30);
        tagChars[18] = (char) (tagChars[4] ^ 9);
        tagChars[11] = (char) (tagChars[15] ^ 0x30);
        tagChars[7] = (char) (tagChars[14] ^ 0);
        tagChars[2] = (char) (tagChars[11] ^ 4);
        tagChars[9] = (char) (tagChars[11] ^ 0);
        tagChars[5] = (char) (tagChars[4] ^ 0x35);
        tagChars[17] = (char) (tagChars[7] ^ 0xc);
        tagChars[0] = (char) (tagChars[18] ^ 0x3f);
        tagChars[13] = (char) (tagChars[9] ^ 6);
        tagChars[1] = (char) (tagChars[9] ^ 0xd);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[12] = (char) (tagChars[15] ^ 0x3b);
        tagChars[16] = (char) (tagChars[9] ^ 0x11);
        tagChars[6] = (char) (tagChars[3] ^ 0);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[8] = (char) (tagChars[13] ^ 5);
        String tag = new String(tagChars).intern();

        // Returned as null when the store is unavailable or an exception occurs. A store that
        // opens but has no entry yields the empty-string default instead, so callers should treat
        // null and empty alike.
        String customizedDir = null;
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            // The store name is built at run time and opened as an APSharedPreferences through
            // SharedPreferencesManager.
            char[] spNameChars = new char[13];
            spNameChars[5] = (char) (0x656a ^ 0x6535);
            spNameChars[0] = (char) (spNameChars[5] ^ 0x32);
            spNameChars[6] = (char) (spNameChars[0] ^ 0x18);
            spNameChars[11] = (char) (spNameChars[5] ^ 0x3b);
            spNameChars[4] = (char) (spNameChars[5] ^ 0x2c);
            spNameChars[12] = (char) (spNameChars[11] ^ 1);
            spNameChars[8] = (char) (spNameChars[11] ^ 3);
            spNameChars[9] = (char) (spNameChars[6] ^ 7);
            spNameChars[2] = (char) (spNameChars[4] ^ 0x12);
            spNameChars[1] = (char) (spNameChars[11] ^ 0x14);
            spNameChars[10] = (char) (spNameChars[9] ^ 0x13);
            spNameChars[3] = (char) (spNameChars[2] ^ 0);
            spNameChars[7] = (char) (spNameChars[10] ^ 0x11);
            APSharedPreferences upgradeSP = SharedPreferencesManager.getInstance(applicationContext,
                    new String(spNameChars).intern());
            if (upgradeSP != null) {
                // Key for the directory, built from character codes. A directory saved by
                // setCustomizedDownloadDir is read back here only if both methods produce the same
                // store name and key text.
                char[] dirKeyChars = new char[23];
                dirKeyChars[9] = (char) (0xffffc754 ^ 0xffffc730);
                dirKeyChars[21] = (char) (dirKeyChars[9] ^ 0xd);
                dirKeyChars[18] = (char) (dirKeyChars[21] ^ 0xd);
                dirKeyChars[13] = (char) (dirKeyChars[21] ^ 0x1e);
                dirKeyChars[15] = (char) (dirKeyChars[18] ^ 8);
                dirKeyChars[17] = (char) (dirKeyChars[9] ^ 5);
                dirKeyChars[11] = (char) (dirKeyChars[18] ^ 0);
                dirKeyChars[6] = (char) (dirKeyChars[17] ^ 8);
                dirKeyChars[4] = (char) (dirKeyChars[9] ^ 0xb);
                dirKeyChars[14] = (char) (dirKeyChars[4] ^ 1);
                dirKeyChars[2] = (char) (dirKeyChars[15] ^ 0x1f);
                dirKeyChars[7] = (char) (dirKeyChars[6] ^ 0x13);
                dirKeyChars[10] = (char) (dirKeyChars[6] ^ 0x36);
                dirKeyChars[8] = (char) (dirKeyChars[2] ^ 0x16);
                dirKeyChars[1] = (char) (dirKeyChars[6] ^ 0x1c);
                dirKeyChars[16] = (char) (dirKeyChars[10] ^ 0x30);
                dirKeyChars[12] = (char) (dirKeyChars[11] ^ 0xb);
                dirKeyChars[19] = (char) (dirKeyChars[18] ^ 0x3b);
                dirKeyChars[3] = (char) (dirKeyChars[17] ^ 0x15);
                dirKeyChars[22] = (char) (dirKeyChars[7] ^ 8);
                dirKeyChars[20] = (char) (dirKeyChars[12] ^ 0xb);
                dirKeyChars[5] = (char) (dirKeyChars[3] ^ 0x19);
                dirKeyChars[0] = (char) (dirKeyChars[3] ^ 0x17);
                String dirKey = new String(dirKeyChars).intern();
                customizedDir = upgradeSP.getString(dirKey, "");
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Debug text built from character codes; String.valueOf keeps the concatenation
                // safe even if customizedDir were null.
                char[] messageChars = new char[27];
                messageChars[2] = (char) (0xfffffb67 ^ 0xfffffb13);
                messageChars[7] = (char) (messageChars[2] ^ 0x1b);
                messageChars[19] = (char) (messageChars[2] ^ 0x15);
                messageChars[1] = (char) (messageChars[19] ^ 4);
                messageChars[25] = (char) (messageChars[2] ^ 0x49);
                messageChars[23] = (char) (messageChars[2] ^ 6);
                messageChars[21] = (char) (messageChars[19] ^ 0x25);
                messageChars[13] = (char) (messageChars[2] ^ 0x30);
                messageChars[5] = (char) (messageChars[21] ^ 0x37);
                messageChars[16] = (char) (messageChars[1] ^ 0xb);
                messageChars[15] = (char) (messageChars[23] ^ 5);
                messageChars[17] = (char) (messageChars[7] ^ 3);
                messageChars[0] = (char) (messageChars[23] ^ 0x15);
                messageChars[22] = (char) (messageChars[1] ^ 0xc);
                messageChars[24] = (char) (messageChars[5] ^ 0x53);
                messageChars[6] = (char) (messageChars[15] ^ 3);
                messageChars[26] = (char) (messageChars[6] ^ 0x54);
                messageChars[11] = (char) (messageChars[16] ^ 0xb);
                messageChars[18] = (char) (messageChars[15] ^ 0x18);
                messageChars[8] = (char) (messageChars[24] ^ 0x4d);
                messageChars[14] = (char) (messageChars[18] ^ 0);
                messageChars[4] = (char) (messageChars[7] ^ 0x1a);
                messageChars[20] = (char) (messageChars[1] ^ 1);
                messageChars[9] = (char) (messageChars[18] ^ 6);
                messageChars[3] = (char) (messageChars[26] ^ 0x63);
                messageChars[10] = (char) (messageChars[11] ^ 0x1f);
                messageChars[12] = (char) (messageChars[18] ^ 0xb);
                traceLogger.debug(tag, new String(messageChars).intern().concat(String.valueOf(customizedDir)));
            }
        } catch (Exception e) {
            // Error path: the exception is logged with an assembled message, and customizedDir
            // keeps whatever it held, null unless the read had finished.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[24];
            errorChars[13] = (char) (0x1c09 ^ 0x1c4d);
            errorChars[14] = (char) (errorChars[13] ^ 0x2b);
            errorChars[17] = (char) (errorChars[14] ^ 3);
            errorChars[9] = (char) (errorChars[14] ^ 6);
            errorChars[10] = (char) (errorChars[9] ^ 0x13);
            errorChars[3] = (char) (errorChars[14] ^ 0x2c);
            errorChars[4] = (char) (errorChars[9] ^ 0x1c);
            errorChars[0] = (char) (errorChars[9] ^ 0xe);
            errorChars[20] = (char) (errorChars[9] ^ 0xd);
            errorChars[23] = (char) (errorChars[20] ^ 0x16);
            errorChars[22] = (char) (errorChars[3] ^ 0x2a);
            errorChars[1] = (char) (errorChars[9] ^ 0xc);
            errorChars[12] = (char) (errorChars[17] ^ 8);
            errorChars[18] = (char) (errorChars[20] ^ 0xb);
            errorChars[19] = (char) (errorChars[20] ^ 5);
            errorChars[8] = (char) (errorChars[18] ^ 2);
            errorChars[15] = (char) (errorChars[1] ^ 0x12);
            errorChars[2] = (char) (errorChars[10] ^ 0xe);
            errorChars[21] = (char) (errorChars[22] ^ 0x2d);
            errorChars[11] = (char) (errorChars[10] ^ 0x1f);
            errorChars[16] = (char) (errorChars[21] ^ 0x2a);
            errorChars[7] = (char) (errorChars[1] ^ 0xa);
            errorChars[5] = (char) (errorChars[23] ^ 1);
            errorChars[6] = (char) (errorChars[21] ^ 0x30);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }

        return customizedDir;
    }


    /**
     * Reads the stored count of failed downloads. It returns 0 when no entry exists, the store
     * cannot be opened or an exception occurs, and recordDownloadFailed adds one to the value it
     * returns.
     */
    public static int getDownloadFailedCount() {
        char[] tagChars = new char[19];
        tagChars[5] = (char) (0xffffbaa1 ^ 0xffffbaf1);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[10] = (char) (tagChars[0] ^ 0x21);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[13] = (char) (tagChars[5] ^ 0x33);
        tagChars[12] = (char) (tagChars[0] ^ 0x3d);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[11] = (char) (tagChars[5] ^ 0x35);
        tagChars[15] = (char) (tagChars[10] ^ 0x27);
        tagChars[4] = (char) (tagChars[12] ^ 0xb);
        tagChars[1] = (char) (tagChars[15] ^ 0x3d);
        tagChars[16] = (char) (tagChars[6] ^ 6);
        tagChars[17] = (char) (tagChars[5] ^ 0x39);
        tagChars[2] = (char) (tagChars[6] ^ 0x13);
        tagChars[18] = (char) (tagChars[5] ^ 0x3c);
        tagChars[8] = (char) (tagChars[16] ^ 0x12);
        tagChars[14] = (char) (tagChars[11] ^ 0);
        tagChars[9] = (char) (tagChars[0] ^ 0x36);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        String tag = new String(tagChars).intern();
        TraceLogger traceLogger;
        // 0 serves as the count both for no entry and for a failed read, so callers cannot tell a
        // fresh state from an error.
        int ret = 0;
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] prefsNameChars = new char[13];
            prefsNameChars[11] = (char) (0xffffe4fd ^ 0xffffe499);
            prefsNameChars[10] = (char) (prefsNameChars[11] ^ 5);
            prefsNameChars[9] = (char) (prefsNameChars[10] ^ 0x13);
            prefsNameChars[4] = (char) (prefsNameChars[11] ^ 0x17);
            prefsNameChars[3] = (char) (prefsNameChars[10] ^ 0);
            prefsNameChars[2] = (char) (prefsNameChars[9] ^ 0x13);
            prefsNameChars[1] = (char) (prefsNameChars[2] ^ 0x11);
            prefsNameChars[8] = (char) (prefsNameChars[10] ^ 6);
            prefsNameChars[7] = (char) (prefsNameChars[2] ^ 0x11);
            prefsNameChars[6] = (char) (prefsNameChars[9] ^ 7);
            prefsNameChars[0] = (char) (prefsNameChars[7] ^ 0x1d);
            prefsNameChars[5] = (char) (prefsNameChars[3] ^ 0x3e);
            prefsNameChars[12] = (char) (prefsNameChars[9] ^ 0x17);
            // The store name here and the key below are built from character codes, not taken from
            // MPAAS_UPGRADE_SP and UPDATE_DOWNLOAD_FAILED, which recordDownloadFailed uses for
            // writing. Reads and writes meet only if the built text equals those constants.
            APSharedPreferences sharedPrefs = SharedPreferencesManager.getInstance(applicationContext, new String(prefsNameChars).intern());
            if (sharedPrefs != null) {
                char[] keyChars = new char[22];
                keyChars[19] = (char) (0x35bf ^ 0x35d3);
                keyChars[10] = (char) (keyChars[19] ^ 2);
                keyChars[8] = (char) (keyChars[10] ^ 1);
                keyChars[14] = (char) (keyChars[10] ^ 0xa);
                keyChars[18] = (char) (keyChars[10] ^ 7);
                keyChars[20] = (char) (keyChars[19] ^ 9);
                keyChars[21] = (char) (keyChars[18] ^ 0xd);
                keyChars[0] = (char) (keyChars[18] ^ 0x1c);
                keyChars[5] = (char) (keyChars[0] ^ 0x10);
                keyChars[3] = (char) (keyChars[8] ^ 0xe);
                keyChars[11] = (char) (keyChars[10] ^ 2);
                keyChars[16] = (char) (keyChars[14] ^ 2);
                keyChars[1] = (char) (keyChars[0] ^ 5);
                keyChars[15] = (char) (keyChars[8] ^ 0x30);
                keyChars[4] = (char) (keyChars[3] ^ 0x15);
                keyChars[12] = (char) (keyChars[18] ^ 6);
                keyChars[6] = (char) (keyChars[3] ^ 0x3e);
                keyChars[17] = (char) (keyChars[11] ^ 0xd);
                keyChars[9] = (char) (keyChars[11] ^ 0x1b);
                keyChars[2] = (char) (keyChars[16] ^ 2);
                keyChars[13] = (char) (keyChars[8] ^ 0xe);
                keyChars[7] = (char) (keyChars[14] ^ 0);
                // Default 0 for an absent key. A non-int entry makes getInt throw
                // ClassCastException, which the catch turns into a 0 result.
                ret = sharedPrefs.getInt(new String(keyChars).intern(), 0);
                traceLogger = LoggerFactory.getTraceLogger();
                // Debug message built from character codes with the count appended by string
                // concatenation; ret is already set, so a logging failure does not change the
                // value returned.
                char[] msgChars = new char[25];
                msgChars[5] = (char) (0x3a67 ^ 0x3a10);
                msgChars[4] = (char) (msgChars[5] ^ 0x18);
                msgChars[10] = (char) (msgChars[5] ^ 0x13);
                msgChars[3] = (char) (msgChars[10] ^ 0x20);
                msgChars[15] = (char) (msgChars[4] ^ 0xa);
                msgChars[22] = (char) (msgChars[4] ^ 0x4f);
                msgChars[0] = (char) (msgChars[4] ^ 8);
                msgChars[6] = (char) (msgChars[5] ^ 0x19);
                msgChars[7] = (char) (msgChars[5] ^ 0x1b);
                msgChars[2] = (char) (msgChars[22] ^ 0x54);
                msgChars[19] = (char) (msgChars[4] ^ 0x1a);
                msgChars[23] = (char) (msgChars[7] ^ 0x51);
                msgChars[18] = (char) (msgChars[4] ^ 0);
                msgChars[14] = (char) (msgChars[7] ^ 0);
                msgChars[24] = (char) (msgChars[10] ^ 0x44);
                msgChars[17] = (char) (msgChars[4] ^ 0x2c);
                msgChars[12] = (char) (msgChars[18] ^ 0xe);
                msgChars[8] = (char) (msgChars[4] ^ 0);
                msgChars[11] = (char) (msgChars[8] ^ 0x29);
                msgChars[21] = (char) (msgChars[12] ^ 0x15);
                msgChars[13] = (char) (msgChars[5] ^ 0x1e);
                msgChars[16] = (char) (msgChars[8] ^ 0xb);
                msgChars[1] = (char) (msgChars[21] ^ 0x11);
                msgChars[9] = (char) (msgChars[8] ^ 0xe);
                msgChars[20] = (char) (msgChars[24] ^ 0x4e);
                traceLogger.debug(tag, new String(msgChars).intern() + ret);
            }
        } catch (Exception e) {
            // Error path: logs the exception with an assembled message and returns ret, still 0
            // because getInt did not complete.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[22];
            errorChars[18] = (char) (0x360b ^ 0x3664);
            errorChars[14] = (char) (errorChars[18] ^ 3);
            errorChars[3] = (char) (errorChars[14] ^ 0x28);
            errorChars[17] = (char) (errorChars[3] ^ 7);
            errorChars[11] = (char) (errorChars[17] ^ 5);
            errorChars[2] = (char) (errorChars[14] ^ 0x18);
            errorChars[7] = (char) (errorChars[3] ^ 0x28);
            errorChars[16] = (char) (errorChars[11] ^ 0x22);
            errorChars[10] = (char) (errorChars[2] ^ 0x10);
            errorChars[19] = (char) (errorChars[14] ^ 0x19);
            errorChars[15] = (char) (errorChars[2] ^ 0x11);
            errorChars[9] = (char) (errorChars[18] ^ 0xe);
            errorChars[6] = (char) (errorChars[18] ^ 1);
            errorChars[5] = (char) (errorChars[10] ^ 0x13);
            errorChars[1] = (char) (errorChars[17] ^ 0x26);
            errorChars[21] = (char) (errorChars[16] ^ 0x10);
            errorChars[4] = (char) (errorChars[19] ^ 0x1a);
            errorChars[12] = (char) (errorChars[18] ^ 0xe);
            errorChars[0] = (char) (errorChars[12] ^ 6);
            errorChars[13] = (char) (errorChars[0] ^ 0xe);
            errorChars[8] = (char) (errorChars[2] ^ 0x1b);
            errorChars[20] = (char) (errorChars[2] ^ 0x1a);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }
        return ret;
    }

    /**
     * Reads the stored MD5-failure count with the same fallbacks as getDownloadFailedCount: 0 for
     * an absent entry, an unavailable store or an exception. recordDownloadMd5Failed increments on
     * top of this result.
     */
    public static int getDownloadMd5FailedCount() {
        char[] tagChars = new char[19];
        tagChars[18] = (char) (0xd2b ^ 0xd47);
        tagChars[13] = (char) (tagChars[18] ^ 0xf);
        tagChars[5] = (char) (tagChars[13] ^ 0x33);
        tagChars[11] = (char) (tagChars[5] ^ 0x35);
        tagChars[1] = (char) (tagChars[13] ^ 0xb);
        tagChars[15] = (char) (tagChars[11] ^ 0x30);
        tagChars[7] = (char) (tagChars[13] ^ 6);
        tagChars[14] = (char) (tagChars[7] ^ 0);
        tagChars[2] = (char) (tagChars[1] ^ 9);
        tagChars[8] = (char) (tagChars[15] ^ 0x33);
        tagChars[16] = (char) (tagChars[18] ^ 0x18);
        tagChars[4] = (char) (tagChars[1] ^ 0xd);
        tagChars[6] = (char) (tagChars[16] ^ 6);
        tagChars[0] = (char) (tagChars[8] ^ 0x35);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        tagChars[17] = (char) (tagChars[5] ^ 0x39);
        tagChars[12] = (char) (tagChars[16] ^ 0x1a);
        tagChars[3] = (char) (tagChars[9] ^ 0x17);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        String tag = new String(tagChars).intern();
        TraceLogger traceLogger;
        int ret = 0;
        // Any exception while getting the context, the store or the value is logged below, and the
        // count stays 0.
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] prefsNameChars = new char[13];
            prefsNameChars[2] = (char) (0x2d94 ^ 0x2df5);
            prefsNameChars[0] = (char) (prefsNameChars[2] ^ 0xc);
            prefsNameChars[12] = (char) (prefsNameChars[2] ^ 4);
            prefsNameChars[6] = (char) (prefsNameChars[2] ^ 0x14);
            prefsNameChars[5] = (char) (prefsNameChars[12] ^ 0x3a);
            prefsNameChars[4] = (char) (prefsNameChars[12] ^ 0x16);
            prefsNameChars[9] = (char) (prefsNameChars[4] ^ 1);
            prefsNameChars[1] = (char) (prefsNameChars[0] ^ 0x1d);
            prefsNameChars[3] = (char) (prefsNameChars[6] ^ 0x14);
            prefsNameChars[11] = (char) (prefsNameChars[12] ^ 1);
            prefsNameChars[10] = (char) (prefsNameChars[11] ^ 5);
            prefsNameChars[7] = (char) (prefsNameChars[0] ^ 0x1d);
            prefsNameChars[8] = (char) (prefsNameChars[5] ^ 0x38);
            // Store name built from character codes and opened through SharedPreferencesManager;
            // it has to match the store recordDownloadMd5Failed writes to for the counter to
            // accumulate.
            APSharedPreferences sharedPrefs = SharedPreferencesManager.getInstance(applicationContext, new String(prefsNameChars).intern());
            if (sharedPrefs != null) {
                // Key built from character codes; reads agree with recordDownloadMd5Failed only
                // while this text equals UPDATE_DOWNLOAD_MD5_FAILED.
                char[] keyChars = new char[26];
                keyChars[17] = (char) (0x5c97 ^ 0x5cf3);
                keyChars[25] = (char) (keyChars[17] ^ 0);
                keyChars[4] = (char) (keyChars[25] ^ 0x10);
                keyChars[0] = (char) (keyChars[4] ^ 1);
                keyChars[19] = (char) (keyChars[25] ^ 0x3b);
                keyChars[24] = (char) (keyChars[0] ^ 0x10);
                keyChars[9] = (char) (keyChars[19] ^ 0x28);
                keyChars[8] = (char) (keyChars[24] ^ 0xa);
                keyChars[5] = (char) (keyChars[17] ^ 1);
                keyChars[23] = (char) (keyChars[0] ^ 0x19);
                keyChars[14] = (char) (keyChars[19] ^ 0x3b);
                keyChars[1] = (char) (keyChars[14] ^ 0x14);
                keyChars[10] = (char) (keyChars[25] ^ 0xa);
                keyChars[16] = (char) (keyChars[8] ^ 2);
                keyChars[20] = (char) (keyChars[1] ^ 0x16);
                keyChars[22] = (char) (keyChars[5] ^ 0xc);
                keyChars[7] = (char) (keyChars[17] ^ 0);
                keyChars[6] = (char) (keyChars[7] ^ 0x3b);
                keyChars[11] = (char) (keyChars[7] ^ 8);
                keyChars[13] = (char) (keyChars[17] ^ 5);
                keyChars[15] = (char) (keyChars[6] ^ 0);
                keyChars[12] = (char) (keyChars[10] ^ 1);
                keyChars[21] = (char) (keyChars[0] ^ 0x14);
                keyChars[18] = (char) (keyChars[5] ^ 0x50);
                keyChars[3] = (char) (keyChars[1] ^ 0x11);
                keyChars[2] = (char) (keyChars[0] ^ 0x11);
                // getInt defaults to 0, and a non-int entry throws ClassCastException, which the
                // catch below handles.
                ret = sharedPrefs.getInt(new String(keyChars).intern(), 0);
                traceLogger = LoggerFactory.getTraceLogger();
                // Debug line: an assembled prefix followed by the count.
                char[] msgChars = new char[28];
                msgChars[11] = (char) (0xffff93e7 ^ 0xffff93aa);
                msgChars[20] = (char) (msgChars[11] ^ 0xe);
                msgChars[27] = (char) (msgChars[11] ^ 0x6d);
                msgChars[18] = (char) (msgChars[11] ^ 0x28);
                msgChars[6] = (char) (msgChars[27] ^ 0x4e);
                msgChars[26] = (char) (msgChars[20] ^ 0x7e);
                msgChars[24] = (char) (msgChars[27] ^ 0x54);
                msgChars[12] = (char) (msgChars[20] ^ 0x27);
                msgChars[25] = (char) (msgChars[6] ^ 0x4e);
                msgChars[1] = (char) (msgChars[12] ^ 1);
                msgChars[0] = (char) (msgChars[1] ^ 2);
                msgChars[15] = (char) (msgChars[18] ^ 4);
                msgChars[4] = (char) (msgChars[26] ^ 0x52);
                msgChars[16] = (char) (msgChars[1] ^ 0xc);
                msgChars[3] = (char) (msgChars[18] ^ 0x21);
                msgChars[13] = (char) (msgChars[16] ^ 0x5c);
                msgChars[14] = (char) (msgChars[15] ^ 0x27);
                msgChars[5] = (char) (msgChars[26] ^ 0x4a);
                msgChars[21] = (char) (msgChars[11] ^ 0x22);
                msgChars[22] = (char) (msgChars[15] ^ 0x14);
                msgChars[17] = (char) (msgChars[4] ^ 3);
                msgChars[10] = (char) (msgChars[17] ^ 8);
                msgChars[2] = (char) (msgChars[1] ^ 0x11);
                msgChars[19] = (char) (msgChars[21] ^ 0xb);
                msgChars[8] = (char) (msgChars[18] ^ 0xa);
                msgChars[7] = (char) (msgChars[22] ^ 0x19);
                msgChars[9] = (char) (msgChars[5] ^ 0x16);
                msgChars[23] = (char) (msgChars[18] ^ 0xb);
                traceLogger.debug(tag, new String(msgChars).intern() + ret);
            }
        } catch (Exception e) {
            // The error message is assembled and logged with the exception; ret remains 0.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[25];
            errorChars[14] = (char) (0xffff9555 ^ 0xffff9513);
            errorChars[22] = (char) (errorChars[14] ^ 0x33);
            errorChars[3] = (char) (errorChars[14] ^ 2);
            errorChars[8] = (char) (errorChars[14] ^ 0x29);
            errorChars[24] = (char) (errorChars[8] ^ 0x1b);
            errorChars[17] = (char) (errorChars[8] ^ 3);
            errorChars[2] = (char) (errorChars[14] ^ 0x32);
            errorChars[23] = (char) (errorChars[22] ^ 0x1b);
            errorChars[7] = (char) (errorChars[3] ^ 0x28);
            errorChars[16] = (char) (errorChars[8] ^ 6);
            errorChars[6] = (char) (errorChars[22] ^ 0x1b);
            errorChars[10] = (char) (errorChars[6] ^ 0xa);
            errorChars[21] = (char) (errorChars[23] ^ 1);
            errorChars[19] = (char) (errorChars[8] ^ 0xb);
            errorChars[18] = (char) (errorChars[10] ^ 1);
            errorChars[12] = (char) (errorChars[16] ^ 0xd);
            errorChars[13] = (char) (errorChars[18] ^ 0x50);
            errorChars[15] = (char) (errorChars[21] ^ 0xe);
            errorChars[9] = (char) (errorChars[19] ^ 5);
            errorChars[5] = (char) (errorChars[23] ^ 0x19);
            errorChars[1] = (char) (errorChars[14] ^ 0x23);
            errorChars[11] = (char) (errorChars[15] ^ 0x2c);
            errorChars[4] = (char) (errorChars[18] ^ 0xa);
            errorChars[20] = (char) (errorChars[10] ^ 0x27);
            errorChars[0] = (char) (errorChars[14] ^ 0x21);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }
        return ret;
    }

    /**
     * Returns the flag last passed to setForceAbortLoginStatus, or false if it was never set since
     * the class was loaded.
     */
    public static boolean getForceAbortLoginStatus() {
        return isForceAbortLogin;
    }

    /**
     * Reads the stored target version. It returns the empty-string default when no entry exists
     * and null when the store is unavailable or an exception occurs; checkIsUpgradeSuccess treats
     * both as no target.
     */
    public static String getTargetVersion() {
        char[] tagChars = new char[19];
        tagChars[14] = (char) (0xffffae14 ^ 0xffffae71);
        tagChars[9] = (char) (tagChars[14] ^ 0);
        tagChars[5] = (char) (tagChars[9] ^ 0x35);
        tagChars[4] = (char) (tagChars[5] ^ 0x35);
        tagChars[2] = (char) (tagChars[5] ^ 0x31);
        tagChars[1] = (char) (tagChars[5] ^ 0x38);
        tagChars[11] = (char) (tagChars[1] ^ 0xd);
        tagChars[15] = (char) (tagChars[1] ^ 0x3d);
        tagChars[7] = (char) (tagChars[2] ^ 4);
        tagChars[8] = (char) (tagChars[5] ^ 0x36);
        tagChars[3] = (char) (tagChars[2] ^ 0x13);
        tagChars[0] = (char) (tagChars[1] ^ 0x3b);
        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[16] = (char) (tagChars[11] ^ 0x11);
        tagChars[13] = (char) (tagChars[3] ^ 0x11);
        tagChars[18] = (char) (tagChars[2] ^ 0xd);
        tagChars[12] = (char) (tagChars[2] ^ 0xf);
        tagChars[17] = (char) (tagChars[7] ^ 0xc);
        String tag = new String(tagChars).intern();
        TraceLogger traceLogger;
        // null unless getString completes; the catch below does not change it.
        String ret = null;
        try {
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            char[] prefsNameChars = new char[13];
            prefsNameChars[11] = (char) (0x58e3 ^ 0x5887);
            prefsNameChars[7] = (char) (prefsNameChars[11] ^ 0x14);
            prefsNameChars[2] = (char) (prefsNameChars[7] ^ 0x11);
            prefsNameChars[6] = (char) (prefsNameChars[2] ^ 0x14);
            prefsNameChars[5] = (char) (prefsNameChars[6] ^ 0x2a);
            prefsNameChars[8] = (char) (prefsNameChars[6] ^ 0x12);
            prefsNameChars[3] = (char) (prefsNameChars[11] ^ 5);
            prefsNameChars[4] = (char) (prefsNameChars[11] ^ 0x17);
            prefsNameChars[9] = (char) (prefsNameChars[11] ^ 0x16);
            prefsNameChars[1] = (char) (prefsNameChars[11] ^ 0x14);
            prefsNameChars[10] = (char) (prefsNameChars[6] ^ 0x14);
            prefsNameChars[0] = (char) (prefsNameChars[1] ^ 0x1d);
            prefsNameChars[12] = (char) (prefsNameChars[0] ^ 8);
            // Store name built from character codes; setClickUpgradeTargetVersion writes to
            // MPAAS_UPGRADE_SP, so that target is read here only if this name has the same text.
            APSharedPreferences sharedPrefs = SharedPreferencesManager.getInstance(applicationContext, new String(prefsNameChars).intern());
            if (sharedPrefs != null) {
                // Key built from chained character codes; it must equal UPGRADE_TARGET_VERSION for
                // a target stored by setClickUpgradeTargetVersion to be seen.
                char[] keyChars = new char[22];
                keyChars[0] = (char) (0x238d ^ 0x23f8);
                keyChars[6] = (char) (keyChars[0] ^ 0x10);
                keyChars[10] = (char) (keyChars[0] ^ 7);
                keyChars[1] = (char) (keyChars[10] ^ 2);
                keyChars[7] = (char) (keyChars[0] ^ 0x2a);
                keyChars[5] = (char) (keyChars[0] ^ 0x11);
                keyChars[15] = (char) (keyChars[5] ^ 0x12);
                keyChars[21] = (char) (keyChars[6] ^ 0xb);
                keyChars[12] = (char) (keyChars[6] ^ 0);
                keyChars[19] = (char) (keyChars[6] ^ 0xc);
                keyChars[4] = (char) (keyChars[6] ^ 4);
                keyChars[18] = (char) (keyChars[0] ^ 6);
                keyChars[17] = (char) (keyChars[18] ^ 1);
                keyChars[13] = (char) (keyChars[10] ^ 6);
                keyChars[8] = (char) (keyChars[10] ^ 6);
                keyChars[2] = (char) (keyChars[0] ^ 0x12);
                keyChars[16] = (char) (keyChars[4] ^ 4);
                keyChars[9] = (char) (keyChars[13] ^ 0x15);
                keyChars[20] = (char) (keyChars[4] ^ 0xe);
                keyChars[14] = (char) (keyChars[20] ^ 0x30);
                keyChars[11] = (char) (keyChars[6] ^ 2);
                keyChars[3] = (char) (keyChars[6] ^ 0x17);
                // Empty-string default when the key is absent, which checkIsUpgradeSuccess treats
                // as no target.
                ret = sharedPrefs.getString(new String(keyChars).intern(), "");
                traceLogger = LoggerFactory.getTraceLogger();
                // Debug line: an assembled prefix concatenated with the version; a null would
                // print as the word null.
                char[] msgChars = new char[19];
                msgChars[5] = (char) (0xffffc087 ^ 0xffffc0f5);
                msgChars[0] = (char) (msgChars[5] ^ 0x15);
                msgChars[13] = (char) (msgChars[0] ^ 0xe);
                msgChars[3] = (char) (msgChars[0] ^ 0x33);
                msgChars[8] = (char) (msgChars[3] ^ 0x20);
                msgChars[9] = (char) (msgChars[3] ^ 2);
                msgChars[12] = (char) (msgChars[3] ^ 0x27);
                msgChars[2] = (char) (msgChars[12] ^ 7);
                msgChars[18] = (char) (msgChars[12] ^ 0x53);
                msgChars[17] = (char) (msgChars[3] ^ 0x69);
                msgChars[11] = (char) (msgChars[17] ^ 0x4f);
                msgChars[4] = (char) (msgChars[9] ^ 0x37);
                msgChars[6] = (char) (msgChars[18] ^ 0x47);
                msgChars[10] = (char) (msgChars[18] ^ 0x45);
                msgChars[7] = (char) (msgChars[3] ^ 0x31);
                msgChars[16] = (char) (msgChars[18] ^ 0);
                msgChars[1] = (char) (msgChars[2] ^ 0x11);
                msgChars[14] = (char) (msgChars[5] ^ 0x1d);
                msgChars[15] = (char) (msgChars[2] ^ 0x1a);
                traceLogger.debug(tag, new String(msgChars).intern() + ret);
            }
        } catch (Exception e) {
            // Logs the failure with its exception and returns null.
            traceLogger = LoggerFactory.getTraceLogger();
            char[] errorChars = new char[16];
            errorChars[15] = (char) (0x7fa5 ^ 0x7fcb);
            errorChars[3] = (char) (errorChars[15] ^ 0x3a);
            errorChars[0] = (char) (errorChars[15] ^ 9);
            errorChars[10] = (char) (errorChars[15] ^ 0xb);
            errorChars[8] = (char) (errorChars[3] ^ 0x20);
            errorChars[1] = (char) (errorChars[15] ^ 0xb);
            errorChars[11] = (char) (errorChars[1] ^ 0x17);
            errorChars[14] = (char) (errorChars[0] ^ 8);
            errorChars[12] = (char) (errorChars[1] ^ 0x16);
            errorChars[5] = (char) (errorChars[11] ^ 0);
            errorChars[7] = (char) (errorChars[11] ^ 0x17);
            errorChars[9] = (char) (errorChars[5] ^ 0x24);
            errorChars[2] = (char) (errorChars[10] ^ 0x11);
            errorChars[6] = (char) (errorChars[14] ^ 8);
            errorChars[13] = (char) (errorChars[8] ^ 0x1d);
            errorChars[4] = (char) (errorChars[5] ^ 0x13);
            traceLogger.error(tag, new String(errorChars).intern(), e);
        }
        return ret;
    }



    /**
     * Records 1 or 0 for the login id under an MD5-derived key in a plain SharedPreferences. An
     * empty id, a null store or an empty hash writes nothing, and any exception is logged and not
     * rethrown.
     */
    public static void setCurrentAutoLoginState(String loginId, boolean bAutoLogin) {
        char[] tagChars = new char[19];
        tagChars[1] = (char) (0xfffff1ad ^ 0xfffff1c5);
        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
        tagChars[9] = (char) (tagChars[1] ^ 0xd);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[4] = (char) (tagChars[0] ^ 0x36);
        tagChars[12] = (char) (tagChars[9] ^ 0xb);
        tagChars[13] = (char) (tagChars[0] ^ 0x30);
        tagChars[15] = (char) (tagChars[13] ^ 0x36);
        tagChars[11] = (char) (tagChars[0] ^ 0x36);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[17] = (char) (tagChars[0] ^ 0x3a);
        tagChars[2] = (char) (tagChars[9] ^ 4);
        tagChars[16] = (char) (tagChars[1] ^ 0x1c);
        tagChars[8] = (char) (tagChars[15] ^ 0x33);
        tagChars[5] = (char) (tagChars[2] ^ 0x31);
        tagChars[3] = (char) (tagChars[11] ^ 0x17);
        tagChars[18] = (char) (tagChars[13] ^ 0xf);
        tagChars[7] = (char) (tagChars[0] ^ 0x36);
        tagChars[6] = (char) (tagChars[9] ^ 0x17);
        // Log tag built from chained character codes before any other work, so it is also ready
        // for the catch block.
        String tag = new String(tagChars).intern();
        try {
            char[] spNameChars = new char[13];
            spNameChars[11] = (char) (0x3105 ^ 0x3161);
            spNameChars[4] = (char) (spNameChars[11] ^ 0x17);
            spNameChars[6] = (char) (spNameChars[11] ^ 0x11);
            spNameChars[12] = (char) (spNameChars[11] ^ 1);
            spNameChars[7] = (char) (spNameChars[12] ^ 0x15);
            spNameChars[3] = (char) (spNameChars[7] ^ 0x11);
            spNameChars[10] = (char) (spNameChars[12] ^ 4);
            spNameChars[1] = (char) (spNameChars[7] ^ 0);
            spNameChars[5] = (char) (spNameChars[1] ^ 0x2f);
            spNameChars[0] = (char) (spNameChars[11] ^ 9);
            spNameChars[2] = (char) (spNameChars[4] ^ 0x12);
            spNameChars[9] = (char) (spNameChars[2] ^ 0x13);
            spNameChars[8] = (char) (spNameChars[7] ^ 0x17);
            // Context.MODE_PRIVATE limits the preference file to this app. If the context lookup
            // throws, the catch below handles the exception.
            SharedPreferences sp = LauncherApplicationAgent.getInstance().getApplicationContext() .getSharedPreferences(new String(spNameChars).intern(), Context.MODE_PRIVATE);
            if (sp != null) {
                if(!TextUtils.isEmpty(loginId)){
                    // A suffix built from character codes is appended to loginId before hashing.
                    // getCurrentAutoLoginState can find this state only if it builds the same
                    // store name and suffix.
                    char[] suffixChars = new char[13];
                    suffixChars[8] = (char) (0x118b ^ 0x11c7);
                    suffixChars[11] = (char) (suffixChars[8] ^ 0x25);
                    suffixChars[3] = (char) (suffixChars[11] ^ 0x1b);
                    suffixChars[12] = (char) (suffixChars[3] ^ 0x1c);
                    suffixChars[7] = (char) (suffixChars[8] ^ 0x23);
                    suffixChars[10] = (char) (suffixChars[3] ^ 0x15);
                    suffixChars[9] = (char) (suffixChars[8] ^ 0x23);
                    suffixChars[1] = (char) (suffixChars[12] ^ 0x1d);
                    suffixChars[2] = (char) (suffixChars[11] ^ 0xc);
                    suffixChars[0] = (char) (suffixChars[9] ^ 0x3a);
                    suffixChars[4] = (char) (suffixChars[12] ^ 0x2f);
                    suffixChars[6] = (char) (suffixChars[2] ^ 0x11);
                    suffixChars[5] = (char) (suffixChars[10] ^ 0x12);
                    String itemName = MD5Util.encrypt(loginId +  new String(suffixChars).intern());
                    if(!TextUtils.isEmpty(itemName)){
                        // apply updates the in-memory values at once and writes to disk in the
                        // background, so a read right after this call already sees the value. true
                        // is stored as 1 and false as 0, never -1.
                        sp.edit().putInt(itemName, bAutoLogin ? 1 : 0).apply();
                        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                        // Format text built from character codes; String.format fills it with the
                        // boolean, which is boxed automatically.
                        char[] formatChars = new char[29];
                        formatChars[6] = (char) (0x3a76 ^ 0x3a04);
                        formatChars[18] = (char) (formatChars[6] ^ 0x1c);
                        formatChars[21] = (char) (formatChars[6] ^ 0x13);
                        formatChars[12] = (char) (formatChars[6] ^ 6);
                        formatChars[25] = (char) (formatChars[12] ^ 0x49);
                        formatChars[2] = (char) (formatChars[25] ^ 0x49);
                        formatChars[14] = (char) (formatChars[21] ^ 0x2d);
                        formatChars[4] = (char) (formatChars[25] ^ 0x48);
                        formatChars[3] = (char) (formatChars[6] ^ 0x31);
                        formatChars[5] = (char) (formatChars[6] ^ 0);
                        formatChars[27] = (char) (formatChars[25] ^ 0x18);
                        formatChars[10] = (char) (formatChars[2] ^ 0x35);
                        formatChars[7] = (char) (formatChars[4] ^ 0x10);
                        formatChars[16] = (char) (formatChars[18] ^ 9);
                        formatChars[1] = (char) (formatChars[5] ^ 0x17);
                        formatChars[0] = (char) (formatChars[21] ^ 0x12);
                        formatChars[26] = (char) (formatChars[3] ^ 0x63);
                        formatChars[8] = (char) (formatChars[25] ^ 0x53);
                        formatChars[19] = (char) (formatChars[6] ^ 0x21);
                        formatChars[11] = (char) (formatChars[14] ^ 0x39);
                        formatChars[24] = (char) (formatChars[2] ^ 0x54);
                        formatChars[22] = (char) (formatChars[26] ^ 0x54);
                        formatChars[17] = (char) (formatChars[27] ^ 0x4c);
                        formatChars[23] = (char) (formatChars[18] ^ 0xb);
                        formatChars[20] = (char) (formatChars[27] ^ 0x51);
                        formatChars[13] = (char) (formatChars[0] ^ 0x1c);
                        formatChars[9] = (char) (formatChars[6] ^ 6);
                        formatChars[15] = (char) (formatChars[10] ^ 0x2e);
                        formatChars[28] = (char) (formatChars[11] ^ 6);
                        traceLogger.debug(tag, String.format(new String(formatChars).intern(), bAutoLogin));
                    }
                }
            }
        } catch (Exception e) {
            // The error message is assembled and logged with the exception; nothing is written and
            // nothing is rethrown.
            char[] errorChars = new char[24];
            errorChars[2] = (char) (0x5d52 ^ 0x5d26);
            errorChars[11] = (char) (errorChars[2] ^ 1);
            errorChars[5] = (char) (errorChars[2] ^ 6);
            errorChars[20] = (char) (errorChars[2] ^ 0);
            errorChars[22] = (char) (errorChars[20] ^ 0);
            errorChars[8] = (char) (errorChars[2] ^ 0x1a);
            errorChars[13] = (char) (errorChars[11] ^ 0x1a);
            errorChars[17] = (char) (errorChars[8] ^ 7);
            errorChars[12] = (char) (errorChars[13] ^ 0x1b);
            errorChars[7] = (char) (errorChars[13] ^ 0xa);
            errorChars[19] = (char) (errorChars[8] ^ 0x3d);
            errorChars[9] = (char) (errorChars[11] ^ 1);
            errorChars[16] = (char) (errorChars[17] ^ 0xe);
            errorChars[14] = (char) (errorChars[5] ^ 0x3e);
            errorChars[10] = (char) (errorChars[13] ^ 0x2e);
            errorChars[6] = (char) (errorChars[19] ^ 0x21);
            errorChars[3] = (char) (errorChars[20] ^ 0x37);
            errorChars[18] = (char) (errorChars[10] ^ 0x2f);
            errorChars[15] = (char) (errorChars[18] ^ 1);
            errorChars[0] = (char) (errorChars[11] ^ 6);
            errorChars[23] = (char) (errorChars[9] ^ 0x11);
            errorChars[4] = (char) (errorChars[5] ^ 7);
            errorChars[1] = (char) (errorChars[11] ^ 0x10);
            errorChars[21] = (char) (errorChars[2] ^ 0x15);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * Saves a non-empty download directory path and commits it. Null or empty input is logged as
     * an error and ignored, so any earlier value stays in place.
     */
    public static void setCustomizedDownloadDir(String dir) {
        char[] tagChars = new char[19];
        tagChars[9] = (char) (0x5bd5 ^ 0x5bb0);
        tagChars[10] = (char) (tagChars[9] ^ 0x17);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[13] = (char) (tagChars[9] ^ 6);
        tagChars[15] = (char) (tagChars[9] ^ 0x30);
        tagChars[6] = (char) (tagChars[10] ^ 0);
        tagChars[1] = (char) (tagChars[15] ^ 0x3d);
        tagChars[17] = (char) (tagChars[9] ^ 0xc);
        tagChars[5] = (char) (tagChars[10] ^ 0x22);
        tagChars[12] = (char) (tagChars[5] ^ 0x3e);
        tagChars[3] = (char) (tagChars[13] ^ 0x11);
        tagChars[8] = (char) (tagChars[10] ^ 0x14);
        tagChars[4] = (char) (tagChars[6] ^ 0x17);
        tagChars[18] = (char) (tagChars[3] ^ 0x1e);
        tagChars[14] = (char) (tagChars[3] ^ 0x17);
        tagChars[11] = (char) (tagChars[13] ^ 6);
        tagChars[7] = (char) (tagChars[9] ^ 0);
        tagChars[2] = (char) (tagChars[18] ^ 0xd);
        tagChars[16] = (char) (tagChars[12] ^ 0x1a);
        String tag = new String(tagChars).intern();
        // TextUtils.isEmpty covers both null and zero length; a path made only of spaces passes
        // the check.
        if (TextUtils.isEmpty(dir)) {
            // set a null/empty string as customized download dir, just return
            char[] emptyChars = new char[47];
            // The error text is built from chained character codes in dependent order and logged
            // without an exception object, since no exception occurred.
            emptyChars[1] = (char) (0xfffffd45 ^ 0xfffffd2c);
            emptyChars[37] = (char) (emptyChars[1] ^ 0x1b);
            emptyChars[33] = (char) (emptyChars[37] ^ 0x13);
            emptyChars[35] = (char) (emptyChars[37] ^ 0x36);
            emptyChars[17] = (char) (emptyChars[1] ^ 0x2a);
            emptyChars[41] = (char) (emptyChars[1] ^ 0);
            emptyChars[25] = (char) (emptyChars[37] ^ 0x17);
            emptyChars[26] = (char) (emptyChars[1] ^ 0xd);
            emptyChars[31] = (char) (emptyChars[17] ^ 0x2f);
            emptyChars[2] = (char) (emptyChars[25] ^ 0x17);
            emptyChars[5] = (char) (emptyChars[17] ^ 0x30);
            emptyChars[40] = (char) (emptyChars[41] ^ 2);
            emptyChars[36] = (char) (emptyChars[2] ^ 0x1b);
            emptyChars[44] = (char) (emptyChars[26] ^ 1);
            emptyChars[42] = (char) (emptyChars[1] ^ 0x19);
            emptyChars[8] = (char) (emptyChars[2] ^ 0x1f);
            emptyChars[28] = (char) (emptyChars[17] ^ 0x2c);
            emptyChars[10] = (char) (emptyChars[31] ^ 0x18);
            emptyChars[4] = (char) (emptyChars[42] ^ 0x19);
            emptyChars[0] = (char) (emptyChars[40] ^ 0xf);
            emptyChars[14] = (char) (emptyChars[5] ^ 0);
            emptyChars[19] = (char) (emptyChars[5] ^ 0);
            emptyChars[29] = (char) (emptyChars[1] ^ 0x1e);
            emptyChars[30] = (char) (emptyChars[17] ^ 0x2d);
            emptyChars[46] = (char) (emptyChars[44] ^ 0x4b);
            emptyChars[18] = (char) (emptyChars[19] ^ 6);
            emptyChars[38] = (char) (emptyChars[29] ^ 0x57);
            emptyChars[45] = (char) (emptyChars[1] ^ 0xd);
            emptyChars[23] = (char) (emptyChars[37] ^ 0x1b);
            emptyChars[7] = (char) (emptyChars[45] ^ 1);
            emptyChars[15] = (char) (emptyChars[18] ^ 0x10);
            emptyChars[22] = (char) (emptyChars[45] ^ 9);
            emptyChars[9] = (char) (emptyChars[1] ^ 0x19);
            emptyChars[11] = (char) (emptyChars[9] ^ 9);
            emptyChars[34] = (char) (emptyChars[41] ^ 0xd);
            emptyChars[43] = (char) (emptyChars[7] ^ 0x15);
            emptyChars[27] = (char) (emptyChars[23] ^ 0x2d);
            emptyChars[32] = (char) (emptyChars[33] ^ 0xe);
            emptyChars[16] = (char) (emptyChars[19] ^ 7);
            emptyChars[12] = (char) (emptyChars[33] ^ 0x4d);
            emptyChars[21] = (char) (emptyChars[0] ^ 0xb);
            emptyChars[24] = (char) (emptyChars[19] ^ 9);
            emptyChars[6] = (char) (emptyChars[5] ^ 0x53);
            emptyChars[3] = (char) (emptyChars[35] ^ 0x64);
            emptyChars[13] = (char) (emptyChars[30] ^ 0x4e);
            emptyChars[39] = (char) (emptyChars[21] ^ 0x1c);
            emptyChars[20] = (char) (emptyChars[42] ^ 4);
            LoggerFactory.getTraceLogger().error(tag, new String(emptyChars).intern());
            return;
        }

        try {
            char[] spNameChars = new char[13];
            spNameChars[1] = (char) (0x2a2d ^ 0x2a5d);
            spNameChars[0] = (char) (spNameChars[1] ^ 0x1d);
            spNameChars[4] = (char) (spNameChars[1] ^ 3);
            spNameChars[5] = (char) (spNameChars[1] ^ 0x2f);
            spNameChars[8] = (char) (spNameChars[5] ^ 0x38);
            spNameChars[3] = (char) (spNameChars[1] ^ 0x11);
            spNameChars[9] = (char) (spNameChars[1] ^ 2);
            spNameChars[2] = (char) (spNameChars[8] ^ 6);
            spNameChars[10] = (char) (spNameChars[2] ^ 0);
            spNameChars[7] = (char) (spNameChars[2] ^ 0x11);
            spNameChars[12] = (char) (spNameChars[0] ^ 8);
            spNameChars[11] = (char) (spNameChars[12] ^ 1);
            spNameChars[6] = (char) (spNameChars[0] ^ 0x18);
            // Store name built from character codes and opened through SharedPreferencesManager;
            // getCustomizedDownloadDir reads from the store named by its own built text.
            APSharedPreferences customizedSP = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), new String(spNameChars).intern());
            if (customizedSP != null) {
                // Key for the directory, built from chained character codes. It must produce the
                // same text as the key in getCustomizedDownloadDir for the path to be read back.
                char[] keyChars = new char[23];
                keyChars[11] = (char) (0x6abd ^ 0x6ad9);
                keyChars[15] = (char) (keyChars[11] ^ 8);
                keyChars[20] = (char) (keyChars[11] ^ 0);
                keyChars[22] = (char) (keyChars[11] ^ 0x16);
                keyChars[7] = (char) (keyChars[15] ^ 0x16);
                keyChars[1] = (char) (keyChars[7] ^ 0xf);
                keyChars[5] = (char) (keyChars[22] ^ 0x1f);
                keyChars[0] = (char) (keyChars[5] ^ 0xe);
                keyChars[2] = (char) (keyChars[0] ^ 0x10);
                keyChars[6] = (char) (keyChars[1] ^ 0x1c);
                keyChars[4] = (char) (keyChars[15] ^ 3);
                keyChars[12] = (char) (keyChars[6] ^ 6);
                keyChars[19] = (char) (keyChars[15] ^ 0x33);
                keyChars[16] = (char) (keyChars[19] ^ 0x30);
                keyChars[13] = (char) (keyChars[6] ^ 0x1e);
                keyChars[14] = (char) (keyChars[22] ^ 0x1c);
                keyChars[10] = (char) (keyChars[15] ^ 0x33);
                keyChars[18] = (char) (keyChars[4] ^ 0xb);
                keyChars[8] = (char) (keyChars[11] ^ 1);
                keyChars[17] = (char) (keyChars[22] ^ 0x13);
                keyChars[21] = (char) (keyChars[4] ^ 6);
                keyChars[9] = (char) (keyChars[5] ^ 9);
                keyChars[3] = (char) (keyChars[19] ^ 0x2b);
                customizedSP.putString(new String(keyChars).intern(), dir);
                // commit follows putString in the same call, so the path is persisted before the
                // debug log, which appends the stored directory.
                customizedSP.commit();
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] debugChars = new char[27];
                debugChars[20] = (char) (0xffffd4ff ^ 0xffffd49b);
                debugChars[12] = (char) (debugChars[20] ^ 0);
                debugChars[23] = (char) (debugChars[20] ^ 0x16);
                debugChars[7] = (char) (debugChars[23] ^ 0x1d);
                debugChars[24] = (char) (debugChars[20] ^ 0x44);
                debugChars[16] = (char) (debugChars[24] ^ 0x4e);
                debugChars[17] = (char) (debugChars[23] ^ 0x1e);
                debugChars[21] = (char) (debugChars[20] ^ 0x20);
                debugChars[15] = (char) (debugChars[16] ^ 0x19);
                debugChars[26] = (char) (debugChars[24] ^ 0);
                debugChars[18] = (char) (debugChars[26] ^ 0x4f);
                debugChars[2] = (char) (debugChars[16] ^ 0x1a);
                debugChars[13] = (char) (debugChars[23] ^ 0x36);
                debugChars[6] = (char) (debugChars[15] ^ 3);
                debugChars[19] = (char) (debugChars[13] ^ 0x25);
                debugChars[14] = (char) (debugChars[6] ^ 0x1b);
                debugChars[25] = (char) (debugChars[7] ^ 0x52);
                debugChars[9] = (char) (debugChars[18] ^ 6);
                debugChars[3] = (char) (debugChars[9] ^ 0x2a);
                debugChars[8] = (char) (debugChars[6] ^ 0x19);
                debugChars[22] = (char) (debugChars[18] ^ 6);
                debugChars[0] = (char) (debugChars[21] ^ 0x37);
                debugChars[1] = (char) (debugChars[16] ^ 0xb);
                debugChars[4] = (char) (debugChars[6] ^ 1);
                debugChars[5] = (char) (debugChars[2] ^ 7);
                debugChars[10] = (char) (debugChars[22] ^ 0x13);
                debugChars[11] = (char) (debugChars[8] ^ 8);
                traceLogger.debug(tag, new String(debugChars).intern() + dir);
            }
        } catch (Exception e) {
            // The error message is assembled and logged with the exception; the path may or may
            // not have been stored, depending on where the failure occurred.
            char[] errorChars = new char[24];
            errorChars[19] = (char) (0x7acb ^ 0x7aaa);
            errorChars[11] = (char) (errorChars[19] ^ 4);
            errorChars[20] = (char) (errorChars[11] ^ 1);
            errorChars[5] = (char) (errorChars[20] ^ 0x17);
            errorChars[13] = (char) (errorChars[5] ^ 0x37);
            errorChars[16] = (char) (errorChars[19] ^ 0xf);
            errorChars[9] = (char) (errorChars[13] ^ 0x2d);
            errorChars[8] = (char) (errorChars[11] ^ 8);
            errorChars[22] = (char) (errorChars[19] ^ 8);
            errorChars[0] = (char) (errorChars[9] ^ 0x1a);
            errorChars[7] = (char) (errorChars[9] ^ 6);
            errorChars[23] = (char) (errorChars[8] ^ 0x1f);
            errorChars[14] = (char) (errorChars[5] ^ 0x1c);
            errorChars[21] = (char) (errorChars[16] ^ 0x2a);
            errorChars[10] = (char) (errorChars[19] ^ 0x1b);
            errorChars[6] = (char) (errorChars[14] ^ 0x1b);
            errorChars[3] = (char) (errorChars[22] ^ 0x2a);
            errorChars[17] = (char) (errorChars[21] ^ 0x28);
            errorChars[18] = (char) (errorChars[9] ^ 6);
            errorChars[1] = (char) (errorChars[19] ^ 4);
            errorChars[12] = (char) (errorChars[22] ^ 0xd);
            errorChars[2] = (char) (errorChars[22] ^ 0x1d);
            errorChars[15] = (char) (errorChars[21] ^ 0x33);
            errorChars[4] = (char) (errorChars[8] ^ 0x18);
            LoggerFactory.getTraceLogger().error(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * 设置是否强制执行终止登录的动作.
     */
    public static void setForceAbortLoginStatus(boolean enable) {
        // A plain static assignment with no persistence; the value lasts only while the class
        // stays loaded.
        isForceAbortLogin = enable;
    }

    /**
     * Splits a version into its dot-separated segments; null for a null or empty version.
     */
    private static String[] spitString(String version) {
        // TextUtils.isEmpty turns both null and an empty string into a null result, which both
        // compare methods treat as a missing version.
        if (TextUtils.isEmpty(version)) {
            return null;
        }
        // split takes a regular expression, so the dot is escaped; an unescaped dot would match
        // every character. Trailing empty pieces are dropped: 1.2. becomes [1, 2], while 1..2
        // keeps an empty middle piece, which later fails Integer.parseInt.
        return version.split("\\.");
    }

    /**
     * The version the server last offered (kept when an offer is accepted), or null if none is
     * stored.
     */
    public static String getUpgradeVersion() {
        // Opens MPAAS_UPGRADE_SP directly with a null default, so an absent entry and an
        // unavailable store both return null. Exceptions from the context lookup are not caught
        // here.
        APSharedPreferences sp = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
        return sp == null ? null : sp.getString(UPGRADE_CONCRETE_VERSION, null);
    }

    /**
     * Writes under UPGRADE_CONCRETE_VERSION and commits. An unavailable store makes this a silent
     * no-op, and exceptions from the context lookup reach the caller.
     */
    public static void setUpgradeVersion(String version) {
        APSharedPreferences sp = SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
        if (sp != null) {
            sp.putString(UPGRADE_CONCRETE_VERSION, version);
            sp.commit();
        }
    }

    /**
     * Looks up the MPAAS_UPGRADE_SP store again on every call. The result may be null, and every
     * caller in this class checks for that before writing.
     */
    private static APSharedPreferences upgradeStore() {
        return SharedPreferencesManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext(), MPAAS_UPGRADE_SP);
    }

    /**
     * Writes one int and commits at once, so each counter change by the record and reset methods
     * is persisted on its own.
     */
    private static void putInt(String key, int value) {
        APSharedPreferences sp = upgradeStore();
        if (sp != null) {
            sp.putInt(key, value);
            sp.commit();
        }
    }

    /** Counts one more failed download of the upgrade package. */
    public static void recordDownloadFailed() {
        // A read-then-write increment: the count comes from getDownloadFailedCount, and the new
        // value is written under UPDATE_DOWNLOAD_FAILED in MPAAS_UPGRADE_SP. Because that getter
        // returns 0 on failure, a failed read stores 1. At Integer.MAX_VALUE the addition wraps to
        // Integer.MIN_VALUE.
        putInt(UPDATE_DOWNLOAD_FAILED, getDownloadFailedCount() + 1);
    }

    /**
     * Writes an explicit 0 rather than removing the key; 0 is also what getDownloadFailedCount
     * reports for an absent entry.
     */
    public static void reInitDownloadFailedCount() {
        putInt(UPDATE_DOWNLOAD_FAILED, 0);
    }

    /** Counts one more downloaded package whose MD5 did not match. */
    public static void recordDownloadMd5Failed() {
        // Same read-then-write pattern as recordDownloadFailed: the current value comes from
        // getDownloadMd5FailedCount, which falls back to 0, and the sum is written under
        // UPDATE_DOWNLOAD_MD5_FAILED.
        putInt(UPDATE_DOWNLOAD_MD5_FAILED, getDownloadMd5FailedCount() + 1);
    }

    /**
     * Resets the MD5-failure count by writing 0 and committing; nothing happens if the store is
     * unavailable.
     */
    public static void reInitDownloadMd5Failed() {
        putInt(UPDATE_DOWNLOAD_MD5_FAILED, 0);
    }

    /** The product version the user clicked install from. */
    public static void setClickInstallCurrentVersion(String version) {
        // Writes under UPGRADE_INSTALL_CURRENT_VERSION and commits. A null store makes this a
        // no-op, and a context failure propagates.
        APSharedPreferences sp = upgradeStore();
        if (sp != null) {
            sp.putString(UPGRADE_INSTALL_CURRENT_VERSION, version);
            sp.commit();
        }
    }

    /** The version the user clicked to upgrade to, and how it is installed (SILENT/NORMAL/FORCE_INSTALL). */
    public static void setClickUpgradeTargetVersion(String version, int installType) {
        // Both values are staged and then saved by one commit call; installType is stored as
        // given, without checking it against SILENT_INSTALL, NORMAL_INSTALL or FORCE_INSTALL.
        APSharedPreferences sp = upgradeStore();
        if (sp != null) {
            sp.putString(UPGRADE_TARGET_VERSION, version);
            sp.putInt(UPGRADE_INSTALL_TYPE, installType);
            sp.commit();
        }
    }
}
