/*
 * Decodes op-code 2009 downstream packets into a SyncResponse and answers each one either with an
 * op-code 2010 uplink packet or through LinkSyncManager2's spanner path. Bytes flow from parse
 * (decode) to buildModel (toModel, which calls buildUserKey) to dispatchWithSource, which chooses
 * the reply route. SyncResponse fields are reused with their own meanings here: errorMessage
 * carries the composed user key, resultCode carries the forward IP and hasMore is true unless the
 * packet's syncUplink flag is explicitly true. Whenever decoding or encoding fails, or hasMore is
 * set, the key is handed to sendPacket2Spanner instead of the long link. The only state read
 * besides the packet is LongLinkAppInfo's current user id and SyncCodec's sync and debug switches.
 */
package com.alipay.mobile.rome.syncservice.handler;

import android.text.TextUtils;

import com.alipay.mobile.rome.syncadapter.api.AmnetAdapterService;
import com.alipay.mobile.rome.syncsdk.config.LongLinkAppInfo;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncservice.callback.SyncCodec;
import com.alipay.mobile.rome.syncsdk.zlink2.LongLinkManager2;
import com.alipay.mobile.rome.syncservice.model.DownstreamDataRequest;
import com.alipay.mobile.rome.syncservice.model.SyncResponse;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2009;
import com.alipay.mobilesync.core.model.spcode.pb.ProtoSyncOpCode2010;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles downstream packets with op code 2009 and answers them with op code 2010.
 */
public final class DownstreamSyncHandler extends BaseDownstreamHandler {

    /**
     * Sets the inherited op code to 2009, the value this handler answers, with 2010 used for the
     * reply packet.
     */
    public DownstreamSyncHandler() {
        opCode = 2009;
    }

    @Override
    protected final Object parse(byte[] response) {
        // Delegates to decode, so a malformed buffer yields null rather than an exception.
        return decode(response);
    }

    @Override
    protected final SyncResponse buildModel(Object response) {
        // The cast accepts null, so a failed decode still reaches toModel, which turns it into a
        // default model.
        return toModel((ProtoSyncOpCode2009) response);
    }

    /**
     * ProtoSyncOpCode2009 to SyncResponse
     */
    private static SyncResponse toModel(ProtoSyncOpCode2009 response) {
        // A missing proto becomes a model whose key is a fixed two-character constant and whose
        // hasMore is true, so dispatchWithSource sends that constant over the spanner path instead
        // of building a 2010 reply.
        if (response == null) {
            SyncResponse result = new SyncResponse();
            char[] chars = new char[2];
            chars[0] = (char) (0xffffd6d0 ^ 0xffffd6e9);
            chars[1] = (char) (chars[0] ^ 0);
            result.errorMessage = new String(chars).intern();
            result.hasMore = true;
            return result;
        }

        SyncResponse result = new SyncResponse();
        // Only a userIdType of exactly 1 makes the packet's userId count. For any other type, or a
        // null one, protoUserId stays null and buildUserKey skips its mismatch check. The null
        // test comes first because comparing a null Integer to 1 would unbox it and throw.
        String protoUserId = null;
        if (response.userIdType != null && response.userIdType == 1) {
            protoUserId = response.userId;
        }
        result.errorMessage = buildUserKey(response.userKey, protoUserId);
        // The forward IP from the packet rides in resultCode and is later formatted into the
        // uplink extras when non-null.
        result.resultCode = response.forwardIp;
        // hasMore is true for a null or FALSE syncUplink and false only for TRUE. For example,
        // syncUplink = TRUE gives hasMore = false, which selects the 2010 uplink reply.
        result.hasMore = isFalse(response.syncUplink);
        return result;
    }

