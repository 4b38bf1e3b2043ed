/*
 * Serves a fixed set of bridge actions from H5 pages and React Native screens that reach outside
 * the app: opening URLs and deep links, opening store pages, checking which packages are
 * installed, launching another app with link fallbacks, and asking for a rating. Both entry points
 * feed handleAction, which matches the action against NativeBridge strings and answers through
 * PublicCallBackUtils on whichever of the callback or bridge context is given. The rating path
 * either runs a ReviewManager flow or starts an activity for result. In the second case it stores
 * the callers in fields until onGetResult, keyed on request code 1001, answers and clears them.
 */
package com.bea.plugin.sysapi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.App2AppUtils;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * 跳转手机上的其他app应用。
 */
public class App2AppEventHandler extends GooseJSApiProxyBuilder.AgreeOnH5ActivityResult implements GooseH5EventHandler {
    /**
     * Holds the React Native caller waiting for the activity result started under request code
     * 1001. It is set just before startActivityForResult and cleared by onGetResult after
     * answering. Only one caller can be pending, so a second rating request made before the result
     * arrives overwrites it.
     */
    private Callback callbackForResult;
    /**
     * H5 counterpart of callbackForResult with the same lifetime. handleEvent leaves the callback
     * null and handleRNEvent leaves this context null, so only one of the two carries a caller.
     */
    private H5BridgeContext h5Context;
    /**
     * Replaced on each rating request on the UI thread. handleReviewFlow later launches the flow
     * with whatever manager was last stored here.
     */
    ReviewManager reviewManager = null;

    @Override
    public String[] getFilterActions() {
        // These are the action names this handler registers for. handleAction compares against
        // strings fetched under other ids and returns false for anything it does not match.
        String[] actions = {
                NativeBridge.getString(13675),
                NativeBridge.getString(13676),
                NativeBridge.getString(13677),
                NativeBridge.getString(13678),
                NativeBridge.getString(13679),
                NativeBridge.getString(13680),
                NativeBridge.getString(13681),

        };

        return actions;
    }

