/*
 * Exposes advertisement-space operations to H5 pages as JS bridge actions. handleEvent matches the
 * action against six values and sends five groups of them to private handlers. Each handler reads
 * its fields from the event's JSON parameters and validates them. It then either calls the
 * advertisement service from MCdpApi with a callback that answers through the H5BridgeContext, or
 * queues work on AdExecutorService. Only getSpaceInfo and batchGetSpaceInfo send a success result.
 * Every handler returns true, so a matched action counts as consumed even when nothing is sent
 * back.
 */
package com.mpaas.cdp.trigger;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.impl.AdSpaceBehaviorManager;
import com.mpaas.cdp.impl.CdpAdvertisementServiceImpl;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class AdH5Plugin implements H5Plugin {

    /**
     * 查询单个space信息
     */
    private boolean getSpaceInfo(H5Event event, final H5BridgeContext context) {
        // The parameter field names are resolved on each call, not held in fields.
        String refreshFieldKey = NativeBridge.a(41794);
        String bizParamFieldKey = NativeBridge.a(41795);
        String keepCallbackFieldKey = NativeBridge.a(41797);
        final JSONObject param = event.getParam();
        String spaceCode = param.getString(NativeBridge.a(41796));
        //校验
        if (StringUtils.isEmpty(spaceCode)) {
            // The page receives INVALID_PARAM. Returning true still marks the event as handled, so
            // no other plugin gets it.
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return true;
        }

        //是否强制刷新，默认false
        boolean refresh = false;
        // getBoolean returns a Boolean. A key that is present with a null or unconvertible value
        // throws while unboxing or converting, and the empty catch leaves refresh at false.
        try {
            if (param.containsKey(refreshFieldKey)) {
                refresh = param.getBoolean(refreshFieldKey);
            }
        } catch (Exception e) {
        }

        //是否保持回调，默认false
        final boolean keepCallback = param.getBooleanValue(keepCallbackFieldKey);

        //业务参数
        Map<String, String> bizParams = null;
        // bizParams stays null when the field is absent or is not a JSON object. Each value is
        // flattened with String.valueOf, so {"a":1,"b":null} becomes {"a":"1","b":"null"}.
        try {
            JSONObject bizParamJson = param.getJSONObject(bizParamFieldKey);
            if (bizParamJson != null && bizParamJson.entrySet() != null) {
                bizParams = new HashMap<String, String>();
                for (Map.Entry<String, Object> entry : bizParamJson.entrySet()) {
                    if (entry != null && entry.getKey() != null) {
                        bizParams.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        } catch (Exception e) {
        }
        AdLog.d(NativeBridge.a(41798) + bizParams);

        //getSpaceInfoByCode
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        // Without the service no bridge result or error is sent, so the page's callback is not
        // invoked for this call.
        if (cdpAdvertisementService == null) {
            AdLog.w(NativeBridge.a(41799));
            return true;
        }
        // The callback runs whenever the service finishes, after this method has already returned
        // true. keepCallback picks the kept-callback variant so the JS callback stays registered
        // for further results.
        cdpAdvertisementService.getSpaceInfoByCode(spaceCode, bizParams, refresh, new CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack() {
            @Override
            public void onSuccess(SpaceInfo spaceInfo) {
                if (!keepCallback) {
                    // JSON.toJSON turns the SpaceInfo bean into a JSONObject, which the bridge
                    // context expects.
                    context.sendBridgeResult((JSONObject) JSON.toJSON(spaceInfo));
                } else {
                    context.sendBridgeResultWithCallbackKept((JSONObject) JSON.toJSON(spaceInfo));
                }
            }

            @Override
            public void onFail() {
                if (!keepCallback) {
                    // Failure is reported as a null result, not through sendError, so the page
                    // sees an empty answer either way.
                    context.sendBridgeResult(null);
                } else {
                    context.sendBridgeResultWithCallbackKept(null);
                }
            }
        });

        return true;
    }

    /**
     * 查询多个space信息
     */
    private boolean batchGetSpaceInfo(H5Event event, final H5BridgeContext context) {
        String refreshFieldKey = NativeBridge.a(41800);
        String spaceCodesFieldKey = NativeBridge.a(41801);
        String bizParamFieldKey = NativeBridge.a(41802);
        String keepCallbackFieldKey = NativeBridge.a(41803);

        final JSONObject param = event.getParam();
        //校验
        final List<String> spaceCodes;
        try {
            // The space codes arrive as a JSON array string. A parse exception returns without
            // sending anything. A missing key gives a null string, so parseArray yields null and
            // the page gets INVALID_PARAM below.
            spaceCodes = JSON.parseArray(param.getString(spaceCodesFieldKey), String.class);
        } catch (Exception e) {
            return true;
        }
        if (spaceCodes == null || spaceCodes.size() == 0) {
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return true;
        }

        //是否强制刷新，默认false
        boolean refresh = false;
        try {
            if (param.containsKey(refreshFieldKey)) {
                refresh = param.getBoolean(refreshFieldKey);
            }
        } catch (Exception e) {
        }

        //是否保持回调，默认false
        final boolean keepCallback = param.getBooleanValue(keepCallbackFieldKey);

        //业务参数
        Map<String, String> bizParams = null;
        try {
            JSONObject bizParamJson = param.getJSONObject(bizParamFieldKey);
            if (bizParamJson != null && bizParamJson.entrySet() != null) {
                bizParams = new HashMap<String, String>();
                for (Map.Entry<String, Object> entry : bizParamJson.entrySet()) {
                    if (entry != null && entry.getKey() != null) {
                        bizParams.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
        } catch (Exception e) {
        }
        // The raw space-code string is logged as received, not the parsed list.
        AdLog.d(NativeBridge.a(41804) + param.getString(spaceCodesFieldKey) + NativeBridge.a(41805) + bizParams);

        //batchGetSpaceInfoByCode
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        if (cdpAdvertisementService == null) {
            AdLog.w(NativeBridge.a(41806));
            return true;
        }
        cdpAdvertisementService.batchGetSpaceInfoByCode(spaceCodes, bizParams, refresh, new CdpAdvertisementService.IAdGetSpaceInfoCallBack() {
            @Override
            public void onSuccess(List<SpaceInfo> spaceInfoList) {
                // The reply maps each spaceCode to its SpaceInfo, skipping null entries. For
                // results A and B it is {"A":infoA,"B":infoB}. A repeated spaceCode keeps the last
                // entry, and a null or empty list sends {}.
                JSONObject jsonObject = new JSONObject();
                if (spaceInfoList != null) {
                    for (SpaceInfo spaceInfo : spaceInfoList) {
                        if (spaceInfo != null) {
                            jsonObject.put(spaceInfo.spaceCode, spaceInfo);
                        }
                    }
                }
                if (!keepCallback) {
                    context.sendBridgeResult(jsonObject);
                } else {
                    context.sendBridgeResultWithCallbackKept(jsonObject);
                }
            }

            @Override
            public void onFail(List<String> spaceCodes) {
                if (!keepCallback) {
                    context.sendBridgeResult(null);
                } else {
                    context.sendBridgeResultWithCallbackKept(null);
                }
            }
        });

        return true;
    }

    /**
     * 校验参数
     */
    private static boolean checkSpaceParams(H5Event event, H5BridgeContext context) {
        JSONObject param = event.getParam();
        // The space code comes from a nested SpaceInfo object when one is present, otherwise from
        // a top-level string. The space code, bizId and type must all be non-empty.
        SpaceInfo spaceInfo = param.getObject(NativeBridge.a(41807), SpaceInfo.class);
        String spaceCode = null;
        if (spaceInfo != null) {
            spaceCode = spaceInfo.spaceCode;
        } else {
            spaceCode = param.getString(NativeBridge.a(41808));
        }

        String bizId = param.getString(NativeBridge.a(41809));
        String type = param.getString(NativeBridge.a(41810));

        //校验
        if (StringUtils.isEmpty(spaceCode) || StringUtils.isEmpty(bizId) || StringUtils.isEmpty(type)) {
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return true;
        }

        //checkSpaceParams
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        // Only a missing service is logged. The service is not called and no success result is
        // sent; the method returns true in every case.
        if (cdpAdvertisementService == null) {
            AdLog.w(NativeBridge.a(41811));
        }
        return true;
    }

    /**
     * 刷新广告
     */
    private boolean updateAdvertisement(H5Event event, final H5BridgeContext context) {
        final JSONObject param = event.getParam();
        final String spaceCode = param.getString(NativeBridge.a(41812));
        if (StringUtils.isEmpty(spaceCode)) {
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return true;
        }

        // The update runs on a background task, so the event is reported handled before it starts,
        // and no result is sent to the page.
        AdExecutorService.getInstance().executeConcurrentTask(new Runnable() {
            @Override
            public void run() {
                AdLog.d(NativeBridge.a(22831) + spaceCode);
                //updateAdvertisement
                CdpAdvertisementService service = MCdpApi.API.api().getCdpAdvertisementService();
                if (service == null) {
                    return;
                }
                ((CdpAdvertisementServiceImpl) service).updateAdvertisementBySpaceCode(spaceCode);
            }
        });

        return true;
    }

    private boolean removeAdView(H5Event event, final H5BridgeContext context) {
        // The service is checked before any parameters are read, so a missing service also
        // suppresses the INVALID_PARAM error.
        final CdpAdvertisementService service = MCdpApi.API.api().getCdpAdvertisementService();
        if (service == null) {
            AdLog.w(NativeBridge.a(41813));
            return true;
        }
        JSONObject param = event.getParam();
        final String spaceCode = param.getString(NativeBridge.a(41814));
        final String refId = param.getString(NativeBridge.a(41815));
        View contentView = null;
        try {
            // The event target is expected to be an H5Page. Any other target throws here, the
            // exception is logged, and contentView stays null, which leads to the space-code path.
            contentView = ((H5Page) event.getTarget()).getContentView();
        } catch (Exception e) {
            AdLog.e(NativeBridge.a(41816), e);
        }
        // When the page's content view is available, removal by view and the behaviour feedback
        // run on the calling thread. spaceCode is not validated on this path and may be null.
        if (contentView != null) {
            AdLog.d(NativeBridge.a(41817) + spaceCode + NativeBridge.a(41818) + refId);
            ((CdpAdvertisementServiceImpl) service).removeAdviewByView(contentView);
            AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.a(41819), spaceCode, refId);
            return true;
        }
        // spaceCode is required only when no content view could be obtained.
        if (StringUtils.isEmpty(spaceCode)) {
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return true;
        }
        // The fallback removal by space code and its feedback run on a background task. refId may
        // be null.
        AdExecutorService.getInstance().executeConcurrentTask(new Runnable() {
            @Override
            public void run() {
                AdLog.d(NativeBridge.a(22833) + spaceCode + NativeBridge.a(22834) + refId);
                ((CdpAdvertisementServiceImpl) service).removeAdviewBySpaceCode(spaceCode);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.a(22835), spaceCode, refId);
            }
        });
        return true;
    }

    @Override
    public void onPrepare(H5EventFilter h5EventFilter) {
        // These are the six action values that handleEvent dispatches on; the container routes
        // only registered actions here.
        h5EventFilter.addAction(NativeBridge.a(41827));
        h5EventFilter.addAction(NativeBridge.a(41828));
        h5EventFilter.addAction(NativeBridge.a(41829));
        h5EventFilter.addAction(NativeBridge.a(41830));
        h5EventFilter.addAction(NativeBridge.a(41831));
        h5EventFilter.addAction(NativeBridge.a(41832));
    }

    @Override
    public void onInitialize(H5CoreNode h5CoreNode) {
        // no op
    }

    @Override
    public void onRelease() {
        // no op
    }

    @Override
    public boolean interceptEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // Events are never intercepted; all work happens in handleEvent.
        return false;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        final String action = event.getAction();
        AdLog.d(NativeBridge.a(41820) + action);

        if (NativeBridge.a(41821).equals(action)) {
            return getSpaceInfo(event, context);

        } else if (NativeBridge.a(41822).equals(action) || NativeBridge.a(41823).equals(action)) {
            // Two action values share the parameter check.
            return checkSpaceParams(event, context);

        } else if (NativeBridge.a(41824).equals(action)) {
            return batchGetSpaceInfo(event, context);

        } else if (NativeBridge.a(41825).equals(action)) {
            return updateAdvertisement(event, context);

        } else if (NativeBridge.a(41826).equals(action)) {
            return removeAdView(event, context);

        }

        // Returning false for unknown actions lets the container offer the event to other plugins.
        return false;
    }
}
