/*
 * Wire message carrying a business error: a required integer code and message text, plus an
 * optional detail and an int64 time, compared and hashed field by field in tag order.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtoBizError extends Message {
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public Integer errorCode;
    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.STRING)
    public String errorMessage;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String errorDetail;

    /**
     * Declared last but tagged 2, so equals and hashCode place it second, between errorCode and
     * errorMessage.
     */
    @ProtoField(tag = 2, type = Datatype.INT64)
    public Long errorTime;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoBizError)) {
            return false;
        }
        ProtoBizError other = (ProtoBizError) obj;
        return equals(this.errorCode, other.errorCode) && equals(this.errorTime, other.errorTime) && equals(this.errorMessage, other.errorMessage) && equals(this.errorDetail, other.errorDetail);
    }

    /**
     * The hash is stored in Message's hashCode field, with 0 meaning unset. For errorCode 5 and
     * every other field null, the result is 5*37*37*37 = 253265.
     */
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }

        result = (this.errorCode != null ? this.errorCode.hashCode() : 0) * 37;
        result = (result + (this.errorTime != null ? this.errorTime.hashCode() : 0)) * 37;
        result = (result + (this.errorMessage != null ? this.errorMessage.hashCode() : 0)) * 37;
        result = (result + (this.errorDetail != null ? this.errorDetail.hashCode() : 0));
        this.hashCode = result;
        return result;
    }
}
