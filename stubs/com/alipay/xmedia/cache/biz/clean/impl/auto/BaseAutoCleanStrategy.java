/*
 * Stand-in for the media cache's automatic clean strategy base (outside code): a strategy has a
 * priority and cleans, answering the bytes it freed.
 */
package com.alipay.xmedia.cache.biz.clean.impl.auto;

import com.alipay.xmedia.cache.api.clean.bean.APMAutoCleanParam;

public abstract class BaseAutoCleanStrategy {
    public abstract int priority();

    public abstract long doClean(APMAutoCleanParam param);
}
