/*
 * Tracks an app session from resume and pause callbacks and reports its start and end as lifecycle
 * analytics events. init must run before getInstance, which throws until then, and the instance
 * and all session state sit in static fields. onAppResumed cancels any pending end check and
 * starts a session if none is open. onAppPaused schedules a check 500 ms later that ends the
 * session and clears its start time if the app has not resumed by then. Ending a session first
 * sends a device-info event if the stored id is empty, then reports the elapsed time, what closed
 * the app and the session id.
 */
package com.ralsalor.wlclient.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.ralsalor.common.Logger;
import com.ralsalor.common.WLAnalytics;

import java.util.Date;
import java.util.UUID;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class WLLifecycleHelper {
    /**
     * The constant's toString is what goes into the session-end event, chosen by whether the end
     * came through the crash path.
     */
    public enum AppClosedBy { USER, CRASH }

    private static Logger logger = Logger.E(WLLifecycleHelper.class.getName());

    private static WLLifecycleHelper instance;
    private static Context context;
    /**
     * Set true by the constructor and onAppResumed and false by onAppPaused; the delayed check
     * reads it to decide whether the pause lasted.
     */
    private static boolean foreground;
    private static Handler handler;
    /**
     * The last runnable posted by onAppPaused, kept so that a later pause or resume can remove it
     * from the handler before it runs.
     */
    private static Runnable pendingCheck;
    /**
     * Null means no session is open: startSession only starts one while it is null, and the
     * delayed pause check sets it back to null after ending the session.
     */
    private static Long sessionStartTime;
    /**
     * A fresh random UUID per startSession; nothing shown clears it at session end, so it keeps
     * the last session's id.
     */
    private static String sessionId;

    private WLLifecycleHelper(Context context) {
        foreground = true;
        // The handler is bound to the main looper, so the delayed check runs on the main thread
        // whichever thread calls onAppPaused.
        handler = new Handler(Looper.getMainLooper());
        // Starting with no start time lets the first startSession record the time and create an
        // id.
        sessionStartTime = null;
        WLLifecycleHelper.context = context;
    }

    public static String getSessionId() {
        return sessionId != null ? sessionId : null;
    }

    /**
     * Joins a Settings.Secure value with the Wi-Fi MAC address when the device has the checked
     * feature; without the feature, or when reading the address throws SecurityException, a fixed
     * fallback string takes the MAC's place.
     */
    private String getDeviceIdentifier() {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51248));

        String macAddress;
        if (context.getPackageManager().hasSystemFeature(NativeBridge.a(51249))) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(NativeBridge.a(51250));
            try {
                macAddress = wifiManager.getConnectionInfo().getMacAddress();
            } catch (SecurityException e) {
                logger.f0(e.getMessage());
                macAddress = NativeBridge.a(51251);
            }
        } else {
            macAddress = NativeBridge.a(51251);
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), NativeBridge.a(51252));

        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51248));

        return androidId + macAddress;
    }

    /**
     * Throws IllegalStateException until init has created the instance.
     */
    public static synchronized WLLifecycleHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(NativeBridge.a(51253));
        }

        return instance;
    }

    /**
     * Only the first call creates the instance; later calls, even with another context, change
     * nothing.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new WLLifecycleHelper(context);
        }
    }

    private void sendSessionEndEvent(boolean isCrash, Throwable crash) {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51254));

        // Runs before the start-time check, so device info can go out even when no session is
        // open.
        sendDeviceInfoIfNeeded();

        // Without a start time no duration can be computed, so this logs a message and returns
        // without sending an end event.
        if (sessionStartTime == null) {
            String appClosedBy = isCrash ? NativeBridge.a(51255) : NativeBridge.a(51256);
            logger.q(NativeBridge.a(51257) +
                    appClosedBy + NativeBridge.a(51258));
            Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51254));
            return;
        }

        long sessionEndTime = (new Date()).getTime();
        AppClosedBy closedBy = isCrash ? AppClosedBy.CRASH : AppClosedBy.USER;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(NativeBridge.a(51259), WLAnalytics.DeviceEvent.LIFECYCLE.toString());
            // Duration in milliseconds, for example a start of 1000 and an end of 61000 report
            // 60000.
            jsonObject.put(NativeBridge.a(51260), sessionEndTime - sessionStartTime);
            jsonObject.put(NativeBridge.a(51261), closedBy.toString());
            jsonObject.put(NativeBridge.a(51262), sessionId);
        } catch (JSONException e) {
            logger.q(NativeBridge.a(51263) + e.getMessage());
        }

        // The throwable is passed along with the event; the user-close path passes null.
        WLAnalytics.d(NativeBridge.a(51264), jsonObject, crash);
        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51254));

    }

    private void sendDeviceInfoIfNeeded () {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51266));

        // The event is sent only when the value read under WLAnalytics.d is empty; this method
        // writes nothing to these preferences itself.
        SharedPreferences prefs = context.getSharedPreferences(WLAnalytics.c, Context.MODE_PRIVATE);
        String existingId = prefs.getString(WLAnalytics.d, NativeBridge.a(51267));
        if (existingId.isEmpty()) {
            String eventId = NativeBridge.a(51265);
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put(NativeBridge.a(51268), eventId);
                deviceInfo.put(NativeBridge.a(51269), getDeviceIdentifier());
                deviceInfo.put(NativeBridge.a(51270), getSessionId());
            } catch (JSONException e) {
                // If building the object fails, nothing is sent.
                Logger.E(NativeBridge.a(51271)).q(NativeBridge.a(51272) + e.getMessage());
                Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51266));
                return;
            }

            WLAnalytics.c(eventId, deviceInfo);
        }

        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51266));
    }

    /**
     * Reports a user-closed end but leaves sessionStartTime set; only the delayed pause check
     * clears it, so a startSession right after a direct call keeps the old session.
     */
    public void endSession() {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51273));

        sendSessionEndEvent(false, null);
        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51273));

    }

    /**
     * Same as endSession but marks the close as a crash and forwards the throwable.
     */
    public void endSessionOnCrash(Throwable crash) {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51274));

        sendSessionEndEvent(true, crash);
        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51274));

    }

    public void startSession() {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51275));

        // Repeated calls while a session is open do nothing, so each resume does not restart the
        // session.
        if (sessionStartTime == null) {
            sessionStartTime = (new Date()).getTime();
            sessionId = UUID.randomUUID().toString();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(NativeBridge.a(51276), WLAnalytics.DeviceEvent.LIFECYCLE.toString());
                jsonObject.put(NativeBridge.a(51277), sessionStartTime);
                jsonObject.put(NativeBridge.a(51278), sessionId);
            } catch (JSONException e) {
                logger.q(NativeBridge.a(51279) + e.getMessage());
            }

            WLAnalytics.c(NativeBridge.a(51280), jsonObject);
        }
        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51275));

    }

    /**
     * Removing the pending check keeps the current session when the app comes back within 500 ms
     * of a pause.
     */
    public void onAppResumed() {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51281));

        foreground = true;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        startSession();
        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51281));

    }

    /**
     * Clears the flag and schedules the end-of-session check 500 ms later. A resume before then
     * cancels it, so the session is not ended.
     */
    public void onAppPaused() {
        Logger.enter(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51282));

        foreground = false;
        // Keeps at most one check pending, so only the latest pause's delay counts.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // Ends the session only if the flag is still clear once the delay has passed.
        handler.postDelayed(pendingCheck = new Runnable() {
            @Override
            public void run() {
                Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(23417));

                if (!foreground) {
                    endSession();
                    // Clearing the start time lets the next resume open a new session with a new
                    // id; for example, a resume 300 ms after a pause cancels this check, while one
                    // 800 ms after finds the session ended and starts another.
                    sessionStartTime = null;
                }
                Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(23417));

            }
        }, 500);

        Logger.exit(WLLifecycleHelper.class.getSimpleName(), NativeBridge.a(51282));

    }
}
