/*
 * Boots the application: attachBaseContext sets up fonts, stores the singleton and hands a
 * post-init callback to QuinoxlessFramework.setup, and that callback sets the RPC secret and a
 * Nebula switch before calling onMPaaSInitFinished. onMPaaSInitFinished then runs a fixed chain of
 * setup steps that ends in getGAID, which looks up the advertising ID on a pool thread and posts
 * AppsFlyer and Sensors Data startup back to the main thread. The lifecycle callbacks it registers
 * keep the static activities list and started-activity count up to date. They use these to
 * redirect cold starts, send foreground, accessibility and locale updates to React Native and H5
 * pages, and clear a cache folder. The advertising ID in advertisingIds is shared by the worker
 * thread, the SDK setup and the AppsFlyer attribution callbacks, which turn conversion data into
 * MPLogger events. The class also supplies the ReactNativeHost and pins the font scale to 1 in
 * getResources.
 */
package com.drabevia.mpaas;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.GooseLog;
import cn.com.drabevia.goose.am.ActManager;
import cn.com.drabevia.goose.font.FontsUtil;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.h5.H5AppCenterPresetProviderImpl;
import cn.com.drabevia.goose.h5.WebPageStartMonitor;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.h5.impl.GapResProvider;
import cn.com.drabevia.goose.h5.impl.H5AnimatorResIdProviderImp;
import cn.com.drabevia.goose.h5.impl.H5ErrorPageViewImpl;
import cn.com.drabevia.goose.h5.impl.H5ReceivedSslErrorHandlerImpl;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;
import cn.com.drabevia.goose.util.PoolThreadUtil;
import cn.com.drabevia.goose.util.Uri2PathUtil;
import cn.com.drabevia.goose.views.GooseH5ViewProviderImpl;
import cn.com.drabevia.goose.views.topbar.H5TransStatusBarColorProviderImpl;

import com.drabevia.mpaas.act.MainActivity;
import com.drabevia.mpaas.act.SplashActivity;
import com.drabevia.mpaas.rncore.GooseReactManagerUtil;
import com.drabevia.mpaas.rnview.RNCViewPackage;
import com.drabevia.mpaas.update.BundleManager;
import com.drabevia.mpaas.util.CdpRequestProxy;
import com.drabevia.mpaas.util.CommonInterceptor;
import com.drabevia.mpaas.util.OfflineLoader;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.nebula.provider.H5AnimatorResIdProvider;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.provider.H5ErrorPageView;
import com.alipay.mobile.nebula.provider.H5ReceivedSslErrorHandler;
import com.alipay.mobile.nebula.provider.H5ReplaceResourceProvider;
import com.alipay.mobile.nebula.provider.H5TransStatusBarColorProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.config.H5PresetDefaultConfig;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.alipay.pushsdk.thirdparty.MPaaSNcActivity;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.bea.plugin.livechat.LiveChatViewSingleTon;
import com.bea.plugin.maoutil.MaoServiceApi;
import com.bea.plugin.migration.DataMigrationHelper;
import com.bea.plugin.thirdweb.ThirdWebInterceptPlugin;
import com.bea.plugin.tools.BeaAppInfoTools;
import com.bea.plugin.tools.BeaDeviceTools;
import com.dynatrace.android.callback.Callback;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.soloader.SoLoader;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.configservice.adapter.api.MPConfigService;
import com.mpaas.mas.adapter.api.AutoLogParams;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mgs.adapter.api.MPRpc;
import com.mpaas.mpaasadapter.api.MPUtdid;
import com.mpaas.mps.adapter.api.MPPush;
import com.mpaas.mss.adapter.api.MPSync;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.security.api.MPActivityDetectListener;
import com.mpaas.security.api.MPDetector;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import strings.NativeBridge;
import strings.AppBase;
import strings.NativeLoader;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Also serves as the AppsFlyer conversion listener, because initAppsFlyer passes this object to
 * AppsFlyerLib.init, so the four attribution callbacks near the end run on it.
 */
