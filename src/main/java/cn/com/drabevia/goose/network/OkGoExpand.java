/*
 * Builds one shared OkHttp client configuration through a lazily created singleton whose
 * OkHttpClient.Builder gathers timeouts, interceptors, cookies and TLS settings until build() is
 * called. The static init must run before the file-based methods, because they read the
 * application's files directory. TLS setup picks a trust manager, either one built from a supplied
 * certificate stream or the platform default, and passes it with an optional client certificate to
 * OkGo's HttpsUtils. loadCertificates can take that client certificate from a tar archive in app
 * storage, where a JSON config entry names which certificate entry to use.
 */
package cn.com.drabevia.goose.network;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.drabevia.goose.store.impl.DefaultStorer;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.patch.dir.tar.TarEntry;
import com.alipay.mobile.common.patch.dir.tar.TarInputStream;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import strings.NativeBridge;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class OkGoExpand {

    /**
     * Every setter changes this builder; nothing takes effect until build() creates a client from
     * its current state.
     */
    private OkHttpClient.Builder builder;
    private OkHttpClient client;
    private CookieJarImpl cookieJar;
    /**
     * Static so that static helpers such as readConfigFromTar can use it; methods that touch files
     * call getFilesDir() on it and so need init first.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * 将证书文件转换为标准的TrustManager
     */
    private static X509TrustManager createTrustManager(InputStream trafficIn) {
        // Loads the single certificate into an empty keystore (load(null) creates one) and makes a
        // trust manager that trusts only that certificate; any exception, including the one thrown
        // below, is swallowed and ends in null.
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(NativeBridge.getString(21357));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            Certificate cert = certificateFactory.generateCertificate(trafficIn);
            keyStore.setCertificateEntry(NativeBridge.getString(21358), cert);
            if (trafficIn != null) {
                trafficIn.close();
            }

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // Exactly one X509 trust manager is required; any other result throws and, through the
            // catch, becomes null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(NativeBridge.getString(21359) + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Exception e) {

        }
        // Callers treat null as "use defaultTrustManager() instead".
        return null;
    }

    /**
     * 系统默认的TrustManager
     */
    private static X509TrustManager defaultTrustManager() {
        // Initialising with a null KeyStore makes the factory use the platform's default trusted
        // CAs; the first X509 manager found is returned.
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory yields no X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * return {@link GetRequest}
     */
    public static GetRequest getRequest(String url) {
        return new GetRequest(url);
    }

    /**
     * DEFAULT_MILLISECONDS is a compile-time constant, so using it here before its declaration
     * below is valid; all three timeouts start at 60 seconds.
     */
    private OkGoExpand() {
        builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        // 主线程
        Handler mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkGoExpand getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is only initialised on the first getInstance() call, and class
     * initialisation makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static OkGoExpand instance = new OkGoExpand();
    }

    public OkGoExpand setCacheMode(CacheMode cacheMode) {
        return this;
    }


    /**
     * return {@link PostRequest}
     */
    public static PostRequest postRequest(String url) {
        return new PostRequest(url);
    }

    public OkGoExpand addInterceptor(Interceptor interceptor) {
        // Application interceptors run in the order they are added.
        builder.addInterceptor(interceptor);
        return this;
    }

    public OkGoExpand addLogging(String tag, Level level, boolean debug) {
        HttpLoggingInterceptor log = new HttpLoggingInterceptor(tag);
        // Whole request and response bodies are always logged; the level argument only sets the
        // colour/log level, and debug switches OkLogger output globally.
        log.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        log.setColorLevel(level);
        builder.addInterceptor(log);
        OkLogger.debug(debug);
        return this;
    }

    public OkHttpClient build() {
        // Each call builds a new client from the builder's current settings and keeps the latest
        // one in client.
        return client = builder.build();
    }

    /**
     * @param certificate 证书文件流
     */
    public OkGoExpand setCertificatesWithTls(InputStream certificate, String keyPassWord, String certificateAlias, InputStream... trafficIn) {
        // The certificateAlias argument is what reaches HttpsUtils in the key-password position,
        // while keyPassWord is only compared with a fixed string to decide the TLS restriction.
        HttpsUtils.SSLParams sslParams;
        if (trafficIn != null && trafficIn.length > 0) {
            X509TrustManager trustManager = createTrustManager(trafficIn[0]);
            if (trustManager == null) {
                trustManager = defaultTrustManager();
            }
            sslParams = HttpsUtils.getSslSocketFactory(trustManager, certificate, certificateAlias, trafficIn);
        } else {
            sslParams = HttpsUtils.getSslSocketFactory(defaultTrustManager(), certificate, certificateAlias, trafficIn);
        }

        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);

        // On a case-insensitive match the spec list is replaced by one TLS 1.3 spec with a single
        // cipher suite; with no CLEARTEXT spec in the list, OkHttp also refuses plain http URLs.
        if (NativeBridge.getString(21374).equalsIgnoreCase(keyPassWord)) {
            ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
            specBuilder.tlsVersions(TlsVersion.TLS_1_3);
            specBuilder.cipherSuites(CipherSuite.TLS_AES_128_GCM_SHA256);
            ConnectionSpec connectionSpec = specBuilder.build();
            builder.connectionSpecs(Collections.singletonList(connectionSpec));
        }
        return this;
    }

    private InputStream openCertificateStream(String certHeadName, String certTailName) {

        String rootPath = application.getFilesDir().getPath();
        // The directory searched is a fixed two-level path under the app's files directory; the
        // archive is read from its first listed child, and File.listFiles() promises no order.
        String certPath = rootPath + File.separator + NativeBridge.getString(21360) + File.separator + NativeBridge.getString(21361);
        String curCert;
        File parent = new File(certPath);
        File[] subFiles = parent.listFiles();
        File tarFile = new File(subFiles[0].getPath() + File.separator + NativeBridge.getString(21362));

        InputStream fis = null;
        InputStream certFis = null;
        ByteArrayInputStream bis = null;
        TarInputStream tar = null;
        TarInputStream certTar = null;

        try {
            // The archive is opened twice because a TarInputStream only reads forward: the first
            // stream finds the config entry, and the second searches again from the start for the
            // certificate.
            fis  = new FileInputStream(tarFile);
            certFis = new FileInputStream(tarFile);
            byte[] buffer = new byte[1024];
            tar = new TarInputStream(fis);
            certTar = new TarInputStream(certFis);

            TarEntry entry;
            curCert = NativeBridge.getString(21363);
            // Directories are skipped; the first file whose name ends with the config suffix,
            // while no config text is held yet, is read whole and decoded to text, and the search
            // stops.
            while ((entry = tar.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                System.out.println(NativeBridge.getString(21364) + entry.getName());
                if (entry.getName().endsWith(NativeBridge.getString(21365)) && TextUtils.isEmpty(curCert)) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    int len;
                    while ((len = tar.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    curCert = bos.toString(NativeBridge.getString(21366));
                    bos.close();
                    break;
                }
            }

            if (!TextUtils.isEmpty(curCert)) {
                TarEntry tarEntry;
                while ((tarEntry = certTar.getNextEntry()) != null) {
                    if (tarEntry.isDirectory()) {
                        continue;
                    }
                    // certHeadName is the key into the config JSON; with a value of "v1" and a
                    // certTailName of "T", the entry wanted is the first whose name ends with
                    // "v1T".
                    String cert = JSON.parseObject(curCert).getString(certHeadName);
                    if (tarEntry.getName().endsWith(cert + certTailName)) {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        int len;
                        while ((len = certTar.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }

                        // The certificate bytes are copied into memory so that the tar streams can
                        // be closed in finally while the caller still reads them.
                        bis = new ByteArrayInputStream(bos.toByteArray());
                        bos.close();
                        break;
                    }
                }
            }

        } catch (Exception e) {
        } finally {
            try {
                tar.close();
                certTar.close();
                fis.close();
                certFis.close();
            } catch (Exception e) {
            }
        }

        // Null when the config or the certificate entry is missing, or when any step throws.
        return bis;
    }

    /**
     * Returns the text of the first config entry in the same archive layout, read the same way as
     * the first pass above.
     */
    public static String readConfigFromTar() {

        String rootPath = application.getFilesDir().getPath();
        String certPath = rootPath + File.separator + NativeBridge.getString(21367) + File.separator + NativeBridge.getString(21368);
        File parent = new File(certPath);
        File[] subFiles = parent.listFiles();
        // listFiles() returns null when the path is not a directory, so a missing directory and an
        // empty one both give the fallback string.
        if (subFiles == null || subFiles.length == 0) {
            return NativeBridge.getString(21370);
        }
        File tarFile = new File(subFiles[0].getPath() + File.separator + NativeBridge.getString(21369));
        String curCert = NativeBridge.getString(21370);

        FileInputStream fis = null;
        TarInputStream tar = null;

        try {
            fis  = new FileInputStream(tarFile);
            byte[] buffer = new byte[1024];
            tar = new TarInputStream(fis);

            TarEntry entry;
            while ((entry = tar.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                System.out.println(NativeBridge.getString(21371) + entry.getName());
                if (entry.getName().endsWith(NativeBridge.getString(21372)) && TextUtils.isEmpty(curCert)) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    int len;
                    while ((len = tar.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    curCert = bos.toString(NativeBridge.getString(21373));
                    bos.close();
                    break;
                }
            }


        } catch (Exception e) {
        } finally {
            try {
                tar.close();
                fis.close();
            } catch (Exception e) {
            }
        }

        // This is still the initial fallback string if no matching entry was read or reading
        // failed.
        return curCert;
    }

    private static final int DEFAULT_MILLISECONDS = 60000; //默认的超时时间

    public OkGoExpand setCertificatesWithTrustManager(InputStream certificate, String keyPassWord, X509TrustManager tm) {
        // Uses the given trust manager, or the platform default when it is null; no extra
        // certificate streams are passed.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(tm != null ? tm : defaultTrustManager(), certificate, keyPassWord, null);
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        return this;
    }

    /**
     * @param keyPassWord 证书密码
     */
    public OkGoExpand setCertificates(InputStream certificate, String keyPassWord, InputStream... trafficIn) {
        // Same trust-manager choice as setCertificatesWithTls, but keyPassWord goes to HttpsUtils
        // as the password and the connection specs stay as they were.
        HttpsUtils.SSLParams sslParams;
        if (trafficIn != null && trafficIn.length > 0) {
            X509TrustManager trustManager = createTrustManager(trafficIn[0]);
            if (trustManager == null) {
                trustManager = defaultTrustManager();
            }
            sslParams = HttpsUtils.getSslSocketFactory(trustManager, certificate, keyPassWord, trafficIn);
        } else {
            sslParams = HttpsUtils.getSslSocketFactory(defaultTrustManager(), certificate, keyPassWord, trafficIn);
        }
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        return this;
    }

    public OkGoExpand loadCertificates(String certDefHeadValue, String certHeadName, String certTailName) {
        // A non-empty value stored under certHeadName overrides the default passed in.
        String cert = DefaultStorer.getInstance(application).queryValue(certHeadName);
        if(!TextUtils.isEmpty(cert)) {
            certDefHeadValue = cert;
        }
        InputStream certPath = null;
        try {
            // The certificate entry is matched with a fixed suffix here; certTailName itself is
            // passed on below as keyPassWord and only affects the TLS 1.3 choice.
            certPath = openCertificateStream(certHeadName, NativeBridge.getString(21375));
            if (certPath == null) {
                // With no certificate found, the client falls back to the platform default trust
                // and no client certificate.
                return getInstance().setCertificatesOnly();
            }
            return getInstance().setCertificatesWithTls(certPath, certTailName, certDefHeadValue);
        } catch (Exception e) {
            return getInstance().setCertificatesOnly();
        } finally {
            // The stream is a ByteArrayInputStream, which HttpsUtils has already read by this
            // point, and closing it has no effect on that data.
            if (certPath != null) {
                try {
                    certPath.close();
                }catch (IOException e) {

                }
            }
        }
    }

    /**
     * @param trustManager 信任控制类
     */
    public OkGoExpand setTrustManager(X509TrustManager trustManager) {
        // A null trustManager ends up with the platform default.
        setCertificatesWithTrustManager(null, null, trustManager);
        return this;
    }

    public OkGoExpand setCertificatesOnly(InputStream... trafficIn) {
        // No client certificate; custom trust only when a stream is given.
        setCertificates(null, null, trafficIn);
        return this;
    }

    /**
     * 全局的连接超时时间
     */
    public OkGoExpand setConnectTimeout(long connectTimeout) {
        // Milliseconds; OkHttp treats 0 as no timeout.
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * 自己管理Cookie
     */
    public OkGoExpand setCookieStore(CookieStore cookieStore) {
        // Replaces any cookie jar set earlier; the jar is also kept in the cookieJar field.
        cookieJar = new CookieJarImpl(cookieStore);
        builder.cookieJar(cookieJar);
        return this;
    }


    /**
     * 全局的读取超时时间
     */
    public OkGoExpand setReadTimeout(long readTimeout) {
        // Milliseconds; 0 means no read timeout in OkHttp.
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * 全局的写入超时时间
     */
    public OkGoExpand setWriteTimeout(long writeTimeout) {
        // Milliseconds; 0 means no write timeout in OkHttp.
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return this;
    }
}
