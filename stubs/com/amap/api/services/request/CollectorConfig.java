/*
 * Stand-in for the AMap SDKs' statistics collector settings (nothing is read from it here).
 */
package com.amap.api.services.request;

public class CollectorConfig {
}
