package com.mpaas.security.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.alipay.apmobilesecuritysdk.signature.AppSignatureChecker;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mtel.androidbea.R;
import com.mpaas.security.connectivity.WifiSecurityChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import strings.NativeBridge;

/**
 * The activity tracker registers with the first Application of a process only, so this class runs
 * in a sandbox of its own (another test's Application may otherwise come first), and only one
 * of its tests starts MainApplication, whose onCreate creates the program's MPDetector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.mpaas.security.internal")
public class MPDetectorTest {

    @BeforeClass
    public static void resetFramework() {
        StartApp.resetFramework();
    }

    @Test
    @Config(application = MainApplication.class)
    public void riskCheckIsWithheldByTheLicenceCheckAndActivitiesAreTracked() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Context context = app;
        MPDetector detector = new MPDetector(context);

        // No licence file ships, so the licence check refuses, no risk data comes out and the
        // media watcher that feeds the risk data is not registered.
        assertNotEquals(0, AppSignatureChecker.verifyAppStatus(context, "1"));
        assertTrue(shadowOf(app.getContentResolver())
                .getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        MPDetectResult result = detector.detectDeviceRisk(context);
        assertEquals(2002, result.getResultCode());
        assertFalse(result.isRoot());
        assertFalse(result.isEmulator());
        assertFalse(result.isHooked());
        assertFalse(result.isProxy());
        assertFalse(result.isTampered());

        assertEquals(2001, detector.detectDeviceRisk(null).getResultCode());

        // The detector also tracks activities: one that stops with none left in front is reported,
        // one that stops while another is still started is not.
        List<String> detected = new ArrayList<>();
        detector.startActivityDetect(detected::add);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        other.pause().stop();
        assertTrue(detected.isEmpty());
        controller.pause().stop();
        assertEquals(1, detected.size());
        assertEquals(Activity.class.getName(), detected.get(0));
        // The program's own detector, started in onCreate, tells the user and marks the app as
        // in the background.
        assertEquals(app.getString(R.string.app_name) + app.getString(R.string.app_background_tips),
                ShadowToast.getTextOfLatestToast());
        assertTrue(app.getIsBackground());
    }

    @Test
    public void riskFlagsAreReadFromTheRiskData() throws Exception {
        JSONObject json = new JSONObject();
        for (int id = 40545; id <= 40554; id++) {
            json.put(NativeBridge.getString(id), 0);
        }
        json.put(NativeBridge.getString(40547), 1);
        json.put(NativeBridge.getString(40551), 2);
        MPDetectResult result = MPDetectResult.parse(json.toString());
        assertEquals(1000, result.getResultCode());
        assertTrue(result.isRoot());
        assertTrue(result.isEmulator());
        assertFalse(result.isHooked());

        json.remove(NativeBridge.getString(40554));
        assertEquals(2003, MPDetectResult.parse(json.toString()).getResultCode());
    }

    @Test
    public void wifiCheckReportsNoWifiAndFailure() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> results = new ArrayList<>();
        WifiSecurityChecker.checkWifi(context, results::add);
        WifiSecurityChecker.checkWifi(null, results::add);
        assertEquals(java.util.Arrays.asList(-3, -1), results);
    }
}
