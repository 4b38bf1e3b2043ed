/* Stand-in for the nbnet API's transfer control (outside code): stop or cancel a running transfer. */
package com.alipay.mobile.common.nbnet.api;

public interface NBNetActionController {
    void cancel();

    boolean isStop();

    void stop();
}
