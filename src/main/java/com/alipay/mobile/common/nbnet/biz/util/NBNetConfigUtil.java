/*
 * Supplies NBNet's network settings from three sources: the app's manifest meta-data, the shared
 * transport configuration, and the app's mPaaS properties. Most numeric getters are one-line reads
 * of an integer item from TransportConfigureManager, so their values and defaults are set in that
 * manager, not here. The three mPaaS getters share one pattern: return a non-empty cached static
 * value, or else load it with the app context from NBNetEnvUtils, store it, log it when non-empty
 * and return it. On any Throwable they log and return a zero-length string. No call order is
 * required, since each getter stands alone.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.biz.constants.NBNetConfigureItem;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.MpaasPropertiesUtil;

import java.util.Map;

/**
 * Holds only static members; its three private static fields are process-wide caches that their
 * getters fill lazily on first use.
 */
public class NBNetConfigUtil {

    /**
     * Cache for getWorkspaceId; it stays null until a lookup runs, and while it is null or empty
     * every call repeats the lookup.
     */
    private static String workspaceId;
    /**
     * Cache for getMpaasProperty, holding whatever the properties map returned for the assembled
     * key, with the same retry rule on null or empty.
     */
    private static String mpaasValue;
    /**
     * Cache for getAppKey, filled through MpaasPropertiesUtil; it is refilled on the next call
     * while it is null or empty.
     */
    private static String appKey;

