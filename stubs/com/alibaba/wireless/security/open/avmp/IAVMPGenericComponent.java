/*
 * Stand-in for the Security Guard SDK's virtual-machine signing component (closed native SDK).
 */
package com.alibaba.wireless.security.open.avmp;

import com.alibaba.wireless.security.open.SecException;

public interface IAVMPGenericComponent {
    IAVMPGenericInstance createAVMPInstance(String appSecret, String blockName) throws SecException;

    interface IAVMPGenericInstance {
        <T> T invokeAVMP(String functionName, Class<T> resultType, Object... args) throws SecException;
    }
}
