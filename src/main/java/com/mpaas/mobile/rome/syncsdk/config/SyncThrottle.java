package com.mpaas.mobile.rome.syncsdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.mpaas.mobile.rome.syncsdk.service.LongLinkService;
import com.mpaas.mobile.rome.syncsdk.service.RetryScheduler;
import com.mpaas.mobile.rome.syncsdk.storage.KeyValueStore;
import com.mpaas.mobile.rome.syncsdk.util.AppStatusUtils;
import com.mpaas.mobile.rome.syncsdk.util.SyncLogger;

import strings.NativeBridge;

/**
 * Holds the sync mode, the sync permission and the retry count.
 *
 */
public class SyncThrottle {
    /** TAG. */
    private static final String TAG = null;

    /** currentMode. */
    private static volatile String currentMode;

    /**  * retryCount.  */
    private static volatile int retryCount;

    /**  * syncAllowed.   */
    private static volatile boolean syncAllowed;

    static {
        NativeBridge.load(SyncThrottle.class, 1114);
    }

    /**
     * Set the current mode.
     *
     * @param aMode parameter
     */
    public static synchronized void setCurrentMode(String aMode) {
        SyncLogger.logInfo(TAG, NativeBridge.get(3979) + aMode + NativeBridge.get(3980));

        // just save
        SyncThrottle.currentMode = aMode;
    }

    /**
     * Set syncAllowed parameter.
     *
     * @param aValue synchronized value
     */
    public static synchronized void setSyncAllowed(boolean aValue) {
        SyncLogger.logInfo(TAG, NativeBridge.get(3981).concat(String.valueOf(aValue)));
        // just save
        SyncThrottle.syncAllowed = aValue;
    }

    /**
     * Returns true if it is ok to sync now.
     *
     * @return true if syncing is allowed
     */
    public static synchronized boolean canSync() {
        // Background or screen-off returns true without reading storage. In the foreground with
        // the screen on, the stored retry is checked first, which may schedule a retry or clear
        // syncAllowed. syncAllowed starts false, so this returns false until setSyncAllowed(true)
        // is called.
        SyncLogger.logDebug(TAG, NativeBridge.get(3982) + SyncThrottle.syncAllowed);
        if (AppStatusUtils.getAppStatus() == AppStatusUtils.AppStatus.BACKGROUND) {
            return true;
        }
        if (AppStatusUtils.screenStatus == AppStatusUtils.ScreenStatus.SCREEN_OFF) {
            return true;
        }
        scheduleFromStorage();
        return SyncThrottle.syncAllowed;
    }

    /**
     * Set retry count to 0.
     */
    public static synchronized void resetRetryCount() {
        SyncLogger.logInfo(TAG, NativeBridge.get(3983));
        SyncThrottle.retryCount = 0;
    }

    /**
     * Increments retry count.
     */
    public static synchronized void incrementRetryCount() {
        SyncThrottle.retryCount++;
        SyncLogger.logInfo(TAG, NativeBridge.get(3984) + SyncThrottle.retryCount + NativeBridge.get(3985));
    }

    /**
     * Decrements retry count.
     */
    public static synchronized void decrementRetryCount() {
        // The count never goes below zero.
        if (SyncThrottle.retryCount > 0) {
            SyncThrottle.retryCount--;
        }
        SyncLogger.logInfo(TAG, NativeBridge.get(3986) + SyncThrottle.retryCount + NativeBridge.get(3987));
    }

    /**
     * Sets retry count to 9, leaving a single retry.
     */
    public static synchronized void saturateRetryCount() {
        SyncThrottle.retryCount = 9;
        SyncLogger.logInfo(TAG, NativeBridge.get(3988) + SyncThrottle.retryCount + NativeBridge.get(3989));
    }

    /**
     * Check if there are retries left.
     *
     * @return true if there are
     */
    public static synchronized boolean hasRetriesLeft() {
        boolean retriesLeft = false;
        // Retries are allowed while the count is 0 to 9. incrementRetryCount has no upper bound,
        // so a count of 10 or more stays exhausted until reset.
        if (SyncThrottle.retryCount < 10) {
            retriesLeft = true;
        }
        SyncLogger.logInfo(TAG, NativeBridge.get(3990) + retriesLeft + NativeBridge.get(3991) + SyncThrottle.retryCount
                + NativeBridge.get(3992));
        return retriesLeft;
    }

    /**
     * Reset mode to start value.
     */
    public static synchronized void resetMode() {
        SyncLogger.logDebug(TAG, NativeBridge.get(3993));
        SyncThrottle.currentMode = NativeBridge.get(3994);
    }

    public static synchronized String getCurrentMode() {
        SyncLogger.logInfo(TAG, NativeBridge.get(3995) + SyncThrottle.currentMode + NativeBridge.get(3996));
        return SyncThrottle.currentMode;
    }

    /**
     * Reads the stored retry time and interval; schedules a retry while both are
     * still positive, otherwise disallows syncing and removes the stored value.
     */
    private static void scheduleFromStorage() {

        // Needs the LongLinkService instance to hold a context already.
        Context context = LongLinkService.getInstance().getContext();
        String retryKey = NativeBridge.get(3997);
        String retryTimeAndInterval =
                KeyValueStore.getInstance().get(context, retryKey);

        if (!TextUtils.isEmpty(retryTimeAndInterval)) {
            try {
                SyncLogger.logDebug(TAG, NativeBridge.get(3998).concat(String.valueOf(retryTimeAndInterval)));
                // The stored value holds two numbers: an absolute retry time in milliseconds, then
                // an interval. Example: the time is now plus 30000 and the interval is 14400000,
                // so a retry is scheduled in min(30000, 14400000) = 30000 ms.
                String[] arr = retryTimeAndInterval.split(NativeBridge.get(3999));

                long pastTime = System.currentTimeMillis();
                long retryTime = Long.parseLong(arr[0]) - pastTime;
                long is4HourInterval = Long.parseLong(arr[1]);
                if (retryTime > 0 && is4HourInterval > 0) {
                    RetryScheduler.getInstance().schedule(Math.min(retryTime, is4HourInterval));
                } else {
                    // A past retry time or a non-positive interval stops syncing. Removing the
                    // entry keeps the next call from repeating this.
                    setSyncAllowed(false);
                    KeyValueStore.getInstance().remove(context, retryKey);
                }
            } catch (Exception e) {
                // A missing second part or a non-numeric value is only logged; the entry stays
                // stored and syncAllowed is unchanged.
                SyncLogger.logError(TAG, NativeBridge.get(4000).concat(String.valueOf(e)));
            }
        }
    }

}
