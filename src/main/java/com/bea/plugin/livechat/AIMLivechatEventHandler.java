/*
 * Bridges H5 and React Native calls to the native live chat. Both entry points feed
 * handleLaunchAction, which reads each parameter from whichever of the two sources was given. The
 * launch action stores the values on LiveChatViewSingleTon, builds a WebView only when the state
 * is -1, picks the page URL and opens AIMLiveChatActivity. As the singleton's message listener,
 * the handler shows a snackbar when a message arrives while another screen is in front, and the
 * bar's primary button reopens the chat. The snackBar field is shared by these paths so a visible
 * bar can be dismissed before a chat or a new bar appears.
 */
package com.bea.plugin.livechat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.tools.SnackBarUtils;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import strings.NativeBridge;

public class AIMLivechatEventHandler implements GooseH5EventHandler, LiveChatViewSingleTon.OnLivechatMessageListener {
    private Snackbar snackBar;
    @Override
    public String[] getFilterActions() {
        // Returns the two action names under which this handler is registered with the bridge.
        return new String[]{NativeBridge.a(31256), NativeBridge.a(31257)};
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        // The H5 path passes null for the React Native arguments; ParamsHelper then reads from the
        // H5 JSON.
        return handleLaunchAction(event.getAction(), null, null, event.getParam(), bridgeContext);
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap param, Callback callback) {
        return handleLaunchAction(action, param, callback, null, null);
    }

