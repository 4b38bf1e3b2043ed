/*
 * Stand-in for the logging framework's behaviour logger interface (outside code).
 */
package com.alipay.mobile.common.logging.api.behavor;

public interface BehavorLogger {
    void event(String behaviourPro, Behavor behavor);

    void click(Behavor behavor);

    void openPage(Behavor behavor);
}
