/*
 * Intercepts one H5 action and checks substrings of a URL parameter to choose what to do. It
 * either downloads a file into the app's files directory and passes it to PDFViewer, or leaves the
 * page by going back or exiting. onPrepare adds a decoded action to the event filter, and
 * registerPlugin registers the class with MPNebula. Returning true consumes the event; false lets
 * it continue.
 */
package com.bea.plugin.thirdweb;

import cn.com.drabevia.goose.network.NetWorkEventHandler;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bea.plugin.pdfviewer.PDFViewer;
import com.lzy.okgo.callback.FileCallback;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;
import java.io.IOException;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Response;

public class ThirdWebInterceptPlugin extends H5SimplePlugin {


    @Override
    public boolean interceptEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();

        if (NativeBridge.decode(38678).equals(action)) {
            // Runs for every event with the matched action, before the URL is inspected.
            SensorsDataAPI.sharedInstance().showUpX5WebView(event.getH5page().getWebView().getView(), true);
            String fileUrl=event.getParam().getString(NativeBridge.decode(38679));
            if (fileUrl!=null&&fileUrl.contains(NativeBridge.decode(38680))){
                String[] fileUrlArray = fileUrl.split(NativeBridge.decode(38681));
                // The piece after the last separator becomes the local file name.
                String fileName = fileUrlArray[fileUrlArray.length - 1];
                File filesDir = event.getActivity().getFilesDir();
                // A name that resolves outside the files directory ends the event with no download
                // and no other action.
                if (!isInsideDir(filesDir, fileName)) {
                    return true;
                }
                NetWorkEventHandler.downloadFile(fileUrl, null,null, 5000, false, new FileCallback(filesDir.getAbsolutePath(), fileName) {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        String message= NativeBridge.decode(47693)+e.getMessage();
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        if (file.exists()){
                            // The part of the saved name before the first decoded separator, or
                            // the whole name if none occurs, is the key passed with the absolute
                            // path to PDFViewer.updatePdf.
                            String[] fileUrlArray = file.getName().split(NativeBridge.decode(47694));
                            String fileName = fileUrlArray[0];
                            PDFViewer.getInstance().updatePdf(fileName,file.getAbsolutePath());
                        }
                    }
                });
                return true;
            } else if (fileUrl!=null&&fileUrl.contains(NativeBridge.decode(38682))){
                event.getH5page().exitPage();
                return true;
            } else if (fileUrl!=null&&fileUrl.contains(NativeBridge.decode(38683))&&fileUrl.endsWith(NativeBridge.decode(38684))){
                String message= NativeBridge.decode(38685) +fileUrl;
                // With the extra marker, the web view goes back when it has history and exits the
                // page otherwise; without the marker, the page exits.
                if (fileUrl.contains(NativeBridge.decode(38686))){
                    if (event.getH5page().getWebView().canGoBack()){
                        event.getH5page().getWebView().goBack();
                    }else {
                        event.getH5page().exitPage();
                    }
                }else {
                    event.getH5page().exitPage();
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Compares canonical paths so parent references and links are resolved first. Under base /d,
     * the name x gives /d/x and passes, while ../x resolves outside /d and fails. An empty name
     * gives /d itself, which lacks the trailing separator and fails. An IOException also counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void registerPlugin() {
        String pluginClassName = ThirdWebInterceptPlugin.class.getName();
        String[] events = {NativeBridge.decode(38687)};
        MPNebula.registerH5Plugin(pluginClassName, NativeBridge.decode(38688), NativeBridge.decode(38689), events);

    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        filter.addAction(NativeBridge.decode(38690));
    }

}
