/*
 * Handles hot-patch release instructions and hot-patch rollback bookkeeping. processResInfo either
 * downloads the first delivered item or, for a rollback that carries no items, builds a rollback
 * entity from the running hot-patch version. It then passes the result to the shared
 * DynamicReleaseCenterOperator.processEntities. After a matching download whose trigger equals a
 * built-in name, it also makes one reflective call. processRollbackInfo rewrites one log parameter
 * of queued and rollback entities by comparing it right-aligned against the current hot-patch
 * description, and writes a behaviour log for changed rollback entities. The log tag, messages,
 * trigger name, reflective target and parameter key are built at run time by private methods that
 * fill char arrays by XOR from a single seed.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.hotpatch;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.DynamicReleaseCenterOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.IResOperator;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.RequestInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceInfo;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so an instance can be reused freely; the state it touches lives behind
 * DynamicReleaseCenterOperator.getInstance(context) and LoggerFactory.
 */
public class HotPatchOperator implements IResOperator {

    @Override
    public void processResInfo(Context context, RequestInfo requestInfo, DynamicResourceInfo sourceInfo, List<DynamicResourceItem> bizResourceItems) {
        // The tools and main process checks below only choose a warning to log; processing
        // continues in every process.
        final boolean processTool = LoggerFactory.getProcessInfo().isToolsProcess();
        // The tag is rebuilt and interned on each call and used for every warning this method
        // writes.
        final String logTag = new String(decodeLogTag(2037635561 - 810470193 - 12)).intern();
        
        // Because of the else-if, a process that reports as both tools and main gets only the
        // tools warning.
        if (processTool) {
            TraceLogger.w(logTag, new String(decodeToolsProcessWarning(282088201 - -1187157903 - 93)).intern());
        } else if (LoggerFactory.getProcessInfo().isMainProcess()) {
            TraceLogger.w(logTag, new String(decodeMainProcessWarning(210570841 + 1291375305 - 31)).intern());
        }
        
        String bizType = sourceInfo.bizType.name();
        String version = sourceInfo.version;
        // Starts as the delivered version and is replaced only when a rollback arrives with no
        // items.
        String entityVersion = version;
        List<DynamicReleaseEntity> rollbackEntities = null;
        List<DynamicResourceItem> downloadItems = null;
        
        // Three cases: a rollback with items downloads the first item, a rollback without items
        // builds an entity locally with no download, and an upgrade downloads the first item.
        if (sourceInfo.rollback) {
            if (bizResourceItems != null && !bizResourceItems.isEmpty()) {
                // 取回滚包的第一个并拉取回滚包资源
                downloadItems = new ArrayList<DynamicResourceItem>(1);
                // Only the first item is kept; any further items in the list are ignored.
                downloadItems.add(bizResourceItems.get(0));
            } else {
                // 没有回滚包时，按当前热补丁版本生成回滚实体
                String logVersion = LoggerFactory.getLogContext().getHotpatchVersion();
                // Reports the rollback against the installed hot-patch version rather than
                // sourceInfo.version, so processEntities receives the version actually running.
                entityVersion = logVersion;
                // The same version fills the first three constructor arguments and the remaining
                // three are null.
                DynamicReleaseEntity patchEntityRollback = 
                        new DynamicReleaseEntity(logVersion, logVersion, logVersion, null, null, null);
                // Carries the server's quick-rollback flag onto the locally built entity.
                patchEntityRollback.setQuickRollback(sourceInfo.quickRollback);
                rollbackEntities = new ArrayList<DynamicReleaseEntity>();
                rollbackEntities.add(patchEntityRollback);
            }
        } else {
            // 升级操作，取下发列表的第一个并下载
            downloadItems = new ArrayList<DynamicResourceItem>(1);
            // Same single-item rule as the rollback branch; with an empty list get(0) throws
            // IndexOutOfBoundsException.
            downloadItems.add(bizResourceItems.get(0));
        }
        
        // True only in the rollback-without-items case, since both other branches add exactly one
        // item; the return skips the download and hands over the rollback list with no patch list
        // and no trigger.
        if (downloadItems == null || downloadItems.isEmpty()) {
            DynamicReleaseCenterOperator.getInstance(context)
                .processEntities(bizType, entityVersion, 0, null, rollbackEntities, null);
            return;
        }

        // 下载补丁文件，目前一次只有一个资源包的补丁文件
        List<DynamicReleaseEntity> patchEntities = 
                DynamicReleaseCenterOperator.getInstance(context).getResourceFetcher().
                    downloadItems(sourceInfo, downloadItems, new RequestInfo(), 0L, 0, null);
        // The download counts as successful only when a list comes back with one entity per
        // requested item, here exactly one; otherwise the warning in the else branch lists what
        // did come back.
        if (patchEntities != null && downloadItems.size() == patchEntities.size()) {

            // The built-in name is the receiver, so a null requestInfo.trigger yields false
            // instead of a NullPointerException, and the match ignores case.
            if (new String(decodeTriggerName(549420457 + 1098664544 - 64)).intern().equalsIgnoreCase(requestInfo.trigger)) {
                try {
                    // patchEntities holds exactly one entity here, because its size was checked
                    // against the one-item download list.
                    DynamicReleaseEntity entity = patchEntities.get(0);
                    // Calls the named method by reflection with the context and the entity's
                    // version, location and issue description; any Throwable, including a missing
                    // class or method, is only logged, so processEntities below still runs.
                    ReflectUtil.invokeMethod(
                            new String(decodeTargetClassName(2061743351 - 685830444 - 107)).intern(), 
                            new String(decodeTargetMethodName(81 - 1615461619 ^ 0xde080b73)).intern(), 
                            new Class[] {Context.class, String.class, String.class, String.class}, 
                            new Object[] {context, entity.getDynamicReleaseVersion(), entity.getLocation(), entity.getIssueDesc()});
                } catch (Throwable e) {
                    TraceLogger.w(logTag, e);
                }
            }
            // Runs after the optional reflective call whether or not it succeeded, passing the
            // downloaded entities, no rollback list, and the original trigger.
            DynamicReleaseCenterOperator.getInstance(context)
                .processEntities(bizType, entityVersion, 0, patchEntities, null, requestInfo.trigger);
        } else {
            // Only the warning is written on a failed or mismatched download; processEntities is
            // not called on this path.
            TraceLogger.w(logTag, new String(decodeDownloadFailurePrefix(44 - 814837251 ^ 0xe671ad22)).intern()
                + StringUtil.collection2String(patchEntities)
                + new String(decodeDownloadFailureSuffix(884597699 - 409923083 - 57)).intern());
        }
    }

