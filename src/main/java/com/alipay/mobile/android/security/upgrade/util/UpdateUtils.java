/*
 * Collects device, app and network facts into an upgrade request, judges server and push upgrade
 * responses against the current network, the current user and a downloaded package, and starts the
 * package installer. Requests flow from buildClientUpgradeReq through getExtInfos and getCpuInfos.
 * Responses are checked by checkRPCDataIsValid, checkSyncDataIsValid, checkNetWorkCondition,
 * checkUserIdCondition and checkUpgradePackageState, and a verified file goes to installApk.
 * Static fields hold the last stored response, the time of the last upgrade dialog and the dialog
 * interval. A shared lock lets one thread block in waitUpdateDialog until another calls
 * updateNotify. Log tags, log texts and the compared keywords are assembled at runtime by
 * character arithmetic.
 */
package com.alipay.mobile.android.security.upgrade.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentDriveController;
import com.alipay.mobile.android.security.upgrade.service.UpgradeSilentManager;
import com.alipay.mobile.common.info.AppInfo;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.mpaas.kernel.common.MPProxy;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Every field and method is static, so the class is used without instances, and the four mutable
 * fields act as process-wide state shared by all callers.
 */
public class UpdateUtils {
    private static final String TAG = "UpdateUtils";

    /**
     * Holds the last response given to setUpdateRes and handed back unchanged by getUpdateRes. It
     * starts null, so getUpdateRes returns null until some caller stores a response.
     */
    private static ClientUpgradeRes updateRes = null;
    /**
     * Wall-clock time in milliseconds passed to setPopUpgradeDialogTime. While it is still zero,
     * isInUpgradeInterval subtracts zero, so the difference equals the current clock value, which
     * is far larger than a few minutes, and the method returns false.
     */
    private static long upgradeDialogTime = 0;
    /**
     * Dialog interval in milliseconds. Zero means not set: isInUpgradeInterval then writes 180000
     * (three minutes) here on its first call, and that value stays until setUpgradeTimeInterval
     * replaces it.
     */
    private static long upgradeTimeInterval = 0;
    /**
     * Monitor shared by waitUpdateDialog and updateNotify. Both must synchronize on this same
     * object for wait and notifyAll to pair up, so it must not be reassigned while a thread waits
     * on it.
     */
    private static Object updateLock = new Object();

    /**
     * Builds a new request on each call in a fixed order: identity and versions, package digest,
     * device id and channel, user id, position, brand and model, OS type, network type, and
     * finally the CPU ext map. Nothing is cached between calls, so each request reflects the state
     * at the moment of the call.
     */
    public final static ClientUpgradeReq buildClientUpgradeReq() {
        // Both info objects are created from the application context of the launcher agent, so
        // this method relies on that agent already holding its application.
        DeviceInfo deviceInfo = DeviceInfo.createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
        AppInfo appInfo = AppInfo.createInstance(LauncherApplicationAgent.getInstance().getApplicationContext());
        ClientUpgradeReq clientUpgradeReq = new ClientUpgradeReq();
        clientUpgradeReq.clientId = deviceInfo.getClientId();
        clientUpgradeReq.osVersion = deviceInfo.getOsVersion();
        // Product id and, further down, user id come from the logging context rather than from
        // DeviceInfo or AppInfo, so they are whatever that context holds at call time.
        clientUpgradeReq.productId = LoggerFactory.getLogContext().getProductId();
        clientUpgradeReq.productVersion = appInfo.getmProductVersion();
        // Looks up the optional digest provider through MPProxy. When no provider is registered,
        // the else branch computes the digest through ClientFileUtils.getApkMD5 instead.
        ApkMd5Proxy apkMd5Impl = MPProxy.getService(ApkMd5Proxy.class, true);
        if (apkMd5Impl != null) {
            String apkMd5 = apkMd5Impl.getApkMd5();
            // An empty or null digest from the provider is replaced by a fixed 15-character value
            // assembled below, so on this branch the request never carries an empty apkMd5.
            if (TextUtils.isEmpty(apkMd5)) {
                char[] fallbackChars = new char[15];
                // The cast to char keeps only the low 16 bits, so the matching 0xffff high halves
                // of the two operands cancel. For example 0xffff1234 ^ 0xffff1200 gives 0x34. Each
                // later slot XORs an earlier slot with a constant, so these lines must run in this
                // order.
                fallbackChars[11] = (char) (0xffffb0bb ^ 0xffffb0e4);
                fallbackChars[7] = (char) (fallbackChars[11] ^ 0x32);
                fallbackChars[6] = (char) (fallbackChars[7] ^ 8);
                fallbackChars[10] = (char) (fallbackChars[11] ^ 0x26);
                fallbackChars[12] = (char) (fallbackChars[6] ^ 8);
                fallbackChars[2] = (char) (fallbackChars[6] ^ 0xa);
                fallbackChars[5] = (char) (fallbackChars[6] ^ 0x3a);
                fallbackChars[4] = (char) (fallbackChars[11] ^ 0x26);
                fallbackChars[13] = (char) (fallbackChars[2] ^ 0xb);
                fallbackChars[9] = (char) (fallbackChars[2] ^ 0x1b);
                fallbackChars[0] = (char) (fallbackChars[13] ^ 0x14);
                fallbackChars[3] = (char) (fallbackChars[5] ^ 0x27);
                fallbackChars[8] = (char) (fallbackChars[7] ^ 0x1d);
                fallbackChars[1] = (char) (fallbackChars[12] ^ 0x1f);
                fallbackChars[14] = (char) (fallbackChars[4] ^ 0x4c);
                // intern returns the canonical pooled instance of the assembled text, so repeated
                // calls share one String object instead of keeping fresh copies.
                apkMd5 = new String(fallbackChars).intern();
            }
            clientUpgradeReq.apkMd5 = apkMd5;
        } else {
            // This path runs only when MPProxy returned no provider. Whatever
            // ClientFileUtils.getApkMD5 yields, empty or not, is stored as is, because no fallback
            // is applied here.
            clientUpgradeReq.apkMd5 = ClientFileUtils.getApkMD5();
        }

        // The device id and the channel are copied straight from the info objects with no
        // emptiness checks, so the request carries whatever they hold, including null.
        clientUpgradeReq.did = deviceInfo.getmDid();
        clientUpgradeReq.channel = appInfo.getmChannels();
        clientUpgradeReq.userId = LoggerFactory.getLogContext().getUserId();

        // Position is longitude, a one-character separator, then latitude. StringBuilder.append
        // writes the text null for a null coordinate, so missing values still produce a string.
        // The catch only matters if the getters themselves throw; then clientPostion stays unset
        // and the error is logged.
        try {
            String lng = deviceInfo.getLongitude();
            String lat = deviceInfo.getLatitude();
            // The separator is a single character produced by one XOR. It is interned so the same
            // String is reused on each call.
            char[] separatorChars = {(char) (0x6632 ^ 0x661e)};
            StringBuilder builder = new StringBuilder();
            builder.append(lng).append(new String(separatorChars).intern()).append(lat);
            clientUpgradeReq.clientPostion = builder.toString();
        } catch (Throwable e) {
            // Eleven-character tag used only for the error log of the position step. It is built
            // inside the catch, so the work happens only when position reading fails.
            char[] tagChars = new char[11];
            tagChars[1] = (char) (0xffffb721 ^ 0xffffb751);
            tagChars[9] = (char) (tagChars[1] ^ 0x1c);
            tagChars[7] = (char) (tagChars[9] ^ 0x18);
            tagChars[10] = (char) (tagChars[7] ^ 7);
            tagChars[0] = (char) (tagChars[7] ^ 0x21);
            tagChars[2] = (char) (tagChars[7] ^ 0x10);
            tagChars[6] = (char) (tagChars[2] ^ 0x31);
            tagChars[8] = (char) (tagChars[1] ^ 0x19);
            tagChars[3] = (char) (tagChars[9] ^ 0xd);
            tagChars[4] = (char) (tagChars[0] ^ 0x21);
            tagChars[5] = (char) (tagChars[10] ^ 0x16);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
        }

        // Brand and model are read after the position step. A failure while reading position
        // therefore does not skip them.
        clientUpgradeReq.mobileBrand = deviceInfo.getmMobileBrand();
        clientUpgradeReq.mobileModel = deviceInfo.getmMobileModel();
        // The OS type is a constant seven-character value assembled the same way on every call. It
        // does not depend on the device.
        char[] osTypeChars = new char[7];
        osTypeChars[2] = (char) (0xffffd8a1 ^ 0xffffd8c5);
        osTypeChars[4] = (char) (osTypeChars[2] ^ 0xb);
        osTypeChars[1] = (char) (osTypeChars[4] ^ 1);
        osTypeChars[0] = (char) (osTypeChars[4] ^ 0xe);
        osTypeChars[3] = (char) (osTypeChars[2] ^ 0x16);
        osTypeChars[5] = (char) (osTypeChars[4] ^ 6);
        osTypeChars[6] = (char) (osTypeChars[0] ^ 5);
        clientUpgradeReq.osType = new String(osTypeChars).intern();
        // The network code picks one of four fixed texts for netType. Any code other than 1 to 4
        // leaves netType as it was in the new request, because no else branch assigns it.
        int netWorkType = NetworkUtils.getNetworkType(LauncherApplicationAgent.getInstance().getApplicationContext());
        // Codes 1, 2 and 4 each map to a two-character text and code 3 to a four-character one.
        // The branches test disjoint values, so at most one assignment runs.
        if (netWorkType == 1) {
            char[] netTypeChars = new char[2];
            netTypeChars[0] = (char) (0xffffc330 ^ 0xffffc302);
            netTypeChars[1] = (char) (netTypeChars[0] ^ 0x75);
            clientUpgradeReq.netType = new String(netTypeChars).intern();
        } else if (netWorkType == 2) {
            char[] netTypeChars = new char[2];
            netTypeChars[1] = (char) (0x41a5 ^ 0x41e2);
            netTypeChars[0] = (char) (netTypeChars[1] ^ 0x74);
            clientUpgradeReq.netType = new String(netTypeChars).intern();
        } else if (netWorkType == 3) {
            char[] netTypeChars = new char[4];
            netTypeChars[0] = (char) (0xfffffcef ^ 0xfffffcb8);
            netTypeChars[3] = (char) (netTypeChars[0] ^ 0x1e);
            netTypeChars[1] = (char) (netTypeChars[3] ^ 0);
            netTypeChars[2] = (char) (netTypeChars[1] ^ 0xf);
            clientUpgradeReq.netType = new String(netTypeChars).intern();
        } else if (netWorkType == 4) {
            char[] netTypeChars = new char[2];
            netTypeChars[1] = (char) (0xffff818a ^ 0xffff81cd);
            netTypeChars[0] = (char) (netTypeChars[1] ^ 0x73);
            clientUpgradeReq.netType = new String(netTypeChars).intern();
        }

        // Attaches a map whose single entry carries the device's CPU ABI list as a JSON array
        // string. When ABI collection fails, that value is empty instead.
        clientUpgradeReq.extInfos = getExtInfos();

        // The returned request is newly built and not stored anywhere in this class. A caller that
        // needs it again must keep its own reference or call this method again.
        return clientUpgradeReq;
    }

