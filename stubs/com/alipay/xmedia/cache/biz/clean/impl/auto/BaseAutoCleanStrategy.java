/*
 * Stand-in for the media cache's automatic clean strategy base (outside code): a strategy has a
 * priority and cleans, answering the bytes it freed; it logs under its class name.
 */
package com.alipay.xmedia.cache.biz.clean.impl.auto;

import com.alipay.xmedia.cache.api.clean.bean.APMAutoCleanParam;
import com.alipay.xmedia.common.biz.log.Logger;

public abstract class BaseAutoCleanStrategy {
    protected final Logger logger = Logger.getLogger(getClass().getSimpleName());

    public abstract int priority();

    public abstract long doClean(APMAutoCleanParam param);
}
