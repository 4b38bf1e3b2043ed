/*
 * Stand-in for the V8 JS engine's Java callback (the engine is a host, not in this build): a
 * Java method that script calls with its receiver and arguments, returning nothing.
 */
package com.alipay.mobile.jsengine.v8;

public interface JavaVoidCallback {

    void invoke(V8Object receiver, V8Array parameters);
}
