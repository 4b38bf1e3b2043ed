/*
 * Intercepts RPC calls made through the mPaaS RPC framework: before a call it fills the request
 * headers, and when a call fails it logs the error and may open an error page. preHandle gathers
 * values from the H5 caches, the top H5 page's parameters, a language code, the shared
 * extraHeaders map, a copy of one existing header, app info and stored values with a fresh nonce,
 * and writes them into the RpcInvokeContext taken from the proxy's invocation handler.
 * exceptionHandle reads the same context to log its headers with the exception. postHandle does
 * nothing but return true.
 */
package com.drabevia.mpaas.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.h5eventmodel.APPDataOptionModel;
import cn.com.drabevia.goose.store.impl.DefaultStorer;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;

import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.act.ErrorTipActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.bea.plugin.tools.BeaAppInfoTools;
import com.mpaas.mas.adapter.api.MPLogger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.NativeBridge;

/**
 * rpc请求拦截器
 */
public class CommonInterceptor implements RpcInterceptor {

    //存放需要添加到请求头中的内容
    public static Map<String, String> extraHeaders = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * One generator shared by all nonces; SecureRandom is thread-safe, so concurrent preHandle
     * calls can use it.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    //错误码为7003时打开错误提示页
    private void showErrorTip(RpcException e) {

        // Only code 7003 opens the page; if the top activity is already ErrorTipActivity nothing
        // is started, so repeated failures do not stack copies of it.
        if (7003 == e.getCode()) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            if (activity instanceof ErrorTipActivity) {
                return;
            }
            // With no activity on top, the page is started from the application context, which
            // needs FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
            if (activity == null) {
                Intent intent = new Intent(LauncherApplicationAgent.getInstance().getApplicationContext(), ErrorTipActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LauncherApplicationAgent.getInstance().getApplicationContext().startActivity(intent);
                return;
            }

            Intent intent = new Intent(activity, ErrorTipActivity.class);
            activity.startActivity(intent);
        }
    }

    private void logRpcError(RpcException e, RpcInvokeContext invokeContext) {
        if (e != null) {
            // Only codes 0 through 17 are reported, so code 7003, for example, is not logged here
            // and only reaches showErrorTip.
            int[] codes = new int[]{
                    0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                    10, 11, 12, 13, 14, 15, 16, 17
            };
            for (int i = 0, j = codes.length; i < j; i++) {
                if (codes[i] == e.getCode()) {
                    Map<String, String> map = new HashMap<>();
                    map.put(NativeBridge.decode(4661), e.toString());
                    map.put(NativeBridge.decode(4662), invokeContext.getRequestHeaders().toString());
                    String eventId = NativeBridge.decode(4663);
                    // The same decoded id is passed as both event arguments, and
                    // MPLogger.uploadAll is then called to upload the logged events.
                    MPLogger.event(eventId, eventId, map);
                    MPLogger.uploadAll();
                    break;
                }
            }
        }
    }


    /**
     * Builds a nonce by appending 16 characters to a decoded starting string; each character is
     * taken from a decoded pool at a SecureRandom index from 0 to 15, so the pool needs at least
     * 16 characters or charAt throws.
     */
    private String randomString() {
        String str = NativeBridge.decode(4664);
        for (int i = 0; i < 16; i++) {
            //产生小于16的整数
            int random = RANDOM.nextInt(16);
            //根据这个值从字符池中取出一个字符
            String m = String.valueOf(NativeBridge.decode(4665).charAt(random));
            //将取出的字符拼接到结果上
            str = str + m;
        }
        return str;
    }

    private void addStoredHeaders(RpcInvokeContext rpcInvokeContext) {
        String storedJson = DefaultStorer.getCache().get(NativeBridge.decode(4666));
        if (storedJson != null) {
            JSONObject jsonObject = JSON.parseObject(storedJson);
            String keyWithRandom = NativeBridge.decode(4667);
            // The nonce header is added only together with this first key, so every request that
            // carries that stored value also carries a new random string.
            if (jsonObject.containsKey(keyWithRandom)) {
                rpcInvokeContext.addRequestHeader(keyWithRandom, jsonObject.getString(keyWithRandom));
                // random string
                String nonce = randomString();
                rpcInvokeContext.addRequestHeader(NativeBridge.decode(4668), nonce);
            }
            String plainKey = NativeBridge.decode(4669);
            if (jsonObject.containsKey(plainKey)) {
                rpcInvokeContext.addRequestHeader(plainKey, jsonObject.getString(plainKey));
            }
        }
    }

    @Override
    public boolean exceptionHandle(Object obj, ThreadLocal<Object> threadLocal, byte[] bytes, Class<?> clazz, Method method,
                                   Object[] args, RpcException exception, Annotation annotation) throws RpcException {
        // The proxy's handler is cast to RpcInvocationHandler to reach the call's
        // RpcInvokeContext; a proxy with any other handler type would throw ClassCastException
        // here.
        RpcInvocationHandler rpcInvocationHandler = (RpcInvocationHandler) Proxy.getInvocationHandler(obj);
        RpcInvokeContext rpcInvokeContext = rpcInvocationHandler.getRpcInvokeContext();
        logRpcError(exception, rpcInvokeContext);
        showErrorTip(exception);
        return true;
    }

