/*
 * Hands out wrappers around Android MediaCodec decoders. When a boolean config flag is on, it
 * keeps stopped or released decoders in a map, so a later request with the same format gets the
 * same wrapper back instead of a newly created codec. A single instance comes from getInstance,
 * whose constructor reads the flag once into sReuseSupport. createByCodecName looks in the map
 * under a DecoderReuseHash built from mime, width, height and bit rate, while stopDecoder and
 * releaseDecoder file a decoder under its stored hash. releaseAll drains the map, stopping and
 * releasing each codec, and with the flag off nothing is cached and stop or release go straight to
 * the wrapped codec.
 */
package com.alipay.mobile.beehive.video.hwdec;

import android.media.MediaCodec;

import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances come only through getInstance because the constructor is private; the cache belongs to
 * the instance while the reuse flag is static.
 */
public class MediaCodecReuseFactory {
    private static final String TAG = "MediaCodecReuseFactory";

    /**
     * Written only by the constructor, so it stays false until getInstance first builds the
     * instance; it decides both whether createByCodecName looks in the cache and whether
     * stopDecoder and releaseDecoder park decoders instead of stopping or releasing their codecs.
     */
    private static boolean sReuseSupport;
    private static volatile MediaCodecReuseFactory sInstance = null;
    /**
     * Cache of idle reuse decoders keyed by format. It is a ConcurrentHashMap, so stop, release
     * and releaseAll on different threads can touch it, and it rejects null keys and values with
     * NullPointerException, so only decoders that carry a reuse hash can be filed here.
     */
    private Map<DecoderReuseHash, MCodecReuseDecoder> sHashMap = new ConcurrentHashMap<>();
    /**
     * Reads the reuse flag with default false, so a missing config entry leaves reuse off and
     * every decoder is created fresh.
     */
    private MediaCodecReuseFactory()
    {
        // Config key is assembled at runtime from XOR-encoded characters
        char[] param = new char[34];
        param[8] = (char) (0xffff96d4 ^ 0xffff968b);
        // Every entry after the first is derived from one assigned earlier, so these statements
        // must keep their order; moving one above its source would read an unset zero character.
        param[16] = (char) (param[8] ^ 0x3a);
        param[30] = (char) (param[16] ^ 7);
        param[9] = (char) (param[8] ^ 0x2d);
        param[1] = (char) (param[16] ^ 0);
        param[18] = (char) (param[30] ^ 0xb);
        param[6] = (char) (param[16] ^ 0);
        param[4] = (char) (param[9] ^ 0x1b);
        param[32] = (char) (param[18] ^ 0xc);
        param[21] = (char) (param[18] ^ 0xa);
        param[31] = (char) (param[30] ^ 0xe);
        param[3] = (char) (param[6] ^ 0x13);
        param[28] = (char) (param[18] ^ 7);
        param[10] = (char) (param[1] ^ 0);
        param[33] = (char) (param[16] ^ 1);
        param[12] = (char) (param[10] ^ 0x16);
        param[11] = (char) (param[16] ^ 0x10);
        param[14] = (char) (param[3] ^ 0x29);
        param[26] = (char) (param[18] ^ 0x36);
        param[13] = (char) (param[21] ^ 6);
        param[22] = (char) (param[32] ^ 0xa);
        param[27] = (char) (param[3] ^ 0x13);
        param[17] = (char) (param[32] ^ 1);
        param[2] = (char) (param[26] ^ 0x3a);
        param[0] = (char) (param[30] ^ 0);
        param[20] = (char) (param[6] ^ 0x3a);
        param[29] = (char) (param[1] ^ 4);
        param[23] = (char) (param[31] ^ 8);
        param[24] = (char) (param[28] ^ 0xb);
        param[19] = (char) (param[29] ^ 0);
        param[5] = (char) (param[32] ^ 1);
        param[25] = (char) (param[13] ^ 6);
        param[7] = (char) (param[27] ^ 0xa);
        param[15] = (char) (param[28] ^ 3);
        sReuseSupport = ConfigUtils.getBooleanConfig(new String(param).intern(), false);
    }

