package com.alipay.android.phone.mobilecommon.dynamicrelease.storage;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.BundleUpdate;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.StringUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import java.util.List;

/**
 * Database helper that also decides whether an apply or rollback of a dynamic release resource
 * should go ahead, by comparing the requested version with what is already recorded.
 */
public class DynamicReleaseDatabaseHelper extends SQLiteOpenHelper{

    /**
     * Returns true when applying resourceVersion would change something. Bundles are checked
     * against BundleUpdate.getUpdateBundles(ctx). Other types are checked against the rows
     * returned by query for the same type and name. A null or empty result counts as nothing
     * recorded, so apply is allowed.
     */
    public boolean checkApplyOperationLegal(final Context ctx, final String resourceBizType, final String resourceName, final String resourceVersion) {
        // Each element is XORed from an element set on an earlier line, so the assignments must
        // stay in this order. Moving one before its source would read the default '\0' and change
        // the resulting text.
        char[] cTag = new char[14];
/* 01 */        cTag[2] = (char)(0x7207 ^ 0x7269);
/* 02 */        cTag[6] = (char)(0xd ^ cTag[2]);
/* 03 */        cTag[13] = (char)(0xb ^ cTag[2]);
/* 04 */        cTag[10] = (char)(6 ^ cTag[6]);
/* 05 */        cTag[0] = (char)(0x2a ^ cTag[2]);
/* 06 */        cTag[5] = (char)(0x2d ^ cTag[0]);
/* 07 */        cTag[3] = (char)(0x25 ^ cTag[0]);
/* 08 */        cTag[8] = (char)(6 ^ cTag[6]);
/* 09 */        cTag[12] = (char)(0x1a ^ cTag[5]);
/* 10 */        cTag[4] = (char)(8 ^ cTag[10]);
/* 11 */        cTag[11] = (char)(0x25 ^ cTag[0]);
/* 12 */        cTag[7] = (char)(0x37 ^ cTag[10]);
/* 13 */        cTag[9] = (char)(2 ^ cTag[2]);
/* 14 */        cTag[1] = (char)(0x1c ^ cTag[10]);
/* 15 */        String tag = new String(cTag).intern();
        // Every branch below overwrites this value, so false only survives if a branch is skipped.
        boolean isOk = false;
        //for bundle
        if (TextUtils.equals(resourceBizType, DynamicResourceBizType.BUNDLE.name())) {
            //if the bundle is already at this version, then not update.
            isOk = !TextUtils.equals((String) BundleUpdate.getUpdateBundles(ctx).get(resourceName),resourceVersion);
        } else {
            //check whether the same version resource is downloaded.
            List<DynamicReleaseModel> result = query(resourceBizType, resourceName);
            char[] cQuery = new char[32];
/* 01 */            cQuery[5] = (char)(0xfffffc34 ^ 0xfffffc75);
/* 02 */            cQuery[30] = (char)(0x35 ^ cQuery[5]);
/* 03 */            cQuery[8] = (char)(0x18 ^ cQuery[30]);
/* 04 */            cQuery[29] = (char)(7 ^ cQuery[30]);
/* 05 */            cQuery[13] = (char)(1 ^ cQuery[29]);
/* 06 */            cQuery[19] = (char)(0xd ^ cQuery[5]);
/* 07 */            cQuery[10] = (char)(0x23 ^ cQuery[8]);
/* 08 */            cQuery[28] = (char)(0x1a ^ cQuery[29]);
/* 09 */            cQuery[26] = (char)(0x61 ^ cQuery[5]);
/* 10 */            cQuery[15] = (char)(0x1d ^ cQuery[28]);
/* 11 */            cQuery[20] = (char)(0x45 ^ cQuery[26]);
/* 12 */            cQuery[4] = (char)(2 ^ cQuery[28]);
/* 13 */            cQuery[7] = (char)(0x19 ^ cQuery[28]);
/* 14 */            cQuery[27] = (char)(0x18 ^ cQuery[15]);
/* 15 */            cQuery[0] = (char)(0x22 ^ cQuery[5]);
/* 16 */            cQuery[14] = (char)(0x13 ^ cQuery[13]);
/* 17 */            cQuery[6] = (char)(0x13 ^ cQuery[0]);
/* 18 */            cQuery[2] = (char)(0x11 ^ cQuery[15]);
/* 19 */            cQuery[31] = (char)(0x4e ^ cQuery[29]);
/* 20 */            cQuery[3] = (char)(0x43 ^ cQuery[26]);
/* 21 */            cQuery[12] = (char)(4 ^ cQuery[14]);
/* 22 */            cQuery[16] = (char)(0x19 ^ cQuery[6]);
/* 23 */            cQuery[17] = (char)(0x2e ^ cQuery[5]);
/* 24 */            cQuery[18] = (char)(0x21 ^ cQuery[10]);
/* 25 */            cQuery[25] = (char)(0x5a ^ cQuery[29]);
/* 26 */            cQuery[21] = (char)(0x2b ^ cQuery[19]);
/* 27 */            cQuery[23] = (char)(0xf ^ cQuery[3]);
/* 28 */            cQuery[1] = (char)(0xf ^ cQuery[21]);
/* 29 */            cQuery[9] = (char)(0xd ^ cQuery[30]);
/* 30 */            cQuery[24] = (char)(0x5b ^ cQuery[29]);
/* 31 */            cQuery[11] = (char)(0x17 ^ cQuery[21]);
/* 32 */            cQuery[22] = (char)(0xe ^ cQuery[17]);
            // The query result is logged before any decision, so the log shows the rows the
            // decision was based on.
            LoggerFactory.getTraceLogger().info(tag, new String(cQuery).intern() + StringUtil.collection2String(result));

            //if a resource with the same version is recorded, then not update.
            if (!(result == null || result.isEmpty())){
                // The direction of the scan does not change the outcome, because any single match
                // decides it. Versions [1.0, 2.0] with a request for 2.0 match at index 1, giving
                // false. A request for 3.0 matches nothing, giving true.
                for (int index = result.size() - 1; index >= 0; index--) {
                    DynamicReleaseModel model = result.get(index);
                    // Null entries are skipped. TextUtils.equals treats two nulls as equal, so a
                    // null resourceVersion matches a row whose resVersion is null.
                    if (model != null && TextUtils.equals(model.resVersion, resourceVersion)) {
                        isOk = false;
                        break;
                    }
                    // This is reset to true after each non-matching row. Only the break leaves
                    // false in place, so the result is true exactly when no row carries the
                    // requested version.
                    isOk = true;
                }
            } else
                isOk = true;
        }
        // The same order rule applies here and to the separator arrays below: each element depends
        // on one assigned earlier.
        char[] cCheck = new char[29];
/* 01 */        cCheck[15] = (char)(0x1629 ^ 0x165d);
/* 02 */        cCheck[23] = (char)(0x18 ^ cCheck[15]);
/* 03 */        cCheck[21] = (char)(0x13 ^ cCheck[15]);
/* 04 */        cCheck[19] = (char)(0x20 ^ cCheck[23]);
/* 05 */        cCheck[2] = (char)(0x11 ^ cCheck[15]);
/* 06 */        cCheck[24] = (char)(0x64 ^ cCheck[19]);
/* 07 */        cCheck[11] = (char)(0x17 ^ cCheck[21]);
/* 08 */        cCheck[25] = (char)(0x10 ^ cCheck[15]);
/* 09 */        cCheck[12] = (char)(0x11 ^ cCheck[15]);
/* 10 */        cCheck[6] = (char)(0x3c ^ cCheck[19]);
/* 11 */        cCheck[5] = (char)(0x25 ^ cCheck[25]);
/* 12 */        cCheck[20] = (char)(0x15 ^ cCheck[11]);
/* 13 */        cCheck[4] = (char)(0x2a ^ cCheck[5]);
/* 14 */        cCheck[27] = (char)(4 ^ cCheck[11]);
/* 15 */        cCheck[9] = (char)(0x15 ^ cCheck[23]);
/* 16 */        cCheck[10] = (char)(0x2a ^ cCheck[20]);
/* 17 */        cCheck[28] = (char)(0x4d ^ cCheck[11]);
/* 18 */        cCheck[26] = (char)(0xb ^ cCheck[9]);
/* 19 */        cCheck[3] = (char)(0x22 ^ cCheck[5]);
/* 20 */        cCheck[17] = (char)(0x1f ^ cCheck[6]);
/* 21 */        cCheck[8] = (char)(0x1c ^ cCheck[11]);
/* 22 */        cCheck[7] = (char)(2 ^ cCheck[26]);
/* 23 */        cCheck[22] = (char)(6 ^ cCheck[21]);
/* 24 */        cCheck[18] = (char)(0xb ^ cCheck[2]);
/* 25 */        cCheck[0] = (char)(6 ^ cCheck[2]);
/* 26 */        cCheck[13] = (char)(0x5a ^ cCheck[24]);
/* 27 */        cCheck[16] = (char)(0x19 ^ cCheck[11]);
/* 28 */        cCheck[1] = (char)(0xd ^ cCheck[2]);
/* 29 */        cCheck[14] = (char)(4 ^ cCheck[2]);
        char[] cSep1 = new char[8];
/* 01 */        cSep1[3] = (char)(0xffff8a7d ^ 0xffff8a18);
/* 02 */        cSep1[5] = (char)(0x2c ^ cSep1[3]);
/* 03 */        cSep1[0] = (char)(0x49 ^ cSep1[3]);
/* 04 */        cSep1[4] = (char)(0x3a ^ cSep1[5]);
/* 05 */        cSep1[1] = (char)(0x45 ^ cSep1[3]);
/* 06 */        cSep1[7] = (char)(0x74 ^ cSep1[5]);
/* 07 */        cSep1[6] = (char)(0x48 ^ cSep1[0]);
/* 08 */        cSep1[2] = (char)(0x3b ^ cSep1[5]);
        char[] cSep2 = new char[13];
/* 01 */        cSep2[3] = (char)(0xffffc343 ^ 0xffffc326);
/* 02 */        cSep2[9] = (char)(0xc ^ cSep2[3]);
/* 03 */        cSep2[5] = (char)(0x3f ^ cSep2[9]);
/* 04 */        cSep2[12] = (char)(0x54 ^ cSep2[9]);
/* 05 */        cSep2[7] = (char)(0x17 ^ cSep2[3]);
/* 06 */        cSep2[6] = (char)(0 ^ cSep2[3]);
/* 07 */        cSep2[2] = (char)(0x1b ^ cSep2[9]);
/* 08 */        cSep2[0] = (char)(0x5e ^ cSep2[2]);
/* 09 */        cSep2[8] = (char)(0x1a ^ cSep2[9]);
/* 10 */        cSep2[4] = (char)(0x16 ^ cSep2[6]);
/* 11 */        cSep2[1] = (char)(0x53 ^ cSep2[8]);
/* 12 */        cSep2[11] = (char)(7 ^ cSep2[9]);
/* 13 */        cSep2[10] = (char)(0x1d ^ cSep2[2]);
        char[] cSep3 = new char[8];
/* 01 */        cSep3[1] = (char)(0x1400 ^ 0x143a);
/* 02 */        cSep3[2] = (char)(0x1a ^ cSep3[1]);
/* 03 */        cSep3[3] = (char)(0x42 ^ cSep3[2]);
/* 04 */        cSep3[6] = (char)(0x4e ^ cSep3[1]);
/* 05 */        cSep3[4] = (char)(0x68 ^ cSep3[1]);
/* 06 */        cSep3[5] = (char)(0x37 ^ cSep3[4]);
/* 07 */        cSep3[7] = (char)(7 ^ cSep3[1]);
/* 08 */        cSep3[0] = (char)(0x5d ^ cSep3[6]);
        // Logs the three inputs and the decision at verbose level. It must stay after the branch
        // so that it records the final isOk.
        LoggerFactory.getTraceLogger().verbose(tag, new String(cCheck).intern() + resourceBizType + new String(cSep1).intern() + resourceName + new String(cSep2).intern() + resourceVersion + new String(cSep3).intern() + isOk);
        return isOk;
    }


