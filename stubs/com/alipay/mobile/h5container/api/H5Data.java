/* Stand-in for the H5 container's shared data of a scenario: text values by key. */
package com.alipay.mobile.h5container.api;

public interface H5Data {
    void set(String key, String value);

    String get(String key);
}
