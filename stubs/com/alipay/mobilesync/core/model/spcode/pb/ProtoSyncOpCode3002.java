/*
 * Stand-in for the sync protocol's ProtoSyncOpCode3002 message (Wire 1.x model of the sync server's protocol):
 * the fields the sync service reads and writes, tagged in their order here; SyncCodec encodes and
 * decodes it by these tags.
 */
package com.alipay.mobilesync.core.model.spcode.pb;

import com.squareup.wire.Message;

public final class ProtoSyncOpCode3002 extends Message {
}
