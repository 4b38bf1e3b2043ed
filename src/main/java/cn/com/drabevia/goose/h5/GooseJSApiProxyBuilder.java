/*
 * Routes named actions from H5 pages and from React Native to a fixed list of handlers, each of
 * which declares the actions it accepts. collectFilterActions merges those declarations into one
 * de-duplicated array, cached on first use. That array is used both when the plugin class is
 * registered with Nebula and when each proxy instance subscribes its event filter in onPrepare.
 * Both H5 and React Native dispatch scan the handlers in registration order and give the call to
 * the first one whose list contains the action. Activity results go through the shared
 * pendingResults map, keyed by request code. React Native events are emitted to every React
 * context that currently has a live module.
 */
package cn.com.drabevia.goose.h5;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.com.drabevia.goose.GooseLog;
import cn.com.drabevia.goose.common.StorageApiEventHandler;
import cn.com.drabevia.goose.geo.Geolocation;
import cn.com.drabevia.goose.h5.impl.TestH5EventHanlder;
import cn.com.drabevia.goose.mapi4rn.MPaaSCDP4ReactNative;
import cn.com.drabevia.goose.mapi4rn.MPaaSMPLog4ReactNative;
import cn.com.drabevia.goose.mapi4rn.MPaaSNativeApi4ReactNative;
import cn.com.drabevia.goose.mapi4rn.MPaaSPageApi4ReactNative;
import cn.com.drabevia.goose.mapi4rn.MPaaSRpcApi4ReactNative;
import cn.com.drabevia.goose.media.ImageCompressEventHandler;
import cn.com.drabevia.goose.network.NetWorkEventHandler;
import cn.com.drabevia.goose.permission.PermissionUtilsPlugin;
import cn.com.drabevia.goose.pref.AppPrefEventHandler;
import cn.com.drabevia.goose.screen.ScreenEventHandler;
import cn.com.drabevia.goose.vapi.AppVinfoEventHandler;

import com.drabevia.mpaas.plugin.ActivityManagerEventHandler;
import com.drabevia.mpaas.plugin.AppUpdatePlugin;
import com.drabevia.mpaas.plugin.ImagePickerEventHandler;
import com.drabevia.mpaas.plugin.NoOperationTimePlugin;
import com.drabevia.mpaas.plugin.NotificationPlugin;
import com.drabevia.mpaas.rncore.RNBundleRouter;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.activity.H5ActivityResultManager;
import com.alipay.mobile.nebula.activity.OnH5ActivityResult;
import com.bea.plugin.BiometricAuth.CDVBiometricAuthPlugin;
import com.bea.plugin.app.AppInfoEventHandler;
import com.bea.plugin.contacts.ContactsEventHandler;
import com.bea.plugin.crypt.AES256;
import com.bea.plugin.crypt.RSAPlugin;
import com.bea.plugin.deeplink.DeeplinkPlugin;
import com.bea.plugin.device.DeviceInfoEventHandler;
import com.bea.plugin.dialog.BeaDialogPlugin;
import com.bea.plugin.googlepay.GooglePayEventHandler;
import com.bea.plugin.livechat.AIMLivechatEventHandler;
import com.bea.plugin.nativeweb.NativeWebview;
import com.bea.plugin.netcheck.NetworkCheckEventHandler;
import com.bea.plugin.pdfviewer.PDFViewer;
import com.bea.plugin.qrscanner.CustomScanActivity;
import com.bea.plugin.qrscanner.QrScannerHandler;
import com.bea.plugin.rncallh5.RnCallH5;
import com.bea.plugin.securityApi.SecurityHandler;
import com.bea.plugin.sysapi.App2AppEventHandler;
import com.bea.plugin.sysapi.CallNumberEventHandler;
import com.bea.plugin.sysapi.FileEventHandler;
import com.bea.plugin.sysapi.NativeSettingEventHandler;
import com.bea.plugin.sysapi.PushHandler;
import com.bea.plugin.sysapi.SavePictureHandler;
import com.bea.plugin.sysapi.SocialShareEventHandler;
import com.bea.plugin.whp.WhpNetWorkPlugin;
import com.bea.plugin.drabelio.DrabelioEkycPlugin;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.ixrilia.itoken.CDVItokenBiometricAuthPlugin;
import com.ixrilia.itoken.ItokenInterface;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.StringsParser;

