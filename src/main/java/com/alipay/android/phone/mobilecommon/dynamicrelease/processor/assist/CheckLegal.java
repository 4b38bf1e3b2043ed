/*
 * Decides whether a DynamicResourceInfo received for dynamic release may be applied, and picks the
 * check from the resource's bizType. Bundle and bird-nest resources need every item to pass a
 * content check and then a database check. Hotpatch resources are judged on their first item only,
 * and that item's resId and resVersion are first overwritten with the resource version. Command
 * resources need only the content check. Content rejections go to DynamicReleaseBehaveLogger with
 * an IllegalArgumentException as cause, and checkLegal traces its input and verdict through
 * TraceLogger. Every tag, label and message is rebuilt on each call from char arrays filled by XOR
 * chains, either inline or through the int-keyed helpers at the end.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.assist;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.storage.DynamicReleaseDatabaseHelper;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import java.util.Iterator;

/**
 * Has no fields, so a verdict depends only on the arguments, the process-wide LogContext and the
 * database helper. For hotpatch resources it also depends on the in-place edits checkHotpatch
 * makes to the first item.
 */
public class CheckLegal {
    /**
     * Returns false for a null or empty item list without writing any log. Otherwise it walks the
     * items and stops at the first one that fails, so with three items where the second fails, the
     * third is never looked at. On failure it stores the resource version in the LogContext, as
     * the bundle version for BUNDLE or the bird-nest version for BIRDNEST, and only when that
     * differs from the value already held.
     */
    private boolean checkBundle(Context context, DynamicResourceInfo resource, String bizType, String version) {
        // Besides rejecting an empty list up front, this flag doubles as the loop guard, so the
        // loop ends as soon as any item sets it to false.
        boolean result = resource.item != null && !resource.item.isEmpty();

        if (result) {
            // check items
            for (Iterator<DynamicResourceItem> itemIt = resource.item.iterator(); result
                   && itemIt.hasNext();) {
                DynamicResourceItem item = itemIt.next();
                // && short-circuits, so the database is queried only after the content check
                // passes. An item with a missing resId is rejected without any database lookup.
                result = checkLegalFromContent(bizType, item) && checkLegalFromDatabase(context, bizType, item);
            }

            // The LogContext is changed only when the check fails; a passing resource leaves the
            // stored versions untouched.
            if (!result) {
                LogContext logContext = LoggerFactory.getLogContext();
                // Branches on the enum held by the resource, not on the bizType string passed in.
                // checkLegal only calls this method for BUNDLE and BIRDNEST, so one of the two
                // branches applies.
                if (resource.bizType == DynamicResourceBizType.BUNDLE
                       && !StringUtil.equals(version, logContext.getBundleVersion())) {
                    // StringUtil.equals is compared first so the setter is not called when the
                    // stored value already matches, for example when the same failing version is
                    // checked twice.
                    logContext.setBundleVersion(version);
                }
                else if (resource.bizType == DynamicResourceBizType.BIRDNEST
                       && !StringUtil.equals(version, logContext.getBirdNestVersion())) {
                    // 鸟巢插件的版本
                    logContext.setBirdNestVersion(version);
                }
            }
        }
        return result;
    }

    /**
     * Requires a non-empty item list, and every item must pass the content check; commands never
     * reach checkLegalFromDatabase. With a null or empty list it writes a warning built from the
     * resource, bizType and version and returns false.
     */
    private boolean checkCmd(DynamicResourceInfo resource, String bizType, String version) {
        // This flag is also the loop guard, as in checkBundle.
        boolean result = resource.item != null && !resource.item.isEmpty();

        if (result) {
            // check command
            for (Iterator<DynamicResourceItem> itemIt = resource.item.iterator(); result
                   && itemIt.hasNext();) {
                DynamicResourceItem item = itemIt.next();
                // The first item that fails ends the loop, so later items are not checked and
                // produce no behave log of their own.
                result = checkLegalFromContent(bizType, item);
            }
        }
        else {
            // Builds the warning prefix. Slot 10 is seeded from two constants whose high 16 bits
            // cancel, and each other slot is the XOR of a slot filled on an earlier line with a
            // small constant. All 14 slots are set this way, so the order of these assignments
            // must stay as written, or a slot would be read while still zero.
            char[] prefixChars = new char[14];
            prefixChars[10] = (char) (0xffffcfba ^ 0xffffcfd4);
            prefixChars[11] = (char) (prefixChars[10] ^ 8);
            prefixChars[13] = (char) (prefixChars[10] ^ 0x53);
            prefixChars[6] = (char) (prefixChars[10] ^ 3);
            prefixChars[7] = (char) (prefixChars[6] ^ 9);
            prefixChars[0] = (char) (prefixChars[10] ^ 0xd);
            prefixChars[3] = (char) (prefixChars[0] ^ 0);
            prefixChars[5] = (char) (prefixChars[7] ^ 0x27);
            prefixChars[2] = (char) (prefixChars[11] ^ 3);
            prefixChars[8] = (char) (prefixChars[5] ^ 0x6b);
            prefixChars[1] = (char) (prefixChars[2] ^ 0xd);
            prefixChars[4] = (char) (prefixChars[5] ^ 0x28);
            prefixChars[9] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[12] = (char) (prefixChars[7] ^ 0xb);
            // intern() returns the pooled String for this content, so each call yields the same
            // instance even though the array is rebuilt every time.
            String prefix = new String(prefixChars).intern();
            // Uses the resource's toString(); resource cannot be null here because its item field
            // was already read above.
            String resourceText = String.valueOf(resource);
            // Label placed before bizType in the message, built with the same seed-and-XOR scheme
            // from slot 5.
            char[] bizTypeLabelChars = new char[6];
            bizTypeLabelChars[5] = (char) (0x700b ^ 0x7036);
            bizTypeLabelChars[1] = (char) (bizTypeLabelChars[5] ^ 0x1d);
            bizTypeLabelChars[0] = (char) (bizTypeLabelChars[5] ^ 0x11);
            bizTypeLabelChars[2] = (char) (bizTypeLabelChars[5] ^ 0x59);
            bizTypeLabelChars[4] = (char) (bizTypeLabelChars[2] ^ 0x10);
            bizTypeLabelChars[3] = (char) (bizTypeLabelChars[4] ^ 6);
            String bizTypeLabel = new String(bizTypeLabelChars).intern();
            // Label placed before version in the message, seeded at slot 3 and then chained the
            // same way.
            char[] versionLabelChars = new char[6];
            versionLabelChars[3] = (char) (0x7c4c ^ 0x7c3e);
            versionLabelChars[0] = (char) (versionLabelChars[3] ^ 0x5e);
            versionLabelChars[5] = (char) (versionLabelChars[0] ^ 0x11);
            versionLabelChars[1] = (char) (versionLabelChars[0] ^ 0xc);
            versionLabelChars[2] = (char) (versionLabelChars[3] ^ 0x16);
            versionLabelChars[4] = (char) (versionLabelChars[1] ^ 0x56);
            String versionLabel = new String(versionLabelChars).intern();
            // A one-character suffix closes the message. Its only element is the XOR of two
            // constants with equal high halves.
            char[] suffixChars = {(char) (0xffffb058 ^ 0xffffb071)};
            // The message reads prefix, resource, bizType label, bizType, version label, version,
            // suffix. A null bizType or version shows up as "null" through string concatenation.
            String message = prefix + resourceText + bizTypeLabel + bizType + versionLabel + version
                   + new String(suffixChars).intern();
            // The log tag for this warning, built by the same scheme and used only in the
            // TraceLogger call below.
            char[] tagChars = new char[14];
            tagChars[10] = (char) (0xffffb90e ^ 0xffffb96b);
            tagChars[13] = (char) (tagChars[10] ^ 0);
            tagChars[4] = (char) (tagChars[13] ^ 8);
            tagChars[7] = (char) (tagChars[13] ^ 0x37);
            tagChars[1] = (char) (tagChars[4] ^ 0x14);
            tagChars[3] = (char) (tagChars[7] ^ 0x33);
            tagChars[2] = (char) (tagChars[3] ^ 0xf);
            tagChars[11] = (char) (tagChars[4] ^ 0xc);
            tagChars[12] = (char) (tagChars[4] ^ 0x1e);
            tagChars[5] = (char) (tagChars[1] ^ 0x10);
            tagChars[0] = (char) (tagChars[10] ^ 0x21);
            tagChars[8] = (char) (tagChars[3] ^ 4);
            tagChars[6] = (char) (tagChars[0] ^ 0x27);
            tagChars[9] = (char) (tagChars[12] ^ 0x1f);
            // Warning level only; nothing is thrown, and the method still returns false.
            TraceLogger.w(new String(tagChars).intern(), message);
        }

        // True only when the list was non-empty and every item passed the content check.
        return result;
    }

