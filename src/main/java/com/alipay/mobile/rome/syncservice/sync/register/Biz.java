/*
 * Holds one business config entry and turns a separator-delimited config string into it. parse
 * splits the string into seven ordered fields (name, version, four flags, dimension). When too few
 * fields are present it logs and returns null. On a parse failure it logs, reports the bad string
 * upstream through the link sync manager, and returns null. Equality and hashing use only the name
 * and the four flags, so two entries that differ only in version or dimension count as equal.
 * toString joins the same seven fields in the same order with a separator character.
 */
package com.alipay.mobile.rome.syncservice.sync.register;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;

import java.util.Arrays;

/**
 * 业务配置
 */
public final class Biz {

    /**
     * 用户维度，还是设备维度
     */
    public enum BizDimeEnum {
        USER,   // 用户维度
        DEVICE, // 设备维度
        NULL
        ;

        /**
         * Maps a dimension name to its constant by exact text match against the constant names;
         * null, lower-case or unknown text all give NULL, so parse never fails on this field.
         */
        public static BizDimeEnum getDime(String dime) {
            if (TextUtils.equals(dime, DEVICE.toString())) {
                return DEVICE;
            } else if (TextUtils.equals(dime, USER.toString())) {
                return USER;
            } else {
                return NULL;
            }
        }

        /**
         * Numeric form of the same mapping: 1 is USER, 2 is DEVICE, and any other value, including
         * 0 and negatives, is NULL.
         */
        public static BizDimeEnum getDime(int dime) {
            if (dime == 1) {
                return BizDimeEnum.USER;
            } else if (dime == 2) {
                return BizDimeEnum.DEVICE;
            } else {
                return BizDimeEnum.NULL;
            }
        }

    }

    /**
     * 业务名称
     */
    public String bizName;

    /**
     * 业务版本
     */
    public Integer version;

    /**
     * The four flags below are read from fields two to five of the split string;
     * Boolean.parseBoolean yields true only for "true" in any letter case, so any other text
     * silently becomes false instead of failing.
     */
    public boolean uplinkEnabled;

    public boolean downlinkEnabled;

    public boolean ackRequired;

    public boolean silent;

    /**
     * 维度
     */
    public BizDimeEnum dimension;


