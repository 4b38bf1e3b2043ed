package com.mpaas.isec.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import com.alipay.mobile.quinox.utils.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ISecUtilTest {
    private static final char[] PASS = "testpass".toCharArray();

    @Before
    public void setUp() throws Exception {
        // Hands ISecUtil the application context, so these cases need no started framework.
        Field field = ISecUtil.class.getDeclaredField("appContext");
        field.setAccessible(true);
        field.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void pinnedServerIsAcceptedAndOtherCertificateRefused() throws Exception {
        KeyStore pinned = load("pinned-server.p12");
        ModuleConfig conf = new ModuleConfig();
        conf.hostList = new String[]{"127.0.0.1"};
        conf.certName = Base64.encodeToString(pinned.getCertificate("server").getEncoded(), Base64.NO_WRAP);
        SSLSocketFactory factory = ISecUtil.createSocketFactory(conf);

        assertEquals("hello", talk(factory, pinned));
        try {
            talk(factory, load("other-server.p12"));
            fail("a server with an unpinned certificate was accepted");
        } catch (SSLException expected) {
        }
    }

    @Test
    public void disabledDefaultGivesNoFactoryAndMutualTlsNeedsItsKeyStoreSettings() throws Exception {
        assertNull(ISecUtil.createSocketFactory(null));
        ModuleConfig conf = new ModuleConfig();
        conf.sslEnabled = true;
        try {
            ISecUtil.createSocketFactory(conf);
            fail("mutual TLS without key store settings");
        } catch (IllegalAccessException expected) {
        }
    }

    @Test
    public void contextIsTakenFromTheStartedApplication() throws Exception {
        Field field = ISecUtil.class.getDeclaredField("appContext");
        field.setAccessible(true);
        field.set(null, null);
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        assertNull(ISecUtil.createSocketFactory(null));
    }

    private static KeyStore load(String name) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = ISecUtilTest.class.getResourceAsStream(name)) {
            ks.load(in, PASS);
        }
        return ks;
    }

    /** Runs a one-connection TLS server on 127.0.0.1 with the given key and reads its greeting. */
    private static String talk(SSLSocketFactory factory, KeyStore serverKeys) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(serverKeys, PASS);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        try (SSLServerSocket server = (SSLServerSocket) serverContext.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread serverThread = new Thread(() -> {
                try (SSLSocket s = (SSLSocket) server.accept()) {
                    s.startHandshake();
                    OutputStream out = s.getOutputStream();
                    out.write("hello\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception ignored) {
                    // a refused handshake ends the connection
                }
            });
            serverThread.start();
            try (SSLSocket client = (SSLSocket) factory.createSocket("127.0.0.1", server.getLocalPort())) {
                client.startHandshake();
                return new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))
                        .readLine();
            } finally {
                serverThread.join(5000);
            }
        }
    }
}
