/*
 * Reads sets of bundle keys and bundle names from a class that is found and called by reflection
 * at runtime, and turns the key set into a name-to-version map. Each of the three reflective
 * readers builds its log tag, class name, method name and warning text as char arrays filled from
 * XOR chains. It then loads the class with Class.forName and invokes a one-argument Context method
 * through ReflectUtil. A Set result is returned as it is; any other result is logged as a warning
 * and any Throwable is logged as an error, and both lead to a null return. getUpdateBundles sits
 * on top of getUpdateBundleKeys and splits each key with BundleHelper, and no state is kept
 * between calls.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle;

import android.content.Context;

import com.alipay.mobile.quinox.bundle.tools.BundleHelper;
import com.alipay.mobile.quinox.utils.ReflectUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has only static methods and no fields, so callers use it without an instance and nothing carries
 * over from one call to the next.
 */
public class BundleUpdate {

    /*
     * get the update bundle keys through a reflective static call
     */
    public static Set<String> getUpdateBundleKeys(Context context){

        // The 14-char log tag is seeded in slot 7 from two constants whose upper 16 bits are equal
        // and cancel, so the cast keeps the whole result; every later slot is an already filled
        // slot XORed with a small constant.
        char[] tagChars = new char[14];
        tagChars[7] = (char) (0x2dda ^ 0x2d88);
        // Each assignment reads a slot set by a line above it, so the order of these lines
        // matters: moving one above its source would XOR against the default char 0 and give a
        // different tag.
        tagChars[9] = (char) (tagChars[7] ^ 0x3e);
        tagChars[1] = (char) (tagChars[9] ^ 0x15);
        tagChars[10] = (char) (tagChars[7] ^ 0x37);
        tagChars[5] = (char) (tagChars[7] ^ 0x3b);
        tagChars[6] = (char) (tagChars[10] ^ 6);
        tagChars[12] = (char) (tagChars[7] ^ 0x21);
        tagChars[8] = (char) (tagChars[6] ^ 6);
        tagChars[13] = (char) (tagChars[9] ^ 9);
        tagChars[11] = (char) (tagChars[10] ^ 4);
        tagChars[2] = (char) (tagChars[9] ^ 2);
        tagChars[3] = (char) (tagChars[13] ^ 4);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[4] = (char) (tagChars[1] ^ 0x14);
        // intern() returns the pooled instance for this value, so repeated calls end up with the
        // same String object even though the array is rebuilt on every call.
        String LOGTAG = new String(tagChars).intern();
        // Stays null unless the reflective call returns a Set, so load failures, invoke failures
        // and wrong result types all give the same null result.
        Set<String> updateBundleKeys = null;
        Object result;

        try {
            // The offset folds to 1253199968 at compile time. buildBundleKeysClassName XORs it
            // into one seed slot and derives the rest from that slot, so changing the offset
            // changes the whole name. A class that cannot be found makes Class.forName throw
            // ClassNotFoundException, which the catch below logs.
            Class<?> targetClass = Class.forName(new String(buildBundleKeysClassName(990504829 + 262695256 - 117)).intern());

            // The 19-char method name is built the same way, seeded in slot 17; a char XORed with
            // a constant below 0x10000 stays below 0x10000, so the casts after the seed drop no
            // bits.
            char[] methodNameChars = new char[19];
            methodNameChars[17] = (char) (0xfffffa1d ^ 0xfffffa64);
            methodNameChars[2] = (char) (methodNameChars[17] ^ 0xd);
            methodNameChars[14] = (char) (methodNameChars[17] ^ 0x1c);
            methodNameChars[11] = (char) (methodNameChars[2] ^ 0x1a);
            methodNameChars[7] = (char) (methodNameChars[14] ^ 0x11);
            methodNameChars[1] = (char) (methodNameChars[7] ^ 0x11);
            methodNameChars[6] = (char) (methodNameChars[7] ^ 0x15);
            methodNameChars[0] = (char) (methodNameChars[11] ^ 9);
            methodNameChars[5] = (char) (methodNameChars[14] ^ 1);
            methodNameChars[8] = (char) (methodNameChars[0] ^ 2);
            methodNameChars[4] = (char) (methodNameChars[14] ^ 0x15);
            methodNameChars[16] = (char) (methodNameChars[14] ^ 0);
            methodNameChars[18] = (char) (methodNameChars[14] ^ 0x16);
            methodNameChars[15] = (char) (methodNameChars[18] ^ 0x38);
            methodNameChars[3] = (char) (methodNameChars[11] ^ 0x3b);
            methodNameChars[10] = (char) (methodNameChars[5] ^ 0x11);
            methodNameChars[13] = (char) (methodNameChars[17] ^ 0x15);
            methodNameChars[12] = (char) (methodNameChars[11] ^ 0xa);
            methodNameChars[9] = (char) (methodNameChars[5] ^ 0x26);
            // Looks up the method by this name with a single Context parameter and passes the
            // caller's context unchanged; any exception thrown during lookup or invocation lands
            // in the catch below.
            result = ReflectUtil.invokeMethod(targetClass,
                    new String(methodNameChars).intern(),
                    new Class[]{Context.class}, new Object[]{context});

            // instanceof is already false for null and accepts any Set implementation; the element
            // type is not checked, so the cast is unchecked and a non-String element would only
            // fail where the set is later read as String.
            if (result != null && result instanceof Set) {
                updateBundleKeys = (Set<String>) result;
            } else {
                // The 35-char warning prefix is seeded in slot 20 and is built only on this
                // rejection path, so the success path does no extra work.
                char[] messageChars = new char[35];
                messageChars[20] = (char) (0xad1 ^ 0xaa5);
                messageChars[8] = (char) (messageChars[20] ^ 0x10);
                messageChars[15] = (char) (messageChars[8] ^ 0x10);
                messageChars[24] = (char) (messageChars[8] ^ 0xa);
                messageChars[34] = (char) (messageChars[20] ^ 0x49);
                messageChars[18] = (char) (messageChars[15] ^ 0x10);
                messageChars[22] = (char) (messageChars[24] ^ 0x2c);
                messageChars[33] = (char) (messageChars[20] ^ 0x5d);
                messageChars[10] = (char) (messageChars[15] ^ 0);
                messageChars[12] = (char) (messageChars[34] ^ 0x13);
                messageChars[31] = (char) (messageChars[20] ^ 7);
                messageChars[11] = (char) (messageChars[31] ^ 0x16);
                messageChars[3] = (char) (messageChars[11] ^ 1);
                messageChars[6] = (char) (messageChars[31] ^ 0x26);
                messageChars[26] = (char) (messageChars[33] ^ 0x45);
                messageChars[9] = (char) (messageChars[3] ^ 5);
                messageChars[7] = (char) (messageChars[22] ^ 0x32);
                messageChars[32] = (char) (messageChars[26] ^ 0x44);
                messageChars[21] = (char) (messageChars[22] ^ 0x27);
                messageChars[1] = (char) (messageChars[26] ^ 0x19);
                messageChars[4] = (char) (messageChars[31] ^ 0x1f);
                messageChars[16] = (char) (messageChars[31] ^ 0x26);
                messageChars[0] = (char) (messageChars[31] ^ 0x31);
                messageChars[17] = (char) (messageChars[1] ^ 5);
                messageChars[14] = (char) (messageChars[8] ^ 1);
                messageChars[25] = (char) (messageChars[12] ^ 0x4a);
                messageChars[19] = (char) (messageChars[0] ^ 0x23);
                messageChars[28] = (char) (messageChars[6] ^ 0x1e);
                messageChars[27] = (char) (messageChars[19] ^ 4);
                messageChars[30] = (char) (messageChars[0] ^ 0x3b);
                messageChars[13] = (char) (messageChars[16] ^ 0x32);
                messageChars[5] = (char) (messageChars[31] ^ 0x16);
                messageChars[29] = (char) (messageChars[22] ^ 0x27);
                messageChars[23] = (char) (messageChars[26] ^ 0x19);
                messageChars[2] = (char) (messageChars[7] ^ 0x1e);
                // String concatenation turns a null result into the text null and otherwise
                // appends result.toString(), so the log shows what came back instead of a Set.
                TraceLogger.w(LOGTAG, new String(messageChars).intern() + result);
            }
        } catch (Throwable e) {
            // Catching Throwable also covers Errors such as a LinkageError raised while loading
            // the class, so this method never throws for these failures; it logs and falls through
            // to return null.
            TraceLogger.e(LOGTAG, e);
        }
        // Callers must handle null here; it is not replaced with an empty set.
        return updateBundleKeys;
    }

