/*
 * Builds download URLs for files and images from an id, through one shared generator instance.
 * Each public method reads the environment flag and, when online, an HTTP switch from the
 * multimedia config, then fills one format string with a prefix, a domain, a path segment, the id
 * and a type. Prefix, domain, segment, default type and format each come from a private helper
 * that derives a fixed-length char array from an integer key, and the resulting String is
 * interned. The online domain is the shared mDomain field set in the constructor, which both URL
 * methods read.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.url.id;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config.EnvSwitcher;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.filecloud.ConfigUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.url.interf.IMdnUrlGenerator;

/**
 * Implements IMdnUrlGenerator for id-based resources and, through matchType, claims every type.
 */
public class IdMdnUrlGenerator implements IMdnUrlGenerator {

    /**
     * Created eagerly when the class loads, so the constructor's two char-array builds run once
     * and getIns always returns this same object.
     */
    private static IdMdnUrlGenerator INSTANCE = new IdMdnUrlGenerator();
    /**
     * Domain placed into online URLs for both files and images. It is public and not final, so a
     * value assigned from outside changes every later online URL, while offline URLs take their
     * domain from their own helpers instead.
     */
    public String mDomain;
    /**
     * Final, built once in the constructor from the 28-char array of urlPrefixChars.
     */
    private final String mUrlPrefix;

    /**
     * Private so INSTANCE stays the only object. In each key expression Java applies subtraction
     * before ^, so the argument is (a - b) ^ c, and changing any literal changes every character
     * the helper yields, since all slots derive from the seeded one.
     */
    private IdMdnUrlGenerator() {
        mDomain = new String(domainChars(-113 - 690873668 ^ 0xa5fc9758)).intern();
        mUrlPrefix = new String(urlPrefixChars(98 - 458434173 ^ 0x87057d00)).intern();
    }

    public static IdMdnUrlGenerator getIns() {
        return INSTANCE;
    }

    @Override
    public boolean matchType(String type) {
        return true;
    }

    @Override
    public String genFileUrl(String fileId, String type) {
        boolean onlineEnv = EnvSwitcher.isOnlineEnv();
        // Each helper result is rebuilt on every call and interned, so repeated calls share one
        // pooled String per value instead of caching it in a field.
        String prefix = new String(filePrefixChars(902720147 - -1184520458 - 127)).intern();
        String defaultType = new String(fileDefaultTypeChars(1561883278 - 1229957738 + 17)).intern();
        String segment = new String(fileSegmentChars(440839623 - 437618887 - 28)).intern();
        // The format always receives five arguments in a fixed order: prefix, domain, segment,
        // fileId, type; its placeholders must stay in step with that order.
        String format = new String(fileUrlFormatChars(96 - 1661081697 ^ 0xe56f9049)).intern();
        // getMdnBizConfig is consulted only on the online branch, so offline calls never depend on
        // the config.
        return onlineEnv ? (ConfigUtils.getMdnBizConfig().fileHttpSwitchON() ? String
            .format(format, prefix, mDomain, segment, fileId,
                TextUtils.isEmpty(type) ? defaultType : type)
            : String.format(format,
                new String(fileSwitchOffPrefixChars(224091313 - -689608697 + 79)).intern(), mDomain,
                segment, fileId,
                TextUtils.isEmpty(type) ? defaultType : type)) : (String
            .format(format, prefix,
                new String(fileOfflineDomainChars((0x64e83110 ^ 0x5c2ffc80) + 4)).intern(), segment,
                fileId,
                TextUtils.isEmpty(type) ? defaultType : type));
    }


