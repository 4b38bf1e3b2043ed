/*
 * Reads app startup timestamps that another class keeps in a static map, turns them into one
 * startup duration, and stores that duration as a trace record. collect() finds the map through
 * reflection in findStaticMap, loads an enum's constants through ReflectUtil, and caches them by
 * name in the shared enumsByName map via fillEnumMap. It then fetches four timestamps keyed by
 * those enum constants, using getLongValue to turn each entry into a long, and logs each one. The
 * span from the start stamp to the latest of the other three goes to recordTrace, which wraps it
 * with the top page URL in a TraceDebugBean and hands it to TraceDataManager. Class names, enum
 * names, JSON keys and log texts are each built at run time from char arrays rather than written
 * as literals.
 */
package com.alipay.mobile.nebulaappproxy.tracedebug.collector;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.tracedebug.TraceDataManager;
import com.alipay.mobile.nebulaappproxy.tracedebug.bean.TraceDebugBean;
import com.alipay.mobile.nebulaappproxy.tracedebug.utils.CollectionsUtil;
import com.alipay.mobile.nebulaappproxy.tracedebug.utils.ReflectUtil;
import com.alipay.mobile.nebulaappproxy.tracedebug.utils.TDPageUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state and does all its work in static methods; the private constructor and the
 * holder class limit instances to the one getInstance returns.
 */
public class StartUpTimeCollector {

    /**
     * Log tag for the H5Log calls here, assigned once in the static block below.
     */
    public static final String TAG;

    /**
     * Cache of enum constants keyed by Enum.name(). It is shared by every collect() call and
     * refilled by fillEnumMap only when it is empty or its size differs from the current constant
     * count.
     */
    private static final Map<String, Enum> enumsByName = new HashMap<String, Enum>();

