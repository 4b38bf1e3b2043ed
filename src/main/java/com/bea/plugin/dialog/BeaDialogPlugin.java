/*
 * Routes dialog requests from two bridges, H5 events and React Native calls, into one handleAction
 * method. That method compares the action against two NativeBridge-decoded names. For one name it
 * posts a ShowStyleDialogTask to the current activity's UI thread, carrying the caller's callback
 * or bridge context so the user's choice can be reported later. For the other it builds and shows
 * a BeaTermsDialog inline. Any other action returns false.
 */
package com.bea.plugin.dialog;

import android.app.Activity;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import strings.NativeBridge;

/**
 * Description: 通用展示弹框事件处理器
 */
public class BeaDialogPlugin implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        // Names the H5 actions this handler subscribes to, as two NativeBridge-decoded strings.
        return new String[] { 
            NativeBridge.decode(22143), 
            NativeBridge.decode(22144) 
        };
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // H5 path: only params and the bridge context are set, and map and callback stay null. The
        // click handlers later see the null callback and answer through the H5 context instead.
        return handleAction(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
    }
    /**
     * Depending on which bridge called, either the map/callback pair or the params/context pair is
     * non-null, and both map and params are handed to ParamsHelper.
     */
    private boolean handleAction(final String action, final ReadableMap map, final Callback callback, final JSONObject params, final H5BridgeContext context){
        if (NativeBridge.decode(22141).equals(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            // Dialogs must be built on the UI thread. True is returned at once, before the dialog
            // appears, and the user's choice is reported afterwards by the click handlers.
            activity.runOnUiThread(new ShowStyleDialogTask(this, map, params, activity, callback, context));
            return true;
        }

        if (NativeBridge.decode(22142).equals(action)) {
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            // In this branch no result is sent back through callback or context; the close button
            // only dismisses the dialog.
            activity.runOnUiThread(() -> {
                String content = ParamsHelper.getString(NativeBridge.decode(5534), map, params, NativeBridge.decode(5535));
                String title = ParamsHelper.getString(NativeBridge.decode(5536), map, params, NativeBridge.decode(5535));
                final BeaTermsDialog dialog = new BeaTermsDialog(activity);
                dialog.setTitleText(title);
                dialog.setCloseListener(() -> dialog.dismiss());
                dialog.addTermsContent(content);
                // Taps outside the sheet do not close it, so the close button wired above is the
                // close path this code sets up.
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
            });
            return true;
        }
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap readableMap, Callback callback) {
        // React Native path: the mirror of handleEvent, with params and the H5 context left null.
        return handleAction(action, readableMap, callback, null, null);
    }
}