    /**
     * Double-checked lazy creation: the outer test skips the lock once the instance exists, and
     * the inner test under the class lock stops two threads that both saw null from each building
     * an instance and reading the flag twice.
     */
    public static MediaCodecReuseFactory getInstance(){
        if(sInstance == null){
            synchronized (MediaCodecReuseFactory.class){
                if(sInstance == null){
                    sInstance = new MediaCodecReuseFactory();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns a cached decoder or a new one for the named codec. With reuse on, the key covers
     * only mime, width, height and bit rate, so codecName plays no part in a hit: a request for
     * any codec at 1920x1080 and 4000000 with the same mime gets whatever was parked for that
     * format. On a hit only the adaptive-playback flag is refreshed; on a miss a new codec is
     * created by name and tagged with the key. IOException from MediaCodec.createByCodecName
     * reaches the caller, and nothing is added to the cache.
     */
    public MCodecDecoderProxy createByCodecName(String codecName, boolean isAdaptivePlayback, String mime, int width, int height, int bitRate) throws IOException {
        char[] prefix = new char[24];
        // Each log text in this class is built the same way, one character at a time from a seed
        // value, so no block can be reordered internally.
        prefix[0] = (char) (0xfffff757 ^ 0xfffff734);
        prefix[15] = (char) (prefix[0] ^ 0xe);
        prefix[11] = (char) (prefix[15] ^ 8);
        prefix[14] = (char) (prefix[15] ^ 0xc);
        prefix[6] = (char) (prefix[11] ^ 0x27);
        prefix[9] = (char) (prefix[14] ^ 0xe);
        prefix[22] = (char) (prefix[11] ^ 0);
        prefix[1] = (char) (prefix[6] ^ 0x30);
        prefix[20] = (char) (prefix[15] ^ 0xc);
        prefix[5] = (char) (prefix[0] ^ 6);
        prefix[21] = (char) (prefix[0] ^ 0xe);
        prefix[8] = (char) (prefix[1] ^ 0x31);
        prefix[7] = (char) (prefix[20] ^ 0x18);
        prefix[18] = (char) (prefix[15] ^ 0x4d);
        prefix[17] = (char) (prefix[18] ^ 0xc);
        prefix[2] = (char) (prefix[18] ^ 0x45);
        prefix[10] = (char) (prefix[8] ^ 0x27);
        prefix[19] = (char) (prefix[22] ^ 0xb);
        prefix[16] = (char) (prefix[21] ^ 8);
        prefix[23] = (char) (prefix[2] ^ 0x58);
        prefix[13] = (char) (prefix[9] ^ 0x21);
        prefix[3] = (char) (prefix[5] ^ 4);
        prefix[12] = (char) (prefix[21] ^ 0xe);
        prefix[4] = (char) (prefix[1] ^ 6);
        // The log line is the assembled prefix, then codecName, then a second assembled piece,
        // then the flag.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(codecName);
        char[] middle = new char[28];
        middle[18] = (char) (0xffff973a ^ 0xffff9759);
        middle[7] = (char) (middle[18] ^ 0x13);
        middle[8] = (char) (middle[7] ^ 4);
        middle[20] = (char) (middle[8] ^ 0x27);
        middle[22] = (char) (middle[7] ^ 0);
        middle[23] = (char) (middle[18] ^ 0x13);
        middle[10] = (char) (middle[8] ^ 2);
        middle[13] = (char) (middle[7] ^ 0x1c);
        middle[17] = (char) (middle[22] ^ 0x11);
        middle[2] = (char) (middle[8] ^ 0x1d);
        middle[5] = (char) (middle[13] ^ 8);
        middle[6] = (char) (middle[10] ^ 0x17);
        middle[15] = (char) (middle[23] ^ 9);
        middle[9] = (char) (middle[8] ^ 0x1d);
        middle[26] = (char) (middle[23] ^ 4);
        middle[27] = (char) (middle[8] ^ 0x49);
        middle[12] = (char) (middle[10] ^ 0x26);
        middle[21] = (char) (middle[23] ^ 5);
        middle[25] = (char) (middle[6] ^ 0x13);
        middle[11] = (char) (middle[13] ^ 9);
        middle[19] = (char) (middle[8] ^ 0x1f);
        middle[4] = (char) (middle[21] ^ 0x34);
        middle[14] = (char) (middle[12] ^ 0x31);
        middle[16] = (char) (middle[6] ^ 3);
        middle[0] = (char) (middle[20] ^ 0x7f);
        middle[3] = (char) (middle[26] ^ 7);
        middle[1] = (char) (middle[21] ^ 0x55);
        middle[24] = (char) (middle[10] ^ 0x19);
        // append(boolean) writes true or false, so the message ends with the adaptive-playback
        // setting.
        String printInfo = builder.append(new String(middle).intern()).append(isAdaptivePlayback).toString();
        char[] tag = new char[22];
        tag[17] = (char) (0xffffd31d ^ 0xffffd37e);
        tag[10] = (char) (tag[17] ^ 0x31);
        tag[7] = (char) (tag[17] ^ 7);
        tag[1] = (char) (tag[17] ^ 6);
        tag[12] = (char) (tag[17] ^ 0x16);
        tag[4] = (char) (tag[1] ^ 4);
        tag[20] = (char) (tag[12] ^ 7);
        tag[14] = (char) (tag[20] ^ 0x17);
        tag[16] = (char) (tag[14] ^ 4);
        tag[9] = (char) (tag[7] ^ 7);
        tag[8] = (char) (tag[16] ^ 4);
        tag[6] = (char) (tag[16] ^ 0xe);
        tag[19] = (char) (tag[17] ^ 0xc);
        tag[21] = (char) (tag[17] ^ 0x1a);
        tag[13] = (char) (tag[1] ^ 0x16);
        tag[3] = (char) (tag[16] ^ 8);
        tag[5] = (char) (tag[19] ^ 0x2c);
        tag[15] = (char) (tag[12] ^ 0x33);
        tag[0] = (char) (tag[8] ^ 0x28);
        tag[18] = (char) (tag[5] ^ 0x37);
        tag[2] = (char) (tag[8] ^ 1);
        tag[11] = (char) (tag[21] ^ 0x1c);
        String logTag = new String(tag).intern();
        // Logged before any codec is created, so a request that later fails with IOException still
        // leaves a trace.
        LogUtils.logInfo(logTag, printInfo);
        if (sReuseSupport) {
            // Built fresh on every call, so a hit needs DecoderReuseHash to compare equal on its
            // four values, because this new object is never the stored key.
            DecoderReuseHash decoderReuseHash = new DecoderReuseHash(mime, width, height, bitRate);
            if (sHashMap.containsKey(decoderReuseHash)) {
                // String.valueOf uses the key's toString, so the logged text is whatever
                // DecoderReuseHash prints.
                String hashText = String.valueOf(decoderReuseHash);
                char[] hashPrefix = new char[22];
                hashPrefix[18] = (char) (0x6485 ^ 0x64e4);
                hashPrefix[7] = (char) (hashPrefix[18] ^ 0x41);
                hashPrefix[12] = (char) (hashPrefix[18] ^ 5);
                hashPrefix[14] = (char) (hashPrefix[12] ^ 0x16);
                hashPrefix[13] = (char) (hashPrefix[7] ^ 0x45);
                hashPrefix[21] = (char) (hashPrefix[14] ^ 0x4f);
                hashPrefix[6] = (char) (hashPrefix[12] ^ 5);
                hashPrefix[17] = (char) (hashPrefix[12] ^ 0xc);
                hashPrefix[3] = (char) (hashPrefix[17] ^ 6);
                hashPrefix[19] = (char) (hashPrefix[6] ^ 0x12);
                hashPrefix[1] = (char) (hashPrefix[17] ^ 7);
                hashPrefix[2] = (char) (hashPrefix[17] ^ 0x1d);
                hashPrefix[16] = (char) (hashPrefix[1] ^ 0x4f);
                hashPrefix[20] = (char) (hashPrefix[7] ^ 0x48);
                hashPrefix[10] = (char) (hashPrefix[17] ^ 0xb);
                hashPrefix[11] = (char) (hashPrefix[17] ^ 7);
                hashPrefix[15] = (char) (hashPrefix[16] ^ 0xc);
                hashPrefix[9] = (char) (hashPrefix[15] ^ 0x49);
                hashPrefix[8] = (char) (hashPrefix[2] ^ 0x11);
                hashPrefix[0] = (char) (hashPrefix[11] ^ 9);
                hashPrefix[5] = (char) (hashPrefix[12] ^ 0x44);
                hashPrefix[4] = (char) (hashPrefix[19] ^ 0x17);
                LogUtils.logInfo(logTag, new String(hashPrefix).intern().concat(hashText));
                MCodecReuseDecoder decoder = sHashMap.remove(decoderReuseHash);
                if (decoder == null) {
                    decoder = new MCodecReuseDecoder(MediaCodec.createByCodecName(codecName));
                    decoder.setReuseHash(decoderReuseHash);
                }
                // The cached wrapper still carries the flag from its earlier caller, so it is
                // overwritten with this request's value before it is handed out.
                decoder.setAdaptivePlaybackSupport(isAdaptivePlayback);
                // The entry is removed from the map here, so a wrapper in use goes to one caller
                // only and is filed again when it is stopped or released.
                return decoder;
            } else {
                // The codec comes back in the uninitialized state that
                // MediaCodec.createByCodecName gives, and nothing here configures or starts it.
                MediaCodec innerDecoder = MediaCodec.createByCodecName(codecName);
                MCodecReuseDecoder decoder = new MCodecReuseDecoder(innerDecoder);
                // Storing the key in the wrapper is what lets stopDecoder and releaseDecoder later
                // file it under the same format.
                decoder.setReuseHash(decoderReuseHash);
                decoder.setAdaptivePlaybackSupport(isAdaptivePlayback);
                return decoder;
            }
        } else {
            // Reuse off: an MCodecCommonDecoder with no key, which the cache paths never see.
            MediaCodec innerDecoder = MediaCodec.createByCodecName(codecName);
            return new MCodecCommonDecoder(innerDecoder);
        }
    }

    /**
     * Creates a decoder from the mime type alone. It reads its own config key on every call rather
     * than the cached sReuseSupport, so the wrapper kind can change while the app runs. It neither
     * looks in the cache nor sets a reuse hash on the MCodecReuseDecoder it builds.
     */
    public MCodecDecoderProxy createDecoderByType(String mime, boolean isAdaptivePlayback, int width, int height, int bitRate) throws IOException {
        char[] key = new char[34];
        key[6] = (char) (0xfffff4d2 ^ 0xfffff4b7);
        key[33] = (char) (key[6] ^ 1);
        key[20] = (char) (key[6] ^ 0x3a);
        key[26] = (char) (key[20] ^ 0);
        key[4] = (char) (key[26] ^ 0x36);
        key[22] = (char) (key[33] ^ 0xb);
        key[31] = (char) (key[26] ^ 0x33);
        key[19] = (char) (key[6] ^ 4);
        key[14] = (char) (key[4] ^ 0x36);
        key[15] = (char) (key[6] ^ 8);
        key[12] = (char) (key[33] ^ 0x17);
        key[8] = (char) (key[33] ^ 0x3b);
        key[2] = (char) (key[4] ^ 0xc);
        key[32] = (char) (key[6] ^ 0);
        key[5] = (char) (key[6] ^ 1);
        key[21] = (char) (key[12] ^ 0x10);
        key[0] = (char) (key[21] ^ 1);
        key[7] = (char) (key[19] ^ 0xe);
        key[11] = (char) (key[7] ^ 0x1a);
        key[28] = (char) (key[32] ^ 0xb);
        key[30] = (char) (key[28] ^ 0xc);
        key[16] = (char) (key[22] ^ 0xa);
        key[27] = (char) (key[14] ^ 0x3a);
        key[1] = (char) (key[26] ^ 0x3a);
        key[25] = (char) (key[21] ^ 0);
        key[17] = (char) (key[6] ^ 1);
        key[9] = (char) (key[8] ^ 0x2d);
        key[10] = (char) (key[21] ^ 6);
        key[3] = (char) (key[12] ^ 5);
        key[29] = (char) (key[15] ^ 0xc);
        key[23] = (char) (key[6] ^ 1);
        key[13] = (char) (key[17] ^ 1);
        key[24] = (char) (key[0] ^ 7);
        key[18] = (char) (key[0] ^ 0xb);
        // Defaults to false, so without the entry a common decoder is returned.
        if(ConfigUtils.getBooleanConfig(new String(key).intern(), false)){
            MCodecReuseDecoder decoder = new MCodecReuseDecoder(MediaCodec.createDecoderByType(mime));
            decoder.setAdaptivePlaybackSupport(isAdaptivePlayback);
            return decoder;
        }else {
            return new MCodecCommonDecoder(MediaCodec.createDecoderByType(mime));
        }
    }



    /**
     * Empties the cache and frees every parked codec: it logs the entry count, then removes each
     * key and stops and releases its decoder. Nothing is added back, so the map is empty when it
     * returns unless other threads file decoders meanwhile.
     */
    public void releaseAll(){
        char[] prefix = new char[26];
        prefix[7] = (char) (0xffffbc8b ^ 0xffffbcca);
        prefix[16] = (char) (prefix[7] ^ 0x29);
        prefix[18] = (char) (prefix[7] ^ 0x20);
        prefix[8] = (char) (prefix[7] ^ 0x2d);
        prefix[11] = (char) (prefix[8] ^ 0x4c);
        prefix[9] = (char) (prefix[7] ^ 0x2d);
        prefix[22] = (char) (prefix[11] ^ 0x49);
        prefix[5] = (char) (prefix[11] ^ 0x53);
        prefix[0] = (char) (prefix[16] ^ 0x1a);
        prefix[4] = (char) (prefix[22] ^ 8);
        prefix[1] = (char) (prefix[4] ^ 4);
        prefix[2] = (char) (prefix[22] ^ 5);
        prefix[6] = (char) (prefix[4] ^ 4);
        prefix[3] = (char) (prefix[8] ^ 9);
        prefix[24] = (char) (prefix[8] ^ 9);
        prefix[14] = (char) (prefix[3] ^ 4);
        prefix[17] = (char) (prefix[24] ^ 0x28);
        prefix[15] = (char) (prefix[0] ^ 1);
        prefix[19] = (char) (prefix[1] ^ 0x15);
        prefix[20] = (char) (prefix[16] ^ 0x46);
        prefix[23] = (char) (prefix[16] ^ 0x12);
        prefix[12] = (char) (prefix[9] ^ 0x1f);
        prefix[10] = (char) (prefix[12] ^ 0x5f);
        prefix[13] = (char) (prefix[15] ^ 0x3b);
        prefix[25] = (char) (prefix[17] ^ 0x70);
        prefix[21] = (char) (prefix[1] ^ 0x16);
        String decodeTag = new String(prefix).intern();
        // The count is read before the loop, so it reports how many entries were about to be
        // freed.
        String printInfo = new StringBuilder(decodeTag).append(sHashMap.size()).toString();
        char[] tag = new char[22];
        tag[5] = (char) (0x1132 ^ 0x1171);
        tag[9] = (char) (tag[5] ^ 0x20);
        tag[4] = (char) (tag[9] ^ 2);
        tag[14] = (char) (tag[9] ^ 6);
        tag[1] = (char) (tag[14] ^ 0);
        tag[0] = (char) (tag[9] ^ 0x2e);
        tag[6] = (char) (tag[5] ^ 0x2c);
        tag[18] = (char) (tag[0] ^ 0x39);
        tag[20] = (char) (tag[9] ^ 0x11);
        tag[12] = (char) (tag[0] ^ 0x38);
        tag[21] = (char) (tag[0] ^ 0x34);
        tag[8] = (char) (tag[21] ^ 0x1c);
        tag[10] = (char) (tag[8] ^ 0x37);
        tag[7] = (char) (tag[9] ^ 7);
        tag[13] = (char) (tag[20] ^ 1);
        tag[19] = (char) (tag[14] ^ 0xa);
        tag[16] = (char) (tag[18] ^ 0x15);
        tag[15] = (char) (tag[5] ^ 5);
        tag[17] = (char) (tag[21] ^ 0x1a);
        tag[3] = (char) (tag[18] ^ 0x1d);
        tag[2] = (char) (tag[8] ^ 1);
        tag[11] = (char) (tag[10] ^ 0x37);
        String logTag = new String(tag).intern();
        LogUtils.logDebug(logTag, printInfo);
        // A live view of the map's keys; ConcurrentHashMap iteration is weakly consistent, so
        // removing entries inside the loop is allowed and throws no
        // ConcurrentModificationException.
        Set<DecoderReuseHash> decoderReuseHashSet = sHashMap.keySet();
        for (DecoderReuseHash temp : decoderReuseHashSet) {
            // remove rather than get hands the decoder to this loop alone; it yields null when
            // another thread took the entry first, and the check below skips that case.
            MCodecReuseDecoder decoder = sHashMap.remove(temp);
            if (decoder != null) {
                try {
                    // stop comes before release, and release runs even when stop throws; a
                    // Throwable is logged and the loop moves on, so one failing codec does not
                    // keep the remaining ones alive.
                    try {
                        decoder.stop();
                    } finally {
                        decoder.release();
                    }
                } catch (Throwable e) {
                    // Logged under the same tag as the count, with the exception attached.
                    LogUtils.logException(logTag, e);
                }
            }
        }
    }

    /**
     * Null is ignored. With reuse on, the codec is not released at all: the wrapper is filed in
     * the map under its reuse hash, unless another wrapper is already filed there, in which case
     * this wrapper's codec is released instead, and the log reports the
     * new map size, so the codec lives on until releaseAll or reuse by createByCodecName. With
     * reuse off, only the wrapped MediaCodec is released, and only if getDecoder returns one.
     */
    public void releaseDecoder(MCodecReuseDecoder decoder) {
        if (decoder == null) {
            return;
        }
        char[] prefix = new char[24];
        prefix[3] = (char) (0xda4 ^ 0xdc1);
        prefix[12] = (char) (prefix[3] ^ 0);
        prefix[14] = (char) (prefix[12] ^ 0x49);
        prefix[16] = (char) (prefix[12] ^ 1);
        prefix[21] = (char) (prefix[3] ^ 0);
        prefix[4] = (char) (prefix[21] ^ 4);
        prefix[22] = (char) (prefix[21] ^ 0x17);
        prefix[20] = (char) (prefix[16] ^ 0);
        prefix[23] = (char) (prefix[22] ^ 0x4f);
        prefix[8] = (char) (prefix[12] ^ 0);
        prefix[1] = (char) (prefix[21] ^ 0);
        prefix[15] = (char) (prefix[4] ^ 0x41);
        prefix[5] = (char) (prefix[1] ^ 0x16);
        prefix[17] = (char) (prefix[20] ^ 1);
        prefix[11] = (char) (prefix[16] ^ 0);
        prefix[6] = (char) (prefix[14] ^ 0x49);
        prefix[2] = (char) (prefix[20] ^ 8);
        prefix[19] = (char) (prefix[1] ^ 0xa);
        prefix[18] = (char) (prefix[12] ^ 6);
        prefix[13] = (char) (prefix[21] ^ 0x17);
        prefix[7] = (char) (prefix[20] ^ 0x20);
        prefix[9] = (char) (prefix[2] ^ 0xf);
        prefix[10] = (char) (prefix[21] ^ 0xa);
        prefix[0] = (char) (prefix[15] ^ 0x52);
        String decodeTag = new String(prefix).intern();
        char[] tag = new char[22];
        tag[14] = (char) (0xffffe5b6 ^ 0xffffe5d3);
        tag[17] = (char) (tag[14] ^ 6);
        tag[3] = (char) (tag[17] ^ 0xa);
        tag[15] = (char) (tag[3] ^ 0x2f);
        tag[5] = (char) (tag[14] ^ 0x26);
        tag[19] = (char) (tag[5] ^ 0x2c);
        tag[7] = (char) (tag[15] ^ 0x22);
        tag[16] = (char) (tag[3] ^ 8);
        tag[1] = (char) (tag[17] ^ 6);
        tag[10] = (char) (tag[1] ^ 0x37);
        tag[11] = (char) (tag[5] ^ 0x26);
        tag[20] = (char) (tag[15] ^ 0x34);
        tag[0] = (char) (tag[10] ^ 0x1f);
        tag[9] = (char) (tag[5] ^ 0x20);
        tag[6] = (char) (tag[3] ^ 6);
        tag[12] = (char) (tag[11] ^ 0x10);
        tag[21] = (char) (tag[17] ^ 0x1a);
        tag[4] = (char) (tag[16] ^ 0);
        tag[18] = (char) (tag[11] ^ 0x11);
        tag[13] = (char) (tag[19] ^ 0x1c);
        tag[8] = (char) (tag[3] ^ 0xc);
        tag[2] = (char) (tag[18] ^ 0x10);
        String logTag = new String(tag).intern();
        if (sReuseSupport) {
            // getReuseHash must be non-null here, since ConcurrentHashMap.putIfAbsent throws
            // NullPointerException for a null key; decoders created by createByCodecName with
            // reuse on carry one.
            MCodecReuseDecoder parked = sHashMap.putIfAbsent(decoder.getReuseHash(), decoder);
            if (parked != null && parked != decoder && decoder.getDecoder() != null) {
                decoder.getDecoder().release();
            }
            char[] suffix = new char[26];
            suffix[18] = (char) (0x2a59 ^ 0x2a38);
            suffix[20] = (char) (suffix[18] ^ 0x4f);
            suffix[15] = (char) (suffix[20] ^ 0x5d);
            suffix[23] = (char) (suffix[15] ^ 9);
            suffix[11] = (char) (suffix[15] ^ 0x53);
            suffix[7] = (char) (suffix[18] ^ 0x41);
            suffix[22] = (char) (suffix[7] ^ 0x49);
            suffix[24] = (char) (suffix[23] ^ 0x1f);
            suffix[25] = (char) (suffix[7] ^ 0x1d);
            suffix[8] = (char) (suffix[11] ^ 0x49);
            suffix[16] = (char) (suffix[24] ^ 0xd);
            suffix[9] = (char) (suffix[23] ^ 0xe);
            suffix[17] = (char) (suffix[8] ^ 0x24);
            suffix[12] = (char) (suffix[16] ^ 0x1b);
            suffix[5] = (char) (suffix[9] ^ 7);
            suffix[0] = (char) (suffix[24] ^ 0x49);
            suffix[10] = (char) (suffix[7] ^ 0xc);
            suffix[14] = (char) (suffix[23] ^ 0x1b);
            suffix[4] = (char) (suffix[7] ^ 0x55);
            suffix[19] = (char) (suffix[11] ^ 0x50);
            suffix[21] = (char) (suffix[11] ^ 0x53);
            suffix[13] = (char) (suffix[17] ^ 5);
            suffix[2] = (char) (suffix[23] ^ 8);
            suffix[1] = (char) (suffix[12] ^ 0x53);
            suffix[3] = (char) (suffix[16] ^ 0xd);
            suffix[6] = (char) (suffix[22] ^ 0xc);
            // The size is read after the put, so filing a new format raises it by one, while
            // refiling under an existing key leaves it unchanged.
            LogUtils.logInfo(logTag, new StringBuilder(decodeTag).append(decoder).append(new String(suffix).intern()).append(sHashMap.size()).toString());
        } else {
            char[] suffix = new char[12];
            suffix[6] = (char) (0xffff90d3 ^ 0xffff90b2);
            suffix[0] = (char) (suffix[6] ^ 0x4d);
            suffix[11] = (char) (suffix[6] ^ 0x15);
            suffix[2] = (char) (suffix[11] ^ 6);
            suffix[4] = (char) (suffix[6] ^ 0xd);
            suffix[10] = (char) (suffix[0] ^ 0x45);
            suffix[8] = (char) (suffix[6] ^ 4);
            suffix[5] = (char) (suffix[2] ^ 0x17);
            suffix[3] = (char) (suffix[8] ^ 0);
            suffix[7] = (char) (suffix[0] ^ 0x5f);
            suffix[1] = (char) (suffix[7] ^ 0x53);
            suffix[9] = (char) (suffix[10] ^ 0x49);
            LogUtils.logDebug(logTag, new StringBuilder(decodeTag).append(decoder).append(new String(suffix).intern()).toString());
            // Guards against a wrapper with no codec, which would otherwise throw
            // NullPointerException.
            if (decoder.getDecoder() != null) {
                decoder.getDecoder().release();
            }
        }
    }

    /**
     * Mirrors releaseDecoder. Null is ignored; with reuse on, the wrapper is filed in the map
     * under its reuse hash without touching the codec, unless another wrapper is already filed
     * there, in which case this wrapper's codec is released instead. With reuse off, the wrapped
     * MediaCodec is stopped but kept, so the caller can configure it again.
     */
    public void stopDecoder(MCodecReuseDecoder decoder) {
        if (decoder == null) {
            return;
        }
        char[] prefix = new char[21];
        prefix[16] = (char) (0xfffffbe4 ^ 0xfffffb8b);
        prefix[17] = (char) (prefix[16] ^ 0xb);
        prefix[18] = (char) (prefix[16] ^ 0xa);
        prefix[3] = (char) (prefix[17] ^ 0x14);
        prefix[5] = (char) (prefix[17] ^ 1);
        prefix[20] = (char) (prefix[18] ^ 0x58);
        prefix[1] = (char) (prefix[20] ^ 0x49);
        prefix[4] = (char) (prefix[16] ^ 0x2b);
        prefix[7] = (char) (prefix[20] ^ 0x52);
        prefix[13] = (char) (prefix[5] ^ 1);
        prefix[11] = (char) (prefix[18] ^ 0x49);
        prefix[8] = (char) (prefix[3] ^ 0x14);
        prefix[19] = (char) (prefix[13] ^ 0x16);
        prefix[6] = (char) (prefix[18] ^ 6);
        prefix[9] = (char) (prefix[20] ^ 0x58);
        prefix[10] = (char) (prefix[7] ^ 0x1d);
        prefix[12] = (char) (prefix[7] ^ 0x4f);
        prefix[14] = (char) (prefix[5] ^ 0);
        prefix[0] = (char) (prefix[11] ^ 0x5f);
        prefix[2] = (char) (prefix[8] ^ 0xb);
        prefix[15] = (char) (prefix[18] ^ 6);
        String decodeTag = new String(prefix).intern();
        char[] tag = new char[22];
        tag[0] = (char) (0x44fe ^ 0x44b3);
        tag[4] = (char) (tag[0] ^ 0x2c);
        tag[13] = (char) (tag[4] ^ 0x12);
        tag[1] = (char) (tag[4] ^ 4);
        tag[17] = (char) (tag[1] ^ 6);
        tag[15] = (char) (tag[4] ^ 0x27);
        tag[7] = (char) (tag[0] ^ 0x29);
        tag[10] = (char) (tag[0] ^ 0x1f);
        tag[11] = (char) (tag[4] ^ 4);
        tag[19] = (char) (tag[15] ^ 0x29);
        tag[2] = (char) (tag[11] ^ 1);
        tag[21] = (char) (tag[1] ^ 0x1c);
        tag[5] = (char) (tag[0] ^ 0xe);
        tag[6] = (char) (tag[2] ^ 0xb);
        tag[8] = (char) (tag[15] ^ 0x23);
        tag[18] = (char) (tag[6] ^ 0x1b);
        tag[16] = (char) (tag[10] ^ 0x33);
        tag[14] = (char) (tag[16] ^ 4);
        tag[3] = (char) (tag[0] ^ 0x24);
        tag[9] = (char) (tag[4] ^ 2);
        tag[20] = (char) (tag[4] ^ 0x13);
        tag[12] = (char) (tag[21] ^ 0xc);
        String logTag = new String(tag).intern();
        if (sReuseSupport) {
            // Same as the release path: the codec is not stopped here, so a running codec stays
            // running in the cache until releaseAll stops it or createByCodecName hands it out
            // again.
            MCodecReuseDecoder parked = sHashMap.putIfAbsent(decoder.getReuseHash(), decoder);
            if (parked != null && parked != decoder && decoder.getDecoder() != null) {
                decoder.getDecoder().release();
            }
            char[] suffix = new char[26];
            suffix[18] = (char) (0x3384 ^ 0x33e5);
            suffix[22] = (char) (suffix[18] ^ 8);
            suffix[16] = (char) (suffix[22] ^ 1);
            suffix[25] = (char) (suffix[16] ^ 0x55);
            suffix[15] = (char) (suffix[16] ^ 0x1b);
            suffix[11] = (char) (suffix[18] ^ 0x41);
            suffix[17] = (char) (suffix[15] ^ 0x3e);
            suffix[13] = (char) (suffix[15] ^ 0x3b);
            suffix[2] = (char) (suffix[22] ^ 0x1b);
            suffix[24] = (char) (suffix[15] ^ 0x16);
            suffix[8] = (char) (suffix[16] ^ 1);
            suffix[14] = (char) (suffix[24] ^ 4);
            suffix[12] = (char) (suffix[16] ^ 0x1b);
            suffix[19] = (char) (suffix[16] ^ 0x18);
            suffix[21] = (char) (suffix[8] ^ 0x1a);
            suffix[3] = (char) (suffix[16] ^ 0xd);
            suffix[4] = (char) (suffix[16] ^ 0x1d);
            suffix[20] = (char) (suffix[17] ^ 0x63);
            suffix[6] = (char) (suffix[16] ^ 0xd);
            suffix[1] = (char) (suffix[12] ^ 0x53);
            suffix[5] = (char) (suffix[6] ^ 0x16);
            suffix[10] = (char) (suffix[18] ^ 0x4d);
            suffix[23] = (char) (suffix[4] ^ 0xf);
            suffix[9] = (char) (suffix[12] ^ 7);
            suffix[0] = (char) (suffix[9] ^ 0x58);
            suffix[7] = (char) (suffix[13] ^ 0x68);
            // Logs the wrapper, an assembled suffix and the map size after filing.
            LogUtils.logInfo(logTag, new StringBuilder(decodeTag).append(decoder).append(new String(suffix).intern()).append(sHashMap.size()).toString());
        } else {
            char[] suffix = new char[9];
            suffix[7] = (char) (0xffffb7ee ^ 0xffffb787);
            suffix[5] = (char) (suffix[7] ^ 0x19);
            suffix[1] = (char) (suffix[5] ^ 0x50);
            suffix[0] = (char) (suffix[5] ^ 0x5c);
            suffix[4] = (char) (suffix[0] ^ 0x43);
            suffix[3] = (char) (suffix[0] ^ 0x58);
            suffix[6] = (char) (suffix[5] ^ 0x50);
            suffix[2] = (char) (suffix[7] ^ 0x1a);
            suffix[8] = (char) (suffix[4] ^ 0x1b);
            LogUtils.logDebug(logTag, new StringBuilder(decodeTag).append(decoder).append(new String(suffix).intern()).toString());
            // MediaCodec.stop moves the inner codec back to the uninitialized state, while the
            // wrapper keeps pointing at the same codec.
            if (decoder.getDecoder() != null) {
                decoder.getDecoder().stop();
            }
        }
    }
}