    @Override
    public String genImageUrl(String imgId, String billId, String type) {
        boolean onlineEnv = EnvSwitcher.isOnlineEnv();
        String prefix = new String(imagePrefixChars(71 - 1042369377 ^ 0xcd4a238b)).intern();
        String defaultType = new String(imageDefaultTypeChars((0x466e494e ^ 0x33987877) + 28)).intern();
        String segment = new String(imageSegmentChars(1008685524 - 270456915 + 9)).intern();
        // Image format takes six arguments: prefix, domain, segment, imgId, billId, type. Only
        // type gets an empty check; imgId and billId pass through as given.
        String format = new String(imageUrlFormatChars(53 - 802095912 ^ 0xd10b94d0)).intern();
        // With online true and imageHttpSwitchON false, only the prefix changes to the switch-off
        // one; mDomain is still used.
        return onlineEnv ? (ConfigUtils.getMdnBizConfig().imageHttpSwitchON() ? String
            .format(format, prefix,
                mDomain, segment, imgId, billId,
                TextUtils.isEmpty(type) ? defaultType : type)
            : String.format(format,
                new String(imageSwitchOffPrefixChars((0x66c7fe2 ^ 0x1afc8560) + 63)).intern(), mDomain,
                segment, imgId, billId, TextUtils.isEmpty(type) ? defaultType
                    : type))
            : (String.format(format, prefix,
                new String(imageOfflineDomainChars(1 - 606970347 ^ 0x87a8ee3b)).intern(),
                segment, imgId, billId,
                TextUtils.isEmpty(type) ? defaultType
                    : type));
    }

