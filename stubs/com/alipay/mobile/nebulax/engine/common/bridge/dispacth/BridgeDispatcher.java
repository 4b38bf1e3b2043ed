/*
 * Stand-in for the NebulaX kernel's bridge dispatcher: finds the registered bridge extension
 * method for a JS action (@ActionFilter value, or the method's name when the value is empty),
 * binds its parameters (@BindingParam from the call's params, @BindingBaseInfoQuery, @BindingCallback),
 * runs it (on the main thread for @ThreadType(UI)) and, for @AutoCallback, sends the returned
 * response back. Answers false when no extension takes the action.
 */
package com.alipay.mobile.nebulax.engine.common.bridge.dispacth;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeResponse;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.annotation.BindingBaseInfoQuery;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.annotation.BindingCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.annotation.BindingParam;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BaseInfoQuery;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeContext;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BridgeResponseHelper;
import com.alipay.mobile.nebulax.kernel.annotation.ActionFilter;
import com.alipay.mobile.nebulax.kernel.annotation.AutoCallback;
import com.alipay.mobile.nebulax.kernel.annotation.ThreadType;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;
import com.alipay.mobile.nebulax.kernel.extension.bridge.BridgeExtension;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BridgeDispatcher {
    private static final String TAG = "NebulaX.BridgeDispatcher";
    private static final BridgeDispatcher INSTANCE = new BridgeDispatcher();

    public static BridgeDispatcher getInstance() {
        return INSTANCE;
    }

    public boolean dispatch(final BridgeContext context, final BridgeResponseHelper responseHelper) {
        if (context == null || context.getName() == null) {
            return false;
        }
        for (Object extension : ExtensionPoint.getExtensions()) {
            if (!(extension instanceof BridgeExtension)) {
                continue;
            }
            for (final Method method : extension.getClass().getMethods()) {
                ActionFilter filter = method.getAnnotation(ActionFilter.class);
                if (filter == null) {
                    continue;
                }
                String action = filter.value().isEmpty() ? method.getName() : filter.value();
                if (!action.equals(context.getName())) {
                    continue;
                }
                final Object target = extension;
                Runnable call = new Runnable() {
                    @Override
                    public void run() {
                        invoke(target, method, context, responseHelper);
                    }
                };
                ThreadType threadType = method.getAnnotation(ThreadType.class);
                if (threadType != null && threadType.value() == ThreadType.Policy.UI && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(call);
                } else {
                    call.run();
                }
                return true;
            }
        }
        return false;
    }

    private void invoke(Object target, Method method, BridgeContext context, final BridgeResponseHelper responseHelper) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[types.length];
        JSONObject params = context.getParams() == null ? new JSONObject() : context.getParams();
        for (int i = 0; i < types.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof BindingParam) {
                    args[i] = params.getObject(((BindingParam) annotation).value(), types[i]);
                } else if (annotation instanceof BindingBaseInfoQuery) {
                    args[i] = new BaseInfoQuery(context.getNebulaXView());
                } else if (annotation instanceof BindingCallback) {
                    args[i] = new BridgeCallback() {
                        @Override
                        public void sendBridgeResponse(BridgeResponse response) {
                            if (responseHelper != null) {
                                responseHelper.sendBridgeResponse(response);
                            }
                        }
                    };
                }
            }
            if (args[i] == null && types[i].isPrimitive()) {
                args[i] = types[i] == boolean.class ? Boolean.FALSE : 0;
            }
        }
        try {
            Object result = method.invoke(target, args);
            if (method.isAnnotationPresent(AutoCallback.class) && result instanceof BridgeResponse && responseHelper != null) {
                responseHelper.sendBridgeResponse((BridgeResponse) result);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            NXLogger.e(TAG, "bridge action " + context.getName() + " failed", e);
            if (responseHelper != null) {
                responseHelper.sendBridgeResponse(new BridgeResponse.Error(3, String.valueOf(e.getCause())));
            }
        }
    }
}
