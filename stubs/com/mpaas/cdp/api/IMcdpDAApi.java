/*
 * Stand-in for the ad-space (CDP) SDK's share API: hands a space's shared content on.
 */
package com.mpaas.cdp.api;

public interface IMcdpDAApi {
    void share(String content, String mode);
}
