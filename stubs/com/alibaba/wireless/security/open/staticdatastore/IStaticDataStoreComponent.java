/*
 * Stand-in for the Security Guard SDK's static data store component (closed native SDK); only its
 * type is used here.
 */
package com.alibaba.wireless.security.open.staticdatastore;

public interface IStaticDataStoreComponent {
}
