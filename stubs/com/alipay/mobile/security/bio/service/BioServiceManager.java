/*
 * Stand-in for the biometric SDK's service manager (closed SDK): the SDK's table of services by
 * interface name. The SDK's entry creates the current instance over the application context;
 * putBioService creates a service from its class (a BioService is handed the table on creation),
 * getBioService/getLocalService hand it out. Modules' meta infos are added to it; startBioActivity
 * opens the screen that a meta info names for a run's kind (registering the module's extra
 * services first) and hands it the run's description.
 */
package com.alipay.mobile.security.bio.service;

import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.security.bio.workspace.BioFragmentContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BioServiceManager {
    private static BioServiceManager sInstance;

    private final Context mContext;
    private final Map<String, Object> mServices = new HashMap<>();
    private final List<BioMetaInfo> mMetaInfos = new ArrayList<>();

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

    public void addMetaInfo(BioMetaInfo metaInfo) {
        mMetaInfos.add(metaInfo);
    }

    public boolean hasMetaInfos() {
        return !mMetaInfos.isEmpty();
    }

    public boolean startBioActivity(Context context, BioAppDescription run) {
        for (BioMetaInfo metaInfo : mMetaInfos) {
            for (BioAppDescription application : metaInfo.getApplications()) {
                if (application.getBioType() != run.getBioType()) {
                    continue;
                }
                for (BioServiceDescription service : metaInfo.getExtServices()) {
                    if (!mServices.containsKey(service.getInterfaceName())) {
                        putBioService(service.getInterfaceName(), (Class) service.getClazz());
                    }
                }
                run.setAppName(application.getAppName());
                Intent intent = new Intent().setClassName(context, application.getAppName());
                intent.putExtra(BioFragmentContainer.EXTRA_APP_DESCRIPTION, run);
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
