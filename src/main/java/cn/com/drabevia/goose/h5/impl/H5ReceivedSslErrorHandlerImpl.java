/*
 * Decides what a web view shows after an SSL error. URLs containing one marker string go to the
 * container's web-driver helper, which receives the handler. Every other URL gets the bundled
 * error page, with one placeholder filled from the app's manifest meta-data.
 */
package cn.com.drabevia.goose.h5.impl;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;

import cn.com.drabevia.goose.R;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5WebDriverHelper;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.appcenter.res.H5ResourceManager;
import com.alipay.mobile.nebula.provider.H5ReceivedSslErrorHandler;
import com.alipay.mobile.nebula.webview.APSslErrorHandler;
import com.alipay.mobile.nebula.webview.APWebView;

import strings.NativeBridge;

public class H5ReceivedSslErrorHandlerImpl implements H5ReceivedSslErrorHandler{

    H5WebDriverHelper webDriverHelper;

    /**
     * Looks up H5Service through the micro-application context, so that service must already be
     * registered when this handler is created.
     */
    public H5ReceivedSslErrorHandlerImpl() {
        H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(H5Service.class.getName());
        webDriverHelper = h5Service.getWebDriverHelper();
    }

    @Override
    public void onReceivedSslError(APWebView view, APSslErrorHandler handler, SslError error) {
        if(view.getUrl().contains(NativeBridge.get(2147))){
            webDriverHelper.onReceivedSslError(view, handler, error);
        }else{
            String errorHtml = H5ResourceManager.readRawFromResource(R.raw.networkerror,
                    LauncherApplicationAgent.getInstance().getApplicationContext().getResources());
            String data = null;
            try {
                ApplicationInfo appInfo = view.getView().getContext().getPackageManager()
                        .getApplicationInfo(view.getView().getContext().getPackageName(),
                                PackageManager.GET_META_DATA);
                // String.valueOf turns a missing meta-data entry into the text "null", so data
                // stays null only when the package lookup throws NameNotFoundException.
                data = String.valueOf(appInfo.metaData.get(NativeBridge.get(2148)));
            } catch (PackageManager.NameNotFoundException e) {

            }
            if (null != data) {
                // replaceAll reads its first argument as a regular expression and treats $ and \
                // in the replacement specially; the inner replace is a plain text substitution
                // applied to the meta-data value first.
                errorHtml = errorHtml.replaceAll(NativeBridge.get(2149), data.replace(NativeBridge.get(2150), NativeBridge.get(2151)));
            } else {
                errorHtml = errorHtml.replaceAll(NativeBridge.get(2149), NativeBridge.get(2152));
            }
            String url = view.getUrl();
            // As with the load-error page, the current URL is both base and history URL.
            view.loadDataWithBaseURL(url, errorHtml, NativeBridge.get(2153),
                    NativeBridge.get(2154), view.getUrl());
        }
    }
}