    /**
     * Looks only at item 0. For a rollback, a null or empty list is accepted outright. For an
     * update, a null or empty list is rejected without any log. Item 0 must have resStatus 1. Its
     * resId and resVersion are then forced to equal version, each change is logged, and the
     * content check gives the result. Any other resStatus writes a behave log and returns false.
     */
    private boolean checkHotpatch(DynamicResourceInfo resource, String bizType, String version) {
        // Starts false, so an update with no items and an item whose status is not 1 both end as
        // rejected, unless a branch below sets it.
        boolean result = false;
        boolean rollback = resource.rollback;
        // These four strings are built before branching, so they are created even on paths that
        // never log. Each helper XORs its key into a 16-bit seed and casts to char, so only the
        // low 16 bits of the key expression affect the text.
        String verLabel = new String(resVersionLabelChars((0x7f76d296 ^ 0x7c09466c) - 68)).intern();
        String idLabel = new String(resIdLabelChars((0x3738cf25 ^ 0x52c90015) + 121)).intern();
        // Binary minus binds tighter than ^, so the subtraction runs first and its int result is
        // then XORed with the hex constant. The same holds for the other mixed keys in this class.
        String separator = new String(separatorChars(-71 - 1372326862 ^ 0xcf01f435)).intern();
        String logTag = new String(hotpatchTagChars(-44 - 1557448135 ^ 0xae1a88ec)).intern();

        if (rollback) {
            // 回滚
            if (resource.item != null && !resource.item.isEmpty()) {
                // Only the first item is checked and corrected; any further items are left as they
                // came.
                DynamicResourceItem item = resource.item.get(0);
                // Status 0 is not accepted here, unlike in checkLegalFromDatabase. A hotpatch item
                // must have status 1 for both rollback and update.
                if (1 == item.resStatus) {
                    // 资源状态开启，强制矫正resId和resVersion
                    if (!TextUtils.equals(version, item.resId)) {
                        // Logs the old resId and the version that replaces it, joined by the
                        // separator string.
                        TraceLogger.w(logTag, idLabel + item.resId + separator + version);
                        // Mutates the caller's item in place, so the caller sees the corrected
                        // resId afterwards. For a rollback with an empty version, resId takes that
                        // empty value and the content check below then fails, unless issueDesc
                        // matches the fixed description.
                        item.resId = version;
                    }
                    if (!TextUtils.equals(version, item.resVersion)) {
                        // Logs the old resVersion and its replacement the same way as for resId.
                        TraceLogger.w(logTag, verLabel + item.resVersion + separator + version);
                        item.resVersion = version;
                    }
                    // Runs on the corrected fields, so an item that arrived with a blank resId can
                    // still pass. Example: resId null, resVersion "3", version "3" gives resId
                    // "3", and the check goes on to the status, MD5 and file tests.
                    result = checkLegalFromContent(bizType, item);
                }
                else {
                    // 想要回滚，那么资源状态必须是开启
                    String message = new String(rollbackStatusMessageChars(2012604709 - 1579214823 + 75)).intern()
                           + item;
                    // The exception is never thrown; it only carries the message, which ends with
                    // the item's toString(), into the behave log.
                    IllegalArgumentException cause = new IllegalArgumentException(message);
                    // version is passed as both the id and the version argument, and the status
                    // argument is fixed at 1, instead of the item's own resId, resVersion and
                    // resStatus.
                    DynamicReleaseBehaveLogger.writeLog(bizType, version, version, 1,
                        new String(rollbackLogActionChars(2 - 1344101076 ^ 0x926b6cc5)).intern(), cause,
                        item.getLogParams());
                }
            }
            else {
                // 回滚时没有item视为合法
                result = true;
            }
        }
        else {
            // 更新
            if (resource.item != null && !resource.item.isEmpty()) {
                // Same correction as in the rollback branch. checkLegal calls this path only with
                // a non-empty version, so the overwrite never blanks resId here.
                DynamicResourceItem item = resource.item.get(0);
                if (1 == item.resStatus) {
                    // 资源状态开启
                    if (!TextUtils.equals(version, item.resId)) {
                        TraceLogger.w(logTag, idLabel + item.resId + separator + version);
                        item.resId = version;
                    }
                    if (!TextUtils.equals(version, item.resVersion)) {
                        TraceLogger.w(logTag, verLabel + item.resVersion + separator + version);
                        item.resVersion = version;
                    }
                    // The verdict for an enabled update item rests entirely on the content check;
                    // checkLegalFromDatabase is never consulted for hotpatches.
                    result = checkLegalFromContent(bizType, item);
                }
                else {
                    // 资源状态必须是开启
                    String message = new String(updateStatusMessageChars(1681337259 + 270582239 + 9)).intern()
                           + item;
                    // As in the rollback branch, the exception only carries the message, which
                    // ends with the item, into the log.
                    IllegalArgumentException cause = new IllegalArgumentException(message);
                    // Same argument layout as the rollback rejection, but the action string comes
                    // from updateLogActionChars instead of rollbackLogActionChars.
                    DynamicReleaseBehaveLogger.writeLog(bizType, version, version, 1,
                        new String(updateLogActionChars(56 - 1122903839 ^ 0xd9ffbe60)).intern(), cause,
                        item.getLogParams());
                }
            }
        }

        // False for an update with no items or with an item whose status is not 1; otherwise the
        // content verdict.
        return result;
    }

    /**
     * 仅仅检查资源的数据完整性
     * @param bizType 业务类型
     * @param item 检查的对象
     * @return true表示数据完整
     */
    private boolean checkLegalFromContent(String bizType, DynamicResourceItem item) {
        // Tests in this order: a matching issueDesc accepts at once, then a missing resId or
        // resVersion rejects, then status 0 accepts, then a missing fileMD5 rejects, then a
        // missing payload rejects, then a diff without diffMD5 rejects. A null item returns false
        // without any log.
        boolean result = false;
        if (item != null) {
            // Rebuilt on every call. Calling equals on this string rather than on item.issueDesc
            // means a null issueDesc simply fails to match instead of throwing.
            String trustedIssueDesc = new String(trustedIssueDescChars((0x253b18c5 ^ 0x3cb91672) - 24)).intern();
            // A match skips every later test, so such an item passes even with an empty resId,
            // resVersion, fileMD5 or payload.
            if (trustedIssueDesc.equals(item.issueDesc)) {
                // 该issueDesc直接视为合法
                result = true;
            }
            else if (TextUtils.isEmpty(item.resId) || TextUtils.isEmpty(item.resVersion)) {
                // resId or resVersion empty
                String message = new String(idEmptyMessagePrefixChars((0x6b026a3c ^ 0x7f82a4a1) + 42)).intern()
                       + item + new String(idEmptyMessageSuffixChars(95 - 2146670762 ^ 0xfc467bad)).intern();
                // Not thrown; wrapped only so the behave log gets a cause with the message text.
                IllegalArgumentException cause = new IllegalArgumentException(message);
                // Here the item's own resId, resVersion and resStatus are logged, so one or both
                // of the first two are empty in this record.
                DynamicReleaseBehaveLogger.writeLog(bizType, item.resId, item.resVersion, item.resStatus,
                    new String(idEmptyLogActionChars(1061253794 - 376950654 + 56)).intern(), cause,
                    item.getLogParams());
            }
            else if (item.resStatus == 0) {
                // resStatus为0时不检查下载相关数据
                result = true;
            }
            else {
                // Prefix shared by the three download-field rejections below. It is built once per
                // call that gets this far, and only items with a non-zero status reach this point.
                String messagePrefix = new String(contentMessagePrefixChars(1502598711 - -428729635 - 120)).intern();
                // A non-zero status requires fileMD5. Example: resStatus 1, fileUrl set, fileMD5
                // empty is rejected before the payload is even looked at.
                if (TextUtils.isEmpty(item.fileMD5)) {
                    // The message reads prefix, item, suffix; the suffix helper differs per
                    // rejection, so each failure cause gets its own text.
                    String message = messagePrefix + item
                           + new String(md5EmptyMessageSuffixChars(1339717141 - 1286586768 - 88)).intern();
                    IllegalArgumentException cause = new IllegalArgumentException(message);
                    // Each rejection passes its own action string, built from a different helper,
                    // to writeLog.
                    DynamicReleaseBehaveLogger.writeLog(bizType, item.resId, item.resVersion, item.resStatus,
                        new String(md5EmptyLogActionChars((0x6e9b8866 ^ 0x439c77da) + 114)).intern(), cause,
                        item.getLogParams());
                }
                else {
                    // Either an inline fileContent or a fileUrl is enough. Only both empty fails.
                    result = !TextUtils.isEmpty(item.fileContent) || !TextUtils.isEmpty(item.fileUrl);
                    // When this is false, the diff check below is skipped entirely.
                    if (!result) {
                        String message = messagePrefix + item
                               + new String(fileEmptyMessageSuffixChars(1213410254 - -907540286 - 15)).intern();
                        IllegalArgumentException cause = new IllegalArgumentException(message);
                        DynamicReleaseBehaveLogger.writeLog(bizType, item.resId, item.resVersion, item.resStatus,
                            new String(fileEmptyLogActionChars(103 - 603484058 ^ 0xdc3b4b8d)).intern(), cause,
                            item.getLogParams());
                    }
                    else {
                        // 差分补丁empty没问题；有差分补丁时需要diffMD5
                        boolean diffLegal = TextUtils.isEmpty(item.diffContent) && TextUtils.isEmpty(item.diffUrl)
                               || trustedIssueDesc.equals(item.issueDesc) || !TextUtils.isEmpty(item.diffMD5);
                        // && binds tighter than ||, so the diff part passes when diffContent and
                        // diffUrl are both empty, or when diffMD5 is set. Example: fileUrl "u",
                        // diffUrl "d", diffMD5 empty gives false; the same item with diffMD5 "a1"
                        // gives true.
                        if (!diffLegal) {
                            // result was true on entry to this branch, so it has to be cleared
                            // here before the rejection is logged.
                            result = false;
                            String message = messagePrefix + item
                                   + new String(diffMd5MessageSuffixChars(1112145001 + 61567786 - 33)).intern();
                            IllegalArgumentException cause = new IllegalArgumentException(message);
                            DynamicReleaseBehaveLogger.writeLog(bizType, item.resId, item.resVersion, item.resStatus,
                                new String(diffMd5LogActionChars((0x53e3a349 ^ 0x3eba5e7) - 61)).intern(), cause,
                                item.getLogParams());
                        }
                    }
                }
            }
        }
        // True only through the issueDesc match, a status-0 item with an id and version, or a full
        // pass of the MD5, payload and diff tests.
        return result;
    }

