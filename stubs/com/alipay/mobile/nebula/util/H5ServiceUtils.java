/* Stand-in for the H5 container's service look-ups: services from the framework's service table by interface name. */
package com.alipay.mobile.nebula.util;

import com.alipay.mobile.h5container.service.UcService;

public class H5ServiceUtils {

    public static UcService getUcService() {
        return H5Utils.findServiceByInterface(UcService.class.getName());
    }
}
