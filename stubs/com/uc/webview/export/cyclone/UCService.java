/*
 * Stand-in for the UC SDK's service registry (outside code): the implementation of a service
 * interface. The SDK's implementations come with the native core, which is not here, so a
 * look-up gives null.
 */
package com.uc.webview.export.cyclone;

public class UCService {

    public static <T> T initImpl(Class<T> service) {
        return null;
    }
}
