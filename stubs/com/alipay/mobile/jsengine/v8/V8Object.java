/*
 * Stand-in for the V8 JS engine's object handle (the engine is a host, not in this build): a
 * handle that counts as released once release() is called.
 */
package com.alipay.mobile.jsengine.v8;

public class V8Object implements Releasable {

    private boolean released;

    @Override
    public void release() {
        released = true;
    }
}