    /**
     * 解析业务配置字符串，字段不足或解析失败时返回 null
     */
    public static Biz parse(String bizConfigStr) {
        // Null and empty input return before splitting, so nothing is logged or reported for them.
        if (TextUtils.isEmpty(bizConfigStr)) {
            return null;
        }

        // The split pattern is a single character assembled at runtime; String.split treats it as
        // a regular expression and drops trailing empty fields, so a string whose last fields are
        // empty can fall under the seven-field minimum.
        char[] separatorChars = {(char) (0x218e ^ 0x21a2)};
        String[] arr = bizConfigStr.split(new String(separatorChars).intern());
        int len = arr.length;

        // Log tag assembled from char values at runtime; both error paths below use it.
        char[] tagChars = new char[3];
        tagChars[0] = (char) (0xffffc6b0 ^ 0xffffc6f2);
        tagChars[2] = (char) (tagChars[0] ^ 0x38);
        tagChars[1] = (char) (tagChars[2] ^ 0x13);
        String LOGTAG = new String(tagChars).intern();
        // Seven fields are required and any extras are ignored; too few logs an error with the
        // split array and returns null without reporting upstream.
        if (len < 7) {
            char[] msgChars = new char[23];
            msgChars[9] = (char) (0x7304 ^ 0x7368);
            msgChars[0] = (char) (msgChars[9] ^ 0x1c);
            msgChars[12] = (char) (msgChars[9] ^ 0xb);
            msgChars[8] = (char) (msgChars[9] ^ 0x4c);
            msgChars[1] = (char) (msgChars[12] ^ 6);
            msgChars[6] = (char) (msgChars[1] ^ 8);
            msgChars[14] = (char) (msgChars[12] ^ 0xf);
            msgChars[20] = (char) (msgChars[12] ^ 0x15);
            msgChars[4] = (char) (msgChars[6] ^ 0xc);
            msgChars[2] = (char) (msgChars[12] ^ 0x15);
            msgChars[11] = (char) (msgChars[6] ^ 7);
            msgChars[10] = (char) (msgChars[2] ^ 0x17);
            msgChars[16] = (char) (msgChars[10] ^ 0);
            msgChars[22] = (char) (msgChars[12] ^ 0x47);
            msgChars[15] = (char) (msgChars[10] ^ 0x45);
            msgChars[3] = (char) (msgChars[11] ^ 0x1d);
            msgChars[17] = (char) (msgChars[0] ^ 2);
            msgChars[18] = (char) (msgChars[15] ^ 0x52);
            msgChars[5] = (char) (msgChars[17] ^ 0x30);
            msgChars[13] = (char) (msgChars[6] ^ 0x1d);
            msgChars[19] = (char) (msgChars[15] ^ 0x4f);
            msgChars[21] = (char) (msgChars[18] ^ 0x48);
            msgChars[7] = (char) (msgChars[19] ^ 0x15);
            LogUtils.e(LOGTAG, new String(msgChars).intern() + Arrays.toString(arr));
            return null;
        }

        // Fields are consumed in fixed order through index: 0 is the name, 1 the version, 2 to 5
        // the flags and 6 the dimension.
        Biz bizData = new Biz();
        try {
            int index = 0;
            bizData.bizName = arr[index++];
            // The only step here that can throw on bad text: a version field of "v2" or "" makes
            // parseInt throw NumberFormatException, control jumps to the catch, and the
            // half-filled bizData is discarded.
            bizData.version = Integer.parseInt(arr[index++]);
            bizData.uplinkEnabled = Boolean.parseBoolean(arr[index++]);
            bizData.downlinkEnabled = Boolean.parseBoolean(arr[index++]);
            bizData.ackRequired = Boolean.parseBoolean(arr[index++]);
            bizData.silent = Boolean.parseBoolean(arr[index++]);
            bizData.dimension = BizDimeEnum.getDime(arr[index++]);
            return bizData;
        } catch (Exception ex) {
            // Failure path builds a debug message around the raw config string and the exception,
            // then reports the same pair upstream.
            char[] msgChars = new char[14];
            msgChars[8] = (char) (0x4b33 ^ 0x4b13);
            msgChars[2] = (char) (msgChars[8] ^ 0x52);
            msgChars[3] = (char) (msgChars[8] ^ 0x53);
            msgChars[7] = (char) (msgChars[8] ^ 0x5a);
            msgChars[4] = (char) (msgChars[8] ^ 0x45);
            msgChars[5] = (char) (msgChars[2] ^ 0x30);
            msgChars[13] = (char) (msgChars[4] ^ 0x58);
            msgChars[9] = (char) (msgChars[4] ^ 0xc);
            msgChars[10] = (char) (msgChars[8] ^ 0x4e);
            msgChars[11] = (char) (msgChars[13] ^ 0x5b);
            msgChars[0] = (char) (msgChars[4] ^ 0x15);
            msgChars[1] = (char) (msgChars[5] ^ 0x23);
            msgChars[12] = (char) (msgChars[8] ^ 0x4f);
            msgChars[6] = (char) (msgChars[10] ^ 7);
            char[] sepChars = new char[4];
            sepChars[2] = (char) (0x70a8 ^ 0x70cd);
            sepChars[3] = (char) (sepChars[2] ^ 0x58);
            sepChars[1] = (char) (sepChars[3] ^ 0x1d);
            sepChars[0] = (char) (sepChars[3] ^ 0x11);
            LogUtils.d(LOGTAG, new String(msgChars).intern() + bizConfigStr + new String(sepChars).intern() + ex);

            // 上报解析错误
            char[] reportSepChars = {(char) (0xffff9c1b ^ 0xffff9c67)};
            char[] bizChars = new char[4];
            bizChars[0] = (char) (0xffffb24a ^ 0xffffb279);
            bizChars[3] = (char) (bizChars[0] ^ 0xa);
            bizChars[1] = (char) (bizChars[3] ^ 9);
            bizChars[2] = (char) (bizChars[0] ^ 2);
            // Sends the raw string joined with the exception text through send4001 using
            // SyncCodec.getReportId(); the method still returns null afterwards whatever the send
            // does.
            LinkSyncManager2.getInstance().send4001(bizConfigStr + new String(reportSepChars).intern() + ex, null, SyncCodec.getReportId(), new String(bizChars).intern());
        }

        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Biz) {
            Biz other = (Biz) obj;
            // Name is compared through SyncCodec.isSameText and the flags directly; hashCode must
            // stay over this same field set so equal entries hash alike.
            return SyncCodec.isSameText(bizName, other.bizName)

                    && downlinkEnabled == other.downlinkEnabled
                    && silent == other.silent

                    && uplinkEnabled == other.uplinkEnabled
                    && ackRequired == other.ackRequired
                    ;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 17/37 fold over the fields equals compares: the name's hash, then each flag
        // multiplies by 37 and adds 0 or 1.
        int result = 17;
        // Example: with name hash h and flags true, false, true, false the result is
        // ((((17*37+h)*37+1)*37+0)*37+1)*37+0, with int overflow wrapping silently.
        result = 37 * result + (this.bizName == null ? 0 : this.bizName.hashCode());
        result = 37 * result + (this.uplinkEnabled ? 1 : 0);
        result = 37 * result + (this.downlinkEnabled ? 1 : 0);
        result = 37 * result + (this.ackRequired ? 1 : 0);
        result = 37 * result + (this.silent ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        char[] sepChars = {(char) (0xffffdec9 ^ 0xffffdee5)};
        String separator = new String(sepChars).intern();
        // A null name, version or dimension is appended as the text "null"; the field order
        // matches what parse reads, though this separator is built separately from the split
        // pattern.
        return new StringBuilder().append(bizName).append(separator)
                .append(version).append(separator)
                .append(uplinkEnabled).append(separator)
                .append(downlinkEnabled).append(separator)
                .append(ackRequired).append(separator)
                .append(silent).append(separator)
                .append(dimension == null ? null : dimension.toString())
                .toString();
    }
}
