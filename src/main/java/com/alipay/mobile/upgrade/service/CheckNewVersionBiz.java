/*
 * Asks a remote upgrade service whether a newer client version exists, and records behavior events
 * about each attempt. The constructor looks up the RpcService in the launcher's micro-application
 * context and creates a ClientUpgradeFacade proxy from it. When a gateway URL can be read from the
 * app properties, it also sets that URL on the proxy's invoke context. checkNewVersion builds a
 * request with UpdateUtils, writes its fields to the debug log, calls versionUpdateCheck and
 * passes the response to MdsHostMapUtil. It then logs one behavior event for a non-null response,
 * another for a null response, or a third for an exception, which it rethrows. All log tags, event
 * ids and map keys are assembled at run time from char arrays filled by chained XOR steps, and
 * decode supplies one such array for the SDK version lookup.
 */
package com.alipay.mobile.upgrade.service;

import android.text.TextUtils;

import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.utils.SdkVersionUtil;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.ClientUpgradeFacade;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.MdsHostMapUtil;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

import java.util.HashMap;

/**
 * 检测新版本
 */
public class CheckNewVersionBiz {
    /**
     * The RPC proxy that checkNewVersion calls. It is set once in the constructor, so any gateway
     * override applied there holds for every later check made by this instance.
     */
    private final ClientUpgradeFacade mClientVersionServiceFacade;
    /**
     * Looked up once in the constructor and used there to create the proxy and to fetch the
     * proxy's invoke context.
     */
    private final RpcService mRpcService;

