/*
 * Stand-in for the AMap SDKs' obfuscated upload request factory com.amap.api.services.a.df (the SDK is not
 * served by a registry). Nothing here calls it beyond creating it.
 */
package com.amap.api.services.a;

public class df {
}
