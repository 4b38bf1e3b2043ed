/*
 * Stand-in for the H5 app centre's gateway facade (an outside server): asked for apps by id (an
 * empty map asks for every app it serves), it answers each app it knows with its newest version,
 * package address and main page. The operation type is this stand-in's own name.
 */
package com.alipay.mobile.nebulaappcenter.rpc;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;

import java.util.List;
import java.util.Map;

public interface AppPackageFacade {
    String PACKAGE_LIST = "nebula.appcenter.packageList";

    @OperationType(PACKAGE_LIST)
    List<AppInfo> packageList(Map<String, String> apps);
}
