package com.alipay.mobile.nebulaappproxy.plugin.auth;

import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.api.H5SsoFlagHolder;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5PreConnectProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcService;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.Oauth2AuthCodeFacade;

public class H5AuthPlugin extends H5SimplePlugin {
    //授权处理服务
    private static Oauth2AuthCodeFacade authCodeFacade;
    //支持scope白名单
    private static JSONArray authScopes;
    //url正则白名单
    private static JSONArray authItems;
    //rpc调用服务
    H5RpcService rpcService = null;
    private static boolean isUrlAllowed(String scope, String url) {
        if (TextUtils.isEmpty(url) || authScopes == null || authScopes.isEmpty() || authItems == null || authItems.isEmpty()) {
            return false;
        }

        // an empty scope needs no whitelist match
        boolean scopeAllowed = TextUtils.isEmpty(scope);
        if (!scopeAllowed) {
            for (int i = 0; i < authScopes.size(); i++) {
                if (TextUtils.equals(scope, authScopes.getString(i))) {
                    scopeAllowed = true;
                    break;
                }
            }
        }

        if (scopeAllowed) {
            for (int i = 0; i < authItems.size(); i++) {
                String pattern = authItems.getString(i);
                if (H5PatternHelper.matchRegex(pattern, url)) {
                    char[] midChars = new char[2];
                    midChars[0] = (char) (0x6890 ^ 0x68bc);
                    midChars[1] = (char) (midChars[0] ^ 0xc);
                    String mid = new String(midChars).intern();
                    char[] tailChars = new char[21];
                    tailChars[19] = (char) (0xffffb74d ^ 0xffffb724);
                    tailChars[10] = (char) (tailChars[19] ^ 0x49);
                    tailChars[4] = (char) (tailChars[19] ^ 0xd);
                    tailChars[15] = (char) (tailChars[4] ^ 0x44);
                    tailChars[20] = (char) (tailChars[10] ^ 0x4e);
                    tailChars[0] = (char) (tailChars[10] ^ 0);
                    tailChars[8] = (char) (tailChars[19] ^ 7);
                    tailChars[9] = (char) (tailChars[20] ^ 0xd);
                    tailChars[13] = (char) (tailChars[19] ^ 0x1d);
                    tailChars[3] = (char) (tailChars[13] ^ 0x11);
                    tailChars[5] = (char) (tailChars[9] ^ 0x43);
                    tailChars[14] = (char) (tailChars[3] ^ 0xa);
                    tailChars[12] = (char) (tailChars[5] ^ 0x55);
                    tailChars[1] = (char) (tailChars[3] ^ 0xb);
                    tailChars[11] = (char) (tailChars[10] ^ 0x41);
                    tailChars[6] = (char) (tailChars[20] ^ 0x1d);
                    tailChars[2] = (char) (tailChars[6] ^ 0x16);
                    tailChars[7] = (char) (tailChars[4] ^ 0x1d);
                    tailChars[16] = (char) (tailChars[10] ^ 0x4c);
                    tailChars[17] = (char) (tailChars[5] ^ 0x4f);
                    tailChars[18] = (char) (tailChars[12] ^ 0x12);
                    String message = scope + mid + url + new String(tailChars).intern();
                    char[] tagChars = new char[12];
                    tagChars[0] = (char) (0x7d0c ^ 0x7d44);
                    tagChars[6] = (char) (tagChars[0] ^ 0x18);
                    tagChars[10] = (char) (tagChars[6] ^ 0x39);
                    tagChars[11] = (char) (tagChars[0] ^ 0x26);
                    tagChars[5] = (char) (tagChars[11] ^ 6);
                    tagChars[2] = (char) (tagChars[6] ^ 0x11);
                    tagChars[7] = (char) (tagChars[0] ^ 0x24);
                    tagChars[1] = (char) (tagChars[2] ^ 0x74);
                    tagChars[3] = (char) (tagChars[5] ^ 0x1d);
                    tagChars[4] = (char) (tagChars[1] ^ 0x41);
                    tagChars[9] = (char) (tagChars[5] ^ 0xf);
                    tagChars[8] = (char) (tagChars[7] ^ 0x19);
                    H5Log.d(new String(tagChars).intern(), message);
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean requestAuthForUrl(String url) {
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0x546b ^ 0x541f);
        tagChars[10] = (char) (tagChars[4] ^ 0x1d);
        tagChars[5] = (char) (tagChars[10] ^ 1);
        tagChars[2] = (char) (tagChars[10] ^ 0x28);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[6] = (char) (tagChars[10] ^ 0x39);
        tagChars[1] = (char) (tagChars[10] ^ 0x5c);
        tagChars[11] = (char) (tagChars[0] ^ 0x26);
        tagChars[9] = (char) (tagChars[0] ^ 0x2f);
        tagChars[7] = (char) (tagChars[5] ^ 4);
        tagChars[3] = (char) (tagChars[9] ^ 0x12);
        tagChars[8] = (char) (tagChars[6] ^ 0x25);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[31];
        messageChars[25] = (char) (0x149a ^ 0x14f9);
        messageChars[21] = (char) (messageChars[25] ^ 2);
        messageChars[13] = (char) (messageChars[25] ^ 2);
        messageChars[19] = (char) (messageChars[21] ^ 0x12);
        messageChars[0] = (char) (messageChars[25] ^ 0xb);
        messageChars[27] = (char) (messageChars[0] ^ 7);
        messageChars[8] = (char) (messageChars[13] ^ 0x19);
        messageChars[29] = (char) (messageChars[25] ^ 0xa);
        messageChars[26] = (char) (messageChars[29] ^ 6);
        messageChars[14] = (char) (messageChars[19] ^ 0x1a);
        messageChars[16] = (char) (messageChars[13] ^ 0x41);
        messageChars[18] = (char) (messageChars[0] ^ 6);
        messageChars[24] = (char) (messageChars[19] ^ 0x53);
        messageChars[5] = (char) (messageChars[16] ^ 0x45);
        messageChars[1] = (char) (messageChars[18] ^ 0xf);
        messageChars[30] = (char) (messageChars[18] ^ 0xb);
        messageChars[11] = (char) (messageChars[30] ^ 0xa);
        messageChars[17] = (char) (messageChars[5] ^ 0xc);
        messageChars[22] = (char) (messageChars[27] ^ 3);
        messageChars[23] = (char) (messageChars[27] ^ 3);
        messageChars[28] = (char) (messageChars[29] ^ 2);
        messageChars[10] = (char) (messageChars[1] ^ 0x25);
        messageChars[2] = (char) (messageChars[29] ^ 7);
        messageChars[9] = (char) (messageChars[11] ^ 0x16);
        messageChars[3] = (char) (messageChars[13] ^ 5);
        messageChars[15] = (char) (messageChars[17] ^ 7);
        messageChars[12] = (char) (messageChars[16] ^ 0x4d);
        messageChars[20] = (char) (messageChars[10] ^ 0x30);
        messageChars[7] = (char) (messageChars[17] ^ 4);
        messageChars[4] = (char) (messageChars[3] ^ 8);
        messageChars[6] = (char) (messageChars[14] ^ 0x33);
        H5Log.d(tag, new String(messageChars).intern());
        syncAuthCookie(H5UrlHelper.getOnlineHost(url), H5AppProxyUtil.getLoginToken(), url);

        char[] flagChars = new char[11];
        flagChars[5] = (char) (0xdcc ^ 0xda3);
        flagChars[9] = (char) (flagChars[5] ^ 1);
        flagChars[1] = (char) (flagChars[5] ^ 2);
        flagChars[2] = (char) (flagChars[9] ^ 0x16);
        flagChars[3] = (char) (flagChars[1] ^ 0x14);
        flagChars[7] = (char) (flagChars[9] ^ 0xf);
        flagChars[4] = (char) (flagChars[5] ^ 0x2b);
        flagChars[8] = (char) (flagChars[4] ^ 0x2d);
        flagChars[0] = (char) (flagChars[4] ^ 0x3e);
        flagChars[10] = (char) (flagChars[7] ^ 0x12);
        flagChars[6] = (char) (flagChars[2] ^ 0x15);
        H5SsoFlagHolder.setFlag(new String(flagChars).intern(), false);
        return false;
    }

    /**
     * 清理page的预请求
     */
    private static void clearPagePreConnect(H5Event event) {
        if (event.getTarget() instanceof H5Page) {
            char[] tagChars = new char[12];
            tagChars[9] = (char) (0xffffaf62 ^ 0xffffaf05);
            tagChars[7] = (char) (tagChars[9] ^ 0xb);
            tagChars[3] = (char) (tagChars[7] ^ 0x19);
            tagChars[6] = (char) (tagChars[3] ^ 0x25);
            tagChars[8] = (char) (tagChars[9] ^ 0x12);
            tagChars[10] = (char) (tagChars[6] ^ 0x39);
            tagChars[11] = (char) (tagChars[10] ^ 7);
            tagChars[1] = (char) (tagChars[3] ^ 0x40);
            tagChars[0] = (char) (tagChars[9] ^ 0x2f);
            tagChars[5] = (char) (tagChars[0] ^ 0x20);
            tagChars[4] = (char) (tagChars[11] ^ 0x1a);
            tagChars[2] = (char) (tagChars[7] ^ 0x2d);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[22] = (char) (0x4b98 ^ 0x4bed);
            messageChars[12] = (char) (messageChars[22] ^ 0);
            messageChars[6] = (char) (messageChars[22] ^ 5);
            messageChars[10] = (char) (messageChars[12] ^ 0x10);
            messageChars[27] = (char) (messageChars[10] ^ 0xa);
            messageChars[2] = (char) (messageChars[12] ^ 0x10);
            messageChars[20] = (char) (messageChars[10] ^ 0x45);
            messageChars[31] = (char) (messageChars[20] ^ 0x45);
            messageChars[30] = (char) (messageChars[31] ^ 0xc);
            messageChars[1] = (char) (messageChars[6] ^ 0x1c);
            messageChars[14] = (char) (messageChars[20] ^ 0x53);
            messageChars[4] = (char) (messageChars[22] ^ 7);
            messageChars[16] = (char) (messageChars[22] ^ 0x55);
            messageChars[5] = (char) (messageChars[4] ^ 0x52);
            messageChars[8] = (char) (messageChars[27] ^ 0xa);
            messageChars[32] = (char) (messageChars[2] ^ 0x4b);
            messageChars[11] = (char) (messageChars[2] ^ 0x14);
            messageChars[3] = (char) (messageChars[5] ^ 0x41);
            messageChars[24] = (char) (messageChars[11] ^ 0x19);
            messageChars[7] = (char) (messageChars[27] ^ 0x1d);
            messageChars[18] = (char) (messageChars[30] ^ 6);
            messageChars[23] = (char) (messageChars[22] ^ 1);
            messageChars[25] = (char) (messageChars[32] ^ 0xe);
            messageChars[15] = (char) (messageChars[22] ^ 1);
            messageChars[29] = (char) (messageChars[7] ^ 0x19);
            messageChars[9] = (char) (messageChars[27] ^ 0x3d);
            messageChars[28] = (char) (messageChars[29] ^ 4);
            messageChars[17] = (char) (messageChars[24] ^ 0xe);
            messageChars[0] = (char) (messageChars[2] ^ 6);
            messageChars[19] = (char) (messageChars[16] ^ 0x52);
            messageChars[26] = (char) (messageChars[31] ^ 6);
            messageChars[21] = (char) (messageChars[9] ^ 0x33);
            messageChars[13] = (char) (messageChars[8] ^ 0);
            H5Log.d(tag, new String(messageChars).intern());

            H5PreConnectProvider preProvider = (H5PreConnectProvider) H5Utils.getProvider(H5PreConnectProvider.class.getName());
            if (preProvider != null) {
                preProvider.clearPreRequest((H5Page)event.getTarget());
            }
        }
    }

    /**
     * 监控日志
     */
    private static void logAuthEvent(boolean authSuccess, String url) {
        char[] seedChars = new char[21];
        seedChars[20] = (char) (0x758e ^ 0x75da);
        seedChars[14] = (char) (seedChars[20] ^ 0xb);
        seedChars[8] = (char) (seedChars[20] ^ 0x15);
        seedChars[18] = (char) (seedChars[8] ^ 0x14);
        seedChars[17] = (char) (seedChars[8] ^ 0x12);
        seedChars[2] = (char) (seedChars[17] ^ 0xc);
        seedChars[7] = (char) (seedChars[2] ^ 0x12);
        seedChars[9] = (char) (seedChars[2] ^ 0x11);
        seedChars[19] = (char) (seedChars[2] ^ 0x13);
        seedChars[4] = (char) (seedChars[20] ^ 1);
        seedChars[6] = (char) (seedChars[14] ^ 0x17);
        seedChars[16] = (char) (seedChars[14] ^ 0x1a);
        seedChars[10] = (char) (seedChars[18] ^ 0x14);
        seedChars[13] = (char) (seedChars[6] ^ 0x1a);
        seedChars[1] = (char) (seedChars[19] ^ 0x79);
        seedChars[12] = (char) (seedChars[20] ^ 0x11);
        seedChars[0] = (char) (seedChars[6] ^ 0);
        seedChars[11] = (char) (seedChars[10] ^ 6);
        seedChars[5] = (char) (seedChars[10] ^ 0x15);
        seedChars[3] = (char) (seedChars[2] ^ 0x1e);
        seedChars[15] = (char) (seedChars[11] ^ 0x15);
        H5LogData h5LogData = H5LogData.seedId(new String(seedChars).intern());
        if (authSuccess) {
            char[] resultChars = new char[4];
            resultChars[2] = (char) (0xfffffe46 ^ 0xfffffe05);
            resultChars[1] = (char) (resultChars[2] ^ 0x16);
            resultChars[0] = (char) (resultChars[2] ^ 0x10);
            resultChars[3] = (char) (resultChars[0] ^ 0x10);
            h5LogData.param1().add(new String(resultChars).intern(), null);
        } else {
            char[] resultChars = new char[4];
            resultChars[1] = (char) (0x7d1f ^ 0x7d5e);
            resultChars[3] = (char) (resultChars[1] ^ 0xd);
            resultChars[0] = (char) (resultChars[3] ^ 0xa);
            resultChars[2] = (char) (resultChars[0] ^ 0xf);
            h5LogData.param1().add(new String(resultChars).intern(), null);
        }
        h5LogData.param2().add(url, null);
        H5LogUtil.logNebulaTech(h5LogData);
    }
}
