/* Stand-in for the H5 container's utilities: the container service from the framework's service table. */
package com.alipay.mobile.nebulacore.util;

import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebulacore.Nebula;

public class H5NebulaUtil {

    public static H5Service getH5Service() {
        return Nebula.getService();
    }
}
