/* Stand-in for React Native's developer support: reload rebuilds the React context. */
package com.facebook.react.devsupport;

public class DevSupportManager {
    private final Runnable reload;

    public DevSupportManager(Runnable reload) {
        this.reload = reload;
    }

    public void handleReloadJS() {
        reload.run();
    }
}
