/*
 * Stand-in for the ad-space (CDP) SDK's default business API (no members are called).
 */
package com.mpaas.cdp.iml;

import com.mpaas.cdp.api.IMcdpBizApi;

class DefaultMCdpBizApi implements IMcdpBizApi {
}
