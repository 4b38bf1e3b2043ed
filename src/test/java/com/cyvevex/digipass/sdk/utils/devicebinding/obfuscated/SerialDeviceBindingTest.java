package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SerialDeviceBindingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsStableAndStoredEncrypted() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c0a1b3d4e6f70");
        String first = new SerialDeviceBinding(app).getDeviceId();
        String second = new SerialDeviceBinding(app).getDeviceId();
        assertEquals(first, second);

        SharedPreferences prefs = app.getSharedPreferences(EncryptedPreferences.Companion.getPREFERENCES_FILE_NAME(), Context.MODE_PRIVATE);
        assertEquals(1, prefs.getAll().size());
        String stored = (String) prefs.getAll().values().iterator().next();
        assertFalse(stored.equalsIgnoreCase(first));
    }

    @Test
    public void shortOrEmptyInputIsRefused() {
        for (DeviceBinding.FingerprintType type : DeviceBinding.FingerprintType.values()) {
            DeviceBinding binding = DeviceBinding.create(app, type);
            assertEquals(-4403, codeOf(binding, ""));
            assertEquals(-4404, codeOf(binding, "short"));
        }
    }

    private static int codeOf(DeviceBinding binding, String input) {
        try {
            binding.computeBinding(input);
        } catch (DeviceBindingSDKException e) {
            return e.getErrorCode();
        }
        fail("no DeviceBindingSDKException");
        return 0;
    }
}
