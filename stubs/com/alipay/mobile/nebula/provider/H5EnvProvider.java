/* Stand-in for the H5 container's environment provider: product version, language, screen shape and gateway URL. */
package com.alipay.mobile.nebula.provider;

public interface H5EnvProvider {
    String getProductVersion();

    String getLanguage();

    boolean isConcaveScreen();

    String getRpcUrl();
}
