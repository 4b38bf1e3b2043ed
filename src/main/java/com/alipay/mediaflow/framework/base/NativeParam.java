/*
 * Carries one message for native code: a node name, a message code, two long arguments, an extra
 * string and an arbitrary object. Each of the five constructors fills a different subset of these
 * fields, and any field it skips keeps its initializer: -1 for what, arg1 and arg2, an empty
 * interned string for nodeName and extParam, and null for object.
 */
package com.alipay.mediaflow.framework.base;

/**
 * description：navtive参数传递
 */

public class NativeParam {
    public String nodeName = new String(new char[0]).intern();
    //消息标示
    public int what = -1;
    public long arg1 = -1;
    public long arg2 = -1;
    //扩展信息
    public String extParam = new String(new char[0]).intern();
    public Object object = null;


    /**
     * Leaves extParam as the empty string and object as null.
     */
    public NativeParam(String nodeNameParam, int whatParam, long arg1Param, long arg2Param) {
        this.nodeName = nodeNameParam;
        this.what = whatParam;
        this.arg1 = arg1Param;
        this.arg2 = arg2Param;
    }

    /**
     * arg1和arg2默认为-1
     */
    public NativeParam(String nodeNameParam, int whatParam, String extParamParam) {
        this.nodeName = nodeNameParam;
        this.what = whatParam;
        this.extParam = extParamParam;
    }

    /**
     * arg1和arg2默认为-1
     */
    public NativeParam(String nodeNameParam, int whatParam, Object obj) {
        this.nodeName = nodeNameParam;
        this.what = whatParam;
        this.object = obj;
    }

    /**
     * Leaves object as null; use the last constructor to set every field.
     */
    public NativeParam(String nodeNameParam, int whatParam, long arg1Param, long arg2Param,
                       String extParamParam) {
        this.nodeName = nodeNameParam;
        this.what = whatParam;
        this.arg1 = arg1Param;
        this.arg2 = arg2Param;
        this.extParam = extParamParam;
    }

    /**
     * 全面的
     */
    public NativeParam(String nodeNameParam, int whatParam, long arg1Param, long arg2Param, String extParamParam
    ,Object obj) {
        this.nodeName = nodeNameParam;
        this.what = whatParam;
        this.arg1 = arg1Param;
        this.arg2 = arg2Param;
        this.extParam = extParamParam;
        this.object = obj;
    }
}
