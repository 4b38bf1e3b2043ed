/*
 * Captures microphone PCM audio with Android's AudioRecord and pushes it to a MediaFlow data
 * listener in fixed-size chunks. openAsync picks one of three capture setups from an integer mode
 * in the options, starts recording, reports the format through onPrepared, then runs
 * readDataAndSend on an urgent executor. That loop keeps reading while status is STATUS_START, so
 * close and release end it by changing status. All log strings are rebuilt at run time from seeds
 * by the private decodeChars helpers.
 */
package com.alipay.mediaflow.extensions;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;

import com.alipay.mediaflow.adapter.TaskScheduleServiceAdapter;
import com.alipay.mediaflow.protocols.MFDataProvider;
import com.alipay.mediaflow.protocols.MFDefaultDataProvider;
import com.alipay.mediaflow.utils.LogProxy;

import java.util.Arrays;

public class AntMicphoneProvider extends MFDefaultDataProvider {
    private static final String TAG = "AntMicphoneProvider";
    /**
     * 音源
     */
    private static final int AUDIO_INPUT_SRC = MediaRecorder.AudioSource.MIC;
    private static final int AUDIO_SAMPLE_RATE = 44100;
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_STEREO;                //12
    private static final int AUDIO_ENCODING_FMT = AudioFormat.ENCODING_PCM_16BIT;      //2

    private static final int AUDIO_INPUT_SRC_FOR_RTC = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    private static final int AUDIO_SAMPLE_RATE_FOR_RTC = 16000;
    private static final int AUDIO_CHANNEL_FOR_RTC = AudioFormat.CHANNEL_IN_MONO;                //16
    private static final int AUDIO_ENCODING_FMT_FOR_RTC = AudioFormat.ENCODING_PCM_16BIT;      //2

    /**
     * channels, sampleRate and sampleFmt are set together in each openAsync branch and passed
     * unchanged with every onPrepared and onRecv call.
     */
    private int channels;
    private int sampleRate;
    private int sampleFmt;

