/*
 * Stand-in for the dynamic-release callback wrapper: the caller's callback (any of its calls are
 * handed on), bound to the request connection while the other side processes a result under a
 * token; the connection is released when the processing finishes or fails.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.callback;

import android.os.RemoteException;

import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.DynamicReleaseEntity;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.IDynamicReleaseCallback;
import com.alipay.android.phone.mobilecommon.dynamicrelease.aidl.request.RequestServiceConnection;

import java.util.List;

public class DynamicReleaseCallbackWrapper extends IDynamicReleaseCallback.Stub {
    private final IDynamicReleaseCallback mCallback;
    private RequestServiceConnection mConnection;

    public DynamicReleaseCallbackWrapper(IDynamicReleaseCallback callback) {
        mCallback = callback;
    }

    public synchronized void bind(int token, RequestServiceConnection connection) {
        mConnection = connection;
    }

    public synchronized boolean isBind() {
        return mConnection != null;
    }

    private synchronized void unbind() {
        if (mConnection != null) {
            mConnection.release();
            mConnection = null;
        }
    }

    @Override
    public void onStart(List<DynamicReleaseEntity> requests, List<DynamicReleaseEntity> cancels) throws RemoteException {
        if (mCallback != null) mCallback.onStart(requests, cancels);
    }

    @Override
    public void onPreDownload(String bundleName, boolean isResourceCheckEnabled) throws RemoteException {
        if (mCallback != null) mCallback.onPreDownload(bundleName, isResourceCheckEnabled);
    }

    @Override
    public void onPostDownload(String bundleName, boolean isResourceCheckEnabled) throws RemoteException {
        if (mCallback != null) mCallback.onPostDownload(bundleName, isResourceCheckEnabled);
    }

    @Override
    public void onDownloadProgressUpdate(String bundleName, double currentProgress, boolean isResourceCheckEnabled)
            throws RemoteException {
        if (mCallback != null) mCallback.onDownloadProgressUpdate(bundleName, currentProgress, isResourceCheckEnabled);
    }

    @Override
    public void onDownloadFailed(String bundleName, int failCode, String msg, boolean isResourceCheckEnabled)
            throws RemoteException {
        if (mCallback != null) mCallback.onDownloadFailed(bundleName, failCode, msg, isResourceCheckEnabled);
    }

    @Override
    public void onDownloadCancelled(String bundleName, boolean isResourceCheckEnabled) throws RemoteException {
        if (mCallback != null) mCallback.onDownloadCancelled(bundleName, isResourceCheckEnabled);
    }

    @Override
    public void onError(int code, String msg) throws RemoteException {
        try {
            if (mCallback != null) mCallback.onError(code, msg);
        } finally {
            unbind();
        }
    }

    @Override
    public void onFinish(boolean isResourceCheckEnabled) throws RemoteException {
        try {
            if (mCallback != null) mCallback.onFinish(isResourceCheckEnabled);
        } finally {
            unbind();
        }
    }
}
