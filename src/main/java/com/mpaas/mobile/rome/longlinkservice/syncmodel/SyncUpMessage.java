/*
 * Mutable value object for an upstream sync message that carries ids, a topic, raw payload bytes,
 * a timestamp, an expiry time and an optional serializable extra.
 */
package com.mpaas.mobile.rome.longlinkservice.syncmodel;

import java.io.Serializable;

import strings.NativeBridge;

/**
 *
 * @description 自定义的上行消息.
 *
 */
public class SyncUpMessage {

    /** messageId. */
    public String messageId;

    /** topic. */
    public String topic;

    /** bizId. */
    public String bizId;

    /** payload. */
    public byte[] payload;

    /** timestamp. */
    public long timestamp;

    /** expireTime. */
    public long expireTime;

    /** extra. */
    public Serializable extra;

    public SyncUpMessage(){

    }

    /**
     * Copy constructor that copies fields by reference, so the payload array and the extra object
     * stay shared with the source; a null source throws NullPointerException.
     */
    public SyncUpMessage(SyncUpMessage messageBuilder) {
        this.messageId = messageBuilder.messageId;
        this.topic = messageBuilder.topic;
        this.bizId = messageBuilder.bizId;
        this.payload = messageBuilder.payload;
        this.timestamp = messageBuilder.timestamp;
        this.expireTime = messageBuilder.expireTime;
        this.extra = messageBuilder.extra;
    }

    @Override
    public String toString() {
        // The log text leaves out payload and extra, so large or binary content never reaches it.
        return NativeBridge.get(3756) +
                messageId +
                NativeBridge.get(3757) + topic +
                NativeBridge.get(3758) + bizId +
                NativeBridge.get(3759) + timestamp +
                NativeBridge.get(3760) + expireTime +
                NativeBridge.get(3761);
    }
}
