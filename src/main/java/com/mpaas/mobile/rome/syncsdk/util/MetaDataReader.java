/*
 * Looks up configuration strings by key from the app manifest's meta-data and from the mPaaS
 * properties, caching hits in the shared metaCache. readMetaString and readMetaObject try the
 * manifest first and fall back to readMpaasProperty when the result is empty. readMpaasProperty
 * loads the whole property map, copies all of it into metaCache and returns one entry. Every
 * reader checks metaCache first, so a key once cached from either source is served from memory for
 * the rest of the process, whichever reader asks. getCachedAppValue keeps its own single cached
 * value.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

public class MetaDataReader{
    private static final String TAG = null;

    static {
        NativeBridge.a(MetaDataReader.class, 1885);
    }

    /**
     * Holds only non-empty manifest results and property values. Misses are not stored, so a
     * missing key is looked up again on every call.
     */
    private static Map<String, String> metaCache = new HashMap<String, String>();
    /**
     * Set once a lookup in getCachedAppValue succeeds or falls back; it stays null while the
     * lookup keeps throwing.
     */
    private static String cachedValue = null;

    public static String getPrimaryMetaData(Context context) {
        String value1_key = NativeBridge.a(50830);
        return readMetaString(context, value1_key);
    }

    public static String getSecondaryMetaData(Context context) {
        String value2_key = NativeBridge.a(50832);
        return readMetaString(context, value2_key);
    }

    public static String getTertiaryMetaData(Context context) {
        String key3 = NativeBridge.a(50834);
        return readMetaString(context, key3);
    }

    public static String getQuaternaryMetaData(Context context) {
        String key4 = NativeBridge.a(50837);
        return readMetaString(context, key4);
    }

    public static String getMetaObject(Context context) {
        String value_key = NativeBridge.a(50838);
        return readMetaObject(context, value_key);
    }

    public static String getOtherMpaasProperty(Context context){
        String data_key4 = NativeBridge.a(50841);
        return readMpaasProperty(context, data_key4);
    }

    public static String getMpaasProperty(Context context) {
        String value2_key = NativeBridge.a(50836);
        return readMpaasProperty(context, value2_key);
    }

    public static String getCombinedMetaData(Context context) {
        // String concatenation turns a null part into the text "null" rather than failing.
        String total_val = getPrimaryMetaData(context) + NativeBridge.a(50842) + getMpaasProperty(context);
        return total_val;
    }

    /**
     * Three-step fallback: the property value, else the manifest-derived cached value, else a
     * fixed string.
     */
    public static String getMetaDataWithFallback(Context context) {
        String fb_key = NativeBridge.a(50839);
        String fb_value = readMpaasProperty(context, fb_key);
        if (TextUtils.isEmpty(fb_value)) {
            fb_value = getCachedAppValue(context);
            if (TextUtils.isEmpty(fb_value)) {
                fb_value = NativeBridge.a(50840);
            }
        }
        return fb_value;
    }

    private static String getCachedAppValue(Context ctx) {
        try {
            if (cachedValue == null) {
                // If the app has no meta-data bundle, bundle.get throws. The catch below swallows
                // it and null is returned, so the next call tries again.
                Bundle bundle = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
                String reflectionKey = NativeBridge.a(50843);
                Object bundleContent = bundle.get(reflectionKey);
                if (bundleContent != null) {
                    cachedValue = bundleContent.toString();
                }
                // Covers both an absent key and an empty value by substituting a fixed string.
                if (TextUtils.isEmpty(cachedValue)) {
                    cachedValue = NativeBridge.a(50844);
                }
            }
        } catch (Throwable ignored) {
        }
        return cachedValue;
    }

    private static String readMpaasProperty(Context ctx, String key) {
        if (metaCache.containsKey(key)) {
            return metaCache.get(key);
        } else {
            String result = null;
            try {
                // Loading copies every property into metaCache, not just this key, so later
                // lookups of other property keys hit the cache.
                Map<String, String> mpaasProperties = loadMpaasProperties(ctx);
                if (null != mpaasProperties) {
                    result = mpaasProperties.get(key);
                }
                if(null != result) {
                    metaCache.put(key, result);
                }
            } catch (Throwable th) {
                SyncLogger.logError(TAG, NativeBridge.a(50835) + th);
            }
            return result;
        }
    }

    private static String readMetaObject(Context ctx, String key) {
        if (metaCache.containsKey(key)) {
            return metaCache.get(key);
        } else {
            String result = null;
            try {
                ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = ai != null ? ai.metaData : null;
                if (metaData != null) {
                    Object o = metaData.get(key);
                    // Manifest numbers arrive in the Bundle as Integer and are converted, so 42
                    // becomes "42". Any other type leaves result null and triggers the property
                    // fallback.
                    if (o instanceof String) {
                        result = (String) o;
                    } else if (o instanceof Integer) {
                        result = String.valueOf(o);
                    }
                    if (!TextUtils.isEmpty(result)) {
                        metaCache.put(key, result);
                    }
                }
            } catch (Throwable e) {
                SyncLogger.logError(TAG, NativeBridge.a(50833) + e);
            }
            // An empty or failed manifest read falls back to the mPaaS properties under the same
            // key.
            return TextUtils.isEmpty(result) ? readMpaasProperty(ctx, key) : result;
        }
    }

    private static String readMetaString(Context ctx, String name) {
        if (metaCache.containsKey(name)) {
            return metaCache.get(name);
        } else {
            String result = null;
            try {
                ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = ai != null ? ai.metaData : null;
                if (metaData != null) {
                    // getString yields null for a non-String value, so numeric meta-data goes to
                    // the property fallback here, unlike in readMetaObject.
                    result = metaData.getString(name);
                    if (!TextUtils.isEmpty(result)) {
                        metaCache.put(name, result);
                        return result;
                    }
                }
            } catch (Throwable e) {
                SyncLogger.logError(TAG, NativeBridge.a(50831) + e);
            }
            return TextUtils.isEmpty(result) ? readMpaasProperty(ctx, name) : result;
        }
    }

    private static Map<String, String> loadMpaasProperties(Context base) {
        Map<String, String> result;
        result = doGetMpaasProperties(base);
        // Merges every property into the shared cache, overwriting any existing entry with the
        // same key.
        metaCache.putAll(result);
        return result;
    }

    private static Map<String, String> doGetMpaasProperties(Context ctx) {
        return MpaasPropertiesUtil.doGetMpaasProperties(ctx);
    }
}
