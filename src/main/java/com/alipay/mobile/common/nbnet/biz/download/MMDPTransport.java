/*
 * Frames outgoing requests and incoming responses for a download transport over byte streams. Each
 * writeRequest call appends a serialized request to one shared in-memory buffer. flushRequest
 * wraps everything buffered into a single packet: a type byte, a length, a zero int, a version
 * byte, the MD5 of the payload, then the payload. It writes that packet to the stream from
 * openOutputStream and empties the buffer. readResponse reads a length-prefixed packet with an MD5
 * of its body, checks the digest and parses the body with Wire into an MMDPResp, throwing a
 * no-response or protocol exception at any failed step. The private char-array builders produce
 * the log tag, the log formats and the exception messages at run time from integer arguments.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPReq;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResp;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetNoResponseException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetProtocolException;
import com.alipay.mobile.common.nbnet.biz.log.MonitorLogUtil;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.transport.Route;
import com.alipay.mobile.common.nbnet.biz.transport.Transport;
import com.alipay.mobile.common.nbnet.biz.util.MD5Utils;
import com.mpaas.thirdparty.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Subclasses supply the output stream for each flush and the getInputStream that readResponse
 * calls, which this class uses but does not define. The buffer carries state between writeRequest
 * and flushRequest.
 */
public abstract class MMDPTransport implements Transport<MMDPReq, MMDPResp> {
    /**
     * protocol version.
     */
    private static byte packetVersion  = 1;

    /**
     * protocol max packet length .
     */
    private static int maxPacketLength = 10240;

    /**
     * protocol packet type.
     */
    private static int packetType      = 0xDC;

    /**
     * nbnet context
     */
    protected NBNetContext context;

    /**
     * Buffers written requests until they are flushed as one packet.
     */
    protected final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * None of the methods here read the route after construction; it is protected so subclasses
     * can use it.
     */
    protected final Route route;

    public MMDPTransport(Route route) {
        this.route = route;
    }

    /**
     * Called once per flushRequest. The result is wrapped in a new DataOutputStream that is
     * flushed but never closed, so the stream's lifetime stays with the subclass.
     */
    public abstract OutputStream openOutputStream() throws IOException;

    /**
     * Returns the same buffer that flushRequest drains, so anything written through it is sent
     * with the next flush.
     */
    private OutputStream getBufferStream() {
        return this.buffer;
    }

    // Reads until the array is full; returns -1 if the stream ends first.
    private static int readBlock(InputStream in, byte[] b) throws IOException {
        // InputStream.read may return fewer bytes than asked, so this loops until the array is
        // full. For example, a 16-byte digest that arrives as 10 and then 6 bytes takes two
        // passes. If the stream ends part-way, the partial count is dropped and -1 is returned. An
        // empty array returns 0 without reading.
        int n = 0;
        while (n < b.length) {
            int r = in.read(b, n, b.length - n);
            if (r == -1) {
                return -1;
            }
            n += r;
        }
        return n;
    }

    /** {@inheritDoc} */
    @Override
    public final void writeRequest(MMDPReq request) throws IOException {
        // The bytes are appended with no length or separator. Several requests written before one
        // flush therefore go out back to back in a single packet, and one digest covers them all.
        getBufferStream().write(request.toByteArray());
    }

