/*
 * Handles the outcome of a dynamic-release run for one business type, recording what was applied
 * and clearing cached files that are no longer needed. handleProcessResult is the public entry. It
 * logs the raw inputs, maps a null result to EXCEPTION, turns appId into a DynamicResourceBizType
 * and dispatches by that type. Bundle and bird-nest results go through handleBundleResult, which
 * prunes old version directories with clearOldCacheFiles, updates the database and the log
 * context, deletes the downloaded version directory and reports back through the callback.
 * Hotpatch results go through handleHotpatchResult, which keeps the log context and one
 * SharedPreferences entry in step with the first entity's quick-rollback flag. Every log text,
 * tag, preferences name and key is built at run time from XORed char arrays rather than written as
 * a literal.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseProcessResult;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Set;

/**
 * Holds no fields, so an instance carries no state between calls. All lasting effects go to the
 * file system, SharedPreferences, the database helper and the global log context from
 * LoggerFactory. Two calls for the same business type therefore act on the same directories and
 * preference entries, and the class adds no locking around them.
 */
public class HandleResult {

    /**
     * Deletes every subdirectory of filesDir/<lowercase bizType name> except the one for the
     * version currently recorded in the log context and the one named by excludeVer. Only BUNDLE
     * and BIRDNEST get a current version. Any other type leaves changeVersion null and returns
     * without touching the disk. bizType must be non-null because its name is read on the first
     * line. It is public and static and is also called at the start of handleBundleResult's
     * success path with the version just processed.
     */
    public static void clearOldCacheFiles(Context context, DynamicResourceBizType bizType, final String excludeVer) {
        // The per-type cache root, for example filesDir/bundle for BUNDLE. Every directory
        // compared or deleted below is a direct child of this root. The later deletion in
        // handleBundleResult builds the same root path, so both methods must keep using the
        // lowercase enum name.
        File file = new File(context.getFilesDir(), bizType.name().toLowerCase());
        String changeVersion = null;
        // This switch picks which version counts as in use. BUNDLE is the only case that can stop
        // the method early, depending on a stored preference. BIRDNEST always reads its version
        // straight from the log context.
        switch (bizType) {
            case BUNDLE: {
                // Builds the SharedPreferences file name one char at a time. Each element is
                // derived by XOR from an element set earlier, so the statements only work in this
                // order. Moving one above its source would read an unset zero char and change the
                // name, and the method would then read a different preferences file.
                char[] prefsName = new char[19];
                prefsName[14] = (char) (0xda8 ^ 0xdfc);
                prefsName[18] = (char) (prefsName[14] ^ 0x27);
                prefsName[16] = (char) (prefsName[18] ^ 0x1c);
                prefsName[9] = (char) (prefsName[16] ^ 3);
                prefsName[10] = (char) (prefsName[16] ^ 0xa);
                prefsName[3] = (char) (prefsName[14] ^ 0x35);
                prefsName[6] = (char) (prefsName[14] ^ 0x37);
                prefsName[8] = (char) (prefsName[3] ^ 4);
                prefsName[11] = (char) (prefsName[18] ^ 0x12);
                prefsName[0] = (char) (prefsName[9] ^ 0x28);
                prefsName[5] = (char) (prefsName[10] ^ 0xc);
                prefsName[4] = (char) (prefsName[0] ^ 0x29);
                prefsName[17] = (char) (prefsName[5] ^ 5);
                prefsName[2] = (char) (prefsName[11] ^ 0xf);
                prefsName[1] = (char) (prefsName[2] ^ 0x17);
                prefsName[12] = (char) (prefsName[14] ^ 0x27);
                prefsName[13] = (char) (prefsName[9] ^ 9);
                prefsName[7] = (char) (prefsName[14] ^ 6);
                prefsName[15] = (char) (prefsName[6] ^ 0xc);
                // Mode 0 is Context.MODE_PRIVATE. getSharedPreferences creates the file on first
                // use, so a missing file gives no error and simply returns the default value for
                // the key below.
                SharedPreferences sp = context.getSharedPreferences(new String(prefsName).intern(), 0);
                // Builds the key that is looked up in those preferences. It uses the same
                // XOR-chain scheme, so each element depends on one already assigned and the
                // statements can't be reordered.
                char[] key = new char[27];
                key[7] = (char) (0x5817 ^ 0x5876);
                key[10] = (char) (key[7] ^ 3);
                key[5] = (char) (key[10] ^ 0xe);
                key[2] = (char) (key[5] ^ 0x15);
                key[20] = (char) (key[10] ^ 0xa);
                key[16] = (char) (key[20] ^ 0x37);
                key[4] = (char) (key[16] ^ 0x3c);
                key[12] = (char) (key[10] ^ 0xc);
                key[19] = (char) (key[7] ^ 2);
                key[25] = (char) (key[10] ^ 0xf);
                key[18] = (char) (key[20] ^ 9);
                key[3] = (char) (key[25] ^ 0x32);
                key[22] = (char) (key[12] ^ 0x31);
                key[21] = (char) (key[12] ^ 0xb);
                key[17] = (char) (key[19] ^ 0);
                key[13] = (char) (key[18] ^ 5);
                key[1] = (char) (key[2] ^ 0x1c);
                key[6] = (char) (key[18] ^ 4);
                key[8] = (char) (key[4] ^ 0x11);
                key[23] = (char) (key[10] ^ 0x16);
                key[0] = (char) (key[1] ^ 0xe);
                key[15] = (char) (key[18] ^ 4);
                key[9] = (char) (key[15] ^ 0x3a);
                key[24] = (char) (key[7] ^ 8);
                key[26] = (char) (key[8] ^ 0x17);
                key[11] = (char) (key[15] ^ 0x10);
                key[14] = (char) (key[23] ^ 0x18);
                String keyName = new String(key).intern();
                // Builds the default that getString returns when the key has never been written.
                // Whether the default matches the expected value built below decides what a fresh
                // install does: it either runs the cleanup or skips it.
                char[] defValue = new char[5];
                defValue[3] = (char) (0xffffa6c6 ^ 0xffffa6b4);
                defValue[4] = (char) (defValue[3] ^ 6);
                defValue[1] = (char) (defValue[4] ^ 0);
                defValue[2] = (char) (defValue[4] ^ 0x15);
                defValue[0] = (char) (defValue[2] ^ 0x12);
                // Only the stored flag is read here. This method never writes that key, so
                // whatever code sets it decides whether bundle cleanup runs at all.
                changeVersion = sp.getString(keyName, new String(defValue).intern());
                char[] expected = new char[7];
                expected[6] = (char) (0xffff95b8 ^ 0xffff95dd);
                expected[5] = (char) (expected[6] ^ 8);
                expected[1] = (char) (expected[5] ^ 0x18);
                expected[3] = (char) (expected[6] ^ 0x11);
                expected[0] = (char) (expected[6] ^ 0x17);
                expected[4] = (char) (expected[0] ^ 0x1b);
                expected[2] = (char) (expected[6] ^ 0xb);
                // The bundle cleanup is gated on the stored value equalling this run-time string.
                // On a match, changeVersion becomes the bundle version from the log context. On
                // any other value the method returns at once and no directory is touched, even
                // when excludeVer points at a newer download.
                if (new String(expected).intern().equals(changeVersion)) {
                    changeVersion = LoggerFactory.getLogContext().getBundleVersion();
                } else {
                    return;
                }
                // Falling out of the BUNDLE case with the log-context version hands control to the
                // shared filtering and deletion code below.
                break;
            }
            case BIRDNEST:
                // The bird-nest path has no preference gate. Whatever getBirdNestVersion returns
                // is taken as the version to keep, and a null return skips the cleanup through the
                // null check that follows.
                changeVersion = LoggerFactory.getLogContext().getBirdNestVersion();
                break;
            default:
                // CMD, HOTPATCH, RESOURCE and any other type set no version, so the null check
                // below makes the call a no-op for them.
                changeVersion = null;
                break;
        }

        if (changeVersion != null) {
            // A one-char marker value. When the recorded version equals it, the cleanup is skipped
            // entirely, so nothing is deleted while the log context holds that marker instead of a
            // real version.
            char[] skipped = {(char) (0x3eb5 ^ 0x3e85)};
            if (!new String(skipped).intern().equals(changeVersion)) {
                // Both kept paths are made absolute so they compare cleanly with the absolute
                // paths of the listed children. excludeVer must be non-null here, because
                // File(File, String) throws NullPointerException for a null child name, and this
                // method doesn't catch it.
                final String oldDir = new File(file, changeVersion).getAbsolutePath();
                final String newDir = new File(file, excludeVer).getAbsolutePath();
                // The filter runs once per direct child of the root. Plain files always return
                // false, so only directories are ever chosen for deletion. Files sitting directly
                // in the root are always left in place.
                File[] files = file.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        if (file.isDirectory()) {
                            // Both tests compare the whole absolute path. So when the kept version
                            // is "2", a sibling directory named "21" or "2_tmp" is still deleted.
                            // A child is deleted only when its path equals neither kept path.
                            return !file.getAbsolutePath().equals(oldDir) && !file.getAbsolutePath().equals(newDir);
                        }
                        return false;
                    }
                });

