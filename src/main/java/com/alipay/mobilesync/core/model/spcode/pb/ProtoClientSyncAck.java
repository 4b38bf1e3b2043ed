/*
 * Wire acknowledgement record with a required sync id, business key and ack time, followed by an
 * optional version, error code and text, status, device id and extra text. equals compares all
 * nine fields in tag order. hashCode folds them as h*37 + next, with null counted as 0, and stores
 * the result in Message's hashCode field, where 0 means not yet computed.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoClientSyncAck extends Message {
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer syncId;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public String bizKey;
    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.INT64)
    public Long ackTime;
    @ProtoField(tag = 4, type = Datatype.INT64)
    public Long version;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String errorCode;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String errorMessage;
    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer status;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String deviceId;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String extra;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoClientSyncAck)) {
            return false;
        }
        ProtoClientSyncAck other = (ProtoClientSyncAck) obj;
        return equals(this.syncId, other.syncId) && equals(this.bizKey, other.bizKey) && equals(this.ackTime, other.ackTime) && equals(this.version, other.version) && equals(this.errorCode, other.errorCode) && equals(this.errorMessage, other.errorMessage) && equals(this.status, other.status) && equals(this.deviceId, other.deviceId) && equals(this.extra, other.extra);
    }

    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        // The chain is built in three stages: syncId and bizKey first, then ackTime through
        // deviceId, then extra.
        result = (this.syncId != null ? this.syncId.hashCode() : 0) * 37;
        int hashCode = (result + (this.bizKey != null ? this.bizKey.hashCode() : 0)) * 37;
        // result is reused here to hold ackTime's hash; meanwhile, the partial sum for the first
        // two fields sits in hashCode.
        result = this.ackTime != null ? this.ackTime.hashCode() : 0;
        int hashCode2 = this.version != null ? this.version.hashCode() : 0;
        int hashCode3 = this.errorCode != null ? this.errorCode.hashCode() : 0;
        int hashCode4 = this.errorMessage != null ? this.errorMessage.hashCode() : 0;
        int hashCode5 = this.status != null ? this.status.hashCode() : 0;
        int hashCode6 = this.deviceId != null ? this.deviceId.hashCode() : 0;
        result = ((((((((((hashCode + result) * 37) + hashCode2) * 37) + hashCode3) * 37) + hashCode4) * 37) + hashCode5) * 37) + hashCode6;

        // extra is folded in last, after the stage above, so the total still follows tag order 1
        // to 9.
        int hashCode7 = result * 37;
        result = this.extra != null ? this.extra.hashCode() : 0;
        result = hashCode7 + result;


        this.hashCode = result;
        return result;
    }
}
