/*
 * Stand-in for the Security Guard SDK's static data encryption component (closed native SDK);
 * only its type is used here.
 */
package com.alibaba.wireless.security.open.staticdataencrypt;

public interface IStaticDataEncryptComponent {
}
