/*
 * Stand-in for the V8 JS engine's releasable handle (the engine is a host, not in this build): an
 * engine object whose native handle is given back with release().
 */
package com.alipay.mobile.jsengine.v8;

public interface Releasable {

    void release();
}
