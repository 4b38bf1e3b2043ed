package com.ralsalor.jsonstore.util;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.quinox.utils.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

/** The JSON store's boolean preferences are read from the started application's preference file. */
@RunWith(RobolectricTestRunner.class)
public class JSONStoreUtilTest {

    @Test
    public void aStoredBooleanPreferenceIsReadFromTheStartedApplication() {
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        LauncherApplicationAgent.getInstance().getApplicationContext().getSharedPreferences(NativeBridge.a(24510), Context.MODE_PRIVATE)
                .edit().putBoolean("encrypted", true).commit();
        assertTrue(JSONStoreUtil.getBooleanPreference("encrypted"));
    }
}
