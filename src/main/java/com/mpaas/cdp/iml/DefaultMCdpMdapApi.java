/*
 * Reports CDP click, event, exposure and page-open behaviours through the mPaaS logger's
 * four-argument behavior method, tagging each record with the CDP business type, a version string
 * obtained from SdkVersionUtil and a fixed last argument. The methods differ only in the constant
 * keys they pass. DefaultIMCdpApiProvider picks this class only when
 * NoMPaasMdapApi.isNewMapVersion finds that behavior method.
 */
package com.mpaas.cdp.iml;

import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.mpaas.cdp.api.IMCdpMdapApi;

import strings.B;

class DefaultMCdpMdapApi implements IMCdpMdapApi {
    @Override
    public void click(Behavor behavor) {
        // The logger is fetched from LoggerFactory on each call rather than held in a field.
        com.alipay.mobile.common.logging.api.LoggerFactory.getMpaasLogger().behavior(behavor
                , com.alipay.mobile.common.logging.api.BizType.CDP, com.alipay.mobile.common.logging.api.utils.SdkVersionUtil.getVersion(B.a
                        (36260)), B.a(36261));
    }

    @Override
    public void event(String eventId, Behavor behavor) {
        com.alipay.mobile.common.logging.api.LoggerFactory.getMpaasLogger().behavior(behavor
                , com.alipay.mobile.common.logging.api.BizType.CDP, com.alipay.mobile.common.logging.api.utils.SdkVersionUtil.getVersion(B.a
                        (36262)), B.a(36263));
    }

    @Override
    public void exposure(Behavor behavor) {
        com.alipay.mobile.common.logging.api.LoggerFactory.getMpaasLogger().behavior(behavor
                , com.alipay.mobile.common.logging.api.BizType.CDP, com.alipay.mobile.common.logging.api.utils.SdkVersionUtil.getVersion(B.a
                        (36264)), B.a(36265));
    }

    @Override
    public void openPage(Behavor behavor) {
        com.alipay.mobile.common.logging.api.LoggerFactory.getMpaasLogger().behavior(behavor
                , com.alipay.mobile.common.logging.api.BizType.CDP, com.alipay.mobile.common.logging.api.utils.SdkVersionUtil.getVersion(B.a
                        (36266)), B.a(36267));
    }
}
