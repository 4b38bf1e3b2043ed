package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;

/**
 * Stand-in for the location SDK's result parameter type: a result that makes its log record.
 */
public interface LBSBaseResultParam {
    LBSBaseLocationLog initLocationLog();
}