    /** {@inheritDoc} */
    @Override
    public final MMDPResp readResponse() throws IOException {
        // Expects a 4-byte big-endian length, 16 digest bytes, then a body whose size is the
        // length minus those 20 bytes. Each failed step throws instead of returning partial data.
        InputStream inputStream = getInputStream();
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        long time = System.currentTimeMillis();
        /**
         * read packet length, 4 bytes block.
         */
        int packetLength = dataInputStream.readInt();
        // The time is taken before readInt, so it measures the wait for the first four bytes. It
        // is recorded before any validation, so even rejected lengths are timed. readInt throws
        // EOFException if the stream ends before four bytes arrive.
        MonitorLogUtil.storeQoeStartMetricG(context, System.currentTimeMillis() - time);
        // Java binds + and - tighter than ^, so each builder argument is the arithmetic result
        // XORed with the constant. The tag is rebuilt on every call and interned so that equal
        // tags share one instance.
        String logTag = new String(logTagChars(100 - 1326056448 ^ 0xeb8b0270)).intern();
        NBNetLogCat.verbose(logTag,
            String.format(new String(lengthLogFormatChars(1357937113 + 310398152 - 38)).intern(),
                packetLength, System.currentTimeMillis() - time));
        // invalid length
        if (packetLength > maxPacketLength) {
            // Lengths above 10240 are rejected before any body array is allocated, so a header
            // claiming 20000 fails here with the value appended to the message.
            throw new NBNetProtocolException(
                new String(oversizedPacketMessageChars(85668503 - -204052553 + 19)).intern()
                    + packetLength);
        }
        // no response
        if (packetLength == -1) {
            // -1 passes the maximum check because it is smaller, then is treated as no response.
            // Other negative values reach the body-length test and fail there: for example, -5
            // gives a body length of -25 and takes the else branch.
            throw new NBNetNoResponseException();
        }
        /**
         * read packet md5 bytes, 16 bytes block.
         */
        byte[] packetMD5 = new byte[16];
        // An end of stream before all 16 digest bytes arrive counts as no response, not a protocol
        // error.
        if (readBlock(dataInputStream, packetMD5) == -1) {
            throw new NBNetNoResponseException();
        }

        /**
         * calc body length.
         */
        int bodyLength = packetLength - 4 - 16;
        // The length counts its own 4 bytes and the 16 digest bytes, so a length of 120 leaves 100
        // body bytes. Any length of 20 or less leaves no body and is reported as a protocol error.
        if (bodyLength > 0) {
            byte[] body = new byte[bodyLength];
            // The timer is reset so the next log line measures the body read alone.
            time = System.currentTimeMillis();
            int code = readBlock(dataInputStream, body);
            // The read result is logged before it is checked, so a body cut short still appears in
            // the log with -1.
            NBNetLogCat.verbose(logTag,
                String.format(new String(bodyLogFormatChars(-73 - 1778102011 ^ 0xcef0d74b)).intern(),
                    code, System.currentTimeMillis() - time));
            if (code == -1) {
                throw new NBNetNoResponseException();
            }
            // check MD5 chksum.
            byte[] calc = MD5Utils.digest2(body);
            // The MD5 of the received body is compared with the header digest element by element.
            // A mismatch throws before Wire sees the bytes.
            if (!Arrays.equals(calc, packetMD5)) {
                throw new NBNetProtocolException(
                    new String(checksumMismatchMessageChars((0x5c1fc900 ^ 0x47c3c82a) - 18)).intern());
            }
            // parse response
            try {
                return new Wire().parseFrom(body, MMDPResp.class);
            } catch (IOException e) {
                // The Wire IOException is kept as the cause, so callers see one exception type
                // while the parse error stays available.
                throw new NBNetProtocolException(
                    new String(parseErrorMessageChars(1975129366 - 425949567 + 46)).intern(), e);
            }
        } else {
            // The message joins the derived body length and the raw packet length, for example -4
            // and 16.
            throw new NBNetProtocolException(
                new String(invalidBodyLengthMessageChars((0x4bfa9de0 ^ 0x6e0f455c) - 22)).intern()
                    + bodyLength
                    + new String(blockLengthLabelChars(1891060247 - 1172978621 - 3)).intern()
                    + packetLength);
        }
    }

