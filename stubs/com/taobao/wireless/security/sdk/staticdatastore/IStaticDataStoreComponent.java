/*
 * Stand-in for the older security guard's static data store (outside code, a native security
 * host): a stored value by key.
 */
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {
    String getExtraData(String key);
}
