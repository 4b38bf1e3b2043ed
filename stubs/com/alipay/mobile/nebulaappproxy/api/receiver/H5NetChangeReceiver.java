/*
 * Stand-in for the container's network-change listener (outside container code): the app centre
 * that resumes package downloads on a network change is not here, so a change is only logged.
 */
package com.alipay.mobile.nebulaappproxy.api.receiver;

import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5NetworkUtil;

public class H5NetChangeReceiver implements H5NetworkUtil.NetworkListener {
    @Override
    public void onNetworkChanged(String networkType) {
        H5Log.d("H5NetChangeReceiver", "network " + networkType);
    }
}
