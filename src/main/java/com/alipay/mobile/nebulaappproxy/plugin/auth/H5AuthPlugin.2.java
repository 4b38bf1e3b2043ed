/*
 * Decides whether an H5 page url gets an automatic login or an OAuth auth-code flow. tryAutoLogin
 * parses the url and accepts only two schemes. It hands urls that isOauthUrl reports to
 * handleOauthRequest; for the rest it runs checkAndHandleAuth, then calls performAutoLogin only
 * when an event flag, an authorization check, a key match and AliAuthService.canAutoLogin all
 * pass. handleOauthRequest reads three query parameters and a JSON config, filters one value
 * through an exclusion list and a pattern, checks a mode, requires a successful login, and then
 * either only logs or calls requestAuthCode. Every rejection path reports through logAuthResult
 * before returning false.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;

import android.net.Uri;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;
import com.alipay.mobile.nebulaappproxy.api.config.H5ConfigServiceWrap;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcService;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcServiceUtils;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.Oauth2AuthCodeFacade;
import com.alipay.mobile.securitycommon.aliauth.AliAuthService;

public class H5AuthPlugin extends H5SimplePlugin {
    private static Oauth2AuthCodeFacade authCodeFacade;
    private static Object cachedObject;
    private static JSONArray authItems;
    private static JSONArray authScopes;

    /**
     * 自动登录
     */
    private boolean tryAutoLogin(String url, H5Event event) {
        // autoLoginUrl starts as the page url and is replaced only when the event supplies a
        // non-empty value under the autoLoginUrlKeyChars key; the untouched url is still passed as
        // the last argument of performAutoLogin.
        String autoLoginUrl = url;
        // key is compared, ignoring case, both with a value read from the event and with the
        // override or config value further down.
        char[] cs = expectedValueChars((0x552a1375 ^ 0x4082bbb0) - 65);
        String key = new String(cs).intern();
        char[] cs1 = autoLoginTagChars(-92 - 1302154228 ^ 0xe5bb0fc1);
        String tag = new String(cs1).intern();
        // All remaining steps run inside one try, so any Throwable from parsing or from a service
        // call is logged under tag and becomes a false return.
        try {
            Uri uri = H5UrlHelper.parseUrl(url);
            // An unparsable url ends the method at once with false, without logging.
            if (uri == null) {
                return false;
            }
            String scheme = uri.getScheme();
            // The scheme is compared, ignoring case, with two fixed values; a null scheme matches
            // neither, so the method falls through to return false.
            boolean schemeMatched = false;
            char[] cs2 = primarySchemeChars((0xa826c7d ^ 0x21717ca) - 107);
            if (new String(cs2).intern().equalsIgnoreCase(scheme)) {
                schemeMatched = true;
            } else {
                char[] cs3 = secondarySchemeChars(214123432 + 1018037457 - 117);
                if (new String(cs3).intern().equalsIgnoreCase(scheme)) {
                    schemeMatched = true;
                }
            }
            if (schemeMatched) {
                //如果是OAuth请求
                if (isOauthUrl(url)) {
                    boolean handled = handleOauthRequest(url, event);
                    return handled;
                }

                JSONObject params = event.getParam();
                char[] cs3 = flagKeyChars(892042082 - -775484267 - 78);
                // The flag defaults to false when it is absent, so such an event never reaches the
                // auto-login path, although checkAndHandleAuth below still runs.
                boolean flagEnabled = H5Utils.getBoolean(params, new String(cs3).intern(), false);
                char[] cs4 = flagLogChars(378588658 - -59239018 + 66);
                H5Log.d(tag, new String(cs4).intern()+flagEnabled);
                String domainType = H5AuthHelper.parseDomainType(url);
                char[] cs5 = domainTypeLogChars(108965690 + 837787901 + 31);
                H5Log.d(tag, new String(cs5).intern()+domainType);
                // checkAndHandleAuth runs for every matched url that is not OAuth, before the flag
                // is tested and regardless of its value.
                checkAndHandleAuth(event, url, domainType);
                if (flagEnabled) {
                    char[] cs6 = authCheckKeyChars(1166232009 + 443668193 + 60);
                    // Four gates must pass in order: the flag is set, isAuthorized accepts the
                    // event string, the event value equals key ignoring case, and canAutoLogin
                    // accepts the chosen url.
                    if (isAuthorized(H5Utils.getString(params, new String(cs6).intern()))) {
                        char[] cs7 = expectedValueKeyChars((0xe9987b8 ^ 0x1b94fd65) + 43);
                        if (key.equalsIgnoreCase(H5Utils.getString(params, new String(cs7).intern()))) {
                            char[] cs8 = autoLoginUrlKeyChars(1576319421 - 44696770 + 126);
                            String urlParam = H5Utils.getString(params, new String(cs8).intern());
                            boolean urlParamEmpty = TextUtils.isEmpty(urlParam);
                            if (!urlParamEmpty) {
                                autoLoginUrl = urlParam;
                            }
                            if (AliAuthService.getService().canAutoLogin(autoLoginUrl)) {
                                char[] cs9 = defaultConfigKeyChars(1099544558 - 1000812013 + 125);
                                String configValue = H5ConfigServiceWrap.getConfig(new String(cs9).intern());
                                char[] cs10 = overrideKeyChars(-110 - 1539033706 ^ 0xf0f7c3a0);
                                String overrideValue = H5Utils.getString(params, new String(cs10).intern());
                                // The event override wins, and an empty or missing one falls back
                                // to the config value. For example, with no override and a config
                                // value equal to key, matchesKey is true; an override holding any
                                // other value gives false whatever the config holds.
                                if (TextUtils.isEmpty(overrideValue)) {
                                    overrideValue = configValue;
                                }
                                boolean matchesKey = key.equalsIgnoreCase(overrideValue);
                                char[] cs11 = configLogChars(1091835405 + 108082658 - 20);
                                String s5 = new String(cs11).intern();
                                char[] cs12 = overrideLogChars((0xdb360e1 ^ 0x7359e8e1) + 20);
                                String s6 = new String(cs12).intern();
                                char[] cs13 = matchLogChars(507415563 + 639763548 + 18);
                                String s7 = new String(cs13).intern();
                                H5Log.d(tag, s5 + configValue + s6 + overrideValue + s7 + matchesKey);
                                // Passes the possibly replaced target, the match result, true,
                                // whether the target came from the page url itself
                                // (urlParamEmpty), and the original url.
                                return performAutoLogin(autoLoginUrl, matchesKey, event, true, urlParamEmpty, url);
                            }
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            char[] cs2 = autoLoginErrorChars(1664186141 - 316494581 - 44);
            H5Log.e(tag,new String(cs2).intern(), ex);
        }
        return false;
    }

    /**
     * Filled lazily by getRpcService on first use and reused after that.
     */
    H5RpcService rpcService = null;

    /**
     * Asks H5RpcServiceUtils with a null argument only while the field is null, so a null result
     * is requested again on the next call.
     */
    private H5RpcService getRpcService() {
        if (null == rpcService) {
            rpcService = H5RpcServiceUtils.getRpcService(null);
        }
        return rpcService;
    }

    /**
     * 处理OAuth请求
     */
    private boolean handleOauthRequest(String url, H5Event event) {
        // res stays false on every rejection path and becomes true only after the login succeeds.
        boolean res = false;
        char[] cs = oauthTagChars(1691457830 - 798836806 + 28);
        String tag = new String(cs).intern();
        char[] cs1 = oauthStartLogChars(787752389 + 142457220 + 15);
        H5Log.d(tag, new String(cs1).intern());
        boolean tempAuthInfoNotNull = false;
        // requestUri is used without a null check; tryAutoLogin calls this only after the same url
        // has parsed to a non-null Uri.
        Uri requestUri = H5UrlHelper.parseUrl(url);
        // Three query values drive the checks: requiredQueryValue only has to be present,
        // matchedQueryValue is tested against a fixed value or a pattern, and listedQueryValue is
        // filtered through the config.
        char[] cs2 = requiredQueryKeyChars(90689878 - -25002714 + 42);
        String requiredQueryValue = requestUri.getQueryParameter(new String(cs2).intern());
        char[] cs3 = matchedQueryKeyChars((0x171c59aa ^ 0x2f232519) + 71);
        String matchedQueryValue = requestUri.getQueryParameter(new String(cs3).intern());
        char[] cs4 = listedQueryKeyChars(606982253 - -1423690933 - 31);
        String listedQueryValue = requestUri.getQueryParameter(new String(cs4).intern());
        char[] cs5 = oauthConfigKeyChars(1678012879 - 393474145 - 89);
        JSONObject config = H5Utils.parseObject(H5ConfigServiceWrap.getConfig(new String(cs5).intern()));
        char[] cs6 = resultKeyChars(1454861932 - 947633595 + 91);
        String key = new String(cs6).intern();
        // Without listedQueryValue, or when the config is missing or does not parse, the else
        // branch rejects the request.
        if (listedQueryValue != null && config != null) {
            char[] cs7 = switchKeyChars((0x30db9974 ^ 0x1563b718) + 4);
            String switchValue = H5Utils.getString(config, new String(cs7).intern());
            char[] cs8 = enabledValueChars(588676933 - -638729036 - 56);
            String s3 = new String(cs8).intern();
            // The config switch has to equal s3, ignoring case; a missing switch turns the whole
            // flow off.
            boolean switchEnabled = s3.equalsIgnoreCase(switchValue);
            char[] cs9 = switchLogChars(-42 - 1551604250 ^ 0xc4871d0d);
            H5Log.w(tag, new String(cs9).intern()+switchEnabled);
            if (!switchEnabled) {
                logAuthResult(false, url, key, event);
                return res;
            }
            // a value found in this configured list is rejected
            char[] cs10 = excludedListKeyChars((0x6db874e0 ^ 0x17d7f567) - 59);
            String excludedItems = H5Utils.getString(config, new String(cs10).intern());
            // An empty or unparsable exclusion list rejects nothing; otherwise an exact,
            // case-sensitive match with any entry ends the flow with a failed result.
            if (!TextUtils.isEmpty(excludedItems)) {
                JSONArray excludedArray = H5Utils.parseArray(excludedItems);
                if (excludedArray != null && !excludedArray.isEmpty()) {
                    for (int count = 0;    count < excludedArray.size();    count++) {
                        String itemTmp = excludedArray.getString(count);
                        if (TextUtils.equals(itemTmp, listedQueryValue)) {
                            String s7 = String.valueOf(listedQueryValue);
                            char[] cs11 = excludedLogChars(437497980 - 430527289 + 21);
                            String s8 = new String(cs11).intern();
                            H5Log.d(tag, s8+s7);
                            logAuthResult(false, url, key, event);
                            return false;
                        }
                    }
                }
            }
            // when a pattern is configured, the value has to match it
            char[] cs11 = allowedPatternKeyChars((0x3e2e2b01 ^ 0x4c0dfc09) - 46);
            // A missing pattern accepts every value; only a pattern that is present and fails
            // matchRegex leads to rejection.
            String allowedPattern = config.getString(new String(cs11).intern());
            if (allowedPattern != null && !H5PatternHelper.matchRegex(allowedPattern, listedQueryValue)) {
                String s7 = String.valueOf(listedQueryValue);
                char[] cs12 = unmatchedLogChars(13 - 781074800 ^ 0xfa0ee8e2);
                String s8 = new String(cs12).intern();
                H5Log.d(tag, s8+s7);
                logAuthResult(false, url, key, event);
                return false;
            }

            char[] cs12 = modeKeyChars(-43 - 1781566865 ^ 0xd679f31e);
            String modeValue = H5Utils.getString(config, new String(cs12).intern());
            // s3 is reused here, so pattern mode is on when the config mode field equals the same
            // value that enables the switch.
            boolean patternMode = s3.equalsIgnoreCase(modeValue);
            String s1 = String.valueOf(patternMode);
            char[] cs14 = modeLogChars(623410470 + 894507569 + 119);
            String s2 = new String(cs14).intern();
            H5Log.d(tag, s2+s1);
            // Fixed mode: matchedQueryValue must equal the fixed string exactly, and a null value
            // fails equals; requiredQueryValue must also be present.
            if (!patternMode) {
                char[] cs16 = fixedValueChars((0x78c0e731 ^ 0x4f4937a9) + 7);
                String s6 = new String(cs16).intern();
                tempAuthInfoNotNull = s6.equals(matchedQueryValue) && requiredQueryValue != null;
                if (!tempAuthInfoNotNull) {
                    logAuthResult(false, url, key, event);
                    return false;
                }
            } else {
                // Pattern mode: an empty or missing modePattern leaves patternMatched false, which
                // rejects the request; otherwise both query values must be present and
                // matchedQueryValue must match the pattern.
                char[] cs16 = modePatternKeyChars(41 - 681496514 ^ 0xb582cb49);
                String modePattern = config.getString(new String(cs16).intern());
                boolean patternMatched = false;
                if (!TextUtils.isEmpty(modePattern)) {
                    patternMatched = H5PatternHelper.matchRegex(modePattern, matchedQueryValue);
                }
                tempAuthInfoNotNull = matchedQueryValue != null && patternMatched && requiredQueryValue != null;
                if (!tempAuthInfoNotNull) {
                    logAuthResult(false, url, key, event);
                    return false;
                }
            }

            // The login is tried only after every query check has passed; a failure is logged as
            // an error and reported as a failed result.
            if (!H5AppProxyUtil.login()) {
                char[] cs17 = loginFailedLogChars((0x7cbd0dd2 ^ 0x7ef17fbe) + 105);
                String s9 = new String(cs17).intern();
                H5Log.e(tag, s9);
                logAuthResult(false, url, key, event);
                return false;
            }

            // Only pattern mode requests an auth code; fixed mode just logs and still returns
            // true, and neither success path calls logAuthResult.
            if (!patternMode) {
                char[] cs18 = noRequestLogChars(1247396559 + 183731886 - 58);
                String s10 = new String(cs18).intern();
                H5Log.d(tag, s10);
            } else {
                requestAuthCode(url, event);
            }
            res = true;
        } else {
            // Reached when the query lacks the listed value or the config is missing or not a JSON
            // object; this is logged as a warning and reported as a failed result.
            char[] cs7 = missingConfigLogChars(47 - 1003730590 ^ 0xaa56f59b);
            String s10 = new String(cs7).intern();
            H5Log.w(tag, s10);
            logAuthResult(false, url, key, event);
        }
        return res;
    }


}
