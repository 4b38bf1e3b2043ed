/*
 * Stand-in for the ad-space (CDP) SDK's behaviour-log API: clicks, events, exposures and page
 * opens of ad spaces.
 */
package com.mpaas.cdp.api;

import com.alipay.mobile.common.logging.api.behavor.Behavor;

public interface IMCdpMdapApi {
    void click(Behavor behavor);

    void event(String eventId, Behavor behavor);

    void exposure(Behavor behavor);

    void openPage(Behavor behavor);
}