    // Log texts are assembled at runtime from XOR-ed characters.
    public static final String getMetaDataValue(Context context, String propertyName, String defaultValue) {
        // Returns the manifest meta-data string named propertyName, or defaultValue when that
        // string is missing, empty or unreadable. The prefix and tag below are rebuilt on every
        // call, before the lookup, so each call pays for building both char arrays.
        char[] prefixChars = new char[36];
        // Each element comes from a seed literal or from an element set on an earlier line, so the
        // assignments must keep this order; moving one above the line that sets its source would
        // read a zero char and change the text. The (char) cast keeps only the low 16 bits of the
        // int XOR.
        prefixChars[6] = (char) (0x164a ^ 0x1638);
        prefixChars[28] = (char) (prefixChars[6] ^ 0x36);
        prefixChars[27] = (char) (prefixChars[6] ^ 0x13);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x29);
        prefixChars[35] = (char) (prefixChars[0] ^ 0x66);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x35);
        prefixChars[24] = (char) (prefixChars[6] ^ 0x1f);
        prefixChars[15] = (char) (prefixChars[0] ^ 0x3e);
        prefixChars[19] = (char) (prefixChars[15] ^ 4);
        prefixChars[30] = (char) (prefixChars[15] ^ 0x11);
        prefixChars[23] = (char) (prefixChars[28] ^ 0x64);
        prefixChars[34] = (char) (prefixChars[27] ^ 0x18);
        prefixChars[9] = (char) (prefixChars[34] ^ 0x1e);
        prefixChars[4] = (char) (prefixChars[19] ^ 0x32);
        prefixChars[13] = (char) (prefixChars[34] ^ 0x14);
        prefixChars[10] = (char) (prefixChars[34] ^ 0x3f);
        prefixChars[12] = (char) (prefixChars[30] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[34] ^ 0xd);
        prefixChars[29] = (char) (prefixChars[23] ^ 0x41);
        prefixChars[32] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[16] = (char) (prefixChars[23] ^ 0x54);
        prefixChars[18] = (char) (prefixChars[30] ^ 0x30);
        prefixChars[21] = (char) (prefixChars[16] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[29] ^ 6);
        prefixChars[26] = (char) (prefixChars[6] ^ 6);
        prefixChars[2] = (char) (prefixChars[21] ^ 4);
        prefixChars[25] = (char) (prefixChars[18] ^ 0x21);
        prefixChars[22] = (char) (prefixChars[2] ^ 0x38);
        prefixChars[3] = (char) (prefixChars[25] ^ 0x11);
        prefixChars[17] = (char) (prefixChars[24] ^ 0xc);
        prefixChars[14] = (char) (prefixChars[2] ^ 0x28);
        prefixChars[7] = (char) (prefixChars[13] ^ 4);
        prefixChars[31] = (char) (prefixChars[3] ^ 0x15);
        prefixChars[11] = (char) (prefixChars[12] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[26] ^ 0);
        prefixChars[33] = (char) (prefixChars[1] ^ 2);
        // intern() returns the canonical String instance, so repeated calls share one object for
        // this prefix.
        String logPrefix = new String(prefixChars).intern();
        // Tag used by both the success log line and the failure log line below, built with the
        // same chained XOR steps.
        char[] tagChars = new char[15];
        tagChars[10] = (char) (0x6f5c ^ 0x6f3b);
        tagChars[6] = (char) (tagChars[10] ^ 8);
        tagChars[8] = (char) (tagChars[6] ^ 9);
        tagChars[1] = (char) (tagChars[10] ^ 0x25);
        tagChars[7] = (char) (tagChars[8] ^ 8);
        tagChars[14] = (char) (tagChars[7] ^ 2);
        tagChars[2] = (char) (tagChars[10] ^ 0x29);
        tagChars[13] = (char) (tagChars[8] ^ 0xf);
        tagChars[5] = (char) (tagChars[1] ^ 1);
        tagChars[12] = (char) (tagChars[8] ^ 0x12);
        tagChars[4] = (char) (tagChars[1] ^ 0x36);
        tagChars[9] = (char) (tagChars[5] ^ 0x2a);
        tagChars[11] = (char) (tagChars[6] ^ 0x3a);
        tagChars[3] = (char) (tagChars[1] ^ 0x27);
        tagChars[0] = (char) (tagChars[4] ^ 0x3a);
        final String _logTAG = new String(tagChars).intern();
        // A null context, a missing package entry or a null bundle all throw inside this try, so
        // any failure in the lookup reaches the catch and never the caller.
        try {
            // GET_META_DATA makes the returned ApplicationInfo carry the manifest meta-data
            // bundle. When the app declares none, metaData is null and the getString call throws,
            // which the catch turns into defaultValue. getString itself gives null for an absent
            // key or a non-string value.
            String value = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(propertyName);
            // The log line is the prefix, then the property name, then a label, then the value.
            StringBuilder builder = new StringBuilder(logPrefix).append(propertyName);
            char[] labelChars = new char[12];
            labelChars[10] = (char) (0x3a33 ^ 0x3a41);
            labelChars[0] = (char) (labelChars[10] ^ 0x5e);
            labelChars[1] = (char) (labelChars[0] ^ 0xc);
            labelChars[4] = (char) (labelChars[0] ^ 0x5f);
            labelChars[7] = (char) (labelChars[4] ^ 7);
            labelChars[8] = (char) (labelChars[0] ^ 0x7f);
            labelChars[11] = (char) (labelChars[0] ^ 0x11);
            labelChars[9] = (char) (labelChars[0] ^ 0x58);
            labelChars[6] = (char) (labelChars[9] ^ 0x18);
            labelChars[3] = (char) (labelChars[1] ^ 0x45);
            labelChars[5] = (char) (labelChars[4] ^ 6);
            labelChars[2] = (char) (labelChars[11] ^ 0x4f);
            // Logged before the empty check, so a key absent from the manifest still leaves a line
            // whose value part reads null before the default is returned.
            NBNetLogCat.info(_logTAG, builder.append(new String(labelChars).intern()).append(value).toString());
            // TextUtils.isEmpty treats null and zero-length alike, so both fall through to
            // defaultValue; a value made only of spaces is not empty and is returned unchanged.
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Throwable e) {
            // Failure path: same prefix and property name, then an error label and the exception's
            // toString, logged at error level without passing the Throwable object.
            StringBuilder builder = new StringBuilder(logPrefix).append(propertyName);
            char[] errorChars = new char[13];
            errorChars[8] = (char) (0xffffd535 ^ 0xffffd55c);
            errorChars[6] = (char) (errorChars[8] ^ 0x19);
            errorChars[0] = (char) (errorChars[8] ^ 0x45);
            errorChars[3] = (char) (errorChars[0] ^ 0x54);
            errorChars[10] = (char) (errorChars[0] ^ 0x42);
            errorChars[5] = (char) (errorChars[6] ^ 0x15);
            errorChars[2] = (char) (errorChars[8] ^ 0x2c);
            errorChars[4] = (char) (errorChars[5] ^ 6);
            errorChars[1] = (char) (errorChars[8] ^ 0x49);
            errorChars[7] = (char) (errorChars[8] ^ 0x1d);
            errorChars[12] = (char) (errorChars[7] ^ 0x54);
            errorChars[9] = (char) (errorChars[12] ^ 0x4f);
            errorChars[11] = (char) (errorChars[6] ^ 0x4a);
            NBNetLogCat.error(_logTAG, builder.append(new String(errorChars).intern()).append(e.toString()).toString());
        }
        // Reached when the value was null or empty or the lookup threw; defaultValue comes back as
        // given, even when it is null itself.
        return defaultValue;
    }


    /**
     * The connect timeout comes from TransportStrategy and uses the app context from
     * NBNetEnvUtils; its unit and fallback are decided there.
     */
    public static final int getConnTimeout() {
        return TransportStrategy.getConnTimeout(NBNetEnvUtils.getAppContext());
    }

    /**
     * The handshake timeout is read from TransportStrategy with no context argument.
     */
    public static final int getHandshakeTimeout() {
        return TransportStrategy.getHandshakTimeout();
    }

    /**
     * Calls TransportConfigureManager.getInstance() directly, the same singleton that
     * getConfigureManager returns.
     */
    public static final int getCompConnectTimeout() {
        return TransportConfigureManager.getInstance().getIntValue(NBNetConfigureItem.COMP_CONNECT_TIME_OUT);
    }

    /**
     * Each download and upload getter from here on is a single integer read of its named item from
     * the shared transport configuration; none caches, clamps or range-checks the value here.
     */
    public static final int getDownloadRetryLogicError() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.DOWNLOAD_RETRY_LOGIC_ERROR);
    }

    public static final int getDownloadVerifyError() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.DOWNLOAD_VERIFY_ERROR);
    }

    public static final int getDownloadRetryNetworkError() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.DOWNLOAD_RETRY_NETWORK_ERROR);
    }

    public static final int getDownloadSingleFlowLimit() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.DOWNLOAD_SINGLE_FLOW_LIMIT);
    }

    public static final int getDownloadFuseMeasureInterval() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.DOWNLOAD_FUSE_MEASURE_INTERVAL);
    }

    public static final int getDownloadFuseMeasureCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.DOWNLOAD_FUSE_MEASURE_COUNT);
    }

    /**
     * Upload limits are kept as separate items per failure kind (network, file, unknown, server,
     * protocol) plus an overall maximum, each read the same way.
     */
    public static final int getUploadMaxExecutionCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_MAX_EXECUTION_COUNT);
    }

    public static final int getUploadNetworkExecutionCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_NETWORK_EXECUTION_COUNT);
    }

    public static final int getUploadFileExecutionCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_FILE_EXECUTION_COUNT);
    }

    public static final int getUploadUnknowExecutionCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_UNKNOW_EXECUTION_COUNT);
    }

    public static final int getUploadServerExecuteCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_SERVER_EXECUTE_COUNT);
    }
    
    public static final int getUploadProtocolExecuteCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_PROTOCOL_EXECUTE_COUNT);
    }

    /**
     * Resume count is its own item, independent of the execution counts above.
     */
    public static final int getUploadResumeCount() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_RESUME_COUNT);
    }

    /**
     * A fixed 443, the standard HTTPS port, with no configuration lookup, unlike the two port
     * getters below.
     */
    public static final int getDefaultPort() {
        return 443;
    }

    /**
     * Upload and download ports are read from configuration, so nothing here ties them to
     * getDefaultPort.
     */
    public static final int getUploadServerPort() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_SERVER_PORT);
    }

    public static final int getUploadDownloadPort() {
        return getConfigureManager().getIntValue(NBNetConfigureItem.UPLOAD_DOWNLOAD_PORT);
    }

    /**
     * Nothing is cached: each call reads the switch string again and passes it, with this device's
     * id, to MiscUtils.grayscaleUtdid, whose result is returned as is.
     */
    public static final boolean isMmupBackendEnabled() {
        String config = getConfigureManager().getStringValue(NBNetConfigureItem.MMUP_BACKEND_SWITCH);
        return MiscUtils.grayscaleUtdid(NBNetEnvUtils.getDeviceId2(), config);
    }

    /**
     * Returns the raw backend value from configuration without consulting isMmupBackendEnabled, so
     * callers choose whether to check the switch first.
     */
    public static final String getMmupBackendValue() {
        return getConfigureManager().getStringValue(NBNetConfigureItem.MMUP_BACKEND_VALUE);
    }

    /**
     * Single access point for the configuration singleton used by most getters in this class.
     */
    private static TransportConfigureManager getConfigureManager() {
        return TransportConfigureManager.getInstance();
    }

    /**
     * Returns the mPaaS property stored under a fixed key, cached in mpaasValue after the first
     * non-empty read. The tag is built before the cache check, so even a cache hit rebuilds it.
     */
    public static final String getMpaasProperty() {
        char[] tagChars = new char[15];
        tagChars[10] = (char) (0x4a0c ^ 0x4a6b);
        tagChars[4] = (char) (tagChars[10] ^ 0x13);
        tagChars[1] = (char) (tagChars[10] ^ 0x25);
        tagChars[0] = (char) (tagChars[10] ^ 0x29);
        tagChars[7] = (char) (tagChars[0] ^ 0x20);
        tagChars[11] = (char) (tagChars[4] ^ 0x21);
        tagChars[12] = (char) (tagChars[10] ^ 0x13);
        tagChars[5] = (char) (tagChars[0] ^ 0xd);
        tagChars[3] = (char) (tagChars[12] ^ 0x11);
        tagChars[6] = (char) (tagChars[11] ^ 0x3a);
        tagChars[14] = (char) (tagChars[7] ^ 2);
        tagChars[9] = (char) (tagChars[4] ^ 0x1d);
        tagChars[8] = (char) (tagChars[0] ^ 0x28);
        tagChars[2] = (char) (tagChars[12] ^ 0x3a);
        tagChars[13] = (char) (tagChars[3] ^ 0xc);
        final String _logTAG = new String(tagChars).intern();
        // Cache hit: a non-empty stored value is returned with no further lookup or logging.
        if (!TextUtils.isEmpty(mpaasValue)) {
            return mpaasValue;
        }
        // A null map from MpaasPropertiesUtil, or any other error while reading it, lands in the
        // catch below.
        try {
            Map<String, String> mpaasProperties = MpaasPropertiesUtil.getMpaasProperties(NBNetEnvUtils.getAppContext());
            // The five-character key is built with the same chained XOR steps as the log texts and
            // used only for the map lookup.
            char[] keyChars = new char[5];
            keyChars[1] = (char) (0x7fb9 ^ 0x7fc9);
            keyChars[3] = (char) (keyChars[1] ^ 0x39);
            keyChars[0] = (char) (keyChars[1] ^ 0x31);
            keyChars[4] = (char) (keyChars[3] ^ 0x2d);
            keyChars[2] = (char) (keyChars[3] ^ 0x39);
            // The result is stored even when null or empty, which keeps the cache check above
            // failing so the next call reads the map again.
            mpaasValue = mpaasProperties.get(new String(keyChars).intern());
            // Only a non-empty value is logged, as a label followed by the value.
            if (!TextUtils.isEmpty(mpaasValue)) {
                char[] labelChars = new char[19];
                labelChars[16] = (char) (0xffff9bc4 ^ 0xffff9be4);
                labelChars[14] = (char) (labelChars[16] ^ 0x49);
                labelChars[1] = (char) (labelChars[16] ^ 0x47);
                labelChars[9] = (char) (labelChars[16] ^ 0x7d);
                labelChars[12] = (char) (labelChars[16] ^ 0x50);
                labelChars[2] = (char) (labelChars[1] ^ 2);
                labelChars[18] = (char) (labelChars[9] ^ 0x7d);
                labelChars[15] = (char) (labelChars[18] ^ 0x44);
                labelChars[11] = (char) (labelChars[14] ^ 8);
                labelChars[3] = (char) (labelChars[1] ^ 0x13);
                labelChars[10] = (char) (labelChars[15] ^ 0x44);
                labelChars[6] = (char) (labelChars[14] ^ 0x19);
                labelChars[8] = (char) (labelChars[18] ^ 0x44);
                labelChars[13] = (char) (labelChars[1] ^ 0x17);
                labelChars[7] = (char) (labelChars[9] ^ 0x14);
                labelChars[4] = (char) (labelChars[14] ^ 0x28);
                labelChars[5] = (char) (labelChars[18] ^ 0x50);
                labelChars[0] = (char) (labelChars[5] ^ 0x2b);
                labelChars[17] = (char) (labelChars[7] ^ 0x74);
                NBNetLogCat.info(_logTAG, new StringBuilder(new String(labelChars).intern()).append(mpaasValue).toString());
            }
            // Can return null when the map has no entry for the key; only the catch path below
            // returns a zero-length string.
            return mpaasValue;
        } catch (Throwable e) {
            // Error label for the catch path; mpaasValue is not assigned here, so a later call
            // retries the read.
            char[] errorChars = new char[22];
            errorChars[3] = (char) (0xffff81b5 ^ 0xffff81c1);
            errorChars[10] = (char) (errorChars[3] ^ 0x54);
            errorChars[18] = (char) (errorChars[10] ^ 0x4f);
            errorChars[7] = (char) (errorChars[10] ^ 0x69);
            errorChars[0] = (char) (errorChars[18] ^ 0x34);
            errorChars[12] = (char) (errorChars[18] ^ 0x17);
            errorChars[16] = (char) (errorChars[18] ^ 0x1b);
            errorChars[17] = (char) (errorChars[12] ^ 0x11);
            errorChars[20] = (char) (errorChars[12] ^ 0x42);
            errorChars[15] = (char) (errorChars[0] ^ 0x2b);
            errorChars[14] = (char) (errorChars[10] ^ 0x45);
            errorChars[13] = (char) (errorChars[15] ^ 0x13);
            errorChars[21] = (char) (errorChars[18] ^ 0x4f);
            errorChars[1] = (char) (errorChars[10] ^ 0x47);
            errorChars[11] = (char) (errorChars[16] ^ 0x31);
            errorChars[19] = (char) (errorChars[7] ^ 0x27);
            errorChars[8] = (char) (errorChars[17] ^ 0xd);
            errorChars[6] = (char) (errorChars[17] ^ 0x19);
            errorChars[4] = (char) (errorChars[11] ^ 4);
            errorChars[5] = (char) (errorChars[18] ^ 0x1f);
            errorChars[9] = (char) (errorChars[15] ^ 0x2d);
            errorChars[2] = (char) (errorChars[11] ^ 0x20);
            // Unlike getMetaDataValue, this logs through LogCatUtil and also passes the Throwable
            // itself along with the message.
            LogCatUtil.error(_logTAG, new StringBuilder(new String(errorChars).intern()).append(e.toString()).toString(), e);
            // On failure the caller gets a zero-length string, built from an empty char array and
            // interned, instead of null.
            return new String(new char[0]).intern();
        }
    }

    /**
     * Same lazy-cache pattern as getMpaasProperty, with the value coming from
     * MpaasPropertiesUtil.getWorkspaceId and kept in workspaceId. The tag is built even on a cache
     * hit.
     */
    public static final String getWorkspaceId() {
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0x36b0 ^ 0x36d9);
        tagChars[10] = (char) (tagChars[9] ^ 0xe);
        tagChars[11] = (char) (tagChars[10] ^ 0x32);
        tagChars[13] = (char) (tagChars[11] ^ 0x3c);
        tagChars[2] = (char) (tagChars[10] ^ 0x29);
        tagChars[4] = (char) (tagChars[2] ^ 0x3a);
        tagChars[12] = (char) (tagChars[4] ^ 0);
        tagChars[7] = (char) (tagChars[12] ^ 0x1a);
        tagChars[5] = (char) (tagChars[12] ^ 0x37);
        tagChars[0] = (char) (tagChars[10] ^ 0x29);
        tagChars[6] = (char) (tagChars[9] ^ 6);
        tagChars[8] = (char) (tagChars[10] ^ 1);
        tagChars[1] = (char) (tagChars[7] ^ 0x2c);
        tagChars[3] = (char) (tagChars[13] ^ 0xc);
        tagChars[14] = (char) (tagChars[8] ^ 0xa);
        final String _logTAG = new String(tagChars).intern();
        // A stored empty string counts as a miss here, so only a non-empty id skips the lookup.
        if (!TextUtils.isEmpty(workspaceId)) {
            return workspaceId;
        }
        // Errors from NBNetEnvUtils.getAppContext or from the util call are both caught below.
        try {
            // Assigned before the empty check, so a null or empty result is stored and the next
            // call looks it up again.
            workspaceId = MpaasPropertiesUtil.getWorkspaceId(NBNetEnvUtils.getAppContext());
            // Only a non-empty id is logged; the label array is built only on this branch.
            if (!TextUtils.isEmpty(workspaceId)) {
                char[] labelChars = new char[31];
                labelChars[30] = (char) (0xffff94f9 ^ 0xffff94d9);
                labelChars[7] = (char) (labelChars[30] ^ 0x4b);
                labelChars[26] = (char) (labelChars[7] ^ 0x22);
                labelChars[28] = (char) (labelChars[30] ^ 0);
                labelChars[6] = (char) (labelChars[26] ^ 0x3b);
                labelChars[25] = (char) (labelChars[6] ^ 0x17);
                labelChars[8] = (char) (labelChars[28] ^ 0x53);
                labelChars[29] = (char) (labelChars[30] ^ 0x1d);
                labelChars[22] = (char) (labelChars[28] ^ 0x50);
                labelChars[14] = (char) (labelChars[26] ^ 0x2d);
                labelChars[2] = (char) (labelChars[6] ^ 0x17);
                labelChars[4] = (char) (labelChars[7] ^ 0x3c);
                labelChars[13] = (char) (labelChars[29] ^ 0x74);
                labelChars[21] = (char) (labelChars[14] ^ 0x17);
                labelChars[15] = (char) (labelChars[26] ^ 0x14);
                labelChars[27] = (char) (labelChars[15] ^ 0x39);
                labelChars[11] = (char) (labelChars[26] ^ 0x2a);
                labelChars[18] = (char) (labelChars[8] ^ 0x1c);
                labelChars[23] = (char) (labelChars[21] ^ 0x12);
                labelChars[1] = (char) (labelChars[2] ^ 2);
                labelChars[3] = (char) (labelChars[11] ^ 0x17);
                labelChars[5] = (char) (labelChars[14] ^ 0xb);
                labelChars[16] = (char) (labelChars[23] ^ 0x41);
                labelChars[9] = (char) (labelChars[8] ^ 3);
                labelChars[0] = (char) (labelChars[29] ^ 0x66);
                labelChars[12] = (char) (labelChars[16] ^ 0x45);
                labelChars[24] = (char) (labelChars[9] ^ 0x13);
                labelChars[20] = (char) (labelChars[16] ^ 0x4b);
                labelChars[19] = (char) (labelChars[15] ^ 0x2f);
                labelChars[10] = (char) (labelChars[21] ^ 0x12);
                labelChars[17] = (char) (labelChars[4] ^ 0x20);
                // Logged once per fill; later calls return from the cache check without logging.
                NBNetLogCat.info(_logTAG, new StringBuilder(new String(labelChars).intern()).append(workspaceId).toString());
            }
            // Null is possible here if MpaasPropertiesUtil returns null, so callers needing a
            // non-null id must check.
            return workspaceId;
        } catch (Throwable e) {
            // Error label for the catch path, assembled the same way as the other texts.
            char[] errorChars = new char[28];
            errorChars[7] = (char) (0x87a ^ 0x811);
            errorChars[2] = (char) (errorChars[7] ^ 0xe);
            errorChars[0] = (char) (errorChars[7] ^ 0x30);
            errorChars[12] = (char) (errorChars[2] ^ 0);
            errorChars[5] = (char) (errorChars[2] ^ 0xa);
            errorChars[3] = (char) (errorChars[5] ^ 0x1b);
            errorChars[13] = (char) (errorChars[5] ^ 0x26);
            errorChars[19] = (char) (errorChars[0] ^ 0x38);
            errorChars[18] = (char) (errorChars[0] ^ 0x23);
            errorChars[22] = (char) (errorChars[0] ^ 0x2f);
            errorChars[10] = (char) (errorChars[3] ^ 0x15);
            errorChars[15] = (char) (errorChars[19] ^ 0x3e);
            errorChars[27] = (char) (errorChars[7] ^ 0x4b);
            errorChars[25] = (char) (errorChars[18] ^ 0x16);
            errorChars[23] = (char) (errorChars[0] ^ 0x32);
            errorChars[16] = (char) (errorChars[10] ^ 0x41);
            errorChars[24] = (char) (errorChars[5] ^ 0);
            errorChars[17] = (char) (errorChars[5] ^ 0x2a);
            errorChars[20] = (char) (errorChars[23] ^ 0xc);
            errorChars[11] = (char) (errorChars[25] ^ 0xd);
            errorChars[6] = (char) (errorChars[18] ^ 0xa);
            errorChars[1] = (char) (errorChars[18] ^ 0x1f);
            errorChars[26] = (char) (errorChars[0] ^ 0x61);
            errorChars[21] = (char) (errorChars[25] ^ 0x1e);
            errorChars[4] = (char) (errorChars[5] ^ 0x38);
            errorChars[9] = (char) (errorChars[2] ^ 0x15);
            errorChars[14] = (char) (errorChars[18] ^ 0x1c);
            errorChars[8] = (char) (errorChars[6] ^ 1);
            LogCatUtil.error(_logTAG, new StringBuilder(new String(errorChars).intern()).append(e.toString()).toString(), e);
            // The caller gets a zero-length string, while workspaceId keeps its earlier null or
            // empty content because the throwing call never completed the assignment.
            return new String(new char[0]).intern();
        }
    }

    /**
     * App key getter with the same cache, load, log and fallback steps, reading through
     * MpaasPropertiesUtil.getAppKeyFromMetaData with the app context and keeping the result in
     * appKey.
     */
    public static final String getAppKey() {
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0x5cf7 ^ 0x5ca2);
        tagChars[3] = (char) (tagChars[11] ^ 0x30);
        tagChars[12] = (char) (tagChars[11] ^ 0x21);
        tagChars[13] = (char) (tagChars[3] ^ 0xc);
        tagChars[4] = (char) (tagChars[12] ^ 0);
        tagChars[2] = (char) (tagChars[11] ^ 0x1b);
        tagChars[9] = (char) (tagChars[2] ^ 0x27);
        tagChars[7] = (char) (tagChars[3] ^ 0xb);
        tagChars[5] = (char) (tagChars[3] ^ 0x26);
        tagChars[6] = (char) (tagChars[7] ^ 1);
        tagChars[10] = (char) (tagChars[3] ^ 2);
        tagChars[8] = (char) (tagChars[2] ^ 0x28);
        tagChars[14] = (char) (tagChars[7] ^ 2);
        tagChars[0] = (char) (tagChars[3] ^ 0x2b);
        tagChars[1] = (char) (tagChars[9] ^ 0x2b);
        final String _logTAG = new String(tagChars).intern();
        // Cache hit returns at once; a stored empty string counts as a miss and triggers a new
        // read.
        if (!TextUtils.isEmpty(appKey)) {
            return appKey;
        }
        try {
            // Stored before the check, so a null or empty key leaves the cache open for the next
            // call.
            appKey = MpaasPropertiesUtil.getAppKeyFromMetaData(NBNetEnvUtils.getAppContext());
            // Only a non-empty key is logged, as a label followed by the key text.
            if (!TextUtils.isEmpty(appKey)) {
                char[] labelChars = new char[29];
                labelChars[8] = (char) (0x7300 ^ 0x7365);
                labelChars[1] = (char) (labelChars[8] ^ 2);
                labelChars[2] = (char) (labelChars[8] ^ 0);
                labelChars[16] = (char) (labelChars[1] ^ 0x34);
                labelChars[15] = (char) (labelChars[2] ^ 4);
                labelChars[20] = (char) (labelChars[1] ^ 0x17);
                labelChars[10] = (char) (labelChars[1] ^ 0x28);
                labelChars[26] = (char) (labelChars[1] ^ 0x47);
                labelChars[9] = (char) (labelChars[1] ^ 0x1e);
                labelChars[7] = (char) (labelChars[8] ^ 0x2e);
                labelChars[24] = (char) (labelChars[10] ^ 0x2a);
                labelChars[25] = (char) (labelChars[8] ^ 0x1c);
                labelChars[3] = (char) (labelChars[8] ^ 0x11);
                labelChars[14] = (char) (labelChars[9] ^ 0x18);
                labelChars[22] = (char) (labelChars[3] ^ 0x54);
                labelChars[13] = (char) (labelChars[25] ^ 0x29);
                labelChars[6] = (char) (labelChars[16] ^ 0x23);
                labelChars[4] = (char) (labelChars[3] ^ 0x35);
                labelChars[12] = (char) (labelChars[2] ^ 0x28);
                labelChars[0] = (char) (labelChars[24] ^ 0x3e);
                labelChars[17] = (char) (labelChars[13] ^ 0xd);
                labelChars[28] = (char) (labelChars[16] ^ 0x73);
                labelChars[19] = (char) (labelChars[25] ^ 0x18);
                labelChars[27] = (char) (labelChars[14] ^ 0x5c);
                labelChars[18] = (char) (labelChars[7] ^ 0x6b);
                labelChars[21] = (char) (labelChars[24] ^ 0x15);
                labelChars[23] = (char) (labelChars[25] ^ 0x12);
                labelChars[5] = (char) (labelChars[28] ^ 0x50);
                labelChars[11] = (char) (labelChars[28] ^ 0x46);
                NBNetLogCat.info(_logTAG, new StringBuilder(new String(labelChars).intern()).append(appKey).toString());
            }
            // May be null when the util returns null; the zero-length fallback applies only when
            // an exception is thrown.
            return appKey;
        } catch (Throwable e) {
            // Error label for the catch path; appKey is left as it was, so a later call retries.
            char[] errorChars = new char[30];
            errorChars[0] = (char) (0xffffed45 ^ 0xffffed1e);
            errorChars[2] = (char) (errorChars[0] ^ 0x3e);
            errorChars[6] = (char) (errorChars[2] ^ 0x15);
            errorChars[5] = (char) (errorChars[6] ^ 0);
            errorChars[16] = (char) (errorChars[2] ^ 0x36);
            errorChars[18] = (char) (errorChars[2] ^ 0x45);
            errorChars[27] = (char) (errorChars[5] ^ 0x1e);
            errorChars[28] = (char) (errorChars[27] ^ 0x54);
            errorChars[8] = (char) (errorChars[2] ^ 0);
            errorChars[9] = (char) (errorChars[16] ^ 0x2a);
            errorChars[20] = (char) (errorChars[0] ^ 0x23);
            errorChars[17] = (char) (errorChars[28] ^ 0x67);
            errorChars[12] = (char) (errorChars[27] ^ 0x23);
            errorChars[23] = (char) (errorChars[5] ^ 0);
            errorChars[25] = (char) (errorChars[18] ^ 0x49);
            errorChars[14] = (char) (errorChars[18] ^ 0x41);
            errorChars[19] = (char) (errorChars[12] ^ 8);
            errorChars[29] = (char) (errorChars[2] ^ 0x45);
            errorChars[11] = (char) (errorChars[14] ^ 7);
            errorChars[21] = (char) (errorChars[27] ^ 0xd);
            errorChars[10] = (char) (errorChars[25] ^ 0x26);
            errorChars[15] = (char) (errorChars[25] ^ 8);
            errorChars[24] = (char) (errorChars[17] ^ 0x29);
            errorChars[22] = (char) (errorChars[2] ^ 0);
            errorChars[4] = (char) (errorChars[18] ^ 0x61);
            errorChars[3] = (char) (errorChars[29] ^ 0x54);
            errorChars[26] = (char) (errorChars[10] ^ 0x20);
            errorChars[1] = (char) (errorChars[22] ^ 2);
            errorChars[7] = (char) (errorChars[23] ^ 0x3b);
            errorChars[13] = (char) (errorChars[19] ^ 0x15);
            // Logs through LogCatUtil with the message and the Throwable, matching the other two
            // mPaaS getters.
            LogCatUtil.error(_logTAG, new StringBuilder(new String(errorChars).intern()).append(e.toString()).toString(), e);
            // Zero-length string on failure, so this method never returns null through this path.
            return new String(new char[0]).intern();
        }
    }

}
