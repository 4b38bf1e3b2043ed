/*
 * Resolves app configuration values by key name. App id, app key and the api value come from the
 * manifest meta-data path. The workspace id comes from the properties path, and the product id
 * joins the app key and the workspace id. Both paths first ask an optional custom environment
 * provider, then the shared cache sMap, and only then the real source, so a non-empty custom value
 * wins and is never cached. Key names and log tags are built from char arrays at runtime and
 * interned, and a failure while reading the source is logged and ends in a null result.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvFactory;
import com.alipay.android.phone.mobilecommon.dynamicrelease.provider.CustomEnvProvider;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.utils.LogCatUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: MpaasPropertiesUtil
 * @Description: 读取mpaas配置的工具类
 */
public class MpaasPropertiesUtil
{
    private static final String TAG = "MpaasPropertiesUtil"
                                      .intern();

    private static final String WORKSPACEID = "WorkspaceId"
                                              .intern();

    private static final String APPID = "ALIPUSH_APPID"
                                              .intern();

    private static final String APPKEY = "appkey"
                                              .intern();

    private static final String MPAASAPI = "mpaasapi"
                                                  .intern();

    /**
     * Cache shared by both lookup paths and keyed by key name. Values can be null, because the
     * manifest path stores misses, and the properties path merges whole maps into it, so the two
     * paths share one key space.
     */
    private static Map<String, String> sMap = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * Thin pass-through to the logging library's properties reader; its map is what
     * getMpaasProperties merges into the cache.
     */
    private static Map<String, String> doGetMpaasProperties(Context context)
    {
        return com.alipay.mobile.common.logging.util.MpaasPropertiesUtil
            .doGetMpaasProperties(context);
    }

    /**
     * @Title: getAppID
     */
    public static String getAppID(Context context)
    {
        // Builds the key name char by char. Each slot is an XOR of an earlier-filled slot, so
        // assignment order matters: cArr[4] reads cArr[0], and moving it above cArr[0]'s line
        // would XOR against 0.
        char[] cArr = new char[13];
        cArr[0] = (char) (23999 ^ 24062);
        cArr[4] = (char) (cArr[0] ^ 20);
        cArr[10] = (char) (cArr[4] ^ 5);
        cArr[3] = (char) (cArr[10] ^ (char) 0);
        cArr[6] = (char) (cArr[0] ^ 9);
        cArr[11] = (char) (cArr[10] ^ 25);
        cArr[5] = (char) (cArr[0] ^ 18);
        cArr[8] = (char) (cArr[10] ^ 17);
        cArr[1] = (char) (cArr[3] ^ 28);
        cArr[2] = (char) (cArr[4] ^ 28);
        cArr[7] = (char) (cArr[11] ^ 22);
        cArr[12] = (char) (cArr[8] ^ 5);
        cArr[9] = (char) (cArr[4] ^ 5);
        return getKeyFromManifest(context, new String(cArr).intern());
    }

    /**
     * @Title: getAppKey
     */
    public static String getAppKey(Context context)
    {
        // Same scheme as getAppID, with a six-char key seeded from cArr[2].
        char[] cArr = new char[6];
        cArr[2] = (char) (19908 ^ 19892);
        cArr[5] = (char) (cArr[2] ^ 9);
        cArr[1] = (char) (cArr[2] ^ (char) 0);
        cArr[0] = (char) (cArr[1] ^ 17);
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[3] = (char) (cArr[5] ^ 18);

        return getKeyFromManifest(context, new String(cArr).intern());
    }

    /**
     * 读取自定义配置，无自定义配置时返回null
     */
    private static String getCustomEnv(String key)
    {
        String result;
        CustomEnvProvider customEnvProvider = CustomEnvFactory.getCustomEnvProvider();
        // No registered provider means no override, and the caller falls through to the cache.
        if (customEnvProvider != null)
            result = customEnvProvider.getEnv(key);
        else
            result = null;
        return result;
    }

