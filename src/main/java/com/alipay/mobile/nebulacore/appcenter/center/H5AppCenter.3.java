/*
 * Prepares the launch bundle for an H5 or tiny app page and registers the resource packages it
 * needs. setupPage is the main path. It looks up the app provider, writes app-type and process
 * flags into the bundle, and optionally hands the bundle to the content provider for app config.
 * It then prepares global and per-app resource packages, may send a local broadcast, and settles
 * the page URL. Finally it prepares the offline package, merges stored start params and parses
 * them, and records timing. initTinyAppRes is also called from setupPage. The bundle is the shared
 * state that every step reads from and writes into.
 */
package com.alipay.mobile.nebulacore.appcenter.center;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.appcenter.util.H5AppUtil;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5TinyAppContentProvider;
import com.alipay.mobile.nebula.startParam.H5StartParamManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5ParamParser;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.appcenter.parse.H5ContentPackagePool;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;
import com.alipay.mobile.nebulacore.util.H5TimeUtil;
import com.alipay.mobile.nebulax.kernel.track.TrackId;

import java.net.URL;

public class H5AppCenter {

    /**
     * Provider shared by every call; each setupPage call replaces it with whatever the provider
     * manager returns, which may be null, so every use below checks for null first.
     */
    private static H5AppProvider appProvider;