    static {
        // Fills an 11-char array where one char comes from a constant and each other char from XOR
        // with an already-set char. The assignment order matters: a char must be set before a
        // later line reads it.
        char[] tagPrefix = new char[11];
        tagPrefix[4] = (char) (0x6223 ^ 0x6266);
        tagPrefix[6] = (char) (tagPrefix[4] ^ 0);
        tagPrefix[2] = (char) (tagPrefix[4] ^ 4);
        tagPrefix[0] = (char) (tagPrefix[6] ^ 0x11);
        tagPrefix[10] = (char) (tagPrefix[6] ^ 0x1a);
        tagPrefix[3] = (char) (tagPrefix[4] ^ 6);
        tagPrefix[7] = (char) (tagPrefix[10] ^ 0x1d);
        tagPrefix[1] = (char) (tagPrefix[10] ^ 0xd);
        tagPrefix[5] = (char) (tagPrefix[2] ^ 5);
        tagPrefix[9] = (char) (tagPrefix[3] ^ 4);
        tagPrefix[8] = (char) (tagPrefix[7] ^ 0x17);
        // The interned prefix is followed by the class's simple name, StartUpTimeCollector, to
        // form the tag.
        TAG = new StringBuilder(new String(tagPrefix).intern()).append(StartUpTimeCollector.class.getSimpleName()).toString();
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and the JVM
     * runs class initialization once even with concurrent callers.
     */
    private static final class SingletonHolder {
        public static StartUpTimeCollector instance = new StartUpTimeCollector();
    }

    /**
     * Returns the same instance on every call.
     */
    public static StartUpTimeCollector getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Returns true only when both reflective lookups succeed, the start stamp and the duration are
     * both positive, and a trace record has been written. Every other path returns false,
     * including any exception thrown after the checks. Both lookups run before either result is
     * checked.
     */
    public static boolean collect() {

        boolean exceptionFlag = false;
        // Searches the class whose name charsForKeyGamma builds for a static Map field. Null means
        // the class or a matching field was not found, or the search threw.
        Map<Object, Object> timeMap = findStaticMap(new String(charsForKeyGamma(1623404754 - 508863026 + 29)).intern());

        // Loads all constants of the enum whose class name charsForKeyBeta builds; these constants
        // are the keys the time map is indexed by.
        Enum[] enums  = ReflectUtil.getEnumConstants(new String(charsForKeyBeta(551036459 - -632010364 + 25)).intern());

        // The map is checked first, so when both lookups fail only the map message is logged.
        if (timeMap == null || timeMap.size() <= 0) {
            // Builds the debug text for the missing-map case. Each char is XOR-derived from one
            // set earlier, so reordering these lines changes the text.
            char[] missingMapMsg = new char[44];
            missingMapMsg[31] = (char) (0x27d7 ^ 0x27b3);
            missingMapMsg[33] = (char) (missingMapMsg[31] ^ 0x16);
            missingMapMsg[15] = (char) (missingMapMsg[33] ^ 0x13);
            missingMapMsg[13] = (char) (missingMapMsg[31] ^ 1);
            missingMapMsg[26] = (char) (missingMapMsg[31] ^ 0x44);
            missingMapMsg[14] = (char) (missingMapMsg[26] ^ 0x64);
            missingMapMsg[2] = (char) (missingMapMsg[13] ^ 0x11);
            missingMapMsg[24] = (char) (missingMapMsg[31] ^ 1);
            missingMapMsg[23] = (char) (missingMapMsg[33] ^ 0x1e);
            missingMapMsg[12] = (char) (missingMapMsg[24] ^ 6);
            missingMapMsg[5] = (char) (missingMapMsg[33] ^ 0);
            missingMapMsg[37] = (char) (missingMapMsg[2] ^ 0x49);
            missingMapMsg[42] = (char) (missingMapMsg[31] ^ 0x4a);
            missingMapMsg[38] = (char) (missingMapMsg[15] ^ 0x15);
            missingMapMsg[41] = (char) (missingMapMsg[38] ^ 0x11);
            missingMapMsg[25] = (char) (missingMapMsg[38] ^ 0);
            missingMapMsg[28] = (char) (missingMapMsg[23] ^ 3);
            missingMapMsg[7] = (char) (missingMapMsg[5] ^ 0x1d);
            missingMapMsg[19] = (char) (missingMapMsg[14] ^ 0x2a);
            missingMapMsg[10] = (char) (missingMapMsg[38] ^ 0x15);
            missingMapMsg[16] = (char) (missingMapMsg[15] ^ 0x15);
            missingMapMsg[3] = (char) (missingMapMsg[24] ^ 0x35);
            missingMapMsg[36] = (char) (missingMapMsg[14] ^ 0x36);
            missingMapMsg[4] = (char) (missingMapMsg[31] ^ 1);
            missingMapMsg[0] = (char) (missingMapMsg[12] ^ 4);
            missingMapMsg[27] = (char) (missingMapMsg[36] ^ 0x14);
            missingMapMsg[21] = (char) (missingMapMsg[38] ^ 0x15);
            missingMapMsg[35] = (char) (missingMapMsg[33] ^ 0x1d);
            missingMapMsg[32] = (char) (missingMapMsg[0] ^ 0x22);
            missingMapMsg[17] = (char) (missingMapMsg[16] ^ 0x15);
            missingMapMsg[40] = (char) (missingMapMsg[19] ^ 0x1b);
            missingMapMsg[30] = (char) (missingMapMsg[10] ^ 0xf);
            missingMapMsg[8] = (char) (missingMapMsg[26] ^ 0x52);
            missingMapMsg[1] = (char) (missingMapMsg[13] ^ 0);
            missingMapMsg[34] = (char) (missingMapMsg[25] ^ 6);
            missingMapMsg[20] = (char) (missingMapMsg[40] ^ 0x22);
            missingMapMsg[39] = (char) (missingMapMsg[25] ^ 6);
            missingMapMsg[29] = (char) (missingMapMsg[33] ^ 7);
            missingMapMsg[6] = (char) (missingMapMsg[35] ^ 9);
            missingMapMsg[43] = (char) (missingMapMsg[7] ^ 0x5e);
            missingMapMsg[22] = (char) (missingMapMsg[1] ^ 9);
            missingMapMsg[18] = (char) (missingMapMsg[16] ^ 0x3d);
            missingMapMsg[11] = (char) (missingMapMsg[31] ^ 0xa);
            missingMapMsg[9] = (char) (missingMapMsg[39] ^ 0x1f);
            // Logged at debug level; the method then returns false through the flag check below.
            H5Log.d(TAG, new String(missingMapMsg).intern());
            exceptionFlag = true;
        } else if (CollectionsUtil.isEmpty(enums)) {
            // Builds the debug text for the empty-enum case, again seeding one char from a
            // constant and deriving the rest by XOR.
            char[] emptyEnumsMsg = new char[44];
            emptyEnumsMsg[26] = (char) (0xffffc96b ^ 0xffffc94b);
            emptyEnumsMsg[37] = (char) (emptyEnumsMsg[26] ^ 0x1d);
            emptyEnumsMsg[30] = (char) (emptyEnumsMsg[26] ^ 0x4e);
            emptyEnumsMsg[16] = (char) (emptyEnumsMsg[26] ^ 0x54);
            emptyEnumsMsg[1] = (char) (emptyEnumsMsg[16] ^ 0x11);
            emptyEnumsMsg[35] = (char) (emptyEnumsMsg[1] ^ 0xa);
            emptyEnumsMsg[0] = (char) (emptyEnumsMsg[35] ^ 8);
            emptyEnumsMsg[31] = (char) (emptyEnumsMsg[30] ^ 0xa);
            emptyEnumsMsg[33] = (char) (emptyEnumsMsg[35] ^ 0x1d);
            emptyEnumsMsg[32] = (char) (emptyEnumsMsg[16] ^ 0x31);
            emptyEnumsMsg[14] = (char) (emptyEnumsMsg[1] ^ 0x21);
            emptyEnumsMsg[12] = (char) (emptyEnumsMsg[32] ^ 0x26);
            emptyEnumsMsg[27] = (char) (emptyEnumsMsg[33] ^ 0x14);
            emptyEnumsMsg[22] = (char) (emptyEnumsMsg[16] ^ 0x18);
            emptyEnumsMsg[5] = (char) (emptyEnumsMsg[30] ^ 0x1c);
            emptyEnumsMsg[7] = (char) (emptyEnumsMsg[31] ^ 0xb);
            emptyEnumsMsg[4] = (char) (emptyEnumsMsg[12] ^ 6);
            emptyEnumsMsg[19] = (char) (emptyEnumsMsg[33] ^ 0x1c);
            emptyEnumsMsg[2] = (char) (emptyEnumsMsg[16] ^ 0);
            emptyEnumsMsg[29] = (char) (emptyEnumsMsg[2] ^ 1);
            emptyEnumsMsg[34] = (char) (emptyEnumsMsg[7] ^ 0x1d);
            emptyEnumsMsg[25] = (char) (emptyEnumsMsg[33] ^ 6);
            emptyEnumsMsg[28] = (char) (emptyEnumsMsg[30] ^ 1);
            emptyEnumsMsg[9] = (char) (emptyEnumsMsg[27] ^ 0xb);
            emptyEnumsMsg[6] = (char) (emptyEnumsMsg[34] ^ 0x14);
            emptyEnumsMsg[18] = (char) (emptyEnumsMsg[9] ^ 0x24);
            emptyEnumsMsg[15] = (char) (emptyEnumsMsg[33] ^ 0x13);
            emptyEnumsMsg[20] = (char) (emptyEnumsMsg[12] ^ 0x34);
            emptyEnumsMsg[38] = (char) (emptyEnumsMsg[2] ^ 0);
            emptyEnumsMsg[23] = (char) (emptyEnumsMsg[16] ^ 0x18);
            emptyEnumsMsg[21] = (char) (emptyEnumsMsg[22] ^ 0xd);
            emptyEnumsMsg[10] = (char) (emptyEnumsMsg[15] ^ 0);
            emptyEnumsMsg[8] = (char) (emptyEnumsMsg[9] ^ 0x1f);
            emptyEnumsMsg[36] = (char) (emptyEnumsMsg[38] ^ 6);
            emptyEnumsMsg[42] = (char) (emptyEnumsMsg[30] ^ 0x40);
            emptyEnumsMsg[39] = (char) (emptyEnumsMsg[36] ^ 0);
            emptyEnumsMsg[40] = (char) (emptyEnumsMsg[22] ^ 0x19);
            emptyEnumsMsg[3] = (char) (emptyEnumsMsg[6] ^ 0x36);
            emptyEnumsMsg[11] = (char) (emptyEnumsMsg[0] ^ 9);
            emptyEnumsMsg[24] = (char) (emptyEnumsMsg[11] ^ 0xb);
            emptyEnumsMsg[43] = (char) (emptyEnumsMsg[4] ^ 0x57);
            emptyEnumsMsg[41] = (char) (emptyEnumsMsg[6] ^ 3);
            emptyEnumsMsg[17] = (char) (emptyEnumsMsg[10] ^ 0);
            emptyEnumsMsg[13] = (char) (emptyEnumsMsg[18] ^ 0x2c);
            H5Log.d(TAG, new String(emptyEnumsMsg).intern());
            exceptionFlag = true;
        }

        // Both failure branches only set the flag, so this single return serves both; nothing
        // below runs without a map and constants.
        if (exceptionFlag) {
            return false;
        }

        // Local alias for the static cache. fillEnumMap changes it in place, so later collect()
        // calls reuse the filled entries.
        final Map<String, Enum> enumMapByName = enumsByName;
        fillEnumMap(enumMapByName, enums);
        // Everything from the key lookups to recordTrace sits in this try, so an exception
        // anywhere inside ends the call with false instead of propagating.
        try {
            long maxStartupTime = 0;
            // Builds the enum name of the start stamp. Its constant is fetched from the name cache
            // and used as the time map key.
            char[] startKey = new char[12];
            startKey[11] = (char) (0xfffffc60 ^ 0xfffffc2e);
            startKey[2] = (char) (startKey[11] ^ 0xf);
            startKey[10] = (char) (startKey[2] ^ 4);
            startKey[8] = (char) (startKey[10] ^ 0xa);
            startKey[3] = (char) (startKey[10] ^ 0x17);
            startKey[1] = (char) (startKey[3] ^ 6);
            startKey[7] = (char) (startKey[2] ^ 0x1e);
            startKey[5] = (char) (startKey[11] ^ 0x1b);
            startKey[4] = (char) (startKey[11] ^ 0x1a);
            startKey[9] = (char) (startKey[8] ^ 0x1f);
            startKey[0] = (char) (startKey[2] ^ 0x12);
            startKey[6] = (char) (startKey[1] ^ 4);
            // If no constant has this name, get returns null and getLongValue looks up a null key.
            // A missing or unusable entry gives 0, which later fails the startTime test.
            long startTime = getLongValue(timeMap, enumMapByName.get(new String(startKey).intern()));
            // Debug text for the start stamp; the number is appended to it with concat.
            char[] startMsg = new char[39];
            startMsg[27] = (char) (0x694b ^ 0x6924);
            startMsg[13] = (char) (startMsg[27] ^ 0xa);
            startMsg[37] = (char) (startMsg[13] ^ 0);
            startMsg[11] = (char) (startMsg[13] ^ 0xb);
            startMsg[12] = (char) (startMsg[27] ^ 0xc);
            startMsg[25] = (char) (startMsg[12] ^ 0x17);
            startMsg[3] = (char) (startMsg[13] ^ 0x35);
            startMsg[9] = (char) (startMsg[12] ^ 0xe);
            startMsg[16] = (char) (startMsg[25] ^ 0);
            startMsg[35] = (char) (startMsg[11] ^ 7);
            startMsg[23] = (char) (startMsg[35] ^ 5);
            startMsg[18] = (char) (startMsg[35] ^ 0x20);
            startMsg[1] = (char) (startMsg[9] ^ 8);
            startMsg[29] = (char) (startMsg[23] ^ 9);
            startMsg[36] = (char) (startMsg[35] ^ 4);
            startMsg[21] = (char) (startMsg[35] ^ 8);
            startMsg[4] = (char) (startMsg[16] ^ 0x11);
            startMsg[8] = (char) (startMsg[9] ^ 0x1f);
            startMsg[30] = (char) (startMsg[21] ^ 0xf);
            startMsg[10] = (char) (startMsg[21] ^ 0);
            startMsg[19] = (char) (startMsg[1] ^ 0xb);
            startMsg[34] = (char) (startMsg[19] ^ 0x3a);
            startMsg[7] = (char) (startMsg[18] ^ 0x26);
            startMsg[0] = (char) (startMsg[12] ^ 4);
            startMsg[15] = (char) (startMsg[25] ^ 0x15);
            startMsg[2] = (char) (startMsg[0] ^ 0x13);
            startMsg[6] = (char) (startMsg[8] ^ 0x14);
            startMsg[22] = (char) (startMsg[35] ^ 5);
            startMsg[33] = (char) (startMsg[2] ^ 4);
            startMsg[31] = (char) (startMsg[3] ^ 0x11);
            startMsg[38] = (char) (startMsg[21] ^ 0x41);
            startMsg[24] = (char) (startMsg[31] ^ 0x24);
            startMsg[20] = (char) (startMsg[37] ^ 0x32);
            startMsg[28] = (char) (startMsg[34] ^ 0x24);
            startMsg[14] = (char) (startMsg[10] ^ 0x25);
            startMsg[17] = (char) (startMsg[36] ^ 0xc);
            startMsg[32] = (char) (startMsg[18] ^ 0x39);
            startMsg[26] = (char) (startMsg[22] ^ 0x4c);
            startMsg[5] = (char) (startMsg[28] ^ 2);
            // String.valueOf keeps a 0 visible in the log, so a stage with no stamp still shows
            // up.
            H5Log.d(TAG, new String(startMsg).intern().concat(String.valueOf(startTime)));
            // Builds the enum name of the second stamp, the first of three candidates for the end
            // of startup.
            char[] czKey = new char[17];
            czKey[8] = (char) (0x430 ^ 0x474);
            czKey[6] = (char) (czKey[8] ^ 0x14);
            czKey[4] = (char) (czKey[6] ^ 4);
            czKey[13] = (char) (czKey[4] ^ 0x11);
            czKey[10] = (char) (czKey[8] ^ 9);
            czKey[7] = (char) (czKey[6] ^ 0xf);
            czKey[3] = (char) (czKey[13] ^ 0x17);
            czKey[9] = (char) (czKey[7] ^ 0x10);
            czKey[1] = (char) (czKey[6] ^ 4);
            czKey[11] = (char) (czKey[1] ^ 0xb);
            czKey[15] = (char) (czKey[8] ^ 0);
            czKey[14] = (char) (czKey[3] ^ 0x13);
            czKey[0] = (char) (czKey[7] ^ 0xc);
            czKey[5] = (char) (czKey[11] ^ 0xa);
            czKey[12] = (char) (czKey[0] ^ 1);
            czKey[16] = (char) (czKey[3] ^ 0xb);
            czKey[2] = (char) (czKey[7] ^ 0x1e);
            // Resolved the same way as the start stamp. A missing constant or entry becomes 0,
            // which cannot win the max below unless all three candidates are 0.
            long czTime = getLongValue(timeMap, enumMapByName.get(new String(czKey).intern()));
            char[] czMsg = new char[41];
            czMsg[4] = (char) (0xffffb334 ^ 0xffffb351);
            czMsg[3] = (char) (czMsg[4] ^ 0x35);
            czMsg[36] = (char) (czMsg[4] ^ 0x31);
            czMsg[19] = (char) (czMsg[36] ^ 0x3a);
            czMsg[40] = (char) (czMsg[3] ^ 0x70);
            czMsg[22] = (char) (czMsg[40] ^ 0x4c);
            czMsg[9] = (char) (czMsg[40] ^ 0x4d);
            czMsg[30] = (char) (czMsg[36] ^ 0x39);
            czMsg[18] = (char) (czMsg[22] ^ 0x25);
            czMsg[32] = (char) (czMsg[4] ^ 0);
            czMsg[26] = (char) (czMsg[18] ^ 0x69);
            czMsg[0] = (char) (czMsg[3] ^ 0x37);
            czMsg[14] = (char) (czMsg[40] ^ 0x64);
            czMsg[15] = (char) (czMsg[9] ^ 0xc);
            czMsg[29] = (char) (czMsg[9] ^ 2);
            czMsg[6] = (char) (czMsg[40] ^ 0x46);
            czMsg[23] = (char) (czMsg[26] ^ 0x4c);
            czMsg[24] = (char) (czMsg[18] ^ 0x2c);
            czMsg[33] = (char) (czMsg[32] ^ 4);
            czMsg[20] = (char) (czMsg[19] ^ 0x39);
            czMsg[11] = (char) (czMsg[24] ^ 0xb);
            czMsg[10] = (char) (czMsg[18] ^ 0x28);
            czMsg[21] = (char) (czMsg[30] ^ 0xc);
            czMsg[31] = (char) (czMsg[9] ^ 0x3f);
            czMsg[27] = (char) (czMsg[6] ^ 0x46);
            czMsg[25] = (char) (czMsg[36] ^ 0x20);
            czMsg[37] = (char) (czMsg[9] ^ 4);
            czMsg[38] = (char) (czMsg[24] ^ 8);
            czMsg[13] = (char) (czMsg[32] ^ 0);
            czMsg[35] = (char) (czMsg[24] ^ 0x1c);
            czMsg[7] = (char) (czMsg[31] ^ 0x3d);
            czMsg[1] = (char) (czMsg[21] ^ 4);
            czMsg[8] = (char) (czMsg[27] ^ 0x52);
            czMsg[28] = (char) (czMsg[7] ^ 0xb);
            czMsg[12] = (char) (czMsg[6] ^ 5);
            czMsg[17] = (char) (czMsg[37] ^ 8);
            czMsg[16] = (char) (czMsg[3] ^ 0x24);
            czMsg[39] = (char) (czMsg[35] ^ 0x1c);
            czMsg[2] = (char) (czMsg[40] ^ 0x54);
            czMsg[5] = (char) (czMsg[33] ^ 0x13);
            czMsg[34] = (char) (czMsg[6] ^ 2);
            H5Log.d(TAG, new String(czMsg).intern().concat(String.valueOf(czTime)));
            // Builds the enum name of the third stamp, the second end candidate.
            char[] tStartKey = new char[19];
            tStartKey[12] = (char) (0xffff8c88 ^ 0xffff8cd7);
            tStartKey[13] = (char) (tStartKey[12] ^ 0x19);
            tStartKey[1] = (char) (tStartKey[12] ^ 0xb);
            tStartKey[17] = (char) (tStartKey[13] ^ 0x15);
            tStartKey[3] = (char) (tStartKey[17] ^ 1);
            tStartKey[7] = (char) (tStartKey[17] ^ 0xc);
            tStartKey[9] = (char) (tStartKey[1] ^ 0x15);
            tStartKey[10] = (char) (tStartKey[13] ^ 1);
            tStartKey[2] = (char) (tStartKey[1] ^ 0x15);
            tStartKey[0] = (char) (tStartKey[17] ^ 0);
            tStartKey[16] = (char) (tStartKey[12] ^ 0x16);
            tStartKey[8] = (char) (tStartKey[17] ^ 3);
            tStartKey[15] = (char) (tStartKey[0] ^ 0x1d);
            tStartKey[4] = (char) (tStartKey[13] ^ 0x12);
            tStartKey[6] = (char) (tStartKey[7] ^ 0xf);
            tStartKey[14] = (char) (tStartKey[16] ^ 0);
            tStartKey[11] = (char) (tStartKey[16] ^ 0xc);
            tStartKey[5] = (char) (tStartKey[3] ^ 7);
            tStartKey[18] = (char) (tStartKey[12] ^ 0x17);
            // Same lookup path as the earlier stamps, with the same 0 fallback.
            long tStartTime = getLongValue(timeMap, enumMapByName.get(new String(tStartKey).intern()));
            // Debug text for the third stamp.
            char[] tStartMsg = new char[39];
            tStartMsg[18] = (char) (0xffffcfb0 ^ 0xffffcff9);
            tStartMsg[1] = (char) (tStartMsg[18] ^ 0x2c);
            tStartMsg[13] = (char) (tStartMsg[1] ^ 0);
            tStartMsg[12] = (char) (tStartMsg[13] ^ 6);
            tStartMsg[31] = (char) (tStartMsg[1] ^ 0);
            tStartMsg[28] = (char) (tStartMsg[31] ^ 0x15);
            tStartMsg[15] = (char) (tStartMsg[31] ^ 4);
            tStartMsg[27] = (char) (tStartMsg[28] ^ 0x50);
            tStartMsg[26] = (char) (tStartMsg[31] ^ 0x45);
            tStartMsg[3] = (char) (tStartMsg[15] ^ 0x31);
            tStartMsg[22] = (char) (tStartMsg[18] ^ 0x25);
            tStartMsg[20] = (char) (tStartMsg[27] ^ 0x77);
            tStartMsg[11] = (char) (tStartMsg[31] ^ 0xb);
            tStartMsg[33] = (char) (tStartMsg[15] ^ 8);
            tStartMsg[7] = (char) (tStartMsg[12] ^ 0xc);
            tStartMsg[24] = (char) (tStartMsg[11] ^ 0xb);
            tStartMsg[6] = (char) (tStartMsg[33] ^ 0xf);
            tStartMsg[4] = (char) (tStartMsg[20] ^ 0x32);
            tStartMsg[32] = (char) (tStartMsg[18] ^ 0xf);
            tStartMsg[19] = (char) (tStartMsg[24] ^ 0xb);
            tStartMsg[8] = (char) (tStartMsg[3] ^ 0x22);
            tStartMsg[17] = (char) (tStartMsg[28] ^ 0x11);
            tStartMsg[21] = (char) (tStartMsg[12] ^ 2);
            tStartMsg[29] = (char) (tStartMsg[8] ^ 0x13);
            tStartMsg[10] = (char) (tStartMsg[3] ^ 0x31);
            tStartMsg[0] = (char) (tStartMsg[13] ^ 2);
            tStartMsg[30] = (char) (tStartMsg[7] ^ 8);
            tStartMsg[14] = (char) (tStartMsg[32] ^ 2);
            tStartMsg[38] = (char) (tStartMsg[24] ^ 0x45);
            tStartMsg[25] = (char) (tStartMsg[26] ^ 0x54);
            tStartMsg[35] = (char) (tStartMsg[22] ^ 5);
            tStartMsg[36] = (char) (tStartMsg[10] ^ 0x12);
            tStartMsg[5] = (char) (tStartMsg[19] ^ 0x1c);
            tStartMsg[37] = (char) (tStartMsg[10] ^ 9);
            tStartMsg[2] = (char) (tStartMsg[20] ^ 0x23);
            tStartMsg[23] = (char) (tStartMsg[35] ^ 5);
            tStartMsg[34] = (char) (tStartMsg[1] ^ 0xb);
            tStartMsg[9] = (char) (tStartMsg[11] ^ 3);
            tStartMsg[16] = (char) (tStartMsg[37] ^ 0x1c);
            H5Log.d(TAG, new String(tStartMsg).intern().concat(String.valueOf(tStartTime)));

            // Builds the enum name of the fourth stamp, the last end candidate.
            char[] lastStageKey = new char[18];
            lastStageKey[5] = (char) (0x1c35 ^ 0x1c60);
            lastStageKey[10] = (char) (lastStageKey[5] ^ 5);
            lastStageKey[14] = (char) (lastStageKey[5] ^ 0x14);
            lastStageKey[11] = (char) (lastStageKey[10] ^ 0xf);
            lastStageKey[17] = (char) (lastStageKey[11] ^ 0x1b);
            lastStageKey[7] = (char) (lastStageKey[10] ^ 0xf);
            lastStageKey[6] = (char) (lastStageKey[17] ^ 0x14);
            lastStageKey[3] = (char) (lastStageKey[6] ^ 2);
            lastStageKey[2] = (char) (lastStageKey[10] ^ 0x11);
            lastStageKey[16] = (char) (lastStageKey[7] ^ 0x1a);
            lastStageKey[15] = (char) (lastStageKey[14] ^ 5);
            lastStageKey[9] = (char) (lastStageKey[5] ^ 5);
            lastStageKey[13] = (char) (lastStageKey[5] ^ 0x1a);
            lastStageKey[12] = (char) (lastStageKey[7] ^ 0x13);
            lastStageKey[8] = (char) (lastStageKey[13] ^ 0xe);
            lastStageKey[4] = (char) (lastStageKey[11] ^ 0xb);
            lastStageKey[1] = (char) (lastStageKey[15] ^ 0x10);
            lastStageKey[0] = (char) (lastStageKey[8] ^ 0x12);
            // Same lookup path. The three later stamps need not arrive in any order, because only
            // their maximum is used.
            long lastStageTime = getLongValue(timeMap, enumMapByName.get(new String(lastStageKey).intern()));
            // Debug text for the fourth stamp, logged just before the duration is computed.
            char[] lastStageMsg = new char[42];
            lastStageMsg[16] = (char) (0xffffccc7 ^ 0xffffccb3);
            lastStageMsg[40] = (char) (lastStageMsg[16] ^ 0x11);
            lastStageMsg[15] = (char) (lastStageMsg[40] ^ 4);
            lastStageMsg[35] = (char) (lastStageMsg[16] ^ 0x11);
            lastStageMsg[25] = (char) (lastStageMsg[40] ^ 0x11);
            lastStageMsg[34] = (char) (lastStageMsg[15] ^ 5);
            lastStageMsg[17] = (char) (lastStageMsg[40] ^ 4);
            lastStageMsg[13] = (char) (lastStageMsg[17] ^ 4);
            lastStageMsg[8] = (char) (lastStageMsg[17] ^ 0x13);
            lastStageMsg[36] = (char) (lastStageMsg[34] ^ 0);
            lastStageMsg[3] = (char) (lastStageMsg[40] ^ 0x35);
            lastStageMsg[24] = (char) (lastStageMsg[16] ^ 0x11);
            lastStageMsg[2] = (char) (lastStageMsg[17] ^ 0x15);
            lastStageMsg[29] = (char) (lastStageMsg[25] ^ 4);
            lastStageMsg[11] = (char) (lastStageMsg[24] ^ 0xb);
            lastStageMsg[28] = (char) (lastStageMsg[36] ^ 5);
            lastStageMsg[19] = (char) (lastStageMsg[35] ^ 0xb);
            lastStageMsg[26] = (char) (lastStageMsg[17] ^ 0x41);
            lastStageMsg[20] = (char) (lastStageMsg[17] ^ 0x36);
            lastStageMsg[5] = (char) (lastStageMsg[40] ^ 0x17);
            lastStageMsg[27] = (char) (lastStageMsg[20] ^ 0x77);
            lastStageMsg[33] = (char) (lastStageMsg[35] ^ 4);
            lastStageMsg[18] = (char) (lastStageMsg[27] ^ 0x69);
            lastStageMsg[21] = (char) (lastStageMsg[27] ^ 0x41);
            lastStageMsg[41] = (char) (lastStageMsg[29] ^ 0x50);
            lastStageMsg[22] = (char) (lastStageMsg[21] ^ 0xd);
            lastStageMsg[1] = (char) (lastStageMsg[11] ^ 0xb);
            lastStageMsg[32] = (char) (lastStageMsg[35] ^ 0xa);
            lastStageMsg[31] = (char) (lastStageMsg[35] ^ 0x29);
            lastStageMsg[6] = (char) (lastStageMsg[5] ^ 0x14);
            lastStageMsg[23] = (char) (lastStageMsg[19] ^ 2);
            lastStageMsg[30] = (char) (lastStageMsg[5] ^ 2);
            lastStageMsg[4] = (char) (lastStageMsg[11] ^ 0xb);
            lastStageMsg[37] = (char) (lastStageMsg[27] ^ 0x74);
            lastStageMsg[39] = (char) (lastStageMsg[6] ^ 0xb);
            lastStageMsg[9] = (char) (lastStageMsg[37] ^ 0x39);
            lastStageMsg[10] = (char) (lastStageMsg[33] ^ 0);
            lastStageMsg[14] = (char) (lastStageMsg[21] ^ 0x25);
            lastStageMsg[0] = (char) (lastStageMsg[34] ^ 3);
            lastStageMsg[7] = (char) (lastStageMsg[10] ^ 0xe);
            lastStageMsg[38] = (char) (lastStageMsg[37] ^ 0x3d);
            lastStageMsg[12] = (char) (lastStageMsg[41] ^ 0x43);
            H5Log.d(TAG, new String(lastStageMsg).intern().concat(String.valueOf(lastStageTime)));

            // The duration runs from the start to the latest of the three later stages. For
            // example, start 1000, cz 1800, tStart 2300 and lastStage 2100 give 2300 - 1000 =
            // 1300. If the start is missing (0), nothing is recorded.
            maxStartupTime = Math.max( Math.max(czTime, tStartTime), lastStageTime) - startTime;

            // The start is tested after the subtraction, so a bad start still yields a number but
            // is rejected here. With start 1000 and all three end stamps 0, the max is 0 and the
            // duration is -1000, which the second test rejects.
            if(startTime <= 0 || maxStartupTime <= 0){
                return false;
            }
            // Only a positive duration from a positive start reaches this call. It is passed as a
            // decimal string, so 1300 is stored as "1300".
            recordTrace(String.valueOf(maxStartupTime));
            char[] durationFormat = new char[11];
            durationFormat[0] = (char) (0xfffffab2 ^ 0xfffffac1);
            durationFormat[3] = (char) (durationFormat[0] ^ 1);
            durationFormat[10] = (char) (durationFormat[0] ^ 0);
            durationFormat[2] = (char) (durationFormat[0] ^ 0x12);
            durationFormat[1] = (char) (durationFormat[0] ^ 7);
            durationFormat[6] = (char) (durationFormat[10] ^ 3);
            durationFormat[8] = (char) (durationFormat[6] ^ 0x50);
            durationFormat[4] = (char) (durationFormat[0] ^ 7);
            durationFormat[5] = (char) (durationFormat[2] ^ 0x14);
            durationFormat[9] = (char) (durationFormat[4] ^ 0x51);
            durationFormat[7] = (char) (durationFormat[3] ^ 0x48);
            String.format(new String(durationFormat).intern(), String.valueOf(maxStartupTime));
        } catch (Exception e) {
            return false;
        }
        // Reached only after recordTrace returned without throwing.
        return true;
    }

    /**
     * Private, so instances come only from SingletonHolder.
     */
    private StartUpTimeCollector() {

    }

    /**
     * Wraps one duration in a TraceDebugBean and passes the bean's covertToString result to
     * TraceDataManager. obtain() and recycle() bracket the bean's use, so no reference to ta
     * should outlive this method.
     */
    private static void recordTrace(final String stTime) {
        TraceDebugBean ta = TraceDebugBean.obtain();
        // Builds the record name, which is also the JSON key for the duration below.
        char[] nameChars = new char[7];
        nameChars[2] = (char) (0xffff9a6e ^ 0xffff9a2f);
        nameChars[6] = (char) (nameChars[2] ^ 0x11);
        nameChars[5] = (char) (nameChars[2] ^ 0x14);
        nameChars[4] = (char) (nameChars[6] ^ 4);
        nameChars[1] = (char) (nameChars[5] ^ 1);
        nameChars[0] = (char) (nameChars[2] ^ 0x12);
        nameChars[3] = (char) (nameChars[5] ^ 7);
        ta.name = new String(nameChars).intern();
        // One clock reading serves as both start and end, so the record marks an instant rather
        // than a span; the duration itself travels in detail.
        final long cTime = TraceDataManager.getInstance().getCurrentTime();
        ta.startTime = String.valueOf(cTime);
        ta.endTime = String.valueOf(cTime);
        // detail is a JSON object with two entries: the record name mapped to the duration string,
        // and a second key mapped to the top page URL.
        JSONObject detailJSName = new JSONObject();
        detailJSName.put(ta.name, stTime);
        // Read at recording time, so it is the page on top when collect() ran.
        String topPageUrl = TDPageUtil.getTopPageUrl();
        // Builds the four-char JSON key for the page URL entry.
        char[] pageKey = new char[4];
        pageKey[0] = (char) (0xffffb2e1 ^ 0xffffb291);
        pageKey[3] = (char) (pageKey[0] ^ 0x15);
        pageKey[2] = (char) (pageKey[3] ^ 2);
        pageKey[1] = (char) (pageKey[0] ^ 0x11);
        detailJSName.put(new String(pageKey).intern(), topPageUrl);

        // Serialized with fastjson's toJSONString before the bean is converted and queued.
        ta.detail = detailJSName.toJSONString();
        char[] logPrefixChars = new char[6];
        logPrefixChars[2] = (char) (0xffff9e0f ^ 0xffff9e61);
        logPrefixChars[4] = (char) (logPrefixChars[2] ^ 0x54);
        logPrefixChars[3] = (char) (logPrefixChars[4] ^ 0x5e);
        logPrefixChars[1] = (char) (logPrefixChars[4] ^ 0x5f);
        logPrefixChars[0] = (char) (logPrefixChars[2] ^ 0x1d);
        logPrefixChars[5] = (char) (logPrefixChars[4] ^ 0x1a);
        String logPrefix = new String(logPrefixChars).intern();
        new StringBuilder(logPrefix).append(ta.covertToString()).toString();
        TraceDataManager.getInstance().addTraceData(ta.covertToString(), false);
        // Called last, after addTraceData has received the converted value, so the hand-off
        // happens before the bean is released.
        ta.recycle();
    }

    /**
     * Refills the name cache from the given constants when the cache is empty or its size differs
     * from enums.length; otherwise the existing entries stay. Constants of a single enum have
     * distinct names, so after a refill the size equals the array length. For example, an empty
     * cache and 5 constants give a clear and 5 puts, and a second call with the same 5 constants
     * does nothing.
     */
    private static void fillEnumMap(final Map<String, Enum> enumMapByName,  final Enum[] enums) {
        boolean cacheEmpty = enumMapByName.isEmpty();
        // Clearing first drops names left from an earlier array of a different size.
        if (cacheEmpty || enumMapByName.size() != enums.length) {
            enumMapByName.clear();
            for (Enum e : enums) {
                // Keys are the constant names exactly as declared, so lookups in collect() must
                // match case and spelling.
                enumMapByName.put(e.name(), e);
            }
        }
    }

    /**
     * Turns one map entry into a long. A Long is unboxed and a String is parsed as a signed
     * decimal with Long.parseLong. Anything else, a null value, or a parse failure such as "12a"
     * returns 0. Callers therefore cannot tell a stored 0 from a missing stamp.
     */
    private static long getLongValue(Map<?, ?> map, Object key) {

        try {
            // Any exception from get, including one raised for a null map or a null key, is caught
            // below and also gives 0.
            final Object resultObj = map.get(key);
            if (resultObj != null && resultObj.getClass() == long.class || resultObj instanceof Long) {
                return ((Long) resultObj).longValue();
            } else if(resultObj instanceof String){
                return Long.parseLong((String)resultObj);
            }
        }catch (Exception e){
            e.getMessage();
        }
        // Shared fallback for every path that did not return a converted value.
        return 0;
    }

    // Returns the first static Map field of the given class whose keys are of the expected key class.
    private static Map<Object, Object> findStaticMap(String mapClass) {
        // Any exception here, from class loading, field access or the checks below, is logged with
        // H5Log.e, and the method then returns null.
        try{
            // Class.forName loads the class by name and runs its static initializer if it has not
            // run yet.
            Class stubClass = Class.forName(mapClass);
            // getDeclaredFields includes private fields of this class but not inherited ones, and
            // its order is unspecified, so "first" means first in whatever order the runtime
            // returns.
            Field[] fields = stubClass.getDeclaredFields();

            for(Field field : fields){
                // Made accessible before reading, so a private static field can be read through
                // field.get(null).
                field.setAccessible(true);
                final int modifiers = field.getModifiers();
                // isAssignableFrom(Map.class) holds when the declared type is Map or a supertype
                // of it such as Object, so a field declared as HashMap does not match.
                if(Modifier.isStatic(modifiers) && field.getType().isAssignableFrom(Map.class)) {
                    // The expected key class is also loaded by name, from the text
                    // charsForKeyAlpha builds; it is loaded again for each candidate field.
                    Class keyClass = Class.forName(new String(charsForKeyAlpha(-118 - 694557438 ^ 0xfca61bdf)).intern());
                    Map value = (Map) field.get(null);
                    // Only the first key of the key set is inspected. The test passes when the
                    // loaded key class is that key's runtime class or a subtype of it.
                    if(value.keySet().toArray()[0].getClass().isAssignableFrom(keyClass)) {
                        return (Map<Object, Object>) value;
                    }
                }
            }

        } catch (Exception e){
            // Logs the exception and falls through to return null, which collect() treats the same
            // as an empty map.
            H5Log.e(TAG, e);
        }
        return null;
    }

    /**
     * Returns a 62-char array. The caller's int is XORed with a constant to give the first char,
     * and every other char is XORed from one already set. The text comes out as intended only for
     * the exact argument the caller passes, so changing that expression changes the class name
     * that is looked up.
     */
    private static char[] charsForKeyAlpha(int layer2) {
        char[] chars = new char[62];
        // Only this line uses the argument. Every later char depends on it through the chain, so
        // one wrong argument changes every char.
        chars[39] = (char) (0xffffff3c ^ layer2);
        chars[42] = (char) (chars[39] ^ 0xe);
        chars[21] = (char) (chars[39] ^ 0xa);
        chars[17] = (char) (chars[39] ^ 0x41);
        chars[50] = (char) (chars[39] ^ 0xa);
        chars[32] = (char) (chars[42] ^ 0x13);
        chars[49] = (char) (chars[42] ^ 6);
        chars[56] = (char) (chars[32] ^ 0x11);
        chars[5] = (char) (chars[17] ^ 0x42);
        chars[18] = (char) (chars[56] ^ 0xf);
        chars[59] = (char) (chars[42] ^ 0x18);
        chars[45] = (char) (chars[39] ^ 0xa);
        chars[30] = (char) (chars[17] ^ 0x5e);
        chars[9] = (char) (chars[32] ^ 0xb);
        chars[33] = (char) (chars[56] ^ 5);
        chars[20] = (char) (chars[56] ^ 0x17);
        chars[34] = (char) (chars[39] ^ 0x41);
        chars[55] = (char) (chars[5] ^ 0xd);
        chars[51] = (char) (chars[18] ^ 0x1e);
        chars[31] = (char) (chars[20] ^ 0x11);
        chars[26] = (char) (chars[45] ^ 0);
        chars[43] = (char) (chars[17] ^ 0x40);
        chars[28] = (char) (chars[42] ^ 0x12);
        chars[0] = (char) (chars[33] ^ 5);
        chars[3] = (char) (chars[49] ^ 0x49);
        chars[46] = (char) (chars[51] ^ 0x3e);
        chars[19] = (char) (chars[9] ^ 0x10);
        chars[7] = (char) (chars[20] ^ 4);
        chars[52] = (char) (chars[33] ^ 0x42);
        chars[29] = (char) (chars[42] ^ 0x4f);
        chars[40] = (char) (chars[55] ^ 0x13);
        chars[38] = (char) (chars[7] ^ 0x16);
        chars[11] = (char) (chars[39] ^ 2);
        chars[37] = (char) (chars[19] ^ 0x1b);
        chars[47] = (char) (chars[3] ^ 0x41);
        chars[8] = (char) (chars[39] ^ 0xe);
        chars[61] = (char) (chars[17] ^ 0x4b);
        chars[15] = (char) (chars[46] ^ 0x20);
        chars[58] = (char) (chars[56] ^ 0x37);
        chars[22] = (char) (chars[33] ^ 0x16);
        chars[4] = (char) (chars[49] ^ 6);
        chars[2] = (char) (chars[43] ^ 3);
        chars[10] = (char) (chars[5] ^ 0x42);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[12] = (char) (chars[2] ^ 2);
        chars[36] = (char) (chars[43] ^ 0xb);
        chars[25] = (char) (chars[47] ^ 0xc);
        chars[60] = (char) (chars[56] ^ 0x13);
        chars[54] = (char) (chars[1] ^ 0x1d);
        chars[57] = (char) (chars[29] ^ 0x45);
        chars[27] = (char) (chars[46] ^ 0x3f);
        chars[41] = (char) (chars[52] ^ 0x49);
        chars[13] = (char) (chars[8] ^ 3);
        chars[23] = (char) (chars[51] ^ 0);
        chars[53] = (char) (chars[15] ^ 0x38);
        chars[44] = (char) (chars[21] ^ 6);
        chars[16] = (char) (chars[10] ^ 0x4b);
        chars[48] = (char) (chars[32] ^ 0x15);
        chars[35] = (char) (chars[47] ^ 0x3f);
        chars[14] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[20] ^ 0x1d);
        chars[24] = (char) (chars[30] ^ 0x1f);
        // A fresh array on each call, so the caller can build a String from it directly.
        return chars;
    }

