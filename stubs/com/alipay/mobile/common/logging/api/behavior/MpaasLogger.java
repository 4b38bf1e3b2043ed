/*
 * Stand-in for the logging framework's mPaaS event logger interface (outside code).
 */
package com.alipay.mobile.common.logging.api.behavior;

import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import java.util.Map;

public interface MpaasLogger {
    void behavior(String caseId, BizType bizType, Map<String, String> params);

    void behavior(String caseId, BizType bizType, String sdkVersion);

    void behavior(String caseId, BizType bizType, String sdkVersion, Map<String, String> params);

    void behavior(Behavor behavor, BizType bizType, String sdkVersion, String tag);

    void autoEvent(Behavor behavor);

    void clientLaunch();

    void launchAnr(Map<String, String> params);
}