    /**
     * Like every char helper below, seeds one slot from a constant XOR key and fills each other
     * slot by XORing an already-filled slot with a small constant. Statement order matters: a slot
     * read before it is set is still (char) 0 and would corrupt all slots derived from it. For
     * example, if slot 8 holds c, slot 1 is c ^ 16 and slot 0 is c ^ 16 ^ 88.
     */
    private static char[] imageSegmentChars(int key) {
        char[] chars = new char[9];
        // The cast keeps only the low 16 bits of the int, so bits of key above bit 15 never reach
        // the char.
        chars[8] = (char) (31213 ^ key);
        chars[6] = (char) (chars[8] ^ 14);
        chars[1] = (char) (chars[8] ^ 16);
        chars[0] = (char) (chars[1] ^ 88);
        chars[3] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[1] ^ 4);
        chars[5] = (char) (chars[2] ^ 92);
        chars[7] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[3] ^ 15);
        return chars;
    }

    /**
     * Thirty-character format for images. Slots 28, 2 and 17 use ^ 0, so they equal slots 14, 28
     * and 26 respectively; slots 1 and 3 are both slot 10 ^ 22.
     */
    private static char[] imageUrlFormatChars(int key) {
        char[] chars = new char[30];
        chars[14] = (char) (27128 ^ key);
        chars[28] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[28] ^ 24);
        chars[22] = (char) (chars[13] ^ 24);
        chars[5] = (char) (chars[22] ^ 86);
        chars[19] = (char) (chars[5] ^ 28);
        chars[11] = (char) (chars[19] ^ 6);
        chars[10] = (char) (chars[22] ^ 64);
        chars[26] = (char) (chars[5] ^ 9);
        chars[8] = (char) (chars[10] ^ 12);
        chars[1] = (char) (chars[10] ^ 22);
        chars[20] = (char) (chars[10] ^ 8);
        chars[27] = (char) (chars[19] ^ 82);
        chars[25] = (char) (chars[8] ^ 11);
        chars[12] = (char) (chars[5] ^ 23);
        chars[18] = (char) (chars[12] ^ 11);
        chars[4] = (char) (chars[10] ^ 64);
        chars[16] = (char) (chars[8] ^ 79);
        chars[0] = (char) (chars[19] ^ 74);
        chars[7] = (char) (chars[0] ^ 67);
        chars[21] = (char) (chars[20] ^ 80);
        chars[6] = (char) (chars[25] ^ 93);
        chars[24] = (char) (chars[21] ^ 27);
        chars[29] = (char) (chars[4] ^ 86);
        chars[23] = (char) (chars[24] ^ 85);
        chars[3] = (char) (chars[10] ^ 22);
        chars[2] = (char) (chars[28] ^ 0);
        chars[17] = (char) (chars[26] ^ 0);
        chars[15] = (char) (chars[16] ^ 85);
        chars[9] = (char) (chars[28] ^ 73);
        return chars;
    }

    /**
     * Eight characters seeded at slot 7; slot 6 repeats slot 7 and slots 1 and 2 are both slot 7 ^
     * 91. The negative seed constant sign-extends, but the char cast drops the high bits.
     */
    private static char[] imageSwitchOffPrefixChars(int key) {
        char[] chars = new char[8];
        chars[7] = (char) (-1298 ^ key);
        chars[3] = (char) (chars[7] ^ 95);
        chars[5] = (char) (chars[7] ^ 21);
        chars[1] = (char) (chars[7] ^ 91);
        chars[2] = (char) (chars[7] ^ 91);
        chars[4] = (char) (chars[2] ^ 7);
        chars[6] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[1] ^ 28);
        return chars;
    }

    /**
     * Seven characters seeded at slot 3; slots 5 and 6 are both slot 3 ^ 95 and slot 1 copies slot
     * 2.
     */
    private static char[] imagePrefixChars(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (-26851 ^ key);
        chars[5] = (char) (chars[3] ^ 95);
        chars[2] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[3] ^ 95);
        chars[4] = (char) (chars[2] ^ 78);
        chars[0] = (char) (chars[5] ^ 71);
        return chars;
    }

    /**
     * Eight characters seeded at slot 2; slots 6 and 7 are both slot 2 ^ 91, and slot 3 is built
     * from slot 6, so slot 6 must be set first.
     */
    private static char[] fileSwitchOffPrefixChars(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (-2931 ^ key);
        chars[7] = (char) (chars[2] ^ 91);
        chars[6] = (char) (chars[2] ^ 91);
        chars[5] = (char) (chars[2] ^ 78);
        chars[3] = (char) (chars[6] ^ 95);
        chars[1] = (char) (chars[6] ^ 91);
        chars[0] = (char) (chars[5] ^ 82);
        chars[4] = (char) (chars[7] ^ 92);
        return chars;
    }

    /**
     * Twenty-eight characters seeded at slot 27, called once from the constructor to fill
     * mUrlPrefix.
     */
    private static char[] urlPrefixChars(int key) {
        char[] chars = new char[28];
        chars[27] = (char) (-23338 ^ key);
        chars[16] = (char) (chars[27] ^ 90);
        chars[22] = (char) (chars[27] ^ 86);
        chars[10] = (char) (chars[16] ^ 11);
        chars[12] = (char) (chars[16] ^ 12);
        chars[11] = (char) (chars[22] ^ 9);
        chars[4] = (char) (chars[27] ^ 87);
        chars[5] = (char) (chars[4] ^ 20);
        chars[1] = (char) (chars[11] ^ 1);
        chars[21] = (char) (chars[4] ^ 10);
        chars[17] = (char) (chars[22] ^ 21);
        chars[13] = (char) (chars[10] ^ 76);
        chars[23] = (char) (chars[1] ^ 25);
        chars[2] = (char) (chars[5] ^ 4);
        chars[26] = (char) (chars[1] ^ 89);
        chars[9] = (char) (chars[12] ^ 4);
        chars[19] = (char) (chars[22] ^ 28);
        chars[0] = (char) (chars[5] ^ 29);
        chars[18] = (char) (chars[1] ^ 12);
        chars[20] = (char) (chars[26] ^ 26);
        chars[25] = (char) (chars[13] ^ 26);
        chars[6] = (char) (chars[16] ^ 71);
        chars[3] = (char) (chars[19] ^ 26);
        chars[24] = (char) (chars[10] ^ 88);
        chars[15] = (char) (chars[24] ^ 86);
        chars[7] = (char) (chars[10] ^ 17);
        chars[14] = (char) (chars[24] ^ 91);
        chars[8] = (char) (chars[21] ^ 26);
        return chars;
    }

    /**
     * Seven characters seeded at slot 0; used by genImageUrl when the caller passes a null or
     * empty type.
     */
    private static char[] imageDefaultTypeChars(int key) {
        char[] chars = new char[7];
        chars[0] = (char) (12600 ^ key);
        chars[2] = (char) (chars[0] ^ 3);
        chars[6] = (char) (chars[0] ^ 23);
        chars[4] = (char) (chars[2] ^ 12);
        chars[3] = (char) (chars[2] ^ 67);
        chars[5] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[3] ^ 73);
        return chars;
    }

    /**
     * Ten characters seeded at slot 8; slot 0 copies slot 5, so slot 5 must be set before it.
     */
    private static char[] fileSegmentChars(int key) {
        char[] chars = new char[10];
        chars[8] = (char) (9352 ^ key);
        chars[5] = (char) (chars[8] ^ 67);
        chars[0] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[0] ^ 75);
        chars[1] = (char) (chars[0] ^ 88);
        chars[6] = (char) (chars[5] ^ 73);
        chars[2] = (char) (chars[1] ^ 4);
        chars[4] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[5] ^ 74);
        chars[7] = (char) (chars[5] ^ 70);
        return chars;
    }

    /**
     * Twenty-eight characters seeded at slot 19, used only on the offline branch of genImageUrl;
     * slot 0 copies slot 1 and slot 12 copies slot 22.
     */
    private static char[] imageOfflineDomainChars(int key) {
        char[] chars = new char[28];
        chars[19] = (char) (45140 ^ key);
        chars[3] = (char) (chars[19] ^ 26);
        chars[9] = (char) (chars[19] ^ 24);
        chars[5] = (char) (chars[19] ^ 9);
        chars[1] = (char) (chars[3] ^ 14);
        chars[22] = (char) (chars[1] ^ 8);
        chars[8] = (char) (chars[1] ^ 25);
        chars[11] = (char) (chars[22] ^ 9);
        chars[10] = (char) (chars[19] ^ 27);
        chars[0] = (char) (chars[1] ^ 0);
        chars[26] = (char) (chars[1] ^ 89);
        chars[24] = (char) (chars[26] ^ 14);
        chars[12] = (char) (chars[22] ^ 0);
        chars[6] = (char) (chars[19] ^ 87);
        chars[13] = (char) (chars[24] ^ 20);
        chars[27] = (char) (chars[5] ^ 67);
        chars[23] = (char) (chars[22] ^ 17);
        chars[14] = (char) (chars[6] ^ 79);
        chars[21] = (char) (chars[26] ^ 90);
        chars[15] = (char) (chars[10] ^ 14);
        chars[17] = (char) (chars[1] ^ 29);
        chars[4] = (char) (chars[10] ^ 6);
        chars[16] = (char) (chars[27] ^ 90);
        chars[2] = (char) (chars[9] ^ 21);
        chars[7] = (char) (chars[22] ^ 22);
        chars[20] = (char) (chars[23] ^ 90);
        chars[25] = (char) (chars[10] ^ 86);
        chars[18] = (char) (chars[21] ^ 15);
        return chars;
    }

    /**
     * Twenty-eight characters seeded at slot 17, used only on the offline branch of genFileUrl;
     * slots 14 and 18 are both slot 22 ^ 4 and slot 8 copies slot 2.
     */
    private static char[] fileOfflineDomainChars(int key) {
        char[] chars = new char[28];
        chars[17] = (char) (-12828 ^ key);
        chars[22] = (char) (chars[17] ^ 21);
        chars[9] = (char) (chars[17] ^ 17);
        chars[27] = (char) (chars[9] ^ 82);
        chars[12] = (char) (chars[27] ^ 86);
        chars[14] = (char) (chars[22] ^ 4);
        chars[18] = (char) (chars[22] ^ 4);
        chars[2] = (char) (chars[22] ^ 17);
        chars[20] = (char) (chars[27] ^ 29);
        chars[11] = (char) (chars[9] ^ 13);
        chars[15] = (char) (chars[14] ^ 13);
        chars[8] = (char) (chars[2] ^ 0);
        chars[19] = (char) (chars[17] ^ 9);
        chars[13] = (char) (chars[14] ^ 79);
        chars[3] = (char) (chars[17] ^ 19);
        chars[6] = (char) (chars[18] ^ 79);
        chars[1] = (char) (chars[18] ^ 12);
        chars[21] = (char) (chars[9] ^ 15);
        chars[16] = (char) (chars[17] ^ 25);
        chars[23] = (char) (chars[12] ^ 17);
        chars[4] = (char) (chars[20] ^ 74);
        chars[5] = (char) (chars[13] ^ 94);
        chars[0] = (char) (chars[15] ^ 1);
        chars[24] = (char) (chars[5] ^ 74);
        chars[10] = (char) (chars[3] ^ 1);
        chars[25] = (char) (chars[6] ^ 26);
        chars[7] = (char) (chars[20] ^ 93);
        chars[26] = (char) (chars[13] ^ 26);
        return chars;
    }

    /**
     * Seven characters seeded at slot 3; slot 1 copies slot 2, and slot 6 is slot 2 ^ 91.
     */
    private static char[] filePrefixChars(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (-15506 ^ key);
        chars[5] = (char) (chars[3] ^ 95);
        chars[2] = (char) (chars[5] ^ 91);
        chars[1] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[1] ^ 78);
        chars[6] = (char) (chars[2] ^ 91);
        chars[0] = (char) (chars[1] ^ 28);
        return chars;
    }

    /**
     * Twenty-two characters seeded at slot 10. Slots 1 and 5 are both slot 11 ^ 26, slots 2 and 20
     * are both slot 11 ^ 76, and slots 15 and 21 are both slot 17 ^ 17.
     */
    private static char[] fileUrlFormatChars(int key) {
        char[] chars = new char[22];
        chars[10] = (char) (30675 ^ key);
        chars[11] = (char) (chars[10] ^ 12);
        chars[5] = (char) (chars[11] ^ 26);
        chars[6] = (char) (chars[5] ^ 76);
        chars[7] = (char) (chars[6] ^ 89);
        chars[0] = (char) (chars[5] ^ 86);
        chars[17] = (char) (chars[6] ^ 93);
        chars[20] = (char) (chars[11] ^ 76);
        chars[18] = (char) (chars[7] ^ 28);
        chars[15] = (char) (chars[17] ^ 17);
        chars[4] = (char) (chars[15] ^ 86);
        chars[21] = (char) (chars[17] ^ 17);
        chars[16] = (char) (chars[6] ^ 25);
        chars[13] = (char) (chars[15] ^ 78);
        chars[19] = (char) (chars[7] ^ 91);
        chars[2] = (char) (chars[11] ^ 76);
        chars[14] = (char) (chars[15] ^ 86);
        chars[1] = (char) (chars[11] ^ 26);
        chars[9] = (char) (chars[19] ^ 81);
        chars[12] = (char) (chars[5] ^ 23);
        chars[3] = (char) (chars[9] ^ 31);
        chars[8] = (char) (chars[15] ^ 26);
        return chars;
    }

    /**
     * Fourteen characters seeded at slot 4, called once from the constructor to fill mDomain; slot
     * 10 copies slot 3.
     */
    private static char[] domainChars(int key) {
        char[] chars = new char[14];
        chars[4] = (char) (-29326 ^ key);
        chars[7] = (char) (chars[4] ^ 17);
        chars[6] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[6] ^ 13);
        chars[5] = (char) (chars[7] ^ 28);
        chars[3] = (char) (chars[7] ^ 94);
        chars[9] = (char) (chars[1] ^ 29);
        chars[2] = (char) (chars[5] ^ 2);
        chars[12] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[9] ^ 24);
        chars[13] = (char) (chars[10] ^ 67);
        chars[11] = (char) (chars[3] ^ 77);
        chars[0] = (char) (chars[6] ^ 4);
        return chars;
    }

    /**
     * Seven characters seeded at slot 2; slots 3 to 6 all derive from slot 0, and genFileUrl uses
     * the result when type is null or empty.
     */
    private static char[] fileDefaultTypeChars(int key) {
        char[] chars = new char[7];
        chars[2] = (char) (-14245 ^ key);
        chars[0] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[2] ^ 10);
        chars[6] = (char) (chars[0] ^ 23);
        chars[4] = (char) (chars[0] ^ 15);
        chars[5] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[0] ^ 64);
        return chars;
    }
}
