package com.alipay.android.phone.mobilesdk.storage;

public class UniformStorageMethodTimeoutParam {
    public String bizType;
    public String className;
    public String methodName;
    public int methodParamNum;
    public String methodParamType;
    public long spendTime = 0;

    /**
     * String fields start non-null and all share one interned instance built from a zero-length
     * array. The count and time fields start at 0.
     */
    public UniformStorageMethodTimeoutParam() {
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        this.methodName = intern;
        this.methodParamNum = 0;
        this.className = intern;
        this.bizType = intern;
        this.methodParamType = intern;
    }
}
