/*
 * Wire message for one client-side data change in which every field is optional. It holds an
 * operation type, key, table name, business id, raw payload bytes, user and device ids, an integer
 * version, a checksum, repeated key-value pairs and four further string fields. equals compares
 * all fourteen fields in tag order, the payload by its byte content through ByteString's equals
 * and the pairs element by element. hashCode combines the same fields and stores the result in
 * Message's hashCode field, recomputing only while that value is 0.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class ProtoClientSyncData extends Message {
    /**
     * Shared immutable empty list of the element type of pairs; a list that is to be appended to
     * needs its own instance.
     */
    public static final List<ProtoKeyValuePair> EMPTY_PAIRS = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer opType;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String key;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String tableName;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String bizId;
    /**
     * Arbitrary bytes held as an immutable okio ByteString.
     */
    @ProtoField(tag = 5, type = Datatype.BYTES)
    public ByteString payload;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer version;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String deviceId;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String checksum;
    /**
     * Each element must carry both a key and a value, since ProtoKeyValuePair marks both as
     * required.
     */
    @ProtoField(label = Label.REPEATED, tag = 10)
    public List<ProtoKeyValuePair> pairs;
    /** The uplink sender's fields that the message above does not hold: biz, text, id, app. */
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String biz;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String msgData;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public String msgId;
    @ProtoField(tag = 14, type = Datatype.STRING)
    public String appName;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoClientSyncData)) {
            return false;
        }
        ProtoClientSyncData other = (ProtoClientSyncData) obj;
        return equals(this.opType, other.opType)
                && equals(this.key, other.key)
                && equals(this.tableName, other.tableName)
                && equals(this.bizId, other.bizId)
                && equals(this.payload, other.payload)
                && equals(this.userId, other.userId)
                && equals(this.version, other.version)
                && equals(this.deviceId, other.deviceId)
                && equals(this.checksum, other.checksum)
                && equals(this.pairs, other.pairs)
                && equals(this.biz, other.biz)
                && equals(this.msgData, other.msgData)
                && equals(this.msgId, other.msgId)
                && equals(this.appName, other.appName);
    }

    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }

        // Terms are combined in tag order 1 to 14 as h = h * 37 + next, with null scalar fields
        // counted as 0.
        int hashCode2 = (this.opType != null ? this.opType.hashCode() : 0) * 37;
        // hashCode now holds key's hash; the stored value was 0 on this path, so reusing the
        // variable loses nothing.
        hashCode = this.key != null ? this.key.hashCode() : 0;
        int hashCode3 = this.tableName != null ? this.tableName.hashCode() : 0;
        int hashCode4 = this.bizId != null ? this.bizId.hashCode() : 0;
        int hashCode5 = this.payload != null ? this.payload.hashCode() : 0;
        int hashCode6 = this.userId != null ? this.userId.hashCode() : 0;
        int hashCode7 = this.version != null ? this.version.hashCode() : 0;
        int hashCode8 = this.deviceId != null ? this.deviceId.hashCode() : 0;
        int hashCode9 = this.checksum != null ? this.checksum.hashCode() : 0;
        // The eight scalar hashes gathered above are folded in one at a time, each followed by *37
        // so the next term lands in its own position.
        hashCode2 = (hashCode2 + hashCode) * 37;
        hashCode2 = (hashCode2 + hashCode3) * 37;
        hashCode2 = (hashCode2 + hashCode4) * 37;
        hashCode2 = (hashCode2 + hashCode5) * 37;
        hashCode2 = (hashCode2 + hashCode6) * 37;
        hashCode2 = (hashCode2 + hashCode7) * 37;
        hashCode2 = (hashCode2 + hashCode8) * 37;
        hashCode2 = (hashCode2 + hashCode9) * 37;
        // This is the exception to the null-as-0 rule: a null pairs list adds 1, the same value as
        // an empty List's hashCode, so null and empty lists hash alike.
        hashCode = this.pairs != null ? this.pairs.hashCode() : 1;
        hashCode = hashCode2 + hashCode;
        // Tags 11 to 14 extend the chain after pairs; the multiplications wrap around on int
        // overflow, which Java defines, so the value stays deterministic for equal messages.
        hashCode = hashCode * 37 + (this.biz != null ? this.biz.hashCode() : 0);
        hashCode = hashCode * 37 + (this.msgData != null ? this.msgData.hashCode() : 0);
        hashCode = hashCode * 37 + (this.msgId != null ? this.msgId.hashCode() : 0);
        hashCode = hashCode * 37 + (this.appName != null ? this.appName.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }
}
