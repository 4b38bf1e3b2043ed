package com.alipay.mobile.nebulacore.wallet;
import android.os.Bundle;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bridge plugin for page logging. It handles four actions: configuration, business reports, page
 * lifecycle events and event parameters. Each one applies only when the event targets an H5Page.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private H5PageData pageData;
    private JSONArray logEntries;
    private AtomicBoolean started = new AtomicBoolean(false);

    private String appId;
    private String appVersion3;
    private String actionName;
    private String bizType;
    private String extraInfo;
    private String currentPage;
    private HashMap<String, Object> valueMap;
    private boolean enabled2 = false;
    private boolean enabled3 = true;

    private Map<String, String> pageParams = new ConcurrentHashMap<String, String>();
    private boolean pageLoaded;
    private int eventCount;

    private boolean enabled = true;

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String renamedKey = new String(renamedKeyChars(125 - 1437444594 ^ 0xdd7949c0)).intern();
        String sharedKey = new String(sharedKeyChars(1917337719 - 792122490 - 41)).intern();
        // Malformed events are left unhandled by returning false, and no reply is sent.
        if (event == null || event.getParam() == null || event.getAction() == null) {
            return false;
        }
        H5Page h5Page = null;
        if (event.getTarget() instanceof H5Page) {
            h5Page = (H5Page) event.getTarget();
        }
        String action = event.getAction();
        JSONObject param = event.getParam();
        // Only page targets carry the page params used below, so other targets are declined.
        if (h5Page == null) {
            return false;
        }
        boolean isConfigAction = new String(configActionChars(364905406 + 1343437948 + 62)).intern().equals(action);
        String beforeToken = new String(beforeTokenChars(-93 - 1195261098 ^ 0xaa96f5d8)).intern();
        String beforeBizType = new String(beforeBizTypeChars(-128 - 1051665111 ^ 0xef3534f2)).intern();
        String beforeVersion = new String(beforeVersionChars(991399085 - 726087406 - 102)).intern();
        String logTag = new String(logTagChars((0x54345561 ^ 0x6fd2c0ce) + 105)).intern();
        if (isConfigAction) {
            JSONObject config = H5Utils.getJSONObject(param, new String(configKeyChars(750575815 + 151164924 - 110)).intern(), null);
            // A missing or empty config leaves the previous appId, version, bizType and other
            // fields unchanged.
            if (config != null && !config.isEmpty()) {
                appId = H5Utils.getString(config, new String(appIdKeyChars(838217949 - 728549566 + 28)).intern());
                appVersion3 = H5Utils.getString(config, new String(appVersionKeyChars(1796981540 - 565688525 - 5)).intern());
                actionName = H5Utils.getString(config, new String(actionNameKeyChars(1778055467 - 754268469 + 42)).intern());
                bizType = H5Utils.getString(config, new String(bizTypeKeyChars((0x7670cc71 ^ 0x778c4aa4) - 123)).intern());
                // The flag defaults to true when the config omits it.
                enabled = H5Utils.getBoolean(config, new String(enabledKeyChars(-10 - 164802276 ^ 0xf804d8cc)).intern(), true);
                extraInfo = H5Utils.getString(config, new String(extraInfoKeyChars(85 - 1945946538 ^ 0xac017db6)).intern());
                String configLogPrefix = new String(configLogPrefixChars(371195358 - 263561277 - 83)).intern();
                H5Log.d(logTag, new StringBuilder(configLogPrefix).append(appId).append(beforeVersion).append(appVersion3)
                        .append(beforeBizType).append(bizType).append(beforeToken).append(pageData.getPageToken())
                        .append(new String(beforeEnabledChars((0x5f064c75 ^ 0x5e8d2a4d) - 104)).intern()).append(enabled)
                        .append(new String(beforeExtraInfoChars((0x61c69f24 ^ 0x39e9acee) - 23)).intern()).append(extraInfo)
                        .append(new String(beforeActionNameChars(-27 - 240222206 ^ 0x9e49ed87)).intern()).append(actionName)
                        .toString());
                // The start log runs after the fields are updated, so it reports the new
                // configuration.
                logPageStart(event);
            }
            if (!isConfigMismatch()) {
                clearPageCache();
            }
            // Page params are merged whether or not a config was present. Existing keys are
            // overwritten.
            JSONObject pageParam = H5Utils.getJSONObject(param, new String(pageParamsKeyChars((0x5657be72 ^ 0x4d657bc8) + 16)).intern(), null);
            if (pageParam != null && !pageParam.isEmpty()) {
                Iterator<String> iterator = pageParam.keySet().iterator();
                while (iterator.hasNext()) {
                    // Each entry has its own try, so one bad key does not stop the rest from being
                    // copied.
                    try {
                        String s = iterator.next();
                        // Only string values are kept. Numbers, booleans and nested objects are
                        // skipped silently.
                        if (pageParam.get(s) instanceof String) {
                            String ss = pageParam.get(s).toString();
                            pageParams.put(s, ss);
                        }
                    } catch (Throwable e) {
                        H5Log.e(logTag, e);
                    }
                }
            }
            // The config action always succeeds, even if nothing was applied.
            context.sendSuccess();
            return true;
        }
        String BIZ_REPORT_ACTION = new String(bizReportActionChars(1813856706 - 1742706033 - 104)).intern();
        if (BIZ_REPORT_ACTION.equals(action)) {
            String behavior = H5Utils.getString(param, new String(behaviorKeyChars(718113300 - -1045867944 + 9)).intern());
            String model = H5Utils.getString(param, new String(modelKeyChars((0x439177b5 ^ 0x7e4b3529) - 2)).intern());
            String info = H5Utils.getString(param, new String(infoKeyChars(-4 - 542402244 ^ 0xa63071b3)).intern());
            // All three fields are required. The call still returns true, because the error has
            // been reported to the caller.
            if (TextUtils.isEmpty(behavior) || TextUtils.isEmpty(model) || TextUtils.isEmpty(info)) {
                context.sendError(event, H5Event.Error.INVALID_PARAM);
            } else {
                try {
                    Map<String, String> args = new HashMap<String, String>();
                    JSONObject jsonArgs = H5Utils.getJSONObject(param, new String(argsKeyChars(1 - 184391227 ^ 0x8a63f568)).intern(), null);
                    if (jsonArgs != null && !jsonArgs.isEmpty()) {
                        // Values are stored through toString, so nested JSON becomes its text
                        // form.
                        for (String k : jsonArgs.keySet()) {
                            args.put(k, jsonArgs.get(k).toString());
                        }
                    }
                    // Caller-supplied args take precedence. The page's launch param fills the key
                    // only when it is absent.
                    if (!args.containsKey(sharedKey)) {
                        args.put(sharedKey, H5Utils.getString(h5Page.getParams(), sharedKey));
                    }
                    // This value comes from the page params under a different key than the one it
                    // is reported under.
                    if (!args.containsKey(renamedKey)) {
                        Bundle params = h5Page.getParams();
                        args.put(renamedKey, H5Utils.getString(params, new String(sourceParamKeyChars((0x183c3117 ^ 0xb2239f4) + 88)).intern()));
                    }
                    H5Logger.mtBizReport(behavior, model, info, args);
                    context.sendSuccess();
                } catch (Exception e) {
                    H5Log.e(logTag, e);
                }
            }
            return true;
        }
        String PAGE_EVENT = new String(pageEventActionChars(660006162 + 115175075 + 110)).intern();
        if (PAGE_EVENT.equals(action)) {
            JSONObject nebulaEvent = event.getParam();
            String actionType = H5Utils.getString(nebulaEvent, new String(actionTypeKeyChars(55871843 + 1831513340 - 78)).intern());
            String RESTART_TYPE = new String(restartTypeChars(1957205777 - 1070149128 + 4)).intern();
            if (TextUtils.equals(RESTART_TYPE, actionType)) {
                String restartLogPrefix = new String(restartLogPrefixChars(1316088913 - 859823625 - 84)).intern();
                H5Log.d(logTag, new StringBuilder(restartLogPrefix).append(appId).append(beforeVersion).append(appVersion3)
                        .append(beforeBizType).append(bizType).append(beforeToken).append(pageData.getPageToken()).toString());
                // The end comes before the start so the previous page session is closed before a
                // new one opens.
                logPageEnd(event);
                logPageStart(event);
            }else{
                String END_TYPE = new String(endTypeChars(25384712 + 1747174705 - 38)).intern();
                if (TextUtils.equals(END_TYPE, actionType)) {
                    H5Log.d(logTag, new String(endLogMessageChars(1546628221 - 996147841 - 75)).intern());
                    logPageEnd(event);
                }
            }
            context.sendSuccess();
            return true;
        }
        String EVENT_PARAMS_ACTION = new String(eventParamsActionChars(393434236 - -286786537 + 22)).intern();
        if (EVENT_PARAMS_ACTION.equals(action)) {
            logEventParams(param);
            return true;
        }
        // Unrecognized actions are declined so other handlers can take them.
        return false;
    }
}