    /**
     * Same scheme as charsForKeyAlpha, with 62 chars and a different seed constant. The result
     * names the enum class whose constants key the time map.
     */
    private static char[] charsForKeyBeta(int layer2) {
        char[] chars = new char[62];
        // The argument enters the chain only here, as with the other two builders.
        chars[32] = (char) (0xffffdcb2 ^ layer2);
        chars[9] = (char) (chars[32] ^ 0xb);
        chars[42] = (char) (chars[9] ^ 0x18);
        chars[48] = (char) (chars[32] ^ 0x15);
        chars[51] = (char) (chars[48] ^ 0x15);
        chars[52] = (char) (chars[42] ^ 0x45);
        chars[17] = (char) (chars[52] ^ 0xa);
        chars[55] = (char) (chars[52] ^ 0x45);
        chars[16] = (char) (chars[48] ^ 2);
        chars[30] = (char) (chars[55] ^ 0x11);
        chars[56] = (char) (chars[52] ^ 0x47);
        chars[47] = (char) (chars[48] ^ 8);
        chars[44] = (char) (chars[56] ^ 0);
        chars[1] = (char) (chars[17] ^ 0x41);
        chars[18] = (char) (chars[51] ^ 0x1e);
        chars[58] = (char) (chars[55] ^ 0x35);
        chars[50] = (char) (chars[18] ^ 9);
        chars[60] = (char) (chars[17] ^ 0x5e);
        chars[40] = (char) (chars[1] ^ 0x1d);
        chars[26] = (char) (chars[30] ^ 0x15);
        chars[3] = (char) (chars[47] ^ 0x41);
        chars[39] = (char) (chars[58] ^ 0x3b);
        chars[29] = (char) (chars[42] ^ 0x4f);
        chars[46] = (char) (chars[52] ^ 0x68);
        chars[41] = (char) (chars[3] ^ 0x43);
        chars[15] = (char) (chars[47] ^ 3);
        chars[53] = (char) (chars[40] ^ 0x26);
        chars[61] = (char) (chars[9] ^ 0x1c);
        chars[36] = (char) (chars[9] ^ 0x1c);
        chars[11] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[32] ^ 0x1b);
        chars[6] = (char) (chars[36] ^ 0xc);
        chars[35] = (char) (chars[3] ^ 0x7e);
        chars[27] = (char) (chars[58] ^ 0x27);
        chars[45] = (char) (chars[27] ^ 0x16);
        chars[19] = (char) (chars[16] ^ 0xc);
        chars[25] = (char) (chars[14] ^ 0xa);
        chars[38] = (char) (chars[36] ^ 3);
        chars[49] = (char) (chars[36] ^ 2);
        chars[10] = (char) (chars[48] ^ 0x49);
        chars[24] = (char) (chars[9] ^ 0x16);
        chars[5] = (char) (chars[40] ^ 0x1e);
        chars[43] = (char) (chars[9] ^ 0x17);
        chars[57] = (char) (chars[48] ^ 0xc);
        chars[4] = (char) (chars[55] ^ 0);
        chars[2] = (char) (chars[36] ^ 8);
        chars[37] = (char) (chars[29] ^ 0x5c);
        chars[54] = (char) (chars[1] ^ 0x1d);
        chars[12] = (char) (chars[26] ^ 0xa);
        chars[0] = (char) (chars[16] ^ 6);
        chars[20] = (char) (chars[2] ^ 0x19);
        chars[59] = (char) (chars[6] ^ 0x10);
        chars[34] = (char) (chars[5] ^ 0x42);
        chars[22] = (char) (chars[37] ^ 2);
        chars[21] = (char) (chars[0] ^ 6);
        chars[31] = (char) (chars[35] ^ 0x35);
        chars[8] = (char) (chars[27] ^ 0x12);
        chars[28] = (char) (chars[25] ^ 0x10);
        chars[23] = (char) (chars[12] ^ 0x1d);
        chars[7] = (char) (chars[36] ^ 0x15);
        chars[33] = (char) (chars[28] ^ 0x15);
        chars[13] = (char) (chars[53] ^ 0x36);
        return chars;
    }

    /**
     * Same scheme with 52 chars. The result names the class that is searched for the static time
     * map.
     */
    private static char[] charsForKeyGamma(int layer2) {
        char[] chars = new char[52];
        // Seeds the chain from the caller's argument; every other element below is derived from
        // this one, directly or through others.
        chars[42] = (char) (0xffff8edc ^ layer2);
        chars[2] = (char) (chars[42] ^ 0xc);
        chars[13] = (char) (chars[42] ^ 3);
        chars[43] = (char) (chars[13] ^ 0xc);
        chars[34] = (char) (chars[2] ^ 0x43);
        chars[11] = (char) (chars[13] ^ 0xf);
        chars[30] = (char) (chars[11] ^ 0x1d);
        chars[0] = (char) (chars[30] ^ 0x13);
        chars[1] = (char) (chars[42] ^ 0xe);
        chars[22] = (char) (chars[11] ^ 0x1d);
        chars[51] = (char) (chars[11] ^ 0x1f);
        chars[33] = (char) (chars[22] ^ 0x16);
        chars[46] = (char) (chars[2] ^ 0x21);
        chars[10] = (char) (chars[0] ^ 0x4d);
        chars[45] = (char) (chars[51] ^ 0x17);
        chars[18] = (char) (chars[1] ^ 3);
        chars[37] = (char) (chars[30] ^ 2);
        chars[9] = (char) (chars[33] ^ 0x1f);
        chars[12] = (char) (chars[22] ^ 0x1f);
        chars[14] = (char) (chars[0] ^ 0xa);
        chars[36] = (char) (chars[11] ^ 8);
        chars[6] = (char) (chars[34] ^ 0x47);
        chars[25] = (char) (chars[46] ^ 0x2f);
        chars[16] = (char) (chars[18] ^ 9);
        chars[50] = (char) (chars[11] ^ 8);
        chars[35] = (char) (chars[46] ^ 0x1c);
        chars[4] = (char) (chars[33] ^ 7);
        chars[39] = (char) (chars[45] ^ 0xa);
        chars[20] = (char) (chars[33] ^ 0x12);
        chars[47] = (char) (chars[33] ^ 9);
        chars[19] = (char) (chars[13] ^ 0xb);
        chars[5] = (char) (chars[14] ^ 5);
        chars[44] = (char) (chars[45] ^ 6);
        chars[23] = (char) (chars[5] ^ 0x1e);
        chars[3] = (char) (chars[30] ^ 0x5e);
        chars[28] = (char) (chars[37] ^ 1);
        chars[27] = (char) (chars[11] ^ 0x1e);
        chars[26] = (char) (chars[28] ^ 0x16);
        chars[17] = (char) (chars[6] ^ 0x47);
        chars[7] = (char) (chars[13] ^ 0x12);
        chars[41] = (char) (chars[14] ^ 4);
        chars[38] = (char) (chars[11] ^ 0xb);
        chars[49] = (char) (chars[6] ^ 0xe);
        chars[40] = (char) (chars[17] ^ 0x5c);
        chars[48] = (char) (chars[47] ^ 8);
        chars[8] = (char) (chars[5] ^ 0xd);
        chars[15] = (char) (chars[7] ^ 0x1c);
        chars[24] = (char) (chars[10] ^ 0x41);
        chars[29] = (char) (chars[37] ^ 0x5c);
        chars[21] = (char) (chars[36] ^ 0);
        chars[32] = (char) (chars[39] ^ 0x1d);
        chars[31] = (char) (chars[13] ^ 7);
        return chars;
    }
}
