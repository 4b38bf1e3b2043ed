/*
 * Stand-in for the RPC layer's proxy handler (outside code). A call on an RPC interface method
 * with @OperationType becomes one gateway request: the interceptors' preHandle runs, the arguments
 * go as a JSON array in a form body (operationType, requestData, ts), the operation type also in
 * the Operation-Type header, signed through ClientSignUtil with the app secret of the transport
 * configuration (header sign); the factory's transport sends it; a Result-Status other than 1000
 * becomes an RpcException with that code and the Memo header; the body is read into the method's
 * return type (a String return gets the body text). Failures pass the interceptors'
 * exceptionHandle before they reach the caller.
 */
package com.alipay.mobile.common.rpc;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.netsdkextdepend.security.ClientSignUtil;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.mobile.common.transport.http.HttpUrlResponse;
import com.alipay.mobile.common.transport.rpc.RpcUrlRequest;
import com.alipay.mobile.framework.service.annotation.OperationType;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class RpcInvocationHandler implements InvocationHandler {
    public static final String HEADER_OPERATION_TYPE = "Operation-Type";
    public static final String HEADER_RESULT_STATUS = "Result-Status";
    public static final String HEADER_MEMO = "Memo";
    public static final String HEADER_SIGN = "sign";
    public static final String HEADER_APP_KEY = "AppId";
    public static final String RESULT_OK = "1000";

    private final RpcFactory factory;
    private final Class<?> clazz;
    private final RpcInvokeContext invokeContext = new RpcInvokeContext();

    public RpcInvocationHandler(RpcFactory factory, Class<?> clazz) {
        this.factory = factory;
        this.clazz = clazz;
    }

    public RpcInvokeContext getRpcInvokeContext() {
        return invokeContext;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return clazz.getName() + "$RpcProxy";
            }
        }
        ThreadLocal<Object> retValue = new ThreadLocal<>();
        ThreadLocal<Map<String, Object>> extParams = new ThreadLocal<>();
        extParams.set(new HashMap<String, Object>());
        for (Map.Entry<Class<? extends Annotation>, RpcInterceptor> e : factory.getInterceptors().entrySet()) {
            Annotation annotation = method.getAnnotation(e.getKey());
            if (annotation != null && !e.getValue().preHandle(proxy, retValue, null, clazz, method, args, annotation, extParams)) {
                return retValue.get();
            }
        }
        byte[] raw = null;
        try {
            raw = send(method, args);
            Object result = parse(raw, method.getGenericReturnType());
            retValue.set(result);
        } catch (RpcException ex) {
            for (Map.Entry<Class<? extends Annotation>, RpcInterceptor> e : factory.getInterceptors().entrySet()) {
                Annotation annotation = method.getAnnotation(e.getKey());
                if (annotation != null && !e.getValue().exceptionHandle(proxy, retValue, raw, clazz, method, args, ex, annotation)) {
                    return retValue.get();
                }
            }
            throw ex;
        }
        for (Map.Entry<Class<? extends Annotation>, RpcInterceptor> e : factory.getInterceptors().entrySet()) {
            Annotation annotation = method.getAnnotation(e.getKey());
            if (annotation != null) e.getValue().postHandle(proxy, retValue, raw, clazz, method, args, annotation);
        }
        return retValue.get();
    }

    private byte[] send(Method method, Object[] args) {
        OperationType operationType = method.getAnnotation(OperationType.class);
        if (operationType == null) {
            throw new RpcException(RpcException.DATA_PARSE_ERROR, "no operation type on " + method.getName());
        }
        String op = operationType.value();
        String url = invokeContext.getGwUrl();
        if (TextUtils.isEmpty(url)) url = factory.getConfig().getUrl();
        if (TextUtils.isEmpty(url)) {
            RpcException ex = new RpcException(RpcException.GATEWAY_URL_MISSING, "no gateway url");
            ex.setOperationType(op);
            throw ex;
        }
        String requestData = JSON.toJSONString(args == null ? new Object[0] : args);
        String body = "operationType=" + encode(op) + "&requestData=" + encode(requestData) + "&ts="
                + System.currentTimeMillis();
        ArrayList<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader(HEADER_OPERATION_TYPE, op));
        String appKey = factory.getConfig().getAppKey();
        if (appKey != null) headers.add(new BasicHeader(HEADER_APP_KEY, appKey));
        for (Map.Entry<String, String> h : invokeContext.getRequestHeaders().entrySet()) {
            if (h.getValue() != null) headers.add(new BasicHeader(h.getKey(), h.getValue()));
        }
        SignRequest signRequest = new SignRequest();
        signRequest.appkey = appKey;
        signRequest.appSec = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.APP_SEC);
        signRequest.content = body;
        SignResult sign = ClientSignUtil.clientSign(signRequest);
        if (sign != null && sign.isSuccess() && sign.sign != null) {
            headers.add(new BasicHeader(HEADER_SIGN, sign.sign));
        }
        RpcUrlRequest request = new RpcUrlRequest(url, body.getBytes(StandardCharsets.UTF_8), headers);
        request.setOperationType(op);
        request.setContentType("application/x-www-form-urlencoded; charset=utf-8");
        factory.getConfig().addExtHeaders(request);
        try {
            Future<Response> future = factory.getConfig().getTransport().execute(request);
            Response response = future.get(invokeContext.getTimeout(), TimeUnit.MILLISECONDS);
            HttpUrlResponse httpResponse = (HttpUrlResponse) response;
            factory.getConfig().giveResponseHeader(url, httpResponse.getHeader());
            if (httpResponse.getCode() != 200) {
                throw withOp(new RpcException(RpcException.SERVER_ERROR, httpResponse.getCode() + " " + httpResponse.getMsg()), op);
            }
            String status = httpResponse.getHeader().getHead(HEADER_RESULT_STATUS);
            if (status != null && !RESULT_OK.equals(status)) {
                int code;
                try {
                    code = Integer.parseInt(status.trim());
                } catch (NumberFormatException e) {
                    code = RpcException.SERVER_ERROR;
                }
                throw withOp(new RpcException(code, httpResponse.getHeader().getHead(HEADER_MEMO)), op);
            }
            return response.getResData();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof HttpException) {
                throw withOp(new RpcException(((HttpException) cause).getCode(), ((HttpException) cause).getMsg()), op);
            }
            throw withOp(new RpcException(RpcException.NETWORK_ERROR, cause), op);
        } catch (TimeoutException e) {
            throw withOp(new RpcException(RpcException.NETWORK_ERROR, e), op);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw withOp(new RpcException(RpcException.CANCELED, e), op);
        }
    }

    private static RpcException withOp(RpcException e, String op) {
        e.setOperationType(op);
        return e;
    }

    private static Object parse(byte[] raw, Type type) {
        if (type == void.class || type == Void.class) return null;
        String text = raw == null ? null : new String(raw, StandardCharsets.UTF_8);
        if (type == String.class) return text;
        if (text == null || text.isEmpty()) return null;
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            throw new RpcException(RpcException.DATA_PARSE_ERROR, e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