    /**
     * Applies the same right-aligned digit rewrite to the queued and the rollback entities, but
     * only rollback entities get a behaviour log; e is passed only to that log.
     */
    public void processRollbackInfo(List<DynamicReleaseEntity> rollbackList, List<DynamicReleaseEntity> queueList, 
                                    String bizType, Throwable e) {
        // The key is built once per call and used for every map lookup and write below.
        String key = new String(decodeDescKey(18 - 1703671586 ^ 0x849d2cba)).intern();
        
        // A null or empty queue is skipped without error.
        if (queueList != null && !queueList.isEmpty()) {
            for (DynamicReleaseEntity queue : queueList) {
                Map<String, String> tempMap = queue.getLogParams();
                // The bizType test does not change inside the loop, so any bizType other than
                // HOTPATCH leaves every map untouched.
                if (DynamicResourceBizType.HOTPATCH.name().equals(bizType) &&
                        tempMap != null && tempMap.containsKey(key)) {
                    String desc = LoggerFactory.getLogContext().getHotpatchDesc();
                    String avgDesc = tempMap.get(key);
                    // Nothing is rewritten when either string is empty or when both are equal.
                    if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(avgDesc) && !desc.equals(avgDesc)) {
                        StringBuilder sb = new StringBuilder();
                        // Walks desc from its right end and aligns avgDesc to the right, padding
                        // it with '0' on the left; the result always has desc.length() chars, and
                        // any extra leading chars of a longer avgDesc are dropped.
                        for (int i = 0; i < desc.length(); i++) {
                            char cd = desc.charAt(desc.length() - 1 - i);
                            char ca = '0';
                            if (i < avgDesc.length()) {
                                ca = avgDesc.charAt(avgDesc.length() - 1 - i);
                            }
                            // A desc char is kept only where avgDesc has '0' and desc differs;
                            // every other position becomes '0'. For example, desc "1101" with
                            // avgDesc "101" gives "1000", since only the padded leftmost position
                            // keeps desc's '1'.
                            if ('0' == ca && ca != cd) {
                                // Prepending while walking right to left leaves the result in
                                // desc's own left-to-right order.
                                sb.insert(0, cd);
                            } else {
                                sb.insert(0, '0');
                            }
                        }
                        // Overwrites the key's value in the map returned by getLogParams.
                        tempMap.put(key, sb.toString());
                    }
                }
            }
        }
        
