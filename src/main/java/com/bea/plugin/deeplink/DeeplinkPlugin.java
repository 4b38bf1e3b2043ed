/*
 * Bridges two deeplink actions from both the H5 container and React Native into one dispatcher,
 * with the unused reply channel passed as null. One action takes a URL from the call parameters
 * or, failing that, from default shared preferences. It then checks the URL on a new thread by
 * opening an HTTPS connection and reading the server's leaf certificate. The certificate is
 * matched against the URL's host and a trust check, and the reply carries its common name, SHA-1
 * fingerprint and a stored validity setting. The other action forwards a deeplink value to React
 * Native as an event. The preference fields are set by the dispatcher and read later by the
 * verification thread, so verification depends on that call order.
 */
package com.bea.plugin.deeplink;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.ixrilia.openapi.AppOrWeb2AppUtil;

import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import strings.NativeBridge;

public class DeeplinkPlugin implements GooseH5EventHandler {

    /**
     * Assigned on each URL-verification dispatch and later read by the worker thread in
     * verifyHttpsUrl for the validity setting; null until the first such dispatch.
     */
    private SharedPreferences preferences;
    /**
     * Editor for the same preferences; the worker thread writes the certificate's common name and
     * fingerprint through it.
     */
    private SharedPreferences.Editor editor;

    @Override
    public String[] getFilterActions() {
        return new String[]{NativeBridge.getString(28528), NativeBridge.getString(28529)};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // H5 calls carry their parameters as a JSON object and reply through the bridge context,
        // so the React Native arguments are passed as null.
        return this.dispatchDeeplinkAction(event.getAction(), null, null, event.getParam(), context);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, final Callback callback) {
        // React Native calls reply through the callback, so the H5 parameter object and context
        // are passed as null.
        return this.dispatchDeeplinkAction(action, readableMap, callback, null, null);
    }

    /**
     * Returns true for both recognised actions and false otherwise, so the caller can treat the
     * event as unhandled. For the verification action, true only means the request was accepted;
     * the outcome arrives later from the worker thread.
     */
    private boolean dispatchDeeplinkAction(String action, ReadableMap readableMap, final Callback callback, final JSONObject param, final H5BridgeContext currentContext) {
        if (NativeBridge.getString(28521).equals(action)) {
            preferences = PreferenceManager.getDefaultSharedPreferences(LauncherApplicationAgent.getInstance().getApplicationContext());
            editor = preferences.edit();
            // The parameter is looked up in whichever of readableMap or param is supplied; a
            // missing value falls back to a URL previously saved in preferences.
            String url = ParamsHelper.getString(NativeBridge.getString(28522), readableMap, param, null);
            if (url == null) {
                url = preferences.getString(NativeBridge.getString(28523), null);
            }
            // A null or empty URL gets the error reply with code -3, and no thread is started.
            if (TextUtils.isEmpty(url)) {
                PublicCallBackUtils.sendErrorCode(callback, currentContext, -3);
            } else {
                verifyHttpsUrl(url, callback, currentContext);
            }
            return true;
        } else if (NativeBridge.getString(28524).equals(action)) {
            // The same key names both the incoming parameter and the field in the outgoing event
            // map.
            String keyDeeplink = NativeBridge.getString(28525);
            String url = ParamsHelper.getString(keyDeeplink, readableMap, param, null);
            WritableMap map = Arguments.createMap();
            map.putString(keyDeeplink, url);
            map.putBoolean(NativeBridge.getString(28526), true);
            // The deeplink is pushed to React Native as an event together with a true flag.
            // Success is reported even when the parameter was absent, in which case the map
            // carries a null value.
            GooseJSApiProxyBuilder.GooseRNReactModule.sendEvent(NativeBridge.getString(28527), map);
            PublicCallBackUtils.sendSuccess(callback, currentContext);
            return true;
        }
        return false;
    }

