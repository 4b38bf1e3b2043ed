/*
 * Boot task that runs only when the application's manifest meta-data enables auto-init. In order,
 * it initialises the advertisement service, registers AdvertisementAdvice on two pointcuts,
 * registers the H5 plugins, and loads cached space info from the data pool.
 */
package com.mpaas.cdp.trigger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alipay.mobile.aspect.FrameworkPointCutManager;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.logic.pool.DataPoolWrapper;
import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

public class AdvertisementPipeTask implements Runnable {
    public static boolean needAutoInit() {
        Context mContext = MCdpApi.API.api().getApplicationContext();
        try {
            // A missing flag gives false. A null metaData bundle throws and is caught by the
            // Throwable handler, so it also gives false.
            ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getBoolean(NativeBridge.a(12106), false);
        } catch (Throwable e) {
            AdLog.e(e);
        }
        return false;
    }

    /**
     * When auto-init is off, none of the steps below run.
     */
    public void run() {
        if (!needAutoInit()) {
            AdLog.d(NativeBridge.a(12107));
            return;
        }
        //初始化
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        if (cdpAdvertisementService != null) {
            // The service is initialised with two null arguments.
            cdpAdvertisementService.initialized(null, null);
        }
        //注册切面
        FrameworkPointCutManager.getInstance().registerPointCutAdvice(new String[]{NativeBridge.a(12108), NativeBridge.a(12109)}, new AdvertisementAdvice());

        //H5插件注册
        AdH5PluginRegister.registerH5lugin();

        //加载缓存的广告位数据
        DataPoolWrapper.getInstance().loadCachedSpaceInfos();
    }

}