    /**
     * 根据数据库检查操作的合法性
     */
    private boolean checkLegalFromDatabase(Context context, String bizType, DynamicResourceItem item) {
        // Returns the database helper's answer for the item's id and version. Status 1 calls
        // checkApplyOperationLegal, status 0 calls checkRollbackOperationLegal, and any other
        // status is rejected without a lookup. This method writes no log of its own.
        boolean result = false;
        switch (item.resStatus) {
        case 1:
            // The helper instance is fetched through getInstance(context) for each item checked,
            // not cached in this class.
            result = DynamicReleaseDatabaseHelper.getInstance(context).checkApplyOperationLegal(context, bizType,
                item.resId, item.resVersion);
            break;
        case 0:
            result = DynamicReleaseDatabaseHelper.getInstance(context).checkRollbackOperationLegal(context, bizType,
                item.resId, item.resVersion);
            break;
        // Reached for statuses other than 0 and 1. checkLegalFromContent does not reject such
        // statuses, so this is where a bundle item with one is refused.
        default:
            result = false;
            break;
        }
        // checkBundle is the only caller, so this runs only for BUNDLE and BIRDNEST items that
        // already passed the content check.
        return result;
    }

    /**
     * 检查dynamicdata是否合法
     */
    public boolean checkLegal(Context context, DynamicResourceInfo dynamicResourceInfo) {
        // Builds the entry-trace prefix by the seed-and-XOR scheme from slot 6. The info object is
        // appended by string concatenation, so a null argument is traced as "null" before the null
        // check below.
        char[] enterPrefixChars = new char[19];
        enterPrefixChars[6] = (char) (0xffffab9b ^ 0xffffabfe);
        enterPrefixChars[8] = (char) (enterPrefixChars[6] ^ 4);
        enterPrefixChars[2] = (char) (enterPrefixChars[6] ^ 0);
        enterPrefixChars[10] = (char) (enterPrefixChars[6] ^ 0x45);
        enterPrefixChars[16] = (char) (enterPrefixChars[6] ^ 0x45);
        enterPrefixChars[1] = (char) (enterPrefixChars[6] ^ 0xd);
        enterPrefixChars[7] = (char) (enterPrefixChars[16] ^ 0x47);
        enterPrefixChars[12] = (char) (enterPrefixChars[1] ^ 0xd);
        enterPrefixChars[11] = (char) (enterPrefixChars[2] ^ 7);
        enterPrefixChars[18] = (char) (enterPrefixChars[7] ^ 0x47);
        enterPrefixChars[0] = (char) (enterPrefixChars[18] ^ 0x43);
        enterPrefixChars[3] = (char) (enterPrefixChars[8] ^ 2);
        enterPrefixChars[15] = (char) (enterPrefixChars[12] ^ 0xb);
        enterPrefixChars[13] = (char) (enterPrefixChars[3] ^ 4);
        enterPrefixChars[17] = (char) (enterPrefixChars[13] ^ 0x5d);
        enterPrefixChars[4] = (char) (enterPrefixChars[1] ^ 3);
        enterPrefixChars[9] = (char) (enterPrefixChars[15] ^ 2);
        enterPrefixChars[14] = (char) (enterPrefixChars[0] ^ 0xa);
        enterPrefixChars[5] = (char) (enterPrefixChars[2] ^ 0x29);
        String enterMessage = new String(enterPrefixChars).intern() + dynamicResourceInfo;
        // Tag shared by the entry trace, the hotpatch warning and the result trace in this method,
        // built once per call.
        char[] tagChars = new char[14];
        tagChars[5] = (char) (0x2368 ^ 0x2301);
        tagChars[4] = (char) (tagChars[5] ^ 4);
        tagChars[9] = (char) (tagChars[5] ^ 5);
        tagChars[2] = (char) (tagChars[9] ^ 2);
        tagChars[6] = (char) (tagChars[5] ^ 0xa);
        tagChars[12] = (char) (tagChars[4] ^ 0x1e);
        tagChars[7] = (char) (tagChars[6] ^ 0x31);
        tagChars[0] = (char) (tagChars[2] ^ 0x2a);
        tagChars[11] = (char) (tagChars[2] ^ 0xf);
        tagChars[10] = (char) (tagChars[0] ^ 0x21);
        tagChars[13] = (char) (tagChars[7] ^ 0x37);
        tagChars[3] = (char) (tagChars[10] ^ 4);
        tagChars[1] = (char) (tagChars[7] ^ 0x2b);
        tagChars[8] = (char) (tagChars[10] ^ 0);
        String tag = new String(tagChars).intern();
        // Info level; it records the whole resource through its toString() on every call.
        TraceLogger.i(tag, enterMessage);
        // Starts false, so a null info, an unsuccessful one, or a bizType the switch does not
        // handle yields false.
        boolean result = false;
        // success must be true. Otherwise no check runs, and only the entry and result traces are
        // written.
        if (dynamicResourceInfo != null && dynamicResourceInfo.success) {
            // 对数据进行合法性检测
            String bizType = dynamicResourceInfo.bizType.name();
            // Passed unchanged to every branch. For HOTPATCH it may be empty, which the case below
            // handles.
            String version = dynamicResourceInfo.version;
            // Only BUNDLE, BIRDNEST, HOTPATCH and CMD are handled; any other value goes to the
            // default branch.
            switch (dynamicResourceInfo.bizType) {
            case BUNDLE:
            case BIRDNEST:
                // BUNDLE and BIRDNEST share one check; checkBundle tells them apart only to pick
                // the LogContext field.
                result = checkBundle(context, dynamicResourceInfo, bizType, version);
                break;
            // A hotpatch is checked only when version is non-empty or the resource is a rollback.
            // An update without a version is warned about and rejected here, so checkHotpatch's
            // update branch always sees a non-empty version.
            case HOTPATCH:
                // 注意！HOTPATCH数据的version字段可能是空
                if (!TextUtils.isEmpty(version) || dynamicResourceInfo.rollback) {
                    // 热更新只处理item中的[0]项
                    result = checkHotpatch(dynamicResourceInfo, bizType, version);
                }
                else {
                    // The warning reads prefix, bizType, version label, version and a
                    // one-character suffix, each built by its own XOR chain. It is logged under
                    // this method's tag.
                    char[] warnPrefixChars = new char[16];
                    warnPrefixChars[8] = (char) (0x38bd ^ 0x38dc);
                    warnPrefixChars[1] = (char) (warnPrefixChars[8] ^ 9);
                    warnPrefixChars[3] = (char) (warnPrefixChars[8] ^ 2);
                    warnPrefixChars[7] = (char) (warnPrefixChars[1] ^ 0xf);
                    warnPrefixChars[10] = (char) (warnPrefixChars[7] ^ 0x47);
                    warnPrefixChars[6] = (char) (warnPrefixChars[1] ^ 0xd);
                    warnPrefixChars[14] = (char) (warnPrefixChars[10] ^ 0x1d);
                    warnPrefixChars[2] = (char) (warnPrefixChars[1] ^ 0xd);
                    warnPrefixChars[9] = (char) (warnPrefixChars[8] ^ 0xd);
                    warnPrefixChars[15] = (char) (warnPrefixChars[9] ^ 0x4c);
                    warnPrefixChars[5] = (char) (warnPrefixChars[2] ^ 0x29);
                    warnPrefixChars[4] = (char) (warnPrefixChars[14] ^ 0x56);
                    warnPrefixChars[11] = (char) (warnPrefixChars[15] ^ 0x44);
                    warnPrefixChars[0] = (char) (warnPrefixChars[3] ^ 0);
                    warnPrefixChars[13] = (char) (warnPrefixChars[9] ^ 0x18);
                    warnPrefixChars[12] = (char) (warnPrefixChars[3] ^ 0x11);
                    String warnPrefix = new String(warnPrefixChars).intern();
                    // Seven-slot label seeded at slot 3; the others are chained from it in the
                    // order written.
                    char[] versionLabelChars = new char[7];
                    versionLabelChars[3] = (char) (0xffffafd3 ^ 0xffffafa1);
                    versionLabelChars[5] = (char) (versionLabelChars[3] ^ 0x4f);
                    versionLabelChars[2] = (char) (versionLabelChars[5] ^ 0x59);
                    versionLabelChars[4] = (char) (versionLabelChars[2] ^ 0x12);
                    versionLabelChars[6] = (char) (versionLabelChars[5] ^ 0x1a);
                    versionLabelChars[1] = (char) (versionLabelChars[6] ^ 7);
                    versionLabelChars[0] = (char) (versionLabelChars[1] ^ 0xc);
                    String versionLabel = new String(versionLabelChars).intern();
                    // One-character suffix whose value is the XOR of two constants with equal high
                    // halves.
                    char[] warnSuffixChars = {(char) (0x77ef ^ 0x77c8)};
                    TraceLogger.w(tag, warnPrefix + bizType + versionLabel + version
                           + new String(warnSuffixChars).intern());
                    result = false;
                }
                break;
            case CMD:
                // Commands get the content checks only, with no database lookup and no LogContext
                // update.
                result = checkCmd(dynamicResourceInfo, bizType, version);
                break;
            // Any bizType not listed above is rejected without a log beyond the two traces.
            default:
                result = false;
                break;
            }
        }

        // Result-trace prefix, a 22-slot chain seeded at slot 17.
        char[] resultPrefixChars = new char[22];
        resultPrefixChars[17] = (char) (0x4ff6 ^ 0x4f94);
        resultPrefixChars[20] = (char) (resultPrefixChars[17] ^ 0x16);
        resultPrefixChars[21] = (char) (resultPrefixChars[20] ^ 0x49);
        resultPrefixChars[12] = (char) (resultPrefixChars[21] ^ 0x53);
        resultPrefixChars[7] = (char) (resultPrefixChars[17] ^ 5);
        resultPrefixChars[18] = (char) (resultPrefixChars[17] ^ 0x30);
        resultPrefixChars[13] = (char) (resultPrefixChars[12] ^ 0xa);
        resultPrefixChars[15] = (char) (resultPrefixChars[20] ^ 0x4e);
        resultPrefixChars[9] = (char) (resultPrefixChars[13] ^ 8);
        resultPrefixChars[11] = (char) (resultPrefixChars[17] ^ 7);
        resultPrefixChars[4] = (char) (resultPrefixChars[18] ^ 0x39);
        resultPrefixChars[3] = (char) (resultPrefixChars[12] ^ 0xd);
        resultPrefixChars[1] = (char) (resultPrefixChars[3] ^ 0xb);
        resultPrefixChars[14] = (char) (resultPrefixChars[12] ^ 0x4e);
        resultPrefixChars[8] = (char) (resultPrefixChars[4] ^ 0xa);
        resultPrefixChars[5] = (char) (resultPrefixChars[13] ^ 0x28);
        resultPrefixChars[10] = (char) (resultPrefixChars[20] ^ 0x54);
        resultPrefixChars[16] = (char) (resultPrefixChars[4] ^ 0x4b);
        resultPrefixChars[0] = (char) (resultPrefixChars[3] ^ 0);
        resultPrefixChars[6] = (char) (resultPrefixChars[20] ^ 0x11);
        resultPrefixChars[2] = (char) (resultPrefixChars[18] ^ 0x37);
        resultPrefixChars[19] = (char) (resultPrefixChars[4] ^ 0xe);
        // Logged for every call, including null or unsuccessful input, with the same tag as the
        // entry trace, so the two lines can be paired in the trace.
        TraceLogger.i(tag, new String(resultPrefixChars).intern() + result);
        return result;
    }