                // listFiles returns null when the root doesn't exist or can't be read, for example
                // before any version was ever downloaded. An empty array means nothing else is
                // stored, so both cases skip the loop.
                if (files != null && files.length > 0) {
                    for (File delFile : files) {
                        // Removes the whole directory tree through FileUtil. Its boolean result
                        // isn't checked, so a failed delete is still logged as if it had been
                        // processed, and the next call simply tries again.
                        FileUtil.deleteFile(delFile);
                        // The log prefix, label, separator and tag are rebuilt on every loop pass.
                        // The XOR order rule applies to each array, and intern() makes every pass
                        // yield the same pooled String instance.
                        char[] prefix = new char[30];
                        prefix[11] = (char) (0xfffff954 ^ 0xfffff935);
                        prefix[29] = (char) (prefix[11] ^ 0x41);
                        prefix[25] = (char) (prefix[29] ^ 0x44);
                        prefix[23] = (char) (prefix[25] ^ 0x5a);
                        prefix[6] = (char) (prefix[25] ^ 0xb);
                        prefix[1] = (char) (prefix[6] ^ 3);
                        prefix[26] = (char) (prefix[11] ^ 8);
                        prefix[0] = (char) (prefix[29] ^ 0x63);
                        prefix[22] = (char) (prefix[23] ^ 3);
                        prefix[15] = (char) (prefix[23] ^ 0x1e);
                        prefix[19] = (char) (prefix[25] ^ 1);
                        prefix[16] = (char) (prefix[19] ^ 3);
                        prefix[27] = (char) (prefix[29] ^ 0x52);
                        prefix[14] = (char) (prefix[27] ^ 0x17);
                        prefix[18] = (char) (prefix[25] ^ 8);
                        prefix[10] = (char) (prefix[26] ^ 0xa);
                        prefix[12] = (char) (prefix[1] ^ 0xf);
                        prefix[20] = (char) (prefix[23] ^ 0x4d);
                        prefix[5] = (char) (prefix[15] ^ 0);
                        prefix[17] = (char) (prefix[5] ^ 0x49);
                        prefix[9] = (char) (prefix[15] ^ 0);
                        prefix[2] = (char) (prefix[0] ^ 0x26);
                        prefix[24] = (char) (prefix[26] ^ 0x49);
                        prefix[4] = (char) (prefix[1] ^ 0x1e);
                        prefix[7] = (char) (prefix[18] ^ 0);
                        prefix[28] = (char) (prefix[27] ^ 0x48);
                        prefix[13] = (char) (prefix[23] ^ 0x56);
                        prefix[3] = (char) (prefix[28] ^ 0x5b);
                        prefix[21] = (char) (prefix[0] ^ 0x63);
                        prefix[8] = (char) (prefix[14] ^ 1);
                        String prefixText = new String(prefix).intern();
                        char[] label = new char[4];
                        label[3] = (char) (0x67e9 ^ 0x67e3);
                        label[1] = (char) (label[3] ^ 0x2a);
                        label[2] = (char) (label[1] ^ 0x2d);
                        label[0] = (char) (label[1] ^ 0x1a);
                        String labelText = new String(label).intern();
                        // The child listing is taken after deleteFile has run, so it shows what
                        // was left, not what was removed. File.list returns null once the
                        // directory no longer exists.
                        String[] children = delFile.list();
                        char[] separator = new char[2];
                        separator[1] = (char) (0xffffa907 ^ 0xffffa90d);
                        separator[0] = (char) (separator[1] ^ 7);
                        // The message joins the prefix, the deleted directory's path, a label and
                        // the remaining child names joined by the two-char separator. It only
                        // records which version directories were pruned.
                        String message = prefixText + delFile + labelText + StringUtil.join(children, new String(separator).intern());
                        char[] tag = new char[14];
                        tag[8] = (char) (0xef5 ^ 0xe90);
                        tag[6] = (char) (tag[8] ^ 6);
                        tag[4] = (char) (tag[8] ^ 8);
                        tag[2] = (char) (tag[6] ^ 0xd);
                        tag[10] = (char) (tag[6] ^ 6);
                        tag[3] = (char) (tag[4] ^ 0xc);
                        tag[13] = (char) (tag[10] ^ 0);
                        tag[5] = (char) (tag[13] ^ 0xc);
                        tag[7] = (char) (tag[10] ^ 0x37);
                        tag[9] = (char) (tag[2] ^ 2);
                        tag[0] = (char) (tag[13] ^ 0x21);
                        tag[11] = (char) (tag[3] ^ 0);
                        tag[1] = (char) (tag[4] ^ 0x14);
                        tag[12] = (char) (tag[6] ^ 0x10);
                        // Written through TraceLogger.d at debug level, once per deleted
                        // directory. A run that removes three old versions logs three lines.
                        TraceLogger.d(new String(tag).intern(), message);
                    }
                }
            }
        }

    }

    /**
     * Acts on a bundle or bird-nest result and returns true only when the whole success path
     * finishes without throwing. The branch is chosen from result.ordinal(), so the behaviour
     * depends on the declaration order of DynamicReleaseProcessResult. Reordering its constants
     * would silently move results between the success, ignore, error and unexpected branches.
     * result must be non-null, which handleProcessResult ensures.
     */
    private boolean handleBundleResult(Context context, DynamicReleaseProcessResult result, String appId, String version,
                                       List<DynamicReleaseEntity> failedItems, List<DynamicReleaseEntity> succeedItems,
                                       DynamicResourceBizType dynamicResourceBizType, IDynamicReleaseCallback callback) {
        // The tag comes from bundleTagChars with a constant int expression. The argument is the
        // seed of every char, so changing the expression changes the whole tag used by every log
        // line in this method.
        final String TAG = new String(bundleTagChars(418190538 - -1287849738 - 111)).intern();
        boolean handleOK = false;
        // Ordinals 0 and 1 share one path. Within it, the callback's restart flag is true only
        // when the result is SUCCESS_NEED_RESTART. Ordinal 2 does nothing, ordinal 3 reports error
        // -7, and any other ordinal is treated as unexpected.
        switch (result.ordinal()) {
            case 0:
            case 1:
                //1. 清理无用的缓存
                clearOldCacheFiles(context, dynamicResourceBizType, version);
                // The clearOldCacheFiles call just above sits outside this try. A throw from it,
                // such as a NullPointerException for a null version, leaves this method without
                // the per-item logging or callback below. Passing version as excludeVer keeps the
                // directory that is deleted at the end of this block from being counted as stale.
                try {
                    // Builds a set of app identifiers from both item lists through ItemListHelper,
                    // with the boolean flag set to true. The same set is logged and then handed to
                    // the database update, so both always see the same collection.
                    Set<String> appList = ItemListHelper.collect(succeedItems, failedItems, true);
                    TraceLogger.d(TAG, new String(collectedAppsChars(91 - 2052235816 ^ 0xe40c29f0)).intern() + StringUtil.collection2String(appList));
                    // Records the processed state of this appId and version in the database,
                    // together with both item lists and the collected set. If the update throws,
                    // none of the success logging below runs, and the catch reports every item
                    // with the exception instead.
                    DynamicReleaseDatabaseHelper.getInstance(context).updateDynamicResourceItemProcessed(appId, version, failedItems, succeedItems, appList);
                    // 记录下载和失败的详细数据
                    if (failedItems != null && !failedItems.isEmpty()) {

                        // Each failed item is written with status 0 and each succeeded item with
                        // status 1, along with its resId, resVersion and log parameters. Both
                        // lists are checked for null and empty, so a missing list just skips its
                        // loop.
                        for (DynamicReleaseEntity item : failedItems) {
                            DynamicReleaseBehaveLogger.writeLog(appId, item.resId, item.resVersion,
                                    0, new String(failedItemProcessedChars(1443083177 - 612632757 - 121)).intern(), item.getLogParams());
                        }

                    }
                    if (succeedItems != null && !succeedItems.isEmpty()) {
                        for (DynamicReleaseEntity item : succeedItems) {
                            DynamicReleaseBehaveLogger.writeLog(appId, item.resId, item.resVersion,
                                    1, new String(succeedItemProcessedChars((0xcf0fe73 ^ 0x58d07c8) - 80)).intern(), item.getLogParams());
                        }
                        // onFinish is sent only when there is at least one succeeded item. A
                        // success result with an empty succeeded list therefore returns true
                        // without any callback. Errors thrown by the callback are caught and
                        // logged, so they never reach the outer catch or change handleOK.
                        if (callback != null) {
                            try {
                                callback.onFinish(DynamicReleaseProcessResult.SUCCESS_NEED_RESTART == result);
                            } catch (Throwable e) {
                                TraceLogger.w(TAG, e);
                            }
                        }
                    }
                    DynamicResourceBizType bundle = DynamicResourceBizType.BUNDLE;
                    // A two-char separator placed between the old and new version in the two
                    // version-change log lines below.
                    String errMsg = new String(versionSeparatorChars(1648768839 - 1078191803 - 22)).intern();
                    // 更新AppVersion
                    if (bundle == dynamicResourceBizType) {
                        // The old bundle version is logged before it is overwritten, so the log
                        // line shows the change from the previous value to the new one. After
                        // setBundleVersion, a later clearOldCacheFiles call for BUNDLE treats this
                        // version as the one in use.
                        TraceLogger.w(TAG, new String(bundleVersionChangeChars(-124 - 1608743390 ^ 0xa79282ed)).intern() + LoggerFactory.getLogContext().getBundleVersion() + errMsg + version);
                        LoggerFactory.getLogContext().setBundleVersion(version);
                    } else if (DynamicResourceBizType.BIRDNEST == dynamicResourceBizType) {
                        // Same as the bundle case, but for the bird-nest version. Later bird-nest
                        // cleanups then keep this version's directory.
                        TraceLogger.w(TAG, new String(birdNestVersionChangeChars(842130953 - -930056357 - 78)).intern() + LoggerFactory.getLogContext().getBirdNestVersion() + errMsg + version);
                        LoggerFactory.getLogContext().setBirdNestVersion(version);
                    } else {
                        // Reached only when the type is neither BUNDLE nor BIRDNEST.
                        // handleProcessResult never routes any other type here, but the branch
                        // logs the type and carries on without setting any version.
                        TraceLogger.w(TAG, new String(unsupportedBundleTypeChars(1986945909 - 1302183173 + 45)).intern() + dynamicResourceBizType);
                    }
                    // 清理缓存
                    File dir = new File(new File(context.getFilesDir(), dynamicResourceBizType.name().toLowerCase()), version);
                    // Deletes filesDir/<type>/<version>, the very directory clearOldCacheFiles was
                    // told to keep at the start of this path. The boolean result is logged and not
                    // checked, so a failed delete still returns true.
                    boolean delete = FileUtil.deleteFile(dir);
                    TraceLogger.w(TAG, delete + new String(deleteResultChars(1291117195 + 197077261 - 4)).intern() + dir);
                    // handleOK is set only after every earlier step in the try has finished. Any
                    // throw before this line leaves it false.
                    handleOK = true;
                } catch (Throwable e) {
                    // 记录下载和失败的详细数据
                    if (failedItems != null && !failedItems.isEmpty()) {
                        // On an exception every item is logged again with the same status codes,
                        // plus the Throwable. Items already logged on the normal path before the
                        // throw can therefore appear twice in the behaviour log.
                        for (DynamicReleaseEntity item : failedItems) {
                            DynamicReleaseBehaveLogger.writeLog(appId, item.resId, item.resVersion,
                                    0, new String(failedItemExceptionChars(91 - 2106787110 ^ 0xd47cb05f)).intern(), e, item.getLogParams());
                        }

                    }
                    if (succeedItems != null && !succeedItems.isEmpty()) {
                        for (DynamicReleaseEntity item : succeedItems) {
                            DynamicReleaseBehaveLogger.writeLog(appId, item.resId, item.resVersion,
                                    1, new String(succeedItemExceptionChars((0x37d23125 ^ 0x781e84a4) - 111)).intern(), e, item.getLogParams());
                        }
                        // onError(-6) follows the succeeded-items loop, so the callback gets one
                        // call however many items succeeded. With no succeeded items it gets
                        // none. If the exception came after onFinish had already run, the
                        // caller receives onFinish and then onError.
                        if (callback != null) {
                            try {
                                callback.onError(-6, e.getMessage());
                            } catch (Throwable ex) {
                                TraceLogger.w(TAG, ex);
                            }
                        }
                    }
                    // The exception goes to the error log after the per-item records. The method
                    // then returns false because handleOK was never set.
                    LoggerFactory.getTraceLogger().error(TAG, e);
                }
                break;
            case 2:
                // Ordinal 2 returns false with no logging, no callback and no file changes.
                break;
            case 3:
                // Ordinal 3 reports error code -7 with a null message. It does this only when a
                // callback is present and logs nothing itself.
                if (callback != null) {
                    try {
                        callback.onError(-7, null);
                    } catch (Throwable e) {
                        TraceLogger.w(TAG, e);
                    }
                }
                break;
            // Any ordinal above 3 lands here. For example EXCEPTION, which handleProcessResult
            // substitutes for a null result, does so if its ordinal is above 3.
            default: {
                // 有异常或奇怪的结果
                RuntimeException e = new RuntimeException(new String(unexpectedResultChars(104 - 1318057172 ^ 0xead364f0)).intern() + result);
                // The RuntimeException is only built so its message and stack trace can be logged
                // and attached to the item records. It is never thrown.
                LoggerFactory.getTraceLogger().error(TAG, e);
                // 记录下载和失败的详细数据
                if (failedItems != null && !failedItems.isEmpty()) {

                    // Failed items are logged before the callback is told, and succeeded items
                    // after it. So a throwing callback can't stop the failed-item records, and the
                    // catch below makes sure it can't stop the succeeded ones either.
                    for (DynamicReleaseEntity item : failedItems) {
                        DynamicReleaseBehaveLogger.writeLog(appId, item.resId, item.resVersion,
                                0, new String(failedItemResultErrorChars(1290217104 - 16784179 + 118)).intern(), e, item.getLogParams());
                    }

                }

                // Unlike the other branches, this call has no null check on callback. With a null
                // callback it throws NullPointerException, which the catch turns into a warning,
                // so the branch still finishes and logs the succeeded items.
                try {
                    callback.onError(-8, e.getMessage());
                } catch (Throwable ex) {
                    TraceLogger.w(TAG, ex);
                }
                if (succeedItems != null && !succeedItems.isEmpty()) {
                    for (DynamicReleaseEntity item : succeedItems) {
                        DynamicReleaseBehaveLogger.writeLog(appId, item.resId, item.resVersion,
                                1, new String(succeedItemResultErrorChars(1357879556 - 1311931626 + 22)).intern(), e, item.getLogParams());
                    }
                }
                // The unexpected branch always returns false, whatever was logged for the items.
                handleOK = false;
                break;
            }
        }

        return handleOK;
    }

    /**
     * Acts on a hotpatch result. Only SUCCESS does anything, and it looks only at the first entity
     * of the succeeded list, or of the failed list when the succeeded list is null or empty. It
     * returns true only when that entity's quick-rollback value is exactly 1. Every other result,
     * or a first entity with another rollback value, returns false with no change. Unlike the
     * bundle path, it takes no callback.
     */
    private boolean handleHotpatchResult(Context context, DynamicReleaseProcessResult result, String appId, String version, List<DynamicReleaseEntity> failedItems, List<DynamicReleaseEntity> succeedItems) {
        // Builds this method's tag. The XOR order rule applies, and intern() gives one shared
        // instance per process.
        char[] tag = new char[14];
        tag[3] = (char) (0x5d07 ^ 0x5d66);
        tag[2] = (char) (tag[3] ^ 0xf);
        tag[1] = (char) (tag[2] ^ 0x17);
        tag[0] = (char) (tag[3] ^ 0x25);
        tag[11] = (char) (tag[3] ^ 0);
        tag[10] = (char) (tag[11] ^ 4);
        tag[12] = (char) (tag[10] ^ 0x16);
        tag[5] = (char) (tag[10] ^ 0xc);
        tag[8] = (char) (tag[5] ^ 0xc);
        tag[7] = (char) (tag[5] ^ 0x3b);
        tag[6] = (char) (tag[2] ^ 0xd);
        tag[4] = (char) (tag[10] ^ 8);
        tag[13] = (char) (tag[3] ^ 4);
        tag[9] = (char) (tag[6] ^ 0xf);
        final String TAG = new String(tag).intern();
        // The summary warning is written only for SUCCESS. It joins the result, appId, version and
        // both item lists between run-time labels, so other results leave no trace from this
        // method.
        if (DynamicReleaseProcessResult.SUCCESS == result) {
            char[] prefix = new char[37];
            prefix[6] = (char) (0xffffdfc8 ^ 0xffffdfbc);
            prefix[15] = (char) (prefix[6] ^ 0x3c);
            prefix[29] = (char) (prefix[15] ^ 0x60);
            prefix[36] = (char) (prefix[6] ^ 0x49);
            prefix[1] = (char) (prefix[15] ^ 0x27);
            prefix[7] = (char) (prefix[36] ^ 0x52);
            prefix[3] = (char) (prefix[36] ^ 0x5e);
            prefix[17] = (char) (prefix[36] ^ 0x49);
            prefix[0] = (char) (prefix[7] ^ 0x29);
            prefix[21] = (char) (prefix[15] ^ 0x2b);
            prefix[18] = (char) (prefix[0] ^ 0x36);
            prefix[4] = (char) (prefix[21] ^ 6);
            prefix[10] = (char) (prefix[18] ^ 0x11);
            prefix[35] = (char) (prefix[18] ^ 4);
            prefix[31] = (char) (prefix[36] ^ 0x58);
            prefix[20] = (char) (prefix[6] ^ 0);
            prefix[28] = (char) (prefix[21] ^ 0x17);
            prefix[25] = (char) (prefix[6] ^ 7);
            prefix[13] = (char) (prefix[25] ^ 0x1f);
            prefix[23] = (char) (prefix[13] ^ 0x3e);
            prefix[16] = (char) (prefix[4] ^ 0xa);
            prefix[11] = (char) (prefix[3] ^ 0xd);
            prefix[34] = (char) (prefix[31] ^ 9);
            prefix[9] = (char) (prefix[34] ^ 4);
            prefix[32] = (char) (prefix[10] ^ 0x12);
            prefix[27] = (char) (prefix[4] ^ 9);
            prefix[22] = (char) (prefix[35] ^ 0x1c);
            prefix[26] = (char) (prefix[32] ^ 6);
            prefix[14] = (char) (prefix[26] ^ 0x10);
            prefix[8] = (char) (prefix[18] ^ 0x50);
            prefix[12] = (char) (prefix[4] ^ 1);
            prefix[24] = (char) (prefix[36] ^ 0x58);
            prefix[19] = (char) (prefix[27] ^ 0xd);
            prefix[2] = (char) (prefix[15] ^ 0x3a);
            prefix[5] = (char) (prefix[34] ^ 0x4c);
            prefix[30] = (char) (prefix[15] ^ 0x3a);
            prefix[33] = (char) (prefix[18] ^ 5);
            String prefixText = new String(prefix).intern();
            char[] appIdLabel = new char[6];
            appIdLabel[5] = (char) (0x4e03 ^ 0x4e3e);
            appIdLabel[3] = (char) (appIdLabel[5] ^ 0x4f);
            appIdLabel[0] = (char) (appIdLabel[5] ^ 0x11);
            appIdLabel[4] = (char) (appIdLabel[0] ^ 0x58);
            appIdLabel[1] = (char) (appIdLabel[5] ^ 0x1d);
            appIdLabel[2] = (char) (appIdLabel[4] ^ 0x10);
            String appIdLabelText = new String(appIdLabel).intern();
            char[] versionLabel = new char[6];
            versionLabel[4] = (char) (0x4f89 ^ 0x4fff);
            versionLabel[3] = (char) (versionLabel[4] ^ 4);
            versionLabel[2] = (char) (versionLabel[3] ^ 0x16);
            versionLabel[1] = (char) (versionLabel[4] ^ 0x56);
            versionLabel[5] = (char) (versionLabel[2] ^ 0x59);
            versionLabel[0] = (char) (versionLabel[4] ^ 0x5a);
            String versionLabelText = new String(versionLabel).intern();
            char[] failedLabel = new char[19];
            failedLabel[17] = (char) (0xffff9a6e ^ 0xffff9a1d);
            failedLabel[2] = (char) (failedLabel[17] ^ 1);
            failedLabel[1] = (char) (failedLabel[2] ^ 0x52);
            failedLabel[7] = (char) (failedLabel[1] ^ 0x41);
            failedLabel[0] = (char) (failedLabel[2] ^ 0x5e);
            failedLabel[10] = (char) (failedLabel[0] ^ 0x69);
            failedLabel[9] = (char) (failedLabel[1] ^ 0x4b);
            failedLabel[14] = (char) (failedLabel[10] ^ 0x31);
            failedLabel[12] = (char) (failedLabel[14] ^ 0);
            failedLabel[6] = (char) (failedLabel[12] ^ 0x16);
            failedLabel[18] = (char) (failedLabel[2] ^ 0x4f);
            failedLabel[13] = (char) (failedLabel[10] ^ 0x2c);
            failedLabel[15] = (char) (failedLabel[14] ^ 0x1d);
            failedLabel[11] = (char) (failedLabel[18] ^ 0x53);
            failedLabel[3] = (char) (failedLabel[10] ^ 0x2a);
            failedLabel[16] = (char) (failedLabel[18] ^ 0x58);
            failedLabel[8] = (char) (failedLabel[14] ^ 0x17);
            failedLabel[5] = (char) (failedLabel[18] ^ 0x51);
            failedLabel[4] = (char) (failedLabel[15] ^ 5);
            String failedLabelText = new String(failedLabel).intern();
            // Both lists are turned into text through StringUtil.collection2String purely for the
            // log. Nothing here reads their contents beyond this and the first-element checks
            // below.
            String failedText = StringUtil.collection2String(failedItems);
            char[] succeedLabel = new char[16];
            succeedLabel[14] = (char) (0xffffe774 ^ 0xffffe707);
            succeedLabel[1] = (char) (succeedLabel[14] ^ 0x53);
            succeedLabel[6] = (char) (succeedLabel[1] ^ 0x59);
            succeedLabel[12] = (char) (succeedLabel[14] ^ 0x1a);
            succeedLabel[9] = (char) (succeedLabel[6] ^ 0xd);
            succeedLabel[7] = (char) (succeedLabel[14] ^ 0x36);
            succeedLabel[15] = (char) (succeedLabel[12] ^ 0x54);
            succeedLabel[3] = (char) (succeedLabel[1] ^ 0x50);
            succeedLabel[4] = (char) (succeedLabel[3] ^ 0);
            succeedLabel[10] = (char) (succeedLabel[4] ^ 0x19);
            succeedLabel[11] = (char) (succeedLabel[6] ^ 0xd);
            succeedLabel[0] = (char) (succeedLabel[10] ^ 0x45);
            succeedLabel[2] = (char) (succeedLabel[7] ^ 0x24);
            succeedLabel[13] = (char) (succeedLabel[1] ^ 0x45);
            succeedLabel[8] = (char) (succeedLabel[14] ^ 0x1d);
            succeedLabel[5] = (char) (succeedLabel[4] ^ 0x1c);
            String succeedLabelText = new String(succeedLabel).intern();
            String succeedText = StringUtil.collection2String(succeedItems);
            char[] closing = {(char) (0x560d ^ 0x5624)};
            LoggerFactory.getTraceLogger()
                    .warn(TAG, prefixText
                            + result
                            + appIdLabelText
                            + appId
                            + versionLabelText
                            + version
                            + failedLabelText
                            + failedText
                            + succeedLabelText
                            + succeedText
                            + new String(closing).intern());
        }

        boolean handleOK = false;
        // This switch uses the enum constant itself, not its ordinal. So unlike
        // handleBundleResult, it doesn't depend on the declaration order of
        // DynamicReleaseProcessResult.
        switch (result) {
            case SUCCESS: {
                // Builds the SharedPreferences file name for storing the hotpatch description. It
                // is used in both the store path and the rollback path, so both must keep building
                // the same value.
                char[] prefsNameChars = new char[19];
                prefsNameChars[10] = (char) (0xffff9c66 ^ 0xffff9c03);
                prefsNameChars[18] = (char) (prefsNameChars[10] ^ 0x16);
                prefsNameChars[12] = (char) (prefsNameChars[18] ^ 0);
                prefsNameChars[1] = (char) (prefsNameChars[10] ^ 0x1c);
                prefsNameChars[11] = (char) (prefsNameChars[1] ^ 0x18);
                prefsNameChars[5] = (char) (prefsNameChars[1] ^ 0x10);
                prefsNameChars[8] = (char) (prefsNameChars[5] ^ 0xc);
                prefsNameChars[4] = (char) (prefsNameChars[1] ^ 0x14);
                prefsNameChars[16] = (char) (prefsNameChars[4] ^ 2);
                prefsNameChars[2] = (char) (prefsNameChars[12] ^ 0x1d);
                prefsNameChars[0] = (char) (prefsNameChars[16] ^ 0x2b);
                prefsNameChars[15] = (char) (prefsNameChars[1] ^ 0x16);
                prefsNameChars[14] = (char) (prefsNameChars[11] ^ 0x35);
                prefsNameChars[17] = (char) (prefsNameChars[10] ^ 9);
                prefsNameChars[13] = (char) (prefsNameChars[10] ^ 0);
                prefsNameChars[9] = (char) (prefsNameChars[17] ^ 0);
                prefsNameChars[6] = (char) (prefsNameChars[5] ^ 0xa);
                prefsNameChars[3] = (char) (prefsNameChars[15] ^ 0xe);
                prefsNameChars[7] = (char) (prefsNameChars[3] ^ 0x33);
                String prefsName = new String(prefsNameChars).intern();
                // Builds the key under which the last applied hotpatch description is stored. The
                // rollback branch removes this same key.
                char[] keyChars = new char[19];
                keyChars[14] = (char) (0x3289 ^ 0x32d6);
                keyChars[8] = (char) (keyChars[14] ^ 0);
                keyChars[16] = (char) (keyChars[14] ^ 0x3a);
                keyChars[10] = (char) (keyChars[16] ^ 0x16);
                keyChars[13] = (char) (keyChars[10] ^ 0x16);
                keyChars[18] = (char) (keyChars[14] ^ 0x3c);
                keyChars[6] = (char) (keyChars[13] ^ 6);
                keyChars[12] = (char) (keyChars[10] ^ 6);
                keyChars[9] = (char) (keyChars[12] ^ 0x1c);
                keyChars[2] = (char) (keyChars[16] ^ 0x11);
                keyChars[4] = (char) (keyChars[6] ^ 2);
                keyChars[15] = (char) (keyChars[2] ^ 0x10);
                keyChars[7] = (char) (keyChars[13] ^ 0xd);
                keyChars[1] = (char) (keyChars[15] ^ 0xb);
                keyChars[11] = (char) (keyChars[12] ^ 6);
                keyChars[17] = (char) (keyChars[9] ^ 0x1a);
                keyChars[3] = (char) (keyChars[1] ^ 0x1f);
                keyChars[0] = (char) (keyChars[9] ^ 1);
                keyChars[5] = (char) (keyChars[0] ^ 0x1c);
                String hotPatchDesc = new String(keyChars).intern();
                // A non-empty succeeded list takes priority. The failed list is looked at only
                // when there are no succeeded items at all, even if some items failed alongside.
                if (succeedItems != null && !succeedItems.isEmpty()) {
                    // 只取第一个patch信息
                    DynamicReleaseEntity entity = succeedItems.get(0);
                    // Only an exact value of 1 counts. A first entity with any other value leaves
                    // the log context and preferences unchanged, and the method returns false.
                    if (1 == entity.getQuickRollback()) {
                        // The log context gets the entity's release version and issue description
                        // before the description is checked. So an empty description is still
                        // written to the log context, while preferences are left alone.
                        LoggerFactory.getLogContext().setHotpatchVersion(entity.getDynamicReleaseVersion());
                        LoggerFactory.getLogContext().setHotpatchDesc(entity.getIssueDesc());
                        String issueDesc = entity.getIssueDesc();
                        if (!TextUtils.isEmpty(issueDesc)) {
                            // Preferences are opened only when there is a description to compare
                            // or store.
                            SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                            char[] emptyChars = new char[0];
                            // Reads the previously stored description. When none is stored yet,
                            // the default built from a zero-length char array is returned.
                            String prevHotPatchDesc = sp.getString(hotPatchDesc, new String(emptyChars).intern());
                            // A matching description is only logged and not written again. This
                            // avoids a preference write when the same patch is reported twice.
                            if (TextUtils.equals(issueDesc, prevHotPatchDesc)) {
                                char[] sameStart = new char[25];
                                sameStart[22] = (char) (0x6d7f ^ 0x6d3c);
                                sameStart[0] = (char) (sameStart[22] ^ 8);
                                sameStart[24] = (char) (sameStart[22] ^ 0x63);
                                sameStart[6] = (char) (sameStart[24] ^ 0x74);
                                sameStart[18] = (char) (sameStart[0] ^ 0x14);
                                sameStart[14] = (char) (sameStart[6] ^ 7);
                                sameStart[2] = (char) (sameStart[6] ^ 0xd);
                                sameStart[12] = (char) (sameStart[22] ^ 0x1c);
                                sameStart[19] = (char) (sameStart[0] ^ 0xf);
                                sameStart[3] = (char) (sameStart[24] ^ 0x7f);
                                sameStart[16] = (char) (sameStart[12] ^ 0xa);
                                sameStart[9] = (char) (sameStart[19] ^ 0x10);
                                sameStart[8] = (char) (sameStart[22] ^ 2);
                                sameStart[10] = (char) (sameStart[6] ^ 0x17);
                                sameStart[15] = (char) (sameStart[0] ^ 0x18);
                                sameStart[7] = (char) (sameStart[0] ^ 0x1b);
                                sameStart[5] = (char) (sameStart[8] ^ 0xe);
                                sameStart[23] = (char) (sameStart[12] ^ 0x65);
                                sameStart[21] = (char) (sameStart[5] ^ 0x1c);
                                sameStart[13] = (char) (sameStart[6] ^ 0x1d);
                                sameStart[11] = (char) (sameStart[3] ^ 0x17);
                                sameStart[4] = (char) (sameStart[8] ^ 9);
                                sameStart[1] = (char) (sameStart[2] ^ 0x1c);
                                sameStart[17] = (char) (sameStart[19] ^ 1);
                                sameStart[20] = (char) (sameStart[23] ^ 0x7f);
                                String sameStartText = new String(sameStart).intern();
                                char[] sameEnd = new char[23];
                                sameEnd[15] = (char) (0x29ac ^ 0x29c9);
                                sameEnd[10] = (char) (sameEnd[15] ^ 0x11);
                                sameEnd[0] = (char) (sameEnd[15] ^ 0x49);
                                sameEnd[2] = (char) (sameEnd[10] ^ 0x1a);
                                sameEnd[18] = (char) (sameEnd[2] ^ 0xf);
                                sameEnd[6] = (char) (sameEnd[18] ^ 0x14);
                                sameEnd[11] = (char) (sameEnd[10] ^ 0x11);
                                sameEnd[3] = (char) (sameEnd[11] ^ 0xa);
                                sameEnd[16] = (char) (sameEnd[6] ^ 4);
                                sameEnd[19] = (char) (sameEnd[6] ^ 0x19);
                                sameEnd[21] = (char) (sameEnd[15] ^ 0x4c);
                                sameEnd[1] = (char) (sameEnd[15] ^ 0x45);
                                sameEnd[17] = (char) (sameEnd[1] ^ 0x55);
                                sameEnd[20] = (char) (sameEnd[18] ^ 0x12);
                                sameEnd[8] = (char) (sameEnd[10] ^ 0x10);
                                sameEnd[12] = (char) (sameEnd[2] ^ 0xa);
                                sameEnd[9] = (char) (sameEnd[16] ^ 0x10);
                                sameEnd[13] = (char) (sameEnd[16] ^ 0x51);
                                sameEnd[5] = (char) (sameEnd[13] ^ 0);
                                sameEnd[4] = (char) (sameEnd[21] ^ 0x5d);
                                sameEnd[14] = (char) (sameEnd[8] ^ 0x4c);
                                sameEnd[7] = (char) (sameEnd[1] ^ 0x50);
                                sameEnd[22] = (char) (sameEnd[6] ^ 0x5b);
                                LoggerFactory.getTraceLogger().info(TAG, sameStartText + issueDesc + new String(sameEnd).intern());
                            } else {
                                //需要保存下至sp中
                                sp.edit().putString(hotPatchDesc, issueDesc).apply();
                                // The new description was just saved with apply(), which updates
                                // the in-memory preferences at once and writes to disk in the
                                // background. The log line then shows the previous value followed
                                // by the new one.
                                char[] changedStart = new char[26];
                                changedStart[24] = (char) (0xfffffd49 ^ 0xfffffd69);
                                changedStart[0] = (char) (changedStart[24] ^ 0x6b);
                                changedStart[16] = (char) (changedStart[0] ^ 0x1e);
                                changedStart[21] = (char) (changedStart[24] ^ 0x73);
                                changedStart[12] = (char) (changedStart[16] ^ 0xa);
                                changedStart[10] = (char) (changedStart[12] ^ 0x1c);
                                changedStart[9] = (char) (changedStart[10] ^ 0x17);
                                changedStart[25] = (char) (changedStart[21] ^ 0x71);
                                changedStart[17] = (char) (changedStart[10] ^ 6);
                                changedStart[5] = (char) (changedStart[10] ^ 0xc);
                                changedStart[19] = (char) (changedStart[25] ^ 0x66);
                                changedStart[20] = (char) (changedStart[12] ^ 0x1a);
                                changedStart[15] = (char) (changedStart[24] ^ 0x73);
                                changedStart[3] = (char) (changedStart[0] ^ 0x14);
                                changedStart[7] = (char) (changedStart[9] ^ 4);
                                changedStart[4] = (char) (changedStart[25] ^ 0x6a);
                                changedStart[14] = (char) (changedStart[5] ^ 0x1c);
                                changedStart[23] = (char) (changedStart[4] ^ 0x72);
                                changedStart[8] = (char) (changedStart[3] ^ 0x1e);
                                changedStart[13] = (char) (changedStart[10] ^ 0xa);
                                changedStart[18] = (char) (changedStart[21] ^ 0xc);
                                changedStart[6] = (char) (changedStart[23] ^ 0x6e);
                                changedStart[11] = (char) (changedStart[24] ^ 0x68);
                                changedStart[1] = (char) (changedStart[8] ^ 4);
                                changedStart[22] = (char) (changedStart[20] ^ 6);
                                changedStart[2] = (char) (changedStart[1] ^ 0x1c);
                                String changedStartText = new String(changedStart).intern();
                                char[] changedMiddle = new char[6];
                                changedMiddle[0] = (char) (0x536d ^ 0x534f);
                                changedMiddle[4] = (char) (changedMiddle[0] ^ 2);
                                changedMiddle[2] = (char) (changedMiddle[0] ^ 0xf);
                                changedMiddle[5] = (char) (changedMiddle[2] ^ 0xf);
                                changedMiddle[1] = (char) (changedMiddle[5] ^ 2);
                                changedMiddle[3] = (char) (changedMiddle[5] ^ 0x1c);
                                String changedMiddleText = new String(changedMiddle).intern();
                                char[] changedEnd = {(char) (0x7169 ^ 0x714b)};
                                LoggerFactory.getTraceLogger().info(TAG, changedStartText + prevHotPatchDesc + changedMiddleText + issueDesc + new String(changedEnd).intern());
                            }
                        } else {
                            // Builds the two parts of the log line for an empty description.
                            // Nothing is stored in this case, so any previously stored description
                            // stays.
                            char[] emptyStart = new char[38];
                            emptyStart[15] = (char) (0x69bf ^ 0x69ec);
                            emptyStart[10] = (char) (emptyStart[15] ^ 0x10);
                            emptyStart[23] = (char) (emptyStart[15] ^ 0x69);
                            emptyStart[5] = (char) (emptyStart[23] ^ 0x75);
                            emptyStart[6] = (char) (emptyStart[15] ^ 7);
                            emptyStart[18] = (char) (emptyStart[6] ^ 0xb);
                            emptyStart[13] = (char) (emptyStart[18] ^ 0x16);
                            emptyStart[37] = (char) (emptyStart[13] ^ 0x74);
                            emptyStart[14] = (char) (emptyStart[5] ^ 0x1c);
                            emptyStart[31] = (char) (emptyStart[37] ^ 0x48);
                            emptyStart[9] = (char) (emptyStart[6] ^ 0);
                            emptyStart[27] = (char) (emptyStart[5] ^ 0x38);
                            emptyStart[3] = (char) (emptyStart[13] ^ 0x16);
                            emptyStart[4] = (char) (emptyStart[18] ^ 0x17);
                            emptyStart[7] = (char) (emptyStart[3] ^ 0xf);
                            emptyStart[33] = (char) (emptyStart[5] ^ 0xb);
                            emptyStart[21] = (char) (emptyStart[7] ^ 3);
                            emptyStart[30] = (char) (emptyStart[15] ^ 0x20);
                            emptyStart[26] = (char) (emptyStart[5] ^ 0x2a);
                            emptyStart[29] = (char) (emptyStart[31] ^ 6);
                            emptyStart[24] = (char) (emptyStart[4] ^ 0x68);
                            emptyStart[22] = (char) (emptyStart[21] ^ 0x10);
                            emptyStart[12] = (char) (emptyStart[29] ^ 0x2c);
                            emptyStart[17] = (char) (emptyStart[33] ^ 1);
                            emptyStart[16] = (char) (emptyStart[26] ^ 0x30);
                            emptyStart[11] = (char) (emptyStart[26] ^ 0x2d);
                            emptyStart[35] = (char) (emptyStart[21] ^ 0x20);
                            emptyStart[32] = (char) (emptyStart[22] ^ 0x26);
                            emptyStart[36] = (char) (emptyStart[5] ^ 0x2c);
                            emptyStart[20] = (char) (emptyStart[35] ^ 0x36);
                            emptyStart[28] = (char) (emptyStart[12] ^ 0x16);
                            emptyStart[2] = (char) (emptyStart[26] ^ 0x3c);
                            emptyStart[0] = (char) (emptyStart[27] ^ 0x3c);
                            emptyStart[19] = (char) (emptyStart[14] ^ 0x17);
                            emptyStart[25] = (char) (emptyStart[2] ^ 0x37);
                            emptyStart[34] = (char) (emptyStart[19] ^ 0x21);
                            emptyStart[8] = (char) (emptyStart[10] ^ 2);
                            emptyStart[1] = (char) (emptyStart[34] ^ 0x20);
                            String emptyStartText = new String(emptyStart).intern();
                            char[] emptyEnd = new char[22];
                            emptyEnd[17] = (char) (0xffff9a40 ^ 0xffff9a30);
                            emptyEnd[9] = (char) (emptyEnd[17] ^ 0x11);
                            emptyEnd[3] = (char) (emptyEnd[17] ^ 0x1f);
                            emptyEnd[6] = (char) (emptyEnd[9] ^ 0x14);
                            emptyEnd[7] = (char) (emptyEnd[9] ^ 0x11);
                            emptyEnd[1] = (char) (emptyEnd[6] ^ 0x55);
                            emptyEnd[11] = (char) (emptyEnd[7] ^ 0x15);
                            emptyEnd[12] = (char) (emptyEnd[3] ^ 0xb);
                            emptyEnd[18] = (char) (emptyEnd[12] ^ 0x10);
                            emptyEnd[19] = (char) (emptyEnd[17] ^ 9);
                            emptyEnd[16] = (char) (emptyEnd[11] ^ 8);
                            emptyEnd[15] = (char) (emptyEnd[11] ^ 0);
                            emptyEnd[4] = (char) (emptyEnd[12] ^ 0x10);
                            emptyEnd[8] = (char) (emptyEnd[16] ^ 9);
                            emptyEnd[21] = (char) (emptyEnd[12] ^ 0x4a);
                            emptyEnd[10] = (char) (emptyEnd[7] ^ 4);
                            emptyEnd[5] = (char) (emptyEnd[18] ^ 0x54);
                            emptyEnd[20] = (char) (emptyEnd[11] ^ 0x4c);
                            emptyEnd[0] = (char) (emptyEnd[18] ^ 0x58);
                            emptyEnd[13] = (char) (emptyEnd[19] ^ 0x59);
                            emptyEnd[14] = (char) (emptyEnd[1] ^ 8);
                            emptyEnd[2] = (char) (emptyEnd[16] ^ 3);
                            LoggerFactory.getTraceLogger().info(TAG, emptyStartText + issueDesc + new String(emptyEnd).intern());
                        }
                        // Reached for every first entity with rollback value 1, whichever of the
                        // three description branches ran.
                        handleOK = true;
                    }
                } else if (failedItems != null && !failedItems.isEmpty()) {
                    // 只取第一个patch信息
                    DynamicReleaseEntity entity = failedItems.get(0);
                    // Rollback path. It runs only when no item succeeded and the first failed
                    // entity has rollback value 1.
                    if (1 == entity.getQuickRollback()) {
                        char[] resetChars = {(char) (0xffffbcf7 ^ 0xffffbcc7)};
                        String resetValue = new String(resetChars).intern();
                        // The hotpatch version and description in the log context are both set to
                        // the same one-char value. The hotpatch bundle version is set to a second,
                        // different one-char value.
                        LoggerFactory.getLogContext().setHotpatchVersion(resetValue);
                        LoggerFactory.getLogContext().setHotpatchDesc(resetValue);
                        char[] bundleVersionChars = {(char) (0xffffca3d ^ 0xffffca10)};
                        LoggerFactory.getLogContext().setHotpatchBundleVersion(new String(bundleVersionChars).intern());
                        //发现回滚指令，then:移除sp中的desc信息
                        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(hotPatchDesc).apply();
                        // The stored description was just removed with apply(), so the next
                        // successful patch finds no stored value and takes the store-and-log
                        // branch above. This line only builds the confirmation message.
                        char[] rollbackMessage = new char[26];
                        rollbackMessage[23] = (char) (0x69e4 ^ 0x69de);
                        rollbackMessage[24] = (char) (rollbackMessage[23] ^ 0x1a);
                        rollbackMessage[0] = (char) (rollbackMessage[24] ^ 0x6b);
                        rollbackMessage[16] = (char) (rollbackMessage[0] ^ 0x1e);
                        rollbackMessage[2] = (char) (rollbackMessage[23] ^ 0x63);
                        rollbackMessage[6] = (char) (rollbackMessage[2] ^ 0xd);
                        rollbackMessage[12] = (char) (rollbackMessage[24] ^ 0x7f);
                        rollbackMessage[8] = (char) (rollbackMessage[6] ^ 0x15);
                        rollbackMessage[25] = (char) (rollbackMessage[8] ^ 0x71);
                        rollbackMessage[9] = (char) (rollbackMessage[0] ^ 0x1f);
                        rollbackMessage[1] = (char) (rollbackMessage[24] ^ 0x65);
                        rollbackMessage[17] = (char) (rollbackMessage[1] ^ 0);
                        rollbackMessage[11] = (char) (rollbackMessage[16] ^ 0x1d);
                        rollbackMessage[21] = (char) (rollbackMessage[9] ^ 7);
                        rollbackMessage[10] = (char) (rollbackMessage[12] ^ 0x1c);
                        rollbackMessage[7] = (char) (rollbackMessage[10] ^ 0x13);
                        rollbackMessage[14] = (char) (rollbackMessage[0] ^ 0x18);
                        rollbackMessage[20] = (char) (rollbackMessage[7] ^ 0x15);
                        rollbackMessage[3] = (char) (rollbackMessage[12] ^ 0);
                        rollbackMessage[13] = (char) (rollbackMessage[3] ^ 0x16);
                        rollbackMessage[15] = (char) (rollbackMessage[25] ^ 0x63);
                        rollbackMessage[22] = (char) (rollbackMessage[7] ^ 0x13);
                        rollbackMessage[18] = (char) (rollbackMessage[12] ^ 0);
                        rollbackMessage[19] = (char) (rollbackMessage[3] ^ 0x1b);
                        rollbackMessage[5] = (char) (rollbackMessage[16] ^ 0x1a);
                        rollbackMessage[4] = (char) (rollbackMessage[5] ^ 7);
                        LoggerFactory.getTraceLogger().info(TAG, new String(rollbackMessage).intern());
                        // A rollback counts as handled. It is the only way a SUCCESS result with
                        // failed items returns true.
                        handleOK = true;
                    }
                }
                break;
            }

            // Non-SUCCESS results make no change and return false.
            default:

                break;

        }
        return handleOK;
    }

    /**
     * Public entry point. appId must be exactly the name of a DynamicResourceBizType constant,
     * because it is parsed with valueOf. The same string is also passed on as the appId in
     * database and log records. The return value is true only when the chosen handler reports
     * success. CMD, RESOURCE and any other type always return false.
     */
    public boolean handleProcessResult(Context context, DynamicReleaseProcessResult result, String appId, String version, List<DynamicReleaseEntity> failedItems,
                                       List<DynamicReleaseEntity> downloadSucceedItems, IDynamicReleaseCallback callback) {
        // The message is built before the null check, so a null result shows as "null" in this
        // line. The two lists go through collection2String here as well, which runs even when
        // debug output is off.
        String message = new String(processResultPrefixChars(1725616615 - 1716441804 - 53)).intern()
                + result
                + new String(appIdLabelChars(1939342048 - 1218524352 + 100)).intern()
                + appId
                + new String(versionLabelChars(1747728222 - 1442815046 + 34)).intern()
                + version
                + new String(failedItemsLabelChars(1984816261 - 1625728628 - 31)).intern()
                + StringUtil.collection2String(failedItems)
                + new String(succeedItemsLabelChars(787167100 - 265100401 - 62)).intern()
                + StringUtil.collection2String(downloadSucceedItems)
                + new String(closingChars((0x6b56a567 ^ 0xcbbad87) - 22)).intern();
        // The tag comes from the static processTagChars helper, so it doesn't depend on any
        // instance state.
        final String TAG = new String(processTagChars(194960982 + 981626015 - 17)).intern();
        LoggerFactory.getTraceLogger().debug(TAG, message);
        // A null result is replaced so that both handlers always get a non-null value. This
        // matters for handleBundleResult, which calls ordinal() on it.
        if (result == null) {
            result = DynamicReleaseProcessResult.EXCEPTION;
        }
        boolean handleOK = false;
        // valueOf throws IllegalArgumentException for a name that matches no constant and
        // NullPointerException for a null appId. Neither is caught here, so both reach the caller
        // before any handler runs. Matching is case-sensitive.
        DynamicResourceBizType dynamicResourceBizType = DynamicResourceBizType.valueOf(appId);
        switch (dynamicResourceBizType) {
            case HOTPATCH:
                // The hotpatch handler gets no callback, so a hotpatch result never produces
                // onFinish or onError.
                handleOK = handleHotpatchResult(context, result, appId, version, failedItems, downloadSucceedItems);
                break;
            // CMD is recognised but left alone and returns false.
            case CMD:
                break;
            case BUNDLE:
            case BIRDNEST:
                // Both types share one handler. The type is passed along so it can choose the
                // cache directory and which log-context version to update.
                handleOK = handleBundleResult(context, result, appId, version, failedItems, downloadSucceedItems, dynamicResourceBizType, callback);
                break;
            case RESOURCE:
                break;
            default:
                // Reached only by constants not listed above. It logs an error and returns false.
                LoggerFactory.getTraceLogger().error(TAG, new String(unsupportedBizTypeChars(20 - 627246753 ^ 0xe034fe78)).intern() + dynamicResourceBizType);
                break;
        }
        return handleOK;
    }

    /**
     * Builds the 17-char message used for failed items in handleBundleResult's unexpected-result
     * branch. The first char is the constant XOR the argument, and each later one is XORed from an
     * earlier one, so the argument alone decides every char. The (char) cast keeps only the low 16
     * bits of each XOR.
     */
    private char[] failedItemResultErrorChars(int i) {
        char[] cs = new char[17];
        cs[2] = (char) (0xbb2 ^ i);
        cs[6] = (char) (cs[2] ^ 0x27);
        cs[14] = (char) (cs[6] ^ 0x29);
        cs[13] = (char) (cs[2] ^ 0xc);
        cs[5] = (char) (cs[6] ^ 0x3a);
        cs[1] = (char) (cs[14] ^ 0x1b);
        cs[0] = (char) (cs[6] ^ 0x15);
        cs[16] = (char) (cs[0] ^ 0x36);
        cs[15] = (char) (cs[2] ^ 0x15);
        cs[7] = (char) (cs[2] ^ 0);
        cs[12] = (char) (cs[5] ^ 0x19);
        cs[11] = (char) (cs[15] ^ 0x26);
        cs[9] = (char) (cs[6] ^ 0x2a);
        cs[3] = (char) (cs[13] ^ 0x1f);
        cs[10] = (char) (cs[1] ^ 0x2b);
        cs[8] = (char) (cs[0] ^ 0x3a);
        cs[4] = (char) (cs[10] ^ 0x2b);
        return cs;
    }

    /**
     * Static helper for the 14-char tag used by handleProcessResult. It uses the same
     * seed-and-chain scheme as the other helpers, so reordering the assignments would read unset
     * zero chars.
     */
    private static char[] processTagChars(int i) {
        char[] cs = new char[14];
        cs[6] = (char) (0x4a87 ^ i);
        cs[11] = (char) (cs[6] ^ 2);
        cs[2] = (char) (cs[6] ^ 0xd);
        cs[8] = (char) (cs[2] ^ 0xb);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[7] = (char) (cs[8] ^ 0x37);
        cs[5] = (char) (cs[6] ^ 0xa);
        cs[12] = (char) (cs[8] ^ 0x16);
        cs[9] = (char) (cs[12] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x18);
        cs[10] = (char) (cs[11] ^ 4);
        cs[13] = (char) (cs[5] ^ 0xc);
        cs[4] = (char) (cs[8] ^ 8);
        cs[0] = (char) (cs[1] ^ 0x3d);
        return cs;
    }

    /**
     * Builds the 28-char message of the RuntimeException made in the unexpected-result branch. The
     * result's name is appended after it.
     */
    private char[] unexpectedResultChars(int i) {
        char[] cs = new char[28];
        cs[22] = (char) (0x6f01 ^ i);
        cs[24] = (char) (cs[22] ^ 0x10);
        cs[20] = (char) (cs[22] ^ 0x16);
        cs[1] = (char) (cs[20] ^ 0xa);
        cs[25] = (char) (cs[24] ^ 0x19);
        cs[8] = (char) (cs[24] ^ 0x10);
        cs[4] = (char) (cs[20] ^ 0x1e);
        cs[9] = (char) (cs[22] ^ 9);
        cs[0] = (char) (cs[22] ^ 0x21);
        cs[12] = (char) (cs[0] ^ 0x37);
        cs[21] = (char) (cs[22] ^ 0x37);
        cs[7] = (char) (cs[4] ^ 0x3f);
        cs[15] = (char) (cs[12] ^ 1);
        cs[10] = (char) (cs[20] ^ 0x16);
        cs[6] = (char) (cs[1] ^ 0x1a);
        cs[19] = (char) (cs[24] ^ 6);
        cs[27] = (char) (cs[6] ^ 0x59);
        cs[13] = (char) (cs[19] ^ 0x16);
        cs[14] = (char) (cs[1] ^ 0x29);
        cs[16] = (char) (cs[19] ^ 0x1c);
        cs[18] = (char) (cs[13] ^ 0);
        cs[2] = (char) (cs[27] ^ 0x54);
        cs[26] = (char) (cs[27] ^ 0x4e);
        cs[11] = (char) (cs[8] ^ 4);
        cs[17] = (char) (cs[20] ^ 0x10);
        cs[5] = (char) (cs[9] ^ 5);
        cs[3] = (char) (cs[6] ^ 2);
        cs[23] = (char) (cs[8] ^ 0x16);
        return cs;
    }

    /**
     * Builds the 34-char text that starts the warning logged before setBundleVersion. The old
     * version, the separator and the new version are appended after it.
     */
    private char[] bundleVersionChangeChars(int i) {
        char[] cs = new char[34];
        cs[9] = (char) (0x72c ^ i);
        cs[21] = (char) (cs[9] ^ 3);
        cs[28] = (char) (cs[9] ^ 0xe);
        cs[0] = (char) (cs[28] ^ 0x3c);
        cs[25] = (char) (cs[21] ^ 1);
        cs[14] = (char) (cs[0] ^ 0x30);
        cs[5] = (char) (cs[28] ^ 0xc);
        cs[20] = (char) (cs[25] ^ 0xb);
        cs[22] = (char) (cs[25] ^ 9);
        cs[12] = (char) (cs[22] ^ 2);
        cs[26] = (char) (cs[0] ^ 0x27);
        cs[32] = (char) (cs[12] ^ 0x54);
        cs[3] = (char) (cs[20] ^ 0xf);
        cs[18] = (char) (cs[26] ^ 0x30);
        cs[8] = (char) (cs[21] ^ 0xb);
        cs[13] = (char) (cs[8] ^ 0x1b);
        cs[27] = (char) (cs[0] ^ 0x26);
        cs[7] = (char) (cs[25] ^ 0x29);
        cs[10] = (char) (cs[28] ^ 0x2a);
        cs[11] = (char) (cs[13] ^ 0x1b);
        cs[31] = (char) (cs[28] ^ 0x49);
        cs[29] = (char) (cs[32] ^ 0x55);
        cs[30] = (char) (cs[3] ^ 0xf);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[16] = (char) (cs[25] ^ 0x11);
        cs[1] = (char) (cs[14] ^ 0x15);
        cs[19] = (char) (cs[22] ^ 0x19);
        cs[23] = (char) (cs[12] ^ 0xb);
        cs[24] = (char) (cs[30] ^ 0x38);
        cs[17] = (char) (cs[1] ^ 0x5e);
        cs[33] = (char) (cs[20] ^ 0x4e);
        cs[4] = (char) (cs[18] ^ 0x36);
        cs[6] = (char) (cs[21] ^ 0x44);
        cs[15] = (char) (cs[27] ^ 0xb);
        return cs;
    }

    /**
     * Builds the 14-char tag for handleBundleResult. A change to its argument changes every char
     * at once, because all elements chain from the seed.
     */
    private char[] bundleTagChars(int i) {
        char[] cs = new char[14];
        cs[2] = (char) (0x1b0b ^ i);
        cs[10] = (char) (cs[2] ^ 0xb);
        cs[7] = (char) (cs[10] ^ 0x37);
        cs[5] = (char) (cs[2] ^ 7);
        cs[9] = (char) (cs[5] ^ 5);
        cs[1] = (char) (cs[10] ^ 0x1c);
        cs[4] = (char) (cs[5] ^ 4);
        cs[8] = (char) (cs[2] ^ 0xb);
        cs[11] = (char) (cs[9] ^ 0xd);
        cs[13] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[2] ^ 0xd);
        cs[12] = (char) (cs[5] ^ 0x1a);
        cs[0] = (char) (cs[7] ^ 0x16);
        cs[3] = (char) (cs[12] ^ 0x12);
        return cs;
    }

    /**
     * Static helper for the 6-char label placed before the version in handleProcessResult's debug
     * line. The (char) cast drops the high 16 bits of the sign-extended seed, so only its low half
     * and the argument's low half matter.
     */
    private static char[] versionLabelChars(int i) {
        char[] cs = new char[6];
        cs[4] = (char) (0xffff9b4c ^ i);
        cs[0] = (char) (cs[4] ^ 0x5a);
        cs[2] = (char) (cs[0] ^ 0x48);
        cs[3] = (char) (cs[2] ^ 0x16);
        cs[5] = (char) (cs[0] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 0xc);
        return cs;
    }

    /**
     * Builds the two-char separator placed between the old and new versions in both version-change
     * warnings.
     */
    private char[] versionSeparatorChars(int i) {
        char[] cs = new char[2];
        cs[1] = (char) (0x5048 ^ i);
        cs[0] = (char) (cs[1] ^ 3);
        return cs;
    }

    /**
     * Builds the 19-char message written for failed items in handleBundleResult's catch block,
     * together with the caught Throwable.
     */
    private char[] failedItemExceptionChars(int i) {
        char[] cs = new char[19];
        cs[11] = (char) (0x4b2e ^ i);
        cs[15] = (char) (cs[11] ^ 0x26);
        cs[5] = (char) (cs[11] ^ 0x38);
        cs[18] = (char) (cs[15] ^ 7);
        cs[8] = (char) (cs[11] ^ 0x2d);
        cs[17] = (char) (cs[18] ^ 0x16);
        cs[16] = (char) (cs[17] ^ 0x12);
        cs[14] = (char) (cs[17] ^ 0x12);
        cs[4] = (char) (cs[14] ^ 0x15);
        cs[7] = (char) (cs[11] ^ 0x25);
        cs[0] = (char) (cs[5] ^ 0x2f);
        cs[9] = (char) (cs[16] ^ 0xd);
        cs[13] = (char) (cs[7] ^ 0x15);
        cs[6] = (char) (cs[4] ^ 0x32);
        cs[2] = (char) (cs[17] ^ 0x12);
        cs[12] = (char) (cs[13] ^ 0x15);
        cs[1] = (char) (cs[4] ^ 0);
        cs[10] = (char) (cs[18] ^ 0x3a);
        cs[3] = (char) (cs[15] ^ 0x10);
        return cs;
    }

    /**
     * Builds the 29-char message written for succeeded items on the normal success path, with
     * status 1.
     */
    private char[] succeedItemProcessedChars(int i) {
        char[] cs = new char[29];
        cs[21] = (char) (0xfffff917 ^ i);
        cs[13] = (char) (cs[21] ^ 0x18);
        cs[19] = (char) (cs[21] ^ 0x1a);
        cs[15] = (char) (cs[19] ^ 0x30);
        cs[8] = (char) (cs[15] ^ 0x21);
        cs[12] = (char) (cs[15] ^ 0x37);
        cs[10] = (char) (cs[15] ^ 0x3a);
        cs[23] = (char) (cs[19] ^ 0x13);
        cs[2] = (char) (cs[12] ^ 0);
        cs[17] = (char) (cs[23] ^ 7);
        cs[27] = (char) (cs[19] ^ 0x15);
        cs[14] = (char) (cs[15] ^ 0x2a);
        cs[9] = (char) (cs[10] ^ 2);
        cs[0] = (char) (cs[27] ^ 0x20);
        cs[6] = (char) (cs[17] ^ 0x36);
        cs[28] = (char) (cs[9] ^ 0x1d);
        cs[1] = (char) (cs[10] ^ 0x18);
        cs[22] = (char) (cs[1] ^ 0x27);
        cs[11] = (char) (cs[1] ^ 0x1b);
        cs[7] = (char) (cs[1] ^ 0x1b);
        cs[20] = (char) (cs[8] ^ 0xe);
        cs[3] = (char) (cs[23] ^ 7);
        cs[25] = (char) (cs[15] ^ 0x35);
        cs[26] = (char) (cs[28] ^ 0x16);
        cs[5] = (char) (cs[14] ^ 0);
        cs[18] = (char) (cs[3] ^ 0x1b);
        cs[16] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[26] ^ 0x11);
        cs[24] = (char) (cs[5] ^ 0x1f);
        return cs;
    }

    /**
     * Builds the 33-char prefix of the warning used when handleBundleResult gets a type that is
     * neither BUNDLE nor BIRDNEST.
     */
    private char[] unsupportedBundleTypeChars(int i) {
        char[] cs = new char[33];
        cs[14] = (char) (0xffffa6fe ^ i);
        cs[27] = (char) (cs[14] ^ 0x1a);
        cs[32] = (char) (cs[27] ^ 0x59);
        cs[1] = (char) (cs[32] ^ 0x4e);
        cs[31] = (char) (cs[27] ^ 0x43);
        cs[18] = (char) (cs[14] ^ 0xc);
        cs[21] = (char) (cs[1] ^ 0xd);
        cs[28] = (char) (cs[27] ^ 9);
        cs[4] = (char) (cs[14] ^ 0xc);
        cs[12] = (char) (cs[28] ^ 0x1d);
        cs[20] = (char) (cs[1] ^ 0x1c);
        cs[11] = (char) (cs[14] ^ 2);
        cs[13] = (char) (cs[12] ^ 4);
        cs[19] = (char) (cs[21] ^ 0x16);
        cs[10] = (char) (cs[1] ^ 0);
        cs[26] = (char) (cs[1] ^ 0x3a);
        cs[29] = (char) (cs[14] ^ 6);
        cs[25] = (char) (cs[10] ^ 0x14);
        cs[6] = (char) (cs[11] ^ 0xf);
        cs[22] = (char) (cs[20] ^ 0x17);
        cs[30] = (char) (cs[13] ^ 0x49);
        cs[24] = (char) (cs[29] ^ 0xc);
        cs[2] = (char) (cs[14] ^ 8);
        cs[17] = (char) (cs[2] ^ 0x18);
        cs[0] = (char) (cs[10] ^ 0x3b);
        cs[23] = (char) (cs[1] ^ 0x2c);
        cs[7] = (char) (cs[14] ^ 0x43);
        cs[16] = (char) (cs[1] ^ 0xb);
        cs[8] = (char) (cs[7] ^ 0x64);
        cs[9] = (char) (cs[30] ^ 0x59);
        cs[5] = (char) (cs[2] ^ 0x1c);
        cs[3] = (char) (cs[27] ^ 0x17);
        cs[15] = (char) (cs[31] ^ 0x68);
        return cs;
    }

    /**
     * Builds the 13-char message written for failed items on the normal success path, with status
     * 0.
     */
    private char[] failedItemProcessedChars(int i) {
        char[] cs = new char[13];
        cs[4] = (char) (0xffffaa0f ^ i);
        cs[12] = (char) (cs[4] ^ 7);
        cs[2] = (char) (cs[12] ^ 0x12);
        cs[8] = (char) (cs[4] ^ 0x17);
        cs[5] = (char) (cs[12] ^ 0xf);
        cs[9] = (char) (cs[2] ^ 2);
        cs[10] = (char) (cs[2] ^ 4);
        cs[11] = (char) (cs[12] ^ 0);
        cs[3] = (char) (cs[11] ^ 1);
        cs[1] = (char) (cs[12] ^ 7);
        cs[7] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[3] ^ 0x21);
        cs[6] = (char) (cs[8] ^ 0x30);
        return cs;
    }

    /**
     * Builds the 29-char text logged between the delete result and the deleted directory path at
     * the end of the success path.
     */
    private char[] deleteResultChars(int i) {
        char[] cs = new char[29];
        cs[7] = (char) (0xbf1 ^ i);
        cs[17] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[17] ^ 0x4f);
        cs[25] = (char) (cs[17] ^ 2);
        cs[28] = (char) (cs[17] ^ 0x59);
        cs[14] = (char) (cs[25] ^ 4);
        cs[10] = (char) (cs[17] ^ 0x16);
        cs[27] = (char) (cs[25] ^ 0xd);
        cs[24] = (char) (cs[17] ^ 5);
        cs[12] = (char) (cs[27] ^ 8);
        cs[15] = (char) (cs[17] ^ 0x20);
        cs[16] = (char) (cs[25] ^ 0);
        cs[22] = (char) (cs[7] ^ 0x17);
        cs[5] = (char) (cs[27] ^ 9);
        cs[18] = (char) (cs[10] ^ 0x1d);
        cs[26] = (char) (cs[28] ^ 0x53);
        cs[13] = (char) (cs[17] ^ 0xf);
        cs[20] = (char) (cs[0] ^ 0x68);
        cs[8] = (char) (cs[22] ^ 0x52);
        cs[21] = (char) (cs[7] ^ 0xc);
        cs[11] = (char) (cs[12] ^ 0xa);
        cs[3] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[18] ^ 4);
        cs[6] = (char) (cs[8] ^ 0x54);
        cs[19] = (char) (cs[15] ^ 0x26);
        cs[1] = (char) (cs[21] ^ 0x49);
        cs[23] = (char) (cs[0] ^ 0xc);
        cs[2] = (char) (cs[14] ^ 1);
        cs[9] = (char) (cs[4] ^ 0xe);
        return cs;
    }

    /**
     * Static helper for the single closing char appended to handleProcessResult's debug message.
     */
    private static char[] closingChars(int i) {
        return new char[]{(char) (0x8e3 ^ i)};
    }

    /**
     * Static helper for the 19-char label placed before the failed items in handleProcessResult's
     * debug message.
     */
    private static char[] failedItemsLabelChars(int i) {
        char[] cs = new char[19];
        cs[10] = (char) (0x3db7 ^ i);
        cs[9] = (char) (cs[10] ^ 0x2e);
        cs[11] = (char) (cs[10] ^ 0x2b);
        cs[15] = (char) (cs[11] ^ 7);
        cs[14] = (char) (cs[11] ^ 0x1a);
        cs[18] = (char) (cs[9] ^ 0x56);
        cs[3] = (char) (cs[15] ^ 6);
        cs[4] = (char) (cs[10] ^ 0x29);
        cs[1] = (char) (cs[14] ^ 0x54);
        cs[13] = (char) (cs[1] ^ 0x49);
        cs[8] = (char) (cs[4] ^ 0xf);
        cs[6] = (char) (cs[1] ^ 0x42);
        cs[2] = (char) (cs[11] ^ 0x1c);
        cs[16] = (char) (cs[1] ^ 0x45);
        cs[12] = (char) (cs[4] ^ 0x18);
        cs[0] = (char) (cs[3] ^ 0x43);
        cs[17] = (char) (cs[0] ^ 0x5f);
        cs[5] = (char) (cs[1] ^ 0x4c);
        cs[7] = (char) (cs[13] ^ 8);
        return cs;
    }

    /**
     * Static helper for the 34-char prefix of the error logged for a business type that
     * handleProcessResult doesn't dispatch.
     */
    private static char[] unsupportedBizTypeChars(int i) {
        char[] cs = new char[34];
        cs[31] = (char) (0x76e ^ i);
        cs[30] = (char) (cs[31] ^ 0x15);
        cs[16] = (char) (cs[31] ^ 8);
        cs[26] = (char) (cs[31] ^ 0);
        cs[0] = (char) (cs[16] ^ 0x23);
        cs[21] = (char) (cs[0] ^ 0x2b);
        cs[13] = (char) (cs[31] ^ 0x1c);
        cs[1] = (char) (cs[26] ^ 0xa);
        cs[27] = (char) (cs[30] ^ 0x50);
        cs[29] = (char) (cs[27] ^ 0x59);
        cs[23] = (char) (cs[30] ^ 0x15);
        cs[7] = (char) (cs[30] ^ 0);
        cs[33] = (char) (cs[26] ^ 0x45);
        cs[22] = (char) (cs[33] ^ 0x4c);
        cs[15] = (char) (cs[26] ^ 4);
        cs[17] = (char) (cs[31] ^ 0xc);
        cs[9] = (char) (cs[13] ^ 0xb);
        cs[20] = (char) (cs[16] ^ 0x1f);
        cs[28] = (char) (cs[7] ^ 4);
        cs[8] = (char) (cs[33] ^ 0x4f);
        cs[32] = (char) (cs[1] ^ 0x55);
        cs[4] = (char) (cs[16] ^ 0x1e);
        cs[3] = (char) (cs[28] ^ 0x54);
        cs[5] = (char) (cs[29] ^ 0xc);
        cs[2] = (char) (cs[17] ^ 0x1d);
        cs[14] = (char) (cs[3] ^ 0x4e);
        cs[6] = (char) (cs[17] ^ 0x19);
        cs[18] = (char) (cs[4] ^ 0x10);
        cs[12] = (char) (cs[18] ^ 7);
        cs[11] = (char) (cs[15] ^ 0x41);
        cs[24] = (char) (cs[1] ^ 0xe);
        cs[19] = (char) (cs[33] ^ 0);
        cs[25] = (char) (cs[6] ^ 3);
        cs[10] = (char) (cs[24] ^ 0x15);
        return cs;
    }

    /**
     * Builds the 43-char prefix of the debug line that lists the set collected by ItemListHelper
     * before the database update.
     */
    private char[] collectedAppsChars(int i) {
        char[] cs = new char[43];
        cs[26] = (char) (0x77b3 ^ i);
        cs[29] = (char) (cs[26] ^ 0x22);
        cs[14] = (char) (cs[29] ^ 0x21);
        cs[37] = (char) (cs[14] ^ 0x3a);
        cs[40] = (char) (cs[14] ^ 0x1e);
        cs[8] = (char) (cs[29] ^ 0x3c);
        cs[0] = (char) (cs[40] ^ 5);
        cs[18] = (char) (cs[37] ^ 0x61);
        cs[23] = (char) (cs[8] ^ 0x4e);
        cs[33] = (char) (cs[8] ^ 0xc);
        cs[10] = (char) (cs[23] ^ 0x4c);
        cs[15] = (char) (cs[37] ^ 0x3c);
        cs[28] = (char) (cs[37] ^ 0x30);
        cs[20] = (char) (cs[23] ^ 0);
        cs[41] = (char) (cs[10] ^ 0x1f);
        cs[30] = (char) (cs[26] ^ 0x1f);
        cs[42] = (char) (cs[15] ^ 0x48);
        cs[5] = (char) (cs[20] ^ 0x45);
        cs[11] = (char) (cs[14] ^ 0x16);
        cs[3] = (char) (cs[42] ^ 0x59);
        cs[38] = (char) (cs[23] ^ 0x54);
        cs[4] = (char) (cs[28] ^ 0x15);
        cs[27] = (char) (cs[38] ^ 0x18);
        cs[21] = (char) (cs[37] ^ 0x64);
        cs[31] = (char) (cs[37] ^ 0x25);
        cs[35] = (char) (cs[27] ^ 0xf);
        cs[2] = (char) (cs[26] ^ 0x1e);
        cs[32] = (char) (cs[23] ^ 0x4c);
        cs[7] = (char) (cs[30] ^ 0x1a);
        cs[16] = (char) (cs[28] ^ 0x15);
        cs[25] = (char) (cs[0] ^ 0x18);
        cs[19] = (char) (cs[7] ^ 0x5c);
        cs[9] = (char) (cs[41] ^ 0x17);
        cs[12] = (char) (cs[42] ^ 0x6f);
        cs[24] = (char) (cs[37] ^ 0x28);
        cs[22] = (char) (cs[3] ^ 0x5a);
        cs[17] = (char) (cs[3] ^ 0x10);
        cs[13] = (char) (cs[35] ^ 6);
        cs[6] = (char) (cs[10] ^ 0x2e);
        cs[36] = (char) (cs[42] ^ 0x56);
        cs[1] = (char) (cs[27] ^ 0xd);
        cs[39] = (char) (cs[6] ^ 0x27);
        cs[34] = (char) (cs[11] ^ 4);
        return cs;
    }

    /**
     * Builds the 33-char message written for succeeded items in the unexpected-result branch,
     * together with the built RuntimeException.
     */
    private char[] succeedItemResultErrorChars(int i) {
        char[] cs = new char[33];
        cs[13] = (char) (0x1c54 ^ i);
        cs[16] = (char) (cs[13] ^ 1);
        cs[5] = (char) (cs[16] ^ 0x19);
        cs[15] = (char) (cs[16] ^ 0x33);
        cs[20] = (char) (cs[5] ^ 5);
        cs[31] = (char) (cs[16] ^ 0x11);
        cs[28] = (char) (cs[20] ^ 0x1c);
        cs[22] = (char) (cs[28] ^ 0x23);
        cs[27] = (char) (cs[13] ^ 0x36);
        cs[19] = (char) (cs[13] ^ 2);
        cs[9] = (char) (cs[22] ^ 0x28);
        cs[1] = (char) (cs[28] ^ 0x11);
        cs[6] = (char) (cs[13] ^ 0x20);
        cs[17] = (char) (cs[28] ^ 0x17);
        cs[32] = (char) (cs[16] ^ 0);
        cs[26] = (char) (cs[22] ^ 0x19);
        cs[18] = (char) (cs[5] ^ 0x15);
        cs[21] = (char) (cs[19] ^ 0x1a);
        cs[29] = (char) (cs[5] ^ 0x11);
        cs[7] = (char) (cs[27] ^ 0x3d);
        cs[10] = (char) (cs[32] ^ 9);
        cs[24] = (char) (cs[13] ^ 0xd);
        cs[14] = (char) (cs[7] ^ 0x13);
        cs[11] = (char) (cs[20] ^ 0x16);
        cs[3] = (char) (cs[9] ^ 0x1c);
        cs[25] = (char) (cs[22] ^ 0x2a);
        cs[4] = (char) (cs[3] ^ 6);
        cs[30] = (char) (cs[7] ^ 0);
        cs[2] = (char) (cs[5] ^ 0x1d);
        cs[12] = (char) (cs[24] ^ 8);
        cs[23] = (char) (cs[26] ^ 0x3e);
        cs[0] = (char) (cs[7] ^ 0x3c);
        cs[8] = (char) (cs[3] ^ 5);
        return cs;
    }

    /**
     * Builds the 35-char message written for succeeded items in handleBundleResult's catch block.
     * The caught Throwable is attached after it.
     */
    private char[] succeedItemExceptionChars(int i) {
        char[] cs = new char[35];
        cs[7] = (char) (0xffffb57d ^ i);
        cs[28] = (char) (cs[7] ^ 0xe);
        cs[26] = (char) (cs[7] ^ 0x30);
        cs[30] = (char) (cs[28] ^ 0);
        cs[17] = (char) (cs[30] ^ 0x13);
        cs[33] = (char) (cs[30] ^ 0x12);
        cs[29] = (char) (cs[17] ^ 6);
        cs[8] = (char) (cs[28] ^ 0x16);
        cs[0] = (char) (cs[29] ^ 0x27);
        cs[12] = (char) (cs[26] ^ 0x3e);
        cs[31] = (char) (cs[26] ^ 0x3d);
        cs[10] = (char) (cs[0] ^ 0x3f);
        cs[11] = (char) (cs[17] ^ 0x1d);
        cs[15] = (char) (cs[26] ^ 9);
        cs[16] = (char) (cs[12] ^ 4);
        cs[25] = (char) (cs[16] ^ 9);
        cs[3] = (char) (cs[15] ^ 0x24);
        cs[9] = (char) (cs[15] ^ 0x38);
        cs[1] = (char) (cs[15] ^ 0x22);
        cs[23] = (char) (cs[8] ^ 0x16);
        cs[21] = (char) (cs[3] ^ 0xe);
        cs[27] = (char) (cs[7] ^ 0x2b);
        cs[6] = (char) (cs[0] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x32);
        cs[14] = (char) (cs[17] ^ 0xe);
        cs[20] = (char) (cs[29] ^ 0xd);
        cs[24] = (char) (cs[14] ^ 0x15);
        cs[13] = (char) (cs[9] ^ 0xa);
        cs[18] = (char) (cs[13] ^ 0xd);
        cs[32] = (char) (cs[0] ^ 0x32);
        cs[4] = (char) (cs[30] ^ 0x15);
        cs[34] = (char) (cs[12] ^ 4);
        cs[5] = (char) (cs[32] ^ 0x1d);
        cs[19] = (char) (cs[23] ^ 7);
        cs[22] = (char) (cs[0] ^ 0x15);
        return cs;
    }

    /**
     * Static helper for the 6-char label placed before appId in handleProcessResult's debug
     * message.
     */
    private static char[] appIdLabelChars(int i) {
        char[] cs = new char[6];
        cs[1] = (char) (0xffffcea4 ^ i);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[1] ^ 0x52);
        cs[5] = (char) (cs[0] ^ 0x11);
        cs[4] = (char) (cs[5] ^ 0x49);
        cs[2] = (char) (cs[1] ^ 0x44);
        return cs;
    }

    /**
     * Builds the 36-char text that starts the warning logged before setBirdNestVersion. It mirrors
     * the bundle version-change text.
     */
    private char[] birdNestVersionChangeChars(int i) {
        char[] cs = new char[36];
        cs[3] = (char) (0x6e01 ^ i);
        cs[5] = (char) (cs[3] ^ 4);
        cs[33] = (char) (cs[3] ^ 0x41);
        cs[30] = (char) (cs[3] ^ 8);
        cs[19] = (char) (cs[33] ^ 0x49);
        cs[28] = (char) (cs[19] ^ 0x1b);
        cs[17] = (char) (cs[28] ^ 0x5c);
        cs[0] = (char) (cs[28] ^ 0x27);
        cs[14] = (char) (cs[30] ^ 0xc);
        cs[4] = (char) (cs[28] ^ 6);
        cs[7] = (char) (cs[19] ^ 0x25);
        cs[12] = (char) (cs[33] ^ 0x4e);
        cs[11] = (char) (cs[19] ^ 6);
        cs[32] = (char) (cs[14] ^ 0xb);
        cs[15] = (char) (cs[4] ^ 0xc);
        cs[23] = (char) (cs[28] ^ 0x17);
        cs[8] = (char) (cs[3] ^ 0xe);
        cs[34] = (char) (cs[32] ^ 0x54);
        cs[16] = (char) (cs[14] ^ 0x11);
        cs[21] = (char) (cs[7] ^ 0x28);
        cs[6] = (char) (cs[32] ^ 0x4e);
        cs[2] = (char) (cs[17] ^ 0x4a);
        cs[31] = (char) (cs[14] ^ 0xa);
        cs[22] = (char) (cs[2] ^ 0x2a);
        cs[20] = (char) (cs[33] ^ 0x52);
        cs[1] = (char) (cs[17] ^ 0x5e);
        cs[18] = (char) (cs[6] ^ 0x62);
        cs[10] = (char) (cs[2] ^ 0x27);
        cs[25] = (char) (cs[20] ^ 6);
        cs[13] = (char) (cs[28] ^ 6);
        cs[27] = (char) (cs[2] ^ 1);
        cs[29] = (char) (cs[20] ^ 1);
        cs[9] = (char) (cs[8] ^ 8);
        cs[26] = (char) (cs[20] ^ 0x24);
        cs[35] = (char) (cs[13] ^ 0x54);
        cs[24] = (char) (cs[4] ^ 7);
        return cs;
    }

    /**
     * Static helper for the 16-char label placed before the succeeded items in
     * handleProcessResult's debug message.
     */
    private static char[] succeedItemsLabelChars(int i) {
        char[] cs = new char[16];
        cs[2] = (char) (0x1aac ^ i);
        cs[10] = (char) (cs[2] ^ 8);
        cs[4] = (char) (cs[2] ^ 0x11);
        cs[1] = (char) (cs[4] ^ 0x50);
        cs[11] = (char) (cs[10] ^ 0x1d);
        cs[6] = (char) (cs[4] ^ 9);
        cs[15] = (char) (cs[10] ^ 0x54);
        cs[12] = (char) (cs[6] ^ 0x10);
        cs[7] = (char) (cs[15] ^ 0x78);
        cs[8] = (char) (cs[15] ^ 0x53);
        cs[9] = (char) (cs[15] ^ 0x49);
        cs[14] = (char) (cs[11] ^ 7);
        cs[3] = (char) (cs[1] ^ 0x50);
        cs[0] = (char) (cs[15] ^ 0x11);
        cs[13] = (char) (cs[8] ^ 0xb);
        cs[5] = (char) (cs[3] ^ 0x1c);
        return cs;
    }

    /**
     * Static helper for the 40-char text that opens handleProcessResult's debug message, right
     * before the result. Like every helper here, it returns a new array on each call, which the
     * caller wraps in a String and interns.
     */
    private static char[] processResultPrefixChars(int i) {
        char[] cs = new char[40];
        cs[19] = (char) (0xfffffeb6 ^ i);
        cs[20] = (char) (cs[19] ^ 0x22);
        cs[16] = (char) (cs[20] ^ 0x16);
        cs[12] = (char) (cs[16] ^ 0x4a);
        cs[5] = (char) (cs[16] ^ 1);
        cs[13] = (char) (cs[19] ^ 0x38);
        cs[0] = (char) (cs[20] ^ 0x3a);
        cs[26] = (char) (cs[19] ^ 2);
        cs[24] = (char) (cs[20] ^ 1);
        cs[33] = (char) (cs[13] ^ 0x1a);
        cs[30] = (char) (cs[5] ^ 9);
        cs[28] = (char) (cs[5] ^ 0x16);
        cs[3] = (char) (cs[30] ^ 8);
        cs[6] = (char) (cs[3] ^ 0x36);
        cs[37] = (char) (cs[5] ^ 9);
        cs[18] = (char) (cs[30] ^ 9);
        cs[27] = (char) (cs[12] ^ 0x4b);
        cs[15] = (char) (cs[19] ^ 0x3e);
        cs[11] = (char) (cs[6] ^ 0x26);
        cs[9] = (char) (cs[28] ^ 6);
        cs[21] = (char) (cs[6] ^ 0x3d);
        cs[34] = (char) (cs[30] ^ 9);
        cs[36] = (char) (cs[24] ^ 6);
        cs[8] = (char) (cs[3] ^ 0x17);
        cs[38] = (char) (cs[9] ^ 1);
        cs[29] = (char) (cs[33] ^ 7);
        cs[1] = (char) (cs[21] ^ 0xe);
        cs[32] = (char) (cs[29] ^ 0x5d);
        cs[35] = (char) (cs[18] ^ 0x16);
        cs[23] = (char) (cs[32] ^ 0x4d);
        cs[14] = (char) (cs[9] ^ 0x14);
        cs[17] = (char) (cs[15] ^ 2);
        cs[10] = (char) (cs[27] ^ 9);
        cs[31] = (char) (cs[18] ^ 0x11);
        cs[7] = (char) (cs[30] ^ 9);
        cs[4] = (char) (cs[6] ^ 0x3e);
        cs[39] = (char) (cs[37] ^ 0x51);
        cs[2] = (char) (cs[18] ^ 0xb);
        cs[22] = (char) (cs[39] ^ 0x5e);
        cs[25] = (char) (cs[35] ^ 0);
        return cs;
    }

}
