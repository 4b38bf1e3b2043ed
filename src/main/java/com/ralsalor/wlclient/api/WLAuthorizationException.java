/*
 * Checked exception that carries a failure response: the constructor takes its message from the
 * response's j field and keeps the response, so a catcher can read it back through
 * getWLFailResponse.
 */
package com.ralsalor.wlclient.api;

import com.ralsalor.common.Logger;

import strings.NativeBridge;

public class WLAuthorizationException extends Exception {
    private static final long serialVersionUID = 0L;

    private WLFailResponse response;

    static {
        NativeBridge.a(WLAuthorizationException.class, 750);
    }

    public WLAuthorizationException(WLFailResponse response) {
        super(response.j);
        this.response = response;
    }

    public WLFailResponse getWLFailResponse() {
        Logger.enter(this.getClass().getSimpleName(), NativeBridge.a(19247));

        Logger.exit(this.getClass().getSimpleName(), NativeBridge.a(19247));
        return response;
    }
}