    /**
     * Adds the shared tiny-app resource package when the start bundle asks for it
     * and the config does not switch it off.
     */
    public static void initTinyAppRes(Bundle bundle, boolean innerPresetResourceSetup) {
        // the char arrays below decode to the string constants
        char[] paramKeyChars = new char[10];
        paramKeyChars[3] = (char) (0x7b2e ^ 0x7b57);
        paramKeyChars[6] = (char) (paramKeyChars[3] ^ 0x1b);
        paramKeyChars[9] = (char) (paramKeyChars[3] ^ 0xa);
        paramKeyChars[5] = (char) (paramKeyChars[6] ^ 0x17);
        paramKeyChars[0] = (char) (paramKeyChars[9] ^ 7);
        paramKeyChars[2] = (char) (paramKeyChars[3] ^ 0x17);
        paramKeyChars[8] = (char) (paramKeyChars[2] ^ 0xb);
        paramKeyChars[4] = (char) (paramKeyChars[2] ^ 0x3e);
        paramKeyChars[7] = (char) (paramKeyChars[2] ^ 0x3c);
        paramKeyChars[1] = (char) (paramKeyChars[4] ^ 0x39);
        // The parameter is compared against a constant with equalsIgnoreCase, so a missing
        // parameter (null) simply yields false rather than throwing.
        String param = H5Utils.getString(bundle, new String(paramKeyChars).intern());
        char[] paramValueChars = new char[3];
        paramValueChars[2] = (char) (0x1023 ^ 0x1050);
        paramValueChars[1] = (char) (paramValueChars[2] ^ 0x16);
        paramValueChars[0] = (char) (paramValueChars[1] ^ 0x1c);
        boolean isDebug = new String(paramValueChars).intern().equalsIgnoreCase(param);

        // A second, independent switch read as a boolean with default false; either this or the
        // string match above is enough to enable the shared package.
        char[] flagKeyChars = new char[9];
        flagKeyChars[2] = (char) (0x37ec ^ 0x37b8);
        flagKeyChars[4] = (char) (flagKeyChars[2] ^ 0x3a);
        flagKeyChars[0] = (char) (flagKeyChars[4] ^ 7);
        flagKeyChars[7] = (char) (flagKeyChars[0] ^ 0x19);
        flagKeyChars[3] = (char) (flagKeyChars[0] ^ 0);
        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0x1d);
        flagKeyChars[6] = (char) (flagKeyChars[4] ^ 0x2f);
        flagKeyChars[5] = (char) (flagKeyChars[0] ^ 0x10);
        flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x24);
        boolean extraDebug = H5Utils.getBoolean(bundle, new String(flagKeyChars).intern(), false);

        // When neither switch is set the method does nothing, so ordinary launches never touch the
        // preset provider or the config.
        if (extraDebug || isDebug) {
            // The preset provider may be unregistered; a null result skips the whole step
            // silently.
            H5AppCenterPresetProvider presetProvider = (H5AppCenterPresetProvider) Nebula.getProviderManager().getProvider(H5AppCenterPresetProvider.class.getName());
            if (presetProvider != null) {
                String tinyCommonApp = presetProvider.getTinyCommonApp();
                // A null or empty package value from the preset provider means there is nothing to
                // register.
                if (!TextUtils.isEmpty(tinyCommonApp)) {
                    char[] configKeyChars = new char[13];
                    configKeyChars[4] = (char) (0xffff9589 ^ 0xffff95ed);
                    configKeyChars[12] = (char) (configKeyChars[4] ^ 0x17);
                    configKeyChars[9] = (char) (configKeyChars[4] ^ 0x1d);
                    configKeyChars[7] = (char) (configKeyChars[12] ^ 0x1a);
                    configKeyChars[8] = (char) (configKeyChars[4] ^ 0xa);
                    configKeyChars[11] = (char) (configKeyChars[9] ^ 0x1c);
                    configKeyChars[1] = (char) (configKeyChars[7] ^ 0x5c);
                    configKeyChars[0] = (char) (configKeyChars[12] ^ 0x1b);
                    configKeyChars[10] = (char) (configKeyChars[9] ^ 0x2b);
                    configKeyChars[6] = (char) (configKeyChars[4] ^ 0x30);
                    configKeyChars[5] = (char) (configKeyChars[9] ^ 0x1d);
                    configKeyChars[3] = (char) (configKeyChars[12] ^ 0x12);
                    configKeyChars[2] = (char) (configKeyChars[9] ^ 0x26);
                    // The config is read through the per-process cache. Only an exact
                    // case-insensitive match with the off value disables the step, so a missing
                    // (null) config leaves it enabled.
                    String config = H5Environment.getConfigWithProcessCache(new String(configKeyChars).intern());
                    char[] configOffValueChars = new char[2];
                    configOffValueChars[1] = (char) (0x48f9 ^ 0x4896);
                    configOffValueChars[0] = (char) (configOffValueChars[1] ^ 1);
                    if (!new String(configOffValueChars).intern().equalsIgnoreCase(config)) {
                        char[] packageIdChars = new char[7];
                        packageIdChars[3] = (char) (0xfffff384 ^ 0xfffff3fd);
                        packageIdChars[6] = (char) (packageIdChars[3] ^ 0xa);
                        packageIdChars[0] = (char) (packageIdChars[3] ^ 0xd);
                        packageIdChars[2] = (char) (packageIdChars[6] ^ 0x1d);
                        packageIdChars[5] = (char) (packageIdChars[0] ^ 0x11);
                        packageIdChars[4] = (char) (packageIdChars[2] ^ 0x3c);
                        packageIdChars[1] = (char) (packageIdChars[4] ^ 0x3b);
                        // Registers the package under a fixed id and passes the caller's
                        // innerPresetResourceSetup flag through unchanged; setupPage always passes
                        // false.
                        H5GlobalPackage.addResourcePackage(new String(packageIdChars).intern(), tinyCommonApp, false, innerPresetResourceSetup);
                    }
                }
            }
        }
    }

    /**
     * Prepares the start bundle of a page.
     */
    public static void setupPage(Bundle bundle, boolean isPreload, boolean isForceLoad) {
        // Monotonic start time, used at the end to store this method's cost in the bundle; the
        // wall-clock value taken just below feeds the separate time log.
        long time = SystemClock.elapsedRealtime();
        // the char[] helpers decode the string constants
        String keyEventType = new String(tinyAppKeyEventTypeChars(49 - 1605539886 ^ 0xf21d2b27)).intern();
        H5Utils.handleTinyAppKeyEvent(keyEventType, new String(tinyAppKeyEventValueChars(269548248 + 1407537972 - 55)).intern());
        long now = System.currentTimeMillis();
        String providerName = H5AppProvider.class.getName();
        // Overwrites the shared static provider on every call, so later reads of appProvider see
        // the provider from the most recent setup.
        appProvider = (H5AppProvider) H5ProviderManagerImpl.getInstance().getProvider(providerName);
        String appIdKey = new String(appIdKeyChars(904825919 + 40306679 + 48)).intern();
        String appId = H5Utils.getString(bundle, appIdKey);
        // Decides whether an H5 app id may be moved to the tiny-app path; when true, the bundle
        // gets a marker string.
        final boolean canTransferH5ToTiny = H5Utils.canTransferH5ToTiny(appId);
        // The same constant is reused at the end as one of the accepted compatibility values.
        final String TINY = new String(tinyValueChars(229965569 - 185447396 - 68)).intern();
        if (canTransferH5ToTiny) {
            bundle.putString(new String(tinyTransferKeyChars(867540753 - 471445721 + 61)).intern(), TINY);
        }

        boolean isMainProcess = H5Utils.isMainProcess();
        // Records which process performed the setup so code running later can branch on it.
        bundle.putBoolean(new String(mainProcessKeyChars(780462355 - 8872143 - 128)).intern(), isMainProcess);

        boolean isH5App = false;
        // Both lookups are skipped when no provider is registered, leaving both flags false.
        if (appProvider != null) {
            isH5App = appProvider.isH5App(appId);
        }
        boolean isNebulaApp = false;
        if (appProvider != null) {
            isNebulaApp = appProvider.isNebulaApp(appId);
        }
        // a nebula app counts as an H5 app too
        if (isNebulaApp) {
            isH5App = true;
        }
        // Written after the nebula override above, so consumers see the combined value.
        bundle.putBoolean(new String(h5AppFlagKeyChars(61 - 1498861833 ^ 0xdefd026d)).intern(), isH5App);
        String setupLog = new String(setupLogPrefixChars(2072677269 - 1050157145 - 46)).intern() + appId
                + new String(setupLogH5AppLabelChars(388161984 - 82982912 + 19)).intern() + isH5App
                + new String(setupLogNebulaAppLabelChars(368876272 + 1314586511 - 6)).intern() + isNebulaApp
                + new String(setupLogForceLoadLabelChars(579964684 - -1547282998 + 96)).intern() + isForceLoad;
        String TAG = new String(logTagChars(1862598781 - 916305289 - 94)).intern();
        H5Log.d(TAG, setupLog);
        bundle.putBoolean(new String(nebulaAppFlagKeyChars(477402200 + 799046931 - 49)).intern(), isNebulaApp);

        // The content provider is fetched unconditionally but used only when this bundle value is
        // non-empty.
        String currentMecAudience = H5Utils.getString(bundle, new String(appConfigParamKeyChars((0x12b65098 ^ 0x48a4a85d) + 105)).intern());
        final H5TinyAppContentProvider tinyAppContentProvider = (H5TinyAppContentProvider)
                Nebula.getProviderManager().getProvider(H5TinyAppContentProvider.class.getName());

        if (!TextUtils.isEmpty(currentMecAudience)) {
            String multiVersion = H5Environment.getConfig(new String(appConfigSwitchKeyChars(1169742209 - 537411232 - 40)).intern());
            // As with the earlier switch, only an explicit matching off value disables the step;
            // an absent config lets the content provider handle the bundle.
            if (!new String(appConfigSwitchOffValueChars(511519017 - 418474984 - 125)).intern().equalsIgnoreCase(multiVersion)) {
                if (null != tinyAppContentProvider) {
                    tinyAppContentProvider.handlerOnAppConfig(bundle);
                }
            }
        }
        // App ids that belong to the container itself skip launch preparation; all others have the
        // id written back under the same key before prepareAppLaunch runs.
        if (!H5AppUtil.isH5ContainerAppId(appId)) {
            bundle.putString(appIdKey, appId);
            prepareAppLaunch(bundle, isNebulaApp, isPreload, isForceLoad);
        }

        // When the UC core is not ready and the bundle asks to skip, global package preparation is
        // only logged. If UC is ready, or the flag is absent, control falls to the next branch
        // instead.
        if (!H5Flag.ucReady && H5Utils.getBoolean(bundle, new String(ucSkipFlagKeyChars(108121525 - -1783434296 - 99)).intern(), false)) {
            H5Log.d(TAG, new String(ucSkipLogChars(1037671087 + 486410231 + 115)).intern());
        } else if (!H5Utils.isInTinyProcess()) {
            H5Utils.getExecutor(new String(globalPackageExecutorNameChars(1196698971 - -446035666 - 50)).intern()).execute(new Runnable() {
                @Override
                public void run() {
                    // Measures only the time spent inside the background task, independent of the
                    // timers of the outer method.
                    long now = System.currentTimeMillis();
                    H5GlobalPackage.prepare();
                    char[] costLogPrefixChars = new char[29];
                    costLogPrefixChars[28] = (char) (0x4aba ^ 0x4a9a);
                    costLogPrefixChars[25] = (char) (costLogPrefixChars[28] ^ 0x4f);
                    costLogPrefixChars[3] = (char) (costLogPrefixChars[25] ^ 3);
                    costLogPrefixChars[5] = (char) (costLogPrefixChars[25] ^ 0xd);
                    costLogPrefixChars[12] = (char) (costLogPrefixChars[28] ^ 0x41);
                    costLogPrefixChars[22] = (char) (costLogPrefixChars[3] ^ 9);
                    costLogPrefixChars[20] = (char) (costLogPrefixChars[22] ^ 4);
                    costLogPrefixChars[4] = (char) (costLogPrefixChars[20] ^ 0xe);
                    costLogPrefixChars[2] = (char) (costLogPrefixChars[5] ^ 0x25);
                    costLogPrefixChars[19] = (char) (costLogPrefixChars[28] ^ 0x50);
                    costLogPrefixChars[18] = (char) (costLogPrefixChars[3] ^ 9);
                    costLogPrefixChars[26] = (char) (costLogPrefixChars[22] ^ 0x16);
                    costLogPrefixChars[15] = (char) (costLogPrefixChars[5] ^ 0x4c);
                    costLogPrefixChars[13] = (char) (costLogPrefixChars[26] ^ 0x14);
                    costLogPrefixChars[9] = (char) (costLogPrefixChars[5] ^ 3);
                    costLogPrefixChars[1] = (char) (costLogPrefixChars[19] ^ 0x45);
                    costLogPrefixChars[8] = (char) (costLogPrefixChars[25] ^ 0x3f);
                    costLogPrefixChars[27] = (char) (costLogPrefixChars[26] ^ 7);
                    costLogPrefixChars[21] = (char) (costLogPrefixChars[9] ^ 0x13);
                    costLogPrefixChars[23] = (char) (costLogPrefixChars[2] ^ 0x67);
                    costLogPrefixChars[24] = (char) (costLogPrefixChars[9] ^ 2);
                    costLogPrefixChars[11] = (char) (costLogPrefixChars[26] ^ 0x18);
                    costLogPrefixChars[16] = (char) (costLogPrefixChars[4] ^ 0x1f);
                    costLogPrefixChars[6] = (char) (costLogPrefixChars[3] ^ 0xd);
                    costLogPrefixChars[17] = (char) (costLogPrefixChars[2] ^ 0x35);
                    costLogPrefixChars[14] = (char) (costLogPrefixChars[27] ^ 0x11);
                    costLogPrefixChars[0] = (char) (costLogPrefixChars[20] ^ 0x29);
                    costLogPrefixChars[10] = (char) (costLogPrefixChars[19] ^ 0x13);
                    costLogPrefixChars[7] = (char) (costLogPrefixChars[18] ^ 9);
                    String costLogPrefix = new String(costLogPrefixChars).intern();
                    // The log line is the prefix followed by the elapsed milliseconds; a prepare
                    // call taking 12 ms appends "12".
                    String costLog = costLogPrefix + (System.currentTimeMillis() - now);
                    char[] runnableTagChars = new char[11];
                    runnableTagChars[3] = (char) (0x23af ^ 0x23df);
                    runnableTagChars[9] = (char) (runnableTagChars[3] ^ 0x15);
                    runnableTagChars[6] = (char) (runnableTagChars[9] ^ 0);
                    runnableTagChars[4] = (char) (runnableTagChars[6] ^ 0x15);
                    runnableTagChars[10] = (char) (runnableTagChars[4] ^ 2);
                    runnableTagChars[8] = (char) (runnableTagChars[6] ^ 0x11);
                    runnableTagChars[2] = (char) (runnableTagChars[3] ^ 0x31);
                    runnableTagChars[5] = (char) (runnableTagChars[4] ^ 0x33);
                    runnableTagChars[1] = (char) (runnableTagChars[2] ^ 0x74);
                    runnableTagChars[0] = (char) (runnableTagChars[5] ^ 0xb);
                    runnableTagChars[7] = (char) (runnableTagChars[1] ^ 0x5b);
                    H5Log.d(new String(runnableTagChars).intern(), costLog);
                }
            });
        }
        // Runs after the global package step has been scheduled and always passes false for
        // innerPresetResourceSetup.
        initTinyAppRes(bundle, false);
        // An explicit resource package named in the bundle is registered for this app id; an empty
        // value registers nothing.
        String resPkg = H5Utils.getString(bundle, new String(resourcePackageKeyChars(9 - 1664156092 ^ 0xfc7397f4)).intern());
        if (!TextUtils.isEmpty(resPkg)) {
            registerResourcePackage(appId, resPkg);
        }
        // Both calls take the app id and the bundle; they run after the explicit package above.
        addAppResourcePackages(appId, bundle);
        addResourcePackagesForApps(appId, bundle);

        // Broadcasting is opt-in through a bundle flag that defaults to false.
        boolean broadcast = H5Utils.getBoolean(bundle, new String(broadcastFlagKeyChars(41 - 1884423083 ^ 0x96ab4988)).intern(), false);
        if (broadcast) {
            String param = new String(broadcastParamKeyChars(1323119435 - -486394605 + 0)).intern();
            String action = H5Utils.getString(bundle, param);
            // LocalBroadcastManager delivers only to receivers registered inside this app process.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(H5Utils.getContext());
            Intent intent = new Intent();
            H5Log.d(TAG, new String(broadcastLogPrefixChars(1646814777 - 752906012 - 9)).intern() + appId
                    + new String(broadcastLogSeparatorChars(1153537194 - -335437337 - 24)).intern() + action);
            intent.setAction(new String(broadcastActionChars(111 - 160271369 ^ 0x9b5dac1e)).intern());
            // The intent carries the app id and the action value under the same keys they were
            // read from in the bundle.
            intent.putExtra(appIdKey, appId);
            intent.putExtra(param, action);
            localBroadcastManager.d(intent);
        }

        String defaultUrl = H5Utils.getString(bundle, new String(pageUrlKeyChars(1107839953 + 625621821 + 91)).intern());
        String downloadUrl = H5Utils.getString(bundle, new String(relativeUrlKeyChars((0x7debab34 ^ 0x367b8f19) - 63)).intern());
        H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        // Stays false when no config provider exists, which sends a non-empty download URL down
        // the "use as-is" branch.
        boolean configChange = false;
        if (configProvider != null) {
            String lastPushCurrent = configProvider.getConfig(new String(urlResolveConfigKeyChars(1859927026 - 1215944442 - 46)).intern());
            // True whenever the config differs from the constant, including when the config is
            // missing, because TextUtils.equals treats null as unequal to a non-null string.
            configChange = !TextUtils.equals(new String(urlResolveConfigValueChars(572792662 - -594906876 - 13)).intern(), lastPushCurrent);
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (configChange) {
                H5Log.d(TAG, new String(urlResolveLogChars(202975803 - -136353664 - 89)).intern());
                try {
                    // resolve the url against a fixed base and keep only its path
                    String h5AppUrl = new String(baseUrlChars((0x39421389 ^ 0x5c2ef395) + 18)).intern();
                    URL server = new URL(h5AppUrl);
                    URL origin = new URL(server, downloadUrl);
                    String path = origin.getPath();
                    // An empty resolved path leaves both URLs as they were read from the bundle.
                    if (!TextUtils.isEmpty(path)) {
                        downloadUrl = path.substring(1);
                        defaultUrl = downloadUrl;
                    }
                } catch (Throwable e) {
                    H5Log.e(TAG, e);
                }
            } else {
                H5Log.d(TAG, new String(urlIgnoredLogPrefixChars(22 - 1034688011 ^ 0x8ad06b97)).intern().concat(String.valueOf(downloadUrl)));
                // Without the config change, the download URL replaces the default URL verbatim,
                // without resolution.
                defaultUrl = downloadUrl;
            }
        }

        H5Log.debug(TAG, new String(finalUrlLogPrefixChars((0x451e64ea ^ 0x1b2ebc55) + 70)).intern().concat(String.valueOf(defaultUrl)));

        long prepareOfflineNetworkPackageTimeCost = System.currentTimeMillis();
        boolean prepareOfflineNetworkPackage;
        // Nebula apps always prepare the content package. The second argument is true when a page
        // URL is known or the broadcast flag was set.
        if (isNebulaApp) {
            boolean hasHotApp = !TextUtils.isEmpty(defaultUrl);
            H5ContentPackagePool.preparePackage(bundle, hasHotApp || broadcast);
            prepareOfflineNetworkPackage = true;
        } else {
            // Other apps prepare a package only when the provider reports one exists. That call
            // also passes false, and a missing provider means no package is prepared.
            if (appProvider != null && appProvider.hasPackage(appId, null)) {
                H5ContentPackagePool.preparePackage(bundle, false);
                prepareOfflineNetworkPackage = true;
            } else {
                prepareOfflineNetworkPackage = false;
            }
        }
        // Lets later launch steps know whether an offline or network package was prepared.
        bundle.putBoolean(new String(packagePreparedKeyChars(981107845 - 300177272 - 45)).intern(), prepareOfflineNetworkPackage);
        String costLogPrefix = new String(packagePrepareCostLogChars(1169510338 - 256527510 + 94)).intern();
        // Reuses the start-time variable to hold the elapsed milliseconds.
        prepareOfflineNetworkPackageTimeCost = System.currentTimeMillis() - prepareOfflineNetworkPackageTimeCost;
        H5Log.d(TAG, costLogPrefix + prepareOfflineNetworkPackageTimeCost);

        String defaultPageKey = new String(defaultPageKeyChars(15 - 222375690 ^ 0xb532dac9)).intern();
        // The default page is filled in only when the key is absent, so an explicit value from the
        // caller, even an empty one, is kept.
        boolean hasLocalUrl = H5Utils.contains(bundle, defaultPageKey);
        if (!hasLocalUrl) {
            String startUrl;
            // The page chosen depends on isH5App, which already includes nebula apps.
            if (isH5App) {
                startUrl = new String(h5AppDefaultPageChars((0x3a7b02c7 ^ 0x33a38d7) - 62)).intern();
            } else {
                startUrl = new String(otherAppDefaultPageChars(1495048056 - 733357606 + 11)).intern();
            }
            bundle.putString(defaultPageKey, startUrl);
            H5Log.d(TAG, new String(defaultPageLogPrefixChars(-43 - 433263355 ^ 0xe87bf801)).intern() + appId
                    + new String(defaultPageLogSeparatorChars((0x4a1cdf9c ^ 0x21e3d6f8) + 79)).intern() + startUrl);
        }

        // With no page URL, stored start params are looked up under a fixed fallback URL;
        // otherwise they are looked up under the resolved page URL.
        if (TextUtils.isEmpty(defaultUrl)) {
            H5StartParamManager h5StartManager = H5StartParamManager.getInstance();
            Bundle fallbackStartParam = h5StartManager.getH5StartParam(appId,
                    new String(fallbackStartParamUrlChars(-25 - 1464294235 ^ 0xb60df715)).intern());
            if (fallbackStartParam != null && !fallbackStartParam.isEmpty()) {
                String fallbackStartParamStr = String.valueOf(fallbackStartParam);
                H5Log.d(TAG, new String(fallbackStartParamLogPrefixChars((0x3c7e3d8c ^ 0xc4bec4d) - 91)).intern().concat(fallbackStartParamStr));
                // putAll overwrites any bundle entries with the same keys, so stored start params
                // take precedence over values the caller supplied.
                bundle.putAll(fallbackStartParam);
            }
        } else {
            H5StartParamManager h5StartManager = H5StartParamManager.getInstance();
            Bundle defaultStartParam = h5StartManager.getH5StartParam(appId, defaultUrl);
            if (defaultStartParam != null && !defaultStartParam.isEmpty()) {
                String defaultStartParamStr = String.valueOf(defaultStartParam);
                H5Log.d(TAG, new String(startParamLogPrefixChars((0x37c154a5 ^ 0x28a1a333) - 118)).intern().concat(defaultStartParamStr));
                bundle.putAll(defaultStartParam);
            }
        }
        // Parsing runs after the start params have been merged, so merged values are parsed as
        // well.
        H5ParamParser.parseMagicOptions(bundle, TAG);
        H5ParamParser.parse(bundle, false);

        String compatibilityKey = new String(compatibilityKeyChars((0x11fcfe8b ^ 0x31e987c7) + 78)).intern();
        // The same key is read both as a boolean and as a string, so either form of the value can
        // enable the flag.
        boolean isCompatibility = H5Utils.getBoolean(bundle, compatibilityKey, false);
        String compatibility = H5Utils.getString(bundle, compatibilityKey);
        // The string form enables it when it matches either constant case-insensitively; a null
        // string matches neither.
        boolean standard = TINY.equalsIgnoreCase(compatibility)
                || new String(compatibilityValueChars(-33 - 281285366 ^ 0xb4b540a2)).intern().equalsIgnoreCase(compatibility);
        standard = isCompatibility || standard;
        bundle.putBoolean(new String(compatibilityFlagKeyChars((0x4b5e5490 ^ 0x5245e313) - 113)).intern(), standard);
        // The cost comes from the monotonic clock started at entry and covers the whole method
        // except the background task.
        bundle.putLong(TrackId.Cost_Nebula_H5AppCenterSetupPage.value(), SystemClock.elapsedRealtime() - time);
        // The separate time log uses the wall-clock start taken near entry.
        H5TimeUtil.timeLog(new String(timeLogNameChars((0x1bc3f08 ^ 0x5b939ef8) - 29)).intern(), now);
    }
}
