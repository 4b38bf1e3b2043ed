/*
 * On the main thread, closes the plugin's shared dialog if it is showing, then after 200 ms hands
 * the same type string to RetryRunnable so the plugin shows a fresh timeout dialog.
 */
package com.drabevia.mpaas.plugin;

import android.os.Handler;
import android.os.Looper;

class DismissRunnable implements Runnable {
    final String message;
    final NoOperationTimePlugin plugin;
    DismissRunnable(NoOperationTimePlugin plugin,String message){
        this.plugin=plugin;
        this.message=message;
    }
    @Override
    public void run() {
        if (plugin.dialog != null && plugin.dialog.isShowing()) {
            plugin.dialog.dismiss();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable=new RetryRunnable(this);
        handler.postDelayed(runnable,200);
    }
}
