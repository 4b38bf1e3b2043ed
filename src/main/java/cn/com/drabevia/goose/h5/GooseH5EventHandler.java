package cn.com.drabevia.goose.h5;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

/**
 * A handler receives only the actions it lists in getFilterActions; the proxy uses that list to
 * route both H5 and React Native calls.
 */
public interface GooseH5EventHandler {
    /**
     * Set up the Action that can be processed by this event processor
     */
    String[] getFilterActions();

    /**
     * Handles an event coming from an H5 page.
     */
    boolean handleEvent(H5Event event, H5BridgeContext bridgeContext);

    /**
     * Handles a call coming from React Native.
     */
    boolean handleRNEvent(String action, ReadableMap param, Callback callback);
}