    // 以下方法按异或规则生成日志和校验所用的字符
    private static char[] updateLogActionChars(int k) {
        // Gives the action argument for the update rejection in checkHotpatch. Slot 3 is seeded as
        // 0x670B XOR k, and each of the 17 slots is then assigned once from a slot set on an
        // earlier line, so changing k changes every character. It reads no instance state, like
        // the other helpers here.
        char[] cs = new char[17];
        cs[3] = (char) (0x670B ^ k);
        cs[15] = (char) (cs[3] ^ 0x17);
        cs[16] = (char) (cs[3] ^ 0x0);
        cs[13] = (char) (cs[15] ^ 0x17);
        cs[14] = (char) (cs[15] ^ 0x13);
        cs[2] = (char) (cs[16] ^ 0x13);
        cs[7] = (char) (cs[14] ^ 0x17);
        cs[10] = (char) (cs[14] ^ 0x29);
        cs[12] = (char) (cs[15] ^ 0x0);
        cs[1] = (char) (cs[12] ^ 0x11);
        cs[9] = (char) (cs[3] ^ 0x1e);
        cs[5] = (char) (cs[7] ^ 0x1d);
        cs[11] = (char) (cs[1] ^ 0x27);
        cs[6] = (char) (cs[1] ^ 0x32);
        cs[0] = (char) (cs[3] ^ 0x21);
        cs[4] = (char) (cs[7] ^ 0x15);
        cs[8] = (char) (cs[13] ^ 0x1b);
        return cs;
    }

    /**
     * Suffix appended after the item in the missing-fileMD5 message. Slot 22 is seeded from 0xB454
     * XOR k, and the char cast keeps only the low 16 bits of that value.
     */
    private char[] md5EmptyMessageSuffixChars(int k) {
        char[] cs = new char[24];
        cs[22] = (char) (0xB454 ^ k);
        cs[23] = (char) (cs[22] ^ 0x57);
        cs[6] = (char) (cs[23] ^ 0x0);
        cs[4] = (char) (cs[22] ^ 0x1c);
        cs[3] = (char) (cs[23] ^ 0x5a);
        cs[18] = (char) (cs[6] ^ 0x4b);
        cs[12] = (char) (cs[6] ^ 0x6a);
        cs[15] = (char) (cs[3] ^ 0x1d);
        cs[1] = (char) (cs[18] ^ 0x45);
        cs[8] = (char) (cs[1] ^ 0x49);
        cs[20] = (char) (cs[1] ^ 0x50);
        cs[2] = (char) (cs[18] ^ 0xc);
        cs[14] = (char) (cs[15] ^ 0x49);
        cs[7] = (char) (cs[3] ^ 0x12);
        cs[19] = (char) (cs[3] ^ 0x19);
        cs[0] = (char) (cs[23] ^ 0x14);
        cs[16] = (char) (cs[14] ^ 0x53);
        cs[21] = (char) (cs[0] ^ 0x4e);
        cs[11] = (char) (cs[6] ^ 0x63);
        cs[9] = (char) (cs[2] ^ 0x5);
        cs[5] = (char) (cs[20] ^ 0x1d);
        cs[10] = (char) (cs[1] ^ 0x45);
        cs[17] = (char) (cs[12] ^ 0x64);
        cs[13] = (char) (cs[17] ^ 0x15);
        return cs;
    }

    /**
     * Action string for the missing-fileMD5 log. The seed constant 0x4F fits in 8 bits, so the
     * high byte of slot 2, and of the slots derived from it, comes from k alone.
     */
    private char[] md5EmptyLogActionChars(int k) {
        char[] cs = new char[17];
        cs[2] = (char) (0x4F ^ k);
        cs[3] = (char) (cs[2] ^ 0x13);
        cs[10] = (char) (cs[2] ^ 0x3e);
        cs[13] = (char) (cs[3] ^ 0x0);
        cs[0] = (char) (cs[10] ^ 0xc);
        cs[16] = (char) (cs[2] ^ 0x13);
        cs[1] = (char) (cs[3] ^ 0x6);
        cs[12] = (char) (cs[3] ^ 0x17);
        cs[15] = (char) (cs[12] ^ 0x0);
        cs[11] = (char) (cs[15] ^ 0x36);
        cs[9] = (char) (cs[15] ^ 0x9);
        cs[5] = (char) (cs[11] ^ 0x2f);
        cs[6] = (char) (cs[13] ^ 0x34);
        cs[8] = (char) (cs[13] ^ 0x1b);
        cs[14] = (char) (cs[0] ^ 0x25);
        cs[7] = (char) (cs[14] ^ 0x17);
        cs[4] = (char) (cs[1] ^ 0x0);
        return cs;
    }

