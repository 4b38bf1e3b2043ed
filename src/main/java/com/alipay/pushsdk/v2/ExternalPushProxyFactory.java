/*
 * Chooses one external push proxy implementation for the process and caches it. When the class
 * loads, the static initializer builds a fixed, ordered list of class names. getOrCreate walks
 * that list. For each name, createInternal loads the class reflectively and calls one of its
 * static methods with the application Context, returning null on any failure. The first non-null
 * proxy is stored in a static field and returned from then on; if none loads, an
 * EmptyExternalPushProxy is stored instead. Every class name, the method name, each log tag and
 * the fixed parts of each log message are assembled at run time from XOR chains over char arrays.
 */
package com.alipay.pushsdk.v2;

import android.annotation.TargetApi;
import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;

/**
 * All members are static and getOrCreate is the only public entry point, so the class holds no
 * per-instance state.
 */
public class ExternalPushProxyFactory {
    private static final String TAG = "mPush.PushProxyFactory";
    /**
     * Cache for the chosen proxy, shared by all callers. It is written only inside getOrCreate,
     * which is synchronized on the class, so two concurrent first calls cannot both run the
     * search. Once it is non-null, it is returned without retrying the name list, even when it
     * holds the EmptyExternalPushProxy fallback.
     */
    private static IExternalPushProxy savedProxy;
    // Class names of the external push proxies, tried in this order.
    private static final String[] EXTERNAL_NAMES;

