/*
 * Stand-in for the UC core's web kit interface (the native core's; none is made here): the
 * location manager the SDK hands it.
 */
package com.uc.webview.export.internal.interfaces;

import com.uc.webview.export.extension.ILocationManager;

public interface UCMobileWebKit {
    void setLocationManagerUC(ILocationManager locationManager);
}
