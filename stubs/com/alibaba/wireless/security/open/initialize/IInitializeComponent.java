/*
 * Stand-in for the Security Guard SDK's initializer component (closed native SDK): it keeps the
 * registered finish listeners; with no native library present, no start-up finishes, so none is
 * called back.
 */
package com.alibaba.wireless.security.open.initialize;

public interface IInitializeComponent {
    void registerInitFinishListener(IInitFinishListener listener);

    interface IInitFinishListener {
        void onSuccess();

        void onError();
    }
}