import org.jetbrains.annotations.NotNull;

/**
 * Unified API agent tool class
 */
public class GooseJSApiProxyBuilder {
    /**
     * Updated to the current time on every H5 event and React Native call that passes through this
     * class. It is set before the handler lookup, so calls that no handler claims also update it.
     */
    public static long lastCallTime;

    /**
     * Registration order decides priority. If two handlers declare the same action, the earlier
     * one wins for both H5 and React Native dispatch, while the merged filter lists that action
     * only once.
     */
    static List<GooseH5EventHandler> handlers = new ArrayList<>();

    static {
        // The static block runs once, when the class loads, so all of these handlers exist before
        // the first collectFilterActions call caches the action list. A handler registered after
        // that call can still be dispatched to, but its actions are not added to the cached
        // filter.
        registerHandler(new CDVItokenBiometricAuthPlugin());// 指纹
        registerHandler(new WhpNetWorkPlugin());
        registerHandler(new PushHandler());//推送消息设置
        registerHandler(new SocialShareEventHandler());// 社交分享能力插件
        registerHandler(new BeaDialogPlugin());
        registerHandler(new NativeSettingEventHandler());// 各种原生设置功能插件
        registerHandler(new FileEventHandler());// 文件
        registerHandler(new DeviceInfoEventHandler());
        registerHandler(new NativeWebview());// 打开原生WebView
        registerHandler(new QrScannerHandler());// 原生扫码
        registerHandler(new DeeplinkPlugin());// 获取deeplink
        registerHandler(new RnCallH5());// Rn调用H5插件
        registerHandler(new AIMLivechatEventHandler());
        registerHandler(new SecurityHandler());
        registerHandler(new GooglePayEventHandler());// Google Pay插件
        registerHandler(new CallNumberEventHandler());//拨号插件
        registerHandler(new CDVBiometricAuthPlugin());// 指纹
        registerHandler(new AES256());// 加解密插件
        registerHandler(new PDFViewer());//打开PDF阅读器
        registerHandler(new App2AppEventHandler());// 打开其他APP
        registerHandler(new RSAPlugin());// 加解密插件
        registerHandler(new ItokenInterface());
        registerHandler(new NetworkCheckEventHandler());
        registerHandler(new ContactsEventHandler());// 获取通讯录
        registerHandler(new CustomScanActivity());//自定义扫码枪界面
        registerHandler(new SavePictureHandler());// 保存图片方法
        registerHandler(new DrabelioEkycPlugin());// zeloz人脸识别
        registerHandler(new AppInfoEventHandler());
        registerHandler(new ScreenEventHandler());
        registerHandler(new StorageApiEventHandler());//获取存储空间
        registerHandler(new MPaaSCDP4ReactNative());
        registerHandler(new MPaaSMPLog4ReactNative());// 日志
        registerHandler(new MPaaSPageApi4ReactNative());// 打开原生页面
        registerHandler(new AppPrefEventHandler());//获取操作sharedPreference
        registerHandler(new MPaaSNativeApi4ReactNative());// native
        registerHandler(new ImageCompressEventHandler());// 压缩图片
        registerHandler(new NetWorkEventHandler());// 获取网络状态
        registerHandler(new Geolocation());// 获取地理位置
        registerHandler(new AppVinfoEventHandler());// 获取app版本信息
        registerHandler(new PermissionUtilsPlugin());//权限管理

        registerHandler(new MPaaSRpcApi4ReactNative());
        registerHandler(new TestH5EventHanlder());
        // mpaas plugin库 引用的

        registerHandler(new ImagePickerEventHandler());
        registerHandler(new AppUpdatePlugin());

        registerHandler(new ActivityManagerEventHandler());
        registerHandler(new NotificationPlugin());
        registerHandler(new NoOperationTimePlugin());
        registerHandler(new RNBundleRouter());
    }

