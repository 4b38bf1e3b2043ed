/*
 * Limits coverage logging to once per bundle-and-scene pair per day, keeping the last logged time
 * in SharedPreferences so the limit holds across restarts. The constructor loads the stored Long
 * values into a concurrent map. check reads that map, writes both the map and the preferences, and
 * then logs. reset drops every key that begins with a given bundle name plus the separator. A
 * single Editor, taken in the constructor, is shared by check and reset.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseBehaveLogger;
import com.alipay.mobile.quinox.api.QuinoxAgent;
import com.alipay.mobile.quinox.bundle.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class SceneCoverage {

    /**
     * Maps bundle name + separator + scene to the epoch millis of its last coverage log.
     */
    private Map<String, Long> mBundlesHasCheck = new ConcurrentHashMap<>();
    /**
     * Used by check through apply(), which writes asynchronously, and by reset through commit(),
     * which writes synchronously.
     */
    private SharedPreferences.Editor mEditor;

    @SuppressLint("CommitPrefEdits")
    public SceneCoverage(Context context) {
        char[] prefsName = new char[20];
        prefsName[19] = (char) (0xffffa6c2 ^ 0xffffa6a7);
        prefsName[6] = (char) (prefsName[19] ^ 6);
        prefsName[17] = (char) (prefsName[6] ^ 2);
        prefsName[2] = (char) (prefsName[17] ^ 0xf);
        prefsName[0] = (char) (prefsName[17] ^ 0x25);
        prefsName[15] = (char) (prefsName[6] ^ 6);
        prefsName[5] = (char) (prefsName[6] ^ 0xa);
        prefsName[10] = (char) (prefsName[19] ^ 0xb);
        prefsName[14] = (char) (prefsName[10] ^ 0x18);
        prefsName[8] = (char) (prefsName[15] ^ 6);
        prefsName[13] = (char) (prefsName[6] ^ 0xc);
        prefsName[4] = (char) (prefsName[5] ^ 4);
        prefsName[9] = (char) (prefsName[17] ^ 4);
        prefsName[16] = (char) (prefsName[10] ^ 0x1c);
        prefsName[7] = (char) (prefsName[13] ^ 0x3c);
        prefsName[11] = (char) (prefsName[5] ^ 0xc);
        prefsName[1] = (char) (prefsName[6] ^ 0x1a);
        prefsName[12] = (char) (prefsName[17] ^ 0x22);
        prefsName[18] = (char) (prefsName[14] ^ 0x11);
        prefsName[3] = (char) (prefsName[17] ^ 0);
        // The preferences file name is built at run time and opened in private mode.
        SharedPreferences sp = context.getSharedPreferences(new String(prefsName).intern(), Context.MODE_PRIVATE);
        mEditor = sp.edit();
        Map<String, ?> bundles = sp.getAll();
        // Values that are not Long are skipped, so the map only ever holds timestamps.
        if (bundles != null && bundles.size() > 0) {
            for (String key : bundles.keySet()) {
                if (bundles.get(key) instanceof Long) {
                    mBundlesHasCheck.put(key, (Long) bundles.get(key));
                }
            }
        }
    }

    public void check(String bundleName, String scene) {
        // This one-char separator and the one in reset come out the same, because their XORed
        // constants differ in the same bits. reset's prefix match depends on that.
        char[] separator = {(char) (0xffffd34b ^ 0xffffd30b)};
        String id = bundleName + new String(separator).intern() + scene;
        Long lastTime = mBundlesHasCheck.get(id);
        // A first check, where lastTime is null, always logs. If the last log was 25 hours ago,
        // 90,000,000 ms exceeds 86,400,000 ms and it logs again. At exactly 24 hours the
        // difference is equal, not greater, so it skips.
        if ((lastTime == null) || ((System.currentTimeMillis() - lastTime) > TimeUnit.DAYS.toMillis(1))) {
            // The clock is read again here, so the stored time can be slightly later than the one
            // just compared.
            final long currTime = System.currentTimeMillis();
            // The map is updated before logging, so repeat calls in the same day stop at the test
            // even if the preference write has not landed yet.
            mBundlesHasCheck.put(id, currTime);
            mEditor.putLong(id, currTime).apply();
            Bundle bundle = QuinoxAgent.getInstance().findBundleByName(bundleName);
            Map<String, String> maps = new HashMap<>();
            // An unknown bundle is logged with a null version, and false is passed as the found
            // flag.
            maps.put(bundleName, bundle != null ? bundle.getVersion() : null);
            char[] labelChars = new char[5];
            labelChars[1] = (char) (0xffff914b ^ 0xffff9128);
            labelChars[4] = (char) (labelChars[1] ^ 6);
            labelChars[3] = (char) (labelChars[4] ^ 0xb);
            labelChars[0] = (char) (labelChars[3] ^ 0x1d);
            labelChars[2] = (char) (labelChars[1] ^ 6);
            DynamicReleaseBehaveLogger.writeCoverageLog(maps, bundle != null, new String(labelChars).intern(), scene);
        }
    }

    /**
     * Does nothing for a null list. For each name, it walks every stored key and removes matching
     * ones from both the map and the editor. Removing through the iterator is allowed because
     * ConcurrentHashMap iterators support removal while the map is being traversed.
     */
    public void reset(List<String> bundles) {
        if (bundles != null) {
            for (String s : bundles) {
                Iterator<String> iter = mBundlesHasCheck.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    char[] separator = {(char) (0x741 ^ 0x701)};
                    // The separator is part of the prefix, so resetting "a" removes "a"+sep+scene
                    // but leaves keys that begin with "ab".
                    if (key.startsWith(s + new String(separator).intern())) {
                        iter.remove();
                        mEditor.remove(key);
                    }
                }
            }
            // A single commit covers all the removals. It is reached for any non-null list,
            // including an empty one.
            mEditor.commit();
        }
    }
}