        // Same guard and rewrite as the queue loop above, followed by a behaviour log for each
        // entity that was changed.
        if (rollbackList != null && !rollbackList.isEmpty()) {
            for (DynamicReleaseEntity rollback : rollbackList) {
                Map<String, String> tempMap = rollback.getLogParams();
                if (DynamicResourceBizType.HOTPATCH.name().equals(bizType) && 
                        tempMap != null && tempMap.containsKey(key)) {
                    String desc = LoggerFactory.getLogContext().getHotpatchDesc();
                    String avgDesc = tempMap.get(key);
                    if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(avgDesc) && !desc.equals(avgDesc)) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < desc.length(); i++) {
                            char cd = desc.charAt(desc.length() - 1 - i);
                            char ca = '0';
                            if (i < avgDesc.length()) {
                                ca = avgDesc.charAt(avgDesc.length() - 1 - i);
                            }
                            // Same keep-or-zero rule as the queue loop: with desc "0110" and
                            // avgDesc "0100" the result is "0010".
                            if ('0' == ca && ca != cd) {
                                sb.insert(0, cd);
                            } else {
                                sb.insert(0, '0');
                            }
                        }
                        tempMap.put(key, sb.toString());
                        
                        // The running hot-patch version fills both version arguments, and tempMap
                        // already holds the rewritten value when it is logged; entities that fail
                        // any guard produce no log.
                        String version = LoggerFactory.getLogContext().getHotpatchVersion();
                        DynamicReleaseBehaveLogger.writeLog(
                                bizType, version, version, 0,
                                new String(decodeRollbackLogMessage(1587530194 + 540255318 - 117)).intern(), e, tempMap);
                    }
                }
            }
        }
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeToolsProcessWarning(int seed) {
        // Fills a 33-char array; the (char) cast keeps only the low 16 bits of the first XOR, so
        // only the low half of the seed matters.
        char[] buf = new char[33];
        // The seed enters only here; the following statements XOR small constants onto elements
        // set above them, so their order matters, since an unset element reads as '\0'.
        buf[4] = (char)(0xffffea5e ^ seed);
        buf[20] = (char)(buf[4] ^ 17);
        buf[26] = (char)(buf[20] ^ 4);
        buf[12] = (char)(buf[26] ^ 17);
        buf[1] = (char)(buf[4] ^ 23);
        buf[28] = (char)(buf[12] ^ 14);
        buf[2] = (char)(buf[4] ^ 10);
        buf[31] = (char)(buf[26] ^ 3);
        buf[19] = (char)(buf[1] ^ 82);
        buf[7] = (char)(buf[4] ^ 69);
        buf[17] = (char)(buf[7] ^ 73);
        buf[6] = (char)(buf[4] ^ 22);
        buf[9] = (char)(buf[26] ^ 31);
        buf[10] = (char)(buf[19] ^ 84);
        buf[8] = (char)(buf[9] ^ 7);
        buf[16] = (char)(buf[6] ^ 83);
        buf[24] = (char)(buf[6] ^ 0);
        buf[30] = (char)(buf[8] ^ 13);
        buf[18] = (char)(buf[8] ^ 6);
        buf[27] = (char)(buf[24] ^ 1);
        buf[23] = (char)(buf[31] ^ 31);
        buf[11] = (char)(buf[17] ^ 25);
        buf[13] = (char)(buf[16] ^ 84);
        buf[15] = (char)(buf[20] ^ 28);
        buf[25] = (char)(buf[28] ^ 79);
        buf[29] = (char)(buf[16] ^ 67);
        buf[32] = (char)(buf[2] ^ 28);
        buf[5] = (char)(buf[17] ^ 26);
        buf[21] = (char)(buf[32] ^ 28);
        buf[14] = (char)(buf[19] ^ 67);
        buf[3] = (char)(buf[18] ^ 13);
        buf[0] = (char)(buf[32] ^ 3);
        buf[22] = (char)(buf[9] ^ 0);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private static char[] decodeRollbackLogMessage(int seed) {
        // Static, like decodeDescKey, and used only by processRollbackInfo to build the behaviour
        // log message; produces 17 chars.
        char[] buf = new char[17];
        // The seed enters only through buf[14], and each later statement reads an element written
        // before it.
        buf[14] = (char)(0x6ddc ^ seed);
        buf[11] = (char)(buf[14] ^ 61);
        buf[15] = (char)(buf[11] ^ 38);
        buf[13] = (char)(buf[14] ^ 2);
        buf[10] = (char)(buf[13] ^ 50);
        buf[7] = (char)(buf[11] ^ 51);
        buf[1] = (char)(buf[10] ^ 43);
        buf[5] = (char)(buf[14] ^ 19);
        buf[0] = (char)(buf[7] ^ 50);
        buf[9] = (char)(buf[13] ^ 1);
        buf[12] = (char)(buf[1] ^ 17);
        buf[6] = (char)(buf[15] ^ 50);
        buf[8] = (char)(buf[6] ^ 47);
        buf[3] = (char)(buf[8] ^ 27);
        buf[2] = (char)(buf[13] ^ 12);
        buf[4] = (char)(buf[9] ^ 24);
        buf[16] = (char)(buf[12] ^ 0);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeMainProcessWarning(int seed) {
        // Produces the 32-char warning that processResInfo logs in the main process.
        char[] buf = new char[32];
        // The seed enters only through buf[9]; changing it shifts every char derived from that
        // slot through the chains below.
        buf[9] = (char)(0xffffe16c ^ seed);
        buf[26] = (char)(buf[9] ^ 29);
        buf[21] = (char)(buf[26] ^ 19);
        buf[12] = (char)(buf[26] ^ 19);
        buf[8] = (char)(buf[12] ^ 9);
        buf[10] = (char)(buf[8] ^ 28);
        buf[3] = (char)(buf[9] ^ 12);
        buf[20] = (char)(buf[26] ^ 31);
        buf[23] = (char)(buf[12] ^ 15);
        buf[18] = (char)(buf[26] ^ 28);
        buf[15] = (char)(buf[18] ^ 6);
        buf[4] = (char)(buf[20] ^ 8);
        buf[30] = (char)(buf[12] ^ 18);
        buf[6] = (char)(buf[10] ^ 7);
        buf[22] = (char)(buf[20] ^ 4);
        buf[17] = (char)(buf[22] ^ 0);
        buf[28] = (char)(buf[9] ^ 12);
        buf[1] = (char)(buf[17] ^ 27);
        buf[7] = (char)(buf[21] ^ 65);
        buf[0] = (char)(buf[4] ^ 21);
        buf[13] = (char)(buf[0] ^ 4);
        buf[11] = (char)(buf[23] ^ 30);
        buf[29] = (char)(buf[8] ^ 13);
        buf[25] = (char)(buf[15] ^ 24);
        buf[19] = (char)(buf[0] ^ 80);
        buf[24] = (char)(buf[19] ^ 0);
        buf[14] = (char)(buf[6] ^ 16);
        buf[5] = (char)(buf[14] ^ 16);
        buf[27] = (char)(buf[28] ^ 12);
        buf[2] = (char)(buf[4] ^ 10);
        buf[16] = (char)(buf[4] ^ 69);
        buf[31] = (char)(buf[29] ^ 22);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeLogTag(int seed) {
        // Produces the 14-char tag used by every TraceLogger call in processResInfo.
        char[] buf = new char[14];
        // The seed enters only through buf[13]; the caller passes a constant expression, so the
        // result is the same on every call.
        buf[13] = (char)(0xec9 ^ seed);
        buf[5] = (char)(buf[13] ^ 12);
        buf[7] = (char)(buf[13] ^ 55);
        buf[8] = (char)(buf[13] ^ 0);
        buf[9] = (char)(buf[8] ^ 9);
        buf[6] = (char)(buf[5] ^ 10);
        buf[12] = (char)(buf[5] ^ 26);
        buf[4] = (char)(buf[5] ^ 4);
        buf[3] = (char)(buf[9] ^ 13);
        buf[2] = (char)(buf[7] ^ 60);
        buf[11] = (char)(buf[4] ^ 12);
        buf[0] = (char)(buf[5] ^ 45);
        buf[10] = (char)(buf[3] ^ 4);
        buf[1] = (char)(buf[11] ^ 24);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeTargetClassName(int seed) {
        // Produces the 89-char class name passed to ReflectUtil.invokeMethod; its length must
        // match the number of slots filled below.
        char[] buf = new char[89];
        // The seed enters only through buf[9], and later statements read only slots that were
        // already written.
        buf[9] = (char)(0xffffc319 ^ seed);
        buf[35] = (char)(buf[9] ^ 22);
        buf[52] = (char)(buf[9] ^ 87);
        buf[5] = (char)(buf[9] ^ 21);
        buf[80] = (char)(buf[52] ^ 126);
        buf[86] = (char)(buf[5] ^ 31);
        buf[26] = (char)(buf[52] ^ 65);
        buf[51] = (char)(buf[80] ^ 53);
        buf[12] = (char)(buf[5] ^ 2);
        buf[71] = (char)(buf[80] ^ 126);
        buf[18] = (char)(buf[12] ^ 64);
        buf[75] = (char)(buf[9] ^ 9);
        buf[48] = (char)(buf[12] ^ 11);
        buf[28] = (char)(buf[71] ^ 71);
        buf[39] = (char)(buf[26] ^ 22);
        buf[65] = (char)(buf[28] ^ 29);
        buf[43] = (char)(buf[39] ^ 16);
        buf[72] = (char)(buf[52] ^ 102);
        buf[13] = (char)(buf[51] ^ 1);
        buf[37] = (char)(buf[48] ^ 75);
        buf[19] = (char)(buf[48] ^ 21);
        buf[73] = (char)(buf[37] ^ 65);
        buf[41] = (char)(buf[51] ^ 4);
        buf[77] = (char)(buf[71] ^ 90);
        buf[59] = (char)(buf[80] ^ 35);
        buf[69] = (char)(buf[80] ^ 51);
        buf[16] = (char)(buf[80] ^ 57);
        buf[15] = (char)(buf[9] ^ 22);
        buf[53] = (char)(buf[5] ^ 28);
        buf[61] = (char)(buf[59] ^ 1);
        buf[58] = (char)(buf[80] ^ 35);
        buf[74] = (char)(buf[86] ^ 7);
        buf[7] = (char)(buf[16] ^ 25);
        buf[0] = (char)(buf[43] ^ 10);
        buf[38] = (char)(buf[65] ^ 16);
        buf[82] = (char)(buf[59] ^ 28);
        buf[6] = (char)(buf[39] ^ 16);
        buf[11] = (char)(buf[35] ^ 14);
        buf[66] = (char)(buf[52] ^ 94);
        buf[8] = (char)(buf[13] ^ 5);
        buf[46] = (char)(buf[71] ^ 75);
        buf[17] = (char)(buf[28] ^ 13);
        buf[78] = (char)(buf[15] ^ 12);
        buf[47] = (char)(buf[19] ^ 28);
        buf[30] = (char)(buf[53] ^ 21);
        buf[63] = (char)(buf[6] ^ 1);
        buf[85] = (char)(buf[19] ^ 3);
        buf[50] = (char)(buf[48] ^ 22);
        buf[84] = (char)(buf[52] ^ 75);
        buf[14] = (char)(buf[7] ^ 2);
        buf[20] = (char)(buf[12] ^ 6);
        buf[45] = (char)(buf[30] ^ 23);
        buf[87] = (char)(buf[48] ^ 10);
        buf[64] = (char)(buf[77] ^ 27);
        buf[4] = (char)(buf[61] ^ 19);
        buf[29] = (char)(buf[11] ^ 13);
        buf[42] = (char)(buf[9] ^ 20);
        buf[32] = (char)(buf[74] ^ 27);
        buf[40] = (char)(buf[46] ^ 11);
        buf[24] = (char)(buf[40] ^ 64);
        buf[79] = (char)(buf[66] ^ 24);
        buf[70] = (char)(buf[61] ^ 26);
        buf[60] = (char)(buf[85] ^ 28);
        buf[10] = (char)(buf[50] ^ 93);
        buf[62] = (char)(buf[87] ^ 65);
        buf[23] = (char)(buf[9] ^ 28);
        buf[81] = (char)(buf[23] ^ 23);
        buf[2] = (char)(buf[73] ^ 2);
        buf[49] = (char)(buf[39] ^ 24);
        buf[56] = (char)(buf[26] ^ 12);
        buf[31] = (char)(buf[73] ^ 12);
        buf[25] = (char)(buf[87] ^ 2);
        buf[1] = (char)(buf[48] ^ 10);
        buf[22] = (char)(buf[24] ^ 64);
        buf[68] = (char)(buf[70] ^ 28);
        buf[54] = (char)(buf[28] ^ 27);
        buf[57] = (char)(buf[1] ^ 10);
        buf[55] = (char)(buf[25] ^ 2);
        buf[36] = (char)(buf[32] ^ 1);
        buf[34] = (char)(buf[13] ^ 9);
        buf[76] = (char)(buf[39] ^ 24);
        buf[88] = (char)(buf[58] ^ 1);
        buf[21] = (char)(buf[59] ^ 28);
        buf[33] = (char)(buf[45] ^ 31);
        buf[3] = (char)(buf[14] ^ 92);
        buf[27] = (char)(buf[22] ^ 12);
        buf[67] = (char)(buf[42] ^ 12);
        buf[44] = (char)(buf[12] ^ 13);
        buf[83] = (char)(buf[45] ^ 17);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeTargetMethodName(int seed) {
        // Produces the 18-char method name used together with the class name in the reflective
        // call.
        char[] buf = new char[18];
        // The seed enters only through buf[9]; buf[15] copies it by XOR with 0 and then serves as
        // a second root for the chains.
        buf[9] = (char)(0x84c ^ seed);
        buf[15] = (char)(buf[9] ^ 0);
        buf[1] = (char)(buf[9] ^ 21);
        buf[0] = (char)(buf[15] ^ 18);
        buf[11] = (char)(buf[0] ^ 16);
        buf[5] = (char)(buf[1] ^ 60);
        buf[12] = (char)(buf[11] ^ 11);
        buf[3] = (char)(buf[0] ^ 1);
        buf[8] = (char)(buf[11] ^ 19);
        buf[14] = (char)(buf[15] ^ 21);
        buf[6] = (char)(buf[15] ^ 14);
        buf[16] = (char)(buf[0] ^ 7);
        buf[17] = (char)(buf[11] ^ 6);
        buf[2] = (char)(buf[3] ^ 29);
        buf[7] = (char)(buf[17] ^ 17);
        buf[10] = (char)(buf[15] ^ 21);
        buf[4] = (char)(buf[11] ^ 6);
        buf[13] = (char)(buf[0] ^ 32);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeDownloadFailureSuffix(int seed) {
        // Produces the 8-char text appended after the entity list in the download warning.
        char[] buf = new char[8];
        // The seed enters only through buf[6]; buf[5] copies buf[1] unchanged by XOR with 0.
        buf[6] = (char)(0xfffff511 ^ seed);
        buf[7] = (char)(buf[6] ^ 64);
        buf[1] = (char)(buf[6] ^ 28);
        buf[4] = (char)(buf[7] ^ 91);
        buf[5] = (char)(buf[1] ^ 0);
        buf[2] = (char)(buf[7] ^ 75);
        buf[0] = (char)(buf[2] ^ 69);
        buf[3] = (char)(buf[2] ^ 17);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeTriggerName(int seed) {
        // Produces the 8-char trigger name that processResInfo compares, ignoring case, with
        // requestInfo.trigger.
        char[] buf = new char[8];
        // The seed enters only through buf[2]; the other seven slots are fixed XOR offsets from
        // slots set above them.
        buf[2] = (char)(0xffffc7aa ^ seed);
        buf[6] = (char)(buf[2] ^ 17);
        buf[0] = (char)(buf[6] ^ 32);
        buf[1] = (char)(buf[2] ^ 6);
        buf[7] = (char)(buf[2] ^ 26);
        buf[5] = (char)(buf[7] ^ 28);
        buf[3] = (char)(buf[2] ^ 12);
        buf[4] = (char)(buf[5] ^ 19);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private char[] decodeDownloadFailurePrefix(int seed) {
        // Produces the 41-char text placed before the entity list in the download warning.
        char[] buf = new char[41];
        // The seed enters only through buf[14]; the statements below read slots assigned before
        // them, so they cannot be reordered freely.
        buf[14] = (char)(0x3f63 ^ seed);
        buf[13] = (char)(buf[14] ^ 11);
        buf[16] = (char)(buf[14] ^ 6);
        buf[38] = (char)(buf[14] ^ 12);
        buf[33] = (char)(buf[13] ^ 5);
        buf[22] = (char)(buf[33] ^ 70);
        buf[37] = (char)(buf[33] ^ 3);
        buf[5] = (char)(buf[33] ^ 21);
        buf[21] = (char)(buf[16] ^ 85);
        buf[30] = (char)(buf[38] ^ 5);
        buf[31] = (char)(buf[14] ^ 12);
        buf[1] = (char)(buf[38] ^ 22);
        buf[20] = (char)(buf[38] ^ 77);
        buf[11] = (char)(buf[20] ^ 72);
        buf[34] = (char)(buf[22] ^ 65);
        buf[32] = (char)(buf[1] ^ 82);
        buf[24] = (char)(buf[34] ^ 5);
        buf[0] = (char)(buf[11] ^ 17);
        buf[40] = (char)(buf[32] ^ 0);
        buf[23] = (char)(buf[21] ^ 27);
        buf[17] = (char)(buf[13] ^ 5);
        buf[19] = (char)(buf[5] ^ 91);
        buf[18] = (char)(buf[31] ^ 11);
        buf[6] = (char)(buf[18] ^ 28);
        buf[4] = (char)(buf[19] ^ 77);
        buf[36] = (char)(buf[31] ^ 8);
        buf[8] = (char)(buf[6] ^ 28);
        buf[29] = (char)(buf[1] ^ 29);
        buf[39] = (char)(buf[17] ^ 92);
        buf[35] = (char)(buf[8] ^ 6);
        buf[7] = (char)(buf[24] ^ 44);
        buf[27] = (char)(buf[20] ^ 71);
        buf[9] = (char)(buf[1] ^ 6);
        buf[15] = (char)(buf[9] ^ 61);
        buf[10] = (char)(buf[7] ^ 56);
        buf[12] = (char)(buf[34] ^ 21);
        buf[25] = (char)(buf[39] ^ 85);
        buf[28] = (char)(buf[12] ^ 24);
        buf[3] = (char)(buf[16] ^ 13);
        buf[2] = (char)(buf[40] ^ 79);
        buf[26] = (char)(buf[22] ^ 87);
        return buf;
    }
    
    // Decodes an obfuscated string from the given seed
    private static char[] decodeDescKey(int seed) {
        // Static and used only by processRollbackInfo to build the 9-char log-parameter key.
        char[] buf = new char[9];
        // The seed enters only through buf[8], and buf[2] and buf[7] are both set from it with the
        // same offset.
        buf[8] = (char)(0x2429 ^ seed);
        buf[6] = (char)(buf[8] ^ 6);
        buf[2] = (char)(buf[8] ^ 16);
        buf[7] = (char)(buf[8] ^ 16);
        buf[3] = (char)(buf[8] ^ 22);
        buf[1] = (char)(buf[6] ^ 22);
        buf[0] = (char)(buf[8] ^ 10);
        buf[5] = (char)(buf[3] ^ 49);
        buf[4] = (char)(buf[7] ^ 22);
        return buf;
    }
}
