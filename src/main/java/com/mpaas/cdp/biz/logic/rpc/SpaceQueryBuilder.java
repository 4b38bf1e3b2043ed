package com.mpaas.cdp.biz.logic.rpc;

import android.content.Context;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.misc.SpaceLocalRuleHelper;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.util.AdLog;
import com.ut.device.UTDevice;

import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

/**
 * 广告请求SPI
 *
 */
public class SpaceQueryBuilder {

    /**
     * Fills user, device, product and location fields of a new request, then finishes with extInfo
     * built from the caller's extInfo map.
     */
    public static SpaceQueryReq createSpaceQueryReq(Map<String, String> extInfo) {
        SpaceQueryReq spaceQueryReq = new SpaceQueryReq();

        spaceQueryReq.userId = MCdpApi.API.api().getEnvApi().userId();
        Context applicationContext = MCdpApi.API.api().getApplicationContext();
        spaceQueryReq.utdid = UTDevice.getUtdid(applicationContext);
        spaceQueryReq.productId = LoggerFactory.getLogContext().getProductId();

        spaceQueryReq.productVersion = LoggerFactory.getLogContext().getProductVersion();
        AdLog.d(NativeBridge.decode(3609) + spaceQueryReq.productVersion);

        DeviceInfo deviceInfo = DeviceInfo.createInstance(applicationContext);
        spaceQueryReq.osVersion = deviceInfo.getOsVersion();
        spaceQueryReq.mobileBrand = deviceInfo.getmMobileBrand();
        spaceQueryReq.mobileModel = deviceInfo.getmMobileModel();
        spaceQueryReq.longitude = longitude();
        spaceQueryReq.latitude = latitude();

        // extInfo() replaces a null map with a new HashMap, so the request always leaves with a
        // non-null extInfo. It fills a copy, so the caller's map is left as it is.
        spaceQueryReq.extInfo = extInfo(extInfo == null ? null : new HashMap<>(extInfo));
        return spaceQueryReq;
    }

    /**
     * Screen height and width are added only when their keys are absent, so values already in the
     * map win. Exported extras are copied last and overwrite any key, including those two.
     */
    private static Map<String, String> extInfo(Map<String, String> extInfo) {
        if (extInfo == null) {
            extInfo = new HashMap<>();
        }
        if (!extInfo.containsKey(NativeBridge.decode(3610))) {
            extInfo.put(NativeBridge.decode(3610), String.valueOf(DeviceInfo.getInstance().getScreenHeight()));
        }
        if (!extInfo.containsKey(NativeBridge.decode(3611))) {
            extInfo.put(NativeBridge.decode(3611), String.valueOf(DeviceInfo.getInstance().getScreenWidth()));
        }
        //get extInfo
        Map<String, String> extras = MCdpApi.API.api().getExportApi().getExtras();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            extInfo.put(entry.getKey(), entry.getValue());
        }
        return extInfo;
    }

    private static String latitude() {
        return SpaceLocalRuleHelper.latitude();
    }

    private static String longitude() {
        return SpaceLocalRuleHelper.longitude();
    }
}