public class MainApplication extends AppBase implements ReactApplication, AppsFlyerConversionListener {

    /**
     * Assigned in attachBaseContext, which runs before onCreate, so getInstance returns null only
     * before the base context is attached.
     */
    private static MainApplication instance;
    public static boolean reactRootHasInitialed = false;
    /**
     * Set to true only by the MPDetector callback in onCreate; other code reads it through
     * getIsBackground and can reset it through setBackground.
     */
    private boolean background = false;
    /**
     * Set when the started-activity count drops to zero or below, and cleared by the next start
     * that brings the count to 1; that start is what sends the back-to-foreground event.
     */
    private boolean wasBackgrounded = false;
    /**
     * Static count of activities that are started but not yet stopped; onActivityStarted
     * increments it and onActivityStopped decrements it.
     */
    private static int startedActivityCount = 0;

    /**
     * A one-element array so the lambdas in getGAID can write the ID. It holds null until a lookup
     * succeeds, and initAppsFlyer, initSensorsData and reportAttribution all read slot 0.
     */
    private String[] advertisingIds = new String[1];

    /**
     * These two fields hold the registration made by the most recently resumed activity;
     * onActivityPaused unregisters that listener, and the next resume replaces both fields.
     */
    AccessibilityManager  accessibilityManager;
    AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener;

    static {
        // A static initializer runs when the class is loaded, so this call comes before every
        // NativeBridge.getString call made by the instance code below; each anonymous class here
        // has its own such block for its own loading.
        NativeLoader.init();
    }

    /**
     * Activities are added in onActivityCreated, unless the cold-start redirect finishes them
     * first, and removed in onActivityDestroyed. An empty list is how a cold-started H5Activity is
     * detected, and hasMainActivity scans this same list.
     */
    public static List<Activity> activities = new ArrayList<>();

