/*
 * Wraps an Android MediaCodec as a hardware video encoder that takes raw frames and is drained of
 * encoded packets. realConfigureEncode creates the codec, by name when EncoderUtils finds an
 * encoder and otherwise by MIME type. It then configures the codec with at most one retry on a
 * plainer format and reports the outcome through the inherited statusListener. The buffer methods
 * require codecState to be Started. sendNV12AndEncode, invoked from native code, queues one input
 * frame through fillNV12Data, polls once for an encoded packet and copies it into a BufferWrapper.
 * Log tags and messages are rebuilt on each call from character tables derived by XOR.
 */
package com.alipay.mediaflow.codecs.encoder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.alipay.mediaflow.codecs.BufferWrapper;
import com.alipay.mediaflow.codecs.MFBaseHWDec;
import com.alipay.mediaflow.framework.base.InvokedByNative;
import com.alipay.mediaflow.utils.LogProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Relies on inherited state: codec, codecState, statusListener, configColorFmt, and the
 * inputPktCount and outputFrameCount counters. The configure step in this class fills codec and
 * moves codecState from Uninitialized to Configured. The other methods read codecState and never
 * change it.
 */
public class MFVideoHWEncoder extends MFBaseHWDec {

    private static final String TAG = "[MFBaseHWDec]MFVideoHWEncoder";
    private MediaCodec.BufferInfo encoderOutputBufferInfo = new MediaCodec.BufferInfo();

