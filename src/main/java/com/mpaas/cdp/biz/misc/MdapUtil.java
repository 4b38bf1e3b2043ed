/*
 * Builds Behavor records and hands them to the MDAP api from MCdpApi. event and onAdSave copy
 * every extParams entry onto the record, take the behaviour type from AdMisc.getMdapBizType, and
 * log at level 1. onAdSave also fires onAdSaveSPM when needSPM accepts the separate spmMap,
 * passing a value from that map as the seed id of the SPM record. reportFilterFatigue and
 * reportRpc send level-3 records with a fixed behaviour type.
 */
package com.mpaas.cdp.biz.misc;

import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.utils.StringUtils;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.util.AdLog;

import java.util.Map;

import strings.NativeBridge;

/**
 * Mdap上报接口
 *
 */
public class MdapUtil {
    public static final String EXCEPTION_BIZTYPE = null;
    public static final String EXCEPTION_HOME_DECORATION_SUBBIZTYPE = null;
    public static final String RPC_Failure = null;
    public static final String RPC_Fetch_Success = null;
    public static final String RPC_Start = null;
    public static final String RPC_Success = null;

    static {
        NativeBridge.initFields(MdapUtil.class, 544);
    }

    /**
     * 埋点
     */
    public static void event(String event, String param1,
                             String param2, Map<String, String> extParams) {
        Behavor behavor = new Behavor();
        behavor.setParam1(param1);
        // param2 goes into slot 3 of the record and slot 2 is left unset, so readers must look for
        // it under param3.
        behavor.setParam3(param2);
        if (extParams != null && !extParams.isEmpty()) {
            for (Map.Entry<String, String> entry : extParams.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        // extParams is also handed to getMdapBizType, along with a fixed token, to choose the
        // behaviour type.
        behavor.setBehaviourPro(AdMisc.getMdapBizType(NativeBridge.decode(4905), extParams));
        behavor.setLoggerLevel(1);
        behavor.setSeedID(event);
        MCdpApi.API.api().getMdapApi().event(NativeBridge.decode(4906), behavor);
        AdLog.v(NativeBridge.decode(4907)
                + event + NativeBridge.decode(4908)
                + param2 + NativeBridge.decode(4908)
                + param1 + NativeBridge.decode(4908)
                + extParams
        );
    }

    public static boolean needSPM(Map<String, String> extParams) {
        // True only for a non-null map whose value under one fixed key is non-empty; a missing key
        // counts as empty.
        return extParams != null && StringUtils.isNotEmpty(extParams.get(NativeBridge.decode(4909)));
    }

    /**
     * 广告投放数据埋点MDAP上报
     *
     * @param spacedCode 需要上报的广告区的编码
     * @param extParams  扩展参数
     */
    public static void onAdSave(String spacedCode,
                                String event,
                                String subType,
                                Map<String, String> extParams, Map<String, String> spmMap) {
        Behavor behavor = new Behavor();
        behavor.setParam1(spacedCode);
        // Unlike event, the event name goes into param2 and the seed id is fixed, so all ad-save
        // records share one seed.
        behavor.setParam2(event);
        behavor.setParam3(subType);
        if (extParams != null && !extParams.isEmpty()) {
            for (Map.Entry<String, String> entry : extParams.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        behavor.setBehaviourPro(AdMisc.getMdapBizType(NativeBridge.decode(4910), extParams));
        behavor.setLoggerLevel(1);
        behavor.setSeedID(NativeBridge.decode(4911));
        MCdpApi.API.api().getMdapApi().event(NativeBridge.decode(4912), behavor);
        AdLog.v(NativeBridge.decode(4913)
                + subType
                + NativeBridge.decode(4914)
                + spacedCode
                + NativeBridge.decode(4914)
                + event);
        if (needSPM(spmMap)) {
            // extParams, not spmMap, is forwarded, so the SPM record carries the same ext params
            // as the main one.
            onAdSaveSPM(spacedCode, spmMap.get(NativeBridge.decode(4915)), subType, extParams);
        }
    }

    /**
     * 广告投放数据埋点MDAP上报
     *
     * @param spacedCode 需要上报的广告区的编码
     * @param extParams  扩展参数
     */
    public static void onAdSaveSPM(String spacedCode,
                                   String event,
                                   String subType,
                                   Map<String, String> extParams) {
        Behavor behavor = new Behavor();
        behavor.setParam1(spacedCode);
        // Here the caller's event becomes the seed id and param2 is fixed, the reverse of
        // onAdSave.
        behavor.setParam2(NativeBridge.decode(4916));
        behavor.setParam3(subType);
        if (extParams != null && !extParams.isEmpty()) {
            for (Map.Entry<String, String> entry : extParams.entrySet()) {
                behavor.addExtParam(entry.getKey(), entry.getValue());
            }
        }
        behavor.setBehaviourPro(AdMisc.getMdapBizType(NativeBridge.decode(4917), extParams));
        behavor.setLoggerLevel(1);
        behavor.setSeedID(event);
        MCdpApi.API.api().getMdapApi().event(NativeBridge.decode(4918), behavor);
        AdLog.v(NativeBridge.decode(4919)
                + subType
                + NativeBridge.decode(4920)
                + spacedCode
                + NativeBridge.decode(4920)
                + event);
    }

    public static void reportShareApi() {
    }

    public static void reportFilterFatigue(String extValue) {
        Behavor behavor = new Behavor();
        // Sends only this single ext value, at level 3 rather than the level 1 used by the ad
        // records.
        behavor.addExtParam(NativeBridge.decode(4921), extValue);
        behavor.setBehaviourPro(NativeBridge.decode(4922));
        behavor.setLoggerLevel(3);
        behavor.setSeedID(NativeBridge.decode(4923));
        MCdpApi.API.api().getMdapApi().event(NativeBridge.decode(4924), behavor);
    }

    public static void reportRpc(String failCode, String eventId) {
        Behavor behavor = new Behavor();
        // The fail code travels as param1 and the caller's eventId as seed id, so different events
        // share one fixed behaviour type.
        behavor.setParam1(failCode);
        behavor.setBehaviourPro(NativeBridge.decode(4925));
        behavor.setLoggerLevel(3);
        behavor.setSeedID(eventId);
        MCdpApi.API.api().getMdapApi().event(NativeBridge.decode(4926), behavor);
    }
}
