/*
 * Stand-in for the ad-space (CDP) SDK's provider of its pluggable APIs (part R fills the rest;
 * com.mpaas.cdp.iml.DefaultIMCdpApiProvider is the first commit's implementation).
 */
package com.mpaas.cdp.api;

public interface IMCdpApiProvider {
    IMCdpRequestApi getCdpRequestApi();

    IMCdpApiProvider setCdpRequestApi(IMCdpRequestApi api);
}
