package cn.com.drabevia.goose.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.BridgeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** A page keeps a preference in the app's shared preferences and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefEventHandlerTest {
    private final List<JSONObject> results = new ArrayList<>();

    @Before
    public void setUp() {
        BridgeTestSupport.newAgent();
    }

    private JSONObject call(int action, String key, String value, String type) {
        JSONObject params = new JSONObject();
        params.put(NativeBridge.a(44741), key);
        if (value != null) {
            params.put(NativeBridge.a(44745), value);
            params.put(NativeBridge.a(44746), type);
        }
        H5Event event = new H5Event.Builder().action(NativeBridge.a(action)).param(params).build();
        assertTrue(new AppPrefEventHandler().handleEvent(event, results::add));
        return results.get(results.size() - 1);
    }

    @Test
    public void savedValueIsKeptFoundAndRemoved() {
        assertEquals(1, call(44744, "greeting", "\"hello\"", NativeBridge.a(44769)).getIntValue(NativeBridge.a(4646)));
        assertEquals("hello", PreferenceManager.getDefaultSharedPreferences(
                LauncherApplicationAgent.getInstance().getApplicationContext())
                .getString("greeting", null));
        // The class names that a read compares are hidden strings, so this build's String is an
        // unhandled type, and the read answers that error.
        JSONObject read = call(44747, "greeting", null, null);
        assertEquals(-1, read.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.a(44759) + String.class.getName(), read.getString(NativeBridge.a(4643)));

        assertEquals(1, call(44748, "greeting", null, null).getIntValue(NativeBridge.a(4646)));
        JSONObject missing = call(44747, "greeting", null, null);
        assertEquals(0, missing.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.a(44761), missing.getString(NativeBridge.a(4643)));
    }

    @Test
    public void numericTextIsStoredAsString() {
        assertEquals(1, call(44744, "pin", "123", NativeBridge.a(44769)).getIntValue(NativeBridge.a(4646)));
        assertEquals("123", PreferenceManager.getDefaultSharedPreferences(
                LauncherApplicationAgent.getInstance().getApplicationContext()).getString("pin", null));
    }

    @Test
    public void valueThatIsNoJsonIsRefused() {
        assertEquals(-1, call(44744, "broken", "{not json", NativeBridge.a(44769)).getIntValue(NativeBridge.a(4644)));
    }
}