    /**
     * Tries one class name and returns the proxy built by that class's static factory method, or
     * null when anything fails. The catch takes any Throwable, so each of these ends as a logged
     * warning and a null result: a missing class, a missing or non-static method, an exception
     * thrown by the factory, a result of the wrong type, or a linkage error. getOrCreate reads
     * null as "try the next name". The TargetApi annotation only affects lint checks, not run-time
     * behavior.
     */
    @TargetApi(19)
    private static IExternalPushProxy createInternal(Context context, String className) {
        try {
            // Class.forName also initializes the named class, so that class's static initializer
            // runs here, and any error it raises is caught below.
            Class<?> proxyClass = Class.forName(className);
            // The six-character method name grows from one seed. Slot 5 comes from XORing two
            // constants whose upper 16 bits are equal, so only the differing low half survives the
            // char cast. Every other slot is XORed from a slot set on an earlier line, so
            // reordering these lines would read unset zero chars and change the name.
            char[] cArr = new char[6];
            cArr[5] = (char) (0xffffd362 ^ 0xffffd307);
            cArr[0] = (char) (cArr[5] ^ 6);
            cArr[3] = (char) (cArr[5] ^ 4);
            cArr[1] = (char) (cArr[5] ^ 0x17);
            cArr[2] = (char) (cArr[3] ^ 4);
            cArr[4] = (char) (cArr[2] ^ 0x11);
            // Static factory method taking a Context, invoked reflectively.
            return (IExternalPushProxy) proxyClass.getMethod(new String(cArr).intern(), Context.class).invoke(null, context);
        } catch (Throwable th) {
            // The catch builds the fixed text of the warning in two pieces: a 14-character prefix
            // placed before the class name, and a 32-character middle placed between the class
            // name and the exception message. Each piece comes from its own XOR chain seeded by
            // two constants.
            char[] cArr = new char[14];
            cArr[9] = (char) (0xffffc662 ^ 0xffffc611);
            cArr[5] = (char) (cArr[9] ^ 0x16);
            cArr[1] = (char) (cArr[5] ^ 0x17);
            cArr[8] = (char) (cArr[5] ^ 0x10);
            cArr[7] = (char) (cArr[8] ^ 0x55);
            cArr[6] = (char) (cArr[7] ^ 0x4d);
            cArr[12] = (char) (cArr[7] ^ 0x47);
            cArr[10] = (char) (cArr[5] ^ 0xc);
            cArr[3] = (char) (cArr[12] ^ 5);
            cArr[0] = (char) (cArr[8] ^ 5);
            cArr[4] = (char) (cArr[3] ^ 0xe);
            cArr[11] = (char) (cArr[7] ^ 0x4e);
            cArr[13] = (char) (cArr[9] ^ 0x53);
            cArr[2] = (char) (cArr[9] ^ 0x1c);
            // Interning lets equal strings share one canonical instance; the value is used only in
            // the concatenation below.
            String prefix = new String(cArr).intern();
            char[] cArr2 = new char[32];
            cArr2[27] = (char) (0x2809 ^ 0x2866);
            cArr2[31] = (char) (cArr2[27] ^ 0x4f);
            cArr2[4] = (char) (cArr2[27] ^ 0xc);
            cArr2[3] = (char) (cArr2[31] ^ 0);
            cArr2[15] = (char) (cArr2[4] ^ 0x11);
            cArr2[29] = (char) (cArr2[15] ^ 0xb);
            cArr2[6] = (char) (cArr2[31] ^ 0x45);
            cArr2[0] = (char) (cArr2[6] ^ 0x45);
            cArr2[16] = (char) (cArr2[3] ^ 0x4e);
            cArr2[9] = (char) (cArr2[3] ^ 0x45);
            cArr2[21] = (char) (cArr2[15] ^ 7);
            cArr2[10] = (char) (cArr2[27] ^ 0x4f);
            cArr2[7] = (char) (cArr2[15] ^ 0x13);
            cArr2[14] = (char) (cArr2[6] ^ 0);
            cArr2[13] = (char) (cArr2[21] ^ 1);
            cArr2[28] = (char) (cArr2[21] ^ 0xd);
            cArr2[19] = (char) (cArr2[29] ^ 0x59);
            cArr2[8] = (char) (cArr2[0] ^ 0x54);
            cArr2[11] = (char) (cArr2[19] ^ 0x45);
            cArr2[17] = (char) (cArr2[14] ^ 4);
            cArr2[22] = (char) (cArr2[29] ^ 0xa);
            cArr2[30] = (char) (cArr2[21] ^ 0x4f);
            cArr2[25] = (char) (cArr2[31] ^ 0x50);
            cArr2[12] = (char) (cArr2[16] ^ 0x16);
            cArr2[2] = (char) (cArr2[21] ^ 0x1a);
            cArr2[1] = (char) (cArr2[16] ^ 0x1a);
            cArr2[24] = (char) (cArr2[27] ^ 0x4f);
            cArr2[26] = (char) (cArr2[14] ^ 0x17);
            cArr2[18] = (char) (cArr2[12] ^ 0x14);
            cArr2[20] = (char) (cArr2[11] ^ 0x15);
            cArr2[23] = (char) (cArr2[12] ^ 0x10);
            cArr2[5] = (char) (cArr2[21] ^ 7);
            // th.getMessage() may be null, and concatenation then inserts the text null. An
            // exception thrown inside the invoked factory reaches here wrapped in an
            // InvocationTargetException built from just the target, whose own message is null,
            // while the real reason sits in its cause.
            String message = prefix + className + new String(cArr2).intern() + th.getMessage();
            // Subtraction binds tighter than ^, so the seed evaluates as (32 - 1002718519) ^
            // 0x900aa426. createFailedLogTag XORs that seed with its own constant to produce the
            // first tag character.
            char[] tag = createFailedLogTag(32 - 1002718519 ^ 0x900aa426);
            LogUtil.w(new String(tag).intern(), message);
            // Null is the only failure signal, and getOrCreate moves on to the next name when it
            // sees it.
            return null;
        }
    }