    private Context mContext;
    private MFDataProvider.MFDataListener mDataListener;

    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP
    }

    public AntMicphoneProvider(Context context){
        this.mContext = context;
    }

    private AudioRecord audioRecord;
    private volatile Status status = Status.STATUS_NO_READY;
    /**
     * Both the AudioRecord buffer size and the chunk size of every read use this value, so each
     * delivered chunk is exactly this many bytes.
     */
    private int bufferSizeInBytes = 0;
    /**
     * Kept across openAsync calls: if the options lack the mode key, the mode from the previous
     * open is used again.
     */
    private int mIsRtcMode = 0;
    private boolean mIsMute = false;


    /**
     * Runs on the executor thread and blocks in audioRecord.read until the status leaves
     * STATUS_START or a read returns an error.
     */
    private void readDataAndSend() {
        // One array is allocated per session and refilled on every read, so listeners must copy
        // the data before the next read overwrites it.
        byte[] buffer = new byte[bufferSizeInBytes];
        AudioRecord record = audioRecord;
        while (record != null && status == Status.STATUS_START) {
            int bufferReadResult = record.read(buffer, 0, bufferSizeInBytes);
            if (bufferReadResult < 0) {
                break;
            }
            if (AudioRecord.ERROR_INVALID_OPERATION != bufferReadResult) {
                // Short reads are dropped rather than passed on, so listeners only ever see full
                // chunks.
                if (bufferReadResult == bufferSizeInBytes) {
                    try {
                        if(mDataListener != null) {
                            // Mute zero-fills the chunk after reading, so capture keeps running
                            // and the listener still gets silent chunks at the same rate.
                            if(mIsMute) {
                                Arrays.fill(buffer, (byte)0);
                            }
                            mDataListener.onRecv(buffer, this.channels, this.sampleRate, this.sampleFmt, null);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Resets status to STATUS_NO_READY even if release throws, so a running read loop exits either
     * way.
     */
    private void release() {
        if (null != audioRecord) {
            try {
                audioRecord.release();
                audioRecord = null;
            } catch (Throwable th) {
                char[] chars = new char[19];
                chars[15] = (char) (0x3c39 ^ 0x3c50);
                chars[18] = (char) (chars[15] ^ 0x1b);
                chars[5] = (char) (chars[18] ^ 0x11);
                chars[11] = (char) (chars[5] ^ 0x33);
                chars[16] = (char) (chars[11] ^ 0x34);
                chars[4] = (char) (chars[18] ^ 0x1b);
                chars[10] = (char) (chars[18] ^ 0x17);
                chars[12] = (char) (chars[16] ^ 0x16);
                chars[9] = (char) (chars[10] ^ 0xb);
                chars[13] = (char) (chars[18] ^ 0x1d);
                chars[14] = (char) (chars[11] ^ 0x26);
                chars[6] = (char) (chars[14] ^ 6);
                chars[3] = (char) (chars[6] ^ 0x3d);
                chars[17] = (char) (chars[10] ^ 0);
                chars[7] = (char) (chars[15] ^ 1);
                chars[1] = (char) (chars[16] ^ 0xa);
                chars[0] = (char) (chars[12] ^ 0x33);
                chars[8] = (char) (chars[16] ^ 0xb);
                chars[2] = (char) (chars[13] ^ 0x1b);
                // The tag is assembled character by character from XOR constants and logged with
                // the throwable; the failure is not rethrown.
                LogProxy.e(new String(chars).intern(), th);
            }
        }
        status = Status.STATUS_NO_READY;
    }

    @Override
    public int close() {
        // Stops the recorder only once openAsync has gone past STATUS_READY; before that, only the
        // superclass close runs.
        if (status != Status.STATUS_NO_READY && status != Status.STATUS_READY) {
            try{
                audioRecord.stop();
                // Setting STATUS_STOP before release makes the read loop exit on its next check,
                // even though release resets the status again right after.
                status = Status.STATUS_STOP;
                release();
            }catch (Throwable th){
                char[] chars = new char[19];
                chars[7] = (char) (0x1294 ^ 0x12fc);
                chars[8] = (char) (chars[7] ^ 7);
                chars[15] = (char) (chars[7] ^ 1);
                chars[0] = (char) (chars[7] ^ 0x29);
                chars[11] = (char) (chars[8] ^ 0x3f);
                chars[10] = (char) (chars[11] ^ 0x35);
                chars[13] = (char) (chars[7] ^ 7);
                chars[16] = (char) (chars[10] ^ 1);
                chars[17] = (char) (chars[15] ^ 0xc);
                chars[14] = (char) (chars[17] ^ 0x13);
                chars[5] = (char) (chars[0] ^ 0x22);
                chars[3] = (char) (chars[5] ^ 0x2e);
                chars[1] = (char) (chars[3] ^ 0x23);
                chars[2] = (char) (chars[16] ^ 0x10);
                chars[4] = (char) (chars[5] ^ 0xa);
                chars[6] = (char) (chars[1] ^ 0x1e);
                chars[12] = (char) (chars[14] ^ 4);
                chars[18] = (char) (chars[2] ^ 6);
                chars[9] = (char) (chars[5] ^ 0xd);
                LogProxy.e(new String(chars).intern(), th);
                release();
            }

            return super.close();
        } else {
            return super.close();
        }
    }

    @Override
    public int openAsync(Bundle options, MFDataProvider.MFDataListener callback) {
        // This tag is built once and reused for every debug and error log in this method.
        String logTag = new String(decodeChars19((0x6a224da7 ^ 0x2c7052bd) + 108)).intern();
        LogProxy.d(logTag, new String(decodeChars16(477171854 - 396901402 - 55)).intern() + options);
        mDataListener = callback;
        if (options != null){
            // The mode key is also built from a seed; a missing key keeps the current mIsRtcMode
            // as the default.
            mIsRtcMode = options.getInt(new String(decodeChars7((0x3a89c141 ^ 0x69a8e2ea) - 127)).intern(), mIsRtcMode);
        }
        switch (mIsRtcMode) {
            case 1:
                // 160 samples × 2 bytes per 16-bit sample × 1 channel = 320 bytes, which is 10 ms
                // of mono audio at 16000 Hz.
                bufferSizeInBytes = 160 * 2 * 1;
                // Mode 1 uses the voice-communication source; mode 2 below uses the plain
                // microphone with the same 16 kHz mono format.
                audioRecord = new AudioRecord(AUDIO_INPUT_SRC_FOR_RTC,
                        AUDIO_SAMPLE_RATE_FOR_RTC, AUDIO_CHANNEL_FOR_RTC, AUDIO_ENCODING_FMT_FOR_RTC,
                        bufferSizeInBytes);
                status = Status.STATUS_READY;
                this.channels = 1;
                this.sampleRate = AUDIO_SAMPLE_RATE_FOR_RTC;
                this.sampleFmt = 0;//编码格式映射，暂时用不到，赋一个初值 0
                break;
            case 2:
                bufferSizeInBytes = 160 * 2 * 1;
                audioRecord = new AudioRecord(AUDIO_INPUT_SRC,
                        AUDIO_SAMPLE_RATE_FOR_RTC, AUDIO_CHANNEL_FOR_RTC, AUDIO_ENCODING_FMT_FOR_RTC,
                        bufferSizeInBytes);
                status = Status.STATUS_READY;
                this.channels = 1;
                this.sampleRate = AUDIO_SAMPLE_RATE_FOR_RTC;
                this.sampleFmt = 0;//编码格式映射，暂时用不到，赋一个初值 0
                break;
            // Any mode other than 1 or 2, including 0, selects 44.1 kHz stereo microphone capture.
            default:
                bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                        AUDIO_CHANNEL,
                        AUDIO_ENCODING_FMT);
                // 1764 bytes = 441 frames × 2 channels × 2 bytes, i.e. 10 ms at 44100 Hz. This
                // replaces the value assigned just above.
                bufferSizeInBytes = 1764;
                audioRecord = new AudioRecord(AUDIO_INPUT_SRC,
                        AUDIO_SAMPLE_RATE,
                        AUDIO_CHANNEL,
                        AUDIO_ENCODING_FMT,
                        bufferSizeInBytes);
                status = Status.STATUS_READY;
                this.channels = 2;
                this.sampleRate = AUDIO_SAMPLE_RATE;
                this.sampleFmt = 0;//编码格式映射，暂时用不到，赋一个初值 0
                break;

        }

        // The prefix is shared by the two debug lines that follow, which log the mode with the
        // mute flag and with the buffer size.
        String rtcModePrefix = new String(decodeChars22(726247592 - -20273684 + 27)).intern();
        LogProxy.d(logTag, rtcModePrefix + mIsRtcMode + new String(decodeChars10(891398083 - -267332939 + 98)).intern() + mIsMute);
        LogProxy.d(logTag, rtcModePrefix + mIsRtcMode + new String(decodeChars20(1888411706 - 1101030738 + 68)).intern() + bufferSizeInBytes);
        try{
            audioRecord.startRecording();
        }catch (Exception e){
            release();
            bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                    AUDIO_CHANNEL,
                    AUDIO_ENCODING_FMT);
            audioRecord = new AudioRecord(AUDIO_INPUT_SRC,
                    AUDIO_SAMPLE_RATE,
                    AUDIO_CHANNEL,
                    AUDIO_ENCODING_FMT,
                    bufferSizeInBytes);
            status = Status.STATUS_READY;
            this.channels = 2;
            this.sampleRate = AUDIO_SAMPLE_RATE;
            this.sampleFmt = 0;//编码格式映射，暂时用不到，赋一个初值 0
            // A second start failure is logged, the recorder is released and the method returns
            // an error without calling onPrepared or starting the read loop.
            try {
                audioRecord.startRecording();
            } catch (Exception e0) {
                LogProxy.e(logTag, e0);
                LogProxy.e(logTag, e);
                release();
                return -1;
            }
            LogProxy.e(logTag, e);
        }
        if(mDataListener != null){
            // Called before the read task is scheduled, so listeners learn the format before the
            // first onRecv.
            mDataListener.onPrepared(15, this.channels, this.sampleRate, this.sampleFmt, null);
        }

        // The loop is handed off because readDataAndSend blocks, which lets openAsync return 0
        // right away.
        status = Status.STATUS_START;
        TaskScheduleServiceAdapter.acquireExecutor(TaskScheduleServiceAdapter.ScheduleType.URGENT).execute(
                new Runnable() {
                    @Override
                    public void run() {
                        readDataAndSend();
                    }
                }
        );
        return 0;
    }

    /**
     * Takes effect on the next full chunk the read loop delivers; it needs no reopen.
     */
    public void setMute(boolean isMute){
        mIsMute = isMute;
    }

    // Builds the characters of an obfuscated string from a seed.
    private static char[] decodeChars10(int seed) {
        char[] chars = new char[10];
        // Only this slot depends on the seed. Every other slot is an XOR of an already filled one,
        // so the order of these assignments must be kept.
        chars[8] = (char) (0xffffd515 ^ seed);
        chars[9] = (char) (chars[8] ^ 0x58);
        chars[7] = (char) (chars[9] ^ 0x49);
        chars[1] = (char) (chars[8] ^ 0x45);
        chars[0] = (char) (chars[8] ^ 0x49);
        chars[6] = (char) (chars[9] ^ 0x48);
        chars[5] = (char) (chars[0] ^ 0x61);
        chars[2] = (char) (chars[0] ^ 0x41);
        chars[4] = (char) (chars[1] ^ 0x53);
        chars[3] = (char) (chars[0] ^ 0x65);
        return chars;
    }

    // Builds the characters of an obfuscated string from a seed.
    private static char[] decodeChars19(int seed) {
        char[] chars = new char[19];
        // Slot 15 is derived from the seed, and each later line XORs a constant onto a slot filled
        // earlier.
        chars[15] = (char) (0x1fef ^ seed);
        chars[4] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[4] ^ 6);
        chars[17] = (char) (chars[4] ^ 0xc);
        chars[6] = (char) (chars[13] ^ 0x1f);
        chars[14] = (char) (chars[17] ^ 0x13);
        chars[10] = (char) (chars[15] ^ 0xc);
        chars[1] = (char) (chars[15] ^ 7);
        chars[18] = (char) (chars[15] ^ 0x1b);
        chars[9] = (char) (chars[4] ^ 7);
        chars[11] = (char) (chars[4] ^ 0x39);
        chars[2] = (char) (chars[14] ^ 2);
        chars[8] = (char) (chars[17] ^ 0xa);
        chars[7] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[1] ^ 0x23);
        chars[16] = (char) (chars[2] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 0x2f);
        chars[12] = (char) (chars[9] ^ 0x1c);
        chars[5] = (char) (chars[11] ^ 0x33);
        return chars;
    }

    // Builds the characters of an obfuscated string from a seed.
    private static char[] decodeChars22(int seed) {
        char[] chars = new char[22];
        // The seed fixes slot 13, and all 21 other characters are XOR offsets from it, directly or
        // through other slots.
        chars[13] = (char) (0x2a4 ^ seed);
        chars[12] = (char) (chars[13] ^ 0x3a);
        chars[1] = (char) (chars[12] ^ 0x39);
        chars[4] = (char) (chars[13] ^ 0x32);
        chars[20] = (char) (chars[1] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 0x24);
        chars[18] = (char) (chars[4] ^ 0x2e);
        chars[15] = (char) (chars[2] ^ 0x11);
        chars[9] = (char) (chars[12] ^ 0x65);
        chars[14] = (char) (chars[12] ^ 0x1b);
        chars[8] = (char) (chars[12] ^ 0x2a);
        chars[6] = (char) (chars[13] ^ 0xa);
        chars[19] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x17);
        chars[10] = (char) (chars[8] ^ 0x43);
        chars[21] = (char) (chars[12] ^ 0x74);
        chars[5] = (char) (chars[13] ^ 0);
        chars[16] = (char) (chars[21] ^ 0x5e);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x2e);
        chars[17] = (char) (chars[16] ^ 0x2e);
        chars[11] = (char) (chars[0] ^ 2);
        return chars;
    }

    // Builds the characters of an obfuscated string from a seed.
    private static char[] decodeChars7(int seed) {
        char[] chars = new char[7];
        // The seed fixes slot 4. The other six characters are constant XOR offsets from slots 4 or
        // 5.
        chars[4] = (char) (0x2343 ^ seed);
        chars[5] = (char) (chars[4] ^ 0xb);
        chars[3] = (char) (chars[4] ^ 0x22);
        chars[0] = (char) (chars[5] ^ 0x16);
        chars[1] = (char) (chars[4] ^ 0x1b);
        chars[6] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[5] ^ 7);
        return chars;
    }

    // Builds the characters of an obfuscated string from a seed.
    private static char[] decodeChars20(int seed) {
        char[] chars = new char[20];
        // Slot 9 comes from the seed. Reordering these lines would make some of them read a slot
        // that is still zero.
        chars[9] = (char) (0x7b45 ^ seed);
        chars[17] = (char) (chars[9] ^ 0xc);
        chars[16] = (char) (chars[17] ^ 0x11);
        chars[6] = (char) (chars[9] ^ 0xc);
        chars[4] = (char) (chars[9] ^ 0xf);
        chars[15] = (char) (chars[17] ^ 0x1c);
        chars[3] = (char) (chars[15] ^ 0xc);
        chars[2] = (char) (chars[6] ^ 7);
        chars[7] = (char) (chars[2] ^ 0x10);
        chars[13] = (char) (chars[2] ^ 0xc);
        chars[10] = (char) (chars[9] ^ 0x13);
        chars[0] = (char) (chars[6] ^ 0x49);
        chars[19] = (char) (chars[3] ^ 0x48);
        chars[8] = (char) (chars[13] ^ 0x3d);
        chars[14] = (char) (chars[2] ^ 0x20);
        chars[5] = (char) (chars[16] ^ 0x12);
        chars[18] = (char) (chars[15] ^ 0xa);
        chars[11] = (char) (chars[5] ^ 3);
        chars[12] = (char) (chars[2] ^ 0x2b);
        chars[1] = (char) (chars[7] ^ 0x52);
        return chars;
    }

    // Builds the characters of an obfuscated string from a seed.
    private static char[] decodeChars16(int seed) {
        char[] chars = new char[16];
        // Slot 5 comes from the seed, and the remaining fifteen slots form a chain of XORs
        // starting from it.
        chars[5] = (char) (0xffffd44e ^ seed);
        chars[4] = (char) (chars[5] ^ 0x32);
        chars[7] = (char) (chars[4] ^ 0x2f);
        chars[14] = (char) (chars[4] ^ 0x20);
        chars[8] = (char) (chars[4] ^ 0x22);
        chars[1] = (char) (chars[14] ^ 0x11);
        chars[15] = (char) (chars[8] ^ 0x5e);
        chars[9] = (char) (chars[14] ^ 0x4d);
        chars[11] = (char) (chars[7] ^ 0xa);
        chars[13] = (char) (chars[11] ^ 0x10);
        chars[3] = (char) (chars[11] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 0xa);
        chars[10] = (char) (chars[13] ^ 0x54);
        chars[2] = (char) (chars[10] ^ 0x45);
        chars[12] = (char) (chars[8] ^ 2);
        chars[0] = (char) (chars[9] ^ 0x43);
        return chars;
    }
}
