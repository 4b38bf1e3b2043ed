/*
 * Stand-in for the ad-space (CDP) SDK's business API slot of the provider (nothing here calls a
 * member of it).
 */
package com.mpaas.cdp.api;

public interface IMcdpBizApi {
}
