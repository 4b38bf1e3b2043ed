/*
 * Stand-in for nbnet's global context (outside code): the application context, the task
 * executor the download jobs run on, and the download transport. Downloads go to the host of the
 * gateway setting (ReadSettingServerUrl) on the nbnet download port (NBNetConfigureItem).
 */
package com.alipay.mobile.common.nbnet.biz;

import android.content.Context;
import android.net.Uri;

import com.alipay.mobile.common.nbnet.biz.download.MMDPTransport;
import com.alipay.mobile.common.nbnet.biz.netlib.BasicNBNetContext;
import com.alipay.mobile.common.nbnet.biz.transport.NBNetDownloadTransport;
import com.alipay.mobile.common.nbnet.biz.transport.Route;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;

import java.net.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlobalNBNetContext {
    private static final GlobalNBNetContext INSTANCE = new GlobalNBNetContext();
    private static final ExecutorService TASK_EXECUTOR = Executors.newFixedThreadPool(3);

    public static GlobalNBNetContext getInstance() {
        return INSTANCE;
    }

    public static ExecutorService getTaskExecutor() {
        return TASK_EXECUTOR;
    }

    public Context getApplicationContext() {
        return NBNetEnvUtils.getAppContext();
    }

    public MMDPTransport getDownloadTransport() {
        String gateway = ReadSettingServerUrl.getInstance().getGWFURL(getApplicationContext());
        String host = gateway == null ? null : Uri.parse(gateway).getHost();
        Route route = new Route(host, NBNetConfigUtil.getUploadDownloadPort(), Proxy.NO_PROXY);
        return new NBNetDownloadTransport(route, false, new BasicNBNetContext());
    }
}
