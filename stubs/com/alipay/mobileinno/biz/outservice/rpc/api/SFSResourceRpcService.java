/*
 * Stand-in for the resource-storage gateway facade: uploads a resource's content and answers
 * where it is stored. The operation type is this stand-in's own name.
 */
package com.alipay.mobileinno.biz.outservice.rpc.api;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobileinno.biz.outservice.rpc.request.SFSUploadReq;
import com.alipay.mobileinno.biz.outservice.rpc.response.SFSUploadResult;

public interface SFSResourceRpcService {
    String SFS_UPLOAD = "mobileinno.sfs.upload";

    @OperationType(SFS_UPLOAD)
    SFSUploadResult sfsUpload(SFSUploadReq req);
}
