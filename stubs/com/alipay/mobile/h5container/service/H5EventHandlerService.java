/*
 * Stand-in for the H5 container's event handler service (outside code): the framework service
 * type under which the cross-process event handler is found. The container's start (MPNebula)
 * registers one, which serves the main process's H5IpcServerImpl.
 */
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.framework.service.ext.ExternalService;
import com.alipay.mobile.nebula.process.H5EventHandler;

public abstract class H5EventHandlerService extends ExternalService implements H5EventHandler {
    /** Hands an app's start params to the other processes. */
    public abstract void setStartParams(android.os.Bundle startParams);
}