    /**
     * 先读取自定义配置，再读取缓存，最后读取Manifest中的meta-data
     */
    private static String getKeyFromManifest(Context context, String key)
    {
        // The assembled string is used only as a log tag in this method.
        char[] cArr = new char[19];
        cArr[1] = (char) (24242 ^ 24258);
        cArr[16] = (char) (cArr[1] ^ 4);
        cArr[13] = (char) (cArr[16] ^ 17);
        cArr[14] = (char) (cArr[13] ^ 22);
        cArr[8] = (char) (cArr[16] ^ 4);
        cArr[18] = (char) (cArr[14] ^ 31);
        cArr[11] = (char) (cArr[14] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 17);
        cArr[12] = (char) (cArr[16] ^ 29);
        cArr[7] = (char) (cArr[11] ^ 27);
        cArr[3] = (char) (cArr[16] ^ 21);
        cArr[10] = (char) (cArr[3] ^ 19);
        cArr[9] = (char) (cArr[12] ^ 12);
        cArr[0] = (char) (cArr[3] ^ 44);
        cArr[15] = (char) (cArr[16] ^ 33);
        cArr[6] = (char) (cArr[11] ^ 6);
        cArr[17] = (char) (cArr[14] ^ 26);
        cArr[4] = (char) (cArr[3] ^ 18);
        cArr[5] = (char) (cArr[4] ^ 35);
        final String str = new String(cArr).intern();

        //先查看自定义的env
        String result = getCustomEnv(key);
        // Null and empty custom values both fall through, so a provider cannot force an empty
        // result.
        if (!TextUtils.isEmpty(result))
            return result;

        // containsKey rather than a null check, so a cached null (a prior meta-data miss) returns
        // at once without reading the manifest again.
        if (sMap.containsKey(key))
            return sMap.get(key);

        ApplicationInfo ai = null;
        try
        {

            // If this lookup throws, the failure is logged and ai stays null, which reaches the
            // final return null below without caching.
            ai = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA);
        }
        catch (Throwable th)
        {
            try
            {
                LoggerFactory.getTraceLogger().error(str, th.toString());
            }
            catch (Throwable th2)
            {
                // Reached only when the trace logger itself fails; that case returns null
                // immediately.
                LogCatUtil.warn(str, th2.toString());
                return null;
            }
        }
        try
        {
            if (ai != null && ai.metaData != null)
            {
                // Bundle.getString returns null when the stored meta-data value is not a String.
                result = ai.metaData.getString(key);

                if (result != null)
                {
                    char[] cArr1 = new char[0];
                    // The trimmed value is compared with a string made from a zero-length char
                    // array. On a match the result is nulled; otherwise the trimmed text is kept,
                    // so surrounding spaces never reach callers.
                    if (!new String(cArr1).intern().equals(result.trim()))
                        result = result.trim();
                    else
                        result = null;
                }
                else
                {
                    result = null;
                }
                // 取到meta-data时，结果缓存到Map中
                sMap.put(key, result);
                return result;
            }
            // Missing application info or meta-data is not cached, so the next call reads the
            // manifest again.
            return null;
        }
        catch (Throwable th)
        {
            LogCatUtil.warn(str, th.toString());
            return null;
        }
    }

    /**
     * 先读取自定义配置，再读取缓存，最后读取mpaas配置文件
     */
    private static String getKeyFromMpaasProperties(Context context, String key)
    {
        // Built only as a log tag for this method's messages.
        char[] cArr = new char[19];
        cArr[5] = (char) (14778 ^ 14826);
        cArr[13] = (char) (cArr[5] ^ 53);
        cArr[2] = (char) (cArr[5] ^ 49);
        cArr[17] = (char) (cArr[2] ^ 8);
        cArr[11] = (char) (cArr[13] ^ 17);
        cArr[6] = (char) (cArr[17] ^ 27);
        cArr[1] = (char) (cArr[6] ^ 2);
        cArr[18] = (char) (cArr[13] ^ 9);
        cArr[8] = (char) (cArr[11] ^ 4);
        cArr[15] = (char) (cArr[1] ^ 37);
        cArr[16] = (char) (cArr[15] ^ 33);
        cArr[4] = (char) (cArr[2] ^ 18);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[7] = (char) (cArr[1] ^ 31);
        cArr[9] = (char) (cArr[17] ^ 12);
        cArr[10] = (char) (cArr[13] ^ 23);
        cArr[0] = (char) (cArr[8] ^ 61);
        cArr[12] = (char) (cArr[4] ^ 26);
        cArr[14] = (char) (cArr[6] ^ 1);
        final String str = new String(cArr).intern();

        String result = null;
        //先查看自定义的env
        result = getCustomEnv(key);
        if (!TextUtils.isEmpty(result))
            return result;

        // Holds entries merged by earlier getMpaasProperties calls, including ones for other keys.
        if (sMap.containsKey(key))
            return sMap.get(key);

        result = null;
        try
        {
            // Each cache miss reloads and re-merges the whole properties map before the single key
            // is read.
            Map<String, String> map = getMpaasProperties(context);
            if (null != map)
            {
                result = map.get(key);
            }

            // A missing key is logged with the key plus a fixed suffix and is not cached, so every
            // later call for it reloads the properties.
            if (result == null)
            {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] cArr1 = new char[7];
                cArr1[0] = (char) (8985 ^ 8996);
                cArr1[4] = (char) (cArr1[0] ^ 72);
                cArr1[6] = (char) (cArr1[0] ^ 81);
                cArr1[3] = (char) (cArr1[0] ^ 83);
                cArr1[1] = (char) (cArr1[6] ^ 81);
                cArr1[2] = (char) (cArr1[3] ^ 78);
                cArr1[5] = (char) (cArr1[4] ^ 25);
                traceLogger.error(str, key + new String(cArr1).intern());
            }
            else
            {
                // Redundant with the putAll merge when the map came back non-null, but it keeps
                // the cache filled for the found key.
                sMap.put(key, result);
            }

        }
        catch (Throwable th)
        {
            // Message prefix for the warning that pairs it with the caught throwable; the method
            // then returns whatever result held, normally null.
            char[] cArr2 = new char[28];
            cArr2[27] = (char) (63778 ^ 63746);
            cArr2[24] = (char) (cArr2[27] ^ 73);
            cArr2[14] = (char) (cArr2[27] ^ 69);
            cArr2[5] = (char) (cArr2[14] ^ 69);
            cArr2[13] = (char) (cArr2[24] ^ (char) 0);
            cArr2[6] = (char) (cArr2[5] ^ 80);
            cArr2[1] = (char) (cArr2[6] ^ (char) 0);
            cArr2[12] = (char) (cArr2[27] ^ 84);
            cArr2[20] = (char) (cArr2[12] ^ 16);
            cArr2[3] = (char) (cArr2[14] ^ 4);
            cArr2[21] = (char) (cArr2[12] ^ 84);
            cArr2[7] = (char) (cArr2[24] ^ 27);
            cArr2[11] = (char) (cArr2[6] ^ 2);
            cArr2[22] = (char) (cArr2[7] ^ 20);
            cArr2[9] = (char) (cArr2[13] ^ 25);
            cArr2[0] = (char) (cArr2[1] ^ 61);
            cArr2[16] = (char) (cArr2[21] ^ (char) 0);
            cArr2[23] = (char) (cArr2[11] ^ 19);
            cArr2[15] = (char) (cArr2[20] ^ 23);
            cArr2[2] = (char) (cArr2[0] ^ 44);
            cArr2[10] = (char) (cArr2[2] ^ 4);
            cArr2[17] = (char) (cArr2[24] ^ 5);
            cArr2[18] = (char) (cArr2[16] ^ 79);
            cArr2[25] = (char) (cArr2[9] ^ 28);
            cArr2[8] = (char) (cArr2[13] ^ 6);
            cArr2[19] = (char) (cArr2[0] ^ 44);
            cArr2[26] = (char) (cArr2[5] ^ 14);
            cArr2[4] = (char) (cArr2[21] ^ 83);
            LogCatUtil.warn(str, new String(cArr2).intern() + th.toString());
        }

        return result;
    }

    /**
     * @Title: getMpaasProperties
     * @Description: 获取properties配置信息
     * @return Map<String, String>
     */
    private static Map<String, String> getMpaasProperties(Context context)
    {
        // Only this merge runs under the class lock; other reads and writes of sMap rely on the map's own lock.
        synchronized (MpaasPropertiesUtil.class)
        {
            // Serialised on the class so overlapping misses do not interleave their merges into
            // sMap.
            Map<String, String> map = doGetMpaasProperties(context);
            // A null map throws here, and the caller's catch turns that into a logged warning and
            // a null result.
            sMap.putAll(map);
            return map;
        }
    }

    /**
     * @Title: getMpaasapi
     */
    public static String getMpaasapi(Context context)
    {
        // Eight-char key name for the manifest path, built by the same XOR chain.
        char[] cArr = new char[8];
        cArr[0] = (char) (8306 ^ 8223);
        cArr[2] = (char) (cArr[0] ^ 12);
        cArr[3] = (char) (cArr[2] ^ 0);
        cArr[6] = (char) (cArr[3] ^ 17);
        cArr[1] = (char) (cArr[2] ^ 17);
        cArr[4] = (char) (cArr[0] ^ 30);
        cArr[5] = (char) (cArr[2] ^ (char) 0);
        cArr[7] = (char) (cArr[4] ^ 26);
        return getKeyFromManifest(context, new String(cArr).intern());
    }

    /**
     * @Title: getProductId
     */
    public static String getProductId(Context context)
    {
        String appKey = getAppKey(context);
        char[] cArr = new char[1];
        cArr[0] = (char) (37790 ^ 37811);
        // Joins the two values around a one-char separator. String concatenation turns a null part
        // into the text "null", so a missing app key gives "null" + separator + workspace id
        // rather than null.
        return appKey + new String(cArr).intern() + getWorkSpaceId(context);
    }

    /**
     * @Title: getWorkSpaceId
     */
    public static String getWorkSpaceId(Context context)
    {
        // Eleven-char key name seeded from cArr[9], looked up on the properties path rather than
        // the manifest.
        char[] cArr = new char[11];
        cArr[9] = (char) (12547 ^ 12618);
        cArr[5] = (char) (cArr[9] ^ 57);
        cArr[4] = (char) (cArr[5] ^ 3);
        cArr[8] = (char) (cArr[4] ^ 22);
        cArr[6] = (char) (cArr[4] ^ 18);
        cArr[3] = (char) (cArr[5] ^ 27);
        cArr[0] = (char) (cArr[5] ^ 39);
        cArr[7] = (char) (cArr[0] ^ 52);
        cArr[2] = (char) (cArr[7] ^ 17);
        cArr[1] = (char) (cArr[2] ^ 29);
        cArr[10] = (char) (cArr[6] ^ 5);
        return getKeyFromMpaasProperties(context, new String(cArr).intern());
    }

}
