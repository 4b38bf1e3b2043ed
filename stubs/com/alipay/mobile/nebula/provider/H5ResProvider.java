/*
 * Stand-in for the H5 container's local resource provider: before loading a URL from the
 * network the container asks contains(url), and if true loads getResource(url) instead.
 */
package com.alipay.mobile.nebula.provider;

import java.io.InputStream;

public interface H5ResProvider {
    boolean contains(String url);

    InputStream getResource(String url);
}
