/*
 * Wire protobuf message with an enum type (tag 1) and a repeated list of string msgIds (tag 2);
 * equals and hashCode cover both fields, and the static initializer fills the empty-list constant.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MmtpReportMsg extends Message {

    /**
     * Declared final without an initializer, so it must be assigned exactly once in the static
     * block below.
     */
    public static final List<String> DEFAULT_MSG_IDS;
    @ProtoField(tag = 1, type = Datatype.ENUM)
    public MmtpReportMsgType type;

    @ProtoField(tag = 2, label = Label.REPEATED, type = Datatype.STRING)
    public List<String> msgIds;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MmtpReportMsg)) {
            return false;
        }
        MmtpReportMsg mmtpReportMsg = (MmtpReportMsg)o;
        return equals(this.type, mmtpReportMsg.type) && equals(this.msgIds, mmtpReportMsg.msgIds);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.type != null ? this.type.hashCode() : 0;
            // The enum hashCode is identity-based, so this hash can differ between JVM runs; a
            // null type with null msgIds gives 0*37+1 = 37.
            result = result * 37 + (this.msgIds != null ? this.msgIds.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    static {
        MmtpReportMsgType defaultType = MmtpReportMsgType.REPORT_RECEIVED_MSG_ID;
        // Collections.emptyList returns a shared immutable list, so adding to it throws
        // UnsupportedOperationException.
        DEFAULT_MSG_IDS = Collections.emptyList();
    }
}
