/*
 * Abstract base for a location manager proxy. Subclasses supply the one-shot, continuous and
 * last-known location requests declared at the top. This class itself holds an enable flag,
 * broadcast action names, a log tag, and getLocationFromSp, which turns the model returned by
 * LBSCommonUtil.getLocationSpModel into an LBSLocation. That method needs a non-null context,
 * returns null when latitude or longitude is empty or any step throws, and logs only in the
 * throwing case.
 */
package com.alipay.mobile.common.lbs.proxy;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public abstract class AbsLBSLocationManagerProxy {

    /**
     * Several requestLocationUpdates overloads take the same kinds of argument in different
     * orders; the Context, boolean, listener form and the listener, boolean, Context form differ
     * only in order. A call must match the exact parameter order to reach the intended overload.
     */
    public abstract void requestLocationUpdates(Context ctx, LBSLocationListener listener);
    public abstract void requestLocationUpdates(Context ctx, boolean useCache, LBSLocationListener listener);
    public abstract void requestLocationUpdates(LBSLocationListener listener, boolean useCache, Context ctx);
    public abstract void requestLocationUpdates(LBSLocationListener listener, boolean useCache, long timeout, Context ctx);
    public abstract void requestLocationUpdates(Context ctx, LBSLocationListener listener, long timeout);
    public abstract void requestLocationUpdates(Context ctx, LBSLocationListener listener, boolean useCache);
    public abstract void requestLocationUpdates(Context ctx, long timeout, LBSLocationListener listener);
    /**
     * The three doRequestLocationUpdates forms each extend the previous one with trailing
     * parameters: first isQueue and scene, then allowManual.
     */
    public abstract void doRequestLocationUpdates(Context ctx, boolean needAddress, LBSLocationListener listener, long maxAge, long timeout, boolean forceRefresh, String appId);
    public abstract void doRequestLocationUpdates(Context ctx, boolean needAddress, LBSLocationListener listener, long maxAge, long timeout, boolean forceRefresh, String appId, boolean isQueue, String scene);
    public abstract void doRequestLocationUpdates(Context ctx, boolean needAddress, LBSLocationListener listener, long maxAge, long timeout, boolean forceRefresh, String appId, boolean isQueue, String scene, boolean allowManual);
    public abstract LBSLocation getLastKnownLocation(Context ctx);
    public abstract LBSLocation getLastKnownLocation(Context ctx, LBSLocationRequest request);
    public abstract void removeUpdates(Context ctx, LBSLocationListener listener);
    public abstract void requestLocationUpdatesContinuous(Context context, boolean needAddress, long intervalMillis, float smallestDisplacement, LBSLocationListener listener);
    public abstract void requestLocationUpdatesContinuous(Context context, boolean continuous, long intervalMillis, float smallestDisplacement, LBSLocationListener listener, String appId);
    public abstract void requestLocationUpdatesContinuous(Context context, boolean needAddress, long intervalMillis, float smallestDisplacement, LBSLocationListener listener, String monitorId, boolean isQueue, String scene);
    public abstract void removeUpdatesContinuous(Context context, LBSLocationListener listener);
    public abstract void requestContinueLocation(Context ctx, LBSLocationListener listener, String requester, String tag, long maxAge, float smallestDisplacement, boolean noCache, boolean isQueue);
    public abstract void requestOnceLocation(Context context, LBSLocationListener listener, String monitorId, String scene, long timeOut, long maxAge, boolean needAddress, boolean isQueue, boolean isFork,
                                             boolean needLbsStateNotify, boolean autoShow);

    public static final String LOCATION_CHANGE_BROADCAST_ACTION = ".com.alipay.mobile.common.lbs.locationchanged";
    /**
     * Starts true and changes only through setEnable. No method in this class reads it, so any
     * effect of the flag is left to subclasses or callers.
     */
    private boolean enable = true;
    public boolean isEnable(){return enable;}
    public void setEnable(boolean bool){enable = bool;}
    public static final String COUNTRY_CHANGE_BROADCAST_ACTION = "com.eg.android.alipay.mobile.common.lbs.countrychanged";
    /**
     * Fully qualified class name, used as the log tag when building the stored location fails.
     */
    public static final String TAG = AbsLBSLocationManagerProxy.class.getName();
    public LBSLocation getLocationFromSp(Context context){
        if(context == null){return null;}
        // The model is read once and its fields are used without a null check, so this call must
        // return a non-null model.
        LBSCommonUtil.LocationSpModel lSpModel = LBSCommonUtil.getLocationSpModel(context);
        // Both coordinates must be non-empty text. If either one is empty, the method skips to the
        // null return without logging.
        if(!TextUtils.isEmpty(lSpModel.latitude) && !TextUtils.isEmpty(lSpModel.longitude)) {
            try{
                LBSLocation lbsLocation = new LBSLocation();
                // Parsing may throw NumberFormatException, which the catch below handles. For
                // example, latitude "30.27" and longitude "120.15" give a location at those
                // values, while latitude "abc" throws here and ends in the logged null return.
                lbsLocation.setLatitude(Double.parseDouble(lSpModel.latitude));
                lbsLocation.setLongitude(Double.parseDouble(lSpModel.longitude));
                // The two time fields are copied as stored, with no parsing or checks.
                lbsLocation.setLocalTime(lSpModel.localTime);
                lbsLocation.setLocationtime(lSpModel.locationTime);
                // Accuracy is optional. With an empty string the setter is skipped, and the
                // location keeps whatever accuracy LBSLocation starts with.
                if(!TextUtils.isEmpty(lSpModel.accuracy)){
                    lbsLocation.setAccuracy(Float.parseFloat(lSpModel.accuracy));
                }
                return lbsLocation;

            } catch (Throwable t){
                // Any Throwable from the block lands here, not only a parse error. The error is
                // logged with TAG and a fixed message, the throwable itself is not passed on, and
                // control falls through to the null return.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Log message is assembled at runtime from XOR-masked characters
                char[] messageChars = new char[21];
                // Built like the other runtime strings: index 9 comes first, and each later entry
                // is XORed from one already set, so the order of these lines must be kept.
                messageChars[9] = (char) (0x5521 ^ 0x554c);
                messageChars[6] = (char) (messageChars[9] ^ 0x2b);
                messageChars[20] = (char) (messageChars[9] ^ 3);
                messageChars[12] = (char) (messageChars[6] ^ 3);
                messageChars[8] = (char) (messageChars[12] ^ 0x37);
                messageChars[17] = (char) (messageChars[20] ^ 0x1a);
                messageChars[11] = (char) (messageChars[17] ^ 0);
                messageChars[0] = (char) (messageChars[8] ^ 0x1c);
                messageChars[16] = (char) (messageChars[11] ^ 4);
                messageChars[2] = (char) (messageChars[12] ^ 0x28);
                messageChars[18] = (char) (messageChars[11] ^ 0x1d);
                messageChars[14] = (char) (messageChars[2] ^ 0xe);
                messageChars[7] = (char) (messageChars[12] ^ 0x2a);
                messageChars[3] = (char) (messageChars[17] ^ 0x16);
                messageChars[5] = (char) (messageChars[9] ^ 0x1f);
                messageChars[15] = (char) (messageChars[12] ^ 0x20);
                messageChars[13] = (char) (messageChars[17] ^ 0xc);
                messageChars[19] = (char) (messageChars[8] ^ 0x1d);
                messageChars[4] = (char) (messageChars[16] ^ 0x15);
                messageChars[10] = (char) (messageChars[13] ^ 0x19);
                messageChars[1] = (char) (messageChars[16] ^ 5);
                traceLogger.error(TAG, new String(messageChars).intern());
            }
        }

        // Reached for empty coordinates or after a caught failure, and callers cannot tell these
        // two cases apart from the result.
        return null;
    }
}
