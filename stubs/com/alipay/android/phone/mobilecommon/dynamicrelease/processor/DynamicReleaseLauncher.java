/*
 * Stand-in for the dynamic-release launcher base (its own logic, written from its subclasses):
 * the requester that other processes bind (a request starts a query under a new token; a result
 * packed into a Bundle, as the main launcher sends it, is processed; a cancel stops a request's
 * downloads), and the query itself: the framework's RPC service asks the release server
 * (DynamicResourceFacade) for this client's resources, the download hosts are mapped
 * (MdsHostMapUtil), and a legal answer goes to the subclass.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseRequester;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.dynamic.DynamicResourceFacade;
import com.alipay.mobileappcommon.biz.rpc.dynamic.MdsHostMapUtil;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceRequest;
import com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb.UnionResourceResult;
import com.squareup.wire.Wire;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class DynamicReleaseLauncher extends IDynamicReleaseRequester.Stub {
    private static final String TAG = "DynamicReleaseLauncher";
    private static final AtomicInteger sTokens = new AtomicInteger();

    protected final Context mContext;
    protected final RpcService mRpcFactory;
    protected final Map<Integer, RequestInfo> requestInfoMap = new ConcurrentHashMap<Integer, RequestInfo>();

    public DynamicReleaseLauncher(Context context) {
        mContext = context;
        mRpcFactory = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(RpcService.class.getName());
    }

    public abstract void start(Bundle params, int token, IDynamicReleaseCallback callback);

    public abstract void processRpcResult(RequestInfo info, UnionResourceResult result, IDynamicReleaseCallback callback);

    public abstract void processRpcLimit(long limit) throws RemoteException;

    public boolean cancelDownload(int token) {
        return false;
    }

    /** Whether the answer may be processed; the base takes every answer. */
    protected boolean preCheckLegal(RequestInfo info, UnionResourceResult result, IDynamicReleaseCallback callback) {
        return true;
    }

    protected void onFailed(IDynamicReleaseCallback callback, int code, String msg) {
        if (callback == null) {
            return;
        }
        try {
            callback.onError(code, msg);
        } catch (Throwable e) {
            TraceLogger.w(TAG, e);
        }
    }

    protected void rpcRequest(RuntimeInfo runtimeInfo, RpcService rpcService, RequestInfo info,
                              IDynamicReleaseCallback callback) {
        UnionResourceResult result;
        try {
            UnionResourceRequest request = new UnionResourceRequest();
            request.productId = runtimeInfo.getProductId();
            request.productVersion = runtimeInfo.getProductVersion();
            request.deviceId = runtimeInfo.getDeviceId();
            request.userId = runtimeInfo.getUserId();
            request.bizTypes = info.types;
            request.resIds = info.resIds;
            request.clientPosition = info.clientPosition;
            request.when = info.when;
            result = rpcService.getRpcProxy(DynamicResourceFacade.class).queryUnionResource(request);
        } catch (Throwable e) {
            TraceLogger.w(TAG, e);
            onFailed(callback, -1, e.getMessage());
            return;
        }
        if (result == null || !Boolean.TRUE.equals(result.success)) {
            onFailed(callback, -2, null);
            return;
        }
        MdsHostMapUtil.mapMdsHost(mContext, result);
        if (preCheckLegal(info, result, callback)) {
            processRpcResult(info, result, callback);
        }
    }

    @Override
    public int request(Bundle params, IDynamicReleaseCallback callback) {
        int token = sTokens.incrementAndGet();
        start(params == null ? new Bundle() : params, token, callback);
        return token;
    }

    /** The packed result: its one int is the start timing, its bytes the answer, its string the trigger. */
    @Override
    public int processRpcResult(Bundle extra, IDynamicReleaseCallback callback) {
        RequestInfo info = new RequestInfo();
        info.token = sTokens.incrementAndGet();
        UnionResourceResult result = null;
        try {
            for (String key : extra.keySet()) {
                Object value = extra.get(key);
                if (value instanceof Integer) {
                    info.when = (Integer) value;
                } else if (value instanceof String) {
                    info.trigger = (String) value;
                } else if (value instanceof byte[]) {
                    result = new Wire().parseFrom((byte[]) value, UnionResourceResult.class);
                }
            }
        } catch (Throwable e) {
            TraceLogger.w(TAG, e);
        }
        if (result == null) {
            onFailed(callback, -4, null);
            return 0;
        }
        processRpcResult(info, result, callback);
        return info.token;
    }

    @Override
    public boolean cancel(int requestId) {
        return cancelDownload(requestId);
    }

    @Override
    public void handleAction(String action, Bundle extras) {
        TraceLogger.i(TAG, "handleAction " + action);
    }
}
