/* Stand-in for the H5 container's fallback stream provider (set by the host): opens a URL's content by its own channel. */
package com.alipay.mobile.nebula.provider;

import java.io.IOException;
import java.io.InputStream;

public interface H5FallbackStreamProvider {
    InputStream getFallbackInputStream(String url) throws IOException;
}
