/*
 * Stand-in for the lite log SDK's log context (closed SDK): what an upload tells the log server
 * and where it sends it.
 */
package com.drabelio.stack.lite.aplog.core;

public interface ILogContext {
    String getDeviceId();

    String getDeviceModel();

    String getToken();

    ContextInfo getAppInfo();

    String getUserId();

    String getUploadUrl();
}