    private boolean handleLaunchAction(String action, final ReadableMap reactParam, final Callback reactCallback,
                                       final JSONObject h5Param, final H5BridgeContext bridgeContext) {
        // Returns true for both recognized actions, even the second one, which does nothing, and
        // false for any other action so the caller can try other handlers.
        boolean isBusinessEvent = true;
        if (NativeBridge.a(31254).equalsIgnoreCase(action)) {
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            // All work is posted to the current activity's UI thread because it touches the
            // WebView and starts an activity.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String _userId = ParamsHelper.getString(NativeBridge.a(25106), reactParam, h5Param, null);
                    // Empty or missing values skip the setter, so values stored by an earlier
                    // launch stay in effect.
                    if(!TextUtils.isEmpty(_userId)) LiveChatViewSingleTon.getInstance().setUserId(_userId);
                    String _channelID = ParamsHelper.getString(NativeBridge.a(25107), reactParam, h5Param, null);
                    if(!TextUtils.isEmpty(_channelID)) LiveChatViewSingleTon.getInstance().setChannelId(_channelID);
                    String _tenantID = ParamsHelper.getString(NativeBridge.a(25108), reactParam, h5Param, null);
                    if(!TextUtils.isEmpty(_tenantID)) LiveChatViewSingleTon.getInstance().setTenantId(_tenantID);
                    String url = ParamsHelper.getString(NativeBridge.a(25109), reactParam, h5Param, null);
                    String productInfo = ParamsHelper.getString(NativeBridge.a(25110), reactParam, h5Param, null);
                    if(!TextUtils.isEmpty(productInfo)) LiveChatViewSingleTon.getInstance().setPageContent(productInfo);
                    // Unlike the other fields, enterpriseId and deviceId fall back to a default
                    // string when absent.
                    String enterpriseId = ParamsHelper.getString(NativeBridge.a(25111), reactParam, h5Param, NativeBridge.a(25112));
                    String deviceId = ParamsHelper.getString(NativeBridge.a(25113), reactParam, h5Param, NativeBridge.a(25114));
                    String baseURL = ParamsHelper.getString(NativeBridge.a(25115), reactParam, h5Param, null);
                    if (!TextUtils.isEmpty(baseURL)) {
                        LiveChatViewSingleTon.getInstance().setBaseUrl(baseURL);
                    }
                    Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
                    // Only when no session exists (state -1) is the device id applied, a WebView
                    // built and this handler registered for messages; with a live or minimized
                    // session the existing WebView is reused and a passed deviceId is ignored.
                    if (LiveChatViewSingleTon.getInstance().getState() == -1) {
                        if (!TextUtils.isEmpty(deviceId)) {
                            LiveChatViewSingleTon.getInstance().setDeviceId(deviceId);
                        }
                        LiveChatViewSingleTon.getInstance().initWebView(application);
                        LiveChatViewSingleTon.getInstance().setMessageListener(AIMLivechatEventHandler.this);
                    }
                    // A pending new-message bar is dropped because the chat itself is about to be
                    // shown.
                    if (null != AIMLivechatEventHandler.this.snackBar) {
                        if (AIMLivechatEventHandler.this.snackBar.isShown()) {
                            AIMLivechatEventHandler.this.snackBar.dismiss();
                        }
                    }
                    LiveChatViewSingleTon.getInstance().setState(1);
                    LiveChatViewSingleTon.getInstance().setSessionId(enterpriseId);
                    // With no url parameter, the page comes from the stored route option; if that
                    // yields nothing, the previous source URL is kept.
                    if(TextUtils.isEmpty(url)) {
                        applyStoredRoute();
                    } else {
                        LiveChatViewSingleTon.getInstance().setSourceUrl(url);
                    }

                    Intent intent = new Intent(activity, AIMLiveChatActivity.class);
                    activity.startActivity(intent);
                    // Success is reported as soon as the activity is started, not when the page
                    // loads.
                    PublicCallBackUtils.sendSuccess(reactCallback, bridgeContext);
                }
            });

        } else if (NativeBridge.a(31255).equalsIgnoreCase(action)) {

        } else {
            isBusinessEvent = false;
        }
        return isBusinessEvent;
    }

    @Override
    public void onMessage(String message) {

        // With no current activity there is nowhere to show a bar, and inside the chat screen the
        // message is already visible.
        Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        //除去在聊天界面，其余界面收到消息，弹出通知界面
        if(activity == null || activity instanceof AIMLiveChatActivity) {
            return;
        }
        // The callback may arrive off the UI thread, and the snackbar must be built on it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissSnackBar();
            }
        });
    }

    /**
     * Despite the name, this replaces any visible bar with a fresh one, shown at once (delay 0).
     */
    private void dismissSnackBar() {
        if (null != this.snackBar) {
            if (this.snackBar.isShown()) {
                this.snackBar.dismiss();
            }
        }
        showSnackBarAfterDelay(0);
    }
    private void showSnackBarAfterDelay(int delay) {
        final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
        // A container view is added to the activity to host the bar, and onDismissed removes it
        // again so repeated messages do not pile up containers.
        final View container = SnackBarUtils.addSnackBarContainer(activity);
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is assigned only when the posted runnable runs, so it refers to the
                // newest bar; 10000 is passed as the bar's duration.
                snackBar = SnackBarUtils.showLiveChatSnackBar(activity, container, 10000, new SnackBarUtils.ISnackBarClickEvent() {
                    @Override
                    public void onPrimaryClick() {
                        snackBar.dismiss();
                        // Marks the chat as open before starting the activity, matching what
                        // onCreate sets.
                        LiveChatViewSingleTon.getInstance().setState(1);
                        Intent intent = new Intent(activity, AIMLiveChatActivity.class);
                        activity.startActivity(intent);
                        applyStoredRoute();
                    }

                    @Override
                    public void onSecondaryClick() {
                        snackBar.dismiss();
                    }
                }, new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        if (null != container) {
                            if (container.getParent() != null) {
                                ((ViewGroup)container.getParent()).removeView(container);
                            }
                        }
                    }
                });

            }
        }, delay);

    }

    /**
     * Chooses the source URL from the first entry of a stored option. For example, a value equal
     * to the string for 31249 (ignoring case) selects the URL for 31250, and any other non-empty
     * value that matches neither caller selects the URL for 31253. A missing model, empty list or
     * empty value returns early, and any exception is swallowed so the launch continues.
     */
    private void applyStoredRoute() {
        try {
            APPDataOptionModel model = DefaultStorer4H5.getInstance().query(NativeBridge.a(31248));
            if(model == null) return;
            List<APPDataOptionModel.APPData> routes = model.getData();
            if(routes == null || routes.size() == 0) return;
            String caller = routes.get(0).getValue();
            if(TextUtils.isEmpty(caller)) return;
            if(NativeBridge.a(31249).equalsIgnoreCase(caller)) {
                LiveChatViewSingleTon.getInstance().setSourceUrl(NativeBridge.a(31250));
            } else if(NativeBridge.a(31251).equalsIgnoreCase(caller)) {
                LiveChatViewSingleTon.getInstance().setSourceUrl(NativeBridge.a(31252));
            } else {
                LiveChatViewSingleTon.getInstance().setSourceUrl(NativeBridge.a(31253));
            }
        } catch (Exception e) {

        }
    }
}
