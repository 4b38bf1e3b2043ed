/*
 * Runs one downstream data request through a fixed sequence of hooks that subclasses supply.
 * handle decodes the payload with parse and hands the result to onDecoded. It converts that result
 * with buildModel, stamps the response with the request's user id and payload length, then calls
 * dispatch and dispatchWithSource, and finally onNamesReceived with the response keys. The base
 * itself holds only opCode, a log tag taken from the runtime class name, and the application
 * context captured when the handler is constructed.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.content.Context;

import com.alipay.mobile.rome.syncsdk.util.AppContextHelper;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;

import java.util.List;

/**
 * 下行协议处理器基类，定义处理流程模板。
 *
 * 子类实现具体的协议解码/构建逻辑。
 * 模板方法模式：handle() 定义通用流程（解码→构建→分发），子类实现钩子方法。
 */
public abstract class BaseDownstreamHandler<T> {
    int opCode;
    final String logTag = getClass().getSimpleName();
    final Context context = AppContextHelper.getApplicationContext();

    BaseDownstreamHandler() {
    }

    /** 处理下行请求 */
    public void handle(DownstreamDataRequest dataRequest) {
        // A null request is dropped silently. Otherwise every hook except onNamesReceived still
        // runs when parse or buildModel returns null, so each of them must accept a null argument.
        if (dataRequest == null) {
            return;
        }

        byte[] payload = dataRequest.getData();

        // 模板步骤：解码 → 构建 → 分发
        T protoModel = parse(payload);
        onDecoded(protoModel);

        SyncResponse syncResponse = buildModel(protoModel);
        if (syncResponse != null) {
            syncResponse.userId = dataRequest.userId;
        }

        // offset receives the raw payload size in bytes, for example 128 for a 128-byte payload.
        // Nothing is set when either the response or the payload is null.
        setDataLength(syncResponse, payload);
        dispatch(syncResponse);
        dispatchWithSource(syncResponse, dataRequest.getDataSource(), dataRequest.getTargetAccountId());

        if (syncResponse != null) {
            onNamesReceived(syncResponse.keys);
        }
    }

    private static void setDataLength(SyncResponse syncResponse, byte[] payload) {
        if (syncResponse == null || payload == null) {
            return;
        }
        syncResponse.offset = payload.length;
    }

    // ===== 子类实现的钩子方法（模板方法模式） =====

    /** 解码原始字节为协议对象 */
    protected abstract T parse(byte[] data);

    /** 将协议对象转换为统一的 SyncResponse 模型 */
    protected abstract SyncResponse buildModel(T parsedProtocol);

    /** 解码后的回调 */
    protected abstract void onDecoded(T parsedProtocol);

    /** 构建完成后分发通知 */
    protected abstract void dispatch(SyncResponse response);

    /** 带来源标记的分发通知 */
    protected abstract void dispatchWithSource(SyncResponse response, DownstreamDataRequest.DataSource source,
            String targetAccountId);

    /** 处理响应中的名称列表 */
    protected abstract void onNamesReceived(List<String> names);
}