    /**
     * Follows the same steps as getUpdateBundleKeys with its own tag, class name, method name and
     * warning text, and returns the Set from the reflective call or null.
     */
    public static Set<String> getUpdateBundleNames(Context context){

        // The tag is seeded in slot 8, and the other 13 chars come from XOR chains over slots
        // filled above them.
        char[] tagChars = new char[14];
        tagChars[8] = (char) (0x131a ^ 0x137f);
        tagChars[3] = (char) (tagChars[8] ^ 4);
        tagChars[2] = (char) (tagChars[8] ^ 0xb);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[7] = (char) (tagChars[4] ^ 0x3f);
        tagChars[11] = (char) (tagChars[7] ^ 0x33);
        tagChars[1] = (char) (tagChars[4] ^ 0x14);
        tagChars[0] = (char) (tagChars[11] ^ 0x25);
        tagChars[9] = (char) (tagChars[11] ^ 0xd);
        tagChars[12] = (char) (tagChars[7] ^ 0x21);
        tagChars[6] = (char) (tagChars[0] ^ 0x27);
        tagChars[13] = (char) (tagChars[4] ^ 8);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[10] = (char) (tagChars[8] ^ 0);
        String LOGTAG = new String(tagChars).intern();
        // Remains null on every path except a Set result.
        Set<String> updateBundleNames = null;
        Object result;

        try {
            // (0x15c4e0d7 ^ 0x4aa222c9) is 0x5F66C21E, and adding 110 gives 1600569996, the offset
            // handed to buildBundleNamesClassName.
            Class<?> targetClass = Class.forName(new String(buildBundleNamesClassName((0x15c4e0d7 ^ 0x4aa222c9) + 110)).intern());

            // The 20-char method name is seeded in slot 13; slots 1 and 18 copy slot 8 through XOR
            // with 0, so those three chars are equal and slot 8 must be set first.
            char[] methodNameChars = new char[20];
            methodNameChars[13] = (char) (0x150c ^ 0x1560);
            methodNameChars[8] = (char) (methodNameChars[13] ^ 9);
            methodNameChars[1] = (char) (methodNameChars[8] ^ 0);
            methodNameChars[18] = (char) (methodNameChars[1] ^ 0);
            methodNameChars[7] = (char) (methodNameChars[13] ^ 0x18);
            methodNameChars[4] = (char) (methodNameChars[13] ^ 0x1c);
            methodNameChars[17] = (char) (methodNameChars[4] ^ 0x1d);
            methodNameChars[19] = (char) (methodNameChars[1] ^ 0x16);
            methodNameChars[0] = (char) (methodNameChars[17] ^ 0xa);
            methodNameChars[12] = (char) (methodNameChars[0] ^ 3);
            methodNameChars[15] = (char) (methodNameChars[7] ^ 0x3a);
            methodNameChars[9] = (char) (methodNameChars[8] ^ 0x27);
            methodNameChars[6] = (char) (methodNameChars[0] ^ 6);
            methodNameChars[5] = (char) (methodNameChars[0] ^ 3);
            methodNameChars[3] = (char) (methodNameChars[9] ^ 0x17);
            methodNameChars[2] = (char) (methodNameChars[18] ^ 0x11);
            methodNameChars[10] = (char) (methodNameChars[0] ^ 0x12);
            methodNameChars[11] = (char) (methodNameChars[19] ^ 0x1d);
            methodNameChars[16] = (char) (methodNameChars[8] ^ 4);
            methodNameChars[14] = (char) (methodNameChars[11] ^ 0xb);
            // This lookup works as in getUpdateBundleKeys: one Context parameter, with the
            // caller's context as the argument.
            result = ReflectUtil.invokeMethod(targetClass,
                    new String(methodNameChars).intern(),
                    new Class[]{Context.class}, new Object[]{context});

            // Same acceptance rule: any non-null Set is returned without checking its elements,
            // and anything else goes to the warning.
            if (result != null && result instanceof Set) {
                updateBundleNames = (Set<String>) result;
            } else {
                // The 36-char warning prefix is seeded in slot 0 and built only when the result is
                // rejected.
                char[] messageChars = new char[36];
                messageChars[0] = (char) (0x2b9 ^ 0x2fb);
                messageChars[12] = (char) (messageChars[0] ^ 0x6c);
                messageChars[21] = (char) (messageChars[12] ^ 0x4b);
                messageChars[18] = (char) (messageChars[21] ^ 1);
                messageChars[20] = (char) (messageChars[12] ^ 0x5a);
                messageChars[11] = (char) (messageChars[18] ^ 1);
                messageChars[30] = (char) (messageChars[11] ^ 8);
                messageChars[4] = (char) (messageChars[20] ^ 0x18);
                messageChars[15] = (char) (messageChars[18] ^ 0x10);
                messageChars[34] = (char) (messageChars[15] ^ 0x5d);
                messageChars[13] = (char) (messageChars[11] ^ 2);
                messageChars[8] = (char) (messageChars[0] ^ 0x26);
                messageChars[2] = (char) (messageChars[12] ^ 0x40);
                messageChars[22] = (char) (messageChars[11] ^ 0x27);
                messageChars[7] = (char) (messageChars[2] ^ 0x1e);
                messageChars[19] = (char) (messageChars[18] ^ 5);
                messageChars[25] = (char) (messageChars[7] ^ 0x14);
                messageChars[23] = (char) (messageChars[12] ^ 0x5b);
                messageChars[29] = (char) (messageChars[30] ^ 0xc);
                messageChars[26] = (char) (messageChars[30] ^ 1);
                messageChars[10] = (char) (messageChars[4] ^ 0x18);
                messageChars[6] = (char) (messageChars[15] ^ 0x21);
                messageChars[24] = (char) (messageChars[29] ^ 0xf);
                messageChars[27] = (char) (messageChars[22] ^ 0x27);
                messageChars[9] = (char) (messageChars[22] ^ 0x23);
                messageChars[3] = (char) (messageChars[23] ^ 0x11);
                messageChars[31] = (char) (messageChars[6] ^ 0x30);
                messageChars[1] = (char) (messageChars[12] ^ 0x5b);
                messageChars[16] = (char) (messageChars[11] ^ 0x30);
                messageChars[5] = (char) (messageChars[31] ^ 0);
                messageChars[28] = (char) (messageChars[6] ^ 0x1b);
                messageChars[32] = (char) (messageChars[3] ^ 0x17);
                messageChars[35] = (char) (messageChars[34] ^ 0x14);
                messageChars[17] = (char) (messageChars[12] ^ 0x5e);
                messageChars[33] = (char) (messageChars[13] ^ 0x4f);
                messageChars[14] = (char) (messageChars[30] ^ 8);
                // A null result is logged as the text null after the prefix.
                TraceLogger.w(LOGTAG, new String(messageChars).intern() + result);
            }
        } catch (Throwable e) {
            // Errors from class loading, method lookup or the invoked method itself end here and
            // leave the result null.
            TraceLogger.e(LOGTAG, e);
        }
        // Null means failure or a non-Set result; an empty Set from the callee is passed through
        // as empty.
        return updateBundleNames;
    }

