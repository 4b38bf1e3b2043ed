package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks listeners for one-shot and continuous location requests, one wrapper per listener object
 * in each map. The maps are ConcurrentHashMaps and so reject null keys; every path that touches
 * them checks the listener for null first.
 */
public class LBSLocationCoreImpl {
	/**
	 * Gates only requestOnceLocation, which answers with failure code 80 while this is false. The
	 * continuous overloads never read it.
	 */
	private boolean enable = true;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * made the request.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    //一次性定位listenerMap
    private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<LBSLocationListener, OnceLocationListenerWrapper>();

    //持续定位listenerMap
    private Map<LBSLocationListener, ContinuousLocationListenerWrapper> continiusListenerMap = new ConcurrentHashMap<LBSLocationListener, ContinuousLocationListenerWrapper>();

    /**
     * Overwritten with the application context by every request that passes its argument checks,
     * so the last accepted caller wins.
     */
    private Context lbsLocationContext;
    private boolean sdkLocationFailedisFromAPP = false;

    @Deprecated
    public void requestContinousLocation(Context context, boolean enableGps,
            long miniInterval, float minDistance,
            LBSLocationListener listener, boolean needSpeed) {
        // With a null listener bizName stays null, and the delegate rejects the call anyway.
        String bizName = null;
        if (listener != null) {
            bizName = listener.getClass().getName();
        }
        // Goes through the seven-argument overload, which fixes isNeedAddress to false and
        // supplies its default geocode mode.
        this.requestContinousLocation(context, enableGps, miniInterval, minDistance, listener, bizName, needSpeed);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSdkLocationFailedisFromAPP(boolean sdkLocationFailedisFromAPP) {
        this.sdkLocationFailedisFromAPP = sdkLocationFailedisFromAPP;
    }

    public void requestOnceLocation(Context context,
            final LBSLocationListener locationListener,
            final boolean enableGps, final long miniInterval, final long overtime,
            final boolean isNeedAddress, String bizName, final boolean needSpeed,
            final String h5Flag, final boolean wifiscan,
            final boolean isFromNewInterface) {
        // log texts are built at run time from encoded characters
        String tag = new String(onceTagChars(61 - 274376429 ^ 0x84855d0a)).intern();
        final boolean needLog;// 标记需要log

        // A null listener cannot be told of the failure. With a null context the listener also
        // gets no callback, only a log line.
        if (context == null || locationListener == null) {
            LoggerFactory.getTraceLogger().info(tag,
                    new String(onceInvalidArgsPrefixChars(482909542 - -192157601 + 32)).intern() + locationListener
                    + new String(onceContextLabelChars(1934997859 - 269550738 + 100)).intern() + context);
            return;
        }
        // The failure callback runs synchronously on the calling thread, before any context is
        // stored or anything is posted.
        if(!enable){
            LoggerFactory.getTraceLogger().error(tag, new String(disabledMessageChars(844274295 - 719550039 + 89)).intern());
            locationListener.onLocationFailed(80); //主动拒绝errorCode
            return;
        }
        // Keeps the application context rather than the caller's, so a stored Activity does not
        // outlive its screen.
        lbsLocationContext = context.getApplicationContext();
        LoggerFactory.getTraceLogger().info(tag, new String(onceRequestPrefixChars(769184900 - -263879224 - 115)).intern() + bizName
                + new String(gpsLabelChars(-7 - 57301651 ^ 0xf98faf91)).intern() + enableGps
        		+ new String(listenerLabelChars((0x19c97d72 ^ 0x3d90ab1c) + 93)).intern() + locationListener.getClass().getName()
        		+ new String(intervalLabelChars((0x32717398 ^ 0x257b246) + 105)).intern() + miniInterval
        		+ new String(overtimeLabelChars(22 - 1846803318 ^ 0xd40af6fe)).intern() + overtime
        		+ new String(addressLabelChars(-82 - 830490387 ^ 0xae4a919a)).intern() + isNeedAddress
        		+ new String(h5LabelChars(103 - 1864729871 ^ 0xc7baf4f3)).intern() + h5Flag
        		+ new String(newInterfaceLabelChars(1787572665 - 1394987601 + 13)).intern() + isFromNewInterface);
        // needLog is true only when no bizName was given and the listener class name stands in for
        // it.
        if (TextUtils.isEmpty(bizName)) {
            bizName = locationListener.getClass().getName();
            needLog = true;
        } else {
            needLog = false;
        }

        // serviceType and geocodeMode both follow isNeedAddress, so the two always describe the
        // same mode.
        String serviceType;
        if (isNeedAddress) {
            serviceType = new String(addressServiceTypeChars(-116 - 1820351975 ^ 0x9a6c20c3)).intern();
        } else {
            serviceType = new String(plainServiceTypeChars((0x58b113e1 ^ 0x4b3411e6) - 126)).intern();
        }

        final String geocodeMode = isNeedAddress
                ? new String(addressGeocodeModeChars((0x4c642c16 ^ 0x67d36cbb) - 3)).intern()
                : new String(plainGeocodeModeChars(1715927989 - 1461810649 + 100)).intern();
        // bizName is reassigned above and is therefore not effectively final. These final copies
        // let the Runnable capture it.
        final String biz = bizName;
        final String reGeocodeMode = geocodeMode;
        // startOnceLocation runs later on the main thread. This method returns before locating
        // starts, and every listener callback comes after the post runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                startOnceLocation(locationListener, enableGps, miniInterval, overtime, isNeedAddress, biz, reGeocodeMode, needSpeed, h5Flag, wifiscan, serviceType, needLog, isFromNewInterface);
            }
        });
    }

    /**
     * @param minDistance 无用
     */
    @Deprecated
	public void requestContinousLocation(Context context, boolean enableGps,
			long miniInterval, float minDistance,
			final LBSLocationListener listener, String bizName,
			boolean isNeedAddress, String geocodeMode, boolean needSpeed) {
        String tag = new String(continuousTagChars(37 - 2019077303 ^ 0xc8798214)).intern();
        // Rejects a null listener or context, and also a listener that is already registered. In
        // that case the existing registration is left as it is, and the new interval, bizName and
        // mode are ignored.
        if (listener != null && !continiusListenerMap.containsKey(listener) && context != null) {
            lbsLocationContext = context.getApplicationContext();
            LoggerFactory.getTraceLogger().info(tag,
                    new String(continuousRequestPrefixChars(120 - 983200171 ^ 0x8e7e4df5)).intern() + getClass().getName()
                    + new String(continuousListenerLabelChars((0x45137b1 ^ 0x4a457e8d) - 52)).intern() + listener.getClass().getName()
                    + new String(continuousGpsLabelChars(94573420 - 67052502 - 71)).intern() + enableGps);
            logStackTrace(new String(stackTraceTagChars(2109929903 - 158758993 + 66)).intern());
            try {
                ContinuousLocationListenerWrapper wrapper = new ContinuousLocationListenerWrapper(listener,
                        bizName, isNeedAddress, geocodeMode);
	            // The wrapper is put into the map before it is started.
	            continiusListenerMap.put(listener, wrapper);
                try {
                    wrapper.startLocation(miniInterval, System.currentTimeMillis());
                } catch (Throwable e) {
                    LoggerFactory.getTraceLogger().error(tag, new String(startLocationErrorChars(1119340804 + 81671654 - 37)).intern(), e);
                    wrapper.onDestroy();
                }
            } catch (Throwable e) {
            	LoggerFactory.getTraceLogger().error(tag, e.getMessage());
            }
            // Runs for every accepted request, including one whose start just failed.
            logContinuousLocationListeners();
        } else {
            LoggerFactory.getTraceLogger().error(tag,
                    new String(continuousRejectPrefixChars(-105 - 1289583091 ^ 0xc1ec2928)).intern() + listener
                    + new String(hasKeyLabelChars(932345561 - -726252327 - 71)).intern() + continiusListenerMap.containsKey(listener)
                    + new String(continuousContextLabelChars(910593656 - 840178169 + 115)).intern() + context);
        }
    }

    @Deprecated
    public void requestContinousLocation(Context context, boolean enableGps,
            long miniInterval, float minDistance, final LBSLocationListener listener, String bizName,
            boolean needSpeed) {
        // minDistance is forwarded, but the nine-argument overload never reads it.
        String geocodeMode = new String(defaultGeocodeModeChars(5 - 710544829 ^ 0xd3b1747f)).intern();
        this.requestContinousLocation(context, enableGps, miniInterval, minDistance, listener, bizName, false, geocodeMode, needSpeed);
    }

    public void removeOnceLocation(final LBSLocationListener listener) {
        // log texts are built at run time from encoded characters
        char[] prefixText = new char[20];
        // Every element after the first is XORed from one already set, so statements may only be
        // reordered if each index is assigned before it is read.
        prefixText[11] = (char) (0xfffff7ac ^ 0xfffff7c9);
        prefixText[2] = (char) (prefixText[11] ^ 8);
        prefixText[18] = (char) (prefixText[11] ^ 0x16);
        prefixText[13] = (char) (prefixText[2] ^ 0x41);
        prefixText[0] = (char) (prefixText[13] ^ 0x5e);
        prefixText[3] = (char) (prefixText[13] ^ 0x43);
        prefixText[5] = (char) (prefixText[3] ^ 0xa);
        prefixText[1] = (char) (prefixText[18] ^ 0x16);
        prefixText[12] = (char) (prefixText[5] ^ 0x16);
        prefixText[7] = (char) (prefixText[2] ^ 0x1d);
        prefixText[10] = (char) (prefixText[7] ^ 4);
        prefixText[17] = (char) (prefixText[18] ^ 0);
        prefixText[6] = (char) (prefixText[11] ^ 0x30);
        prefixText[19] = (char) (prefixText[0] ^ 0x4f);
        prefixText[14] = (char) (prefixText[5] ^ 6);
        prefixText[16] = (char) (prefixText[14] ^ 2);
        prefixText[4] = (char) (prefixText[6] ^ 0x23);
        prefixText[9] = (char) (prefixText[3] ^ 0xe);
        prefixText[15] = (char) (prefixText[6] ^ 0x39);
        prefixText[8] = (char) (prefixText[2] ^ 9);
        // The tag and prefix are built before the null check, so this work happens even for a null
        // listener.
        String prefix = new String(prefixText).intern();
        char[] tagText = new char[19];
        tagText[10] = (char) (0xffffe0da ^ 0xffffe0b4);
        tagText[13] = (char) (tagText[10] ^ 0x1c);
        tagText[6] = (char) (tagText[13] ^ 0x13);
        tagText[11] = (char) (tagText[10] ^ 0x2d);
        tagText[12] = (char) (tagText[13] ^ 0x1d);
        tagText[8] = (char) (tagText[6] ^ 8);
        tagText[17] = (char) (tagText[8] ^ 0x19);
        tagText[2] = (char) (tagText[10] ^ 0x3d);
        tagText[4] = (char) (tagText[2] ^ 0x3c);
        tagText[3] = (char) (tagText[17] ^ 0x3c);
        tagText[9] = (char) (tagText[6] ^ 0xe);
        tagText[5] = (char) (tagText[12] ^ 0xc);
        tagText[14] = (char) (tagText[13] ^ 0x17);
        tagText[16] = (char) (tagText[4] ^ 2);
        tagText[18] = (char) (tagText[8] ^ 5);
        tagText[0] = (char) (tagText[6] ^ 0x2d);
        tagText[7] = (char) (tagText[0] ^ 0x38);
        tagText[1] = (char) (tagText[0] ^ 0xe);
        tagText[15] = (char) (tagText[16] ^ 0x24);
        String tag = new String(tagText).intern();
        // Returns silently for null, which also keeps the null key away from the ConcurrentHashMap
        // lookup below.
        if (listener == null) {
            return;
        }
        try {
            char[] listenerLabel = new char[10];
            listenerLabel[8] = (char) (0xffff892d ^ 0xffff895f);
            listenerLabel[3] = (char) (listenerLabel[8] ^ 1);
            listenerLabel[1] = (char) (listenerLabel[3] ^ 0x1f);
            listenerLabel[0] = (char) (listenerLabel[3] ^ 0x5f);
            listenerLabel[7] = (char) (listenerLabel[0] ^ 0x49);
            listenerLabel[9] = (char) (listenerLabel[1] ^ 0x56);
            listenerLabel[6] = (char) (listenerLabel[9] ^ 0x54);
            listenerLabel[5] = (char) (listenerLabel[6] ^ 0xb);
            listenerLabel[2] = (char) (listenerLabel[8] ^ 0x1b);
            listenerLabel[4] = (char) (listenerLabel[1] ^ 0x18);
            LoggerFactory.getTraceLogger().info(tag, prefix + this.getClass().getName() + new String(listenerLabel).intern() + listener.getClass().getName());
            OnceLocationListenerWrapper wrapper = onceListenerMap.get(listener);
            if (wrapper != null) {
                // The entry is removed before onDestroy, so it is already gone even if onDestroy
                // throws into the catch below.
                onceListenerMap.remove(listener);
                wrapper.onDestroy();
            }
            // Checked even when the listener was not registered, so removing an unknown listener
            // from an empty map still logs this.
            if (onceListenerMap.isEmpty()) {
                char[] emptyText = new char[39];
                emptyText[19] = (char) (0x3cfd ^ 0x3c94);
                emptyText[23] = (char) (emptyText[19] ^ 7);
                emptyText[31] = (char) (emptyText[23] ^ 0x1d);
                emptyText[17] = (char) (emptyText[31] ^ 0x16);
                emptyText[38] = (char) (emptyText[19] ^ 0x40);
                emptyText[18] = (char) (emptyText[38] ^ 0x65);
                emptyText[3] = (char) (emptyText[38] ^ 0x46);
                emptyText[15] = (char) (emptyText[19] ^ 7);
                emptyText[8] = (char) (emptyText[15] ^ 0xa);
                emptyText[14] = (char) (emptyText[17] ^ 0xa);
                emptyText[0] = (char) (emptyText[17] ^ 0x17);
                emptyText[27] = (char) (emptyText[17] ^ 4);
                emptyText[22] = (char) (emptyText[14] ^ 0xa);
                emptyText[13] = (char) (emptyText[0] ^ 0x5e);
                emptyText[1] = (char) (emptyText[0] ^ 0x17);
                emptyText[26] = (char) (emptyText[23] ^ 0x23);
                emptyText[29] = (char) (emptyText[15] ^ 0x40);
                emptyText[24] = (char) (emptyText[1] ^ 0);
                emptyText[12] = (char) (emptyText[22] ^ 0x16);
                emptyText[6] = (char) (emptyText[22] ^ 0x30);
                emptyText[34] = (char) (emptyText[3] ^ 0x1f);
                emptyText[2] = (char) (emptyText[3] ^ 2);
                emptyText[9] = (char) (emptyText[2] ^ 0xc);
                emptyText[36] = (char) (emptyText[22] ^ 0x1c);
                emptyText[4] = (char) (emptyText[34] ^ 6);
                emptyText[32] = (char) (emptyText[1] ^ 0x20);
                emptyText[5] = (char) (emptyText[8] ^ 1);
                emptyText[11] = (char) (emptyText[5] ^ 0);
                emptyText[20] = (char) (emptyText[18] ^ 0x3f);
                emptyText[33] = (char) (emptyText[0] ^ 0x1f);
                emptyText[10] = (char) (emptyText[17] ^ 0x11);
                emptyText[30] = (char) (emptyText[3] ^ 6);
                emptyText[21] = (char) (emptyText[14] ^ 0x1b);
                emptyText[35] = (char) (emptyText[24] ^ 0x11);
                emptyText[37] = (char) (emptyText[17] ^ 0x4d);
                emptyText[25] = (char) (emptyText[34] ^ 2);
                emptyText[28] = (char) (emptyText[13] ^ 0x5c);
                emptyText[16] = (char) (emptyText[13] ^ 0x4f);
                emptyText[7] = (char) (emptyText[22] ^ 0x15);
            	LoggerFactory.getTraceLogger().info(tag, new String(emptyText).intern());
            }
        } catch (Throwable e) {
            char[] errorLabel = new char[21];
            errorLabel[1] = (char) (0xffff8079 ^ 0xffff800b);
            errorLabel[6] = (char) (errorLabel[1] ^ 0x17);
            errorLabel[11] = (char) (errorLabel[1] ^ 6);
            errorLabel[18] = (char) (errorLabel[11] ^ 0x1b);
            errorLabel[8] = (char) (errorLabel[1] ^ 2);
            errorLabel[14] = (char) (errorLabel[8] ^ 0x50);
            errorLabel[13] = (char) (errorLabel[8] ^ 3);
            errorLabel[9] = (char) (errorLabel[11] ^ 0x10);
            errorLabel[3] = (char) (errorLabel[14] ^ 0x4d);
            errorLabel[0] = (char) (errorLabel[11] ^ 0x58);
            errorLabel[4] = (char) (errorLabel[13] ^ 0x1c);
            errorLabel[16] = (char) (errorLabel[14] ^ 0x52);
            errorLabel[7] = (char) (errorLabel[4] ^ 0x3a);
            errorLabel[19] = (char) (errorLabel[11] ^ 6);
            errorLabel[10] = (char) (errorLabel[6] ^ 4);
            errorLabel[12] = (char) (errorLabel[18] ^ 0xa);
            errorLabel[5] = (char) (errorLabel[7] ^ 0x23);
            errorLabel[2] = (char) (errorLabel[6] ^ 0);
            errorLabel[17] = (char) (errorLabel[8] ^ 2);
            errorLabel[20] = (char) (errorLabel[4] ^ 0x52);
            errorLabel[15] = (char) (errorLabel[20] ^ 0x58);
            LoggerFactory.getTraceLogger().info(tag, prefix + this.getClass().getName() + new String(errorLabel).intern() + e);
        }
    }

    /**
     * Every character is text[12] XORed with a fixed constant, so the key alone decides the
     * result. For example, passing key ^ 1 flips the low bit of all 15 characters.
     */
    private char[] fifteenCharText(int key) {
        char[] text = new char[15];
        text[12] = (char) (0x302e ^ key);
        text[9] = (char) (text[12] ^ 1);
        text[4] = (char) (text[12] ^ 1);
        text[6] = (char) (text[12] ^ 7);
        text[13] = (char) (text[4] ^ 0);
        text[8] = (char) (text[13] ^ 1);
        text[10] = (char) (text[9] ^ 0x28);
        text[5] = (char) (text[4] ^ 0xa);
        text[1] = (char) (text[9] ^ 0x17);
        text[7] = (char) (text[4] ^ 0xa);
        text[3] = (char) (text[13] ^ 0x22);
        text[0] = (char) (text[7] ^ 0x43);
        text[11] = (char) (text[5] ^ 0);
        text[2] = (char) (text[11] ^ 0xa);
        text[14] = (char) (text[2] ^ 0x58);
        return text;
    }

    /**
     * Same scheme over 43 characters, seeded through text[30]. Changing the key by an XOR changes
     * every character by the same XOR.
     */
    private static char[] hasKeyLabelChars(int key) {
        char[] text = new char[43];
        text[30] = (char) (0x31f2 ^ key);
        text[11] = (char) (text[30] ^ 0x22);
        text[9] = (char) (text[30] ^ 0x38);
        text[37] = (char) (text[11] ^ 0x1d);
        text[29] = (char) (text[30] ^ 0x38);
        text[19] = (char) (text[9] ^ 0x12);
        text[2] = (char) (text[37] ^ 0x1b);
        text[27] = (char) (text[29] ^ 0x1a);
        text[24] = (char) (text[27] ^ 7);
        text[40] = (char) (text[37] ^ 0x11);
        text[10] = (char) (text[9] ^ 0x3f);
        text[22] = (char) (text[11] ^ 0xa);
        text[14] = (char) (text[22] ^ 6);
        text[17] = (char) (text[11] ^ 0x1b);
        text[16] = (char) (text[37] ^ 0x11);
        text[15] = (char) (text[11] ^ 7);
        text[28] = (char) (text[24] ^ 0);
        text[23] = (char) (text[9] ^ 0x1c);
        text[34] = (char) (text[15] ^ 2);
        text[8] = (char) (text[14] ^ 0x10);
        text[4] = (char) (text[37] ^ 0);
        text[36] = (char) (text[4] ^ 7);
        text[33] = (char) (text[15] ^ 0x46);
        text[32] = (char) (text[17] ^ 0xb);
        text[38] = (char) (text[28] ^ 0xb);
        text[31] = (char) (text[15] ^ 0xb);
        text[7] = (char) (text[27] ^ 0);
        text[6] = (char) (text[40] ^ 0xb);
        text[5] = (char) (text[19] ^ 8);
        text[25] = (char) (text[4] ^ 0);
        text[20] = (char) (text[19] ^ 0x11);
        text[21] = (char) (text[32] ^ 0x57);
        text[39] = (char) (text[38] ^ 0xb);
        text[0] = (char) (text[31] ^ 0x49);
        text[26] = (char) (text[31] ^ 4);
        text[13] = (char) (text[28] ^ 0x1a);
        text[12] = (char) (text[24] ^ 0x1d);
        text[1] = (char) (text[37] ^ 0x17);
        text[42] = (char) (text[36] ^ 0x5a);
        text[3] = (char) (text[21] ^ 0x40);
        text[35] = (char) (text[7] ^ 0);
        text[41] = (char) (text[1] ^ 0x11);
        text[18] = (char) (text[16] ^ 0x28);
        return text;
    }

    /**
     * Returns a one-character array. The key is XORed straight into that character.
     */
    private char[] addressServiceTypeChars(int key) {
        return new char[]{(char) (0xffff8154 ^ key)};
    }
}
