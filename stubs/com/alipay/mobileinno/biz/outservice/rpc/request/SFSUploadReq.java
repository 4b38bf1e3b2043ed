/* Stand-in for the resource-storage upload request: the business scene, scope, reference and the (base64) content. */
package com.alipay.mobileinno.biz.outservice.rpc.request;

public class SFSUploadReq {
    public String bizScene;
    public String scope;
    public String reference;
    public String content;
}
