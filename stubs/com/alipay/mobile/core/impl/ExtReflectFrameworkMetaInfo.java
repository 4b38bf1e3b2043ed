/*
 * Stand-in for the framework's ExtReflectFrameworkMetaInfo: resolves a bundle's meta info class
 * by name (a name that does not resolve is left out) and has an instance of it fill the
 * description map.
 */
package com.alipay.mobile.core.impl;

import android.util.Log;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;

import java.util.List;
import java.util.Map;

public class ExtReflectFrameworkMetaInfo {

    private static final String TAG = "ExtReflectMetaInfo";

    public static void buildClass(List<Class> classes, String className) {
        try {
            classes.add(Class.forName(className));
        } catch (Throwable e) {
            Log.w(TAG, "no meta info class " + className);
        }
    }

    public static void initDescriptionsWithMapReflect(Class clazz, Map<String, List<MicroDescription<?>>> map) {
        try {
            ((MetaInfoCfg) clazz.newInstance()).initDescriptionsWithMap(map);
        } catch (Throwable e) {
            Log.w(TAG, "meta info " + clazz.getName() + " failed", e);
        }
    }
}
