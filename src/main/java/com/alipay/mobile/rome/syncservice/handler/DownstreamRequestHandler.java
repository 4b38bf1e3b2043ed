/*
 * Handles operation code 6002 by writing one informational log line whenever a downstream data
 * request arrives. Parsing and model building both return null, and every dispatch and
 * notification hook is empty, so nothing in such a request is decoded or passed on.
 */
package com.alipay.mobile.rome.syncservice.handler;

import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;

import java.util.List;

/**
 * OpCode=6002 的处理器。
 *
 * <p>{@link #handle} 仅打印日志；{@link #parse} 与 {@link #buildModel}
 * 均返回 null，其余回调不做任何事。</p>
 */
public final class DownstreamRequestHandler extends BaseDownstreamHandler<Object> {

    public DownstreamRequestHandler() {
        // Sets the inherited opCode field, which ties this handler to code 6002.
        this.opCode = 6002;
    }

    /**
     * 收到下行数据请求时只记录日志。
     *
     * @param downstreamDataRequest 下行数据请求
     */
    @Override
    public final void handle(DownstreamDataRequest downstreamDataRequest) {
        // Builds a fixed log message at run time: each character comes from an XOR of an earlier
        // one, and the result is interned and logged under the inherited logTag. The request
        // argument is never read.
        char[] text = new char[12];
        text[6] = (char) (0x1856 ^ 0x1825);
        text[8] = (char) (text[6] ^ 0x45);
        text[9] = (char) (text[6] ^ 0x43);
        text[2] = (char) (text[8] ^ 0x59);
        text[10] = (char) (text[6] ^ 0x43);
        text[1] = (char) (text[10] ^ 0x42);
        text[3] = (char) (text[9] ^ 0x53);
        text[0] = (char) (text[9] ^ 0x40);
        text[11] = (char) (text[3] ^ 0x51);
        text[4] = (char) (text[9] ^ 0x55);
        text[5] = (char) (text[6] ^ 0);
        text[7] = (char) (text[10] ^ 0xa);
        LogUtils.i(logTag, new String(text).intern());
    }

    @Override
    protected final Object parse(byte[] data) {
        // No payload is decoded for this code, so later stages receive null rather than a parsed
        // object.
        return null;
    }

    @Override
    protected final SyncResponse buildModel(Object decoded) {
        return null;
    }

    @Override
    protected final void dispatch(SyncResponse model) {
        // no-op
    }

    @Override
    protected final void dispatchWithSource(SyncResponse model, DownstreamDataRequest.DataSource source,
            String identifier) {
        // no-op
    }

    @Override
    protected final void onDecoded(Object decoded) {
        // no-op
    }

    @Override
    protected final void onNamesReceived(List<String> names) {
        // no-op
    }
}