    /**
     * Developer support is off, so React Native loads the bundle from the path BundleManager
     * returns; when that path is null it uses the asset named by getBundleAssetName.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {

        static {
            NativeLoader.init();
        }

        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Nullable
        @org.jetbrains.annotations.Nullable
        @Override
        protected String getJSBundleFile() {
            return BundleManager.getBundlePath();
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Starts from the autolinked package list and appends the JS API proxy package and the
            // custom view package, so React screens can use both.
            List<ReactPackage> packages = new PackageList(this).getPackages();
            packages.add(new GooseJSApiProxyBuilder.GooseRNReactPackage());
            packages.add(new RNCViewPackage());//添加自定义View
            return packages;
        }

        @Override
        protected String getJSMainModuleName() {
            return NativeBridge.getString(31090);
        }

        @Nullable
        @Override
        protected String getBundleAssetName() {
            return NativeBridge.getString(31089);
        }
    };

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        Callback.i(this);
        super.onCreate();
        // Runs on every process start but writes only the first time; see recordInstallTime.
        recordInstallTime();
        MPSync.setup(this);
        SoLoader.init(this, false);
        // Any exception from framework init is swallowed, so the rest of onCreate still runs when
        // it fails.
        try {
            QuinoxlessFramework.init();
        } catch (Exception e) {

        }
        // 此处必须在主工程的Application类中添加主工程的native包，因为ReactPackage中提供了自定义view，否则其他业务组件没法使用此自定义view，
        // 因为其他业务组件的ReactPackage没有办法直接访问主工程中的自定义view，所以结合GooseReactManagerUtil将主工程需要自定义的native包提供给其他业务组件
        GooseReactManagerUtil.getInstance().addPackages(new PackageList(this).getPackages());

        //是否进入后台
        new MPDetector(this).startActivityDetect(new MPActivityDetectListener() {
            @Override
            public void onActivityDetected(String activityName) {
                // Each detection marks the app as backgrounded and shows a short toast built from
                // the app name followed by the background tips string.
                background = true;
                Toast.makeText(getApplicationContext(), getString(com.mtel.androidbea.R.string.app_name) + getString(com.mtel.androidbea.R.string.app_background_tips), Toast.LENGTH_SHORT).show();
            }
        });

        // The two preference flags named by these keys are reset to false on every process start;
        // apply() writes them asynchronously, so onCreate does not wait for the disk.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean(NativeBridge.getString(24694), false);
        editor.putBoolean(NativeBridge.getString(24695), false);
        editor.apply();

    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and cannot be called on the main thread, so
     * the lookup runs on the shared pool executor. The finally block posts AppsFlyer and Sensors
     * Data setup to the main looper whatever the outcome, with advertisingIds[0] still null when
     * the lookup failed.
     */
    public void getGAID() {
        Executor executor = PoolThreadUtil.getInstance().getExecutor();
        executor.execute(() -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MainApplication.this);
                advertisingIds[0] = adInfo.getId();
            } catch (IOException | GooglePlayServicesNotAvailableException e) {
                // Unrecoverable error connecting to Google Play services (e.g.,
                // the old version of the service doesn't support getting AdvertisingId).

            } catch (Exception e) {
                String errorMessage = NativeBridge.getString(30916) + e.toString();
            } finally {
                // Because this sits in finally, both SDKs are started even after an IOException,
                // GooglePlayServicesNotAvailableException or any other exception, just without an
                // ad ID.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    String idMessage = NativeBridge.getString(19530) + advertisingIds[0];
                    initAppsFlyer();
                    initSensorsData();
                });
            }
        });
    }

    /**
     * True as soon as any tracked activity is a MainActivity; an empty list gives false.
     */
    private boolean hasMainActivity() {
        boolean flag = false;
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Reads a properties file from the assets and passes one of its values to
     * MPNebula.enableAppVerification. If the file cannot be opened or read, the IOException is
     * caught and that call is skipped. If the key is absent, getProperty returns null and null is
     * what gets passed.
     */
    private void loadVerificationConfig() {
        Properties properties = new Properties();
        try {
            AssetManager am = getBaseContext().getAssets();
            // try-with-resources closes the asset stream even when properties.load throws.
            try (InputStream in = am.open(NativeBridge.getString(24643))) {
                properties.load(in);
            }
            String appId = properties.getProperty(NativeBridge.getString(24644));
            MPNebula.enableAppVerification(appId);
        } catch (IOException e) {
            String errMsg = NativeBridge.getString(24645) + e.getMessage();
        }
    }

    /**
     * Runs on the main thread after the advertising ID lookup, so advertisingIds[0] is final for
     * this process by the time it is read here.
     */
    private void initAppsFlyer() {
        /** Appsflyer **/
        AppsFlyerLib.getInstance().init(NativeBridge.getString(24646), MainApplication.this, MainApplication.this);
        // The customer user ID is set only when an advertising ID was found; with a null or empty
        // ID AppsFlyer starts without one.
        if (!TextUtils.isEmpty(advertisingIds[0])) {
            AppsFlyerLib.getInstance().setCustomerUserId(advertisingIds[0]);
        }

        // start takes the same dev key string as init; the request listener only builds an error
        // message and has no other effect on the flow.
        AppsFlyerLib.getInstance().start(MainApplication.this, NativeBridge.getString(24646), new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, @NonNull String message) {
                String errorMessage = NativeBridge.getString(31037) + code + NativeBridge.getString(31038) + message;
            }
        });
    }

    /**
     * Ties MPLogger to the advertising ID and turns on automatic page, click,
     * foreground/background and activity-label tracking before the client-launch report interval
     * is set.
     */
    private void configureLogger() {
        MPLogger.useGAID(MainApplication.this);

        // set to true if you want auto log otherwise set to false
        AutoLogParams autoLogParams = new AutoLogParams();
        // if you want to trace page from open to close,please set to true
        autoLogParams.setTrackPage(true);
        // if you want to trace view click,please set to true
        autoLogParams.setTrackClick(true);
        // if you want to trace app foreground and background,please set to true
        autoLogParams.setTrackFgBg(true);
        // set this flag to 'true' if you want to trace current activityLabel
        autoLogParams.setCollectActivityLabel(true);
        MPLogger.enableAutoLog(autoLogParams);
        //启动事件上报的间隔时间
        MPLogger.setReportClientLaunchInterval(1800L);
    }

    /**
     * The replace-resource provider and custom view provider are set first, then the JS APIs are
     * registered and offline packages loaded. After that the app-center, status bar, error page,
     * SSL error and animator providers are set, and resource replacement is registered last.
     */
    private void initH5Providers() {
        H5Utils.setProvider(H5ReplaceResourceProvider.class.getName(), new H5ReplaceResourceProvider() {
            @Override
            public String getReplaceResourcesBundleName() {
                return NativeBridge.getString(31047);
            }
        });
        MPNebula.setCustomViewProvider(new GooseH5ViewProviderImpl());
        registerCustomJsapi();
        OfflineLoader.loadOfflineResources(getBaseContext());
        H5Utils.setProvider(H5AppCenterPresetProvider.class.getName(), new H5AppCenterPresetProviderImpl());
        H5Utils.setProvider(H5TransStatusBarColorProvider.class.getName(), new H5TransStatusBarColorProviderImpl());
        H5Utils.setProvider(H5ErrorPageView.class.getName(), new H5ErrorPageViewImpl());
        H5Utils.setProvider(H5ReceivedSslErrorHandler.class.getName(), new H5ReceivedSslErrorHandlerImpl());

        H5Utils.setProvider(H5AnimatorResIdProvider.class.getName(), new H5AnimatorResIdProviderImp());
        // 资源替换
        GapResProvider.registerProvider();
    }

    /**
     * Called from getGAID's main-thread post, so the server URL and install event see the final
     * advertising ID value.
     */
    private void initSensorsData() {
        // 神策数据采集
        String SA_SERVER_URL = NativeBridge.getString(24647);
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        // setAutoTrackEventType takes a bitmask; 15 is binary 1111, so every type on the four
        // lowest bits is enabled.
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(false);
        saConfigOptions.enableJavaScriptBridge(true);
        SensorsDataAPI.startWithConfigOptions(MainApplication.this, saConfigOptions);
        // 获取唯一标识，注册成公共属性
        try {
            // Each property step has its own try, so a failure reading the UTDID does not stop the
            // install event below.
            JSONObject properties = new JSONObject();
            properties.put(NativeBridge.getString(24648), MPUtdid.getUtdid(MainApplication.this));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {

        }

        // 获取 Advertising Id 首装上传
        try {
            JSONObject firstInstallProperties = new JSONObject();
            // With org.json, putting a null value removes the key, so when the ad ID lookup failed
            // the install event carries no ad ID property at all.
            firstInstallProperties.put(NativeBridge.getString(24649), advertisingIds[0]);
            SensorsDataAPI.sharedInstance().trackAppInstall(firstInstallProperties);
        } catch (Exception e) {

        }

    }

    /**
     * This runs before onCreate, which is why instance and fonts are ready for anything onCreate
     * or the framework touches. The callback's onPostInit is where the mPaaS-dependent setup chain
     * starts.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        FontsUtil.init(MainApplication.this);
        instance = this;
        QuinoxlessFramework.setup(MainApplication.this, new IInitCallback() {
            static {
                NativeLoader.init();
            }

            @Override
            public void onPostInit() {
                // The global RPC secret and the Nebula switch are set before onMPaaSInitFinished,
                // so the RPC and H5 setup in that chain sees them.
                MPRpc.setGlobalAppSecret(NativeBridge.getString(31106));
                H5PresetDefaultConfig.mSwitchMap.put(NativeBridge.getString(31107), NativeBridge.getString(31108));
                onMPaaSInitFinished();
            }
        });
    }

    private void prepareExternalFiles() {
        // getExternalFilesDir returns null when shared storage is unavailable, and that null goes
        // straight to Uri2PathUtil.initDirectory.
        File dir = getBaseContext().getExternalFilesDir(NativeBridge.getString(24650));
        Uri2PathUtil.initDirectory(dir);
    }

    /**
     * mPaaS框架启动后回调
     */
    public void onMPaaSInitFinished() {
        // Order matters here. configureCommonHeaders needs the RPC service found through
        // LauncherApplicationAgent. Lifecycle callbacks exist only from registerLifecycleCallbacks
        // on, so activities created earlier are never in the activities list. getGAID comes last
        // because it starts AppsFlyer and Sensors Data asynchronously.
        prepareExternalFiles();
        DataMigrationHelper.runMigrationAsync(getApplicationContext());
        configureCommonHeaders();
        loadVerificationConfig(); // 配置mPaaS Nebula
        MPPush.init(getBaseContext());
        initH5Providers();
        configureLogger();
        registerLifecycleCallbacks();
        // A NullPointerException from the immediate config load is ignored, so the remaining steps
        // still run.
        try {
            MPConfigService.loadConfigImmediately(0);
        } catch (NullPointerException ignored) {
        }
        MaoServiceApi.getInstance().init();
        MCdpApi.API.api().setCdpRequestApi(new CdpRequestProxy());
        getGAID();
    }


    /**
     * All bookkeeping for the activities list, the started count and the accessibility listener
     * lives in this single callback object.
     */
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                //冷启动
                if (activity instanceof H5Activity) {
                    // An H5Activity created while no activity is tracked is treated as a cold
                    // start: the package's launch intent is started and the H5 page is finished
                    // before it is added to the list. Its later onActivityDestroyed then finds
                    // nothing to remove.
                    if (activities.size() == 0) {
                        activity.startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                        activity.finish();
                        return;
                    }
                }
                // The activity is added to both the static list and ActManager before the checks
                // below, so a MainActivity created here already counts in hasMainActivity.
                activities.add(activity);
                ActManager.getInstance().addActivity(activity);
                try {

                    // The live chat view is refreshed for MainActivity and for an H5Activity whose
                    // intent carries the matching extra; any exception is swallowed so lifecycle
                    // tracking continues.
                    if (activity instanceof MainActivity) {
                        LiveChatViewSingleTon.getInstance().refreshView();
                    }
                    if (activity instanceof H5Activity) {
                        Intent intentData = activity.getIntent();
                        if (intentData != null && NativeBridge.getString(31041).equals(intentData.getStringExtra(NativeBridge.getString(31042)))) {
                            LiveChatViewSingleTon.getInstance().refreshView();
                        }
                    }

                } catch (Exception e) {

                }

                try {
                    // Locale errors are swallowed, so an unreadable stored language never blocks
                    // activity creation.
                    applyLocale(activity);
                } catch (Exception e) {

                }


                boolean isMPaasNcActivity = activity instanceof MPaaSNcActivity;

                // When a push-notification activity opens and no MainActivity exists,
                // SplashActivity is started on top so the normal startup flow runs; the
                // notification activity itself is not finished.
                if (isMPaasNcActivity && !hasMainActivity()) {
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Worked cases: first launch gives count 1 with wasBackgrounded false, so no
                // event is sent. Returning from background gives count 1 with wasBackgrounded
                // true, so the flag is cleared and the event is sent. Moving between activities
                // gives count 2, so no event is sent.
                startedActivityCount++;
                // 应用从后台进入前台
                if (startedActivityCount == 1 && wasBackgrounded) {
                    wasBackgrounded = false;
                    CommonHelper.sendDataToTopH5Page(NativeBridge.getString(31046), null, null);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Each resume registers a fresh touch-exploration listener in the shared fields
                // and immediately sends the current accessibility state to React Native and to the
                // top H5 page.
                String eventName = NativeBridge.getString(31043);
                String stateKey = NativeBridge.getString(31044);
                accessibilityManager = (AccessibilityManager) activity.getSystemService(NativeBridge.getString(31045));
                // The listener sends the new state under the same key to both React Native, as a
                // WritableMap, and the top H5 page, as a fastjson object, because each channel
                // takes its own map type.
                touchExplorationStateChangeListener = state -> {

                    //状态变化时会进入
                    WritableMap writableMap = Arguments.createMap();
                    writableMap.putBoolean(NativeBridge.getString(5824), state);
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put(NativeBridge.getString(5824), state);
                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(NativeBridge.getString(5825), writableMap);
                    CommonHelper.sendDataToTopH5Page(NativeBridge.getString(5825), jsonObject, null);
                };
                accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener);

                // A failure while reading or sending the current state is swallowed, so the resume
                // itself is never interrupted.
                try {
                    boolean isShow = CommonHelper.isAccessibilityEnabled(activity);
                    WritableMap writableMap = Arguments.createMap();
                    writableMap.putBoolean(stateKey, isShow);
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put(stateKey, isShow);
                    GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(eventName, writableMap);
                    CommonHelper.sendDataToTopH5Page(eventName, jsonObject, null);
                } catch (Exception e) {
                }
            }

            // Deletion of a cache subfolder is posted to run 500 ms later on the main thread, and
            // the resume-time accessibility listener is unregistered right away.
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // 延迟500生效 清理系统
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The folder sits under the cache directory of the mPaaS micro-application
                        // context, in a subfolder named by NativeBridge.getString(5774).
                        File cacheFOdler = new File(LauncherApplicationAgent.getInstance()
                                .getMicroApplicationContext().getApplicationContext().getCacheDir().getPath()
                                + File.separator + NativeBridge.getString(5774));
                        Uri2PathUtil.deleteFile(cacheFOdler);
                    }
                }, 500);
                // The null checks cover a pause that happens before any resume has set the fields.
                if (accessibilityManager != null && touchExplorationStateChangeListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The check uses <= 0, so a count that has gone below zero also marks the app as
                // backgrounded; the flag is set only once until the next foreground start clears
                // it.
                startedActivityCount--;
                if (startedActivityCount <= 0 && !wasBackgrounded) {
                    wasBackgrounded = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removing an activity that was never added, such as a redirected cold-start
                // H5Activity, leaves the list unchanged.
                activities.remove(activity);
                ActManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * Fills the shared RPC header map with the device ID, a fixed pair of strings, the OS version,
     * the SIM operator when known and the app version name.
     */
    private void configureCommonHeaders() {
        RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext()
                .findServiceByInterface(RpcService.class.getName());
        // The interceptor reads the static CommonInterceptor.extraHeaders map, so the puts below affect
        // every RPC sent after this point.
        rpcService.addRpcInterceptor(OperationType.class, new CommonInterceptor());
        // headers and CommonInterceptor.extraHeaders name one map, so the puts made through either
        // name land in the same place.
        Map<String, String> headers = CommonInterceptor.extraHeaders;
        String utdid = BeaDeviceTools.getDeviceId(LauncherApplicationAgent.getInstance().getApplicationContext());
        headers.put(NativeBridge.getString(24652), utdid);
        CommonInterceptor.extraHeaders.put(NativeBridge.getString(24653), NativeBridge.getString(24654));

        //操作系统版本号
        String osVersion = BeaDeviceTools.getOsVersion();
        CommonInterceptor.extraHeaders.put(NativeBridge.getString(24655), osVersion);

        // 通过网络运营商获取 mcc + mnc
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(NativeBridge.getString(24656));
        // getSimOperator returns MCC plus MNC, or an empty string when no SIM is ready; in that
        // case no operator header is added.
        String simOperator = telephonyManager.getSimOperator();
        if (!TextUtils.isEmpty(simOperator)) {
            CommonInterceptor.extraHeaders.put(NativeBridge.getString(24657), simOperator);
        }

        //获取App版本号
        String version = BeaAppInfoTools.getVersionName(this);
        CommonInterceptor.extraHeaders.put(NativeBridge.getString(24658), version);
    }

    /**
     * Looks up the stored language and, when it matches one of three strings ignoring case,
     * applies traditional Chinese, simplified Chinese or English to the activity's resources. For
     * example, a stored value equal to the second string gives Locale.SIMPLIFIED_CHINESE. Any
     * other value, a missing record or an empty value leaves the configuration as it is.
     */
    private void applyLocale(@NotNull Activity activity) throws Exception {
        //读取语言
        APPDataOptionModel localLanguage = DefaultStorer4H5.getInstance().query(NativeBridge.getString(24659));
        if (localLanguage == null) {
            //没有语言，不需要设置
            return;
        }
        List<APPDataOptionModel.APPData> data = localLanguage.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        // Only the first entry of the stored data is used; later entries are ignored.
        String value = data.get(0).getValue();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // 获取当前的配置
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        Locale locale = null;
        if (NativeBridge.getString(24660).equalsIgnoreCase(value)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (NativeBridge.getString(24661).equalsIgnoreCase(value)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (NativeBridge.getString(24662).equalsIgnoreCase(value)) {
            locale = Locale.ENGLISH;
        }
        if (locale == null) {
            return;
        }
        // Configuration.setLocales and LocaleList exist only from API 24, hence the version check;
        // older versions set just the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration conf = resources.getConfiguration();
            conf.setLocale(locale);
            conf.setLocales(new LocaleList(locale));
            activity.createConfigurationContext(conf);
            try {
                resources.updateConfiguration(conf, displayMetrics);
            } catch (Exception e) {

            }
        } else {
            configuration.setLocale(locale);
        }
        // Both branches end by pushing the configuration into the resources, and a failure there
        // is swallowed like the other locale errors.
        try {
            resources.updateConfiguration(configuration, displayMetrics);
        } catch (Exception e) {

        }
    }

    /*
    * 功能描述 广告信息上报
    **/
    private void reportAttribution(Map<String, Object> conversionDataMap) {
        // Runs on an H5Utils executor thread, scheduled by onConversionDataSuccess. Every
        // conversion value is turned into a String by concatenation, and the AppsFlyer UID,
        // attribution ID, Android ID and a combined device string are added. The map is logged as
        // one MPLogger event whose ID doubles as its name.
        String conversionData = NativeBridge.getString(24663) + JSON.toJSONString(conversionDataMap);
        String appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(MainApplication.this);
        String appleTransactionId = AppsFlyerLib.getInstance().getAttributionId(MainApplication.this);
        Map<String, String> ap = new HashMap<>();
        for (String key : conversionDataMap.keySet()) {
            // Concatenation turns any value type into text, such as a Boolean becoming "true"
            // followed by the suffix; a null value becomes the text "null" followed by the suffix.
            ap.put(key, conversionDataMap.get(key) + NativeBridge.getString(24664));
        }
        ap.put(NativeBridge.getString(24665), appsflyerId);
        ap.put(NativeBridge.getString(24666), appleTransactionId);

        String androidId = Settings.Secure.getString(getContentResolver(), NativeBridge.getString(24667));
        String gaId = advertisingIds[0];
        // When the ad ID lookup failed, gaId is null and the combined device string contains the
        // text "null" in its place.
        String device_id = NativeBridge.getString(24668) + androidId + NativeBridge.getString(24669) + gaId;
        ap.put(NativeBridge.getString(24670), device_id);
        ap.put(NativeBridge.getString(24671), androidId);

        String attributionStr = NativeBridge.getString(24672) + appleTransactionId + NativeBridge.getString(24673) + appsflyerId;
        String eventId = NativeBridge.getString(24674);

        MPLogger.event(eventId, eventId, ap);
        // uploadAll is called right after the event so the attribution data is sent without
        // waiting for a batched upload.
        MPLogger.uploadAll();
    }

    /**
     * Static and called from initH5Providers during mPaaS setup; it registers the page-start
     * monitor, the third-party web intercept plugin and one proxied JS API.
     */
    public static void registerCustomJsapi() {
        // Nebula
        GooseLog.log(NativeBridge.getString(24675), NativeBridge.getString(24676));
        new WebPageStartMonitor().registerH5Plugin();//监听webview加载网址
        new ThirdWebInterceptPlugin().registerPlugin(); // 跳到第三方WEB的的处理
        GooseJSApiProxyBuilder.registerPlugin(NativeBridge.getString(24677), NativeBridge.getString(24678));
    }

    /** AppsFlyer **/
    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {
        // Attribution is reported only when the status key is present and its value, turned into a
        // String with the suffix, equals the expected string; any other status, or a missing key,
        // sends nothing.
        if (map != null) {
            String installStatus = NativeBridge.getString(24689);
            if (map.containsKey(installStatus)) {
                String convertStatus = map.get(installStatus) + NativeBridge.getString(24690);
                if (NativeBridge.getString(24691).equals(convertStatus)) {
                    // The report runs on an H5Utils executor rather than on the thread that
                    // delivered the callback.
                    Executor executor = H5Utils.getExecutor(NativeBridge.getString(24692));
                    executor.execute(() -> {
                        reportAttribution(map);
                    });
                }
            }
        } else {
            String error = NativeBridge.getString(24693) + map;
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        String error = NativeBridge.getString(24688) + errorMessage;
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        String onOpenAttr = NativeBridge.getString(24679);

        // The whole open-attribution map is sent as one JSON string field, next to the AppsFlyer
        // UID and attribution ID, and uploaded at once.
        if (map != null) {
            Map<String, String> ap = new HashMap<>();
            String mData = JSON.toJSONString(map);
            ap.put(NativeBridge.getString(24680), mData);
            String appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
            String appsflyerTransactionId = AppsFlyerLib.getInstance().getAttributionId(this);
            ap.put(NativeBridge.getString(24681), appsflyerId);
            ap.put(NativeBridge.getString(24682), appsflyerTransactionId);
            MPLogger.event(NativeBridge.getString(24683), NativeBridge.getString(24684), ap);
            String attributionStr = NativeBridge.getString(24685) + appsflyerTransactionId + NativeBridge.getString(24686) + appsflyerId;
            String mlog = onOpenAttr + JSON.toJSONString(map);
            MPLogger.uploadAll();
        } else {
            onOpenAttr += map;
        }


    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        String error = NativeBridge.getString(24687) + errorMessage;
    }

    /*
     * 功能描述 重置字体大小
     **/
    @Override
    public Resources getResources() {
        // Every call forces fontScale back to 1, so the system font-size setting never enlarges
        // this app's text. For example, with the system at 1.3 the configuration is rewritten to 1
        // before the resources are returned.
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1) { // 如果不等于1，重置字体
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != 1) {
                configuration.fontScale = 1;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * Reports the flag set by the MPDetector callback; it stays true until someone calls
     * setBackground(false).
     */
    public boolean getIsBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the new configuration carries a scale other than 1, getResources is called first to
        // reset the app's resources before super forwards the change.
        if (newConfig.fontScale != 1) { // 如果不等于1，重置字体
            getResources();
        }
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Called on every onCreate; only the first start stores System.currentTimeMillis(), so the
     * value keeps the time of the first start after install.
     */
    private void recordInstallTime() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The check is on the key's presence, not its value, so once any string is stored it is
        // never overwritten.
        if (prefs.contains(NativeBridge.getString(24651))) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        String time = Long.toString(System.currentTimeMillis());
        editor.putString(NativeBridge.getString(24651), time);
        editor.apply();
    }
}
