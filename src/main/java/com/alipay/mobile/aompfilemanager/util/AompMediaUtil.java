/*
 * Resolves media ids and wrapped URLs to file paths, reads config values, converts audio and loads
 * image bytes, getting framework services from the launcher's MicroApplicationContext through
 * findService. Path resolution runs from resolveFilePath through extractPathSegment and
 * getMediaId, which pull a media id out of a URL whose prefix and suffix match strings assembled
 * at runtime, and then through decodePath or decodeLocalPath. When H5Utils.isInTinyProcess() is
 * true, getVideoPath and decodePath send the work over an H5IpcServer proxy instead of calling the
 * local multimedia services. Missing services and caught exceptions are logged through H5Log and
 * come back as null. The only field is a flag computed once at class load.
 */
package com.alipay.mobile.aompfilemanager.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.APMToolService;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaAudioService;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService;
import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.BundleContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5ImageByteListener;
import com.alipay.mobile.h5container.service.H5EventHandlerService;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;

import java.io.File;

/**
 * Holds only static helpers and one static flag, so callers use it without creating an instance.
 */
public final class AompMediaUtil {

    /**
     * Computed once when the class is initialized, so later changes to the application flags are
     * not seen. It is false whenever reading the ApplicationInfo throws.
     */
    public static final boolean isDebuggable = isAppDebuggable();

    /**
     * Returns the Resources that the launcher's main BundleContext holds for one bundle, whose
     * 36-character name is assembled in bundleNameChars below. The result of getResourcesByBundle
     * is returned unchanged.
     */
    public static Resources getBundleResources (){
        LauncherApplicationAgent launcherApplicationAgent = LauncherApplicationAgent.getInstance();
        BundleContext mainBundleContext = launcherApplicationAgent.getBundleContext();

        // Every slot is filled from the seed in slot 9 through a chain of XOR steps, and each step
        // reads a slot set earlier. Moving a line above the one that sets its source would read
        // the default zero char and change the name.
        char[] bundleNameChars = new char[36];
        bundleNameChars[9] = (char)(0xffffa034 ^ 0xffffa05c);
        bundleNameChars[24] = (char)(bundleNameChars[9] ^ 24);
        bundleNameChars[18] = (char)(bundleNameChars[9] ^ 13);
        bundleNameChars[23] = (char)(bundleNameChars[24] ^ 29);
        bundleNameChars[19] = (char)(bundleNameChars[23] ^ 25);
        bundleNameChars[13] = (char)(bundleNameChars[19] ^ 89);
        bundleNameChars[33] = (char)(bundleNameChars[13] ^ 74);
        bundleNameChars[14] = (char)(bundleNameChars[13] ^ 90);
        bundleNameChars[31] = (char)(bundleNameChars[14] ^ 25);
        bundleNameChars[34] = (char)(bundleNameChars[23] ^ 8);
        bundleNameChars[25] = (char)(bundleNameChars[33] ^ 1);
        bundleNameChars[8] = (char)(bundleNameChars[31] ^ 30);
        bundleNameChars[32] = (char)(bundleNameChars[34] ^ 4);
        bundleNameChars[20] = (char)(bundleNameChars[8] ^ 93);
        bundleNameChars[17] = (char)(bundleNameChars[8] ^ 28);
        bundleNameChars[0] = (char)(bundleNameChars[8] ^ 17);
        bundleNameChars[29] = (char)(bundleNameChars[17] ^ 1);
        bundleNameChars[11] = (char)(bundleNameChars[24] ^ 30);
        bundleNameChars[10] = (char)(bundleNameChars[20] ^ 66);
        bundleNameChars[26] = (char)(bundleNameChars[33] ^ 14);
        bundleNameChars[7] = (char)(bundleNameChars[26] ^ 68);
        bundleNameChars[6] = (char)(bundleNameChars[33] ^ 3);
        bundleNameChars[2] = (char)(bundleNameChars[33] ^ 3);
        bundleNameChars[16] = (char)(bundleNameChars[17] ^ 0);
        bundleNameChars[28] = (char)(bundleNameChars[9] ^ 13);
        bundleNameChars[22] = (char)(bundleNameChars[8] ^ 31);
        bundleNameChars[3] = (char)(bundleNameChars[29] ^ 31);
        bundleNameChars[12] = (char)(bundleNameChars[23] ^ 8);
        bundleNameChars[35] = (char)(bundleNameChars[3] ^ 0);
        bundleNameChars[27] = (char)(bundleNameChars[12] ^ 9);
        bundleNameChars[5] = (char)(bundleNameChars[0] ^ 8);
        bundleNameChars[21] = (char)(bundleNameChars[0] ^ 0);
        bundleNameChars[15] = (char)(bundleNameChars[13] ^ 76);
        bundleNameChars[30] = (char)(bundleNameChars[13] ^ 76);
        bundleNameChars[4] = (char)(bundleNameChars[22] ^ 0);
        bundleNameChars[1] = (char)(bundleNameChars[22] ^ 1);

        // The name is interned, so repeated calls pass the same String instance to
        // getResourcesByBundle.
        Resources bundleResources = mainBundleContext.getResourcesByBundle(new String(bundleNameChars).intern());

        return bundleResources;

    }

