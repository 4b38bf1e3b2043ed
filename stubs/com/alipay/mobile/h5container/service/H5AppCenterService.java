/* Stand-in for the H5 container's app center service. */
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.nebula.appcenter.api.H5AppDBService;

public interface H5AppCenterService {
    H5AppDBService getAppDBService();
}