    /**
     * to build a map of bundle name to bundle version from the update bundle keys
     * @param context
     * @return
     */
    public static Map<String,String> getUpdateBundles(Context context){

        // Created before the lookup so the method returns an empty map, never null, when the keys
        // are null or empty.
        Map<String,String> updateBundles = new HashMap<String,String>();

        // Any failure inside getUpdateBundleKeys has already been logged there and shows up here
        // only as null.
        Set<String> updateBundleKeys = getUpdateBundleKeys(context);

        // The null check keeps the for-each from throwing NullPointerException; the isEmpty check
        // only skips a loop that would do nothing.
        if (updateBundleKeys!= null && (!updateBundleKeys.isEmpty())){
            // Iteration follows the returned Set's own order, which decides the winner when two
            // keys give the same name.
            for (String bundleKey: updateBundleKeys){
                // Name and version are parsed separately from the same key; if either BundleHelper
                // call returns null the key is skipped without a log.
                String pkgName = BundleHelper.keyToName(bundleKey);
                String pkgVersion = BundleHelper.keyToVersion(bundleKey);
                if (pkgName !=null && pkgVersion != null){
                    // HashMap.put replaces an existing entry, so if two keys yield the same name,
                    // for example two versions of one bundle, the one visited last wins and the
                    // map keeps one entry for that name.
                    updateBundles.put(pkgName, pkgVersion);
                }
            }
        }
        // A new map is made on each call and not kept, so callers may change it freely.
        return updateBundles;
    }

