/*
 * Nebula plugin that reacts to a set of page and container events for the topmost H5 page. Each
 * event first refreshes the cached webView from the top page. A group of six actions resets the
 * title of the top H5 activity, and two of those also schedule deletion of a cache subfolder.
 * Separate branches hide or show the loading view and record that state per activity, open a
 * long-pressed image link through an intent, or turn off WebView caching and send a throttled
 * event back to the page. Only actions added in onPrepare reach handleEvent.
 */
package cn.com.drabevia.goose.h5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.com.drabevia.goose.R;
import cn.com.drabevia.goose.util.Uri2PathUtil;
import cn.com.drabevia.goose.views.H5LoadingView;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.webview.APHitTestResult;
import com.alipay.mobile.nebula.webview.APWebView;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import strings.StringsParser;

public class WebPageStartMonitor extends H5SimplePlugin {
    /**
     * Refreshed from the top H5 page at the start of every event. When there is no top page, it
     * keeps the previous page's view, or null if none was ever set.
     */
    APWebView webView;
    /**
     * Shared across instances and keyed by the activity's toString. It is set to true in the
     * loading-hide branch and to false in the loading-show branch.
     */
    public static Map<String, Boolean> loadingStates = new HashMap<>();

    /**
     * Looked up once, when the plugin instance is constructed.
     */
    H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface( H5Service.class.getName() );
    private static final long THROTTLE_INTERVAL_MILLIS = 500;

    /**
     * Kept per plugin instance and starts at 0, so the first throttled event is always sent.
     */
    private long lastEventTime;

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext h5BridgeContext) {
        if (h5Service.getTopH5Page() != null) {
            webView = h5Service.getTopH5Page().getWebView();
        }
        String action = event.getAction();
        // The six actions are compared case-insensitively. The instanceof check below also skips a
        // null top activity.
        if (StringsParser.decode(24431).equalsIgnoreCase(action) || StringsParser.decode(24430).equalsIgnoreCase(action) || StringsParser.decode(24432).equalsIgnoreCase(action) || StringsParser.decode(24433).equalsIgnoreCase(action) || StringsParser.decode(24434).equalsIgnoreCase(action) || StringsParser.decode(24435).equalsIgnoreCase(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            if(activity instanceof H5Activity){// The top activity may not be an H5 page
                ((H5Activity) activity).setTitle(StringsParser.decode(24436));
                if (h5Service.getTopH5Page() != null) {
                    h5Service.getTopH5Page().setTitle(StringsParser.decode(24436));
                }
            }
        }

        // The deletion is posted to the main looper 500 ms later. It removes a fixed subfolder of
        // the app cache directory.
        if (StringsParser.decode(24434).equalsIgnoreCase(action) || StringsParser.decode(24433).equalsIgnoreCase(action)) {
            new Handler( Looper.getMainLooper() ).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Uri2PathUtil.deleteFile( new File( LauncherApplicationAgent.getInstance().getMicroApplicationContext().getApplicationContext().getCacheDir().getPath() + File.separator + StringsParser.decode( 22410 ) ) );
                }
            }, 500);

        }

        if(StringsParser.decode(24431).equalsIgnoreCase( action )){

            // Sets a light status bar and a stable full-screen, sticky-immersive layout. It then
            // hides the loading view under the same tag that the show branch uses, so the two
            // calls pair up.
            event.getActivity().getWindow().getDecorView().setSystemUiVisibility(   View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            loadingStates.put( event.getActivity().toString(),true );//Do not show loading
            H5LoadingView.getInstance().hide(event.getActivity(), StringsParser.decode(24437));

        }else if(StringsParser.decode(24430).equalsIgnoreCase( action )){
            // After showing the loading view, it hides the title bar and status-bar adjust views
            // of the webView's activity. Any exception there, such as the context not being an
            // Activity or a view being absent, is ignored, and execution falls through to the
            // final return false.
            H5LoadingView.getInstance().show(event.getActivity(), StringsParser.decode(24437));
            loadingStates.put( event.getActivity().toString(),false );
            if (webView == null) return true;
            try{
                ((Activity)webView.getView().getContext()).findViewById(R.id.h5_title_bar_layout).setVisibility(View.GONE);
                ((Activity)webView.getView().getContext()).findViewById(R.id.h5_status_bar_adjust_view).setVisibility(View.GONE);
            }catch (Exception e){

            }
        }
        else if (StringsParser.decode(24432).equalsIgnoreCase(action)) {
            if (webView == null) return false;
            // Only image, source-anchor and image-anchor hits are handled. For those, the method
            // returns true even when the extra is not a valid URL; any other hit type falls
            // through to false.
            APHitTestResult hitTestResult = webView.getHitTestResult();
            if (hitTestResult == null) return false;
            int type = hitTestResult.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                String pic = hitTestResult.getExtra();
                if (pic != null && URLUtil.isValidUrl(pic)) {
                    Uri picUri = Uri.parse(pic);
                    Intent intent = new Intent(StringsParser.decode(24438),picUri);
                    event.getActivity().startActivity(intent);
                }
                return true;
            }

        }else if(StringsParser.decode(24439).equalsIgnoreCase( action )) {
            // Caching is disabled and cleared on every such event. Only the page event is
            // throttled: with lastEventTime at 1000, an event at 1300 (gap 300) is skipped and one
            // at 1600 (gap 600) is sent. A gap of exactly 500 is also skipped.
            long now = System.currentTimeMillis();

            if (webView != null) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.clearCache(true);
            }

            // event throttle
            if (now - lastEventTime > THROTTLE_INTERVAL_MILLIS) {
                event.getH5page().sendEvent(StringsParser.decode(24440), null);
                lastEventTime = now;
            }
            return true;
        }
        return false;
    }

    public void registerH5Plugin() {
        // Registers this class with Nebula under a fixed name and config, together with seven
        // event names.
        String[] events = new String[] { StringsParser.decode(24441),StringsParser.decode(24442),StringsParser.decode(24443),StringsParser.decode(24444),StringsParser.decode(24445),StringsParser.decode(24446),StringsParser.decode(24447)};
        MPNebula.registerH5Plugin(WebPageStartMonitor.class.getName(), StringsParser.decode(24448),  StringsParser.decode(24449), events);
    }

    @Override
    public void onPrepare(H5EventFilter h5EventFilter) {
        super.onPrepare(h5EventFilter);
        // Only these seven actions are delivered to handleEvent. Any branch there that tests some
        // other action can fire only if one of these names matches it.
        h5EventFilter.addAction( StringsParser.decode(24450) );
        h5EventFilter.addAction( StringsParser.decode(24451) );
        h5EventFilter.addAction( StringsParser.decode(24452) );
        h5EventFilter.addAction( StringsParser.decode(24453) );
        h5EventFilter.addAction( StringsParser.decode(24454) );
        h5EventFilter.addAction( StringsParser.decode(24455) );
        h5EventFilter.addAction( StringsParser.decode(24456));
    }
}