    /**
     * This mirrors the apply check with the opposite rule. Rollback to resourceVersion is legal
     * only when that version is the one recorded. For bundles it must equal the entry in
     * getUpdateBundles(ctx). For other types at least one queried row must carry it. A null or
     * empty result means rollback is refused.
     */
    public boolean checkRollbackOperationLegal(final Context ctx, final String resourceBizType, final String resourceName, final String resourceVersion) {
        // The assignments depend on earlier elements, so their order must be kept.
        char[] cTag = new char[14];
/* 01 */        cTag[6] = (char)(0x6001 ^ 0x6062);
/* 02 */        cTag[4] = (char)(0xe ^ cTag[6]);
/* 03 */        cTag[8] = (char)(6 ^ cTag[6]);
/* 04 */        cTag[0] = (char)(0x27 ^ cTag[6]);
/* 05 */        cTag[10] = (char)(6 ^ cTag[6]);
/* 06 */        cTag[1] = (char)(0x14 ^ cTag[4]);
/* 07 */        cTag[5] = (char)(0xc ^ cTag[8]);
/* 08 */        cTag[2] = (char)(3 ^ cTag[4]);
/* 09 */        cTag[9] = (char)(5 ^ cTag[5]);
/* 10 */        cTag[11] = (char)(4 ^ cTag[8]);
/* 11 */        cTag[12] = (char)(0x12 ^ cTag[11]);
/* 12 */        cTag[3] = (char)(8 ^ cTag[5]);
/* 13 */        cTag[7] = (char)(0x33 ^ cTag[3]);
/* 14 */        cTag[13] = (char)(0 ^ cTag[10]);
/* 15 */        String tag = new String(cTag).intern();
        // As in the apply check, every branch overwrites this starting value.
        boolean isOk = false;
        //bundle
        if (TextUtils.equals(resourceBizType, DynamicResourceBizType.BUNDLE.name()))
            isOk = TextUtils.equals((String) BundleUpdate.getUpdateBundles(ctx).get(resourceName),resourceVersion);
        else {
            //check whether the same version resource is downloaded.
            List<DynamicReleaseModel> result = query(resourceBizType, resourceName);
            char[] cQuery = new char[35];
/* 001 */            cQuery[30] = (char)(0xffff9afe ^ 0xffff9a92);
/* 002 */            cQuery[34] = (char)(0x51 ^ cQuery[30]);
/* 003 */            cQuery[32] = (char)(0x1f ^ cQuery[30]);
/* 004 */            cQuery[5] = (char)(0x21 ^ cQuery[32]);
/* 005 */            cQuery[15] = (char)(0x37 ^ cQuery[5]);
/* 006 */            cQuery[21] = (char)(0xb ^ cQuery[15]);
/* 007 */            cQuery[18] = (char)(0x11 ^ cQuery[15]);
/* 008 */            cQuery[3] = (char)(0x10 ^ cQuery[32]);
/* 009 */            cQuery[8] = (char)(0x3e ^ cQuery[5]);
/* 010 */            cQuery[19] = (char)(0x1a ^ cQuery[32]);
/* 011 */            cQuery[1] = (char)(0xd ^ cQuery[15]);
/* 012 */            cQuery[22] = (char)(0x38 ^ cQuery[18]);
/* 013 */            cQuery[28] = (char)(0x4c ^ cQuery[15]);
/* 014 */            cQuery[9] = (char)(0x11 ^ cQuery[32]);
/* 015 */            cQuery[2] = (char)(0xc ^ cQuery[19]);
/* 016 */            cQuery[7] = (char)(9 ^ cQuery[15]);
/* 017 */            cQuery[16] = (char)(0x10 ^ cQuery[9]);
/* 018 */            cQuery[29] = (char)(0x42 ^ cQuery[9]);
/* 019 */            cQuery[0] = (char)(0xf ^ cQuery[7]);
/* 020 */            cQuery[12] = (char)(0x19 ^ cQuery[16]);
/* 021 */            cQuery[24] = (char)(0xc ^ cQuery[12]);
/* 022 */            cQuery[27] = (char)(8 ^ cQuery[29]);
/* 023 */            cQuery[26] = (char)(9 ^ cQuery[2]);
/* 024 */            cQuery[13] = (char)(0x3d ^ cQuery[16]);
/* 025 */            cQuery[23] = (char)(9 ^ cQuery[30]);
/* 026 */            cQuery[20] = (char)(0xc ^ cQuery[0]);
/* 027 */            cQuery[25] = (char)(6 ^ cQuery[24]);
/* 028 */            cQuery[11] = (char)(8 ^ cQuery[12]);
/* 029 */            cQuery[4] = (char)(0x4b ^ cQuery[29]);
/* 030 */            cQuery[14] = (char)(4 ^ cQuery[18]);
/* 031 */            cQuery[31] = (char)(0x1a ^ cQuery[32]);
/* 032 */            cQuery[6] = (char)(6 ^ cQuery[31]);
/* 033 */            cQuery[10] = (char)(2 ^ cQuery[3]);
/* 034 */            cQuery[17] = (char)(0x49 ^ cQuery[27]);
/* 035 */            cQuery[33] = (char)(0x54 ^ cQuery[29]);
            // Logs the rows used for the rollback decision before the scan.
            LoggerFactory.getTraceLogger().info(tag, new String(cQuery).intern() + StringUtil.collection2String(result));

            //rollback is only legal when a resource with the same version is recorded.
            if (!(result == null || result.isEmpty())) {
                // Scan direction is irrelevant because the first match decides. Versions [1.0,
                // 2.0] with a request for 1.0 give true. A request for 3.0 gives false.
                for (int index = result.size() - 1; index >= 0; index--) {
                    DynamicReleaseModel model = result.get(index);
                    if (model != null && TextUtils.equals(model.resVersion, resourceVersion)) {
                        isOk = true;
                        break;
                    }
                    // Set after each non-matching row; only the break leaves true in place.
                    isOk = false;
                }
            } else
                isOk = false;
        }
        char[] cCheck = new char[32];
/* 01 */        cCheck[31] = (char)(0xffffedb9 ^ 0xffffed84);
/* 02 */        cCheck[0] = (char)(0x5e ^ cCheck[31]);
/* 03 */        cCheck[23] = (char)(0x58 ^ cCheck[31]);
/* 04 */        cCheck[14] = (char)(0x13 ^ cCheck[0]);
/* 05 */        cCheck[6] = (char)(0x52 ^ cCheck[31]);
/* 06 */        cCheck[3] = (char)(0x5e ^ cCheck[31]);
/* 07 */        cCheck[13] = (char)(0x72 ^ cCheck[31]);
/* 08 */        cCheck[19] = (char)(0x26 ^ cCheck[13]);
/* 09 */        cCheck[8] = (char)(5 ^ cCheck[19]);
/* 10 */        cCheck[10] = (char)(0x11 ^ cCheck[14]);
/* 11 */        cCheck[17] = (char)(0x2e ^ cCheck[13]);
/* 12 */        cCheck[28] = (char)(7 ^ cCheck[0]);
/* 13 */        cCheck[15] = (char)(0 ^ cCheck[23]);
/* 14 */        cCheck[16] = (char)(0x13 ^ cCheck[10]);
/* 15 */        cCheck[27] = (char)(0x47 ^ cCheck[6]);
/* 16 */        cCheck[9] = (char)(7 ^ cCheck[15]);
/* 17 */        cCheck[30] = (char)(0x15 ^ cCheck[10]);
/* 18 */        cCheck[24] = (char)(4 ^ cCheck[0]);
/* 19 */        cCheck[12] = (char)(0x56 ^ cCheck[31]);
/* 20 */        cCheck[2] = (char)(4 ^ cCheck[17]);
/* 21 */        cCheck[5] = (char)(0x20 ^ cCheck[16]);
/* 22 */        cCheck[4] = (char)(0xa ^ cCheck[17]);
/* 23 */        cCheck[18] = (char)(0x16 ^ cCheck[9]);
/* 24 */        cCheck[7] = (char)(0xf ^ cCheck[0]);
/* 25 */        cCheck[11] = (char)(6 ^ cCheck[2]);
/* 26 */        cCheck[26] = (char)(0 ^ cCheck[7]);
/* 27 */        cCheck[20] = (char)(0xa ^ cCheck[23]);
/* 28 */        cCheck[21] = (char)(0xa ^ cCheck[28]);
/* 29 */        cCheck[25] = (char)(4 ^ cCheck[15]);
/* 30 */        cCheck[1] = (char)(3 ^ cCheck[12]);
/* 31 */        cCheck[29] = (char)(0x13 ^ cCheck[25]);
/* 32 */        cCheck[22] = (char)(0x23 ^ cCheck[6]);
        char[] cSep1 = new char[8];
/* 01 */        cSep1[2] = (char)(0xffffd0c5 ^ 0xffffd0b7);
/* 02 */        cSep1[1] = (char)(0x52 ^ cSep1[2]);
/* 03 */        cSep1[5] = (char)(0x69 ^ cSep1[1]);
/* 04 */        cSep1[4] = (char)(1 ^ cSep1[2]);
/* 05 */        cSep1[3] = (char)(0x2c ^ cSep1[5]);
/* 06 */        cSep1[6] = (char)(0x2d ^ cSep1[5]);
/* 07 */        cSep1[0] = (char)(0x5e ^ cSep1[2]);
/* 08 */        cSep1[7] = (char)(0x58 ^ cSep1[3]);
        char[] cSep2 = new char[13];
/* 01 */        cSep2[7] = (char)(0xffffa713 ^ 0xffffa761);
/* 02 */        cSep2[3] = (char)(0x17 ^ cSep2[7]);
/* 03 */        cSep2[0] = (char)(0x49 ^ cSep2[3]);
/* 04 */        cSep2[12] = (char)(0x58 ^ cSep2[3]);
/* 05 */        cSep2[5] = (char)(0x6b ^ cSep2[12]);
/* 06 */        cSep2[9] = (char)(0x1b ^ cSep2[7]);
/* 07 */        cSep2[2] = (char)(0x24 ^ cSep2[5]);
/* 08 */        cSep2[10] = (char)(0xa ^ cSep2[3]);
/* 09 */        cSep2[11] = (char)(0x1c ^ cSep2[7]);
/* 10 */        cSep2[1] = (char)(0x1d ^ cSep2[12]);
/* 11 */        cSep2[6] = (char)(0x17 ^ cSep2[2]);
/* 12 */        cSep2[4] = (char)(0x1a ^ cSep2[9]);
/* 13 */        cSep2[8] = (char)(0x53 ^ cSep2[1]);
        char[] cSep3 = new char[8];
/* 01 */        cSep3[4] = (char)(0x79db ^ 0x7989);
/* 02 */        cSep3[6] = (char)(0x26 ^ cSep3[4]);
/* 03 */        cSep3[2] = (char)(0x72 ^ cSep3[4]);
/* 04 */        cSep3[3] = (char)(0x42 ^ cSep3[2]);
/* 05 */        cSep3[0] = (char)(0x5d ^ cSep3[6]);
/* 06 */        cSep3[1] = (char)(0x4e ^ cSep3[6]);
/* 07 */        cSep3[5] = (char)(0x4c ^ cSep3[0]);
/* 08 */        cSep3[7] = (char)(0x6f ^ cSep3[4]);
        // Logs inputs and outcome after the decision, in the same layout as the apply check.
        LoggerFactory.getTraceLogger().verbose(tag, new String(cCheck).intern() + resourceBizType + new String(cSep1).intern() + resourceName + new String(cSep2).intern() + resourceVersion + new String(cSep3).intern() + isOk);
        return isOk;
    }
}
