package cn.com.drabevia.goose.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** A page keeps values in the bridge's memory cache, reads them back and removes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageApiEventHandlerTest {
    private final List<JSONObject> results = new ArrayList<>();

    private JSONObject call(int action, JSONObject params) {
        H5Event event = new H5Event.Builder().action(NativeBridge.getString(action)).param(params).build();
        assertTrue(new StorageApiEventHandler().handleEvent(event, results::add));
        return results.get(results.size() - 1);
    }

    private JSONObject keys(int name, String... keys) {
        JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(name), keys);
        return params;
    }

    @Test
    public void cachedValueIsReadBackAndRemoved() {
        BridgeTestSupport.newAgent();
        JSONObject save = JSON.parseObject("{\"data\":[{\"key\":\"token\",\"value\":\"abc\"},{\"key\":\"lang\",\"value\":\"en\"}]}");
        assertEquals(Boolean.TRUE, call(2825, save).getBoolean(NativeBridge.getString(2818)));

        JSONObject found = call(2827, keys(24856, "token", "lang"));
        assertEquals(Boolean.TRUE, found.getBoolean(NativeBridge.get(17469)));
        assertEquals("abc", found.getJSONObject(NativeBridge.get(17470)).getString("token"));
        assertEquals("en", found.getJSONObject(NativeBridge.get(17470)).getString("lang"));

        assertEquals(Boolean.TRUE, call(2829, keys(24858, "token")).getBoolean(NativeBridge.getString(2818)));
        JSONObject after = call(2827, keys(24856, "token", "lang"));
        assertFalse(after.getJSONObject(NativeBridge.get(17470)).containsKey("token"));
        assertEquals("en", after.getJSONObject(NativeBridge.get(17470)).getString("lang"));
    }
}
