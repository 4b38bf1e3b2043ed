/*
 * Stand-in for the ad-space (CDP) SDK's environment API: the signed-in user that space queries
 * and local rules are made for.
 */
package com.mpaas.cdp.api;

public interface IMCdpEnvApi {
    String userId();
}
