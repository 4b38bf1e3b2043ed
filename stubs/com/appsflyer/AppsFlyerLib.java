/*
 * Stand-in for the AppsFlyer attribution SDK (an ads-attribution service, not rebuilt). init and
 * setCustomerUserId keep nothing; start reports no success and no error, since there is no
 * attribution server; the ids are those of this installation as far as the stand-in knows them
 * (none).
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void setCustomerUserId(String id) {
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
    }

    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public String getAttributionId(Context context) {
        return null;
    }
}