    /**
     * Decides whether the current network satisfies a condition text. If the condition matches a
     * three-character keyword, only plain connectivity counts. Otherwise the network code 1 to 4
     * is turned into a name, and the condition must contain that name. A null condition takes the
     * name path and yields false, because both containment checks are skipped.
     */
    public static boolean checkNetWorkCondition(String netWordCondition) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // String.valueOf turns a null condition into the text null. Calling concat with a null
        // argument would throw, so this keeps the first log line from failing.
        String conditionText = String.valueOf(netWordCondition);
        // Twenty-one-character prefix for the first debug line. Some slots depend on slots
        // assigned several lines earlier, so the assignment order must be kept.
        char[] prefixChars = new char[21];
        prefixChars[8] = (char) (0x168a ^ 0x7ecc);
        prefixChars[18] = (char) (prefixChars[8] ^ 0x6866);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x45);
        prefixChars[2] = (char) (prefixChars[12] ^ 0x7a8a);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x6812);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[14] ^ 0xffff8f80);
        prefixChars[0] = (char) (prefixChars[18] ^ 0x672d);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x35ac);
        prefixChars[19] = (char) (prefixChars[13] ^ 0x49);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x1ec2);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x76a4);
        prefixChars[15] = (char) (prefixChars[3] ^ 0xffff8fad);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x677d);
        prefixChars[7] = (char) (prefixChars[1] ^ 0xd98);
        prefixChars[20] = (char) (prefixChars[0] ^ 0x672d);
        prefixChars[4] = (char) (prefixChars[19] ^ 0x56e3);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x6763);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x53cf);
        prefixChars[17] = (char) (prefixChars[10] ^ 0x45);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x76a4);
        String message = new String(prefixChars).intern().concat(conditionText);
        // This tag is built once and reused for every debug line in the method, including those
        // inside the try and the later branches.
        char[] tagChars = new char[11];
        tagChars[2] = (char) (0xffff90c6 ^ 0xffff90a2);
        tagChars[10] = (char) (tagChars[2] ^ 0x17);
        tagChars[3] = (char) (tagChars[2] ^ 5);
        tagChars[6] = (char) (tagChars[2] ^ 0x31);
        tagChars[0] = (char) (tagChars[2] ^ 0x31);
        tagChars[9] = (char) (tagChars[6] ^ 0x39);
        tagChars[8] = (char) (tagChars[9] ^ 5);
        tagChars[1] = (char) (tagChars[9] ^ 0x1c);
        tagChars[7] = (char) (tagChars[3] ^ 0x15);
        tagChars[4] = (char) (tagChars[2] ^ 0x10);
        tagChars[5] = (char) (tagChars[4] ^ 0x11);
        String logTag = new String(tagChars).intern();
        traceLogger.debug(logTag, message);
        // Left unassigned here on purpose. Each of the two branches below sets it before the
        // result log, which satisfies Java's definite-assignment rule.
        boolean isConditionOK;

        // Stays null when the network code is outside 1 to 4 or when the keyword branch runs. On
        // the name path a null name forces the result to false.
        String netWorkName = null;
        String upperCondition = null;
        // Upper-casing runs only for a non-null condition, so upperCondition stays null for null
        // input. The later checks treat a null upperCondition as no match.
        if (netWordCondition != null) {
            // Guards the upper-casing and its log line. If either throws, the catch logs a fixed
            // text and upperCondition keeps whatever value it had reached, which is null if
            // toUpperCase itself failed.
            try {
                // toUpperCase with no argument follows the default locale of the JVM, so the
                // upper-cased copy can differ between devices with different locale settings.
                upperCondition = netWordCondition.toUpperCase();
                char[] upperLogChars = new char[26];
                upperLogChars[21] = (char) (0x68a3 ^ 0x68d0);
                upperLogChars[8] = (char) (upperLogChars[21] ^ 0xa);
                upperLogChars[7] = (char) (upperLogChars[21] ^ 0x27);
                upperLogChars[25] = (char) (upperLogChars[21] ^ 0x53);
                upperLogChars[5] = (char) (upperLogChars[8] ^ 0x1c);
                upperLogChars[24] = (char) (upperLogChars[25] ^ 0x1d);
                upperLogChars[3] = (char) (upperLogChars[7] ^ 0x37);
                upperLogChars[13] = (char) (upperLogChars[21] ^ 0x1c);
                upperLogChars[1] = (char) (upperLogChars[24] ^ 0x44);
                upperLogChars[22] = (char) (upperLogChars[7] ^ 0x31);
                upperLogChars[18] = (char) (upperLogChars[13] ^ 0x1d);
                upperLogChars[9] = (char) (upperLogChars[7] ^ 0x24);
                upperLogChars[23] = (char) (upperLogChars[24] ^ 0x1d);
                upperLogChars[6] = (char) (upperLogChars[1] ^ 0xd);
                upperLogChars[2] = (char) (upperLogChars[9] ^ 0x1e);
                upperLogChars[19] = (char) (upperLogChars[9] ^ 0x33);
                upperLogChars[11] = (char) (upperLogChars[1] ^ 0x59);
                upperLogChars[15] = (char) (upperLogChars[25] ^ 0x50);
                upperLogChars[4] = (char) (upperLogChars[7] ^ 0x1a);
                upperLogChars[10] = (char) (upperLogChars[21] ^ 0x16);
                upperLogChars[20] = (char) (upperLogChars[21] ^ 0x12);
                upperLogChars[17] = (char) (upperLogChars[5] ^ 0);
                upperLogChars[0] = (char) (upperLogChars[23] ^ 0x53);
                upperLogChars[12] = (char) (upperLogChars[22] ^ 0x11);
                upperLogChars[14] = (char) (upperLogChars[23] ^ 0x75);
                upperLogChars[16] = (char) (upperLogChars[11] ^ 0x50);
                LoggerFactory.getTraceLogger().debug(logTag, new String(upperLogChars).intern().concat(String.valueOf(upperCondition)));
            } catch (Exception e) {
                // Seven-character text logged when upper-casing or its log line fails. The method
                // then continues with the raw condition alone.
                char[] failChars = new char[7];
                failChars[4] = (char) (0xffffe028 ^ 0xffff834a);
                failChars[5] = (char) (failChars[4] ^ 0x3c60);
                failChars[2] = (char) (failChars[4] ^ 0x32fb);
                failChars[0] = (char) (failChars[2] ^ 0x8be);
                failChars[6] = (char) (failChars[0] ^ 0x71f);
                failChars[3] = (char) (failChars[4] ^ 0xffffec0e);
                failChars[1] = (char) (failChars[0] ^ 0x528);
                LoggerFactory.getTraceLogger().debug(logTag, new String(failChars).intern());
            }
        }
        // Application context used for both the network-type query and the availability query
        // below.
        Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
        // Three-character keyword. Its presence in the condition switches the check from
        // network-name matching to plain connectivity.
        char[] keywordChars = new char[3];
        keywordChars[2] = (char) (0x7d55 ^ 0x7d19);
        keywordChars[0] = (char) (keywordChars[2] ^ 0xd);
        keywordChars[1] = (char) (keywordChars[2] ^ 0);
        String keyword = new String(keywordChars).intern();
        // Each test uses containment rather than equality, so extra text around the keyword still
        // selects the connectivity branch. The branch below runs only when the condition neither
        // equals the keyword ignoring case nor contains it in raw or upper-cased form.
        if (!keyword.equalsIgnoreCase(netWordCondition)
                && (netWordCondition == null || !netWordCondition.contains(keyword))
                && (upperCondition == null || !upperCondition.contains(keyword))) {
            // The network code is queried only on this branch. The keyword branch never asks for
            // the network type.
            int netWorkType = NetworkUtils.getNetworkType(context);
            // Starts true and is turned false below only when no name was derived or the condition
            // contains neither form of the name.
            isConditionOK = true;
            // The chain tests 1, 2, 4, then 3. Order does not matter because the values are
            // distinct, and each code yields its own fixed name.
            if (1 == netWorkType) {
                char[] nameChars = new char[2];
                nameChars[1] = (char) (0x2def ^ 0x2da8);
                nameChars[0] = (char) (nameChars[1] ^ 0x75);
                netWorkName = new String(nameChars).intern();
            } else if (2 == netWorkType) {
                char[] nameChars = new char[2];
                nameChars[0] = (char) (0xffff8d62 ^ 0xffff8d51);
                nameChars[1] = (char) (nameChars[0] ^ 0x74);
                netWorkName = new String(nameChars).intern();
            } else if (4 == netWorkType) {
                char[] nameChars = new char[2];
                nameChars[0] = (char) (0x1bcc ^ 0x1bf8);
                nameChars[1] = (char) (nameChars[0] ^ 0x73);
                netWorkName = new String(nameChars).intern();
            } else if (3 == netWorkType) {
                // Code 3 yields a four-character name while the other codes yield two-character
                // ones. Containment compares the whole name, so a shorter name inside the
                // condition does not count for it.
                char[] nameChars = new char[4];
                nameChars[0] = (char) (0xffffad43 ^ 0xffffad14);
                nameChars[1] = (char) (nameChars[0] ^ 0x1e);
                nameChars[3] = (char) (nameChars[1] ^ 0);
                nameChars[2] = (char) (nameChars[3] ^ 0xf);
                netWorkName = new String(nameChars).intern();
            }
            // The null checks on the network name and the condition come first, so a null value
            // sets false here without calling contains.
            if (netWorkName == null || ((netWordCondition == null || !netWordCondition.contains(netWorkName))
                    && (upperCondition == null || !upperCondition.contains(netWorkName)))) {
                // Reached when no name exists, or when neither the raw nor the upper-cased
                // condition contains the name. For example, if the name is in capitals and the
                // condition lists it in lower case, the upper-cased copy still finds it and the
                // result stays true.
                isConditionOK = false;
            }
            // This debug line reports the derived network name. String.valueOf writes null when
            // the code was outside 1 to 4.
            char[] networkLogChars = new char[31];
            networkLogChars[30] = (char) (0xfffffd80 ^ 0xfffffda0);
            networkLogChars[1] = (char) (networkLogChars[30] ^ 0x526d);
            networkLogChars[17] = (char) (networkLogChars[30] ^ 0x6e);
            networkLogChars[20] = (char) (networkLogChars[30] ^ 0x77);
            networkLogChars[14] = (char) (networkLogChars[17] ^ 0x2b);
            networkLogChars[24] = (char) (networkLogChars[20] ^ 3);
            networkLogChars[2] = (char) (networkLogChars[30] ^ 0x5b82);
            networkLogChars[28] = (char) (networkLogChars[30] ^ 0);
            networkLogChars[3] = (char) (networkLogChars[14] ^ 0x6252);
            networkLogChars[21] = (char) (networkLogChars[24] ^ 0x3b);
            networkLogChars[22] = (char) (networkLogChars[1] ^ 0x523f);
            networkLogChars[12] = (char) (networkLogChars[24] ^ 0x26);
            networkLogChars[29] = (char) (networkLogChars[28] ^ 0x1d);
            networkLogChars[16] = (char) (networkLogChars[14] ^ 0x11);
            networkLogChars[8] = (char) (networkLogChars[24] ^ 0x74);
            networkLogChars[10] = (char) (networkLogChars[22] ^ 0x11);
            networkLogChars[15] = (char) (networkLogChars[29] ^ 0x53);
            networkLogChars[0] = (char) (networkLogChars[24] ^ 0x5f07);
            networkLogChars[5] = (char) (networkLogChars[0] ^ 0x2328);
            networkLogChars[4] = (char) (networkLogChars[22] ^ 0x7a9d);
            networkLogChars[18] = (char) (networkLogChars[15] ^ 0xb);
            networkLogChars[19] = (char) (networkLogChars[30] ^ 0x54);
            networkLogChars[23] = (char) (networkLogChars[20] ^ 0x3c);
            networkLogChars[27] = (char) (networkLogChars[20] ^ 0x32);
            networkLogChars[26] = (char) (networkLogChars[27] ^ 0x15);
            networkLogChars[11] = (char) (networkLogChars[16] ^ 1);
            networkLogChars[9] = (char) (networkLogChars[12] ^ 0x52);
            networkLogChars[25] = (char) (networkLogChars[20] ^ 0x2e);
            networkLogChars[13] = (char) (networkLogChars[12] ^ 0);
            networkLogChars[7] = (char) (networkLogChars[17] ^ 0x4e74);
            networkLogChars[6] = (char) (networkLogChars[29] ^ 0x57b6);
            LoggerFactory.getTraceLogger().debug(logTag, new String(networkLogChars).intern().concat(String.valueOf(netWorkName)));
        } else {
            // Keyword branch: the result is whatever NetworkUtils.isNetworkAvailable reports,
            // regardless of which network type is in use.
            isConditionOK = NetworkUtils.isNetworkAvailable(context);
            // Logs the availability result of the keyword branch with its own 23-character prefix.
            char[] availableLogChars = new char[23];
            availableLogChars[2] = (char) (0x25c9 ^ 0x5f26);
            availableLogChars[12] = (char) (availableLogChars[2] ^ 0x25bc);
            availableLogChars[8] = (char) (availableLogChars[12] ^ 0x5f32);
            availableLogChars[22] = (char) (availableLogChars[12] ^ 0x5f73);
            availableLogChars[18] = (char) (availableLogChars[12] ^ 0xcbc);
            availableLogChars[11] = (char) (availableLogChars[12] ^ 0xffffa05f);
            availableLogChars[19] = (char) (availableLogChars[11] ^ 0xffff8a24);
            availableLogChars[7] = (char) (availableLogChars[18] ^ 0x1dd5);
            availableLogChars[10] = (char) (availableLogChars[22] ^ 0x4c);
            availableLogChars[14] = (char) (availableLogChars[2] ^ 0x940);
            availableLogChars[21] = (char) (availableLogChars[19] ^ 0x7515);
            availableLogChars[0] = (char) (availableLogChars[11] ^ 0xffff9801);
            availableLogChars[16] = (char) (availableLogChars[22] ^ 0x660f);
            availableLogChars[17] = (char) (availableLogChars[2] ^ 0x2ec9);
            availableLogChars[3] = (char) (availableLogChars[0] ^ 0xffffe8d9);
            availableLogChars[1] = (char) (availableLogChars[16] ^ 0x348e);
            availableLogChars[9] = (char) (availableLogChars[11] ^ 0xffffff60);
            availableLogChars[15] = (char) (availableLogChars[7] ^ 0x16b9);
            availableLogChars[13] = (char) (availableLogChars[10] ^ 0x5221);
            availableLogChars[4] = (char) (availableLogChars[17] ^ 0x2f8);
            availableLogChars[5] = (char) (availableLogChars[3] ^ 0xfffff3af);
            availableLogChars[20] = (char) (availableLogChars[2] ^ 0x7acf);
            availableLogChars[6] = (char) (availableLogChars[8] ^ 0x57ea);
            LoggerFactory.getTraceLogger().debug(logTag, new String(availableLogChars).intern().concat(String.valueOf(isConditionOK)));
        }
        // This result line is logged on both branches before returning, so each call ends with one
        // line showing the final decision.
        char[] resultLogChars = new char[28];
        resultLogChars[4] = (char) (0xed5 ^ 0x580b);
        resultLogChars[8] = (char) (resultLogChars[4] ^ 0x3e98);
        resultLogChars[6] = (char) (resultLogChars[4] ^ 0x2879);
        resultLogChars[14] = (char) (resultLogChars[4] ^ 0xd7c);
        resultLogChars[15] = (char) (resultLogChars[6] ^ 0x1c90);
        resultLogChars[27] = (char) (resultLogChars[4] ^ 0xffffa9c4);
        resultLogChars[0] = (char) (resultLogChars[15] ^ 0x53a);
        resultLogChars[1] = (char) (resultLogChars[14] ^ 0x903);
        resultLogChars[20] = (char) (resultLogChars[27] ^ 0xffff81c6);
        resultLogChars[3] = (char) (resultLogChars[20] ^ 0xfffff108);
        resultLogChars[22] = (char) (resultLogChars[27] ^ 0xffffa891);
        resultLogChars[23] = (char) (resultLogChars[4] ^ 0x30f1);
        resultLogChars[2] = (char) (resultLogChars[14] ^ 0x214d);
        resultLogChars[9] = (char) (resultLogChars[15] ^ 0x1d66);
        resultLogChars[26] = (char) (resultLogChars[2] ^ 0xfffffb1b);
        resultLogChars[12] = (char) (resultLogChars[22] ^ 0);
        resultLogChars[16] = (char) (resultLogChars[23] ^ 0x1cc0);
        resultLogChars[21] = (char) (resultLogChars[8] ^ 0x143d);
        resultLogChars[7] = (char) (resultLogChars[15] ^ 0x3d0e);
        resultLogChars[13] = (char) (resultLogChars[12] ^ 0x1985);
        resultLogChars[24] = (char) (resultLogChars[26] ^ 0xffffd5d2);
        resultLogChars[17] = (char) (resultLogChars[24] ^ 0xb75);
        resultLogChars[5] = (char) (resultLogChars[2] ^ 0x29a8);
        resultLogChars[10] = (char) (resultLogChars[23] ^ 0x18f3);
        resultLogChars[11] = (char) (resultLogChars[8] ^ 0x143d);
        resultLogChars[25] = (char) (resultLogChars[14] ^ 0x15a2);
        resultLogChars[18] = (char) (resultLogChars[12] ^ 0x5c6);
        resultLogChars[19] = (char) (resultLogChars[20] ^ 0x18d);
        LoggerFactory.getTraceLogger().debug(logTag, new String(resultLogChars).intern().concat(String.valueOf(isConditionOK)));
        // Returns true only for an available connection on the keyword branch, or for a name match
        // on the name branch.
        return isConditionOK;
    }

    /**
     * Accepts a response only when it is non-null, resultStatus is at least 1, and six texts are
     * non-empty: downloadURL, fullMd5, guideMemo, netType, newestVersion and upgradeVersion. For
     * example, resultStatus 0 with every text filled still gives false. The two android64 fields
     * are logged but not required.
     */
    public static boolean checkRPCDataIsValid(ClientUpgradeRes data) {
        // Eleven-character tag shared by the three log calls in this method.
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0xffff8e40 ^ 0xffff8e30);
        tagChars[3] = (char) (tagChars[1] ^ 0x11);
        tagChars[6] = (char) (tagChars[3] ^ 0x34);
        tagChars[8] = (char) (tagChars[3] ^ 8);
        tagChars[7] = (char) (tagChars[8] ^ 0x1d);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[4] = (char) (tagChars[1] ^ 4);
        tagChars[0] = (char) (tagChars[4] ^ 0x21);
        tagChars[2] = (char) (tagChars[4] ^ 0x10);
        tagChars[10] = (char) (tagChars[7] ^ 7);
        tagChars[9] = (char) (tagChars[5] ^ 9);
        final String logTag = new String(tagChars).intern();
        // Starts true and is cleared by either failure branch. The result line below logs
        // whichever value remains.
        boolean isValid = true;
        // A null response is handled first, so the field reads in the else-if never run on null.
        if (data == null) {
            char[] nullLogChars = new char[15];
            nullLogChars[2] = (char) (0x6068 ^ 0x603a);
            nullLogChars[0] = (char) (nullLogChars[2] ^ 0x6892);
            nullLogChars[8] = (char) (nullLogChars[2] ^ 0x26);
            nullLogChars[12] = (char) (nullLogChars[0] ^ 0xffffe4a1);
            nullLogChars[14] = (char) (nullLogChars[8] ^ 0x7a0e);
            nullLogChars[5] = (char) (nullLogChars[2] ^ 0x7f);
            nullLogChars[7] = (char) (nullLogChars[0] ^ 0x68a1);
            nullLogChars[1] = (char) (nullLogChars[12] ^ 0xffffeb84);
            nullLogChars[4] = (char) (nullLogChars[8] ^ 0x37);
            nullLogChars[9] = (char) (nullLogChars[12] ^ 0xffff8c00);
            nullLogChars[6] = (char) (nullLogChars[4] ^ 0x27);
            nullLogChars[13] = (char) (nullLogChars[0] ^ 0x26fa);
            nullLogChars[10] = (char) (nullLogChars[7] ^ 0x4d);
            nullLogChars[3] = (char) (nullLogChars[7] ^ 0x31);
            nullLogChars[11] = (char) (nullLogChars[10] ^ 0x5bd5);
            LoggerFactory.getTraceLogger().debug(logTag, new String(nullLogChars).intern());
            // A null response ends as invalid without any field being read.
            isValid = false;

        } else if (data.resultStatus < 1 || TextUtils.isEmpty(data.downloadURL) ||
                TextUtils.isEmpty(data.fullMd5) || TextUtils.isEmpty(data.guideMemo) ||
                TextUtils.isEmpty(data.netType) || TextUtils.isEmpty(data.newestVersion) ||
                TextUtils.isEmpty(data.upgradeVersion)) {

            // This diagnostic line lists the status and every field, including the two android64
            // fields that the test above does not require. It lets a maintainer see in the log
            // which field was empty.
            char[] headChars = new char[37];
            headChars[17] = (char) (0x2c75 ^ 0x4e26);
            headChars[32] = (char) (headChars[17] ^ 0x6226);
            headChars[4] = (char) (headChars[17] ^ 0x6210);
            headChars[15] = (char) (headChars[32] ^ 0x6ca0);
            headChars[14] = (char) (headChars[32] ^ 0x547d);
            headChars[13] = (char) (headChars[4] ^ 0x4e4e);
            headChars[10] = (char) (headChars[32] ^ 0x59);
            headChars[25] = (char) (headChars[32] ^ 0);
            headChars[6] = (char) (headChars[14] ^ 0x546c);
            headChars[19] = (char) (headChars[10] ^ 0x655c);
            headChars[35] = (char) (headChars[15] ^ 0x6ce8);
            headChars[20] = (char) (headChars[13] ^ 0x2d63);
            headChars[26] = (char) (headChars[20] ^ 0x6302);
            headChars[7] = (char) (headChars[19] ^ 0x6511);
            headChars[3] = (char) (headChars[13] ^ 0x4e5d);
            headChars[0] = (char) (headChars[4] ^ 0x6883);
            headChars[27] = (char) (headChars[25] ^ 1);
            headChars[23] = (char) (headChars[0] ^ 0x68a5);
            headChars[11] = (char) (headChars[0] ^ 0xdb0);
            headChars[34] = (char) (headChars[23] ^ 0x45);
            headChars[1] = (char) (headChars[15] ^ 0xb30);
            headChars[21] = (char) (headChars[13] ^ 0x4e2d);
            headChars[9] = (char) (headChars[14] ^ 0x5469);
            headChars[18] = (char) (headChars[0] ^ 0x3bb0);
            headChars[12] = (char) (headChars[15] ^ 0xfbb);
            headChars[22] = (char) (headChars[11] ^ 0x6502);
            headChars[31] = (char) (headChars[27] ^ 0);
            headChars[29] = (char) (headChars[1] ^ 0x6791);
            headChars[30] = (char) (headChars[19] ^ 0x6511);
            headChars[2] = (char) (headChars[21] ^ 0x72);
            headChars[16] = (char) (headChars[15] ^ 0x6cf9);
            headChars[28] = (char) (headChars[2] ^ 1);
            headChars[33] = (char) (headChars[4] ^ 0x30);
            headChars[5] = (char) (headChars[12] ^ 0x6343);
            headChars[8] = (char) (headChars[14] ^ 0x547c);
            headChars[24] = (char) (headChars[22] ^ 1);
            headChars[36] = (char) (headChars[28] ^ 0x73);
            // StringBuilder.append writes the text null for null fields, so a missing field shows
            // up in the log instead of throwing.
            StringBuilder builder = new StringBuilder(new String(headChars).intern()).append(data.resultStatus);
            char[] urlLabelChars = new char[15];
            urlLabelChars[4] = (char) (0x6e2 ^ 0x68c);
            urlLabelChars[0] = (char) (urlLabelChars[4] ^ 0x4e);
            urlLabelChars[10] = (char) (urlLabelChars[4] ^ 0x3c);
            urlLabelChars[11] = (char) (urlLabelChars[4] ^ 0x22);
            urlLabelChars[5] = (char) (urlLabelChars[10] ^ 0x3e);
            urlLabelChars[12] = (char) (urlLabelChars[5] ^ 0x4c);
            urlLabelChars[14] = (char) (urlLabelChars[4] ^ 0x4e);
            urlLabelChars[6] = (char) (urlLabelChars[4] ^ 1);
            urlLabelChars[2] = (char) (urlLabelChars[10] ^ 0x3d);
            urlLabelChars[1] = (char) (urlLabelChars[6] ^ 0xb);
            urlLabelChars[9] = (char) (urlLabelChars[11] ^ 0x19);
            urlLabelChars[7] = (char) (urlLabelChars[9] ^ 0x34);
            urlLabelChars[3] = (char) (urlLabelChars[7] ^ 0x16);
            urlLabelChars[8] = (char) (urlLabelChars[9] ^ 0x31);
            urlLabelChars[13] = (char) (urlLabelChars[1] ^ 0x59);
            // The download URL is written to the debug log in full, together with its label.
            builder.append(new String(urlLabelChars).intern()).append(data.downloadURL);
            char[] md5LabelChars = new char[11];
            md5LabelChars[3] = (char) (0x615a ^ 0x6136);
            md5LabelChars[7] = (char) (md5LabelChars[3] ^ 0x59);
            md5LabelChars[8] = (char) (md5LabelChars[7] ^ 0x15);
            md5LabelChars[2] = (char) (md5LabelChars[8] ^ 0x55);
            md5LabelChars[6] = (char) (md5LabelChars[7] ^ 0x51);
            md5LabelChars[5] = (char) (md5LabelChars[8] ^ 0x6d);
            md5LabelChars[9] = (char) (md5LabelChars[2] ^ 0x48);
            md5LabelChars[0] = (char) (md5LabelChars[3] ^ 0x4c);
            md5LabelChars[10] = (char) (md5LabelChars[8] ^ 0);
            md5LabelChars[4] = (char) (md5LabelChars[8] ^ 0x4c);
            md5LabelChars[1] = (char) (md5LabelChars[4] ^ 0xa);
            builder.append(new String(md5LabelChars).intern()).append(data.fullMd5);
            char[] memoLabelChars = new char[11];
            memoLabelChars[10] = (char) (0xffffc0ae ^ 0xffffc093);
            memoLabelChars[0] = (char) (memoLabelChars[10] ^ 0x1d);
            memoLabelChars[6] = (char) (memoLabelChars[10] ^ 0x70);
            memoLabelChars[2] = (char) (memoLabelChars[10] ^ 0x48);
            memoLabelChars[8] = (char) (memoLabelChars[2] ^ 0x18);
            memoLabelChars[5] = (char) (memoLabelChars[10] ^ 0x58);
            memoLabelChars[7] = (char) (memoLabelChars[5] ^ 0);
            memoLabelChars[9] = (char) (memoLabelChars[0] ^ 0x4f);
            memoLabelChars[3] = (char) (memoLabelChars[5] ^ 0xc);
            memoLabelChars[1] = (char) (memoLabelChars[8] ^ 0xa);
            memoLabelChars[4] = (char) (memoLabelChars[10] ^ 0x59);
            builder.append(new String(memoLabelChars).intern()).append(data.guideMemo);
            char[] netTypeLabelChars = new char[9];
            netTypeLabelChars[3] = (char) (0xffff8bcf ^ 0xffff8bbb);
            netTypeLabelChars[0] = (char) (netTypeLabelChars[3] ^ 0x54);
            netTypeLabelChars[4] = (char) (netTypeLabelChars[0] ^ 0x74);
            netTypeLabelChars[7] = (char) (netTypeLabelChars[3] ^ 0x11);
            netTypeLabelChars[8] = (char) (netTypeLabelChars[4] ^ 0x69);
            netTypeLabelChars[1] = (char) (netTypeLabelChars[0] ^ 0x4e);
            netTypeLabelChars[6] = (char) (netTypeLabelChars[4] ^ 0x24);
            netTypeLabelChars[2] = (char) (netTypeLabelChars[4] ^ 0x31);
            netTypeLabelChars[5] = (char) (netTypeLabelChars[3] ^ 0xd);
            builder.append(new String(netTypeLabelChars).intern()).append(data.netType);
            char[] newestLabelChars = new char[15];
            newestLabelChars[10] = (char) (0x3cd ^ 0x3be);
            newestLabelChars[13] = (char) (newestLabelChars[10] ^ 0x1d);
            newestLabelChars[8] = (char) (newestLabelChars[10] ^ 0x16);
            newestLabelChars[0] = (char) (newestLabelChars[10] ^ 0x53);
            newestLabelChars[6] = (char) (newestLabelChars[13] ^ 0x1a);
            newestLabelChars[14] = (char) (newestLabelChars[10] ^ 0x4e);
            newestLabelChars[12] = (char) (newestLabelChars[10] ^ 0x1c);
            newestLabelChars[2] = (char) (newestLabelChars[14] ^ 0x58);
            newestLabelChars[4] = (char) (newestLabelChars[10] ^ 0x16);
            newestLabelChars[9] = (char) (newestLabelChars[14] ^ 0x4f);
            newestLabelChars[11] = (char) (newestLabelChars[13] ^ 7);
            newestLabelChars[5] = (char) (newestLabelChars[11] ^ 0x1a);
            newestLabelChars[1] = (char) (newestLabelChars[11] ^ 7);
            newestLabelChars[3] = (char) (newestLabelChars[14] ^ 0x4a);
            newestLabelChars[7] = (char) (newestLabelChars[14] ^ 0x6b);
            builder.append(new String(newestLabelChars).intern()).append(data.newestVersion);
            char[] upgradeLabelChars = new char[16];
            upgradeLabelChars[0] = (char) (0xffffd618 ^ 0xffffd638);
            upgradeLabelChars[11] = (char) (upgradeLabelChars[0] ^ 0x53);
            upgradeLabelChars[13] = (char) (upgradeLabelChars[11] ^ 0x1c);
            upgradeLabelChars[12] = (char) (upgradeLabelChars[13] ^ 6);
            upgradeLabelChars[2] = (char) (upgradeLabelChars[0] ^ 0x50);
            upgradeLabelChars[7] = (char) (upgradeLabelChars[13] ^ 0xa);
            upgradeLabelChars[4] = (char) (upgradeLabelChars[13] ^ 0x1d);
            upgradeLabelChars[10] = (char) (upgradeLabelChars[0] ^ 0x52);
            upgradeLabelChars[8] = (char) (upgradeLabelChars[11] ^ 0x25);
            upgradeLabelChars[1] = (char) (upgradeLabelChars[0] ^ 0x55);
            upgradeLabelChars[5] = (char) (upgradeLabelChars[10] ^ 0x13);
            upgradeLabelChars[6] = (char) (upgradeLabelChars[12] ^ 0xd);
            upgradeLabelChars[15] = (char) (upgradeLabelChars[13] ^ 0x52);
            upgradeLabelChars[3] = (char) (upgradeLabelChars[2] ^ 0x17);
            upgradeLabelChars[9] = (char) (upgradeLabelChars[4] ^ 0x17);
            upgradeLabelChars[14] = (char) (upgradeLabelChars[9] ^ 0xb);
            builder.append(new String(upgradeLabelChars).intern()).append(data.upgradeVersion);
            char[] url64LabelChars = new char[24];
            url64LabelChars[4] = (char) (0xffff8f1c ^ 0xffff8f6e);
            url64LabelChars[16] = (char) (url64LabelChars[4] ^ 0x13);
            url64LabelChars[12] = (char) (url64LabelChars[16] ^ 0x16);
            url64LabelChars[10] = (char) (url64LabelChars[12] ^ 0x33);
            url64LabelChars[21] = (char) (url64LabelChars[16] ^ 0x41);
            url64LabelChars[19] = (char) (url64LabelChars[10] ^ 0x36);
            url64LabelChars[13] = (char) (url64LabelChars[4] ^ 0x1c);
            url64LabelChars[15] = (char) (url64LabelChars[13] ^ 1);
            url64LabelChars[23] = (char) (url64LabelChars[13] ^ 0x4e);
            url64LabelChars[6] = (char) (url64LabelChars[10] ^ 0x2d);
            url64LabelChars[7] = (char) (url64LabelChars[21] ^ 0x44);
            url64LabelChars[20] = (char) (url64LabelChars[13] ^ 2);
            url64LabelChars[9] = (char) (url64LabelChars[12] ^ 0x43);
            url64LabelChars[22] = (char) (url64LabelChars[21] ^ 0x1d);
            url64LabelChars[0] = (char) (url64LabelChars[22] ^ 0x1d);
            url64LabelChars[8] = (char) (url64LabelChars[22] ^ 0xb);
            url64LabelChars[11] = (char) (url64LabelChars[10] ^ 0x2b);
            url64LabelChars[1] = (char) (url64LabelChars[20] ^ 0xd);
            url64LabelChars[3] = (char) (url64LabelChars[7] ^ 0);
            url64LabelChars[14] = (char) (url64LabelChars[11] ^ 3);
            url64LabelChars[18] = (char) (url64LabelChars[3] ^ 0x31);
            url64LabelChars[17] = (char) (url64LabelChars[13] ^ 0xa);
            url64LabelChars[5] = (char) (url64LabelChars[3] ^ 0xb);
            url64LabelChars[2] = (char) (url64LabelChars[16] ^ 0xf);
            // The 64-bit download URL appears only in this log. Validity does not depend on it.
            builder.append(new String(url64LabelChars).intern()).append(data.android64DownloadUrl);
            char[] md564LabelChars = new char[20];
            md564LabelChars[4] = (char) (0xffffe363 ^ 0xffffe311);
            md564LabelChars[8] = (char) (md564LabelChars[4] ^ 0x44);
            md564LabelChars[11] = (char) (md564LabelChars[4] ^ 0x1b);
            md564LabelChars[1] = (char) (md564LabelChars[11] ^ 8);
            md564LabelChars[3] = (char) (md564LabelChars[8] ^ 0x52);
            md564LabelChars[7] = (char) (md564LabelChars[11] ^ 0xd);
            md564LabelChars[5] = (char) (md564LabelChars[7] ^ 0xb);
            md564LabelChars[9] = (char) (md564LabelChars[11] ^ 0x5d);
            md564LabelChars[10] = (char) (md564LabelChars[11] ^ 0x2f);
            md564LabelChars[15] = (char) (md564LabelChars[9] ^ 0x50);
            md564LabelChars[19] = (char) (md564LabelChars[1] ^ 0x41);
            md564LabelChars[2] = (char) (md564LabelChars[5] ^ 1);
            md564LabelChars[12] = (char) (md564LabelChars[8] ^ 0x5a);
            md564LabelChars[13] = (char) (md564LabelChars[10] ^ 0x23);
            md564LabelChars[6] = (char) (md564LabelChars[10] ^ 0x2f);
            md564LabelChars[0] = (char) (md564LabelChars[3] ^ 0x44);
            md564LabelChars[17] = (char) (md564LabelChars[6] ^ 0x49);
            md564LabelChars[18] = (char) (md564LabelChars[15] ^ 0x59);
            md564LabelChars[14] = (char) (md564LabelChars[6] ^ 0x24);
            md564LabelChars[16] = (char) (md564LabelChars[11] ^ 0x5c);
            builder.append(new String(md564LabelChars).intern()).append(data.android64FileMd5);
            // The whole diagnostic is emitted as one debug call, so all field values land on a
            // single log line.
            LoggerFactory.getTraceLogger().debug(logTag, builder.toString());
            // Any field failure makes the response invalid. There is no partial acceptance.
            isValid = false;

        }

        // Twenty-six-character prefix for the final verdict line. That line is logged whether the
        // data was valid or not.
        char[] resultLogChars = new char[26];
        resultLogChars[11] = (char) (0x4a9b ^ 0x4aff);
        resultLogChars[13] = (char) (resultLogChars[11] ^ 0x10);
        resultLogChars[9] = (char) (resultLogChars[13] ^ 0x15);
        resultLogChars[16] = (char) (resultLogChars[11] ^ 0x17);
        resultLogChars[18] = (char) (resultLogChars[11] ^ 5);
        resultLogChars[7] = (char) (resultLogChars[13] ^ 0x15);
        resultLogChars[0] = (char) (resultLogChars[18] ^ 0x68a1);
        resultLogChars[10] = (char) (resultLogChars[9] ^ 0x4d);
        resultLogChars[3] = (char) (resultLogChars[7] ^ 0x31);
        resultLogChars[15] = (char) (resultLogChars[9] ^ 0x28);
        resultLogChars[24] = (char) (resultLogChars[10] ^ 0x5f);
        resultLogChars[2] = (char) (resultLogChars[13] ^ 0x26);
        resultLogChars[5] = (char) (resultLogChars[18] ^ 0x4c);
        resultLogChars[4] = (char) (resultLogChars[24] ^ 0x30);
        resultLogChars[25] = (char) (resultLogChars[24] ^ 0x53);
        resultLogChars[20] = (char) (resultLogChars[24] ^ 0x1a);
        resultLogChars[23] = (char) (resultLogChars[2] ^ 0x3b);
        resultLogChars[17] = (char) (resultLogChars[2] ^ 4);
        resultLogChars[12] = (char) (resultLogChars[16] ^ 0x12);
        resultLogChars[1] = (char) (resultLogChars[4] ^ 0x67a6);
        resultLogChars[14] = (char) (resultLogChars[24] ^ 0x12);
        resultLogChars[8] = (char) (resultLogChars[13] ^ 0);
        resultLogChars[22] = (char) (resultLogChars[24] ^ 0x53);
        resultLogChars[19] = (char) (resultLogChars[5] ^ 0x41);
        resultLogChars[6] = (char) (resultLogChars[23] ^ 0xd);
        resultLogChars[21] = (char) (resultLogChars[24] ^ 0x17);
        LoggerFactory.getTraceLogger().debug(logTag, new String(resultLogChars).intern().concat(String.valueOf(isValid)));
        // Callers get true only when none of the failure branches above ran.
        return isValid;
    }

    /**
     * Applies the same rule to push data: non-null, resultStatus at least 1, and downloadURL,
     * fullMd5, guideMemo, netType, newestVersion and upgradeVersion all non-empty. Unlike the RPC
     * check, its diagnostic has no android64 fields.
     */
    public static boolean checkSyncDataIsValid(UpgradeSyncInfo data) {
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0x1bef ^ 0x1b8e);
        tagChars[9] = (char) (tagChars[3] ^ 0xd);
        tagChars[2] = (char) (tagChars[9] ^ 8);
        tagChars[5] = (char) (tagChars[3] ^ 4);
        tagChars[0] = (char) (tagChars[5] ^ 0x30);
        tagChars[8] = (char) (tagChars[9] ^ 5);
        tagChars[7] = (char) (tagChars[5] ^ 0x11);
        tagChars[1] = (char) (tagChars[9] ^ 0x1c);
        tagChars[4] = (char) (tagChars[1] ^ 4);
        tagChars[6] = (char) (tagChars[4] ^ 0x21);
        tagChars[10] = (char) (tagChars[7] ^ 7);
        final String logTag = new String(tagChars).intern();
        // Same true-until-proven-invalid pattern as the RPC check, with a separately built tag and
        // texts.
        boolean isValid = true;
        // Null push data is rejected before any field access.
        if (data == null) {
            char[] nullLogChars = new char[16];
            nullLogChars[5] = (char) (0x63b2 ^ 0x63f1);
            nullLogChars[14] = (char) (nullLogChars[5] ^ 0x4e79);
            nullLogChars[11] = (char) (nullLogChars[14] ^ 0x4e16);
            nullLogChars[1] = (char) (nullLogChars[11] ^ 0x67c9);
            nullLogChars[4] = (char) (nullLogChars[11] ^ 0x62);
            nullLogChars[9] = (char) (nullLogChars[11] ^ 0x58);
            nullLogChars[12] = (char) (nullLogChars[14] ^ 0x15c3);
            nullLogChars[15] = (char) (nullLogChars[5] ^ 0x7a39);
            nullLogChars[8] = (char) (nullLogChars[15] ^ 0x7a1b);
            nullLogChars[2] = (char) (nullLogChars[14] ^ 0x4e69);
            nullLogChars[6] = (char) (nullLogChars[1] ^ 0x67c8);
            nullLogChars[10] = (char) (nullLogChars[8] ^ 0);
            nullLogChars[0] = (char) (nullLogChars[4] ^ 0x688e);
            nullLogChars[7] = (char) (nullLogChars[14] ^ 0x4e5e);
            nullLogChars[3] = (char) (nullLogChars[8] ^ 0x38);
            nullLogChars[13] = (char) (nullLogChars[2] ^ 0xffff8c32);
            LoggerFactory.getTraceLogger().debug(logTag, new String(nullLogChars).intern());
            isValid = false;

        } else if (data.resultStatus < 1 || TextUtils.isEmpty(data.downloadURL)
                || TextUtils.isEmpty(data.fullMd5)
                || TextUtils.isEmpty(data.guideMemo)
                || TextUtils.isEmpty(data.netType)
                || TextUtils.isEmpty(data.newestVersion)
                || TextUtils.isEmpty(data.upgradeVersion)) {

            // Thirty-eight-character head for the diagnostic; the current resultStatus is appended
            // right after it.
            char[] headChars = new char[38];
            headChars[28] = (char) (0xffffad98 ^ 0xffffadec);
            headChars[37] = (char) (headChars[28] ^ 0x54);
            headChars[36] = (char) (headChars[28] ^ 0x49);
            headChars[27] = (char) (headChars[37] ^ 0x4c);
            headChars[35] = (char) (headChars[36] ^ 0x1d);
            headChars[25] = (char) (headChars[37] ^ 0x53);
            headChars[18] = (char) (headChars[27] ^ 0x623f);
            headChars[24] = (char) (headChars[27] ^ 9);
            headChars[20] = (char) (headChars[37] ^ 0x6550);
            headChars[7] = (char) (headChars[36] ^ 0x59);
            headChars[0] = (char) (headChars[24] ^ 0x68a5);
            headChars[1] = (char) (headChars[35] ^ 0x67c5);
            headChars[33] = (char) (headChars[20] ^ 0x6505);
            headChars[31] = (char) (headChars[20] ^ 0x6511);
            headChars[34] = (char) (headChars[25] ^ 0);
            headChars[8] = (char) (headChars[0] ^ 0x68a1);
            headChars[32] = (char) (headChars[33] ^ 1);
            headChars[23] = (char) (headChars[27] ^ 0x1e);
            headChars[21] = (char) (headChars[7] ^ 0x630a);
            headChars[26] = (char) (headChars[33] ^ 0);
            headChars[30] = (char) (headChars[34] ^ 7);
            headChars[5] = (char) (headChars[27] ^ 0x2f);
            headChars[4] = (char) (headChars[34] ^ 0x3d);
            headChars[9] = (char) (headChars[7] ^ 0x10);
            headChars[16] = (char) (headChars[18] ^ 0xe86);
            headChars[3] = (char) (headChars[25] ^ 0x2a);
            headChars[14] = (char) (headChars[1] ^ 0x29e8);
            headChars[10] = (char) (headChars[20] ^ 0x6511);
            headChars[11] = (char) (headChars[31] ^ 0x4d);
            headChars[12] = (char) (headChars[28] ^ 0x6504);
            headChars[6] = (char) (headChars[14] ^ 0x4e20);
            headChars[29] = (char) (headChars[24] ^ 0x36);
            headChars[2] = (char) (headChars[34] ^ 0x20);
            headChars[13] = (char) (headChars[4] ^ 0x6320);
            headChars[19] = (char) (headChars[29] ^ 0x5323);
            headChars[22] = (char) (headChars[31] ^ 0x41);
            headChars[15] = (char) (headChars[36] ^ 0x5435);
            headChars[17] = (char) (headChars[22] ^ 0xffffff2c);
            // Appends resultStatus as a number. The following appends add each text field with its
            // own label, null fields appearing as null.
            StringBuilder builder = new StringBuilder(new String(headChars).intern()).append(data.resultStatus);
            char[] urlLabelChars = new char[15];
            urlLabelChars[10] = (char) (0xffffae20 ^ 0xffffae72);
            urlLabelChars[6] = (char) (urlLabelChars[10] ^ 0x3d);
            urlLabelChars[7] = (char) (urlLabelChars[10] ^ 0x33);
            urlLabelChars[14] = (char) (urlLabelChars[10] ^ 0x72);
            urlLabelChars[2] = (char) (urlLabelChars[10] ^ 0x3d);
            urlLabelChars[3] = (char) (urlLabelChars[10] ^ 0x25);
            urlLabelChars[9] = (char) (urlLabelChars[14] ^ 0x75);
            urlLabelChars[13] = (char) (urlLabelChars[6] ^ 0x52);
            urlLabelChars[0] = (char) (urlLabelChars[2] ^ 0x4f);
            urlLabelChars[8] = (char) (urlLabelChars[10] ^ 0x36);
            urlLabelChars[4] = (char) (urlLabelChars[10] ^ 0x3c);
            urlLabelChars[11] = (char) (urlLabelChars[2] ^ 0x23);
            urlLabelChars[12] = (char) (urlLabelChars[10] ^ 0x72);
            urlLabelChars[5] = (char) (urlLabelChars[14] ^ 0x4c);
            urlLabelChars[1] = (char) (urlLabelChars[2] ^ 0xb);
            builder.append(new String(urlLabelChars).intern()).append(data.downloadURL);
            char[] md5LabelChars = new char[11];
            md5LabelChars[9] = (char) (0x3692 ^ 0x36af);
            md5LabelChars[8] = (char) (md5LabelChars[9] ^ 0x1d);
            md5LabelChars[6] = (char) (md5LabelChars[8] ^ 0x44);
            md5LabelChars[3] = (char) (md5LabelChars[8] ^ 0x4c);
            md5LabelChars[2] = (char) (md5LabelChars[9] ^ 0x48);
            md5LabelChars[5] = (char) (md5LabelChars[2] ^ 0x38);
            md5LabelChars[7] = (char) (md5LabelChars[5] ^ 0x78);
            md5LabelChars[1] = (char) (md5LabelChars[2] ^ 0x13);
            md5LabelChars[10] = (char) (md5LabelChars[2] ^ 0x55);
            md5LabelChars[0] = (char) (md5LabelChars[8] ^ 0);
            md5LabelChars[4] = (char) (md5LabelChars[6] ^ 8);
            builder.append(new String(md5LabelChars).intern()).append(data.fullMd5);
            char[] memoLabelChars = new char[11];
            memoLabelChars[7] = (char) (0xffffbf65 ^ 0xffffbf00);
            memoLabelChars[4] = (char) (memoLabelChars[7] ^ 1);
            memoLabelChars[1] = (char) (memoLabelChars[7] ^ 2);
            memoLabelChars[9] = (char) (memoLabelChars[1] ^ 8);
            memoLabelChars[3] = (char) (memoLabelChars[4] ^ 0xd);
            memoLabelChars[2] = (char) (memoLabelChars[1] ^ 0x12);
            memoLabelChars[10] = (char) (memoLabelChars[7] ^ 0x58);
            memoLabelChars[0] = (char) (memoLabelChars[1] ^ 0x47);
            memoLabelChars[6] = (char) (memoLabelChars[2] ^ 0x38);
            memoLabelChars[8] = (char) (memoLabelChars[7] ^ 8);
            memoLabelChars[5] = (char) (memoLabelChars[0] ^ 0x45);
            builder.append(new String(memoLabelChars).intern()).append(data.guideMemo);
            char[] netTypeLabelChars = new char[9];
            netTypeLabelChars[6] = (char) (0x1793 ^ 0x17e3);
            netTypeLabelChars[8] = (char) (netTypeLabelChars[6] ^ 0x4d);
            netTypeLabelChars[5] = (char) (netTypeLabelChars[8] ^ 0x44);
            netTypeLabelChars[4] = (char) (netTypeLabelChars[8] ^ 0x69);
            netTypeLabelChars[2] = (char) (netTypeLabelChars[5] ^ 0x1c);
            netTypeLabelChars[1] = (char) (netTypeLabelChars[2] ^ 0xb);
            netTypeLabelChars[7] = (char) (netTypeLabelChars[1] ^ 0xb);
            netTypeLabelChars[3] = (char) (netTypeLabelChars[8] ^ 0x49);
            netTypeLabelChars[0] = (char) (netTypeLabelChars[7] ^ 0x45);
            builder.append(new String(netTypeLabelChars).intern()).append(data.netType);
            char[] newestLabelChars = new char[15];
            newestLabelChars[3] = (char) (0x6388 ^ 0x63ff);
            newestLabelChars[11] = (char) (newestLabelChars[3] ^ 0x1e);
            newestLabelChars[12] = (char) (newestLabelChars[11] ^ 6);
            newestLabelChars[1] = (char) (newestLabelChars[12] ^ 1);
            newestLabelChars[14] = (char) (newestLabelChars[12] ^ 0x52);
            newestLabelChars[0] = (char) (newestLabelChars[14] ^ 0x1d);
            newestLabelChars[9] = (char) (newestLabelChars[12] ^ 0x1d);
            newestLabelChars[10] = (char) (newestLabelChars[12] ^ 0x1c);
            newestLabelChars[13] = (char) (newestLabelChars[3] ^ 0x19);
            newestLabelChars[2] = (char) (newestLabelChars[0] ^ 0x45);
            newestLabelChars[5] = (char) (newestLabelChars[10] ^ 0);
            newestLabelChars[8] = (char) (newestLabelChars[10] ^ 0x16);
            newestLabelChars[7] = (char) (newestLabelChars[0] ^ 0x76);
            newestLabelChars[4] = (char) (newestLabelChars[13] ^ 0xb);
            newestLabelChars[6] = (char) (newestLabelChars[9] ^ 6);
            builder.append(new String(newestLabelChars).intern()).append(data.newestVersion);
            char[] upgradeLabelChars = new char[16];
            upgradeLabelChars[3] = (char) (0x6abe ^ 0x6ad9);
            upgradeLabelChars[7] = (char) (upgradeLabelChars[3] ^ 2);
            upgradeLabelChars[11] = (char) (upgradeLabelChars[3] ^ 0x14);
            upgradeLabelChars[10] = (char) (upgradeLabelChars[3] ^ 0x15);
            upgradeLabelChars[15] = (char) (upgradeLabelChars[10] ^ 0x4f);
            upgradeLabelChars[4] = (char) (upgradeLabelChars[7] ^ 0x17);
            upgradeLabelChars[2] = (char) (upgradeLabelChars[4] ^ 2);
            upgradeLabelChars[0] = (char) (upgradeLabelChars[2] ^ 0x50);
            upgradeLabelChars[13] = (char) (upgradeLabelChars[4] ^ 0x1d);
            upgradeLabelChars[5] = (char) (upgradeLabelChars[4] ^ 0x13);
            upgradeLabelChars[12] = (char) (upgradeLabelChars[5] ^ 8);
            upgradeLabelChars[1] = (char) (upgradeLabelChars[4] ^ 7);
            upgradeLabelChars[6] = (char) (upgradeLabelChars[2] ^ 0x14);
            upgradeLabelChars[14] = (char) (upgradeLabelChars[7] ^ 0xb);
            upgradeLabelChars[8] = (char) (upgradeLabelChars[2] ^ 0x26);
            upgradeLabelChars[9] = (char) (upgradeLabelChars[4] ^ 0x17);
            builder.append(new String(upgradeLabelChars).intern()).append(data.upgradeVersion);
            // One debug line holds every field of the rejected push data.
            LoggerFactory.getTraceLogger().debug(logTag, builder.toString());
            isValid = false;

        }

        // The verdict line for push data uses a 27-character prefix and the final boolean.
        char[] resultLogChars = new char[27];
        resultLogChars[4] = (char) (0x1fe0 ^ 0x1fae);
        resultLogChars[8] = (char) (resultLogChars[4] ^ 0x2f);
        resultLogChars[5] = (char) (resultLogChars[4] ^ 0xd);
        resultLogChars[25] = (char) (resultLogChars[5] ^ 0x30);
        resultLogChars[22] = (char) (resultLogChars[8] ^ 5);
        resultLogChars[3] = (char) (resultLogChars[4] ^ 0x17);
        resultLogChars[2] = (char) (resultLogChars[4] ^ 0x1d);
        resultLogChars[18] = (char) (resultLogChars[2] ^ 5);
        resultLogChars[24] = (char) (resultLogChars[22] ^ 0xd);
        resultLogChars[16] = (char) (resultLogChars[2] ^ 0x1a);
        resultLogChars[1] = (char) (resultLogChars[8] ^ 0x6784);
        resultLogChars[14] = (char) (resultLogChars[5] ^ 0x37);
        resultLogChars[12] = (char) (resultLogChars[1] ^ 0x6781);
        resultLogChars[10] = (char) (resultLogChars[4] ^ 0x2f);
        resultLogChars[19] = (char) (resultLogChars[18] ^ 0x37);
        resultLogChars[6] = (char) (resultLogChars[3] ^ 0x74);
        resultLogChars[20] = (char) (resultLogChars[5] ^ 0x2f);
        resultLogChars[26] = (char) (resultLogChars[1] ^ 0x67c5);
        resultLogChars[0] = (char) (resultLogChars[3] ^ 0x6899);
        resultLogChars[11] = (char) (resultLogChars[24] ^ 0x45);
        resultLogChars[17] = (char) (resultLogChars[26] ^ 0x53);
        resultLogChars[13] = (char) (resultLogChars[26] ^ 0x41);
        resultLogChars[9] = (char) (resultLogChars[24] ^ 0x1d);
        resultLogChars[23] = (char) (resultLogChars[9] ^ 0x54);
        resultLogChars[21] = (char) (resultLogChars[18] ^ 0x3f);
        resultLogChars[7] = (char) (resultLogChars[1] ^ 0x6781);
        resultLogChars[15] = (char) (resultLogChars[0] ^ 0x68a1);
        LoggerFactory.getTraceLogger().debug(logTag, new String(resultLogChars).intern().concat(String.valueOf(isValid)));
        return isValid;
    }

    /**
     * Returns 2 when the downloaded package file exists and its digest equals the remote digest
     * ignoring case. It returns 3 for every other outcome: black channel, missing file, empty
     * digest, mismatch or any exception. The initial -1 is overwritten on every path, so callers
     * only see 2 or 3.
     */
    public static int checkUpgradePackageState(ClientUpgradeRes clientUpgradeRes) {
        char[] tagChars = new char[11];
        tagChars[7] = (char) (0xffff98d3 ^ 0xffff98a7);
        tagChars[0] = (char) (tagChars[7] ^ 0x21);
        tagChars[5] = (char) (tagChars[7] ^ 0x11);
        tagChars[9] = (char) (tagChars[5] ^ 9);
        tagChars[2] = (char) (tagChars[7] ^ 0x10);
        tagChars[10] = (char) (tagChars[7] ^ 7);
        tagChars[1] = (char) (tagChars[0] ^ 0x25);
        tagChars[3] = (char) (tagChars[0] ^ 0x34);
        tagChars[4] = (char) (tagChars[3] ^ 0x15);
        tagChars[8] = (char) (tagChars[5] ^ 0xc);
        tagChars[6] = (char) (tagChars[4] ^ 0x21);
        // Eleven-character tag used by the digest log, the failure logs and the error log in the
        // catch.
        final String logTag = new String(tagChars).intern();

        // Placeholder only. Every path through the try or the catch assigns 2 or 3 before the
        // value is returned.
        int state = -1;
        try {
            // The black-channel check runs first and returns 3 from inside the try. Neither the
            // file nor the digests are touched in that case, and a null response is not
            // dereferenced.
            boolean isBlackChannel = UpgradeSilentDriveController.isInBlackChannel();
            if (isBlackChannel) {
                char[] blackLogChars = new char[21];
                blackLogChars[9] = (char) (0x5c8f ^ 0xba7);
                blackLogChars[17] = (char) (blackLogChars[9] ^ 0xffffc9f0);
                blackLogChars[4] = (char) (blackLogChars[17] ^ 0x454);
                blackLogChars[15] = (char) (blackLogChars[4] ^ 0xffffc5b5);
                blackLogChars[18] = (char) (blackLogChars[9] ^ 0x34f8);
                blackLogChars[5] = (char) (blackLogChars[17] ^ 0x61d4);
                blackLogChars[2] = (char) (blackLogChars[9] ^ 0x565);
                blackLogChars[12] = (char) (blackLogChars[18] ^ 0x3085);
                blackLogChars[10] = (char) (blackLogChars[15] ^ 0xffffc1e8);
                blackLogChars[6] = (char) (blackLogChars[9] ^ 0xffffdccd);
                blackLogChars[1] = (char) (blackLogChars[15] ^ 0x377f);
                blackLogChars[14] = (char) (blackLogChars[2] ^ 0x1c40);
                blackLogChars[20] = (char) (blackLogChars[15] ^ 0x377f);
                blackLogChars[8] = (char) (blackLogChars[12] ^ 0xffffc306);
                blackLogChars[7] = (char) (blackLogChars[14] ^ 0x202d);
                blackLogChars[19] = (char) (blackLogChars[10] ^ 0xffffe7eb);
                blackLogChars[3] = (char) (blackLogChars[18] ^ 0xbf1);
                blackLogChars[0] = (char) (blackLogChars[6] ^ 0xffffd4dc);
                blackLogChars[11] = (char) (blackLogChars[7] ^ 0x3a2d);
                blackLogChars[16] = (char) (blackLogChars[17] ^ 0x981);
                blackLogChars[13] = (char) (blackLogChars[9] ^ 0xffffa824);
                LoggerFactory.getTraceLogger().debug(logTag, new String(blackLogChars).intern());
                // A black channel counts as not ready, the same code used for a missing or
                // unverified file.
                state = 3;
                return state;
            }

            // A null response throws here. The catch below then turns that into state 3.
            String apkVersion = clientUpgradeRes.upgradeVersion;

            // UpgradeCpuSelectorHelper picks which digest from the response counts as the expected
            // one.
            String md5_remote = UpgradeCpuSelectorHelper.getFullMd5(clientUpgradeRes);
            // The expected file location comes from UpdatePackageManager and is keyed by the
            // upgrade version.
            String apkFilePath = UpdatePackageManager.getInstance().getUpgradeApkFilePath(apkVersion);
            // Hashing runs before the existence check. Whatever md5sum returns for a missing file,
            // the existence test below still yields 3, and a throw from it lands in the catch.
            String md5_local = MD5Util.md5sum(apkFilePath);

            char[] remoteLabelChars = new char[27];
            remoteLabelChars[22] = (char) (0xffff96d1 ^ 0xffffe055);
            remoteLabelChars[10] = (char) (remoteLabelChars[22] ^ 0x2ff9);
            remoteLabelChars[12] = (char) (remoteLabelChars[22] ^ 0x1303);
            remoteLabelChars[20] = (char) (remoteLabelChars[22] ^ 0x388f);
            remoteLabelChars[21] = (char) (remoteLabelChars[20] ^ 0x1dda);
            remoteLabelChars[13] = (char) (remoteLabelChars[20] ^ 0xfd);
            remoteLabelChars[26] = (char) (remoteLabelChars[10] ^ 0xffffa667);
            remoteLabelChars[9] = (char) (remoteLabelChars[21] ^ 0xffffdcac);
            remoteLabelChars[6] = (char) (remoteLabelChars[12] ^ 0x3875);
            remoteLabelChars[3] = (char) (remoteLabelChars[22] ^ 0xfffff9f9);
            remoteLabelChars[23] = (char) (remoteLabelChars[6] ^ 0x5d9f);
            remoteLabelChars[15] = (char) (remoteLabelChars[13] ^ 0x23bd);
            remoteLabelChars[5] = (char) (remoteLabelChars[20] ^ 0xffffce0e);
            remoteLabelChars[17] = (char) (remoteLabelChars[9] ^ 0xffffe870);
            remoteLabelChars[16] = (char) (remoteLabelChars[15] ^ 0xffff9247);
            remoteLabelChars[14] = (char) (remoteLabelChars[3] ^ 0xffffe7bd);
            remoteLabelChars[7] = (char) (remoteLabelChars[5] ^ 0xfffffeca);
            remoteLabelChars[0] = (char) (remoteLabelChars[20] ^ 0xffffd952);
            remoteLabelChars[25] = (char) (remoteLabelChars[5] ^ 0xffff8030);
            remoteLabelChars[18] = (char) (remoteLabelChars[5] ^ 0xffffd2a4);
            remoteLabelChars[24] = (char) (remoteLabelChars[9] ^ 0xffff8f19);
            remoteLabelChars[4] = (char) (remoteLabelChars[6] ^ 0x3fe4);
            remoteLabelChars[19] = (char) (remoteLabelChars[16] ^ 0xffff85e3);
            remoteLabelChars[8] = (char) (remoteLabelChars[25] ^ 0x4e3e);
            remoteLabelChars[11] = (char) (remoteLabelChars[5] ^ 0xfffff681);
            remoteLabelChars[1] = (char) (remoteLabelChars[15] ^ 0xfffff393);
            remoteLabelChars[2] = (char) (remoteLabelChars[26] ^ 0xffffb111);
            StringBuilder builder = new StringBuilder(new String(remoteLabelChars).intern()).append(md5_remote);
            char[] localLabelChars = new char[13];
            localLabelChars[4] = (char) (0xffffaeaa ^ 0xfffffc9a);
            localLabelChars[9] = (char) (localLabelChars[4] ^ 0x525d);
            localLabelChars[7] = (char) (localLabelChars[9] ^ 0x4e9b);
            localLabelChars[3] = (char) (localLabelChars[7] ^ 0xffffc18b);
            localLabelChars[0] = (char) (localLabelChars[4] ^ 0x521c);
            localLabelChars[12] = (char) (localLabelChars[7] ^ 0xffffb1ec);
            localLabelChars[10] = (char) (localLabelChars[0] ^ 0x48);
            localLabelChars[11] = (char) (localLabelChars[12] ^ 0xffffff2f);
            localLabelChars[2] = (char) (localLabelChars[7] ^ 0xfd);
            localLabelChars[1] = (char) (localLabelChars[2] ^ 0x4e2b);
            localLabelChars[5] = (char) (localLabelChars[1] ^ 0x76a4);
            localLabelChars[6] = (char) (localLabelChars[9] ^ 0x65ea);
            localLabelChars[8] = (char) (localLabelChars[0] ^ 0x76a8);
            // Logs both digests on one line, remote first, then local, each behind its own label.
            LoggerFactory.getTraceLogger().debug(logTag, builder.append(new String(localLabelChars).intern()).append(md5_local).toString());
            // Wraps the path in a File only to test existence and type. A null path makes this
            // constructor throw, which the catch turns into 3.
            File apkFile = new File(apkFilePath);

            // A missing path, or a path naming a directory, gives 3 without any extra log line.
            if (!apkFile.exists() || !apkFile.isFile()) {
                state = 3;
            } else if (StringUtils.isEmpty(md5_local) || StringUtils.isEmpty(md5_remote)) {
                // An empty local or remote digest cannot be compared, so it is treated like a
                // mismatch and logged with its own text.
                state = 3;
                char[] emptyLogChars = new char[38];
                emptyLogChars[12] = (char) (0x3ceb ^ 0x596c);
                emptyLogChars[0] = (char) (emptyLogChars[12] ^ 0xfffff2de);
                emptyLogChars[8] = (char) (emptyLogChars[0] ^ 0xffffd952);
                emptyLogChars[23] = (char) (emptyLogChars[0] ^ 0xfffff54f);
                emptyLogChars[11] = (char) (emptyLogChars[8] ^ 0x388f);
                emptyLogChars[19] = (char) (emptyLogChars[23] ^ 0x6236);
                emptyLogChars[7] = (char) (emptyLogChars[8] ^ 0x30c4);
                emptyLogChars[24] = (char) (emptyLogChars[7] ^ 0x19c2);
                emptyLogChars[33] = (char) (emptyLogChars[0] ^ 0xffff9734);
                emptyLogChars[9] = (char) (emptyLogChars[12] ^ 0xffffeafa);
                emptyLogChars[1] = (char) (emptyLogChars[19] ^ 0xffff9ef8);
                emptyLogChars[15] = (char) (emptyLogChars[19] ^ 0x6d6b);
                emptyLogChars[4] = (char) (emptyLogChars[9] ^ 0xffffed6b);
                emptyLogChars[13] = (char) (emptyLogChars[23] ^ 0x2ce0);
                emptyLogChars[16] = (char) (emptyLogChars[11] ^ 0xffff8988);
                emptyLogChars[31] = (char) (emptyLogChars[1] ^ 0xffff9eb4);
                emptyLogChars[3] = (char) (emptyLogChars[8] ^ 0xffffc176);
                emptyLogChars[14] = (char) (emptyLogChars[0] ^ 0xffffff99);
                emptyLogChars[26] = (char) (emptyLogChars[23] ^ 0x18f9);
                emptyLogChars[20] = (char) (emptyLogChars[8] ^ 0x4e66);
                emptyLogChars[37] = (char) (emptyLogChars[1] ^ 0xffffe4a2);
                emptyLogChars[17] = (char) (emptyLogChars[24] ^ 0x21);
                emptyLogChars[22] = (char) (emptyLogChars[13] ^ 0x4ec3);
                emptyLogChars[10] = (char) (emptyLogChars[31] ^ 0x5911);
                emptyLogChars[18] = (char) (emptyLogChars[16] ^ 0xffffa83c);
                emptyLogChars[25] = (char) (emptyLogChars[7] ^ 0x2c6e);
                emptyLogChars[27] = (char) (emptyLogChars[10] ^ 0x27a4);
                emptyLogChars[34] = (char) (emptyLogChars[17] ^ 0x6748);
                emptyLogChars[5] = (char) (emptyLogChars[14] ^ 0xffffe8c5);
                emptyLogChars[21] = (char) (emptyLogChars[7] ^ 0x7eab);
                emptyLogChars[6] = (char) (emptyLogChars[14] ^ 0x3532);
                emptyLogChars[35] = (char) (emptyLogChars[31] ^ 0x59);
                emptyLogChars[36] = (char) (emptyLogChars[31] ^ 0x4e56);
                emptyLogChars[28] = (char) (emptyLogChars[4] ^ 0x1492);
                emptyLogChars[2] = (char) (emptyLogChars[36] ^ 0x31);
                emptyLogChars[30] = (char) (emptyLogChars[18] ^ 0x5745);
                emptyLogChars[29] = (char) (emptyLogChars[17] ^ 0x674a);
                emptyLogChars[32] = (char) (emptyLogChars[33] ^ 1);
                LoggerFactory.getTraceLogger().debug(logTag, new String(emptyLogChars).intern());
            } else if (StringUtils.equalsIgnoreCase(md5_remote, md5_local)) {
                // The comparison ignores case, so two digests that differ only in hex letter case,
                // such as ABC1 and abc1, count as equal and the package is ready.
                state = 2;
            } else {
                // Digests differ, so the file on disk is not the expected package.
                state = 3;
                char[] mismatchLogChars = new char[30];
                mismatchLogChars[9] = (char) (0xfffffb94 ^ 0x74e9);
                mismatchLogChars[28] = (char) (mismatchLogChars[9] ^ 0x258);
                mismatchLogChars[14] = (char) (mismatchLogChars[9] ^ 0xffffe7bd);
                mismatchLogChars[12] = (char) (mismatchLogChars[28] ^ 0xffffe8a2);
                mismatchLogChars[22] = (char) (mismatchLogChars[14] ^ 0x688d);
                mismatchLogChars[21] = (char) (mismatchLogChars[28] ^ 0xffffc3d3);
                mismatchLogChars[7] = (char) (mismatchLogChars[12] ^ 0x1b48);
                mismatchLogChars[27] = (char) (mismatchLogChars[12] ^ 0x3cb6);
                mismatchLogChars[4] = (char) (mismatchLogChars[28] ^ 0xffffef33);
                mismatchLogChars[29] = (char) (mismatchLogChars[7] ^ 0xffff81ce);
                mismatchLogChars[26] = (char) (mismatchLogChars[14] ^ 0xfffff24c);
                mismatchLogChars[3] = (char) (mismatchLogChars[21] ^ 0xffffc18b);
                mismatchLogChars[6] = (char) (mismatchLogChars[21] ^ 0x1304);
                mismatchLogChars[1] = (char) (mismatchLogChars[26] ^ 0x454);
                mismatchLogChars[20] = (char) (mismatchLogChars[3] ^ 0xffffeafa);
                mismatchLogChars[19] = (char) (mismatchLogChars[22] ^ 0x26);
                mismatchLogChars[18] = (char) (mismatchLogChars[29] ^ 0xffffff71);
                mismatchLogChars[24] = (char) (mismatchLogChars[18] ^ 0x45);
                mismatchLogChars[13] = (char) (mismatchLogChars[1] ^ 0xffffd02e);
                mismatchLogChars[0] = (char) (mismatchLogChars[6] ^ 0xffffcaab);
                mismatchLogChars[25] = (char) (mismatchLogChars[29] ^ 0xffff9720);
                mismatchLogChars[17] = (char) (mismatchLogChars[1] ^ 0xffff9eb9);
                mismatchLogChars[11] = (char) (mismatchLogChars[25] ^ 0x1ea5);
                mismatchLogChars[5] = (char) (mismatchLogChars[27] ^ 0xffffd934);
                mismatchLogChars[15] = (char) (mismatchLogChars[12] ^ 0x8cc);
                mismatchLogChars[8] = (char) (mismatchLogChars[13] ^ 0xfd);
                mismatchLogChars[10] = (char) (mismatchLogChars[4] ^ 0x3b6b);
                mismatchLogChars[23] = (char) (mismatchLogChars[22] ^ 9);
                mismatchLogChars[16] = (char) (mismatchLogChars[1] ^ 0x61d4);
                mismatchLogChars[2] = (char) (mismatchLogChars[5] ^ 0xffffce0e);
                LoggerFactory.getTraceLogger().debug(logTag, new String(mismatchLogChars).intern());
            }
        } catch (Exception e) {
            // Any exception in the checks, for example a null response or a failure while hashing,
            // gives 3 and is logged with its stack trace.
            state = 3;
            char[] errorLogChars = new char[29];
            errorLogChars[3] = (char) (0xffffd371 ^ 0xffffd312);
            errorLogChars[28] = (char) (errorLogChars[3] ^ 0x43);
            errorLogChars[4] = (char) (errorLogChars[28] ^ 0x4b);
            errorLogChars[15] = (char) (errorLogChars[3] ^ 0x17);
            errorLogChars[8] = (char) (errorLogChars[15] ^ 0x11);
            errorLogChars[17] = (char) (errorLogChars[8] ^ 0x36);
            errorLogChars[14] = (char) (errorLogChars[8] ^ 4);
            errorLogChars[7] = (char) (errorLogChars[17] ^ 0x3f);
            errorLogChars[25] = (char) (errorLogChars[8] ^ 0x17);
            errorLogChars[9] = (char) (errorLogChars[8] ^ 0xb);
            errorLogChars[27] = (char) (errorLogChars[14] ^ 0x13);
            errorLogChars[11] = (char) (errorLogChars[25] ^ 0x27);
            errorLogChars[2] = (char) (errorLogChars[15] ^ 0x11);
            errorLogChars[20] = (char) (errorLogChars[25] ^ 6);
            errorLogChars[5] = (char) (errorLogChars[8] ^ 0x36);
            errorLogChars[6] = (char) (errorLogChars[9] ^ 7);
            errorLogChars[0] = (char) (errorLogChars[11] ^ 0x36);
            errorLogChars[13] = (char) (errorLogChars[28] ^ 0x44);
            errorLogChars[21] = (char) (errorLogChars[5] ^ 0x36);
            errorLogChars[18] = (char) (errorLogChars[14] ^ 0x15);
            errorLogChars[10] = (char) (errorLogChars[15] ^ 0);
            errorLogChars[12] = (char) (errorLogChars[15] ^ 4);
            errorLogChars[26] = (char) (errorLogChars[15] ^ 0x1b);
            errorLogChars[1] = (char) (errorLogChars[10] ^ 0x1c);
            errorLogChars[16] = (char) (errorLogChars[8] ^ 0);
            errorLogChars[22] = (char) (errorLogChars[27] ^ 0x52);
            errorLogChars[24] = (char) (errorLogChars[27] ^ 0);
            errorLogChars[19] = (char) (errorLogChars[27] ^ 0x13);
            errorLogChars[23] = (char) (errorLogChars[26] ^ 0xa);
            LoggerFactory.getTraceLogger().error(logTag, new String(errorLogChars).intern(), e);
        }

        // Only 2 or 3 reach this line; see the branches above.
        return state;
    }

    /**
     * Reads the current user id. If it is null, the method polls up to 10 times, 500 ms apart,
     * blocking the calling thread for up to about five seconds. It then passes an empty condition
     * and otherwise requires an exact, case-sensitive match.
     */
    public static boolean checkUserIdCondition(String userCondition) {
        // A null id starts the polling below, while an empty but non-null id skips it and goes
        // straight to the comparison.
        String currentUserId = UpgradeConfig.getInstance().getCurrentUserId();
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0xffffc736 ^ 0xffffc757);
        tagChars[8] = (char) (tagChars[3] ^ 8);
        tagChars[0] = (char) (tagChars[3] ^ 0x34);
        tagChars[5] = (char) (tagChars[0] ^ 0x30);
        tagChars[6] = (char) (tagChars[3] ^ 0x34);
        tagChars[1] = (char) (tagChars[5] ^ 0x15);
        tagChars[4] = (char) (tagChars[3] ^ 0x15);
        tagChars[9] = (char) (tagChars[5] ^ 9);
        tagChars[7] = (char) (tagChars[6] ^ 0x21);
        tagChars[10] = (char) (tagChars[3] ^ 0x12);
        tagChars[2] = (char) (tagChars[9] ^ 8);
        final String logTag = new String(tagChars).intern();

        // Polling begins only on null. Once inside the loop, an empty id is treated the same as
        // null and the wait continues.
        if (currentUserId == null) {
            // Ten attempts at 500 ms give a worst case of about 5000 ms before comparing with
            // whatever id is present then, possibly still null or empty.
            for (int i = 0; i < 10; i++) {
                try {
                    char[] retryLogChars = new char[24];
                    retryLogChars[12] = (char) (0x5ef7 ^ 1);
                    retryLogChars[21] = (char) (retryLogChars[12] ^ 0x5eda);
                    retryLogChars[2] = (char) (retryLogChars[21] ^ 0x49);
                    retryLogChars[1] = (char) (retryLogChars[2] ^ 0x16);
                    retryLogChars[14] = (char) (retryLogChars[21] ^ 0x19);
                    retryLogChars[7] = (char) (retryLogChars[14] ^ 0x5a);
                    retryLogChars[3] = (char) (retryLogChars[14] ^ 0x47);
                    retryLogChars[19] = (char) (retryLogChars[14] ^ 0x51b8);
                    retryLogChars[6] = (char) (retryLogChars[21] ^ 0x4a);
                    retryLogChars[13] = (char) (retryLogChars[14] ^ 0xffff8fea);
                    retryLogChars[23] = (char) (retryLogChars[6] ^ 0x5b);
                    retryLogChars[9] = (char) (retryLogChars[6] ^ 0x4e5c);
                    retryLogChars[11] = (char) (retryLogChars[6] ^ 0x4a);
                    retryLogChars[17] = (char) (retryLogChars[23] ^ 0x50);
                    retryLogChars[22] = (char) (retryLogChars[12] ^ 0x5e9f);
                    retryLogChars[5] = (char) (retryLogChars[12] ^ 0x5e98);
                    retryLogChars[0] = (char) (retryLogChars[23] ^ 0x48);
                    retryLogChars[10] = (char) (retryLogChars[9] ^ 0x3440);
                    retryLogChars[15] = (char) (retryLogChars[19] ^ 0x51bd);
                    retryLogChars[16] = (char) (retryLogChars[19] ^ 0x51bd);
                    retryLogChars[18] = (char) (retryLogChars[2] ^ 0x16);
                    retryLogChars[20] = (char) (retryLogChars[13] ^ 0xffffdc64);
                    retryLogChars[4] = (char) (retryLogChars[20] ^ 0x53d2);
                    retryLogChars[8] = (char) (retryLogChars[16] ^ 0x10);
                    LoggerFactory.getTraceLogger().debug(logTag,
                            new String(retryLogChars).intern().concat(String.valueOf(i)));
                    // Sleeps before each read. An interruption throws here, and the catch below
                    // logs it and leaves the loop.
                    Thread.sleep(500);
                    // Re-reads the id from UpgradeConfig after each pause, so a user id set by
                    // another part of the app during the wait is picked up.
                    currentUserId = UpgradeConfig.getInstance().getCurrentUserId();
                    // TextUtils.isEmpty covers both null and empty, so the loop continues until a
                    // non-empty id appears or the attempts run out.
                    if (TextUtils.isEmpty(currentUserId)) {
                        char[] failPrefixChars = new char[2];
                        failPrefixChars[0] = (char) (0x23b ^ 0x5ccd);
                        failPrefixChars[1] = (char) (failPrefixChars[0] ^ 0x39e9);
                        StringBuilder builder = new StringBuilder(new String(failPrefixChars).intern()).append(i);
                        char[] failSuffixChars = new char[9];
                        failSuffixChars[7] = (char) (0x618d ^ 0x2fb7);
                        failSuffixChars[1] = (char) (failSuffixChars[7] ^ 0x1dec);
                        failSuffixChars[3] = (char) (failSuffixChars[1] ^ 0x2552);
                        failSuffixChars[5] = (char) (failSuffixChars[7] ^ 0x4e53);
                        failSuffixChars[4] = (char) (failSuffixChars[3] ^ 0x76f1);
                        failSuffixChars[0] = (char) (failSuffixChars[5] ^ 0x1a);
                        failSuffixChars[8] = (char) (failSuffixChars[0] ^ 0x53);
                        failSuffixChars[2] = (char) (failSuffixChars[3] ^ 0x24b4);
                        failSuffixChars[6] = (char) (failSuffixChars[3] ^ 0x76e0);
                        LoggerFactory.getTraceLogger().debug(logTag,
                                builder.append(new String(failSuffixChars).intern()).append(currentUserId).toString());
                    } else {
                        // The first non-empty id ends polling early. For example, if it appears
                        // before the third read, only three sleeps totalling 1500 ms occur.
                        break;
                    }

                } catch (Exception e) {
                    // Any failure, interruption included, stops polling at once and keeps whatever
                    // id was read last.
                    LoggerFactory.getTraceLogger().warn(logTag, e);
                    break;
                }
            }
        }

        // Default false. The only ways to true are an empty condition or an exact match.
        boolean isConditionOK = false;

        // An empty or null condition means no user restriction, so every user passes.
        if (TextUtils.isEmpty(userCondition)) {
            isConditionOK = true;
        } else {
            if (userCondition != null) {
                // String.equals is exact and case-sensitive. If the id is still null after
                // polling, any non-empty condition gives false, because equals(null) is false.
                isConditionOK = userCondition.equals(currentUserId);
            }
        }

        char[] userIdLabelChars = new char[8];
        userIdLabelChars[0] = (char) (0xffff8c6d ^ 0xffffd33e);
        userIdLabelChars[3] = (char) (userIdLabelChars[0] ^ 0x3d64);
        userIdLabelChars[6] = (char) (userIdLabelChars[3] ^ 0x6253);
        userIdLabelChars[2] = (char) (userIdLabelChars[6] ^ 0x754c);
        userIdLabelChars[5] = (char) (userIdLabelChars[0] ^ 0x5f3a);
        userIdLabelChars[7] = (char) (userIdLabelChars[3] ^ 0x620a);
        userIdLabelChars[1] = (char) (userIdLabelChars[5] ^ 0x5224);
        userIdLabelChars[4] = (char) (userIdLabelChars[6] ^ 0x11);
        // The log shows the current id, the condition and the result. A null id or condition is
        // written as null.
        StringBuilder builder = new StringBuilder(new String(userIdLabelChars).intern()).append(currentUserId);
        char[] conditionLabelChars = new char[12];
        conditionLabelChars[3] = (char) (0xffff816e ^ 0xffff8100);
        conditionLabelChars[1] = (char) (conditionLabelChars[3] ^ 0x1d);
        conditionLabelChars[6] = (char) (conditionLabelChars[1] ^ 0x53a2);
        conditionLabelChars[0] = (char) (conditionLabelChars[1] ^ 0x53);
        conditionLabelChars[10] = (char) (conditionLabelChars[3] ^ 0xa);
        conditionLabelChars[2] = (char) (conditionLabelChars[3] ^ 0x17);
        conditionLabelChars[8] = (char) (conditionLabelChars[2] ^ 0xc);
        conditionLabelChars[5] = (char) (conditionLabelChars[8] ^ 0x4e7e);
        conditionLabelChars[9] = (char) (conditionLabelChars[1] ^ 0x1a);
        conditionLabelChars[4] = (char) (conditionLabelChars[9] ^ 0xa);
        conditionLabelChars[11] = (char) (conditionLabelChars[4] ^ 0x5e);
        conditionLabelChars[7] = (char) (conditionLabelChars[3] ^ 0x76ea);
        builder.append(new String(conditionLabelChars).intern()).append(userCondition);
        char[] resultLabelChars = new char[27];
        resultLabelChars[15] = (char) (0x3e64 ^ 0x3e16);
        resultLabelChars[3] = (char) (resultLabelChars[15] ^ 0xffff8dc1);
        resultLabelChars[24] = (char) (resultLabelChars[3] ^ 0xffff8dde);
        resultLabelChars[13] = (char) (resultLabelChars[3] ^ 0xffff8dc0);
        resultLabelChars[17] = (char) (resultLabelChars[3] ^ 0xffff8dd7);
        resultLabelChars[21] = (char) (resultLabelChars[13] ^ 0x15);
        resultLabelChars[18] = (char) (resultLabelChars[15] ^ 0x31);
        resultLabelChars[19] = (char) (resultLabelChars[21] ^ 9);
        resultLabelChars[4] = (char) (resultLabelChars[19] ^ 0x7547);
        resultLabelChars[0] = (char) (resultLabelChars[3] ^ 0xffffeb9c);
        resultLabelChars[12] = (char) (resultLabelChars[4] ^ 0x757d);
        resultLabelChars[14] = (char) (resultLabelChars[0] ^ 0x664a);
        resultLabelChars[16] = (char) (resultLabelChars[3] ^ 0xffff8dfa);
        resultLabelChars[25] = (char) (resultLabelChars[4] ^ 0x7515);
        resultLabelChars[20] = (char) (resultLabelChars[16] ^ 0x27);
        resultLabelChars[10] = (char) (resultLabelChars[21] ^ 0xf);
        resultLabelChars[6] = (char) (resultLabelChars[18] ^ 0x7eb7);
        resultLabelChars[11] = (char) (resultLabelChars[3] ^ 0xffff8dc0);
        resultLabelChars[26] = (char) (resultLabelChars[18] ^ 0x63);
        resultLabelChars[5] = (char) (resultLabelChars[20] ^ 0x6259);
        resultLabelChars[8] = (char) (resultLabelChars[10] ^ 0x6708);
        resultLabelChars[7] = (char) (resultLabelChars[24] ^ 0x5ecb);
        resultLabelChars[9] = (char) (resultLabelChars[10] ^ 0x4e9f);
        resultLabelChars[22] = (char) (resultLabelChars[5] ^ 0x6258);
        resultLabelChars[23] = (char) (resultLabelChars[11] ^ 1);
        resultLabelChars[2] = (char) (resultLabelChars[11] ^ 0x6e92);
        resultLabelChars[1] = (char) (resultLabelChars[2] ^ 0x3ac7);
        // This log line is written for both outcomes, just before the boolean is returned.
        LoggerFactory.getTraceLogger().debug(logTag,
                builder.append(new String(resultLabelChars).intern()).append(isConditionOK).toString());
        return isConditionOK;
    }

    /**
     * Copies seven fields from UpdateInfo into a new response and returns null for null input.
     * Other fields, such as netType and the android64 ones, keep whatever a new ClientUpgradeRes
     * holds.
     */
    public static ClientUpgradeRes convert(UpdateInfo updateRes) {
        ClientUpgradeRes res = null;
        // A null input skips allocation, so callers must handle a null result.
        if (updateRes != null) {
            res = new ClientUpgradeRes();
            res.downloadURL = updateRes.downloadURL;
            res.fullMd5 = updateRes.fullMd5;
            res.guideMemo = updateRes.guideMemo;
            // memo is copied separately from guideMemo, unlike the push-data conversion, which
            // fills both from guideMemo.
            res.memo = updateRes.memo;
            res.newestVersion = updateRes.newestVersion;
            res.resultStatus = updateRes.resultStatus;
            res.upgradeVersion = updateRes.upgradeVersion;
        }
        return res;
    }

    /**
     * Gathers every ABI the device reports into a set and returns it as a JSON array string.
     * Duplicates are removed, and null or empty entries are dropped. On failure it returns an
     * empty string. Because a HashSet has no fixed order, the order of entries in the array is not
     * guaranteed.
     */
    private static String getCpuInfos() {
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0xffffd178 ^ 0xffffd10b);
        tagChars[3] = (char) (tagChars[10] ^ 0x12);
        tagChars[2] = (char) (tagChars[10] ^ 0x17);
        tagChars[8] = (char) (tagChars[10] ^ 0x1a);
        tagChars[5] = (char) (tagChars[10] ^ 0x16);
        tagChars[4] = (char) (tagChars[8] ^ 0x1d);
        tagChars[7] = (char) (tagChars[2] ^ 0x10);
        tagChars[0] = (char) (tagChars[3] ^ 0x34);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
        tagChars[9] = (char) (tagChars[8] ^ 5);
        tagChars[6] = (char) (tagChars[10] ^ 0x26);
        final String logTag = new String(tagChars).intern();
        // Starts empty, so an exception thrown before the JSON step makes the method return the
        // empty string.
        String cpuInfos = "";
        try {
            // A set keeps an ABI reported by several of the Build fields only once. For example,
            // an ABI listed in CPU_ABI and again in SUPPORTED_ABIS appears once.
            Set<String> abis = new HashSet<String>();
            abis.add(Build.CPU_ABI);
            abis.add(Build.CPU_ABI2);

            // The SUPPORTED_* arrays exist only from API 21, so older devices contribute only
            // CPU_ABI and CPU_ABI2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (Build.SUPPORTED_ABIS != null) {
                    for (String abi : Build.SUPPORTED_ABIS) {
                        abis.add(abi);
                    }
                }

                if (Build.SUPPORTED_32_BIT_ABIS != null) {
                    for (String abi : Build.SUPPORTED_32_BIT_ABIS) {
                        abis.add(abi);
                    }
                }

                if (Build.SUPPORTED_64_BIT_ABIS != null) {
                    for (String abi : Build.SUPPORTED_64_BIT_ABIS) {
                        abis.add(abi);
                    }
                }
            }

            // Null and empty names are filtered here, not when they are added to the set. The set
            // may therefore hold them, but the array never does.
            JSONArray array = new JSONArray();
            for (String abi : abis) {
                if (abi != null && abi.length() > 0) {
                    array.put(abi);
                }
            }
            // JSONArray.toString gives compact text such as ["a","b"]. An empty set still yields
            // the two-character text [].
            cpuInfos = array.toString();
            char[] cpuLogChars = new char[6];
            cpuLogChars[4] = (char) (0x19e0 ^ 0x798f);
            cpuLogChars[0] = (char) (cpuLogChars[4] ^ 0x600c);
            cpuLogChars[5] = (char) (cpuLogChars[4] ^ 0x6052);
            cpuLogChars[3] = (char) (cpuLogChars[4] ^ 0x2f8e);
            cpuLogChars[2] = (char) (cpuLogChars[5] ^ 0x48);
            cpuLogChars[1] = (char) (cpuLogChars[5] ^ 0x4d);
            // If this log line throws, the computed JSON is already in cpuInfos and is still
            // returned after the catch.
            LoggerFactory.getTraceLogger().debug(logTag, new String(cpuLogChars).intern().concat(String.valueOf(cpuInfos)));
        } catch (Exception e) {
            // Nine-character text for the error log. The method still returns normally, with
            // whatever cpuInfos held at the moment of failure.
            char[] errorLogChars = new char[9];
            errorLogChars[3] = (char) (0x7f93 ^ 0x7fe3);
            errorLogChars[5] = (char) (errorLogChars[3] ^ 0x4f91);
            errorLogChars[7] = (char) (errorLogChars[3] ^ 0x5f72);
            errorLogChars[1] = (char) (errorLogChars[7] ^ 0xcd4);
            errorLogChars[0] = (char) (errorLogChars[7] ^ 0xffffdcb5);
            errorLogChars[6] = (char) (errorLogChars[7] ^ 0x3f6d);
            errorLogChars[2] = (char) (errorLogChars[1] ^ 0x53b5);
            errorLogChars[8] = (char) (errorLogChars[0] ^ 0xffffdd8f);
            errorLogChars[4] = (char) (errorLogChars[6] ^ 0x601a);
            LoggerFactory.getTraceLogger().error(logTag, new String(errorLogChars).intern(), e);
        }
        // Never null: either the JSON text or the initial empty string.
        return cpuInfos;
    }

    /**
     * Returns a new map with one entry, an assembled 18-character key mapped to the CPU ABI JSON.
     * Each call builds a new map, so callers may change it freely.
     */
    private static Map<String, String> getExtInfos() {
        Map<String, String> extInfos = new HashMap<String, String>();
        // Collected first, so any failure there has already been turned into an empty value before
        // the map is filled.
        String cpuInfos = getCpuInfos();
        char[] keyChars = new char[18];
        keyChars[6] = (char) (0x2b96 ^ 0x2be2);
        keyChars[13] = (char) (keyChars[6] ^ 0x1a);
        keyChars[16] = (char) (keyChars[13] ^ 0x1a);
        keyChars[11] = (char) (keyChars[16] ^ 0x1d);
        keyChars[1] = (char) (keyChars[11] ^ 0x19);
        keyChars[4] = (char) (keyChars[16] ^ 0x1a);
        keyChars[2] = (char) (keyChars[1] ^ 5);
        keyChars[12] = (char) (keyChars[16] ^ 0x1b);
        keyChars[7] = (char) (keyChars[12] ^ 0x1d);
        keyChars[9] = (char) (keyChars[11] ^ 0xa);
        keyChars[5] = (char) (keyChars[13] ^ 0x1d);
        keyChars[17] = (char) (keyChars[9] ^ 0x10);
        keyChars[8] = (char) (keyChars[7] ^ 7);
        keyChars[14] = (char) (keyChars[2] ^ 0x26);
        keyChars[0] = (char) (keyChars[7] ^ 0x11);
        keyChars[15] = (char) (keyChars[7] ^ 0x17);
        keyChars[10] = (char) (keyChars[16] ^ 0);
        keyChars[3] = (char) (keyChars[6] ^ 0x3d);
        // The key is assembled on each call, and intern makes every call share the same String
        // instance.
        extInfos.put(new String(keyChars).intern(), cpuInfos);
        return extInfos;
    }

    /**
     * Returns the stored response by reference. A caller changing its fields changes the object
     * every other caller sees.
     */
    public static ClientUpgradeRes getUpdateRes() {
        return updateRes;
    }

    /**
     * Starts the system installer for the given file. First it clears a cached entry and the
     * silent-upgrade info, then it sends a view intent in a new task. On API 24 and later it uses
     * a FileProvider content URI with a read grant, and on older ones a file URI. Any exception is
     * logged, and no installer starts from that point on.
     */
    public static void installApk(String apkFilePath) {
        char[] tagChars = new char[11];
        tagChars[7] = (char) (0xffffa5f9 ^ 0xffffa58d);
        tagChars[10] = (char) (tagChars[7] ^ 7);
        tagChars[4] = (char) (tagChars[7] ^ 0);
        tagChars[0] = (char) (tagChars[4] ^ 0x21);
        tagChars[1] = (char) (tagChars[7] ^ 4);
        tagChars[5] = (char) (tagChars[4] ^ 0x11);
        tagChars[8] = (char) (tagChars[4] ^ 0x1d);
        tagChars[3] = (char) (tagChars[0] ^ 0x34);
        tagChars[9] = (char) (tagChars[5] ^ 9);
        tagChars[2] = (char) (tagChars[0] ^ 0x31);
        tagChars[6] = (char) (tagChars[9] ^ 0x39);
        final String logTag = new String(tagChars).intern();
        // A null path does nothing at all: no cache removal, no silent-info removal and no log.
        if (apkFilePath != null) {
            try {
                // The cache service is looked up by interface name. If the lookup yields null,
                // remove throws and the catch ends the method before any installer starts.
                GenericMemCacheService memCache = (GenericMemCacheService)
                        LauncherApplicationAgent.getInstance().getMicroApplicationContext().
                        findServiceByInterface(GenericMemCacheService.class.getName());
                char[] cacheKeyChars = new char[30];
                cacheKeyChars[10] = (char) (0x4f8b ^ 0x4fe4);
                cacheKeyChars[8] = (char) (cacheKeyChars[10] ^ 1);
                cacheKeyChars[7] = (char) (cacheKeyChars[10] ^ 6);
                cacheKeyChars[29] = (char) (cacheKeyChars[10] ^ 0x16);
                cacheKeyChars[28] = (char) (cacheKeyChars[10] ^ 0xa);
                cacheKeyChars[4] = (char) (cacheKeyChars[10] ^ 0x1b);
                cacheKeyChars[26] = (char) (cacheKeyChars[4] ^ 0x2b);
                cacheKeyChars[0] = (char) (cacheKeyChars[10] ^ 0x1a);
                cacheKeyChars[11] = (char) (cacheKeyChars[10] ^ 0x30);
                cacheKeyChars[16] = (char) (cacheKeyChars[11] ^ 0x3a);
                cacheKeyChars[18] = (char) (cacheKeyChars[11] ^ 0x30);
                cacheKeyChars[24] = (char) (cacheKeyChars[4] ^ 0x1b);
                cacheKeyChars[3] = (char) (cacheKeyChars[10] ^ 0xe);
                cacheKeyChars[13] = (char) (cacheKeyChars[10] ^ 0xe);
                cacheKeyChars[15] = (char) (cacheKeyChars[18] ^ 7);
                cacheKeyChars[22] = (char) (cacheKeyChars[26] ^ 0x2d);
                cacheKeyChars[12] = (char) (cacheKeyChars[18] ^ 0xc);
                cacheKeyChars[21] = (char) (cacheKeyChars[28] ^ 0);
                cacheKeyChars[20] = (char) (cacheKeyChars[24] ^ 0x30);
                cacheKeyChars[19] = (char) (cacheKeyChars[16] ^ 0xb);
                cacheKeyChars[14] = (char) (cacheKeyChars[3] ^ 2);
                cacheKeyChars[17] = (char) (cacheKeyChars[22] ^ 0x2d);
                cacheKeyChars[9] = (char) (cacheKeyChars[18] ^ 9);
                cacheKeyChars[1] = (char) (cacheKeyChars[26] ^ 0x2f);
                cacheKeyChars[27] = (char) (cacheKeyChars[16] ^ 0xe);
                cacheKeyChars[23] = (char) (cacheKeyChars[28] ^ 0x17);
                cacheKeyChars[2] = (char) (cacheKeyChars[12] ^ 7);
                cacheKeyChars[6] = (char) (cacheKeyChars[7] ^ 0x36);
                cacheKeyChars[5] = (char) (cacheKeyChars[4] ^ 0x11);
                cacheKeyChars[25] = (char) (cacheKeyChars[20] ^ 0x2d);
                // Removes one entry under an assembled 30-character key before the install is
                // attempted, so the entry is gone even if the launch later fails.
                memCache.remove(new String(cacheKeyChars).intern());
                char[] removedLogChars = new char[8];
                removedLogChars[1] = (char) (0x108a ^ 0xffff86ee);
                removedLogChars[2] = (char) (removedLogChars[1] ^ 0x13d);
                removedLogChars[6] = (char) (removedLogChars[2] ^ 0xffffd8b8);
                removedLogChars[5] = (char) (removedLogChars[1] ^ 0xffffe8c3);
                removedLogChars[0] = (char) (removedLogChars[5] ^ 0x2c87);
                removedLogChars[3] = (char) (removedLogChars[1] ^ 0x8bc);
                removedLogChars[7] = (char) (removedLogChars[6] ^ 0x2f8e);
                removedLogChars[4] = (char) (removedLogChars[0] ^ 0x167);
                LoggerFactory.getTraceLogger().info(logTag, new String(removedLogChars).intern());

                // Silent-upgrade info is also removed before launch, and it is not restored if
                // startActivity throws.
                UpgradeSilentManager.removeUpgradeInfoForSilent();

                // The action text comes from decodeChars, which derives all 26 characters from the
                // integer key given here.
                final String intentAction = new String(decodeChars(-86 - 1464632567 ^ 0xc21ebfcd)).intern();
                Intent intent = new Intent(intentAction);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The File is built without an existence check. A missing file surfaces later, in
                // FileProvider or in the installer.
                File apkFile = new File(apkFilePath);
                Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
                int sdkInt = Build.VERSION.SDK_INT;
                // The 39-character type text is set together with the data URI on both API
                // branches, so both use the same type.
                char[] typeChars = new char[39];
                typeChars[16] = (char) (0xffff8394 ^ 0xffff83f5);
                typeChars[28] = (char) (typeChars[16] ^ 0);
                typeChars[36] = (char) (typeChars[28] ^ 8);
                typeChars[30] = (char) (typeChars[28] ^ 4);
                typeChars[11] = (char) (typeChars[30] ^ 0x4a);
                typeChars[9] = (char) (typeChars[11] ^ 0x40);
                typeChars[23] = (char) (typeChars[30] ^ 0x4b);
                typeChars[8] = (char) (typeChars[23] ^ 0x47);
                typeChars[35] = (char) (typeChars[30] ^ 0xd);
                typeChars[19] = (char) (typeChars[23] ^ 0x5c);
                typeChars[21] = (char) (typeChars[19] ^ 0x1b);
                typeChars[27] = (char) (typeChars[35] ^ 3);
                typeChars[31] = (char) (typeChars[27] ^ 0x46);
                typeChars[17] = (char) (typeChars[23] ^ 0x40);
                typeChars[0] = (char) (typeChars[16] ^ 0);
                typeChars[7] = (char) (typeChars[19] ^ 6);
                typeChars[12] = (char) (typeChars[8] ^ 0x1f);
                typeChars[33] = (char) (typeChars[35] ^ 0x1a);
                typeChars[5] = (char) (typeChars[31] ^ 0x4e);
                typeChars[29] = (char) (typeChars[28] ^ 6);
                typeChars[37] = (char) (typeChars[30] ^ 0x13);
                typeChars[38] = (char) (typeChars[33] ^ 0x17);
                typeChars[14] = (char) (typeChars[11] ^ 0x4b);
                typeChars[32] = (char) (typeChars[37] ^ 0x17);
                typeChars[34] = (char) (typeChars[5] ^ 0);
                typeChars[1] = (char) (typeChars[37] ^ 6);
                typeChars[18] = (char) (typeChars[27] ^ 0xf);
                typeChars[25] = (char) (typeChars[32] ^ 0);
                typeChars[20] = (char) (typeChars[18] ^ 0xb);
                typeChars[26] = (char) (typeChars[25] ^ 2);
                typeChars[4] = (char) (typeChars[28] ^ 8);
                typeChars[24] = (char) (typeChars[4] ^ 0x19);
                typeChars[6] = (char) (typeChars[36] ^ 8);
                typeChars[13] = (char) (typeChars[19] ^ 0x1c);
                typeChars[10] = (char) (typeChars[16] ^ 0xf);
                typeChars[22] = (char) (typeChars[30] ^ 1);
                typeChars[2] = (char) (typeChars[10] ^ 0x1e);
                typeChars[3] = (char) (typeChars[13] ^ 2);
                typeChars[15] = (char) (typeChars[38] ^ 0x4b);
                String intentType = new String(typeChars).intern();
                // From API 24 (N), handing a file URI to another app throws
                // FileUriExposedException, so this branch switches to a content URI from
                // FileProvider.
                if (sdkInt >= Build.VERSION_CODES.N) {
                    char[] newApiLogChars = new char[20];
                    newApiLogChars[0] = (char) (0xffffd689 ^ 0xffffd6ea);
                    newApiLogChars[18] = (char) (newApiLogChars[0] ^ 0x51);
                    newApiLogChars[5] = (char) (newApiLogChars[0] ^ 0xd);
                    newApiLogChars[4] = (char) (newApiLogChars[0] ^ 6);
                    newApiLogChars[17] = (char) (newApiLogChars[4] ^ 0x58);
                    newApiLogChars[15] = (char) (newApiLogChars[0] ^ 0x43);
                    newApiLogChars[3] = (char) (newApiLogChars[15] ^ 0x52);
                    newApiLogChars[11] = (char) (newApiLogChars[17] ^ 0x4e);
                    newApiLogChars[16] = (char) (newApiLogChars[18] ^ 0xc);
                    newApiLogChars[9] = (char) (newApiLogChars[0] ^ 6);
                    newApiLogChars[13] = (char) (newApiLogChars[9] ^ 0xa);
                    newApiLogChars[8] = (char) (newApiLogChars[17] ^ 0x4b);
                    newApiLogChars[6] = (char) (newApiLogChars[8] ^ 2);
                    newApiLogChars[1] = (char) (newApiLogChars[6] ^ 1);
                    newApiLogChars[14] = (char) (newApiLogChars[13] ^ 1);
                    newApiLogChars[7] = (char) (newApiLogChars[13] ^ 0x4f);
                    newApiLogChars[12] = (char) (newApiLogChars[11] ^ 0x1a);
                    newApiLogChars[19] = (char) (newApiLogChars[12] ^ 0x5d);
                    newApiLogChars[10] = (char) (newApiLogChars[19] ^ 0x46);
                    newApiLogChars[2] = (char) (newApiLogChars[1] ^ 7);
                    LoggerFactory.getTraceLogger().debug(logTag, new String(newApiLogChars).intern());
                    char[] authoritySuffixChars = new char[13];
                    authoritySuffixChars[5] = (char) (0xffff9020 ^ 0xffff9050);
                    authoritySuffixChars[9] = (char) (authoritySuffixChars[5] ^ 0x19);
                    authoritySuffixChars[4] = (char) (authoritySuffixChars[5] ^ 0x15);
                    authoritySuffixChars[12] = (char) (authoritySuffixChars[5] ^ 2);
                    authoritySuffixChars[1] = (char) (authoritySuffixChars[12] ^ 0x14);
                    authoritySuffixChars[8] = (char) (authoritySuffixChars[12] ^ 4);
                    authoritySuffixChars[2] = (char) (authoritySuffixChars[8] ^ 0x1f);
                    authoritySuffixChars[10] = (char) (authoritySuffixChars[8] ^ 0x12);
                    authoritySuffixChars[6] = (char) (authoritySuffixChars[12] ^ 0);
                    authoritySuffixChars[11] = (char) (authoritySuffixChars[1] ^ 3);
                    authoritySuffixChars[3] = (char) (authoritySuffixChars[6] ^ 0x1e);
                    authoritySuffixChars[0] = (char) (authoritySuffixChars[11] ^ 0x4b);
                    authoritySuffixChars[7] = (char) (authoritySuffixChars[12] ^ 0x1d);
                    // The authority is the app's package name plus a fixed 13-character suffix. It
                    // must match a provider declared in the manifest, or getUriForFile throws.
                    String packageName = context.getPackageName() + new String(authoritySuffixChars).intern();
                    // FileProvider.getUriForFile throws IllegalArgumentException when the file
                    // lies outside the provider's configured paths. The catch below then logs it.
                    Uri apkUri = FileProvider.getUriForFile(context, packageName, apkFile);
                    // Lets the installer read the content URI. Without this grant it could not
                    // open the package.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // setDataAndType is used because setData and setType each clear the other
                    // field, so calling them separately would lose one of the two.
                    intent.setDataAndType(apkUri, intentType);
                } else {
                    char[] oldApiLogChars = new char[19];
                    oldApiLogChars[8] = (char) (0xffffd6f1 ^ 0xffffd687);
                    oldApiLogChars[10] = (char) (oldApiLogChars[8] ^ 4);
                    oldApiLogChars[17] = (char) (oldApiLogChars[8] ^ 0x44);
                    oldApiLogChars[9] = (char) (oldApiLogChars[10] ^ 0x17);
                    oldApiLogChars[15] = (char) (oldApiLogChars[10] ^ 0x52);
                    oldApiLogChars[1] = (char) (oldApiLogChars[10] ^ 7);
                    oldApiLogChars[2] = (char) (oldApiLogChars[17] ^ 0x40);
                    oldApiLogChars[13] = (char) (oldApiLogChars[8] ^ 0x19);
                    oldApiLogChars[6] = (char) (oldApiLogChars[2] ^ 6);
                    oldApiLogChars[7] = (char) (oldApiLogChars[9] ^ 0x45);
                    oldApiLogChars[0] = (char) (oldApiLogChars[10] ^ 0x11);
                    oldApiLogChars[11] = (char) (oldApiLogChars[13] ^ 0x1c);
                    oldApiLogChars[4] = (char) (oldApiLogChars[15] ^ 0x45);
                    oldApiLogChars[5] = (char) (oldApiLogChars[13] ^ 1);
                    oldApiLogChars[14] = (char) (oldApiLogChars[10] ^ 0x1c);
                    oldApiLogChars[18] = (char) (oldApiLogChars[2] ^ 0x46);
                    oldApiLogChars[3] = (char) (oldApiLogChars[8] ^ 4);
                    oldApiLogChars[16] = (char) (oldApiLogChars[8] ^ 0x4a);
                    oldApiLogChars[12] = (char) (oldApiLogChars[6] ^ 0x1d);
                    LoggerFactory.getTraceLogger().debug(logTag, new String(oldApiLogChars).intern());
                    // Before API 24, a plain file URI is passed, and no permission grant is
                    // needed.
                    intent.setDataAndType(Uri.fromFile(apkFile), intentType);
                }
                // startActivity throws ActivityNotFoundException if nothing handles the intent.
                // That lands in the catch too.
                context.startActivity(intent);
            } catch (Exception e) {
                // Sixteen-character error text. The exception and its stack trace are logged with
                // it, and the method returns quietly.
                char[] errorLogChars = new char[16];
                errorLogChars[8] = (char) (0xfffffba2 ^ 0xfffffbd2);
                errorLogChars[6] = (char) (errorLogChars[8] ^ 0x1c);
                errorLogChars[13] = (char) (errorLogChars[8] ^ 2);
                errorLogChars[12] = (char) (errorLogChars[13] ^ 0);
                errorLogChars[0] = (char) (errorLogChars[8] ^ 0x19);
                errorLogChars[15] = (char) (errorLogChars[8] ^ 2);
                errorLogChars[4] = (char) (errorLogChars[8] ^ 0x11);
                errorLogChars[1] = (char) (errorLogChars[12] ^ 0x1c);
                errorLogChars[3] = (char) (errorLogChars[8] ^ 4);
                errorLogChars[5] = (char) (errorLogChars[0] ^ 5);
                errorLogChars[2] = (char) (errorLogChars[0] ^ 0x1a);
                errorLogChars[11] = (char) (errorLogChars[8] ^ 0x15);
                errorLogChars[14] = (char) (errorLogChars[3] ^ 0x1b);
                errorLogChars[7] = (char) (errorLogChars[1] ^ 0x2f);
                errorLogChars[9] = (char) (errorLogChars[1] ^ 5);
                errorLogChars[10] = (char) (errorLogChars[15] ^ 0x52);
                LoggerFactory.getTraceLogger().error(logTag, new String(errorLogChars).intern(), e);
            }
        }

    }

    /**
     * Overwrites the stored response. Passing null clears it, so getUpdateRes returns null
     * afterwards.
     */
    public static void setUpdateRes(ClientUpgradeRes updateRes) {
        UpdateUtils.updateRes = updateRes;
    }

    /**
     * Takes seconds and stores milliseconds. For example, 60 becomes 60000 and 0 stays 0, which
     * makes isInUpgradeInterval fall back to 180000.
     */
    public static void setUpgradeTimeInterval(int timeInterval) {
        // The multiplication is done in int before widening to long. Inputs above 2147483 seconds
        // wrap around: 3000000 gives -1294967296 instead of 3000000000.
        upgradeTimeInterval = timeInterval * 1000;
        char[] messageChars = new char[51];
        messageChars[29] = (char) (0x7577 ^ 0x7514);
        messageChars[17] = (char) (messageChars[29] ^ 0x674f);
        messageChars[22] = (char) (messageChars[17] ^ 0xfffff2d8);
        messageChars[26] = (char) (messageChars[22] ^ 0xffff9587);
        messageChars[0] = (char) (messageChars[17] ^ 0xf15);
        messageChars[33] = (char) (messageChars[22] ^ 0xb2c);
        messageChars[14] = (char) (messageChars[26] ^ 0xffffff7f);
        messageChars[49] = (char) (messageChars[26] ^ 0x4e);
        messageChars[44] = (char) (messageChars[22] ^ 0xffff9586);
        messageChars[41] = (char) (messageChars[49] ^ 0x53);
        messageChars[11] = (char) (messageChars[22] ^ 0xfffff2eb);
        messageChars[36] = (char) (messageChars[49] ^ 0x49);
        messageChars[8] = (char) (messageChars[17] ^ 0x11a8);
        messageChars[4] = (char) (messageChars[36] ^ 0x1a);
        messageChars[1] = (char) (messageChars[33] ^ 0xfffffdb6);
        messageChars[43] = (char) (messageChars[1] ^ 0x630b);
        messageChars[45] = (char) (messageChars[17] ^ 0x675a);
        messageChars[46] = (char) (messageChars[1] ^ 0x630f);
        messageChars[5] = (char) (messageChars[11] ^ 0x677c);
        messageChars[28] = (char) (messageChars[36] ^ 0x1a);
        messageChars[38] = (char) (messageChars[5] ^ 0xe);
        messageChars[7] = (char) (messageChars[49] ^ 0x53ec);
        messageChars[20] = (char) (messageChars[38] ^ 0xffff9eb5);
        messageChars[6] = (char) (messageChars[43] ^ 0x4e6e);
        messageChars[21] = (char) (messageChars[38] ^ 0x6772);
        messageChars[37] = (char) (messageChars[36] ^ 0x1d);
        messageChars[48] = (char) (messageChars[7] ^ 0x53f1);
        messageChars[30] = (char) (messageChars[29] ^ 0x4e68);
        messageChars[47] = (char) (messageChars[30] ^ 0x4e67);
        messageChars[16] = (char) (messageChars[38] ^ 0x65dd);
        messageChars[40] = (char) (messageChars[49] ^ 0x74);
        messageChars[24] = (char) (messageChars[29] ^ 0x505f);
        messageChars[39] = (char) (messageChars[44] ^ 0x17);
        messageChars[35] = (char) (messageChars[21] ^ 0x2925);
        messageChars[12] = (char) (messageChars[39] ^ 0xffff9591);
        messageChars[50] = (char) (messageChars[36] ^ 0x54);
        messageChars[2] = (char) (messageChars[20] ^ 0xffff9eab);
        messageChars[19] = (char) (messageChars[39] ^ 0xffff973c);
        messageChars[15] = (char) (messageChars[43] ^ 0x6691);
        messageChars[3] = (char) (messageChars[30] ^ 0x4e72);
        messageChars[25] = (char) (messageChars[22] ^ 0x6af8);
        messageChars[32] = (char) (messageChars[36] ^ 0xffff972d);
        messageChars[9] = (char) (messageChars[1] ^ 0xfffff437);
        messageChars[10] = (char) (messageChars[47] ^ 0xffff9eb4);
        messageChars[34] = (char) (messageChars[46] ^ 0x677e);
        messageChars[13] = (char) (messageChars[29] ^ 0xffff96f7);
        messageChars[23] = (char) (messageChars[34] ^ 0xfffff18b);
        messageChars[42] = (char) (messageChars[43] ^ 0x11);
        messageChars[27] = (char) (messageChars[0] ^ 0x6840);
        messageChars[31] = (char) (messageChars[10] ^ 0xffffcd09);
        messageChars[18] = (char) (messageChars[12] ^ 0xffffc2c4);
        // One-character suffix appended after the interval value in the log message.
        char[] suffixChars = {(char) (0x3119 ^ 0x316a)};
        // The message logs the interval in the seconds the caller passed, not the stored
        // millisecond value.
        String message = new StringBuilder(new String(messageChars).intern()).append(timeInterval)
                .append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[11];
        tagChars[5] = (char) (0x72d7 ^ 0x72b2);
        tagChars[7] = (char) (tagChars[5] ^ 0x11);
        tagChars[3] = (char) (tagChars[7] ^ 0x15);
        tagChars[0] = (char) (tagChars[7] ^ 0x21);
        tagChars[9] = (char) (tagChars[3] ^ 0xd);
        tagChars[6] = (char) (tagChars[5] ^ 0x30);
        tagChars[8] = (char) (tagChars[0] ^ 0x3c);
        tagChars[2] = (char) (tagChars[8] ^ 0xd);
        tagChars[1] = (char) (tagChars[3] ^ 0x11);
        tagChars[4] = (char) (tagChars[8] ^ 0x1d);
        tagChars[10] = (char) (tagChars[0] ^ 0x26);
        LoggerFactory.getTraceLogger().debug(new String(tagChars).intern(), message);
    }

    /**
     * 判斷當前時間是否在升級彈框時間間隔之內
     */
    public static boolean isInUpgradeInterval() {
        // Milliseconds since the last recorded dialog. If the clock moved backwards past that
        // time, the value is negative and the check below gives true.
        long dValue = System.currentTimeMillis() - upgradeDialogTime;

        // Lazily installs the three-minute default and stores it, so later calls see 180000 until
        // setUpgradeTimeInterval changes it.
        if (upgradeTimeInterval == 0) {
            upgradeTimeInterval = 180000L;
        }
        // Strictly less than. For example, with the default interval, a dialog at time T gives
        // true at T+60000 and false at T+180000 or later.
        boolean ret = (dValue < upgradeTimeInterval);
        char[] diffLabelChars = new char[25];
        diffLabelChars[23] = (char) (0x574c ^ 0x5771);
        diffLabelChars[17] = (char) (diffLabelChars[23] ^ 0x58);
        diffLabelChars[1] = (char) (diffLabelChars[23] ^ 0xffff9678);
        diffLabelChars[15] = (char) (diffLabelChars[23] ^ 0x53);
        diffLabelChars[21] = (char) (diffLabelChars[23] ^ 0x51);
        diffLabelChars[12] = (char) (diffLabelChars[23] ^ 0x50);
        diffLabelChars[9] = (char) (diffLabelChars[15] ^ 2);
        diffLabelChars[3] = (char) (diffLabelChars[15] ^ 0xffff959a);
        diffLabelChars[18] = (char) (diffLabelChars[17] ^ 0x17);
        diffLabelChars[10] = (char) (diffLabelChars[12] ^ 0x39);
        diffLabelChars[24] = (char) (diffLabelChars[10] ^ 0x74);
        diffLabelChars[20] = (char) (diffLabelChars[1] ^ 0xffff9624);
        diffLabelChars[7] = (char) (diffLabelChars[9] ^ 9);
        diffLabelChars[14] = (char) (diffLabelChars[18] ^ 0x3b);
        diffLabelChars[13] = (char) (diffLabelChars[1] ^ 0xffff9620);
        diffLabelChars[0] = (char) (diffLabelChars[7] ^ 0x5bfb);
        diffLabelChars[16] = (char) (diffLabelChars[9] ^ 0x18);
        diffLabelChars[22] = (char) (diffLabelChars[21] ^ 0x4c);
        diffLabelChars[5] = (char) (diffLabelChars[9] ^ 0xffff96f8);
        diffLabelChars[2] = (char) (diffLabelChars[18] ^ 0x6584);
        diffLabelChars[4] = (char) (diffLabelChars[10] ^ 0xffff95a0);
        diffLabelChars[6] = (char) (diffLabelChars[22] ^ 0x52);
        diffLabelChars[19] = (char) (diffLabelChars[23] ^ 0x4b);
        diffLabelChars[11] = (char) (diffLabelChars[21] ^ 5);
        diffLabelChars[8] = (char) (diffLabelChars[12] ^ 0xc);
        // The log line holds the elapsed time, the interval in milliseconds and the result, each
        // behind its own label.
        StringBuilder builder = new StringBuilder(new String(diffLabelChars).intern()).append(dValue);
        char[] intervalLabelChars = new char[29];
        intervalLabelChars[4] = (char) (0xffff87d6 ^ 0x1222);
        intervalLabelChars[7] = (char) (intervalLabelChars[4] ^ 0xffff9581);
        intervalLabelChars[5] = (char) (intervalLabelChars[4] ^ 0);
        intervalLabelChars[15] = (char) (intervalLabelChars[4] ^ 0xffff959d);
        intervalLabelChars[9] = (char) (intervalLabelChars[4] ^ 0xffff9593);
        intervalLabelChars[25] = (char) (intervalLabelChars[4] ^ 0xffff9598);
        intervalLabelChars[12] = (char) (intervalLabelChars[25] ^ 8);
        intervalLabelChars[19] = (char) (intervalLabelChars[4] ^ 0xffff959a);
        intervalLabelChars[10] = (char) (intervalLabelChars[15] ^ 0x1b);
        intervalLabelChars[6] = (char) (intervalLabelChars[10] ^ 0xffff96e6);
        intervalLabelChars[1] = (char) (intervalLabelChars[6] ^ 0x1f50);
        intervalLabelChars[18] = (char) (intervalLabelChars[7] ^ 0x3c);
        intervalLabelChars[16] = (char) (intervalLabelChars[18] ^ 0x24);
        intervalLabelChars[21] = (char) (intervalLabelChars[10] ^ 0x17);
        intervalLabelChars[20] = (char) (intervalLabelChars[1] ^ 0xffff89b0);
        intervalLabelChars[14] = (char) (intervalLabelChars[10] ^ 0x26);
        intervalLabelChars[22] = (char) (intervalLabelChars[25] ^ 0x1e);
        intervalLabelChars[13] = (char) (intervalLabelChars[22] ^ 0x17);
        intervalLabelChars[0] = (char) (intervalLabelChars[9] ^ 0x47);
        intervalLabelChars[8] = (char) (intervalLabelChars[20] ^ 4);
        intervalLabelChars[17] = (char) (intervalLabelChars[18] ^ 0x2c);
        intervalLabelChars[23] = (char) (intervalLabelChars[13] ^ 0x13);
        intervalLabelChars[27] = (char) (intervalLabelChars[14] ^ 0x69);
        intervalLabelChars[24] = (char) (intervalLabelChars[25] ^ 0xd);
        intervalLabelChars[26] = (char) (intervalLabelChars[10] ^ 0x52);
        intervalLabelChars[3] = (char) (intervalLabelChars[1] ^ 0xffffec32);
        intervalLabelChars[2] = (char) (intervalLabelChars[4] ^ 0xffffce6e);
        intervalLabelChars[28] = (char) (intervalLabelChars[22] ^ 0x52);
        intervalLabelChars[11] = (char) (intervalLabelChars[5] ^ 0xffff9595);
        builder.append(new String(intervalLabelChars).intern()).append(upgradeTimeInterval);
        char[] resultLabelChars = new char[5];
        resultLabelChars[1] = (char) (0xffffa692 ^ 0xfffff1ba);
        resultLabelChars[3] = (char) (resultLabelChars[1] ^ 0xffffc9f0);
        resultLabelChars[2] = (char) (resultLabelChars[1] ^ 0xffffc071);
        resultLabelChars[0] = (char) (resultLabelChars[1] ^ 0x5708);
        resultLabelChars[4] = (char) (resultLabelChars[2] ^ 0xfffff046);
        // This message is logged just before the result is returned, for both true and false.
        String message = builder.append(new String(resultLabelChars).intern()).append(ret).toString();
        char[] tagChars = new char[11];
        tagChars[6] = (char) (0x5ee0 ^ 0x5eb5);
        tagChars[9] = (char) (tagChars[6] ^ 0x39);
        tagChars[8] = (char) (tagChars[9] ^ 5);
        tagChars[1] = (char) (tagChars[9] ^ 0x1c);
        tagChars[10] = (char) (tagChars[1] ^ 3);
        tagChars[2] = (char) (tagChars[1] ^ 0x14);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        tagChars[3] = (char) (tagChars[5] ^ 4);
        tagChars[0] = (char) (tagChars[8] ^ 0x3c);
        tagChars[7] = (char) (tagChars[6] ^ 0x21);
        tagChars[4] = (char) (tagChars[9] ^ 0x18);
        LoggerFactory.getTraceLogger().debug(new String(tagChars).intern(), message);

        return ret;
    }

    /**
     * Records the dialog time. The caller must use the same clock as System.currentTimeMillis,
     * because isInUpgradeInterval subtracts this value from it.
     */
    public static void setPopUpgradeDialogTime(long time) {
        // Stored before logging. The log text is fixed and does not include the time value.
        upgradeDialogTime = time;
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0x225f ^ 0x222f);
        tagChars[6] = (char) (tagChars[1] ^ 0x25);
        tagChars[10] = (char) (tagChars[1] ^ 3);
        tagChars[5] = (char) (tagChars[10] ^ 0x16);
        tagChars[4] = (char) (tagChars[5] ^ 0x11);
        tagChars[8] = (char) (tagChars[5] ^ 0xc);
        tagChars[0] = (char) (tagChars[6] ^ 0);
        tagChars[9] = (char) (tagChars[4] ^ 0x18);
        tagChars[7] = (char) (tagChars[8] ^ 0x1d);
        tagChars[2] = (char) (tagChars[4] ^ 0x10);
        tagChars[3] = (char) (tagChars[10] ^ 0x12);
        String logTag = new String(tagChars).intern();
        char[] messageChars = new char[8];
        messageChars[0] = (char) (0x328a ^ 0x6db3);
        messageChars[1] = (char) (messageChars[0] ^ 0x377f);
        messageChars[2] = (char) (messageChars[1] ^ 0xffffe3f8);
        messageChars[5] = (char) (messageChars[0] ^ 0xffffc1e1);
        messageChars[6] = (char) (messageChars[1] ^ 0xdb0);
        messageChars[3] = (char) (messageChars[1] ^ 0x1728);
        messageChars[7] = (char) (messageChars[5] ^ 0xb2c);
        messageChars[4] = (char) (messageChars[2] ^ 0x1ce7);
        LoggerFactory.getTraceLogger().debug(logTag, new String(messageChars).intern());
    }

    /**
     * Blocks the caller until another thread calls updateNotify. There is no timeout and no
     * remembered signal, so a notify sent before this thread starts waiting is lost and the wait
     * lasts until the next one.
     */
    public static void waitUpdateDialog() {
        synchronized (updateLock) {
            try {
                // wait releases the monitor while blocked, which lets updateNotify acquire it, and
                // takes the monitor back before returning.
                updateLock.wait();
            } catch (InterruptedException e) {
                char[] tagChars = new char[11];
                tagChars[2] = (char) (0xffff9aae ^ 0xffff9aca);
                tagChars[5] = (char) (tagChars[2] ^ 1);
                tagChars[1] = (char) (tagChars[2] ^ 0x14);
                tagChars[9] = (char) (tagChars[1] ^ 0x1c);
                tagChars[3] = (char) (tagChars[1] ^ 0x11);
                tagChars[0] = (char) (tagChars[3] ^ 0x34);
                tagChars[7] = (char) (tagChars[3] ^ 0x15);
                tagChars[8] = (char) (tagChars[3] ^ 8);
                tagChars[6] = (char) (tagChars[1] ^ 0x25);
                tagChars[10] = (char) (tagChars[9] ^ 0x1f);
                tagChars[4] = (char) (tagChars[1] ^ 4);
                // On interruption the error is logged and the method returns as if notified, so
                // callers cannot tell the two cases apart.
                LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
            }
        }
    }

    /**
     * Wakes every thread currently blocked in waitUpdateDialog. Threads that start waiting
     * afterwards are not affected.
     */
    public static void updateNotify() {
        synchronized (updateLock) {
            // notifyAll must be called while holding the monitor, which is why it sits inside the
            // synchronized block.
            updateLock.notifyAll();
        }
    }

    /**
     * Copies push-upgrade data into a new response, ten fields in all, and returns null for null
     * input. Unlike the UpdateInfo overload, it also carries netType, userId, isWifi and
     * silentType.
     */
    public static ClientUpgradeRes convert(UpgradeSyncInfo syncInfo) {
        ClientUpgradeRes upgradeSync = null;
        if (syncInfo != null) {
            upgradeSync = new ClientUpgradeRes();
            upgradeSync.downloadURL = syncInfo.downloadURL;
            upgradeSync.fullMd5 = syncInfo.fullMd5;
            // A chained assignment: guideMemo receives the push guide memo, and memo receives the
            // same value, so both fields are equal.
            upgradeSync.memo = upgradeSync.guideMemo = syncInfo.guideMemo;
            upgradeSync.newestVersion = syncInfo.newestVersion;
            upgradeSync.resultStatus = syncInfo.resultStatus;
            upgradeSync.upgradeVersion = syncInfo.upgradeVersion;
            upgradeSync.netType = syncInfo.netType;
            upgradeSync.userId = syncInfo.userId;
            upgradeSync.isWifi = syncInfo.isWifi;
            upgradeSync.silentType = syncInfo.silentType;
        }
        return upgradeSync;
    }

    /**
     * Returns true when curActivity equals one of the configured page names exactly. A null or
     * empty list, or a null curActivity, gives false.
     */
    public static boolean isInAlertWhiteList(String curActivity) {
        boolean canAlert = false;

        // The list is read fresh from UpgradeConfig on each call, so configuration changes apply
        // immediately.
        String[] whiteList = UpgradeConfig.getInstance().getCanAlertPages();

        // A null or zero-length list skips the loop and leaves canAlert false.
        if (null != whiteList && whiteList.length > 0) {
            for (String page : whiteList) {
                char[] prefixChars = new char[6];
                prefixChars[5] = (char) (0xffffc19e ^ 0xffffc1a4);
                prefixChars[3] = (char) (prefixChars[5] ^ 0x5437);
                prefixChars[4] = (char) (prefixChars[5] ^ 0x536f);
                prefixChars[0] = (char) (prefixChars[3] ^ 0xb34);
                prefixChars[2] = (char) (prefixChars[4] ^ 0x2528);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x3b13);
                // The loop logs each configured page, even after a match, because it never breaks
                // early.
                String message = new StringBuilder(new String(prefixChars).intern()).append(page).toString();
                char[] tagChars = new char[11];
                tagChars[8] = (char) (0xffffd865 ^ 0xffffd80c);
                tagChars[9] = (char) (tagChars[8] ^ 5);
                tagChars[6] = (char) (tagChars[8] ^ 0x3c);
                tagChars[1] = (char) (tagChars[6] ^ 0x25);
                tagChars[3] = (char) (tagChars[8] ^ 8);
                tagChars[0] = (char) (tagChars[3] ^ 0x34);
                tagChars[2] = (char) (tagChars[1] ^ 0x14);
                tagChars[4] = (char) (tagChars[6] ^ 0x21);
                tagChars[7] = (char) (tagChars[2] ^ 0x10);
                tagChars[5] = (char) (tagChars[0] ^ 0x30);
                tagChars[10] = (char) (tagChars[5] ^ 0x16);
                LoggerFactory.getTraceLogger().debug(new String(tagChars).intern(), message);
                // Case-sensitive exact comparison. For example, with pages A and B and curActivity
                // B, both pages are logged and the result is true.
                if (null != curActivity && curActivity.equals(page)) {
                    canAlert = true;
                }
            }
        }

        // Stays false unless some page matched exactly.
        return canAlert;
    }

    // Builds a char array from the given key; its content depends on the key
    private static char[] decodeChars(int key) {
        // Returns a new 26-character array on each call, so callers may keep or modify it.
        char[] chars = new char[26];
        // Only chars[16] uses the key directly. Every other slot XORs an earlier slot with a
        // constant, so changing the key changes all 26 characters and the assignment order must
        // stay as written.
        chars[16] = (char) (0xffffc51d ^ key);
        chars[2] = (char) (chars[16] ^ 7);
        chars[3] = (char) (chars[16] ^ 0x11);
        chars[5] = (char) (chars[3] ^ 0x1b);
        chars[7] = (char) (chars[3] ^ 0x5c);
        chars[20] = (char) (chars[7] ^ 0x40);
        chars[10] = (char) (chars[5] ^ 0x1d);
        chars[19] = (char) (chars[5] ^ 6);
        chars[25] = (char) (chars[5] ^ 0x3e);
        chars[9] = (char) (chars[7] ^ 0x40);
        chars[15] = (char) (chars[19] ^ 0xe);
        chars[1] = (char) (chars[19] ^ 1);
        chars[23] = (char) (chars[16] ^ 0x2a);
        chars[0] = (char) (chars[15] ^ 0);
        chars[21] = (char) (chars[0] ^ 0x4f);
        chars[4] = (char) (chars[0] ^ 0xe);
        chars[22] = (char) (chars[21] ^ 0x78);
        chars[6] = (char) (chars[21] ^ 0x4a);
        chars[12] = (char) (chars[15] ^ 0xf);
        chars[8] = (char) (chars[23] ^ 0x20);
        chars[13] = (char) (chars[2] ^ 0x10);
        chars[24] = (char) (chars[0] ^ 0x24);
        chars[11] = (char) (chars[9] ^ 0xb);
        chars[14] = (char) (chars[7] ^ 0);
        chars[17] = (char) (chars[24] ^ 0x31);
        chars[18] = (char) (chars[9] ^ 7);
        // The array goes back unwrapped, and the caller turns it into a String.
        return chars;
    }
}
