package com.ixrilia.itoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.quinox.utils.ContextHolder;

import org.bouncycastle.crypto.agreement.srp.SRP6Server;
import org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;
import org.bouncycastle.crypto.agreement.srp.SRP6Util;
import org.bouncycastle.crypto.agreement.srp.SRP6VerifierGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.SRP6GroupParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItokenInterfaceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private JSONObject result;
    private final H5BridgeContext bridge = r -> {
        result = r;
        return true;
    };

    @Before
    public void setUp() {
        ContextHolder.setContext(app);
    }

    /** Calls the handler as the H5 bridge does, with the action named as dispatchAction names it. */
    private boolean call(String action, int key, String value) {
        H5Event event = new H5Event(action);
        JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(key), value);
        event.setParam(params);
        return new ItokenInterface().handleEvent(event, bridge);
    }

    @Test
    public void serverTimeSyncStoresTheOffset() {
        long serverMillis = System.currentTimeMillis() + 3_600_000L;
        assertTrue(call(NativeBridge.getString(50258), 50375, Long.toString(serverMillis)));

        assertEquals(1, result.getIntValue(NativeBridge.getString(50379)));
        long offset = Long.parseLong(result.getString(NativeBridge.getString(50378)));
        assertEquals(3600, offset, 2);
        assertEquals(offset, ItokenUtil.getPreferences(LauncherApplicationAgent.getInstance().getApplicationContext()).getLong(NativeBridge.getString(50377), 0));
    }

    @Test
    public void activationCodeIsChecked() {
        assertTrue(call(NativeBridge.getString(50249), 50430, "79927398713"));
        assertEquals(1, result.getIntValue(NativeBridge.getString(50432)));

        assertTrue(call(NativeBridge.getString(50249), 50430, "79927398710"));
        assertEquals(-1, result.getIntValue(NativeBridge.get(38725)));
        assertEquals("-4601" + NativeBridge.getString(50434), result.getString(NativeBridge.get(38724)));
    }

    @Test
    public void missingValuesAndUnknownActionsAreRefused() {
        assertTrue(call(NativeBridge.getString(50258), 50375, ""));
        assertEquals(NativeBridge.getString(50376), result.getString(NativeBridge.get(38724)));
        assertFalse(call("unknownAction", 50375, "1"));
    }

    /** The biometric plugin's set-up, as it runs on the UI thread: without fingerprint hardware it is refused. */
    @Test
    public void biometricSetupWithoutHardwareIsRefused() {
        new FingerprintSetupRunnable(new CDVItokenBiometricAuthPlugin(), null, new JSONObject(), null, bridge).run();
        assertEquals(-1, result.getIntValue(NativeBridge.get(38725)));
        assertEquals(NativeBridge.decode(4687), result.getString(NativeBridge.get(38724)));
    }

    /** A prompt error other than 5, 10 or 13 while no activity is in front is still answered. */
    @Test
    public void setupPromptErrorWithoutActivityIsAnswered() {
        FingerprintSetupRunnable runnable = new FingerprintSetupRunnable(new CDVItokenBiometricAuthPlugin(), null, new JSONObject(), null, bridge);
        new FingerprintSetupResponse(runnable).onError(7, "Too many attempts");
        assertEquals(NativeBridge.decode(18183), result.getString(NativeBridge.get(38729)));
    }

    /** The SRP start as the activation server expects it: both sides reach the same session key. */
    @Test
    public void srpSessionKeyMatchesTheActivationServers() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), NativeBridge.getString(50206), "0123456789abcdef");
        SRP6GroupParameters group = SRP6StandardGroups.rfc5054_2048;
        byte[] salt = Hex.decode("00112233445566778899aabbccddeeff");
        SRP6VerifierGenerator generator = new SRP6VerifierGenerator();
        generator.init(group, new SHA256Digest());
        BigInteger verifier = generator.generateVerifier(salt, "user-1".getBytes(StandardCharsets.UTF_8), "123456".getBytes(StandardCharsets.UTF_8));
        SRP6Server server = new SRP6Server();
        server.init(group, verifier, new SHA256Digest(), new SecureRandom());
        BigInteger serverPublic = server.generateServerCredentials();

        H5Event event = new H5Event(NativeBridge.getString(50250));
        JSONObject params = new JSONObject();
        params.put(NativeBridge.getString(50335), Hex.toHexString(salt));
        params.put(NativeBridge.getString(50336), serverPublic.toString(16));
        params.put(NativeBridge.getString(50337), "user-1");
        params.put(NativeBridge.getString(50338), "123456");
        event.setParam(params);
        assertTrue(new ItokenInterface().handleEvent(event, bridge));

        assertEquals(1, result.getIntValue(NativeBridge.getString(50344)));
        BigInteger secret = server.calculateSecret(new BigInteger(result.getString(NativeBridge.getString(50341)), 16));
        assertEquals(SRP6Util.calculateKey(new SHA256Digest(), group.getN(), secret).toString(16),
                result.getString(NativeBridge.getString(50343)));

        params.put(NativeBridge.getString(50336), group.getN().toString(16));
        event.setParam(params);
        new ItokenInterface().handleEvent(event, bridge);
        assertEquals("-4602" + NativeBridge.getString(50334), result.getString(NativeBridge.get(38724)));
    }
}