    /**
     * Gives the 79-char text placed before the item when a rollback item's status is not 1. Slot
     * 29 is the seed, and each other assigned slot is an XOR of one filled earlier, so the order
     * of these lines matters.
     */
    private static char[] rollbackStatusMessageChars(int k) {
        char[] cs = new char[79];
        cs[29] = (char) (0x1A9 ^ k);
        cs[41] = (char) (cs[29] ^ 0x45);
        cs[12] = (char) (cs[29] ^ 0x4b);
        cs[28] = (char) (cs[41] ^ 0x1);
        cs[74] = (char) (cs[29] ^ 0x54);
        cs[43] = (char) (cs[12] ^ 0x43);
        cs[57] = (char) (cs[28] ^ 0x28);
        cs[66] = (char) (cs[29] ^ 0x4d);
        cs[7] = (char) (cs[28] ^ 0x8);
        cs[25] = (char) (cs[74] ^ 0x15);
        cs[37] = (char) (cs[7] ^ 0x4);
        cs[16] = (char) (cs[66] ^ 0x18);
        cs[36] = (char) (cs[43] ^ 0x4b);
        cs[18] = (char) (cs[74] ^ 0x54);
        cs[73] = (char) (cs[28] ^ 0x5);
        cs[51] = (char) (cs[18] ^ 0x74);
        cs[15] = (char) (cs[57] ^ 0x3e);
        cs[52] = (char) (cs[37] ^ 0x2d);
        cs[68] = (char) (cs[29] ^ 0x52);
        cs[32] = (char) (cs[73] ^ 0x15);
        cs[76] = (char) (cs[43] ^ 0x5b);
        cs[5] = (char) (cs[12] ^ 0x19);
        cs[34] = (char) (cs[25] ^ 0x0);
        cs[13] = (char) (cs[18] ^ 0x1d);
        cs[35] = (char) (cs[12] ^ 0x1f);
        cs[60] = (char) (cs[52] ^ 0x64);
        cs[14] = (char) (cs[41] ^ 0x11);
        cs[38] = (char) (cs[28] ^ 0x44);
        cs[19] = (char) (cs[76] ^ 0x55);
        cs[2] = (char) (cs[76] ^ 0x15);
        cs[30] = (char) (cs[12] ^ 0x23);
        cs[0] = (char) (cs[16] ^ 0x1c);
        cs[1] = (char) (cs[35] ^ 0x1a);
        cs[31] = (char) (cs[66] ^ 0x2);
        cs[10] = (char) (cs[16] ^ 0x14);
        cs[8] = (char) (cs[10] ^ 0xd);
        cs[21] = (char) (cs[74] ^ 0x54);
        cs[72] = (char) (cs[38] ^ 0x54);
        cs[48] = (char) (cs[72] ^ 0x27);
        cs[61] = (char) (cs[73] ^ 0x5c);
        cs[63] = (char) (cs[60] ^ 0x48);
        cs[42] = (char) (cs[32] ^ 0x19);
        cs[39] = (char) (cs[30] ^ 0x21);
        cs[70] = (char) (cs[63] ^ 0x1a);
        cs[45] = (char) (cs[32] ^ 0x31);
        cs[47] = (char) (cs[66] ^ 0x32);
        cs[27] = (char) (cs[16] ^ 0x1c);
        cs[3] = (char) (cs[76] ^ 0x1c);
        cs[50] = (char) (cs[47] ^ 0x1e);
        cs[6] = (char) (cs[36] ^ 0xc);
        cs[64] = (char) (cs[66] ^ 0x19);
        cs[67] = (char) (cs[35] ^ 0x5a);
        cs[23] = (char) (cs[14] ^ 0x1a);
        cs[17] = (char) (cs[5] ^ 0x17);
        cs[78] = (char) (cs[36] ^ 0x59);
        cs[33] = (char) (cs[48] ^ 0x3);
        cs[40] = (char) (cs[8] ^ 0x18);
        cs[11] = (char) (cs[17] ^ 0x6);
        cs[26] = (char) (cs[7] ^ 0x0);
        cs[22] = (char) (cs[28] ^ 0x2d);
        cs[9] = (char) (cs[39] ^ 0xb);
        cs[75] = (char) (cs[17] ^ 0x10);
        cs[46] = (char) (cs[48] ^ 0x0);
        cs[56] = (char) (cs[43] ^ 0x78);
        cs[24] = (char) (cs[41] ^ 0x13);
        cs[62] = (char) (cs[1] ^ 0x4e);
        cs[59] = (char) (cs[5] ^ 0x52);
        cs[53] = (char) (cs[68] ^ 0x2d);
        cs[54] = (char) (cs[52] ^ 0x4);
        cs[20] = (char) (cs[8] ^ 0x4a);
        cs[71] = (char) (cs[50] ^ 0x12);
        cs[65] = (char) (cs[51] ^ 0x31);
        cs[4] = (char) (cs[38] ^ 0xe);
        cs[55] = (char) (cs[30] ^ 0x18);
        cs[77] = (char) (cs[57] ^ 0x65);
        cs[69] = (char) (cs[77] ^ 0x4c);
        cs[58] = (char) (cs[29] ^ 0x79);
        cs[44] = (char) (cs[74] ^ 0x26);
        cs[49] = (char) (cs[37] ^ 0x3c);
        return cs;
    }

    /**
     * Prefix placed before the item in the missing-resId-or-resVersion message, 15 slots seeded at
     * slot 13.
     */
    private char[] idEmptyMessagePrefixChars(int k) {
        char[] cs = new char[15];
        cs[13] = (char) (0xCEFD ^ k);
        cs[2] = (char) (cs[13] ^ 0x4c);
        cs[5] = (char) (cs[2] ^ 0x1f);
        cs[12] = (char) (cs[2] ^ 0x56);
        cs[4] = (char) (cs[5] ^ 0x5);
        cs[8] = (char) (cs[12] ^ 0x49);
        cs[3] = (char) (cs[12] ^ 0x41);
        cs[1] = (char) (cs[8] ^ 0x7);
        cs[10] = (char) (cs[4] ^ 0x9);
        cs[14] = (char) (cs[13] ^ 0x1a);
        cs[11] = (char) (cs[12] ^ 0x4d);
        cs[9] = (char) (cs[14] ^ 0x54);
        cs[7] = (char) (cs[3] ^ 0x41);
        cs[6] = (char) (cs[4] ^ 0x8);
        cs[0] = (char) (cs[1] ^ 0x27);
        return cs;
    }

    /**
     * Eight-slot prefix shared by the missing-MD5, missing-payload and diff-MD5 messages, seeded
     * at slot 7.
     */
    private char[] contentMessagePrefixChars(int k) {
        char[] cs = new char[8];
        cs[7] = (char) (0xBAC2 ^ k);
        cs[5] = (char) (cs[7] ^ 0x49);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[2] = (char) (cs[6] ^ 0x12);
        cs[3] = (char) (cs[7] ^ 0x41);
        cs[1] = (char) (cs[6] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 0x3f);
        cs[4] = (char) (cs[0] ^ 0x25);
        return cs;
    }

    /**
     * Label used before the old resVersion in the hotpatch correction warnings. It has 33 slots
     * seeded at slot 29, and is static because checkHotpatch builds it once per call before
     * branching.
     */
    private static char[] resVersionLabelChars(int k) {
        char[] cs = new char[33];
        cs[29] = (char) (0x94D9 ^ k);
        cs[27] = (char) (cs[29] ^ 0x1c);
        cs[1] = (char) (cs[27] ^ 0x17);
        cs[6] = (char) (cs[27] ^ 0x53);
        cs[5] = (char) (cs[6] ^ 0x54);
        cs[21] = (char) (cs[5] ^ 0x6);
        cs[16] = (char) (cs[1] ^ 0x2d);
        cs[8] = (char) (cs[5] ^ 0x1b);
        cs[9] = (char) (cs[27] ^ 0x7);
        cs[11] = (char) (cs[27] ^ 0x12);
        cs[10] = (char) (cs[11] ^ 0x31);
        cs[19] = (char) (cs[8] ^ 0x2);
        cs[12] = (char) (cs[29] ^ 0x1b);
        cs[18] = (char) (cs[10] ^ 0x35);
        cs[2] = (char) (cs[9] ^ 0x1e);
        cs[25] = (char) (cs[19] ^ 0x8);
        cs[23] = (char) (cs[5] ^ 0x7);
        cs[32] = (char) (cs[8] ^ 0x4f);
        cs[20] = (char) (cs[1] ^ 0x4a);
        cs[15] = (char) (cs[12] ^ 0x54);
        cs[26] = (char) (cs[19] ^ 0x1f);
        cs[24] = (char) (cs[1] ^ 0x32);
        cs[3] = (char) (cs[26] ^ 0x7);
        cs[30] = (char) (cs[5] ^ 0x1a);
        cs[14] = (char) (cs[2] ^ 0x2);
        cs[31] = (char) (cs[19] ^ 0x57);
        cs[17] = (char) (cs[5] ^ 0x0);
        cs[4] = (char) (cs[3] ^ 0x6);
        cs[28] = (char) (cs[27] ^ 0x1a);
        cs[22] = (char) (cs[30] ^ 0xb);
        cs[13] = (char) (cs[16] ^ 0x2a);
        cs[0] = (char) (cs[4] ^ 0x32);
        cs[7] = (char) (cs[11] ^ 0x29);
        return cs;
    }

