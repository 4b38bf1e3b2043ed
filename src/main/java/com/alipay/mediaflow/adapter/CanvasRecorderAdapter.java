/*
 * Static helpers that connect media-flow code to platform services: resolving local ids to URLs,
 * generating video paths and ids, reading available storage, converting file paths to local ids
 * and back, and deleting short videos. encodeToLocalId and decodeToPathIPC choose a route by
 * process. Inside the tiny process they call an H5IpcServer proxy obtained from the H5 event
 * handler service; elsewhere they call the APM tool service from the launcher's micro-application
 * context and log the outcome. Both return null, after logging, when a service is missing or
 * anything throws. The only shared state is the log tag.
 */
package com.alipay.mediaflow.adapter;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.video.VideoFileManager;
import com.alipay.mediaflow.utils.LogProxy;
import com.alipay.mobile.common.cleancache.CacheCleanerUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.process.H5EventHandler;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.resourcehandler.H5ResourceHandlerUtil;
import com.alipay.mobile.nebula.util.H5Utils;

public class CanvasRecorderAdapter {
    /**
     * Log tag passed to every LogProxy call in this class.
     */
    private static String TAG = "CanvasRecorderAdapter";

    /**
     * Builds a five-character scheme string at runtime and hands it, with appId, to
     * H5ResourceHandlerUtil.localIdToUrl, which produces the URL.
     */
    public static String localIdToUrl(String appId) {
        char[] schemeChars = new char[5];
        // Index 4 is seeded first and every other entry is derived from an entry already set, so
        // these statements must keep their order or they would read a zero char.
        schemeChars[4] = (char) (20192 ^ 20111);
        schemeChars[3] = (char) (schemeChars[4] ^ 10);
        schemeChars[2] = (char) (schemeChars[4] ^ 11);
        schemeChars[0] = (char) (schemeChars[2] ^ 18);
        schemeChars[1] = (char) (schemeChars[3] ^ 12);
        // intern() returns the pooled instance, so each call passes the same String object.
        return H5ResourceHandlerUtil.localIdToUrl(appId, new String(schemeChars).intern());
    }

    /**
     * Pure delegation to the VideoFileManager singleton; format is forwarded unchanged.
     */
    public static String generateVideoPath(String format) {
        return VideoFileManager.getInstance().generateVideoPath(format);
    }

    public static String genVideoId(String tempPath) {
        // Delegates to the VideoFileManager singleton, passing an empty string built from a
        // zero-length char array.
        return VideoFileManager.getInstance().genVideoId(new String(new char[0]).intern());
    }

    public static long getAvailableSize() {
        // Value comes straight from CacheCleanerUtil, in whatever unit it reports.
        return CacheCleanerUtil.getAvailableSize();
    }