    private ProtoSyncOpCode2009 decode(byte[] response) {
        // Any Exception from the codec, such as a truncated buffer, is caught here. It is logged
        // with the exception text between a constant prefix and suffix, and the method returns
        // null.
        try {
            return SyncCodec.decodeProto(response, ProtoSyncOpCode2009.class);
        } catch (Exception e) {
            char[] chars = new char[35];
            chars[25] = (char) (0x1c2a ^ 0x1c6f);
            chars[1] = (char) (chars[25] ^ 0x24);
            chars[2] = (char) (chars[1] ^ 0xf);
            chars[20] = (char) (chars[2] ^ 9);
            chars[23] = (char) (chars[1] ^ 0x3a);
            chars[29] = (char) (chars[23] ^ 0x2b);
            chars[19] = (char) (chars[25] ^ 0x36);
            chars[16] = (char) (chars[2] ^ 0x1d);
            chars[24] = (char) (chars[1] ^ 0x41);
            chars[8] = (char) (chars[20] ^ 9);
            chars[22] = (char) (chars[19] ^ 0x53);
            chars[4] = (char) (chars[16] ^ 0x1f);
            chars[12] = (char) (chars[20] ^ 0xb);
            chars[15] = (char) (chars[4] ^ 9);
            chars[21] = (char) (chars[12] ^ 0x56);
            chars[17] = (char) (chars[23] ^ 0x2f);
            chars[14] = (char) (chars[16] ^ 0x27);
            chars[3] = (char) (chars[2] ^ 0xa);
            chars[27] = (char) (chars[14] ^ 0x37);
            chars[13] = (char) (chars[12] ^ 0xa);
            chars[9] = (char) (chars[23] ^ 0x38);
            chars[33] = (char) (chars[17] ^ 0x1a);
            chars[28] = (char) (chars[22] ^ 0x45);
            chars[18] = (char) (chars[24] ^ 0x6d);
            chars[7] = (char) (chars[19] ^ 0xa);
            chars[26] = (char) (chars[29] ^ 8);
            chars[6] = (char) (chars[24] ^ 0x73);
            chars[0] = (char) (chars[29] ^ 0x18);
            chars[31] = (char) (chars[9] ^ 0xa);
            chars[34] = (char) (chars[15] ^ 0x58);
            chars[11] = (char) (chars[24] ^ 0x45);
            chars[10] = (char) (chars[8] ^ 0x3d);
            chars[5] = (char) (chars[28] ^ 0);
            chars[32] = (char) (chars[28] ^ 0xa);
            chars[30] = (char) (chars[32] ^ 0x1b);
            char[] tail = new char[2];
            tail[0] = (char) (0x5d0b ^ 0x5d2b);
            tail[1] = (char) (tail[0] ^ 0x7d);
            LogUtils.e(logTag, new String(chars).intern() + e + new String(tail).intern());
            return null;
        }
    }

    /**
     * Builds the reply key as the packet's userKey, plus a one-character separator when userKey is
     * non-empty, plus exactly one status character. The status character depends on whether a
     * local user id exists, whether sync is enabled, and whether the packet's user id matches the
     * local one.
     */
    private static String buildUserKey(String userKey, String protoUserId) {
        if (!TextUtils.isEmpty(userKey)) {
            char[] separator = {(char) (0x2a76 ^ 0x2a29)};
            // The separator is added only for a non-empty key. An empty key therefore yields just
            // the status character, and a null key yields the text "null" followed by it, because
            // Java string concatenation turns null into "null".
            userKey += new String(separator).intern();
        }
        LongLinkAppInfo longLinkAppInfo = LongLinkAppInfo.getInstance();
        String currentUserId = longLinkAppInfo.getUserId();
        // With no local user id, the status character depends only on SyncCodec.isSyncEnabled, and
        // the packet's user id is ignored.
        if (TextUtils.isEmpty(currentUserId)) {
            if (SyncCodec.isSyncEnabled()) {
                char[] suffix = {(char) (0xffff9dd1 ^ 0xffff9de2)};
                userKey += new String(suffix).intern();
            } else {
                char[] suffix = {(char) (0xffffa366 ^ 0xffffa357)};
                userKey += new String(suffix).intern();
            }
        } else if (!TextUtils.isEmpty(protoUserId) && !SyncCodec.isUserMatched(currentUserId, protoUserId)) {
            // This character is used only when both ids are present and SyncCodec.isUserMatched
            // reports a mismatch. A null or empty protoUserId falls through to the last branch
            // even if a local id exists.
            char[] suffix = {(char) (0xffff8ded ^ 0xffff8dd9)};
            userKey += new String(suffix).intern();
        } else {
            // This default covers a local id that matches, or one with no usable packet user id to
            // compare against.
            char[] suffix = {(char) (6 ^ 0x34)};
            userKey += new String(suffix).intern();
        }
        return userKey;
    }