    @Override
    public boolean preHandle(Object obj, ThreadLocal<Object> threadLocal, byte[] bytes, Class<?> clazz, Method method,
                             Object[] args, Annotation annotation, ThreadLocal<Map<String, Object>> mapThreadLocal) throws RpcException {
        RpcInvocationHandler rpcInvocationHandler = (RpcInvocationHandler) Proxy.getInvocationHandler(obj);
        RpcInvokeContext inContext = rpcInvocationHandler.getRpcInvokeContext();

        String key1 = NativeBridge.decode(4670);
        // Two H5 cache values are copied into the shared extraHeaders map under other decoded
        // names; this class never removes them, so they keep going out on later calls.
        if (DefaultStorer4H5.getCache().containsKey(key1)) {
            extraHeaders.put(NativeBridge.decode(4671), DefaultStorer4H5.getCache().get(key1));
        }
        String key2 = NativeBridge.decode(4672);
        if (DefaultStorer4H5.getCache().containsKey(key2)) {
            extraHeaders.put(NativeBridge.decode(4673), DefaultStorer4H5.getCache().get(key2));
        }

        // The two page parameters are copied only when the top activity is an H5Activity; any
        // failure in the lookup, such as a missing service or page, is caught so the RPC still
        // goes ahead.
        try {
            Activity context = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            if (context instanceof H5Activity) {
                H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(H5Service.class.getName());
                H5Page h5Page = h5Service.getTopH5Page();
                Bundle bundle = h5Page.getParams();
                String paramValue = H5Utils.getString(bundle, NativeBridge.decode(4674));
                String otherParamValue = H5Utils.getString(bundle, NativeBridge.decode(4675));
                inContext.addRequestHeader(NativeBridge.decode(4676), paramValue);
                inContext.addRequestHeader(NativeBridge.decode(4677), otherParamValue);
            }
        } catch (Exception e) {
            e.getMessage();
        }


        // headerSet is a live view backed by the synchronized map, so entries put below, such as
        // the language code, are still seen by the loop.
        Set<Map.Entry<String, String>> headerSet = extraHeaders.entrySet();
        Map<String, String> requestHeaders = inContext.getRequestHeaders();
        String ownLanKey = null;
        // Language header: if the request already has it, ownLanKey records the key so the loop
        // below skips the shared value for it; otherwise the language comes from the first entry
        // of the stored H5 data, or from CommonHelper.getLanguageCode when that is empty, and is
        // put into extraHeaders for this and later calls.
        if (null != requestHeaders) {
            String lanKey = NativeBridge.decode(4678);
            if (!requestHeaders.containsKey(lanKey)) {
                String lan = null;
                APPDataOptionModel lanData = null;
                try {
                    lanData = DefaultStorer4H5.getInstance().query(NativeBridge.decode(4679));
                } catch (Exception e) {
                }
                if (lanData != null) {
                    List<APPDataOptionModel.APPData> li = lanData.getData();
                    if (li != null && li.size() > 0) {
                        lan = li.get(0).getValue();
                    }
                }
                if (TextUtils.isEmpty(lan)) {
                    lan = CommonHelper.getLanguageCode(LauncherApplicationAgent.getInstance().getApplicationContext());
                }
                extraHeaders.put(lanKey, lan);
            } else {
                ownLanKey = lanKey;
            }
        }

        //将extraHeaders中键和值都不为空的内容加入请求头
        synchronized (extraHeaders) {
            // The loop runs while holding the map's lock, as Collections.synchronizedMap requires
            // for iteration, so puts from other threads wait until it ends.
            for (Map.Entry<String, String> headerMap : headerSet) {
                String headerKey = headerMap.getKey();
                if (!TextUtils.isEmpty(headerKey) && !headerKey.equals(ownLanKey)) {
                    String headerValue = headerMap.getValue();
                    if (!TextUtils.isEmpty(headerValue)) {
                        inContext.addRequestHeader(headerKey, headerValue);
                    }
                }
            }
        }

        // Runs after the merge, so a header that came from extraHeaders is copied too; its value
        // is sent a second time under another decoded name.
        Map<String, String> header = inContext.getRequestHeaders();
        if (null != header) {
            String sourceKey = NativeBridge.decode(4680);
            if (header.containsKey(sourceKey)) {
                String headerValue = header.get(sourceKey);
                inContext.addRequestHeader(NativeBridge.decode(4681), headerValue);
            }
        }

        String appInfo = BeaAppInfoTools.getAppInfo(MainApplication.getInstance());
        inContext.addRequestHeader(NativeBridge.decode(4682), appInfo);
        addStoredHeaders(inContext);
        return true;
    }

    @Override
    public boolean postHandle(Object obj, ThreadLocal<Object> threadLocal, byte[] bytes, Class<?> clazz, Method method,
                              Object[] args, Annotation annotation) throws RpcException {
        return true;
    }

}
