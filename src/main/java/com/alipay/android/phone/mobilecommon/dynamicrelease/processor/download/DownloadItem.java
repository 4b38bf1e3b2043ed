/*
 * Describes one downloadable resource for a given biz type and version, built from a
 * DynamicResourceItem. The constructor stores the biz type name and version and derives a
 * full-file name and a diff-file name from the resource id, resource version and a type-specific
 * suffix. It also collects network levels from the item's extra data. suffix is static so other
 * callers can make the same extension choice, and toString appends these fields to the base item's
 * text.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.download;

import android.text.TextUtils;

import com.alipay.mobileappcommon.biz.rpc.dynamic.model.BaseResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceBizType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.DynamicResourceItem;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper.ExtraData;

import java.util.ArrayList;
import java.util.List;

public class DownloadItem extends BaseResourceItem {
    public final String drt; //bizType
    public final String drv; //bizVersion
    public final String fileName;
    /**
     * This is the same as fileName but with a five-char marker between the version and the suffix,
     * so a full file and its diff for one resource version get distinct names.
     */
    public final String diffFileName;
    /**
     * Only the constructor fills this list. It stays empty when the item has no matching extra
     * entry.
     */
    public final List<String> netLevels = new ArrayList<String>();

    public DownloadItem(DynamicResourceBizType bizType,
                        String version,
                        DynamicResourceItem item) {
        // The base class is built from the item first, and its toString output forms part of this
        // class's toString.
        super(item);
        // bizType must be non-null, because both name() here and the switch in suffix throw on
        // null.
        this.drt = bizType.name();
        this.drv = version;
        String suffix = suffix(bizType);
        // A single-character separator goes between resId and resVersion in both file names.
        char[] separatorChars = {(char) (0x7e18 ^ 0x7e58)};
        String separator = new String(separatorChars).intern();
        // For resId "a" and resVersion "3" this yields "a" + separator + "3" + suffix. A null
        // resId or resVersion becomes the text null through string concatenation.
        this.fileName = item.resId + separator + item.resVersion + suffix;
        // Builds the five-char diff marker. Index 1 comes from a constant XOR, and indices 4, 3, 0
        // and 2 each derive from an already-filled slot, so the order of these lines matters.
        char[] diffChars = new char[5];
        diffChars[1] = (char) (0xffff9fe2 ^ 0xffff9f86);
        diffChars[4] = (char) (diffChars[1] ^ 2);
        diffChars[3] = (char) (diffChars[1] ^ 2);
        diffChars[0] = (char) (diffChars[3] ^ 0x39);
        diffChars[2] = (char) (diffChars[4] ^ 0xf);
        this.diffFileName = item.resId + separator + item.resVersion + new String(diffChars).intern() + suffix;

        //extra
        List<ExtraData> resExtraData = item.resExtraData;
        // Missing extra data leaves netLevels empty, and null entries inside the list are skipped.
        if (resExtraData != null) {
            for (ExtraData extraData : resExtraData) {
                if (extraData != null) {
                    String key = extraData.key;
                    char[] keyChars = new char[3];
                    keyChars[0] = (char) (0x6af6 ^ 0x6a98);
                    keyChars[1] = (char) (keyChars[0] ^ 0xb);
                    keyChars[2] = (char) (keyChars[0] ^ 0x1a);
                    // The key is compared, ignoring case, against a three-char name, and a null
                    // key simply fails the match. Every matching entry is processed, so repeated
                    // keys append their levels in list order, duplicates included.
                    if (new String(keyChars).intern().equalsIgnoreCase(key)) {
                        String value = extraData.value;
                        // Null or empty values add nothing.
                        if (!TextUtils.isEmpty(value)) {
                            char[] delimiterChars = {(char) (0xffffa0e8 ^ 0xffffa0c4)};
                            // String.split treats the one-char delimiter as a regular expression
                            // and drops trailing empty strings. A value ending in the delimiter
                            // therefore adds no blank level, but empty pieces in the middle are
                            // kept as empty levels.
                            String[] levels = value.split(new String(delimiterChars).intern());
                            for (String level : levels) {
                                netLevels.add(level);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the file extension by biz type. BUNDLE and HOTPATCH share a four-char suffix, and
     * every other type falls past the switch to a five-char one. Each call rebuilds the string and
     * interns it, so repeated calls return the same String instance.
     */
    public static String suffix(DynamicResourceBizType bizType) {
        switch (bizType) {
            case BUNDLE:
            case HOTPATCH: {
                char[] chars = new char[4];
                chars[1] = (char) (0xffffa676 ^ 0xffffa61c);
                chars[3] = (char) (chars[1] ^ 0x18);
                chars[2] = (char) (chars[1] ^ 0xb);
                chars[0] = (char) (chars[2] ^ 0x4f);
                return new String(chars).intern();
            }
        }
        // This is reached for all types not listed in the switch. Index 2 is the seeded slot, and
        // the others derive from it in this order.
        char[] chars = new char[5];
        chars[2] = (char) (0x62e2 ^ 0x629b);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0x57);
        chars[3] = (char) (chars[2] ^ 0xb);
        chars[4] = (char) (chars[0] ^ 0x4b);
        return new String(chars).intern();
    }

    @Override
    public String toString() {
        // toString rebuilds its label texts on every call: a 13-char prefix, then one label per
        // field. Each label starts from one constant XOR and chains further XORs off earlier
        // slots, so the order within each block matters.
        char[] prefixChars = new char[13];
        prefixChars[5] = (char) (0xffff9040 ^ 0xffff902f);
        prefixChars[10] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[10] ^ 1);
        prefixChars[2] = (char) (prefixChars[7] ^ 0x13);
        prefixChars[6] = (char) (prefixChars[7] ^ 5);
        prefixChars[11] = (char) (prefixChars[7] ^ 9);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x2c);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x18);
        prefixChars[3] = (char) (prefixChars[4] ^ 2);
        prefixChars[0] = (char) (prefixChars[11] ^ 0x29);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x2b);
        prefixChars[12] = (char) (prefixChars[1] ^ 0x14);
        String prefix = new String(prefixChars).intern();
        String base = super.toString();

        char[] drtChars = new char[7];
        drtChars[2] = (char) (0xffffd118 ^ 0xffffd17c);
        drtChars[0] = (char) (drtChars[2] ^ 0x48);
        drtChars[6] = (char) (drtChars[2] ^ 0x43);
        drtChars[5] = (char) (drtChars[6] ^ 0x1a);
        drtChars[4] = (char) (drtChars[0] ^ 0x58);
        drtChars[1] = (char) (drtChars[5] ^ 0x1d);
        drtChars[3] = (char) (drtChars[5] ^ 0x4f);
        String drtLabel = new String(drtChars).intern();

        char[] drvChars = new char[7];
        drvChars[1] = (char) (0xffff8a55 ^ 0xffff8a75);
        drvChars[4] = (char) (drvChars[1] ^ 0x56);
        drvChars[6] = (char) (drvChars[1] ^ 7);
        drvChars[2] = (char) (drvChars[4] ^ 0x12);
        drvChars[3] = (char) (drvChars[4] ^ 4);
        drvChars[0] = (char) (drvChars[2] ^ 0x48);
        drvChars[5] = (char) (drvChars[3] ^ 0x4f);
        String drvLabel = new String(drvChars).intern();

        char[] fileNameChars = new char[12];
        fileNameChars[0] = (char) (0x87 ^ 0xab);
        fileNameChars[3] = (char) (fileNameChars[0] ^ 0x45);
        fileNameChars[4] = (char) (fileNameChars[3] ^ 5);
        fileNameChars[9] = (char) (fileNameChars[0] ^ 0x49);
        fileNameChars[6] = (char) (fileNameChars[9] ^ 0x2b);
        fileNameChars[8] = (char) (fileNameChars[6] ^ 0x23);
        fileNameChars[5] = (char) (fileNameChars[4] ^ 9);
        fileNameChars[10] = (char) (fileNameChars[0] ^ 0x11);
        fileNameChars[2] = (char) (fileNameChars[3] ^ 0xf);
        fileNameChars[1] = (char) (fileNameChars[3] ^ 0x49);
        fileNameChars[11] = (char) (fileNameChars[0] ^ 0xb);
        fileNameChars[7] = (char) (fileNameChars[8] ^ 0xc);
        String fileNameLabel = new String(fileNameChars).intern();

        char[] diffFileNameChars = new char[16];
        diffFileNameChars[2] = (char) (0xffff8013 ^ 0xffff8077);
        diffFileNameChars[5] = (char) (diffFileNameChars[2] ^ 2);
        diffFileNameChars[1] = (char) (diffFileNameChars[5] ^ 0x46);
        diffFileNameChars[11] = (char) (diffFileNameChars[5] ^ 7);
        diffFileNameChars[7] = (char) (diffFileNameChars[2] ^ 0xd);
        diffFileNameChars[4] = (char) (diffFileNameChars[5] ^ 0);
        diffFileNameChars[9] = (char) (diffFileNameChars[4] ^ 3);
        diffFileNameChars[15] = (char) (diffFileNameChars[11] ^ 0x46);
        diffFileNameChars[14] = (char) (diffFileNameChars[9] ^ 0x58);
        diffFileNameChars[8] = (char) (diffFileNameChars[7] ^ 5);
        diffFileNameChars[12] = (char) (diffFileNameChars[9] ^ 8);
        diffFileNameChars[10] = (char) (diffFileNameChars[4] ^ 0x28);
        diffFileNameChars[0] = (char) (diffFileNameChars[11] ^ 0x4d);
        diffFileNameChars[13] = (char) (diffFileNameChars[15] ^ 0x42);
        diffFileNameChars[3] = (char) (diffFileNameChars[11] ^ 8);
        diffFileNameChars[6] = (char) (diffFileNameChars[9] ^ 0x23);
        String diffFileNameLabel = new String(diffFileNameChars).intern();

        // Output order is the prefix and the base item's text, then drt, drv, fileName and
        // diffFileName. Each field follows its label and is closed by a single quote, and the
        // whole string ends with a closing brace.
        return prefix +
                base +
                drtLabel
                + drt + '\'' +
                drvLabel
                + drv + '\'' +
                fileNameLabel
                + fileName + '\'' +
                diffFileNameLabel
                + diffFileName + '\'' +
                '}';
    }
}
