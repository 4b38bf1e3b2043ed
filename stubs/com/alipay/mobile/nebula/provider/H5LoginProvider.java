/* Stand-in for the container's sign-in provider interface (a sign-in host; nothing registers one here). */
package com.alipay.mobile.nebula.provider;

public interface H5LoginProvider {
    String getExtern_token();

    String getLoginId();

    String getNick();

    String getUserAvatar();

    String getUserId();

    boolean isLogin();
}
