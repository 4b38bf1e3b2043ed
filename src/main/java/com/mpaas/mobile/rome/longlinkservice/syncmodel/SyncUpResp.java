/*
 * Generic response holder with a code, a message, a request id and typed data; toString prints the
 * first three fields but not data.
 */
package com.mpaas.mobile.rome.longlinkservice.syncmodel;

import strings.NativeBridge;

/**
 * 基本请求响应类型
 */
public class SyncUpResp<K> {
    /** 交易的错误码。 */
    public String code;

    /** 交易的描述消息 */
    public String message;

    /** requestId */
    public String requestId;

    /** 业务对象 */
    public K data;

    @Override
    public String toString() {
        return NativeBridge.get(36314) +
                code +
                NativeBridge.get(36315) + message +
                NativeBridge.get(36316) + requestId;
    }
}