    /**
     * Logs each new instance at debug level with its hashCode() appended, so lines from different
     * encoder objects can be told apart in one log. The prefix, the tag and the message are all
     * built here on each construction rather than taken from constants.
     */
    public MFVideoHWEncoder() {
        // The 18-entry prefix table is filled out of index order. Entry 10 comes from a constant
        // pair XORed together, and every later line reads only entries already assigned. Moving a
        // line above the one that sets its source would read a zero char and change the text.
        char[] prefixChars = new char[18];
        prefixChars[10] = (char) (0xfffff787 ^ 0xfffff7e3);
        prefixChars[15] = (char) (prefixChars[10] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x17);
        prefixChars[7] = (char) (prefixChars[15] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[15] ^ 0xc);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x16);
        prefixChars[1] = (char) (prefixChars[15] ^ 6);
        prefixChars[14] = (char) (prefixChars[15] ^ 1);
        prefixChars[13] = (char) (prefixChars[6] ^ 1);
        prefixChars[17] = (char) (prefixChars[14] ^ 0x55);
        prefixChars[16] = (char) (prefixChars[10] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[10] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x37);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x55);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x44);
        prefixChars[5] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x54);
        // intern() returns the pooled instance for equal text, so every construction shares one
        // String object for the prefix instead of keeping separate copies.
        String prefix = new String(prefixChars).intern();
        // The hash code is appended after the fixed prefix, so the message differs per instance
        // while the prefix stays the same.
        String message = prefix + hashCode();
        // The 29-entry tag table uses the same scheme, rooted at entry 8. Each later entry is an
        // earlier entry XOR a small constant.
        char[] tagChars = new char[29];
        tagChars[8] = (char) (0x78c5 ^ 0x7892);
        tagChars[1] = (char) (tagChars[8] ^ 0x1a);
        tagChars[20] = (char) (tagChars[8] ^ 0x1f);
        tagChars[12] = (char) (tagChars[20] ^ 0x15);
        tagChars[10] = (char) (tagChars[1] ^ 0x28);
        tagChars[23] = (char) (tagChars[10] ^ 0xb);
        tagChars[0] = (char) (tagChars[23] ^ 0x35);
        tagChars[11] = (char) (tagChars[1] ^ 0x2e);
        tagChars[26] = (char) (tagChars[8] ^ 0x33);
        tagChars[24] = (char) (tagChars[8] ^ 0x34);
        tagChars[19] = (char) (tagChars[1] ^ 0x22);
        tagChars[16] = (char) (tagChars[24] ^ 0xa);
        tagChars[13] = (char) (tagChars[8] ^ 0x1a);
        tagChars[6] = (char) (tagChars[8] ^ 0x32);
        tagChars[9] = (char) (tagChars[20] ^ 0xc);
        tagChars[18] = (char) (tagChars[26] ^ 1);
        tagChars[27] = (char) (tagChars[20] ^ 0x2d);
        tagChars[28] = (char) (tagChars[11] ^ 0x11);
        tagChars[3] = (char) (tagChars[6] ^ 0x27);
        tagChars[15] = (char) (tagChars[19] ^ 0x39);
        tagChars[25] = (char) (tagChars[13] ^ 0x22);
        tagChars[2] = (char) (tagChars[20] ^ 0xe);
        tagChars[14] = (char) (tagChars[10] ^ 0x23);
        tagChars[7] = (char) (tagChars[18] ^ 0x2d);
        tagChars[5] = (char) (tagChars[28] ^ 1);
        tagChars[17] = (char) (tagChars[2] ^ 0x22);
        tagChars[21] = (char) (tagChars[10] ^ 0x32);
        tagChars[22] = (char) (tagChars[16] ^ 0x2c);
        tagChars[4] = (char) (tagChars[1] ^ 0x2c);
        LogProxy.d(new String(tagChars).intern(), message);
    }

    /**
     * Creates and configures the encoder, returning 0 on success or -1 on any failure. Creation
     * failures report code 17002 to statusListener, and configure failures that survive the one
     * retry report 17001. An unmapped color format or an unexpected Throwable from configure
     * returns -1 with only a log line and no callback. width and height go into the base video
     * format; bitRate, frameRate and iFrameIntervalSeconds are stored as integer format entries.
     */
    @Override
    public int realConfigureEncode(String mimeType, int width, int height, int bitRate, int frameRate, int colorFormat, int iFrameIntervalSeconds, Object encodeConfig) {
        // Starts true, so the first configure pass layers encoder-specific settings from
        // MediaFormatUtils over the base format. The configure catch blocks clear it, which makes
        // the loop run a second, plain pass and at most two passes in total.
        boolean copyFromConfig = true;
        // findEncoder may return null or params with an empty name; both cases fall through to
        // creation by MIME type. The same params object is later passed to
        // MediaFormatUtils.setMediaFormat on the first pass, whether or not it is null.
        EncoderUtils.EncoderParams encoderParams = EncoderUtils.findEncoder(mimeType);
        // Built once up front, so both creation-failure paths give statusListener the same message
        // text. The argument is a fixed int expression evaluated with Java's wrapping int
        // arithmetic and serves only as the seed for the helper.
        String initFailedMessage = new String(decodeXorString21(544348091 - 380641852 - 27)).intern();
        // Tag shared by every log call in this method, produced by the 29-character helper from
        // its own seed.
        String tag = new String(decodeXorString29((0x4a529857 ^ 0x1481d49b) - 62)).intern();
        // A named encoder takes priority. If createByCodecName throws, for example because no
        // codec of that name exists, the method returns -1 at once and does not fall back to
        // createEncoderByType.
        if (encoderParams != null && !TextUtils.isEmpty(encoderParams.name)) {
            try {
                codec = MediaCodec.createByCodecName(encoderParams.name);
            } catch (Exception e) {
                // Logs a fixed prefix with the exception appended, so the log shows why creation
                // by name failed.
                LogProxy.e(tag, new String(decodeXorString39((0x612b7649 ^ 0x35f83501) - 28)).intern() + e);
                // codec is reset to null, so createInputSurface and getMediaFormat, which check
                // codec for null, see no codec after a failed creation.
                codec = null;
                if (statusListener != null) {
                    // 17002 is the code sent when no codec could be created, as opposed to 17001
                    // when one was created but could not be configured.
                    statusListener.onInitFailed(17002, initFailedMessage);
                }
                return -1;
            }
        } else {
            try {
                // Without a usable name, the platform's preferred encoder for the MIME type is
                // created. createEncoderByType throws IllegalArgumentException for a malformed
                // type and IOException when it cannot create a codec; either ends in the same -1
                // path.
                codec = MediaCodec.createEncoderByType(mimeType);
            } catch (Exception e) {
                LogProxy.e(tag, new String(decodeXorString41(99 - 262530369 ^ 0x88e31076)).intern() + e);
                codec = null;
                if (statusListener != null) {
                    statusListener.onInitFailed(17002, initFailedMessage);
                }
                return -1;
            }
        }
        // Marks the new codec as created but not configured. It stays Uninitialized if any path
        // below returns -1, and createInputSurface and getMediaFormat then return null.
        codecState = CodecState.Uninitialized;
        // The first attempt applies the encoder specific settings; if configuring fails, retry once with the plain format.
        while (true) {
            // Logs which pass is running by appending copyFromConfig: true on the first pass,
            // false on the retry.
            LogProxy.d(tag, new String(decodeXorString54((0x5142874f ^ 0x60c77851) + 48)).intern() + copyFromConfig);
            // A new format is built on each pass, so nothing the encoder-specific settings added
            // on the first pass carries over into the retry.
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, width, height);
            // Maps the caller's color index to a MediaCodec color constant. The input does not
            // change between passes, so an unmapped index fails on the first pass before configure
            // is ever called.
            int colorFmt = getColorFormat(colorFormat);
            if (colorFmt >= 0) {
                // Each of the four keys below is a string produced by a helper from a seed. The
                // values stored are, in order, colorFmt, frameRate, bitRate and
                // iFrameIntervalSeconds, all as integers.
                mediaFormat.setInteger(new String(decodeXorString12(47 - 2132300506 ^ 0x885d9e03)).intern(), colorFmt);
                mediaFormat.setInteger(new String(decodeXorString7(112 - 560797195 ^ 0x8bc35c78)).intern(), frameRate);
                mediaFormat.setInteger(new String(decodeXorString10(819344126 + 1269447680 - 96)).intern(), bitRate);
                mediaFormat.setInteger(new String(decodeXorString16(1014114245 + 566069095 - 125)).intern(), iFrameIntervalSeconds);
                // Only on the first pass does MediaFormatUtils add settings for the chosen
                // encoder. The false argument and encoderParams are passed through as given.
                if (copyFromConfig) {
                    MediaFormatUtils.setMediaFormat(mimeType, mediaFormat, false, encoderParams);
                }
                // Logs the complete format just before configure receives it, so each pass's exact
                // settings appear in the log.
                LogProxy.d(tag, new String(decodeXorString28(1605053213 - 1160359818 - 99)).intern() + mediaFormat);
                try {
                    // No output surface and no crypto object are given, and CONFIGURE_FLAG_ENCODE
                    // makes the codec an encoder. On success, break leaves the loop with the
                    // format accepted.
                    codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    break;
                } catch (IllegalArgumentException e) {
                    LogProxy.e(tag, e);
                    // Each catch logs the exception first and then its own fixed message, so the
                    // log shows which kind of failure occurred.
                    LogProxy.e(tag, new String(decodeXorString53(468085746 + 93725276 - 95)).intern());
                    if (!copyFromConfig) {
                        if (statusListener != null) {
                            // Each of the three catch blocks builds its own 23-character message
                            // for this callback with a different helper.
                            statusListener.onInitFailed(17001, new String(decodeXorString23c((0x675bc185 ^ 0x30895f89) - 90)).intern());
                        }
                        return -1;
                    }
                    copyFromConfig = false;
                } catch (IllegalStateException e) {
                    LogProxy.e(tag, e);
                    LogProxy.e(tag, new String(decodeXorString50(-90 - 1540114405 ^ 0xe738f659)).intern());
                    if (!copyFromConfig) {
                        if (statusListener != null) {
                            statusListener.onInitFailed(17001, new String(decodeXorString23b(67 - 1126237792 ^ 0xb3e73c78)).intern());
                        }
                        return -1;
                    }
                    copyFromConfig = false;
                } catch (MediaCodec.CryptoException e) {
                    LogProxy.e(tag, e);
                    LogProxy.e(tag, new String(decodeXorString44(1791056033 - 1517958208 + 19)).intern());
                    if (!copyFromConfig) {
                        if (statusListener != null) {
                            statusListener.onInitFailed(17001, new String(decodeXorString23(1580619959 - 773996154 - 11)).intern());
                        }
                        return -1;
                    }
                    copyFromConfig = false;
                } catch (Throwable throwable) {
                    LogProxy.e(tag, throwable);
                    return -1;
                }
            } else {
                // Unmapped color index: logs and returns -1 without notifying statusListener. The
                // codec was created but stays Uninitialized.
                LogProxy.e(tag, new String(decodeXorString30((0x6c83113b ^ 0x46bf8f03) - 112)).intern());
                return -1;
            }
        }
        // Reached only through the break after a successful configure call.
        this.codecState = CodecState.Configured;
        // Listeners receive the MIME type of the configured encoder, once per successful call.
        if (statusListener != null) {
            statusListener.onCodecConfigure(mimeType);
        }
        return 0;
    }

    /**
     * Returns a Surface to feed input frames by drawing into it, or null when codec is missing or
     * not Configured. MediaCodec allows createInputSurface only after configure and before start,
     * which is why the check is for Configured and not Started.
     */
    public Surface createInputSurface() {
        Surface inputSurface = null;
        if (codecState == CodecState.Configured && codec != null) {
            inputSurface = codec.createInputSurface();
        }
        return inputSurface;
    }

    /**
     * Gives the output buffer at index back to the codec without rendering it and returns 0. When
     * codecState is not Started, it logs the state and returns -1 without touching codec. index
     * must come from a dequeue and must not have been released already.
     */
    public int releaseOutputBuffer(int index) {
        if (codecState != CodecState.Started) {
            // The error message is built from a 47-entry table rooted at entry 46. The current
            // state is appended after it.
            char[] messageChars = new char[47];
            messageChars[46] = (char) (0x1e62 ^ 0x1e5f);
            messageChars[7] = (char) (messageChars[46] ^ 0x72);
            messageChars[19] = (char) (messageChars[46] ^ 0x11);
            messageChars[32] = (char) (messageChars[46] ^ 0x49);
            messageChars[2] = (char) (messageChars[32] ^ 5);
            messageChars[27] = (char) (messageChars[2] ^ 0x15);
            messageChars[1] = (char) (messageChars[46] ^ 0x58);
            messageChars[14] = (char) (messageChars[2] ^ 4);
            messageChars[16] = (char) (messageChars[19] ^ 0x4a);
            messageChars[17] = (char) (messageChars[2] ^ 0x14);
            messageChars[20] = (char) (messageChars[27] ^ 0x44);
            messageChars[11] = (char) (messageChars[7] ^ 0x3a);
            messageChars[36] = (char) (messageChars[7] ^ 0x2c);
            messageChars[5] = (char) (messageChars[46] ^ 0x48);
            messageChars[35] = (char) (messageChars[27] ^ 0x44);
            messageChars[34] = (char) (messageChars[1] ^ 0x49);
            messageChars[28] = (char) (messageChars[14] ^ 0x55);
            messageChars[33] = (char) (messageChars[36] ^ 6);
            messageChars[38] = (char) (messageChars[36] ^ 7);
            messageChars[40] = (char) (messageChars[17] ^ 6);
            messageChars[30] = (char) (messageChars[32] ^ 0);
            messageChars[21] = (char) (messageChars[32] ^ 0x1d);
            messageChars[18] = (char) (messageChars[16] ^ 0x14);
            messageChars[23] = (char) (messageChars[21] ^ 0x1f);
            messageChars[6] = (char) (messageChars[46] ^ 0x58);
            messageChars[13] = (char) (messageChars[6] ^ 0x27);
            messageChars[15] = (char) (messageChars[46] ^ 0x5b);
            messageChars[37] = (char) (messageChars[19] ^ 0x43);
            messageChars[29] = (char) (messageChars[18] ^ 1);
            messageChars[39] = (char) (messageChars[23] ^ 0x13);
            messageChars[10] = (char) (messageChars[23] ^ 6);
            messageChars[9] = (char) (messageChars[37] ^ 0x1b);
            messageChars[12] = (char) (messageChars[6] ^ 0x11);
            messageChars[45] = (char) (messageChars[28] ^ 0x45);
            messageChars[3] = (char) (messageChars[29] ^ 6);
            messageChars[42] = (char) (messageChars[2] ^ 5);
            messageChars[26] = (char) (messageChars[17] ^ 0xc);
            messageChars[31] = (char) (messageChars[42] ^ 0x15);
            messageChars[24] = (char) (messageChars[42] ^ 0x15);
            messageChars[25] = (char) (messageChars[37] ^ 3);
            messageChars[4] = (char) (messageChars[16] ^ 3);
            messageChars[22] = (char) (messageChars[19] ^ 0x42);
            messageChars[8] = (char) (messageChars[26] ^ 0x1c);
            messageChars[0] = (char) (messageChars[14] ^ 0x11);
            messageChars[44] = (char) (messageChars[37] ^ 0x1b);
            messageChars[41] = (char) (messageChars[36] ^ 0x30);
            messageChars[43] = (char) (messageChars[37] ^ 0xe);
            // Appending codecState makes the log show which state blocked the call.
            String message = new String(messageChars).intern() + codecState;
            // Tag table for this log line, 29 entries rooted at entry 11.
            char[] tagChars = new char[29];
            tagChars[11] = (char) (0xffff9a49 ^ 0xffff9a2a);
            tagChars[25] = (char) (tagChars[11] ^ 0xc);
            tagChars[21] = (char) (tagChars[25] ^ 0x38);
            tagChars[5] = (char) (tagChars[25] ^ 0x1c);
            tagChars[2] = (char) (tagChars[21] ^ 0x11);
            tagChars[18] = (char) (tagChars[21] ^ 0x32);
            tagChars[1] = (char) (tagChars[5] ^ 0x3e);
            tagChars[22] = (char) (tagChars[2] ^ 3);
            tagChars[7] = (char) (tagChars[22] ^ 0xd);
            tagChars[20] = (char) (tagChars[22] ^ 0xd);
            tagChars[8] = (char) (tagChars[1] ^ 0x1a);
            tagChars[27] = (char) (tagChars[5] ^ 0x16);
            tagChars[14] = (char) (tagChars[8] ^ 0x11);
            tagChars[16] = (char) (tagChars[22] ^ 0x2c);
            tagChars[26] = (char) (tagChars[7] ^ 0x2c);
            tagChars[12] = (char) (tagChars[16] ^ 0x34);
            tagChars[23] = (char) (tagChars[5] ^ 0x1d);
            tagChars[17] = (char) (tagChars[27] ^ 1);
            tagChars[9] = (char) (tagChars[25] ^ 0x2b);
            tagChars[0] = (char) (tagChars[17] ^ 0x3f);
            tagChars[28] = (char) (tagChars[27] ^ 0x17);
            tagChars[24] = (char) (tagChars[20] ^ 0x2b);
            tagChars[3] = (char) (tagChars[17] ^ 0x26);
            tagChars[19] = (char) (tagChars[18] ^ 0xa);
            tagChars[4] = (char) (tagChars[21] ^ 0x36);
            tagChars[13] = (char) (tagChars[8] ^ 0x1a);
            tagChars[10] = (char) (tagChars[4] ^ 4);
            tagChars[6] = (char) (tagChars[1] ^ 0x28);
            tagChars[15] = (char) (tagChars[8] ^ 1);
            LogProxy.e(new String(tagChars).intern(), message);
            return -1;
        }
        // render is false because configure received no output surface, so there is nothing to
        // render onto. Releasing lets the codec reuse the buffer.
        codec.releaseOutputBuffer(index, false);
        return 0;
    }

    /**
     * Returns the codec-owned buffer holding encoded data at index, or null with a logged state
     * when not Started. The buffer is valid only until releaseOutputBuffer returns index to the
     * codec, so callers must copy its bytes out first, as sendNV12AndEncode does.
     */
    public ByteBuffer getOutputBuffer(int index) {
        ByteBuffer outputBuffer;
        if (codecState != CodecState.Started) {
            // Message table of 43 entries rooted at entry 3, followed by a 29-entry tag table
            // rooted at entry 17.
            char[] messageChars = new char[43];
            messageChars[3] = (char) (0x6bd ^ 0x6f2);
            messageChars[0] = (char) (messageChars[3] ^ 0x28);
            messageChars[26] = (char) (messageChars[0] ^ 0x13);
            messageChars[30] = (char) (messageChars[3] ^ 0x63);
            messageChars[11] = (char) (messageChars[0] ^ 1);
            messageChars[14] = (char) (messageChars[3] ^ 0x3d);
            messageChars[21] = (char) (messageChars[30] ^ 0x40);
            messageChars[23] = (char) (messageChars[3] ^ 0x2b);
            messageChars[34] = (char) (messageChars[23] ^ 0);
            messageChars[6] = (char) (messageChars[3] ^ 0x3f);
            messageChars[7] = (char) (messageChars[0] ^ 0x12);
            messageChars[9] = (char) (messageChars[34] ^ 0x26);
            messageChars[10] = (char) (messageChars[0] ^ 0x12);
            messageChars[38] = (char) (messageChars[7] ^ 1);
            messageChars[33] = (char) (messageChars[11] ^ 9);
            messageChars[28] = (char) (messageChars[11] ^ 0x12);
            messageChars[18] = (char) (messageChars[10] ^ 0x1b);
            messageChars[20] = (char) (messageChars[33] ^ 0xe);
            messageChars[35] = (char) (messageChars[18] ^ 0xb);
            messageChars[22] = (char) (messageChars[35] ^ 0xc);
            messageChars[31] = (char) (messageChars[35] ^ 0x45);
            messageChars[16] = (char) (messageChars[30] ^ 0xc);
            messageChars[41] = (char) (messageChars[34] ^ 1);
            messageChars[25] = (char) (messageChars[23] ^ 0x17);
            messageChars[27] = (char) (messageChars[6] ^ 0x11);
            messageChars[32] = (char) (messageChars[41] ^ 6);
            messageChars[5] = (char) (messageChars[21] ^ 0x18);
            messageChars[8] = (char) (messageChars[6] ^ 4);
            messageChars[36] = (char) (messageChars[25] ^ 0x10);
            messageChars[39] = (char) (messageChars[27] ^ 0);
            messageChars[17] = (char) (messageChars[9] ^ 0x2b);
            messageChars[12] = (char) (messageChars[30] ^ 0x4a);
            messageChars[24] = (char) (messageChars[41] ^ 0x45);
            messageChars[37] = (char) (messageChars[0] ^ 0x34);
            messageChars[40] = (char) (messageChars[27] ^ 0x15);
            messageChars[42] = (char) (messageChars[3] ^ 0x72);
            messageChars[1] = (char) (messageChars[34] ^ 1);
            messageChars[19] = (char) (messageChars[11] ^ 0x10);
            messageChars[15] = (char) (messageChars[24] ^ 0xc);
            messageChars[29] = (char) (messageChars[33] ^ 0xa);
            messageChars[2] = (char) (messageChars[42] ^ 0x49);
            messageChars[13] = (char) (messageChars[2] ^ 0x11);
            messageChars[4] = (char) (messageChars[42] ^ 0x48);
            String message = new String(messageChars).intern() + codecState;
            char[] tagChars = new char[29];
            tagChars[17] = (char) (0x5e72 ^ 0x5e16);
            tagChars[13] = (char) (tagChars[17] ^ 0x29);
            tagChars[8] = (char) (tagChars[17] ^ 0x33);
            tagChars[23] = (char) (tagChars[13] ^ 0x23);
            tagChars[24] = (char) (tagChars[13] ^ 0x2e);
            tagChars[26] = (char) (tagChars[13] ^ 0x29);
            tagChars[14] = (char) (tagChars[24] ^ 0x25);
            tagChars[10] = (char) (tagChars[17] ^ 1);
            tagChars[19] = (char) (tagChars[17] ^ 0xb);
            tagChars[6] = (char) (tagChars[17] ^ 1);
            tagChars[28] = (char) (tagChars[26] ^ 0x16);
            tagChars[5] = (char) (tagChars[8] ^ 0x24);
            tagChars[16] = (char) (tagChars[5] ^ 0x1a);
            tagChars[0] = (char) (tagChars[10] ^ 0x3e);
            tagChars[21] = (char) (tagChars[10] ^ 0x32);
            tagChars[15] = (char) (tagChars[6] ^ 0x33);
            tagChars[12] = (char) (tagChars[19] ^ 0x32);
            tagChars[11] = (char) (tagChars[17] ^ 7);
            tagChars[4] = (char) (tagChars[23] ^ 0xf);
            tagChars[3] = (char) (tagChars[17] ^ 0x26);
            tagChars[22] = (char) (tagChars[5] ^ 0x36);
            tagChars[25] = (char) (tagChars[22] ^ 0x2a);
            tagChars[7] = (char) (tagChars[17] ^ 0x2c);
            tagChars[2] = (char) (tagChars[3] ^ 4);
            tagChars[18] = (char) (tagChars[10] ^ 0);
            tagChars[27] = (char) (tagChars[7] ^ 0x2d);
            tagChars[9] = (char) (tagChars[8] ^ 0x13);
            tagChars[20] = (char) (tagChars[21] ^ 0x1f);
            tagChars[1] = (char) (tagChars[18] ^ 0x28);
            LogProxy.e(new String(tagChars).intern(), message);
            // Returns null without touching codec, after the state has been logged.
            return null;
        }
        // From LOLLIPOP (API 21) the per-index getter is used. Older releases only offer the
        // getOutputBuffers array, which is indexed the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outputBuffer = codec.getOutputBuffer(index);
        } else {
            outputBuffer = codec.getOutputBuffers()[index];
        }
        return outputBuffer;
    }

    /**
     * Waits up to timeoutUs microseconds for an encoded packet and passes MediaCodec's result
     * through: a buffer index of 0 or more with info filled, or a negative INFO_ code. When not
     * Started, it logs and returns -1 without calling codec. timeoutUs is an int widened to the
     * long MediaCodec takes.
     */
    @SuppressLint({ "WrongConstant" })
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info, int timeoutUs) {
        if (codecState != CodecState.Started) {
            // Message table of 47 entries rooted at entry 25, then a 29-entry tag table rooted at
            // entry 0.
            char[] messageChars = new char[47];
            messageChars[25] = (char) (0xffffd76f ^ 0xffffd703);
            messageChars[9] = (char) (messageChars[25] ^ 0x18);
            messageChars[11] = (char) (messageChars[9] ^ 1);
            messageChars[0] = (char) (messageChars[11] ^ 0x11);
            messageChars[1] = (char) (messageChars[9] ^ 0x11);
            messageChars[33] = (char) (messageChars[9] ^ 0x11);
            messageChars[37] = (char) (messageChars[9] ^ 0x1b);
            messageChars[12] = (char) (messageChars[9] ^ 0);
            messageChars[39] = (char) (messageChars[0] ^ 1);
            messageChars[13] = (char) (messageChars[39] ^ 0x27);
            messageChars[23] = (char) (messageChars[25] ^ 0x1a);
            messageChars[20] = (char) (messageChars[9] ^ 0x54);
            messageChars[34] = (char) (messageChars[1] ^ 0x49);
            messageChars[21] = (char) (messageChars[13] ^ 0x2b);
            messageChars[44] = (char) (messageChars[1] ^ 0x11);
            messageChars[36] = (char) (messageChars[23] ^ 0x15);
            messageChars[40] = (char) (messageChars[23] ^ 0x15);
            messageChars[6] = (char) (messageChars[21] ^ 0xc);
            messageChars[15] = (char) (messageChars[40] ^ 5);
            messageChars[16] = (char) (messageChars[44] ^ 0x12);
            messageChars[19] = (char) (messageChars[36] ^ 0x4f);
            messageChars[4] = (char) (messageChars[36] ^ 6);
            messageChars[24] = (char) (messageChars[37] ^ 0xe);
            messageChars[42] = (char) (messageChars[33] ^ 0x11);
            messageChars[32] = (char) (messageChars[6] ^ 0x11);
            messageChars[3] = (char) (messageChars[9] ^ 1);
            messageChars[30] = (char) (messageChars[36] ^ 0x17);
            messageChars[17] = (char) (messageChars[6] ^ 0);
            messageChars[8] = (char) (messageChars[16] ^ 0x13);
            messageChars[28] = (char) (messageChars[39] ^ 0x45);
            messageChars[2] = (char) (messageChars[9] ^ 5);
            messageChars[29] = (char) (messageChars[24] ^ 0x12);
            messageChars[45] = (char) (messageChars[8] ^ 0x10);
            messageChars[35] = (char) (messageChars[32] ^ 0x54);
            messageChars[31] = (char) (messageChars[1] ^ 4);
            messageChars[41] = (char) (messageChars[28] ^ 0x73);
            messageChars[38] = (char) (messageChars[29] ^ 0x17);
            messageChars[27] = (char) (messageChars[37] ^ 0xb);
            messageChars[10] = (char) (messageChars[35] ^ 0x50);
            messageChars[43] = (char) (messageChars[45] ^ 4);
            messageChars[46] = (char) (messageChars[27] ^ 0x59);
            messageChars[22] = (char) (messageChars[24] ^ 0xf);
            messageChars[14] = (char) (messageChars[1] ^ 0x10);
            messageChars[5] = (char) (messageChars[12] ^ 1);
            messageChars[26] = (char) (messageChars[6] ^ 0xc);
            messageChars[18] = (char) (messageChars[9] ^ 6);
            messageChars[7] = (char) (messageChars[34] ^ 0x63);
            String message = new String(messageChars).intern() + codecState;
            char[] tagChars = new char[29];
            tagChars[0] = (char) (0xfffff5cd ^ 0xfffff596);
            tagChars[28] = (char) (tagChars[0] ^ 0x29);
            tagChars[14] = (char) (tagChars[28] ^ 0x34);
            tagChars[2] = (char) (tagChars[14] ^ 0);
            tagChars[11] = (char) (tagChars[0] ^ 0x38);
            tagChars[23] = (char) (tagChars[2] ^ 0x28);
            tagChars[8] = (char) (tagChars[0] ^ 0xc);
            tagChars[1] = (char) (tagChars[14] ^ 0xb);
            tagChars[18] = (char) (tagChars[23] ^ 0xb);
            tagChars[20] = (char) (tagChars[1] ^ 5);
            tagChars[6] = (char) (tagChars[18] ^ 0);
            tagChars[7] = (char) (tagChars[6] ^ 0x2d);
            tagChars[5] = (char) (tagChars[18] ^ 0x16);
            tagChars[19] = (char) (tagChars[7] ^ 0x27);
            tagChars[3] = (char) (tagChars[19] ^ 0x2d);
            tagChars[9] = (char) (tagChars[7] ^ 0xc);
            tagChars[25] = (char) (tagChars[28] ^ 0x1d);
            tagChars[24] = (char) (tagChars[0] ^ 0x38);
            tagChars[4] = (char) (tagChars[6] ^ 4);
            tagChars[15] = (char) (tagChars[19] ^ 0x39);
            tagChars[12] = (char) (tagChars[1] ^ 0x10);
            tagChars[10] = (char) (tagChars[3] ^ 0x27);
            tagChars[22] = (char) (tagChars[15] ^ 0x13);
            tagChars[17] = (char) (tagChars[14] ^ 0x22);
            tagChars[27] = (char) (tagChars[20] ^ 0x2d);
            tagChars[16] = (char) (tagChars[20] ^ 0x21);
            tagChars[21] = (char) (tagChars[5] ^ 0x24);
            tagChars[26] = (char) (tagChars[21] ^ 0x33);
            tagChars[13] = (char) (tagChars[5] ^ 0x3e);
            LogProxy.e(new String(tagChars).intern(), message);
            return -1;
        }
        // Index or INFO_ code is returned unchanged, so callers must handle negatives themselves.
        return codec.dequeueOutputBuffer(info, timeoutUs);
    }

    /**
     * Returns the input format of the configured codec, or null unless codec exists and is
     * Configured. getInputFormat needs API 21, matching the annotation.
     */
    @TargetApi(21)
    public MediaFormat getMediaFormat() {
        MediaFormat format = null;
        if (codecState == CodecState.Configured && codec != null) {
            format = codec.getInputFormat();
        }
        return format;
    }

    /**
     * Returns the format of the dequeued output buffer at index, a per-buffer call that needs API
     * 21. When not Started, it logs the state and returns null. index must be dequeued and not yet
     * released.
     */
    @TargetApi(21)
    public MediaFormat getOutputFormat(int index) {
        if (codecState != CodecState.Started) {
            // Message table of 43 entries rooted at entry 35, then a 29-entry tag table rooted at
            // entry 10.
            char[] messageChars = new char[43];
            messageChars[35] = (char) (0xffff98fa ^ 0xffff989f);
            messageChars[18] = (char) (messageChars[35] ^ 0xb);
            messageChars[1] = (char) (messageChars[35] ^ 0);
            messageChars[25] = (char) (messageChars[35] ^ 0x16);
            messageChars[21] = (char) (messageChars[1] ^ 9);
            messageChars[27] = (char) (messageChars[18] ^ 0xf);
            messageChars[20] = (char) (messageChars[18] ^ 0xf);
            messageChars[9] = (char) (messageChars[20] ^ 0x23);
            messageChars[28] = (char) (messageChars[27] ^ 0x15);
            messageChars[15] = (char) (messageChars[27] ^ 0x4d);
            messageChars[36] = (char) (messageChars[28] ^ 0x17);
            messageChars[19] = (char) (messageChars[25] ^ 5);
            messageChars[22] = (char) (messageChars[27] ^ 8);
            messageChars[6] = (char) (messageChars[9] ^ 0x32);
            messageChars[40] = (char) (messageChars[35] ^ 0x11);
            messageChars[12] = (char) (messageChars[18] ^ 8);
            messageChars[3] = (char) (messageChars[20] ^ 0x2e);
            messageChars[2] = (char) (messageChars[6] ^ 4);
            messageChars[10] = (char) (messageChars[25] ^ 6);
            messageChars[30] = (char) (messageChars[12] ^ 0x4a);
            messageChars[37] = (char) (messageChars[27] ^ 0x32);
            messageChars[31] = (char) (messageChars[20] ^ 0x41);
            messageChars[8] = (char) (messageChars[6] ^ 4);
            messageChars[23] = (char) (messageChars[28] ^ 0x10);
            messageChars[17] = (char) (messageChars[15] ^ 0x45);
            messageChars[24] = (char) (messageChars[18] ^ 0x4e);
            messageChars[11] = (char) (messageChars[12] ^ 0);
            messageChars[13] = (char) (messageChars[1] ^ 0);
            messageChars[4] = (char) (messageChars[8] ^ 1);
            messageChars[16] = (char) (messageChars[28] ^ 0x54);
            messageChars[29] = (char) (messageChars[27] ^ 4);
            messageChars[7] = (char) (messageChars[27] ^ 0x14);
            messageChars[34] = (char) (messageChars[8] ^ 0x10);
            messageChars[5] = (char) (messageChars[15] ^ 0x58);
            messageChars[39] = (char) (messageChars[15] ^ 0x4d);
            messageChars[42] = (char) (messageChars[31] ^ 0x1d);
            messageChars[33] = (char) (messageChars[39] ^ 0xe);
            messageChars[41] = (char) (messageChars[6] ^ 0x15);
            messageChars[0] = (char) (messageChars[40] ^ 0x13);
            messageChars[32] = (char) (messageChars[21] ^ 0xf);
            messageChars[38] = (char) (messageChars[16] ^ 0x54);
            messageChars[14] = (char) (messageChars[23] ^ 0x16);
            messageChars[26] = (char) (messageChars[32] ^ 0x17);
            String message = new String(messageChars).intern() + codecState;
            char[] tagChars = new char[29];
            tagChars[10] = (char) (0x7872 ^ 0x7817);
            tagChars[26] = (char) (tagChars[10] ^ 1);
            tagChars[28] = (char) (tagChars[10] ^ 0x17);
            tagChars[16] = (char) (tagChars[26] ^ 0xd);
            tagChars[20] = (char) (tagChars[26] ^ 0x2c);
            tagChars[5] = (char) (tagChars[26] ^ 0x17);
            tagChars[22] = (char) (tagChars[20] ^ 0xd);
            tagChars[8] = (char) (tagChars[26] ^ 0x33);
            tagChars[12] = (char) (tagChars[5] ^ 0x2e);
            tagChars[6] = (char) (tagChars[12] ^ 0x38);
            tagChars[7] = (char) (tagChars[26] ^ 0x2c);
            tagChars[3] = (char) (tagChars[20] ^ 0xa);
            tagChars[14] = (char) (tagChars[22] ^ 3);
            tagChars[21] = (char) (tagChars[16] ^ 0x3e);
            tagChars[9] = (char) (tagChars[7] ^ 0xc);
            tagChars[15] = (char) (tagChars[10] ^ 0x33);
            tagChars[23] = (char) (tagChars[9] ^ 0x2a);
            tagChars[11] = (char) (tagChars[3] ^ 0x21);
            tagChars[4] = (char) (tagChars[16] ^ 8);
            tagChars[13] = (char) (tagChars[20] ^ 5);
            tagChars[2] = (char) (tagChars[7] ^ 0xe);
            tagChars[17] = (char) (tagChars[10] ^ 1);
            tagChars[24] = (char) (tagChars[12] ^ 0x3e);
            tagChars[1] = (char) (tagChars[13] ^ 0);
            tagChars[25] = (char) (tagChars[2] ^ 0x29);
            tagChars[18] = (char) (tagChars[17] ^ 1);
            tagChars[19] = (char) (tagChars[13] ^ 0x22);
            tagChars[0] = (char) (tagChars[13] ^ 0x16);
            tagChars[27] = (char) (tagChars[12] ^ 0x38);
            LogProxy.e(new String(tagChars).intern(), message);
            return null;
        }
        // The index is not checked here; MediaCodec decides whether it refers to a dequeued
        // buffer.
        return codec.getOutputFormat(index);
    }

    /**
     * Called from native code once per frame. It queues data as one input frame, then makes one 10
     * ms attempt to drain an encoded packet, and returns both outcomes in one BufferWrapper. Only
     * one dequeue happens per call, so packets still held inside the codec come out on later
     * calls.
     */
    @InvokedByNative
    public BufferWrapper sendNV12AndEncode(byte[] data, int size, long timestampUs) {
        BufferWrapper bufferWrapper = new BufferWrapper();
        // When configColorFmt is 3, no bytes are queued and consumed keeps BufferWrapper's initial
        // value. 3 is also the index getColorFormat maps to the surface color format, where frames
        // arrive through a Surface rather than byte buffers.
        if (configColorFmt != 3) {
            bufferWrapper.consumed = fillNV12Data(data, size, timestampUs);
        }
        // A new BufferInfo for each call; its fields are read below only when the dequeue result
        // is a buffer index.
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Calls codec directly rather than the state-checked dequeueOutputBuffer wrapper, with a
        // fixed 10000 µs (10 ms) timeout.
        int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000);
        // Tag table of 29 entries rooted at entry 19. The resulting tag serves every log call in
        // the rest of this method.
        char[] tagChars = new char[29];
        tagChars[19] = (char) (0xffffdb9f ^ 0xffffdbf0);
        tagChars[11] = (char) (tagChars[19] ^ 0xc);
        tagChars[16] = (char) (tagChars[19] ^ 6);
        tagChars[6] = (char) (tagChars[16] ^ 0xc);
        tagChars[21] = (char) (tagChars[6] ^ 0x32);
        tagChars[15] = (char) (tagChars[21] ^ 1);
        tagChars[23] = (char) (tagChars[16] ^ 7);
        tagChars[27] = (char) (tagChars[19] ^ 0xa);
        tagChars[22] = (char) (tagChars[19] ^ 0x2a);
        tagChars[5] = (char) (tagChars[6] ^ 0x16);
        tagChars[7] = (char) (tagChars[22] ^ 0xd);
        tagChars[1] = (char) (tagChars[19] ^ 0x22);
        tagChars[0] = (char) (tagChars[11] ^ 0x38);
        tagChars[17] = (char) (tagChars[15] ^ 0x32);
        tagChars[3] = (char) (tagChars[27] ^ 0x27);
        tagChars[8] = (char) (tagChars[3] ^ 0x15);
        tagChars[14] = (char) (tagChars[0] ^ 0x1d);
        tagChars[18] = (char) (tagChars[22] ^ 0x20);
        tagChars[10] = (char) (tagChars[6] ^ 0);
        tagChars[9] = (char) (tagChars[22] ^ 1);
        tagChars[25] = (char) (tagChars[22] ^ 0x2a);
        tagChars[20] = (char) (tagChars[21] ^ 0x1f);
        tagChars[2] = (char) (tagChars[5] ^ 0x35);
        tagChars[12] = (char) (tagChars[3] ^ 0x1f);
        tagChars[13] = (char) (tagChars[6] ^ 0x28);
        tagChars[24] = (char) (tagChars[0] ^ 0x38);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[26] = (char) (tagChars[17] ^ 0);
        tagChars[28] = (char) (tagChars[6] ^ 0x17);
        String tag = new String(tagChars).intern();
        // A non-negative result is a buffer index. The packet's timestamp, flags, size and offset
        // are copied into the wrapper before the bytes are read.
        if (outputBufferIndex >= 0) {
            bufferWrapper.index = outputBufferIndex;
            bufferWrapper.pts = bufferInfo.presentationTimeUs;
            bufferWrapper.flags = bufferInfo.flags;
            bufferWrapper.size = bufferInfo.size;
            bufferWrapper.offset = bufferInfo.offset;
            // The bytes go into a new array of exactly size bytes because the codec buffer is
            // handed back just below and may then be refilled. A size of 0 yields an empty array.
            bufferWrapper.data = new byte[bufferWrapper.size];
            // Goes through getOutputBuffer, which picks the per-index getter or the buffer array
            // according to the API level.
            ByteBuffer output = getOutputBuffer(outputBufferIndex);
            ((Buffer) output).position(bufferInfo.offset);
            // Reads size bytes from the offset set just above. The cast to Buffer binds position
            // to Buffer.position(int), present on all Java runtimes, instead of the ByteBuffer
            // override added in Java 9.
            output.get(bufferWrapper.data, 0, bufferInfo.size);
            // outputFrameCount counts delivered packets and is printed next to inputPktCount in
            // the periodic log below.
            outputFrameCount++;
            // Released without rendering, so the codec can refill the buffer. The output reference
            // must not be read after this line.
            codec.releaseOutputBuffer(outputBufferIndex, false);
        } else if (outputBufferIndex == -2) {
            // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. No packet is returned, only an
            // error-level log built from a 54-entry table; the new format is not read here.
            char[] messageChars = new char[54];
            messageChars[51] = (char) (0xffff875f ^ 0xffff8729);
            messageChars[20] = (char) (messageChars[51] ^ 0x38);
            messageChars[42] = (char) (messageChars[51] ^ 0x31);
            messageChars[21] = (char) (messageChars[42] ^ 1);
            messageChars[18] = (char) (messageChars[51] ^ 0x56);
            messageChars[32] = (char) (messageChars[51] ^ 0x39);
            messageChars[33] = (char) (messageChars[32] ^ 0x1d);
            messageChars[44] = (char) (messageChars[32] ^ 0xb);
            messageChars[23] = (char) (messageChars[18] ^ 0x7f);
            messageChars[34] = (char) (messageChars[33] ^ 0x1f);
            messageChars[45] = (char) (messageChars[23] ^ 0x7f);
            messageChars[0] = (char) (messageChars[20] ^ 0x3d);
            messageChars[47] = (char) (messageChars[21] ^ 0x23);
            messageChars[52] = (char) (messageChars[47] ^ 0);
            messageChars[2] = (char) (messageChars[0] ^ 0x1d);
            messageChars[3] = (char) (messageChars[42] ^ 0x23);
            messageChars[22] = (char) (messageChars[3] ^ 0x2b);
            messageChars[35] = (char) (messageChars[51] ^ 0x37);
            messageChars[13] = (char) (messageChars[18] ^ 0x43);
            messageChars[4] = (char) (messageChars[18] ^ 0x6e);
            messageChars[1] = (char) (messageChars[4] ^ 0x2b);
            messageChars[12] = (char) (messageChars[1] ^ 0xb);
            messageChars[10] = (char) (messageChars[12] ^ 0xa);
            messageChars[17] = (char) (messageChars[44] ^ 0x68);
            messageChars[8] = (char) (messageChars[4] ^ 0xf);
            messageChars[48] = (char) (messageChars[52] ^ 6);
            messageChars[16] = (char) (messageChars[3] ^ 1);
            messageChars[38] = (char) (messageChars[23] ^ 0x1c);
            messageChars[11] = (char) (messageChars[38] ^ 6);
            messageChars[36] = (char) (messageChars[18] ^ 0x74);
            messageChars[30] = (char) (messageChars[16] ^ 0x3a);
            messageChars[41] = (char) (messageChars[38] ^ 0xd);
            messageChars[25] = (char) (messageChars[36] ^ 1);
            messageChars[26] = (char) (messageChars[51] ^ 0x22);
            messageChars[24] = (char) (messageChars[16] ^ 0x2a);
            messageChars[46] = (char) (messageChars[32] ^ 0x1d);
            messageChars[15] = (char) (messageChars[46] ^ 0x36);
            messageChars[50] = (char) (messageChars[42] ^ 0x2e);
            messageChars[27] = (char) (messageChars[32] ^ 0x1f);
            messageChars[31] = (char) (messageChars[2] ^ 0x28);
            messageChars[14] = (char) (messageChars[26] ^ 0x3b);
            messageChars[19] = (char) (messageChars[24] ^ 6);
            messageChars[49] = (char) (messageChars[21] ^ 0x23);
            messageChars[37] = (char) (messageChars[3] ^ 0x3b);
            messageChars[53] = (char) (messageChars[49] ^ 1);
            messageChars[43] = (char) (messageChars[30] ^ 0x1a);
            messageChars[9] = (char) (messageChars[50] ^ 7);
            messageChars[40] = (char) (messageChars[48] ^ 0x22);
            messageChars[6] = (char) (messageChars[1] ^ 0x54);
            messageChars[28] = (char) (messageChars[37] ^ 0xa);
            messageChars[7] = (char) (messageChars[47] ^ 0x57);
            messageChars[39] = (char) (messageChars[53] ^ 0x2c);
            messageChars[5] = (char) (messageChars[4] ^ 0x18);
            messageChars[29] = (char) (messageChars[25] ^ 1);
            LogProxy.e(tag, new String(messageChars).intern());
        } else if (outputBufferIndex == -1) {
            // -1 is INFO_TRY_AGAIN_LATER: nothing was ready within 10 ms. This is logged from a
            // 48-entry table, and the wrapper's output fields are left unset.
            char[] messageChars = new char[48];
            messageChars[30] = (char) (0xfffff2c7 ^ 0xfffff286);
            messageChars[32] = (char) (messageChars[30] ^ 0xf);
            messageChars[15] = (char) (messageChars[30] ^ 0x25);
            messageChars[9] = (char) (messageChars[32] ^ 0x20);
            messageChars[3] = (char) (messageChars[15] ^ 0);
            messageChars[4] = (char) (messageChars[9] ^ 0x20);
            messageChars[5] = (char) (messageChars[3] ^ 0x32);
            messageChars[36] = (char) (messageChars[3] ^ 0x30);
            messageChars[40] = (char) (messageChars[4] ^ 0x1c);
            messageChars[20] = (char) (messageChars[9] ^ 0x20);
            messageChars[44] = (char) (messageChars[4] ^ 0x27);
            messageChars[22] = (char) (messageChars[36] ^ 0x1b);
            messageChars[13] = (char) (messageChars[9] ^ 0xd);
            messageChars[17] = (char) (messageChars[13] ^ 0x4f);
            messageChars[14] = (char) (messageChars[36] ^ 0x3b);
            messageChars[6] = (char) (messageChars[4] ^ 0x7f);
            messageChars[16] = (char) (messageChars[17] ^ 0x49);
            messageChars[26] = (char) (messageChars[3] ^ 0x3d);
            messageChars[1] = (char) (messageChars[36] ^ 0x31);
            messageChars[29] = (char) (messageChars[4] ^ 9);
            messageChars[45] = (char) (messageChars[26] ^ 0x2f);
            messageChars[8] = (char) (messageChars[45] ^ 0x37);
            messageChars[0] = (char) (messageChars[40] ^ 0x21);
            messageChars[27] = (char) (messageChars[15] ^ 0x3b);
            messageChars[43] = (char) (messageChars[16] ^ 0);
            messageChars[35] = (char) (messageChars[30] ^ 0);
            messageChars[10] = (char) (messageChars[0] ^ 0x17);
            messageChars[19] = (char) (messageChars[45] ^ 0x3f);
            messageChars[46] = (char) (messageChars[10] ^ 1);
            messageChars[39] = (char) (messageChars[19] ^ 0x69);
            messageChars[25] = (char) (messageChars[26] ^ 0xb);
            messageChars[28] = (char) (messageChars[6] ^ 0x70);
            messageChars[23] = (char) (messageChars[20] ^ 0x11);
            messageChars[42] = (char) (messageChars[29] ^ 0x24);
            messageChars[41] = (char) (messageChars[1] ^ 0);
            messageChars[34] = (char) (messageChars[35] ^ 0xd);
            messageChars[33] = (char) (messageChars[19] ^ 0x16);
            messageChars[47] = (char) (messageChars[3] ^ 0x16);
            messageChars[21] = (char) (messageChars[44] ^ 0x2f);
            messageChars[12] = (char) (messageChars[36] ^ 0x3a);
            messageChars[24] = (char) (messageChars[36] ^ 0);
            messageChars[7] = (char) (messageChars[46] ^ 0x57);
            messageChars[18] = (char) (messageChars[8] ^ 0x61);
            messageChars[31] = (char) (messageChars[44] ^ 0x20);
            messageChars[11] = (char) (messageChars[34] ^ 9);
            messageChars[37] = (char) (messageChars[43] ^ 0x20);
            messageChars[38] = (char) (messageChars[8] ^ 0x13);
            messageChars[2] = (char) (messageChars[4] ^ 0x20);
            LogProxy.e(tag, new String(messageChars).intern());
        } else {
            // Any other negative result, such as INFO_OUTPUT_BUFFERS_CHANGED (-3), is logged with
            // its value appended from a 46-entry table.
            char[] messageChars = new char[46];
            messageChars[0] = (char) (0x51ea ^ 0x5199);
            messageChars[19] = (char) (messageChars[0] ^ 0x1a);
            messageChars[18] = (char) (messageChars[19] ^ 0x49);
            messageChars[39] = (char) (messageChars[19] ^ 0x1d);
            messageChars[14] = (char) (messageChars[19] ^ 6);
            messageChars[16] = (char) (messageChars[39] ^ 0x11);
            messageChars[34] = (char) (messageChars[19] ^ 6);
            messageChars[7] = (char) (messageChars[16] ^ 0x57);
            messageChars[41] = (char) (messageChars[14] ^ 1);
            messageChars[22] = (char) (messageChars[14] ^ 0xe);
            messageChars[13] = (char) (messageChars[16] ^ 6);
            messageChars[1] = (char) (messageChars[7] ^ 0x57);
            messageChars[45] = (char) (messageChars[0] ^ 0x4e);
            messageChars[12] = (char) (messageChars[39] ^ 0x1a);
            messageChars[29] = (char) (messageChars[1] ^ 1);
            messageChars[17] = (char) (messageChars[41] ^ 0x42);
            messageChars[30] = (char) (messageChars[19] ^ 0xc);
            messageChars[8] = (char) (messageChars[18] ^ 0x61);
            messageChars[5] = (char) (messageChars[0] ^ 0x25);
            messageChars[31] = (char) (messageChars[17] ^ 0x54);
            messageChars[28] = (char) (messageChars[16] ^ 0xb);
            messageChars[10] = (char) (messageChars[30] ^ 1);
            messageChars[42] = (char) (messageChars[7] ^ 0x56);
            messageChars[3] = (char) (messageChars[45] ^ 0x59);
            messageChars[26] = (char) (messageChars[19] ^ 0x49);
            messageChars[37] = (char) (messageChars[30] ^ 0x15);
            messageChars[23] = (char) (messageChars[7] ^ 0x5e);
            messageChars[38] = (char) (messageChars[26] ^ 0x55);
            messageChars[21] = (char) (messageChars[37] ^ 6);
            messageChars[4] = (char) (messageChars[21] ^ 0x38);
            messageChars[20] = (char) (messageChars[0] ^ 0x1d);
            messageChars[35] = (char) (messageChars[39] ^ 1);
            messageChars[32] = (char) (messageChars[4] ^ 0x62);
            messageChars[36] = (char) (messageChars[18] ^ 0x54);
            messageChars[43] = (char) (messageChars[45] ^ 0x58);
            messageChars[11] = (char) (messageChars[35] ^ 0x30);
            messageChars[15] = (char) (messageChars[3] ^ 0);
            messageChars[2] = (char) (messageChars[19] ^ 7);
            messageChars[40] = (char) (messageChars[14] ^ 0x26);
            messageChars[24] = (char) (messageChars[39] ^ 0x1d);
            messageChars[33] = (char) (messageChars[12] ^ 0x4e);
            messageChars[27] = (char) (messageChars[32] ^ 0x45);
            messageChars[25] = (char) (messageChars[8] ^ 0x25);
            messageChars[44] = (char) (messageChars[45] ^ 0x45);
            messageChars[9] = (char) (messageChars[18] ^ 0x4e);
            messageChars[6] = (char) (messageChars[34] ^ 0x5e);
            LogProxy.e(tag, new String(messageChars).intern() + outputBufferIndex);
        }
        // Logs input and output counts once per hundred inputs: remainder 1 matches inputPktCount
        // values 1, 101, 201 and so on. The check runs on every call, so the line repeats on each
        // call while the count stays at such a value, for example when input is not accepted.
        if (inputPktCount % 100 == 1) {
            // Two tables build the text placed before each count: 33 entries rooted at entry 28,
            // and 19 entries rooted at entry 7.
            char[] consumedChars = new char[33];
            consumedChars[28] = (char) (0xffffc2b0 ^ 0xffffc2df);
            consumedChars[5] = (char) (consumedChars[28] ^ 0x39);
            consumedChars[22] = (char) (consumedChars[28] ^ 0x1a);
            consumedChars[24] = (char) (consumedChars[5] ^ 6);
            consumedChars[19] = (char) (consumedChars[28] ^ 6);
            consumedChars[17] = (char) (consumedChars[5] ^ 0x7a);
            consumedChars[21] = (char) (consumedChars[22] ^ 5);
            consumedChars[0] = (char) (consumedChars[21] ^ 3);
            consumedChars[31] = (char) (consumedChars[0] ^ 7);
            consumedChars[16] = (char) (consumedChars[24] ^ 0x35);
            consumedChars[4] = (char) (consumedChars[17] ^ 0x62);
            consumedChars[32] = (char) (consumedChars[31] ^ 0x49);
            consumedChars[11] = (char) (consumedChars[31] ^ 0x31);
            consumedChars[18] = (char) (consumedChars[19] ^ 0x49);
            consumedChars[12] = (char) (consumedChars[0] ^ 0x1d);
            consumedChars[26] = (char) (consumedChars[31] ^ 0);
            consumedChars[25] = (char) (consumedChars[21] ^ 0x1b);
            consumedChars[15] = (char) (consumedChars[16] ^ 1);
            consumedChars[14] = (char) (consumedChars[31] ^ 0x1b);
            consumedChars[20] = (char) (consumedChars[28] ^ 1);
            consumedChars[1] = (char) (consumedChars[17] ^ 0x49);
            consumedChars[10] = (char) (consumedChars[14] ^ 0xb);
            consumedChars[8] = (char) (consumedChars[12] ^ 0x2f);
            consumedChars[23] = (char) (consumedChars[10] ^ 0x10);
            consumedChars[3] = (char) (consumedChars[16] ^ 1);
            consumedChars[27] = (char) (consumedChars[11] ^ 6);
            consumedChars[6] = (char) (consumedChars[12] ^ 0x5f);
            consumedChars[2] = (char) (consumedChars[11] ^ 0x2b);
            consumedChars[13] = (char) (consumedChars[21] ^ 0x13);
            consumedChars[29] = (char) (consumedChars[27] ^ 0x36);
            consumedChars[7] = (char) (consumedChars[1] ^ 0x57);
            consumedChars[30] = (char) (consumedChars[28] ^ 1);
            consumedChars[9] = (char) (consumedChars[20] ^ 0);
            char[] producedChars = new char[19];
            producedChars[7] = (char) (0x4c9e ^ 0x4cea);
            producedChars[8] = (char) (producedChars[7] ^ 0x32);
            producedChars[1] = (char) (producedChars[8] ^ 0x66);
            producedChars[14] = (char) (producedChars[8] ^ 0x29);
            producedChars[4] = (char) (producedChars[1] ^ 0x54);
            producedChars[12] = (char) (producedChars[8] ^ 0x23);
            producedChars[5] = (char) (producedChars[4] ^ 4);
            producedChars[6] = (char) (producedChars[8] ^ 0x33);
            producedChars[3] = (char) (producedChars[1] ^ 0x55);
            producedChars[11] = (char) (producedChars[12] ^ 8);
            producedChars[15] = (char) (producedChars[7] ^ 1);
            producedChars[17] = (char) (producedChars[8] ^ 0x32);
            producedChars[16] = (char) (producedChars[11] ^ 3);
            producedChars[2] = (char) (producedChars[12] ^ 0xa);
            producedChars[10] = (char) (producedChars[17] ^ 0x15);
            producedChars[0] = (char) (producedChars[5] ^ 0x5c);
            producedChars[18] = (char) (producedChars[8] ^ 0x7b);
            producedChars[9] = (char) (producedChars[18] ^ 0x4f);
            producedChars[13] = (char) (producedChars[1] ^ 0x63);
            LogProxy.i(tag, new String(consumedChars).intern() + inputPktCount + new String(producedChars).intern() + outputFrameCount);
        }
        // Returned in every case. Fields not set above keep the values BufferWrapper starts with.
        return bufferWrapper;
    }

    /**
     * Copies size bytes of data into one free encoder input buffer and queues it with timestampUs
     * as presentation time, returning true only when queued. It returns false when not Started,
     * when data is null, when size is 0 or less, or when no input buffer frees up within 10 ms.
     * Exceptions from codec or from put propagate to the caller.
     */
    private boolean fillNV12Data(byte[] data, int size, long timestampUs) {
        // Tag table of 29 entries rooted at entry 24, rebuilt on every call.
        char[] tagChars = new char[29];
        tagChars[24] = (char) (0x3ff8 ^ 0x3f9b);
        tagChars[8] = (char) (tagChars[24] ^ 0x34);
        tagChars[10] = (char) (tagChars[8] ^ 0x32);
        tagChars[19] = (char) (tagChars[10] ^ 0xa);
        tagChars[22] = (char) (tagChars[8] ^ 0x12);
        tagChars[27] = (char) (tagChars[8] ^ 0x32);
        tagChars[14] = (char) (tagChars[19] ^ 0x29);
        tagChars[1] = (char) (tagChars[8] ^ 0x1a);
        tagChars[15] = (char) (tagChars[22] ^ 0x13);
        tagChars[9] = (char) (tagChars[1] ^ 9);
        tagChars[13] = (char) (tagChars[14] ^ 0xb);
        tagChars[16] = (char) (tagChars[9] ^ 0x2d);
        tagChars[17] = (char) (tagChars[15] ^ 0x32);
        tagChars[23] = (char) (tagChars[27] ^ 0xb);
        tagChars[2] = (char) (tagChars[1] ^ 0xb);
        tagChars[6] = (char) (tagChars[17] ^ 1);
        tagChars[12] = (char) (tagChars[24] ^ 0x3e);
        tagChars[20] = (char) (tagChars[13] ^ 5);
        tagChars[4] = (char) (tagChars[1] ^ 0x2c);
        tagChars[0] = (char) (tagChars[8] ^ 0xc);
        tagChars[5] = (char) (tagChars[14] ^ 0x35);
        tagChars[18] = (char) (tagChars[23] ^ 0xb);
        tagChars[7] = (char) (tagChars[24] ^ 0x2b);
        tagChars[3] = (char) (tagChars[13] ^ 0xf);
        tagChars[11] = (char) (tagChars[18] ^ 6);
        tagChars[26] = (char) (tagChars[6] ^ 1);
        tagChars[21] = (char) (tagChars[12] ^ 0xa);
        tagChars[28] = (char) (tagChars[22] ^ 0x37);
        tagChars[25] = (char) (tagChars[11] ^ 0xc);
        String tag = new String(tagChars).intern();
        boolean consumed = false;
        // Rejects a wrong state or bad input before touching codec. A 48-entry message with the
        // state appended is logged, and consumed stays false.
        if (codecState != CodecState.Started || data == null || size <= 0) {
            char[] messageChars = new char[48];
            messageChars[27] = (char) (0xffffe834 ^ 0xffffe814);
            messageChars[6] = (char) (messageChars[27] ^ 0x11);
            messageChars[47] = (char) (messageChars[6] ^ 0xc);
            messageChars[22] = (char) (messageChars[6] ^ 0x42);
            messageChars[31] = (char) (messageChars[27] ^ 0x44);
            messageChars[23] = (char) (messageChars[6] ^ 0x45);
            messageChars[8] = (char) (messageChars[27] ^ 0x64);
            messageChars[5] = (char) (messageChars[22] ^ 0x25);
            messageChars[38] = (char) (messageChars[31] ^ 0xb);
            messageChars[34] = (char) (messageChars[23] ^ 0x15);
            messageChars[44] = (char) (messageChars[27] ^ 0x41);
            messageChars[13] = (char) (messageChars[27] ^ 0);
            messageChars[11] = (char) (messageChars[23] ^ 0x15);
            messageChars[21] = (char) (messageChars[44] ^ 0x41);
            messageChars[1] = (char) (messageChars[11] ^ 8);
            messageChars[10] = (char) (messageChars[22] ^ 7);
            messageChars[40] = (char) (messageChars[21] ^ 0x45);
            messageChars[2] = (char) (messageChars[47] ^ 0x51);
            messageChars[45] = (char) (messageChars[21] ^ 0x54);
            messageChars[9] = (char) (messageChars[6] ^ 0x50);
            messageChars[42] = (char) (messageChars[8] ^ 0x17);
            messageChars[7] = (char) (messageChars[10] ^ 0x46);
            messageChars[15] = (char) (messageChars[38] ^ 1);
            messageChars[14] = (char) (messageChars[5] ^ 0x3f);
            messageChars[25] = (char) (messageChars[2] ^ 0x18);
            messageChars[18] = (char) (messageChars[23] ^ 0x18);
            messageChars[35] = (char) (messageChars[5] ^ 0x7a);
            messageChars[41] = (char) (messageChars[6] ^ 0x52);
            messageChars[19] = (char) (messageChars[15] ^ 7);
            messageChars[3] = (char) (messageChars[9] ^ 0xd);
            messageChars[43] = (char) (messageChars[6] ^ 0x45);
            messageChars[32] = (char) (messageChars[19] ^ 8);
            messageChars[39] = (char) (messageChars[2] ^ 8);
            messageChars[29] = (char) (messageChars[25] ^ 6);
            messageChars[24] = (char) (messageChars[40] ^ 4);
            messageChars[46] = (char) (messageChars[43] ^ 0x11);
            messageChars[4] = (char) (messageChars[40] ^ 0x2b);
            messageChars[16] = (char) (messageChars[22] ^ 5);
            messageChars[28] = (char) (messageChars[4] ^ 0x21);
            messageChars[33] = (char) (messageChars[46] ^ 0x11);
            messageChars[12] = (char) (messageChars[6] ^ 0x1d);
            messageChars[17] = (char) (messageChars[28] ^ 0xe);
            messageChars[30] = (char) (messageChars[47] ^ 0x1d);
            messageChars[0] = (char) (messageChars[32] ^ 7);
            messageChars[37] = (char) (messageChars[2] ^ 0xf);
            messageChars[26] = (char) (messageChars[40] ^ 0);
            messageChars[36] = (char) (messageChars[17] ^ 0x41);
            messageChars[20] = (char) (messageChars[1] ^ 0xd);
            LogProxy.e(tag, new String(messageChars).intern() + codecState);
        } else {
            // Waits up to 10000 µs; a negative result means no input buffer became free in that
            // time.
            int index = codec.dequeueInputBuffer(10000);
            if (index >= 0) {
                // The getInputBuffers array is used on every API level here, unlike
                // getOutputBuffer's split by version.
                ByteBuffer buffer = codec.getInputBuffers()[index];
                ((Buffer) buffer).clear();
                // The clear() above resets position to 0 and limit to capacity, and uses the same
                // Buffer cast as in sendNV12AndEncode. put copies data[0..size), throwing
                // BufferOverflowException if size exceeds capacity and IndexOutOfBoundsException
                // if size exceeds data.length.
                buffer.put(data, 0, size);
                // Queued at offset 0 with flags 0, so this call never marks end of stream or any
                // other buffer flag.
                codec.queueInputBuffer(index, 0, size, timestampUs, 0);
                // inputPktCount counts queued frames and drives the periodic log in
                // sendNV12AndEncode.
                inputPktCount++;
                consumed = true;
            } else {
                // No free input buffer: the frame is not queued, a 38-entry message is logged, and
                // false is returned. The data is not kept for a later call.
                char[] messageChars = new char[38];
                messageChars[0] = (char) (0xffffcd43 ^ 0xffffcd25);
                messageChars[15] = (char) (messageChars[0] ^ 3);
                messageChars[2] = (char) (messageChars[0] ^ 0xa);
                messageChars[7] = (char) (messageChars[2] ^ 0x5e);
                messageChars[13] = (char) (messageChars[0] ^ 0x46);
                messageChars[16] = (char) (messageChars[13] ^ 0x51);
                messageChars[6] = (char) (messageChars[16] ^ 0x40);
                messageChars[26] = (char) (messageChars[0] ^ 0x24);
                messageChars[25] = (char) (messageChars[15] ^ 0x11);
                messageChars[32] = (char) (messageChars[26] ^ 0x62);
                messageChars[1] = (char) (messageChars[26] ^ 0x2b);
                messageChars[3] = (char) (messageChars[16] ^ 0x1d);
                messageChars[4] = (char) (messageChars[7] ^ 0x7c);
                messageChars[21] = (char) (messageChars[7] ^ 0x7b);
                messageChars[27] = (char) (messageChars[15] ^ 0x10);
                messageChars[23] = (char) (messageChars[21] ^ 0x39);
                messageChars[18] = (char) (messageChars[3] ^ 9);
                messageChars[24] = (char) (messageChars[16] ^ 4);
                messageChars[36] = (char) (messageChars[25] ^ 0x1b);
                messageChars[31] = (char) (messageChars[32] ^ 0x52);
                messageChars[8] = (char) (messageChars[31] ^ 0x36);
                messageChars[19] = (char) (messageChars[8] ^ 0x31);
                messageChars[17] = (char) (messageChars[15] ^ 0x10);
                messageChars[10] = (char) (messageChars[4] ^ 0x3a);
                messageChars[37] = (char) (messageChars[17] ^ 7);
                messageChars[9] = (char) (messageChars[36] ^ 0xe);
                messageChars[5] = (char) (messageChars[16] ^ 0x27);
                messageChars[22] = (char) (messageChars[7] ^ 0x5c);
                messageChars[28] = (char) (messageChars[36] ^ 9);
                messageChars[33] = (char) (messageChars[5] ^ 0x33);
                messageChars[35] = (char) (messageChars[25] ^ 6);
                messageChars[29] = (char) (messageChars[27] ^ 0x13);
                messageChars[14] = (char) (messageChars[35] ^ 0x16);
                messageChars[20] = (char) (messageChars[19] ^ 0x10);
                messageChars[34] = (char) (messageChars[0] ^ 0x14);
                messageChars[30] = (char) (messageChars[14] ^ 1);
                messageChars[11] = (char) (messageChars[34] ^ 0x13);
                messageChars[12] = (char) (messageChars[25] ^ 0x58);
                LogProxy.e(tag, new String(messageChars).intern());
            }
        }
        return consumed;
    }

    /**
     * Maps the caller's color index to a MediaCodecInfo.CodecCapabilities constant. 0 gives 19
     * (COLOR_FormatYUV420Planar), 1 and 2 both give 21 (COLOR_FormatYUV420SemiPlanar), and 3 gives
     * 2130708361 (COLOR_FormatSurface). Any other value gives -1, which realConfigureEncode treats
     * as failure.
     */
    private int getColorFormat(int formatIdx) {
        switch (formatIdx) {
            case 0:
                return 19;
            case 1:
            case 2:
                return 21;
            case 3:
                return 2130708361;
            default:
                return -1;
        }
    }

    /**
     * Builds a fixed 16-character array from one seed. Entry 11 is value XOR a mask, cut to 16
     * bits by the char cast, and every other entry is an earlier entry XOR a small constant. A
     * different seed XORs every character by the same amount, so the seed at the call site and
     * this table must change together. The result is the key paired with iFrameIntervalSeconds.
     */
    private char[] decodeXorString16(int value) {
        char[] chars = new char[16];
        // Only the low 16 bits of value XOR the mask reach the char, so the mask's high bits have
        // no effect.
        chars[11] = (char) (value ^ 0xffffaeca);
        chars[4] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[4] ^ 15);
        chars[13] = (char) (chars[4] ^ 23);
        chars[1] = (char) (chars[9] ^ 67);
        chars[10] = (char) (chars[1] ^ 89);
        chars[3] = (char) (chars[4] ^ 19);
        chars[8] = (char) (chars[10] ^ 29);
        chars[12] = (char) (chars[1] ^ 95);
        chars[0] = (char) (chars[4] ^ 8);
        chars[14] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[3] ^ 95);
        chars[2] = (char) (chars[11] ^ 3);
        chars[6] = (char) (chars[10] ^ 17);
        chars[15] = (char) (chars[10] ^ 24);
        chars[5] = (char) (chars[7] ^ 64);
        return chars;
    }

    /**
     * Same scheme for 54 characters, rooted at entry 11. Used once, for the message that starts
     * each configure pass before copyFromConfig is appended.
     */
    private char[] decodeXorString54(int value) {
        char[] chars = new char[54];
        chars[11] = (char) (value ^ 0xffffff3c);
        chars[50] = (char) (chars[11] ^ 29);
        chars[17] = (char) (chars[11] ^ 22);
        chars[21] = (char) (chars[50] ^ 12);
        chars[25] = (char) (chars[50] ^ 79);
        chars[22] = (char) (chars[17] ^ 5);
        chars[39] = (char) (chars[21] ^ 6);
        chars[23] = (char) (chars[21] ^ 15);
        chars[20] = (char) (chars[39] ^ 69);
        chars[4] = (char) (chars[22] ^ 34);
        chars[12] = (char) (chars[17] ^ 1);
        chars[14] = (char) (chars[23] ^ 2);
        chars[7] = (char) (chars[23] ^ 10);
        // An XOR with 0 makes entry 44 a plain copy of entry 14.
        chars[44] = (char) (chars[14] ^ 0);
        chars[9] = (char) (chars[7] ^ 1);
        chars[31] = (char) (chars[12] ^ 2);
        chars[18] = (char) (chars[17] ^ 1);
        chars[47] = (char) (chars[25] ^ 68);
        chars[30] = (char) (chars[23] ^ 5);
        chars[53] = (char) (chars[30] ^ 84);
        chars[0] = (char) (chars[21] ^ 17);
        chars[34] = (char) (chars[17] ^ 1);
        chars[6] = (char) (chars[0] ^ 28);
        chars[48] = (char) (chars[20] ^ 112);
        chars[10] = (char) (chars[12] ^ 16);
        chars[46] = (char) (chars[48] ^ 53);
        chars[5] = (char) (chars[9] ^ 8);
        chars[24] = (char) (chars[10] ^ 25);
        chars[49] = (char) (chars[4] ^ 49);
        chars[33] = (char) (chars[14] ^ 28);
        chars[45] = (char) (chars[44] ^ 13);
        chars[2] = (char) (chars[44] ^ 15);
        chars[37] = (char) (chars[18] ^ 16);
        chars[32] = (char) (chars[45] ^ 22);
        chars[35] = (char) (chars[22] ^ 77);
        chars[41] = (char) (chars[23] ^ 8);
        chars[43] = (char) (chars[4] ^ 34);
        chars[52] = (char) (chars[0] ^ 1);
        chars[28] = (char) (chars[21] ^ 13);
        chars[29] = (char) (chars[33] ^ 20);
        chars[3] = (char) (chars[35] ^ 64);
        chars[16] = (char) (chars[0] ^ 29);
        chars[51] = (char) (chars[12] ^ 21);
        chars[26] = (char) (chars[6] ^ 13);
        chars[8] = (char) (chars[2] ^ 8);
        chars[38] = (char) (chars[6] ^ 29);
        chars[36] = (char) (chars[3] ^ 76);
        chars[27] = (char) (chars[5] ^ 0);
        chars[19] = (char) (chars[43] ^ 77);
        chars[40] = (char) (chars[48] ^ 17);
        chars[13] = (char) (chars[53] ^ 120);
        chars[15] = (char) (chars[30] ^ 10);
        chars[1] = (char) (chars[44] ^ 11);
        chars[42] = (char) (chars[33] ^ 4);
        return chars;
    }

    /**
     * Same scheme for 7 characters, rooted at entry 3. It yields the key paired with frameRate.
     */
    private char[] decodeXorString7(int value) {
        char[] chars = new char[7];
        chars[3] = (char) (value ^ 0xffffb66f);
        chars[4] = (char) (chars[3] ^ 19);
        chars[1] = (char) (chars[3] ^ 27);
        chars[5] = (char) (chars[4] ^ 21);
        chars[6] = (char) (chars[5] ^ 17);
        chars[2] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[2] ^ 22);
        return chars;
    }

    /**
     * Same scheme for 23 characters, rooted at entry 14. It yields the 17001 message sent after a
     * second CryptoException.
     */
    private char[] decodeXorString23(int value) {
        char[] chars = new char[23];
        // This mask has no high bits, but as in every helper only the low 16 bits of the XOR reach
        // the char.
        chars[14] = (char) (value ^ 0x1a12);
        chars[0] = (char) (chars[14] ^ 101);
        chars[22] = (char) (chars[14] ^ 19);
        chars[1] = (char) (chars[22] ^ 93);
        chars[8] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[8] ^ 49);
        chars[13] = (char) (chars[1] ^ 11);
        chars[20] = (char) (chars[0] ^ 33);
        chars[15] = (char) (chars[8] ^ 5);
        chars[7] = (char) (chars[9] ^ 82);
        chars[19] = (char) (chars[14] ^ 69);
        chars[17] = (char) (chars[13] ^ 12);
        chars[11] = (char) (chars[15] ^ 39);
        chars[12] = (char) (chars[7] ^ 84);
        chars[10] = (char) (chars[19] ^ 0);
        chars[2] = (char) (chars[10] ^ 6);
        chars[6] = (char) (chars[17] ^ 27);
        chars[18] = (char) (chars[12] ^ 24);
        chars[21] = (char) (chars[6] ^ 82);
        chars[4] = (char) (chars[17] ^ 13);
        chars[5] = (char) (chars[11] ^ 4);
        chars[16] = (char) (chars[7] ^ 65);
        chars[3] = (char) (chars[5] ^ 10);
        return chars;
    }

    /**
     * Same scheme for 12 characters, rooted at entry 2. It yields the key paired with colorFmt.
     */
    private char[] decodeXorString12(int value) {
        char[] chars = new char[12];
        chars[2] = (char) (value ^ 0x333a);
        chars[3] = (char) (chars[2] ^ 3);
        chars[5] = (char) (chars[2] ^ 65);
        chars[11] = (char) (chars[2] ^ 24);
        chars[0] = (char) (chars[2] ^ 15);
        chars[6] = (char) (chars[2] ^ 10);
        chars[4] = (char) (chars[3] ^ 29);
        chars[10] = (char) (chars[3] ^ 14);
        chars[8] = (char) (chars[3] ^ 29);
        chars[7] = (char) (chars[8] ^ 29);
        chars[9] = (char) (chars[5] ^ 64);
        chars[1] = (char) (chars[11] ^ 27);
        return chars;
    }

    /**
     * Same scheme for 53 characters, rooted at entry 20. It yields the line logged after configure
     * throws IllegalArgumentException.
     */
    private char[] decodeXorString53(int value) {
        char[] chars = new char[53];
        chars[20] = (char) (value ^ 0xffff8dcf);
        chars[39] = (char) (chars[20] ^ 85);
        chars[45] = (char) (chars[20] ^ 88);
        chars[38] = (char) (chars[39] ^ 18);
        chars[4] = (char) (chars[39] ^ 20);
        chars[17] = (char) (chars[39] ^ 0);
        chars[30] = (char) (chars[39] ^ 25);
        chars[7] = (char) (chars[30] ^ 8);
        chars[9] = (char) (chars[20] ^ 67);
        chars[24] = (char) (chars[45] ^ 20);
        chars[5] = (char) (chars[9] ^ 32);
        chars[22] = (char) (chars[38] ^ 6);
        chars[34] = (char) (chars[22] ^ 0);
        chars[2] = (char) (chars[30] ^ 8);
        chars[21] = (char) (chars[5] ^ 37);
        chars[43] = (char) (chars[30] ^ 24);
        chars[42] = (char) (chars[24] ^ 2);
        chars[37] = (char) (chars[43] ^ 6);
        chars[46] = (char) (chars[2] ^ 7);
        chars[33] = (char) (chars[21] ^ 1);
        chars[50] = (char) (chars[2] ^ 13);
        chars[40] = (char) (chars[38] ^ 10);
        chars[32] = (char) (chars[21] ^ 3);
        chars[10] = (char) (chars[17] ^ 91);
        chars[16] = (char) (chars[22] ^ 6);
        chars[51] = (char) (chars[38] ^ 8);
        chars[49] = (char) (chars[33] ^ 19);
        chars[26] = (char) (chars[22] ^ 5);
        chars[35] = (char) (chars[42] ^ 2);
        chars[48] = (char) (chars[34] ^ 17);
        chars[18] = (char) (chars[7] ^ 22);
        chars[13] = (char) (chars[21] ^ 8);
        chars[36] = (char) (chars[40] ^ 44);
        chars[11] = (char) (chars[40] ^ 14);
        chars[27] = (char) (chars[2] ^ 72);
        chars[47] = (char) (chars[46] ^ 6);
        chars[6] = (char) (chars[5] ^ 44);
        chars[29] = (char) (chars[37] ^ 59);
        chars[25] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[47] ^ 12);
        chars[14] = (char) (chars[43] ^ 18);
        chars[8] = (char) (chars[48] ^ 21);
        chars[15] = (char) (chars[46] ^ 10);
        chars[23] = (char) (chars[24] ^ 5);
        chars[52] = (char) (chars[33] ^ 9);
        chars[1] = (char) (chars[46] ^ 6);
        chars[41] = (char) (chars[47] ^ 0);
        chars[31] = (char) (chars[2] ^ 8);
        chars[28] = (char) (chars[2] ^ 68);
        chars[0] = (char) (chars[5] ^ 14);
        chars[12] = (char) (chars[24] ^ 3);
        chars[19] = (char) (chars[42] ^ 11);
        chars[44] = (char) (chars[19] ^ 32);
        return chars;
    }

    /**
     * Same scheme for 28 characters, rooted at entry 4. It yields the prefix placed before the
     * logged MediaFormat.
     */
    private char[] decodeXorString28(int value) {
        char[] chars = new char[28];
        chars[4] = (char) (value ^ 0x7b73);
        chars[11] = (char) (chars[4] ^ 49);
        chars[9] = (char) (chars[11] ^ 21);
        chars[17] = (char) (chars[4] ^ 39);
        chars[12] = (char) (chars[11] ^ 23);
        chars[1] = (char) (chars[9] ^ 2);
        chars[14] = (char) (chars[9] ^ 9);
        chars[24] = (char) (chars[11] ^ 31);
        chars[20] = (char) (chars[1] ^ 69);
        chars[7] = (char) (chars[12] ^ 3);
        chars[15] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[7] ^ 7);
        chars[27] = (char) (chars[1] ^ 88);
        chars[8] = (char) (chars[14] ^ 7);
        chars[18] = (char) (chars[15] ^ 6);
        chars[10] = (char) (chars[7] ^ 19);
        chars[19] = (char) (chars[7] ^ 74);
        chars[6] = (char) (chars[20] ^ 78);
        chars[16] = (char) (chars[27] ^ 82);
        chars[13] = (char) (chars[18] ^ 32);
        chars[23] = (char) (chars[2] ^ 19);
        chars[3] = (char) (chars[8] ^ 5);
        chars[21] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[1] ^ 10);
        chars[26] = (char) (chars[6] ^ 26);
        chars[0] = (char) (chars[4] ^ 49);
        chars[22] = (char) (chars[2] ^ 14);
        chars[25] = (char) (chars[0] ^ 19);
        return chars;
    }

    /**
     * Same scheme for 30 characters, rooted at entry 11. It yields the line logged when
     * getColorFormat returns -1.
     */
    private char[] decodeXorString30(int value) {
        char[] chars = new char[30];
        chars[11] = (char) (value ^ 0xffff9da1);
        chars[1] = (char) (chars[11] ^ 6);
        chars[29] = (char) (chars[1] ^ 27);
        chars[15] = (char) (chars[29] ^ 24);
        chars[16] = (char) (chars[15] ^ 5);
        chars[0] = (char) (chars[29] ^ 23);
        chars[26] = (char) (chars[1] ^ 29);
        chars[20] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[26] ^ 27);
        chars[23] = (char) (chars[20] ^ 29);
        chars[10] = (char) (chars[26] ^ 82);
        chars[9] = (char) (chars[10] ^ 12);
        chars[5] = (char) (chars[20] ^ 8);
        chars[13] = (char) (chars[1] ^ 25);
        chars[2] = (char) (chars[15] ^ 2);
        chars[22] = (char) (chars[20] ^ 0);
        chars[12] = (char) (chars[29] ^ 26);
        chars[19] = (char) (chars[29] ^ 23);
        chars[6] = (char) (chars[2] ^ 27);
        chars[18] = (char) (chars[2] ^ 78);
        chars[28] = (char) (chars[19] ^ 2);
        chars[14] = (char) (chars[11] ^ 8);
        chars[3] = (char) (chars[13] ^ 16);
        chars[24] = (char) (chars[13] ^ 48);
        chars[7] = (char) (chars[28] ^ 19);
        chars[21] = (char) (chars[1] ^ 3);
        chars[25] = (char) (chars[5] ^ 8);
        chars[27] = (char) (chars[19] ^ 14);
        chars[17] = (char) (chars[18] ^ 68);
        chars[8] = (char) (chars[16] ^ 12);
        return chars;
    }

    /**
     * Same scheme for 10 characters, rooted at entry 8. It yields the key paired with bitRate.
     */
    private char[] decodeXorString10(int value) {
        char[] chars = new char[10];
        chars[8] = (char) (value ^ 0x6eea);
        chars[4] = (char) (chars[8] ^ 17);
        chars[2] = (char) (chars[8] ^ 21);
        chars[1] = (char) (chars[4] ^ 23);
        chars[7] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[2] ^ 76);
        chars[0] = (char) (chars[4] ^ 3);
        chars[3] = (char) (chars[8] ^ 25);
        chars[9] = (char) (chars[3] ^ 8);
        chars[6] = (char) (chars[3] ^ 31);
        return chars;
    }

    /**
     * Same scheme for 39 characters, rooted at entry 23. It yields the prefix logged before the
     * exception from createByCodecName.
     */
    private char[] decodeXorString39(int value) {
        char[] chars = new char[39];
        chars[23] = (char) (value ^ 0x434f);
        chars[20] = (char) (chars[23] ^ 12);
        chars[29] = (char) (chars[23] ^ 5);
        chars[26] = (char) (chars[20] ^ 2);
        chars[14] = (char) (chars[26] ^ 12);
        chars[0] = (char) (chars[26] ^ 32);
        chars[30] = (char) (chars[20] ^ 14);
        chars[1] = (char) (chars[30] ^ 4);
        chars[33] = (char) (chars[0] ^ 40);
        chars[5] = (char) (chars[1] ^ 38);
        chars[32] = (char) (chars[23] ^ 15);
        chars[36] = (char) (chars[14] ^ 65);
        chars[3] = (char) (chars[0] ^ 36);
        chars[24] = (char) (chars[0] ^ 3);
        chars[19] = (char) (chars[26] ^ 46);
        chars[2] = (char) (chars[36] ^ 68);
        chars[37] = (char) (chars[29] ^ 3);
        chars[22] = (char) (chars[37] ^ 0);
        chars[38] = (char) (chars[0] ^ 112);
        chars[18] = (char) (chars[22] ^ 28);
        chars[25] = (char) (chars[19] ^ 34);
        chars[12] = (char) (chars[38] ^ 79);
        chars[8] = (char) (chars[1] ^ 0);
        chars[28] = (char) (chars[38] ^ 29);
        chars[34] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[30] ^ 2);
        chars[17] = (char) (chars[26] ^ 47);
        chars[6] = (char) (chars[22] ^ 10);
        chars[11] = (char) (chars[24] ^ 45);
        chars[10] = (char) (chars[18] ^ 87);
        chars[27] = (char) (chars[19] ^ 38);
        chars[7] = (char) (chars[26] ^ 9);
        chars[13] = (char) (chars[23] ^ 6);
        chars[31] = (char) (chars[27] ^ 12);
        chars[21] = (char) (chars[18] ^ 29);
        chars[15] = (char) (chars[38] ^ 73);
        chars[35] = (char) (chars[12] ^ 94);
        chars[16] = (char) (chars[34] ^ 1);
        chars[4] = (char) (chars[3] ^ 8);
        return chars;
    }

    /**
     * Same scheme for 44 characters, rooted at entry 37. It yields the line logged after configure
     * throws CryptoException.
     */
    private char[] decodeXorString44(int value) {
        char[] chars = new char[44];
        chars[37] = (char) (value ^ 0x2417);
        chars[42] = (char) (chars[37] ^ 12);
        chars[36] = (char) (chars[42] ^ 23);
        chars[22] = (char) (chars[36] ^ 25);
        chars[13] = (char) (chars[22] ^ 15);
        chars[4] = (char) (chars[36] ^ 25);
        chars[21] = (char) (chars[22] ^ 7);
        chars[18] = (char) (chars[42] ^ 29);
        chars[14] = (char) (chars[36] ^ 30);
        chars[33] = (char) (chars[13] ^ 26);
        chars[43] = (char) (chars[13] ^ 0);
        chars[30] = (char) (chars[43] ^ 28);
        chars[27] = (char) (chars[33] ^ 88);
        chars[24] = (char) (chars[43] ^ 2);
        chars[35] = (char) (chars[4] ^ 36);
        chars[10] = (char) (chars[27] ^ 2);
        chars[25] = (char) (chars[33] ^ 17);
        chars[31] = (char) (chars[14] ^ 31);
        chars[11] = (char) (chars[37] ^ 0);
        chars[20] = (char) (chars[27] ^ 12);
        chars[32] = (char) (chars[22] ^ 17);
        chars[41] = (char) (chars[21] ^ 15);
        chars[3] = (char) (chars[31] ^ 16);
        chars[19] = (char) (chars[27] ^ 73);
        chars[15] = (char) (chars[32] ^ 25);
        chars[28] = (char) (chars[37] ^ 67);
        chars[8] = (char) (chars[20] ^ 69);
        chars[7] = (char) (chars[36] ^ 28);
        chars[16] = (char) (chars[15] ^ 14);
        chars[2] = (char) (chars[36] ^ 28);
        chars[40] = (char) (chars[2] ^ 16);
        chars[34] = (char) (chars[36] ^ 23);
        chars[12] = (char) (chars[32] ^ 31);
        chars[1] = (char) (chars[27] ^ 73);
        chars[17] = (char) (chars[37] ^ 22);
        chars[5] = (char) (chars[25] ^ 38);
        chars[9] = (char) (chars[12] ^ 12);
        chars[23] = (char) (chars[21] ^ 15);
        chars[26] = (char) (chars[12] ^ 11);
        chars[39] = (char) (chars[22] ^ 17);
        chars[38] = (char) (chars[41] ^ 12);
        chars[6] = (char) (chars[33] ^ 27);
        chars[0] = (char) (chars[3] ^ 36);
        chars[29] = (char) (chars[20] ^ 99);
        return chars;
    }

    /**
     * Same scheme for 21 characters, rooted at entry 5. It yields the message given to
     * onInitFailed with code 17002 on either creation path.
     */
    private char[] decodeXorString21(int value) {
        char[] chars = new char[21];
        chars[5] = (char) (value ^ 0xfffff501);
        chars[9] = (char) (chars[5] ^ 23);
        chars[6] = (char) (chars[5] ^ 23);
        chars[17] = (char) (chars[5] ^ 12);
        chars[1] = (char) (chars[17] ^ 7);
        chars[20] = (char) (chars[6] ^ 22);
        chars[13] = (char) (chars[9] ^ 23);
        chars[2] = (char) (chars[9] ^ 17);
        chars[19] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[17] ^ 73);
        chars[11] = (char) (chars[6] ^ 19);
        chars[12] = (char) (chars[11] ^ 21);
        chars[0] = (char) (chars[9] ^ 55);
        chars[10] = (char) (chars[5] ^ 0);
        chars[15] = (char) (chars[5] ^ 35);
        chars[16] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[19] ^ 1);
        chars[8] = (char) (chars[15] ^ 5);
        chars[18] = (char) (chars[20] ^ 8);
        chars[7] = (char) (chars[11] ^ 65);
        chars[3] = (char) (chars[4] ^ 11);
        return chars;
    }

    /**
     * Same scheme for 29 characters, rooted at entry 3. It yields the tag used by every log call
     * in realConfigureEncode.
     */
    private char[] decodeXorString29(int value) {
        char[] chars = new char[29];
        chars[3] = (char) (value ^ 0x4ccc);
        chars[2] = (char) (chars[3] ^ 4);
        chars[21] = (char) (chars[2] ^ 17);
        chars[5] = (char) (chars[3] ^ 49);
        chars[14] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[21] ^ 19);
        chars[10] = (char) (chars[5] ^ 22);
        chars[22] = (char) (chars[10] ^ 32);
        chars[1] = (char) (chars[22] ^ 8);
        chars[15] = (char) (chars[22] ^ 19);
        chars[27] = (char) (chars[5] ^ 22);
        chars[12] = (char) (chars[27] ^ 56);
        chars[0] = (char) (chars[9] ^ 31);
        chars[26] = (char) (chars[1] ^ 41);
        chars[24] = (char) (chars[0] ^ 56);
        chars[4] = (char) (chars[24] ^ 2);
        chars[23] = (char) (chars[24] ^ 13);
        chars[11] = (char) (chars[12] ^ 62);
        chars[16] = (char) (chars[22] ^ 44);
        chars[28] = (char) (chars[11] ^ 17);
        chars[6] = (char) (chars[1] ^ 40);
        chars[8] = (char) (chars[1] ^ 26);
        chars[25] = (char) (chars[15] ^ 57);
        chars[17] = (char) (chars[25] ^ 11);
        chars[18] = (char) (chars[3] ^ 39);
        chars[19] = (char) (chars[11] ^ 12);
        chars[20] = (char) (chars[2] ^ 14);
        chars[7] = (char) (chars[21] ^ 31);
        chars[13] = (char) (chars[9] ^ 9);
        return chars;
    }

    /**
     * Same scheme for 41 characters, rooted at entry 29. It yields the prefix logged before the
     * exception from createEncoderByType.
     */
    private char[] decodeXorString41(int value) {
        char[] chars = new char[41];
        chars[29] = (char) (value ^ 0xb31);
        chars[8] = (char) (chars[29] ^ 0);
        chars[15] = (char) (chars[8] ^ 17);
        chars[14] = (char) (chars[8] ^ 4);
        chars[32] = (char) (chars[14] ^ 0);
        chars[18] = (char) (chars[14] ^ 15);
        chars[24] = (char) (chars[32] ^ 35);
        chars[21] = (char) (chars[32] ^ 5);
        chars[17] = (char) (chars[8] ^ 32);
        chars[22] = (char) (chars[17] ^ 32);
        chars[39] = (char) (chars[32] ^ 4);
        chars[23] = (char) (chars[8] ^ 23);
        chars[4] = (char) (chars[21] ^ 5);
        chars[31] = (char) (chars[8] ^ 3);
        chars[3] = (char) (chars[21] ^ 13);
        chars[2] = (char) (chars[32] ^ 5);
        chars[36] = (char) (chars[23] ^ 22);
        chars[26] = (char) (chars[18] ^ 58);
        chars[28] = (char) (chars[18] ^ 30);
        chars[16] = (char) (chars[8] ^ 0);
        chars[6] = (char) (chars[17] ^ 42);
        chars[33] = (char) (chars[14] ^ 8);
        chars[30] = (char) (chars[2] ^ 68);
        chars[0] = (char) (chars[32] ^ 44);
        chars[37] = (char) (chars[17] ^ 105);
        chars[20] = (char) (chars[36] ^ 11);
        chars[1] = (char) (chars[31] ^ 3);
        chars[10] = (char) (chars[39] ^ 75);
        chars[7] = (char) (chars[10] ^ 74);
        chars[40] = (char) (chars[37] ^ 17);
        chars[12] = (char) (chars[6] ^ 29);
        chars[34] = (char) (chars[7] ^ 8);
        chars[9] = (char) (chars[24] ^ 33);
        chars[25] = (char) (chars[21] ^ 29);
        chars[27] = (char) (chars[22] ^ 28);
        chars[19] = (char) (chars[16] ^ 6);
        chars[5] = (char) (chars[39] ^ 38);
        chars[11] = (char) (chars[2] ^ 7);
        chars[13] = (char) (chars[27] ^ 28);
        chars[35] = (char) (chars[9] ^ 6);
        chars[38] = (char) (chars[11] ^ 67);
        return chars;
    }

    /**
     * Same scheme for 23 characters, rooted at entry 17. It yields the 17001 message sent after a
     * second IllegalStateException.
     */
    private char[] decodeXorString23b(int value) {
        char[] chars = new char[23];
        chars[17] = (char) (value ^ 0xffffc5f2);
        chars[19] = (char) (chars[17] ^ 12);
        chars[5] = (char) (chars[17] ^ 12);
        chars[9] = (char) (chars[17] ^ 27);
        chars[15] = (char) (chars[9] ^ 52);
        chars[21] = (char) (chars[9] ^ 82);
        chars[22] = (char) (chars[17] ^ 91);
        chars[12] = (char) (chars[19] ^ 17);
        chars[3] = (char) (chars[9] ^ 29);
        chars[11] = (char) (chars[21] ^ 65);
        chars[1] = (char) (chars[9] ^ 28);
        chars[0] = (char) (chars[21] ^ 101);
        chars[2] = (char) (chars[1] ^ 13);
        chars[16] = (char) (chars[0] ^ 36);
        chars[14] = (char) (chars[16] ^ 65);
        chars[6] = (char) (chars[16] ^ 19);
        chars[18] = (char) (chars[14] ^ 76);
        chars[13] = (char) (chars[19] ^ 0);
        chars[10] = (char) (chars[18] ^ 9);
        chars[20] = (char) (chars[14] ^ 68);
        chars[8] = (char) (chars[22] ^ 113);
        chars[4] = (char) (chars[13] ^ 1);
        chars[7] = (char) (chars[15] ^ 102);
        return chars;
    }

    /**
     * Same scheme for 23 characters, rooted at entry 11. It yields the 17001 message sent after a
     * second IllegalArgumentException.
     */
    private char[] decodeXorString23c(int value) {
        char[] chars = new char[23];
        chars[11] = (char) (value ^ 0xffff9dd3);
        chars[12] = (char) (chars[11] ^ 21);
        chars[1] = (char) (chars[11] ^ 15);
        chars[10] = (char) (chars[1] ^ 11);
        chars[3] = (char) (chars[1] ^ 1);
        chars[19] = (char) (chars[1] ^ 11);
        chars[5] = (char) (chars[12] ^ 17);
        chars[21] = (char) (chars[11] ^ 65);
        chars[8] = (char) (chars[11] ^ 34);
        chars[7] = (char) (chars[11] ^ 65);
        chars[18] = (char) (chars[3] ^ 3);
        chars[14] = (char) (chars[3] ^ 79);
        chars[20] = (char) (chars[21] ^ 68);
        chars[13] = (char) (chars[21] ^ 69);
        chars[9] = (char) (chars[7] ^ 82);
        chars[15] = (char) (chars[14] ^ 102);
        chars[6] = (char) (chars[14] ^ 82);
        chars[2] = (char) (chars[18] ^ 15);
        chars[22] = (char) (chars[13] ^ 84);
        chars[17] = (char) (chars[20] ^ 13);
        chars[0] = (char) (chars[13] ^ 32);
        chars[4] = (char) (chars[10] ^ 1);
        chars[16] = (char) (chars[4] ^ 5);

        return chars;
    }

    /**
     * Same scheme for 50 characters, rooted at entry 35. It yields the line logged after configure
     * throws IllegalStateException.
     */
    private char[] decodeXorString50(int value) {
        char[] chars = new char[50];
        chars[35] = (char) (value ^ 0x41f4);
        chars[18] = (char) (chars[35] ^ 30);
        chars[26] = (char) (chars[35] ^ 8);
        chars[1] = (char) (chars[26] ^ 1);
        chars[30] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[18] ^ 63);
        chars[37] = (char) (chars[30] ^ 24);
        chars[14] = (char) (chars[37] ^ 18);
        chars[36] = (char) (chars[1] ^ 54);
        chars[23] = (char) (chars[26] ^ 13);
        chars[40] = (char) (chars[35] ^ 9);
        chars[31] = (char) (chars[0] ^ 33);
        chars[25] = (char) (chars[30] ^ 9);
        chars[19] = (char) (chars[25] ^ 0);
        chars[15] = (char) (chars[30] ^ 5);
        chars[8] = (char) (chars[37] ^ 17);
        chars[11] = (char) (chars[26] ^ 7);
        chars[2] = (char) (chars[37] ^ 16);
        chars[17] = (char) (chars[30] ^ 25);
        chars[12] = (char) (chars[19] ^ 10);
        chars[9] = (char) (chars[11] ^ 0);
        chars[4] = (char) (chars[1] ^ 4);
        chars[42] = (char) (chars[12] ^ 23);
        chars[34] = (char) (chars[4] ^ 0);
        chars[27] = (char) (chars[1] ^ 73);
        chars[44] = (char) (chars[25] ^ 0);
        chars[48] = (char) (chars[12] ^ 0);
        chars[49] = (char) (chars[40] ^ 11);
        chars[38] = (char) (chars[34] ^ 0);
        chars[6] = (char) (chars[0] ^ 34);
        chars[43] = (char) (chars[17] ^ 22);
        chars[32] = (char) (chars[43] ^ 6);
        chars[5] = (char) (chars[34] ^ 34);
        chars[39] = (char) (chars[2] ^ 16);
        chars[21] = (char) (chars[6] ^ 9);
        chars[47] = (char) (chars[18] ^ 27);
        chars[41] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[26] ^ 13);
        chars[28] = (char) (chars[5] ^ 99);
        chars[45] = (char) (chars[49] ^ 30);
        chars[7] = (char) (chars[40] ^ 1);
        chars[29] = (char) (chars[26] ^ 45);
        chars[10] = (char) (chars[17] ^ 91);
        chars[16] = (char) (chars[48] ^ 8);
        chars[13] = (char) (chars[38] ^ 15);
        chars[33] = (char) (chars[48] ^ 8);
        chars[22] = (char) (chars[25] ^ 4);
        chars[46] = (char) (chars[36] ^ 39);
        chars[20] = (char) (chars[37] ^ 84);
        chars[24] = (char) (chars[43] ^ 15);
        return chars;
    }
}