    /**
     * Action string for the diff-MD5 rejection, 17 slots seeded at slot 2 from 0x610 XOR k.
     */
    private char[] diffMd5LogActionChars(int k) {
        char[] cs = new char[17];
        cs[2] = (char) (0x610 ^ k);
        cs[7] = (char) (cs[2] ^ 0x0);
        cs[11] = (char) (cs[7] ^ 0x32);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[14] = (char) (cs[2] ^ 0x17);
        cs[10] = (char) (cs[14] ^ 0x29);
        cs[5] = (char) (cs[14] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 0x15);
        cs[13] = (char) (cs[7] ^ 0x13);
        cs[4] = (char) (cs[8] ^ 0x1d);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[16] = (char) (cs[7] ^ 0x13);
        cs[6] = (char) (cs[0] ^ 0x15);
        cs[9] = (char) (cs[3] ^ 0x1e);
        cs[15] = (char) (cs[6] ^ 0x23);
        cs[1] = (char) (cs[8] ^ 0x1d);
        cs[12] = (char) (cs[11] ^ 0x36);
        return cs;
    }

    /**
     * Action string for the missing-payload rejection, 17 slots seeded at slot 3 from 0xDB32 XOR
     * k.
     */
    private char[] fileEmptyLogActionChars(int k) {
        char[] cs = new char[17];
        cs[3] = (char) (0xDB32 ^ k);
        cs[10] = (char) (cs[3] ^ 0x2d);
        cs[13] = (char) (cs[3] ^ 0x0);
        cs[14] = (char) (cs[10] ^ 0x29);
        cs[11] = (char) (cs[10] ^ 0xc);
        cs[5] = (char) (cs[14] ^ 0xa);
        cs[7] = (char) (cs[5] ^ 0x1d);
        cs[15] = (char) (cs[14] ^ 0x13);
        cs[0] = (char) (cs[15] ^ 0x36);
        cs[16] = (char) (cs[15] ^ 0x17);
        cs[2] = (char) (cs[16] ^ 0x13);
        cs[12] = (char) (cs[2] ^ 0x4);
        cs[1] = (char) (cs[16] ^ 0x6);
        cs[8] = (char) (cs[16] ^ 0x1b);
        cs[9] = (char) (cs[1] ^ 0x18);
        cs[6] = (char) (cs[10] ^ 0x19);
        cs[4] = (char) (cs[1] ^ 0x0);
        return cs;
    }

    /**
     * Gives the 80-char text placed before the item when an update item's status is not 1. Slot 65
     * is the seed, and the rest chain from it in the order written.
     */
    private static char[] updateStatusMessageChars(int k) {
        char[] cs = new char[80];
        cs[65] = (char) (0xEDE7 ^ k);
        cs[47] = (char) (cs[65] ^ 0x27);
        cs[37] = (char) (cs[47] ^ 0x30);
        cs[79] = (char) (cs[37] ^ 0x59);
        cs[4] = (char) (cs[37] ^ 0x4d);
        cs[6] = (char) (cs[47] ^ 0x3c);
        cs[30] = (char) (cs[79] ^ 0x1a);
        cs[11] = (char) (cs[37] ^ 0x0);
        cs[77] = (char) (cs[30] ^ 0x53);
        cs[66] = (char) (cs[77] ^ 0x16);
        cs[33] = (char) (cs[4] ^ 0x5a);
        cs[72] = (char) (cs[33] ^ 0x27);
        cs[69] = (char) (cs[6] ^ 0x1d);
        cs[1] = (char) (cs[33] ^ 0x1a);
        cs[54] = (char) (cs[47] ^ 0xc);
        cs[34] = (char) (cs[47] ^ 0x3);
        cs[55] = (char) (cs[72] ^ 0x12);
        cs[44] = (char) (cs[55] ^ 0x69);
        cs[32] = (char) (cs[30] ^ 0x4f);
        cs[9] = (char) (cs[33] ^ 0x16);
        cs[75] = (char) (cs[32] ^ 0x1b);
        cs[19] = (char) (cs[30] ^ 0x0);
        cs[31] = (char) (cs[30] ^ 0x68);
        cs[42] = (char) (cs[34] ^ 0x35);
        cs[27] = (char) (cs[72] ^ 0x3f);
        cs[57] = (char) (cs[44] ^ 0x78);
        cs[26] = (char) (cs[55] ^ 0x20);
        cs[7] = (char) (cs[75] ^ 0x18);
        cs[0] = (char) (cs[33] ^ 0x1d);
        cs[62] = (char) (cs[19] ^ 0x1d);
        cs[51] = (char) (cs[27] ^ 0x2d);
        cs[73] = (char) (cs[57] ^ 0x24);
        cs[28] = (char) (cs[0] ^ 0x0);
        cs[64] = (char) (cs[55] ^ 0x28);
        cs[14] = (char) (cs[28] ^ 0xf);
        cs[59] = (char) (cs[44] ^ 0x71);
        cs[13] = (char) (cs[79] ^ 0x7);
        cs[2] = (char) (cs[66] ^ 0x3);
        cs[74] = (char) (cs[75] ^ 0x15);
        cs[76] = (char) (cs[7] ^ 0x19);
        cs[12] = (char) (cs[44] ^ 0x43);
        cs[22] = (char) (cs[79] ^ 0x1a);
        cs[46] = (char) (cs[66] ^ 0x20);
        cs[40] = (char) (cs[1] ^ 0x7);
        cs[10] = (char) (cs[79] ^ 0x5b);
        cs[68] = (char) (cs[22] ^ 0xe);
        cs[8] = (char) (cs[19] ^ 0x4c);
        cs[49] = (char) (cs[40] ^ 0x3a);
        cs[41] = (char) (cs[75] ^ 0x0);
        cs[53] = (char) (cs[30] ^ 0x65);
        cs[71] = (char) (cs[69] ^ 0x1);
        cs[25] = (char) (cs[75] ^ 0x2);
        cs[20] = (char) (cs[31] ^ 0x6e);
        cs[52] = (char) (cs[1] ^ 0x3a);
        cs[38] = (char) (cs[71] ^ 0x1b);
        cs[39] = (char) (cs[38] ^ 0x48);
        cs[36] = (char) (cs[53] ^ 0x31);
        cs[56] = (char) (cs[8] ^ 0x3c);
        cs[58] = (char) (cs[26] ^ 0x2d);
        cs[21] = (char) (cs[40] ^ 0x4f);
        cs[67] = (char) (cs[77] ^ 0x1e);
        cs[15] = (char) (cs[40] ^ 0x8);
        cs[61] = (char) (cs[33] ^ 0x55);
        cs[78] = (char) (cs[74] ^ 0x48);
        cs[43] = (char) (cs[26] ^ 0xc);
        cs[45] = (char) (cs[66] ^ 0x37);
        cs[17] = (char) (cs[22] ^ 0x53);
        cs[29] = (char) (cs[10] ^ 0x5);
        cs[23] = (char) (cs[58] ^ 0x5);
        cs[16] = (char) (cs[43] ^ 0x1);
        cs[63] = (char) (cs[65] ^ 0x54);
        cs[24] = (char) (cs[25] ^ 0x18);
        cs[48] = (char) (cs[25] ^ 0x29);
        cs[35] = (char) (cs[7] ^ 0xd);
        cs[5] = (char) (cs[54] ^ 0x2d);
        cs[60] = (char) (cs[56] ^ 0x70);
        cs[70] = (char) (cs[4] ^ 0x4b);
        cs[50] = (char) (cs[9] ^ 0x36);
        cs[18] = (char) (cs[33] ^ 0x11);
        cs[3] = (char) (cs[20] ^ 0x49);
        return cs;
    }