    /**
     * Returns the cached proxy, or on the first call searches EXTERNAL_NAMES in order and caches
     * the winner. For example, if the first two names fail and the third loads, createInternal
     * runs three times, savedProxy holds the third proxy, and the last three names are never
     * tried. A completed search is never repeated, because even a failed one stores the empty
     * fallback. A null context throws NullPointerException at getApplicationContext before any
     * class is tried, leaving the cache unset.
     */
    public static synchronized IExternalPushProxy getOrCreate(Context context) {
        if (savedProxy != null) {
            return savedProxy;
        }
        // This while(true) loop with an index is a forward scan. It stops after the last name or
        // at the first successful proxy.
        String[] names = EXTERNAL_NAMES;
        int length = names.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            String name = names[i];
            // Each attempt overwrites savedProxy, so a failed name leaves it null, and the check
            // after the loop sees null only if no name succeeded. The cached proxy receives the
            // application context, so the static field never holds onto a short-lived caller
            // context.
            savedProxy = createInternal(context.getApplicationContext(), name);
            if (savedProxy != null) {
                // On success a debug line is logged. Its tag comes from createSucceededLogTag, and
                // its text is the fixed 12-character string built below followed by the name that
                // loaded.
                String tag = new String(createSucceededLogTag(807865476 - -865046627 - 83)).intern();
                // As in the other chains, slot 9 comes from two constants and each remaining slot
                // is XORed from one assigned on an earlier line.
                char[] cArr = new char[12];
                cArr[9] = (char) (0x21c ^ 0x264);
                cArr[0] = (char) (cArr[9] ^ 0x1e);
                cArr[4] = (char) (cArr[9] ^ 0x1c);
                cArr[7] = (char) (cArr[9] ^ 0xa);
                cArr[11] = (char) (cArr[7] ^ 0x52);
                cArr[1] = (char) (cArr[4] ^ 0xb);
                cArr[6] = (char) (cArr[0] ^ 0x16);
                cArr[10] = (char) (cArr[11] ^ 0x59);
                cArr[3] = (char) (cArr[1] ^ 1);
                cArr[2] = (char) (cArr[3] ^ 0x1b);
                cArr[8] = (char) (cArr[1] ^ 0);
                cArr[5] = (char) (cArr[8] ^ 0x4f);
                LogUtil.d(tag, new String(cArr).intern() + name);
                // Breaking here keeps the first working name; the later names in the list are
                // skipped.
                break;
            }
            i++;
        }
        // savedProxy is still null here only when the list is empty or every createInternal call
        // returned null.
        if (savedProxy == null) {
            // Storing the empty implementation means callers always get a usable object, and later
            // calls return it directly instead of retrying the names.
            savedProxy = new EmptyExternalPushProxy();
            // The fallback is logged at debug level, with a tag from fallbackLogTag and a fixed
            // 36-character message from the chain below.
            String tag = new String(fallbackLogTag(1788889485 - 1193185998 - 39)).intern();
            char[] cArr = new char[36];
            cArr[4] = (char) (0x20a2 ^ 0x20d0);
            cArr[3] = (char) (cArr[4] ^ 2);
            cArr[24] = (char) (cArr[4] ^ 0x1c);
            cArr[25] = (char) (cArr[4] ^ 0x13);
            cArr[12] = (char) (cArr[4] ^ 0x17);
            cArr[23] = (char) (cArr[12] ^ 0x17);
            cArr[11] = (char) (cArr[4] ^ 1);
            cArr[32] = (char) (cArr[4] ^ 0);
            cArr[8] = (char) (cArr[3] ^ 0x5c);
            cArr[2] = (char) (cArr[23] ^ 0x52);
            cArr[5] = (char) (cArr[2] ^ 0x4f);
            cArr[19] = (char) (cArr[25] ^ 0x24);
            cArr[1] = (char) (cArr[32] ^ 0x1d);
            cArr[30] = (char) (cArr[5] ^ 7);
            cArr[6] = (char) (cArr[5] ^ 0x17);
            cArr[27] = (char) (cArr[30] ^ 0x38);
            cArr[29] = (char) (cArr[19] ^ 0x36);
            cArr[14] = (char) (cArr[8] ^ 0x69);
            cArr[28] = (char) (cArr[29] ^ 6);
            cArr[34] = (char) (cArr[3] ^ 8);
            cArr[7] = (char) (cArr[25] ^ 0x18);
            cArr[33] = (char) (cArr[25] ^ 0xe);
            cArr[13] = (char) (cArr[29] ^ 0x53);
            cArr[31] = (char) (cArr[23] ^ 0x22);
            cArr[0] = (char) (cArr[7] ^ 0x17);
            cArr[22] = (char) (cArr[24] ^ 0xb);
            cArr[20] = (char) (cArr[8] ^ 0x54);
            cArr[15] = (char) (cArr[13] ^ 0x4d);
            cArr[18] = (char) (cArr[6] ^ 1);
            cArr[9] = (char) (cArr[34] ^ 0x58);
            cArr[26] = (char) (cArr[4] ^ 0x1e);
            cArr[16] = (char) (cArr[30] ^ 0x18);
            cArr[21] = (char) (cArr[13] ^ 0x54);
            cArr[10] = (char) (cArr[6] ^ 0xd);
            cArr[17] = (char) (cArr[6] ^ 0xc);
            cArr[35] = (char) (cArr[1] ^ 0x16);
            LogUtil.d(tag, new String(cArr).intern());
        }
        // On the paths shown this is non-null: the cached value, the first loaded proxy, or the
        // empty fallback.
        return savedProxy;
    }

    static {
        // Runs once when the class is initialized, so EXTERNAL_NAMES is complete before any
        // getOrCreate call reads it. Array position is the order in which getOrCreate tries the
        // names. Each builder receives its own constant seed from a small arithmetic expression,
        // and intern makes each name the canonical String instance.
        String[] names = new String[6];
        names[0] = new String(firstExternalName(1097050282 - 924048400 - 106)).intern();
        // As with the failure tag, - binds tighter than ^, so this seed is (56 - 1123170265) ^
        // 0x8c14eeba.
        names[1] = new String(secondExternalName(56 - 1123170265 ^ 0x8c14eeba)).intern();
        names[2] = new String(thirdExternalName(1426100590 - 619216772 + 78)).intern();
        // Here the parentheses force the XOR first and then add 94, the opposite grouping to the
        // names[1] line.
        names[3] = new String(fourthExternalName((0x7e394a98 ^ 0x7d4ef04) + 94)).intern();
        names[4] = new String(fifthExternalName((0x77713e8e ^ 0x48e975b7) + 47)).intern();
        names[5] = new String(sixthExternalName(301950763 - -271622119 + 7)).intern();
        EXTERNAL_NAMES = names;
    }

    /**
     * Builds the 22-character tag for the load-failure warning. The seed XORed with 0x1ebd and cut
     * to 16 bits by the char cast becomes slot 11. Each other slot is XORed from a slot filled on
     * an earlier line, so every character equals slot 11 XOR a fixed value. A different seed would
     * therefore change every character by the same XOR difference, and the statements must stay in
     * this order.
     */
    private static char[] createFailedLogTag(int i) {
        char[] cArr = new char[22];
        cArr[11] = (char) (0x1ebd ^ i);
        cArr[0] = (char) (cArr[11] ^ 31);
        cArr[1] = (char) (cArr[11] ^ 34);
        cArr[2] = (char) (cArr[0] ^ 24);
        cArr[6] = (char) (cArr[2] ^ 37);
        cArr[10] = (char) (cArr[0] ^ 61);
        cArr[3] = (char) (cArr[11] ^ 1);
        cArr[7] = (char) (cArr[1] ^ 37);
        cArr[15] = (char) (cArr[1] ^ 22);
        cArr[5] = (char) (cArr[15] ^ 104);
        cArr[14] = (char) (cArr[5] ^ 87);
        cArr[9] = (char) (cArr[5] ^ 70);
        cArr[16] = (char) (cArr[3] ^ 18);
        cArr[12] = (char) (cArr[6] ^ 63);
        cArr[19] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[14] ^ 17);
        cArr[8] = (char) (cArr[2] ^ 6);
        cArr[13] = (char) (cArr[19] ^ 23);
        cArr[18] = (char) (cArr[3] ^ 7);
        cArr[20] = (char) (cArr[9] ^ 26);
        cArr[17] = (char) (cArr[13] ^ 27);
        cArr[21] = (char) (cArr[13] ^ 1);
        return cArr;
    }

    /**
     * Builds the 34-character class name stored at position 3 of EXTERNAL_NAMES, the fourth tried.
     * The seed XORed with 0xffffa5b9 gives slot 27, and all 34 slots are then filled from earlier
     * slots. The result is the same text every time for the seed the static initializer passes.
     */
    private static char[] fourthExternalName(int i) {
        char[] cArr = new char[34];
        cArr[27] = (char) (0xffffa5b9 ^ i);
        cArr[24] = (char) (cArr[27] ^ 46);
        cArr[18] = (char) (cArr[27] ^ 38);
        cArr[33] = (char) (cArr[18] ^ 23);
        cArr[9] = (char) (cArr[18] ^ 75);
        cArr[22] = (char) (cArr[9] ^ 66);
        cArr[0] = (char) (cArr[22] ^ 15);
        cArr[11] = (char) (cArr[22] ^ 25);
        cArr[20] = (char) (cArr[27] ^ 45);
        cArr[19] = (char) (cArr[22] ^ 30);
        cArr[12] = (char) (cArr[19] ^ 1);
        cArr[14] = (char) (cArr[0] ^ 77);
        cArr[29] = (char) (cArr[0] ^ 6);
        cArr[21] = (char) (cArr[12] ^ 18);
        cArr[25] = (char) (cArr[19] ^ 27);
        cArr[26] = (char) (cArr[27] ^ 109);
        cArr[30] = (char) (cArr[0] ^ 2);
        cArr[5] = (char) (cArr[0] ^ 19);
        cArr[23] = (char) (cArr[29] ^ 75);
        cArr[2] = (char) (cArr[11] ^ 24);
        cArr[15] = (char) (cArr[33] ^ 23);
        cArr[32] = (char) (cArr[18] ^ 10);
        cArr[4] = (char) (cArr[11] ^ 24);
        cArr[1] = (char) (cArr[0] ^ 12);
        cArr[3] = (char) (cArr[12] ^ 93);
        cArr[17] = (char) (cArr[22] ^ 24);
        cArr[13] = (char) (cArr[12] ^ 27);
        cArr[28] = (char) (cArr[24] ^ 31);
        cArr[7] = (char) (cArr[33] ^ 19);
        cArr[6] = (char) (cArr[24] ^ 12);
        cArr[31] = (char) (cArr[4] ^ 25);
        cArr[16] = (char) (cArr[27] ^ 59);
        cArr[8] = (char) (cArr[6] ^ 18);
        cArr[10] = (char) (cArr[30] ^ 17);
        return cArr;
    }

    /**
     * Builds the 36-character class name at position 2, tried third. Here the constant is written
     * in decimal and placed after the seed, but the XOR is the same and fills slot 27 first.
     */
    private static char[] thirdExternalName(int i) {
        char[] cArr = new char[36];
        cArr[27] = (char) (i ^ 4621);
        cArr[19] = (char) (cArr[27] ^ 71);
        cArr[10] = (char) (cArr[27] ^ 69);
        cArr[0] = (char) (cArr[27] ^ 86);
        cArr[29] = (char) (cArr[19] ^ 49);
        cArr[30] = (char) (cArr[29] ^ 49);
        cArr[34] = (char) (cArr[10] ^ 31);
        cArr[9] = (char) (cArr[19] ^ 92);
        cArr[33] = (char) (cArr[10] ^ 4);
        cArr[22] = (char) (cArr[10] ^ 28);
        cArr[3] = (char) (cArr[22] ^ 66);
        cArr[14] = (char) (cArr[34] ^ 65);
        cArr[17] = (char) (cArr[27] ^ 65);
        cArr[28] = (char) (cArr[14] ^ 0);
        cArr[16] = (char) (cArr[19] ^ 10);
        cArr[15] = (char) (cArr[14] ^ 75);
        cArr[25] = (char) (cArr[15] ^ 8);
        cArr[6] = (char) (cArr[17] ^ 21);
        cArr[5] = (char) (cArr[25] ^ 29);
        cArr[26] = (char) (cArr[25] ^ 30);
        cArr[11] = (char) (cArr[28] ^ 91);
        cArr[13] = (char) (cArr[27] ^ 93);
        cArr[21] = (char) (cArr[6] ^ 0);
        cArr[31] = (char) (cArr[27] ^ 80);
        cArr[7] = (char) (cArr[25] ^ 12);
        cArr[2] = (char) (cArr[14] ^ 67);
        cArr[1] = (char) (cArr[2] ^ 2);
        cArr[32] = (char) (cArr[34] ^ 14);
        cArr[35] = (char) (cArr[2] ^ 31);
        cArr[8] = (char) (cArr[1] ^ 28);
        cArr[24] = (char) (cArr[14] ^ 70);
        cArr[4] = (char) (cArr[26] ^ 30);
        cArr[12] = (char) (cArr[13] ^ 27);
        cArr[18] = (char) (cArr[32] ^ 4);
        cArr[23] = (char) (cArr[3] ^ 0);
        cArr[20] = (char) (cArr[2] ^ 3);
        return cArr;
    }

    /**
     * Builds the 22-character tag for the success debug line, starting from the seed XORed with
     * 0xffff9cfb in slot 19. An XOR with 0 copies a character, so slot 12 repeats slot 19 and slot
     * 3 repeats slot 8.
     */
    private static char[] createSucceededLogTag(int i) {
        char[] cArr = new char[22];
        cArr[19] = (char) (0xffff9cfb ^ i);
        cArr[9] = (char) (cArr[19] ^ 7);
        cArr[2] = (char) (cArr[9] ^ 29);
        cArr[17] = (char) (cArr[9] ^ 11);
        cArr[18] = (char) (cArr[17] ^ 23);
        cArr[7] = (char) (cArr[9] ^ 29);
        cArr[21] = (char) (cArr[2] ^ 12);
        cArr[8] = (char) (cArr[7] ^ 6);
        cArr[11] = (char) (cArr[7] ^ 7);
        cArr[3] = (char) (cArr[8] ^ 0);
        cArr[15] = (char) (cArr[2] ^ 51);
        cArr[14] = (char) (cArr[7] ^ 12);
        cArr[13] = (char) (cArr[8] ^ 11);
        cArr[10] = (char) (cArr[14] ^ 41);
        cArr[6] = (char) (cArr[8] ^ 35);
        cArr[4] = (char) (cArr[17] ^ 11);
        cArr[5] = (char) (cArr[3] ^ 93);
        cArr[16] = (char) (cArr[2] ^ 20);
        cArr[12] = (char) (cArr[19] ^ 0);
        cArr[20] = (char) (cArr[18] ^ 6);
        cArr[1] = (char) (cArr[6] ^ 0);
        cArr[0] = (char) (cArr[15] ^ 43);
        return cArr;
    }

    /**
     * Builds the 35-character class name at position 0, the first one getOrCreate tries. The seed
     * XORed with 0xffffcc5d fills slot 4, which slot 2 then copies through an XOR with 0.
     */
    private static char[] firstExternalName(int i) {
        char[] cArr = new char[35];
        cArr[4] = (char) (0xffffcc5d ^ i);
        cArr[2] = (char) (cArr[4] ^ 0);
        cArr[6] = (char) (cArr[4] ^ 12);
        cArr[18] = (char) (cArr[4] ^ 8);
        cArr[15] = (char) (cArr[4] ^ 8);
        cArr[24] = (char) (cArr[6] ^ 7);
        cArr[27] = (char) (cArr[4] ^ 67);
        cArr[13] = (char) (cArr[27] ^ 70);
        cArr[0] = (char) (cArr[27] ^ 77);
        cArr[28] = (char) (cArr[13] ^ 43);
        cArr[16] = (char) (cArr[6] ^ 25);
        cArr[23] = (char) (cArr[6] ^ 79);
        cArr[3] = (char) (cArr[13] ^ 70);
        cArr[34] = (char) (cArr[23] ^ 92);
        cArr[22] = (char) (cArr[4] ^ 1);
        cArr[12] = (char) (cArr[28] ^ 48);
        cArr[31] = (char) (cArr[13] ^ 9);
        cArr[17] = (char) (cArr[3] ^ 90);
        cArr[7] = (char) (cArr[13] ^ 9);
        cArr[14] = (char) (cArr[23] ^ 0);
        cArr[30] = (char) (cArr[4] ^ 8);
        cArr[5] = (char) (cArr[3] ^ 94);
        cArr[8] = (char) (cArr[12] ^ 0);
        cArr[26] = (char) (cArr[12] ^ 30);
        cArr[11] = (char) (cArr[13] ^ 29);
        cArr[20] = (char) (cArr[15] ^ 11);
        cArr[10] = (char) (cArr[24] ^ 22);
        cArr[9] = (char) (cArr[18] ^ 75);
        cArr[25] = (char) (cArr[2] ^ 14);
        cArr[32] = (char) (cArr[11] ^ 1);
        cArr[1] = (char) (cArr[3] ^ 65);
        cArr[19] = (char) (cArr[30] ^ 23);
        cArr[29] = (char) (cArr[24] ^ 20);
        cArr[21] = (char) (cArr[3] ^ 79);
        cArr[33] = (char) (cArr[32] ^ 27);
        return cArr;
    }

    /**
     * Builds the 36-character class name at position 5, the last tried before the empty fallback
     * is used. The seed XORed with 0x75a fills slot 29, and every other slot derives from it.
     */
    private static char[] sixthExternalName(int i) {
        char[] cArr = new char[36];
        cArr[29] = (char) (0x75a ^ i);
        cArr[31] = (char) (cArr[29] ^ 38);
        cArr[12] = (char) (cArr[29] ^ 48);
        cArr[0] = (char) (cArr[12] ^ 16);
        cArr[14] = (char) (cArr[0] ^ 77);
        cArr[8] = (char) (cArr[12] ^ 0);
        cArr[11] = (char) (cArr[31] ^ 16);
        cArr[33] = (char) (cArr[12] ^ 7);
        cArr[19] = (char) (cArr[11] ^ 7);
        cArr[35] = (char) (cArr[11] ^ 7);
        cArr[25] = (char) (cArr[29] ^ 51);
        cArr[7] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[8] ^ 30);
        cArr[1] = (char) (cArr[29] ^ 44);
        cArr[20] = (char) (cArr[0] ^ 13);
        cArr[26] = (char) (cArr[11] ^ 5);
        cArr[16] = (char) (cArr[7] ^ 25);
        cArr[17] = (char) (cArr[12] ^ 7);
        cArr[23] = (char) (cArr[12] ^ 93);
        cArr[24] = (char) (cArr[16] ^ 23);
        cArr[18] = (char) (cArr[1] ^ 10);
        cArr[6] = (char) (cArr[17] ^ 21);
        cArr[13] = (char) (cArr[19] ^ 26);
        cArr[32] = (char) (cArr[23] ^ 79);
        cArr[5] = (char) (cArr[31] ^ 21);
        cArr[3] = (char) (cArr[25] ^ 94);
        cArr[27] = (char) (cArr[0] ^ 12);
        cArr[28] = (char) (cArr[32] ^ 79);
        cArr[21] = (char) (cArr[11] ^ 20);
        cArr[2] = (char) (cArr[14] ^ 67);
        cArr[15] = (char) (cArr[26] ^ 21);
        cArr[22] = (char) (cArr[31] ^ 9);
        cArr[10] = (char) (cArr[28] ^ 94);
        cArr[34] = (char) (cArr[18] ^ 10);
        cArr[30] = (char) (cArr[17] ^ 6);
        cArr[9] = (char) (cArr[27] ^ 65);
        return cArr;
    }

    /**
     * Builds the 35-character class name at position 1, tried second, starting with the seed XORed
     * with 0x2697 in slot 34. Slots 9, 27 and 14 are each slot 34 XOR 92, so they hold the same
     * character.
     */
    private static char[] secondExternalName(int i) {
        char[] cArr = new char[35];
        cArr[34] = (char) (0x2697 ^ i);
        cArr[18] = (char) (cArr[34] ^ 23);
        cArr[9] = (char) (cArr[34] ^ 92);
        cArr[27] = (char) (cArr[34] ^ 92);
        cArr[7] = (char) (cArr[27] ^ 79);
        cArr[26] = (char) (cArr[18] ^ 22);
        cArr[31] = (char) (cArr[34] ^ 19);
        cArr[14] = (char) (cArr[34] ^ 92);
        cArr[33] = (char) (cArr[27] ^ 65);
        cArr[12] = (char) (cArr[9] ^ 93);
        cArr[13] = (char) (cArr[26] ^ 27);
        cArr[8] = (char) (cArr[34] ^ 1);
        cArr[19] = (char) (cArr[9] ^ 92);
        cArr[5] = (char) (cArr[9] ^ 94);
        cArr[0] = (char) (cArr[12] ^ 16);
        cArr[21] = (char) (cArr[18] ^ 4);
        cArr[29] = (char) (cArr[14] ^ 92);
        cArr[16] = (char) (cArr[9] ^ 86);
        cArr[15] = (char) (cArr[21] ^ 4);
        cArr[6] = (char) (cArr[7] ^ 0);
        cArr[17] = (char) (cArr[14] ^ 90);
        cArr[1] = (char) (cArr[6] ^ 14);
        cArr[11] = (char) (cArr[27] ^ 91);
        cArr[3] = (char) (cArr[6] ^ 79);
        cArr[25] = (char) (cArr[26] ^ 30);
        cArr[22] = (char) (cArr[33] ^ 3);
        cArr[20] = (char) (cArr[3] ^ 64);
        cArr[10] = (char) (cArr[26] ^ 3);
        cArr[28] = (char) (cArr[15] ^ 38);
        cArr[4] = (char) (cArr[27] ^ 67);
        cArr[30] = (char) (cArr[13] ^ 13);
        cArr[32] = (char) (cArr[19] ^ 6);
        cArr[2] = (char) (cArr[29] ^ 31);
        cArr[24] = (char) (cArr[12] ^ 27);
        cArr[23] = (char) (cArr[26] ^ 93);
        return cArr;
    }

    /**
     * Builds the 22-character tag for the fallback debug line, seeding slot 17 with the seed XORed
     * with 0xffffb6fb. Slots 9 and 4 are both slot 1 XOR 56, so they match.
     */
    private static char[] fallbackLogTag(int i) {
        char[] cArr = new char[22];
        cArr[17] = (char) (0xffffb6fb ^ i);
        cArr[2] = (char) (cArr[17] ^ 22);
        cArr[20] = (char) (cArr[2] ^ 7);
        cArr[18] = (char) (cArr[2] ^ 1);
        cArr[11] = (char) (cArr[17] ^ 17);
        cArr[1] = (char) (cArr[18] ^ 36);
        cArr[14] = (char) (cArr[1] ^ 41);
        cArr[9] = (char) (cArr[1] ^ 56);
        cArr[4] = (char) (cArr[1] ^ 56);
        cArr[5] = (char) (cArr[4] ^ 70);
        cArr[3] = (char) (cArr[20] ^ 1);
        cArr[16] = (char) (cArr[9] ^ 9);
        cArr[19] = (char) (cArr[18] ^ 27);
        cArr[6] = (char) (cArr[16] ^ 49);
        cArr[0] = (char) (cArr[5] ^ 67);
        cArr[12] = (char) (cArr[0] ^ 2);
        cArr[21] = (char) (cArr[6] ^ 41);
        cArr[10] = (char) (cArr[11] ^ 34);
        cArr[8] = (char) (cArr[19] ^ 28);
        cArr[15] = (char) (cArr[0] ^ 43);
        cArr[7] = (char) (cArr[1] ^ 37);
        cArr[13] = (char) (cArr[7] ^ 13);
        return cArr;
    }

    /**
     * Builds the 36-character class name at position 4, tried fifth. The seed XORed with 0x4b06
     * fills slot 20. Slot 7 copies slot 6, slot 9 copies slot 23 and slot 33 copies slot 17, each
     * through an XOR with 0.
     */
    private static char[] fifthExternalName(int i) {
        char[] cArr = new char[36];
        cArr[20] = (char) (0x4b06 ^ i);
        cArr[5] = (char) (cArr[20] ^ 30);
        cArr[3] = (char) (cArr[5] ^ 94);
        cArr[6] = (char) (cArr[3] ^ 79);
        cArr[30] = (char) (cArr[20] ^ 28);
        cArr[21] = (char) (cArr[3] ^ 79);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[22] = (char) (cArr[21] ^ 13);
        cArr[23] = (char) (cArr[21] ^ 79);
        cArr[1] = (char) (cArr[6] ^ 14);
        cArr[12] = (char) (cArr[23] ^ 93);
        cArr[18] = (char) (cArr[20] ^ 11);
        cArr[13] = (char) (cArr[30] ^ 26);
        cArr[35] = (char) (cArr[13] ^ 26);
        cArr[9] = (char) (cArr[23] ^ 0);
        cArr[29] = (char) (cArr[1] ^ 44);
        cArr[15] = (char) (cArr[13] ^ 13);
        cArr[17] = (char) (cArr[1] ^ 27);
        cArr[27] = (char) (cArr[21] ^ 14);
        cArr[19] = (char) (cArr[6] ^ 19);
        cArr[16] = (char) (cArr[5] ^ 8);
        cArr[24] = (char) (cArr[12] ^ 5);
        cArr[25] = (char) (cArr[5] ^ 25);
        cArr[0] = (char) (cArr[21] ^ 2);
        cArr[10] = (char) (cArr[21] ^ 17);
        cArr[31] = (char) (cArr[3] ^ 75);
        cArr[11] = (char) (cArr[24] ^ 3);
        cArr[28] = (char) (cArr[1] ^ 65);
        cArr[14] = (char) (cArr[3] ^ 0);
        cArr[32] = (char) (cArr[11] ^ 20);
        cArr[8] = (char) (cArr[13] ^ 27);
        cArr[33] = (char) (cArr[17] ^ 0);
        cArr[26] = (char) (cArr[0] ^ 21);
        cArr[2] = (char) (cArr[8] ^ 30);
        cArr[34] = (char) (cArr[29] ^ 44);
        cArr[4] = (char) (cArr[31] ^ 8);
        return cArr;
    }
}