    /**
     * A null handler is silently ignored. Any other handler is appended at the end, which gives it
     * the lowest priority among handlers that share an action.
     */
    public static void registerHandler(GooseH5EventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    /**
     * Stays null until the first collectFilterActions call fills it. Later calls reuse this array
     * without looking at the handlers again.
     */
    static String[] filterActions = null;

    /**
     * Each handler must return a non-null array, because Arrays.asList would throw on null.
     * Duplicate actions collapse in the HashSet, so the resulting order follows the set and not
     * registration order.
     */
    public static String[] collectFilterActions() {
        if (filterActions == null) {
            Set<String> set = new HashSet<>();
            for (GooseH5EventHandler handler : handlers) {
                set.addAll(Arrays.asList(handler.getFilterActions()));
            }
            filterActions = new String[set.size()];
            set.toArray(filterActions);
        }
        String filterActions_ = StringsParser.decode(16250) + JSON.toJSONString(filterActions);
        return filterActions;
    }

    /**
     * Nebula plugin instance that hands events to the registered handlers and forwards activity
     * results to pendingResults.
     */
    public static class GooseJSApiProxy extends H5SimplePlugin implements OnH5ActivityResult {
        @Override
        public void onPrepare(H5EventFilter h5EventFilter) {
            super.onPrepare(h5EventFilter);
            // Subscribes this plugin to every action any handler declared, so the container
            // delivers all of them to handleEvent below.
            String[] filterActions = collectFilterActions();
            for (String action : filterActions) {
                h5EventFilter.addAction(action);
            }
        }


        @Override
        public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
            // Each event re-adds this instance to the H5ActivityResultManager, so that an activity
            // a handler starts can deliver its result to onGetResult.
            lastCallTime = System.currentTimeMillis();
            H5ActivityResultManager.getInstance().put(this);
            String action = h5Event.getAction();
            for (GooseH5EventHandler handler : handlers) {
                // Matching uses List.contains, so it is exact and case-sensitive. Returning false
                // when no handler matches tells the container that the event was not handled here.
                if (Arrays.asList(handler.getFilterActions()).contains(action)) {
                    return handler.handleEvent(h5Event, h5BridgeContext);
                }
            }
            return false;
        }

        @Override
        public void onGetResult(int requestCode, int resultCode, Intent data) {
            // A request code with no stored entry is ignored. The key is built as putResult built it.
            AgreeOnH5ActivityResult pendingResult = pendingResults.get(requestCode + StringsParser.decode(16251));
            if (pendingResult == null) {
                return;
            }
            // The entry is delivered first and only then checked. An entry marked finished is
            // removed after this single delivery, while an unfinished one stays and can receive
            // later results with the same code.
            pendingResult.onGetResult(requestCode, resultCode, data);
            if (pendingResult.finished) {
                removeResult(pendingResult);
            }
        }

        @Override
        public void onRelease() {
            // pendingResults is static, so releasing any proxy instance discards pending entries
            // stored on behalf of every instance.
            H5ActivityResultManager.getInstance().remove(this);
            pendingResults.clear();
            super.onRelease();
        }
    }

    /**
     * The key is the request code joined with a fixed suffix string. putResult, onGetResult and
     * removeResult must therefore all build it the same way, or lookups miss.
     */
    public static ConcurrentHashMap<String, AgreeOnH5ActivityResult> pendingResults = new ConcurrentHashMap<>();

    /**
     * requestCode stays -1 until putResult sets it. The finished flag decides whether onGetResult
     * removes the entry after delivering to it.
     */
    public static abstract class AgreeOnH5ActivityResult implements OnH5ActivityResult {
        int requestCode = -1;
        public boolean finished = false;
    }

    /**
     * Cache the AgreeOnH5ActivityResult instance for obtaining the callback result of startActivityforresult.
     * 
     * @param requestCode requestcode
     * @param result      AgreeOnH5ActivityResult instance
     */
    public static void putResult(int requestCode, AgreeOnH5ActivityResult result) {
        // Storing the code lets removeResult rebuild the key later. Putting a second result under
        // the same code replaces the first one.
        result.requestCode = requestCode;
        pendingResults.put(requestCode + StringsParser.decode(16251), result);
    }

    public static void putFinishedResult(int requestCode, AgreeOnH5ActivityResult result) {
        // Marks the entry before storing it, so onGetResult removes it right after its first
        // delivery.
        result.finished = true;
        putResult(requestCode, result);
    }

    public static void removeResult(AgreeOnH5ActivityResult result) {
        // The key is rebuilt from the stored requestCode. An instance that was never put still
        // holds -1, so removal targets the key built from -1. The remaining map size is then
        // logged.
        pendingResults.remove(result.requestCode + StringsParser.decode(16251));
        String size = StringsParser.decode(16253) + pendingResults.size();
        GooseLog.log(StringsParser.decode(16254), size);
    }

