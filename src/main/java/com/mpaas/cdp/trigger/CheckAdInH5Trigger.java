/*
 * Starts an in-page ad check for an H5 page. It collects the page's root view, its Activity and an
 * optional business parameter from the page params. A background task then passes them with the
 * trigger point to the advertisement service's checkAndShowAdInH5.
 */
package com.mpaas.cdp.trigger;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.h5container.api.H5Page;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

public class CheckAdInH5Trigger {
    public static void check(H5Page h5Page, final String triggerPoint)
    {
        String pageBizParam = NativeBridge.a(11872);

        // A null page or an empty trigger point stops the check before any task is queued.
        if ((h5Page == null) || (TextUtils.isEmpty(triggerPoint))) {
            AdLog.w(NativeBridge.a(11875));
            return;
        }
        try
        {
            // The page's context chain is expected to end in an Activity. A failing cast throws,
            // is logged by the catch below, and no task is queued.
            final ViewGroup rootView = (ViewGroup)h5Page.getRootView();
            final Activity activity = (Activity) h5Page.getContext().getContext();
            // bizParam is null when the page has no params or the value is empty, so an empty
            // string is never passed on.
            final String bizParam = h5Page.getParams() != null && StringUtils.isNotEmpty(h5Page.getParams().getString(pageBizParam)) ? h5Page.getParams().getString(pageBizParam) : null;
            if (bizParam != null) {
                AdLog.d(NativeBridge.a(11873) + bizParam);
            }
            // The view, activity and bizParam are captured as finals so the background task can
            // use them after this method returns.
            AdExecutorService.getInstance().executeConcurrentTask(new Runnable()
            {
                public void run()
                {
                    CdpAdvertisementService cdpAdvertisementService = MCdpApi.API.api().getCdpAdvertisementService();
                    if (cdpAdvertisementService == null) {
                        AdLog.w(NativeBridge.a(46371));
                        return;
                    }
                    cdpAdvertisementService.checkAndShowAdInH5(activity, rootView, triggerPoint, bizParam);
                }
            });
            return;
        }
        catch (Exception e)
        {
            AdLog.e(NativeBridge.a(11874), e);
        }
    }
}
