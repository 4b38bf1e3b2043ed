/*
 * Stand-in for the network SDK's user information registry (outside code): its default bean is
 * the app side's DefaultUserInfoManager, loaded by name, else the plain adapter.
 */
package com.alipay.mobile.common.netsdkextdependapi.userinfo;

public final class UserInfoManagerFactory {
    private static final UserInfoManagerFactory INSTANCE = new UserInfoManagerFactory();
    private volatile UserInfoManager defaultBean;

    public static UserInfoManagerFactory getInstance() {
        return INSTANCE;
    }

    public UserInfoManager getDefaultBean() {
        if (defaultBean == null) {
            synchronized (this) {
                if (defaultBean == null) {
                    try {
                        defaultBean = (UserInfoManager) Class.forName(
                                "com.alipay.mobile.common.netsdkextdepend.userinfo.DefaultUserInfoManager").newInstance();
                    } catch (Throwable e) {
                        defaultBean = new UserInfoManagerAdapter();
                    }
                }
            }
        }
        return defaultBean;
    }
}
