/*
 * Watches H5 page events without consuming them. interceptEvent finds the page and its URL for
 * three actions and starts the in-page ad check, the delayed show notification, or both. It always
 * returns false, so the event continues to other handlers, and handleEvent never claims an event.
 */
package com.mpaas.cdp.trigger;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.mpaas.cdp.util.AdLog;

import strings.NativeBridge;

/**
 * 监听H5页面的触发事件
 */
public class AdViewH5Plugin implements H5Plugin {

    /**
     * Returns null when the event target is not an H5Page.
     */
    private static String getPageUrl(H5Event event)
    {
        H5CoreNode target = event.getTarget();
        if ((target instanceof H5Page))
            return ((H5Page)target).getUrl();
        return null;
    }

    /**
     * A null page makes CheckAdInH5Trigger.check log a warning and return.
     */
    private static H5Page getPage(H5Event event)
    {
        H5CoreNode target = event.getTarget();
        if ((target instanceof H5Page))
            return (H5Page)target;
        return null;
    }

    @Override
    public void onPrepare(H5EventFilter h5EventFilter) {
        h5EventFilter.addAction(NativeBridge.a(26541));
        h5EventFilter.addAction(NativeBridge.a(26542));
        h5EventFilter.addAction(NativeBridge.a(26543));
    }

    @Override
    public void onInitialize(H5CoreNode h5CoreNode) {
        // no op
    }

    @Override
    public void onRelease() {
        // no op
    }

    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context)
    {
        if ((event != null) && (event.getAction() != null))
        {
            String action = event.getAction();
            H5Page page = getPage(event);
            String url = getPageUrl(event);
            AdLog.d(NativeBridge.a(26536) + action + NativeBridge.a(26537) + url);
            // The first action triggers both the ad check and the delayed notification, the second
            // only the check, and the third only the notification. The page URL is passed as the
            // trigger point.
            if (NativeBridge.a(26538).equals(action)) {
                CheckAdInH5Trigger.check(page, url);
                DelayShowWebViewTrigger.postNotify(action, page, url);
            } else if (NativeBridge.a(26539).equals(action)) {
                CheckAdInH5Trigger.check(page, url);
            } else if (NativeBridge.a(26540).equals(action)) {
                DelayShowWebViewTrigger.postNotify(action, page, url);
            }
        }
        // Observation only: false leaves the event to continue normally.
        return false;
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context)
    {
        return false;
    }

}