    /**
     * Label used before the old resId in the hotpatch correction warnings, 28 slots seeded at slot
     * 21.
     */
    private static char[] resIdLabelChars(int k) {
        char[] cs = new char[28];
        cs[21] = (char) (0xCFDB ^ k);
        cs[2] = (char) (cs[21] ^ 0x18);
        cs[14] = (char) (cs[21] ^ 0x1a);
        cs[27] = (char) (cs[14] ^ 0x48);
        cs[24] = (char) (cs[21] ^ 0x3b);
        cs[7] = (char) (cs[27] ^ 0x68);
        cs[3] = (char) (cs[21] ^ 0x7);
        cs[10] = (char) (cs[21] ^ 0x22);
        cs[4] = (char) (cs[7] ^ 0x3b);
        cs[16] = (char) (cs[21] ^ 0x3b);
        cs[8] = (char) (cs[21] ^ 0x1d);
        cs[5] = (char) (cs[8] ^ 0x1b);
        cs[9] = (char) (cs[5] ^ 0x0);
        cs[11] = (char) (cs[21] ^ 0x13);
        cs[18] = (char) (cs[27] ^ 0x45);
        cs[17] = (char) (cs[21] ^ 0x6);
        cs[23] = (char) (cs[21] ^ 0x1);
        cs[22] = (char) (cs[11] ^ 0x4);
        cs[25] = (char) (cs[4] ^ 0x17);
        cs[13] = (char) (cs[8] ^ 0xc);
        cs[12] = (char) (cs[14] ^ 0x1c);
        cs[19] = (char) (cs[21] ^ 0x1f);
        cs[15] = (char) (cs[10] ^ 0x70);
        cs[6] = (char) (cs[8] ^ 0x4f);
        cs[0] = (char) (cs[22] ^ 0x24);
        cs[20] = (char) (cs[7] ^ 0x66);
        cs[1] = (char) (cs[20] ^ 0x4a);
        cs[26] = (char) (cs[20] ^ 0x14);
        return cs;
    }

    /**
     * Action string for the rollback status rejection in checkHotpatch, 17 slots seeded at slot 4
     * from 0xC99F XOR k.
     */
    private static char[] rollbackLogActionChars(int k) {
        char[] cs = new char[17];
        cs[4] = (char) (0xC99F ^ k);
        cs[0] = (char) (cs[4] ^ 0x27);
        cs[12] = (char) (cs[4] ^ 0x11);
        cs[13] = (char) (cs[4] ^ 0x6);
        cs[8] = (char) (cs[4] ^ 0x1d);
        cs[7] = (char) (cs[12] ^ 0x4);
        cs[5] = (char) (cs[13] ^ 0xe);
        cs[16] = (char) (cs[5] ^ 0xe);
        cs[11] = (char) (cs[7] ^ 0x32);
        cs[2] = (char) (cs[16] ^ 0x13);
        cs[15] = (char) (cs[5] ^ 0x19);
        cs[10] = (char) (cs[7] ^ 0x3e);
        cs[6] = (char) (cs[5] ^ 0x3a);
        cs[3] = (char) (cs[2] ^ 0x13);
        cs[9] = (char) (cs[6] ^ 0x2a);
        cs[1] = (char) (cs[15] ^ 0x11);
        cs[14] = (char) (cs[5] ^ 0xa);
        return cs;
    }

    /**
     * Suffix appended after the item in the missing-payload message, 42 slots seeded at slot 22.
     */
    private char[] fileEmptyMessageSuffixChars(int k) {
        char[] cs = new char[42];
        cs[22] = (char) (0x2298 ^ k);
        cs[9] = (char) (cs[22] ^ 0x9);
        cs[31] = (char) (cs[22] ^ 0x9);
        cs[13] = (char) (cs[22] ^ 0xb);
        cs[33] = (char) (cs[31] ^ 0x5);
        cs[12] = (char) (cs[22] ^ 0xa);
        cs[23] = (char) (cs[12] ^ 0x2);
        cs[14] = (char) (cs[31] ^ 0x18);
        cs[1] = (char) (cs[12] ^ 0x4f);
        cs[40] = (char) (cs[23] ^ 0x14);
        cs[28] = (char) (cs[31] ^ 0x9);
        cs[25] = (char) (cs[9] ^ 0xa);
        cs[15] = (char) (cs[23] ^ 0x8);
        cs[39] = (char) (cs[22] ^ 0x11);
        cs[3] = (char) (cs[15] ^ 0x11);
        cs[30] = (char) (cs[13] ^ 0x1c);
        cs[10] = (char) (cs[1] ^ 0x45);
        cs[16] = (char) (cs[23] ^ 0x3);
        cs[18] = (char) (cs[15] ^ 0x43);
        cs[5] = (char) (cs[33] ^ 0x4);
        cs[41] = (char) (cs[39] ^ 0x5a);
        cs[21] = (char) (cs[12] ^ 0x1b);
        cs[19] = (char) (cs[33] ^ 0x4f);
        cs[7] = (char) (cs[1] ^ 0x46);
        cs[8] = (char) (cs[18] ^ 0x4f);
        cs[32] = (char) (cs[25] ^ 0x46);
        cs[24] = (char) (cs[8] ^ 0x47);
        cs[35] = (char) (cs[40] ^ 0x59);
        cs[37] = (char) (cs[7] ^ 0xb);
        cs[2] = (char) (cs[16] ^ 0x7);
        cs[38] = (char) (cs[16] ^ 0x1e);
        cs[36] = (char) (cs[18] ^ 0x43);
        cs[34] = (char) (cs[33] ^ 0x1a);
        cs[26] = (char) (cs[30] ^ 0x1b);
        cs[11] = (char) (cs[32] ^ 0x63);
        cs[6] = (char) (cs[32] ^ 0xe);
        cs[17] = (char) (cs[6] ^ 0x5a);
        cs[4] = (char) (cs[25] ^ 0x3);
        cs[20] = (char) (cs[32] ^ 0x49);
        cs[0] = (char) (cs[35] ^ 0x1a);
        cs[29] = (char) (cs[7] ^ 0x33);
        cs[27] = (char) (cs[1] ^ 0x4c);
        return cs;
    }

    /**
     * Three-char separator placed between the old and new value in the hotpatch warnings. Slot 1
     * is seeded from 0x07E0 XOR k, and slots 2 and 0 are each derived from slot 1.
     */
    private static char[] separatorChars(int k) {
        char[] cs = new char[3];
        cs[1] = (char) (0x07E0 ^ k);
        cs[2] = (char) (cs[1] ^ 0x1e);
        cs[0] = (char) (cs[1] ^ 0x3);
        return cs;
    }

    /**
     * Gives the issueDesc value that makes checkLegalFromContent accept an item outright. It has
     * 30 slots seeded at slot 0, and since the match uses equals, it must be exact and
     * case-sensitive.
     */
    private char[] trustedIssueDescChars(int k) {
        char[] cs = new char[30];
        cs[0] = (char) (0xEFE ^ k);
        cs[4] = (char) (cs[0] ^ 0xe);
        cs[27] = (char) (cs[0] ^ 0xe);
        cs[6] = (char) (cs[27] ^ 0x41);
        cs[11] = (char) (cs[27] ^ 0x2);
        cs[29] = (char) (cs[11] ^ 0x8);
        cs[23] = (char) (cs[11] ^ 0xf);
        cs[28] = (char) (cs[6] ^ 0x4a);
        cs[9] = (char) (cs[28] ^ 0xa);
        cs[22] = (char) (cs[9] ^ 0x40);
        cs[13] = (char) (cs[27] ^ 0xc);
        cs[1] = (char) (cs[6] ^ 0x4d);
        cs[12] = (char) (cs[13] ^ 0xa);
        cs[8] = (char) (cs[13] ^ 0x1a);
        cs[17] = (char) (cs[8] ^ 0x15);
        cs[21] = (char) (cs[0] ^ 0x4);
        cs[3] = (char) (cs[4] ^ 0x6);
        cs[7] = (char) (cs[27] ^ 0xb);
        cs[15] = (char) (cs[13] ^ 0x11);
        cs[18] = (char) (cs[28] ^ 0x1);
        cs[20] = (char) (cs[3] ^ 0x1a);
        cs[10] = (char) (cs[8] ^ 0x18);
        cs[19] = (char) (cs[22] ^ 0x4f);
        cs[2] = (char) (cs[17] ^ 0x18);
        cs[14] = (char) (cs[21] ^ 0x4b);
        cs[24] = (char) (cs[19] ^ 0x0);
        cs[5] = (char) (cs[1] ^ 0xd);
        cs[16] = (char) (cs[8] ^ 0x1c);
        cs[26] = (char) (cs[29] ^ 0x6);
        cs[25] = (char) (cs[23] ^ 0x10);
        return cs;
    }

    /**
     * Action string for the missing-resId-or-resVersion log, 17 slots seeded at slot 8 from 0xA335
     * XOR k.
     */
    private char[] idEmptyLogActionChars(int k) {
        char[] cs = new char[17];
        cs[8] = (char) (0xA335 ^ k);
        cs[0] = (char) (cs[8] ^ 0x3a);
        cs[6] = (char) (cs[8] ^ 0x2f);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[10] = (char) (cs[3] ^ 0x2d);
        cs[12] = (char) (cs[0] ^ 0x36);
        cs[2] = (char) (cs[3] ^ 0x13);
        cs[14] = (char) (cs[3] ^ 0x4);
        cs[4] = (char) (cs[14] ^ 0x2);
        cs[7] = (char) (cs[0] ^ 0x32);
        cs[1] = (char) (cs[2] ^ 0x15);
        cs[16] = (char) (cs[12] ^ 0x17);
        cs[5] = (char) (cs[6] ^ 0x3a);
        cs[11] = (char) (cs[0] ^ 0x0);
        cs[9] = (char) (cs[0] ^ 0x3f);
        cs[15] = (char) (cs[11] ^ 0x36);
        cs[13] = (char) (cs[8] ^ 0x1b);
        return cs;
    }

