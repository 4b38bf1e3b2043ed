/*
 * Stand-in for the framework's RPC service implementation (outside code): one RpcFactory whose
 * gateway is the ReadSettingServerUrl setting, whose app key is the meta-data "appkey", and whose
 * transport is the HttpManager. Created, it starts the transport's link service as the framework
 * does: the first commit's AmnetServiceLifeCycleManager (HTTP-DNS start-up, tunnel strategy, IPC)
 * and the main process's AmnetMainProcService.
 */
package com.alipay.mobile.common.rpc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.alipay.mobile.common.amnet.service.AmnetMainProcService;
import com.alipay.mobile.common.amnet.service.AmnetServiceLifeCycleManager;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.Transport;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;
import com.alipay.mobile.framework.service.common.RpcService;
import java.lang.annotation.Annotation;
import java.util.concurrent.Future;

public class RpcServiceImpl extends RpcService {
    private final RpcFactory factory;

    public RpcServiceImpl(final Context context) {
        final HttpManager httpManager = new HttpManager(context);
        factory = new RpcFactory(new Config() {
            @Override
            public String getUrl() {
                return ReadSettingServerUrl.getInstance().getGWFURL(context);
            }

            @Override
            public String getAppKey() {
                try {
                    ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    return info.metaData == null ? null : info.metaData.getString("appkey");
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public void addExtHeaders(HttpUrlRequest request) {
            }

            @Override
            public void giveResponseHeader(String url, HttpUrlHeader header) {
            }

            @Override
            public boolean isCompress() {
                return false;
            }

            @Override
            public Transport getTransport() {
                return new Transport() {
                    @Override
                    public Future<Response> execute(Request request) {
                        return httpManager.execute(request);
                    }
                };
            }
        });
        factory.setContext(context);
        AmnetServiceLifeCycleManager.getInstance().init(context);
        context.startService(new Intent(context, AmnetMainProcService.class));
    }

    @Override
    public <T> T getRpcProxy(Class<T> clazz) {
        return factory.getRpcProxy(clazz);
    }

    @Override
    public <T> T getPBRpcProxy(Class<T> clazz) {
        return factory.getRpcProxy(clazz);
    }

    @Override
    public RpcInvokeContext getRpcInvokeContext(Object proxy) {
        return factory.getRpcInvokeContext(proxy);
    }

    @Override
    public void addRpcInterceptor(Class<? extends Annotation> clazz, RpcInterceptor interceptor) {
        factory.addRpcInterceptor(clazz, interceptor);
    }
}
