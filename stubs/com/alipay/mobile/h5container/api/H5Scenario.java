/* Stand-in for the H5 container's scenario of a session: its shared data. */
package com.alipay.mobile.h5container.api;

public interface H5Scenario {
    H5Data getData();
}
