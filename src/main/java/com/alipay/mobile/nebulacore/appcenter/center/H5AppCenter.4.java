/*
 * Prepares a launch Bundle for an app by deciding which version to open and filling the bundle
 * with that version's metadata, CDN URL, install path, extra config, launch params and host. The
 * version comes from a versioned extra checked against the local DB when present, otherwise from
 * appProvider, and an explicit version parameter in the bundle overrides both. Update checks may
 * be started along the way, and with no version at all the method can trigger an update and return
 * early. All lookups go through the shared static appProvider, and the main URL is resolved last,
 * once every other bundle entry is in place.
 */
package com.alipay.mobile.nebulacore.appcenter.center;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.appcenter.util.H5AppUtil;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5ParamParser;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.wallet.H5WalletWrapper;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.net.URLDecoder;
import java.util.Map;

public class H5AppCenter {
    /**
     * Shared provider queried for versions, app info, CDN base URL, install path and extras;
     * prepareAppLaunch calls it unconditionally from the version fallback onward, so it must be
     * set before any launch is prepared.
     */
    private static H5AppProvider appProvider;

    /**
     * needUpdateCheck together with !updateSuppressed starts a background update, and
     * updateIfNoVersion allows an immediate update with an early return when no version can be
     * found; the bundle is modified in place.
     */
    private static void prepareAppLaunch(Bundle originBundle, boolean needUpdateCheck, boolean updateSuppressed, boolean updateIfNoVersion) {
        String TAG = new String(logTagChars((0x31a97eb0 ^ 0x20ec1d94) + 117)).intern();
        if (appProvider == null) {
            H5Log.e(TAG, new String(noProviderMessageChars(321918180 + 138133030 - 11)).intern());
        }
        String appIdKey = new String(appIdKeyChars(1945748290 - 1757075563 + 67)).intern();
        String appId = H5Utils.getString(originBundle, appIdKey);
        String versionExtraKey = new String(versionExtraKeyChars(778996249 - 79346169 + 76)).intern();
        String versionExtra = H5Utils.getString(originBundle, versionExtraKey);
        H5Log.d(TAG, new String(versionExtraLogChars((0x3de33128 ^ 0x62860063) + 52)).intern().concat(String.valueOf(versionExtra)));
        String defaultValue = new String(defaultValueChars(1911814122 - 1804126431 + 28)).intern();
        // version starts at defaultValue, and the emptiness check further down decides whether the
        // provider's latest version is used.
        String version = defaultValue;
        AppInfo appInfo = null;
        // 版本参数形如 appId + 分隔符 + 版本号
        if (!TextUtils.isEmpty(versionExtra) && versionExtra.startsWith(appId) && isConfigDifferent()) {
            try {
                // The versioned extra is removed before parsing, so it is consumed once even if
                // the split or DB lookup fails.
                originBundle.remove(versionExtraKey);
                String[] versionParts = versionExtra.split(new String(versionSeparatorChars(1411534380 - 1371823725 + 83)).intern());
                // Only a value that splits into exactly two pieces with a non-empty second piece
                // (appId, separator, version) is used; a value that splits into three pieces is
                // ignored and the default version path applies.
                if (versionParts.length == 2 && !TextUtils.isEmpty(versionParts[1])) {
                    H5AppDBService dbHelper = H5ServiceUtils.getAppDBService();
                    if (dbHelper != null) {
                        appInfo = dbHelper.getAppInfo(appId, versionParts[1]);
                        if (appInfo == null) {
                            H5Log.d(TAG, new String(noDbAppInfoLogChars(60 - 960269180 ^ 0xde28d9ce)).intern());
                        } else {
                            // The version is adopted only when the DB actually holds that app and
                            // version; the found appInfo is reused later instead of asking the
                            // provider again.
                            version = versionParts[1];
                            H5Log.d(TAG, new String(dbVersionLogChars(1471822585 - 83699710 - 69)).intern().concat(String.valueOf(version)));
                        }
                    }
                }
            } catch (Throwable t) {
                // Any failure is logged and swallowed, so launch continues as if no versioned
                // extra had been given.
                H5Log.e(TAG, t);
            }
        }

        //默认取最新版本
        if (TextUtils.isEmpty(version)) {
            version = appProvider.getVersion(appId);
            H5Log.d(TAG, new String(providerVersionLogChars(-37 - 1885065633 ^ 0xb975ad68)).intern().concat(String.valueOf(version)));
        }
        // An explicit version parameter in the bundle wins over both the DB and provider versions,
        // e.g. DB "1.0.1" with parameter "2.0.0" yields "2.0.0".
        String appVersion = H5Utils.getString(originBundle, new String(versionParamKeyChars(1422124456 - 942888896 - 120)).intern());
        if (!TextUtils.isEmpty(appVersion)) {
            H5Log.d(TAG, new String(paramVersionLogChars(540838685 + 180505756 + 75)).intern().concat(String.valueOf(appVersion)));
            version = appVersion;
        }

        H5Log.d(TAG, new String(finalVersionLogChars((0x5bde11f4 ^ 0x6a1732af) + 75)).intern().concat(String.valueOf(version)));
        String configFlag = new String(configFlagChars(-88 - 1392262032 ^ 0xb52671d9)).intern();
        // With no version at all, an update is started immediately unless the wallet config equals
        // configFlag; returning here leaves the bundle without version, URL or path entries.
        if (updateIfNoVersion && TextUtils.isEmpty(version)
                && !configFlag.equalsIgnoreCase(H5WalletWrapper.getConfig(new String(missingVersionConfigKeyChars(1236586785 - -766304310 + 76)).intern()))) {
            H5Log.d(TAG, new String(missingVersionUpdateLogChars(2065126970 - 639134121 + 65)).intern().concat(String.valueOf(appId)));
            H5AppUtil.updateApp(appId, null);// 直接更新
            return;
        }
        //后台检查更新
        if (needUpdateCheck && !updateSuppressed) {
            H5AppUtil.updateApp(appId, null);
        }
        // The same version is written under two keys so that readers of either key see an
        // identical value.
        originBundle.putString(new String(bundleVersionKeyChars((0x1194104f ^ 0x328a7f20) - 72)).intern(), version);
        String appVersionKey = new String(appVersionKeyChars(82 - 270972853 ^ 0xf0df39c9)).intern();
        originBundle.putString(appVersionKey, version);

        if (appInfo == null) {
            appInfo = appProvider.getAppInfo(appId, version);
        }
        if (appInfo != null) {
            originBundle.putString(new String(releaseTypeKeyChars((0x4d33263d ^ 0x4c7d2894) - 82)).intern(), appInfo.release_type);
            String extendInfo = appInfo.extend_info_jo;
            JSONObject extendInfoJo = H5Utils.parseObject(extendInfo);
            String extendInfoKey = new String(extendInfoKeyChars((0x1fc1fd55 ^ 0x5c558f6e) - 67)).intern();
            originBundle.putString(extendInfoKey, H5Utils.getString(extendInfoJo, extendInfoKey));
            String extendObjectKey = new String(extendObjectKeyChars(528073410 - 96194010 + 97)).intern();
            JSON extendObject = H5Utils.getJSONObject(extendInfoJo, extendObjectKey, null);
            if (extendObject != null) {
                originBundle.putString(extendObjectKey, extendObject.toJSONString());
            }
        }

        // appTemplate reflects only appInfo; the DSL branch below may later force the bundle's
        // template flag to true, but this local value is what resolveMainUrl receives.
        boolean appTemplate = H5Utils.isTinyApp(appInfo);
        H5Log.d(TAG, appId + new String(tinyAppLogChars((0x2155455 ^ 0x3e5c1e7c) - 128)).intern() + appTemplate);
        if (appTemplate) {
            originBundle.putBoolean(new String(tinyAppFlagKeyChars(107 - 1784476484 ^ 0x9a3141fc)).intern(), true);
            // When the app counts as a tiny app, the bundle's app type is set to 4.
            originBundle.putInt(new String(appTypeKeyChars(2121255470 - 1598914095 + 108)).intern(), 4);
        }
        String templateKey = new String(templateKeyChars((0x777e1c33 ^ 0x7270ef18) - 74)).intern();
        originBundle.putBoolean(templateKey, appTemplate);
        //cdn地址
        String url = appProvider.getH5AppCdnBaseUrl(appId, version);
        String appLogPrefix = new String(appLogPrefixChars((0x4cfe8e48 ^ 0x2563b920) - 97)).intern();
        H5Log.d(TAG, appLogPrefix + appId + new String(versionLogChars(-22 - 801372371 ^ 0x8dfce2bd)).intern() + version
                + new String(cdnUrlLogChars((0x122c6082 ^ 0x2db4278a) + 10)).intern() + url);
        //调试包中优先使用参数里传入的cdn地址
        String cdnUrl = H5Utils.getString(originBundle, new String(pageCdnUrlKeyChars(1385157063 - 1156023964 + 65)).intern());
        // Only debuggable builds let a CDN URL passed in the bundle replace the provider's; it is
        // URL-decoded before use.
        if (H5Utils.isDebuggable(H5Utils.getContext()) && !TextUtils.isEmpty(cdnUrl)) {
            url = URLDecoder.decode(cdnUrl);
            H5Log.d(TAG, new String(pageCdnUrlLogChars(982964131 - -73825617 + 76)).intern().concat(String.valueOf(url)));
        }
        originBundle.putString(new String(cdnUrlKeyChars(-71 - 1714830412 ^ 0x8367f3d6)).intern(), url);

        String installPath = appProvider.getInstallPath(appId, version);
        H5Log.d(TAG, appLogPrefix + appId + new String(installPathLogChars((0x41381dc0 ^ 0x297d43c1) - 105)).intern() + installPath);
        // An empty install path is reported only when the provider says a package exists, logging
        // appId, the installed state and the app id/version pair; otherwise nothing is stored.
        if (TextUtils.isEmpty(installPath)) {
            if (appProvider.hasPackage(appId, version)) {
                //有离线包但未取到安装路径，上报
                H5LogUtil.logNebulaTech(H5LogData.seedId(new String(missingPackageSeedChars((0x62127546 ^ 0x6349e173) - 112)).intern())
                        .param1().add(appId, null)
                        .param2().add(String.valueOf(appProvider.isInstalled(appId, version)), null)
                        .param4().add(appIdKey, appId).add(appVersionKey, version));
            }
        } else {
            // The path gets a fixed prefix and the suffix is appended only if missing, so a path
            // already ending with the suffix is not doubled.
            installPath = new String(installPathPrefixChars(-80 - 1290224372 ^ 0xa51d5b63)).intern().concat(String.valueOf(installPath));
            String pathSuffix = new String(pathSuffixChars(-128 - 1088818921 ^ 0xf5826ed6)).intern();
            if (!installPath.endsWith(pathSuffix)) {
                installPath = installPath + pathSuffix;
            }
            originBundle.putString(new String(installPathKeyChars(904553654 + 679981192 + 12)).intern(), installPath);
        }

        String apJo = appProvider.getExtraJo(appId, version);
        if (!TextUtils.isEmpty(apJo)) {
            JSONObject apServerConfigs = H5Utils.parseObject(apJo);
            // Unparseable or empty extra JSON stores nothing; otherwise the key always gets a
            // value, falling back to configFlag when the field is empty.
            if (apServerConfigs != null && !apServerConfigs.isEmpty()) {
                String extraJoKey = new String(extraJoKeyChars(41 - 1495016781 ^ 0x8e82036e)).intern();
                String aps = apServerConfigs.getString(extraJoKey);
                if (!TextUtils.isEmpty(aps)) {
                    originBundle.putString(extraJoKey, aps);
                } else {
                    originBundle.putString(extraJoKey, configFlag);
                }
            }
        }
        // initParams stays defaultValue if the provider has no extras, and becomes null if extras
        // exist without the launch-params key; resolveMainUrl receives whichever applies.
        String initParams = defaultValue;
        Map<String, String> groupExtra = appProvider.getExtra(appId, version);
        if (groupExtra != null) {
            //优先取离线配置中的launchParams
            String launchParamsKey = new String(launchParamsKeyChars(865505881 - 31099178 - 11)).intern();
            initParams = groupExtra.get(launchParamsKey);
            if (!TextUtils.isEmpty(initParams)) {
                // Offline launch params are stored raw and then applied to the bundle as launcher
                // parameters.
                originBundle.putString(launchParamsKey, initParams);
                applyLauncherParams(initParams, originBundle);
                // With DSL enabled and the environment config not matching the constant, the
                // template flag in the bundle is forced to true.
                if (H5AppUtil.enableDSL(originBundle)) {
                    String pwaConfig = H5Environment.getConfig(new String(dslConfigKeyChars(45 - 2094035772 ^ 0x878ca93c)).intern());
                    if (!new String(dslConfigValueChars((0x75c5e213 ^ 0x51a74792) - 65)).intern().equalsIgnoreCase(pwaConfig)) {
                        H5Log.d(TAG, new String(dslTemplateLogChars(1508998051 - 692607357 - 105)).intern());
                        originBundle.putBoolean(templateKey, true);
                    }
                }
            }
            String hostKey = new String(hostKeyChars(2108371705 - 287761066 - 81)).intern();
            String host = groupExtra.get(hostKey);
            if (!TextUtils.isEmpty(host)) {
                originBundle.putString(hostKey, host);
                // The host is stored before initAppHost runs, so that step sees it in the bundle.
                initAppHost(host, originBundle);
            }
        }
        resolveMainUrl(originBundle, initParams, appTemplate);
    }

