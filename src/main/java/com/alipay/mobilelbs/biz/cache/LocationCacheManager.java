/*
 * Keeps an in-memory, time-ordered list of recent location fixes and mirrors it to app-private
 * SharedPreferences as a Base64 string of a Java-serialized list. New fixes come in through
 * addLBSLocationToCache. It first drops entries outside the configured validity window, then
 * either moves the newest entry's timestamps forward when the fix is at the same place or appends
 * the fix. Loading and saving the stored copy are posted to the log Handler's thread: construction
 * schedules a load that is merged with whatever was added meanwhile, and saves are gated by the
 * isCacheUpdate flag and throttled by the time of the last snapshot. Every method that touches the
 * list is synchronized on the manager or runs only inside one that is, so the background merge and
 * snapshot do not interleave with callers' additions and reads.
 */
package com.alipay.mobilelbs.biz.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.Base64;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.model.LocationModel;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocationCacheManager {
    private static final String TAG = "LocationCacheManager";
    private static final String LOCATION_SP_FILENAME = "location_cache_sp_filename";
    private static final String LOCATION_SP_KEYNAME = "location_cache_sp_keyname";

    /**
     * call saveCacheToSharedPreference to save the data into sp if isCacheUpdate is true
     */
    private AtomicBoolean isCacheUpdate = new AtomicBoolean(false);
    /**
     * Time in milliseconds of the last snapshot taken for saving. Starting at 0 makes the first
     * elapsed-time check measure from the epoch, so the first update after construction is saved
     * unless the interval is that large.
     */
    private long mLastUpdateTime = 0;

    // cache size is not limited for the valid time limitation.
    private List<LocationModel> mCacheList = new ArrayList<LocationModel>();

    /**
     * Validity window in milliseconds, compared with the distance between now and each entry's
     * mLocationTime. It is reread from config on every pruning pass, so a config change takes
     * effect at the next addition.
     */
    private long mValidTime;

    /**
     * The window is read before the load is scheduled. The load is only posted, so reads arriving
     * first may see an empty list, or only fixes added since construction, until adjustLRUCache
     * merges in the stored entries.
     */
    public LocationCacheManager() {
        mValidTime = LBSSwitchConfig.getConfigLocationValidTime();
        getLocationCacheFromSharedPreference();
    }

    /**
     * add a lbs location into the LRU cache corresponding to the current time of system
     */
    public synchronized void addLBSLocationToCache(LBSLocation lbsLocation) {
        // A null fix is ignored before pruning, so stale entries stay until the next real
        // addition.
        if (lbsLocation == null) {
            return;
        }

        // Pruning first means addLBSLocation compares against the newest entry still inside the
        // window; if every entry has expired, the list is empty and the fix becomes the first
        // entry.
        removeItemNotInValidTime();
        addLBSLocation(lbsLocation);
    }

    private void addLBSLocation(LBSLocation lbsLocation) {
        LocationModel locationModel = new LocationModel(lbsLocation);

        // The first fix into an empty list is stored as is, with no newer-than or same-place test.
        if (mCacheList.isEmpty()) {
            mCacheList.add(locationModel);
        } else {
            // Fixes are accepted only when newer than the last entry, so the list stays in
            // ascending mLocationTime order and its last element is the newest.
            LocationModel cacheLocation = mCacheList.get(mCacheList.size() - 1);

            // A fix that is not strictly newer than the last entry, including one with an
            // identical timestamp, is dropped and leaves the update flag and storage untouched.
            if (locationModel.mLocationTime > cacheLocation.mLocationTime) {
                // If LBSUtil judges it the same place, the newest entry keeps its coordinates and
                // takes the new times, so a device standing still yields one entry whose time
                // keeps advancing. For example, last entry at t=1000 and a same-place fix at
                // t=1500 give one entry at t=1500, while a fix at a different place gives two
                // entries.
                if (LBSUtil.isTheSameLocationByAccuracy(cacheLocation.mLatitude, locationModel.mLatitude, cacheLocation.mLongitude, locationModel.mLongitude)) {
                    cacheLocation.mLocationTime = locationModel.mLocationTime;
                    cacheLocation.mLocalTime = locationModel.mLocalTime;
                } else {
                    mCacheList.add(locationModel);
                }

                // upate the cache state
                isCacheUpdate.set(true);

                // synchronized cache data to SP for time interval
                if (System.currentTimeMillis() - mLastUpdateTime > LBSUtil.SYNCHRONIZED_TO_SP_INTERVAL) {
                    // Saving posts a snapshot that resets mLastUpdateTime. With an interval of X
                    // ms, an addition more than X ms after the last snapshot is saved; an earlier
                    // one only leaves the flag set for a later save.
                    saveCacheToSharedPreference();
                }
            }
        }

    }

    /**
     * merge the in-memory cache into the list read from SP and use the result as the cache
     */
    private synchronized void adjustLRUCache(List<LocationModel> spList) {
        // Runs on the Handler thread with a non-empty stored list, so reading its last element is
        // in range. If nothing was added since construction, the stored list becomes the cache as
        // read, including any entries already past the window, until the next addition prunes
        // them.
        if (mCacheList.isEmpty()) {
            mCacheList = spList;
        } else {
            // cacheLocation tracks the newest entry of the merged list as the loop advances;
            // in-memory entries not newer than it are skipped.
            LocationModel cacheLocation = spList.get(spList.size() - 1); // find the last location data of spList
            for (LocationModel locationModel : mCacheList) {
                if (locationModel.mLocationTime > cacheLocation.mLocationTime) {
                    // Example: stored list ends at t=100 and memory holds t=90, t=120 (same place)
                    // and t=150 (elsewhere). t=90 is skipped, t=120 moves the stored last entry's
                    // time to 120, and t=150 is appended.
                    if (LBSUtil.isTheSameLocationByAccuracy(locationModel.mLatitude, cacheLocation.mLatitude, locationModel.mLongitude, cacheLocation.mLongitude)) {
                        cacheLocation.mLocationTime = locationModel.mLocationTime;
                        cacheLocation.mLocalTime = locationModel.mLocalTime;
                    } else {
                        spList.add(locationModel);
                        // The appended entry becomes the reference, so later in-memory entries are
                        // compared with it, which keeps the merged list ascending.
                        cacheLocation = locationModel;
                    }
                }
            }
            // The old list is emptied and the merged stored list takes its place as the cache.
            mCacheList.clear();
            mCacheList = spList;
        }

    }

    /**
     * get the lbs location data from the LRU cache within validTime of now, newest first
     */
    public synchronized List<LBSLocation> getLBSLocationFromCache(long validTime) {
        // A new list is built on each call, and an empty cache yields an empty list rather than
        // null.
        List<LBSLocation> lbsLocationList = new ArrayList<LBSLocation>();
        if (mCacheList.isEmpty()) {
            return lbsLocationList;
        }

        long now = System.currentTimeMillis();
        for (LocationModel model : mCacheList) {
            // validTime comes from the caller, not from mValidTime, and abs() also excludes
            // entries stamped too far ahead of now. Inserting at index 0 reverses the ascending
            // order: with validTime 60000 and entries at now-90000, now-30000 and now-5000, the
            // result is [now-5000, now-30000].
            if (model != null && Math.abs(now - model.mLocationTime) <= validTime) {
                lbsLocationList.add(0, model.initLBSLocationFromLocationModel());
            }
        }

        return lbsLocationList;
    }

    /**
     * get the last lbs location data from the LRU cache
     */
    public synchronized LBSLocation getLastLBSLocationFromCache() {
        // There is no time check here: the newest entry is returned however old it is, because
        // pruning happens only when a fix is added. An empty cache gives null.
        if (mCacheList.isEmpty()) {
            return null;
        }

        LocationModel model = mCacheList.get(mCacheList.size() - 1);
        if (model != null) {
            return model.initLBSLocationFromLocationModel();
        }

        return null;
    }

    /**
     * remove these data with invalid time in the LRU cache
     */
    private void removeItemNotInValidTime() {
        // Called only under the lock taken by addLBSLocationToCache.
        mValidTime = LBSSwitchConfig.getConfigLocationValidTime();
        long now = System.currentTimeMillis();
        // Removal goes through the iterator because removing through the list during a for-each
        // loop throws ConcurrentModificationException.
        Iterator<LocationModel> iterator = mCacheList.iterator();

        while (iterator.hasNext()) {
            LocationModel model = iterator.next();
            // Null entries are removed too, such as any that came from a deserialized stored list.
            if (model == null) {
                iterator.remove();
            } else {
                // abs() removes entries older than the window and entries stamped more than the
                // window ahead of now. With a 300000 ms window, an entry 300001 ms old is removed
                // and one exactly 300000 ms old is kept.
                if (Math.abs(now - model.mLocationTime) > mValidTime) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * clone the LRU cache and update the latest update time
     */
    private synchronized List<LocationModel> cloneLocationModelListCache() {
        // The time is stamped when the snapshot runs on the Handler thread, not when the save was
        // requested, so the throttle in addLBSLocation measures from the last snapshot.
        mLastUpdateTime = (System.currentTimeMillis());
        List<LocationModel> clone = new ArrayList<LocationModel>();
        for (LocationModel model : mCacheList) {
            // The snapshot is a new list of LocationModel.clone results, so entries added or
            // removed after this point do not change what is written.
            clone.add(model.clone());
        }
        return clone;
    }


    //********************* read or write location cache to/from SP ****************************
    public void getLocationCacheFromSharedPreference() {
        // When the cache-to-storage switch reports closed, nothing is loaded and the cache starts
        // empty.
        if (LBSSwitchConfig.isConfigLocationCacheToSpClose()) {
            return;
        }

        // Without a log Handler the load is skipped. With one, reading and deserializing run on
        // the Handler's thread instead of the caller's.
        Handler handler = LBSLogManager.getmLogHandler();
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    List<LocationModel> locationList = getLocationCacheFromSP();
                    // A null list means no stored value or a failed read. An empty stored list is
                    // ignored as well, which keeps adjustLRUCache from reading the last element of
                    // an empty list.
                    if (locationList != null && !locationList.isEmpty()) {
                        adjustLRUCache(locationList);
                    }
                }
            });
        }
    }

    public void saveCacheToSharedPreference() {
        // When LBSSwitchConfig.isEncryptLocationClose() returns true, nothing is written and
        // isCacheUpdate stays set, so a later call can still save the pending change.
        if (LBSSwitchConfig.isEncryptLocationClose()) {
            return;
        }

        if (isCacheUpdate.get()) {
            // The flag is cleared before posting, so repeated calls with no change in between post
            // one save, and a change made after the clear sets it again for the next save.
            isCacheUpdate.set(false); // reset state

            // save data into preference on the log handler thread
            Handler handler = LBSLogManager.getmLogHandler();
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The snapshot is taken when the task runs, so it includes additions made
                        // between posting and running.
                        saveLocationCacheToSP(cloneLocationModelListCache());
                    }
                });
            }
        }
    }

    /**
     * read cache from SP
     */
    @SuppressWarnings("unchecked")
    private List<LocationModel> getLocationCacheFromSP() {
        // Stays null if any step fails before readObject returns; the caller treats that the same
        // as no stored data.
        List<LocationModel> list = null;
        try {
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            // get spf
            char[] fileNameChars = new char[26];
            // The preference file name is assembled at runtime in a char array. One slot is seeded
            // from a constant, and each other slot is derived by XOR from a slot already filled,
            // so the order of these assignments matters; moving a line ahead of the slot it reads
            // changes the character.
            fileNameChars[2] = (char) (0xffffca7c ^ 0xffffca1f);
            fileNameChars[18] = (char) (fileNameChars[2] ^ 5);
            fileNameChars[1] = (char) (fileNameChars[18] ^ 9);
            fileNameChars[23] = (char) (fileNameChars[1] ^ 0xe);
            fileNameChars[19] = (char) (fileNameChars[18] ^ 0xf);
            fileNameChars[25] = (char) (fileNameChars[18] ^ 3);
            fileNameChars[12] = (char) (fileNameChars[18] ^ 0xe);
            fileNameChars[6] = (char) (fileNameChars[25] ^ 0xa);
            fileNameChars[0] = (char) (fileNameChars[18] ^ 0xa);
            fileNameChars[15] = (char) (fileNameChars[18] ^ 0x15);
            fileNameChars[3] = (char) (fileNameChars[25] ^ 4);
            fileNameChars[21] = (char) (fileNameChars[19] ^ 0xc);
            fileNameChars[10] = (char) (fileNameChars[15] ^ 0x12);
            fileNameChars[16] = (char) (fileNameChars[23] ^ 0x11);
            fileNameChars[9] = (char) (fileNameChars[16] ^ 0x13);
            fileNameChars[20] = (char) (fileNameChars[9] ^ 0xf);
            fileNameChars[24] = (char) (fileNameChars[12] ^ 5);
            fileNameChars[8] = (char) (fileNameChars[20] ^ 0x33);
            fileNameChars[13] = (char) (fileNameChars[1] ^ 0xa);
            fileNameChars[4] = (char) (fileNameChars[2] ^ 0x17);
            fileNameChars[7] = (char) (fileNameChars[8] ^ 0x31);
            fileNameChars[14] = (char) (fileNameChars[3] ^ 0x3e);
            fileNameChars[11] = (char) (fileNameChars[23] ^ 2);
            fileNameChars[17] = (char) (fileNameChars[0] ^ 0x33);
            fileNameChars[5] = (char) (fileNameChars[18] ^ 0xf);
            fileNameChars[22] = (char) (fileNameChars[13] ^ 0xb);
            // MODE_PRIVATE limits the file to this app. Loading finds the saved data only if this
            // name matches the one built in saveLocationCacheToSP.
            SharedPreferences sharedPreferences = context.getSharedPreferences(new String(fileNameChars).intern(), Context.MODE_PRIVATE);

            char[] keyNameChars = new char[25];
            // The preference key is assembled the same way: a seeded slot, then XOR from
            // earlier-filled slots, in order.
            keyNameChars[24] = (char) (0x37fe ^ 0x379b);
            keyNameChars[17] = (char) (keyNameChars[24] ^ 0x3a);
            keyNameChars[23] = (char) (keyNameChars[17] ^ 0x32);
            keyNameChars[5] = (char) (keyNameChars[24] ^ 0xc);
            keyNameChars[0] = (char) (keyNameChars[24] ^ 9);
            keyNameChars[3] = (char) (keyNameChars[0] ^ 0xd);
            keyNameChars[12] = (char) (keyNameChars[5] ^ 1);
            keyNameChars[16] = (char) (keyNameChars[24] ^ 0x15);
            keyNameChars[14] = (char) (keyNameChars[5] ^ 0x36);
            keyNameChars[11] = (char) (keyNameChars[14] ^ 0x3c);
            keyNameChars[4] = (char) (keyNameChars[24] ^ 0x11);
            keyNameChars[6] = (char) (keyNameChars[16] ^ 0x1f);
            keyNameChars[8] = (char) (keyNameChars[6] ^ 0x30);
            keyNameChars[15] = (char) (keyNameChars[5] ^ 0x1a);
            keyNameChars[18] = (char) (keyNameChars[14] ^ 0x34);
            keyNameChars[1] = (char) (keyNameChars[14] ^ 0x30);
            keyNameChars[13] = (char) (keyNameChars[15] ^ 0x16);
            keyNameChars[22] = (char) (keyNameChars[4] ^ 0x15);
            keyNameChars[20] = (char) (keyNameChars[24] ^ 0x1c);
            keyNameChars[10] = (char) (keyNameChars[6] ^ 0xe);
            keyNameChars[21] = (char) (keyNameChars[16] ^ 0x1e);
            keyNameChars[9] = (char) (keyNameChars[16] ^ 0x13);
            keyNameChars[2] = (char) (keyNameChars[9] ^ 0);
            keyNameChars[19] = (char) (keyNameChars[16] ^ 0x15);
            keyNameChars[7] = (char) (keyNameChars[12] ^ 6);
            // A missing key returns the empty default, which the next check turns into a null
            // result.
            String locationStr = sharedPreferences.getString(new String(keyNameChars).intern(), "");
            if (TextUtils.isEmpty(locationStr)) {
                return null;
            }

            // Reverses saveLocationCacheToSP: Base64 text is decoded to bytes, then the list
            // object is deserialized from them.
            byte[] data = Base64.decode(locationStr);
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            ObjectInputStream ois = new ObjectInputStream(bis);
            // The cast checks only that the object is a List; element types are not checked here.
            // A non-List object throws ClassCastException, which the catch handles.
            list = (List<LocationModel>) ois.readObject();
            ois.close();
            bis.close();
        } catch (Throwable e) {
            // Any Throwable, such as a malformed Base64 string or a class that fails to
            // deserialize, is logged, and the method returns whatever list holds. The log message
            // is assembled in a char array by the same seeded XOR chain.
            char[] messageChars = new char[28];
            messageChars[23] = (char) (0x5609 ^ 0x5629);
            messageChars[22] = (char) (messageChars[23] ^ 0xc);
            messageChars[26] = (char) (messageChars[22] ^ 0x4b);
            messageChars[21] = (char) (messageChars[22] ^ 0x7c);
            messageChars[13] = (char) (messageChars[21] ^ 0x33);
            messageChars[19] = (char) (messageChars[23] ^ 0x4d);
            messageChars[0] = (char) (messageChars[22] ^ 0x4b);
            messageChars[24] = (char) (messageChars[26] ^ 0xa);
            messageChars[18] = (char) (messageChars[26] ^ 8);
            messageChars[14] = (char) (messageChars[21] ^ 0x38);
            messageChars[3] = (char) (messageChars[26] ^ 0x2b);
            messageChars[10] = (char) (messageChars[3] ^ 0x22);
            messageChars[20] = (char) (messageChars[10] ^ 0x3d);
            messageChars[27] = (char) (messageChars[20] ^ 0x6e);
            messageChars[12] = (char) (messageChars[18] ^ 0xe);
            messageChars[9] = (char) (messageChars[0] ^ 8);
            messageChars[16] = (char) (messageChars[21] ^ 0x16);
            messageChars[5] = (char) (messageChars[13] ^ 0);
            messageChars[4] = (char) (messageChars[3] ^ 0x23);
            messageChars[25] = (char) (messageChars[19] ^ 0x1e);
            messageChars[11] = (char) (messageChars[22] ^ 0x6f);
            messageChars[17] = (char) (messageChars[26] ^ 0x15);
            messageChars[7] = (char) (messageChars[26] ^ 0x13);
            messageChars[6] = (char) (messageChars[23] ^ 0x41);
            messageChars[8] = (char) (messageChars[26] ^ 0xe);
            messageChars[15] = (char) (messageChars[4] ^ 0xa);
            messageChars[2] = (char) (messageChars[3] ^ 0x38);
            messageChars[1] = (char) (messageChars[27] ^ 0x58);
            // The log tag is built the same way; each slot depends on one assigned before it.
            char[] tagChars = new char[20];
            tagChars[7] = (char) (0x3d2e ^ 0x3d40);
            tagChars[2] = (char) (tagChars[7] ^ 0xd);
            tagChars[19] = (char) (tagChars[7] ^ 0x1c);
            tagChars[0] = (char) (tagChars[2] ^ 0x2f);
            tagChars[17] = (char) (tagChars[0] ^ 0x2b);
            tagChars[6] = (char) (tagChars[2] ^ 0xc);
            tagChars[16] = (char) (tagChars[6] ^ 0xe);
            tagChars[5] = (char) (tagChars[7] ^ 7);
            tagChars[3] = (char) (tagChars[16] ^ 0);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            tagChars[12] = (char) (tagChars[5] ^ 0xc);
            tagChars[18] = (char) (tagChars[16] ^ 4);
            tagChars[13] = (char) (tagChars[5] ^ 0x24);
            tagChars[15] = (char) (tagChars[2] ^ 0xd);
            tagChars[4] = (char) (tagChars[17] ^ 0x13);
            tagChars[10] = (char) (tagChars[12] ^ 6);
            tagChars[11] = (char) (tagChars[12] ^ 0xd);
            tagChars[14] = (char) (tagChars[19] ^ 0x13);
            tagChars[8] = (char) (tagChars[16] ^ 0x22);
            tagChars[9] = (char) (tagChars[18] ^ 4);
            // The exception's string form is appended to the assembled message.
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), new String(messageChars).intern().concat(String.valueOf(e)));
        }

        return list;
    }

    /**
     * write LRU cache into SP
     */
    private void saveLocationCacheToSP(List<LocationModel> list) {
        try {
            // Only ever runs from the task posted by saveCacheToSharedPreference, so all of the
            // work below happens on the log Handler's thread.
            Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
            // get spf
            char[] fileNameChars = new char[26];
            // The file name is rebuilt by a different XOR chain; only the resulting text has to
            // match the name used by getLocationCacheFromSP.
            fileNameChars[20] = (char) (0xffff95b0 ^ 0xffff95dc);
            fileNameChars[8] = (char) (fileNameChars[20] ^ 0x33);
            fileNameChars[16] = (char) (fileNameChars[20] ^ 0x1c);
            fileNameChars[11] = (char) (fileNameChars[16] ^ 0x13);
            fileNameChars[4] = (char) (fileNameChars[11] ^ 0x17);
            fileNameChars[25] = (char) (fileNameChars[4] ^ 0x11);
            fileNameChars[21] = (char) (fileNameChars[16] ^ 0x15);
            fileNameChars[23] = (char) (fileNameChars[21] ^ 4);
            fileNameChars[6] = (char) (fileNameChars[23] ^ 0xe);
            fileNameChars[13] = (char) (fileNameChars[25] ^ 0);
            fileNameChars[5] = (char) (fileNameChars[16] ^ 0x19);
            fileNameChars[12] = (char) (fileNameChars[6] ^ 7);
            fileNameChars[22] = (char) (fileNameChars[16] ^ 0x1e);
            fileNameChars[15] = (char) (fileNameChars[13] ^ 0x16);
            fileNameChars[9] = (char) (fileNameChars[5] ^ 0xa);
            fileNameChars[17] = (char) (fileNameChars[12] ^ 0x37);
            fileNameChars[18] = (char) (fileNameChars[6] ^ 9);
            fileNameChars[14] = (char) (fileNameChars[18] ^ 0x39);
            fileNameChars[24] = (char) (fileNameChars[14] ^ 0x32);
            fileNameChars[3] = (char) (fileNameChars[24] ^ 0xc);
            fileNameChars[0] = (char) (fileNameChars[12] ^ 4);
            fileNameChars[10] = (char) (fileNameChars[16] ^ 0x11);
            fileNameChars[7] = (char) (fileNameChars[8] ^ 0x31);
            fileNameChars[2] = (char) (fileNameChars[14] ^ 0x3c);
            fileNameChars[19] = (char) (fileNameChars[18] ^ 0xf);
            fileNameChars[1] = (char) (fileNameChars[21] ^ 0xa);
            SharedPreferences sharedPreferences = context.getSharedPreferences(new String(fileNameChars).intern(), Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();

            @SuppressWarnings("resource")
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole snapshot is serialized as one object, so every LocationModel and
            // everything it references must be Serializable. Otherwise writeObject throws into the
            // catch and nothing is saved.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(list);
            // Base64 turns the serialized bytes into text that SharedPreferences can store as a
            // string.
            String locationStr = Base64.encode(bos.toByteArray());
            oos.close();
            bos.close();

            // save data
            char[] keyNameChars = new char[25];
            // The key name is rebuilt by its own XOR chain and must produce the same text as the
            // key read in getLocationCacheFromSP.
            keyNameChars[24] = (char) (0x7667 ^ 0x7602);
            keyNameChars[14] = (char) (keyNameChars[24] ^ 0x3a);
            keyNameChars[0] = (char) (keyNameChars[24] ^ 9);
            keyNameChars[6] = (char) (keyNameChars[24] ^ 0xa);
            keyNameChars[20] = (char) (keyNameChars[14] ^ 0x26);
            keyNameChars[3] = (char) (keyNameChars[20] ^ 0x18);
            keyNameChars[13] = (char) (keyNameChars[14] ^ 0x3a);
            keyNameChars[10] = (char) (keyNameChars[6] ^ 0xe);
            keyNameChars[22] = (char) (keyNameChars[0] ^ 0xd);
            keyNameChars[7] = (char) (keyNameChars[24] ^ 0xb);
            keyNameChars[19] = (char) (keyNameChars[14] ^ 0x3a);
            keyNameChars[15] = (char) (keyNameChars[20] ^ 0xa);
            keyNameChars[16] = (char) (keyNameChars[15] ^ 3);
            keyNameChars[8] = (char) (keyNameChars[6] ^ 0x30);
            keyNameChars[12] = (char) (keyNameChars[13] ^ 0xd);
            keyNameChars[4] = (char) (keyNameChars[13] ^ 0x11);
            keyNameChars[21] = (char) (keyNameChars[8] ^ 0x31);
            keyNameChars[9] = (char) (keyNameChars[16] ^ 0x13);
            keyNameChars[11] = (char) (keyNameChars[21] ^ 0xd);
            keyNameChars[5] = (char) (keyNameChars[6] ^ 6);
            keyNameChars[1] = (char) (keyNameChars[19] ^ 0xa);
            keyNameChars[2] = (char) (keyNameChars[13] ^ 6);
            keyNameChars[17] = (char) (keyNameChars[21] ^ 0x31);
            keyNameChars[23] = (char) (keyNameChars[19] ^ 8);
            keyNameChars[18] = (char) (keyNameChars[20] ^ 0x12);
            // The previous value under this key is replaced, so storage holds exactly the latest
            // snapshot.
            editor.putString(new String(keyNameChars).intern(), locationStr);
            // commit writes synchronously, and this runs on the Handler thread rather than the
            // caller's.
            editor.commit();
        } catch (Throwable e) {
            // Any failure in building, serializing or committing is logged here and the stored
            // value stays as it was. The message is assembled by another seeded XOR chain.
            char[] messageChars = new char[33];
            messageChars[23] = (char) (0xffffbc30 ^ 0xffffbc42);
            messageChars[1] = (char) (messageChars[23] ^ 0x13);
            messageChars[30] = (char) (messageChars[23] ^ 1);
            messageChars[18] = (char) (messageChars[23] ^ 0x1d);
            messageChars[17] = (char) (messageChars[18] ^ 0x3b);
            messageChars[31] = (char) (messageChars[1] ^ 6);
            messageChars[27] = (char) (messageChars[23] ^ 0x5e);
            messageChars[11] = (char) (messageChars[18] ^ 1);
            messageChars[2] = (char) (messageChars[17] ^ 0x22);
            messageChars[8] = (char) (messageChars[18] ^ 0x1b);
            messageChars[29] = (char) (messageChars[23] ^ 0x1f);
            messageChars[25] = (char) (messageChars[11] ^ 1);
            messageChars[14] = (char) (messageChars[18] ^ 0xc);
            messageChars[3] = (char) (messageChars[14] ^ 6);
            messageChars[13] = (char) (messageChars[25] ^ 0xe);
            messageChars[26] = (char) (messageChars[17] ^ 0x26);
            messageChars[0] = (char) (messageChars[18] ^ 0x1c);
            messageChars[21] = (char) (messageChars[17] ^ 0x74);
            messageChars[20] = (char) (messageChars[18] ^ 0x3f);
            messageChars[28] = (char) (messageChars[0] ^ 0x53);
            messageChars[16] = (char) (messageChars[18] ^ 0xa);
            messageChars[32] = (char) (messageChars[14] ^ 0x5e);
            messageChars[24] = (char) (messageChars[20] ^ 0x22);
            messageChars[22] = (char) (messageChars[11] ^ 0xb);
            messageChars[5] = (char) (messageChars[25] ^ 0);
            messageChars[19] = (char) (messageChars[14] ^ 0x30);
            messageChars[15] = (char) (messageChars[22] ^ 0xd);
            messageChars[7] = (char) (messageChars[13] ^ 0);
            messageChars[9] = (char) (messageChars[8] ^ 0x1d);
            messageChars[12] = (char) (messageChars[29] ^ 0x2e);
            messageChars[10] = (char) (messageChars[14] ^ 0xc);
            messageChars[6] = (char) (messageChars[3] ^ 6);
            messageChars[4] = (char) (messageChars[13] ^ 0x2d);
            // The tag uses the same scheme with its own seed, so assignment order again decides
            // each character.
            char[] tagChars = new char[20];
            tagChars[18] = (char) (0x222c ^ 0x2249);
            tagChars[16] = (char) (tagChars[18] ^ 4);
            tagChars[5] = (char) (tagChars[18] ^ 0xc);
            tagChars[3] = (char) (tagChars[18] ^ 4);
            tagChars[8] = (char) (tagChars[16] ^ 0x22);
            tagChars[4] = (char) (tagChars[5] ^ 0x1d);
            tagChars[1] = (char) (tagChars[8] ^ 0x2c);
            tagChars[9] = (char) (tagChars[8] ^ 0x22);
            tagChars[10] = (char) (tagChars[18] ^ 6);
            tagChars[15] = (char) (tagChars[3] ^ 0xf);
            tagChars[17] = (char) (tagChars[9] ^ 6);
            tagChars[12] = (char) (tagChars[8] ^ 0x26);
            tagChars[19] = (char) (tagChars[16] ^ 0x13);
            tagChars[2] = (char) (tagChars[16] ^ 2);
            tagChars[11] = (char) (tagChars[5] ^ 1);
            tagChars[0] = (char) (tagChars[11] ^ 0x24);
            tagChars[7] = (char) (tagChars[5] ^ 7);
            tagChars[14] = (char) (tagChars[15] ^ 0xf);
            tagChars[13] = (char) (tagChars[14] ^ 0x2c);
            tagChars[6] = (char) (tagChars[7] ^ 1);
            // The exception's string form is appended to the assembled message before it is logged
            // as an error.
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), new String(messageChars).intern().concat(String.valueOf(e)));
        }
    }

}
