/*
 * Stand-in for the AMap SDKs' plain request type (com.amap.apis.utils.core.net.Request).
 */
package com.amap.apis.utils.core.net;

public abstract class Request extends g {
}
