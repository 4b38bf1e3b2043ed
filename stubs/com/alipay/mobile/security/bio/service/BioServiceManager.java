/*
 * Stand-in for the biometric SDK's service manager (closed SDK): the SDK's table of services by
 * interface name. The SDK's entry creates the current instance over the application context;
 * putBioService creates a service from its class (a BioService is handed the table on creation),
 * getBioService/getLocalService hand it out.
 */
package com.alipay.mobile.security.bio.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BioServiceManager {
    private static BioServiceManager sInstance;

    private final Context mContext;
    private final Map<String, Object> mServices = new HashMap<>();

    private BioServiceManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized BioServiceManager createInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BioServiceManager(context);
        }
        return sInstance;
    }

    public static BioServiceManager getCurrentInstance() {
        return sInstance;
    }

    public static <T> T getLocalService(Context context, Class<T> type) {
        return createInstance(context).getBioService(type);
    }

    public Context getBioApplicationContext() {
        return mContext;
    }

    public <T> void putBioService(String name, Class<? extends T> type) {
        try {
            Object service = type.getDeclaredConstructor().newInstance();
            mServices.put(name, service);
            if (service instanceof BioService) {
                ((BioService) service).onCreate(this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getBioService(Class<T> type) {
        return (T) mServices.get(type.getName());
    }
}