    public String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // Falls back to the NativeBridge string 13682 when the manufacturer is null or empty, so
        // isDomesticVendorDevice can call contains on the result without a null check.
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        }
        return NativeBridge.getString(13682);
    }

    @Override
    public boolean handleEvent(H5Event event, final H5BridgeContext context) {
        // On the H5 path the event's JSON params and bridge context are passed on, with the React
        // Native map and callback left null.
        JSONObject param = event.getParam();
        String action = event.getAction();
        return handleAction(action, null, null, param, context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap mParam, Callback callback) {
        // Mirror of handleEvent, with the H5 JSON and context left null; each ParamsHelper call in
        // handleAction receives both parameter sources.
        return handleAction(action, mParam, callback, null, null);
    }

    /**
     * Returns true once a branch has handled the action, even when the answer sent is an error,
     * and false only when no branch matches.
     */
    private boolean handleAction(String action, final ReadableMap params, Callback callback, JSONObject paramsForH5, final H5BridgeContext context) {
        if (NativeBridge.getString(13636).equals(action)) {
            // The channel value goes into the parameter map even when it is absent, as a null
            // under its key. An empty URL is rejected with code -3 before anything is opened.
            String url = ParamsHelper.getString(NativeBridge.getString(13637), params, paramsForH5, null);
            String channelKey = NativeBridge.getString(13638);
            String channel = ParamsHelper.getString(channelKey, params, paramsForH5, null);
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put(channelKey, channel);
            if (TextUtils.isEmpty(url)) {
                PublicCallBackUtils.sendErrorCode(callback, context, -3);
                return true;
            }
            // Only RuntimeException is caught here, and it is reported as -1 with the exception
            // message.
            try {
                App2AppUtils.openUrl(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get(), url, parameters);
                PublicCallBackUtils.sendSuccess(callback, context);
            } catch (RuntimeException e) {
                PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
            }
        } else if (NativeBridge.getString(13639).equals(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // When no package is passed, the NativeBridge default 13641 is used. Success is
            // reported once openAppByScheme returns, without checking whether a store page was
            // shown.
            String appleStoreUrl = ParamsHelper.getString(NativeBridge.getString(13640), params, paramsForH5, NativeBridge.getString(13641));
            openAppByScheme(activity, appleStoreUrl);
            PublicCallBackUtils.sendSuccess(callback, context);
      } else if (NativeBridge.getString(13642).equals(action)) {
            // Uses the application context for the lookup. The flag is written to both the React
            // Native map and the JSON. A missing package goes through sendErrorWithData, so the
            // caller still receives the false flag.
            Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            String packageName = ParamsHelper.getString(NativeBridge.getString(13643), params, paramsForH5, null);
            if (TextUtils.isEmpty(packageName)) {
                PublicCallBackUtils.sendErrorMessage(callback, context, -3, NativeBridge.getString(13644));
                return true;
            }
            WritableMap writableMap = Arguments.createMap();
            JSONObject data = new JSONObject();
            boolean hasInstalled = isPackageInstalled(applicationContext, packageName);
            String installedKey = NativeBridge.getString(13645);
            if (hasInstalled) {
                writableMap.putBoolean(installedKey, true);
                data.put(installedKey, true);
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, data);
            } else {
                writableMap.putBoolean(installedKey, false);
                data.put(installedKey, false);
                PublicCallBackUtils.sendErrorWithData(callback, writableMap, context, data);
            }
        } else if (NativeBridge.getString(13646).equals(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // Success is reported as soon as openAppMarket returns; that method ignores whether
            // the store package was present.
            openAppMarket(activity);
            PublicCallBackUtils.sendSuccess(callback, context);
        } else if (NativeBridge.getString(13647).equals(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // Codes 1 to 4 each mark one probed package, and an empty list is answered as error
            // -1. Otherwise only the payload for the active channel is built (the map for a
            // callback, the JSON for a context), and the other one stays null.
            List<Integer> list = getInstalledAppCodes(activity);
            if (list.size() > 0) {
                WritableMap writableMap = null;
                JSONObject data = null;
                String key = NativeBridge.getString(13648);
                if (callback != null) {
                    writableMap = Arguments.createMap();
                    WritableArray writableArray = Arguments.createArray();
                    for (Integer i : list) {
                        writableArray.pushInt(i);
                    }
                    writableMap.putArray(key, writableArray);
                } else if (context != null) {
                    data = new JSONObject();
                    com.alibaba.fastjson.JSONArray array = new com.alibaba.fastjson.JSONArray();
                    for (Integer i : list) {
                        array.add(i);
                    }
                    data.put(key, array);
                }
                PublicCallBackUtils.sendSuccessResult(callback, writableMap, context, data);
            } else {
                PublicCallBackUtils.sendErrorMessage(callback, context, -1, NativeBridge.getString(13649));
            }
        } else if (NativeBridge.getString(13650).equals(action)) {
            // Runs on the UI thread of the top activity. If the package under 28516 is installed,
            // a ReviewManager is used. Otherwise, devices matching isDomesticVendorDevice start an
            // activity for result, and every other device gets a -1 error.
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPackageInstalled(activity, NativeBridge.getString(28516))) {
                        String address = LauncherApplicationAgent.getInstance().getApplicationContext().getPackageName();
                         // A real manager from ReviewManagerFactory is created only when this
                         // app's package name equals the NativeBridge string 28517, ignoring case.
                         // Any other package gets FakeReviewManager, which does not show a real
                         // review dialog.
                         if(NativeBridge.getString(28517).equalsIgnoreCase(address)){
                             reviewManager = ReviewManagerFactory.create(activity);
                         }else {
                             reviewManager = new FakeReviewManager(activity);
                         }
                        // The rating takes two asynchronous steps: requestReviewFlow yields a
                        // ReviewInfo, and handleReviewFlow then launches the flow with it.
                        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                        request.addOnCompleteListener(task ->
                                handleReviewFlow(activity, callback, context, task)
                        );
                    } else {
                        if (isDomesticVendorDevice()) {
                            // putFinishedResult receives 1001 and this handler, and the same code
                            // is passed to startActivityForResult and checked in onGetResult. The
                            // callers are stored first so they are in place when the result
                            // arrives.
                            GooseJSApiProxyBuilder.putFinishedResult(1001, App2AppEventHandler.this);
                            callbackForResult = callback;
                            h5Context = context;
                            Intent androidIntent = new Intent(NativeBridge.getString(28518));
                            androidIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            androidIntent.setPackage(NativeBridge.getString(28519));
                            activity.startActivityForResult(androidIntent, 1001);
                        } else {
                            PublicCallBackUtils.sendErrorMessage(callback, context, -1, NativeBridge.getString(28520));
                        }
                    }
                }

                // A failed request step is reported with message 28515 and a failed launch step
                // with 28514, both as -1. Success is sent only after the launch task completes
                // successfully.
                private void handleReviewFlow(Activity activity, Callback callback, H5BridgeContext context, Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        // 加载成功后启动评价流程
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                        flow.addOnCompleteListener(flowTask -> {
                            if (flowTask.isSuccessful()) {
                                PublicCallBackUtils.sendSuccess(callback, context);
                            } else {
                                PublicCallBackUtils.sendErrorMessage(callback, context,
                                        -1,NativeBridge.getString(28514));
                            }
                        });
                    } else {
                        PublicCallBackUtils.sendErrorMessage(callback, context,
                                -1,NativeBridge.getString(28515));
                    }
                }
            });

        } else if (NativeBridge.getString(13651).equals(action)) {
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            // Reads the target, a launch flag that defaults to false, and two optional links; an
            // empty target fails with -3. With the flag set, the target is treated as a package
            // name for launchApp; otherwise it is a URL that openUrlWithParams extends with the
            // params map.
            String url = ParamsHelper.getString(NativeBridge.getString(13637), params, paramsForH5, null);
            boolean isLaunch = ParamsHelper.getBoolean(NativeBridge.getString(13652), params, paramsForH5, false);
            String downloadUrl = ParamsHelper.getString(NativeBridge.getString(13653), params, paramsForH5, null);
            String appUrl = ParamsHelper.getString(NativeBridge.getString(13654), params, paramsForH5, null);
            Map<String, Object> pamas = ParamsHelper.getMap(NativeBridge.getString(13655), params, paramsForH5);
            if (TextUtils.isEmpty(url)) {
                PublicCallBackUtils.sendErrorCode(callback, context, -3);
                return true;
            }
            if (isLaunch) {
                // Argument order matters here: downloadUrl lands in launchApp's appUrl and appUrl
                // in its fallbackUrl. openUriWithFallback then receives them so that the value
                // read under 13653 is tried first and the 13654 value second.
                launchApp(activity, url, downloadUrl, appUrl, callback, context);
            } else {
                // Uses the same mapping as launchApp: if the built deep link fails to open, the
                // 13653 value is tried first and the 13654 value second.
                openUrlWithParams(activity, url, pamas, downloadUrl, appUrl, callback, context);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 拼接url的参数
     *
     * @param url
     * @param params
     * @return
     */
    private String appendParams(String url, Map<String, Object> params) {
        // Returns the URL untouched for a null or empty map. Otherwise it appends 13633 once, then
        // for each entry, in the map's iteration order, the key, 13635, the value and 13634.
        // Finally it deletes the single character where the last 13634 occurrence starts. With
        // entries a→1 and b→2 the result is url, 13633, a, 13635, 1, 13634, b, 13635, 2. Values
        // are joined by string concatenation, so a null value becomes the text null.
        StringBuffer buffer = new StringBuffer(url);
        if (params != null && !params.isEmpty()) {
            buffer.append(NativeBridge.getString(13633));
            for (String key : params.keySet()) {
                buffer.append(key + NativeBridge.getString(13635) + params.get(key) + NativeBridge.getString(13634));
            }
            buffer.deleteCharAt(buffer.lastIndexOf(NativeBridge.getString(13634)));
            return buffer.toString();
        }
        return url;
    }

    /**
     * 先用 appUrl 打开，失败后再用 fallbackUrl 打开
     *
     * @param activity
     * @param appUrl
     * @param callback
     * @param context
     */
    private void openUriWithFallback(final Activity activity, String fallbackUrl, String appUrl, final Callback callback, final H5BridgeContext context) {
        String action = NativeBridge.getString(13656);
        // Starts an intent with the 13656 action for appUrl, and sends success as soon as
        // startActivity returns without throwing.
        try {
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(appUrl));
            activity.startActivity(intent);
            PublicCallBackUtils.sendSuccess(callback, context);
        } catch (Exception e) {
            // A non-empty fallbackUrl is tried the same way after any exception from the first
            // attempt. With no fallback, the caller gets -1 with the first exception's message.
            if(!TextUtils.isEmpty(fallbackUrl)) {
                try {
                    Intent intent = new Intent(action);
                    intent.setData(Uri.parse(fallbackUrl));
                    activity.startActivity(intent);
                    PublicCallBackUtils.sendSuccess(callback, context);
                } catch (Exception ex) {
                    final Exception finalEx = ex;
                    // When both attempts fail, the error carries the second exception's message.
                    // It is sent together with a short Toast on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PublicCallBackUtils.sendErrorMessage(callback, context, -1, finalEx.getMessage());
                            Toast.makeText(activity, NativeBridge.getString(28851), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }else {
                PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
            }
        }
    }

    /**
     * 获取手机上已安装的app列表
     *
     * @param context
     */
    private List<Integer> getInstalledAppCodes(Context context) {
        // Probes four NativeBridge packages in a fixed order and adds code 1, 2, 3 or 4 for each
        // one found, so the list is ascending. If only the second and fourth are installed, the
        // result is [2, 4].
        List<Integer> list = new ArrayList<Integer>();
        if (isPackageInstalled(context, NativeBridge.getString(13657))) {
            list.add(1);
        }

        if (isPackageInstalled(context, NativeBridge.getString(13658))) {
            list.add(2);
        }

        if (isPackageInstalled(context, NativeBridge.getString(13659))) {
            list.add(3);
        }

        if (isPackageInstalled(context, NativeBridge.getString(13660))) {
            list.add(4);
        }

        return list;
    }

    private void openAppMarket(Activity activity) {
        // Passes the fixed string 13661 as the package and ignores the boolean result, so nothing
        // opens when the store package under 13668 is not installed.
        String targetPkg = NativeBridge.getString(13661);
        openMarketPage(activity, targetPkg);
    }

    /**
     * 用本机的应用商店打开指定包名的应用
     *
     * @param activity
     */
    private void openAppByScheme(Activity activity, String pkg) {
        // The pkg argument only matters to openMarketPage. When the store package is missing, the
        // fallback URL is built from the fixed strings 13664 and 13663 and opened in a new task.
        if (!openMarketPage(activity, pkg)) {
            Intent intent = new Intent(NativeBridge.getString(13662));
            String url = String.format(NativeBridge.getString(13664), NativeBridge.getString(13663));
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 判断扫描当前手机是否安装某个插件
     *
     * @param context
     * @param packageName 包名
     * @return
     */
    private boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // Flags 0 means no extra package details are needed. A thrown NameNotFoundException
            // and a null result both map to false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 启动指定包名的应用，未安装或启动失败时改用链接打开
     *
     * @param activity
     */
    private void launchApp(Activity activity, String packageName, String appUrl, String fallbackUrl,
                           Callback callback, H5BridgeContext context) {
        // If the package is not installed, or its launch intent cannot be started, the call falls
        // back to openUriWithFallback when at least one link is present. With both links empty the
        // error is -1, carrying message 13665 for a missing package and the exception message for
        // a failed start.
        if (!isPackageInstalled(activity, packageName)) {
            if(TextUtils.isEmpty(fallbackUrl) && TextUtils.isEmpty(appUrl)) {
                PublicCallBackUtils.sendErrorMessage(callback, context,
                        -1, NativeBridge.getString(13665));
            }else {
                openUriWithFallback(activity, fallbackUrl, appUrl, callback, context);

            }

        } else {
            try {
                PackageManager packageManager = activity.getPackageManager();
                // Any exception from getting or starting the launch intent lands in the catch
                // below, not only a missing activity.
                Intent launchAppIntent = packageManager.getLaunchIntentForPackage(packageName);
                activity.startActivity(launchAppIntent);
                PublicCallBackUtils.sendSuccess(callback, context);
            } catch (Exception e) {
                if(TextUtils.isEmpty(fallbackUrl) && TextUtils.isEmpty(appUrl)) {
                    PublicCallBackUtils.sendErrorMessage(callback, context, -1, e.getMessage());
                }else {
                    openUriWithFallback(activity, fallbackUrl, appUrl, callback, context);
                }
            }
        }
    }

    /**
     * 拼接参数后通过链接打开应用
     *
     * @param activity
     * @param url
     * @param params
     * @param callback
     */
    private void openUrlWithParams(Activity activity, String url, Map<String, Object> params, String appUrl, String fallbackUrl,
                                   final Callback callback, final H5BridgeContext context) {
        // Builds the deep link with appendParams and opens it with the 13666 action. On any
        // exception it goes to openUriWithFallback when either link is non-empty, and otherwise
        // sends -1 with message 13667.
        String deepLink = appendParams(url, params);
        try {

            Intent intent = new Intent(NativeBridge.getString(13666));
            intent.setData(Uri.parse(deepLink));
            activity.startActivity(intent);
            PublicCallBackUtils.sendSuccess(callback, context);
        } catch (Exception e) {
            if(TextUtils.isEmpty(fallbackUrl) && TextUtils.isEmpty(appUrl)){
                PublicCallBackUtils.sendErrorMessage(callback, context, -1, NativeBridge.getString(13667));
            }else {
                openUriWithFallback(activity, fallbackUrl, appUrl, callback, context);
            }
        }
    }

    /**
     * 商店应用已安装时跳转到对应页面，否则返回 false
     *
     * @param imAppPackageName 传入需要打开的应用包名
     */
    private boolean openMarketPage(Activity activity, String imAppPackageName) {
        // Returns false without starting anything when the package under 13668 is not installed.
        // Otherwise the argument only chooses between two fixed targets: 13670 when it equals
        // 13669, and 13671 for any other value. The chosen target is formatted with 13672 into the
        // URL pattern 13673 and opened with the 13674 action.
        if (!isPackageInstalled(activity, NativeBridge.getString(13668))) {
            return false;
        }
        String marketPkg = imAppPackageName.equals(NativeBridge.getString(13669)) ? NativeBridge.getString(13670) : NativeBridge.getString(13671);
        String url = String.format(NativeBridge.getString(13673), NativeBridge.getString(13672), marketPkg);
        Intent intent = new Intent(NativeBridge.getString(13674));
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
        return true;
    }

    public boolean isDomesticVendorDevice() {
        String manufacturer = getManufacturer();
        // True when the lowercased manufacturer contains either NativeBridge string 13683 or
        // 13684. An unknown manufacturer is tested as the fallback 13682 from getManufacturer.
        return manufacturer.contains(NativeBridge.getString(13683)) || manufacturer.contains(NativeBridge.getString(13684));
    }


    @Override
    public void onGetResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001, used by the rating branch, is handled. For any other code the
        // stored callers stay as they are.
        if (requestCode == 1001) {
            String errorMsg = NativeBridge.getString(13685);
            // Result codes 101 and 104 to 108 select specific messages, and any other code keeps
            // the default 13685. The code itself is appended to the message, so 105 yields the
            // text of 13689 followed by 105.
            switch (resultCode) {
                case 101:
                    errorMsg = NativeBridge.getString(13691);
                    break;
                case 104:
                    errorMsg = NativeBridge.getString(13690);
                    break;
                case 105:
                    errorMsg = NativeBridge.getString(13689);
                    break;
                case 106:
                    errorMsg = NativeBridge.getString(13688);
                    break;
                case 107:
                    errorMsg = NativeBridge.getString(13687);
                    break;
                case 108:
                    errorMsg = NativeBridge.getString(13686);
                    break;
            }
            // Codes 102 and 103 count as success. Both branches clear the stored callers, so a
            // later result cannot answer the same caller twice.
            if (resultCode == 102 || resultCode == 103) {
                PublicCallBackUtils.sendSuccess(callbackForResult, h5Context);
                callbackForResult = null;
                h5Context = null;
            } else {
                PublicCallBackUtils.sendErrorMessage(callbackForResult, h5Context, -1, errorMsg
                        + resultCode);
                callbackForResult = null;
                h5Context = null;
            }
        }
    }
}
