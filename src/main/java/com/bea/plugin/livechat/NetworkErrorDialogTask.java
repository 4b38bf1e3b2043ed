/*
 * Builds and shows the network error dialog on the UI thread after showNetworkErrorDialog posts
 * it. It stores the dialog in chat.dialog first, which stops further posts while that reference is
 * held. It also passes itself to each button listener so they can reach the chat and the activity.
 * The close and network-check buttons are always added; the secure-code button is added only when
 * isSecureCodeRequired returns true.
 */
package com.bea.plugin.livechat;

import android.app.Activity;

import com.bea.plugin.R;
import com.bea.plugin.dialog.BeaStyleDialog;

import strings.NativeBridge;

class NetworkErrorDialogTask implements Runnable {
    final LiveChatViewSingleTon chat;
    final Activity activity;

    NetworkErrorDialogTask(LiveChatViewSingleTon chat, Activity activity) {
        this.chat = chat;
        this.activity = activity;
    }

    @Override
    public void run() {
        chat.dialog = new BeaStyleDialog(activity);
        chat.dialog.setCancelable(false);
        BeaStyleDialog dialog = chat.dialog;

        dialog.setTitleText(activity.getString(R.string.network_error_dialog_title));
        // 定义关闭点击事件
        dialog.setCloseListener(new CloseClickListener(this));
        // 定义取消点击事件
        dialog.setNegativeButton(activity.getString(R.string.network_error_dialog_networkcheck), new NetworkCheckClickListener(this));
        if (chat.isSecureCodeRequired()) {
            // 定义确认点击事件
            chat.dialog.setPositiveButton(activity.getString(R.string.network_error_dialog_generage_sercure_code), new SecureCodeClickListener(this));
        }

        chat.dialog.showTipLayout(0);

        // 取消按钮添加默认样式
        chat.dialog.setNegativeButtonDefaultStyle();
        // The message is looked up by name and type in the activity's package; if that lookup
        // finds nothing, getString throws.
        dialog.setMessage(activity.getString(activity.getResources().getIdentifier(NativeBridge.a(34824),NativeBridge.a(34825) , activity.getPackageName())));
        dialog.showDialog();
    }
}
