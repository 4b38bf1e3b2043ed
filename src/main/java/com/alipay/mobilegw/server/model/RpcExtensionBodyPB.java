/*
 * Wire protobuf message for an RPC body: an enum contentType (tag 1), the payload bytes (tag 2)
 * and a repeated list of ExtensionPB name/value pairs (tag 3). Equality and the cached hash both
 * take the three fields in that order.
 */
package com.alipay.mobilegw.server.model;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class RpcExtensionBodyPB extends Message {

    public static final List<ExtensionPB> DEFAULT_EXTENSIONS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.ENUM)
    public ContentTypePB contentType;

    @ProtoField(tag = 2, type = Datatype.BYTES)
    public ByteString body;

    @ProtoField(tag = 3, label = Label.REPEATED)
    public List<ExtensionPB> extensions;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RpcExtensionBodyPB)) {
            return false;
        }
        RpcExtensionBodyPB rpcExtensionBodyPB = (RpcExtensionBodyPB)o;
        // The extensions lists compare element by element through ExtensionPB.equals, so the order
        // of extensions affects equality.
        return equals(this.contentType, rpcExtensionBodyPB.contentType) && equals(this.body, rpcExtensionBodyPB.body) && equals(this.extensions, rpcExtensionBodyPB.extensions);
    }

    @Override
    public int hashCode() {
        int i = hashCode;
        if (i == 0) {

            i = (contentType != null ? contentType.hashCode() : 0);
            i = (i * 37) + (body != null ? body.hashCode() : 0);
            // Scalar nulls add 0 and a null list adds 1, so all-null fields give (0*37+0)*37+1 =
            // 1.
            i = (i * 37) + (extensions != null ? extensions.hashCode() : 1);
            this.hashCode = i;
        }
        return i;
    }

    static {
        ContentTypePB defaultContentType = ContentTypePB.JSON;
        ByteString defaultBody = ByteString.EMPTY;
    }
}
