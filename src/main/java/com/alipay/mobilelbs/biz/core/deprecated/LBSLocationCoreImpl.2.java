package com.alipay.mobilelbs.biz.core.deprecated;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.amap.api.location.AMapLocationListener;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks location listeners in two maps keyed by the caller's LBSLocationListener, and writes
 * diagnostic trace logs about them and about cache fills.
 */
public class LBSLocationCoreImpl {
    /**
     * Keyed by the caller's listener, so each listener maps to at most one once-wrapper.
     * ConcurrentHashMap rejects null keys and values.
     */
    private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<LBSLocationListener, OnceLocationListenerWrapper>();
    /**
     * Same keying rule as the once map, but holds ContinuousLocationListenerWrapper values. Both
     * maps can be read while other threads change them.
     */
    private Map<LBSLocationListener, ContinuousLocationListenerWrapper> continiusListenerMap = new ConcurrentHashMap<LBSLocationListener, ContinuousLocationListenerWrapper>();

    // Copies the address fields of the last known location into the given one and marks it as cached.
    private void initLocationFromLastLocation(LBSLocation location, LBSLocation lastLocation) {
        // Both arguments must be non-null. Otherwise the target is left untouched and only an info
        // line is logged.
        if(location != null && lastLocation != null) {
            // Marks the result as coming from a cache, so callers can tell it apart from a fresh
            // fix.
            location.setCache(true);
            // Only the administrative and address fields are copied. Any other fields of the
            // target keep their current values.
            location.setCountry(lastLocation.getCountry());
            location.setProvince(lastLocation.getProvince());
            location.setCity(lastLocation.getCity());
            location.setDistrict(lastLocation.getDistrict());
            location.setCityCode(lastLocation.getCityCode());
            location.setAdCode(lastLocation.getAdCode());
            location.setAddress(lastLocation.getAddress());
            location.setStreet(lastLocation.getStreet());
            // Always false here, whatever lastLocation holds.
            location.setIsGetAMapAPP(false);
        } else {
            // Null-argument path: it only writes a log line and returns with nothing changed.
            TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
            // The 19-char tag is built at runtime. Each element is the XOR of a constant with an
            // element assigned earlier. Statements can't be reordered, and editing one constant
            // changes every element derived from it.
            char[] tagChars = new char[19];
            // Seed element: the cast to char keeps only the low 16 bits of the XOR result.
            tagChars[3] = (char) (0xffff8480 ^ 0xffff84cc);
            tagChars[1] = (char) (tagChars[3] ^ 0xe);
            tagChars[8] = (char) (tagChars[3] ^ 0x25);
            tagChars[15] = (char) (tagChars[8] ^ 0x20);
            tagChars[5] = (char) (tagChars[8] ^ 0xa);
            tagChars[6] = (char) (tagChars[15] ^ 0x28);
            tagChars[18] = (char) (tagChars[1] ^ 0x2e);
            tagChars[12] = (char) (tagChars[15] ^ 0x26);
            tagChars[4] = (char) (tagChars[18] ^ 3);
            tagChars[11] = (char) (tagChars[1] ^ 1);
            tagChars[14] = (char) (tagChars[3] ^ 0x29);
            tagChars[2] = (char) (tagChars[6] ^ 0x32);
            tagChars[9] = (char) (tagChars[18] ^ 3);
            tagChars[10] = (char) (tagChars[6] ^ 0xf);
            tagChars[7] = (char) (tagChars[15] ^ 0x3d);
            tagChars[0] = (char) (tagChars[1] ^ 0xe);
            tagChars[16] = (char) (tagChars[4] ^ 2);
            tagChars[17] = (char) (tagChars[15] ^ 0x39);
            tagChars[13] = (char) (tagChars[0] ^ 0x3e);
            // intern() returns the pooled instance, so repeated calls share one String rather than
            // keeping copies.
            String tag = new String(tagChars).intern();
            // The 73-char message uses the same chained XOR scheme. Every index from 0 to 72 must
            // be assigned, or the unassigned slots stay '\0' inside the text.
            char[] messageChars = new char[73];
            messageChars[46] = (char) (0x51b ^ 0x56e);
            messageChars[38] = (char) (messageChars[46] ^ 0x1c);
            messageChars[39] = (char) (messageChars[38] ^ 6);
            messageChars[66] = (char) (messageChars[38] ^ 0x54);
            messageChars[56] = (char) (messageChars[66] ^ 0x49);
            messageChars[0] = (char) (messageChars[56] ^ 0x1d);
            messageChars[17] = (char) (messageChars[46] ^ 0x14);
            messageChars[32] = (char) (messageChars[17] ^ 0x13);
            messageChars[42] = (char) (messageChars[39] ^ 0x52);
            messageChars[22] = (char) (messageChars[0] ^ 0xa);
            messageChars[60] = (char) (messageChars[0] ^ 8);
            messageChars[55] = (char) (messageChars[42] ^ 0x4e);
            messageChars[7] = (char) (messageChars[0] ^ 8);
            messageChars[68] = (char) (messageChars[66] ^ 0x1d);
            messageChars[29] = (char) (messageChars[0] ^ 0x49);
            messageChars[48] = (char) (messageChars[39] ^ 3);
            messageChars[59] = (char) (messageChars[48] ^ 0xf);
            messageChars[8] = (char) (messageChars[59] ^ 0x17);
            messageChars[49] = (char) (messageChars[55] ^ 0x53);
            messageChars[25] = (char) (messageChars[59] ^ 0xa);
            messageChars[16] = (char) (messageChars[68] ^ 0x6c);
            messageChars[52] = (char) (messageChars[22] ^ 0x43);
            messageChars[71] = (char) (messageChars[42] ^ 0x51);
            messageChars[27] = (char) (messageChars[29] ^ 0x4e);
            messageChars[69] = (char) (messageChars[27] ^ 0);
            messageChars[54] = (char) (messageChars[69] ^ 0xf);
            messageChars[53] = (char) (messageChars[55] ^ 0x1f);
            messageChars[28] = (char) (messageChars[54] ^ 0x4d);
            messageChars[30] = (char) (messageChars[32] ^ 0x11);
            messageChars[63] = (char) (messageChars[0] ^ 6);
            messageChars[26] = (char) (messageChars[66] ^ 0x52);
            messageChars[14] = (char) (messageChars[30] ^ 0xc);
            messageChars[65] = (char) (messageChars[39] ^ 0x4f);
            messageChars[4] = (char) (messageChars[65] ^ 0x6c);
            messageChars[3] = (char) (messageChars[55] ^ 7);
            messageChars[1] = (char) (messageChars[53] ^ 2);
            messageChars[9] = (char) (messageChars[52] ^ 0x49);
            messageChars[43] = (char) (messageChars[63] ^ 0x52);
            messageChars[36] = (char) (messageChars[71] ^ 0xd);
            messageChars[44] = (char) (messageChars[36] ^ 0x41);
            messageChars[18] = (char) (messageChars[3] ^ 7);
            messageChars[61] = (char) (messageChars[71] ^ 0x18);
            messageChars[40] = (char) (messageChars[59] ^ 0xd);
            messageChars[24] = (char) (messageChars[18] ^ 7);
            messageChars[23] = (char) (messageChars[66] ^ 0x5c);
            messageChars[13] = (char) (messageChars[55] ^ 1);
            messageChars[70] = (char) (messageChars[59] ^ 0x16);
            messageChars[33] = (char) (messageChars[28] ^ 0x60);
            messageChars[15] = (char) (messageChars[0] ^ 4);
            messageChars[21] = (char) (messageChars[23] ^ 0xe);
            messageChars[20] = (char) (messageChars[68] ^ 0x6c);
            messageChars[31] = (char) (messageChars[36] ^ 0x14);
            messageChars[5] = (char) (messageChars[16] ^ 0x23);
            messageChars[47] = (char) (messageChars[21] ^ 3);
            messageChars[37] = (char) (messageChars[55] ^ 7);
            messageChars[64] = (char) (messageChars[55] ^ 0x1d);
            messageChars[50] = (char) (messageChars[4] ^ 0x30);
            messageChars[34] = (char) (messageChars[69] ^ 1);
            messageChars[58] = (char) (messageChars[42] ^ 0x52);
            messageChars[67] = (char) (messageChars[56] ^ 0x49);
            messageChars[41] = (char) (messageChars[27] ^ 0x4e);
            messageChars[35] = (char) (messageChars[52] ^ 0x43);
            messageChars[11] = (char) (messageChars[26] ^ 1);
            messageChars[57] = (char) (messageChars[41] ^ 0x6c);
            messageChars[10] = (char) (messageChars[14] ^ 0);
            messageChars[2] = (char) (messageChars[11] ^ 7);
            messageChars[51] = (char) (messageChars[39] ^ 0x13);
            messageChars[12] = (char) (messageChars[29] ^ 0x66);
            messageChars[19] = (char) (messageChars[17] ^ 0x15);
            messageChars[62] = (char) (messageChars[68] ^ 0x49);
            messageChars[6] = (char) (messageChars[42] ^ 0x5e);
            messageChars[72] = (char) (messageChars[58] ^ 3);
            messageChars[45] = (char) (messageChars[3] ^ 0x1a);
            // Logged at info level, unlike the listener dumps below, which use warn.
            cLBSLogger.info(tag, new String(messageChars).intern());
        }

    }

