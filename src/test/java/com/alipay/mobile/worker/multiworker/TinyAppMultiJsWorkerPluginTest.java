package com.alipay.mobile.worker.multiworker;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;

/**
 * The tiny app's extra-worker plugin answers each of its calls (create, post, remove) from a page
 * that names no app with an unknown error, and a call without a page likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class TinyAppMultiJsWorkerPluginTest {

    @Test
    public void callsWithoutAnAppAreRefused() {
        TinyAppMultiJsWorkerPlugin plugin = new TinyAppMultiJsWorkerPlugin();
        H5EventFilter filter = new H5EventFilter();
        plugin.onPrepare(filter);
        H5Page page = new H5Page() {
        };
        int actions = 0;
        for (Iterator<String> it = filter.actionIterator(); it.hasNext(); actions++) {
            String action = it.next();
            for (H5Page target : new H5Page[]{page, null}) {
                H5Event event = BridgeTestSupport.event(action, new JSONObject());
                event.setTarget(target);
                BridgeTestSupport.RecordingContext context = new BridgeTestSupport.RecordingContext();
                plugin.handleEvent(event, context);
                assertEquals(H5Event.Error.UNKNOWN_ERROR.name(), context.only().getString("errorMessage"));
            }
        }
        assertEquals(3, actions);
    }
}
