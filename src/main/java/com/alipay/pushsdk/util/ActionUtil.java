/*
 * Starts an activity for a URL in one of two ways and returns whether the launch was made. intent
 * parses the URL as an intent: URI, while web puts it as data on a new Intent whose action is
 * built at runtime. Both add a category built at runtime, clear any explicit component and
 * selector, and start in a new task. The private char builders produce those strings from a key by
 * XOR chains and hold no state.
 */
package com.alipay.pushsdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;

public class ActionUtil {


    /**
     * 解析url为intent并在新任务中启动
     */
    public static boolean intent(final String url, final Context mContext) {
        // TextUtils.isEmpty covers both null and empty, so either one returns false before any
        // parsing, as does a null context.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (mContext == null) {
            return false;
        } else {
            try {
                // URI_INTENT_SCHEME turns an intent: URI, including any extras, flags and
                // component it names, into a full Intent; a malformed string throws
                // URISyntaxException, caught below.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK to start an activity;
                // addFlags keeps any flags the URI already set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Clearing the component, and the selector below, drops any explicit target the
                // URI named, so the launch resolves through intent filters, which must also match
                // the added category.
                intent.setComponent(null);
                intent.addCategory(new String(intentCategoryChars(1153061171 - 692623371 + 32)).intern());
                intent.setSelector(null);
                mContext.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return false;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * Uses the same null and empty checks as intent, but the URL becomes data instead of being
     * parsed, and every exception becomes false.
     */
    public static boolean web(final String url, final Context mContext) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (mContext == null) {
            return false;
        } else {
            try {
                Intent intent = new Intent();
                // Subtraction binds tighter than ^, so the key is (-92 - 1603146565) ^ 0xc813e3f8.
                intent.setAction(new String(webActionChars(-92 - 1603146565 ^ 0xc813e3f8)).intern());
                // Uri.parse does not validate the string, so a bad URL fails only when no activity
                // matches, which the catch turns into false.
                intent.setData(Uri.parse(url));
                intent.addCategory(new String(webCategoryChars(133340638 + 559203512 + 120)).intern());
                // setFlags replaces all flags; on this fresh Intent that has the same effect as
                // adding NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(null);
                intent.setSelector(null);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * Returns a fresh 33-char array: index 26 is seeded from key, and each later entry XORs an
     * already-written one with a fixed constant, so the lines must stay in this order.
     */
    private static char[] intentCategoryChars(int key) {
        char[] array = new char[33];
        array[26] = (char) (0xffffb907 ^ key);
        array[31] = (char) (array[26] ^ 3);
        array[19] = (char) (array[31] ^ 43);
        array[22] = (char) (array[26] ^ 54);
        array[29] = (char) (array[19] ^ 38);
        array[15] = (char) (array[26] ^ 44);
        array[4] = (char) (array[19] ^ 8);
        array[25] = (char) (array[19] ^ 53);
        array[23] = (char) (array[15] ^ 77);
        array[2] = (char) (array[4] ^ 11);
        array[16] = (char) (array[23] ^ 79);
        array[24] = (char) (array[4] ^ 45);
        array[18] = (char) (array[4] ^ 10);
        array[14] = (char) (array[25] ^ 124);
        array[3] = (char) (array[22] ^ 11);
        array[17] = (char) (array[26] ^ 59);
        array[6] = (char) (array[17] ^ 16);
        array[9] = (char) (array[22] ^ 23);
        array[20] = (char) (array[15] ^ 12);
        array[13] = (char) (array[23] ^ 90);
        array[32] = (char) (array[18] ^ 32);
        array[21] = (char) (array[22] ^ 11);
        array[11] = (char) (array[29] ^ 36);
        array[7] = (char) (array[31] ^ 98);
        array[27] = (char) (array[29] ^ 22);
        array[8] = (char) (array[2] ^ 13);
        array[0] = (char) (array[7] ^ 79);
        array[28] = (char) (array[3] ^ 33);
        array[1] = (char) (array[29] ^ 47);
        array[10] = (char) (array[8] ^ 29);
        array[12] = (char) (array[31] ^ 34);
        array[30] = (char) (array[0] ^ 35);
        array[5] = (char) (array[18] ^ 12);
        return array;
    }

    /**
     * Builds 26 chars on the same scheme, seeded at index 21; the cast to char keeps only the low
     * 16 bits of 0xf89 ^ key.
     */
    private static char[] webActionChars(int key) {
        char[] array = new char[26];
        array[21] = (char) (0xf89 ^ key);
        array[2] = (char) (array[21] ^ 74);
        array[24] = (char) (array[21] ^ 107);
        array[7] = (char) (array[2] ^ 74);
        array[19] = (char) (array[21] ^ 65);
        array[8] = (char) (array[7] ^ 71);
        array[1] = (char) (array[8] ^ 7);
        array[5] = (char) (array[8] ^ 0);
        array[14] = (char) (array[1] ^ 64);
        array[18] = (char) (array[2] ^ 13);
        array[12] = (char) (array[7] ^ 64);
        array[20] = (char) (array[2] ^ 10);
        array[23] = (char) (array[19] ^ 38);
        array[17] = (char) (array[2] ^ 16);
        array[22] = (char) (array[17] ^ 34);
        array[6] = (char) (array[18] ^ 13);
        array[9] = (char) (array[24] ^ 43);
        array[16] = (char) (array[19] ^ 12);
        array[13] = (char) (array[1] ^ 26);
        array[25] = (char) (array[13] ^ 35);
        array[0] = (char) (array[20] ^ 15);
        array[4] = (char) (array[18] ^ 6);
        array[10] = (char) (array[22] ^ 34);
        array[15] = (char) (array[21] ^ 79);
        array[3] = (char) (array[13] ^ 6);
        array[11] = (char) (array[6] ^ 1);
        return array;
    }

    /**
     * Seeds index 26 with a constant and then XORs key into it; the compound ^= narrows back to
     * char, so only key's low 16 bits matter.
     */
    private static char[] webCategoryChars(int key) {
        char[] array = new char[33];
        array[26] = (char) 25409;
        array[26] ^= key;
        array[21] = (char) (array[26] ^ 61);
        array[9] = (char) (array[26] ^ 33);
        array[19] = (char) (array[26] ^ 40);
        array[15] = (char) (array[9] ^ 13);
        array[6] = (char) (array[21] ^ 22);
        array[31] = (char) (array[9] ^ 34);
        array[17] = (char) (array[15] ^ 23);
        array[5] = (char) (array[6] ^ 13);
        array[2] = (char) (array[19] ^ 3);
        array[27] = (char) (array[9] ^ 57);
        array[11] = (char) (array[21] ^ 23);
        array[30] = (char) (array[9] ^ 44);
        array[23] = (char) (array[11] ^ 75);
        array[14] = (char) (array[9] ^ 64);
        array[7] = (char) (array[31] ^ 98);
        array[0] = (char) (array[30] ^ 35);
        array[10] = (char) (array[14] ^ 90);
        array[12] = (char) (array[2] ^ 10);
        array[29] = (char) (array[9] ^ 47);
        array[8] = (char) (array[9] ^ 7);
        array[24] = (char) (array[2] ^ 38);
        array[1] = (char) (array[31] ^ 34);
        array[16] = (char) (array[14] ^ 79);
        array[32] = (char) (array[17] ^ 49);
        array[18] = (char) (array[14] ^ 75);
        array[13] = (char) (array[8] ^ 29);
        array[4] = (char) (array[10] ^ 27);
        array[3] = (char) (array[29] ^ 51);
        array[28] = (char) (array[6] ^ 55);
        array[22] = (char) (array[28] ^ 42);
        array[25] = (char) (array[5] ^ 59);
        array[20] = (char) (array[22] ^ 22);
        return array;
    }
}