    /**
     * Returns the local id for originPath, or null when no service could be reached or a call
     * threw.
     */
    public static String encodeToLocalId(String originPath) {
        String localId = null;
        try {
            // The tiny process reaches the encoder through IPC; other processes call the APM
            // service directly.
            if (H5Utils.isInTinyProcess()) {
                H5EventHandler h5EventHandler = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
                if (h5EventHandler != null) {
                    // This inner catch logs IPC failures and lets control fall through to the
                    // final return null instead of the outer catch.
                    try {
                        H5IpcServer h5IpcServer = h5EventHandler.getIpcProxy(H5IpcServer.class);
                        if (h5IpcServer != null) {
                            // The IPC result is returned as is and is not logged on this path.
                            return h5IpcServer.encodeToLocalId(originPath);
                        }
                    } catch (Throwable e) {
                        LogProxy.e(TAG, e);
                    }
                }
            } else {
                // The cast sits inside the outer try, so a ClassCastException here is logged and
                // yields null.
                APMToolService apmToolService = (APMToolService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(APMToolService.class.getName());
                if (apmToolService != null) {
                    // Whatever the service returns, including null, is logged below and then
                    // returned.
                    localId = apmToolService.encodeToLocalId(originPath);

                    // Builds a 26-character debug-message prefix at runtime; each entry depends on
                    // one set earlier, so statement order matters.
                    char[] messageChars = new char[26];
                    messageChars[7] = (char) (43644 ^ 43539);
                    messageChars[13] = (char) (messageChars[7] ^ 38);
                    messageChars[21] = (char) (messageChars[7] ^ 3);
                    messageChars[19] = (char) (messageChars[7] ^ 12);
                    messageChars[0] = (char) (messageChars[19] ^ 6);
                    messageChars[1] = (char) (messageChars[19] ^ 13);
                    messageChars[18] = (char) (messageChars[7] ^ 0);
                    messageChars[15] = (char) (messageChars[0] ^ 73);
                    messageChars[23] = (char) (messageChars[15] ^ 72);
                    messageChars[17] = (char) (messageChars[23] ^ 8);
                    messageChars[24] = (char) (messageChars[13] ^ 105);
                    messageChars[16] = (char) (messageChars[13] ^ 105);
                    messageChars[9] = (char) (messageChars[24] ^ 79);
                    messageChars[8] = (char) (messageChars[15] ^ 96);
                    messageChars[3] = (char) (messageChars[24] ^ 79);
                    messageChars[5] = (char) (messageChars[13] ^ 44);
                    messageChars[14] = (char) (messageChars[24] ^ 68);
                    messageChars[4] = (char) (messageChars[15] ^ 72);
                    messageChars[22] = (char) (messageChars[0] ^ 44);
                    messageChars[6] = (char) (messageChars[15] ^ 120);
                    messageChars[12] = (char) (messageChars[16] ^ 76);
                    messageChars[25] = (char) (messageChars[16] ^ 26);
                    messageChars[10] = (char) (messageChars[25] ^ 89);
                    messageChars[20] = (char) (messageChars[1] ^ 15);
                    messageChars[2] = (char) (messageChars[20] ^ 2);
                    messageChars[11] = (char) (messageChars[3] ^ 14);
                    // Resulting log line: prefix, the local id, a six-character separator, then
                    // the original path.
                    StringBuilder append = new StringBuilder(new String(messageChars).intern()).append(localId);
                    char[] separatorChars = new char[6];
                    separatorChars[0] = (char) (38476 ^ 38508);
                    separatorChars[5] = (char) (separatorChars[0] ^ 26);
                    separatorChars[3] = (char) (separatorChars[0] ^ 84);
                    separatorChars[2] = (char) (separatorChars[0] ^ 65);
                    separatorChars[1] = (char) (separatorChars[0] ^ 80);
                    separatorChars[4] = (char) (separatorChars[1] ^ 24);
                    LogProxy.d(TAG, append.append(new String(separatorChars).intern()).append(originPath).toString());
                    return localId;
                } else {
                    // Reached only when the APM service lookup returned null; an error message is
                    // built and logged, then control falls to return null.
                    char[] errorChars = new char[22];
                    errorChars[6] = (char) (56307 ^ 56223);
                    errorChars[7] = (char) (errorChars[6] ^ 63);
                    errorChars[19] = (char) (errorChars[7] ^ 63);
                    errorChars[21] = (char) (errorChars[7] ^ 115);
                    errorChars[3] = (char) (errorChars[6] ^ 56);
                    errorChars[18] = (char) (errorChars[6] ^ 25);
                    errorChars[14] = (char) (errorChars[7] ^ 115);
                    errorChars[11] = (char) (errorChars[6] ^ 5);
                    errorChars[1] = (char) (errorChars[14] ^ 80);
                    errorChars[17] = (char) (errorChars[14] ^ 78);
                    errorChars[10] = (char) (errorChars[18] ^ 3);
                    errorChars[4] = (char) (errorChars[3] ^ 59);
                    errorChars[15] = (char) (errorChars[7] ^ 110);
                    errorChars[2] = (char) (errorChars[21] ^ 77);
                    errorChars[9] = (char) (errorChars[4] ^ 29);
                    errorChars[8] = (char) (errorChars[3] ^ 49);
                    errorChars[0] = (char) (errorChars[7] ^ 50);
                    errorChars[12] = (char) (errorChars[1] ^ 19);
                    errorChars[20] = (char) (errorChars[0] ^ 13);
                    errorChars[5] = (char) (errorChars[0] ^ 14);
                    errorChars[16] = (char) (errorChars[2] ^ 80);
                    errorChars[13] = (char) (errorChars[12] ^ 6);
                    LogProxy.e(TAG, new String(errorChars).intern());
                }
            }
        } catch (Throwable t) {
            LogProxy.e(TAG, t);

        }
        // Reached when the tiny-process handler or proxy is missing, when an IPC call threw, when
        // the APM service is absent, or after an exception.
        return null;
    }

    // Strips the known prefix and suffix from a generated id; yields an empty string when they don't match.
    public static String getLocalId(String genLocalId) {
        // A 17-character prefix is built at runtime; index 10 is seeded and the rest derived from
        // entries already set.
        char[] prefixChars = new char[17];
        prefixChars[10] = (char) (26440 ^ 26427);
        prefixChars[0] = (char) (prefixChars[10] ^ 27);
        prefixChars[11] = (char) (prefixChars[0] ^ 7);
        prefixChars[7] = (char) (prefixChars[10] ^ 92);
        prefixChars[5] = (char) (prefixChars[10] ^ 73);
        prefixChars[16] = (char) (prefixChars[0] ^ 71);
        prefixChars[9] = (char) (prefixChars[5] ^ 95);
        prefixChars[13] = (char) (prefixChars[11] ^ 29);
        prefixChars[4] = (char) (prefixChars[7] ^ 92);
        prefixChars[2] = (char) (prefixChars[11] ^ 27);
        prefixChars[14] = (char) (prefixChars[11] ^ 12);
        prefixChars[8] = (char) (prefixChars[5] ^ 72);
        prefixChars[3] = (char) (prefixChars[11] ^ 31);
        prefixChars[6] = (char) (prefixChars[14] ^ 76);
        prefixChars[12] = (char) (prefixChars[3] ^ 5);
        prefixChars[15] = (char) (prefixChars[9] ^ 0);
        prefixChars[1] = (char) (prefixChars[4] ^ 7);

        String startStr = new String(prefixChars).intern();

        // A null genLocalId throws NullPointerException here, since nothing in this method catches
        // it.
        boolean isStart = genLocalId.startsWith(startStr);
        char[] emptyChars = new char[0];
        // emptyStr is both the replacement text and the default result; it is reassigned only when
        // the prefix and suffix both match.
        String emptyStr = new String(emptyChars).intern();
        if (isStart) {
            // String.replace removes every occurrence of the prefix, not only the leading one.
            String tmpS = genLocalId.replace(startStr, emptyStr);
            // If genLocalId was exactly the prefix, nothing remains and the empty string is
            // returned.
            if (!TextUtils.isEmpty(tmpS)) {
                // A six-character suffix, built like the prefix from one seeded entry.
                char[] suffixChars = new char[6];
                suffixChars[0] = (char) (15976 ^ 15942);
                suffixChars[2] = (char) (suffixChars[0] ^ 71);
                suffixChars[3] = (char) (suffixChars[0] ^ 74);
                suffixChars[1] = (char) (suffixChars[3] ^ 18);
                suffixChars[4] = (char) (suffixChars[3] ^ 1);
                suffixChars[5] = (char) (suffixChars[3] ^ 11);
                String endStr = new String(suffixChars).intern();
                // As with the prefix, replace drops every occurrence of the suffix. Example:
                // prefix + "abc" + suffix gives "abc", while prefix + "abc" with no suffix gives
                // "".
                if (tmpS.endsWith(endStr)) {
                    emptyStr = tmpS.replace(endStr, emptyStr);
                }
            }
        }

        // Holds the stripped id only on a full prefix-and-suffix match; otherwise it is still the
        // empty string.
        return emptyStr;
    }

    /**
     * Inverse of encodeToLocalId, with the same process split and the same null-on-failure
     * contract, resolving a local id back to a file path.
     */
    public static String decodeToPathIPC(String localId) {
        String rst = null;
        try {
            if (H5Utils.isInTinyProcess()) {
                // Unlike the encode path, the tiny-process handler here is looked up through the
                // launcher's micro-application context.
                H5EventHandler eventHandler = (H5EventHandlerService) LauncherApplicationAgent.
                        getInstance().
                        getMicroApplicationContext().
                        findServiceByInterface(H5EventHandlerService.class.getName());
                if (eventHandler != null) {
                    try {
                        H5IpcServer ipcServer = eventHandler.getIpcProxy(H5IpcServer.class);
                        if (ipcServer != null) {
                            rst = ipcServer.decodeToPath(localId);
                            return rst;
                        }
                    } catch (Throwable e) {
                        LogProxy.e(TAG, e);
                    }
                }
            } else {
                APMToolService apmService = (APMToolService) LauncherApplicationAgent.
                        getInstance().
                        getMicroApplicationContext().
                        findServiceByInterface(APMToolService.class.getName());
                if (apmService != null) {
                    // rst may be null; it is still logged and returned.
                    rst = apmService.decodeToPath(localId);

                    // Runtime-built 26-character debug-message prefix; the order of the
                    // derivations must be kept.
                    char[] messageChars = new char[26];
                    messageChars[14] = (char) (17130 ^ 17065);
                    messageChars[10] = (char) (messageChars[14] ^ 55);
                    messageChars[9] = (char) (messageChars[10] ^ 21);
                    messageChars[11] = (char) (messageChars[10] ^ 28);
                    messageChars[7] = (char) (messageChars[9] ^ 14);
                    messageChars[17] = (char) (messageChars[11] ^ 4);
                    messageChars[13] = (char) (messageChars[14] ^ 19);
                    messageChars[6] = (char) (messageChars[13] ^ 4);
                    messageChars[4] = (char) (messageChars[10] ^ 16);
                    messageChars[23] = (char) (messageChars[10] ^ 16);
                    messageChars[25] = (char) (messageChars[11] ^ 82);
                    messageChars[20] = (char) (messageChars[17] ^ 13);
                    messageChars[19] = (char) (messageChars[4] ^ 7);
                    messageChars[18] = (char) (messageChars[11] ^ 7);
                    messageChars[24] = (char) (messageChars[20] ^ 65);
                    messageChars[12] = (char) (messageChars[19] ^ 42);
                    messageChars[5] = (char) (messageChars[9] ^ 4);
                    messageChars[2] = (char) (messageChars[4] ^ 7);
                    messageChars[1] = (char) (messageChars[19] ^ 6);
                    messageChars[16] = (char) (messageChars[5] ^ 69);
                    messageChars[21] = (char) (messageChars[16] ^ 76);
                    messageChars[22] = (char) (messageChars[18] ^ 38);
                    messageChars[8] = (char) (messageChars[1] ^ 53);
                    messageChars[0] = (char) (messageChars[14] ^ 39);
                    messageChars[3] = (char) (messageChars[14] ^ 44);
                    messageChars[15] = (char) (messageChars[14] ^ 111);
                    StringBuilder append = new StringBuilder(new String(messageChars).intern()).append(localId);
                    // Six-character separator placed between the local id and the resolved path in
                    // the log line.
                    char[] separatorChars = new char[6];
                    separatorChars[1] = (char) (11237 ^ 11157);
                    separatorChars[3] = (char) (separatorChars[1] ^ 4);
                    separatorChars[0] = (char) (separatorChars[3] ^ 84);
                    separatorChars[5] = (char) (separatorChars[0] ^ 26);
                    separatorChars[2] = (char) (separatorChars[0] ^ 65);
                    separatorChars[4] = (char) (separatorChars[1] ^ 24);
                    LogProxy.d(TAG, append.append(new String(separatorChars).intern()).append(rst).toString());
                    return rst;
                }

                // Only reached when apmService is null, because the non-null branch always
                // returns.
                char[] errorChars = new char[22];
                errorChars[19] = (char) (57541 ^ 57513);
                errorChars[11] = (char) (errorChars[19] ^ 5);
                errorChars[2] = (char) (errorChars[19] ^ 1);
                errorChars[7] = (char) (errorChars[19] ^ 63);
                errorChars[10] = (char) (errorChars[7] ^ 37);
                errorChars[1] = (char) (errorChars[7] ^ 35);
                errorChars[13] = (char) (errorChars[7] ^ 54);
                errorChars[5] = (char) (errorChars[19] ^ 3);
                errorChars[4] = (char) (errorChars[13] ^ 10);
                errorChars[12] = (char) (errorChars[19] ^ 15);
                errorChars[17] = (char) (errorChars[5] ^ 1);
                errorChars[20] = (char) (errorChars[5] ^ 3);
                errorChars[8] = (char) (errorChars[5] ^ 10);
                errorChars[14] = (char) (errorChars[19] ^ 76);
                errorChars[6] = (char) (errorChars[4] ^ 3);
                errorChars[15] = (char) (errorChars[2] ^ 80);
                errorChars[18] = (char) (errorChars[13] ^ 16);
                errorChars[21] = (char) (errorChars[20] ^ 76);
                errorChars[16] = (char) (errorChars[11] ^ 84);
                errorChars[3] = (char) (errorChars[13] ^ 49);
                errorChars[0] = (char) (errorChars[12] ^ 2);
                errorChars[9] = (char) (errorChars[3] ^ 38);
                LogProxy.e(TAG, new String(errorChars).intern());
            }
        } catch (Throwable t) {
            // Any Throwable is logged and turned into a null result.
            LogProxy.e(TAG, t);

        }
        return null;
    }

    /**
     * Has no try/catch, so a null service lookup or an exception from deleteShortVideo propagates
     * to the caller.
     */
    public static void deleteShortVideo(String filePath) {
        // Uses getExtServiceByInterface rather than findServiceByInterface, the lookup used
        // elsewhere in this class.
        MultimediaVideoService service = (MultimediaVideoService) LauncherApplicationAgent.
                getInstance().
                getMicroApplicationContext().
                getExtServiceByInterface(MultimediaVideoService.class.getName());
        service.deleteShortVideo(filePath);
    }
}
