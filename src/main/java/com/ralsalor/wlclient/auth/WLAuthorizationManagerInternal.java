/*
 * Lazily created singleton that holds authorization settings: server URL, realm, synchronized
 * attribute and header maps, and a list of request listeners. getServerUrl and getRealm fall back
 * to WLConfig when nothing is set here, and the realm is read once and then cached.
 * isAuthorizationChallenge treats a response as a challenge only when e() gives 409 and b()
 * contains a fixed key, and hasRequestListeners reports whether any listener is registered.
 */
package com.ralsalor.wlclient.auth;

import com.ralsalor.common.Logger;
import com.ralsalor.common.WLConfig;
import com.ralsalor.wlclient.WLRequestListener;
import com.ralsalor.wlclient.api.WLResponse;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class WLAuthorizationManagerInternal {

    private URL serverUrl;
    private String realm = null;
    private Map<String,Object> attributes;
    private Map<String,String> headers;
    private List<WLRequestListener> requestListeners;
    private static WLAuthorizationManagerInternal instance;

    protected WLAuthorizationManagerInternal() {
        Logger.E(WLAuthorizationManagerInternal.class.getSimpleName());
        // Each single map call is synchronized on the map; a check followed by a put still needs
        // its own locking.
        this.attributes = Collections.synchronizedMap(new HashMap<String, Object>());
        this.headers = Collections.synchronizedMap(new HashMap<String, String>());
        new LRUCache<>(100);
        requestListeners = new ArrayList<WLRequestListener>();
        new WLAuthQueue();
        WLConfig.k().s();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized WLAuthorizationManagerInternal getInstance() {
        if(instance == null) {
            instance = new WLAuthorizationManagerInternal();
        }
        return instance;
    }

    public String getServerUrl() {
        Logger.enter(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16884));

        Logger.exit(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16884));

        // A URL set on this object wins; otherwise the WLConfig value is returned as is.
        return this.serverUrl != null ? this.serverUrl.toString() : WLConfig.k().p();
    }

    public String getRealm() {
        Logger.enter(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16885));

        // Looked up once and cached, so later config changes are not seen; if the lookup gives
        // null it is tried again on the next call.
        if(this.realm == null) {
            this.realm = WLConfig.k().v(NativeBridge.a(16886));
        }
        Logger.exit(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16885));

        return this.realm;
    }

    public boolean isAuthorizationChallenge(WLResponse wlResponse) {
        Logger.enter(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16887));

        // Both conditions are needed: a 409 without the key, or the key with another status, is
        // not treated as a challenge.
        if(wlResponse.e() == 409 && wlResponse.b().containsKey(NativeBridge.a(16888))) {
            Logger.exit(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16887));

            return true;
        }
        Logger.exit(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16887));

        return false;
    }

    public boolean hasRequestListeners() {
        Logger.enter(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16889));

        Logger.exit(WLAuthorizationManagerInternal.class.getSimpleName(), NativeBridge.a(16889));

        // The list starts empty, so this is false until a listener is added.
        return !requestListeners.isEmpty();
    }
}