    /**
     * Logs how many continuous listeners are registered, then one line per listener. The lock is
     * on this object, not on the map, so the count and the listed entries come from separate
     * reads.
     */
    private synchronized void logContinuousLocationListeners() {
        TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[19];
        // Seed element of the tag chain. Every later index depends on it directly or indirectly.
        tagChars[5] = (char) (0x49e2 ^ 0x4981);
        tagChars[16] = (char) (tagChars[5] ^ 0xe);
        tagChars[17] = (char) (tagChars[16] ^ 0x1d);
        tagChars[13] = (char) (tagChars[16] ^ 0x1f);
        tagChars[6] = (char) (tagChars[17] ^ 0x11);
        tagChars[15] = (char) (tagChars[5] ^ 0x2a);
        tagChars[4] = (char) (tagChars[6] ^ 0xe);
        tagChars[2] = (char) (tagChars[5] ^ 0x30);
        tagChars[12] = (char) (tagChars[5] ^ 0xc);
        tagChars[7] = (char) (tagChars[17] ^ 4);
        tagChars[9] = (char) (tagChars[5] ^ 0xc);
        tagChars[1] = (char) (tagChars[5] ^ 0x21);
        tagChars[10] = (char) (tagChars[2] ^ 0x3d);
        tagChars[8] = (char) (tagChars[5] ^ 0xa);
        tagChars[14] = (char) (tagChars[16] ^ 8);
        tagChars[11] = (char) (tagChars[6] ^ 0x22);
        tagChars[3] = (char) (tagChars[16] ^ 0x21);
        tagChars[0] = (char) (tagChars[7] ^ 0x38);
        tagChars[18] = (char) (tagChars[6] ^ 0xd);
        String tag = new String(tagChars).intern();
        // The 58-char prefix is built the same way, and the map size is appended after it.
        char[] prefixChars = new char[58];
        prefixChars[46] = (char) (0x1e22 ^ 0x1e56);
        prefixChars[38] = (char) (prefixChars[46] ^ 1);
        prefixChars[40] = (char) (prefixChars[46] ^ 1);
        prefixChars[6] = (char) (prefixChars[38] ^ 1);
        prefixChars[55] = (char) (prefixChars[38] ^ 0x1b);
        prefixChars[10] = (char) (prefixChars[55] ^ 1);
        prefixChars[37] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[15] = (char) (prefixChars[37] ^ 0xd);
        prefixChars[35] = (char) (prefixChars[10] ^ 0x1b);
        prefixChars[13] = (char) (prefixChars[55] ^ 0x22);
        prefixChars[9] = (char) (prefixChars[37] ^ 0x1b);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x23);
        prefixChars[8] = (char) (prefixChars[10] ^ 1);
        prefixChars[54] = (char) (prefixChars[14] ^ 0x1a);
        prefixChars[20] = (char) (prefixChars[8] ^ 0);
        prefixChars[30] = (char) (prefixChars[13] ^ 0x60);
        prefixChars[17] = (char) (prefixChars[40] ^ 1);
        prefixChars[43] = (char) (prefixChars[38] ^ 0x19);
        prefixChars[12] = (char) (prefixChars[35] ^ 7);
        prefixChars[50] = (char) (prefixChars[38] ^ 7);
        prefixChars[24] = (char) (prefixChars[30] ^ 0x58);
        prefixChars[57] = (char) (prefixChars[50] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[46] ^ 0x1a);
        prefixChars[52] = (char) (prefixChars[37] ^ 0xd);
        prefixChars[48] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[27] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[31] = (char) (prefixChars[57] ^ 0x1d);
        prefixChars[25] = (char) (prefixChars[46] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[13] ^ 0);
        prefixChars[39] = (char) (prefixChars[48] ^ 1);
        prefixChars[7] = (char) (prefixChars[14] ^ 6);
        prefixChars[2] = (char) (prefixChars[6] ^ 0x13);
        prefixChars[34] = (char) (prefixChars[2] ^ 9);
        prefixChars[53] = (char) (prefixChars[37] ^ 1);
        prefixChars[1] = (char) (prefixChars[5] ^ 1);
        prefixChars[32] = (char) (prefixChars[40] ^ 0x16);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[22] = (char) (prefixChars[1] ^ 6);
        prefixChars[0] = (char) (prefixChars[52] ^ 0xf);
        prefixChars[11] = (char) (prefixChars[6] ^ 1);
        prefixChars[49] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[33] = (char) (prefixChars[4] ^ 0);
        prefixChars[47] = (char) (prefixChars[53] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x2a);
        prefixChars[41] = (char) (prefixChars[52] ^ 0x10);
        prefixChars[44] = (char) (prefixChars[4] ^ 6);
        prefixChars[45] = (char) (prefixChars[12] ^ 0);
        prefixChars[16] = (char) (prefixChars[48] ^ 0xf);
        prefixChars[29] = (char) (prefixChars[33] ^ 0x1c);
        prefixChars[26] = (char) (prefixChars[13] ^ 0x22);
        prefixChars[28] = (char) (prefixChars[3] ^ 0x31);
        prefixChars[19] = (char) (prefixChars[55] ^ 1);
        prefixChars[51] = (char) (prefixChars[11] ^ 0x55);
        prefixChars[42] = (char) (prefixChars[2] ^ 0x47);
        prefixChars[18] = (char) (prefixChars[41] ^ 0x1a);
        prefixChars[36] = (char) (prefixChars[54] ^ 0x1c);
        prefixChars[56] = (char) (prefixChars[20] ^ 0x1a);
        prefixChars[23] = (char) (prefixChars[38] ^ 6);
        String prefix = new String(prefixChars).intern();
        // String concatenation renders the size in decimal. An empty map logs the prefix followed
        // by 0 and no listener lines.
        cLBSLogger.warn(tag, prefix + continiusListenerMap.size());
        // This nested call takes the same monitor again. Java monitors are reentrant, so the
        // thread does not block on itself.
        logLocationUpdateListeners(continiusListenerMap);
    }

    /**
     * Same as the continuous variant but for the once map: a count line followed by one line per
     * registered listener.
     */
    private synchronized void logOnceLocationListeners() {
        TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[19];
        // Seed element of this tag chain. Its constants differ from the other methods, but the
        // same assignment-order rule applies.
        tagChars[9] = (char) (0x3abb ^ 0x3ad4);
        tagChars[7] = (char) (tagChars[9] ^ 0x1b);
        tagChars[10] = (char) (tagChars[7] ^ 0x1a);
        tagChars[12] = (char) (tagChars[10] ^ 1);
        tagChars[8] = (char) (tagChars[7] ^ 0x1d);
        tagChars[17] = (char) (tagChars[8] ^ 0x19);
        tagChars[4] = (char) (tagChars[7] ^ 0x1b);
        tagChars[5] = (char) (tagChars[8] ^ 0xa);
        tagChars[18] = (char) (tagChars[9] ^ 3);
        tagChars[6] = (char) (tagChars[5] ^ 2);
        tagChars[14] = (char) (tagChars[17] ^ 0x15);
        tagChars[15] = (char) (tagChars[17] ^ 0x39);
        tagChars[13] = (char) (tagChars[4] ^ 0x1d);
        tagChars[16] = (char) (tagChars[7] ^ 0x19);
        tagChars[2] = (char) (tagChars[9] ^ 0x3c);
        tagChars[0] = (char) (tagChars[13] ^ 0x3e);
        tagChars[11] = (char) (tagChars[12] ^ 0x2c);
        tagChars[3] = (char) (tagChars[17] ^ 0x3c);
        tagChars[1] = (char) (tagChars[9] ^ 0x2d);
        String tag = new String(tagChars).intern();
        // The 45-char prefix, followed by the size of the once map.
        char[] prefixChars = new char[45];
        prefixChars[18] = (char) (0xffff9de6 ^ 0xffff9d92);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x1d);
        prefixChars[7] = (char) (prefixChars[18] ^ 0x38);
        prefixChars[6] = (char) (prefixChars[12] ^ 0xc);
        prefixChars[17] = (char) (prefixChars[18] ^ 7);
        prefixChars[42] = (char) (prefixChars[18] ^ 0x1a);
        prefixChars[43] = (char) (prefixChars[12] ^ 0x1d);
        prefixChars[28] = (char) (prefixChars[6] ^ 0);
        prefixChars[27] = (char) (prefixChars[43] ^ 0x17);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x1a);
        prefixChars[22] = (char) (prefixChars[17] ^ 1);
        prefixChars[2] = (char) (prefixChars[22] ^ 0x15);
        prefixChars[26] = (char) (prefixChars[28] ^ 0xb);
        prefixChars[33] = (char) (prefixChars[26] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[2] ^ 6);
        prefixChars[34] = (char) (prefixChars[27] ^ 6);
        prefixChars[37] = (char) (prefixChars[22] ^ 0);
        prefixChars[35] = (char) (prefixChars[16] ^ 7);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[43] ^ 0x1b);
        prefixChars[38] = (char) (prefixChars[2] ^ 0x47);
        prefixChars[41] = (char) (prefixChars[37] ^ 7);
        prefixChars[40] = (char) (prefixChars[10] ^ 0xe);
        prefixChars[3] = (char) (prefixChars[33] ^ 0x3b);
        prefixChars[39] = (char) (prefixChars[28] ^ 6);
        prefixChars[20] = (char) (prefixChars[17] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[12] ^ 5);
        prefixChars[29] = (char) (prefixChars[26] ^ 0x4e);
        prefixChars[14] = (char) (prefixChars[2] ^ 9);
        prefixChars[9] = (char) (prefixChars[12] ^ 0xa);
        prefixChars[31] = (char) (prefixChars[41] ^ 0x1c);
        prefixChars[24] = (char) (prefixChars[12] ^ 0x45);
        prefixChars[11] = (char) (prefixChars[37] ^ 6);
        prefixChars[30] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[23] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[39] ^ 0xc);
        prefixChars[8] = (char) (prefixChars[2] ^ 8);
        prefixChars[21] = (char) (prefixChars[39] ^ 6);
        prefixChars[5] = (char) (prefixChars[35] ^ 0xd);
        prefixChars[32] = (char) (prefixChars[43] ^ 7);
        prefixChars[19] = (char) (prefixChars[10] ^ 4);
        prefixChars[36] = (char) (prefixChars[5] ^ 6);
        prefixChars[4] = (char) (prefixChars[21] ^ 0xb);
        prefixChars[44] = (char) (prefixChars[38] ^ 0x1d);
        prefixChars[15] = (char) (prefixChars[39] ^ 0x2f);
        String prefix = new String(prefixChars).intern();
        // Size is read once here, so it can differ from the number of lines logged if the map
        // changes in between.
        cLBSLogger.warn(tag, prefix + onceListenerMap.size());
        logLocationUpdateListeners(onceListenerMap);
    }

    /**
     * The wildcard bound lets both maps be passed, since both wrapper types are used where an
     * AMapLocationListener is expected. Only keys are read; the wrappers are ignored.
     */
    private synchronized void logLocationUpdateListeners(Map<LBSLocationListener, ? extends AMapLocationListener> map) {
        // Iterating a ConcurrentHashMap key set never throws ConcurrentModificationException.
        // Entries added or removed during the loop may or may not be visited.
        for (LBSLocationListener listener : map.keySet()) {
            TraceLogger cLBSLogger = LoggerFactory.getTraceLogger();
            // Tag and prefix are rebuilt on every iteration. intern() keeps the resulting strings
            // shared, but the XOR work repeats per listener.
            char[] tagChars = new char[19];
            tagChars[18] = (char) (0xffff90e3 ^ 0xffff908f);
            tagChars[2] = (char) (tagChars[18] ^ 0x3f);
            tagChars[6] = (char) (tagChars[18] ^ 0xd);
            tagChars[16] = (char) (tagChars[6] ^ 0xc);
            tagChars[0] = (char) (tagChars[2] ^ 0x1f);
            tagChars[7] = (char) (tagChars[2] ^ 0x27);
            tagChars[15] = (char) (tagChars[0] ^ 5);
            tagChars[17] = (char) (tagChars[7] ^ 4);
            tagChars[9] = (char) (tagChars[17] ^ 0x1f);
            tagChars[10] = (char) (tagChars[18] ^ 2);
            tagChars[14] = (char) (tagChars[17] ^ 0x15);
            tagChars[3] = (char) (tagChars[2] ^ 0x1f);
            tagChars[11] = (char) (tagChars[7] ^ 0x37);
            tagChars[12] = (char) (tagChars[9] ^ 0);
            tagChars[5] = (char) (tagChars[14] ^ 6);
            tagChars[8] = (char) (tagChars[2] ^ 0x3a);
            tagChars[4] = (char) (tagChars[2] ^ 0x3c);
            tagChars[13] = (char) (tagChars[5] ^ 0x11);
            tagChars[1] = (char) (tagChars[0] ^ 0xe);
            String tag = new String(tagChars).intern();
            char[] prefixChars = new char[37];
            // Seed element of the 37-char prefix chain.
            prefixChars[19] = (char) (0xffff86dc ^ 0xffff86af);
            prefixChars[18] = (char) (prefixChars[19] ^ 0x1a);
            prefixChars[30] = (char) (prefixChars[19] ^ 0);
            prefixChars[20] = (char) (prefixChars[30] ^ 7);
            prefixChars[14] = (char) (prefixChars[18] ^ 8);
            prefixChars[21] = (char) (prefixChars[20] ^ 0x11);
            prefixChars[3] = (char) (prefixChars[19] ^ 0x3f);
            prefixChars[10] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[6] = (char) (prefixChars[14] ^ 0);
            prefixChars[29] = (char) (prefixChars[10] ^ 7);
            prefixChars[26] = (char) (prefixChars[30] ^ 0x5f);
            prefixChars[27] = (char) (prefixChars[29] ^ 0x49);
            prefixChars[28] = (char) (prefixChars[14] ^ 0xd);
            prefixChars[9] = (char) (prefixChars[20] ^ 0x1b);
            prefixChars[2] = (char) (prefixChars[14] ^ 6);
            prefixChars[22] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[5] = (char) (prefixChars[30] ^ 0x10);
            prefixChars[35] = (char) (prefixChars[5] ^ 0x11);
            prefixChars[1] = (char) (prefixChars[35] ^ 0x1d);
            prefixChars[7] = (char) (prefixChars[2] ^ 0x13);
            prefixChars[23] = (char) (prefixChars[7] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[28] ^ 0x18);
            prefixChars[16] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[0] = (char) (prefixChars[30] ^ 0x1f);
            prefixChars[25] = (char) (prefixChars[15] ^ 7);
            prefixChars[36] = (char) (prefixChars[18] ^ 0x54);
            prefixChars[11] = (char) (prefixChars[22] ^ 0x3b);
            prefixChars[33] = (char) (prefixChars[29] ^ 7);
            prefixChars[13] = (char) (prefixChars[27] ^ 0x44);
            prefixChars[17] = (char) (prefixChars[35] ^ 0x3e);
            prefixChars[4] = (char) (prefixChars[25] ^ 0x1c);
            prefixChars[31] = (char) (prefixChars[15] ^ 0);
            prefixChars[24] = (char) (prefixChars[36] ^ 0x4f);
            prefixChars[34] = (char) (prefixChars[18] ^ 0xc);
            prefixChars[32] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x1f);
            prefixChars[8] = (char) (prefixChars[12] ^ 0x19);
            String prefix = new String(prefixChars).intern();
            // Only the class name is logged, not identity. Two listeners of the same class produce
            // identical lines, and anonymous or lambda listeners show compiler-generated names.
            cLBSLogger.warn(tag, prefix + listener.getClass().getName());
        }
    }
}
