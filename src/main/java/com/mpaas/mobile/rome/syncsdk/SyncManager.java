/*
 * Application-facing singleton that passes calls on to LongLinkService and passes its events back
 * to an application SyncCallback. Creating it initialises LongLinkService with the first context
 * given to getInstance, and later contexts are ignored. The public instance methods lock on the
 * manager; setAccount and reset also update SyncAppInfo and SyncThrottle. Service events reach the
 * app through the inner ServiceCallback, which reads the volatile appCallback when each event
 * arrives, so the app can swap or clear its callback without registering again.
 */
package com.mpaas.mobile.rome.syncsdk;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.rome.longlinkservice.ConnectionListener;
import com.mpaas.mobile.rome.syncsdk.config.SyncAppInfo;
import com.mpaas.mobile.rome.syncsdk.config.SyncThrottle;
import com.mpaas.mobile.rome.syncsdk.service.LongLinkCallback;
import com.mpaas.mobile.rome.syncsdk.service.LongLinkService;
import com.mpaas.mobile.rome.syncsdk.util.SyncLogger;

import org.json.JSONException;
import org.json.JSONObject;

import strings.NativeBridge;

/**
 * Controller available to the application. Methods:
 * <ul>
 * <li>{@link #connect()}</li>
 * <li>{@link #disconnect()}</li>
 * <li>{@link #isConnected()}</li>
 * <li>{@link #setAccount(String, String)}</li>
 * <li>{@link #sendData(byte[])}</li>
 * <li>{@link #reset()}</li>
 * <li>{@link #setAppCallback(SyncCallback)}</li>
 * </ul>
 */
public final class SyncManager {
    private static final String TAG = null;
    /**
     * Guarded by the synchronized getInstance; once created it stays set for the life of the
     * process.
     */
    private static SyncManager instance;

    /**
     * Created once in the constructor; setAppCallback hands this same object to LongLinkService on
     * every non-null call.
     */
    private volatile LongLinkCallback serviceListener;
    /**
     * Volatile because ServiceCallback reads it without taking the manager's lock.
     */
    private volatile SyncCallback appCallback;

    static {
        NativeBridge.load(SyncManager.class, 1706);
    }

    /**
     * Reached only from getInstance, so LongLinkService.init runs when the manager is created,
     * before the listener object exists.
     */
    private SyncManager(Context context) {
        LongLinkService.getInstance().init(context);
        serviceListener = new ServiceCallback();
    }

    /**
     * Return instance of SyncManager. First invocation will create it.
     *
     * @param context the context
     * @return the instance of SyncManager
     */
    public static synchronized SyncManager getInstance(Context context) {
        // The context is used only when this call creates the instance; later calls return the
        // existing manager whatever context they pass.
        if (null == instance) {
            instance = new SyncManager(context);
        }
        return instance;
    }

    /**
     * Remove connection listener.
     *
     * @param connectionListener listener
     */
    public static void removeConnectionListener(ConnectionListener connectionListener) {
        LongLinkService.getInstance().removeConnectionListener(connectionListener);
    }

    /**
     * Add connection listener.
     *
     * @param connectionListener listener
     */
    public static void addConnectionListener(ConnectionListener connectionListener) {
        LongLinkService.getInstance();
        LongLinkService.addConnectionListener(connectionListener);
    }

    /**
     * Reset the throttle mode.
     */
    public final synchronized void reset() {
        SyncLogger.logInfo(TAG, NativeBridge.get(10041));
        // Only the throttle mode is reset; the retry count and the sync permission in SyncThrottle
        // keep their values.
        SyncThrottle.resetMode();
    }

    /**
     * Set app callback (optional).
     *
     * @param callback callback
     */
    public final synchronized void setAppCallback(SyncCallback callback) {
        SyncLogger.logInfo(TAG, NativeBridge.get(10042));

        // save callback (could be null!)
        this.appCallback = callback;

        // check
        if (null == callback) {
            // A null callback is stored, but any listener registered by an earlier call stays in
            // place, so later events are logged as errors and dropped.
            SyncLogger.logInfo(TAG, NativeBridge.get(10043));
        } else {
            // register for LongLinkService
            LongLinkService.getInstance();
            // Registers serviceListener, not the app callback itself, so the app object is reached
            // only through ServiceCallback's null checks.
            LongLinkService.setCallback(serviceListener);
        }
    }

