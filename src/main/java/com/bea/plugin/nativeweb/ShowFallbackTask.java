/*
 * Posted to the UI thread by PinnedUrlLoader when the pinned connection fails or returns no
 * content. It passes that loader's bridge context and callback to checkNetworkAndReport.
 */
package com.bea.plugin.nativeweb;

class ShowFallbackTask implements Runnable {

    final PinnedUrlLoader loader;

    ShowFallbackTask(PinnedUrlLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.webview.checkNetworkAndReport(this.loader.context, this.loader.callback);
    }
}
