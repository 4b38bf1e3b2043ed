package com.alipay.mobile.nebulacore.wallet;
import android.location.Location;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5JsCallData;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.log.H5Logger;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5LastKnowLocationProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.InsideUtils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class H5LoggerPlugin extends H5SimplePlugin {
    private String actionName;
    private String appVersion;
    private String pageId;
    private int retryCount;
    private HashMap<String, String> extraParams;
    private H5Page page;
    private String pageUrl;
    private H5PageData pageData;
    /**
     * ConcurrentHashMap rejects null keys and null values, so any put into this map must guard
     * against both.
     */
    private Map<String, String> pageParams = new ConcurrentHashMap<>();

    /**
     * Splits the page's recorded JS API calls into a separator-joined list of ordinary actions and
     * per-action counts for black-listed ones, then attaches the count, the list and the summary
     * to param4 of the log data.
     */
    private void addJsApiStats(H5LogData h5LogData) {
        StringBuilder jsApi = new StringBuilder();
        Map<String, H5JsCallData> jsapiInfoList = pageData.getJsapiInfoList();

        JSONArray performanceJSApiBlackList = H5LogUtil.getPerformanceJSApiBlackList();
        Map<String, Integer> blackJSApiStatMap = new ConcurrentHashMap<String, Integer>();

        if (performanceJSApiBlackList == null) {
            performanceJSApiBlackList = new JSONArray();
        }
        // The extra entry is always added, even when the configured list is null. The add goes
        // into whatever array the helper returned, and no copy is made here first.
        performanceJSApiBlackList.add(new String(blackListEntryChars(429029018 - 334375354 + 50)).intern());

        Iterator<Map.Entry<String, H5JsCallData>> iterator = jsapiInfoList.entrySet().iterator();
        int pureJsApiCount = 0;
        String separator;
        // The separator is assigned before the exit check so that it is definitely set after the
        // loop. The black-list summary further down reuses it, so moving the assignment below the
        // break would leave that use unassigned.
        while (true) {
            boolean hasNext = iterator.hasNext();
            char[] separatorChars = {(char) (0x7a82 ^ 0x7afe)};
            separator = new String(separatorChars).intern();
            if (!hasNext) {
                break;
            }
            String action = iterator.next().getValue().getAction();
            // Black-listed actions are only counted, never listed. For example, three calls to one
            // such action give a count of 3 and one summary entry instead of three list entries.
            if (performanceJSApiBlackList.contains(action)) {
                if (blackJSApiStatMap.containsKey(action)) {
                    blackJSApiStatMap.put(action, blackJSApiStatMap.get(action) + 1);
                } else {
                    blackJSApiStatMap.put(action, 1);
                }
            } else {
                // Every listed action is followed by a separator, so a non-empty list ends with
                // one. Repeated actions stay repeated, in map iteration order.
                jsApi.append(action).append(separator);
                pureJsApiCount++;
            }
        }

        String blackJsApi = "";
        if (blackJSApiStatMap.size() > 0) {
            for (Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) blackJSApiStatMap.entrySet()) {
                boolean empty = TextUtils.isEmpty(blackJsApi);
                char[] suffixChars = {(char) (0x7760 ^ 0x7749)};
                String entrySuffix = new String(suffixChars).intern();
                char[] infixChars = {(char) (0xfffffcfc ^ 0xfffffcd4)};
                String entryInfix = new String(infixChars).intern();
                // Entries after the first are prefixed with the separator, so the summary has
                // separators only between entries. Each entry is key, infix, count, suffix. Their
                // order follows the hash map, not call order.
                if (empty) {
                    blackJsApi = blackJsApi + entry.getKey() + entryInfix + entry.getValue() + entrySuffix;
                } else {
                    blackJsApi = blackJsApi + separator + entry.getKey() + entryInfix + entry.getValue() + entrySuffix;
                }
            }
        }

        // When every call was black-listed, or there were none, nothing at all is added. That
        // includes the black-list summary.
        if (pureJsApiCount > 0) {
            H5LogData param4Data = h5LogData.param4();
            Integer count = Integer.valueOf(pureJsApiCount);
            char[] countKey = new char[8];
            countKey[5] = (char) (0xfffff7cf ^ 0xfffff781);
            countKey[6] = (char) (countKey[5] ^ 0x3b);
            countKey[1] = (char) (countKey[6] ^ 6);
            countKey[4] = (char) (countKey[5] ^ 0x27);
            countKey[2] = (char) (countKey[6] ^ 0x34);
            countKey[7] = (char) (countKey[1] ^ 0x1e);
            countKey[3] = (char) (countKey[4] ^ 0x19);
            countKey[0] = (char) (countKey[1] ^ 0x19);
            H5LogData countData = param4Data.add(new String(countKey).intern(), count);
            String jsApiText = jsApi.toString();
            char[] listKey = new char[10];
            listKey[6] = (char) (0xffffa720 ^ 0xffffa741);
            listKey[0] = (char) (listKey[6] ^ 0xb);
            listKey[5] = (char) (listKey[6] ^ 0x2f);
            listKey[3] = (char) (listKey[5] ^ 0x3e);
            listKey[1] = (char) (listKey[0] ^ 0x19);
            listKey[8] = (char) (listKey[1] ^ 0x16);
            listKey[2] = (char) (listKey[5] ^ 0xf);
            listKey[9] = (char) (listKey[1] ^ 0);
            listKey[4] = (char) (listKey[1] ^ 0x1a);
            listKey[7] = (char) (listKey[1] ^ 0x1e);
            H5LogData listData = countData.add(new String(listKey).intern(), jsApiText);
            char[] blackListKey = new char[15];
            blackListKey[8] = (char) (0x7087 ^ 0x70e6);
            blackListKey[0] = (char) (blackListKey[8] ^ 7);
            blackListKey[7] = (char) (blackListKey[0] ^ 0x15);
            blackListKey[6] = (char) (blackListKey[7] ^ 0x39);
            blackListKey[11] = (char) (blackListKey[7] ^ 0x3f);
            blackListKey[14] = (char) (blackListKey[6] ^ 0x39);
            blackListKey[4] = (char) (blackListKey[7] ^ 0x16);
            blackListKey[1] = (char) (blackListKey[8] ^ 8);
            blackListKey[12] = (char) (blackListKey[8] ^ 0xe);
            blackListKey[13] = (char) (blackListKey[4] ^ 2);
            blackListKey[5] = (char) (blackListKey[1] ^ 0x1b);
            blackListKey[3] = (char) (blackListKey[5] ^ 6);
            blackListKey[10] = (char) (blackListKey[7] ^ 0x1a);
            blackListKey[2] = (char) (blackListKey[5] ^ 0x1e);
            blackListKey[9] = (char) (blackListKey[8] ^ 0x11);
            // blackJsApi is never null here, but it is an empty string when no call was
            // black-listed.
            listData.addNonNullValue(new String(blackListKey).intern(), blackJsApi);
        }
    }

    /**
     * Reads a JSON config and returns one of two short strings for the host of logUrl.
     */
    private static String resolveLogUrl(String logUrl) {
        char[] configKey = new char[14];
        configKey[2] = (char) (0x6e54 ^ 0x6e0b);
        configKey[10] = (char) (configKey[2] ^ 0xc);
        configKey[4] = (char) (configKey[10] ^ 0x3d);
        configKey[11] = (char) (configKey[10] ^ 0x23);
        configKey[7] = (char) (configKey[11] ^ 0x1f);
        configKey[3] = (char) (configKey[11] ^ 0x11);
        configKey[13] = (char) (configKey[2] ^ 0x26);
        configKey[6] = (char) (configKey[10] ^ 0x21);
        configKey[0] = (char) (configKey[11] ^ 0x18);
        configKey[8] = (char) (configKey[2] ^ 0x36);
        configKey[12] = (char) (configKey[13] ^ 0x1d);
        configKey[9] = (char) (configKey[4] ^ 0xa);
        configKey[1] = (char) (configKey[13] ^ 0x4c);
        configKey[5] = (char) (configKey[3] ^ 5);
        JSONObject jsonObject = H5Utils.parseObject(H5Environment.getConfig(new String(configKey).intern()));
        char[] matchedChars = new char[3];
        matchedChars[2] = (char) (0xffffd014 ^ 0xffffd047);
        matchedChars[1] = (char) (matchedChars[2] ^ 0x16);
        matchedChars[0] = (char) (matchedChars[2] ^ 0xa);
        // Starts as the matched value and is replaced by the fallback unless the host passes the
        // pattern check below.
        String result = new String(matchedChars).intern();
        boolean isInnerVersion;
        if (jsonObject != null) {
            char[] switchKey = new char[7];
            switchKey[6] = (char) (0xffff97ca ^ 0xffff97b3);
            switchKey[1] = (char) (switchKey[6] ^ 0xa);
            switchKey[3] = (char) (switchKey[6] ^ 0x2a);
            switchKey[5] = (char) (switchKey[1] ^ 0x17);
            switchKey[4] = (char) (switchKey[1] ^ 3);
            switchKey[2] = (char) (switchKey[3] ^ 0x36);
            switchKey[0] = (char) (switchKey[6] ^ 0xc);
            // The switch counts as on only when the config field equals the same string that
            // result starts with. A missing config object, a missing field or any other value
            // turns it off.
            isInnerVersion = result.equals(jsonObject.getString(new String(switchKey).intern()));
        } else {
            isInnerVersion = false;
        }
        String isInnerVersionString = String.valueOf(isInnerVersion);
        char[] switchPrefix = new char[25];
        switchPrefix[9] = (char) (0x4575 ^ 0x451b);
        switchPrefix[19] = (char) (switchPrefix[9] ^ 0x19);
        switchPrefix[23] = (char) (switchPrefix[19] ^ 0x1f);
        switchPrefix[5] = (char) (switchPrefix[23] ^ 0xd);
        switchPrefix[15] = (char) (switchPrefix[9] ^ 0x1e);
        switchPrefix[22] = (char) (switchPrefix[15] ^ 0x13);
        switchPrefix[18] = (char) (switchPrefix[22] ^ 0x30);
        switchPrefix[14] = (char) (switchPrefix[15] ^ 3);
        switchPrefix[24] = (char) (switchPrefix[15] ^ 0x50);
        switchPrefix[3] = (char) (switchPrefix[14] ^ 0x1a);
        switchPrefix[8] = (char) (switchPrefix[23] ^ 7);
        switchPrefix[1] = (char) (switchPrefix[23] ^ 6);
        switchPrefix[6] = (char) (switchPrefix[19] ^ 0x57);
        switchPrefix[10] = (char) (switchPrefix[18] ^ 0x35);
        switchPrefix[0] = (char) (switchPrefix[10] ^ 9);
        switchPrefix[13] = (char) (switchPrefix[14] ^ 0x53);
        switchPrefix[20] = (char) (switchPrefix[23] ^ 1);
        switchPrefix[17] = (char) (switchPrefix[6] ^ 0x59);
        switchPrefix[4] = (char) (switchPrefix[24] ^ 0x4e);
        switchPrefix[21] = (char) (switchPrefix[14] ^ 7);
        switchPrefix[2] = (char) (switchPrefix[13] ^ 0x4c);
        switchPrefix[16] = (char) (switchPrefix[24] ^ 0x44);
        switchPrefix[12] = (char) (switchPrefix[22] ^ 4);
        switchPrefix[11] = (char) (switchPrefix[6] ^ 0x49);
        switchPrefix[7] = (char) (switchPrefix[16] ^ 7);
        String switchMessage = new String(switchPrefix).intern().concat(isInnerVersionString);
        char[] tagChars = new char[14];
        tagChars[13] = (char) (0x409e ^ 0x40f0);
        tagChars[11] = (char) (tagChars[13] ^ 9);
        tagChars[12] = (char) (tagChars[11] ^ 0xe);
        tagChars[5] = (char) (tagChars[12] ^ 0xe);
        tagChars[8] = (char) (tagChars[5] ^ 0x37);
        tagChars[3] = (char) (tagChars[13] ^ 1);
        tagChars[6] = (char) (tagChars[3] ^ 0xa);
        tagChars[10] = (char) (tagChars[12] ^ 0x1c);
        tagChars[1] = (char) (tagChars[6] ^ 0x50);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[4] = (char) (tagChars[3] ^ 8);
        tagChars[9] = (char) (tagChars[4] ^ 0xb);
        tagChars[7] = (char) (tagChars[11] ^ 0x15);
        tagChars[2] = (char) (tagChars[6] ^ 0x29);
        String logTag = new String(tagChars).intern();
        H5Log.d(logTag, switchMessage);

        Pattern patternTrial = null;
        JSONArray whiteArray;
        // The pattern and the white list are read only while the switch is on. With it off, both
        // stay null, so the result is always the fallback value.
        if (isInnerVersion) {
            char[] patternKey = new char[9];
            patternKey[0] = (char) (0x528b ^ 0x52fc);
            patternKey[6] = (char) (patternKey[0] ^ 0x1e);
            patternKey[1] = (char) (patternKey[0] ^ 0x1f);
            patternKey[2] = (char) (patternKey[1] ^ 1);
            patternKey[4] = (char) (patternKey[6] ^ 0xc);
            patternKey[5] = (char) (patternKey[2] ^ 0x25);
            patternKey[7] = (char) (patternKey[4] ^ 0x16);
            patternKey[8] = (char) (patternKey[0] ^ 3);
            patternKey[3] = (char) (patternKey[2] ^ 0x1d);
            String pattern = jsonObject.getString(new String(patternKey).intern());
            // An empty or missing pattern leaves patternTrial null, which sends every host to the
            // fallback.
            if (!TextUtils.isEmpty(pattern)) {
                patternTrial = H5PatternHelper.compile(pattern);
            }
            char[] whiteListKey = new char[9];
            whiteListKey[5] = (char) (0xffff9c27 ^ 0xffff9c6b);
            whiteListKey[2] = (char) (whiteListKey[5] ^ 0x2d);
            whiteListKey[0] = (char) (whiteListKey[2] ^ 3);
            whiteListKey[6] = (char) (whiteListKey[2] ^ 8);
            whiteListKey[4] = (char) (whiteListKey[6] ^ 2);
            whiteListKey[7] = (char) (whiteListKey[0] ^ 0x11);
            whiteListKey[8] = (char) (whiteListKey[2] ^ 0x15);
            whiteListKey[1] = (char) (whiteListKey[2] ^ 0xd);
            whiteListKey[3] = (char) (whiteListKey[2] ^ 2);
            whiteArray = JSON.parseArray(jsonObject.getString(new String(whiteListKey).intern()));
            char[] patternPrefix = new char[25];
            patternPrefix[24] = (char) (0xffff803d ^ 0xffff801d);
            patternPrefix[1] = (char) (patternPrefix[24] ^ 0x4e);
            patternPrefix[17] = (char) (patternPrefix[24] ^ 0x49);
            patternPrefix[14] = (char) (patternPrefix[24] ^ 0);
            patternPrefix[22] = (char) (patternPrefix[17] ^ 0x1a);
            patternPrefix[9] = (char) (patternPrefix[17] ^ 7);
            patternPrefix[18] = (char) (patternPrefix[17] ^ 0x1d);
            patternPrefix[3] = (char) (patternPrefix[18] ^ 0x1d);
            patternPrefix[5] = (char) (patternPrefix[18] ^ 0x11);
            patternPrefix[12] = (char) (patternPrefix[1] ^ 9);
            patternPrefix[8] = (char) (patternPrefix[24] ^ 0x4f);
            patternPrefix[10] = (char) (patternPrefix[1] ^ 8);
            patternPrefix[19] = (char) (patternPrefix[22] ^ 0x16);
            patternPrefix[15] = (char) (patternPrefix[22] ^ 4);
            patternPrefix[20] = (char) (patternPrefix[10] ^ 0x2a);
            patternPrefix[6] = (char) (patternPrefix[5] ^ 0x45);
            patternPrefix[13] = (char) (patternPrefix[24] ^ 0);
            patternPrefix[16] = (char) (patternPrefix[20] ^ 0x24);
            patternPrefix[23] = (char) (patternPrefix[12] ^ 0x13);
            patternPrefix[0] = (char) (patternPrefix[9] ^ 1);
            patternPrefix[11] = (char) (patternPrefix[0] ^ 6);
            patternPrefix[7] = (char) (patternPrefix[20] ^ 0x2f);
            patternPrefix[4] = (char) (patternPrefix[14] ^ 0x4e);
            patternPrefix[2] = (char) (patternPrefix[3] ^ 5);
            patternPrefix[21] = (char) (patternPrefix[3] ^ 0);
            // A null pattern or white list is logged as the text "null", since StringBuilder
            // appends null that way.
            StringBuilder builder = new StringBuilder(new String(patternPrefix).intern()).append(pattern);
            char[] whiteListLabel = new char[12];
            whiteListLabel[2] = (char) (0xffff842a ^ 0xffff8448);
            whiteListLabel[8] = (char) (whiteListLabel[2] ^ 0xb);
            whiteListLabel[3] = (char) (whiteListLabel[2] ^ 0xe);
            whiteListLabel[1] = (char) (whiteListLabel[8] ^ 0x49);
            whiteListLabel[0] = (char) (whiteListLabel[3] ^ 0x40);
            whiteListLabel[7] = (char) (whiteListLabel[8] ^ 0x25);
            whiteListLabel[9] = (char) (whiteListLabel[1] ^ 0x53);
            whiteListLabel[4] = (char) (whiteListLabel[1] ^ 0x41);
            whiteListLabel[5] = (char) (whiteListLabel[8] ^ 0xa);
            whiteListLabel[11] = (char) (whiteListLabel[4] ^ 0x41);
            whiteListLabel[10] = (char) (whiteListLabel[8] ^ 0x1d);
            whiteListLabel[6] = (char) (whiteListLabel[1] ^ 0x4b);
            H5Log.d(logTag, builder.append(new String(whiteListLabel).intern())
                    .append(whiteArray != null ? whiteArray.toJSONString() : null).toString());
        } else {
            whiteArray = null;
        }
        String host = H5UrlHelper.parseUrl(logUrl).getHost();
        char[] fallbackChars = new char[2];
        fallbackChars[0] = (char) (0x4e40 ^ 0x4e0e);
        fallbackChars[1] = (char) (fallbackChars[0] ^ 1);
        String fallbackResult = new String(fallbackChars).intern();
        // The matched value survives only when the switch is on, a non-empty pattern was
        // configured and it matches the whole host, since matches() is anchored and find() would
        // not be. Every other case falls back.
        if (patternTrial == null || !patternTrial.matcher(host).matches()) {
            result = fallbackResult;
        }
        // a host on the white list always gets the fallback value
        if (whiteArray != null) {
            for (int i = 0; i < whiteArray.size(); i++) {
                // Hosts are compared with String.equals, so matching is exact and case-sensitive.
                // No pattern or subdomain matching is done here.
                if (whiteArray.getString(i).equals(host)) {
                    return fallbackResult;
                }
            }
        }
        return result;
    }

    /**
     * Passes a fixed behaviour id, a fixed retry count and code 0, and leaves the rest of the
     * routing to logBehaviorDetail.
     */
    private void logBehavior(String logType, String description, String logLevel, String h5Page, String appId,
            String ubLogDetail) {
        String behaviourID = new String(defaultBehaviourIdChars(918100671 - -337980122 + 55)).intern();
        char[] retryCountChars = defaultRetryCountChars((0x548ce822 ^ 0x6ab06b3d) - 20);
        logBehaviorDetail(logType, null, description, logLevel, h5Page, appId, ubLogDetail, behaviourID, 0,
                new String(retryCountChars).intern());
    }

    /**
     * The appVersion parameter shadows the field of the same name. this.appVersion goes out as the
     * biz id, and the parameter goes out as the app version argument, so keep the two apart when
     * editing.
     */
    private void logBehaviorDetail(String logType, String description, String logLevel, String h5Page,
            String appId, String appVersion, String ubLogDetail, String behaviourID, int code,
            String retryCount) {
        // Every log type gets ubLogDetail followed by the version label and version. A null
        // ubLogDetail becomes the text "null" through string concatenation.
        String logParams = ubLogDetail + new String(versionLabelChars((0x6a31b803 ^ 0x31e27f51) - 8)).intern()
                + InsideUtils.getVersion();
        String behaviorType = new String(behaviorLogTypeChars(1633988015 - 1308351359 - 79)).intern();
        boolean isBehaviorType = behaviorType.equals(logType);
        String overrideCodeType = new String(overrideCodeLogTypeChars((0x69360068 ^ 0x27a992f4) - 23)).intern();
        String fixedSeedType = new String(fixedSeedLogTypeChars(1801039140 - 1694245159 + 56)).intern();
        String altBehaviorType = new String(altBehaviorLogTypeChars((0x3df9dae4 ^ 0x66b4f1af) + 33)).intern();
        String uploadTriggerType = new String(uploadTriggerLogTypeChars(1506255731 - 450363076 - 117)).intern();
        String locationType = new String(locationLogTypeChars(89 - 695228715 ^ 0x910f37e2)).intern();
        // Only the seven recognised log types go further. Any other type, including null, returns
        // here without logging anything.
        if (!isBehaviorType && !altBehaviorType.equals(logType)) {
            String exceptionType = new String(exceptionLogTypeChars(592002777 - -1500732479 + 106)).intern();
            if (!exceptionType.equals(logType) && !locationType.equals(logType)
                    && !uploadTriggerType.equals(logType) && !overrideCodeType.equals(logType)
                    && !fixedSeedType.equals(logType)) {
                return;
            }
        }

        // Coordinates are appended only when both the provider and its last known location exist.
        // Otherwise the entry is logged without them.
        if (locationType.equals(logType)) {
            H5LastKnowLocationProvider provider = (H5LastKnowLocationProvider) Nebula.getProviderManager()
                    .getProvider(H5LastKnowLocationProvider.class.getName());
            if (provider != null) {
                Location location = provider.getLocation();
                if (location != null) {
                    logParams = logParams + new String(longitudeLabelChars(1821301399 - 101879390 + 79)).intern()
                            + location.getLongitude()
                            + new String(latitudeLabelChars((0x2bbfa8df ^ 0x3c7056ab) + 25)).intern()
                            + location.getLatitude();
                }
            }
        }

        // This branch returns, so it takes precedence over the behaviour branch below if a type
        // ever matches both. It sends the actionName, appVersion and pageId fields as the channel,
        // biz and public ids.
        if (fixedSeedType.equals(logType)) {
            String channelId = actionName;
            String bizId = this.appVersion;
            String publicId = pageId;
            String extParam = getUniteParam();
            String type = new String(fixedSeedIdChars((0x51b19640 ^ 0x190e1a72) + 70)).intern();
            H5Logger.h5BehaviorLogger(type, description, channelId, bizId, publicId, logLevel, h5Page, appId,
                    appVersion, logParams, extParam, code, retryCount);
            return;
        }
        if (altBehaviorType.equals(logType) || locationType.equals(logType) || behaviorType.equals(logType)) {
            // An empty or null behaviourID falls back to the default seed id.
            String type = TextUtils.isEmpty(behaviourID)
                    ? new String(defaultSeedIdChars(1186849820 + 126223208 - 28)).intern()
                    : behaviourID;
            H5Logger.h5BehaviorLogger(type, description, actionName, this.appVersion, pageId, logLevel, h5Page,
                    appId, appVersion, logParams, getUniteParam(), code, retryCount);
            return;
        }

        String logCode;
        if (uploadTriggerType.equals(logType)) {
            logCode = new String(uploadTriggerCodeChars(716862200 - -916633454 + 40)).intern();
        } else {
            // The exception path picks its code in two steps. The upload-trigger type gets its own
            // code and the rest get the default. The override check runs last, so its code
            // replaces whichever was chosen.
            logCode = new String(defaultExceptionCodeChars(658122536 - 232980551 + 58)).intern();
        }
        if (overrideCodeType.equals(logType)) {
            logCode = new String(overrideExceptionCodeChars(-59 - 988840456 ^ 0xc8c927ea)).intern();
        }
        H5Logger.performanceH5Exception(description, logLevel, h5Page, appId, appVersion, logParams, getUniteParam(),
                logCode, logType);

        // The upload runs only after the exception has been reported, and only for the
        // upload-trigger type when a page is attached and the provider accepts the page URL's
        // domain.
        if (TextUtils.equals(logType, uploadTriggerType) && page != null) {
            H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils
                    .getProvider(H5ConfigProvider.class.getName());
            if (configProvider != null && configProvider.isAliDomains(page.getUrl())) {
                String uploadTag = new String(uploadLogTagChars(420233130 - -1665279733 - 42)).intern();
                H5Log.debug(uploadTag, new String(uploadLogMessageChars(60 - 1308570372 ^ 0x899ad1c6)).intern());
                // The handler is looked up twice, so a null from either call skips the upload
                // without error.
                if (Nebula.getH5LogHandler() != null) {
                    Nebula.getH5LogHandler().upload();
                }
            }
        }
    }

    // builds an eight-char string from the given key
    private static char[] decodeEightChars(int key) {
        char[] cs = new char[8];
        // Only the low 16 bits of key matter. The first char is narrowed from key and every other
        // char is derived from it, so equal low halves give equal output.
        cs[5] = (char) (0xffffe83d ^ key);
        cs[7] = (char) (cs[5] ^ 0x5c);
        cs[6] = (char) (cs[5] ^ 9);
        cs[3] = (char) (cs[6] ^ 0x26);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[1] = (char) (cs[3] ^ 0x2a);
        cs[0] = (char) (cs[7] ^ 0x1a);
        cs[2] = (char) (cs[7] ^ 0x52);
        return cs;
    }

    // builds a six-char string from the given key
    private char[] decodeSixChars(int key) {
        char[] cs = new char[6];
        // Only the low 16 bits of key matter, because each char is derived from this narrowed
        // value.
        cs[2] = (char) (0x35f3 ^ key);
        cs[4] = (char) (cs[2] ^ 0x1f);
        cs[5] = (char) (cs[2] ^ 0x43);
        cs[0] = (char) (cs[5] ^ 0x41);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[3] = (char) (cs[5] ^ 0x50);
        return cs;
    }

    // builds a fourteen-char string from the given key
    private static char[] decodeFourteenChars(int key) {
        char[] cs = new char[14];
        // Only the low 16 bits of key matter, because each char is derived from this narrowed
        // value.
        cs[4] = (char) (0xffffcd3d ^ key);
        cs[12] = (char) (cs[4] ^ 6);
        cs[7] = (char) (cs[12] ^ 0x39);
        cs[11] = (char) (cs[12] ^ 6);
        cs[5] = (char) (cs[12] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 0);
        cs[2] = (char) (cs[12] ^ 0xd);
        cs[10] = (char) (cs[11] ^ 0x1a);
        cs[9] = (char) (cs[11] ^ 0x1b);
        cs[13] = (char) (cs[8] ^ 0xb);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[3] = (char) (cs[12] ^ 0x39);
        cs[0] = (char) (cs[8] ^ 0x12);
        cs[1] = (char) (cs[12] ^ 0xa);
        return cs;
    }
}
