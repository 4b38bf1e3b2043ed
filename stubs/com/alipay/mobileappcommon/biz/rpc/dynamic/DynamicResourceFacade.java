/*
 * Stand-in for the release server's RPC interface: the dynamic-resource query, one gateway
 * operation (its name is this build's own; the first commit names none).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceRequest;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;

public interface DynamicResourceFacade {
    String OPERATION_TYPE = "mobileappcommon.dynamic.resource.query";

    @OperationType(OPERATION_TYPE)
    UnionResourceResult queryUnionResource(UnionResourceRequest request);
}
