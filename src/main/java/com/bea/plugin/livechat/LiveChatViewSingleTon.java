/*
 * Keeps one process-wide live chat WebView and the user, tenant, channel, session, source and page
 * values that feed it. initWebView builds the WebView once and loads the HTML template with
 * pageContent inserted. Each finished page load calls loadChatPage, which posts the user details
 * to baseUrl and sends the reply, with the stored fields, to the page as a web message. Page
 * messages come back through a WebMessageListener, or through a JavaScript interface when that
 * registration throws, and go to the event and message listeners. Load failures raise a network
 * error dialog on AIMLiveChatActivity, and release tears the WebView and listeners down.
 */
package com.bea.plugin.livechat;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebMessage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.network.NetWorkEventHandler;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.lzy.okgo.callback.StringCallback;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

public class LiveChatViewSingleTon {


    public int getState() {
        return state;
    }
    /**
     * Starts at -1, and refreshView sets it back to -1. Only 0 has extra behaviour: leaving it
     * through setState triggers reportAnalytics.
     */
    private int state = -1;
    /**
     * Created on the first getInstance call and kept from then on; release clears the WebView but
     * not this reference.
     */
    private static volatile LiveChatViewSingleTon sharedInstance = null;

    /**
     * Null until initWebView runs and again after release; volatile because initWebView checks it
     * outside the lock, and posted runnables and callbacks read it again later.
     */
    private volatile WebView webView;
    private String userId;
    private String pageContent;
    private String baseUrl;
    private String tenantId;
    private String sessionId;
    private String channelId;
    private String sourceUrl;
    /**
     * Default taken from NativeBridge.a(10405) until setDeviceId replaces it; it is sent to the
     * page only in the loadChatPage reply message.
     */
    private String deviceId = NativeBridge.a(10405);
    private OnLivechatEventListener eventListener;

    /**
     * initWebView replaces each occurrence of the NativeBridge.a(10461) text in this template with
     * pageContent before loading it.
     */
    private final String htmlTemplate = NativeBridge.a(10406);

