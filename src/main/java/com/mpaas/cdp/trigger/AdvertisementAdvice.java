/*
 * Aspect advice that reacts after either of two pointcuts has executed. It treats the pointcut
 * target as an Activity and queues a check that asks the internal advertisement service to show
 * ads on it. The remaining before, after-call and around hooks do nothing, and the around hooks
 * return null.
 */
package com.mpaas.cdp.trigger;

import android.app.Activity;
import android.util.Pair;

import com.alipay.mobile.aspect.Advice;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.IBizInternalService;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

public class AdvertisementAdvice implements Advice {

    /**
     * The check requires the advertisement service to also implement IBizInternalService.
     * Otherwise it only logs.
     */
    private static void checkAndShowAd2(Activity activity) {
        CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
        if (cdpAdvertisementService == null) {
            AdLog.i(NativeBridge.a(21910));
            return;
        }
        if (cdpAdvertisementService instanceof IBizInternalService) {
            ((IBizInternalService) cdpAdvertisementService).checkAndShowAd(activity);
        } else {
            AdLog.i(NativeBridge.a(21911));
        }
    }

    public static void onResume(final Activity activity) {
        // The check runs on AdExecutorService rather than on the thread that ran the pointcut.
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                checkAndShowAd2(activity);
            }
        });
    }

    @Override
    public void onExecutionAfter(String pointcut, Object target, Object[] parameterValues) {
        if (NativeBridge.a(21912).equals(pointcut) || NativeBridge.a(21913).equals(pointcut)) {
            try {
                // A target that is not an Activity throws ClassCastException here, which is caught
                // and logged, so the hooked method is not affected.
                onResume((Activity) target);
            } catch (Exception e) {
                AdLog.w(e);
            }
        }
    }

    @Override
    public void onCallAfter(String pointcut, Object target, Object[] parameterValues) {

    }

    @Override
    public void onCallBefore(String pointcut, Object target, Object[] parameterValues) {

    }

    @Override
    public Pair<Boolean, Object> onCallAround(String pointcut, Object target, Object[] parameterValues) {
        return null;
    }

    @Override
    public void onExecutionBefore(String pointcut, Object target, Object[] parameterValues) {

    }

    @Override
    public Pair<Boolean, Object> onExecutionAround(String pointcut, Object target, Object[] parameterValues) {
        return null;
    }
}
