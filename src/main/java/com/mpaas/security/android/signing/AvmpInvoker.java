/*
 * Sends an encoded message through a lazily created AVMP instance from the Security Guard SDK and
 * returns the resulting string, or null on any failure. invokeAvmp first calls initAvmp, which
 * creates the instance once from the component and a key read by readMetaValue. The component,
 * instance and key are kept in static fields shared by every caller. Both invokeAvmp and initAvmp
 * are synchronized on the class, so the first creation and each invocation run one at a time.
 */
package com.mpaas.security.android.signing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.avmp.IAVMPGenericComponent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.security.android.api.util.EnvUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import strings.NativeBridge;

public final class AvmpInvoker {
    private static IAVMPGenericComponent avmpComponent;
    private static IAVMPGenericComponent.IAVMPGenericInstance avmpInstance;
    /**
     * Cached manifest value. Once it is non-null it is returned without reading the manifest
     * again.
     */
    private static String appSec;

    private static String readMetaValue(Context context) {
        String defaultValue = NativeBridge.getString(39047);
        if (appSec == null) {
            String value = null;
            try {
                // A missing metadata bundle leaves metaData null, so the get below throws and the
                // catch stores the fallback instead.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object appKey = appInfo.metaData.get(NativeBridge.getString(39048));
                if (null != appKey) {
                    value = appKey.toString();
                }
                if (!TextUtils.isEmpty(value)) {
                    appSec = value;
                } else {
                    appSec = defaultValue;
                }
            } catch (Throwable t) {
                LoggerFactory.getTraceLogger().error(NativeBridge.getString(39049), t);
                appSec = defaultValue;
            }
        }
        return appSec;
    }

    public static synchronized String invokeAvmp(String encErrMsg) {
        try {
            // 错误码 buffer
            byte[] errorCodeBuffer = new byte[4];
            try {
                // A failed initialisation caches nothing, so the next call tries again.
                if (!initAvmp()) {
                    return null;
                }

                byte[] errMsgBytes = encErrMsg.getBytes(NativeBridge.getString(39050));
                // The error code buffer is passed in for the component to fill. It is read only
                // when a SecException is thrown.
                Object result = avmpInstance.invokeAVMP(NativeBridge.getString(39051), byte[].class,
                        new Object[]{4, errMsgBytes, errMsgBytes.length, null, errorCodeBuffer, 0});
                if (null != result) {
                    String encErrMsg2 = new String((byte[]) result, NativeBridge.getString(39052));
                    LoggerFactory.getTraceLogger().debug(NativeBridge.getString(39053), NativeBridge.getString(39054).concat(encErrMsg2));
                    return encErrMsg2;
                }
                LoggerFactory.getTraceLogger().warn(NativeBridge.getString(39055), NativeBridge.getString(39056));
                return null;
            } catch (SecException e) {
                // The four bytes are read little-endian, so {0x0A, 0, 0, 0} gives 10. That value
                // is logged next to the exception's own code.
                int errorCode = ByteBuffer.wrap(errorCodeBuffer).order(ByteOrder.LITTLE_ENDIAN).getInt();
                LoggerFactory.getTraceLogger().error(NativeBridge.getString(39057), NativeBridge.getString(39058) + e.getErrorCode() + NativeBridge.getString(39059) + errorCode, e);
                return null;
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error(NativeBridge.getString(39060), e);
            return null;
        }
    }

    private static synchronized boolean initAvmp() {
        try {
            // An existing instance is reused. A failed create leaves avmpInstance null, even if
            // avmpComponent was already set.
            if (avmpInstance != null) {
                LoggerFactory.getTraceLogger().debug(NativeBridge.getString(39061), NativeBridge.getString(39062));
                return true;
            }
            avmpComponent = (IAVMPGenericComponent) SecurityGuardManager.getInstance(EnvUtil.getContext()).getInterface(IAVMPGenericComponent.class);
            avmpInstance = avmpComponent.createAVMPInstance(readMetaValue(EnvUtil.getContext()), NativeBridge.getString(39063));
            return true;
        } catch (SecException e) {
            LoggerFactory.getTraceLogger().error(NativeBridge.getString(39066), NativeBridge.getString(39067) + e.getErrorCode(), e);
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error(NativeBridge.getString(39064), NativeBridge.getString(39065) + e.toString(), e);
        }
        return false;
    }
}
