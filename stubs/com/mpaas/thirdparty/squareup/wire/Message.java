/*
 * Stand-in for mPaaS's repackaged Wire message base (outside code): the served Wire 1.x
 * message plus the repackaged runtime's per-tag setter that each generated message fills in.
 */
package com.mpaas.thirdparty.squareup.wire;

public abstract class Message extends com.squareup.wire.Message {

    public abstract Message fillTagValue(int tag, Object value);
}
