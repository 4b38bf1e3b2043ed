/*
 * Lets React Native code fetch marketing space content from CdpAdvertisementService. handleRNEvent
 * accepts two actions: one reads a single space code, the other a list of codes. Both gather an
 * ext map, a service flag and an alwaysCallback flag from the parameters, call
 * batchGetSpaceInfoByCode, and convert each returned SpaceInfo with toWritableMap into nested maps
 * and arrays for the JS callback. Whether a success result is sent depends on alwaysCallback or on
 * a boolean field of CallbackImpl that the success handler reads and overwrites through
 * reflection. H5 events are never handled here.
 */
package cn.com.drabevia.goose.mapi4rn;

import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.CallbackImpl;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceRuleInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.NativeBridge;

import org.jetbrains.annotations.NotNull;

public class MPaaSCDP4ReactNative implements GooseH5EventHandler {

    /**
     * Copies each field of a SpaceInfo into a new WritableMap, turning nested string maps into
     * maps and the rule, object, crontab and behavior lists into arrays. A null or empty
     * collection becomes an empty map or array rather than being left out, so the JS side always
     * finds those keys.
     */
    @NotNull
    private WritableMap toWritableMap(SpaceInfo spaceInfo) {
        WritableMap info = Arguments.createMap();
        String appId = spaceInfo.appId;
        info.putString(NativeBridge.get(183), appId);
        boolean close = spaceInfo.close;
        info.putBoolean(NativeBridge.get(184), close);
        int displayMaxCount = spaceInfo.displayMaxCount;
        info.putInt(NativeBridge.get(185), displayMaxCount);
        //扩展参数
        WritableMap extMap = Arguments.createMap();
        Map<String, String> extInfo = spaceInfo.extInfo;
        // Null and empty ext maps both skip the loop; the empty extMap is still put below.
        if (null != extInfo && extInfo.size() > 0) {
            Set<String> extInfoKeys = spaceInfo.extInfo.keySet();
            for (String extInfoKey : extInfoKeys) {
                extMap.putString(extInfoKey, spaceInfo.extInfo.get(extInfoKey));
            }
        }
        info.putMap(NativeBridge.get(186), extMap);
        String h5ViewId = spaceInfo.h5ViewId;
        info.putString(NativeBridge.get(187), h5ViewId);
        boolean hasPlaceholder = spaceInfo.hasPlaceholder;
        info.putBoolean(NativeBridge.get(188), hasPlaceholder);
        //应用本地缓存的规则
        WritableArray localRuleListMap = Arguments.createArray();
        List<SpaceRuleInfo> localRuleList = spaceInfo.localRuleList;
        if (null != localRuleList && localRuleList.size() > 0) {
            for (SpaceRuleInfo ruleInfo : spaceInfo.localRuleList) {
                WritableMap ruleMap = Arguments.createMap();
                WritableMap ruleExtMap = Arguments.createMap();
                String ruleType = ruleInfo.ruleType;
                ruleMap.putString(NativeBridge.get(189), ruleType);
                Map<String, String> ruleExtInfo = ruleInfo.extInfo;
                if (null != ruleExtInfo && ruleExtInfo.size() > 0) {
                    Set<String> extInfoKeys = ruleInfo.extInfo.keySet();
                    for (String extInfoKey : extInfoKeys) {
                        ruleExtMap.putString(extInfoKey, ruleInfo.extInfo.get(extInfoKey));
                    }
                }
                // Each rule's ext map is stored under the same key that the space-level ext map
                // uses.
                ruleMap.putMap(NativeBridge.get(186), ruleExtMap);
                localRuleListMap.pushMap(ruleMap);
            }
        }
        //坑位下位物料数据
        WritableArray spaceObjectListMap = Arguments.createArray();
        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (null != spaceObjectList && spaceObjectList.size() > 0) {
            for (SpaceObjectInfo objectInfo : spaceInfo.spaceObjectList) {
                // Each space object becomes one map with its scalar fields, a crontab array, a
                // behavior array and three string maps.
                WritableMap objectMap = Arguments.createMap();
                String objectId = objectInfo.objectId;
                objectMap.putString(NativeBridge.get(190), objectId);
                String contentType = objectInfo.contentType;
                objectMap.putString(NativeBridge.get(191), contentType);
                int contentHeight = objectInfo.contentHeight;
                objectMap.putInt(NativeBridge.get(192), contentHeight);
                WritableArray crontabListMap = Arguments.createArray();
                List<String> crontabs = objectInfo.crontabList;
                if (null != crontabs && crontabs.size() > 0) {
                    for (String crontab : objectInfo.crontabList) {
                        crontabListMap.pushString(crontab);
                    }
                }
                objectMap.putArray(NativeBridge.get(193), crontabListMap);
                WritableArray behaviorListMap = Arguments.createArray();
                List<SpaceObjectBehavior> behaviorList = objectInfo.behaviors;
                if (null != behaviorList && behaviorList.size() > 0) {
                    // Behaviors keep their list order in the array, each as its own map.
                    for (SpaceObjectBehavior behavior : objectInfo.behaviors) {
                        WritableMap behaviorMap = Arguments.createMap();
                        String behaviorStr = behavior.behavior;
                        behaviorMap.putString(NativeBridge.get(194), behaviorStr);
                        int showTimes = behavior.showTimes;
                        behaviorMap.putInt(NativeBridge.get(195), showTimes);
                        boolean closedByUser = behavior.closedByUser;
                        behaviorMap.putBoolean(NativeBridge.get(196), closedByUser);
                        boolean jumpedByUser = behavior.jumpedByUser;
                        behaviorMap.putBoolean(NativeBridge.get(197), jumpedByUser);
                        double behaviorUpdateTime = behavior.behaviorUpdateTime;
                        behaviorMap.putDouble(NativeBridge.get(198), behaviorUpdateTime);
                        int hadShowedTimes = behavior.hadShowedTimes;
                        behaviorMap.putInt(NativeBridge.get(199), hadShowedTimes);
                        behaviorListMap.pushMap(behaviorMap);
                    }
                }
                objectMap.putArray(NativeBridge.get(200), behaviorListMap);
                String widgetId = objectInfo.widgetId;
                objectMap.putString(NativeBridge.get(201), widgetId);
                String content = objectInfo.content;
                objectMap.putString(NativeBridge.get(202), content);
                String actionUrl = objectInfo.actionUrl;
                objectMap.putString(NativeBridge.get(203), actionUrl);
                // gmtStart and gmtEnd reach JS as doubles, which hold whole numbers exactly only
                // up to 2^53.
                double gmtStart = objectInfo.gmtStart;
                objectMap.putDouble(NativeBridge.get(204), gmtStart);
                double gmtEnd = objectInfo.gmtEnd;
                objectMap.putDouble(NativeBridge.get(205), gmtEnd);
                String fgColor = objectInfo.fgColor;
                objectMap.putString(NativeBridge.get(206), fgColor);
                String bgColor = objectInfo.bgColor;
                objectMap.putString(NativeBridge.get(207), bgColor);
                String textColor = objectInfo.textColor;
                objectMap.putString(NativeBridge.get(208), textColor);
                String widgetColor = objectInfo.widgetColor;
                objectMap.putString(NativeBridge.get(209), widgetColor);
                int priority = objectInfo.priority;
                objectMap.putInt(NativeBridge.get(210), priority);
                String mrpRuleId = objectInfo.mrpRuleId;
                objectMap.putString(NativeBridge.get(211), mrpRuleId);
                // bizExtInfo and logExtInfo are copied the same way as extInfo: all entries, or an
                // empty map when null or empty.
                WritableMap bizExtInfoMap = Arguments.createMap();
                Map<String, String> bizExtInfo = objectInfo.bizExtInfo;
                if (null != bizExtInfo && bizExtInfo.size() > 0) {
                    Set<String> bizExtInfoKeys = objectInfo.bizExtInfo.keySet();
                    for (String bizExtInfoKey : bizExtInfoKeys) {
                        bizExtInfoMap.putString(bizExtInfoKey, objectInfo.bizExtInfo.get(bizExtInfoKey));
                    }
                }
                objectMap.putMap(NativeBridge.get(212), bizExtInfoMap);
                boolean timeSensitive = objectInfo.timeSensitive;
                objectMap.putBoolean(NativeBridge.get(213), timeSensitive);
                String clientMinVersion = objectInfo.clientMinVersion;
                objectMap.putString(NativeBridge.get(214), clientMinVersion);
                String clientMaxVersion = objectInfo.clientMaxVersion;
                objectMap.putString(NativeBridge.get(215), clientMaxVersion);

                WritableMap logExtInfoMap = Arguments.createMap();
                Map<String, String> logExtInfo = objectInfo.logExtInfo;
                if (null != logExtInfo && logExtInfo.size() > 0) {
                    Set<String> logExtInfoKeys = objectInfo.logExtInfo.keySet();
                    for (String logExtInfoKey : logExtInfoKeys) {
                        logExtInfoMap.putString(logExtInfoKey, objectInfo.logExtInfo.get(logExtInfoKey));
                    }
                }

                objectMap.putMap(NativeBridge.get(216), logExtInfoMap);
                boolean selfAdapt = objectInfo.selfAdapt;
                objectMap.putBoolean(NativeBridge.get(217), selfAdapt);
                String leftCorner = objectInfo.leftCorner;
                objectMap.putString(NativeBridge.get(218), leftCorner);
                String rightCorner = objectInfo.rightCorner;
                objectMap.putString(NativeBridge.get(219), rightCorner);
                int feedStyleType = objectInfo.feedStyleType;
                objectMap.putInt(NativeBridge.get(220), feedStyleType);
                spaceObjectListMap.pushMap(objectMap);
            }
        }
        // Both arrays are attached after their loops have filled them; an empty source list yields
        // an empty array.
        info.putArray(NativeBridge.get(221), localRuleListMap);
        info.putArray(NativeBridge.get(222), spaceObjectListMap);
        String location = spaceInfo.location;
        info.putString(NativeBridge.get(223), location);
        long modifyTime = spaceInfo.modifyTime;
        // modifyTime, multiStyle, reqRpcTime and spaceCode are sent as text by concatenating a
        // fixed suffix; a null spaceCode becomes the text null followed by the suffix.
        info.putString(NativeBridge.get(225), modifyTime + NativeBridge.get(224));
        info.putString(NativeBridge.get(226), spaceInfo.multiStyle + NativeBridge.get(224));
        info.putString(NativeBridge.get(227), spaceInfo.reqRpcTime + NativeBridge.get(224));
        String spaceCode = spaceInfo.spaceCode;

        info.putString(NativeBridge.get(228), spaceCode + NativeBridge.get(224));
        boolean useCacheFirst = spaceInfo.useCacheFirst;
        info.putBoolean(NativeBridge.get(229), useCacheFirst);
        int width = spaceInfo.width;
        info.putInt(NativeBridge.get(230), width);
        return info;
    }

