/*
 * Stand-in for the location SDK's result parameter type: a result that makes its log record.
 */
package com.alipay.mobilelbs.biz.core.model;

import com.alipay.mobilelbs.biz.core.log.LBSBaseLocationLog;

public interface LBSBaseResultParam {
    LBSBaseLocationLog initLocationLog();
}
