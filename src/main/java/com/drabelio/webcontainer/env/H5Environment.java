/*
 * Keeps the application context and its resources in static fields that init fills once for the
 * whole process.
 */
package com.drabelio.webcontainer.env;

import android.content.Context;
import android.content.res.Resources;

public class H5Environment {

    private static Context appContext;
    private static Resources resources;
    
    /**
     * Only the first call with a usable context takes effect, and later calls never overwrite it;
     * the application context is stored rather than the one passed in, so no Activity is held.
     */
    public static void init(Context context){
        if(appContext == null){
            appContext = context.getApplicationContext();
        }
        if(resources == null && appContext != null){
            resources = appContext.getResources();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

}