    /**
     * get the reusable updated bundle keys through a reflective static call
     * @param context
     * @return
     */
    public static Set<String> getReusableBundleKeys(Context context){
        // Same tag pattern as the other readers, here seeded in slot 0 and expanded through XOR
        // chains.
        char[] tagChars = new char[14];
        tagChars[0] = (char) (0x89e ^ 0x8da);
        tagChars[2] = (char) (tagChars[0] ^ 0x2a);
        tagChars[13] = (char) (tagChars[2] ^ 0xb);
        tagChars[10] = (char) (tagChars[0] ^ 0x21);
        tagChars[4] = (char) (tagChars[13] ^ 8);
        tagChars[7] = (char) (tagChars[4] ^ 0x3f);
        tagChars[8] = (char) (tagChars[2] ^ 0xb);
        tagChars[9] = (char) (tagChars[7] ^ 0x3e);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[1] = (char) (tagChars[8] ^ 0x1c);
        tagChars[3] = (char) (tagChars[4] ^ 0xc);
        tagChars[6] = (char) (tagChars[7] ^ 0x31);
        tagChars[12] = (char) (tagChars[8] ^ 0x16);
        tagChars[11] = (char) (tagChars[7] ^ 0x33);
        String LOGTAG = new String(tagChars).intern();
        // Null means the class could not be loaded, the call failed or its result was not a Set.
        Set<String> reusableBundleKeys = null;
        Object result;

        try {
            // 1464260565 - 72107303 - 122 folds to 1392153140, the offset passed to
            // buildReusableKeysClassName.
            Class<?> targetClass = Class.forName(new String(buildReusableKeysClassName(1464260565 - 72107303 - 122)).intern());

            // The 21-char method name is seeded in slot 5; slot 4 copies slot 16 through XOR with
            // 0, so slot 16 must be filled first.
            char[] methodNameChars = new char[21];
            methodNameChars[5] = (char) (0x1561 ^ 0x1514);
            methodNameChars[18] = (char) (methodNameChars[5] ^ 0x10);
            methodNameChars[2] = (char) (methodNameChars[18] ^ 0x11);
            methodNameChars[0] = (char) (methodNameChars[5] ^ 0x12);
            methodNameChars[11] = (char) (methodNameChars[2] ^ 0x36);
            methodNameChars[6] = (char) (methodNameChars[2] ^ 7);
            methodNameChars[16] = (char) (methodNameChars[6] ^ 0x16);
            methodNameChars[9] = (char) (methodNameChars[5] ^ 0x19);
            methodNameChars[15] = (char) (methodNameChars[16] ^ 9);
            methodNameChars[12] = (char) (methodNameChars[16] ^ 0x10);
            methodNameChars[8] = (char) (methodNameChars[16] ^ 7);
            methodNameChars[13] = (char) (methodNameChars[0] ^ 9);
            methodNameChars[1] = (char) (methodNameChars[8] ^ 7);
            methodNameChars[19] = (char) (methodNameChars[6] ^ 0xa);
            methodNameChars[4] = (char) (methodNameChars[16] ^ 0);
            methodNameChars[17] = (char) (methodNameChars[4] ^ 0x2e);
            methodNameChars[14] = (char) (methodNameChars[15] ^ 8);
            methodNameChars[20] = (char) (methodNameChars[2] ^ 7);
            methodNameChars[7] = (char) (methodNameChars[16] ^ 4);
            methodNameChars[3] = (char) (methodNameChars[12] ^ 0x27);
            methodNameChars[10] = (char) (methodNameChars[0] ^ 2);
            // Invoked with the same parameter type and argument as the other two readers.
            result = ReflectUtil.invokeMethod(targetClass,
                    new String(methodNameChars).intern(),
                    new Class[]{Context.class}, new Object[]{context});

            // Accepts any non-null Set, as in the other readers; its elements are not checked.
            if (result != null && result instanceof Set) {
                reusableBundleKeys = (Set<String>) result;
            } else {
                // The 37-char warning prefix is seeded in slot 21 and is built only on rejection.
                char[] messageChars = new char[37];
                messageChars[21] = (char) (0x242d ^ 0x244f);
                messageChars[32] = (char) (messageChars[21] ^ 0x1b);
                messageChars[10] = (char) (messageChars[32] ^ 0xd);
                messageChars[5] = (char) (messageChars[10] ^ 0x11);
                messageChars[23] = (char) (messageChars[10] ^ 0x11);
                messageChars[2] = (char) (messageChars[32] ^ 0x17);
                messageChars[6] = (char) (messageChars[2] ^ 0x3b);
                messageChars[22] = (char) (messageChars[5] ^ 9);
                messageChars[33] = (char) (messageChars[2] ^ 0x1d);
                messageChars[19] = (char) (messageChars[33] ^ 0);
                messageChars[14] = (char) (messageChars[32] ^ 0x1c);
                messageChars[36] = (char) (messageChars[22] ^ 0x51);
                messageChars[34] = (char) (messageChars[21] ^ 0x4a);
                messageChars[25] = (char) (messageChars[2] ^ 0x1b);
                messageChars[20] = (char) (messageChars[14] ^ 4);
                messageChars[11] = (char) (messageChars[5] ^ 0);
                messageChars[9] = (char) (messageChars[33] ^ 0x12);
                messageChars[29] = (char) (messageChars[19] ^ 0x16);
                messageChars[35] = (char) (messageChars[11] ^ 0x4c);
                messageChars[27] = (char) (messageChars[23] ^ 1);
                messageChars[1] = (char) (messageChars[19] ^ 6);
                messageChars[30] = (char) (messageChars[36] ^ 0x76);
                messageChars[8] = (char) (messageChars[32] ^ 0x1d);
                messageChars[18] = (char) (messageChars[36] ^ 0x48);
                messageChars[12] = (char) (messageChars[30] ^ 0x65);
                messageChars[16] = (char) (messageChars[30] ^ 0x19);
                messageChars[13] = (char) (messageChars[30] ^ 0x2c);
                messageChars[15] = (char) (messageChars[5] ^ 0x11);
                messageChars[3] = (char) (messageChars[30] ^ 0x2f);
                messageChars[7] = (char) (messageChars[19] ^ 3);
                messageChars[17] = (char) (messageChars[16] ^ 0x37);
                messageChars[31] = (char) (messageChars[22] ^ 9);
                messageChars[4] = (char) (messageChars[11] ^ 9);
                messageChars[26] = (char) (messageChars[16] ^ 0x3c);
                messageChars[0] = (char) (messageChars[6] ^ 0x17);
                messageChars[28] = (char) (messageChars[10] ^ 0x18);
                messageChars[24] = (char) (messageChars[19] ^ 0x31);
                // The rejected result is appended to the prefix through string concatenation.
                TraceLogger.w(LOGTAG, new String(messageChars).intern() + result);
            }
        } catch (Throwable e) {
            // Any Throwable, including Errors from loading the class, is logged here instead of
            // reaching the caller.
            TraceLogger.e(LOGTAG, e);
        }
        // Returns null for every failure; an empty Set from the callee comes back empty.
        return reusableBundleKeys;
    }
    /**
     * Returns a new 44-char array on each call, which the caller wraps in a String. The offset
     * enters only through seed slot 7, and the other slots are each an earlier slot XORed with a
     * constant, so they all depend on the offset and their assignment order must be kept.
     */
    private static char[] buildBundleNamesClassName(int offset) {
        char[] chars = new char[44];
        // (char) keeps bits 0 to 15 only, e.g. (char) 0x12340041 equals (char) 0x0041, so the high
        // bits of 0xffffc2fc ^ 1600569996 are dropped here; this seed is the only cast in the
        // method that can lose bits.
        chars[7] = (char) (0xffffc2fc ^ offset);
        chars[14] = (char) (chars[7] ^ 0x19);
        chars[31] = (char) (chars[14] ^ 0x47);
        chars[36] = (char) (chars[7] ^ 0x1c);
        chars[40] = (char) (chars[36] ^ 8);
        chars[18] = (char) (chars[36] ^ 0x1d);
        chars[5] = (char) (chars[31] ^ 0x42);
        chars[37] = (char) (chars[31] ^ 0x4b);
        chars[17] = (char) (chars[40] ^ 0x4a);
        chars[42] = (char) (chars[40] ^ 0x10);
        chars[22] = (char) (chars[5] ^ 3);
        chars[19] = (char) (chars[36] ^ 0x19);
        chars[16] = (char) (chars[37] ^ 0);
        chars[13] = (char) (chars[7] ^ 0x12);
        chars[38] = (char) (chars[31] ^ 0x7b);
        chars[21] = (char) (chars[36] ^ 2);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[21] ^ 0x40);
        chars[43] = (char) (chars[17] ^ 0x4b);
        chars[10] = (char) (chars[18] ^ 0x5f);
        chars[20] = (char) (chars[16] ^ 0xc);
        chars[8] = (char) (chars[37] ^ 4);
        chars[24] = (char) (chars[37] ^ 0x4b);
        chars[34] = (char) (chars[24] ^ 0x40);
        chars[6] = (char) (chars[10] ^ 0x47);
        chars[11] = (char) (chars[18] ^ 0x1c);
        chars[28] = (char) (chars[34] ^ 0xa);
        chars[4] = (char) (chars[40] ^ 5);
        chars[9] = (char) (chars[8] ^ 0x18);
        chars[33] = (char) (chars[40] ^ 0x11);
        chars[15] = (char) (chars[5] ^ 0);
        chars[30] = (char) (chars[6] ^ 0xc);
        chars[23] = (char) (chars[9] ^ 1);
        chars[35] = (char) (chars[40] ^ 0);
        chars[26] = (char) (chars[40] ^ 0x11);
        chars[25] = (char) (chars[35] ^ 6);
        chars[2] = (char) (chars[6] ^ 4);
        chars[27] = (char) (chars[4] ^ 0xf);
        chars[41] = (char) (chars[14] ^ 8);
        chars[1] = (char) (chars[6] ^ 6);
        chars[39] = (char) (chars[6] ^ 0x19);
        chars[12] = (char) (chars[18] ^ 0x1e);
        chars[29] = (char) (chars[13] ^ 0xe);
        chars[32] = (char) (chars[28] ^ 0x26);
        return chars;
    }

    /**
     * Same scheme with seed slot 31 and constant 0x504e; for the offset 1253199968 passed above,
     * only the low 16 bits of the XOR survive the cast, and the other slots derive from slots
     * filled earlier, so their order must be kept.
     */
    private static char[] buildBundleKeysClassName(int offset) {
        char[] chars = new char[44];
        // Slot 3 copies this seed through XOR with 0, and much of the array branches from slots 3,
        // 4 and 28 that follow.
        chars[31] = (char) (0x504e ^ offset);
        chars[4] = (char) (chars[31] ^ 0x4f);
        chars[3] = (char) (chars[31] ^ 0);
        chars[28] = (char) (chars[3] ^ 0x4a);
        chars[5] = (char) (chars[28] ^ 8);
        chars[26] = (char) (chars[28] ^ 0x11);
        chars[36] = (char) (chars[4] ^ 0xd);
        chars[34] = (char) (chars[5] ^ 2);
        chars[16] = (char) (chars[4] ^ 4);
        chars[39] = (char) (chars[4] ^ 0x11);
        chars[40] = (char) (chars[26] ^ 0x11);
        chars[21] = (char) (chars[26] ^ 0x1b);
        chars[6] = (char) (chars[4] ^ 8);
        chars[11] = (char) (chars[26] ^ 0x18);
        chars[0] = (char) (chars[11] ^ 0xe);
        chars[12] = (char) (chars[21] ^ 1);
        chars[14] = (char) (chars[16] ^ 0xc);
        chars[18] = (char) (chars[11] ^ 0x1c);
        chars[29] = (char) (chars[3] ^ 0x42);
        chars[20] = (char) (chars[11] ^ 4);
        chars[22] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[5] ^ 3);
        chars[25] = (char) (chars[18] ^ 0x13);
        chars[32] = (char) (chars[36] ^ 0x2e);
        chars[41] = (char) (chars[3] ^ 0x4f);
        chars[42] = (char) (chars[3] ^ 0x5a);
        chars[23] = (char) (chars[32] ^ 0x3a);
        chars[38] = (char) (chars[5] ^ 0x39);
        chars[24] = (char) (chars[14] ^ 0x47);
        chars[7] = (char) (chars[25] ^ 0x12);
        chars[10] = (char) (chars[39] ^ 0x5e);
        chars[33] = (char) (chars[32] ^ 0x37);
        chars[2] = (char) (chars[3] ^ 0x43);
        chars[27] = (char) (chars[4] ^ 0xf);
        chars[43] = (char) (chars[10] ^ 0x4b);
        chars[37] = (char) (chars[43] ^ 0);
        chars[30] = (char) (chars[11] ^ 8);
        chars[35] = (char) (chars[36] ^ 8);
        chars[13] = (char) (chars[35] ^ 6);
        chars[15] = (char) (chars[36] ^ 0);
        chars[17] = (char) (chars[27] ^ 0x40);
        chars[8] = (char) (chars[28] ^ 5);
        chars[19] = (char) (chars[26] ^ 0);
        chars[9] = (char) (chars[35] ^ 0x1d);
        return chars;
    }

    /**
     * Same scheme with seed slot 14 and constant 0xffff925d; 1392153140 is the offset passed by
     * getReusableBundleKeys, and the cast keeps only the low 16 bits of the XOR.
     */
    private static char[] buildReusableKeysClassName(int offset) {
        char[] chars = new char[44];
        // Later slots derive from this seed directly or through slots such as 3, 12 and 13, each
        // filled before it is read.
        chars[14] = (char) (0xffff925d ^ offset);
        chars[13] = (char) (chars[14] ^ 0xb);
        chars[12] = (char) (chars[13] ^ 0xd);
        chars[38] = (char) (chars[13] ^ 0x37);
        chars[8] = (char) (chars[14] ^ 8);
        chars[3] = (char) (chars[14] ^ 0x47);
        chars[43] = (char) (chars[14] ^ 0xc);
        chars[30] = (char) (chars[12] ^ 0xa);
        chars[7] = (char) (chars[14] ^ 0x19);
        chars[26] = (char) (chars[3] ^ 0x5b);
        chars[33] = (char) (chars[38] ^ 0x20);
        chars[27] = (char) (chars[38] ^ 0x3b);
        chars[24] = (char) (chars[12] ^ 0x41);
        chars[34] = (char) (chars[33] ^ 0x1b);
        chars[40] = (char) (chars[33] ^ 0x11);
        chars[32] = (char) (chars[14] ^ 0x2b);
        chars[42] = (char) (chars[32] ^ 0x36);
        chars[4] = (char) (chars[3] ^ 0x4f);
        chars[19] = (char) (chars[14] ^ 0x1c);
        chars[31] = (char) (chars[32] ^ 0x6c);
        chars[22] = (char) (chars[34] ^ 1);
        chars[10] = (char) (chars[43] ^ 0x4b);
        chars[29] = (char) (chars[42] ^ 0x18);
        chars[0] = (char) (chars[14] ^ 0xa);
        chars[17] = (char) (chars[38] ^ 0x7b);
        chars[9] = (char) (chars[13] ^ 0x1b);
        chars[5] = (char) (chars[8] ^ 0xd);
        chars[18] = (char) (chars[10] ^ 0x5f);
        chars[25] = (char) (chars[3] ^ 0x4c);
        chars[6] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[18] ^ 0x1c);
        chars[21] = (char) (chars[18] ^ 0x1f);
        chars[15] = (char) (chars[43] ^ 9);
        chars[28] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[8] ^ 0xe);
        chars[11] = (char) (chars[33] ^ 0x18);
        chars[35] = (char) (chars[27] ^ 0xa);
        chars[37] = (char) (chars[40] ^ 1);
        chars[23] = (char) (chars[12] ^ 0x17);
        chars[36] = (char) (chars[9] ^ 0x15);
        chars[39] = (char) (chars[3] ^ 0x5e);
        chars[20] = (char) (chars[32] ^ 0x2b);
        chars[41] = (char) (chars[10] ^ 0x4f);
        chars[16] = (char) (chars[30] ^ 0);
        // The array is returned without a copy, but a new one is made on each call, so a caller
        // that changes it cannot affect later builds.
        return chars;
    }
}