    /**
     * Left empty, so a call here sends nothing. Replies go out only through dispatchWithSource.
     */
    @Override
    protected final void dispatch(SyncResponse model) {

    }

    /**
     * Sends the reply for one decoded packet. The source and packageId arguments are accepted but
     * play no part in which route is chosen.
     */
    @Override
    protected final void dispatchWithSource(SyncResponse model, DownstreamDataRequest.DataSource source,
            String packageId) {
        // A null model is replaced by the same default that toModel builds for a null proto, so
        // the rest of the method never sees null.
        if (model == null) {
            model = new SyncResponse();
            char[] chars = new char[2];
            chars[1] = (char) (0xffffeeaf ^ 0xffffee96);
            chars[0] = (char) (chars[1] ^ 0);
            model.errorMessage = new String(chars).intern();
            model.hasMore = true;
        }

        // Debug-only trace of hasMore and the key, using constant text assembled at runtime.
        if (EnvConfigHelper.isDebugMode()) {
            char[] chars = new char[38];
            chars[1] = (char) (0x486f ^ 0x480a);
            chars[28] = (char) (chars[1] ^ 0x11);
            chars[37] = (char) (chars[28] ^ 0x49);
            chars[25] = (char) (chars[28] ^ 0x11);
            chars[11] = (char) (chars[28] ^ 0);
            chars[31] = (char) (chars[1] ^ 0x15);
            chars[22] = (char) (chars[25] ^ 0xa);
            chars[19] = (char) (chars[25] ^ 0);
            chars[21] = (char) (chars[37] ^ 0x4d);
            chars[3] = (char) (chars[11] ^ 0x10);
            chars[24] = (char) (chars[37] ^ 0x4e);
            chars[34] = (char) (chars[24] ^ 0x1d);
            chars[5] = (char) (chars[1] ^ 0);
            chars[23] = (char) (chars[21] ^ 0x1e);
            chars[26] = (char) (chars[31] ^ 0x5c);
            chars[0] = (char) (chars[11] ^ 7);
            chars[20] = (char) (chars[11] ^ 7);
            chars[10] = (char) (chars[5] ^ 0x16);
            chars[15] = (char) (chars[10] ^ 0x18);
            chars[16] = (char) (chars[11] ^ 0x11);
            chars[27] = (char) (chars[34] ^ 0x4e);
            chars[2] = (char) (chars[26] ^ 0x42);
            chars[32] = (char) (chars[2] ^ 0xf);
            chars[6] = (char) (chars[2] ^ 2);
            chars[30] = (char) (chars[5] ^ 0x36);
            chars[29] = (char) (chars[37] ^ 0x52);
            chars[8] = (char) (chars[28] ^ 0x20);
            chars[17] = (char) (chars[28] ^ 0);
            chars[36] = (char) (chars[28] ^ 6);
            chars[13] = (char) (chars[8] ^ 0x35);
            chars[35] = (char) (chars[5] ^ 0);
            chars[33] = (char) (chars[6] ^ 2);
            chars[12] = (char) (chars[32] ^ 0x31);
            chars[18] = (char) (chars[37] ^ 0x6f);
            chars[7] = (char) (chars[25] ^ 3);
            chars[14] = (char) (chars[11] ^ 0x17);
            chars[9] = (char) (chars[20] ^ 0x16);
            chars[4] = (char) (chars[12] ^ 3);
            char[] separator = new char[6];
            separator[3] = (char) (0x383b ^ 0x385f);
            separator[2] = (char) (separator[3] ^ 0xb);
            separator[0] = (char) (separator[3] ^ 0x48);
            separator[5] = (char) (separator[0] ^ 0x11);
            separator[1] = (char) (separator[2] ^ 0xc);
            separator[4] = (char) (separator[0] ^ 0x49);
            LogUtils.d(logTag, new String(chars).intern() + model.hasMore + new String(separator).intern()
                    + model.errorMessage);
        }

        // hasMore true means no uplink reply is built. The key goes to LinkSyncManager2 with true
        // as the second argument, and the method returns before any encoding.
        if (model.hasMore) {
            LinkSyncManager2.getInstance().sendPacket2Spanner(model.errorMessage, true);
            return;
        }

        try {
            // The 2010 reply carries only the composed key from buildUserKey.
            ProtoSyncOpCode2010 requestProto = new ProtoSyncOpCode2010();
            requestProto.userKey = model.errorMessage;
            byte[] responseBuffer = SyncCodec.encodeProto(requestProto, 2010);
            // A null encode result takes the same spanner fallback as hasMore, so a reply is still
            // attempted.
            if (responseBuffer == null) {
                LinkSyncManager2.getInstance().sendPacket2Spanner(model.errorMessage, true);
                return;
            }
            // Extras sent with the uplink packet. The map is empty unless a forward IP is present.
            Map<String, String> extraInfo = new HashMap<String, String>();
            Integer forwardIp = model.resultCode;
            if (forwardIp != null) {
                // The integer IP is converted to text by SyncCodec.formatIp and stored under the
                // MMTP forward-IP key that the adapter service defines.
                String forwardIpStr = SyncCodec.formatIp(forwardIp);
                extraInfo.put(AmnetAdapterService.LinkConstant.MMTP_EXT_FORWARD_IP, forwardIpStr);
                if (EnvConfigHelper.isDebugMode()) {
                    char[] chars = new char[31];
                    chars[23] = (char) (0xffffa409 ^ 0xffffa467);
                    chars[20] = (char) (chars[23] ^ 0x1d);
                    chars[27] = (char) (chars[20] ^ 0x53);
                    chars[24] = (char) (chars[27] ^ 0x53);
                    chars[4] = (char) (chars[27] ^ 0x73);
                    chars[10] = (char) (chars[24] ^ 0);
                    chars[16] = (char) (chars[24] ^ 0x16);
                    chars[19] = (char) (chars[27] ^ 0x45);
                    chars[0] = (char) (chars[4] ^ 0x20);
                    chars[18] = (char) (chars[16] ^ 0x37);
                    chars[2] = (char) (chars[16] ^ 0xb);
                    chars[21] = (char) (chars[20] ^ 3);
                    chars[28] = (char) (chars[2] ^ 7);
                    chars[7] = (char) (chars[20] ^ 0x15);
                    chars[13] = (char) (chars[21] ^ 0x11);
                    chars[9] = (char) (chars[27] ^ 0x45);
                    chars[6] = (char) (chars[16] ^ 9);
                    chars[14] = (char) (chars[28] ^ 0xa);
                    chars[3] = (char) (chars[0] ^ 0x17);
                    chars[30] = (char) (chars[3] ^ 0x5e);
                    chars[22] = (char) (chars[21] ^ 0x1f);
                    chars[1] = (char) (chars[21] ^ 0x15);
                    chars[26] = (char) (chars[19] ^ 0x49);
                    chars[29] = (char) (chars[7] ^ 0x16);
                    chars[17] = (char) (chars[14] ^ 0x17);
                    chars[8] = (char) (chars[24] ^ 0x27);
                    chars[12] = (char) (chars[21] ^ 0x20);
                    chars[15] = (char) (chars[14] ^ 8);
                    chars[25] = (char) (chars[3] ^ 1);
                    chars[5] = (char) (chars[9] ^ 0);
                    chars[11] = (char) (chars[10] ^ 7);
                    LogUtils.d(logTag, new String(chars).intern().concat(String.valueOf(forwardIpStr)));
                }
            }
            // The encoded 2010 bytes and extras go out on the long link, with a null final
            // argument.
            LongLinkManager2.getInstance().sendPacketUplinkSync(responseBuffer, extraInfo, null);
        } catch (Throwable e) {
            // Catching Throwable makes any failure while encoding or sending, including errors,
            // end in a logged message and a spanner fallback rather than propagate to the caller.
            char[] chars = new char[41];
            chars[3] = (char) (0x5a1 ^ 0x5c5);
            chars[7] = (char) (chars[3] ^ 2);
            chars[31] = (char) (chars[7] ^ 0x23);
            chars[34] = (char) (chars[31] ^ 0x20);
            chars[35] = (char) (chars[31] ^ 0x35);
            chars[27] = (char) (chars[34] ^ 0x45);
            chars[29] = (char) (chars[3] ^ 0x3f);
            chars[2] = (char) (chars[35] ^ 0x1e);
            chars[16] = (char) (chars[34] ^ 0);
            chars[20] = (char) (chars[31] ^ 0x36);
            chars[23] = (char) (chars[3] ^ 0xa);
            chars[15] = (char) (chars[27] ^ 0x4b);
            chars[6] = (char) (chars[3] ^ 8);
            chars[39] = (char) (chars[34] ^ 0xb);
            chars[11] = (char) (chars[7] ^ 0x12);
            chars[17] = (char) (chars[16] ^ 0x11);
            chars[9] = (char) (chars[23] ^ 0xb);
            chars[22] = (char) (chars[23] ^ 1);
            chars[25] = (char) (chars[3] ^ 1);
            chars[33] = (char) (chars[31] ^ 0x26);
            chars[32] = (char) (chars[23] ^ 0x16);
            chars[28] = (char) (chars[25] ^ 0x45);
            chars[37] = (char) (chars[33] ^ 0xa);
            chars[12] = (char) (chars[17] ^ 0x24);
            chars[5] = (char) (chars[25] ^ 0);
            chars[36] = (char) (chars[3] ^ 0x10);
            chars[40] = (char) (chars[32] ^ 0x45);
            chars[21] = (char) (chars[15] ^ 0x1b);
            chars[38] = (char) (chars[16] ^ 0xa);
            chars[1] = (char) (chars[2] ^ 0xb);
            chars[30] = (char) (chars[20] ^ 0x53);
            chars[10] = (char) (chars[30] ^ 0x53);
            chars[19] = (char) (chars[40] ^ 0x58);
            chars[26] = (char) (chars[9] ^ 0x5f);
            chars[14] = (char) (chars[40] ^ 0x5e);
            chars[24] = (char) (chars[35] ^ 3);
            chars[8] = (char) (chars[9] ^ 0x31);
            chars[18] = (char) (chars[19] ^ 0x37);
            chars[4] = (char) (chars[1] ^ 0x36);
            chars[0] = (char) (chars[2] ^ 0x1d);
            chars[13] = (char) (chars[33] ^ 2);
            char[] tail = new char[2];
            tail[1] = (char) (0xffffac14 ^ 0xffffac49);
            tail[0] = (char) (tail[1] ^ 0x7d);
            LogUtils.e(logTag, new String(chars).intern() + e + new String(tail).intern());
            // fall back to sending the key directly
            LinkSyncManager2.getInstance().sendPacket2Spanner(model.errorMessage, true);
        }
    }

    /**
     * Maps null and FALSE to true and TRUE to false. It feeds hasMore, where true means the uplink
     * reply is skipped.
     */
    private static boolean isFalse(Boolean status) {
        return status == null ? true : !status;
    }

    /**
     * Left empty, so decoded objects need no extra handling beyond buildModel and
     * dispatchWithSource.
     */
    @Override
    protected final void onDecoded(Object response) {

    }

    /**
     * Left empty, so a received name list triggers nothing here.
     */
    @Override
    protected final void onNamesReceived(List names) {

    }
}
