/*
 * Turns a JSON log message into one display string, with the layout chosen by the message's type
 * field. The constructor calls buildLogContent once and stores the string, which getContent then
 * returns unchanged. buildLogContent reads the type and maps it to a layout number with a hash
 * switch confirmed by equals. A second switch then assembles the text from that layout's fields,
 * fixed labels or format strings, and a system property value placed between sections. Every field
 * name, label and format string is built at run time from character arrays whose entries are
 * XOR-derived from one another, and decodeChars does the same for the property key.
 */
package com.alipay.mobile.nebulacore.dev.bugme;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * Holds the prebuilt text of one log message; content is assigned only in the constructor and
 * nothing else writes it, so the text reflects data as it was when the object was built.
 */
public class H5BugMeLogMsg {
    private String content;

    /**
     * Package-private, so instances come from code in this package; later changes to the passed
     * JSONObject do not alter content, because the text is computed here exactly once.
     */
    H5BugMeLogMsg(JSONObject data) {
        this.content = buildLogContent(data);
    }

    /**
     * Static and without shared state: the output depends only on data and on the system property
     * read inside. It returns assembled text for layouts 0, 1, 2 and 4, a single looked-up field
     * for layout 3 (null if that field is absent), and the full JSON serialization when the type
     * matches no layout.
     */
    private static String buildLogContent(JSONObject data) {
        // Every character of the type field's key is derived from typeKey[2] by XOR, and the
        // indexes are filled out of order, so each entry used on the right-hand side must already
        // be assigned; reordering these lines would read a zero char and change the key.
        char[] typeKey = new char[4];
        typeKey[2] = (char) (0x7b16 ^ 0x7b66);
        typeKey[1] = (char) (typeKey[2] ^ 9);
        typeKey[0] = (char) (typeKey[1] ^ 0xd);
        typeKey[3] = (char) (typeKey[2] ^ 0x15);
        // The type value is required: fastjson's getString returns null for an absent key, and the
        // hashCode call in the switch below would then throw NullPointerException.
        String type = data.getString(new String(typeKey).intern());
        // Maps the message type to one of the known layouts, -1 if none matches
        int kind = -1;
        // Dispatches on the hash first and confirms with equals, because two different strings can
        // share a hash. A hash match whose equals check fails leaves kind at -1 and falls through
        // to the default layout.
        switch (type.hashCode()) {
            case 96891546: {
                // Each case rebuilds the one type name expected for its hash, with the array sized
                // to that name's length, and compares it against the received type.
                char[] typeName = new char[5];
                typeName[4] = (char) (0x3a90 ^ 0x3ae4);
                typeName[0] = (char) (typeName[4] ^ 0x11);
                typeName[2] = (char) (typeName[4] ^ 0x11);
                typeName[1] = (char) (typeName[2] ^ 0x13);
                typeName[3] = (char) (typeName[4] ^ 0x1a);
                if (type.equals(new String(typeName).intern())) {
                    // Layout numbers 0 to 4 set here must match the case labels of the second
                    // switch below; changing one without the other sends messages to the wrong
                    // layout.
                    kind = 1;
                    break;
                }
                break;
            }
            case 101415985: {
                char[] typeName = new char[5];
                typeName[0] = (char) (0xffffb29c ^ 0xffffb2f6);
                typeName[4] = (char) (typeName[0] ^ 3);
                typeName[1] = (char) (typeName[0] ^ 0x19);
                typeName[2] = (char) (typeName[0] ^ 0xb);
                typeName[3] = (char) (typeName[4] ^ 0x19);
                if (type.equals(new String(typeName).intern())) {
                    kind = 2;
                    break;
                }
                break;
            }
            case 951510359: {
                char[] typeName = new char[7];
                typeName[3] = (char) (0xffffe940 ^ 0xffffe933);
                typeName[4] = (char) (typeName[3] ^ 0x1c);
                typeName[5] = (char) (typeName[4] ^ 3);
                typeName[2] = (char) (typeName[5] ^ 2);
                typeName[1] = (char) (typeName[2] ^ 1);
                typeName[0] = (char) (typeName[1] ^ 0xc);
                typeName[6] = (char) (typeName[3] ^ 0x16);
                if (type.equals(new String(typeName).intern())) {
                    kind = 3;
                    break;
                }
                break;
            }
            case 1843485230: {
                char[] typeName = new char[7];
                typeName[1] = (char) (0xffffa8ce ^ 0xffffa8ab);
                typeName[5] = (char) (typeName[1] ^ 0x17);
                typeName[0] = (char) (typeName[5] ^ 0x1c);
                typeName[2] = (char) (typeName[0] ^ 0x1a);
                typeName[6] = (char) (typeName[1] ^ 0xe);
                typeName[4] = (char) (typeName[2] ^ 0x1b);
                typeName[3] = (char) (typeName[6] ^ 0x1c);
                if (type.equals(new String(typeName).intern())) {
                    kind = 4;
                    break;
                }
                break;
            }
            case 3433103: {
                char[] typeName = new char[4];
                typeName[0] = (char) (0xffffa447 ^ 0xffffa437);
                typeName[2] = (char) (typeName[0] ^ 0x17);
                typeName[3] = (char) (typeName[0] ^ 0x15);
                typeName[1] = (char) (typeName[2] ^ 6);
                if (type.equals(new String(typeName).intern())) {
                    // The order of cases in this switch has no effect, since each hash label is
                    // distinct and at most one case runs.
                    kind = 0;
                    break;
                }
                break;
            }
            default:
                break;
        }
        // The shared key names a field that layouts 0, 1 and 2 all read, so it is built once here
        // instead of in each case.
        char[] sharedKeyChars = new char[7];
        sharedKeyChars[4] = (char) (0xfffff8cc ^ 0xfffff8b5);
        sharedKeyChars[1] = (char) (sharedKeyChars[4] ^ 0xc);
        sharedKeyChars[3] = (char) (sharedKeyChars[1] ^ 0x21);
        sharedKeyChars[5] = (char) (sharedKeyChars[3] ^ 0x24);
        sharedKeyChars[2] = (char) (sharedKeyChars[1] ^ 0x17);
        sharedKeyChars[0] = (char) (sharedKeyChars[5] ^ 3);
        sharedKeyChars[6] = (char) (sharedKeyChars[2] ^ 7);
        String sharedKey = new String(sharedKeyChars).intern();
        // A zero-length string made from an empty array serves as the starting text and as the
        // alternative to the separator when nothing precedes a section.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Subtraction binds tighter than ^, so the difference is computed first and then XORed.
        // The result seeds decodeChars, and the resulting string is the key passed to
        // System.getProperty; that property's value is what the layouts put between sections.
        String propertyKey = new String(decodeChars(100 - 18783506 ^ 0xf3494792)).intern();
        String result;
        switch (kind) {
            case 0: {
                // All five lookups happen up front. getString gives null for absent keys, and
                // TextUtils.isEmpty treats null like an empty value, so missing fields are
                // skipped. Only the order of the if blocks below decides the output order: first,
                // second (the shared field), third, fourth, fifth.
                char[] keyChars = new char[3];
                keyChars[1] = (char) (0x63f3 ^ 0x6381);
                keyChars[2] = (char) (keyChars[1] ^ 0x1e);
                keyChars[0] = (char) (keyChars[1] ^ 7);
                String firstPart = data.getString(new String(keyChars).intern());
                keyChars = new char[6];
                keyChars[4] = (char) (0xfffffb1a ^ 0xfffffb77);
                keyChars[3] = (char) (keyChars[4] ^ 0xc);
                keyChars[2] = (char) (keyChars[4] ^ 0x1f);
                keyChars[5] = (char) (keyChars[3] ^ 0x12);
                keyChars[1] = (char) (keyChars[4] ^ 0xc);
                keyChars[0] = (char) (keyChars[1] ^ 0x11);
                String fourthPart = data.getString(new String(keyChars).intern());
                keyChars = new char[9];
                keyChars[7] = (char) (0xffffb1f8 ^ 0xffffb196);
                keyChars[4] = (char) (keyChars[7] ^ 0x2f);
                keyChars[8] = (char) (keyChars[4] ^ 0x35);
                keyChars[6] = (char) (keyChars[8] ^ 0x11);
                keyChars[2] = (char) (keyChars[4] ^ 0x24);
                keyChars[3] = (char) (keyChars[6] ^ 0x17);
                keyChars[1] = (char) (keyChars[3] ^ 1);
                keyChars[5] = (char) (keyChars[1] ^ 0x14);
                keyChars[0] = (char) (keyChars[4] ^ 0x34);
                String fifthPart = data.getString(new String(keyChars).intern());
                String secondPart = data.getString(sharedKey);
                keyChars = new char[6];
                keyChars[5] = (char) (0x6fbf ^ 0x6fdb);
                keyChars[4] = (char) (keyChars[5] ^ 0x2d);
                keyChars[2] = (char) (keyChars[5] ^ 1);
                keyChars[3] = (char) (keyChars[5] ^ 0x13);
                keyChars[0] = (char) (keyChars[2] ^ 0x13);
                keyChars[1] = (char) (keyChars[5] ^ 0xd);
                String thirdPart = data.getString(new String(keyChars).intern());
                // The first part never gets a separator because nothing can precede it; when it is
                // empty, result starts as the zero-length string so the later blocks know no
                // section has been written yet.
                if (!TextUtils.isEmpty(firstPart)) {
                    char[] labelChars = new char[6];
                    labelChars[5] = (char) (0xffffff06 ^ 0xffffff26);
                    labelChars[0] = (char) (labelChars[5] ^ 0x55);
                    labelChars[2] = (char) (labelChars[0] ^ 0x19);
                    labelChars[1] = (char) (labelChars[0] ^ 7);
                    labelChars[3] = (char) (labelChars[5] ^ 0);
                    labelChars[4] = (char) (labelChars[5] ^ 0xd);
                    result = empty + new String(labelChars).intern() + firstPart;
                } else {
                    result = empty;
                }
                // The separator is appended only when result already has text. Example: with
                // firstPart empty and secondPart "a", result becomes the second label followed by
                // "a" with no leading separator. With firstPart "b" as well, it becomes label1 +
                // "b" + separator + label2 + "a".
                if (!TextUtils.isEmpty(secondPart)) {
                    String withSeparator = new StringBuilder().append(result)
                            .append(TextUtils.isEmpty(result) ? empty : System.getProperty(propertyKey)).toString();
                    char[] labelChars = new char[10];
                    labelChars[9] = (char) (0xffffcf84 ^ 0xffffcfa4);
                    labelChars[1] = (char) (labelChars[9] ^ 0x55);
                    labelChars[0] = (char) (labelChars[9] ^ 0x53);
                    labelChars[5] = (char) (labelChars[9] ^ 0x50);
                    labelChars[2] = (char) (labelChars[9] ^ 0x42);
                    labelChars[3] = (char) (labelChars[0] ^ 0x27);
                    labelChars[7] = (char) (labelChars[9] ^ 0);
                    labelChars[4] = (char) (labelChars[3] ^ 0x2d);
                    labelChars[8] = (char) (labelChars[1] ^ 0x58);
                    labelChars[6] = (char) (labelChars[7] ^ 0x45);
                    result = withSeparator + new String(labelChars).intern() + secondPart;
                }
                // Same rule for the third part: its label and value go after a separator only if
                // an earlier part produced text.
                if (!TextUtils.isEmpty(thirdPart)) {
                    String withSeparator = new StringBuilder().append(result)
                            .append(TextUtils.isEmpty(result) ? empty : System.getProperty(propertyKey)).toString();
                    char[] labelChars = new char[9];
                    labelChars[2] = (char) (0xfffff061 ^ 0xfffff004);
                    labelChars[8] = (char) (labelChars[2] ^ 0x45);
                    labelChars[3] = (char) (labelChars[2] ^ 0x12);
                    labelChars[7] = (char) (labelChars[8] ^ 0xd);
                    labelChars[0] = (char) (labelChars[2] ^ 0x13);
                    labelChars[6] = (char) (labelChars[8] ^ 0);
                    labelChars[4] = (char) (labelChars[8] ^ 0x69);
                    labelChars[5] = (char) (labelChars[8] ^ 0x44);
                    labelChars[1] = (char) (labelChars[0] ^ 0x1f);
                    result = withSeparator + new String(labelChars).intern() + thirdPart;
                }
                // Same rule for the fourth part; each label array is built independently, so
                // changing one label leaves the others untouched.
                if (!TextUtils.isEmpty(fourthPart)) {
                    String withSeparator = new StringBuilder().append(result)
                            .append(TextUtils.isEmpty(result) ? empty : System.getProperty(propertyKey)).toString();
                    char[] labelChars = new char[9];
                    labelChars[0] = (char) (0x7e1f ^ 0x7e6f);
                    labelChars[6] = (char) (labelChars[0] ^ 0x50);
                    labelChars[2] = (char) (labelChars[6] ^ 0x52);
                    labelChars[1] = (char) (labelChars[0] ^ 0x11);
                    labelChars[3] = (char) (labelChars[0] ^ 0x11);
                    labelChars[5] = (char) (labelChars[6] ^ 0x53);
                    labelChars[7] = (char) (labelChars[0] ^ 0x5d);
                    labelChars[8] = (char) (labelChars[0] ^ 0x50);
                    labelChars[4] = (char) (labelChars[6] ^ 0x4d);
                    result = withSeparator + new String(labelChars).intern() + fourthPart;
                }
                // The ternary is written the other way round here, but the effect matches the
                // blocks above: the separator goes in only when result is non-empty.
                if (!TextUtils.isEmpty(fifthPart)) {
                    String withSeparator = new StringBuilder().append(result)
                            .append(!TextUtils.isEmpty(result) ? System.getProperty(propertyKey) : empty).toString();
                    char[] labelChars = new char[12];
                    labelChars[3] = (char) (0x67a5 ^ 0x67d7);
                    labelChars[0] = (char) (labelChars[3] ^ 7);
                    labelChars[6] = (char) (labelChars[3] ^ 0x17);
                    labelChars[7] = (char) (labelChars[3] ^ 0x1c);
                    labelChars[2] = (char) (labelChars[6] ^ 0);
                    labelChars[9] = (char) (labelChars[6] ^ 0x45);
                    labelChars[11] = (char) (labelChars[2] ^ 0x45);
                    labelChars[4] = (char) (labelChars[7] ^ 0x2f);
                    labelChars[1] = (char) (labelChars[6] ^ 0x16);
                    labelChars[8] = (char) (labelChars[11] ^ 0x54);
                    labelChars[10] = (char) (labelChars[4] ^ 0x6c);
                    labelChars[5] = (char) (labelChars[7] ^ 9);
                    result = withSeparator + new String(labelChars).intern() + fifthPart;
                }
                break;
            }
            // Layout 1 passes three arguments to String.format in this order: the shared field,
            // the property value, and one more field. Absent fields are passed as null rather than
            // skipped as in layout 0.
            case 1: {
                Object[] formatArgs = new Object[3];
                formatArgs[0] = data.getString(sharedKey);
                formatArgs[1] = System.getProperty(propertyKey);
                char[] keyChars = new char[4];
                keyChars[2] = (char) (0x2cef ^ 0x2c9b);
                keyChars[0] = (char) (keyChars[2] ^ 0x10);
                keyChars[3] = (char) (keyChars[2] ^ 0x15);
                keyChars[1] = (char) (keyChars[3] ^ 0);
                formatArgs[2] = data.getString(new String(keyChars).intern());
                // The 21-character format string is rebuilt on every call from formatChars[9]
                // outward through XOR chains; intern returns the single pooled instance for equal
                // text, so repeated calls share one String.
                char[] formatChars = new char[21];
                formatChars[9] = (char) (0xffff8724 ^ 0xffff8757);
                formatChars[11] = (char) (formatChars[9] ^ 0);
                formatChars[16] = (char) (formatChars[9] ^ 0x53);
                formatChars[19] = (char) (formatChars[16] ^ 5);
                formatChars[14] = (char) (formatChars[11] ^ 7);
                formatChars[6] = (char) (formatChars[11] ^ 0x5e);
                formatChars[20] = (char) (formatChars[9] ^ 0);
                formatChars[8] = (char) (formatChars[20] ^ 0x56);
                formatChars[17] = (char) (formatChars[8] ^ 8);
                formatChars[0] = (char) (formatChars[8] ^ 0x40);
                formatChars[5] = (char) (formatChars[14] ^ 0x54);
                formatChars[1] = (char) (formatChars[16] ^ 0x56);
                formatChars[7] = (char) (formatChars[9] ^ 0x53);
                formatChars[18] = (char) (formatChars[16] ^ 0);
                formatChars[15] = (char) (formatChars[7] ^ 0x41);
                formatChars[2] = (char) (formatChars[20] ^ 0x16);
                formatChars[13] = (char) (formatChars[1] ^ 0x17);
                formatChars[12] = (char) (formatChars[18] ^ 0x44);
                formatChars[10] = (char) (formatChars[0] ^ 0x40);
                formatChars[3] = (char) (formatChars[11] ^ 0x1d);
                formatChars[4] = (char) (formatChars[15] ^ 0x15);
                result = String.format(new String(formatChars).intern(), formatArgs);
                break;
            }
            // Layout 2 formats five arguments: the shared field, then the property value before
            // each of two detail fields.
            case 2: {
                String sharedValue = data.getString(sharedKey);
                char[] keyChars = new char[7];
                keyChars[6] = (char) (0x1c63 ^ 0x1c17);
                keyChars[4] = (char) (keyChars[6] ^ 0x11);
                keyChars[3] = (char) (keyChars[6] ^ 1);
                keyChars[5] = (char) (keyChars[6] ^ 7);
                keyChars[0] = (char) (keyChars[5] ^ 1);
                keyChars[2] = (char) (keyChars[0] ^ 3);
                keyChars[1] = (char) (keyChars[2] ^ 0x14);
                String firstDetail = data.getString(new String(keyChars).intern());
                keyChars = new char[8];
                keyChars[7] = (char) (0xffffa7d9 ^ 0xffffa7bc);
                keyChars[6] = (char) (keyChars[7] ^ 0x16);
                keyChars[2] = (char) (keyChars[6] ^ 0);
                keyChars[0] = (char) (keyChars[7] ^ 0x17);
                keyChars[3] = (char) (keyChars[6] ^ 3);
                keyChars[4] = (char) (keyChars[2] ^ 0x1c);
                keyChars[5] = (char) (keyChars[2] ^ 0x1d);
                keyChars[1] = (char) (keyChars[5] ^ 0xb);
                String secondDetail = data.getString(new String(keyChars).intern());
                Object[] formatArgs = new Object[5];
                formatArgs[0] = sharedValue;
                formatArgs[1] = System.getProperty(propertyKey);
                // One two-character fallback string is built and reused for both details.
                char[] fallbackChars = new char[2];
                fallbackChars[0] = (char) (0xffffc118 ^ 0xffffc163);
                fallbackChars[1] = (char) (fallbackChars[0] ^ 6);
                String fallback = new String(fallbackChars).intern();
                // Only null triggers the fallback; an empty detail string is passed through as-is,
                // unlike layout 0, which drops empty values.
                formatArgs[2] = firstDetail == null ? fallback : firstDetail;
                formatArgs[3] = System.getProperty(propertyKey);
                formatArgs[4] = secondDetail == null ? fallback : secondDetail;
                // The 41-character format string is assembled the same way as in layout 1,
                // starting from formatChars[8]; all five array slots are filled before
                // String.format runs.
                char[] formatChars = new char[41];
                formatChars[8] = (char) (0x290 ^ 0x2b5);
                formatChars[1] = (char) (formatChars[8] ^ 0x56);
                formatChars[9] = (char) (formatChars[1] ^ 0);
                formatChars[21] = (char) (formatChars[9] ^ 0x5e);
                formatChars[39] = (char) (formatChars[8] ^ 0);
                formatChars[12] = (char) (formatChars[21] ^ 0x5e);
                formatChars[6] = (char) (formatChars[9] ^ 0x5e);
                formatChars[3] = (char) (formatChars[12] ^ 3);
                formatChars[0] = (char) (formatChars[1] ^ 0x19);
                formatChars[7] = (char) (formatChars[39] ^ 5);
                formatChars[36] = (char) (formatChars[12] ^ 0x53);
                formatChars[17] = (char) (formatChars[12] ^ 0x16);
                formatChars[16] = (char) (formatChars[7] ^ 0x55);
                formatChars[11] = (char) (formatChars[21] ^ 8);
                formatChars[37] = (char) (formatChars[9] ^ 0x5e);
                formatChars[25] = (char) (formatChars[16] ^ 0x55);
                formatChars[24] = (char) (formatChars[1] ^ 0);
                formatChars[30] = (char) (formatChars[9] ^ 0);
                formatChars[5] = (char) (formatChars[0] ^ 0x4a);
                formatChars[34] = (char) (formatChars[1] ^ 0);
                formatChars[23] = (char) (formatChars[37] ^ 8);
                formatChars[33] = (char) (formatChars[8] ^ 0x4b);
                formatChars[32] = (char) (formatChars[21] ^ 0x42);
                formatChars[28] = (char) (formatChars[8] ^ 0x57);
                formatChars[40] = (char) (formatChars[11] ^ 0x56);
                formatChars[26] = (char) (formatChars[0] ^ 0x4f);
                formatChars[31] = (char) (formatChars[28] ^ 2);
                formatChars[38] = (char) (formatChars[12] ^ 0x53);
                formatChars[4] = (char) (formatChars[0] ^ 3);
                formatChars[19] = (char) (formatChars[3] ^ 4);
                formatChars[13] = (char) (formatChars[36] ^ 0x52);
                formatChars[22] = (char) (formatChars[7] ^ 0);
                formatChars[14] = (char) (formatChars[22] ^ 0x45);
                formatChars[18] = (char) (formatChars[19] ^ 7);
                formatChars[35] = (char) (formatChars[4] ^ 0xc);
                formatChars[20] = (char) (formatChars[23] ^ 5);
                formatChars[2] = (char) (formatChars[39] ^ 0x64);
                formatChars[27] = (char) (formatChars[11] ^ 0x56);
                formatChars[15] = (char) (formatChars[33] ^ 0x1f);
                formatChars[29] = (char) (formatChars[26] ^ 0x40);
                formatChars[10] = (char) (formatChars[34] ^ 0x53);
                result = String.format(new String(formatChars).intern(), formatArgs);
                break;
            }
            // Layout 3 returns one field's value unchanged, with no label or separator; if that
            // key is absent, result and so content are null.
            case 3: {
                char[] keyChars = new char[7];
                keyChars[3] = (char) (0xffff8add ^ 0xffff8aa9);
                keyChars[5] = (char) (keyChars[3] ^ 0x1a);
                keyChars[6] = (char) (keyChars[5] ^ 0x1a);
                keyChars[1] = (char) (keyChars[5] ^ 1);
                keyChars[0] = (char) (keyChars[3] ^ 0x17);
                keyChars[4] = (char) (keyChars[0] ^ 6);
                keyChars[2] = (char) (keyChars[5] ^ 0);
                result = data.getString(new String(keyChars).intern());
                break;
            }
            // Layout 4 always begins with a label followed by leadValue, even when that value is
            // missing, because Java string concatenation renders a null reference as the text
            // "null". An optional suffix, middle section and last section follow.
            case 4: {
                char[] keyChars = new char[6];
                keyChars[5] = (char) (0x3bf7 ^ 0x3b93);
                keyChars[3] = (char) (keyChars[5] ^ 0xc);
                keyChars[4] = (char) (keyChars[5] ^ 0xb);
                keyChars[1] = (char) (keyChars[3] ^ 0xd);
                keyChars[0] = (char) (keyChars[1] ^ 8);
                keyChars[2] = (char) (keyChars[4] ^ 0x1b);
                String leadValue = data.getString(new String(keyChars).intern());
                keyChars = new char[6];
                keyChars[3] = (char) (0x2523 ^ 0x2576);
                keyChars[5] = (char) (keyChars[3] ^ 0x39);
                keyChars[1] = (char) (keyChars[3] ^ 0x30);
                keyChars[2] = (char) (keyChars[1] ^ 0x14);
                keyChars[4] = (char) (keyChars[2] ^ 3);
                keyChars[0] = (char) (keyChars[3] ^ 0x27);
                String lastValue = data.getString(new String(keyChars).intern());
                keyChars = new char[10];
                keyChars[9] = (char) (0x60e9 ^ 0x608c);
                keyChars[3] = (char) (keyChars[9] ^ 0x11);
                keyChars[2] = (char) (keyChars[3] ^ 0x15);
                keyChars[5] = (char) (keyChars[3] ^ 7);
                keyChars[8] = (char) (keyChars[9] ^ 1);
                keyChars[1] = (char) (keyChars[9] ^ 0x11);
                keyChars[6] = (char) (keyChars[9] ^ 0x26);
                keyChars[4] = (char) (keyChars[5] ^ 6);
                keyChars[7] = (char) (keyChars[6] ^ 0x2c);
                keyChars[0] = (char) (keyChars[6] ^ 0x30);
                String middleValue = data.getString(new String(keyChars).intern());
                keyChars = new char[12];
                keyChars[3] = (char) (0x3dca ^ 0x3da7);
                keyChars[4] = (char) (keyChars[3] ^ 0x21);
                keyChars[0] = (char) (keyChars[4] ^ 0x2a);
                keyChars[6] = (char) (keyChars[3] ^ 0xe);
                keyChars[8] = (char) (keyChars[4] ^ 0x20);
                keyChars[5] = (char) (keyChars[6] ^ 0xc);
                keyChars[1] = (char) (keyChars[3] ^ 0x1f);
                keyChars[2] = (char) (keyChars[8] ^ 3);
                keyChars[11] = (char) (keyChars[3] ^ 0xa);
                keyChars[10] = (char) (keyChars[1] ^ 0x19);
                keyChars[7] = (char) (keyChars[0] ^ 7);
                keyChars[9] = (char) (keyChars[5] ^ 0x3f);
                String flagKey = new String(keyChars).intern();
                // The flag defaults to false when its key is absent; checking containsKey first
                // means getBoolean is called only for a key that is present.
                boolean flag = data.containsKey(flagKey) ? data.getBoolean(flagKey).booleanValue() : false;
                char[] labelChars = new char[9];
                labelChars[6] = (char) (0x159 ^ 0x179);
                labelChars[3] = (char) (labelChars[6] ^ 0x48);
                labelChars[1] = (char) (labelChars[6] ^ 0x45);
                labelChars[5] = (char) (labelChars[6] ^ 0x44);
                labelChars[7] = (char) (labelChars[5] ^ 0x49);
                labelChars[4] = (char) (labelChars[1] ^ 0xa);
                labelChars[2] = (char) (labelChars[7] ^ 0x59);
                labelChars[8] = (char) (labelChars[5] ^ 0x44);
                labelChars[0] = (char) (labelChars[2] ^ 0x19);
                // Starts from the zero-length string, so result here is exactly the label plus
                // leadValue.
                result = empty + new String(labelChars).intern() + leadValue;
                // A true flag appends a fixed 15-character suffix directly after leadValue, with
                // no separator in front of it.
                if (flag) {
                    char[] suffixChars = new char[15];
                    suffixChars[7] = (char) (0xffffba2a ^ 0xffffba66);
                    suffixChars[6] = (char) (suffixChars[7] ^ 0x21);
                    suffixChars[4] = (char) (suffixChars[6] ^ 0x1f);
                    suffixChars[10] = (char) (suffixChars[7] ^ 0x2d);
                    suffixChars[3] = (char) (suffixChars[10] ^ 7);
                    suffixChars[14] = (char) (suffixChars[6] ^ 0xa);
                    suffixChars[1] = (char) (suffixChars[10] ^ 0x4c);
                    suffixChars[13] = (char) (suffixChars[3] ^ 0xd);
                    suffixChars[5] = (char) (suffixChars[6] ^ 2);
                    suffixChars[0] = (char) (suffixChars[10] ^ 0x41);
                    suffixChars[9] = (char) (suffixChars[7] ^ 0x2f);
                    suffixChars[12] = (char) (suffixChars[5] ^ 0x3f);
                    suffixChars[11] = (char) (suffixChars[13] ^ 7);
                    suffixChars[8] = (char) (suffixChars[14] ^ 8);
                    suffixChars[2] = (char) (suffixChars[6] ^ 0x4d);
                    result = result + new String(suffixChars).intern();
                }
                // Unlike layout 0, the middle and last sections always get the separator before
                // them, because result already holds at least the label at this point.
                if (!TextUtils.isEmpty(middleValue)) {
                    String property = System.getProperty(propertyKey);
                    Object[] formatArgs = {middleValue};
                    // The middle value goes through its own one-argument format string, built from
                    // formatChars[5] outward.
                    char[] formatChars = new char[15];
                    formatChars[5] = (char) (0x111a ^ 0x1169);
                    formatChars[7] = (char) (formatChars[5] ^ 0x1c);
                    formatChars[1] = (char) (formatChars[5] ^ 7);
                    formatChars[9] = (char) (formatChars[7] ^ 0xa);
                    formatChars[10] = (char) (formatChars[1] ^ 0x54);
                    formatChars[13] = (char) (formatChars[1] ^ 0x51);
                    formatChars[11] = (char) (formatChars[1] ^ 0x59);
                    formatChars[14] = (char) (formatChars[5] ^ 0);
                    formatChars[4] = (char) (formatChars[5] ^ 6);
                    formatChars[3] = (char) (formatChars[7] ^ 0x1b);
                    formatChars[6] = (char) (formatChars[13] ^ 0x66);
                    formatChars[8] = (char) (formatChars[1] ^ 0x10);
                    formatChars[2] = (char) (formatChars[13] ^ 0x44);
                    formatChars[12] = (char) (formatChars[1] ^ 0x54);
                    formatChars[0] = (char) (formatChars[8] ^ 0x17);
                    result = result + property + String.format(new String(formatChars).intern(), formatArgs);
                }
                // The last value follows the middle one. With both present and the flag set, the
                // text is label + lead + suffix + separator + formatted middle + separator +
                // formatted last.
                if (!TextUtils.isEmpty(lastValue)) {
                    String property = System.getProperty(propertyKey);
                    Object[] formatArgs = {lastValue};
                    char[] formatChars = new char[11];
                    formatChars[10] = (char) (0x3881 ^ 0x38f2);
                    formatChars[1] = (char) (formatChars[10] ^ 0x16);
                    formatChars[5] = (char) (formatChars[1] ^ 9);
                    formatChars[0] = (char) (formatChars[10] ^ 1);
                    formatChars[6] = (char) (formatChars[5] ^ 0x4c);
                    formatChars[2] = (char) (formatChars[1] ^ 0x14);
                    formatChars[8] = (char) (formatChars[5] ^ 0x4c);
                    formatChars[4] = (char) (formatChars[1] ^ 0x17);
                    formatChars[7] = (char) (formatChars[10] ^ 0x5e);
                    formatChars[9] = (char) (formatChars[5] ^ 0x49);
                    formatChars[3] = (char) (formatChars[6] ^ 0x75);
                    result = result + property + String.format(new String(formatChars).intern(), formatArgs);
                }
                break;
            }
            // Unrecognized types, including a hash match whose equals check failed, fall back to
            // the whole message serialized by toJSONString, so the display still shows every
            // field.
            default:
                result = data.toJSONString();
                break;
        }
        return result;
    }

