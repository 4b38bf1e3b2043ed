/*
 * Stand-in for the framework's BundleResourceException: a bundle's resource that cannot be found.
 */
package com.alipay.mobile.quinox.error;

public class BundleResourceException extends RuntimeException {

    public BundleResourceException(String message) {
        super(message);
    }
}
