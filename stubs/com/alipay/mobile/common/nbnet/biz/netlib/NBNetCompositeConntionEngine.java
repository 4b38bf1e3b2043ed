/*
 * Stand-in for nbnet's composite (racing) connection engine (outside code). startConnect
 * takes the host's next resolved address from NBNetRouteManager, connects to it on the request's
 * port through the default engine, and hands the connection to the callback (type 1); when that
 * fails, the host's pending task gets the failure. It makes one connection a race and hands each
 * on, so releaseConnections has no spare ones to close.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NBNetCompositeConntionEngine implements NBNetConntionEngine {
    private static final NBNetCompositeConntionEngine INSTANCE = new NBNetCompositeConntionEngine();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private volatile NBNetConntionCallBack callBack;

    public static NBNetConntionEngine getInstance() {
        return INSTANCE;
    }

    public void setConnCallBack(NBNetConntionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public NBNetConnection connect(NBNetRoute route, NBNetContext context) throws IOException {
        NBNetRoute target = route;
        NBNetRoute resolved = NBNetRouteManager.getInstance().getRoute(route.getHost());
        if (resolved != null && resolved.getSocketAddress() != null) {
            target = new NBNetRoute((byte) 0, route.getHost(), route.getPort(), route.getProxy(),
                    route.getSslSocketFactory());
            target.setSocketAddress(new InetSocketAddress(resolved.getSocketAddress().getAddress(), route.getPort()));
        }
        return NBNetDefaultConntionEngine.getInstance().connect(target, context);
    }

    public void startConnect(final NBNetRoute route, final NBNetContext context) {
        executor.execute(() -> {
            NBNetConnectionWrapper wrapper = new NBNetConnectionWrapper();
            wrapper.connType = 1;
            wrapper.context = context;
            try {
                wrapper.connection = connect(route, context);
            } catch (Throwable e) {
                wrapper.throwable = e;
                NBNetConnectionTask task = NBNetConnTaskRegister.getInstance().getTask(route.getHost());
                if (task != null) {
                    task.setResult(wrapper);
                }
                return;
            }
            NBNetConntionCallBack cb = callBack;
            if (cb != null) {
                cb.onConnected(wrapper);
            }
        });
    }

    public void releaseConnections(String host) {
    }
}
