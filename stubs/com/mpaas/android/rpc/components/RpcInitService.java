/*
 * Stand-in for the RPC component's RpcInitService: the framework service that applies the RPC
 * init parameters when the framework creates it.
 */
package com.mpaas.android.rpc.components;

import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class RpcInitService extends ExternalService {
}
