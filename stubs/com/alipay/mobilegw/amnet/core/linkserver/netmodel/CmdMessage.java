/*
 * Stand-in for the long link's command message (outside code), a Wire 1.x message: a command
 * name and its argument map.
 */
package com.alipay.mobilegw.amnet.core.linkserver.netmodel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CmdMessage extends Message {
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String command;

    @ProtoField(tag = 2)
    public CmdMap args;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CmdMessage)) return false;
        CmdMessage other = (CmdMessage) o;
        return equals(command, other.command) && equals(args, other.args);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (command != null ? command.hashCode() : 0) * 37 + (args != null ? args.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
