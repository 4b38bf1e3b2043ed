/* Stand-in for the resource-storage upload answer: the stored path, its binding id and a status. */
package com.alipay.mobileinno.biz.outservice.rpc.response;

public class SFSUploadResult {
    public String path;
    public String bindId;
    public int resultStatus;
}
