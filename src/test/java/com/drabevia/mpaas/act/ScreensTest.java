package com.drabevia.mpaas.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.dialog.CheckMalwareDialog;
import com.drabevia.mpaas.start.StartApp;
import com.facebook.react.ReactRootView;
import com.mtel.androidbea.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import strings.NativeBridge;

/** The screens that the start chain opens besides Splash and Main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ScreensTest {

    @Before
    @After
    public void resetFramework() {
        StartApp.resetFramework();
    }

    @Test
    public void reactNativeScreensOpenWithTheirRootView() {
        for (Class<? extends Activity> screen : Arrays.asList(
                GooseRNBundleActivity.class, LoginActivity.class, ItokenVerifyActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(screen.getSimpleName(), content.getChildAt(0) instanceof ReactRootView);
        }
    }

    @Test
    public void tokenScreenShowsTheMalwareCheckNoticeUntilItIsConfirmed() {
        Robolectric.buildActivity(ItokenVerifyActivity.class).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof CheckMalwareDialog);
        assertTrue(notice.isShowing());

        notice.findViewById(R.id.btn_check_malware_ok).performClick();
        assertFalse(notice.isShowing());
        // Confirmed once, the notice is not shown again.
        Robolectric.buildActivity(ItokenVerifyActivity.class).setup();
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void deepLinkWithoutAUriStartsNothing() {
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class).setup().get();
        assertNull(shadowOf(link).getNextStartedActivity());
    }

    @Test
    public void deepLinkWithoutAUriClosesItsEmptyScreen() {
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class).setup().get();
        assertTrue(link.isFinishing());
    }

    @Test
    public void deepLinkOfATokenPathOpensTheTokenScreenWithTheLink() {
        // the token path runs under its placeholder, as the screen reads it
        Uri link = Uri.parse(NativeBridge.getString(13909) + "?code=1");
        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();

        Intent next = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(ItokenVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
        assertTrue(deepLink.isFinishing());
    }
}