    /**
     * ctor
     */
    public CheckNewVersionBiz() {
        // Resolves the service by its interface name and casts it. If the lookup yields null, the
        // getRpcProxy call on the next line throws a NullPointerException and construction fails
        // before any field is usable.
        mRpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());
        mClientVersionServiceFacade = mRpcService.getRpcProxy(ClientUpgradeFacade.class);
        // Fetches the invoke context that belongs to this particular proxy, so the gateway
        // override below is made for the proxy that checkNewVersion later calls.
        RpcInvokeContext rpcInvokeContext = mRpcService.getRpcInvokeContext(mClientVersionServiceFacade);
        // Catches Throwable, not just Exception, so any failure while reading the property or
        // setting the URL is only logged. The constructor still completes, and the proxy keeps
        // whatever gateway it had before.
        try{
            String mpaasapi = MpaasPropertiesUtil.getMpaasapi(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getApplicationContext());
            // TextUtils.isEmpty is true for both null and "", so a missing or blank property
            // leaves the gateway as it was.
            if (!TextUtils.isEmpty(mpaasapi)){
                rpcInvokeContext.setGwUrl(mpaasapi);
            }
        }catch (Throwable e) {
            // Fills an 18-char log tag. Slot 5 is seeded from an XOR of two constants, and every
            // other slot is an XOR of a slot filled on an earlier line, so the statements must
            // stay in this order or later slots would read zeros.
            char[] tagChars = new char[18];
            tagChars[5] = (char) (0x3345 ^ 0x330b);
            tagChars[16] = (char) (tagChars[5] ^ 0x27);
            tagChars[1] = (char) (tagChars[16] ^ 1);
            tagChars[12] = (char) (tagChars[5] ^ 0x27);
            tagChars[6] = (char) (tagChars[12] ^ 0xc);
            tagChars[0] = (char) (tagChars[5] ^ 0xd);
            tagChars[3] = (char) (tagChars[5] ^ 0x2d);
            tagChars[8] = (char) (tagChars[3] ^ 0x35);
            tagChars[2] = (char) (tagChars[0] ^ 0x26);
            tagChars[4] = (char) (tagChars[1] ^ 3);
            tagChars[13] = (char) (tagChars[4] ^ 4);
            tagChars[9] = (char) (tagChars[2] ^ 0);
            tagChars[7] = (char) (tagChars[2] ^ 0x12);
            tagChars[15] = (char) (tagChars[8] ^ 0x14);
            tagChars[11] = (char) (tagChars[0] ^ 0x30);
            tagChars[17] = (char) (tagChars[9] ^ 0x1f);
            tagChars[10] = (char) (tagChars[7] ^ 5);
            tagChars[14] = (char) (tagChars[15] ^ 0x2c);
            // Logs the throwable under the assembled tag. The intern call returns the canonical
            // String instance for that text.
            LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
        }
    }

    /**
     * 检查更新
     */
    public ClientUpgradeRes checkNewVersion() {
        // The failure event id is built before the try block because both the null-response branch
        // and the catch block log under it.
        char[] failureEventChars = new char[16];
        failureEventChars[6] = (char) (0x5406 ^ 0x5463);
        failureEventChars[9] = (char) (failureEventChars[6] ^ 0x35);
        failureEventChars[3] = (char) (failureEventChars[6] ^ 0x17);
        failureEventChars[10] = (char) (failureEventChars[3] ^ 0x31);
        failureEventChars[11] = (char) (failureEventChars[6] ^ 0x3a);
        failureEventChars[1] = (char) (failureEventChars[9] ^ 0x20);
        failureEventChars[5] = (char) (failureEventChars[9] ^ 0x34);
        failureEventChars[14] = (char) (failureEventChars[10] ^ 0x2a);
        failureEventChars[2] = (char) (failureEventChars[3] ^ 0x15);
        failureEventChars[8] = (char) (failureEventChars[5] ^ 0x36);
        failureEventChars[7] = (char) (failureEventChars[6] ^ 0x3a);
        failureEventChars[12] = (char) (failureEventChars[11] ^ 0x19);
        failureEventChars[13] = (char) (failureEventChars[3] ^ 0x13);
        failureEventChars[0] = (char) (failureEventChars[10] ^ 0x16);
        failureEventChars[4] = (char) (failureEventChars[14] ^ 8);
        failureEventChars[15] = (char) (failureEventChars[14] ^ 5);
        final String failureEventId = new String(failureEventChars).intern();
        // The map key for the failure message. It is shared, like the failure event id, by the
        // null-response branch and the catch block, so it is built outside the try.
        char[] messageKeyChars = new char[8];
        messageKeyChars[5] = (char) (0xffffbe2c ^ 0xffffbe61);
        messageKeyChars[0] = (char) (messageKeyChars[5] ^ 0x28);
        messageKeyChars[1] = (char) (messageKeyChars[5] ^ 0x3f);
        messageKeyChars[6] = (char) (messageKeyChars[5] ^ 0x3e);
        messageKeyChars[2] = (char) (messageKeyChars[0] ^ 0x17);
        messageKeyChars[3] = (char) (messageKeyChars[1] ^ 0x1d);
        messageKeyChars[7] = (char) (messageKeyChars[2] ^ 0x15);
        messageKeyChars[4] = (char) (messageKeyChars[6] ^ 1);
        final String messageKey = new String(messageKeyChars).intern();
        // The map key for the failure code, built outside the try for the same reason. Its value
        // is a one-char code that each failure path builds for itself.
        char[] codeKeyChars = new char[9];
        codeKeyChars[3] = (char) (0xffffe72f ^ 0xffffe740);
        codeKeyChars[0] = (char) (codeKeyChars[3] ^ 0xa);
        codeKeyChars[6] = (char) (codeKeyChars[3] ^ 0);
        codeKeyChars[4] = (char) (codeKeyChars[0] ^ 0x17);
        codeKeyChars[7] = (char) (codeKeyChars[4] ^ 0x16);
        codeKeyChars[8] = (char) (codeKeyChars[0] ^ 0);
        codeKeyChars[2] = (char) (codeKeyChars[7] ^ 0x16);
        codeKeyChars[5] = (char) (codeKeyChars[4] ^ 0x31);
        codeKeyChars[1] = (char) (codeKeyChars[5] ^ 0x31);
        final String codeKey = new String(codeKeyChars).intern();
        // The seed expression is a compile-time integer constant that decode turns into a 54-char
        // array. The result is passed to SdkVersionUtil.getVersion. This call sits outside the
        // try, so an exception here propagates without any failure event being logged.
        final String sdkVersion = SdkVersionUtil.getVersion(new String(decode(-54 - 35385358 ^ 0xa5f9b04b)).intern());
        // Only Exception is caught. An Error thrown inside skips the failure event and leaves the
        // method directly.
        try {
            // The request event is logged before the request is built, so an attempt is recorded
            // even if building the request or the remote call fails afterwards.
            char[] requestEventChars = new char[17];
            requestEventChars[1] = (char) (0xffffccd4 ^ 0xffffcca4);
            requestEventChars[9] = (char) (requestEventChars[1] ^ 0x20);
            requestEventChars[14] = (char) (requestEventChars[9] ^ 0x37);
            requestEventChars[5] = (char) (requestEventChars[9] ^ 0x34);
            requestEventChars[2] = (char) (requestEventChars[14] ^ 0);
            requestEventChars[15] = (char) (requestEventChars[1] ^ 0x19);
            requestEventChars[3] = (char) (requestEventChars[9] ^ 0x22);
            requestEventChars[4] = (char) (requestEventChars[9] ^ 0x31);
            requestEventChars[12] = (char) (requestEventChars[9] ^ 0x12);
            requestEventChars[6] = (char) (requestEventChars[14] ^ 2);
            requestEventChars[0] = (char) (requestEventChars[4] ^ 0x34);
            requestEventChars[7] = (char) (requestEventChars[15] ^ 0x36);
            requestEventChars[13] = (char) (requestEventChars[3] ^ 0x17);
            requestEventChars[11] = (char) (requestEventChars[2] ^ 0x38);
            requestEventChars[8] = (char) (requestEventChars[14] ^ 0x35);
            requestEventChars[16] = (char) (requestEventChars[8] ^ 0x3c);
            requestEventChars[10] = (char) (requestEventChars[11] ^ 0x1c);
            LoggerFactory.getMpaasLogger().behavior(new String(requestEventChars).intern(), BizType.UPGRADE, sdkVersion);
            // UpdateUtils assembles the request. Its userId, productVersion, mobileModel, netType
            // and osVersion fields are then read for the debug line below.
            final ClientUpgradeReq req = UpdateUtils.buildClientUpgradeReq();
            // Builds the debug tag in the same chained-XOR way. Slot 6 comes from two constants
            // and every later slot reads one that is already set.
            char[] debugTagChars = new char[18];
            debugTagChars[6] = (char) (0x3dbc ^ 0x3dd9);
            debugTagChars[9] = (char) (debugTagChars[6] ^ 0);
            debugTagChars[5] = (char) (debugTagChars[9] ^ 0x2b);
            debugTagChars[4] = (char) (debugTagChars[9] ^ 0xe);
            debugTagChars[1] = (char) (debugTagChars[9] ^ 0xd);
            debugTagChars[14] = (char) (debugTagChars[1] ^ 6);
            debugTagChars[16] = (char) (debugTagChars[5] ^ 0x27);
            debugTagChars[11] = (char) (debugTagChars[9] ^ 0x16);
            debugTagChars[3] = (char) (debugTagChars[5] ^ 0x2d);
            debugTagChars[17] = (char) (debugTagChars[4] ^ 0x11);
            debugTagChars[15] = (char) (debugTagChars[5] ^ 0xc);
            debugTagChars[10] = (char) (debugTagChars[1] ^ 0x1a);
            debugTagChars[12] = (char) (debugTagChars[3] ^ 0xa);
            debugTagChars[2] = (char) (debugTagChars[10] ^ 0x17);
            debugTagChars[0] = (char) (debugTagChars[14] ^ 0x2d);
            debugTagChars[8] = (char) (debugTagChars[5] ^ 0x18);
            debugTagChars[13] = (char) (debugTagChars[12] ^ 6);
            debugTagChars[7] = (char) (debugTagChars[17] ^ 0xd);
            final String debugTag = new String(debugTagChars).intern();
            // Each prefix string built here and in the next four blocks is placed in front of one
            // request field in the debug message. Each is filled in assignment order from its own
            // seed slot.
            char[] userIdPrefixChars = new char[25];
            userIdPrefixChars[17] = (char) (0x6d41 ^ 0x6d61);
            userIdPrefixChars[12] = (char) (userIdPrefixChars[17] ^ 0x45);
            userIdPrefixChars[3] = (char) (userIdPrefixChars[17] ^ 0x45);
            userIdPrefixChars[15] = (char) (userIdPrefixChars[12] ^ 0x14);
            userIdPrefixChars[7] = (char) (userIdPrefixChars[17] ^ 0x50);
            userIdPrefixChars[6] = (char) (userIdPrefixChars[12] ^ 0x30);
            userIdPrefixChars[22] = (char) (userIdPrefixChars[6] ^ 0x1c);
            userIdPrefixChars[21] = (char) (userIdPrefixChars[17] ^ 0x52);
            userIdPrefixChars[1] = (char) (userIdPrefixChars[6] ^ 0x39);
            userIdPrefixChars[11] = (char) (userIdPrefixChars[7] ^ 0x14);
            userIdPrefixChars[20] = (char) (userIdPrefixChars[17] ^ 0x45);
            userIdPrefixChars[19] = (char) (userIdPrefixChars[17] ^ 0x53);
            userIdPrefixChars[2] = (char) (userIdPrefixChars[21] ^ 0x1b);
            userIdPrefixChars[13] = (char) (userIdPrefixChars[1] ^ 0x3e);
            userIdPrefixChars[18] = (char) (userIdPrefixChars[17] ^ 0x55);
            userIdPrefixChars[5] = (char) (userIdPrefixChars[6] ^ 0x21);
            userIdPrefixChars[10] = (char) (userIdPrefixChars[1] ^ 0xd);
            userIdPrefixChars[16] = (char) (userIdPrefixChars[22] ^ 0x73);
            userIdPrefixChars[4] = (char) (userIdPrefixChars[22] ^ 0x27);
            userIdPrefixChars[8] = (char) (userIdPrefixChars[17] ^ 0x47);
            userIdPrefixChars[24] = (char) (userIdPrefixChars[20] ^ 0x58);
            userIdPrefixChars[9] = (char) (userIdPrefixChars[21] ^ 0);
            userIdPrefixChars[23] = (char) (userIdPrefixChars[21] ^ 0x16);
            userIdPrefixChars[0] = (char) (userIdPrefixChars[2] ^ 0x2a);
            userIdPrefixChars[14] = (char) (userIdPrefixChars[22] ^ 0x2c);
            final String userIdPrefix = new String(userIdPrefixChars).intern();
            char[] productVersionPrefixChars = new char[17];
            productVersionPrefixChars[5] = (char) (0xffff934e ^ 0xffff932a);
            productVersionPrefixChars[4] = (char) (productVersionPrefixChars[5] ^ 0xb);
            productVersionPrefixChars[9] = (char) (productVersionPrefixChars[4] ^ 0x39);
            productVersionPrefixChars[8] = (char) (productVersionPrefixChars[4] ^ 0x1b);
            productVersionPrefixChars[1] = (char) (productVersionPrefixChars[8] ^ 0x54);
            productVersionPrefixChars[12] = (char) (productVersionPrefixChars[5] ^ 0x17);
            productVersionPrefixChars[2] = (char) (productVersionPrefixChars[1] ^ 0x50);
            productVersionPrefixChars[13] = (char) (productVersionPrefixChars[12] ^ 0x1a);
            productVersionPrefixChars[0] = (char) (productVersionPrefixChars[1] ^ 0xc);
            productVersionPrefixChars[16] = (char) (productVersionPrefixChars[8] ^ 0x49);
            productVersionPrefixChars[10] = (char) (productVersionPrefixChars[12] ^ 0x16);
            productVersionPrefixChars[6] = (char) (productVersionPrefixChars[10] ^ 0x10);
            productVersionPrefixChars[14] = (char) (productVersionPrefixChars[8] ^ 0x1b);
            productVersionPrefixChars[11] = (char) (productVersionPrefixChars[9] ^ 0x24);
            productVersionPrefixChars[3] = (char) (productVersionPrefixChars[11] ^ 0);
            productVersionPrefixChars[15] = (char) (productVersionPrefixChars[4] ^ 1);
            productVersionPrefixChars[7] = (char) (productVersionPrefixChars[11] ^ 0x11);
            final String productVersionPrefix = new String(productVersionPrefixChars).intern();
            char[] mobileModelPrefixChars = new char[14];
            mobileModelPrefixChars[6] = (char) (0xffffd154 ^ 0xffffd138);
            mobileModelPrefixChars[4] = (char) (mobileModelPrefixChars[6] ^ 0xe);
            mobileModelPrefixChars[10] = (char) (mobileModelPrefixChars[4] ^ 6);
            mobileModelPrefixChars[3] = (char) (mobileModelPrefixChars[4] ^ 0xd);
            mobileModelPrefixChars[13] = (char) (mobileModelPrefixChars[4] ^ 0x5f);
            mobileModelPrefixChars[1] = (char) (mobileModelPrefixChars[6] ^ 0x4c);
            mobileModelPrefixChars[12] = (char) (mobileModelPrefixChars[6] ^ 0);
            mobileModelPrefixChars[2] = (char) (mobileModelPrefixChars[1] ^ 0x4d);
            mobileModelPrefixChars[5] = (char) (mobileModelPrefixChars[2] ^ 4);
            mobileModelPrefixChars[9] = (char) (mobileModelPrefixChars[1] ^ 0x4f);
            mobileModelPrefixChars[8] = (char) (mobileModelPrefixChars[6] ^ 0x21);
            mobileModelPrefixChars[11] = (char) (mobileModelPrefixChars[10] ^ 1);
            mobileModelPrefixChars[0] = (char) (mobileModelPrefixChars[11] ^ 0x49);
            mobileModelPrefixChars[7] = (char) (mobileModelPrefixChars[13] ^ 0x58);
            final String mobileModelPrefix = new String(mobileModelPrefixChars).intern();
            char[] netTypePrefixChars = new char[10];
            netTypePrefixChars[9] = (char) (0xffff83a1 ^ 0xffff839c);
            netTypePrefixChars[0] = (char) (netTypePrefixChars[9] ^ 0x11);
            netTypePrefixChars[7] = (char) (netTypePrefixChars[0] ^ 0x5c);
            netTypePrefixChars[8] = (char) (netTypePrefixChars[0] ^ 0x49);
            netTypePrefixChars[2] = (char) (netTypePrefixChars[7] ^ 0x1e);
            netTypePrefixChars[5] = (char) (netTypePrefixChars[0] ^ 0x78);
            netTypePrefixChars[1] = (char) (netTypePrefixChars[2] ^ 0x4e);
            netTypePrefixChars[4] = (char) (netTypePrefixChars[9] ^ 0x49);
            netTypePrefixChars[6] = (char) (netTypePrefixChars[2] ^ 0x17);
            netTypePrefixChars[3] = (char) (netTypePrefixChars[7] ^ 0x15);
            final String netTypePrefix = new String(netTypePrefixChars).intern();
            char[] osVersionPrefixChars = new char[12];
            osVersionPrefixChars[5] = (char) (0x6400 ^ 0x6465);
            osVersionPrefixChars[10] = (char) (osVersionPrefixChars[5] ^ 0xb);
            osVersionPrefixChars[8] = (char) (osVersionPrefixChars[10] ^ 7);
            osVersionPrefixChars[2] = (char) (osVersionPrefixChars[10] ^ 1);
            osVersionPrefixChars[3] = (char) (osVersionPrefixChars[10] ^ 0x1d);
            osVersionPrefixChars[11] = (char) (osVersionPrefixChars[3] ^ 0x4e);
            osVersionPrefixChars[4] = (char) (osVersionPrefixChars[2] ^ 0x39);
            osVersionPrefixChars[0] = (char) (osVersionPrefixChars[8] ^ 0x45);
            osVersionPrefixChars[1] = (char) (osVersionPrefixChars[10] ^ 0x4e);
            osVersionPrefixChars[7] = (char) (osVersionPrefixChars[11] ^ 0x4e);
            osVersionPrefixChars[6] = (char) (osVersionPrefixChars[10] ^ 0x1c);
            osVersionPrefixChars[9] = (char) (osVersionPrefixChars[0] ^ 0x43);
            final String osVersionPrefix = new String(osVersionPrefixChars).intern();
            // Concatenates each prefix with its request field. Any null object field is rendered
            // as the text null by string concatenation, so a partly filled request still produces
            // a log line.
            LoggerFactory.getTraceLogger().debug(debugTag, userIdPrefix + req.userId + productVersionPrefix + req.productVersion + mobileModelPrefix + req.mobileModel + netTypePrefix + req.netType + osVersionPrefix + req.osVersion);
            // The remote call. Any Exception it throws goes to the catch block, which logs a
            // failure event and rethrows it.
            final ClientUpgradeRes resp = mClientVersionServiceFacade.versionUpdateCheck(req);
            // The response is handed over before the null check, so mapMdsHost also receives null
            // when the service returned nothing.
            MdsHostMapUtil.mapMdsHost(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getApplicationContext(), resp);
            //log
            if(resp != null){
                // Success path: only the response's resultStatus is recorded, in a fresh map,
                // under a key assembled from statusKeyChars.
                HashMap<String, String> paramMap = new HashMap<String, String>();
                char[] statusKeyChars = new char[12];
                statusKeyChars[5] = (char) (0x4859 ^ 0x482d);
                statusKeyChars[1] = (char) (statusKeyChars[5] ^ 0x11);
                statusKeyChars[0] = (char) (statusKeyChars[5] ^ 6);
                statusKeyChars[8] = (char) (statusKeyChars[5] ^ 0x15);
                statusKeyChars[11] = (char) (statusKeyChars[0] ^ 1);
                statusKeyChars[7] = (char) (statusKeyChars[8] ^ 0x15);
                statusKeyChars[4] = (char) (statusKeyChars[7] ^ 0x18);
                statusKeyChars[9] = (char) (statusKeyChars[5] ^ 0);
                statusKeyChars[6] = (char) (statusKeyChars[0] ^ 0x21);
                statusKeyChars[3] = (char) (statusKeyChars[1] ^ 0x10);
                statusKeyChars[2] = (char) (statusKeyChars[3] ^ 6);
                statusKeyChars[10] = (char) (statusKeyChars[9] ^ 1);
                // Appending an empty string turns resultStatus into text, so a status of 3 is
                // stored as "3".
                paramMap.put(new String(statusKeyChars).intern(), resp.resultStatus +"");
                // A separate event id, distinct from the request event and the failure event,
                // marks a check that returned a response.
                char[] resultEventChars = new char[19];
                resultEventChars[4] = (char) (0xffff957b ^ 0xffff951a);
                resultEventChars[7] = (char) (resultEventChars[4] ^ 0x3e);
                resultEventChars[16] = (char) (resultEventChars[4] ^ 4);
                resultEventChars[18] = (char) (resultEventChars[4] ^ 0x12);
                resultEventChars[11] = (char) (resultEventChars[16] ^ 0x3a);
                resultEventChars[6] = (char) (resultEventChars[4] ^ 4);
                resultEventChars[12] = (char) (resultEventChars[16] ^ 0x36);
                resultEventChars[2] = (char) (resultEventChars[12] ^ 0x34);
                resultEventChars[9] = (char) (resultEventChars[4] ^ 0x31);
                resultEventChars[3] = (char) (resultEventChars[7] ^ 0x2d);
                resultEventChars[5] = (char) (resultEventChars[12] ^ 0x37);
                resultEventChars[10] = (char) (resultEventChars[5] ^ 0x27);
                resultEventChars[15] = (char) (resultEventChars[6] ^ 6);
                resultEventChars[0] = (char) (resultEventChars[3] ^ 0x27);
                resultEventChars[14] = (char) (resultEventChars[7] ^ 0x3c);
                resultEventChars[1] = (char) (resultEventChars[11] ^ 0x2f);
                resultEventChars[13] = (char) (resultEventChars[0] ^ 0x20);
                resultEventChars[17] = (char) (resultEventChars[3] ^ 1);
                resultEventChars[8] = (char) (resultEventChars[13] ^ 0x27);
                // This overload of behavior also carries the parameter map, so the status travels
                // with the event.
                LoggerFactory.getMpaasLogger().behavior(new String(resultEventChars).intern(), BizType.UPGRADE,sdkVersion,paramMap);
                // Returns the response after logging. Interpreting resultStatus is left to the
                // caller.
                return resp;
            }else{
                // Null-response path: logs a failure event with a code and a message, then still
                // returns normally.
                HashMap<String, String> paramMap = new HashMap<String, String>();
                // The one-char code comes from a single XOR of two constants. The catch block
                // builds its own code from another constant pair, so the two failure paths record
                // codes from separate sources under the same key.
                char[] codeChars = {(char) (0x662e ^ 0x661e)};
                paramMap.put(codeKey, new String(codeChars).intern());
                char[] emptyResponseMessageChars = new char[11];
                emptyResponseMessageChars[7] = (char) (0xffff9abc ^ 0xffff9ad2);
                emptyResponseMessageChars[5] = (char) (emptyResponseMessageChars[7] ^ 0x1d);
                emptyResponseMessageChars[0] = (char) (emptyResponseMessageChars[5] ^ 1);
                emptyResponseMessageChars[10] = (char) (emptyResponseMessageChars[0] ^ 0x1e);
                emptyResponseMessageChars[9] = (char) (emptyResponseMessageChars[7] ^ 2);
                emptyResponseMessageChars[4] = (char) (emptyResponseMessageChars[9] ^ 5);
                emptyResponseMessageChars[3] = (char) (emptyResponseMessageChars[9] ^ 0x4c);
                emptyResponseMessageChars[1] = (char) (emptyResponseMessageChars[9] ^ 9);
                emptyResponseMessageChars[8] = (char) (emptyResponseMessageChars[3] ^ 0x55);
                emptyResponseMessageChars[2] = (char) (emptyResponseMessageChars[8] ^ 6);
                emptyResponseMessageChars[6] = (char) (emptyResponseMessageChars[10] ^ 0x4c);
                // The message text is built from an 11-char array seeded at slot 7, using the same
                // chained XOR steps.
                paramMap.put(messageKey, new String(emptyResponseMessageChars).intern());
                LoggerFactory.getMpaasLogger().behavior(failureEventId, BizType.UPGRADE, sdkVersion, paramMap);
                // Returns null here, so callers must handle a null response as well as a thrown
                // exception.
                return resp;
            }
        } catch (Exception e) {
            // Exception path: records a code and the exception message under the shared keys, then
            // logs the shared failure event.
            HashMap<String, String> paramMap = new HashMap<String, String>();
            char[] codeChars = {(char) (0x51d8 ^ 0x51e9)};
            paramMap.put(codeKey, new String(codeChars).intern());
            // getMessage may return null. HashMap accepts null values, so the message entry is
            // stored as null rather than skipped.
            paramMap.put(messageKey, e.getMessage());
            LoggerFactory.getMpaasLogger().behavior(failureEventId, BizType.UPGRADE, sdkVersion, paramMap);
            // Rethrows the same exception after logging. The method has no throws clause, which
            // compiles under Java's precise rethrow only when the try body can throw no checked
            // exception, so e is unchecked here.
            throw e;
        }
    }

    /**
     * Returns a new 54-char array built from seed. Only slot 41 uses seed directly. Every other
     * slot is an XOR of a slot already assigned on an earlier line, so all 54 characters follow
     * from seed and the order of the assignments must not change.
     */
    private char[] decode(int seed){
        char[] chars = new char[54];
        
        // The only step that reads seed. A different seed changes this char and, through the XOR
        // chain, every other char in the array.
        chars[41] = (char) (0xffffbf92 ^ seed);
        chars[46] = (char) (chars[41] ^ 9);
        chars[34] = (char) (chars[46] ^ 66);
        chars[12] = (char) (chars[46] ^ 3);
        chars[52] = (char) (chars[46] ^ 5);
        chars[37] = (char) (chars[46] ^ 11);
        chars[6] = (char) (chars[46] ^ 5);
        chars[24] = (char) (chars[41] ^ 1);
        chars[15] = (char) (chars[37] ^ 11);
        chars[38] = (char) (chars[34] ^ 92);
        chars[5] = (char) (chars[52] ^ 5);
        chars[53] = (char) (chars[46] ^ 11);
        chars[43] = (char) (chars[52] ^ 43);
        chars[26] = (char) (chars[43] ^ 49);
        chars[44] = (char) (chars[26] ^ 6);
        chars[2] = (char) (chars[24] ^ 9);
        chars[29] = (char) (chars[46] ^ 25);
        chars[42] = (char) (chars[5] ^ 66);
        chars[27] = (char) (chars[52] ^ 12);
        chars[7] = (char) (chars[44] ^ 5);
        chars[35] = (char) (chars[44] ^ 0);
        chars[31] = (char) (chars[7] ^ 25);
        chars[4] = (char) (chars[52] ^ 8);
        chars[45] = (char) (chars[6] ^ 0);
        chars[14] = (char) (chars[31] ^ 0);
        chars[9] = (char) (chars[4] ^ 24);
        chars[23] = (char) (chars[12] ^ 6);
        chars[18] = (char) (chars[46] ^ 13);
        chars[33] = (char) (chars[34] ^ 87);
        chars[49] = (char) (chars[42] ^ 65);
        chars[36] = (char) (chars[38] ^ 2);
        chars[28] = (char) (chars[15] ^ 15);
        chars[19] = (char) (chars[28] ^ 13);
        chars[30] = (char) (chars[28] ^ 17);
        chars[11] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[41] ^ 10);
        chars[22] = (char) (chars[28] ^ 12);
        chars[25] = (char) (chars[26] ^ 93);
        chars[17] = (char) (chars[4] ^ 79);
        chars[20] = (char) (chars[26] ^ 23);
        chars[13] = (char) (chars[6] ^ 11);
        chars[16] = (char) (chars[35] ^ 16);
        chars[21] = (char) (chars[2] ^ 31);
        chars[39] = (char) (chars[45] ^ 8);
        chars[50] = (char) (chars[43] ^ 44);
        chars[8] = (char) (chars[50] ^ 15);
        chars[3] = (char) (chars[43] ^ 108);
        chars[40] = (char) (chars[18] ^ 5);
        chars[32] = (char) (chars[6] ^ 29);
        chars[0] = (char) (chars[4] ^ 2);
        chars[47] = (char) (chars[32] ^ 16);
        chars[51] = (char) (chars[22] ^ 9);
        chars[48] = (char) (chars[53] ^ 36);
        chars[10] = (char) (chars[53] ^ 73);
        // All 54 slots have been assigned by this point, so the returned array has no zero left in
        // it from initialisation.
        return chars;
    }
}
