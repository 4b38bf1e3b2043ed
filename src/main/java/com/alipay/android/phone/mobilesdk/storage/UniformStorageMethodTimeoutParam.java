/*
 * Plain holder for one method call's details: business type, class, method, parameter count and
 * types, and time spent, all in public fields.
 */
package com.alipay.android.phone.mobilesdk.storage;

public class UniformStorageMethodTimeoutParam {
    public String bizType;
    public String className;
    public String methodName;
    public int methodParamNum;
    public String methodParamType;
    public long spendTime = 0;

    /**
     * The four string fields start non-null and share one interned instance; the count and
     * spendTime start at zero.
     */
    public UniformStorageMethodTimeoutParam() {
        char[] cArr = new char[0];
        String empty = new String(cArr).intern();
        this.methodName = empty;
        this.methodParamNum = 0;
        this.className = empty;
        this.bizType = empty;
        this.methodParamType = empty;
    }
}