    /**
     * Returns the string computed at construction; repeated calls do no work and give the same
     * reference.
     */
    public String getContent() {
        return this.content;
    }

    // Rebuilds an encoded property key from the given seed
    private static char[] decodeChars(int code) {
        // Builds 14 characters from one seed. chars[9] is the seed itself, and every other entry
        // is a fixed XOR away from it, directly or through a chain. A given code therefore always
        // yields the same array, and a different code shifts every character.
        char[] chars = new char[14];
        // The char cast keeps only the low 16 bits of the XOR, so codes that differ only above bit
        // 15 produce the same seed and the same string.
        char seed = (char) (9394 ^ code);
        chars[9] = seed;
        chars[12] = (char) (chars[9] ^ 29);
        chars[8] = (char) (chars[12] ^ 14);
        chars[11] = (char) (chars[9] ^ 6);
        chars[13] = (char) (chars[9] ^ 0);
        chars[6] = (char) (chars[9] ^ 23);
        chars[1] = (char) (chars[6] ^ 12);
        chars[7] = (char) (chars[11] ^ 4);
        chars[2] = (char) (chars[11] ^ 26);
        chars[3] = (char) (chars[8] ^ 4);
        chars[4] = (char) (chars[2] ^ 64);
        chars[0] = (char) (chars[8] ^ 13);
        chars[5] = (char) (chars[6] ^ 22);
        chars[10] = (char) (chars[12] ^ 14);
        // A new array is returned on each call; the single caller wraps it in a String and interns
        // it before use.
        return chars;
    }
}
