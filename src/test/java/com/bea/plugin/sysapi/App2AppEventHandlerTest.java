package com.bea.plugin.sysapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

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
public class App2AppEventHandlerTest {
    private final App2AppEventHandler handler = new App2AppEventHandler();
    private Activity activity;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private JSONObject call(int action, JSONObject param) {
        RecordingContext context = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(action), param), context));
        return context.only();
    }

    @Test
    public void opensALink() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(13637), "https://www.example.com/offer");

        assertEquals(1, call(13636, param).getIntValue(NativeBridge.a(4646)));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.example.com/offer", opened.getDataString());
    }

    @Test
    public void missingLinkOrPackageIsRefusedAndAMissingAppIsReported() {
        assertEquals(-3, call(13636, new JSONObject()).getIntValue(NativeBridge.a(4644)));
        assertEquals(-3, call(13642, new JSONObject()).getIntValue(NativeBridge.a(4644)));

        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(13643), "com.example.absent");
        JSONObject absent = call(13642, param);
        assertEquals(-4, absent.getIntValue(NativeBridge.a(4644)));
        assertFalse(absent.getBooleanValue(NativeBridge.getString(13645)));
    }

    @Test
    public void launchingAnAbsentAppOpensItsLinkInstead() {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(13637), "com.example.absent");
        param.put(NativeBridge.getString(13652), true);
        param.put(NativeBridge.getString(13653), "https://www.example.com/get-the-app");

        assertEquals(1, call(13651, param).getIntValue(NativeBridge.a(4646)));
        assertEquals("https://www.example.com/get-the-app", shadowOf(activity).getNextStartedActivity().getDataString());

        param.remove(NativeBridge.getString(13653));
        assertEquals(NativeBridge.getString(13665), call(13651, param).getString(NativeBridge.a(4643)));
    }

    @Test
    public void launchingAnInstalledAppAnswersSuccess() {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.installed";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.installed";
        launcher.activityInfo.name = "com.example.installed.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.installed"), launcher);
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(13637), "com.example.installed");
        param.put(NativeBridge.getString(13652), true);

        assertEquals(1, call(13651, param).getIntValue(NativeBridge.a(4646)));
        assertEquals("com.example.installed", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void storePageOpensTheStoreLinkWhenNoStoreAppIsInstalled() {
        assertEquals(1, call(13639, new JSONObject()).getIntValue(NativeBridge.a(4646)));

        assertEquals(NativeBridge.getString(13662), shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void reviewRunsTheStoreReviewFlowAndIsRefusedWithoutTheStore() {
        JSONObject refused = call(13650, new JSONObject());
        assertEquals(-1, refused.getIntValue(NativeBridge.a(4644)));
        assertEquals(NativeBridge.getString(28520), refused.getString(NativeBridge.a(4643)));

        PackageInfo store = new PackageInfo();
        store.packageName = NativeBridge.getString(28516);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        RecordingContext context = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(13650), new JSONObject()), context));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, context.only().getIntValue(NativeBridge.a(4646)));
    }
}
