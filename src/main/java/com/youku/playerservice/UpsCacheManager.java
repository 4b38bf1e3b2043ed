/*
 * Keeps recently fetched SdkVideoInfo objects keyed by vid in one static list shared by the whole
 * process. Each public method is synchronized on the class, so puts, lookups and removals never
 * interleave. A config value from ConfigUtils gates adding and reading, while removal always
 * applies. Entries carry their insert time, are appended at the tail and evicted from the head,
 * and lookups ignore ones four hours old or more.
 */
package com.youku.playerservice;

import android.text.TextUtils;

import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.player.util.Logger;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.data.SdkVideoInfoWrapper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import strings.NativeBridge;

public class UpsCacheManager {
    private static final String TAG = null;
    /**
     * Ordered oldest first, because putCache appends new wrappers and evicts index 0. It holds at
     * most one entry per vid, since every add first removes earlier entries with the same vid.
     */
    private static List<SdkVideoInfoWrapper> mUpsCache = new LinkedList<SdkVideoInfoWrapper>();

    private static final long UPS_OUTDATED_TIME = 0L;
    private static final int MAX_CACHE_SIZE = 0;

    public synchronized static void putCache(final String vid, SdkVideoInfo sdkVideoInfo) {
        LogUtils.b(NativeBridge.getString(15849), NativeBridge.getString(15850) + vid + NativeBridge.getString(15851) + sdkVideoInfo);
        if( TextUtils.isEmpty(vid) || null == sdkVideoInfo ){
            return;
        }
        String value = ConfigUtils.getConfigValueOrDefault(
                NativeBridge.getString(15852),
                NativeBridge.getString(15853));

        if( !TextUtils.isEmpty(value) && NativeBridge.getString(15854).equals(value) ){

            // Dropping earlier entries for this vid keeps a re-put from leaving a stale duplicate
            // ahead of the new one.
            if( mUpsCache.size() > 0 ){
                Iterator<SdkVideoInfoWrapper> iterator = mUpsCache.iterator();
                while (iterator.hasNext()) {
                    SdkVideoInfoWrapper cache = iterator.next();
                    if( null != cache && vid.equals(cache.getVid())){
                        LogUtils.b(NativeBridge.getString(15855), NativeBridge.getString(15856));
                        // remove from LinkedList
                        iterator.remove();
                    }
                }
            }

            // cap the cache at 100 entries
            int remainder = mUpsCache.size() - 100;
            // One eviction per put: at 100 entries nothing is removed and the list grows to 101;
            // at 101 the head is dropped and the add brings it back to 101.
            if( 0 < remainder){
                mUpsCache.remove(0); // remove the first, as earliest
            }

            SdkVideoInfoWrapper wrapper = new SdkVideoInfoWrapper();
            wrapper.setVid(vid);
            wrapper.setSdkVideoInfo(sdkVideoInfo);
            // queryCache reads this timestamp for its expiry check.
            wrapper.setUpdateTime(System.currentTimeMillis());
            mUpsCache.add(wrapper);
            LogUtils.b(NativeBridge.getString(15857), NativeBridge.getString(15858));

        }

    }

    public synchronized static SdkVideoInfo queryCache(String vid) {

        if (TextUtils.isEmpty(vid) || mUpsCache.size() == 0) {
            return null;
        }

        String value = ConfigUtils.getConfigValueOrDefault(
                NativeBridge.getString(15859),
                NativeBridge.getString(15860));

        // With the config off, lookups miss even if entries were stored earlier.
        if( TextUtils.isEmpty(value) || !NativeBridge.getString(15861).equals(value) ){
            Logger.d(NativeBridge.getString(15868), NativeBridge.getString(15869));
            return null;
        }

        Logger.d(NativeBridge.getString(15862), NativeBridge.getString(15863) + vid);

        // Scans from oldest. An expired match is logged and left in the list rather than removed,
        // and the scan goes on, though putCache leaves at most one entry per vid.
        for (SdkVideoInfoWrapper cache : mUpsCache) {
            if (cache != null && vid.equals(cache.getVid())) {
                long currentTime = System.currentTimeMillis();
                long updateTime = cache.getUpdateTime();
                long elapsedTime = currentTime - updateTime;
                // entries expire after four hours
                if (elapsedTime >= 14400000L) {
                    Logger.d(NativeBridge.getString(15864), NativeBridge.getString(15865));
                } else {
                    Logger.d(NativeBridge.getString(15866), NativeBridge.getString(15867));
                    SdkVideoInfo sdkVideoInfo = cache.getSdkVideoInfo();
                    return sdkVideoInfo;
                }
            }
        }

        Logger.d(NativeBridge.getString(15868), NativeBridge.getString(15869));
        return null;
    }

    /**
     * Removes every entry for vid without consulting the config value that gates putCache and
     * queryCache.
     */
    public synchronized static void removeCache(final String vid) {
        if (TextUtils.isEmpty(vid) || mUpsCache.size() == 0) {
            return;
        }

        Logger.d(NativeBridge.getString(15870), NativeBridge.getString(15871) + vid + NativeBridge.getString(15872) + mUpsCache.size());

        Iterator<SdkVideoInfoWrapper> iterator = mUpsCache.iterator();
        while (iterator.hasNext()) {
            SdkVideoInfoWrapper cache = iterator.next();
            if (null != cache && vid.equals(cache.getVid())) {
                iterator.remove();
            }
        }

    }

    static {
        NativeBridge.initClass(UpsCacheManager.class, 1679);
    }
}