    /**
     * Gets the application context from the launcher agent singleton. isAppDebuggable calls this
     * during static initialization; if the agent or its context is not ready and the call throws,
     * that exception is caught there and the flag becomes false.
     */
    private static Context getAppContext() {
        LauncherApplicationAgent launcherApplicationAgent = LauncherApplicationAgent.getInstance();
        return launcherApplicationAgent.getApplicationContext();
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application's ApplicationInfo flags. For example, flags
     * 0x6 AND FLAG_DEBUGGABLE (0x2) gives 0x2, which is not zero, so the result is true.
     */
    private static boolean isAppDebuggable() {
        try {
            Context context = getAppContext();
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {
            // The log tag and the log message are built from two char tables, seeded at slot 4 and
            // slot 6.
            char[] tagChars = new char[9];
            tagChars[4] = (char)(0xffffd665 ^ 0xffffd609);
            tagChars[8] = (char)(tagChars[4] ^ 22);
            tagChars[2] = (char)(tagChars[8] ^ 24);
            tagChars[5] = (char)(tagChars[4] ^ 13);
            tagChars[7] = (char)(tagChars[8] ^ 19);
            tagChars[6] = (char)(tagChars[7] ^ 43);
            tagChars[3] = (char)(tagChars[8] ^ 15);
            tagChars[1] = (char)(tagChars[5] ^ 4);
            tagChars[0] = (char)(tagChars[1] ^ 43);
            char[] messageChars = new char[16];
            messageChars[6] = (char)(0xffffe3e0 ^ 0xffffe389);
            messageChars[13] = (char)(messageChars[6] ^ 8);
            messageChars[15] = (char)(messageChars[6] ^ 5);
            messageChars[5] = (char)(messageChars[6] ^ 29);
            messageChars[8] = (char)(messageChars[15] ^ 2);
            messageChars[11] = (char)(messageChars[6] ^ 12);
            messageChars[0] = (char)(messageChars[8] ^ 11);
            messageChars[1] = (char)(messageChars[13] ^ 25);
            messageChars[4] = (char)(messageChars[6] ^ 25);
            messageChars[10] = (char)(messageChars[11] ^ 1);
            messageChars[2] = (char)(messageChars[5] ^ 23);
            messageChars[12] = (char)(messageChars[13] ^ 21);
            messageChars[7] = (char)(messageChars[15] ^ 3);
            messageChars[9] = (char)(messageChars[13] ^ 65);
            messageChars[14] = (char)(messageChars[8] ^ 7);
            messageChars[3] = (char)(messageChars[0] ^ 0);
            H5Log.e(new String(tagChars).intern(), new String(messageChars).intern(), e);
            return false;
        }
    }

    /**
     * Looks up the file path for a video media id. When isInTinyProcess is true the call goes
     * through the H5IpcServer proxy from H5EventHandlerService; otherwise MultimediaVideoService
     * answers in this process. Returns null when the needed service or proxy is absent or when the
     * IPC call throws.
     */
    public static String getVideoPath(String mediaId) {
        if (H5Utils.isInTinyProcess()) {
            // The provider is looked up by interface name through H5Utils rather than through this
            // class's findService.
            H5EventHandlerService hybridProvider = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
            if (hybridProvider != null) {
                try {
                    H5IpcServer ipcServer = hybridProvider.getIpcProxy(H5IpcServer.class);
                    if (ipcServer != null) {
                        // The IPC answer is returned as is, null included.
                        return ipcServer.getVideoPathById(mediaId);
                    }
                } catch (Throwable throwable) {
                    char[] errName = new char[9];
                    errName[5] = (char)(0x25a5 ^ 0x25c4);
                    errName[3] = (char)(errName[5] ^ 20);
                    errName[8] = (char)(errName[3] ^ 15);
                    errName[0] = (char)(errName[5] ^ 47);
                    errName[7] = (char)(errName[8] ^ 19);
                    errName[4] = (char)(errName[5] ^ 13);
                    errName[6] = (char)(errName[0] ^ 12);
                    errName[1] = (char)(errName[0] ^ 43);
                    errName[2] = (char)(errName[3] ^ 23);
                    H5Log.e(new String(errName).intern(), throwable);
                }
            }
        } else {
            // Outside that process the video service comes from the local registry through
            // findService, with no exception handling around the call.
            MultimediaVideoService videoService = (MultimediaVideoService) findService(MultimediaVideoService.class.getName());
            if (videoService != null) {
                return videoService.getVideoPathById(mediaId);
            }
        }
        return null;
    }

    /**
     * Turns a media URL or id into a local file path. The ending of originPath is tested against
     * four suffixes in order. For each match, extractPathSegment pulls out the media id and it is
     * decoded; for the third suffix only, decodeLocalPath is used when isInTinyProcess is true. If
     * no suffix gives an id, a non-empty path that starts with a four-char id prefix is decoded
     * whole. Any other input is returned unchanged.
     */
    public static String resolveFilePath(String originPath) {

        // processedPath only feeds the debug log. restPath is the return value and starts as the
        // input, so an unrecognized path comes back unchanged. If a decode step runs and returns
        // null, the method returns null rather than the input.
        String processedPath = originPath;
        String restPath = originPath;

        char[] firstSuffixChars = new char[5];
        firstSuffixChars[1] = (char)(0xffffa896 ^ 0xffffa8fb);
        firstSuffixChars[0] = (char)(firstSuffixChars[1] ^ 4);
        firstSuffixChars[3] = (char)(firstSuffixChars[0] ^ 14);
        firstSuffixChars[4] = (char)(firstSuffixChars[1] ^ 8);
        firstSuffixChars[2] = (char)(firstSuffixChars[1] ^ 12);

        String firstSuffix = new String(firstSuffixChars).intern();
        // originPath must be non-null, because endsWith is called on it before any null check.
        if (originPath.endsWith(firstSuffix)) {
            processedPath = extractPathSegment(originPath, firstSuffix);
            // A null or empty id skips decoding and leaves restPath equal to originPath. This
            // happens, for example, when the URL ends with the suffix but lacks the required
            // prefix.
            if (!TextUtils.isEmpty(processedPath)) {
                restPath = decodePath(processedPath);
            }
        } else {

            char[] secondSuffixChars = new char[5];
            secondSuffixChars[0] = (char)(0xffffaa22 ^ 0xffffaa54);
            secondSuffixChars[4] = (char)(secondSuffixChars[0] ^ 25);
            secondSuffixChars[2] = (char)(secondSuffixChars[4] ^ 11);
            secondSuffixChars[1] = (char)(secondSuffixChars[2] ^ 13);
            secondSuffixChars[3] = (char)(secondSuffixChars[0] ^ 19);
            String secondSuffix = new String(secondSuffixChars).intern();
            if (originPath.endsWith(secondSuffix)) {
                processedPath = extractPathSegment(originPath, secondSuffix);
                if (!TextUtils.isEmpty(processedPath)) {
                    restPath = decodePath(processedPath);
                }
            } else {

                char[] thirdSuffixChars = new char[5];
                thirdSuffixChars[0] = (char)(0xffffd278 ^ 0xffffd219);
                thirdSuffixChars[1] = (char)(thirdSuffixChars[0] ^ 20);
                thirdSuffixChars[4] = (char)(thirdSuffixChars[0] ^ 14);
                thirdSuffixChars[3] = (char)(thirdSuffixChars[0] ^ 8);
                thirdSuffixChars[2] = (char)(thirdSuffixChars[3] ^ 13);
                String thirdSuffix = new String(thirdSuffixChars).intern();
                if (originPath.endsWith(thirdSuffix)) {
                    processedPath = extractPathSegment(originPath, thirdSuffix);
                    if (!TextUtils.isEmpty(processedPath)) {
                        // For this suffix the tiny-process case decodes with APMToolService in the
                        // current process. decodePath would instead go over IPC.
                        if (H5Utils.isInTinyProcess()) {
                            restPath = decodeLocalPath(processedPath);
                        } else {
                            restPath = decodePath(processedPath);
                        }
                    }
                } else {

                    char[] fourthSuffixChars = new char[5];
                    fourthSuffixChars[1] = (char)(0x1d8 ^ 0x1ac);
                    fourthSuffixChars[3] = (char)(fourthSuffixChars[1] ^ 17);
                    fourthSuffixChars[4] = (char)(fourthSuffixChars[1] ^ 6);
                    fourthSuffixChars[2] = (char)(fourthSuffixChars[3] ^ 13);
                    fourthSuffixChars[0] = (char)(fourthSuffixChars[2] ^ 7);
                    String fourthSuffix = new String(fourthSuffixChars).intern();
                    // No endsWith pre-check is made here. extractPathSegment returns null when the
                    // suffix does not match, which sends control to the id-prefix branch below.
                    processedPath = extractPathSegment(originPath, fourthSuffix);
                    if (!TextUtils.isEmpty(processedPath)) {
                        restPath = decodePath(processedPath);
                    } else {
                        // Reached only when no suffix case produced an id. In that case the whole
                        // original string is treated as the encoded id.
                        if (!TextUtils.isEmpty(originPath)) {
                            char[] idPrefixChars = new char[4];
                            idPrefixChars[2] = (char)(0xfffff9c3 ^ 0xfffff9ae);
                            idPrefixChars[1] = (char)(idPrefixChars[2] ^ 29);
                            idPrefixChars[3] = (char)(idPrefixChars[1] ^ 28);
                            idPrefixChars[0] = (char)(idPrefixChars[3] ^ 13);
                            if (originPath.startsWith(new String(idPrefixChars).intern())) {
                                restPath = decodePath(originPath);
                                // processedPath is set to the input so the log shows what was
                                // decoded.
                                processedPath = originPath;
                            }
                        }
                    }
                }
            }
        }

        // Builds a debug line of a prefix, the extracted id, a separator and the final result.
        // StringBuilder writes a null id or result as the text null.
        StringBuilder log = new StringBuilder();
        char[] logPrefixChars = new char[3];
        logPrefixChars[1] = (char)(0x1a62 ^ 0x1a06);
        logPrefixChars[0] = (char)(logPrefixChars[1] ^ 13);
        logPrefixChars[2] = (char)(logPrefixChars[1] ^ 94);
        String logPrefix = new String(logPrefixChars).intern();
        log.append(logPrefix).append(processedPath);
        char[] logSeparatorChars = new char[10];
        logSeparatorChars[3] = (char)(0x411e ^ 0x4172);
        logSeparatorChars[1] = (char)(logSeparatorChars[3] ^ 10);
        logSeparatorChars[6] = (char)(logSeparatorChars[1] ^ 7);
        logSeparatorChars[5] = (char)(logSeparatorChars[6] ^ 49);
        logSeparatorChars[0] = (char)(logSeparatorChars[3] ^ 76);
        logSeparatorChars[9] = (char)(logSeparatorChars[3] ^ 86);
        logSeparatorChars[7] = (char)(logSeparatorChars[9] ^ 78);
        logSeparatorChars[2] = (char)(logSeparatorChars[1] ^ 15);
        logSeparatorChars[4] = (char)(logSeparatorChars[0] ^ 69);
        logSeparatorChars[8] = (char)(logSeparatorChars[4] ^ 13);
        String logSeparator = new String(logSeparatorChars).intern();
        log.append(logSeparator).append(restPath);
        char[] tagChars = new char[9];
        tagChars[2] = (char)(0x6036 ^ 0x6054);
        tagChars[5] = (char)(tagChars[2] ^ 3);
        tagChars[3] = (char)(tagChars[2] ^ 23);
        tagChars[8] = (char)(tagChars[2] ^ 24);
        tagChars[4] = (char)(tagChars[5] ^ 13);
        tagChars[7] = (char)(tagChars[5] ^ 8);
        tagChars[0] = (char)(tagChars[5] ^ 47);
        tagChars[6] = (char)(tagChars[3] ^ 55);
        tagChars[1] = (char)(tagChars[6] ^ 39);
        String tag = new String(tagChars).intern();
        H5Log.d(tag, log.toString());
        return restPath;
    }

    /**
     * Treats null or empty as local. Otherwise the path is local only if it starts with the
     * seven-char prefix built below or with File.separator. On Android File.separator is "/", so
     * "/sdcard/a.jpg" counts as local.
     */
    public static boolean isLocalPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        char[] prefixChars = new char[7];
        prefixChars[5] = (char)(0x52c3 ^ 0x52ec);
        prefixChars[2] = (char)(prefixChars[5] ^ 67);
        prefixChars[4] = (char)(prefixChars[5] ^ 21);
        prefixChars[3] = (char)(prefixChars[4] ^ 95);
        prefixChars[0] = (char)(prefixChars[2] ^ 10);
        prefixChars[6] = (char)(prefixChars[3] ^ 74);
        prefixChars[1] = (char)(prefixChars[2] ^ 5);
        return (path.startsWith(new String(prefixChars).intern()) || path.startsWith(File.separator));
    }

    /**
     * Decodes an encoded media id to a file path. When isInTinyProcess is true, the id goes over
     * the H5IpcServer proxy and the answer is returned without logging. Otherwise APMToolService
     * decodes it in this process, and both the input and the output are logged. Returns null when
     * the service or proxy is missing or the IPC call throws, so callers such as resolveFilePath
     * receive null.
     */
    private static String decodePath(String path) {
        boolean isInTiny = H5Utils.isInTinyProcess();

        char[] errName = new char[9];
        errName[1] = (char)(0xffff973c ^ 0xffff9759);
        errName[5] = (char)(errName[1] ^ 4);
        errName[4] = (char)(errName[5] ^ 13);
        errName[6] = (char)(errName[5] ^ 35);
        errName[8] = (char)(errName[6] ^ 56);
        errName[3] = (char)(errName[5] ^ 20);
        errName[2] = (char)(errName[3] ^ 23);
        errName[0] = (char)(errName[3] ^ 59);
        errName[7] = (char)(errName[6] ^ 43);
        // One tag is shared by the error log and the debug log in this method.
        String errTag = new String(errName).intern();

        if (isInTiny) {
            H5EventHandlerService hybridProvider = (H5EventHandlerService) H5Utils.findServiceByInterface(H5EventHandlerService.class.getName());
            if (hybridProvider != null) {
                try {
                    H5IpcServer ipcServer = hybridProvider.getIpcProxy(H5IpcServer.class);
                    if (ipcServer != null) {
                        return ipcServer.decodeToPath(path);
                    }
                } catch (Throwable throwable) {
                    // The error is logged and swallowed; control continues to the final return
                    // null.
                    H5Log.e(errTag, throwable);
                }
            }
        } else {
            // Outside the tiny process the decode runs in this process through findService.
            APMToolService toolService = (APMToolService) findService(APMToolService.class.getName());
            if (toolService != null) {
                String result = toolService.decodeToPath(path);

                char[] logPrefixChars = new char[9];
                logPrefixChars[6] = (char)(0x6a55 ^ 0x6a31);
                logPrefixChars[2] = (char)(logPrefixChars[6] ^ 7);
                logPrefixChars[7] = (char)(logPrefixChars[6] ^ 68);
                logPrefixChars[1] = (char)(logPrefixChars[7] ^ 79);
                logPrefixChars[5] = (char)(logPrefixChars[1] ^ 38);
                logPrefixChars[0] = (char)(logPrefixChars[5] ^ 37);
                logPrefixChars[8] = (char)(logPrefixChars[6] ^ 94);
                logPrefixChars[3] = (char)(logPrefixChars[5] ^ 40);
                logPrefixChars[4] = (char)(logPrefixChars[5] ^ 37);
                String logPrefix = new String(logPrefixChars).intern();
                StringBuilder log = new StringBuilder();
                log.append(logPrefix).append(path);
                char[] logSeparatorChars = new char[6];
                logSeparatorChars[1] = (char)(0x2a05 ^ 0x2a75);
                logSeparatorChars[0] = (char)(logSeparatorChars[1] ^ 80);
                logSeparatorChars[2] = (char)(logSeparatorChars[1] ^ 17);
                logSeparatorChars[3] = (char)(logSeparatorChars[2] ^ 21);
                logSeparatorChars[4] = (char)(logSeparatorChars[3] ^ 28);
                logSeparatorChars[5] = (char)(logSeparatorChars[1] ^ 74);
                log.append(new String(logSeparatorChars).intern()).append(result);
                H5Log.d(errTag, log.toString());
                // The local result is returned even when it is null; the log line then shows null.
                return result;
            }
            // Reached only outside the tiny process, when APMToolService is not registered. The
            // tiny-process branch logs nothing when the provider or proxy is missing.
            char[] serviceMissingChars = new char[22];
            serviceMissingChars[4] = (char)(0xffff8bad ^ 0xffff8bc2);
            serviceMissingChars[12] = (char)(serviceMissingChars[4] ^ 12);
            serviceMissingChars[7] = (char)(serviceMissingChars[4] ^ 60);
            serviceMissingChars[16] = (char)(serviceMissingChars[4] ^ 82);
            serviceMissingChars[6] = (char)(serviceMissingChars[4] ^ 3);
            serviceMissingChars[15] = (char)(serviceMissingChars[12] ^ 94);
            serviceMissingChars[13] = (char)(serviceMissingChars[15] ^ 88);
            serviceMissingChars[18] = (char)(serviceMissingChars[13] ^ 16);
            serviceMissingChars[9] = (char)(serviceMissingChars[12] ^ 17);
            serviceMissingChars[17] = (char)(serviceMissingChars[9] ^ 28);
            serviceMissingChars[5] = (char)(serviceMissingChars[15] ^ 82);
            serviceMissingChars[11] = (char)(serviceMissingChars[7] ^ 58);
            serviceMissingChars[3] = (char)(serviceMissingChars[15] ^ 105);
            serviceMissingChars[1] = (char)(serviceMissingChars[9] ^ 2);
            serviceMissingChars[2] = (char)(serviceMissingChars[9] ^ 31);
            serviceMissingChars[0] = (char)(serviceMissingChars[4] ^ 14);
            serviceMissingChars[10] = (char)(serviceMissingChars[2] ^ 27);
            serviceMissingChars[20] = (char)(serviceMissingChars[18] ^ 25);
            serviceMissingChars[21] = (char)(serviceMissingChars[11] ^ 73);
            serviceMissingChars[19] = (char)(serviceMissingChars[20] ^ 0);
            serviceMissingChars[8] = (char)(serviceMissingChars[6] ^ 9);
            serviceMissingChars[14] = (char)(serviceMissingChars[1] ^ 80);
            H5Log.e(errTag, new String(serviceMissingChars).intern());
        }

        return null;
    }

    /**
     * Works like the local branch of decodePath but skips the process check, so it always calls
     * APMToolService in the current process. resolveFilePath uses it for the third suffix when
     * running in the tiny process. result stays null if the service is missing.
     */
    private static String decodeLocalPath(String path) {
        String result = null;

        char[] errName = new char[9];
        errName[7] = (char)(0xffffcc1d ^ 0xffffcc74);
        errName[5] = (char)(errName[7] ^ 8);
        errName[6] = (char)(errName[5] ^ 35);
        errName[8] = (char)(errName[5] ^ 27);
        errName[3] = (char)(errName[8] ^ 15);
        errName[0] = (char)(errName[7] ^ 39);
        errName[1] = (char)(errName[3] ^ 16);
        errName[4] = (char)(errName[0] ^ 34);
        errName[2] = (char)(errName[0] ^ 44);
        String errorTagInfo = new String(errName).intern();

        APMToolService toolService = (APMToolService) findService(APMToolService.class.getName());
        if (toolService != null) {
            result = toolService.decodeToPath(path);
            char[] logPrefixChars = new char[9];
            logPrefixChars[5] = (char)(0x8e06 ^ 0x8e4f);
            logPrefixChars[3] = (char)(logPrefixChars[5] ^ 40);
            logPrefixChars[7] = (char)(logPrefixChars[3] ^ 65);
            logPrefixChars[8] = (char)(logPrefixChars[3] ^ 91);
            logPrefixChars[6] = (char)(logPrefixChars[8] ^ 94);
            logPrefixChars[1] = (char)(logPrefixChars[3] ^ 14);
            logPrefixChars[4] = (char)(logPrefixChars[3] ^ 13);
            logPrefixChars[0] = (char)(logPrefixChars[1] ^ 3);
            logPrefixChars[2] = (char)(logPrefixChars[7] ^ 67);
            String logPrefix = new String(logPrefixChars).intern();
            StringBuilder log = new StringBuilder();
            log.append(logPrefix).append(path);
            char[] logSeparatorChars = new char[6];
            logSeparatorChars[5] = (char)(0x5fc1 ^ 0x5ffb);
            logSeparatorChars[2] = (char)(logSeparatorChars[5] ^ 91);
            logSeparatorChars[0] = (char)(logSeparatorChars[5] ^ 26);
            logSeparatorChars[3] = (char)(logSeparatorChars[2] ^ 21);
            logSeparatorChars[1] = (char)(logSeparatorChars[5] ^ 74);
            logSeparatorChars[4] = (char)(logSeparatorChars[2] ^ 9);
            log.append(new String(logSeparatorChars).intern()).append(result);
            H5Log.d(errorTagInfo, log.toString());
        } else {
            char[] serviceMissingChars = new char[22];
            serviceMissingChars[2] = (char)(0x26d8 ^ 0x26b5);
            serviceMissingChars[8] = (char)(serviceMissingChars[2] ^ 8);
            serviceMissingChars[20] = (char)(serviceMissingChars[8] ^ 9);
            serviceMissingChars[10] = (char)(serviceMissingChars[8] ^ 19);
            serviceMissingChars[14] = (char)(serviceMissingChars[2] ^ 77);
            serviceMissingChars[0] = (char)(serviceMissingChars[2] ^ 12);
            serviceMissingChars[5] = (char)(serviceMissingChars[8] ^ 10);
            serviceMissingChars[21] = (char)(serviceMissingChars[14] ^ 0);
            serviceMissingChars[11] = (char)(serviceMissingChars[14] ^ 73);
            serviceMissingChars[19] = (char)(serviceMissingChars[8] ^ 9);
            serviceMissingChars[13] = (char)(serviceMissingChars[21] ^ 69);
            serviceMissingChars[1] = (char)(serviceMissingChars[19] ^ 28);
            serviceMissingChars[9] = (char)(serviceMissingChars[14] ^ 82);
            serviceMissingChars[3] = (char)(serviceMissingChars[13] ^ 49);
            serviceMissingChars[16] = (char)(serviceMissingChars[0] ^ 92);
            serviceMissingChars[15] = (char)(serviceMissingChars[14] ^ 29);
            serviceMissingChars[6] = (char)(serviceMissingChars[19] ^ 0);
            serviceMissingChars[17] = (char)(serviceMissingChars[3] ^ 58);
            serviceMissingChars[18] = (char)(serviceMissingChars[6] ^ 25);
            serviceMissingChars[7] = (char)(serviceMissingChars[13] ^ 54);
            serviceMissingChars[12] = (char)(serviceMissingChars[20] ^ 15);
            serviceMissingChars[4] = (char)(serviceMissingChars[5] ^ 0);
            H5Log.e(errorTagInfo, new String(serviceMissingChars).intern());
        }

        return result;
    }

    /**
     * Reads one config value by key from ConfigService and logs the key and the value; in debug
     * mode it also logs the lookup time. Returns null if the service is missing or getConfig
     * throws. Otherwise it returns getConfig's value unchanged.
     */
    public static String getConfigValue(String key) {
        String result = null;

        ConfigService configService = (ConfigService) findService(ConfigService.class.getName());

        char[] tagChars = new char[9];
        tagChars[5] = (char)(0x4b1f ^ 0x4b7e);
        tagChars[7] = (char)(tagChars[5] ^ 8);
        tagChars[8] = (char)(tagChars[7] ^ 19);
        tagChars[3] = (char)(tagChars[7] ^ 28);
        tagChars[0] = (char)(tagChars[7] ^ 39);
        tagChars[1] = (char)(tagChars[0] ^ 43);
        tagChars[2] = (char)(tagChars[8] ^ 24);
        tagChars[4] = (char)(tagChars[3] ^ 25);
        tagChars[6] = (char)(tagChars[2] ^ 32);
        String tag = new String(tagChars).intern();

        if (configService == null) {
            char[] serviceMissingChars = new char[25];
            serviceMissingChars[20] = (char)(0xffffdf6f ^ 0xffffdf1d);
            serviceMissingChars[1] = (char)(serviceMissingChars[20] ^ 19);
            serviceMissingChars[18] = (char)(serviceMissingChars[1] ^ 18);
            serviceMissingChars[3] = (char)(serviceMissingChars[1] ^ 13);
            serviceMissingChars[21] = (char)(serviceMissingChars[3] ^ 26);
            serviceMissingChars[14] = (char)(serviceMissingChars[20] ^ 20);
            serviceMissingChars[7] = (char)(serviceMissingChars[20] ^ 21);
            serviceMissingChars[16] = (char)(serviceMissingChars[7] ^ 0);
            serviceMissingChars[9] = (char)(serviceMissingChars[14] ^ 18);
            serviceMissingChars[11] = (char)(serviceMissingChars[14] ^ 5);
            serviceMissingChars[23] = (char)(serviceMissingChars[18] ^ 16);
            serviceMissingChars[10] = (char)(serviceMissingChars[20] ^ 82);
            serviceMissingChars[12] = (char)(serviceMissingChars[16] ^ 8);
            serviceMissingChars[4] = (char)(serviceMissingChars[20] ^ 23);
            serviceMissingChars[2] = (char)(serviceMissingChars[4] ^ 12);
            serviceMissingChars[0] = (char)(serviceMissingChars[7] ^ 1);
            serviceMissingChars[5] = (char)(serviceMissingChars[11] ^ 7);
            serviceMissingChars[6] = (char)(serviceMissingChars[2] ^ 73);
            serviceMissingChars[13] = (char)(serviceMissingChars[10] ^ 78);
            serviceMissingChars[22] = (char)(serviceMissingChars[20] ^ 27);
            serviceMissingChars[24] = (char)(serviceMissingChars[13] ^ 11);
            serviceMissingChars[19] = (char)(serviceMissingChars[24] ^ 0);
            serviceMissingChars[15] = (char)(serviceMissingChars[0] ^ 15);
            serviceMissingChars[8] = (char)(serviceMissingChars[9] ^ 17);
            serviceMissingChars[17] = (char)(serviceMissingChars[6] ^ 0);
            H5Log.e(tag, new String(serviceMissingChars).intern());
            return result;
        }

        // start is only set when H5Utils.isDebug() is true, and the elapsed time below is computed
        // under the same check.
        long start = 0;
        if (H5Utils.isDebug()) {
            start = System.currentTimeMillis();
        }
        try {
            result = configService.getConfig(key);
        } catch (Exception e) {
            char[] loadErrorChars = new char[19];
            loadErrorChars[4] = (char)(0x170f ^ 0x1760);
            loadErrorChars[11] = (char)(loadErrorChars[4] ^ 23);
            loadErrorChars[17] = (char)(loadErrorChars[11] ^ 23);
            loadErrorChars[10] = (char)(loadErrorChars[11] ^ 29);
            loadErrorChars[9] = (char)(loadErrorChars[4] ^ 79);
            loadErrorChars[8] = (char)(loadErrorChars[10] ^ 2);
            loadErrorChars[12] = (char)(loadErrorChars[4] ^ 12);
            loadErrorChars[3] = (char)(loadErrorChars[9] ^ 99);
            loadErrorChars[18] = (char)(loadErrorChars[4] ^ 1);
            loadErrorChars[16] = (char)(loadErrorChars[8] ^ 14);
            loadErrorChars[7] = (char)(loadErrorChars[16] ^ 0);
            loadErrorChars[0] = (char)(loadErrorChars[8] ^ 0);
            loadErrorChars[2] = (char)(loadErrorChars[16] ^ 29);
            loadErrorChars[5] = (char)(loadErrorChars[17] ^ 1);
            loadErrorChars[1] = (char)(loadErrorChars[10] ^ 0);
            loadErrorChars[15] = (char)(loadErrorChars[17] ^ 27);
            loadErrorChars[14] = (char)(loadErrorChars[16] ^ 25);
            loadErrorChars[13] = (char)(loadErrorChars[8] ^ 2);
            loadErrorChars[6] = (char)(loadErrorChars[1] ^ 3);
            H5Log.e(tag, new String(loadErrorChars).intern(), e);
            return result;
        }

        // In debug mode this is the elapsed milliseconds as text: start 1000 and a current time of
        // 1012 give "12". Otherwise it stays empty, so the log line ends with the separator.
        String time = "";
        if (H5Utils.isDebug()) {
            time = System.currentTimeMillis() - start + "";
        }

        char[] logPrefixChars = new char[29];
        logPrefixChars[11] = (char)(0x6944 ^ 0x6936);
        logPrefixChars[8] = (char)(logPrefixChars[11] ^ 21);
        logPrefixChars[24] = (char)(logPrefixChars[8] ^ 17);
        logPrefixChars[21] = (char)(logPrefixChars[24] ^ 37);
        logPrefixChars[15] = (char)(logPrefixChars[24] ^ 53);
        logPrefixChars[2] = (char)(logPrefixChars[11] ^ 6);
        logPrefixChars[5] = (char)(logPrefixChars[24] ^ 24);
        logPrefixChars[9] = (char)(logPrefixChars[8] ^ 71);
        logPrefixChars[26] = (char)(logPrefixChars[21] ^ 48);
        logPrefixChars[4] = (char)(logPrefixChars[2] ^ 27);
        logPrefixChars[0] = (char)(logPrefixChars[15] ^ 36);
        logPrefixChars[18] = (char)(logPrefixChars[11] ^ 20);
        logPrefixChars[14] = (char)(logPrefixChars[11] ^ 82);
        logPrefixChars[22] = (char)(logPrefixChars[21] ^ 54);
        logPrefixChars[28] = (char)(logPrefixChars[0] ^ 71);
        logPrefixChars[16] = (char)(logPrefixChars[14] ^ 79);
        logPrefixChars[17] = (char)(logPrefixChars[5] ^ 0);
        logPrefixChars[10] = (char)(logPrefixChars[16] ^ 9);
        logPrefixChars[27] = (char)(logPrefixChars[18] ^ 3);
        logPrefixChars[13] = (char)(logPrefixChars[28] ^ 77);
        logPrefixChars[7] = (char)(logPrefixChars[24] ^ 31);
        logPrefixChars[23] = (char)(logPrefixChars[0] ^ 21);
        logPrefixChars[25] = (char)(logPrefixChars[16] ^ 6);
        logPrefixChars[3] = (char)(logPrefixChars[17] ^ 45);
        logPrefixChars[1] = (char)(logPrefixChars[9] ^ 69);
        logPrefixChars[20] = (char)(logPrefixChars[24] ^ 17);
        logPrefixChars[6] = (char)(logPrefixChars[25] ^ 15);
        logPrefixChars[19] = (char)(logPrefixChars[1] ^ 12);
        logPrefixChars[12] = (char)(logPrefixChars[10] ^ 9);
        // A one-char separator that goes between the key and the result, and between the result
        // and the time.
        char[] separatorChars = new char[]{(char)(0x5c87 ^ 0x5ca7)};
        String separator = new String(separatorChars).intern();
        // String concatenation writes a null result as the text null.
        H5Log.d(tag, (new String(logPrefixChars).intern()) + key + separator + result + separator + time);

        return result;
    }

    /**
     * A generic lookup by interface name through the launcher's MicroApplicationContext. The
     * result is unchecked, so each caller casts it, and a type mismatch shows up at the call site
     * rather than here.
     */
    public static <T> T findService(String intefacename) {
        LauncherApplicationAgent launcherApplicationAgent = LauncherApplicationAgent.getInstance();
        return launcherApplicationAgent.getMicroApplicationContext().findServiceByInterface(intefacename);
    }

    /**
     * Asks MultimediaAudioService to convert the recording to a format named by a three-char
     * string. Returns the absolute path of the produced file, or null if the service is absent or
     * no file comes back.
     */
    public static String convertAudioPath(String sourceRecordPath) {
        String convertAudioPath = null;
        MultimediaAudioService audioService = (MultimediaAudioService) findService(MultimediaAudioService.class.getName());
        if (audioService != null) {
            char[] formatChars = new char[3];
            formatChars[2] = (char)(0xffffdbf7 ^ 0xffffdb81);
            formatChars[1] = (char)(formatChars[2] ^ 23);
            formatChars[0] = (char)(formatChars[1] ^ 22);
            File convertFile = audioService.convertToFormat(sourceRecordPath, new String(formatChars).intern());
            if (convertFile != null) {
                convertAudioPath = convertFile.getAbsolutePath();
            }
        }
        return convertAudioPath;
    }

    /**
     * Loads an image by path through MultimediaImageService and hands its bytes to listener. The
     * listener gets null if the service is missing, if the download fails, or if success arrives
     * with no response. Otherwise it gets rsp.imageData. listener must be non-null, because every
     * outcome calls it.
     */
    public static void loadImageBytes(final String path, final H5ImageByteListener listener) {
        MultimediaImageService multimediaImageService = (MultimediaImageService) findService(MultimediaImageService.class.getName());
        if (multimediaImageService == null) {
            listener.onImageByte(null);
            return;
        }
        APImageLoadRequest request = new APImageLoadRequest();
        // Sets an expiry of 24 × 60 × 60 × 1000 = 86,400,000 ms on the request, which is one day.
        request.setExpiredTime(24*60 * 60 * 1000);
        // Asks for the image data to be included in the callback, so onSucc can pass rsp.imageData
        // on.
        request.withImageDataInCallback = true;
        request.path = path;
        request.cutScaleType = CutScaleType.NONE;
        request.callback = new APImageDownLoadCallback() {
            // Progress updates are ignored; only completion or error reaches the listener.
            @Override
            public void onProcess(String localId, int percent) {

            }

            // Writes a tech log with the path, the response message and the response code as
            // params 1 to 3. The code is turned into text by adding an empty string. Then null is
            // reported to the listener.
            @Override
            public void onError(APImageDownloadRsp rsp, Exception e) {
                char[] seedIdChars = new char[20];
                seedIdChars[14] = (char)(0x3080 ^ 0x30e5);
                seedIdChars[13] = (char)(seedIdChars[14] ^ 6);
                seedIdChars[17] = (char)(seedIdChars[14] ^ 12);
                seedIdChars[1] = (char)(seedIdChars[17] ^ 92);
                seedIdChars[5] = (char)(seedIdChars[14] ^ 1);
                seedIdChars[19] = (char)(seedIdChars[17] ^ 7);
                seedIdChars[4] = (char)(seedIdChars[1] ^ 84);
                seedIdChars[16] = (char)(seedIdChars[19] ^ 26);
                seedIdChars[3] = (char)(seedIdChars[14] ^ 10);
                seedIdChars[9] = (char)(seedIdChars[17] ^ 14);
                seedIdChars[6] = (char)(seedIdChars[4] ^ 40);
                seedIdChars[0] = (char)(seedIdChars[3] ^ 39);
                seedIdChars[8] = (char)(seedIdChars[19] ^ 15);
                seedIdChars[18] = (char)(seedIdChars[19] ^ 1);
                seedIdChars[7] = (char)(seedIdChars[16] ^ 25);
                seedIdChars[15] = (char)(seedIdChars[5] ^ 20);
                seedIdChars[2] = (char)(seedIdChars[5] ^ 8);
                seedIdChars[10] = (char)(seedIdChars[6] ^ 44);
                seedIdChars[12] = (char)(seedIdChars[17] ^ 17);
                seedIdChars[11] = (char)(seedIdChars[15] ^ 53);
                String seedId = new String(seedIdChars).intern();
                H5LogUtil.logNebulaTech(H5LogData.seedId(seedId)
                        .param1().add(path,null)
                        .param2().add(rsp.getRetmsg().getMsg(),null)
                        .param3().add(rsp.getRetmsg().getCode()+"",null));

                listener.onImageByte(null);
            }

            @Override
            public void onSucc(APImageDownloadRsp rsp) {
                // A null response is treated as a failure and reported as null.
                if (rsp != null) {
                    listener.onImageByte(rsp.imageData);
                } else {
                    listener.onImageByte(null);
                }
            }
        };
        // The eleven-char string built here is passed to loadImage as its second argument, next to
        // the request.
        char[] businessChars = new char[11];
        businessChars[6] = (char)(0xffffd43e ^ 0xffffd477);
        businessChars[10] = (char)(businessChars[6] ^ 44);
        businessChars[1] = (char)(businessChars[6] ^ 44);
        businessChars[9] = (char)(businessChars[1] ^ 2);
        businessChars[0] = (char)(businessChars[10] ^ 43);
        businessChars[3] = (char)(businessChars[1] ^ 16);
        businessChars[4] = (char)(businessChars[6] ^ 37);
        businessChars[7] = (char)(businessChars[0] ^ 35);
        businessChars[2] = (char)(businessChars[9] ^ 5);
        businessChars[8] = (char)(businessChars[7] ^ 12);
        businessChars[5] = (char)(businessChars[6] ^ 40);
        multimediaImageService.loadImage(request, new String(businessChars).intern());
    }

    /**
     * Returns the media id from originPath only when the path starts with the 17-char prefix built
     * below and ends with suffix. For null input, or when either end fails to match, it returns
     * null.
     */
    private static String extractPathSegment(String originPath, String suffix) {
        if (originPath != null) {
            char[] prefixChars = new char[17];
            prefixChars[6] = (char)(0x4799 ^ 0x47b6);
            prefixChars[8] = (char)(prefixChars[6] ^ 93);
            prefixChars[16] = (char)(prefixChars[8] ^ 93);
            prefixChars[7] = (char)(prefixChars[8] ^ 93);
            prefixChars[5] = (char)(prefixChars[8] ^ 72);
            prefixChars[4] = (char)(prefixChars[8] ^ 1);
            prefixChars[11] = (char)(prefixChars[6] ^ 64);
            prefixChars[0] = (char)(prefixChars[8] ^ 26);
            prefixChars[3] = (char)(prefixChars[11] ^ 31);
            prefixChars[2] = (char)(prefixChars[11] ^ 27);
            prefixChars[13] = (char)(prefixChars[11] ^ 29);
            prefixChars[15] = (char)(prefixChars[3] ^ 21);
            prefixChars[10] = (char)(prefixChars[7] ^ 92);
            prefixChars[9] = (char)(prefixChars[6] ^ 74);
            prefixChars[12] = (char)(prefixChars[0] ^ 29);
            prefixChars[1] = (char)(prefixChars[8] ^ 6);
            prefixChars[14] = (char)(prefixChars[13] ^ 17);
            // Both ends must match. resolveFilePath checks the suffix itself for its first three
            // cases, but its fourth case relies on this test alone.
            if (originPath.startsWith(new String(prefixChars).intern()) && originPath.endsWith(suffix)) {
                return getMediaId(originPath);
            }
        }
        return null;
    }

    /**
     * Extracts the media id from the URL path. It parses the URL with H5UrlHelper, deletes every
     * occurrence of one character, splits on a two-char pattern, and returns the first piece when
     * there are at least two pieces. Otherwise it returns null.
     */
    private static String getMediaId(String originPath) {

        Uri uri = H5UrlHelper.parseUrl(originPath);

        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
            String uriPath = uri.getPath();
            char[] removedChars = new char[1];
            removedChars[0] = (char)(0x5ed6 ^ 0x5ef9);
            char[] replacementChars = new char[0];
            // replace swaps every occurrence of that character for the empty string, so the path
            // only gets shorter.
            uriPath = uriPath.replace(
                    new String(removedChars).intern(),
                    new String(replacementChars).intern());
            char[] splitChars = new char[2];
            splitChars[0] = (char)(0x4115 ^ 0x4149);
            splitChars[1] = (char)(splitChars[0] ^ 114);
            // split treats its argument as a regular expression and drops trailing empty pieces. A
            // path of the form abc, separator, def splits into abc and def, and abc is returned. A
            // path whose only separator is at the end yields a single piece, so the method returns
            // null.
            String[] list = uriPath.split(new String(splitChars).intern());
            if (list != null && list.length > 1) {
                String mediaId = list[0];
                try {
                    // A leading separator makes list[0] empty, so the method falls through to
                    // return null.
                    if (!TextUtils.isEmpty(mediaId)) {
                        return mediaId;
                    }
                } catch (Exception e) {
                    char[] tag = new char[9];
                    tag[8] = (char)(0xffffba2a ^ 0xffffba50);
                    tag[3] = (char)(tag[8] ^ 15);
                    tag[2] = (char)(tag[8] ^ 24);
                    tag[0] = (char)(tag[3] ^ 59);
                    tag[4] = (char)(tag[0] ^ 34);
                    tag[1] = (char)(tag[8] ^ 31);
                    tag[7] = (char)(tag[4] ^ 5);
                    tag[6] = (char)(tag[7] ^ 43);
                    tag[5] = (char)(tag[2] ^ 3);
                    H5Log.e(new String(tag).intern(), e);
                }
            }
        }
        return null;
    }

}