    /**
     * Writes the buffered requests as one packet and flushes it.
     *
     * @return the written packet length
     * @throws IOException
     */
    public final long flushRequest() throws IOException {
        // The stream is opened first, and the digest covers only the buffered payload, not the
        // header fields written before it.
        DataOutputStream out = new DataOutputStream(openOutputStream());
        // The finally block records this duration even when a write or the flush throws.
        long timestamp = System.currentTimeMillis();
        try {
            /**
             * calc digest MD5.
             */
            final byte[] bytes = buffer.toByteArray();
            byte[] md5 = MD5Utils.digest2(bytes);
            /**
             * wrap buffer & digest to stream.
             */
            out.writeByte(packetType);
            // The length counts the type byte, its own four bytes, the zero int, the digest and
            // the payload. For a 100-byte payload that is 1 + 4 + 4 + 16 + 100 = 125, which is
            // both written and returned.
            final int packetLength = 1 + 4 + 4 + md5.length + bytes.length;
            out.writeInt(packetLength);
            // Four zero bytes sit between the length and the version byte.
            out.writeInt(0);
            out.writeByte(packetVersion);
            out.write(md5);
            out.write(bytes);
            /**
             * flush buffer
             */
            out.flush();
            // The buffer is cleared only after the flush returns. If any write throws, this line
            // is skipped and the buffered requests stay in place for the next flush.
            buffer.reset();
            return packetLength;
        } finally {
            MonitorLogUtil.storeLongMetricF(context, System.currentTimeMillis() - timestamp);
        }
    }

    /**
     * @param context the context to set
     */
    public final void setContext(NBNetContext context) {
        // The context is read only by the metric calls in readResponse and flushRequest, so it
        // should be set before those run for their metrics to carry it.
        this.context = context;
    }

    // Builds the encoded format string for the packet body log.
    private static char[] bodyLogFormatChars(int i) {
        // The first slot comes from a constant XORed with the argument, and every later slot from
        // an already-filled slot XORed with a constant. Reordering the lines would read slots that
        // are still zero. The text depends entirely on the argument readResponse passes, and it
        // becomes the format for the body read code and the elapsed milliseconds.
        char[] cs = new char[54];
        cs[51] = (char) (0xffff87d7 ^ i);
        cs[34] = (char) (cs[51] ^ 0x4e);
        cs[11] = (char) (cs[34] ^ 8);
        cs[31] = (char) (cs[34] ^ 0x4e);
        cs[48] = (char) (cs[11] ^ 0xb);
        cs[21] = (char) (cs[51] ^ 0x53);
        cs[0] = (char) (cs[51] ^ 0x4d);
        cs[47] = (char) (cs[0] ^ 4);
        cs[50] = (char) (cs[34] ^ 0x54);
        cs[39] = (char) (cs[21] ^ 0x5f);
        cs[14] = (char) (cs[11] ^ 0x14);
        cs[42] = (char) (cs[21] ^ 0x1c);
        cs[30] = (char) (cs[34] ^ 0x40);
        cs[18] = (char) (cs[11] ^ 0x46);
        cs[40] = (char) (cs[14] ^ 0x52);
        cs[8] = (char) (cs[30] ^ 0x5e);
        cs[2] = (char) (cs[30] ^ 0x40);
        cs[52] = (char) (cs[14] ^ 0x57);
        cs[12] = (char) (cs[34] ^ 0x54);
        cs[49] = (char) (cs[50] ^ 0x5f);
        cs[53] = (char) (cs[42] ^ 0xb);
        cs[7] = (char) (cs[40] ^ 0x7f);
        cs[26] = (char) (cs[42] ^ 0x16);
        cs[24] = (char) (cs[30] ^ 0x4c);
        cs[16] = (char) (cs[50] ^ 0x5b);
        cs[22] = (char) (cs[34] ^ 0x1e);
        cs[4] = (char) (cs[12] ^ 0x4e);
        cs[41] = (char) (cs[22] ^ 0x13);
        cs[5] = (char) (cs[18] ^ 0x4f);
        cs[20] = (char) (cs[14] ^ 0x17);
        cs[6] = (char) (cs[2] ^ 0x1c);
        cs[29] = (char) (cs[40] ^ 0x53);
        cs[38] = (char) (cs[30] ^ 0x4a);
        cs[13] = (char) (cs[50] ^ 0x1a);
        cs[32] = (char) (cs[24] ^ 0xe);
        cs[37] = (char) (cs[20] ^ 0x40);
        cs[9] = (char) (cs[49] ^ 0);
        cs[44] = (char) (cs[37] ^ 0x51);
        cs[27] = (char) (cs[50] ^ 0x4e);
        cs[19] = (char) (cs[31] ^ 0x52);
        cs[28] = (char) (cs[37] ^ 0x40);
        cs[35] = (char) (cs[9] ^ 0x5f);
        cs[1] = (char) (cs[29] ^ 0x1c);
        cs[3] = (char) (cs[9] ^ 0xc);
        cs[23] = (char) (cs[50] ^ 0x6a);
        cs[33] = (char) (cs[7] ^ 0x3a);
        cs[10] = (char) (cs[4] ^ 6);
        cs[17] = (char) (cs[53] ^ 0);
        cs[45] = (char) (cs[42] ^ 0x30);
        cs[15] = (char) (cs[21] ^ 0x16);
        cs[46] = (char) (cs[22] ^ 4);
        cs[43] = (char) (cs[35] ^ 0x49);
        cs[25] = (char) (cs[15] ^ 0x27);
        cs[36] = (char) (cs[42] ^ 0x4f);
        return cs;
    }

