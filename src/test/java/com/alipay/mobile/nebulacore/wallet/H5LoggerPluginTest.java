package com.alipay.mobile.nebulacore.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A page's share result through the logger plugin, as the container hands it an event: the plugin
 * takes the page it targets, consumes the event and writes one technical record under the
 * action's seed id, with the page's share URL and its app id.
 */
@RunWith(RobolectricTestRunner.class)
public class H5LoggerPluginTest {

    @Test
    public void shareResultOfAPageIsLoggedAsATechRecord() {
        final H5PageData pageData = new H5PageData();
        pageData.setAppId("20000067");
        H5Page page = new H5Page() {
            @Override
            public H5PageData getPageData() {
                return pageData;
            }

            @Override
            public String getUrl() {
                return "https://127.0.0.1/share.html";
            }
        };
        H5LoggerPlugin plugin = new H5LoggerPlugin();
        plugin.onInitialize(page);

        H5Event event = new H5Event(H5Plugin.CommonEvents.H5_SHARE_RESULT);
        event.setTarget(page);
        event.setParam(new JSONObject());
        ShadowLog.clear();
        assertTrue(plugin.interceptEvent(event, (H5BridgeContext) null));

        List<ShadowLog.LogItem> records = ShadowLog.getLogsForTag("NebulaTech");
        assertEquals(1, records.size());
        String record = records.get(0).msg;
        assertTrue(record, record.startsWith(H5Plugin.CommonEvents.H5_SHARE_RESULT + " "));
        assertTrue(record, record.contains("https://127.0.0.1/share.html"));
        assertTrue(record, record.contains("appId=20000067"));
    }

    /** A negative click-log limit from the config turns the counting of click logs off. */
    @Test
    public void clickLogLimitFromTheConfigIsTheOneClickLogsUse() throws Exception {
        H5Utils.setProvider(H5ConfigProvider.class.getName(), new H5ConfigProvider() {
            @Override
            public String getConfig(String key) {
                return "-1";
            }

            @Override
            public String getConfigWithProcessCache(String key) {
                return null;
            }
        });
        try {
            H5LoggerPlugin plugin = new H5LoggerPlugin();
            plugin.onInitialize(new H5Page() {
            });
            H5Event click = new H5Event("click");
            click.setParam(new JSONObject());
            Method handleClickLog = H5LoggerPlugin.class.getDeclaredMethod("handleClickLog", H5Event.class);
            handleClickLog.setAccessible(true);
            handleClickLog.invoke(plugin, click);

            Field retryCount = H5LoggerPlugin.class.getDeclaredField("retryCount");
            retryCount.setAccessible(true);
            assertEquals(0, retryCount.getInt(plugin));
        } finally {
            H5Utils.setProvider(H5ConfigProvider.class.getName(), null);
        }
    }
}
