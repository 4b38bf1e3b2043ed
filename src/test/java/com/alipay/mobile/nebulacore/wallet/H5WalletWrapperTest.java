package com.alipay.mobile.nebulacore.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.h5container.api.H5Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page's session id: one the page names is kept; otherwise a page of a host micro application
 * gets one made from the application's id (which is written into the page's parameters), and any
 * other page the shared default.
 */
@RunWith(RobolectricTestRunner.class)
public class H5WalletWrapperTest {

    private static final class App extends MicroApplication {
        @Override
        protected void onCreate(Bundle params) {
        }

        @Override
        protected void onStart() {
        }
    }

    @Test
    public void sessionIdComesFromTheHostApplication() {
        App app = new App();
        app.setAppId("77700001");
        Bundle params = new Bundle();
        String session = H5WalletWrapper.getSessionId(new WalletContext(RuntimeEnvironment.getApplication(), app), params);
        assertTrue(session.endsWith("77700001"));
        assertFalse(params.isEmpty());

        String other = H5WalletWrapper.getSessionId(new H5Context(RuntimeEnvironment.getApplication()), new Bundle());
        assertNotEquals(session, other);
        assertEquals(other, H5WalletWrapper.getSessionId(new H5Context(RuntimeEnvironment.getApplication()), new Bundle()));
    }
}
