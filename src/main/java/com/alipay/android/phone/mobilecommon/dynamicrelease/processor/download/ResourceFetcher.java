/*
 * Fetches dynamic-release resource files into app-private storage, checks each one by MD5, and
 * hands back the local path. downloadItems walks a resource list and calls fetchResource for each
 * item. fetchResource tries its sources in a fixed order: a file already on disk, inline Base64
 * content, a differential patch built by fetchDiffResource against an installed bundle location,
 * and finally a full download through DownloadManager. At each stage a file whose MD5 does not
 * match is deleted before moving on, so any returned path has passed checkFileInMd5. A per-day
 * SharedPreferences counter, incremented on failure in downloadItems and read in fetchResource,
 * caps repeated attempts, and most tags, messages, statuses and keys are assembled at run time by
 * private char-array builders.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.RequestInfo;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.AndroidBSPatch;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch.UC7ZHandler;
import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StrategyFactory;
import com.alipay.android.phone.mobilecommon.dynamicrelease.utils.NetUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.patch.BasePatcher;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadManager;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.quinox.bundle.IBundle;
import com.alipay.mobile.quinox.bundle.bytedata.ByteDataBundleOperator;
import com.alipay.mobile.quinox.bundle.protobuf.ProtobufBundleOperator;
import com.alipay.mobile.quinox.security.Md5Verifier;
import com.alipay.mobile.quinox.startup.UpgradeHelper;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mpaas.bundle.patch.BundlePatch;
import com.alipay.mpaas.bundle.patch.ZipPatch;
import com.alipay.mpaas.bundle.zip.IZipHandler;
import com.alipay.mpaas.bundle.zip.ZipHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ResourceFetcher {

    private static final String PLUGINS = "plugins";
    private static final String PLUGINS_LIB = "plugins_lib";
    private static final String SP_KEY_LAST_RETRY_DAY = "LastRetryDay";
    private static final String SP_NAME_RETRY = "DynamicReleaseRetry";

    /**
     * Source of the files directory, getDir, SharedPreferences, DownloadManager and
     * StrategyFactory lookups; the class keeps no other instance state, so nothing carries over
     * between calls except what these store on disk.
     */
    private final Context mContext;

    public ResourceFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the recorded location of the installed bundle whose symbolic name is
     * bundleSymbolicName, or null when it is absent or both readers fail. The byte-data reader is
     * tried first. Only when it throws IOException is the protobuf reader tried, against the same
     * directory and product version, and a second IOException is only logged.
     */
    private static String getBundleLocationFromCfg(Context context, String bundleSymbolicName) {
        // Filled by whichever reader succeeds; it stays empty when both fail, and the lookup at
        // the end then returns null.
        Map<String, IBundle> bundles = new HashMap<String, IBundle>();
        // The directory name is assembled one char at a time: element 5 is seeded from a constant
        // XOR, and every other element is an already set element XORed with a small constant. The
        // (char) casts keep only the low 16 bits of each int.
        char[] dirNameChars = new char[7];
        dirNameChars[5] = (char) (0xfffff823 ^ 0xfffff84d);
        dirNameChars[0] = (char) (dirNameChars[5] ^ 0x1e);
        dirNameChars[2] = (char) (dirNameChars[5] ^ 0x1b);
        dirNameChars[3] = (char) (dirNameChars[5] ^ 9);
        dirNameChars[6] = (char) (dirNameChars[0] ^ 3);
        dirNameChars[1] = (char) (dirNameChars[0] ^ 0x1c);
        dirNameChars[4] = (char) (dirNameChars[5] ^ 7);
        // Context.getDir creates the directory when it is missing, so rootDir exists even when no
        // configuration has been written yet; the product version selects which configuration the
        // operators read.
        File rootDir = context.getDir(new String(dirNameChars).intern(), Context.MODE_PRIVATE);
        String productVersion = UpgradeHelper.getInstance(context).getProductVersion();
        try {
            ByteDataBundleOperator bbo = new ByteDataBundleOperator(rootDir, productVersion);
            bbo.readBundlesFromCfg(new ArrayList<>(), bundles);
        } catch (IOException e) {
            // The log tag is built the same way as the directory name and only on this error path.
            // It is shared by both warnings below.
            char[] tagChars = new char[14];
            tagChars[11] = (char) (0x2d40 ^ 0x2d21);
            tagChars[10] = (char) (tagChars[11] ^ 4);
            tagChars[0] = (char) (tagChars[10] ^ 0x21);
            tagChars[3] = (char) (tagChars[0] ^ 0x25);
            tagChars[6] = (char) (tagChars[3] ^ 2);
            tagChars[1] = (char) (tagChars[10] ^ 0x1c);
            tagChars[2] = (char) (tagChars[10] ^ 0xb);
            tagChars[9] = (char) (tagChars[2] ^ 2);
            tagChars[12] = (char) (tagChars[10] ^ 0x16);
            tagChars[7] = (char) (tagChars[0] ^ 0x16);
            tagChars[4] = (char) (tagChars[10] ^ 8);
            tagChars[8] = (char) (tagChars[11] ^ 4);
            tagChars[13] = (char) (tagChars[2] ^ 0xb);
            tagChars[5] = (char) (tagChars[6] ^ 0xa);
            final String TAG = new String(tagChars).intern();
            com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, e.getMessage());
            // Fallback reader, used only after the first format failed to parse.
            ProtobufBundleOperator bbo = new ProtobufBundleOperator(rootDir, productVersion);
            try {
                bbo.readBundlesFromCfg(new ArrayList<>(), bundles);
            } catch (IOException ee) {
                com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, ee.getMessage());
            }
        }
        // A missing bundle, or a bundle map left empty by two failed reads, gives null.
        // fetchResource treats null as having no diff source.
        IBundle bundle = bundles.get(bundleSymbolicName);
        return bundle != null ? bundle.getLocation() : null;
    }

    /**
     * Chooses the local file a diff is applied against. Only the BUNDLE type has one: resId is
     * looked up as a bundle symbolic name. Every other type leaves null, which makes fetchResource
     * skip the diff stage entirely.
     */
    private static String getDiffSource(Context context, DynamicResourceBizType biz,
                                        String resId) {
        String getDiffSource = null;
        switch (biz) {
            case BUNDLE:
                getDiffSource = getBundleLocationFromCfg(context, resId);
                break;
        }
        return getDiffSource;
    }

    /**
     * Returns true only when md5 and file are non-null, the file exists, and its computed digest
     * equals md5 ignoring case, so hex digests that differ only in letter case still match. A null
     * expected MD5 always gives false, so an item without fileMD5 can never be accepted as
     * verified by fetchResource.
     */
    private boolean checkFileInMd5(String md5, File file) {
        if (md5 != null && file != null && file.exists()) {
            String fileMd5 = Md5Verifier.genFileMd5sum(file);
            return md5.equalsIgnoreCase(fileMd5);
        }
        return false;
    }

    /**
     * 解码Base64文件
     *
     * @param filePath 文件路径
     * @param content  文件内容
     */
    private void decodeBase64File(String content, File filePath) {
        // Writes the Base64-decoded content to filePath, creating parent directories first. Every
        // failure is swallowed: a failed mkdirs returns early and exceptions are only logged.
        // Callers therefore learn whether it worked only from the MD5 check they run afterwards.
        FileOutputStream fileOutputStream = null;
        try {
            if (!filePath.getParentFile().exists()) {
                if ((!filePath.getParentFile().mkdirs())) {
                    return;
                }
            }
            // Base64.DEFAULT tolerates line breaks in content. Malformed input throws before the
            // output stream is opened, so a bad decode leaves no new file behind, and the
            // following MD5 check fails on the missing file.
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            fileOutputStream = new FileOutputStream(filePath);
            fileOutputStream.write(bytes);
        } catch (Throwable error) {
            // Error-path log tag, built by the same XOR chain scheme. Element 3 is the seed, and
            // each other element is derived from one set before it.
            char[] tagChars = new char[14];
            tagChars[3] = (char) (0xffffddae ^ 0xffffddcf);
            tagChars[12] = (char) (tagChars[3] ^ 0x12);
            tagChars[8] = (char) (tagChars[12] ^ 0x16);
            tagChars[10] = (char) (tagChars[8] ^ 0);
            tagChars[0] = (char) (tagChars[8] ^ 0x21);
            tagChars[4] = (char) (tagChars[10] ^ 8);
            tagChars[9] = (char) (tagChars[12] ^ 0x1f);
            tagChars[5] = (char) (tagChars[3] ^ 8);
            tagChars[13] = (char) (tagChars[0] ^ 0x21);
            tagChars[1] = (char) (tagChars[0] ^ 0x3d);
            tagChars[6] = (char) (tagChars[1] ^ 0x1a);
            tagChars[7] = (char) (tagChars[4] ^ 0x3f);
            tagChars[2] = (char) (tagChars[4] ^ 3);
            tagChars[11] = (char) (tagChars[0] ^ 0x25);
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), error);
        } finally {
            // Closing in finally releases the descriptor even when write throws; an exception from
            // close itself is ignored.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Resolves filesDir/<drt lower-cased>/<drv>/<fileName> and creates the version directory as a
     * side effect. It returns null for a null item or an empty name. Example: drt "Res", drv "7"
     * and name "a.bin" give filesDir/res/7/a.bin.
     */
    private File getFilePathFromResource(DownloadItem item, String fileName) {
        if (item == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File bizFile = new File(mContext.getFilesDir(), item.drt.toLowerCase());
        File versionFile = new File(bizFile, item.drv);
        if (!versionFile.exists()) {
            versionFile.mkdirs();
        }
        return new File(versionFile, fileName);
    }

    /**
     * 下载差分更新
     *
     * @param item              DownloadItem
     * @param originFile        原始文件
     * @param diffSource        请求差分更新资源的依赖
     * @param requestInfo       请求信息
     * @param transportCallback 下载回调
     * @return 是否差分合成成功
     * @throws DownloadException 下载异常
     */
    private boolean fetchDiffResource(DownloadItem item, File originFile, String diffSource, RequestInfo requestInfo, TransportCallback transportCallback) {
        // Strings used in several branches are built once up front. Each key argument is an int
        // expression evaluated at run time; Java binds ^ more loosely than + and -, so a - b ^ c
        // means (a - b) ^ c.
        final String DOWNLOAD_FAIL = new String(diffDownloadFailStatusChars(1875621810 - 1285290214 + 6)).intern();
        final String DELETE_CACHE_FILE = new String(deleteCacheFileMessageChars(608830689 - 208656882 - 55)).intern();
        final String DELETE_FAILED = new String(diffDeleteFailedMessageChars((0x4a7a3d11 ^ 0x2e94650a) - 9)).intern();
        final String TAG = new String(diffTagChars((0x42c2f642 ^ 0x13f93dae) + 22)).intern();
        // handled is the only success signal. It stays false unless a patch step below reports
        // success.
        boolean handled = false;
        // Anything thrown inside the try below lands here. Only a DownloadException escapes to the
        // caller; every other failure, including the IOExceptions raised for files that cannot be
        // deleted, ends as a logged false return.
        Throwable exception = null;

        try {
            // An empty diffFileName makes this null, and the exists() call then throws; the outer
            // catch logs that and the method returns false.
            File diffFile = getFilePathFromResource(item, item.diffFileName);
            File copyDiffFile = null;
            boolean diffExist = diffFile.exists();
            // 内容校验
            if (diffExist) {
                // Stage one reuses a diff already at its expected path, but only while its MD5
                // still matches. A stale copy is deleted so that later stages can write to that
                // path.
                boolean match = checkFileInMd5(item.diffMD5, diffFile);
                if (match) {
                    copyDiffFile = diffFile;
                    diffExist = true;
                } else {
                    diffExist = false;
                    if (!diffFile.delete()) {
                        com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, DELETE_FAILED + diffFile);
                    }
                }
            }
            // 在资源目录下查找同名文件
            if (!diffExist) {
                // Stage two looks under filesDir/<biz> for entries named like the diff file and
                // takes the first one whose MD5 matches. copyDiffFile may then point somewhere
                // other than diffFile.
                File rootDir = mContext.getFilesDir();
                String bizName = item.drt.toLowerCase();
                File cacheDir = new File(rootDir, bizName);
                String diffFileName = diffFile.getName();
                // diffFileName is effectively final, which lets the anonymous filter capture it.
                File[] files = FileUtil.listFiles(cacheDir, new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return StringUtil.equals(name, diffFileName);
                    }
                });
                // A null or empty listing just leaves diffExist false, and the method moves on to
                // the next stage.
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (file.exists() && checkFileInMd5(item.diffMD5, file)) {
                            diffExist = true;
                            copyDiffFile = file;
                            break;
                        }
                    }
                }
            }
            // 存在差分内容
            if (diffExist) {
                // From here on, copyDiffFile is the diff that gets patched, whichever stage found
                // it.
                LoggerFactory.getTraceLogger().info(TAG, new String(existingDiffFileMessageChars(459855270 - -1647482260 + 63)).intern() + copyDiffFile);
            }

            final String DELETE_DIFF_FAIL = new String(diffDeleteFailStatusChars(-57 - 1518499424 ^ 0xb092f2bf)).intern();
            final String CANNOT_DELETE = new String(diffCannotDeleteMessageChars(1293001875 - 758516704 - 84)).intern();
            // 尝试下载到 diffFile
            if (!diffExist && !TextUtils.isEmpty(item.diffContent)) {
                // Stage three decodes inline diff content. An old file that cannot be deleted is
                // logged with the DELETE_DIFF_FAIL status and thrown; the outer catch turns that
                // into a false return.
                if (diffFile.exists() && !diffFile.delete()) {
                    IOException ioException = new IOException(CANNOT_DELETE + diffFile);
                    writeDiffLog(item, DELETE_DIFF_FAIL, ioException);
                    throw ioException;
                }
                decodeBase64File(item.diffContent, diffFile);
                com.alipay.mobile.quinox.utils.TraceLogger.d(TAG, new String(diffContentDecodedMessageChars(1273495193 - -154646389 - 48)).intern() + diffFile);
                // 校验一下保存文件内容的 Md5
                boolean match = checkFileInMd5(item.diffMD5, diffFile);
                if (!match) {
                    diffExist = false;
                    if (!diffFile.delete()) {
                        com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, DELETE_FAILED + diffFile);
                    }
                } else {
                    LoggerFactory.getTraceLogger().info(TAG, new String(diffContentVerifiedMessageChars(-44 - 1011433787 ^ 0x95b32a6b)).intern() + diffFile);
                    copyDiffFile = diffFile;
                    diffExist = true;
                }
            }
            // 继续下载差分文件
            if (!diffExist && !TextUtils.isEmpty(item.diffUrl)) {
                // Stage four downloads from diffUrl, and only when no earlier stage produced a
                // verified diff.
                int maxDiffSize = StrategyFactory.getInstance(mContext).getMaxDiffSize();
                // The size gate uses >=, so a diff exactly at the limit is refused: with a limit
                // of 500000, a diffFileSize of 500000 throws. This DownloadException is rethrown
                // after the outer catch, and fetchResource rethrows it only when there is no
                // fileUrl.
                if (item.diffFileSize >= maxDiffSize) {
                    com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, new String(diffTooLargeMessageChars(1480020636 - 662622327 + 87)).intern() + item.diffFileSize + new String(maxDiffSizeLabelChars((0x5a1a6875 ^ 0x2ca2f134) + 14)).intern() + maxDiffSize);
                    throw new DownloadException(new String(diffTooLargeErrorChars(559891949 + 1344033283 - 32)).intern());
                }
                if (diffFile.exists() && !diffFile.delete()) {
                    IOException ioException = new IOException(CANNOT_DELETE + diffFile);
                    writeDiffLog(item, DELETE_DIFF_FAIL, ioException);
                    throw ioException;
                }
                DownloadRequest request = new DownloadRequest(item.diffUrl);
                request.setPath(diffFile.getAbsolutePath());
                // Wi-Fi-only is requested only when the strategy switch is on and the item's
                // netLevels also call for it.
                if (StrategyFactory.getInstance(mContext).getSetOnlyWifiRequest() && NetUtil.isWifiOnly(mContext, item.netLevels)) {
                    request.setOnlyWifiRequest(true);
                }
                request.setTransportCallback(transportCallback);
                // requestInfo holds the request here unconditionally. The full-file download holds
                // it only when a callback is supplied.
                requestInfo.holdRequest(request);
                DownloadManager downloadManager = new DownloadManager(mContext);
                // addDownload returns a future, and future.get() blocks this thread until the
                // transfer completes or fails.
                Future<?> future = downloadManager.addDownload(request);
                try {
                    future.get();
                    com.alipay.mobile.quinox.utils.TraceLogger.d(TAG, diffFile + new String(diffDownloadedSuffixChars((0x299716f1 ^ 0x57bc300d) + 77)).intern());
                    File downloadFile = diffFile;
                    // A completed future does not prove a file was written, so existence and MD5
                    // are both checked. A mismatching download is logged, deleted and leaves
                    // diffExist false.
                    if (downloadFile.exists()) {
                        boolean match = checkFileInMd5(item.diffMD5, downloadFile);
                        if (!match) {
                            writeDiffLog(item, new String(diffMd5MismatchStatusChars(1905613779 - 1529915842 - 91)).intern(), null);
                            if (!diffFile.delete()) {
                                com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, DELETE_FAILED + diffFile);
                            }
                        } else {
                            copyDiffFile = diffFile;
                            diffExist = true;
                        }
                    } else {
                        IOException ioException = new IOException(new String(downloadedDiffMissingMessageChars(71 - 1625000671 ^ 0xb21e3799)).intern());
                        writeDiffLog(item, DOWNLOAD_FAIL, ioException);
                    }
                } catch (Throwable throwable) {
                    // Download failures are logged and swallowed here, unlike the size gate, so
                    // they lead to a false return instead of an exception.
                    writeDiffLog(item, DOWNLOAD_FAIL, throwable);
                }
            }

            // diff 内容是否满足条件
            if (!diffExist)
                return false;

            // 检查差分目标文件是否存在：存在则删除
            if (originFile.exists()) {
                // The patch writes the target from scratch, so an old target must be deleted
                // first. If it cannot be deleted, the IOException ends the attempt with a false
                // return.
                if (!originFile.delete()) {
                    throw new IOException(new String(originCannotDeleteMessageChars((0x297aa787 ^ 0x303c851a) - 101)).intern() + originFile);
                }
            }
            // 是否是 zip 文件
            handled = false;
            // The route depends on what isZipFile reports for copyDiffFile: a zip diff goes
            // through BundlePatch, anything else through BasePatcher.
            IZipHandler zipHandler = new ZipHandler();
            boolean isZipFile = zipHandler.isZipFile(copyDiffFile);
            com.alipay.mobile.quinox.utils.TraceLogger.v(TAG, new String(zipCheckFileLabelChars((0x6b81ae7b ^ 0x6253c661) - 84)).intern() + copyDiffFile + new String(isZipFileLabelChars((0x43f919ce ^ 0x3755830) - 116)).intern() + isZipFile);
            final String PATCH_OK = new String(patchSuccessStatusChars(85 - 433217788 ^ 0xaa66a3ca)).intern();
            final String PATCH_FAIL = new String(patchFailStatusChars(770635453 + 668697598 + 118)).intern();
            if (isZipFile) {
                // The zip route passes BundlePatch the app's own APK, two data directories (one
                // from getDir and the native library directory), a copy of the installed source,
                // the output path originFile, and the diff.
                File srcApk = new File(mContext.getApplicationInfo().sourceDir);
                File[] dataDirs = new File[]{mContext.getDir(new String(patchDataDirNameChars(918193613 - -511087379 + 37)).intern(), Context.MODE_PRIVATE), new File(mContext.getApplicationInfo().nativeLibraryDir)};
                File sourceFile = new File(diffSource);
                // cacheApk keeps the source file's name but sits in the diff's directory, so the
                // installed source itself is not handed to the patcher.
                File cacheApk = new File(copyDiffFile.getParentFile(), sourceFile.getName());
                FileUtil.copySingleFile(sourceFile, cacheApk);
                com.alipay.mobile.quinox.utils.TraceLogger.d(TAG, new String(copySourceLabelChars(893421040 + 761694778 - 80)).intern() + sourceFile + new String(copyTargetLabelChars(42 - 1463131948 ^ 0xda5a0bac)).intern() + cacheApk);
                try {
                    UC7ZHandler uz = new UC7ZHandler(mContext);
                    AndroidBSPatch bSPatch = new AndroidBSPatch();
                    // ZipPatch combines the zip handler with UC7ZHandler and AndroidBSPatch, and
                    // BundlePatch wraps it. The two trailing null arguments of patch are passed as
                    // given.
                    ZipPatch zipPatch = new ZipPatch(zipHandler, uz, bSPatch);
                    BundlePatch patch = new BundlePatch(zipPatch);
                    handled = patch.patch(srcApk, dataDirs, cacheApk, originFile, copyDiffFile, null, null);
                    com.alipay.mobile.quinox.utils.TraceLogger.i(TAG, new String(zipPatchLabelChars((0x23cca844 ^ 0x34510b8) + 89)).intern() + originFile + new String(zipPatchResultLabelChars(-66 - 263343986 ^ 0xbf451c47)).intern() + handled);
                    // Success and failure are both reported through writeDiffLog, with the
                    // PATCH_OK or PATCH_FAIL status.
                    if (handled) {
                        writeDiffLog(item, PATCH_OK, null);
                    } else {
                        writeDiffLog(item, PATCH_FAIL, null);
                    }
                } catch (Throwable exc) {
                    writeDiffLog(item, PATCH_FAIL, exc);
                } finally {
                    // 删除 cacheApk
                    com.alipay.mobile.quinox.utils.TraceLogger.i(TAG, DELETE_CACHE_FILE + cacheApk);
                    // cacheApk is temporary and is removed in finally whether patching succeeded,
                    // failed or threw. The immediate delete is tried first, and the plain delete
                    // is used only when the immediate one reports false.
                    if (!FileUtil.deleteSingleFileImmediately(cacheApk.getAbsolutePath())) {
                        FileUtil.deleteSingleFile(cacheApk.getAbsolutePath());
                    }
                }
            } else {
                try {
                    // The non-zip route gives BasePatcher the output path, the source path, the
                    // diff path and both expected MD5 values. Only a true result sets handled.
                    boolean patched = BasePatcher.patcher(originFile.getAbsolutePath(), diffSource, copyDiffFile.getAbsolutePath(), item.fileMD5, item.diffMD5);
                    com.alipay.mobile.quinox.utils.TraceLogger.d(TAG, copyDiffFile + new String(patchOriginLabelChars(13 - 722214561 ^ 0x9a06b99f)).intern() + originFile + new String(patchResultLabelChars((0x399e28c5 ^ 0x25f58c78) + 49)).intern() + patched);
                    if (patched) {
                        handled = true;
                        writeDiffLog(item, PATCH_OK, null);
                    } else {
                        writeDiffLog(item, PATCH_FAIL, null);
                    }
                } catch (Throwable exc) {
                    writeDiffLog(item, PATCH_FAIL, exc);
                }
            }
        } catch (Throwable e) {
            // Catch-all for the whole method: the failure is recorded under the diff error status,
            // and handled keeps whatever value it had when the throw happened.
            exception = e;
            writeDiffLog(item, new String(diffErrorStatusChars(67644987 + 202033314 - 57)).intern(), exception);
        }

        // Only DownloadException is rethrown. Everything else has already been logged and is
        // reflected only in the returned flag.
        if (exception instanceof DownloadException) {
            throw (DownloadException) exception;
        }

        return handled;
    }

    private String fetchResource(DownloadItem item, RequestInfo requestInfo, long delayDuration,
                                 int retryCount, IDynamicReleaseCallback callback)
            throws DownloadException, VerifyException, IOException {
        // Resolves one item to a verified local file path, trying its sources in order: existing
        // file, inline content, diff patch, full download. It throws IOException when no path can
        // be formed, VerifyException when the daily retry cap is reached or the final MD5 fails,
        // and DownloadException when the network is unusable, the download fails, or no file
        // exists at the end.
        final String TAG = new String(fetchTagChars((0x1a9e15c5 ^ 0x485fb1db) + 79)).intern();
        final String RETRY_COUNT_LABEL = new String(retryCountLabelChars(1434402359 + 471801 + 21)).intern();
        final String DELETE_FAILED = new String(fileDeleteFailedMessageChars(659857788 - 332346990 + 0)).intern();
        LoggerFactory.getTraceLogger().info(TAG, new String(fetchStartLabelChars((0xe721241 ^ 0x12fba60f) - 105)).intern() + item
                + new String(whenLabelChars(63032263 + 283720568 - 111)).intern() + requestInfo.when
                + new String(delayLabelChars(-65 - 1781036033 ^ 0xa11ef525)).intern() + delayDuration
                + RETRY_COUNT_LABEL + retryCount
                + new String(fetchStartSuffixChars((0xef6f6f1 ^ 0x41444236) - 112)).intern());
        // Null only when item.fileName is empty, since item itself was already dereferenced by the
        // log above.
        File filePath = getFilePathFromResource(item, item.fileName);
        if (filePath == null) {
            throw new IOException(new String(noFilePathMessageChars(34 - 151003242 ^ 0xcea9a45b)).intern());
        }
        boolean exist = filePath.exists();
        if (exist) {
            // Stage one: a file at the expected path counts only while its MD5 matches, and a
            // mismatching one is removed.
            boolean match = checkFileInMd5(item.fileMD5, filePath);
            if (match) {
                exist = true;
            } else {
                exist = false;
                // 清理资源有问题的文件
                if (!filePath.delete()) {
                    com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, DELETE_FAILED + filePath);
                }
            }
        }
        // 在资源目录下查找同名文件
        if (!exist) {
            // Stage two searches filesDir/<biz> for same-named entries. On an MD5 match, filePath
            // is redirected to that file, so the returned path can differ from the computed one.
            File rootDir = mContext.getFilesDir();
            String bizName = item.drt.toLowerCase();
            File cacheDir = new File(rootDir, bizName);
            String diffFileName = filePath.getName();
            File[] files = FileUtil.listFiles(cacheDir, new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return StringUtil.equals(name, diffFileName);
                }
            });
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.exists() && item.fileMD5 != null && checkFileInMd5(item.fileMD5, file)) {
                        filePath = file;
                        exist = true;
                        break;
                    }
                }
            }
        }
        // A verified existing file ends the call at once, before any retry counting or network
        // use.
        if (exist) {
            LoggerFactory.getTraceLogger().info(TAG, new String(existingFileMessageChars((0x584aabe7 ^ 0x7353a43d) - 34)).intern() + filePath);
            return filePath.getAbsolutePath();
        }
        // 1. 下载到 filePath
        if (!TextUtils.isEmpty(item.fileContent)) {
            // Unlike the mismatch case just below, an undeletable old file here throws IOException
            // and aborts the whole fetch.
            if (filePath.exists() && !filePath.delete()) {
                throw new IOException(DELETE_FAILED + filePath);
            }
            decodeBase64File(item.fileContent, filePath);
            // 校验一下保存文件内容的 Md5
            boolean match = checkFileInMd5(item.fileMD5, filePath);
            if (match) {
                LoggerFactory.getTraceLogger().info(TAG, new String(fileContentVerifiedMessageChars((0x108ddedc ^ 0xc186ecb) - 85)).intern() + filePath);
                return filePath.getAbsolutePath();
            } else {
                if (!filePath.delete()) {
                    com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, DELETE_FAILED + filePath);
                }
            }
        }
        // 2. 检查重试次数，再尝试差分更新
        String prefix = new String(retryKeySeparatorChars(354512669 - -21921511 - 128)).intern();
        // The retry gate applies only when retryCount > 0, and it counts per day. If the stored
        // day differs from today, the whole file is cleared and today is stored, and this call
        // skips the count check. Only on a later call the same day is the count compared.
        if (retryCount > 0) {
            SharedPreferences sp = mContext.getSharedPreferences(new String(retryPrefsNameChars(1233833549 - 766658022 - 52)).intern(), Context.MODE_PRIVATE);
            // Only the day of the month is compared, so the same day number in two different
            // months counts as the same day.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            String lastRetryDayKey = new String(lastRetryDayKeyChars(-55 - 809522228 ^ 0xee2f7a1a)).intern();
            if (sp.getInt(lastRetryDayKey, 0) != today) {
                // Clearing must come before storing today, otherwise clear() would also erase the
                // day just written.
                sp.edit().clear().commit();
                sp.edit().putInt(lastRetryDayKey, today).commit();
            } else {
                // The key is when + separator + fileUrl, for example "W" + sep + "u".
                // downloadItems increments its failure counter under a key of the same shape,
                // built with its own separator and preferences name.
                int count = sp.getInt(requestInfo.when + prefix + item.fileUrl, 0);
                // Example: with retryCount 3, a stored count of 3 throws VerifyException and a
                // count of 2 lets the fetch continue.
                if (count >= retryCount) {
                    String msg = new String(retryExceededMessageChars((0x460ce97d ^ 0x356cfcc2) - 8)).intern() + count + RETRY_COUNT_LABEL + retryCount + new String(retryUrlLabelChars((0x61018afc ^ 0x15e4eff9) - 83)).intern() + item.fileUrl;
                    LoggerFactory.getTraceLogger().error(TAG, msg);
                    throw new VerifyException(msg);
                }
            }
        }
        // The diff stage runs only when diffMD5 is set. DynamicResourceBizType.valueOf throws for
        // a drt that names no constant, and that exception is not caught here.
        if (!TextUtils.isEmpty(item.diffMD5)) { // 尝试使用差分文件更新
            String diffSource = getDiffSource(mContext, DynamicResourceBizType.valueOf(item.drt),
                    item.resId);
            com.alipay.mobile.quinox.utils.TraceLogger.d(TAG, item.resId + prefix + item.resVersion + new String(diffSourceLabelChars((0x743866d7 ^ 0x1619db86) - 66)).intern() + diffSource);
            if (!TextUtils.isEmpty(diffSource)) {
                // The wrapper's true flag marks progress reports as coming from the diff download.
                TransportCallbackWrapper wrapper = new TransportCallbackWrapper(item.resId, true, callback);
                try {
                    // On success, filePath holds the patched output that fetchDiffResource wrote,
                    // and its path is returned.
                    boolean handled = fetchDiffResource(item, filePath, diffSource, requestInfo, wrapper);
                    if (handled) {
                        LoggerFactory.getTraceLogger().info(TAG, new String(diffSuccessMessageChars(1736492689 - 527188077 + 57)).intern() + filePath);
                        return filePath.getAbsolutePath();
                    }
                } catch (Throwable throwable) {
                    // 只有当 fileUrl 不存在时才抛出异常，否则认为当前差分失败，下载全文件内容
                    if (throwable instanceof DownloadException) {
                        // A DownloadException is fatal only when there is no fileUrl to fall back
                        // on. Any other failure, or a false result, moves on to the full download.
                        if (TextUtils.isEmpty(item.fileUrl)) {
                            throw (DownloadException) throwable;
                        }
                    }
                }
            }
        }
        // 3. 下载文件到 filePath
        if (!TextUtils.isEmpty(item.fileUrl)) { // 尝试下载完整文件
            // 如果网络不可用，抛出异常
            if (!NetUtil.isNetworkUsable(mContext, item.netLevels)) {
                // The network check guards only the full download. The diff stage has already run
                // without it.
                throw new DownloadException(new String(networkUnusableMessageChars((0x1d0cc8df ^ 0x2d2b3db4) - 83)).intern());
            }
            DownloadRequest request = new DownloadRequest(item.fileUrl);
            // The download writes directly to filePath, the path that the final checks below
            // inspect.
            request.setPath(filePath.getAbsolutePath());
            if (StrategyFactory.getInstance(mContext).getSetOnlyWifiRequest() && NetUtil.isWifiOnly(mContext, item.netLevels)) {
                request.setOnlyWifiRequest(true);
            }
            // Without a callback, no transport callback is set and requestInfo does not hold the
            // request.
            if (callback != null) {
                TransportCallbackWrapper wrapper = new TransportCallbackWrapper(item.resId, false, callback);
                request.setTransportCallback(wrapper);
                requestInfo.holdRequest(request);
            }
            DownloadManager manager = new DownloadManager(mContext);
            // The delay sleep happens after addDownload has returned its future and before waiting
            // on it. For example, delayDuration 3 sleeps 3 * 1000 = 3000 ms.
            Future<?> future = manager.addDownload(request);
            try {
                // 按延时秒数等待后再等待下载结果
                if (delayDuration > 0) {
                    Thread.sleep(delayDuration * TimeUnit.SECONDS.toMillis(1));
                }
                LoggerFactory.getTraceLogger().info(TAG, new String(downloadStartMessageChars((0x108ddfcd ^ 0xc768d04) + 32)).intern() + item.fileUrl);
                future.get();
            } catch (Throwable throwable) {
                // Any failure while waiting, including an interrupt during the sleep, is wrapped
                // as a DownloadException.
                throw new DownloadException(throwable);
            }
        }

        // 下载后校验文件
        boolean match = filePath.exists();
        if (!match) {
            throw new DownloadException(new String(downloadedFileMissingMessageChars(1667207896 - 528149812 + 42)).intern());
        }

        // A file that is present but fails MD5 is deleted so that the next attempt starts clean,
        // and the expected MD5 goes into the exception message.
        match = checkFileInMd5(item.fileMD5, filePath);
        if (match) {
            return filePath.getAbsolutePath();
        } else {
            if (!filePath.delete()) {
                com.alipay.mobile.quinox.utils.TraceLogger.w(TAG, DELETE_FAILED + filePath);
            }
            throw new VerifyException(new String(md5MismatchMessageChars(1739872700 - 1508326535 + 93)).intern() + item.fileMD5);
        }
    }

    public static void writeDiffLog(DownloadItem item, String diffStatus, Throwable error) {
        // Forwards the item's type, id, version and status together with the given diff status and
        // optional error.
        DynamicReleaseBehaveLogger.writeDiffLog(item.drt, item.resId, item.resVersion, item.resStatus, diffStatus, error);
    }

    /**
     * 下载多个资源
     *
     * @param resourceInfo        DynamicResourceInfo
     * @param items               DynamicResourceItem
     * @param requestInfo         请求信息
     * @param delay               延时下载时间，单位秒
     * @param retryCount          重试次数
     * @param dynamicReleaseGapCb 文件下载监听回调
     * @return DynamicReleaseEntity 列表
     */
    public List<DynamicReleaseEntity> downloadItems(DynamicResourceInfo resourceInfo, List<DynamicResourceItem> items, RequestInfo requestInfo, long delay, int retryCount, IDynamicReleaseCallback dynamicReleaseGapCb) {
        // Fetches each item of one resource group in list order and returns entities only for the
        // items that succeeded; a failure on one item never stops the loop. An empty list in gives
        // an empty list out.
        int size = items.size();
        List<DynamicReleaseEntity> entities = new ArrayList<>(size);
        String version = resourceInfo.version;
        DynamicResourceBizType bizType = resourceInfo.bizType;
        for (DynamicResourceItem item : items) {
            // Each DownloadItem combines the group's biz type and version with the item's own
            // fields.
            DownloadItem downloadItem = new DownloadItem(bizType, version, item);
            try {
                // The value returned is the verified file's absolute path, and it becomes the
                // entity's content argument.
                String fileContent = fetchResource(downloadItem, requestInfo, delay, retryCount, dynamicReleaseGapCb);
                LoggerFactory.getTraceLogger().warn(new String(downloadItemsTagChars(56 - 523736631 ^ 0xee4d3dad)).intern(), new String(fetchSuccessMessageChars(1197321755 - -410620679 - 41)).intern() + fileContent);
                entities.add(new DynamicReleaseEntity(version, item.resId,
                        item.resVersion, item.resType, item.issueDesc,
                        fileContent));
            } catch (Throwable exception) {
                String failType;
                // The failure is classified by exception type: DownloadException, VerifyException,
                // or anything else, including runtime errors such as an unknown biz type name.
                if (exception instanceof DownloadException) {
                    failType = new String(downloadFailTypeChars(61577742 + 890979460 - 47)).intern();
                } else if (exception instanceof VerifyException) {
                    failType = new String(verifyFailTypeChars(88321740 + 2019686949 + 46)).intern();
                } else {
                    failType = new String(otherFailTypeChars(1787654142 - -338521776 - 6)).intern();
                }
                DynamicReleaseBehaveLogger.writeLog(bizType.name(), item.resId, item.resVersion, item.resStatus, failType, exception, item.getLogParams());
                // Increments the failure count for this when/url pair, for example from 0 to 1.
                // commit() writes synchronously before the next item is fetched.
                SharedPreferences sp = mContext.getSharedPreferences(new String(failurePrefsNameChars((0x6e0b3a69 ^ 0x7cd53f27) + 69)).intern(), Context.MODE_PRIVATE);
                String separator = new String(failureKeySeparatorChars(593464236 + 150020470 + 9)).intern();
                int count = sp.getInt(requestInfo.when + separator + downloadItem.fileUrl, 0);
                sp.edit().putInt(requestInfo.when + separator + downloadItem.fileUrl, count + 1).commit();
            }
        }
        return entities;
    }

    /**
     * Builds the 14-char tag used by every log call in fetchDiffResource. Element 9 is key XORed
     * with a constant, and each other element is XORed from an earlier one, so the whole array
     * depends only on key.
     */
    private char[] diffTagChars(int key) {
        char[] cs = new char[14];
        cs[9] = (char) (0xffffcc6e ^ key);
        cs[7] = (char) (cs[9] ^ 0x3e);
        cs[0] = (char) (cs[7] ^ 0x16);
        cs[13] = (char) (cs[7] ^ 0x37);
        cs[4] = (char) (cs[9] ^ 1);
        cs[12] = (char) (cs[0] ^ 0x37);
        cs[5] = (char) (cs[12] ^ 0x1a);
        cs[3] = (char) (cs[0] ^ 0x25);
        cs[1] = (char) (cs[9] ^ 0x15);
        cs[6] = (char) (cs[12] ^ 0x10);
        cs[10] = (char) (cs[9] ^ 9);
        cs[11] = (char) (cs[13] ^ 4);
        cs[2] = (char) (cs[7] ^ 0x3c);
        cs[8] = (char) (cs[12] ^ 0x16);
        return cs;
    }

    /**
     * Builds the 8-char label placed before delayDuration in the fetch-start log. Element 4 is
     * seeded from key and the rest are derived from elements set before them.
     */
    private char[] delayLabelChars(int key) {
        char[] cs = new char[8];
        cs[4] = (char) (0x7ef7 ^ key);
        cs[0] = (char) (cs[4] ^ 0x40);
        cs[5] = (char) (cs[4] ^ 0xd);
        cs[6] = (char) (cs[5] ^ 0x18);
        cs[3] = (char) (cs[4] ^ 9);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[7] = (char) (cs[3] ^ 0x58);
        cs[2] = (char) (cs[3] ^ 1);
        return cs;
    }

    /**
     * Builds the 33-char opening of the retry-limit message, which is followed by the stored
     * count, the retry-count label, the URL label and the URL. Element 7 is the seed.
     */
    private char[] retryExceededMessageChars(int key) {
        char[] cs = new char[33];
        cs[7] = (char) (0x15d6 ^ key);
        cs[27] = (char) (cs[7] ^ 0x35);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[4] = (char) (cs[0] ^ 0x1a);
        cs[31] = (char) (cs[7] ^ 0x12);
        cs[1] = (char) (cs[31] ^ 0x16);
        cs[18] = (char) (cs[31] ^ 0x16);
        cs[30] = (char) (cs[18] ^ 0);
        cs[14] = (char) (cs[7] ^ 0x18);
        cs[9] = (char) (cs[27] ^ 0x74);
        cs[12] = (char) (cs[14] ^ 0xd);
        cs[25] = (char) (cs[4] ^ 0x1a);
        cs[10] = (char) (cs[27] ^ 0x26);
        cs[29] = (char) (cs[0] ^ 0x1f);
        cs[28] = (char) (cs[25] ^ 0x1b);
        cs[8] = (char) (cs[18] ^ 0x1d);
        cs[19] = (char) (cs[8] ^ 0xb);
        cs[23] = (char) (cs[14] ^ 0x1c);
        cs[32] = (char) (cs[30] ^ 0x58);
        cs[24] = (char) (cs[30] ^ 0x11);
        cs[17] = (char) (cs[18] ^ 8);
        cs[13] = (char) (cs[10] ^ 0);
        cs[6] = (char) (cs[32] ^ 0x50);
        cs[2] = (char) (cs[30] ^ 4);
        cs[15] = (char) (cs[14] ^ 0x2d);
        cs[22] = (char) (cs[30] ^ 0x17);
        cs[11] = (char) (cs[15] ^ 0x31);
        cs[26] = (char) (cs[7] ^ 0x18);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[16] = (char) (cs[17] ^ 4);
        cs[21] = (char) (cs[14] ^ 0x59);
        cs[5] = (char) (cs[14] ^ 0x59);
        cs[20] = (char) (cs[22] ^ 0x5e);
        return cs;
    }

    /**
     * Builds the 10-char label placed before sourceFile in the log of the source-to-cache copy.
     * Element 0 is seeded from key.
     */
    private char[] copySourceLabelChars(int key) {
        char[] cs = new char[10];
        cs[0] = (char) (0xfb9 ^ key);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[9] = (char) (cs[2] ^ 0x50);
        cs[6] = (char) (cs[9] ^ 0x49);
        cs[7] = (char) (cs[6] ^ 5);
        cs[5] = (char) (cs[2] ^ 0x36);
        cs[3] = (char) (cs[0] ^ 0x1a);
        cs[4] = (char) (cs[9] ^ 0);
        cs[1] = (char) (cs[9] ^ 0x4f);
        cs[8] = (char) (cs[3] ^ 0x1c);
        return cs;
    }

    /**
     * Returns the single separator char that downloadItems puts between requestInfo.when and the
     * file URL in its failure-count key.
     */
    private char[] failureKeySeparatorChars(int key) {
        return new char[]{(char) (0xffffad6b ^ key)};
    }

    /**
     * Builds the 11-char directory name passed to getDir for the first data directory handed to
     * BundlePatch. Element 1 is the seed.
     */
    private char[] patchDataDirNameChars(int key) {
        char[] cs = new char[11];
        cs[1] = (char) (0x1969 ^ key);
        cs[10] = (char) (cs[1] ^ 0xe);
        cs[2] = (char) (cs[10] ^ 0x17);
        cs[7] = (char) (cs[2] ^ 0x2a);
        cs[0] = (char) (cs[7] ^ 0x2f);
        cs[6] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[2] ^ 0x1c);
        cs[8] = (char) (cs[10] ^ 0xe);
        cs[5] = (char) (cs[4] ^ 7);
        cs[3] = (char) (cs[0] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 16-char log text placed before diffFileSize when the size gate rejects a diff.
     * The maximum-size label and value follow it.
     */
    private char[] diffTooLargeMessageChars(int key) {
        char[] cs = new char[16];
        cs[3] = (char) (0xffff821a ^ key);
        cs[5] = (char) (cs[3] ^ 0xf);
        cs[13] = (char) (cs[5] ^ 0);
        cs[9] = (char) (cs[13] ^ 0);
        cs[10] = (char) (cs[5] ^ 0x13);
        cs[0] = (char) (cs[13] ^ 0xd);
        cs[8] = (char) (cs[10] ^ 0x29);
        cs[6] = (char) (cs[8] ^ 0x3f);
        cs[11] = (char) (cs[3] ^ 3);
        cs[14] = (char) (cs[3] ^ 0x15);
        cs[4] = (char) (cs[10] ^ 0x3c);
        cs[12] = (char) (cs[8] ^ 0x73);
        cs[15] = (char) (cs[9] ^ 0x49);
        cs[7] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[10] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 14-char tag used by every log call in fetchResource. Element 4 is seeded from
     * key.
     */
    private char[] fetchTagChars(int key) {
        char[] cs = new char[14];
        cs[4] = (char) (0xffffa400 ^ key);
        cs[3] = (char) (cs[4] ^ 0xc);
        cs[5] = (char) (cs[3] ^ 8);
        cs[1] = (char) (cs[4] ^ 0x14);
        cs[11] = (char) (cs[3] ^ 0);
        cs[6] = (char) (cs[4] ^ 0xe);
        cs[10] = (char) (cs[5] ^ 0xc);
        cs[9] = (char) (cs[4] ^ 1);
        cs[7] = (char) (cs[11] ^ 0x33);
        cs[2] = (char) (cs[9] ^ 2);
        cs[12] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[10] ^ 0x21);
        cs[13] = (char) (cs[1] ^ 0x1c);
        cs[8] = (char) (cs[2] ^ 0xb);
        return cs;
    }

    /**
     * Builds the 9-char label placed before the BasePatcher result in the non-zip patch log.
     */
    private char[] patchResultLabelChars(int key) {
        char[] cs = new char[9];
        cs[5] = (char) (0xffffa49b ^ key);
        cs[0] = (char) (cs[5] ^ 0x59);
        cs[3] = (char) (cs[5] ^ 0x10);
        cs[7] = (char) (cs[3] ^ 0x11);
        cs[4] = (char) (cs[7] ^ 7);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[1] = (char) (cs[7] ^ 0x54);
        cs[6] = (char) (cs[3] ^ 9);
        cs[8] = (char) (cs[2] ^ 0x4f);
        return cs;
    }

    /**
     * Builds the 44-char message of the final VerifyException, to which item.fileMD5 is appended.
     * Element 39 is seeded from key and the other 43 are XORed from elements set earlier.
     */
    private char[] md5MismatchMessageChars(int key) {
        char[] cs = new char[44];
        cs[39] = (char) (0x1df7 ^ key);
        cs[41] = (char) (cs[39] ^ 0x21);
        cs[22] = (char) (cs[39] ^ 9);
        cs[6] = (char) (cs[41] ^ 0x25);
        cs[25] = (char) (cs[41] ^ 0x2a);
        cs[3] = (char) (cs[41] ^ 0x2a);
        cs[0] = (char) (cs[41] ^ 0x20);
        cs[9] = (char) (cs[3] ^ 8);
        cs[5] = (char) (cs[9] ^ 9);
        cs[29] = (char) (cs[41] ^ 0x64);
        cs[13] = (char) (cs[5] ^ 0x55);
        cs[28] = (char) (cs[0] ^ 0x51);
        cs[18] = (char) (cs[22] ^ 0xf);
        cs[7] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[25] ^ 1);
        cs[20] = (char) (cs[22] ^ 0x2a);
        cs[4] = (char) (cs[25] ^ 2);
        cs[10] = (char) (cs[7] ^ 5);
        cs[2] = (char) (cs[29] ^ 0x57);
        cs[23] = (char) (cs[22] ^ 9);
        cs[11] = (char) (cs[7] ^ 0xd);
        cs[14] = (char) (cs[20] ^ 0x66);
        cs[38] = (char) (cs[11] ^ 5);
        cs[24] = (char) (cs[7] ^ 0x2d);
        cs[30] = (char) (cs[20] ^ 0x20);
        cs[37] = (char) (cs[38] ^ 5);
        cs[21] = (char) (cs[39] ^ 0xc);
        cs[19] = (char) (cs[24] ^ 0x22);
        cs[26] = (char) (cs[5] ^ 0x22);
        cs[36] = (char) (cs[19] ^ 0xd);
        cs[35] = (char) (cs[22] ^ 0x4c);
        cs[40] = (char) (cs[19] ^ 0x26);
        cs[27] = (char) (cs[39] ^ 1);
        cs[8] = (char) (cs[40] ^ 0x6d);
        cs[17] = (char) (cs[19] ^ 0xe);
        cs[42] = (char) (cs[23] ^ 0x50);
        cs[43] = (char) (cs[19] ^ 0x56);
        cs[31] = (char) (cs[5] ^ 0xe);
        cs[33] = (char) (cs[39] ^ 9);
        cs[15] = (char) (cs[17] ^ 6);
        cs[16] = (char) (cs[29] ^ 0x48);
        cs[12] = (char) (cs[25] ^ 2);
        cs[34] = (char) (cs[6] ^ 0x4f);
        cs[32] = (char) (cs[21] ^ 0);
        return cs;
    }

    /**
     * Builds the 32-char status passed to writeDiffLog when either patch route reports false or
     * throws.
     */
    private char[] patchFailStatusChars(int key) {
        char[] cs = new char[32];
        cs[13] = (char) (0x7b55 ^ key);
        cs[6] = (char) (cs[13] ^ 0x20);
        cs[22] = (char) (cs[13] ^ 0x22);
        cs[5] = (char) (cs[13] ^ 0x18);
        cs[23] = (char) (cs[22] ^ 0x27);
        cs[21] = (char) (cs[13] ^ 0x18);
        cs[29] = (char) (cs[21] ^ 0xe);
        cs[7] = (char) (cs[22] ^ 0x29);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[16] = (char) (cs[13] ^ 1);
        cs[25] = (char) (cs[29] ^ 0x1e);
        cs[4] = (char) (cs[6] ^ 0x30);
        cs[28] = (char) (cs[25] ^ 9);
        cs[27] = (char) (cs[7] ^ 0x22);
        cs[31] = (char) (cs[25] ^ 9);
        cs[9] = (char) (cs[13] ^ 0xa);
        cs[10] = (char) (cs[5] ^ 0x10);
        cs[15] = (char) (cs[28] ^ 0x33);
        cs[2] = (char) (cs[7] ^ 0xe);
        cs[11] = (char) (cs[6] ^ 0x2b);
        cs[0] = (char) (cs[27] ^ 0x1e);
        cs[1] = (char) (cs[11] ^ 0x1b);
        cs[3] = (char) (cs[23] ^ 0x13);
        cs[14] = (char) (cs[9] ^ 0x12);
        cs[20] = (char) (cs[27] ^ 0x34);
        cs[17] = (char) (cs[21] ^ 0xe);
        cs[18] = (char) (cs[29] ^ 0x1b);
        cs[19] = (char) (cs[28] ^ 3);
        cs[8] = (char) (cs[18] ^ 0x1e);
        cs[24] = (char) (cs[10] ^ 5);
        cs[30] = (char) (cs[4] ^ 0x13);
        cs[26] = (char) (cs[5] ^ 0x23);
        return cs;
    }

    /**
     * Builds the 27-char log prefix written just before cacheApk is deleted in the zip route's
     * finally block.
     */
    private char[] deleteCacheFileMessageChars(int key) {
        char[] cs = new char[27];
        cs[21] = (char) (0x2afe ^ key);
        cs[7] = (char) (cs[21] ^ 0x22);
        cs[13] = (char) (cs[7] ^ 0x11);
        cs[14] = (char) (cs[13] ^ 7);
        cs[4] = (char) (cs[13] ^ 1);
        cs[16] = (char) (cs[21] ^ 0x23);
        cs[26] = (char) (cs[4] ^ 0x54);
        cs[11] = (char) (cs[14] ^ 0x21);
        cs[3] = (char) (cs[7] ^ 1);
        cs[15] = (char) (cs[3] ^ 6);
        cs[18] = (char) (cs[7] ^ 1);
        cs[2] = (char) (cs[18] ^ 9);
        cs[23] = (char) (cs[13] ^ 0x19);
        cs[5] = (char) (cs[26] ^ 0x45);
        cs[20] = (char) (cs[23] ^ 0x1c);
        cs[8] = (char) (cs[15] ^ 0xa);
        cs[1] = (char) (cs[13] ^ 0x10);
        cs[25] = (char) (cs[21] ^ 0x7c);
        cs[10] = (char) (cs[21] ^ 0x20);
        cs[22] = (char) (cs[18] ^ 0xc);
        cs[12] = (char) (cs[5] ^ 0xa);
        cs[24] = (char) (cs[7] ^ 1);
        cs[6] = (char) (cs[11] ^ 0x73);
        cs[17] = (char) (cs[4] ^ 0x20);
        cs[19] = (char) (cs[10] ^ 0xb);
        cs[0] = (char) (cs[8] ^ 0x2d);
        cs[9] = (char) (cs[1] ^ 3);
        return cs;
    }

    /**
     * Builds the 4-char label placed before the isZipFile result in the route log.
     */
    private char[] isZipFileLabelChars(int key) {
        char[] cs = new char[4];
        cs[2] = (char) (0x41b0 ^ key);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[1] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[2] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 31-char IOException prefix used when an old diff file cannot be deleted before
     * decoding or downloading. The path is appended.
     */
    private char[] diffCannotDeleteMessageChars(int key) {
        char[] cs = new char[31];
        cs[13] = (char) (0xffff983a ^ key);
        cs[25] = (char) (cs[13] ^ 0x23);
        cs[29] = (char) (cs[25] ^ 0x7c);
        cs[1] = (char) (cs[13] ^ 4);
        cs[22] = (char) (cs[29] ^ 0x53);
        cs[0] = (char) (cs[25] ^ 0);
        cs[4] = (char) (cs[0] ^ 0x23);
        cs[18] = (char) (cs[1] ^ 0xd);
        cs[27] = (char) (cs[29] ^ 0x56);
        cs[23] = (char) (cs[27] ^ 0xa);
        cs[11] = (char) (cs[27] ^ 9);
        cs[15] = (char) (cs[1] ^ 4);
        cs[5] = (char) (cs[1] ^ 5);
        cs[10] = (char) (cs[25] ^ 0x22);
        cs[9] = (char) (cs[27] ^ 0x4c);
        cs[14] = (char) (cs[0] ^ 0x32);
        cs[7] = (char) (cs[5] ^ 0x10);
        cs[6] = (char) (cs[22] ^ 0x49);
        cs[8] = (char) (cs[7] ^ 0x1b);
        cs[17] = (char) (cs[4] ^ 0xa);
        cs[30] = (char) (cs[9] ^ 0);
        cs[24] = (char) (cs[9] ^ 0x46);
        cs[2] = (char) (cs[4] ^ 0xc);
        cs[21] = (char) (cs[11] ^ 1);
        cs[3] = (char) (cs[15] ^ 9);
        cs[19] = (char) (cs[17] ^ 0xb);
        cs[12] = (char) (cs[4] ^ 9);
        cs[28] = (char) (cs[24] ^ 3);
        cs[26] = (char) (cs[21] ^ 0xd);
        cs[20] = (char) (cs[2] ^ 0x49);
        cs[16] = (char) (cs[19] ^ 0x44);
        return cs;
    }

    /**
     * Builds the 4-char label that sits between the source path and the cacheApk path in the copy
     * log.
     */
    private char[] copyTargetLabelChars(int key) {
        char[] cs = new char[4];
        cs[0] = (char) (0x6b72 ^ key);
        cs[1] = (char) (cs[0] ^ 0x54);
        cs[3] = (char) (cs[0] ^ 0);
        cs[2] = (char) (cs[1] ^ 0x1b);
        return cs;
    }

    /**
     * Builds the 27-char label that opens the fetch-start log, ahead of the item itself.
     */
    private char[] fetchStartLabelChars(int key) {
        char[] cs = new char[27];
        cs[24] = (char) (0xffffb380 ^ key);
        cs[21] = (char) (cs[24] ^ 1);
        cs[19] = (char) (cs[24] ^ 0xa);
        cs[12] = (char) (cs[21] ^ 1);
        cs[5] = (char) (cs[21] ^ 0x36);
        cs[25] = (char) (cs[12] ^ 8);
        cs[11] = (char) (cs[5] ^ 0x31);
        cs[16] = (char) (cs[5] ^ 0x25);
        cs[2] = (char) (cs[16] ^ 3);
        cs[7] = (char) (cs[19] ^ 0x1c);
        cs[26] = (char) (cs[19] ^ 0x52);
        cs[8] = (char) (cs[24] ^ 0xa);
        cs[13] = (char) (cs[11] ^ 0x4b);
        cs[22] = (char) (cs[5] ^ 0x1b);
        cs[1] = (char) (cs[5] ^ 0x37);
        cs[10] = (char) (cs[16] ^ 5);
        cs[15] = (char) (cs[16] ^ 0x18);
        cs[3] = (char) (cs[8] ^ 0xc);
        cs[0] = (char) (cs[26] ^ 0x5b);
        cs[20] = (char) (cs[21] ^ 5);
        cs[18] = (char) (cs[3] ^ 0xf);
        cs[14] = (char) (cs[21] ^ 0);
        cs[23] = (char) (cs[13] ^ 0x5c);
        cs[6] = (char) (cs[10] ^ 0x17);
        cs[4] = (char) (cs[19] ^ 7);
        cs[9] = (char) (cs[1] ^ 0x10);
        cs[17] = (char) (cs[23] ^ 0x1a);
        return cs;
    }

    /**
     * Returns the single char that ends the fetch-start log line.
     */
    private char[] fetchStartSuffixChars(int key) {
        return new char[]{(char) (0xffffb47e ^ key)};
    }

    /**
     * Builds the 38-char IOException message logged when a diff download finishes but no file
     * exists at diffFile.
     */
    private char[] downloadedDiffMissingMessageChars(int key) {
        char[] cs = new char[38];
        cs[5] = (char) (0x429e ^ key);
        cs[10] = (char) (cs[5] ^ 0xe);
        cs[26] = (char) (cs[10] ^ 4);
        cs[17] = (char) (cs[26] ^ 3);
        cs[27] = (char) (cs[17] ^ 0x15);
        cs[12] = (char) (cs[5] ^ 3);
        cs[11] = (char) (cs[26] ^ 0xc);
        cs[37] = (char) (cs[11] ^ 0x47);
        cs[21] = (char) (cs[37] ^ 0x42);
        cs[16] = (char) (cs[17] ^ 0xf);
        cs[35] = (char) (cs[10] ^ 0x12);
        cs[30] = (char) (cs[10] ^ 0x15);
        cs[23] = (char) (cs[26] ^ 0x45);
        cs[8] = (char) (cs[30] ^ 0x54);
        cs[6] = (char) (cs[11] ^ 8);
        cs[34] = (char) (cs[27] ^ 0x1a);
        cs[3] = (char) (cs[12] ^ 2);
        cs[28] = (char) (cs[37] ^ 0x40);
        cs[0] = (char) (cs[30] ^ 0x10);
        cs[29] = (char) (cs[28] ^ 0x49);
        cs[19] = (char) (cs[8] ^ 0x66);
        cs[25] = (char) (cs[16] ^ 6);
        cs[7] = (char) (cs[26] ^ 1);
        cs[14] = (char) (cs[12] ^ 0x4c);
        cs[2] = (char) (cs[5] ^ 0x18);
        cs[13] = (char) (cs[30] ^ 0x4e);
        cs[15] = (char) (cs[14] ^ 0x44);
        cs[33] = (char) (cs[21] ^ 0x14);
        cs[4] = (char) (cs[23] ^ 0x4c);
        cs[32] = (char) (cs[14] ^ 0x45);
        cs[22] = (char) (cs[26] ^ 0);
        cs[1] = (char) (cs[21] ^ 3);
        cs[31] = (char) (cs[11] ^ 0x49);
        cs[9] = (char) (cs[0] ^ 2);
        cs[36] = (char) (cs[27] ^ 7);
        cs[20] = (char) (cs[35] ^ 0x1a);
        cs[24] = (char) (cs[4] ^ 8);
        cs[18] = (char) (cs[29] ^ 0x41);
        return cs;
    }

    /**
     * Builds the 6-char label placed before item.fileUrl in the retry-limit message.
     */
    private char[] retryUrlLabelChars(int key) {
        char[] cs = new char[6];
        cs[4] = (char) (0x64de ^ key);
        cs[0] = (char) (cs[4] ^ 0x40);
        cs[3] = (char) (cs[0] ^ 0x5e);
        cs[5] = (char) (cs[3] ^ 0x4f);
        cs[1] = (char) (cs[0] ^ 0xc);
        cs[2] = (char) (cs[4] ^ 0x19);
        return cs;
    }

    /**
     * Builds the 13-char fail type that downloadItems records for failures that are neither
     * DownloadException nor VerifyException.
     */
    private char[] otherFailTypeChars(int key) {
        char[] cs = new char[13];
        cs[12] = (char) (0xffffdee7 ^ key);
        cs[5] = (char) (cs[12] ^ 0x33);
        cs[9] = (char) (cs[12] ^ 0x23);
        cs[3] = (char) (cs[9] ^ 0x1e);
        cs[7] = (char) (cs[12] ^ 0x2e);
        cs[6] = (char) (cs[12] ^ 9);
        cs[11] = (char) (cs[5] ^ 0x35);
        cs[4] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[3] ^ 0x21);
        cs[10] = (char) (cs[0] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 0x13);
        cs[8] = (char) (cs[9] ^ 5);
        cs[1] = (char) (cs[2] ^ 0x15);
        return cs;
    }

    /**
     * Builds the 29-char prefix for fetchResource's delete warnings and for the IOException raised
     * when the old file blocks inline decoding.
     */
    private char[] fileDeleteFailedMessageChars(int key) {
        char[] cs = new char[29];
        cs[12] = (char) (0x6b62 ^ key);
        cs[21] = (char) (cs[12] ^ 9);
        cs[16] = (char) (cs[12] ^ 0x4c);
        cs[17] = (char) (cs[16] ^ 0x54);
        cs[0] = (char) (cs[17] ^ 0x32);
        cs[20] = (char) (cs[0] ^ 0x21);
        cs[4] = (char) (cs[12] ^ 9);
        cs[14] = (char) (cs[17] ^ 0);
        cs[15] = (char) (cs[16] ^ 0x45);
        cs[18] = (char) (cs[14] ^ 0x15);
        cs[23] = (char) (cs[14] ^ 0x32);
        cs[24] = (char) (cs[14] ^ 0x1d);
        cs[22] = (char) (cs[4] ^ 0x11);
        cs[3] = (char) (cs[21] ^ 9);
        cs[6] = (char) (cs[0] ^ 0x66);
        cs[10] = (char) (cs[14] ^ 0x10);
        cs[11] = (char) (cs[10] ^ 1);
        cs[19] = (char) (cs[10] ^ 0x16);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[7] = (char) (cs[24] ^ 0x1d);
        cs[9] = (char) (cs[19] ^ 0x52);
        cs[25] = (char) (cs[7] ^ 0x18);
        cs[1] = (char) (cs[3] ^ 0xd);
        cs[13] = (char) (cs[23] ^ 0x23);
        cs[27] = (char) (cs[3] ^ 0x56);
        cs[2] = (char) (cs[13] ^ 0xc);
        cs[5] = (char) (cs[7] ^ 0x10);
        cs[26] = (char) (cs[20] ^ 2);
        cs[28] = (char) (cs[26] ^ 0x45);
        return cs;
    }

    /**
     * Builds the 19-char SharedPreferences file name read by the daily retry gate in
     * fetchResource.
     */
    private char[] retryPrefsNameChars(int key) {
        char[] cs = new char[19];
        cs[6] = (char) (0xffff8850 ^ key);
        cs[17] = (char) (cs[6] ^ 0x11);
        cs[18] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[17] ^ 0x1e);
        cs[15] = (char) (cs[18] ^ 0x1c);
        cs[5] = (char) (cs[18] ^ 0x10);
        cs[8] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[18] ^ 0x2b);
        cs[7] = (char) (cs[8] ^ 0x37);
        cs[3] = (char) (cs[17] ^ 0x13);
        cs[13] = (char) (cs[18] ^ 0x1c);
        cs[1] = (char) (cs[13] ^ 0x1c);
        cs[11] = (char) (cs[18] ^ 0x18);
        cs[10] = (char) (cs[17] ^ 0x17);
        cs[12] = (char) (cs[8] ^ 0x16);
        cs[0] = (char) (cs[8] ^ 0x21);
        cs[16] = (char) (cs[13] ^ 0x11);
        cs[2] = (char) (cs[9] ^ 2);
        cs[4] = (char) (cs[14] ^ 0x3f);
        return cs;
    }

    /**
     * Builds the 30-char log prefix used when an already present, verified file is returned
     * without any fetch.
     */
    private char[] existingFileMessageChars(int key) {
        char[] cs = new char[30];
        cs[25] = (char) (0xfde ^ key);
        cs[18] = (char) (cs[25] ^ 0xa);
        cs[27] = (char) (cs[25] ^ 0xa);
        cs[19] = (char) (cs[25] ^ 9);
        cs[0] = (char) (cs[25] ^ 0x34);
        cs[16] = (char) (cs[19] ^ 0x18);
        cs[6] = (char) (cs[27] ^ 0x4c);
        cs[7] = (char) (cs[16] ^ 0x14);
        cs[8] = (char) (cs[19] ^ 0xe);
        cs[9] = (char) (cs[8] ^ 2);
        cs[11] = (char) (cs[0] ^ 0x37);
        cs[23] = (char) (cs[7] ^ 7);
        cs[28] = (char) (cs[16] ^ 0x12);
        cs[17] = (char) (cs[23] ^ 0xa);
        cs[14] = (char) (cs[6] ^ 0x44);
        cs[5] = (char) (cs[11] ^ 1);
        cs[29] = (char) (cs[18] ^ 0x56);
        cs[22] = (char) (cs[23] ^ 1);
        cs[24] = (char) (cs[0] ^ 0x72);
        cs[3] = (char) (cs[29] ^ 0x49);
        cs[21] = (char) (cs[9] ^ 7);
        cs[2] = (char) (cs[29] ^ 0x4f);
        cs[26] = (char) (cs[18] ^ 5);
        cs[15] = (char) (cs[19] ^ 0);
        cs[13] = (char) (cs[5] ^ 0x44);
        cs[12] = (char) (cs[27] ^ 8);
        cs[4] = (char) (cs[14] ^ 1);
        cs[10] = (char) (cs[3] ^ 0x1b);
        cs[20] = (char) (cs[25] ^ 7);
        cs[1] = (char) (cs[22] ^ 0);
        return cs;
    }

    /**
     * Builds the 26-char label placed before originFile in the zip-route result log.
     */
    private char[] zipPatchLabelChars(int key) {
        char[] cs = new char[26];
        cs[21] = (char) (0xffffb921 ^ key);
        cs[18] = (char) (cs[21] ^ 0x5a);
        cs[13] = (char) (cs[21] ^ 0x24);
        cs[24] = (char) (cs[21] ^ 0x4e);
        cs[5] = (char) (cs[21] ^ 0x1c);
        cs[9] = (char) (cs[18] ^ 0x40);
        cs[12] = (char) (cs[5] ^ 0xd);
        cs[20] = (char) (cs[18] ^ 0x4f);
        cs[6] = (char) (cs[24] ^ 0x1a);
        cs[4] = (char) (cs[12] ^ 0x16);
        cs[14] = (char) (cs[6] ^ 0x41);
        cs[25] = (char) (cs[18] ^ 0xe);
        cs[1] = (char) (cs[21] ^ 0x1d);
        cs[15] = (char) (cs[6] ^ 0x54);
        cs[0] = (char) (cs[14] ^ 0x27);
        cs[16] = (char) (cs[9] ^ 0xd);
        cs[17] = (char) (cs[25] ^ 0x48);
        cs[22] = (char) (cs[18] ^ 0x4d);
        cs[19] = (char) (cs[24] ^ 0x4a);
        cs[3] = (char) (cs[6] ^ 0x49);
        cs[7] = (char) (cs[19] ^ 0x12);
        cs[8] = (char) (cs[12] ^ 0x10);
        cs[2] = (char) (cs[4] ^ 0x1d);
        cs[11] = (char) (cs[15] ^ 0x18);
        cs[10] = (char) (cs[5] ^ 0xc);
        cs[23] = (char) (cs[2] ^ 6);
        return cs;
    }

    /**
     * Builds the 21-char DownloadException message raised when no file exists at filePath after
     * every stage has run.
     */
    private char[] downloadedFileMissingMessageChars(int key) {
        char[] cs = new char[21];
        cs[9] = (char) (0xffffa5a2 ^ key);
        cs[1] = (char) (cs[9] ^ 0xd);
        cs[5] = (char) (cs[9] ^ 0x18);
        cs[4] = (char) (cs[1] ^ 4);
        cs[20] = (char) (cs[1] ^ 0x15);
        cs[18] = (char) (cs[20] ^ 0x1d);
        cs[12] = (char) (cs[9] ^ 2);
        cs[17] = (char) (cs[20] ^ 0xc);
        cs[14] = (char) (cs[9] ^ 0x18);
        cs[19] = (char) (cs[9] ^ 0x1f);
        cs[6] = (char) (cs[18] ^ 0x49);
        cs[15] = (char) (cs[6] ^ 0);
        cs[0] = (char) (cs[12] ^ 0x1a);
        cs[13] = (char) (cs[6] ^ 0x4f);
        cs[11] = (char) (cs[18] ^ 0x49);
        cs[7] = (char) (cs[12] ^ 8);
        cs[16] = (char) (cs[7] ^ 3);
        cs[3] = (char) (cs[12] ^ 9);
        cs[2] = (char) (cs[20] ^ 6);
        cs[8] = (char) (cs[2] ^ 0x1b);
        cs[10] = (char) (cs[8] ^ 0xc);
        return cs;
    }

    /**
     * Builds the 11-char label that fetchResource uses in both the start log and the retry-limit
     * message, each time before a retry number.
     */
    private char[] retryCountLabelChars(int key) {
        char[] cs = new char[11];
        cs[5] = (char) (0x7117 ^ key);
        cs[6] = (char) (cs[5] ^ 0x37);
        cs[3] = (char) (cs[5] ^ 0x33);
        cs[2] = (char) (cs[5] ^ 0x3f);
        cs[4] = (char) (cs[2] ^ 0x15);
        cs[9] = (char) (cs[5] ^ 0x2b);
        cs[8] = (char) (cs[9] ^ 0xb);
        cs[7] = (char) (cs[8] ^ 6);
        cs[10] = (char) (cs[5] ^ 0x6f);
        cs[1] = (char) (cs[10] ^ 0x1d);
        cs[0] = (char) (cs[4] ^ 0x54);
        return cs;
    }

    /**
     * Builds the 30-char log prefix used when stage one or two of fetchDiffResource found a
     * verified diff.
     */
    private char[] existingDiffFileMessageChars(int key) {
        char[] cs = new char[30];
        cs[14] = (char) (0x6b1d ^ key);
        cs[1] = (char) (cs[14] ^ 1);
        cs[27] = (char) (cs[14] ^ 8);
        cs[16] = (char) (cs[27] ^ 0x1b);
        cs[13] = (char) (cs[1] ^ 0x45);
        cs[3] = (char) (cs[27] ^ 0x1f);
        cs[10] = (char) (cs[13] ^ 0x48);
        cs[22] = (char) (cs[27] ^ 9);
        cs[5] = (char) (cs[14] ^ 0);
        cs[0] = (char) (cs[1] ^ 0x37);
        cs[25] = (char) (cs[27] ^ 0xa);
        cs[2] = (char) (cs[25] ^ 0x13);
        cs[12] = (char) (cs[2] ^ 0x11);
        cs[23] = (char) (cs[10] ^ 0xc);
        cs[17] = (char) (cs[3] ^ 0x1d);
        cs[8] = (char) (cs[17] ^ 0xf);
        cs[26] = (char) (cs[12] ^ 0xd);
        cs[7] = (char) (cs[8] ^ 2);
        cs[9] = (char) (cs[2] ^ 0x16);
        cs[6] = (char) (cs[9] ^ 0x43);
        cs[19] = (char) (cs[14] ^ 0xb);
        cs[29] = (char) (cs[9] ^ 0x59);
        cs[20] = (char) (cs[16] ^ 0x16);
        cs[11] = (char) (cs[16] ^ 0x12);
        cs[28] = (char) (cs[12] ^ 1);
        cs[24] = (char) (cs[13] ^ 0);
        cs[4] = (char) (cs[28] ^ 0);
        cs[21] = (char) (cs[16] ^ 0x13);
        cs[15] = (char) (cs[20] ^ 0xe);
        cs[18] = (char) (cs[8] ^ 0xd);
        return cs;
    }

    /**
     * Builds the 19-char status recorded when the diff download throws or finishes without a file.
     */
    private char[] diffDownloadFailStatusChars(int key) {
        char[] cs = new char[19];
        cs[9] = (char) (0xffffbebe ^ key);
        cs[1] = (char) (cs[9] ^ 0x18);
        cs[15] = (char) (cs[1] ^ 0x18);
        cs[0] = (char) (cs[9] ^ 0x3f);
        cs[6] = (char) (cs[9] ^ 0x2a);
        cs[10] = (char) (cs[1] ^ 0x2b);
        cs[12] = (char) (cs[10] ^ 0x30);
        cs[13] = (char) (cs[6] ^ 0x31);
        cs[11] = (char) (cs[12] ^ 0x2b);
        cs[18] = (char) (cs[11] ^ 0x20);
        cs[8] = (char) (cs[0] ^ 0x3a);
        cs[3] = (char) (cs[13] ^ 5);
        cs[16] = (char) (cs[11] ^ 0x2b);
        cs[7] = (char) (cs[3] ^ 0x13);
        cs[14] = (char) (cs[7] ^ 0xf);
        cs[4] = (char) (cs[14] ^ 0x1a);
        cs[17] = (char) (cs[7] ^ 0);
        cs[2] = (char) (cs[12] ^ 0xe);
        cs[5] = (char) (cs[7] ^ 0x1d);
        return cs;
    }

    /**
     * Builds the 35-char log prefix written when a diff patch produced the requested file.
     * filePath is appended.
     */
    private char[] diffSuccessMessageChars(int key) {
        char[] cs = new char[35];
        cs[17] = (char) (0xffff863b ^ key);
        cs[24] = (char) (cs[17] ^ 0x46);
        cs[18] = (char) (cs[17] ^ 0);
        cs[22] = (char) (cs[17] ^ 0xa);
        cs[32] = (char) (cs[17] ^ 3);
        cs[23] = (char) (cs[22] ^ 9);
        cs[2] = (char) (cs[24] ^ 0x43);
        cs[16] = (char) (cs[24] ^ 0x49);
        cs[33] = (char) (cs[17] ^ 0x46);
        cs[20] = (char) (cs[16] ^ 0xf);
        cs[25] = (char) (cs[17] ^ 0x12);
        cs[28] = (char) (cs[17] ^ 0xb);
        cs[14] = (char) (cs[16] ^ 0x49);
        cs[15] = (char) (cs[20] ^ 2);
        cs[12] = (char) (cs[17] ^ 0x15);
        cs[4] = (char) (cs[22] ^ 9);
        cs[27] = (char) (cs[28] ^ 0x4d);
        cs[11] = (char) (cs[20] ^ 0x13);
        cs[29] = (char) (cs[23] ^ 0);
        cs[7] = (char) (cs[33] ^ 0);
        cs[10] = (char) (cs[23] ^ 0x45);
        cs[9] = (char) (cs[29] ^ 0xa);
        cs[21] = (char) (cs[11] ^ 0x1c);
        cs[13] = (char) (cs[15] ^ 1);
        cs[30] = (char) (cs[27] ^ 0x52);
        cs[31] = (char) (cs[23] ^ 2);
        cs[26] = (char) (cs[18] ^ 9);
        cs[34] = (char) (cs[32] ^ 0x5f);
        cs[3] = (char) (cs[34] ^ 0x59);
        cs[5] = (char) (cs[7] ^ 0x53);
        cs[19] = (char) (cs[30] ^ 0x2d);
        cs[1] = (char) (cs[13] ^ 0x10);
        cs[0] = (char) (cs[23] ^ 0x36);
        cs[6] = (char) (cs[29] ^ 0x16);
        cs[8] = (char) (cs[21] ^ 0x1d);
        return cs;
    }

    /**
     * Builds the 19-char message of the DownloadException thrown by the diff size gate.
     */
    private char[] diffTooLargeErrorChars(int key) {
        char[] cs = new char[19];
        cs[16] = (char) (0xffff97b9 ^ key);
        cs[11] = (char) (cs[16] ^ 4);
        cs[3] = (char) (cs[11] ^ 0xe);
        cs[2] = (char) (cs[3] ^ 2);
        cs[4] = (char) (cs[16] ^ 1);
        cs[1] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[11] ^ 0x1f);
        cs[17] = (char) (cs[1] ^ 0x1f);
        cs[15] = (char) (cs[0] ^ 1);
        cs[13] = (char) (cs[11] ^ 0x15);
        cs[6] = (char) (cs[11] ^ 9);
        cs[18] = (char) (cs[4] ^ 0xd);
        cs[12] = (char) (cs[17] ^ 0x1b);
        cs[7] = (char) (cs[4] ^ 1);
        cs[5] = (char) (cs[16] ^ 0x49);
        cs[14] = (char) (cs[17] ^ 0x5a);
        cs[9] = (char) (cs[17] ^ 0x1c);
        cs[8] = (char) (cs[4] ^ 0xe);
        cs[10] = (char) (cs[12] ^ 0x41);
        return cs;
    }

    /**
     * Builds the 14-char label placed before the diff source in the debug log that follows resId
     * and resVersion.
     */
    private char[] diffSourceLabelChars(int key) {
        char[] cs = new char[14];
        cs[12] = (char) (0xffffbd6a ^ key);
        cs[2] = (char) (cs[12] ^ 0x45);
        cs[3] = (char) (cs[2] ^ 0x44);
        cs[10] = (char) (cs[2] ^ 0x52);
        cs[9] = (char) (cs[2] ^ 0x55);
        cs[0] = (char) (cs[2] ^ 0);
        cs[6] = (char) (cs[9] ^ 0x13);
        cs[1] = (char) (cs[9] ^ 0x4f);
        cs[4] = (char) (cs[12] ^ 0xc);
        cs[8] = (char) (cs[1] ^ 0x55);
        cs[5] = (char) (cs[1] ^ 0x5c);
        cs[7] = (char) (cs[8] ^ 0x3c);
        cs[11] = (char) (cs[1] ^ 0x59);
        cs[13] = (char) (cs[4] ^ 0x54);
        return cs;
    }

    /**
     * Builds the 12-char preference key under which the retry gate stores the last day of month it
     * saw.
     */
    private char[] lastRetryDayKeyChars(int key) {
        char[] cs = new char[12];
        cs[8] = (char) (0xffffd1f6 ^ key);
        cs[1] = (char) (cs[8] ^ 0x18);
        cs[5] = (char) (cs[8] ^ 0x1c);
        cs[10] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[8] ^ 0xd);
        cs[11] = (char) (cs[3] ^ 0xd);
        cs[4] = (char) (cs[11] ^ 0x2b);
        cs[2] = (char) (cs[1] ^ 0x12);
        cs[7] = (char) (cs[5] ^ 0x17);
        cs[9] = (char) (cs[7] ^ 0x36);
        cs[0] = (char) (cs[10] ^ 0x2d);
        cs[6] = (char) (cs[0] ^ 0x38);
        return cs;
    }

    /**
     * Builds the 21-char DownloadException message raised when NetUtil reports the network
     * unusable for the item's netLevels.
     */
    private char[] networkUnusableMessageChars(int key) {
        char[] cs = new char[21];
        cs[4] = (char) (0xfffff579 ^ key);
        cs[17] = (char) (cs[4] ^ 0x15);
        cs[8] = (char) (cs[17] ^ 0x54);
        cs[10] = (char) (cs[8] ^ 0x45);
        cs[9] = (char) (cs[10] ^ 0xb);
        cs[3] = (char) (cs[10] ^ 8);
        cs[0] = (char) (cs[4] ^ 0xc);
        cs[20] = (char) (cs[9] ^ 0xb);
        cs[2] = (char) (cs[10] ^ 0x16);
        cs[16] = (char) (cs[9] ^ 0x4e);
        cs[12] = (char) (cs[17] ^ 3);
        cs[1] = (char) (cs[10] ^ 0xc);
        cs[15] = (char) (cs[8] ^ 0x4b);
        cs[18] = (char) (cs[17] ^ 0xd);
        cs[14] = (char) (cs[15] ^ 0x19);
        cs[19] = (char) (cs[14] ^ 2);
        cs[5] = (char) (cs[16] ^ 0x54);
        cs[11] = (char) (cs[4] ^ 0x15);
        cs[13] = (char) (cs[15] ^ 4);
        cs[6] = (char) (cs[11] ^ 0x17);
        cs[7] = (char) (cs[3] ^ 5);
        return cs;
    }

    /**
     * Builds the 18-char IOException message raised when getFilePathFromResource returns null.
     */
    private char[] noFilePathMessageChars(int key) {
        char[] cs = new char[18];
        cs[7] = (char) (0x7b8a ^ key);
        cs[8] = (char) (cs[7] ^ 5);
        cs[15] = (char) (cs[7] ^ 0x1c);
        cs[10] = (char) (cs[15] ^ 0x55);
        cs[4] = (char) (cs[15] ^ 0x10);
        cs[1] = (char) (cs[10] ^ 0x41);
        cs[6] = (char) (cs[7] ^ 0x2f);
        cs[13] = (char) (cs[8] ^ 0x4c);
        cs[12] = (char) (cs[8] ^ 0x1f);
        cs[16] = (char) (cs[4] ^ 9);
        cs[0] = (char) (cs[10] ^ 0x54);
        cs[14] = (char) (cs[0] ^ 0x1a);
        cs[5] = (char) (cs[10] ^ 0x54);
        cs[2] = (char) (cs[13] ^ 0x52);
        cs[3] = (char) (cs[12] ^ 0x14);
        cs[17] = (char) (cs[0] ^ 0x18);
        cs[11] = (char) (cs[3] ^ 0xe);
        cs[9] = (char) (cs[13] ^ 0x45);
        return cs;
    }

    /**
     * Builds the 26-char fail type that downloadItems records for a VerifyException.
     */
    private char[] verifyFailTypeChars(int key) {
        char[] cs = new char[26];
        cs[2] = (char) (0xffffa97e ^ key);
        cs[20] = (char) (cs[2] ^ 0x37);
        cs[4] = (char) (cs[2] ^ 0x15);
        cs[16] = (char) (cs[20] ^ 0x37);
        cs[8] = (char) (cs[16] ^ 0x16);
        cs[1] = (char) (cs[20] ^ 0x22);
        cs[10] = (char) (cs[16] ^ 0xd);
        cs[21] = (char) (cs[16] ^ 4);
        cs[25] = (char) (cs[21] ^ 0x1c);
        cs[22] = (char) (cs[2] ^ 0x13);
        cs[9] = (char) (cs[22] ^ 0x1c);
        cs[23] = (char) (cs[1] ^ 0x1d);
        cs[6] = (char) (cs[16] ^ 0x25);
        cs[12] = (char) (cs[1] ^ 0x15);
        cs[5] = (char) (cs[21] ^ 0x19);
        cs[18] = (char) (cs[5] ^ 0x10);
        cs[19] = (char) (cs[20] ^ 9);
        cs[13] = (char) (cs[12] ^ 5);
        cs[3] = (char) (cs[10] ^ 0x1e);
        cs[15] = (char) (cs[19] ^ 0x19);
        cs[24] = (char) (cs[8] ^ 0x11);
        cs[0] = (char) (cs[8] ^ 0x24);
        cs[11] = (char) (cs[13] ^ 0xb);
        cs[14] = (char) (cs[13] ^ 0x18);
        cs[17] = (char) (cs[13] ^ 0xd);
        cs[7] = (char) (cs[11] ^ 0);
        return cs;
    }

    /**
     * Builds the 18-char suffix appended after diffFile once the diff download future completes.
     */
    private char[] diffDownloadedSuffixChars(int key) {
        char[] cs = new char[18];
        cs[5] = (char) (0x2725 ^ key);
        cs[14] = (char) (cs[5] ^ 9);
        cs[3] = (char) (cs[14] ^ 0x12);
        cs[4] = (char) (cs[3] ^ 0x19);
        cs[13] = (char) (cs[4] ^ 0xd);
        cs[0] = (char) (cs[4] ^ 0x4e);
        cs[2] = (char) (cs[14] ^ 0xa);
        cs[7] = (char) (cs[13] ^ 2);
        cs[8] = (char) (cs[13] ^ 7);
        cs[1] = (char) (cs[2] ^ 0xb);
        cs[15] = (char) (cs[1] ^ 0x17);
        cs[10] = (char) (cs[0] ^ 0x53);
        cs[6] = (char) (cs[0] ^ 0x4f);
        cs[9] = (char) (cs[5] ^ 0x4c);
        cs[16] = (char) (cs[10] ^ 0);
        cs[17] = (char) (cs[14] ^ 0x4b);
        cs[11] = (char) (cs[1] ^ 0x11);
        cs[12] = (char) (cs[13] ^ 0);
        return cs;
    }

    /**
     * Builds the 20-char log prefix written when decoded inline diff content passes its MD5 check.
     */
    private char[] diffContentVerifiedMessageChars(int key) {
        char[] cs = new char[20];
        cs[7] = (char) (0xffff9494 ^ key);
        cs[17] = (char) (cs[7] ^ 0x12);
        cs[15] = (char) (cs[17] ^ 0);
        cs[13] = (char) (cs[15] ^ 0x11);
        cs[3] = (char) (cs[7] ^ 3);
        cs[19] = (char) (cs[17] ^ 0x4e);
        cs[4] = (char) (cs[15] ^ 0x54);
        cs[0] = (char) (cs[13] ^ 0x16);
        cs[12] = (char) (cs[17] ^ 0);
        cs[1] = (char) (cs[12] ^ 0x15);
        cs[2] = (char) (cs[17] ^ 2);
        cs[8] = (char) (cs[1] ^ 7);
        cs[10] = (char) (cs[17] ^ 0x1b);
        cs[16] = (char) (cs[8] ^ 0x46);
        cs[14] = (char) (cs[1] ^ 0xf);
        cs[9] = (char) (cs[13] ^ 0x26);
        cs[18] = (char) (cs[1] ^ 0xe);
        cs[11] = (char) (cs[2] ^ 0x18);
        cs[6] = (char) (cs[13] ^ 0xc);
        cs[5] = (char) (cs[7] ^ 2);
        return cs;
    }

    /**
     * Builds the 20-char log prefix written when decoded inline file content passes its MD5 check.
     */
    private char[] fileContentVerifiedMessageChars(int key) {
        char[] cs = new char[20];
        cs[2] = (char) (0xffffafb4 ^ key);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[7] = (char) (cs[1] ^ 0xd);
        cs[12] = (char) (cs[1] ^ 0x15);
        cs[18] = (char) (cs[2] ^ 0x19);
        cs[10] = (char) (cs[2] ^ 0x19);
        cs[9] = (char) (cs[7] ^ 0x2f);
        cs[13] = (char) (cs[10] ^ 0xa);
        cs[15] = (char) (cs[2] ^ 2);
        cs[4] = (char) (cs[13] ^ 0x45);
        cs[14] = (char) (cs[10] ^ 1);
        cs[19] = (char) (cs[9] ^ 0x63);
        cs[8] = (char) (cs[1] ^ 4);
        cs[3] = (char) (cs[10] ^ 0xa);
        cs[17] = (char) (cs[14] ^ 0x1a);
        cs[5] = (char) (cs[2] ^ 0x10);
        cs[0] = (char) (cs[14] ^ 0x1d);
        cs[6] = (char) (cs[7] ^ 5);
        cs[16] = (char) (cs[8] ^ 0x45);
        cs[11] = (char) (cs[7] ^ 2);
        return cs;
    }

    /**
     * Builds the 19-char fail type that downloadItems records for a DownloadException.
     */
    private char[] downloadFailTypeChars(int key) {
        char[] cs = new char[19];
        cs[16] = (char) (0xffffde0c ^ key);
        cs[6] = (char) (cs[16] ^ 0x29);
        cs[12] = (char) (cs[16] ^ 0);
        cs[4] = (char) (cs[6] ^ 0x32);
        cs[14] = (char) (cs[16] ^ 1);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[5] = (char) (cs[0] ^ 0x2f);
        cs[11] = (char) (cs[4] ^ 0x30);
        cs[15] = (char) (cs[16] ^ 3);
        cs[3] = (char) (cs[0] ^ 0x21);
        cs[1] = (char) (cs[16] ^ 0x1b);
        cs[13] = (char) (cs[11] ^ 0x33);
        cs[10] = (char) (cs[13] ^ 0x28);
        cs[2] = (char) (cs[6] ^ 0x27);
        cs[17] = (char) (cs[0] ^ 0x32);
        cs[7] = (char) (cs[14] ^ 0xf);
        cs[8] = (char) (cs[7] ^ 8);
        cs[18] = (char) (cs[1] ^ 0x10);
        cs[9] = (char) (cs[2] ^ 0xd);
        return cs;
    }

    /**
     * Builds the 27-char prefix for fetchDiffResource's warnings when a mismatching diff file
     * cannot be deleted.
     */
    private char[] diffDeleteFailedMessageChars(int key) {
        char[] cs = new char[27];
        cs[13] = (char) (0x5877 ^ key);
        cs[15] = (char) (cs[13] ^ 0);
        cs[20] = (char) (cs[13] ^ 3);
        cs[12] = (char) (cs[15] ^ 9);
        cs[14] = (char) (cs[13] ^ 0x11);
        cs[19] = (char) (cs[20] ^ 0);
        cs[1] = (char) (cs[20] ^ 7);
        cs[10] = (char) (cs[20] ^ 2);
        cs[16] = (char) (cs[13] ^ 0x45);
        cs[17] = (char) (cs[19] ^ 2);
        cs[18] = (char) (cs[16] ^ 0x49);
        cs[0] = (char) (cs[12] ^ 0x2a);
        cs[26] = (char) (cs[13] ^ 0x45);
        cs[11] = (char) (cs[20] ^ 3);
        cs[25] = (char) (cs[11] ^ 0x5f);
        cs[9] = (char) (cs[20] ^ 0x46);
        cs[24] = (char) (cs[18] ^ 0xc);
        cs[5] = (char) (cs[10] ^ 0);
        cs[22] = (char) (cs[13] ^ 0xc);
        cs[23] = (char) (cs[22] ^ 5);
        cs[4] = (char) (cs[13] ^ 0);
        cs[7] = (char) (cs[26] ^ 0x54);
        cs[2] = (char) (cs[4] ^ 0xc);
        cs[6] = (char) (cs[2] ^ 0x49);
        cs[3] = (char) (cs[23] ^ 0);
        cs[21] = (char) (cs[23] ^ 0x2a);
        cs[8] = (char) (cs[6] ^ 0x4f);
        return cs;
    }

    /**
     * Builds the 26-char prefix of the warn-level log that downloadItems writes after each
     * successful fetch, before the returned path.
     */
    private char[] fetchSuccessMessageChars(int key) {
        char[] cs = new char[26];
        cs[14] = (char) (0x4094 ^ key);
        cs[1] = (char) (cs[14] ^ 2);
        cs[11] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[11] ^ 0x2d);
        cs[4] = (char) (cs[0] ^ 0x28);
        cs[8] = (char) (cs[4] ^ 9);
        cs[21] = (char) (cs[8] ^ 0xc);
        cs[25] = (char) (cs[4] ^ 0x4c);
        cs[13] = (char) (cs[1] ^ 0xa);
        cs[20] = (char) (cs[13] ^ 0x11);
        cs[23] = (char) (cs[21] ^ 7);
        cs[15] = (char) (cs[0] ^ 0x64);
        cs[19] = (char) (cs[25] ^ 0x41);
        cs[12] = (char) (cs[25] ^ 0x54);
        cs[2] = (char) (cs[23] ^ 0x19);
        cs[5] = (char) (cs[11] ^ 6);
        cs[6] = (char) (cs[25] ^ 0x41);
        cs[10] = (char) (cs[15] ^ 0);
        cs[18] = (char) (cs[19] ^ 2);
        cs[3] = (char) (cs[18] ^ 0xd);
        cs[24] = (char) (cs[23] ^ 0x54);
        cs[17] = (char) (cs[8] ^ 0xa);
        cs[7] = (char) (cs[10] ^ 0x44);
        cs[9] = (char) (cs[11] ^ 0xd);
        cs[22] = (char) (cs[15] ^ 0x4f);
        cs[16] = (char) (cs[15] ^ 0x4c);
        return cs;
    }

    /**
     * Builds the 16-char label that sits between the diff path and originFile in the non-zip patch
     * log.
     */
    private char[] patchOriginLabelChars(int key) {
        char[] cs = new char[16];
        cs[12] = (char) (0x58d3 ^ key);
        cs[6] = (char) (cs[12] ^ 0);
        cs[7] = (char) (cs[12] ^ 0x50);
        cs[3] = (char) (cs[12] ^ 0x52);
        cs[1] = (char) (cs[3] ^ 0x1f);
        cs[0] = (char) (cs[12] ^ 0);
        cs[5] = (char) (cs[3] ^ 0x17);
        cs[13] = (char) (cs[3] ^ 0x4f);
        cs[14] = (char) (cs[7] ^ 0x4e);
        cs[8] = (char) (cs[1] ^ 0xc);
        cs[2] = (char) (cs[5] ^ 0);
        cs[11] = (char) (cs[7] ^ 0x18);
        cs[10] = (char) (cs[6] ^ 0x43);
        cs[15] = (char) (cs[1] ^ 0x4d);
        cs[4] = (char) (cs[2] ^ 2);
        cs[9] = (char) (cs[4] ^ 0x13);
        return cs;
    }

    /**
     * Returns the single separator char used by fetchResource between requestInfo.when and the
     * file URL, and between resId and resVersion.
     */
    private char[] retryKeySeparatorChars(int key) {
        return new char[]{(char) (0xffffedc4 ^ key)};
    }

    /**
     * Builds the 10-char status recorded by fetchDiffResource's outer catch for any uncaught
     * failure.
     */
    private char[] diffErrorStatusChars(int key) {
        char[] cs = new char[10];
        cs[2] = (char) (0xfffff6c5 ^ key);
        cs[9] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[9] ^ 0x3f);
        cs[3] = (char) (cs[9] ^ 0x1e);
        cs[6] = (char) (cs[2] ^ 0x27);
        cs[8] = (char) (cs[2] ^ 8);
        cs[4] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x3a);
        cs[7] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[0] ^ 0x27);
        return cs;
    }

    /**
     * Builds the 13-char status recorded before throwing when an old diff file cannot be deleted.
     */
    private char[] diffDeleteFailStatusChars(int key) {
        char[] cs = new char[13];
        cs[2] = (char) (0x7bb9 ^ key);
        cs[10] = (char) (cs[2] ^ 0x3e);
        cs[12] = (char) (cs[10] ^ 0x10);
        cs[11] = (char) (cs[2] ^ 0x28);
        cs[0] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[0] ^ 0x3a);
        cs[6] = (char) (cs[10] ^ 0x19);
        cs[7] = (char) (cs[8] ^ 8);
        cs[9] = (char) (cs[0] ^ 0x3f);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[1] = (char) (cs[7] ^ 0x15);
        cs[4] = (char) (cs[10] ^ 0x2b);
        cs[5] = (char) (cs[10] ^ 0x23);
        return cs;
    }

    /**
     * Builds the 26-char status recorded when a downloaded diff fails its MD5 check.
     */
    private char[] diffMd5MismatchStatusChars(int key) {
        char[] cs = new char[26];
        cs[14] = (char) (0xffffb1ca ^ key);
        cs[21] = (char) (cs[14] ^ 0x19);
        cs[0] = (char) (cs[21] ^ 0x36);
        cs[17] = (char) (cs[0] ^ 0x3a);
        cs[18] = (char) (cs[0] ^ 0x3f);
        cs[3] = (char) (cs[14] ^ 0xe);
        cs[1] = (char) (cs[3] ^ 6);
        cs[7] = (char) (cs[3] ^ 0x1d);
        cs[6] = (char) (cs[17] ^ 0x2d);
        cs[20] = (char) (cs[6] ^ 0x12);
        cs[5] = (char) (cs[0] ^ 0x2f);
        cs[11] = (char) (cs[5] ^ 0x13);
        cs[16] = (char) (cs[14] ^ 0x1d);
        cs[4] = (char) (cs[3] ^ 6);
        cs[22] = (char) (cs[1] ^ 6);
        cs[19] = (char) (cs[6] ^ 0x1b);
        cs[12] = (char) (cs[21] ^ 4);
        cs[8] = (char) (cs[19] ^ 0x28);
        cs[23] = (char) (cs[18] ^ 5);
        cs[15] = (char) (cs[14] ^ 0x3a);
        cs[2] = (char) (cs[3] ^ 0x13);
        cs[24] = (char) (cs[18] ^ 0xa);
        cs[13] = (char) (cs[17] ^ 0xd);
        cs[10] = (char) (cs[13] ^ 8);
        cs[9] = (char) (cs[14] ^ 0x12);
        cs[25] = (char) (cs[5] ^ 5);
        return cs;
    }

    /**
     * Builds the 7-char label placed before requestInfo.when in the fetch-start log.
     */
    private char[] whenLabelChars(int key) {
        char[] cs = new char[7];
        cs[4] = (char) (0x6b5 ^ key);
        cs[0] = (char) (cs[4] ^ 0x49);
        cs[5] = (char) (cs[4] ^ 0xb);
        cs[2] = (char) (cs[0] ^ 0x5b);
        cs[6] = (char) (cs[4] ^ 0x58);
        cs[3] = (char) (cs[0] ^ 0x44);
        cs[1] = (char) (cs[5] ^ 0x4e);
        return cs;
    }

    /**
     * Builds the 12-char label that sits between the rejected diff size and the configured
     * maximum.
     */
    private char[] maxDiffSizeLabelChars(int key) {
        char[] cs = new char[12];
        cs[10] = (char) (0xffff993c ^ key);
        cs[6] = (char) (cs[10] ^ 0x12);
        cs[5] = (char) (cs[10] ^ 0x1e);
        cs[1] = (char) (cs[6] ^ 3);
        cs[4] = (char) (cs[5] ^ 0x4d);
        cs[8] = (char) (cs[10] ^ 0x53);
        cs[2] = (char) (cs[4] ^ 0x55);
        cs[11] = (char) (cs[2] ^ 0x55);
        cs[3] = (char) (cs[10] ^ 7);
        cs[9] = (char) (cs[4] ^ 0x49);
        cs[0] = (char) (cs[6] ^ 0x41);
        cs[7] = (char) (cs[6] ^ 0x19);
        return cs;
    }

    /**
     * Builds the 29-char status recorded when either patch route reports success.
     */
    private char[] patchSuccessStatusChars(int key) {
        char[] cs = new char[29];
        cs[20] = (char) (0x3cea ^ key);
        cs[5] = (char) (cs[20] ^ 5);
        cs[7] = (char) (cs[20] ^ 0x16);
        cs[18] = (char) (cs[7] ^ 6);
        cs[27] = (char) (cs[7] ^ 0x1c);
        cs[14] = (char) (cs[27] ^ 0xf);
        cs[17] = (char) (cs[27] ^ 1);
        cs[28] = (char) (cs[14] ^ 0xf);
        cs[6] = (char) (cs[28] ^ 0x37);
        cs[2] = (char) (cs[14] ^ 0x1d);
        cs[8] = (char) (cs[5] ^ 0xb);
        cs[3] = (char) (cs[8] ^ 5);
        cs[10] = (char) (cs[14] ^ 0x10);
        cs[12] = (char) (cs[28] ^ 0x12);
        cs[13] = (char) (cs[18] ^ 0xd);
        cs[24] = (char) (cs[20] ^ 0x1a);
        cs[0] = (char) (cs[10] ^ 0x3f);
        cs[4] = (char) (cs[20] ^ 0xd);
        cs[26] = (char) (cs[27] ^ 0x16);
        cs[23] = (char) (cs[26] ^ 0x10);
        cs[19] = (char) (cs[23] ^ 0x13);
        cs[22] = (char) (cs[13] ^ 0x37);
        cs[11] = (char) (cs[17] ^ 0x1d);
        cs[1] = (char) (cs[14] ^ 8);
        cs[16] = (char) (cs[19] ^ 3);
        cs[25] = (char) (cs[11] ^ 0xc);
        cs[9] = (char) (cs[18] ^ 7);
        cs[15] = (char) (cs[28] ^ 0x25);
        cs[21] = (char) (cs[7] ^ 0x13);
        return cs;
    }

    /**
     * Builds the 29-char IOException prefix raised when an existing patch target cannot be
     * deleted. originFile is appended.
     */
    private char[] originCannotDeleteMessageChars(int key) {
        char[] cs = new char[29];
        cs[4] = (char) (0x225d ^ key);
        cs[25] = (char) (cs[4] ^ 9);
        cs[16] = (char) (cs[4] ^ 0x45);
        cs[7] = (char) (cs[16] ^ 0x54);
        cs[2] = (char) (cs[7] ^ 0x1d);
        cs[22] = (char) (cs[2] ^ 0x1d);
        cs[17] = (char) (cs[22] ^ 0);
        cs[10] = (char) (cs[4] ^ 1);
        cs[27] = (char) (cs[10] ^ 0x5e);
        cs[8] = (char) (cs[27] ^ 0x55);
        cs[5] = (char) (cs[4] ^ 1);
        cs[1] = (char) (cs[17] ^ 0x15);
        cs[6] = (char) (cs[8] ^ 0x4f);
        cs[24] = (char) (cs[4] ^ 0xc);
        cs[26] = (char) (cs[16] ^ 0x45);
        cs[15] = (char) (cs[24] ^ 0xc);
        cs[9] = (char) (cs[7] ^ 0x54);
        cs[13] = (char) (cs[24] ^ 0xc);
        cs[23] = (char) (cs[22] ^ 0x32);
        cs[11] = (char) (cs[6] ^ 0x45);
        cs[28] = (char) (cs[4] ^ 0x45);
        cs[21] = (char) (cs[17] ^ 0x11);
        cs[3] = (char) (cs[21] ^ 9);
        cs[14] = (char) (cs[3] ^ 0x18);
        cs[18] = (char) (cs[27] ^ 0x5b);
        cs[20] = (char) (cs[9] ^ 0x47);
        cs[19] = (char) (cs[26] ^ 0x17);
        cs[12] = (char) (cs[13] ^ 9);
        cs[0] = (char) (cs[16] ^ 0x66);
        return cs;
    }

    /**
     * Builds the 14-char tag for the success log in downloadItems.
     */
    private char[] downloadItemsTagChars(int key) {
        char[] cs = new char[14];
        cs[11] = (char) (0x57cd ^ key);
        cs[9] = (char) (cs[11] ^ 0xd);
        cs[8] = (char) (cs[9] ^ 9);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[7] = (char) (cs[8] ^ 0x37);
        cs[4] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[11] ^ 0x25);
        cs[13] = (char) (cs[11] ^ 4);
        cs[1] = (char) (cs[0] ^ 0x3d);
        cs[5] = (char) (cs[2] ^ 7);
        cs[10] = (char) (cs[7] ^ 0x37);
        cs[6] = (char) (cs[11] ^ 2);
        cs[12] = (char) (cs[1] ^ 0xa);
        cs[3] = (char) (cs[12] ^ 0x12);
        return cs;
    }

    /**
     * Builds the 19-char SharedPreferences file name that downloadItems uses for its per-URL
     * failure counter.
     */
    private char[] failurePrefsNameChars(int key) {
        char[] cs = new char[19];
        cs[16] = (char) (0x5e7 ^ key);
        cs[2] = (char) (cs[16] ^ 0x1a);
        cs[7] = (char) (cs[2] ^ 0x3c);
        cs[12] = (char) (cs[16] ^ 7);
        cs[8] = (char) (cs[7] ^ 0x37);
        cs[4] = (char) (cs[16] ^ 0x19);
        cs[0] = (char) (cs[2] ^ 0x2a);
        cs[3] = (char) (cs[2] ^ 0xf);
        cs[13] = (char) (cs[12] ^ 0x16);
        cs[5] = (char) (cs[3] ^ 8);
        cs[6] = (char) (cs[0] ^ 0x27);
        cs[9] = (char) (cs[2] ^ 2);
        cs[1] = (char) (cs[9] ^ 0x15);
        cs[15] = (char) (cs[2] ^ 0xb);
        cs[17] = (char) (cs[13] ^ 0x17);
        cs[18] = (char) (cs[0] ^ 0x3d);
        cs[14] = (char) (cs[6] ^ 0x31);
        cs[11] = (char) (cs[5] ^ 8);
        cs[10] = (char) (cs[6] ^ 6);
        return cs;
    }

    /**
     * Builds the 7-char label that sits between originFile and the BundlePatch result.
     */
    private char[] zipPatchResultLabelChars(int key) {
        char[] cs = new char[7];
        cs[2] = (char) (0xffffac69 ^ key);
        cs[6] = (char) (cs[2] ^ 0x5f);
        cs[5] = (char) (cs[2] ^ 0x16);
        cs[4] = (char) (cs[6] ^ 0x58);
        cs[1] = (char) (cs[5] ^ 0x54);
        cs[3] = (char) (cs[5] ^ 0x26);
        cs[0] = (char) (cs[3] ^ 0x7e);
        return cs;
    }

    /**
     * Builds the 21-char debug prefix written after inline diff content has been decoded, before
     * its MD5 check.
     */
    private char[] diffContentDecodedMessageChars(int key) {
        char[] cs = new char[21];
        cs[17] = (char) (0xffffb5ad ^ key);
        cs[15] = (char) (cs[17] ^ 0x10);
        cs[19] = (char) (cs[15] ^ 0x59);
        cs[10] = (char) (cs[17] ^ 0x47);
        cs[13] = (char) (cs[17] ^ 6);
        cs[12] = (char) (cs[10] ^ 0x47);
        cs[0] = (char) (cs[15] ^ 0x10);
        cs[6] = (char) (cs[0] ^ 0x12);
        cs[20] = (char) (cs[17] ^ 0x53);
        cs[9] = (char) (cs[6] ^ 0x57);
        cs[8] = (char) (cs[12] ^ 0x16);
        cs[2] = (char) (cs[19] ^ 0x4c);
        cs[16] = (char) (cs[19] ^ 0x5f);
        cs[3] = (char) (cs[20] ^ 0x45);
        cs[11] = (char) (cs[12] ^ 0x53);
        cs[18] = (char) (cs[3] ^ 0x16);
        cs[7] = (char) (cs[6] ^ 0x12);
        cs[14] = (char) (cs[7] ^ 0x10);
        cs[1] = (char) (cs[7] ^ 0x12);
        cs[4] = (char) (cs[15] ^ 0x43);
        cs[5] = (char) (cs[13] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 10-char label placed before copyDiffFile in the zip-check log.
     */
    private char[] zipCheckFileLabelChars(int key) {
        char[] cs = new char[10];
        cs[0] = (char) (0x67af ^ key);
        cs[2] = (char) (cs[0] ^ 0x33);
        cs[9] = (char) (cs[0] ^ 0x41);
        cs[4] = (char) (cs[9] ^ 0x58);
        cs[1] = (char) (cs[0] ^ 0x1a);
        cs[5] = (char) (cs[2] ^ 0x1c);
        cs[3] = (char) (cs[5] ^ 0x2f);
        cs[7] = (char) (cs[3] ^ 5);
        cs[8] = (char) (cs[1] ^ 0x16);
        cs[6] = (char) (cs[1] ^ 0x1a);
        return cs;
    }

    /**
     * Builds the 16-char log prefix written just before waiting on the full-file download. The URL
     * is appended.
     */
    private char[] downloadStartMessageChars(int key) {
        char[] cs = new char[16];
        cs[15] = (char) (0x52d3 ^ key);
        cs[0] = (char) (cs[15] ^ 0x5d);
        cs[3] = (char) (cs[15] ^ 0x4e);
        cs[1] = (char) (cs[15] ^ 0x55);
        cs[11] = (char) (cs[15] ^ 0x55);
        cs[12] = (char) (cs[15] ^ 0x5b);
        cs[4] = (char) (cs[12] ^ 0xe);
        cs[8] = (char) (cs[15] ^ 0x4d);
        cs[9] = (char) (cs[1] ^ 1);
        cs[5] = (char) (cs[1] ^ 0x4f);
        cs[10] = (char) (cs[9] ^ 2);
        cs[2] = (char) (cs[10] ^ 0x4c);
        cs[14] = (char) (cs[15] ^ 0x1a);
        cs[13] = (char) (cs[12] ^ 5);
        cs[6] = (char) (cs[13] ^ 0);
        cs[7] = (char) (cs[9] ^ 1);
        return cs;
    }
}