    /**
     * Runs entirely on a new thread, so the network call and certificate reads stay off the
     * caller's thread. Every outcome is reported through PublicCallBackUtils from that thread, so
     * callers get no reply before this method returns.
     */
    public void verifyHttpsUrl(final String targetUrl, final Callback callback, final H5BridgeContext currentContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Certificate[] certChain;
                URL targetUrlCon;
                HttpsURLConnection con = null;
                String errMsg;
                // URLs without the expected prefix are rejected before any connection is
                // attempted.
                if (!targetUrl.startsWith(NativeBridge.getString(23231))) {
                    PublicCallBackUtils.sendErrorResult(callback, currentContext);
                    return;
                }
                try {
                    targetUrlCon = new URL(targetUrl);
                    URLConnection urlConnection = targetUrlCon.openConnection();
                    com.dynatrace.android.callback.Callback.v(urlConnection);
                    // A URL whose connection is not an HttpsURLConnection throws
                    // ClassCastException here. The catch below turns it into a -1 error, with con
                    // still null.
                    con = (HttpsURLConnection) urlConnection;
                    con.setRequestMethod(NativeBridge.getString(23232));
                    con.setConnectTimeout(5000);
                    con.connect();
                } catch (Exception e) {
                    errMsg = NativeBridge.getString(23245) + e;
                    if (con != null) {
                        con.disconnect();
                    }
                    PublicCallBackUtils.sendErrorMessage(callback, currentContext, -1, e.getMessage());
                    return;
                }
                try {
                    // The certificates must be read while the connection is open; the finally
                    // block disconnects on both the success and the failure path.
                    certChain = con.getServerCertificates();
                } catch (SSLPeerUnverifiedException e) {
                    PublicCallBackUtils.sendErrorMessage(callback, currentContext, -1, e.getMessage());
                    return;
                } finally {
                    con.disconnect();
                }
                String certCountMsg = NativeBridge.getString(23233) + certChain.length;
                // The peer chain lists the server's own certificate first, so only that leaf is
                // checked against the host.
                Certificate cert = certChain[0];
                if (cert instanceof X509Certificate) {
                    X509Certificate x509Cert = (X509Certificate) cert;
                    String subjectMsg = NativeBridge.getString(23234) + x509Cert.getSubjectX500Principal().toString();
                    String host = targetUrlCon.getHost();
                    String commonName = AppOrWeb2AppUtil.getCommonName(x509Cert);
                    String fingerprintSHA1 = AppOrWeb2AppUtil.getSha1Fingerprint(x509Cert);
                    // These values are saved before the host and trust checks, so they stay in
                    // preferences even when the check below rejects the certificate.
                    editor.putString(NativeBridge.getString(23235), commonName);
                    editor.putString(NativeBridge.getString(23236), fingerprintSHA1);
                    editor.apply();
                    // The certificate must belong to the requested host and pass the trust check
                    if (!certificateMatchesHost(x509Cert, host) || !AppOrWeb2AppUtil.isTrusted(x509Cert)) {
                        PublicCallBackUtils.sendErrorMessage(callback, currentContext, -1, NativeBridge.getString(23243));
                        return;
                    }
                    try {
                        // Throws when the current time is outside the certificate's validity
                        // period, which lands in the catch below as a -1 error.
                        x509Cert.checkValidity();
                        String validInDays = preferences.getString(NativeBridge.getString(23237), NativeBridge.getString(23238));
                        // 合法数据
                        WritableMap callBackMap = null;
                        JSONObject backData = null;
                        // The callback takes precedence: when it is set, only the React Native map
                        // is filled, and the JSON object is built only for an H5 call.
                        if (null != callback) {
                            callBackMap = Arguments.createMap();
                            callBackMap.putString(NativeBridge.getString(23241), commonName);
                            callBackMap.putString(NativeBridge.getString(23240), fingerprintSHA1);
                            callBackMap.putString(NativeBridge.getString(23239), validInDays);
                        } else if (null != currentContext) {
                            backData = new JSONObject();
                            backData.put(NativeBridge.getString(23241), commonName);
                            backData.put(NativeBridge.getString(23240), fingerprintSHA1);
                            backData.put(NativeBridge.getString(23239), validInDays);
                        }
                        PublicCallBackUtils.sendSuccessResult(callback, callBackMap, currentContext, backData);
                    } catch (Exception e) {
                        errMsg = NativeBridge.getString(23242) + e;
                        PublicCallBackUtils.sendErrorMessage(callback, currentContext, -1, e.getMessage());
                    }
                } else {
                    PublicCallBackUtils.sendErrorMessage(callback, currentContext, -1, NativeBridge.getString(23244));
                }
            }
        }).start();
    }

    /**
     * Uses the DNS entries among the subject alternative names when any exist, and falls back to
     * the common name only when none are present. Type 2 is the X.509 dNSName entry, so a
     * certificate listing DNS names never has its common name consulted, even if none of them
     * match. An unparsable extension makes the match fail.
     */
    private static boolean certificateMatchesHost(X509Certificate cert, String host) {
        boolean hasDnsName = false;
        try {
            Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
            if (altNames != null) {
                for (List<?> altName : altNames) {
                    if (altName.size() >= 2 && Integer.valueOf(2).equals(altName.get(0))) {
                        hasDnsName = true;
                        if (altName.get(1) instanceof String && hostMatches((String) altName.get(1), host)) {
                            return true;
                        }
                    }
                }
            }
        } catch (CertificateParsingException e) {
            return false;
        }
        return !hasDnsName && hostMatches(AppOrWeb2AppUtil.getCommonName(cert), host);
    }

    /**
     * Compares case-insensitively using the US locale, and a leading "*." matches exactly one
     * extra label. With pattern *.ab.cd the suffix is .ab.cd (6 characters). x.ab.cd has 7
     * characters and its first dot at index 1 = 7 − 6, so it matches. x.y.ab.cd has its first dot
     * at 1 but 9 − 6 = 3, so it fails, and ab.cd lacks the suffix entirely.
     */
    private static boolean hostMatches(String pattern, String host) {
        if (pattern == null || host == null) {
            return false;
        }
        String p = pattern.toLowerCase(Locale.US);
        String h = host.toLowerCase(Locale.US);
        if (p.startsWith("*.")) {
            String suffix = p.substring(1);
            return h.endsWith(suffix) && h.indexOf('.') == h.length() - suffix.length();
        }
        return p.equals(h);
    }
}