    /**
     * Set account.
     *
     * @param userId    user id
     * @param sessionId session id
     */
    public final synchronized void setAccount(String userId, String sessionId) {
        SyncLogger.logInfo(TAG, NativeBridge.get(10044) + userId + NativeBridge.get(10045) + sessionId
                + NativeBridge.get(10046));
        // Both values are stored in SyncAppInfo before the reconnect is requested, so they are
        // already in place when it starts.
        SyncAppInfo.getInstance().setSessionId(userId);
        SyncAppInfo.getInstance().setToken(sessionId);

        // reconnect
        LongLinkService.getInstance();
        LongLinkService.reconnect();
    }

    /**
     * Send data (from application).
     *
     * @param data user data
     */
    public final synchronized void sendData(byte[] data) {
        LongLinkService.getInstance();
        LongLinkService.sendData(data);
    }

    /**
     * Check connection state.
     *
     * @return true if connected
     */
    public final synchronized boolean isConnected() {
        LongLinkService.getInstance();
        return LongLinkService.isConnected();
    }

    /**
     * Connect, if not already.
     */
    public final synchronized void connect() {
        SyncLogger.logInfo(TAG, NativeBridge.get(10047));
        LongLinkService.getInstance();
        // if already connected, no need to go through this...
        if (!LongLinkService.isConnected()) {
            LongLinkService.getInstance();
            LongLinkService.connect();
        } else {
            SyncLogger.logWarn(TAG, NativeBridge.get(10048));
        }
    }

    /**
     * Disconnect.
     */
    public final synchronized void disconnect() {
        SyncLogger.logInfo(TAG, NativeBridge.get(10049));
        // Unlike connect, this makes no state check; disconnect is forwarded even when the link is
        // not connected.
        LongLinkService.getInstance().disconnect();
    }

    /**
     * Adapter registered with LongLinkService: each event is logged and then forwarded to
     * appCallback if one is set; otherwise an error is logged and the event is dropped.
     */
    final class ServiceCallback implements LongLinkCallback {
        @Override
        public final void onReady() {
            SyncLogger.logInfo(TAG, NativeBridge.get(16867));
            if (null == appCallback) {
                SyncLogger.logError(TAG, NativeBridge.get(16868));
            } else {
                appCallback.onReady();
            }
        }

        @Override
        final public void onMessage(String data) {
            String suffix = NativeBridge.get(16870);
            SyncLogger.logInfo(TAG, NativeBridge.get(16869) + data + suffix);
            try {
                // Expects a JSON object with two string fields whose names come from NativeBridge;
                // optString returns an empty string for a missing key, so a message lacking either
                // field stops at the emptiness check and the app gets nothing.
                JSONObject jsonResponse = new JSONObject(data);
                String userId = jsonResponse.optString(NativeBridge.get(16871));
                String token = jsonResponse.optString(NativeBridge.get(16872));

                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                    SyncLogger.logError(TAG, NativeBridge.get(16874));
                    return;
                }

                if (null == appCallback) {
                    SyncLogger.logError(TAG, NativeBridge.get(16873));
                } else {
                    appCallback.onAccountUpdate(userId, token);
                }
            } catch (JSONException e) {
                // Malformed JSON is logged together with the exception and then swallowed, and no
                // callback fires.
                SyncLogger.logError(TAG, NativeBridge.get(16875) + e + suffix);
            }
        }

        @Override
        final public void onData(byte[] data) {
            SyncLogger.logInfo(TAG, NativeBridge.get(16876));
            if (null == appCallback) {
                SyncLogger.logError(TAG, NativeBridge.get(16877));
            } else {
                // The byte array is handed to the app as received, without copying.
                appCallback.onData(data);
            }
        }

        @Override
        final public void onExpired() {
            SyncLogger.logInfo(TAG, NativeBridge.get(16878));
            if (null == appCallback) {
                SyncLogger.logError(TAG, NativeBridge.get(16879));
            } else {
                appCallback.onExpired();
            }
        }

        @Override
        final public void onChanged() {
            SyncLogger.logInfo(TAG, NativeBridge.get(16880));
            if (null == appCallback) {
                SyncLogger.logError(TAG, NativeBridge.get(16881));
            } else {
                appCallback.onChanged();
            }
        }
    }
}
