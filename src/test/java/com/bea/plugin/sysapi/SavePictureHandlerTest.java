package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class SavePictureHandlerTest {
    private final String[] permissions = {NativeBridge.decode(17964), NativeBridge.decode(17965), NativeBridge.decode(17966)};
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecordingContext save(String image) {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.decode(17971), image);
        RecordingContext context = new RecordingContext();
        assertTrue(new SavePictureHandler().handleEvent(BridgeTestSupport.event(NativeBridge.decode(17970), param), context));
        return context;
    }

    @Test
    public void refusedPermissionAndMissingImageAreReported() {
        RecordingContext refused = save("aGVsbG8=");
        Fragment requester = activity.getFragmentManager().findFragmentByTag("RxPermissions");
        requester.onRequestPermissionsResult(42, permissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(-2, refused.only().getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decode(23124), refused.only().getString(NativeBridge.a(4643)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        JSONObject missing = save(null).only();
        assertEquals(0, missing.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.decode(23123), missing.getString(NativeBridge.a(4643)));
    }
}