    /**
     * React Native module that exposes the same handler list to JavaScript through call and
     * broadcasts native events through sendEvent.
     */
    public static class GooseRNReactModule extends ReactContextBaseJavaModule implements ActivityEventListener {
        public static final String MODULE_NAME = null;

        static {
            // Runs once when the class loads, before getName or call decode any of their strings.
            StringsParser.initStrings(GooseRNReactModule.class, 1242);
        }

        /**
         * One entry is added per module instance and removed when it is invalidated, and sendEvent
         * emits to each of them.
         */
        public static List<ReactApplicationContext> sReactContext = new CopyOnWriteArrayList<>();

        public GooseRNReactModule(ReactApplicationContext reactContext) {
            super(reactContext);
            // Each new module instance records its context, so sendEvent reaches it until
            // invalidate runs.
            sReactContext.add(reactContext);
        }

        @Override
        public void invalidate() {
            // Removes this module's context, so sendEvent stops emitting to a context that has
            // been torn down.
            sReactContext.remove(getReactApplicationContext());
            super.invalidate();
        }

        /**
         * 被调用的函数
         */
        @ReactMethod
        public boolean call(String action, ReadableMap param, Callback callback) {
            // Uses the same first-match scan as GooseJSApiProxy.handleEvent, but calls
            // handleRNEvent instead.
            lastCallTime = System.currentTimeMillis();
            for (GooseH5EventHandler handler : handlers) {
                if (Arrays.asList(handler.getFilterActions()).contains(action)) {
                    return handler.handleRNEvent(action, param, callback);
                }
            }
            // 当前不支持的方法直接回调
            WritableMap result = Arguments.createMap();
            // For an unsupported action, the callback receives a map with the integer 1 under one
            // key and a fixed message under another, and the method returns false. The callback
            // must therefore be non-null on this path.
            result.putInt(StringsParser.decode(30264), 1);
            result.putString(StringsParser.decode(30265), StringsParser.decode(30266));
            callback.invoke(result);
            return false;
        }

        @NonNull
        @NotNull
        @Override
        public String getName() {
            // The name JavaScript uses to look up this module.
            return StringsParser.decode(30267);
        }

        /**
         * A null params value is replaced by an empty map, and the same map is emitted to each
         * recorded context. An exception from one context is caught, so the loop still goes on to
         * the others.
         */
        public static void sendEvent(String eventName, WritableMap params) {
            if (params == null) {
                params = Arguments.createMap();
            }
            for (ReactApplicationContext reactContext : sReactContext) {
                if (reactContext != null) {
                    try {
                        reactContext
                                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                .emit(eventName, params);
                    } catch (Exception e) {
                        String errMsgStr = StringsParser.decode(30263) + e.getMessage();
                    }
                }
            }


        }

        @Override
        public void onNewIntent(Intent intent) {

        }

        /**
         * Does nothing. Activity results for handlers arrive through GooseJSApiProxy.onGetResult
         * and pendingResults instead.
         */
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        }
    }

    /**
     * Creates one GooseRNReactModule per React context. Through its constructor, each creation
     * adds that context to sReactContext.
     */
    public static class GooseRNReactPackage implements ReactPackage {
        // List of native modules to register
        @NonNull
        @NotNull
        @Override
        public List<NativeModule> createNativeModules(@NonNull @NotNull ReactApplicationContext reactContext) {
            List<NativeModule> modules = new ArrayList<>();
            GooseRNReactModule alipayReactModule = new GooseRNReactModule(reactContext);
            modules.add(alipayReactModule);
            return modules;
        }

        // No view managers to register
        @NonNull
        @NotNull
        @Override
        public List<ViewManager> createViewManagers(@NonNull @NotNull ReactApplicationContext reactContext) {
            return Collections.emptyList();
        }

    }

    public static void registerPlugin(String pluginName, String h5PluginCfg) {
        // Registers GooseJSApiProxy under the given name and config with the merged action list.
        // Calling this fills the filterActions cache if it is still empty.
        MPNebula.registerH5Plugin(GooseJSApiProxy.class.getName(),
                pluginName, h5PluginCfg,
                collectFilterActions());
    }
}
