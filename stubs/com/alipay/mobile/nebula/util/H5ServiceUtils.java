/* Stand-in for the H5 container's service look-ups: services from the framework's service table by interface name. */
package com.alipay.mobile.nebula.util;

import com.alipay.mobile.h5container.service.UcService;

public class H5ServiceUtils {

    public static UcService getUcService() {
        return H5Utils.findServiceByInterface(UcService.class.getName());
    }

    /** The offline app table of the app center service in the framework's table; null without one. */
    public static com.alipay.mobile.nebula.appcenter.api.H5AppDBService getAppDBService() {
        com.alipay.mobile.h5container.service.H5AppCenterService appCenterService =
                H5Utils.findServiceByInterface(com.alipay.mobile.h5container.service.H5AppCenterService.class.getName());
        return appCenterService == null ? null : appCenterService.getAppDBService();
    }
}