    // 构造方法，该方法阻止 new 出新的类实例
    private LiveChatViewSingleTon() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the private
     * constructor leaves this as the only way to get one.
     */
    public static LiveChatViewSingleTon getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new LiveChatViewSingleTon();
        }
        return sharedInstance;
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Only a change reaches the page. While no id is held, the value is just stored; a later,
     * different id is stored and posted through postSessionMessage. Example: null then "a" stores
     * silently, "a" then "b" posts "b", and "b" again does nothing. release clears the id, so the
     * first id after it is stored without posting. A posted change needs webView to exist.
     */
    public void setSessionId(String sessionId) {
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = sessionId;
        } else if (!sessionId.equals(this.sessionId)) {
            this.sessionId = sessionId;
            this.postSessionMessage(sessionId);
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Follows setSessionId's change-only rule, posting through postSourceMessage. release leaves
     * sourceUrl in place, so a different URL set after a release is also posted and needs
     * initWebView to have run again.
     */
    public void setSourceUrl(String sourceUrl) {
        if (TextUtils.isEmpty(this.sourceUrl)) {
            this.sourceUrl = sourceUrl;
        } else if (!sourceUrl.equals(this.sourceUrl)) {
            this.sourceUrl = sourceUrl;
            this.postSourceMessage(sourceUrl);
        }
    }

    public void setEventListener(OnLivechatEventListener eventListener) {
        this.eventListener = eventListener;
    }


    public void setMessageListener(OnLivechatMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Drops the dialog reference. Then, if the state being left is 0, it reports analytics before
     * storing the new value. Example: 0 to 1 reports, 0 to 0 reports again, and -1 to 0 does not.
     */
    public void setState(int state) {
        this.dialog=null;
        if (this.state == 0) {
            reportAnalytics();
        }

        this.state = state;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 上报数据
     */
    public void reportAnalytics() {
        // Does nothing without a WebView, which is why refreshView calls setState before release.
        if (webView != null) {
            APPDataOptionModel agreeSdkOptionModel = APPDataOptionModel.CacheOperator.load(NativeBridge.a(10424));
            Map<String, Object> map = new HashMap<>();
            map.put(NativeBridge.a(10425), userId);
            map.put(NativeBridge.a(10426), tenantId);
            map.put(NativeBridge.a(10427), channelId);
            String androidId = Settings.Secure.getString(LauncherApplicationAgent.getInstance().getApplicationContext().getContentResolver(), NativeBridge.a(10428));
            map.put(NativeBridge.a(10429), androidId);
            // Stays false unless the first stored entry's JSON value holds a non-empty object
            // under NativeBridge.a(10430). A missing model, an empty list or an unparsable value
            // throws into the empty catch and leaves it false.
            Boolean customerInfo = false;
            try {
                APPDataOptionModel.APPData appData = agreeSdkOptionModel.getData().get(0);
                JSONObject configValue = JSON.parseObject(appData.getValue());
                JSONObject customerInfoValue = configValue.getJSONObject(NativeBridge.a(10430));
                if (customerInfoValue != null && customerInfoValue.size() > 0) {
                    customerInfo = true;
                }
            } catch (Exception e) {
            }
            map.put(NativeBridge.a(10431), customerInfo);
            Map<String, Object> headers = new HashMap<>();
            headers.put(NativeBridge.a(10432), NativeBridge.a(10433));
            headers.put(NativeBridge.a(10434), NativeBridge.a(10435));
            // Sends only when baseUrl is set and starts with the NativeBridge.a(10436) prefix;
            // otherwise nothing goes out.
            if (baseUrl != null && baseUrl.startsWith(NativeBridge.a(10436))) {
                // The reply is not used: onSuccess is empty and onError only defers to
                // StringCallback, so a failed report is not surfaced anywhere.
                NetWorkEventHandler.postJsonAsync(baseUrl + NativeBridge.a(10437), map, headers, 170, true, new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
            }
        }


    }

    /**
     * Posts {NativeBridge.a(10439): NativeBridge.a(10440), NativeBridge.a(10441):
     * {NativeBridge.a(10438): url}} to the page. It is built with org.json, so a JSONException
     * from put drops the message silently.
     */
    public void postSourceMessage(String sourceUrl) {
        org.json.JSONObject data = new org.json.JSONObject();
        try {
            data.put(NativeBridge.a(10438), sourceUrl);
            org.json.JSONObject messageObj = new org.json.JSONObject();
            messageObj.put(NativeBridge.a(10439), NativeBridge.a(10440));
            messageObj.put(NativeBridge.a(10441), data);
            WebMessage webMessage = new WebMessage(messageObj.toString());
            this.webView.postWebMessage(webMessage, Uri.EMPTY);

        } catch (JSONException e) {

        }
    }

    public void postSessionMessage(String sessionId) {
        JSONObject data = new JSONObject();
        // This key is used twice: as the value under NativeBridge.a(10443), and as the key that
        // holds the id inside the data object.
        String sessionKey = NativeBridge.a(10442);
        data.put(sessionKey, sessionId);
        JSONObject messageObj = new JSONObject();
        messageObj.put(NativeBridge.a(10443), sessionKey);
        messageObj.put(NativeBridge.a(10444), data);
        WebMessage webMessage = new WebMessage(messageObj.toJSONString());
        this.webView.postWebMessage(webMessage, Uri.EMPTY);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Sends the user, tenant, channel, Android ID and customerInfo flag to baseUrl plus the
     * NativeBridge.a(10457) path, then turns the reply into a message for the page. It runs on
     * every finished page load and whenever the page asks for a reload. Unlike reportAnalytics, it
     * neither checks baseUrl nor needs a WebView before sending.
     */
    public void loadChatPage() {
        APPDataOptionModel agreeSdkOptionModel = APPDataOptionModel.CacheOperator.load(NativeBridge.a(10445));
        Map<String, Object> map = new HashMap<>();
        map.put(NativeBridge.a(10446), userId);
        map.put(NativeBridge.a(10447), tenantId);
        map.put(NativeBridge.a(10448), channelId);
        String androidId = Settings.Secure.getString(LauncherApplicationAgent.getInstance().getApplicationContext().getContentResolver(), NativeBridge.a(10449));
        map.put(NativeBridge.a(10450), androidId);
        // Same customerInfo rule as in reportAnalytics, read from the NativeBridge.a(10445) cache
        // entry and false on any failure.
        Boolean customerInfo = false;
        try {
            APPDataOptionModel.APPData appData = agreeSdkOptionModel.getData().get(0);
            JSONObject configValue = JSON.parseObject(appData.getValue());
            JSONObject customerInfoValue = configValue.getJSONObject(NativeBridge.a(10451));
            if (customerInfoValue != null && customerInfoValue.size() > 0) {
                customerInfo = true;
            }
        } catch (Exception e) {
        }
        map.put(NativeBridge.a(10452), customerInfo);
        Map<String, Object> headers = new HashMap<>();
        headers.put(NativeBridge.a(10453), NativeBridge.a(10454));
        headers.put(NativeBridge.a(10455), NativeBridge.a(10456));
        NetWorkEventHandler.postJsonAsync(baseUrl + NativeBridge.a(10457), map, headers, 170, true, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // A null parse result or a fastjson parse exception raises the network error
                // dialog. A parsed reply without the NativeBridge.a(34796) key goes to onLoadError
                // instead, and so does any reply that arrives while webView is null.
                try {
                    final JSONObject json = JSON.parseObject(body);
                    if (json == null) {
                        showNetworkErrorDialog();
                        return;
                    }
                    if (json.containsKey(NativeBridge.a(34796)) && webView != null) {
                        // WebView calls go through post so that they run on the WebView's thread.
                        // The runnable checks webView again because release may clear it before
                        // the runnable runs.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (webView == null) {
                                    return;
                                }
                                String msg = json.getString(NativeBridge.a(48973));
                                // Carries the reply value plus baseUrl, pageContent, sessionId and
                                // deviceId, any of which may still be null here; sourceUrl is
                                // added only when it is set.
                                JSONObject deviceInfo = new JSONObject();

                                deviceInfo.put(NativeBridge.a(48974), msg);
                                deviceInfo.put(NativeBridge.a(48975), baseUrl);
                                deviceInfo.put(NativeBridge.a(48976), pageContent);
                                deviceInfo.put(NativeBridge.a(48977), sessionId);
                                deviceInfo.put(NativeBridge.a(48978), deviceId);
                                if (sourceUrl != null) {
                                    deviceInfo.put(NativeBridge.a(48979), sourceUrl);
                                }
                                JSONObject messageObj = new JSONObject();
                                messageObj.put(NativeBridge.a(48980), NativeBridge.a(48981));
                                messageObj.put(NativeBridge.a(48982), deviceInfo);
                                WebMessage webMessage = new WebMessage(messageObj.toJSONString());

                                webView.postWebMessage(webMessage, Uri.EMPTY);
                            }
                        });
                    } else {
                        if (eventListener != null) {
                            eventListener.onLoadError(NativeBridge.a(34797));
                        }
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    showNetworkErrorDialog();
                }

            }

            // A failed request also raises the network error dialog, after StringCallback's own
            // handling.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showNetworkErrorDialog();
            }
        });
    }

    /**
     * Builds the WebView only once. The unlocked null check skips the lock after the first build,
     * and the check inside the class lock stops two threads from each building one. A later call
     * with another Context reuses the first WebView until release clears it.
     */
    public void initWebView(Context context) {
        if (webView == null) {
            synchronized (LiveChatViewSingleTon.class) {
                if (webView == null) {
                    webView = new WebView(context);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setSupportZoom(false);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    // 关闭 WebView 远程调试
                    WebView.setWebContentsDebuggingEnabled(false);
                    // onPageFinished calls loadChatPage after every load that finishes, including
                    // reloads of the template.
                    WebViewClient wvc = new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            loadChatPage();
                        }

                        @Override
                        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                            // 证书校验失败时中止加载
                            if (sslErrorHandler != null) {
                                sslErrorHandler.cancel();
                            }
                        }
                    };
                    webView.setWebViewClient(wvc);


                    try {
                        // Registered before the HTML is loaded, so that the listener object is
                        // present when the page's scripts run.
                        WebViewCompat.addWebMessageListener(webView,
                                NativeBridge.a(10458),
                                // 限制允许发送消息的来源
                                Collections.singleton(NativeBridge.a(10459)),
                                (view, wmc, uri, isMainFrame, jsReplyProxy) -> {
                                    handleWebMessage(view, wmc, uri, isMainFrame, jsReplyProxy);
                                });
                    } catch (Exception e) {
                        // 不支持 WebMessageListener 时改用 JavascriptInterface
                        webView.addJavascriptInterface(new JsMessageBridge() {
                            /**
                             * web消息桥接处理
                             * @param msg json格式消息
                             */
                            @Override
                            void handleMessage(String msg) {
                                // Routes messages the same way as handleWebMessage, but uses its
                                // own NativeBridge.a keys, 34523 to 34530, for the type and
                                // message fields.
                                try {
                                    final JSONObject json = JSON.parseObject(msg);
                                    String type = json == null ? null : json.getString(NativeBridge.a(34523));
                                    if (type == null) {
                                        return;
                                    }
                                    if (type.equals(NativeBridge.a(34524))) {
                                        if (eventListener != null) {
                                            eventListener.onLeaveConversation();
                                        }
                                        if (eventListener != null) {
                                            eventListener.onMinimizeLivechat();
                                        }
                                    } else if (type.equals(NativeBridge.a(34525))) {
                                        if (eventListener != null) {
                                            eventListener.onMinimizeLivechat();
                                        }
                                    } else if (type.equals(NativeBridge.a(34527))) {
                                        loadChatPage();
                                    } else if (type.equals(NativeBridge.a(34528)) || type.equals(NativeBridge.a(34529))) {
                                        try {
                                            if (messageListener != null) {
                                                String message = json.getString(NativeBridge.a(34530));
                                                messageListener.onMessage(message);
                                            }
                                        } catch (Error err) {
                                        }
                                    }

                                } catch (Error | com.alibaba.fastjson.JSONException err) {
                                }
                            }
                        }, NativeBridge.a(10460));
                    }

                    // pageContent must be set first, because String.replace throws
                    // NullPointerException when the replacement is null.
                    String html = htmlTemplate.replace(NativeBridge.a(10461), pageContent);
                    // The base URL gives the loaded HTML its origin, which the allowed-origin rule
                    // registered above is matched against; the same value is also passed as the
                    // history URL.
                    webView.loadDataWithBaseURL(AimConfig.configValue, html, NativeBridge.a(10462), null, AimConfig.configValue);

                }

            }
        }

    }

    /**
     * Starts an app through MPNebula.startApp. The bundle's NativeBridge.a(10409) entry is from +
     * appId + a suffix. The suffix is the stored value from readStoredValue, or CommonHelper's
     * language code when that value is null or the read throws. Example: with nothing stored, the
     * suffix is the language code.
     */
    final void launchChatApp(Activity activity) {
        String appId = NativeBridge.a(10407);
        Bundle bundle = new Bundle();
        String from = NativeBridge.a(10408);
        String params;
        try {
            String reqeustDate = readStoredValue();
            if (TextUtils.isEmpty(reqeustDate)) {
                params = from + appId + CommonHelper.getLanguageCode(activity);
            } else {
                params = from + appId + reqeustDate;
            }
        } catch (Exception e) {
            params = from + appId + CommonHelper.getLanguageCode(activity);
        }
        bundle.putString(NativeBridge.a(10409), params);
        bundle.putString(NativeBridge.a(10410), NativeBridge.a(10411));
        MPNebula.startApp(NativeBridge.a(10412), bundle);
    }

    /**
     * Returns the first entry's value of the option stored under NativeBridge.a(10413). It returns
     * null when the option, its list or that value is missing or empty, so callers see either a
     * non-empty string or null.
     */
    private String readStoredValue() throws Exception {
        String key = NativeBridge.a(10413);
        APPDataOptionModel optionModel = DefaultStorer4H5.getInstance().query(key);
        if (optionModel == null) {
            return null;
        }
        List<APPDataOptionModel.APPData> options = optionModel.getData();
        if (options == null || options.size() == 0) {
            return null;
        }
        APPDataOptionModel.APPData aPPData = options.get(0);
        String result = aPPData.getValue();
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return result;
    }

    /**
     * True only when the first stored entry parses as JSON and its NativeBridge.a(10415) field is
     * true. Every other case gives false, including an absent field: its null Boolean fails to
     * unbox, and the exception lands in the catch.
     */
    final boolean isSecureCodeRequired() {
        try {
            String key = NativeBridge.a(10414);
            APPDataOptionModel optionModel = DefaultStorer4H5.getInstance().query(key);
            if (optionModel == null) {
                return false;
            }
            List<APPDataOptionModel.APPData> options = optionModel.getData();
            if (options == null || options.size() == 0) {
                return false;
            }
            APPDataOptionModel.APPData aPPData = options.get(0);
            String result = aPPData.getValue();
            if (TextUtils.isEmpty(result)) {
                return false;
            }
            JSONObject jsonObject = JSON.parseObject(result);
            return jsonObject.getBoolean(NativeBridge.a(10415));
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * webview处理新标准
     */
    private void handleWebMessage(WebView view, WebMessageCompat wmc, Uri uri, boolean isMainFrame, JavaScriptReplyProxy jsReplyProxy) {
        // Routes on the NativeBridge.a(10416) type field. One type leaves the conversation and
        // then minimizes, one only minimizes, one reloads through loadChatPage, and two forward
        // the NativeBridge.a(10423) field to messageListener. Messages without a type, and types
        // not listed, are ignored. Only Error and fastjson's JSONException are caught, so other
        // runtime exceptions, such as ones thrown by a listener, leave this method.
        try {
            final JSONObject json = JSON.parseObject(wmc.getData());
            String type = json == null ? null : json.getString(NativeBridge.a(10416));
            if (type == null) {
                return;
            }
            if (type.equals(NativeBridge.a(10417))) {
                // Each callback is null-checked on its own, since onLeaveConversation may reach
                // release, which clears eventListener before the second call.
                if (eventListener != null) {
                    eventListener.onLeaveConversation();
                }
                if (eventListener != null) {
                    eventListener.onMinimizeLivechat();
                }
            } else if (type.equals(NativeBridge.a(10418))) {
                if (eventListener != null) {
                    eventListener.onMinimizeLivechat();
                }
            } else if (type.equals(NativeBridge.a(10420))) {
                loadChatPage();
            } else if (type.equals(NativeBridge.a(10421)) || type.equals(NativeBridge.a(10422))) {
                try {
                    if (messageListener != null) {
                        String message = json.getString(NativeBridge.a(10423));
                        messageListener.onMessage(message);
                    }
                } catch (Error err) {
                }
            }

        } catch (Error | com.alibaba.fastjson.JSONException err) {
        }
    }

    /**
     * Receives the text payload of chat messages from the page; release clears it.
     */
    private OnLivechatMessageListener messageListener;

    public interface OnLivechatMessageListener {
        void onMessage(String message);
    }

    /**
     * Destroys and clears the WebView, both listeners and sessionId. userId, tenantId, sourceUrl,
     * pageContent, state and dialog are kept, so callers clear dialog themselves and a later
     * initWebView reuses the kept values.
     */
    public void release() {
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
        eventListener = null;
        messageListener = null;
        sessionId = null;
    }

    /**
     * Ends a chat that is still held, so that the next launch builds a fresh WebView for the
     * screens that call this (the main screen when it is created).
     */
    public void refreshView() {
        if (webView != null) {
            // setState runs before release so that reportAnalytics still finds the WebView when
            // the chat is left in state 0.
            setState(-1);
            release();
        }
    }

    /**
     * Raises the dialog only when the current activity is an AIMLiveChatActivity and no dialog is
     * held. Building it is handed to the UI thread, where NetworkErrorDialogTask stores it in the
     * dialog field.
     */
    private void showNetworkErrorDialog() {
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        if (activity instanceof AIMLiveChatActivity) {
            if (dialog == null) {
                activity.runOnUiThread(new NetworkErrorDialogTask(this, activity));
            }
        }

    }

    /**
     * Set by NetworkErrorDialogTask and cleared by the dialog's button handlers and by setState.
     * While it is non-null, showNetworkErrorDialog does not raise another dialog.
     */
    BeaStyleDialog dialog = null;

    /**
     * Load errors come from loadChatPage; minimize and leave requests come from page messages.
     */
    public interface OnLivechatEventListener {
        void onLoadError(String message);

        void onMinimizeLivechat();

        void onLeaveConversation();

    }

    /**
     * Only postMessage carries the annotation, so it is the one method the page can call; it
     * passes the page's raw string to handleMessage.
     */
    private abstract static class JsMessageBridge {
        @JavascriptInterface
        public void postMessage(String msg) {
            handleMessage(msg);
        }

        abstract void handleMessage(String msg);
    }

}