    /**
     * Non-empty params are parsed to JSON and applied as launcher parameters; empty params only
     * produce a warning.
     */
    private static void applyLauncherParams(String initParams, Bundle originBundle) {
        if (!TextUtils.isEmpty(initParams)) {
            JSONObject params = H5Utils.parseObject(initParams);
            H5ParamParser.setLauncherParams(params, originBundle);
        } else {
            // Each tag character is derived by XOR from one assigned earlier, so the assignment
            // order has to be kept.
            char[] tagChars = new char[11];
            tagChars[9] = (char) (0x6a4b ^ 0x6a2e);
            tagChars[2] = (char) (tagChars[9] ^ 0x24);
            tagChars[7] = (char) (tagChars[2] ^ 0x2f);
            tagChars[6] = (char) (tagChars[7] ^ 0xb);
            tagChars[5] = (char) (tagChars[6] ^ 0x26);
            tagChars[3] = (char) (tagChars[7] ^ 0x1e);
            tagChars[1] = (char) (tagChars[6] ^ 0x50);
            tagChars[4] = (char) (tagChars[6] ^ 0x15);
            tagChars[8] = (char) (tagChars[4] ^ 4);
            tagChars[0] = (char) (tagChars[9] ^ 0x2d);
            tagChars[10] = (char) (tagChars[3] ^ 2);
            String tag = new String(tagChars).intern();
            // The warning text is assembled the same way, starting from index 22, and each step
            // relies on indices that are already set.
            char[] messageChars = new char[25];
            messageChars[22] = (char) (0xffff8d73 ^ 0xffff8d16);
            messageChars[17] = (char) (messageChars[22] ^ 0x17);
            messageChars[13] = (char) (messageChars[22] ^ 0xd);
            messageChars[12] = (char) (messageChars[13] ^ 0xb);
            messageChars[9] = (char) (messageChars[13] ^ 9);
            messageChars[8] = (char) (messageChars[22] ^ 9);
            messageChars[6] = (char) (messageChars[17] ^ 0x16);
            messageChars[16] = (char) (messageChars[8] ^ 0xd);
            messageChars[10] = (char) (messageChars[16] ^ 0x14);
            messageChars[7] = (char) (messageChars[6] ^ 0x44);
            messageChars[3] = (char) (messageChars[22] ^ 4);
            messageChars[4] = (char) (messageChars[17] ^ 0x1e);
            messageChars[0] = (char) (messageChars[4] ^ 5);
            messageChars[20] = (char) (messageChars[6] ^ 1);
            messageChars[5] = (char) (messageChars[12] ^ 0xa);
            messageChars[19] = (char) (messageChars[4] ^ 1);
            messageChars[14] = (char) (messageChars[6] ^ 0x44);
            messageChars[1] = (char) (messageChars[16] ^ 0xf);
            messageChars[2] = (char) (messageChars[4] ^ 0x1a);
            messageChars[24] = (char) (messageChars[0] ^ 0x1a);
            messageChars[18] = (char) (messageChars[6] ^ 5);
            messageChars[21] = (char) (messageChars[7] ^ 0x54);
            messageChars[23] = (char) (messageChars[8] ^ 0x1e);
            messageChars[11] = (char) (messageChars[7] ^ 0x4e);
            messageChars[15] = (char) (messageChars[0] ^ 0x19);
            H5Log.w(tag, new String(messageChars).intern());
        }
    }
}