    @Override
    public String[] getFilterActions() {
        // Both action names returned here are routed to this handler for React Native calls.
        return new String[]{NativeBridge.get(231), NativeBridge.get(232)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // H5 events always return false, meaning not handled.
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap param, final Callback callback) {
        // Action names are compared ignoring case; an action matching neither branch returns
        // false.
        if (NativeBridge.get(233).equalsIgnoreCase(action)) {
            // key is only the parameter name reported back in the error map when the space code is
            // missing.
            String key = NativeBridge.get(234);
            String value = ParamsHelper.getString(NativeBridge.get(241), param, null, null);
            // A missing or empty space code sends an error map with code 2 and that name, and
            // still returns true because the action was consumed.
            if (TextUtils.isEmpty(value)) {
                WritableMap map = Arguments.createMap();
                map.putInt(NativeBridge.get(236), 2);
                map.putString(NativeBridge.get(235), key);
                PublicCallBackUtils.sendErrorWithData(callback, map, null, null);
                return true;
            }
            String ext = NativeBridge.get(239);
            Map<String, String> extInfo = ParamsHelper.getMap(ext, param, null);
            String serviceFlagKey = NativeBridge.get(238);
            // serviceFlag and alwaysCallback default to false when absent; serviceFlag is passed
            // straight to the service.
            boolean serviceFlag = ParamsHelper.getBoolean(serviceFlagKey, param, null, false);
            String alwaysCallbackKey = NativeBridge.get(237);
            // Declared final because the anonymous success handler reads it.
            final boolean alwaysCallback = ParamsHelper.getBoolean(alwaysCallbackKey, param, null, false);

            // Each ext value gets a fixed suffix appended, which also turns a null value into the
            // text null plus the suffix; an absent or empty ext map leaves extMap empty.
            Map<String, String> extMap = new HashMap<>();
            if (null != extInfo && extInfo.size() > 0) {
                Set<String> keys = extInfo.keySet();
                String valueSuffix = NativeBridge.get(240);
                for (String extKey : keys) {
                    extMap.put(extKey, extInfo.get(extKey) + valueSuffix);
                }
            }
            // The service is looked up through the micro-application context on each call rather
            // than kept in a field.
            CdpAdvertisementService service = (CdpAdvertisementService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(CdpAdvertisementService.class.getName());
            // The batch call is used with a one-element list holding the single code.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(value);

            //批量获取营销位下发的内容
            service.batchGetSpaceInfoByCode(arrayList, extMap, serviceFlag, new CdpAdvertisementService.IAdGetSpaceInfoCallBack() {
                @Override
                public void onFail(List<String> failSpaceCodes) {
                    // Any failure sends a plain error result; the list of failed codes is not
                    // passed to JS.
                    PublicCallBackUtils.sendErrorResult(callback, null);
                }

                @Override
                public void onSuccess(List<SpaceInfo> list) {
                    WritableMap info = null;

                    if (null != list && !list.isEmpty()) {
                        // Only the first SpaceInfo is converted; any further entries are ignored.
                        // With a null or empty list, info stays null and a success result with
                        // null data can still be sent.
                        SpaceInfo spaceInfo = list.get(0);
                        info = toWritableMap(spaceInfo);
                    }
                    boolean callbackFlag = false;
                    // 通过反射读取并重置回调对象的内部标记
                    try {
                        Class<?> callbackImplClass = CallbackImpl.class;
                        Field callbackField = callbackImplClass.getDeclaredField(NativeBridge.get(14524));
                        callbackField.setAccessible(true);
                        // getBoolean requires callback to be a CallbackImpl; any other type throws
                        // IllegalArgumentException, which the catch below does not cover. The
                        // field's prior value is kept, then the field is set to false.
                        callbackFlag = callbackField.getBoolean(callback);
                        callbackField.setBoolean(callback, false);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                    }
                    // With alwaysCallback the result is always sent. Otherwise it is sent only if
                    // the field read false; if it read true, nothing is sent, though the field is
                    // now false. When reflection fails, callbackFlag keeps its false default and
                    // the result is sent.
                    if (alwaysCallback) {
                        PublicCallBackUtils.sendSuccessResult(callback, info, null, null);
                    } else {
                        if (!callbackFlag) {
                            PublicCallBackUtils.sendSuccessResult(callback, info, null, null);
                        }
                    }
                }
            });
            return true;
        } else if (NativeBridge.get(242).equalsIgnoreCase(action)) {
            String ext = NativeBridge.get(239);
            String key = NativeBridge.get(234);
            List<Object> values = null;
            try {
                // Any exception from getList is swallowed, leaving values null so the
                // missing-parameter error below is returned.
                values = ParamsHelper.getList(NativeBridge.get(243), param, null);
            } catch (Exception e) {

            }
            if (null == values || values.size() == 0) {
                WritableMap map = Arguments.createMap();
                map.putInt(NativeBridge.get(236), 2);
                map.putString(NativeBridge.get(235), key);
                PublicCallBackUtils.sendErrorWithData(callback, map, null, null);
                return true;
            }
            List<String> spaceCodeList = new ArrayList<>();
            for (Object spaceCode : values) {
                // Each entry is turned into text by concatenating the suffix, so non-string values
                // use their toString form and null becomes the text null.
                spaceCodeList.add(spaceCode + NativeBridge.get(240));
            }
            // The ext map is read only after the code list passed its check, so a missing list
            // returns its error first.
            Map<String, String> extInfo = ParamsHelper.getMap(ext, param, null);

            String serviceFlagKey = NativeBridge.get(238);
            boolean serviceFlag = ParamsHelper.getBoolean(serviceFlagKey, param, null, false);
            String alwaysCallbackKey = NativeBridge.get(237);
            // Not declared final but never reassigned, so the anonymous handler can still read it.
            boolean alwaysCallback = ParamsHelper.getBoolean(alwaysCallbackKey, param, null, false);

            Map<String, String> extMap = new HashMap<>();
            if (null != extInfo && extInfo.size() > 0) {
                Set<String> keys = extInfo.keySet();
                String valueSuffix = NativeBridge.get(240);
                for (String extKey : keys) {
                    extMap.put(extKey, extInfo.get(extKey) + valueSuffix);
                }
            }
            //批量获取营销位下发的内容
            CdpAdvertisementService service = (CdpAdvertisementService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(CdpAdvertisementService.class.getName());
            // All codes are requested in a single service call that shares one extMap and
            // serviceFlag.
            service.batchGetSpaceInfoByCode(spaceCodeList, extMap, serviceFlag, new CdpAdvertisementService.IAdGetSpaceInfoCallBack() {

                @Override
                public void onFail(List<String> failSpaceCodes) {
                    PublicCallBackUtils.sendErrorResult(callback, null);
                }

                @Override
                public void onSuccess(List<SpaceInfo> data) {
                    // Results are keyed by each SpaceInfo's own spaceCode, not by the requested
                    // text; a repeated spaceCode overwrites the earlier entry, and a null or empty
                    // list yields an empty map.
                    WritableMap map = Arguments.createMap();
                    if (null != data && data.size() > 0) {
                        for (SpaceInfo spaceInfo : data) {
                            WritableMap info = toWritableMap(spaceInfo);
                            map.putMap(spaceInfo.spaceCode, info);
                        }
                    }
                    // Unlike the single-code branch, the default here is true, so a success result
                    // is still sent when reflection fails. The field's prior value is read, then
                    // the field is set to true.
                    boolean callbackFlag = true;
                    // 通过反射读取并设置回调对象的内部标记
                    try {
                        Class<?> callbackImplClass = CallbackImpl.class;
                        Field callbackField = callbackImplClass.getDeclaredField(NativeBridge.get(14382));
                        callbackField.setAccessible(true);
                        callbackFlag = callbackField.getBoolean(callback);
                        callbackField.setBoolean(callback, true);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                    }

                    if (alwaysCallback) {
                        PublicCallBackUtils.sendSuccessResult(callback, map, null, null);
                    } else {
                        // Without alwaysCallback the map is sent only when the field read true; if
                        // it read false, nothing is sent, though the field is now true.
                        if (callbackFlag) {
                            PublicCallBackUtils.sendSuccessResult(callback, map, null, null);
                        }
                    }
                }
            });
            return true;
        }
        return false;
    }
}