    /**
     * Suffix appended after the item in the diff-MD5 message, 75 slots seeded at slot 6.
     */
    private char[] diffMd5MessageSuffixChars(int k) {
        char[] cs = new char[75];
        cs[6] = (char) (0x6F5C ^ k);
        cs[25] = (char) (cs[6] ^ 0x59);
        cs[70] = (char) (cs[25] ^ 0x1a);
        cs[38] = (char) (cs[25] ^ 0x11);
        cs[63] = (char) (cs[25] ^ 0x4);
        cs[3] = (char) (cs[70] ^ 0x19);
        cs[5] = (char) (cs[38] ^ 0xb);
        cs[18] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[63] ^ 0x53);
        cs[33] = (char) (cs[38] ^ 0x3);
        cs[65] = (char) (cs[18] ^ 0xb);
        cs[17] = (char) (cs[63] ^ 0x53);
        cs[4] = (char) (cs[63] ^ 0x16);
        cs[68] = (char) (cs[17] ^ 0x0);
        cs[41] = (char) (cs[68] ^ 0x4f);
        cs[16] = (char) (cs[18] ^ 0x16);
        cs[56] = (char) (cs[1] ^ 0x46);
        cs[12] = (char) (cs[56] ^ 0x22);
        cs[48] = (char) (cs[70] ^ 0x11);
        cs[40] = (char) (cs[68] ^ 0x63);
        cs[71] = (char) (cs[25] ^ 0x7);
        cs[30] = (char) (cs[68] ^ 0x0);
        cs[55] = (char) (cs[3] ^ 0x1d);
        cs[57] = (char) (cs[33] ^ 0x3);
        cs[49] = (char) (cs[30] ^ 0x49);
        cs[14] = (char) (cs[40] ^ 0x63);
        cs[2] = (char) (cs[17] ^ 0x49);
        cs[26] = (char) (cs[56] ^ 0xe);
        cs[28] = (char) (cs[49] ^ 0x5);
        cs[37] = (char) (cs[28] ^ 0x5);
        cs[39] = (char) (cs[71] ^ 0x16);
        cs[46] = (char) (cs[57] ^ 0x12);
        cs[15] = (char) (cs[1] ^ 0x49);
        cs[42] = (char) (cs[5] ^ 0x3);
        cs[67] = (char) (cs[18] ^ 0x11);
        cs[69] = (char) (cs[56] ^ 0x3);
        cs[74] = (char) (cs[46] ^ 0x5a);
        cs[47] = (char) (cs[18] ^ 0x19);
        cs[51] = (char) (cs[68] ^ 0x45);
        cs[58] = (char) (cs[46] ^ 0x21);
        cs[0] = (char) (cs[55] ^ 0x53);
        cs[11] = (char) (cs[58] ^ 0x18);
        cs[43] = (char) (cs[25] ^ 0x3);
        cs[73] = (char) (cs[2] ^ 0x10);
        cs[24] = (char) (cs[0] ^ 0x1a);
        cs[66] = (char) (cs[11] ^ 0x22);
        cs[21] = (char) (cs[74] ^ 0x5a);
        cs[22] = (char) (cs[16] ^ 0xa);
        cs[32] = (char) (cs[74] ^ 0x5a);
        cs[9] = (char) (cs[66] ^ 0x9);
        cs[20] = (char) (cs[41] ^ 0x1f);
        cs[19] = (char) (cs[74] ^ 0x43);
        cs[44] = (char) (cs[42] ^ 0xb);
        cs[50] = (char) (cs[3] ^ 0x0);
        cs[34] = (char) (cs[57] ^ 0xb);
        cs[29] = (char) (cs[51] ^ 0x0);
        cs[62] = (char) (cs[33] ^ 0xc);
        cs[27] = (char) (cs[15] ^ 0x0);
        cs[64] = (char) (cs[63] ^ 0x53);
        cs[31] = (char) (cs[38] ^ 0xf);
        cs[36] = (char) (cs[55] ^ 0xd);
        cs[8] = (char) (cs[46] ^ 0x1d);
        cs[10] = (char) (cs[16] ^ 0x15);
        cs[72] = (char) (cs[28] ^ 0x18);
        cs[52] = (char) (cs[11] ^ 0x20);
        cs[45] = (char) (cs[74] ^ 0x40);
        cs[54] = (char) (cs[50] ^ 0x10);
        cs[23] = (char) (cs[68] ^ 0xc);
        cs[13] = (char) (cs[39] ^ 0x53);
        cs[35] = (char) (cs[24] ^ 0xe);
        cs[53] = (char) (cs[68] ^ 0xe);
        cs[61] = (char) (cs[28] ^ 0x4c);
        cs[60] = (char) (cs[34] ^ 0x1);
        cs[59] = (char) (cs[29] ^ 0x17);
        cs[7] = (char) (cs[38] ^ 0x2);
        return cs;
    }

    /**
     * Log tag for the hotpatch correction warnings, 14 slots seeded at slot 8 from 0xB284 XOR k.
     */
    private static char[] hotpatchTagChars(int k) {
        char[] cs = new char[14];
        cs[8] = (char) (0xB284 ^ k);
        cs[7] = (char) (cs[8] ^ 0x37);
        cs[12] = (char) (cs[8] ^ 0x16);
        cs[11] = (char) (cs[12] ^ 0x12);
        cs[10] = (char) (cs[11] ^ 0x4);
        cs[0] = (char) (cs[11] ^ 0x25);
        cs[3] = (char) (cs[12] ^ 0x12);
        cs[13] = (char) (cs[3] ^ 0x4);
        cs[5] = (char) (cs[10] ^ 0xc);
        cs[4] = (char) (cs[0] ^ 0x29);
        cs[2] = (char) (cs[11] ^ 0xf);
        cs[1] = (char) (cs[3] ^ 0x18);
        cs[6] = (char) (cs[5] ^ 0xa);
        cs[9] = (char) (cs[0] ^ 0x28);
        return cs;
    }

    /**
     * Suffix appended after the item in the missing-resId-or-resVersion message, 41 slots seeded
     * at slot 27.
     */
    private char[] idEmptyMessageSuffixChars(int k) {
        char[] cs = new char[41];
        cs[27] = (char) (0x1C6B ^ k);
        cs[18] = (char) (cs[27] ^ 0x16);
        cs[38] = (char) (cs[18] ^ 0x11);
        cs[12] = (char) (cs[27] ^ 0x53);
        cs[25] = (char) (cs[18] ^ 0x0);
        cs[0] = (char) (cs[12] ^ 0xc);
        cs[23] = (char) (cs[18] ^ 0x16);
        cs[33] = (char) (cs[0] ^ 0x5f);
        cs[39] = (char) (cs[27] ^ 0xa);
        cs[32] = (char) (cs[39] ^ 0x10);
        cs[19] = (char) (cs[38] ^ 0x19);
        cs[35] = (char) (cs[19] ^ 0x8);
        cs[11] = (char) (cs[19] ^ 0x9);
        cs[3] = (char) (cs[27] ^ 0x7);
        cs[8] = (char) (cs[32] ^ 0xc);
        cs[2] = (char) (cs[8] ^ 0xc);
        cs[24] = (char) (cs[11] ^ 0x32);
        cs[10] = (char) (cs[33] ^ 0x3a);
        cs[5] = (char) (cs[11] ^ 0x9);
        cs[20] = (char) (cs[12] ^ 0xe);
        cs[9] = (char) (cs[25] ^ 0x16);
        cs[29] = (char) (cs[33] ^ 0x1c);
        cs[16] = (char) (cs[12] ^ 0x49);
        cs[36] = (char) (cs[9] ^ 0x1e);
        cs[28] = (char) (cs[3] ^ 0x1d);
        cs[4] = (char) (cs[9] ^ 0x16);
        cs[7] = (char) (cs[11] ^ 0x16);
        cs[6] = (char) (cs[16] ^ 0x47);
        cs[31] = (char) (cs[10] ^ 0x69);
        cs[26] = (char) (cs[19] ^ 0x1f);
        cs[13] = (char) (cs[33] ^ 0x1c);
        cs[40] = (char) (cs[3] ^ 0x5a);
        cs[17] = (char) (cs[27] ^ 0x7);
        cs[34] = (char) (cs[35] ^ 0x45);
        cs[21] = (char) (cs[6] ^ 0x5c);
        cs[37] = (char) (cs[24] ^ 0x26);
        cs[1] = (char) (cs[8] ^ 0x45);
        cs[15] = (char) (cs[24] ^ 0x76);
        cs[22] = (char) (cs[34] ^ 0x45);
        cs[30] = (char) (cs[13] ^ 0x1);
        cs[14] = (char) (cs[25] ^ 0x17);
        return cs;
    }
}
