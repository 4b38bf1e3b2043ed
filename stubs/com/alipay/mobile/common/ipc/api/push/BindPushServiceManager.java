/*
 * Stand-in for the IPC layer's binding to the push process's link service (outside code). That
 * service runs the native link, a host that is not here, so no binding is ever made.
 */
package com.alipay.mobile.common.ipc.api.push;

public interface BindPushServiceManager {
    boolean isBindedService();

    long getLastCallBindTime();

    void bindService();

    void unbindService();

    final class BindPushServiceFactory {
        private static final BindPushServiceManager INSTANCE = new BindPushServiceManager() {
            private volatile long lastCallBindTime;

            @Override
            public boolean isBindedService() {
                return false;
            }

            @Override
            public long getLastCallBindTime() {
                return lastCallBindTime;
            }

            @Override
            public void bindService() {
                lastCallBindTime = System.currentTimeMillis();
            }

            @Override
            public void unbindService() {
            }
        };

        private BindPushServiceFactory() {
        }

        public static BindPushServiceManager getInstance() {
            return INSTANCE;
        }
    }
}
