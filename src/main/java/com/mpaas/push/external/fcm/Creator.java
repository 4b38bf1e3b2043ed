/*
 * Builds the FCM push proxy only when Google Play services report SUCCESS. Otherwise it broadcasts
 * the result code through EventTool and returns null. The proxy is a lazily built, process-wide
 * singleton, so later calls return the instance built with the first context.
 */
package com.mpaas.push.external.fcm;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IExternalPushProxy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import strings.NativeBridge;

import static strings.NativeBridge.decode;

/**
 * fcm proxy的创建者
 */
public class Creator {

    private static final String TAG = null;

    /**
     * fcm proxy实例
     */
    private static IExternalPushProxy sProxy;

    static {
        NativeBridge.initFields(Creator.class, 2149);
    }

    public static IExternalPushProxy create(Context context) {
        LogUtil.d(decode(36302), decode(36303));

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any other code, such as SERVICE_MISSING, ends here. The check runs on every call, even
        // after a proxy exists.
        if (resultCode != ConnectionResult.SUCCESS) {
            LogUtil.d(decode(36302), decode(36304) + resultCode);
            EventTool.postErrorEvent(context, resultCode);
            return null;
        }
        return internalCreateProxy(context);
    }

    /**
     * Synchronized on the class so that concurrent create calls cannot build two proxies, which
     * would initialize FirebaseApp twice.
     */
    private static synchronized IExternalPushProxy internalCreateProxy(Context context) {
        if (sProxy == null) {
            sProxy = new FcmPushProxy(context);
        }
        return sProxy;
    }
}