    // Builds the encoded log tag.
    private static char[] logTagChars(int i) {
        // Seeded in cs[0] from the argument, then the other twelve slots follow by XOR. All 13
        // slots are assigned, and the result is used as the tag for both verbose log calls.
        char[] cs = new char[13];
        cs[0] = (char) (0xfffffe59 ^ i);
        cs[10] = (char) (cs[0] ^ 0x22);
        cs[1] = (char) (cs[10] ^ 0x22);
        cs[2] = (char) (cs[0] ^ 9);
        cs[9] = (char) (cs[2] ^ 0x34);
        cs[12] = (char) (cs[0] ^ 0x39);
        cs[8] = (char) (cs[0] ^ 0x3e);
        cs[3] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[1] ^ 0x19);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[11] = (char) (cs[2] ^ 0x36);
        cs[7] = (char) (cs[4] ^ 0x3a);
        cs[5] = (char) (cs[7] ^ 0x1c);
        return cs;
    }

    // Builds the encoded message prefix for an invalid body length.
    private static char[] invalidBodyLengthMessageChars(int i) {
        // Seeded in cs[14]. The text is placed before bodyLength in the invalid-length exception,
        // followed by the label from blockLengthLabelChars and then packetLength.
        char[] cs = new char[19];
        cs[14] = (char) (0xffffd8ea ^ i);
        cs[10] = (char) (cs[14] ^ 0x3f);
        cs[18] = (char) (cs[10] ^ 0x53);
        cs[8] = (char) (cs[18] ^ 0x52);
        cs[7] = (char) (cs[10] ^ 0x53);
        cs[11] = (char) (cs[10] ^ 3);
        cs[12] = (char) (cs[7] ^ 0x70);
        cs[13] = (char) (cs[12] ^ 0x32);
        cs[5] = (char) (cs[8] ^ 0x13);
        cs[15] = (char) (cs[8] ^ 0x17);
        cs[2] = (char) (cs[14] ^ 0x20);
        cs[4] = (char) (cs[7] ^ 0x47);
        cs[9] = (char) (cs[18] ^ 0x45);
        cs[16] = (char) (cs[15] ^ 0xb);
        cs[0] = (char) (cs[13] ^ 0x2b);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[1] = (char) (cs[8] ^ 0x1e);
        cs[3] = (char) (cs[9] ^ 0);
        cs[17] = (char) (cs[10] ^ 0x49);
        return cs;
    }

    // Builds the encoded label placed before the block length in that message.
    private static char[] blockLengthLabelChars(int i) {
        // Seeded in cs[28] from a positive constant, unlike the other builders. The char cast
        // keeps only the low 16 bits either way.
        char[] cs = new char[30];
        cs[28] = (char) (0xe6d ^ i);
        cs[2] = (char) (cs[28] ^ 0x1a);
        cs[13] = (char) (cs[28] ^ 0x56);
        cs[3] = (char) (cs[2] ^ 0x42);
        cs[14] = (char) (cs[28] ^ 0x5f);
        cs[25] = (char) (cs[13] ^ 0x20);
        cs[0] = (char) (cs[28] ^ 0x1a);
        cs[5] = (char) (cs[13] ^ 0xf);
        cs[4] = (char) (cs[13] ^ 9);
        cs[12] = (char) (cs[2] ^ 0x4c);
        cs[27] = (char) (cs[5] ^ 0xd);
        cs[10] = (char) (cs[12] ^ 0x4c);
        cs[26] = (char) (cs[4] ^ 0);
        cs[15] = (char) (cs[14] ^ 2);
        cs[8] = (char) (cs[5] ^ 0x10);
        cs[19] = (char) (cs[2] ^ 0x48);
        cs[20] = (char) (cs[3] ^ 7);
        cs[17] = (char) (cs[0] ^ 0x4c);
        cs[16] = (char) (cs[19] ^ 9);
        cs[1] = (char) (cs[3] ^ 0x4e);
        cs[21] = (char) (cs[13] ^ 0xd);
        cs[18] = (char) (cs[10] ^ 0);
        cs[7] = (char) (cs[3] ^ 0x17);
        cs[11] = (char) (cs[28] ^ 0x53);
        cs[24] = (char) (cs[13] ^ 0x1e);
        cs[23] = (char) (cs[2] ^ 0x45);
        cs[22] = (char) (cs[23] ^ 1);
        cs[29] = (char) (cs[8] ^ 0x53);
        cs[9] = (char) (cs[4] ^ 0);
        cs[6] = (char) (cs[18] ^ 0x41);
        return cs;
    }

    // Builds the encoded message prefix for an oversized packet length.
    private static char[] oversizedPacketMessageChars(int i) {
        // Seeded in cs[7], and cs[15] copies it through an XOR with 0. readResponse appends the
        // offending length to this text.
        char[] cs = new char[30];
        cs[7] = (char) (0xffffca96 ^ i);
        cs[15] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[15] ^ 9);
        cs[17] = (char) (cs[14] ^ 0xb);
        cs[23] = (char) (cs[17] ^ 0x47);
        cs[20] = (char) (cs[15] ^ 0x45);
        cs[11] = (char) (cs[17] ^ 3);
        cs[8] = (char) (cs[14] ^ 0x4c);
        cs[19] = (char) (cs[14] ^ 4);
        cs[16] = (char) (cs[23] ^ 0x4e);
        cs[27] = (char) (cs[19] ^ 0xf);
        cs[10] = (char) (cs[23] ^ 0x4f);
        cs[2] = (char) (cs[19] ^ 0x1b);
        cs[18] = (char) (cs[7] ^ 0x11);
        cs[21] = (char) (cs[14] ^ 0x18);
        cs[3] = (char) (cs[19] ^ 0x18);
        cs[26] = (char) (cs[16] ^ 0x1c);
        cs[29] = (char) (cs[14] ^ 0x56);
        cs[13] = (char) (cs[2] ^ 0x53);
        cs[4] = (char) (cs[17] ^ 8);
        cs[0] = (char) (cs[29] ^ 0x48);
        cs[5] = (char) (cs[18] ^ 0x1a);
        cs[6] = (char) (cs[4] ^ 0x1c);
        cs[9] = (char) (cs[27] ^ 5);
        cs[25] = (char) (cs[0] ^ 0x13);
        cs[28] = (char) (cs[19] ^ 0xd);
        cs[1] = (char) (cs[16] ^ 0xb);
        cs[24] = (char) (cs[0] ^ 0x1e);
        cs[22] = (char) (cs[3] ^ 0x1f);
        cs[12] = (char) (cs[2] ^ 0xa);
        return cs;
    }

    // Builds the encoded message for a body checksum mismatch.
    private static char[] checksumMismatchMessageChars(int i) {
        // Seeded in cs[14]. The message is thrown as is, with no values appended, when the body
        // digest does not match.
        char[] cs = new char[29];
        cs[14] = (char) (0x17d ^ i);
        cs[4] = (char) (cs[14] ^ 3);
        cs[16] = (char) (cs[4] ^ 4);
        cs[21] = (char) (cs[14] ^ 8);
        cs[13] = (char) (cs[14] ^ 0x16);
        cs[1] = (char) (cs[21] ^ 8);
        cs[7] = (char) (cs[4] ^ 0x14);
        cs[26] = (char) (cs[14] ^ 4);
        cs[15] = (char) (cs[1] ^ 0x45);
        cs[17] = (char) (cs[15] ^ 0x4f);
        cs[20] = (char) (cs[13] ^ 0x53);
        cs[22] = (char) (cs[21] ^ 9);
        cs[9] = (char) (cs[13] ^ 0);
        cs[27] = (char) (cs[13] ^ 0x1a);
        cs[0] = (char) (cs[13] ^ 5);
        cs[24] = (char) (cs[22] ^ 0x44);
        cs[25] = (char) (cs[22] ^ 2);
        cs[28] = (char) (cs[25] ^ 0xa);
        cs[8] = (char) (cs[21] ^ 8);
        cs[11] = (char) (cs[4] ^ 9);
        cs[5] = (char) (cs[7] ^ 0xb);
        cs[12] = (char) (cs[13] ^ 0x1d);
        cs[3] = (char) (cs[27] ^ 0);
        cs[6] = (char) (cs[5] ^ 0x59);
        cs[19] = (char) (cs[7] ^ 0xb);
        cs[2] = (char) (cs[9] ^ 1);
        cs[23] = (char) (cs[8] ^ 0x50);
        cs[18] = (char) (cs[22] ^ 0);
        cs[10] = (char) (cs[15] ^ 0x50);
        return cs;
    }

    // Builds the encoded format string for the packet length log.
    private static char[] lengthLogFormatChars(int i) {
        // Seeded in cs[16]. String.format fills this text with packetLength and the elapsed
        // milliseconds. If the text ever needs more than those two arguments, String.format throws
        // MissingFormatArgumentException.
        char[] cs = new char[53];
        cs[16] = (char) (0xffffc61a ^ i);
        cs[37] = (char) (cs[16] ^ 5);
        cs[41] = (char) (cs[37] ^ 0xb);
        cs[25] = (char) (cs[16] ^ 3);
        cs[51] = (char) (cs[37] ^ 0x41);
        cs[40] = (char) (cs[51] ^ 0x46);
        cs[21] = (char) (cs[16] ^ 0x13);
        cs[9] = (char) (cs[41] ^ 0xa);
        cs[14] = (char) (cs[51] ^ 0x57);
        cs[29] = (char) (cs[25] ^ 0x4c);
        cs[4] = (char) (cs[16] ^ 0x15);
        cs[10] = (char) (cs[37] ^ 0x16);
        cs[26] = (char) (cs[29] ^ 0x57);
        cs[31] = (char) (cs[9] ^ 9);
        cs[23] = (char) (cs[14] ^ 6);
        cs[38] = (char) (cs[23] ^ 0x58);
        cs[50] = (char) (cs[14] ^ 0x52);
        cs[35] = (char) (cs[50] ^ 0);
        cs[45] = (char) (cs[50] ^ 0x54);
        cs[24] = (char) (cs[10] ^ 0x52);
        cs[28] = (char) (cs[41] ^ 0xa);
        cs[20] = (char) (cs[31] ^ 5);
        cs[48] = (char) (cs[20] ^ 0xc);
        cs[42] = (char) (cs[21] ^ 1);
        cs[46] = (char) (cs[16] ^ 8);
        cs[52] = (char) (cs[35] ^ 0x44);
        cs[3] = (char) (cs[45] ^ 0x1d);
        cs[6] = (char) (cs[9] ^ 0x17);
        cs[13] = (char) (cs[20] ^ 0x49);
        cs[7] = (char) (cs[37] ^ 0x3b);
        cs[49] = (char) (cs[20] ^ 0x53);
        cs[1] = (char) (cs[25] ^ 0xd);
        cs[5] = (char) (cs[13] ^ 0x4f);
        cs[8] = (char) (cs[28] ^ 0x15);
        cs[0] = (char) (cs[6] ^ 0x1f);
        cs[15] = (char) (cs[28] ^ 0);
        cs[30] = (char) (cs[14] ^ 0x52);
        cs[36] = (char) (cs[8] ^ 0x55);
        cs[43] = (char) (cs[8] ^ 4);
        cs[33] = (char) (cs[40] ^ 0xd);
        cs[18] = (char) (cs[41] ^ 0x4f);
        cs[34] = (char) (cs[23] ^ 0x4e);
        cs[19] = (char) (cs[41] ^ 9);
        cs[17] = (char) (cs[1] ^ 0xb);
        cs[11] = (char) (cs[17] ^ 2);
        cs[47] = (char) (cs[28] ^ 8);
        cs[27] = (char) (cs[16] ^ 0x15);
        cs[39] = (char) (cs[30] ^ 0);
        cs[22] = (char) (cs[18] ^ 0x53);
        cs[12] = (char) (cs[1] ^ 0x55);
        cs[2] = (char) (cs[26] ^ 0x17);
        cs[32] = (char) (cs[17] ^ 1);
        cs[44] = (char) (cs[24] ^ 0x7f);
        return cs;
    }

    // Builds the encoded message for a response parse failure.
    private static char[] parseErrorMessageChars(int i) {
        // Seeded in cs[1]. The message wraps the IOException from Wire when the verified body
        // still fails to parse.
        char[] cs = new char[28];
        cs[1] = (char) (0xffff9ba4 ^ i);
        cs[24] = (char) (cs[1] ^ 7);
        cs[4] = (char) (cs[24] ^ 3);
        cs[9] = (char) (cs[4] ^ 0xb);
        cs[6] = (char) (cs[9] ^ 0xa);
        cs[5] = (char) (cs[6] ^ 0x44);
        cs[22] = (char) (cs[24] ^ 3);
        cs[8] = (char) (cs[22] ^ 0x12);
        cs[25] = (char) (cs[24] ^ 7);
        cs[27] = (char) (cs[4] ^ 9);
        cs[14] = (char) (cs[8] ^ 0x57);
        cs[19] = (char) (cs[22] ^ 0xa);
        cs[2] = (char) (cs[6] ^ 0x16);
        cs[12] = (char) (cs[8] ^ 0x16);
        cs[20] = (char) (cs[24] ^ 8);
        cs[13] = (char) (cs[9] ^ 0xa);
        cs[16] = (char) (cs[2] ^ 0x17);
        cs[17] = (char) (cs[25] ^ 0x12);
        cs[21] = (char) (cs[24] ^ 0x15);
        cs[10] = (char) (cs[12] ^ 0xd);
        cs[18] = (char) (cs[1] ^ 0x11);
        cs[3] = (char) (cs[27] ^ 0x1f);
        cs[0] = (char) (cs[13] ^ 0x14);
        cs[11] = (char) (cs[9] ^ 1);
        cs[7] = (char) (cs[24] ^ 9);
        cs[26] = (char) (cs[3] ^ 0x1a);
        cs[15] = (char) (cs[9] ^ 0x1c);
        cs[23] = (char) (cs[24] ^ 0x46);
        return cs;
    }
}
